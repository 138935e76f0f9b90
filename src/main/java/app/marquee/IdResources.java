/*
 * Holds int constants that MarqueeAdapter passes to findViewById to find views inside each
 * inflated list row; of these, the adapter reads only icon, text and divider. Each field is a
 * static final int set from a literal, so Java copies the value into every class that reads it
 * when that class is compiled. A changed value therefore reaches a reader only after the reader is
 * recompiled.
 */
package app.marquee;

public final class IdResources {

   /**
    * Values rise strictly from this field to the last, in the same order as the sorted names, so
    * no two constants share a value. A lookup by one id cannot return a view that carries another
    * id here. A new constant keeps that true only if its value is not already listed.
    */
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
   public static final int auto = 2131427478;
   public static final int background = 2131427481;
   public static final int blocking = 2131427506;
   public static final int bottom = 2131427512;
   public static final int buttonPanel = 2131427529;
   public static final int center = 2131427544;
   public static final int checkbox = 2131427560;
   public static final int chronometer = 2131427563;
   public static final int constraint_layout = 2131427575;
   public static final int container = 2131427578;
   public static final int content = 2131427583;
   public static final int contentPanel = 2131427585;
   public static final int coordinator = 2131427597;
   public static final int custom = 2131427609;
   public static final int customPanel = 2131427610;
   public static final int decor_content_parent = 2131427619;
   public static final int default_activity_button = 2131427622;
   public static final int design_bottom_sheet = 2131427639;
   public static final int design_menu_item_action_area = 2131427640;
   public static final int design_menu_item_action_area_stub = 2131427641;
   public static final int design_menu_item_text = 2131427642;
   public static final int design_navigation_view = 2131427643;
   /**
    * MarqueeViewHolder looks up this id and keeps the result as a RelativeLayout.
    * applyContainerStyle then sets its visibility, background colour, margins and width, and casts
    * its layout params to ConstraintLayout.LayoutParams. The row's view with this id must
    * therefore sit directly in a ConstraintLayout, or binding throws ClassCastException.
    */
   public static final int divider = 2131427673;
   public static final int edit_query = 2131427680;
   public static final int end = 2131427682;
   public static final int expand_activities_button = 2131427738;
   public static final int expanded_menu = 2131427739;
   public static final int fill = 2131428448;
   public static final int filled = 2131428451;
   public static final int fixed = 2131428454;
   public static final int forever = 2131428463;
   public static final int ghost_view = 2131428475;
   public static final int glide_custom_view_target_tag = 2131428485;
   public static final int gone = 2131428486;
   public static final int group_divider = 2131428490;
   public static final int home = 2131428542;
   /**
    * Looked up as the row's ImageView. onBindViewHolder shows it and loads the item's image into
    * it through Glide, or sets it to GONE when the URL is null or blank.
    */
   public static final int icon = 2131428564;
   public static final int icon_group = 2131428566;
   public static final int image = 2131428570;
   public static final int info = 2131428591;
   public static final int invisible = 2131428599;
   public static final int italic = 2131428610;
   public static final int item_touch_helper_previous_elevation = 2131428611;
   public static final int labeled = 2131428623;
   public static final int largeLabel = 2131428624;
   public static final int left = 2131428686;
   public static final int line1 = 2131428695;
   public static final int line3 = 2131428696;
   public static final int listMode = 2131428704;
   public static final int list_item = 2131428707;
   public static final int logo = 2131428720;
   public static final int masked = 2131428742;
   public static final int message = 2131429704;
   public static final int mini = 2131429715;
   public static final int mtrl_child_content_container = 2131429724;
   public static final int mtrl_internal_children_alpha_tag = 2131429725;
   public static final int multiply = 2131429726;
   public static final int navigation_header_container = 2131429737;
   public static final int none = 2131429760;
   public static final int normal = 2131429761;
   public static final int notification_background = 2131429763;
   public static final int notification_main_column = 2131429764;
   public static final int notification_main_column_container = 2131429765;
   public static final int outline = 2131429772;
   public static final int packed = 2131429774;
   public static final int parallax = 2131429782;
   public static final int parent = 2131429783;
   public static final int parentPanel = 2131429784;
   public static final int parent_matrix = 2131429785;
   public static final int percent = 2131429802;
   public static final int pin = 2131429812;
   public static final int progress_circular = 2131429861;
   public static final int progress_horizontal = 2131429862;
   public static final int radio = 2131429865;
   public static final int recyclerview = 2131429883;
   public static final int right = 2131429900;
   public static final int right_icon = 2131429902;
   public static final int right_side = 2131429903;
   public static final int save_image_matrix = 2131429913;
   public static final int save_non_transition_alpha = 2131429914;
   public static final int save_scale_type = 2131429915;
   public static final int screen = 2131429917;
   public static final int scrollIndicatorDown = 2131429919;
   public static final int scrollIndicatorUp = 2131429920;
   public static final int scrollView = 2131429921;
   public static final int scrollable = 2131429922;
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
   public static final int selected = 2131429946;
   public static final int shortcut = 2131429963;
   public static final int smallLabel = 2131429975;
   public static final int snackbar_action = 2131429977;
   public static final int snackbar_text = 2131429978;
   public static final int spacer = 2131429995;
   public static final int split_action_bar = 2131429998;
   public static final int spread = 2131429999;
   public static final int spread_inside = 2131430000;
   public static final int src_atop = 2131430001;
   public static final int src_in = 2131430002;
   public static final int src_over = 2131430003;
   public static final int start = 2131430005;
   public static final int stretch = 2131430011;
   public static final int submenuarrow = 2131430013;
   public static final int submit_area = 2131430014;
   public static final int tabMode = 2131430024;
   public static final int tag_transition_group = 2131430031;
   public static final int tag_unhandled_key_event_manager = 2131430032;
   public static final int tag_unhandled_key_listeners = 2131430033;
   /**
    * Looked up as the row's TextView. It receives the item text and every text setting from
    * applyTextStyle, including a cast of its layout params to ConstraintLayout.LayoutParams, so
    * its parent must be a ConstraintLayout.
    */
   public static final int text = 2131430037;
   public static final int text2 = 2131430038;
   public static final int textSpacerNoButtons = 2131430041;
   public static final int textSpacerNoTitle = 2131430042;
   public static final int text_input_password_toggle = 2131430049;
   public static final int textinput_counter = 2131430051;
   public static final int textinput_error = 2131430052;
   public static final int textinput_helper_text = 2131430053;
   public static final int time = 2131430056;
   public static final int title = 2131430057;
   public static final int titleDividerNoCustom = 2131430061;
   public static final int title_template = 2131430068;
   public static final int top = 2131430072;
   public static final int topPanel = 2131430076;
   public static final int touch_outside = 2131430079;
   public static final int transition_current_scene = 2131430081;
   public static final int transition_layout_save = 2131430082;
   public static final int transition_position = 2131430083;
   public static final int transition_scene_layoutid_cache = 2131430084;
   public static final int transition_transform = 2131430085;
   public static final int uniform = 2131430438;
   public static final int unlabeled = 2131430439;
   public static final int up = 2131430440;
   public static final int view_offset_helper = 2131430466;
   public static final int visible = 2131430467;
   public static final int wrap = 2131430487;
   public static final int wrap_content = 2131430488;
}
