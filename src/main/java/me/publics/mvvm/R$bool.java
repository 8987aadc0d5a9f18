/*
 * Holds integer identifiers for Android boolean resources as named constants for resource lookups.
 * All values share type byte 0x05 under the 0x7f top byte, with entry indices running from 0x0000
 * to 0x0013 in declaration order. The class keeps no state and is never instantiated.
 */
package me.publics.mvvm;

public final class R$bool {
    /**
     * Worked split: 0x7f050000 is top byte 0x7f, type 0x05, entry 0x0000.
     */
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int m3_sys_typescale_body_large_text_all_caps = 0x7f050002;
    public static final int m3_sys_typescale_body_medium_text_all_caps = 0x7f050003;
    public static final int m3_sys_typescale_body_small_text_all_caps = 0x7f050004;
    public static final int m3_sys_typescale_display_large_text_all_caps = 0x7f050005;
    public static final int m3_sys_typescale_display_medium_text_all_caps = 0x7f050006;
    public static final int m3_sys_typescale_display_small_text_all_caps = 0x7f050007;
    public static final int m3_sys_typescale_headline_large_text_all_caps = 0x7f050008;
    public static final int m3_sys_typescale_headline_medium_text_all_caps = 0x7f050009;
    public static final int m3_sys_typescale_headline_small_text_all_caps = 0x7f05000a;
    public static final int m3_sys_typescale_label_large_text_all_caps = 0x7f05000b;
    public static final int m3_sys_typescale_label_medium_text_all_caps = 0x7f05000c;
    public static final int m3_sys_typescale_label_small_text_all_caps = 0x7f05000d;
    public static final int m3_sys_typescale_title_large_text_all_caps = 0x7f05000e;
    public static final int m3_sys_typescale_title_medium_text_all_caps = 0x7f05000f;
    public static final int m3_sys_typescale_title_small_text_all_caps = 0x7f050010;
    public static final int md_is_tablet = 0x7f050011;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f050012;

    /**
     * The entry index 0x0013 directly follows 0x0012 above, so numbering runs on across the blank
     * line and the spacing has no effect on lookups.
     */
    public static final int tbrest_test = 0x7f050013;

    private R$bool() {
    }
}
