/*
 * Shows a CanvasMIDP20Game whose listener prints visibility and size events and, on each resize,
 * fills the top-left quarter and flushes it. A timer polls the listener's key bitmasks every 100
 * ms, printing and clearing them whenever either is nonzero.
 */
package example;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import core.canvas.midp20.CanvasMIDP20Game;
import unnamed.GameListener;

public class ExampleMIDlet extends MIDlet {

	protected void startApp() {
		final CanvasMIDP20Game canvas = new CanvasMIDP20Game();
		final GameListener listener = new GameListener() {
			public void sizeChanged(int w, int h) {
				System.out.println("size " + w + "x" + h);
				// Halving gives a quarter of the area, e.g. 176x220 fills 88x110.
				canvas.getCanvasGraphics().fillRect(0, 0, w / 2, h / 2);
				canvas.flushGraphics();
			}
			public void showNotify() { System.out.println("shown"); }
			public void hideNotify() { System.out.println("hidden"); }
		};
		canvas.setListener(listener);
		Display.getDisplay(this).setCurrent(canvas);
		new Timer().schedule(new TimerTask() {
			public void run() {
				if (listener.pressedKeys != 0 || listener.releasedKeys != 0) {
					System.out.println("pressed " + listener.pressedKeys + " released " + listener.releasedKeys);
					// Zeroing both fields makes each print cover only keys seen since the previous
					// tick.
					listener.pressedKeys = listener.releasedKeys = 0;
				}
			}
		}, 100, 100);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
