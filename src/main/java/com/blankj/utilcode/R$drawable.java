/*
 * Holds one constant integer Android resource ID for a drawable; the private constructor blocks
 * instantiation.
 */
package com.blankj.utilcode;

public final class R$drawable {
	private R$drawable() {
	}

	public static final int utils_toast_bg = 2131231072;
}
