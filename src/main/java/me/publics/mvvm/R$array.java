/*
 * Holds one array resource ID, 0x7f030002: type 0x03, entry 0x0002.
 */
package me.publics.mvvm;

public final class R$array {
    public static final int in_colors_light = 0x7f030002;

    private R$array() {
    }
}
