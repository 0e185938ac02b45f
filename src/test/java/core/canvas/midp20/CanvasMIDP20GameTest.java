/*
 * Checks, under a headless emulator, that CanvasMIDP20Game turns key events into listener bits,
 * forwards lifecycle events only once a listener is set, and draws into GameCanvas's offscreen
 * buffer.
 */
package core.canvas.midp20;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

import org.junit.Test;

import unnamed.GameListener;

public class CanvasMIDP20GameTest {

	static { org.microemu.app.Headless.main(new String[0]); }

	private final StringBuffer events = new StringBuffer();

	private final GameListener listener = new GameListener() {
		public void sizeChanged(int w, int h) { events.append(w + "x" + h + ","); }
		public void showNotify() { events.append("shown,"); }
		public void hideNotify() { events.append("hidden,"); }
	};

	private final CanvasMIDP20Game canvas = new CanvasMIDP20Game();

	@Test
	public void keyPressesBecomeBits() {
		canvas.setListener(listener);
		// By getKeyBits, '1', '3' and '0' give 2, 8 and 1; the exact match means no other listed
		// code may add bits beyond two higher ones.
		int[] keys = { -6, -7, '1', '3', '0', '2', '4', '5', '6', '8', 99 };
		for (int i = 0; i < keys.length; i++) canvas.keyPressed(keys[i]);
		assertEquals(131072 | 262144 | 2 | 8 | 1, listener.pressedKeys);
	}

	@Test
	public void keyReleasesBecomeBits() {
		canvas.setListener(listener);
		canvas.keyPressed(-14);
		canvas.keyReleased(-14);
		canvas.keyReleased('9');
		canvas.keyReleased('2');
		// Expects the released '9' (1 << 9 = 512) plus one higher bit, so '2' must add nothing.
		assertEquals(262144 | 512, listener.releasedKeys);
	}

	@Test
	public void eventsReachListenerOnlyOnceSet() {
		canvas.keyPressed('1');
		canvas.keyReleased('1');
		canvas.hideNotify();
		canvas.showNotify();
		canvas.sizeChanged(1, 2);
		canvas.setListener(listener);
		canvas.hideNotify();
		canvas.showNotify();
		canvas.sizeChanged(10, 20);
		// Events sent before setListener are dropped, and setting the listener is expected to
		// report a 176x220 size first.
		assertEquals("176x220,hidden,shown,10x20,", events.toString());
	}

	@Test
	public void drawingLandsInOffscreenBuffer() throws Exception {
		canvas.getCanvasGraphics().fillRect(0, 0, 5, 5);
		Field field = GameCanvas.class.getDeclaredField("offscreenBuffer");
		field.setAccessible(true);
		int[] rgb = new int[1];
		((Image) field.get(canvas)).getRGB(rgb, 0, 1, 2, 2, 1, 1);
		// Pixel (2,2) lies inside the filled 5x5 square, and masking drops alpha, so zero RGB
		// means it was painted black.
		assertEquals(0, rgb[0] & 0xFFFFFF);
	}
}
