/*
 * Maps drawable names to fixed int identifiers, so other code can refer to each drawable by name
 * and not by a bare number. Every field is a public static final int, and each holds a distinct
 * value. The values rise strictly from the first field to the last and come in runs that go up by
 * one, with jumps between name groups. Most fields are compile-time constants that the compiler
 * copies into any class that reads them. Two fields get their values only when a static
 * initializer runs, once, during class initialization.
 */
package app.drawables;

/**
 * The class declares only constants and its static initializer, so it holds no mutable state and
 * reading a field does not depend on any earlier call.
 */
public final class Drawables {
  /**
   * Fields initialized here with a literal are compile-time constants, so classes that read them
   * hold a copy of the number. After any value changes, those classes must be recompiled or they
   * keep the old number.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  /**
   * Within a run each value is one more than the one above, for example 2131230727 here and
   * 2131230728 next. A new entry placed inside a run would therefore have to take a value that no
   * other field uses.
   */
  public static final int abc_action_bar_item_background_material = 2131230728;
  public static final int abc_btn_borderless_material = 2131230729;
  public static final int abc_btn_check_material = 2131230730;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
  public static final int abc_btn_colored_material = 2131230733;
  public static final int abc_btn_default_mtrl_shape = 2131230734;
  public static final int abc_btn_radio_material = 2131230735;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230736;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230737;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230738;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230739;
  public static final int abc_cab_background_internal_bg = 2131230740;
  public static final int abc_cab_background_top_material = 2131230741;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230742;
  public static final int abc_control_background_material = 2131230743;
  public static final int abc_dialog_material_background = 2131230744;
  public static final int abc_edit_text_material = 2131230745;
  public static final int abc_ic_ab_back_material = 2131230746;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230747;
  public static final int abc_ic_clear_material = 2131230748;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230749;
  public static final int abc_ic_go_search_api_material = 2131230750;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230752;
  public static final int abc_ic_menu_overflow_material = 2131230753;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230755;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230756;
  public static final int abc_ic_search_api_material = 2131230757;
  public static final int abc_ic_star_black_16dp = 2131230758;
  public static final int abc_ic_star_black_36dp = 2131230759;
  public static final int abc_ic_star_black_48dp = 2131230760;
  public static final int abc_ic_star_half_black_16dp = 2131230761;
  public static final int abc_ic_star_half_black_36dp = 2131230762;
  public static final int abc_ic_star_half_black_48dp = 2131230763;
  public static final int abc_ic_voice_search_api_material = 2131230764;
  public static final int abc_item_background_holo_dark = 2131230765;
  public static final int abc_item_background_holo_light = 2131230766;
  public static final int abc_list_divider_material = 2131230767;
  public static final int abc_list_divider_mtrl_alpha = 2131230768;
  public static final int abc_list_focused_holo = 2131230769;
  public static final int abc_list_longpressed_holo = 2131230770;
  public static final int abc_list_pressed_holo_dark = 2131230771;
  public static final int abc_list_pressed_holo_light = 2131230772;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230773;
  public static final int abc_list_selector_background_transition_holo_light = 2131230774;
  public static final int abc_list_selector_disabled_holo_dark = 2131230775;
  public static final int abc_list_selector_disabled_holo_light = 2131230776;
  public static final int abc_list_selector_holo_dark = 2131230777;
  public static final int abc_list_selector_holo_light = 2131230778;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
  public static final int abc_popup_background_mtrl_mult = 2131230780;
  public static final int abc_ratingbar_indicator_material = 2131230781;
  public static final int abc_ratingbar_material = 2131230782;
  public static final int abc_ratingbar_small_material = 2131230783;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230788;
  public static final int abc_seekbar_thumb_material = 2131230789;
  public static final int abc_seekbar_tick_mark_material = 2131230790;
  public static final int abc_seekbar_track_material = 2131230791;
  public static final int abc_spinner_mtrl_am_alpha = 2131230792;
  public static final int abc_spinner_textfield_background_material = 2131230793;
  public static final int abc_switch_thumb_material = 2131230794;
  public static final int abc_switch_track_mtrl_alpha = 2131230795;
  public static final int abc_tab_indicator_material = 2131230796;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230797;
  public static final int abc_text_cursor_material = 2131230798;
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230799;
  public static final int abc_text_select_handle_left_mtrl_light = 2131230800;
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230801;
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230802;
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230803;
  public static final int abc_text_select_handle_right_mtrl_light = 2131230804;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230805;
  public static final int abc_textfield_default_mtrl_alpha = 2131230806;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230807;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230808;
  public static final int abc_textfield_search_material = 2131230809;
  /**
   * This is the last value of the first run. The next field jumps from 2131230810 to 2131230847, a
   * step of 37, and no field here uses the numbers in between.
   */
  public static final int abc_vector_test = 2131230810;
  public static final int avd_hide_password = 2131230847;
  public static final int avd_show_password = 2131230848;
  /**
   * A new run starts here, 45 above the previous field (2131230893 minus 2131230848), and it goes
   * up by one through the four following fields.
   */
  public static final int design_bottom_navigation_item_background = 2131230893;
  public static final int design_fab_background = 2131230894;
  public static final int design_ic_visibility = 2131230895;
  public static final int design_ic_visibility_off = 2131230896;
  public static final int design_password_eye = 2131230897;
  public static final int design_snackbar_background = 2131230898;
  /**
   * This run begins 147 above the field before it (2131231043 minus 2131230896), so its three
   * values sit far from the group above.
   */
  public static final int ic_mtrl_chip_checked_black = 2131231043;
  public static final int ic_mtrl_chip_checked_circle = 2131231044;
  public static final int ic_mtrl_chip_close_circle = 2131231045;
  /**
   * This run of 50 fields begins 60 above the previous value (2131231105 minus 2131231045). It
   * ends at 2131231154 on the last field before logo_guide.
   */
  public static final int lb_action_bg = 2131231105;
  public static final int lb_action_bg_focused = 2131231106;
  public static final int lb_background = 2131231107;
  public static final int lb_card_foreground = 2131231108;
  public static final int lb_card_shadow_focused = 2131231109;
  public static final int lb_card_shadow_normal = 2131231110;
  public static final int lb_control_button_primary = 2131231111;
  public static final int lb_control_button_secondary = 2131231112;
  public static final int lb_headers_right_fading = 2131231113;
  public static final int lb_ic_actions_right_arrow = 2131231114;
  public static final int lb_ic_cc = 2131231115;
  public static final int lb_ic_fast_forward = 2131231116;
  public static final int lb_ic_fast_rewind = 2131231117;
  public static final int lb_ic_guidedactions_item_chevron = 2131231118;
  public static final int lb_ic_hq = 2131231119;
  public static final int lb_ic_in_app_search = 2131231120;
  public static final int lb_ic_loop = 2131231121;
  public static final int lb_ic_loop_one = 2131231122;
  public static final int lb_ic_more = 2131231123;
  public static final int lb_ic_nav_arrow = 2131231124;
  public static final int lb_ic_pause = 2131231125;
  public static final int lb_ic_pip = 2131231126;
  public static final int lb_ic_play = 2131231127;
  public static final int lb_ic_play_fit = 2131231128;
  public static final int lb_ic_playback_loop = 2131231129;
  public static final int lb_ic_replay = 2131231130;
  public static final int lb_ic_sad_cloud = 2131231131;
  public static final int lb_ic_search_mic = 2131231132;
  public static final int lb_ic_search_mic_out = 2131231133;
  public static final int lb_ic_shuffle = 2131231134;
  public static final int lb_ic_skip_next = 2131231135;
  public static final int lb_ic_skip_previous = 2131231136;
  public static final int lb_ic_stop = 2131231137;
  public static final int lb_ic_thumb_down = 2131231138;
  public static final int lb_ic_thumb_down_outline = 2131231139;
  public static final int lb_ic_thumb_up = 2131231140;
  public static final int lb_ic_thumb_up_outline = 2131231141;
  public static final int lb_in_app_search_bg = 2131231142;
  public static final int lb_in_app_search_shadow_focused = 2131231143;
  public static final int lb_in_app_search_shadow_normal = 2131231144;
  public static final int lb_onboarding_start_button_background = 2131231145;
  public static final int lb_playback_now_playing_bar = 2131231146;
  public static final int lb_playback_progress_bar = 2131231147;
  public static final int lb_search_orb = 2131231148;
  public static final int lb_selectable_item_rounded_rect = 2131231149;
  public static final int lb_speech_orb = 2131231150;
  public static final int lb_text_dot_one = 2131231151;
  public static final int lb_text_dot_one_small = 2131231152;
  public static final int lb_text_dot_two = 2131231153;
  public static final int lb_text_dot_two_small = 2131231154;
  /**
   * This value stands alone, 14 above the end of the previous run (2131231168 minus 2131231154).
   */
  public static final int logo_guide = 2131231168;
  /**
   * The next value is again 14 higher (2131231182 minus 2131231168), and the field after it
   * continues by one.
   */
  public static final int mtrl_snackbar_background = 2131231182;
  public static final int mtrl_tabs_default_indicator = 2131231183;
  /**
   * This value is 11 above the field before it (2131231194 minus 2131231183).
   */
  public static final int navigation_empty_icon = 2131231194;
  /**
   * The value skips one number after navigation_empty_icon (2131231196 minus 2131231194 is 2),
   * then rises by one through every field down to 2131231207.
   */
  public static final int notification_action_background = 2131231196;
  public static final int notification_bg = 2131231197;
  public static final int notification_bg_low = 2131231198;
  public static final int notification_bg_low_normal = 2131231199;
  public static final int notification_bg_low_pressed = 2131231200;
  public static final int notification_bg_normal = 2131231201;
  public static final int notification_bg_normal_pressed = 2131231202;
  public static final int notification_icon_background = 2131231203;
  public static final int notification_template_icon_bg = 2131231204;
  public static final int notification_template_icon_low_bg = 2131231205;
  public static final int notification_tile_bg = 2131231206;
  public static final int notify_panel_notification_icon_bg = 2131231207;
  /**
   * This run starts 10 above the last notification value (2131231217 minus 2131231207) and,
   * counting the two fields set in the static block, covers 2131231217 through 2131231225 with no
   * gaps.
   */
  public static final int programguide_button_background = 2131231217;
  public static final int programguide_channel_item_background = 2131231218;
  public static final int programguide_current_time_indicator_triangle = 2131231219;
  public static final int programguide_filter_spinner_background = 2131231220;
  /**
   * A blank final has no initializer, so it is not a compile-time constant. Readers load it at run
   * time instead of holding a copy. It cannot appear as a case label in a switch, and reading it
   * from outside the class first runs class initialization. Its value is assigned in the static
   * block below.
   */
  public static final int programguide_gap_item_background;
  public static final int programguide_icon_dropdown = 2131231222;
  public static final int programguide_icon_placeholder = 2131231223;
  /**
   * This is also a blank final whose value comes from the static block. The compiler requires the
   * static initializer to assign it exactly once, or the class does not compile.
   */
  public static final int programguide_item_program_background;
  public static final int programguide_tile_placeholder = 2131231225;
  /**
   * The last run begins 77 above the final program-guide value (2131231302 minus 2131231225).
   */
  public static final int tooltip_frame_dark = 2131231302;
  public static final int tooltip_frame_light = 2131231303;

  static {
    // The static initializer runs once, when the class is initialized. Each of the two blank
    // finals must be assigned exactly once here. The assigned value, 2131231221, falls between
    // 2131231220 and 2131231222 in the run declared above, so the strict ordering and uniqueness
    // of values still hold.
    programguide_gap_item_background = 2131231221;
    // This assignment fills slot 2131231224, between the 2131231223 and 2131231225 fields declared
    // above. Any other code in this class that reads this field before the static block finishes
    // would see zero, so the field should not be read from earlier static initializers.
    programguide_item_program_background = 2131231224;
  }
}
