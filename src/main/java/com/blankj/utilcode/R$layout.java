/*
 * Holds one constant integer Android resource ID for a layout; the private constructor blocks
 * instantiation.
 */
package com.blankj.utilcode;

public final class R$layout {
	private R$layout() {
	}

	public static final int utils_toast_view = 2131493159;
}
