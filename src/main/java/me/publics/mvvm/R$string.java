/*
 * Declares 271 public static final int constants and no behaviour. Every value lies between
 * 0x7f120001 and 0x7f120164, and each is strictly larger than the one declared before it, so no
 * two names share a value. Each field is a constant variable with a literal initialiser, so Java
 * copies the number into every class that reads it when that class is compiled. A changed value
 * therefore reaches callers only after they are recompiled, and any of the fields can serve as a
 * case label in a switch. No field depends on another, and nothing has to be called first.
 */
package me.publics.mvvm;

/**
 * Marked final and given only a private constructor, so it can be neither subclassed nor
 * instantiated and serves purely as a qualifier, as in R$string.cancel. That qualifier matters
 * because R$xml declares image_picker with a different value.
 */
public final class R$string {
  /**
   * The 27 abc_ constants take the contiguous values 0x7f120001 to 0x7f12001b, one per step, since
   * 0x1b is 27. In decimal the first is 2131886081: 0x7f shifted left 24 bits gives 2130706432,
   * 0x12 shifted left 16 bits adds 1179648, and the low part adds 1. That decimal form is what a
   * printed or logged value of this field shows.
   */
  public static final int abc_action_bar_home_description = 0x7f120001;

  public static final int abc_action_bar_up_description = 0x7f120002;

  public static final int abc_action_menu_overflow_description = 0x7f120003;

  public static final int abc_action_mode_done = 0x7f120004;

  public static final int abc_activity_chooser_view_see_all = 0x7f120005;

  public static final int abc_activitychooserview_choose_application = 0x7f120006;

  public static final int abc_capital_off = 0x7f120007;

  public static final int abc_capital_on = 0x7f120008;

  public static final int abc_menu_alt_shortcut_label = 0x7f120009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f12000c;

  public static final int abc_menu_function_shortcut_label = 0x7f12000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f12000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f12000f;

  public static final int abc_menu_space_shortcut_label = 0x7f120010;

  public static final int abc_menu_sym_shortcut_label = 0x7f120011;

  public static final int abc_prepend_shortcut_label = 0x7f120012;

  public static final int abc_search_hint = 0x7f120013;

  public static final int abc_searchview_description_clear = 0x7f120014;

  public static final int abc_searchview_description_query = 0x7f120015;

  public static final int abc_searchview_description_search = 0x7f120016;

  public static final int abc_searchview_description_submit = 0x7f120017;

  public static final int abc_searchview_description_voice = 0x7f120018;

  public static final int abc_shareactionprovider_share_with = 0x7f120019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;

  public static final int abc_toolbar_collapse_description = 0x7f12001b;

  /**
   * From here on, consecutive fields sometimes step by more than one, as from 0x7f12001b just
   * above to 0x7f120026 here. Code must therefore never derive a field's value by adding one to
   * its neighbour; reference each name directly.
   */
  public static final int all_media = 0x7f120026;

  public static final int all_video = 0x7f120027;

  public static final int androidx_startup = 0x7f120028;

  public static final int app_name = 0x7f12002b;

  public static final int appbar_scrolling_view_behavior = 0x7f12002c;

  public static final int banner_adapter_null_error = 0x7f12002d;

  public static final int bottom_sheet_behavior = 0x7f12002f;

  public static final int bottomsheet_action_expand_halfway = 0x7f120030;

  /**
   * cancel, md_cancel_label, mtrl_picker_cancel and ps_cancel hold four different values:
   * 0x7f120031, 0x7f12009a, 0x7f1200ac and 0x7f1200ec. The same holds for confirm,
   * mtrl_picker_confirm, mtrl_timepicker_confirm and ps_confirm. Swapping one name for a similar
   * one compiles without complaint but hands the caller a different int.
   */
  public static final int cancel = 0x7f120031;

  public static final int character_counter_content_description = 0x7f120035;

  public static final int character_counter_overflowed_content_description = 0x7f120036;

  public static final int character_counter_pattern = 0x7f120037;

  public static final int chip_text = 0x7f120039;

  public static final int clear_text_end_icon_content_description = 0x7f12003a;

  public static final int confirm = 0x7f12003b;

  public static final int confirm_msg = 0x7f12003c;

  /**
   * The nine customactivityoncrash_ constants run without a gap from 0x7f120040 to 0x7f120048.
   * Like every other field here, each is unique, so all nine can sit together as case labels in
   * one switch.
   */
  public static final int customactivityoncrash_error_activity_close_app = 0x7f120040;

  public static final int customactivityoncrash_error_activity_error_details = 0x7f120041;

  public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 0x7f120042;

  public static final int customactivityoncrash_error_activity_error_details_close = 0x7f120043;

  public static final int customactivityoncrash_error_activity_error_details_copied = 0x7f120044;

  public static final int customactivityoncrash_error_activity_error_details_copy = 0x7f120045;

  public static final int customactivityoncrash_error_activity_error_details_title = 0x7f120046;

  public static final int customactivityoncrash_error_activity_error_occurred_explanation = 0x7f120047;

  public static final int customactivityoncrash_error_activity_restart_app = 0x7f120048;

  public static final int ensure = 0x7f12004e;

  public static final int error_icon_content_description = 0x7f120050;

  public static final int exposed_dropdown_menu_content_description = 0x7f120051;

  public static final int fab_transformation_scrim_behavior = 0x7f120052;

  public static final int fab_transformation_sheet_behavior = 0x7f120053;

  public static final int forbidden = 0x7f120054;

  public static final int hello_blank_fragment = 0x7f120055;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120057;

  public static final int icon_content_description = 0x7f12005b;

  public static final int image_num = 0x7f12005d;

  public static final int image_picker = 0x7f12005e;

  public static final int image_select = 0x7f12005f;

  public static final int indicator_color_error = 0x7f120061;

  /**
   * The error-named fields are spread across the class rather than grouped. Besides this one they
   * are network_error, not_found, parse_error, request_timeout, service_unavailable, ssl_error,
   * timeout_error, un_know_error, un_know_host and unauthorized. This field is 0x7f120062 and
   * unauthorized is 0x7f120164, so a range test such as value >= internal_server_error && value <=
   * unauthorized would also match every unrelated field declared between them.
   */
  public static final int internal_server_error = 0x7f120062;

  public static final int item_view_role_description = 0x7f120063;

  public static final int lib_name = 0x7f120066;

  /**
   * The 25 m3_ fields occupy 0x7f12006b to 0x7f120083 without gaps: 0x83 minus 0x6b is 24, and
   * adding one for the first entry gives 25, matching the declarations. The material_ block then
   * continues directly at 0x7f120084.
   */
  public static final int m3_ref_typeface_brand_display_regular = 0x7f12006b;

  public static final int m3_ref_typeface_brand_medium = 0x7f12006c;

  public static final int m3_ref_typeface_brand_regular = 0x7f12006d;

  public static final int m3_ref_typeface_plain_medium = 0x7f12006e;

  public static final int m3_ref_typeface_plain_regular = 0x7f12006f;

  public static final int m3_sys_motion_easing_accelerated = 0x7f120070;

  public static final int m3_sys_motion_easing_decelerated = 0x7f120071;

  public static final int m3_sys_motion_easing_emphasized = 0x7f120072;

  public static final int m3_sys_motion_easing_linear = 0x7f120073;

  public static final int m3_sys_motion_easing_standard = 0x7f120074;

  public static final int m3_sys_typescale_body_large_font = 0x7f120075;

  public static final int m3_sys_typescale_body_medium_font = 0x7f120076;

  public static final int m3_sys_typescale_body_small_font = 0x7f120077;

  public static final int m3_sys_typescale_display_large_font = 0x7f120078;

  public static final int m3_sys_typescale_display_medium_font = 0x7f120079;

  public static final int m3_sys_typescale_display_small_font = 0x7f12007a;

  public static final int m3_sys_typescale_headline_large_font = 0x7f12007b;

  public static final int m3_sys_typescale_headline_medium_font = 0x7f12007c;

  public static final int m3_sys_typescale_headline_small_font = 0x7f12007d;

  public static final int m3_sys_typescale_label_large_font = 0x7f12007e;

  public static final int m3_sys_typescale_label_medium_font = 0x7f12007f;

  public static final int m3_sys_typescale_label_small_font = 0x7f120080;

  public static final int m3_sys_typescale_title_large_font = 0x7f120081;

  public static final int m3_sys_typescale_title_medium_font = 0x7f120082;

  public static final int m3_sys_typescale_title_small_font = 0x7f120083;

  /**
   * The 20 material_ fields run contiguously from 0x7f120084 to 0x7f120097. Several share a stem
   * with m3_ fields, yet their values differ: material_motion_easing_linear is 0x7f12008d, while
   * m3_sys_motion_easing_linear is 0x7f120073.
   */
  public static final int material_clock_display_divider = 0x7f120084;

  public static final int material_clock_toggle_content_description = 0x7f120085;

  public static final int material_hour_selection = 0x7f120086;

  public static final int material_hour_suffix = 0x7f120087;

  public static final int material_minute_selection = 0x7f120088;

  public static final int material_minute_suffix = 0x7f120089;

  public static final int material_motion_easing_accelerated = 0x7f12008a;

  public static final int material_motion_easing_decelerated = 0x7f12008b;

  public static final int material_motion_easing_emphasized = 0x7f12008c;

  public static final int material_motion_easing_linear = 0x7f12008d;

  public static final int material_motion_easing_standard = 0x7f12008e;

  public static final int material_slider_range_end = 0x7f12008f;

  public static final int material_slider_range_start = 0x7f120090;

  public static final int material_timepicker_am = 0x7f120091;

  public static final int material_timepicker_clock_mode_description = 0x7f120092;

  public static final int material_timepicker_hour = 0x7f120093;

  public static final int material_timepicker_minute = 0x7f120094;

  public static final int material_timepicker_pm = 0x7f120095;

  public static final int material_timepicker_select_time = 0x7f120096;

  public static final int material_timepicker_text_input_mode_description = 0x7f120097;

  /**
   * The eight md_ fields hold 0x7f120099 through 0x7f1200a0; the step from 0x9f to 0xa0 at
   * md_storage_perm_error is still a step of one.
   */
  public static final int md_back_label = 0x7f120099;

  public static final int md_cancel_label = 0x7f12009a;

  public static final int md_choose_label = 0x7f12009b;

  public static final int md_custom_label = 0x7f12009c;

  public static final int md_done_label = 0x7f12009d;

  public static final int md_error_label = 0x7f12009e;

  public static final int md_presets_label = 0x7f12009f;

  public static final int md_storage_perm_error = 0x7f1200a0;

  public static final int msg_alert_cleared = 0x7f1200a3;

  public static final int msg_no_alert_showing = 0x7f1200a4;

  /**
   * The 36 mtrl_ fields span 0x7f1200a5 to 0x7f1200c8 without gaps. Of these, 31 carry the
   * mtrl_picker_ prefix, running from mtrl_picker_a11y_next_month at 0x7f1200a9 to
   * mtrl_picker_toggle_to_year_selection at 0x7f1200c7.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1200a5;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1200a6;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1200a7;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1200a8;

  public static final int mtrl_picker_a11y_next_month = 0x7f1200a9;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1200aa;

  public static final int mtrl_picker_announce_current_selection = 0x7f1200ab;

  public static final int mtrl_picker_cancel = 0x7f1200ac;

  public static final int mtrl_picker_confirm = 0x7f1200ad;

  public static final int mtrl_picker_date_header_selected = 0x7f1200ae;

  public static final int mtrl_picker_date_header_title = 0x7f1200af;

  public static final int mtrl_picker_date_header_unselected = 0x7f1200b0;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1200b1;

  public static final int mtrl_picker_invalid_format = 0x7f1200b2;

  public static final int mtrl_picker_invalid_format_example = 0x7f1200b3;

  public static final int mtrl_picker_invalid_format_use = 0x7f1200b4;

  public static final int mtrl_picker_invalid_range = 0x7f1200b5;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1200b6;

  public static final int mtrl_picker_out_of_range = 0x7f1200b7;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1200b8;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1200b9;

  public static final int mtrl_picker_range_header_selected = 0x7f1200ba;

  public static final int mtrl_picker_range_header_title = 0x7f1200bb;

  public static final int mtrl_picker_range_header_unselected = 0x7f1200bc;

  public static final int mtrl_picker_save = 0x7f1200bd;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1200be;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1200bf;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1200c0;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1200c1;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1200c2;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1200c3;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1200c4;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1200c5;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1200c6;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1200c7;

  public static final int mtrl_timepicker_confirm = 0x7f1200c8;

  public static final int nav_app_bar_navigate_up_description = 0x7f1200ca;

  public static final int nav_app_bar_open_drawer_description = 0x7f1200cb;

  public static final int network_error = 0x7f1200cc;

  public static final int new_folder = 0x7f1200cd;

  public static final int not_found = 0x7f1200cf;

  public static final int parse_error = 0x7f1200d2;

  public static final int password_toggle_content_description = 0x7f1200d3;

  /**
   * The four path_password_ fields take 0x7f1200d4 to 0x7f1200d7 in a row. They sit between
   * password_toggle_content_description at 0x7f1200d3 and permission_tip at 0x7f1200d9.
   */
  public static final int path_password_eye = 0x7f1200d4;

  public static final int path_password_eye_mask_strike_through = 0x7f1200d5;

  public static final int path_password_eye_mask_visible = 0x7f1200d6;

  public static final int path_password_strike_through = 0x7f1200d7;

  public static final int permission_tip = 0x7f1200d9;

  /**
   * The 76 ps_ fields form the largest contiguous block, 0x7f1200e5 to 0x7f120130: 0x130 is 304
   * and 0xe5 is 229, a difference of 75, plus one for the first entry. Names such as ps_audio,
   * ps_audio_empty and ps_audio_error differ only by suffix, so a wrong suffix still compiles but
   * yields a different value.
   */
  public static final int ps_all_audio = 0x7f1200e5;

  public static final int ps_audio = 0x7f1200e6;

  public static final int ps_audio_empty = 0x7f1200e7;

  public static final int ps_audio_error = 0x7f1200e8;

  public static final int ps_camera = 0x7f1200e9;

  public static final int ps_camera_roll = 0x7f1200ea;

  public static final int ps_camera_roll_num = 0x7f1200eb;

  public static final int ps_cancel = 0x7f1200ec;

  public static final int ps_choose_limit_seconds = 0x7f1200ed;

  public static final int ps_choose_max_seconds = 0x7f1200ee;

  public static final int ps_choose_min_seconds = 0x7f1200ef;

  public static final int ps_completed = 0x7f1200f0;

  public static final int ps_confirm = 0x7f1200f1;

  public static final int ps_current_month = 0x7f1200f2;

  public static final int ps_current_week = 0x7f1200f3;

  public static final int ps_data_exception = 0x7f1200f4;

  public static final int ps_data_null = 0x7f1200f5;

  public static final int ps_default_original_image = 0x7f1200f6;

  public static final int ps_done = 0x7f1200f7;

  public static final int ps_done_front_num = 0x7f1200f8;

  public static final int ps_editor = 0x7f1200f9;

  public static final int ps_empty = 0x7f1200fa;

  public static final int ps_empty_audio_title = 0x7f1200fb;

  public static final int ps_empty_title = 0x7f1200fc;

  public static final int ps_error = 0x7f1200fd;

  public static final int ps_gif_tag = 0x7f1200fe;

  public static final int ps_go_setting = 0x7f1200ff;

  public static final int ps_jurisdiction = 0x7f120100;

  public static final int ps_know = 0x7f120101;

  public static final int ps_long_chart = 0x7f120102;

  public static final int ps_message_audio_max_num = 0x7f120103;

  public static final int ps_message_max_num = 0x7f120104;

  public static final int ps_message_video_max_num = 0x7f120105;

  public static final int ps_min_audio_num = 0x7f120106;

  public static final int ps_min_img_num = 0x7f120107;

  public static final int ps_min_video_num = 0x7f120108;

  public static final int ps_not_crop_data = 0x7f120109;

  public static final int ps_original_image = 0x7f12010a;

  public static final int ps_pause_audio = 0x7f12010b;

  public static final int ps_photograph = 0x7f12010c;

  public static final int ps_play_audio = 0x7f12010d;

  public static final int ps_please = 0x7f12010e;

  public static final int ps_please_select = 0x7f12010f;

  public static final int ps_preview = 0x7f120110;

  public static final int ps_preview_image_num = 0x7f120111;

  public static final int ps_preview_num = 0x7f120112;

  public static final int ps_prompt = 0x7f120113;

  public static final int ps_prompt_audio_content = 0x7f120114;

  public static final int ps_prompt_image_content = 0x7f120115;

  public static final int ps_prompt_video_content = 0x7f120116;

  public static final int ps_quit_audio = 0x7f120117;

  public static final int ps_record_video = 0x7f120118;

  public static final int ps_rule = 0x7f120119;

  public static final int ps_save_audio_error = 0x7f12011a;

  public static final int ps_save_image_error = 0x7f12011b;

  public static final int ps_save_success = 0x7f12011c;

  public static final int ps_save_video_error = 0x7f12011d;

  public static final int ps_select = 0x7f12011e;

  public static final int ps_select_audio_max_second = 0x7f12011f;

  public static final int ps_select_audio_min_second = 0x7f120120;

  public static final int ps_select_max_size = 0x7f120121;

  public static final int ps_select_min_size = 0x7f120122;

  public static final int ps_select_no_support = 0x7f120123;

  public static final int ps_select_video_max_second = 0x7f120124;

  public static final int ps_select_video_min_second = 0x7f120125;

  public static final int ps_send = 0x7f120126;

  public static final int ps_send_num = 0x7f120127;

  public static final int ps_stop_audio = 0x7f120128;

  public static final int ps_take_picture = 0x7f120129;

  public static final int ps_tape = 0x7f12012a;

  public static final int ps_use_camera = 0x7f12012b;

  public static final int ps_use_sound = 0x7f12012c;

  public static final int ps_video_error = 0x7f12012d;

  public static final int ps_video_toast = 0x7f12012e;

  public static final int ps_warning = 0x7f12012f;

  public static final int ps_webp_tag = 0x7f120130;

  /**
   * request_timeout (0x7f120139) and timeout_error (0x7f120156) are separate fields with unrelated
   * values, so comparing an int against one will never match the other.
   */
  public static final int request_timeout = 0x7f120139;

  public static final int scanner_image = 0x7f12013d;

  public static final int scanner_image_no_found = 0x7f12013e;

  public static final int search_menu_title = 0x7f120146;

  public static final int select_image_max = 0x7f120148;

  public static final int service_unavailable = 0x7f12014b;

  public static final int single_type_choose = 0x7f12014d;

  public static final int ssl_error = 0x7f12014e;

  public static final int status_bar_notification_info_overflow = 0x7f12014f;

  public static final int take_photo = 0x7f120152;

  public static final int timeout_error = 0x7f120156;

  /**
   * The ten ucrop_ fields run contiguously from 0x7f120158 to 0x7f120161.
   */
  public static final int ucrop_crop = 0x7f120158;

  public static final int ucrop_error_input_data_is_absent = 0x7f120159;

  public static final int ucrop_gif_tag = 0x7f12015a;

  public static final int ucrop_label_edit_photo = 0x7f12015b;

  public static final int ucrop_label_original = 0x7f12015c;

  public static final int ucrop_menu_crop = 0x7f12015d;

  public static final int ucrop_mutate_exception_hint = 0x7f12015e;

  public static final int ucrop_not_crop = 0x7f12015f;

  public static final int ucrop_rotate = 0x7f120160;

  public static final int ucrop_scale = 0x7f120161;

  /**
   * un_know_error, un_know_host and unauthorized carry on from the ucrop_ run with 0x7f120162 to
   * 0x7f120164. The last of these is the largest value in the class, 2131886436 in decimal. It is
   * still below Integer.MAX_VALUE, so every field here is a positive int.
   */
  public static final int un_know_error = 0x7f120162;

  public static final int un_know_host = 0x7f120163;

  public static final int unauthorized = 0x7f120164;

  /**
   * The empty private constructor only blocks instantiation from outside the class. Since every
   * member is static, an instance would carry no state.
   */
  private R$string() {
  }
}
