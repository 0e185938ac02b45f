/*
 * Connects a full-screen MIDP 2.0 game canvas to a GameListener: key presses and releases become
 * bit masks ORed into the listener's pressedKeys and releasedKeys fields, while visibility and
 * size events are passed on. Until setListener is called, every callback is ignored. Callers draw
 * through the off-screen Graphics that getCanvasGraphics returns.
 */
package core.canvas.midp20;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

import unnamed.GameListener;
import unnamed.GameSurface;

/**
 * MIDP2.0 implementation of the GameSurface class.
 * Adds full screen mode and the back buffering of GameCanvas.
 */
public class CanvasMIDP20Game extends GameCanvas implements GameSurface {

	private GameListener listener;

	public CanvasMIDP20Game(){
		// False keeps key events flowing to keyPressed and keyReleased.
		super(false);

		setFullScreenMode(true);
	}
	
	public final void setListener( GameListener listener ) {
		this.listener = listener;
		// Sends the current dimensions at once rather than waiting for a size event.
		listener.sizeChanged( getWidth(), getHeight() );
	}
	
    protected void keyPressed(int keyCode) {
		if ( listener != null ) {
			// number keys 2, 4, 5, 6 and 8 are not handled here
			if ( keyCode != Canvas.KEY_NUM2 && keyCode != Canvas.KEY_NUM4 && keyCode != Canvas.KEY_NUM6
					&& keyCode != Canvas.KEY_NUM8 && keyCode != Canvas.KEY_NUM5 ) {
				// device specific soft key codes
				listener.mapSoftKey(keyCode, -6, 131072);
				listener.mapSoftKey(keyCode, -7, 262144);
				listener.mapSoftKey(keyCode, -14, 262144);
				int keyBits = listener.getKeyBits(keyCode);
				// A result of zero means the code has no bits, so nothing is set.
				if ( keyBits != 0 ) {
					listener.pressedKeys |= keyBits;
				}
			}
		}
    }

    protected void keyReleased(int keyCode) {
		if ( listener != null ) {
			if ( keyCode != Canvas.KEY_NUM2 && keyCode != Canvas.KEY_NUM4 && keyCode != Canvas.KEY_NUM6
					&& keyCode != Canvas.KEY_NUM8 && keyCode != Canvas.KEY_NUM5 ) {
				// No zero check is needed here, because ORing in zero changes nothing.
				listener.releasedKeys |= listener.getKeyBits(keyCode);
			}
		}
	}
    
    public void hideNotify() {
		if ( listener != null ) {
			listener.hideNotify();
		}
    }
        
    public void showNotify() {
		if ( listener != null ) {
			listener.showNotify();
		}
    }
        
    protected void sizeChanged(int w, int h) {
		if ( listener != null ) {
			listener.sizeChanged(w, h);
		}
    }

	public void paint(Graphics g) {
	}

	public final Graphics getCanvasGraphics() {
		return getGraphics();
	}
}
