package app.resources.ids;

/**
 * Holds only int constants, one per name, with no fields that change and no methods. Because each
 * one is static, final and set from a literal, Java treats it as a compile-time constant. Its
 * value is copied into every class that reads it, and it can be used as a case label in a switch.
 * So changing a number here has no effect on an already compiled caller until that caller is
 * rebuilt too.
 */
public final class ResourceIds
{
    /**
     * This is the lowest value in the run. Each following name is exactly one greater than the one
     * above it, so a value equals 2131429142 plus its position below this line. For example,
     * md_grain is 2131429142 + 1 = 2131429143, and md_home, 23 places down, is 2131429142 + 23 =
     * 2131429165. No two names share a value, so a lookup from number back to name finds at most
     * one entry here.
     */
    public static final int md_gradient = 2131429142;
    public static final int md_grain = 2131429143;
    public static final int md_graphic_eq = 2131429144;
    public static final int md_grid_off = 2131429145;
    public static final int md_grid_on = 2131429146;
    /**
     * Names are sorted by plain character order, not by meaning or word length. A name that is a
     * prefix of another comes first, so md_group (2131429147) sits just before md_group_add
     * (2131429148). Adding a name in the middle means shifting every later value by one to keep
     * the run unbroken.
     */
    public static final int md_group = 2131429147;
    public static final int md_group_add = 2131429148;
    public static final int md_group_work = 2131429149;
    public static final int md_hd = 2131429150;
    public static final int md_hdr_off = 2131429151;
    public static final int md_hdr_on = 2131429152;
    public static final int md_hdr_strong = 2131429153;
    public static final int md_hdr_weak = 2131429154;
    public static final int md_headset = 2131429155;
    public static final int md_headset_mic = 2131429156;
    public static final int md_healing = 2131429157;
    public static final int md_hearing = 2131429158;
    public static final int md_help = 2131429159;
    public static final int md_help_outline = 2131429160;
    public static final int md_high_quality = 2131429161;
    public static final int md_highlight = 2131429162;
    public static final int md_highlight_off = 2131429163;
    public static final int md_history = 2131429164;
    public static final int md_home = 2131429165;
    public static final int md_hot_tub = 2131429166;
    public static final int md_hotel = 2131429167;
    public static final int md_hourglass_empty = 2131429168;
    public static final int md_hourglass_full = 2131429169;
    /**
     * md_http and md_https follow the same prefix rule and differ by one: 2131429170 and
     * 2131429171.
     */
    public static final int md_http = 2131429170;
    public static final int md_https = 2131429171;
    public static final int md_image = 2131429172;
    public static final int md_image_aspect_ratio = 2131429173;
    public static final int md_import_contacts = 2131429174;
    public static final int md_import_export = 2131429175;
    public static final int md_important_devices = 2131429176;
    public static final int md_inbox = 2131429177;
    public static final int md_indeterminate_check_box = 2131429178;
    public static final int md_info = 2131429179;
    public static final int md_info_outline = 2131429180;
    public static final int md_input = 2131429181;
    public static final int md_insert_chart = 2131429182;
    public static final int md_insert_comment = 2131429183;
    public static final int md_insert_drive_file = 2131429184;
    public static final int md_insert_emoticon = 2131429185;
    public static final int md_insert_invitation = 2131429186;
    public static final int md_insert_link = 2131429187;
    public static final int md_insert_photo = 2131429188;
    public static final int md_invert_colors = 2131429189;
    public static final int md_invert_colors_off = 2131429190;
    public static final int md_iso = 2131429191;
    public static final int md_keyboard = 2131429192;
    public static final int md_keyboard_arrow_down = 2131429193;
    public static final int md_keyboard_arrow_left = 2131429194;
    public static final int md_keyboard_arrow_right = 2131429195;
    public static final int md_keyboard_arrow_up = 2131429196;
    public static final int md_keyboard_backspace = 2131429197;
    public static final int md_keyboard_capslock = 2131429198;
    public static final int md_keyboard_hide = 2131429199;
    public static final int md_keyboard_return = 2131429200;
    public static final int md_keyboard_tab = 2131429201;
    public static final int md_keyboard_voice = 2131429202;
    public static final int md_kitchen = 2131429203;
    public static final int md_label = 2131429204;
    public static final int md_label_outline = 2131429205;
    public static final int md_landscape = 2131429206;
    public static final int md_language = 2131429207;
    public static final int md_laptop = 2131429208;
    public static final int md_laptop_chromebook = 2131429209;
    public static final int md_laptop_mac = 2131429210;
    public static final int md_laptop_windows = 2131429211;
    public static final int md_last_page = 2131429212;
    public static final int md_launch = 2131429213;
    public static final int md_layers = 2131429214;
    public static final int md_layers_clear = 2131429215;
    public static final int md_leak_add = 2131429216;
    public static final int md_leak_remove = 2131429217;
    public static final int md_lens = 2131429218;
    public static final int md_library_add = 2131429219;
    public static final int md_library_books = 2131429220;
    public static final int md_library_music = 2131429221;
    public static final int md_lightbulb_outline = 2131429222;
    public static final int md_line_style = 2131429223;
    public static final int md_line_weight = 2131429224;
    public static final int md_linear_scale = 2131429225;
    public static final int md_link = 2131429226;
    public static final int md_linked_camera = 2131429227;
    public static final int md_list = 2131429228;
    public static final int md_live_help = 2131429229;
    public static final int md_live_tv = 2131429230;
    public static final int md_local_activity = 2131429231;
    public static final int md_local_airport = 2131429232;
    public static final int md_local_atm = 2131429233;
    public static final int md_local_bar = 2131429234;
    public static final int md_local_cafe = 2131429235;
    public static final int md_local_car_wash = 2131429236;
    public static final int md_local_convenience_store = 2131429237;
    public static final int md_local_dining = 2131429238;
    public static final int md_local_drink = 2131429239;
    public static final int md_local_florist = 2131429240;
    public static final int md_local_gas_station = 2131429241;
    public static final int md_local_grocery_store = 2131429242;
    public static final int md_local_hospital = 2131429243;
    public static final int md_local_hotel = 2131429244;
    public static final int md_local_laundry_service = 2131429245;
    public static final int md_local_library = 2131429246;
    public static final int md_local_mall = 2131429247;
    public static final int md_local_movies = 2131429248;
    public static final int md_local_offer = 2131429249;
    public static final int md_local_parking = 2131429250;
    public static final int md_local_pharmacy = 2131429251;
    public static final int md_local_phone = 2131429252;
    public static final int md_local_pizza = 2131429253;
    public static final int md_local_play = 2131429254;
    public static final int md_local_post_office = 2131429255;
    public static final int md_local_printshop = 2131429256;
    public static final int md_local_see = 2131429257;
    public static final int md_local_shipping = 2131429258;
    public static final int md_local_taxi = 2131429259;
    public static final int md_location_city = 2131429260;
    public static final int md_location_disabled = 2131429261;
    public static final int md_location_off = 2131429262;
    public static final int md_location_on = 2131429263;
    public static final int md_location_searching = 2131429264;
    public static final int md_lock = 2131429265;
    public static final int md_lock_open = 2131429266;
    public static final int md_lock_outline = 2131429267;
    public static final int md_looks = 2131429268;
    /**
     * Digits sort before letters in character order. That puts md_looks_3 to md_looks_6
     * (2131429269 to 2131429272) ahead of md_looks_one and md_looks_two (2131429273 and
     * 2131429274). The numeric suffixes are part of the name only and carry no link to the value.
     */
    public static final int md_looks_3 = 2131429269;
    public static final int md_looks_4 = 2131429270;
    public static final int md_looks_5 = 2131429271;
    public static final int md_looks_6 = 2131429272;
    public static final int md_looks_one = 2131429273;
    public static final int md_looks_two = 2131429274;
    public static final int md_loop = 2131429275;
    public static final int md_loupe = 2131429276;
    public static final int md_low_priority = 2131429277;
    public static final int md_loyalty = 2131429278;
    public static final int md_mail = 2131429279;
    public static final int md_mail_outline = 2131429280;
    public static final int md_map = 2131429281;
    public static final int md_markunread = 2131429282;
    public static final int md_markunread_mailbox = 2131429283;
    public static final int md_memory = 2131429284;
    public static final int md_menu = 2131429285;
    public static final int md_merge_type = 2131429286;
    public static final int md_message = 2131429287;
    public static final int md_mic = 2131429288;
    public static final int md_mic_none = 2131429289;
    public static final int md_mic_off = 2131429290;
    public static final int md_mms = 2131429291;
    public static final int md_mode_comment = 2131429292;
    public static final int md_mode_edit = 2131429293;
    public static final int md_monetization_on = 2131429294;
    public static final int md_money_off = 2131429295;
    public static final int md_monochrome_photos = 2131429296;
    public static final int md_mood = 2131429297;
    public static final int md_mood_bad = 2131429298;
    public static final int md_more = 2131429299;
    public static final int md_more_horiz = 2131429300;
    public static final int md_more_vert = 2131429301;
    public static final int md_motorcycle = 2131429302;
    public static final int md_mouse = 2131429303;
    public static final int md_move_to_inbox = 2131429304;
    public static final int md_movie = 2131429305;
    public static final int md_movie_creation = 2131429306;
    public static final int md_movie_filter = 2131429307;
    public static final int md_multiline_chart = 2131429308;
    public static final int md_music_note = 2131429309;
    public static final int md_music_video = 2131429310;
    public static final int md_my_location = 2131429311;
    public static final int md_nature = 2131429312;
    public static final int md_nature_people = 2131429313;
    public static final int md_navigate_before = 2131429314;
    public static final int md_navigate_next = 2131429315;
    public static final int md_navigation = 2131429316;
    public static final int md_near_me = 2131429317;
    public static final int md_network_cell = 2131429318;
    public static final int md_network_check = 2131429319;
    public static final int md_network_locked = 2131429320;
    public static final int md_network_wifi = 2131429321;
    public static final int md_new_releases = 2131429322;
    public static final int md_next_week = 2131429323;
    public static final int md_nfc = 2131429324;
    public static final int md_no_encryption = 2131429325;
    public static final int md_no_sim = 2131429326;
    public static final int md_not_interested = 2131429327;
    public static final int md_note = 2131429328;
    public static final int md_note_add = 2131429329;
    public static final int md_notifications = 2131429330;
    public static final int md_notifications_active = 2131429331;
    public static final int md_notifications_none = 2131429332;
    public static final int md_notifications_off = 2131429333;
    public static final int md_notifications_paused = 2131429334;
    public static final int md_offline_pin = 2131429335;
    public static final int md_ondemand_video = 2131429336;
    public static final int md_opacity = 2131429337;
    public static final int md_open_in_browser = 2131429338;
    public static final int md_open_in_new = 2131429339;
    public static final int md_open_with = 2131429340;
    public static final int md_pages = 2131429341;
    public static final int md_pageview = 2131429342;
    public static final int md_palette = 2131429343;
    public static final int md_pan_tool = 2131429344;
    public static final int md_panorama = 2131429345;
    public static final int md_panorama_fish_eye = 2131429346;
    public static final int md_panorama_horizontal = 2131429347;
    public static final int md_panorama_vertical = 2131429348;
    public static final int md_panorama_wide_angle = 2131429349;
    public static final int md_party_mode = 2131429350;
    public static final int md_pause = 2131429351;
    public static final int md_pause_circle_filled = 2131429352;
    public static final int md_pause_circle_outline = 2131429353;
    public static final int md_payment = 2131429354;
    public static final int md_people = 2131429355;
    public static final int md_people_outline = 2131429356;
    public static final int md_perm_camera_mic = 2131429357;
    public static final int md_perm_contact_calendar = 2131429358;
    public static final int md_perm_data_setting = 2131429359;
    public static final int md_perm_device_information = 2131429360;
    public static final int md_perm_identity = 2131429361;
    public static final int md_perm_media = 2131429362;
    public static final int md_perm_phone_msg = 2131429363;
    public static final int md_perm_scan_wifi = 2131429364;
    public static final int md_person = 2131429365;
    public static final int md_person_add = 2131429366;
    public static final int md_person_outline = 2131429367;
    public static final int md_person_pin = 2131429368;
    public static final int md_person_pin_circle = 2131429369;
    public static final int md_personal_video = 2131429370;
    public static final int md_pets = 2131429371;
    public static final int md_phone = 2131429372;
    public static final int md_phone_android = 2131429373;
    public static final int md_phone_bluetooth_speaker = 2131429374;
    public static final int md_phone_forwarded = 2131429375;
    public static final int md_phone_in_talk = 2131429376;
    public static final int md_phone_iphone = 2131429377;
    public static final int md_phone_locked = 2131429378;
    public static final int md_phone_missed = 2131429379;
    public static final int md_phone_paused = 2131429380;
    public static final int md_phonelink = 2131429381;
    public static final int md_phonelink_erase = 2131429382;
    public static final int md_phonelink_lock = 2131429383;
    public static final int md_phonelink_off = 2131429384;
    public static final int md_phonelink_ring = 2131429385;
    public static final int md_phonelink_setup = 2131429386;
    public static final int md_photo = 2131429387;
    public static final int md_photo_album = 2131429388;
    public static final int md_photo_camera = 2131429389;
    public static final int md_photo_filter = 2131429390;
    public static final int md_photo_library = 2131429391;
    public static final int md_photo_size_select_actual = 2131429392;
    public static final int md_photo_size_select_large = 2131429393;
    public static final int md_photo_size_select_small = 2131429394;
    public static final int md_picture_as_pdf = 2131429395;
    public static final int md_picture_in_picture = 2131429396;
    public static final int md_picture_in_picture_alt = 2131429397;
    public static final int md_pie_chart = 2131429398;
    public static final int md_pie_chart_outlined = 2131429399;
    public static final int md_pin_drop = 2131429400;
    public static final int md_place = 2131429401;
    public static final int md_play_arrow = 2131429402;
    public static final int md_play_circle_filled = 2131429403;
    public static final int md_play_circle_outline = 2131429404;
    public static final int md_play_for_work = 2131429405;
    public static final int md_playlist_add = 2131429406;
    public static final int md_playlist_add_check = 2131429407;
    public static final int md_playlist_play = 2131429408;
    public static final int md_plus_one = 2131429409;
    public static final int md_poll = 2131429410;
    public static final int md_polymer = 2131429411;
    public static final int md_pool = 2131429412;
    public static final int md_portable_wifi_off = 2131429413;
    public static final int md_portrait = 2131429414;
    public static final int md_power = 2131429415;
    public static final int md_power_input = 2131429416;
    public static final int md_power_settings_new = 2131429417;
    public static final int md_pregnant_woman = 2131429418;
    public static final int md_present_to_all = 2131429419;
    public static final int md_print = 2131429420;
    public static final int md_priority_high = 2131429421;
    public static final int md_public = 2131429422;
    public static final int md_publish = 2131429423;
    public static final int md_query_builder = 2131429424;
    public static final int md_question_answer = 2131429425;
    public static final int md_queue = 2131429426;
    public static final int md_queue_music = 2131429427;
    public static final int md_queue_play_next = 2131429428;
    public static final int md_radio = 2131429429;
    public static final int md_radio_button_checked = 2131429430;
    public static final int md_radio_button_unchecked = 2131429431;
    public static final int md_rate_review = 2131429432;
    public static final int md_receipt = 2131429433;
    public static final int md_recent_actors = 2131429434;
    public static final int md_record_voice_over = 2131429435;
    public static final int md_redeem = 2131429436;
    public static final int md_redo = 2131429437;
    public static final int md_refresh = 2131429438;
    public static final int md_remove = 2131429439;
    public static final int md_remove_circle = 2131429440;
    public static final int md_remove_circle_outline = 2131429441;
    public static final int md_remove_from_queue = 2131429442;
    public static final int md_remove_red_eye = 2131429443;
    public static final int md_remove_shopping_cart = 2131429444;
    public static final int md_reorder = 2131429445;
    public static final int md_repeat = 2131429446;
    public static final int md_repeat_one = 2131429447;
    public static final int md_replay = 2131429448;
    /**
     * Order compares characters one at a time, not numbers. So md_replay_10 (2131429449) comes
     * before md_replay_30 (2131429450), which comes before md_replay_5 (2131429451), because '1' <
     * '3' < '5'. Code that assumes these three rise in step with their suffix would get 5 as the
     * largest.
     */
    public static final int md_replay_10 = 2131429449;
    public static final int md_replay_30 = 2131429450;
    public static final int md_replay_5 = 2131429451;
    public static final int md_reply = 2131429452;
    public static final int md_reply_all = 2131429453;
    public static final int md_report = 2131429454;
    public static final int md_report_problem = 2131429455;
    public static final int md_restaurant = 2131429456;
    public static final int md_restaurant_menu = 2131429457;
    public static final int md_restore = 2131429458;
    public static final int md_restore_page = 2131429459;
    public static final int md_ring_volume = 2131429460;
    public static final int md_room = 2131429461;
    public static final int md_room_service = 2131429462;
    public static final int md_rotate_90_degrees_ccw = 2131429463;
    public static final int md_rotate_left = 2131429464;
    public static final int md_rotate_right = 2131429465;
    public static final int md_rounded_corner = 2131429466;
    public static final int md_router = 2131429467;
    public static final int md_rowing = 2131429468;
    public static final int md_rss_feed = 2131429469;
    public static final int md_rv_hookup = 2131429470;
    public static final int md_satellite = 2131429471;
    public static final int md_save = 2131429472;
    public static final int md_scanner = 2131429473;
    public static final int md_schedule = 2131429474;
    public static final int md_school = 2131429475;
    public static final int md_screen_lock_landscape = 2131429476;
    public static final int md_screen_lock_portrait = 2131429477;
    public static final int md_screen_lock_rotation = 2131429478;
    public static final int md_screen_rotation = 2131429479;
    public static final int md_screen_share = 2131429480;
    public static final int md_sd_card = 2131429481;
    public static final int md_sd_storage = 2131429482;
    public static final int md_search = 2131429483;
    public static final int md_security = 2131429484;
    public static final int md_select_all = 2131429485;
    public static final int md_send = 2131429486;
    public static final int md_sentiment_dissatisfied = 2131429487;
    public static final int md_sentiment_neutral = 2131429488;
    public static final int md_sentiment_satisfied = 2131429489;
    public static final int md_sentiment_very_dissatisfied = 2131429490;
    public static final int md_sentiment_very_satisfied = 2131429491;
    public static final int md_settings = 2131429492;
    public static final int md_settings_applications = 2131429493;
    public static final int md_settings_backup_restore = 2131429494;
    public static final int md_settings_bluetooth = 2131429495;
    public static final int md_settings_brightness = 2131429496;
    public static final int md_settings_cell = 2131429497;
    public static final int md_settings_ethernet = 2131429498;
    public static final int md_settings_input_antenna = 2131429499;
    public static final int md_settings_input_component = 2131429500;
    public static final int md_settings_input_composite = 2131429501;
    public static final int md_settings_input_hdmi = 2131429502;
    public static final int md_settings_input_svideo = 2131429503;
    public static final int md_settings_overscan = 2131429504;
    public static final int md_settings_phone = 2131429505;
    public static final int md_settings_power = 2131429506;
    public static final int md_settings_remote = 2131429507;
    public static final int md_settings_system_daydream = 2131429508;
    public static final int md_settings_voice = 2131429509;
    public static final int md_share = 2131429510;
    public static final int md_shop = 2131429511;
    public static final int md_shop_two = 2131429512;
    public static final int md_shopping_basket = 2131429513;
    public static final int md_shopping_cart = 2131429514;
    public static final int md_short_text = 2131429515;
    public static final int md_show_chart = 2131429516;
    public static final int md_shuffle = 2131429517;
    /**
     * The digit rule also places md_signal_cellular_4_bar (2131429518) ahead of
     * md_signal_cellular_connected_no_internet_4_bar (2131429519). At the first point where the
     * names differ, '4' sorts before 'c'.
     */
    public static final int md_signal_cellular_4_bar = 2131429518;
    public static final int md_signal_cellular_connected_no_internet_4_bar = 2131429519;
    public static final int md_signal_cellular_no_sim = 2131429520;
    public static final int md_signal_cellular_null = 2131429521;
    public static final int md_signal_cellular_off = 2131429522;
    public static final int md_signal_wifi_4_bar = 2131429523;
    public static final int md_signal_wifi_4_bar_lock = 2131429524;
    public static final int md_signal_wifi_off = 2131429525;
    public static final int md_sim_card = 2131429526;
    public static final int md_sim_card_alert = 2131429527;
    public static final int md_skip_next = 2131429528;
    public static final int md_skip_previous = 2131429529;
    public static final int md_slideshow = 2131429530;
    public static final int md_slow_motion_video = 2131429531;
    public static final int md_smartphone = 2131429532;
    public static final int md_smoke_free = 2131429533;
    /**
     * md_pie_chart is a prefix of md_pie_chart_outlined, so it takes the smaller value: 2131429398
     * before 2131429399.
     */
    public static final int md_smoking_rooms = 2131429534;
    public static final int md_sms = 2131429535;
    public static final int md_sms_failed = 2131429536;
    public static final int md_snooze = 2131429537;
    public static final int md_sort = 2131429538;
    public static final int md_sort_by_alpha = 2131429539;
    public static final int md_spa = 2131429540;
    public static final int md_space_bar = 2131429541;
    public static final int md_speaker = 2131429542;
    public static final int md_speaker_group = 2131429543;
    public static final int md_speaker_notes = 2131429544;
    public static final int md_speaker_notes_off = 2131429545;
    public static final int md_speaker_phone = 2131429546;
    public static final int md_spellcheck = 2131429547;
    public static final int md_star = 2131429548;
    public static final int md_star_border = 2131429549;
    public static final int md_star_half = 2131429550;
    public static final int md_stars = 2131429551;
    public static final int md_stay_current_landscape = 2131429552;
    public static final int md_stay_current_portrait = 2131429553;
    public static final int md_stay_primary_landscape = 2131429554;
    public static final int md_stay_primary_portrait = 2131429555;
    public static final int md_stop = 2131429556;
    public static final int md_stop_screen_share = 2131429557;
    public static final int md_storage = 2131429558;
    public static final int md_store = 2131429559;
    public static final int md_store_mall_directory = 2131429560;
    public static final int md_straighten = 2131429561;
    public static final int md_streetview = 2131429562;
    public static final int md_strikethrough_s = 2131429563;
    public static final int md_style = 2131429564;
    public static final int md_subdirectory_arrow_left = 2131429565;
    public static final int md_subdirectory_arrow_right = 2131429566;
    public static final int md_subject = 2131429567;
    public static final int md_subscriptions = 2131429568;
    public static final int md_subtitles = 2131429569;
    public static final int md_subway = 2131429570;
    public static final int md_supervisor_account = 2131429571;
    public static final int md_surround_sound = 2131429572;
    public static final int md_swap_calls = 2131429573;
    public static final int md_swap_horiz = 2131429574;
    public static final int md_swap_vert = 2131429575;
    public static final int md_swap_vertical_circle = 2131429576;
    public static final int md_switch_camera = 2131429577;
    public static final int md_switch_video = 2131429578;
    public static final int md_sync = 2131429579;
    public static final int md_sync_disabled = 2131429580;
    public static final int md_sync_problem = 2131429581;
    public static final int md_system_update = 2131429582;
    public static final int md_system_update_alt = 2131429583;
    public static final int md_tab = 2131429584;
    public static final int md_tab_unselected = 2131429585;
    public static final int md_tablet = 2131429586;
    public static final int md_tablet_android = 2131429587;
    public static final int md_tablet_mac = 2131429588;
    public static final int md_tag_faces = 2131429589;
    public static final int md_tap_and_play = 2131429590;
    public static final int md_terrain = 2131429591;
    /**
     * This is the highest value in the run. From 2131429142 up to 2131429592 is a span of 450, so
     * there are 451 names in all, one for each line from md_gradient to here. Every value stays
     * below Integer.MAX_VALUE (2147483647), so all of them are positive and none wraps when stored
     * as an int.
     */
    public static final int md_text_fields = 2131429592;
}
