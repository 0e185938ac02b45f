/*
 * Lets a surface take a GameListener and expose its Graphics.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public interface GameSurface {

	void setListener( GameListener listener );

	Graphics getCanvasGraphics();
}
