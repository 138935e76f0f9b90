/*
 * Integer view id constants passed to findViewById. BaseDialog reads the ld_ ones to locate its
 * icon, title, message, top title and color area. Each value must equal the id the inflated
 * layout's views carry at runtime, or findViewById finds nothing. Being compile-time final ints,
 * the values are inlined into the code that uses them, so that code must be recompiled when a
 * value changes.
 */
package app.ui.dialog;

public final class ViewIds {

    public static final int action_bar = 2131427419;
    public static final int action_bar_activity_content = 2131427420;
    public static final int action_bar_container = 2131427421;
    public static final int action_bar_root = 2131427422;
    public static final int action_bar_spinner = 2131427423;
    public static final int action_bar_subtitle = 2131427424;
    public static final int action_bar_title = 2131427425;
    public static final int action_container = 2131427426;
    public static final int action_context_bar = 2131427427;
    public static final int action_divider = 2131427428;
    public static final int action_image = 2131427432;
    public static final int action_menu_divider = 2131427433;
    public static final int action_menu_presenter = 2131427434;
    public static final int action_mode_bar = 2131427435;
    public static final int action_mode_bar_stub = 2131427436;
    public static final int action_mode_close_button = 2131427437;
    public static final int action_text = 2131427438;
    public static final int actions = 2131427439;
    public static final int activity_chooser_view_content = 2131427445;
    public static final int add = 2131427448;
    public static final int alertTitle = 2131427462;
    public static final int async = 2131427477;
    public static final int blocking = 2131427506;
    public static final int buttonPanel = 2131427529;
    public static final int checkbox = 2131427560;
    public static final int chronometer = 2131427563;
    public static final int contentPanel = 2131427585;
    public static final int custom = 2131427609;
    public static final int customPanel = 2131427610;
    public static final int decor_content_parent = 2131427619;
    public static final int default_activity_button = 2131427622;
    public static final int edit_query = 2131427680;
    public static final int expand_activities_button = 2131427738;
    public static final int expanded_menu = 2131427739;
    public static final int forever = 2131428463;
    public static final int home = 2131428542;
    public static final int icon = 2131428564;
    public static final int icon_group = 2131428566;
    public static final int image = 2131428570;
    public static final int info = 2131428591;
    public static final int italic = 2131428610;
    public static final int line1 = 2131428695;
    public static final int line3 = 2131428696;
    public static final int listMode = 2131428704;
    public static final int list_item = 2131428707;
    public static final int message = 2131429704;
    public static final int multiply = 2131429726;
    public static final int none = 2131429760;
    public static final int normal = 2131429761;
    public static final int notification_background = 2131429763;
    public static final int notification_main_column = 2131429764;
    public static final int notification_main_column_container = 2131429765;
    public static final int parentPanel = 2131429784;
    public static final int progress_circular = 2131429861;
    public static final int progress_horizontal = 2131429862;
    public static final int radio = 2131429865;
    public static final int right_icon = 2131429902;
    public static final int right_side = 2131429903;
    public static final int screen = 2131429917;
    public static final int scrollIndicatorDown = 2131429919;
    public static final int scrollIndicatorUp = 2131429920;
    public static final int scrollView = 2131429921;
    public static final int search_badge = 2131429925;
    public static final int search_bar = 2131429926;
    public static final int search_button = 2131429927;
    public static final int search_close_btn = 2131429928;
    public static final int search_edit_frame = 2131429929;
    public static final int search_go_btn = 2131429930;
    public static final int search_mag_icon = 2131429931;
    public static final int search_plate = 2131429933;
    public static final int search_src_text = 2131429934;
    public static final int search_voice_btn = 2131429935;
    public static final int select_dialog_listview = 2131429945;
    public static final int shortcut = 2131429963;
    public static final int spacer = 2131429995;
    public static final int split_action_bar = 2131429998;
    public static final int src_atop = 2131430001;
    public static final int src_in = 2131430002;
    public static final int src_over = 2131430003;
    public static final int submenuarrow = 2131430013;
    public static final int submit_area = 2131430014;
    public static final int tabMode = 2131430024;
    public static final int tag_transition_group = 2131430031;
    public static final int text = 2131430037;
    public static final int text2 = 2131430038;
    public static final int textSpacerNoButtons = 2131430041;
    public static final int textSpacerNoTitle = 2131430042;
    public static final int time = 2131430056;
    public static final int title = 2131430057;
    public static final int titleDividerNoCustom = 2131430061;
    public static final int title_template = 2131430068;
    public static final int topPanel = 2131430076;
    public static final int uniform = 2131430438;
    public static final int up = 2131430440;
    public static final int wrap_content = 2131430488;
    /**
     * The ld_ values run consecutively, one apart, from ld_btn_confirm to ld_top_title in name
     * order. The button, checkbox, choices, container, error and text-input ids are not read by
     * BaseDialog.
     */
    public static final int ld_btn_confirm = 2131428671;
    public static final int ld_btn_negative = 2131428672;
    public static final int ld_btn_neutral = 2131428673;
    public static final int ld_btn_no = 2131428674;
    public static final int ld_btn_yes = 2131428675;
    public static final int ld_cb_dont_show_again = 2131428676;
    public static final int ld_choices = 2131428677;
    /**
     * Read by setColorArea, which looks the view up on every call rather than caching it in a
     * field like the icon, title and message views.
     */
    public static final int ld_color_area = 2131428678;
    public static final int ld_custom_view_container = 2131428679;
    public static final int ld_error_message = 2131428680;
    /**
     * Together with ld_message and ld_title, this backs the views cached in init. Their setters
     * make the view visible before filling it, so a layout can keep them hidden until set.
     */
    public static final int ld_icon = 2131428681;
    public static final int ld_message = 2131428682;
    public static final int ld_text_input = 2131428683;
    public static final int ld_title = 2131428684;
    public static final int ld_top_title = 2131428685;
}
