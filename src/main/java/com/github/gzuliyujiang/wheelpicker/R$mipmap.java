/*
 * Holds one constant integer Android resource ID for a mipmap image; the private constructor
 * blocks instantiation.
 */
package com.github.gzuliyujiang.wheelpicker;

public final class R$mipmap {
	private R$mipmap() {
	}

	public static final int dialog_close_icon = 2131623936;
}
