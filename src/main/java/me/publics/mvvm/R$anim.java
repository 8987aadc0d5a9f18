/*
 * Holds integer identifiers for Android animation resources as named constants, so code can pass a
 * field to a resource lookup instead of a raw number. Each value packs three parts into one int: a
 * top byte of 0x7f, a type byte that is 0x01 for every field here, and a 16-bit entry index. The
 * class keeps no state and has no methods beyond a closed constructor, so fields are only ever
 * read statically.
 */
package me.publics.mvvm;

/**
 * Being final with only static constants, the class cannot be subclassed, and each field works as
 * a plain compile-time value wherever it is referenced.
 */
public final class R$anim {
    /**
     * Worked split of the first value: 0x7f010000 is top byte 0x7f, type 0x01, entry 0x0000.
     * Because each field is a static final int with a constant initializer, the Java compiler
     * copies the number into every class that reads it, so changing a value here has no effect on
     * callers until they are recompiled too.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int alerter_pulse = 0x7f01000c;
    public static final int alerter_slide_in_from_bottom = 0x7f01000d;
    public static final int alerter_slide_in_from_left = 0x7f01000e;
    public static final int alerter_slide_in_from_top = 0x7f01000f;
    public static final int alerter_slide_out_to_bottom = 0x7f010010;
    public static final int alerter_slide_out_to_right = 0x7f010011;
    public static final int alerter_slide_out_to_top = 0x7f010012;
    public static final int basepopup_fade_in = 0x7f010013;
    public static final int basepopup_fade_out = 0x7f010014;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010015;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010016;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010017;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010018;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010019;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001a;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001b;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001c;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001d;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001e;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001f;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010020;
    public static final int decelerate_cubic = 0x7f010021;
    public static final int design_bottom_sheet_slide_in = 0x7f010022;
    public static final int design_bottom_sheet_slide_out = 0x7f010023;
    public static final int design_snackbar_in = 0x7f010024;
    public static final int design_snackbar_out = 0x7f010025;
    public static final int dialog_sheet_enter = 0x7f010026;
    public static final int dialog_sheet_exit = 0x7f010027;
    public static final int dialog_slide_dismiss = 0x7f010028;
    public static final int dialog_slide_show = 0x7f010029;
    public static final int fragment_fast_out_extra_slow_in = 0x7f01002a;
    public static final int interpolator_slight_anticipate = 0x7f01002b;
    public static final int interpolator_slight_overshoot = 0x7f01002c;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f01002d;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01002e;
    public static final int mtrl_card_lowers_interpolator = 0x7f01002f;
    /**
     * The same name appears in the animator constants with a different value, 0x7f020020 there
     * against 0x7f010030 here, because the type byte differs (0x02 against 0x01); passing the one
     * from the wrong class to a lookup names a different resource, so pick the class that matches
     * the API being called.
     */
    public static final int nav_default_enter_anim = 0x7f010030;
    public static final int nav_default_exit_anim = 0x7f010031;
    public static final int nav_default_pop_enter_anim = 0x7f010032;
    public static final int nav_default_pop_exit_anim = 0x7f010033;
    public static final int popup_enter = 0x7f010034;
    public static final int popup_exit = 0x7f010035;
    public static final int ps_anim_album_dismiss = 0x7f010036;
    public static final int ps_anim_album_show = 0x7f010037;
    public static final int ps_anim_alpha_enter = 0x7f010038;
    public static final int ps_anim_alpha_exit = 0x7f010039;
    public static final int ps_anim_anticipate_interpolator = 0x7f01003a;
    public static final int ps_anim_down_out = 0x7f01003b;
    public static final int ps_anim_enter = 0x7f01003c;
    public static final int ps_anim_exit = 0x7f01003d;
    public static final int ps_anim_fade_in = 0x7f01003e;
    public static final int ps_anim_fade_out = 0x7f01003f;
    public static final int ps_anim_fall_enter = 0x7f010040;
    public static final int ps_anim_layout_fall_enter = 0x7f010041;
    public static final int ps_anim_modal_in = 0x7f010042;
    public static final int ps_anim_modal_out = 0x7f010043;
    public static final int ps_anim_overshoot_interpolator = 0x7f010044;
    public static final int ps_anim_up_in = 0x7f010045;
    /**
     * Entry indices rise by one per field from 0x0000 up to 0x0047 at slide_up.
     */
    public static final int slide_down = 0x7f010046;
    public static final int slide_up = 0x7f010047;
    /**
     * Numbering resumes at 0x004c here, skipping 0x0048 through 0x004b, so code must not assume
     * the IDs in this class are contiguous or derive one ID from another by adding an offset.
     */
    public static final int ucrop_item_animation_fall_down = 0x7f01004c;
    public static final int ucrop_layout_animation_fall_down = 0x7f01004d;
    public static final int ucrop_loader_circle_path = 0x7f01004e;
    public static final int ucrop_loader_circle_scale = 0x7f01004f;

    /**
     * With this private constructor and no other, Java adds no default public one, so no instance
     * can be created from outside and the constants are reached only through the class name.
     */
    private R$anim() {
    }
}
