/*
 * Holds named int constants, one per layout name, for code that refers to layouts by identifier
 * rather than by a literal number. The names are listed in alphabetical order, and their values
 * rise strictly with that order, so every value is distinct. The class has only static constants,
 * so it shares no state and no call order matters.
 */
package app.resources;

/**
 * Each field is a compile-time constant, so the Java compiler copies its value into every class
 * that reads it. A changed value reaches those classes only after they are recompiled as well.
 */
public final class LayoutIds {
  /**
   * This is the lowest value in the table, and the names after it up to abc_tooltip each add one
   * to it.
   */
  public static final int abc_action_bar_title_item = 2131623936;

  public static final int abc_action_bar_up_container = 2131623937;

  public static final int abc_action_menu_item_layout = 2131623938;

  public static final int abc_action_menu_layout = 2131623939;

  public static final int abc_action_mode_bar = 2131623940;

  public static final int abc_action_mode_close_item_material = 2131623941;

  public static final int abc_activity_chooser_view = 2131623942;

  public static final int abc_activity_chooser_view_list_item = 2131623943;

  public static final int abc_alert_dialog_button_bar_material = 2131623944;

  public static final int abc_alert_dialog_material = 2131623945;

  public static final int abc_alert_dialog_title_material = 2131623946;

  public static final int abc_cascading_menu_item_layout = 2131623947;

  public static final int abc_dialog_title_material = 2131623948;

  public static final int abc_expanded_menu_layout = 2131623949;

  public static final int abc_list_menu_item_checkbox = 2131623950;

  public static final int abc_list_menu_item_icon = 2131623951;

  public static final int abc_list_menu_item_layout = 2131623952;

  public static final int abc_list_menu_item_radio = 2131623953;

  public static final int abc_popup_menu_header_item_layout = 2131623954;

  public static final int abc_popup_menu_item_layout = 2131623955;

  public static final int abc_screen_content_include = 2131623956;

  public static final int abc_screen_simple = 2131623957;

  public static final int abc_screen_simple_overlay_action_mode = 2131623958;

  public static final int abc_screen_toolbar = 2131623959;

  public static final int abc_search_dropdown_item_icons_2line = 2131623960;

  public static final int abc_search_view = 2131623961;

  public static final int abc_select_dialog_material = 2131623962;

  /**
   * Values are contiguous up to here. The next entry jumps from 2131623963 to 2131623968, so four
   * numbers between them are unused.
   */
  public static final int abc_tooltip = 2131623963;

  public static final int activity_bottom_bar_holder = 2131623968;

  /**
   * Another gap: 2131624000 follows 2131623968, and 2131624012 follows this entry, so callers must
   * not assume that neighbouring names differ by one.
   */
  public static final int bottom_nav_bar = 2131624000;

  public static final int design_bottom_navigation_item = 2131624012;

  public static final int design_bottom_sheet_dialog = 2131624013;

  public static final int design_layout_snackbar = 2131624014;

  public static final int design_layout_snackbar_include = 2131624015;

  public static final int design_layout_tab_icon = 2131624016;

  public static final int design_layout_tab_text = 2131624017;

  public static final int design_menu_item_action_area = 2131624018;

  public static final int design_navigation_item = 2131624019;

  public static final int design_navigation_item_header = 2131624020;

  public static final int design_navigation_item_separator = 2131624021;

  public static final int design_navigation_item_subheader = 2131624022;

  public static final int design_navigation_menu = 2131624023;

  public static final int design_navigation_menu_item = 2131624024;

  public static final int design_text_input_password_icon = 2131624025;

  /**
   * This value sits ten above the previous entry and 137 below the next one.
   */
  public static final int dp_example = 2131624035;

  public static final int mtrl_layout_snackbar = 2131624172;

  public static final int mtrl_layout_snackbar_include = 2131624173;

  public static final int notification_action = 2131624186;

  public static final int notification_action_tombstone = 2131624187;

  public static final int notification_media_action = 2131624188;

  public static final int notification_media_cancel_action = 2131624189;

  public static final int notification_template_big_media = 2131624190;

  public static final int notification_template_big_media_custom = 2131624191;

  public static final int notification_template_big_media_narrow = 2131624192;

  public static final int notification_template_big_media_narrow_custom = 2131624193;

  public static final int notification_template_custom_big = 2131624194;

  public static final int notification_template_icon_group = 2131624195;

  public static final int notification_template_lines_media = 2131624196;

  public static final int notification_template_media = 2131624197;

  public static final int notification_template_media_custom = 2131624198;

  public static final int notification_template_part_chronometer = 2131624199;

  public static final int notification_template_part_time = 2131624200;

  /**
   * This value jumps by 49 from the last notification entry, and the three select_dialog names
   * after it continue in single steps.
   */
  public static final int sdp_example = 2131624249;

  public static final int select_dialog_item_material = 2131624250;

  public static final int select_dialog_multichoice_material = 2131624251;

  public static final int select_dialog_singlechoice_material = 2131624252;

  /**
   * This is the highest value, 20 above the previous entry. A new name keeps the table's pattern
   * only if both its position and its value fall between those of its neighbours.
   */
  public static final int support_simple_spinner_dropdown_item = 2131624272;
}
