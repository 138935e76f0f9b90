package app.resources.ids;

/**
 * Holds one int constant per name. Every initialized field is a compile-time constant, so javac
 * copies its value into each class that reads it. Changing a value here has no effect on such a
 * class until that class is compiled again.
 */
public final class ResourceIds {

    /**
     * The values start here and go up by one per line, in the order the names are listed. For
     * example, ld_error_message is 2131428680, ld_icon is 2131428681 and ld_message is 2131428682.
     * The constants are compared by value, so giving two names the same number would make them
     * indistinguishable to any code that checks one.
     */
    public static final int ld_error_message = 2131428680;
    public static final int ld_icon = 2131428681;
    public static final int ld_message = 2131428682;
    public static final int ld_text_input = 2131428683;
    public static final int ld_title = 2131428684;
    public static final int ld_top_title = 2131428685;
    /**
     * The names are sorted by character code, not by word. left comes before leftLayout, and
     * uppercase 'L' (code 76) sorts before '_' (code 95), so leftLayout also comes before
     * left_channel_guideline. The numbers follow that sorted order.
     */
    public static final int left = 2131428686;
    public static final int leftLayout = 2131428687;
    public static final int left_channel_guideline = 2131428688;
    public static final int left_to_right = 2131428689;
    /**
     * This field and md further down have one- and two-letter names. The name alone gives no rule
     * for their use, so they are kept exactly as written.
     */
    public static final int lg = 2131428690;
    public static final int light = 2131428691;
    public static final int likeButton = 2131428692;
    /**
     * lin_skip sits between likeButton and line because 'n' sorts after 'k' and "lin_" sorts
     * before "line". Where a new name lands in this sorted order decides which values come after
     * it.
     */
    public static final int lin_skip = 2131428693;
    public static final int line = 2131428694;
    /**
     * line1 and line3 have consecutive values, 2131428695 and 2131428696, because there is no
     * line2 field. The numbers count fields, not the digit in a name.
     */
    public static final int line1 = 2131428695;
    public static final int line3 = 2131428696;
    public static final int linear = 2131428697;
    public static final int linearLayoutBar1 = 2131428698;
    public static final int linearLayoutBar2 = 2131428699;
    public static final int linearLayoutBar3 = 2131428700;
    public static final int linearLayoutBar4 = 2131428701;
    public static final int list = 2131428702;
    public static final int listContainer = 2131428703;
    public static final int listMode = 2131428704;
    public static final int listName = 2131428705;
    public static final int listView = 2131428706;
    public static final int list_item = 2131428707;
    public static final int llBkg = 2131428708;
    public static final int llBtnGroup = 2131428709;
    public static final int llContent = 2131428710;
    public static final int llTop = 2131428711;
    public static final int loading = 2131428712;
    public static final int loading_bar = 2131428713;
    public static final int lockChannelBtn = 2131428714;
    public static final int lockSwitcher = 2131428715;
    public static final int loginBtn = 2131428716;
    public static final int loginContainer = 2131428717;
    public static final int loginImage = 2131428718;
    public static final int loginImageStateLayoutView = 2131428719;
    public static final int logo = 2131428720;
    public static final int logo1 = 2131428721;
    public static final int logoContainer = 2131428722;
    public static final int logoIcon = 2131428723;
    public static final int logoIv = 2131428724;
    public static final int logoLayout = 2131428725;
    public static final int logo_provider;
    public static final int lottie_layer_name = 2131428727;
    /**
     * mScrollView is placed after lottie_layer_name because lowercase 'm' sorts after 'l'. The
     * uppercase 'S' inside the name has no effect on where it lands.
     */
    public static final int mScrollView = 2131428728;
    public static final int main = 2131428729;
    public static final int mainContainer = 2131428730;
    public static final int mainLayout = 2131428731;
    public static final int mainOnly = 2131428732;
    public static final int main_background = 2131428733;
    public static final int main_frame = 2131428734;
    public static final int main_icon = 2131428735;
    public static final int main_image = 2131428736;
    public static final int main_view = 2131428737;
    public static final int manualUpdateImage = 2131428738;
    public static final int marqueeView = 2131428739;
    public static final int marquee_layout = 2131428740;
    public static final int marquee_text = 2131428741;
    public static final int masked = 2131428742;
    /**
     * The match_ fields are sorted as text, so match_1 is followed by match_10 through match_15
     * and only then by match_2. As a result, match_2 (2131428750) is greater than match_15
     * (2131428749). A loop that builds these values as 2131428743 + n - 1 from the digit in the
     * name would pick the wrong field for n = 2 or higher.
     */
    public static final int match_1 = 2131428743;
    public static final int match_10 = 2131428744;
    public static final int match_11 = 2131428745;
    public static final int match_12 = 2131428746;
    public static final int match_13 = 2131428747;
    public static final int match_14 = 2131428748;
    public static final int match_15 = 2131428749;
    public static final int match_2 = 2131428750;
    public static final int match_3 = 2131428751;
    public static final int match_4 = 2131428752;
    public static final int match_5 = 2131428753;
    public static final int match_6 = 2131428754;
    public static final int match_7 = 2131428755;
    public static final int match_8 = 2131428756;
    public static final int match_9 = 2131428757;
    public static final int material_target_prompt_view = 2131428758;
    public static final int maxLines = 2131428759;
    /**
     * md is placed right before md_3d_rotation because a name sorts before any longer name that
     * starts with it. The same rule puts list before listContainer and logo before logo1.
     */
    public static final int md = 2131428760;
    /**
     * The md_ block runs to the end of the class with one value per name. md_3d_rotation is
     * 2131428761 and md_grade is 2131429141. That gives 2131429141 - 2131428761 + 1 = 381 fields
     * in this block.
     */
    public static final int md_3d_rotation = 2131428761;
    public static final int md_ac_unit = 2131428762;
    public static final int md_access_alarm = 2131428763;
    public static final int md_access_alarms = 2131428764;
    public static final int md_access_time = 2131428765;
    public static final int md_accessibility = 2131428766;
    public static final int md_accessible = 2131428767;
    public static final int md_account_balance = 2131428768;
    public static final int md_account_balance_wallet = 2131428769;
    public static final int md_account_box = 2131428770;
    public static final int md_account_circle = 2131428771;
    public static final int md_adb = 2131428772;
    public static final int md_add = 2131428773;
    public static final int md_add_a_photo = 2131428774;
    public static final int md_add_alarm = 2131428775;
    public static final int md_add_alert = 2131428776;
    public static final int md_add_box = 2131428777;
    public static final int md_add_circle = 2131428778;
    public static final int md_add_circle_outline = 2131428779;
    public static final int md_add_location = 2131428780;
    public static final int md_add_shopping_cart = 2131428781;
    public static final int md_add_to_photos = 2131428782;
    public static final int md_add_to_queue = 2131428783;
    public static final int md_adjust = 2131428784;
    public static final int md_airline_seat_flat = 2131428785;
    public static final int md_airline_seat_flat_angled = 2131428786;
    public static final int md_airline_seat_individual_suite = 2131428787;
    public static final int md_airline_seat_legroom_extra = 2131428788;
    public static final int md_airline_seat_legroom_normal = 2131428789;
    public static final int md_airline_seat_legroom_reduced = 2131428790;
    public static final int md_airline_seat_recline_extra = 2131428791;
    public static final int md_airline_seat_recline_normal = 2131428792;
    public static final int md_airplanemode_active = 2131428793;
    public static final int md_airplanemode_inactive = 2131428794;
    public static final int md_airplay = 2131428795;
    public static final int md_airport_shuttle = 2131428796;
    public static final int md_alarm = 2131428797;
    public static final int md_alarm_add = 2131428798;
    public static final int md_alarm_off = 2131428799;
    public static final int md_alarm_on = 2131428800;
    public static final int md_album = 2131428801;
    public static final int md_all_inclusive = 2131428802;
    public static final int md_all_out = 2131428803;
    public static final int md_android = 2131428804;
    public static final int md_announcement = 2131428805;
    public static final int md_apps = 2131428806;
    public static final int md_archive = 2131428807;
    public static final int md_arrow_back = 2131428808;
    public static final int md_arrow_downward = 2131428809;
    public static final int md_arrow_drop_down = 2131428810;
    public static final int md_arrow_drop_down_circle = 2131428811;
    public static final int md_arrow_drop_up = 2131428812;
    public static final int md_arrow_forward = 2131428813;
    public static final int md_arrow_upward = 2131428814;
    public static final int md_art_track = 2131428815;
    public static final int md_aspect_ratio = 2131428816;
    public static final int md_assessment = 2131428817;
    public static final int md_assignment = 2131428818;
    public static final int md_assignment_ind = 2131428819;
    public static final int md_assignment_late = 2131428820;
    public static final int md_assignment_return = 2131428821;
    public static final int md_assignment_returned = 2131428822;
    public static final int md_assignment_turned_in = 2131428823;
    public static final int md_assistant = 2131428824;
    public static final int md_assistant_photo = 2131428825;
    public static final int md_attach_file = 2131428826;
    public static final int md_attach_money = 2131428827;
    public static final int md_attachment = 2131428828;
    public static final int md_audiotrack = 2131428829;
    public static final int md_autorenew = 2131428830;
    public static final int md_av_timer = 2131428831;
    public static final int md_backspace = 2131428832;
    public static final int md_backup = 2131428833;
    public static final int md_battery_alert = 2131428834;
    public static final int md_battery_charging_full = 2131428835;
    public static final int md_battery_full = 2131428836;
    public static final int md_battery_std = 2131428837;
    public static final int md_battery_unknown = 2131428838;
    public static final int md_beach_access = 2131428839;
    public static final int md_beenhere = 2131428840;
    public static final int md_block = 2131428841;
    public static final int md_bluetooth = 2131428842;
    public static final int md_bluetooth_audio = 2131428843;
    public static final int md_bluetooth_connected = 2131428844;
    public static final int md_bluetooth_disabled = 2131428845;
    public static final int md_bluetooth_searching = 2131428846;
    public static final int md_blur_circular = 2131428847;
    public static final int md_blur_linear = 2131428848;
    public static final int md_blur_off = 2131428849;
    public static final int md_blur_on = 2131428850;
    public static final int md_book = 2131428851;
    public static final int md_bookmark = 2131428852;
    public static final int md_bookmark_border = 2131428853;
    public static final int md_border_all = 2131428854;
    public static final int md_border_bottom = 2131428855;
    public static final int md_border_clear = 2131428856;
    public static final int md_border_color = 2131428857;
    public static final int md_border_horizontal = 2131428858;
    public static final int md_border_inner = 2131428859;
    public static final int md_border_left = 2131428860;
    public static final int md_border_outer = 2131428861;
    public static final int md_border_right = 2131428862;
    public static final int md_border_style = 2131428863;
    public static final int md_border_top = 2131428864;
    public static final int md_border_vertical = 2131428865;
    public static final int md_branding_watermark = 2131428866;
    public static final int md_brightness_1 = 2131428867;
    public static final int md_brightness_2 = 2131428868;
    public static final int md_brightness_3 = 2131428869;
    public static final int md_brightness_4 = 2131428870;
    public static final int md_brightness_5 = 2131428871;
    public static final int md_brightness_6 = 2131428872;
    public static final int md_brightness_7 = 2131428873;
    public static final int md_brightness_auto = 2131428874;
    public static final int md_brightness_high = 2131428875;
    public static final int md_brightness_low = 2131428876;
    public static final int md_brightness_medium = 2131428877;
    public static final int md_broken_image = 2131428878;
    public static final int md_brush = 2131428879;
    public static final int md_bubble_chart = 2131428880;
    public static final int md_bug_report = 2131428881;
    public static final int md_build = 2131428882;
    public static final int md_burst_mode = 2131428883;
    public static final int md_business = 2131428884;
    public static final int md_business_center = 2131428885;
    public static final int md_cached = 2131428886;
    public static final int md_cake = 2131428887;
    public static final int md_call = 2131428888;
    public static final int md_call_end = 2131428889;
    public static final int md_call_made = 2131428890;
    public static final int md_call_merge = 2131428891;
    public static final int md_call_missed = 2131428892;
    public static final int md_call_missed_outgoing = 2131428893;
    public static final int md_call_received = 2131428894;
    public static final int md_call_split = 2131428895;
    public static final int md_call_to_action = 2131428896;
    public static final int md_camera = 2131428897;
    public static final int md_camera_alt = 2131428898;
    public static final int md_camera_enhance = 2131428899;
    public static final int md_camera_front = 2131428900;
    public static final int md_camera_rear = 2131428901;
    public static final int md_camera_roll = 2131428902;
    public static final int md_cancel = 2131428903;
    public static final int md_card_giftcard = 2131428904;
    public static final int md_card_membership = 2131428905;
    public static final int md_card_travel = 2131428906;
    public static final int md_casino = 2131428907;
    public static final int md_cast = 2131428908;
    public static final int md_cast_connected = 2131428909;
    public static final int md_center_focus_strong = 2131428910;
    public static final int md_center_focus_weak = 2131428911;
    public static final int md_change_history = 2131428912;
    public static final int md_chat = 2131428913;
    public static final int md_chat_bubble = 2131428914;
    public static final int md_chat_bubble_outline = 2131428915;
    public static final int md_check = 2131428916;
    public static final int md_check_box = 2131428917;
    public static final int md_check_box_outline_blank = 2131428918;
    public static final int md_check_circle = 2131428919;
    public static final int md_chevron_left = 2131428920;
    public static final int md_chevron_right = 2131428921;
    public static final int md_child_care = 2131428922;
    public static final int md_child_friendly = 2131428923;
    public static final int md_chrome_reader_mode = 2131428924;
    public static final int md_class = 2131428925;
    public static final int md_clear = 2131428926;
    public static final int md_clear_all = 2131428927;
    public static final int md_close = 2131428928;
    public static final int md_closed_caption = 2131428929;
    public static final int md_cloud = 2131428930;
    public static final int md_cloud_circle = 2131428931;
    public static final int md_cloud_done = 2131428932;
    public static final int md_cloud_download = 2131428933;
    public static final int md_cloud_off = 2131428934;
    public static final int md_cloud_queue = 2131428935;
    public static final int md_cloud_upload = 2131428936;
    public static final int md_code = 2131428937;
    public static final int md_collections = 2131428938;
    public static final int md_collections_bookmark = 2131428939;
    public static final int md_color_lens = 2131428940;
    public static final int md_colorize = 2131428941;
    public static final int md_comment = 2131428942;
    public static final int md_compare = 2131428943;
    public static final int md_compare_arrows = 2131428944;
    public static final int md_computer = 2131428945;
    public static final int md_confirmation_number = 2131428946;
    public static final int md_contact_mail = 2131428947;
    public static final int md_contact_phone = 2131428948;
    public static final int md_contacts = 2131428949;
    public static final int md_content_copy = 2131428950;
    public static final int md_content_cut = 2131428951;
    public static final int md_content_paste = 2131428952;
    public static final int md_control_point = 2131428953;
    public static final int md_control_point_duplicate = 2131428954;
    public static final int md_copyright = 2131428955;
    public static final int md_create = 2131428956;
    public static final int md_create_new_folder = 2131428957;
    public static final int md_credit_card = 2131428958;
    public static final int md_crop = 2131428959;
    /**
     * The crop ratios are sorted by their text, not by size: 16_9 comes before 3_2, 5_4 and 7_5.
     * Their values are 2131428960 through 2131428963 in that order.
     */
    public static final int md_crop_16_9 = 2131428960;
    public static final int md_crop_3_2 = 2131428961;
    public static final int md_crop_5_4 = 2131428962;
    public static final int md_crop_7_5 = 2131428963;
    public static final int md_crop_din = 2131428964;
    public static final int md_crop_free = 2131428965;
    public static final int md_crop_landscape = 2131428966;
    public static final int md_crop_original = 2131428967;
    public static final int md_crop_portrait = 2131428968;
    public static final int md_crop_rotate = 2131428969;
    public static final int md_crop_square = 2131428970;
    public static final int md_dashboard = 2131428971;
    public static final int md_data_usage = 2131428972;
    public static final int md_date_range = 2131428973;
    public static final int md_dehaze = 2131428974;
    public static final int md_delete = 2131428975;
    public static final int md_delete_forever = 2131428976;
    public static final int md_delete_sweep = 2131428977;
    public static final int md_description = 2131428978;
    public static final int md_desktop_mac = 2131428979;
    public static final int md_desktop_windows = 2131428980;
    public static final int md_details = 2131428981;
    public static final int md_developer_board = 2131428982;
    public static final int md_developer_mode = 2131428983;
    public static final int md_device_hub = 2131428984;
    public static final int md_devices = 2131428985;
    public static final int md_devices_other = 2131428986;
    public static final int md_dialer_sip = 2131428987;
    public static final int md_dialpad = 2131428988;
    public static final int md_directions = 2131428989;
    public static final int md_directions_bike = 2131428990;
    public static final int md_directions_boat = 2131428991;
    public static final int md_directions_bus = 2131428992;
    public static final int md_directions_car = 2131428993;
    public static final int md_directions_railway = 2131428994;
    public static final int md_directions_run = 2131428995;
    public static final int md_directions_subway = 2131428996;
    public static final int md_directions_transit = 2131428997;
    public static final int md_directions_walk = 2131428998;
    /**
     * The value rolls from 2131428999 to 2131429000 at md_dns. This is an ordinary carry in the
     * decimal digits, and nothing about md_dns differs from its neighbours.
     */
    public static final int md_disc_full = 2131428999;
    public static final int md_dns = 2131429000;
    public static final int md_do_not_disturb = 2131429001;
    public static final int md_do_not_disturb_alt = 2131429002;
    public static final int md_do_not_disturb_off = 2131429003;
    public static final int md_do_not_disturb_on = 2131429004;
    public static final int md_dock = 2131429005;
    public static final int md_domain = 2131429006;
    public static final int md_done = 2131429007;
    public static final int md_done_all = 2131429008;
    public static final int md_donut_large = 2131429009;
    public static final int md_donut_small = 2131429010;
    public static final int md_drafts = 2131429011;
    public static final int md_drag_handle = 2131429012;
    public static final int md_drive_eta = 2131429013;
    public static final int md_dvr = 2131429014;
    public static final int md_edit = 2131429015;
    public static final int md_edit_location = 2131429016;
    public static final int md_eject = 2131429017;
    public static final int md_email = 2131429018;
    public static final int md_enhanced_encryption = 2131429019;
    public static final int md_equalizer = 2131429020;
    public static final int md_error = 2131429021;
    public static final int md_error_outline = 2131429022;
    public static final int md_euro_symbol = 2131429023;
    public static final int md_ev_station = 2131429024;
    public static final int md_event = 2131429025;
    public static final int md_event_available = 2131429026;
    public static final int md_event_busy = 2131429027;
    public static final int md_event_note = 2131429028;
    public static final int md_event_seat = 2131429029;
    public static final int md_exit_to_app = 2131429030;
    public static final int md_expand_less = 2131429031;
    public static final int md_expand_more = 2131429032;
    public static final int md_explicit = 2131429033;
    public static final int md_explore = 2131429034;
    public static final int md_exposure = 2131429035;
    /**
     * exposure_neg_1 and exposure_neg_2 come before exposure_plus_1, and exposure_zero comes last,
     * because "n" < "p" < "z". The values do not rise with the sign or size the names suggest.
     */
    public static final int md_exposure_neg_1 = 2131429036;
    public static final int md_exposure_neg_2 = 2131429037;
    public static final int md_exposure_plus_1 = 2131429038;
    public static final int md_exposure_plus_2 = 2131429039;
    public static final int md_exposure_zero = 2131429040;
    public static final int md_extension = 2131429041;
    public static final int md_face = 2131429042;
    public static final int md_fast_forward = 2131429043;
    public static final int md_fast_rewind = 2131429044;
    public static final int md_favorite = 2131429045;
    public static final int md_favorite_border = 2131429046;
    public static final int md_featured_play_list = 2131429047;
    public static final int md_featured_video = 2131429048;
    public static final int md_feedback = 2131429049;
    public static final int md_fiber_dvr = 2131429050;
    public static final int md_fiber_manual_record = 2131429051;
    public static final int md_fiber_new = 2131429052;
    public static final int md_fiber_pin = 2131429053;
    public static final int md_fiber_smart_record = 2131429054;
    public static final int md_file_download = 2131429055;
    public static final int md_file_upload = 2131429056;
    public static final int md_filter = 2131429057;
    /**
     * md_filter_1 through md_filter_9 run from 2131429058 to 2131429066. md_filter_9_plus is next,
     * at 2131429067, because it starts with "md_filter_9".
     */
    public static final int md_filter_1 = 2131429058;
    public static final int md_filter_2 = 2131429059;
    public static final int md_filter_3 = 2131429060;
    public static final int md_filter_4 = 2131429061;
    public static final int md_filter_5 = 2131429062;
    public static final int md_filter_6 = 2131429063;
    public static final int md_filter_7 = 2131429064;
    public static final int md_filter_8 = 2131429065;
    public static final int md_filter_9 = 2131429066;
    public static final int md_filter_9_plus = 2131429067;
    public static final int md_filter_b_and_w = 2131429068;
    public static final int md_filter_center_focus = 2131429069;
    public static final int md_filter_drama = 2131429070;
    public static final int md_filter_frames = 2131429071;
    public static final int md_filter_hdr = 2131429072;
    public static final int md_filter_list = 2131429073;
    public static final int md_filter_none = 2131429074;
    public static final int md_filter_tilt_shift = 2131429075;
    public static final int md_filter_vintage = 2131429076;
    public static final int md_find_in_page = 2131429077;
    public static final int md_find_replace = 2131429078;
    public static final int md_fingerprint = 2131429079;
    public static final int md_first_page = 2131429080;
    public static final int md_fitness_center = 2131429081;
    public static final int md_flag = 2131429082;
    public static final int md_flare = 2131429083;
    public static final int md_flash_auto = 2131429084;
    public static final int md_flash_off = 2131429085;
    public static final int md_flash_on = 2131429086;
    public static final int md_flight = 2131429087;
    public static final int md_flight_land = 2131429088;
    public static final int md_flight_takeoff = 2131429089;
    public static final int md_flip = 2131429090;
    public static final int md_flip_to_back = 2131429091;
    public static final int md_flip_to_front = 2131429092;
    public static final int md_folder = 2131429093;
    public static final int md_folder_open = 2131429094;
    public static final int md_folder_shared = 2131429095;
    public static final int md_folder_special = 2131429096;
    public static final int md_font_download = 2131429097;
    public static final int md_format_align_center = 2131429098;
    public static final int md_format_align_justify = 2131429099;
    public static final int md_format_align_left = 2131429100;
    public static final int md_format_align_right = 2131429101;
    public static final int md_format_bold = 2131429102;
    public static final int md_format_clear = 2131429103;
    public static final int md_format_color_fill = 2131429104;
    public static final int md_format_color_reset = 2131429105;
    public static final int md_format_color_text = 2131429106;
    public static final int md_format_indent_decrease = 2131429107;
    public static final int md_format_indent_increase = 2131429108;
    public static final int md_format_italic = 2131429109;
    public static final int md_format_line_spacing = 2131429110;
    public static final int md_format_list_bulleted = 2131429111;
    public static final int md_format_list_numbered = 2131429112;
    public static final int md_format_paint = 2131429113;
    public static final int md_format_quote = 2131429114;
    public static final int md_format_shapes = 2131429115;
    public static final int md_format_size = 2131429116;
    public static final int md_format_strikethrough = 2131429117;
    public static final int md_format_textdirection_l_to_r = 2131429118;
    public static final int md_format_textdirection_r_to_l = 2131429119;
    public static final int md_format_underlined = 2131429120;
    public static final int md_forum = 2131429121;
    public static final int md_forward = 2131429122;
    /**
     * md_forward_10 (2131429123) and md_forward_30 (2131429124) come before md_forward_5
     * (2131429125) because '1' and '3' sort before '5'. The values do not follow the number of
     * seconds in the name.
     */
    public static final int md_forward_10 = 2131429123;
    public static final int md_forward_30 = 2131429124;
    public static final int md_forward_5 = 2131429125;
    public static final int md_free_breakfast = 2131429126;
    public static final int md_fullscreen = 2131429127;
    public static final int md_fullscreen_exit = 2131429128;
    public static final int md_functions = 2131429129;
    public static final int md_g_translate = 2131429130;
    public static final int md_gamepad = 2131429131;
    public static final int md_games = 2131429132;
    public static final int md_gavel = 2131429133;
    public static final int md_gesture = 2131429134;
    public static final int md_get_app = 2131429135;
    public static final int md_gif = 2131429136;
    public static final int md_golf_course = 2131429137;
    public static final int md_gps_fixed = 2131429138;
    public static final int md_gps_not_fixed = 2131429139;
    public static final int md_gps_off = 2131429140;
    /**
     * md_grade, at 2131429141, is the last and largest value in the class. Every value here fits
     * in an int, because the largest is well below Integer.MAX_VALUE, 2147483647.
     */
    public static final int md_grade = 2131429141;
}
