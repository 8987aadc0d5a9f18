/*
 * Holds constant integer Android view IDs for four icon views, named by bottom, left, right and
 * top; the class cannot be instantiated.
 */
package com.blankj.utilcode;

public final class R$id {
	private R$id() {
	}

	public static final int utvBottomIconView = 2131297003;
	public static final int utvLeftIconView = 2131297004;
	public static final int utvRightIconView = 2131297005;
	public static final int utvTopIconView = 2131297006;
}
