/*
 * Holds pressed and released keys as bitmasks in public fields, turns key codes into bits, and
 * declares size and visibility callbacks for subclasses.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;

public abstract class GameListener {

	public int pressedKeys, releasedKeys;

	private final Hashtable softKeys = new Hashtable();

	/**
	 * The mapping is stored only when both codes match, and a repeat call replaces the earlier
	 * bits.
	 */
	public void mapSoftKey( int keyCode, int deviceCode, int bits ) {
		if ( keyCode == deviceCode ) {
			softKeys.put( new Integer(keyCode), new Integer(bits) );
		}
	}

	public int getKeyBits( int keyCode ) {
		if ( keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9 ) {
			// Digits take bits 0 to 9, e.g. '3' gives 1 << 3 = 8.
			return 1 << (keyCode - Canvas.KEY_NUM0);
		}
		Integer bits = (Integer) softKeys.get( new Integer(keyCode) );
		// Codes that are neither digits nor mapped give 0.
		return bits == null ? 0 : bits.intValue();
	}

	public abstract void sizeChanged( int w, int h );

	public abstract void showNotify();

	public abstract void hideNotify();
}
