package app.resources.ids;

/**
 * Holds only int constants: 451 names, one value each, with no methods and no state. The names run
 * in ascending character-code order, and each value is exactly one more than the value above it,
 * so list position and value move together. Every field is static final with a constant
 * initializer, which makes it a Java compile-time constant. A class that reads one gets the number
 * copied into its own bytecode when it is compiled, so changing a value here has no effect on
 * callers already compiled until they are recompiled too.
 */
public final class ResourceIds {
    /**
     * The sequence starts at 2131428229 and ends at 2131428679 on the last entry. 2131428679 -
     * 2131428229 = 450, which with 451 entries means there are no gaps and no repeats. All values
     * are positive and below Integer.MAX_VALUE (2147483647), with 16054968 to spare after the last
     * one, so adding one to any of them cannot overflow.
     */
    public static final int fa_reddit_square = 2131428229;
    /**
     * Because each value is a compile-time constant, any of these names can be a case label in a
     * switch over int. Two labels with the same value in one switch do not compile. No two names
     * here share a value, so any set of them can be combined in one switch.
     */
    public static final int fa_refresh = 2131428230;
    public static final int fa_registered = 2131428231;
    public static final int fa_remove = 2131428232;
    public static final int fa_renren = 2131428233;
    public static final int fa_reorder = 2131428234;
    public static final int fa_repeat = 2131428235;
    public static final int fa_reply = 2131428236;
    public static final int fa_reply_all = 2131428237;
    public static final int fa_retweet = 2131428238;
    public static final int fa_rmb = 2131428239;
    public static final int fa_road = 2131428240;
    public static final int fa_rocket = 2131428241;
    public static final int fa_rotate_left = 2131428242;
    public static final int fa_rotate_right = 2131428243;
    /**
     * fa_rouble, fa_rub and fa_ruble get three different values (2131428244, 2131428247,
     * 2131428248). Code that compares by value treats them as separate, and using one where
     * another was meant will not match. The same holds for fa_shekel and fa_sheqel, and for fa_tv
     * and fa_television.
     */
    public static final int fa_rouble = 2131428244;
    public static final int fa_rss = 2131428245;
    public static final int fa_rss_square = 2131428246;
    public static final int fa_rub = 2131428247;
    public static final int fa_ruble = 2131428248;
    public static final int fa_rupee = 2131428249;
    public static final int fa_safari = 2131428250;
    public static final int fa_save = 2131428251;
    public static final int fa_scissors = 2131428252;
    public static final int fa_scribd = 2131428253;
    public static final int fa_search = 2131428254;
    public static final int fa_search_minus = 2131428255;
    public static final int fa_search_plus = 2131428256;
    public static final int fa_sellsy = 2131428257;
    public static final int fa_send = 2131428258;
    public static final int fa_send_o = 2131428259;
    public static final int fa_server = 2131428260;
    public static final int fa_share = 2131428261;
    public static final int fa_share_alt = 2131428262;
    public static final int fa_share_alt_square = 2131428263;
    public static final int fa_share_square = 2131428264;
    public static final int fa_share_square_o = 2131428265;
    public static final int fa_shekel = 2131428266;
    public static final int fa_sheqel = 2131428267;
    public static final int fa_shield = 2131428268;
    public static final int fa_ship = 2131428269;
    public static final int fa_shirtsinbulk = 2131428270;
    public static final int fa_shopping_bag = 2131428271;
    public static final int fa_shopping_basket = 2131428272;
    public static final int fa_shopping_cart = 2131428273;
    public static final int fa_sign_in = 2131428274;
    public static final int fa_sign_out = 2131428275;
    public static final int fa_signal = 2131428276;
    public static final int fa_simplybuilt = 2131428277;
    public static final int fa_sitemap = 2131428278;
    public static final int fa_skyatlas = 2131428279;
    public static final int fa_skype = 2131428280;
    public static final int fa_slack = 2131428281;
    public static final int fa_sliders = 2131428282;
    public static final int fa_slideshare = 2131428283;
    public static final int fa_smile_o = 2131428284;
    public static final int fa_soccer_ball_o = 2131428285;
    public static final int fa_sort = 2131428286;
    public static final int fa_sort_alpha_asc = 2131428287;
    public static final int fa_sort_alpha_desc = 2131428288;
    public static final int fa_sort_amount_asc = 2131428289;
    public static final int fa_sort_amount_desc = 2131428290;
    public static final int fa_sort_asc = 2131428291;
    public static final int fa_sort_desc = 2131428292;
    public static final int fa_sort_down = 2131428293;
    public static final int fa_sort_numeric_asc = 2131428294;
    public static final int fa_sort_numeric_desc = 2131428295;
    public static final int fa_sort_up = 2131428296;
    public static final int fa_soundcloud = 2131428297;
    public static final int fa_space_shuttle = 2131428298;
    public static final int fa_spinner = 2131428299;
    public static final int fa_spoon = 2131428300;
    public static final int fa_spotify = 2131428301;
    public static final int fa_square = 2131428302;
    public static final int fa_square_o = 2131428303;
    public static final int fa_stack_exchange = 2131428304;
    public static final int fa_stack_overflow = 2131428305;
    public static final int fa_star = 2131428306;
    public static final int fa_star_half = 2131428307;
    public static final int fa_star_half_empty = 2131428308;
    public static final int fa_star_half_full = 2131428309;
    public static final int fa_star_half_o = 2131428310;
    public static final int fa_star_o = 2131428311;
    public static final int fa_steam = 2131428312;
    public static final int fa_steam_square = 2131428313;
    public static final int fa_step_backward = 2131428314;
    public static final int fa_step_forward = 2131428315;
    public static final int fa_stethoscope = 2131428316;
    public static final int fa_sticky_note = 2131428317;
    public static final int fa_sticky_note_o = 2131428318;
    public static final int fa_stop = 2131428319;
    public static final int fa_stop_circle = 2131428320;
    public static final int fa_stop_circle_o = 2131428321;
    public static final int fa_street_view = 2131428322;
    public static final int fa_strikethrough = 2131428323;
    public static final int fa_stumbleupon = 2131428324;
    public static final int fa_stumbleupon_circle = 2131428325;
    public static final int fa_subscript = 2131428326;
    public static final int fa_subway = 2131428327;
    public static final int fa_suitcase = 2131428328;
    public static final int fa_sun_o = 2131428329;
    public static final int fa_superscript = 2131428330;
    public static final int fa_support = 2131428331;
    public static final int fa_table = 2131428332;
    public static final int fa_tablet = 2131428333;
    public static final int fa_tachometer = 2131428334;
    public static final int fa_tag = 2131428335;
    public static final int fa_tags = 2131428336;
    public static final int fa_tasks = 2131428337;
    public static final int fa_taxi = 2131428338;
    public static final int fa_television = 2131428339;
    public static final int fa_tencent_weibo = 2131428340;
    public static final int fa_terminal = 2131428341;
    public static final int fa_text_height = 2131428342;
    public static final int fa_text_width = 2131428343;
    public static final int fa_th = 2131428344;
    public static final int fa_th_large = 2131428345;
    public static final int fa_th_list = 2131428346;
    public static final int fa_thumb_tack = 2131428347;
    public static final int fa_thumbs_down = 2131428348;
    public static final int fa_thumbs_o_down = 2131428349;
    public static final int fa_thumbs_o_up = 2131428350;
    public static final int fa_thumbs_up = 2131428351;
    public static final int fa_ticket = 2131428352;
    public static final int fa_times = 2131428353;
    public static final int fa_times_circle = 2131428354;
    public static final int fa_times_circle_o = 2131428355;
    public static final int fa_tint = 2131428356;
    public static final int fa_toggle_down = 2131428357;
    public static final int fa_toggle_left = 2131428358;
    public static final int fa_toggle_off = 2131428359;
    public static final int fa_toggle_on = 2131428360;
    public static final int fa_toggle_right = 2131428361;
    public static final int fa_toggle_up = 2131428362;
    public static final int fa_trademark = 2131428363;
    public static final int fa_train = 2131428364;
    public static final int fa_transgender = 2131428365;
    public static final int fa_transgender_alt = 2131428366;
    public static final int fa_trash = 2131428367;
    public static final int fa_trash_o = 2131428368;
    public static final int fa_tree = 2131428369;
    public static final int fa_trello = 2131428370;
    public static final int fa_tripadvisor = 2131428371;
    public static final int fa_trophy = 2131428372;
    public static final int fa_truck = 2131428373;
    public static final int fa_try = 2131428374;
    public static final int fa_tty = 2131428375;
    public static final int fa_tumblr = 2131428376;
    public static final int fa_tumblr_square = 2131428377;
    public static final int fa_turkish_lira = 2131428378;
    public static final int fa_tv = 2131428379;
    public static final int fa_twitch = 2131428380;
    public static final int fa_twitter = 2131428381;
    public static final int fa_twitter_square = 2131428382;
    public static final int fa_umbrella = 2131428383;
    public static final int fa_underline = 2131428384;
    public static final int fa_undo = 2131428385;
    public static final int fa_university = 2131428386;
    public static final int fa_unlink = 2131428387;
    public static final int fa_unlock = 2131428388;
    public static final int fa_unlock_alt = 2131428389;
    public static final int fa_unsorted = 2131428390;
    public static final int fa_upload = 2131428391;
    public static final int fa_usb = 2131428392;
    public static final int fa_usd = 2131428393;
    public static final int fa_user = 2131428394;
    public static final int fa_user_md = 2131428395;
    public static final int fa_user_plus = 2131428396;
    public static final int fa_user_secret = 2131428397;
    public static final int fa_user_times = 2131428398;
    public static final int fa_users = 2131428399;
    public static final int fa_venus = 2131428400;
    public static final int fa_venus_double = 2131428401;
    public static final int fa_venus_mars = 2131428402;
    public static final int fa_viacoin = 2131428403;
    public static final int fa_video_camera = 2131428404;
    public static final int fa_vimeo = 2131428405;
    public static final int fa_vimeo_square = 2131428406;
    public static final int fa_vine = 2131428407;
    public static final int fa_vk = 2131428408;
    public static final int fa_volume_down = 2131428409;
    public static final int fa_volume_off = 2131428410;
    public static final int fa_volume_up = 2131428411;
    public static final int fa_warning = 2131428412;
    public static final int fa_wechat = 2131428413;
    public static final int fa_weibo = 2131428414;
    public static final int fa_weixin = 2131428415;
    public static final int fa_whatsapp = 2131428416;
    public static final int fa_wheelchair = 2131428417;
    public static final int fa_wifi = 2131428418;
    public static final int fa_wikipedia_w = 2131428419;
    public static final int fa_windows = 2131428420;
    public static final int fa_won = 2131428421;
    public static final int fa_wordpress = 2131428422;
    public static final int fa_wrench = 2131428423;
    public static final int fa_xing = 2131428424;
    public static final int fa_xing_square = 2131428425;
    public static final int fa_y_combinator = 2131428426;
    public static final int fa_y_combinator_square = 2131428427;
    public static final int fa_yahoo = 2131428428;
    public static final int fa_yc = 2131428429;
    public static final int fa_yc_square = 2131428430;
    public static final int fa_yelp = 2131428431;
    public static final int fa_yen = 2131428432;
    public static final int fa_youtube = 2131428433;
    public static final int fa_youtube_play = 2131428434;
    /**
     * The fa_ names form one contiguous block from 2131428229 to 2131428435, which is 207 values.
     * A range test between fa_reddit_square and fa_youtube_square covers exactly these names only
     * while no other name sorts inside that span.
     */
    public static final int fa_youtube_square = 2131428435;
    /**
     * Ordering is by character code, not dictionary order. '_' (95) sorts before 'c' (99), so
     * every fa_ name comes ahead of facbook_cardview. Keep that rule when adding a name, or the
     * one-step value sequence stops lining up with list order.
     */
    public static final int facbook_cardview = 2131428436;
    /**
     * Uppercase letters sort before lowercase ones. 'B' (66) precedes 'b' (98), which puts
     * faceBookPROTV above facebookImage. Java names are case-sensitive, so these are two distinct
     * fields with values 2131428437 and 2131428438.
     */
    public static final int faceBookPROTV = 2131428437;
    public static final int facebookImage = 2131428438;
    public static final int fade_out_edge = 2131428439;
    public static final int favLogo = 2131428440;
    public static final int favRadioButton = 2131428441;
    public static final int favoriteBtn = 2131428442;
    public static final int favoriteButton = 2131428443;
    public static final int favoriteGroupName = 2131428444;
    public static final int favoriteGroupNameEditText = 2131428445;
    public static final int favoriteSongsLayout = 2131428446;
    public static final int favoriteSongsTitle = 2131428447;
    public static final int fill = 2131428448;
    public static final int fill_horizontal = 2131428449;
    public static final int fill_vertical = 2131428450;
    public static final int filled = 2131428451;
    public static final int financialLayout = 2131428452;
    public static final int fit = 2131428453;
    public static final int fixed = 2131428454;
    public static final int fixed_height = 2131428455;
    public static final int fixed_width = 2131428456;
    public static final int fl_main_layout = 2131428457;
    public static final int floatContainer = 2131428458;
    public static final int focus_catcher = 2131428459;
    public static final int footContainer = 2131428460;
    /**
     * A name that is a prefix of another sorts first, so footContainer (2131428460) is directly
     * followed by footContainer_in (2131428461). The same rule places fl_main_layout before
     * floatContainer, since '_' (95) is below 'o' (111).
     */
    public static final int footContainer_in = 2131428461;
    public static final int foreground_container = 2131428462;
    public static final int forever = 2131428463;
    public static final int fragment_container = 2131428464;
    public static final int frameLayout = 2131428465;
    public static final int fullNameContent = 2131428466;
    public static final int fullNameImage = 2131428467;
    public static final int fullNameLayout = 2131428468;
    public static final int fullNameTitle = 2131428469;
    public static final int fullTitle = 2131428470;
    public static final int genreName = 2131428471;
    public static final int genreTextView = 2131428472;
    public static final int genresButton = 2131428473;
    public static final int genresRecyclerView = 2131428474;
    public static final int ghost_view = 2131428475;
    public static final int gif_bottom_left = 2131428476;
    public static final int gif_bottom_right = 2131428477;
    public static final int gif_center = 2131428478;
    public static final int gif_top_left = 2131428479;
    public static final int gif_top_right = 2131428480;
    public static final int give_us_a_review_landmine_button = 2131428481;
    public static final int give_us_a_review_landmine_main_layout = 2131428482;
    public static final int give_us_a_review_landmine_text_1 = 2131428483;
    public static final int give_us_a_review_landmine_text_2 = 2131428484;
    public static final int glide_custom_view_target_tag = 2131428485;
    public static final int gone = 2131428486;
    public static final int gotoChannelButton = 2131428487;
    public static final int gridContainer = 2131428488;
    public static final int grid_frame = 2131428489;
    public static final int group_divider = 2131428490;
    public static final int group_spinner = 2131428491;
    public static final int groups = 2131428492;
    public static final int groups_button = 2131428493;
    public static final int guidance_breadcrumb = 2131428494;
    public static final int guidance_container = 2131428495;
    public static final int guidance_description = 2131428496;
    public static final int guidance_icon = 2131428497;
    public static final int guidance_title = 2131428498;
    public static final int guideChannelBtn = 2131428499;
    public static final int guideLine = 2131428500;
    public static final int guideLine2 = 2131428501;
    public static final int guideLine3 = 2131428502;
    public static final int guidedactions_activator_item = 2131428503;
    public static final int guidedactions_content = 2131428504;
    public static final int guidedactions_content2 = 2131428505;
    public static final int guidedactions_item_checkmark = 2131428506;
    public static final int guidedactions_item_chevron = 2131428507;
    public static final int guidedactions_item_content = 2131428508;
    public static final int guidedactions_item_description = 2131428509;
    public static final int guidedactions_item_icon = 2131428510;
    public static final int guidedactions_item_title = 2131428511;
    public static final int guidedactions_list = 2131428512;
    public static final int guidedactions_list2 = 2131428513;
    public static final int guidedactions_list_background = 2131428514;
    public static final int guidedactions_list_background2 = 2131428515;
    public static final int guidedactions_root = 2131428516;
    public static final int guidedactions_root2 = 2131428517;
    public static final int guidedactions_sub_list = 2131428518;
    public static final int guidedactions_sub_list_background = 2131428519;
    public static final int guidedstep_background = 2131428520;
    public static final int guidedstep_background_view_root = 2131428521;
    public static final int guidedstep_root = 2131428522;
    public static final int h1 = 2131428523;
    public static final int h2 = 2131428524;
    public static final int h3 = 2131428525;
    public static final int h4 = 2131428526;
    public static final int h5 = 2131428527;
    public static final int h6 = 2131428528;
    public static final int header = 2131428529;
    public static final int headerContainer = 2131428530;
    public static final int headerContent = 2131428531;
    public static final int headerLayout = 2131428532;
    public static final int headerSongs = 2131428533;
    public static final int headerTitle = 2131428534;
    public static final int header_cardView = 2131428535;
    public static final int header_icon = 2131428536;
    public static final int header_label = 2131428537;
    public static final int header_layout = 2131428538;
    public static final int header_text = 2131428539;
    public static final int helpBar = 2131428540;
    public static final int helpBarContainer = 2131428541;
    public static final int home = 2131428542;
    public static final int homeAsUp = 2131428543;
    public static final int hor_space_1 = 2131428544;
    /**
     * The prefix rule also puts hor_space_1_2 between hor_space_1 and hor_space_2. The seven
     * hor_space_ names take 2131428544 through 2131428550 with no gap.
     */
    public static final int hor_space_1_2 = 2131428545;
    public static final int hor_space_2 = 2131428546;
    public static final int hor_space_2_3 = 2131428547;
    public static final int hor_space_3 = 2131428548;
    public static final int hor_space_3_4 = 2131428549;
    public static final int hor_space_4 = 2131428550;
    public static final int horizontalGridView = 2131428551;
    public static final int hotMovieLayout = 2131428552;
    public static final int hotMovieTitle = 2131428553;
    public static final int hotSeriesLayout = 2131428554;
    public static final int hotSeriesTitle = 2131428555;
    public static final int hotShowsLayout = 2131428556;
    public static final int hotShowsTitle = 2131428557;
    public static final int hotSongsLayout = 2131428558;
    public static final int hotSongsTitle = 2131428559;
    public static final int hotText = 2131428560;
    public static final int hotView = 2131428561;
    public static final int hovercard_panel = 2131428562;
    public static final int ib_password_element = 2131428563;
    public static final int icon = 2131428564;
    public static final int icon_frame = 2131428565;
    public static final int icon_group = 2131428566;
    public static final int icon_only = 2131428567;
    public static final int iconsContainer = 2131428568;
    public static final int ifRoom = 2131428569;
    public static final int image = 2131428570;
    public static final int imageAlbum = 2131428571;
    public static final int imageBg = 2131428572;
    public static final int imageCard = 2131428573;
    public static final int imageLayout = 2131428574;
    public static final int imageList1 = 2131428575;
    public static final int imageList2 = 2131428576;
    public static final int imageList3 = 2131428577;
    public static final int imageList4 = 2131428578;
    public static final int imagePlay = 2131428579;
    public static final int imageSearch = 2131428580;
    public static final int imageSongs = 2131428581;
    public static final int imageView = 2131428582;
    public static final int imageViewBar1 = 2131428583;
    public static final int imageViewBar2 = 2131428584;
    public static final int imageViewBar3 = 2131428585;
    public static final int imageViewBar4 = 2131428586;
    public static final int imageViewBg = 2131428587;
    public static final int imageYear = 2131428588;
    /**
     * image_pause sits after imageYear because '_' (95) is higher than 'Y' (89). Any name that
     * uses '_' where another uses an uppercase letter at the same position lands below it.
     */
    public static final int image_pause = 2131428589;
    public static final int image_view = 2131428590;
    public static final int info = 2131428591;
    public static final int infoOver = 2131428592;
    public static final int infoUnder = 2131428593;
    public static final int infoUnderWithExtra = 2131428594;
    public static final int info_field = 2131428595;
    public static final int initial = 2131428596;
    public static final int innerTop = 2131428597;
    public static final int instagramImage = 2131428598;
    public static final int invisible = 2131428599;
    public static final int invoiceSeparator = 2131428600;
    public static final int invoicesAmount1 = 2131428601;
    public static final int invoicesAmount2 = 2131428602;
    public static final int invoicesAmount3 = 2131428603;
    public static final int invoicesData1 = 2131428604;
    public static final int invoicesData2 = 2131428605;
    public static final int invoicesData3 = 2131428606;
    public static final int invoicesLayout = 2131428607;
    public static final int invoicesRecyclerView = 2131428608;
    public static final int isPlayingLayout = 2131428609;
    public static final int italic = 2131428610;
    public static final int item_touch_helper_previous_elevation = 2131428611;
    /**
     * Uppercase letters also sort before '_'. 'C' (67) is lower than '_' (95), so ivContent
     * (2131428612) comes ahead of iv_advertisement_image (2131428613).
     */
    public static final int ivContent = 2131428612;
    public static final int iv_advertisement_image = 2131428613;
    public static final int iv_marquee_image = 2131428614;
    public static final int iv_skip = 2131428615;
    public static final int iv_team_1 = 2131428616;
    public static final int iv_team_1_flag = 2131428617;
    public static final int iv_team_2 = 2131428618;
    public static final int iv_team_2_flag = 2131428619;
    public static final int iv_tree = 2131428620;
    public static final int knock_out_tree = 2131428621;
    public static final int label = 2131428622;
    public static final int labeled = 2131428623;
    public static final int largeLabel = 2131428624;
    public static final int lastChargeHeader = 2131428625;
    public static final int lastChargeTitle = 2131428626;
    public static final int lastInvoices = 2131428627;
    public static final int lastInvoicesAmountTitle = 2131428628;
    public static final int lastInvoicesDateTitle = 2131428629;
    public static final int lastPayment = 2131428630;
    public static final int lastPaymentAmountTitle = 2131428631;
    public static final int lastPaymentDateTitle = 2131428632;
    public static final int lastPaymentHeader = 2131428633;
    public static final int lastPaymentTitle = 2131428634;
    public static final int layout = 2131428635;
    public static final int layoutImage = 2131428636;
    public static final int layoutBravovexLogo = 2131428637;
    public static final int layoutWave = 2131428638;
    /**
     * The lb_ names form a contiguous block of 32 values from 2131428639 to 2131428670 (2131428670
     * - 2131428639 = 31). A range test between lb_action_button and lb_slide_transition_value
     * matches exactly these names only while nothing else sorts between them.
     */
    public static final int lb_action_button = 2131428639;
    public static final int lb_control_closed_captioning = 2131428640;
    public static final int lb_control_fast_forward = 2131428641;
    public static final int lb_control_fast_rewind = 2131428642;
    public static final int lb_control_high_quality = 2131428643;
    public static final int lb_control_more_actions = 2131428644;
    public static final int lb_control_picture_in_picture = 2131428645;
    public static final int lb_control_play_pause = 2131428646;
    public static final int lb_control_repeat = 2131428647;
    public static final int lb_control_shuffle = 2131428648;
    public static final int lb_control_skip_next = 2131428649;
    public static final int lb_control_skip_previous = 2131428650;
    public static final int lb_control_thumbs_down = 2131428651;
    public static final int lb_control_thumbs_up = 2131428652;
    public static final int lb_details_description_body = 2131428653;
    public static final int lb_details_description_subtitle = 2131428654;
    public static final int lb_details_description_title = 2131428655;
    public static final int lb_focus_animator = 2131428656;
    public static final int lb_guidedstep_background = 2131428657;
    public static final int lb_parallax_source = 2131428658;
    public static final int lb_results_frame = 2131428659;
    public static final int lb_row_container_header_dock = 2131428660;
    public static final int lb_search_bar = 2131428661;
    public static final int lb_search_bar_badge = 2131428662;
    public static final int lb_search_bar_items = 2131428663;
    public static final int lb_search_bar_speech_orb = 2131428664;
    public static final int lb_search_frame = 2131428665;
    public static final int lb_search_text_editor = 2131428666;
    public static final int lb_shadow_focused = 2131428667;
    public static final int lb_shadow_impl = 2131428668;
    public static final int lb_shadow_normal = 2131428669;
    public static final int lb_slide_transition_value = 2131428670;
    public static final int ld_btn_confirm = 2131428671;
    public static final int ld_btn_negative = 2131428672;
    public static final int ld_btn_neutral = 2131428673;
    public static final int ld_btn_no = 2131428674;
    public static final int ld_btn_yes = 2131428675;
    public static final int ld_cb_dont_show_again = 2131428676;
    public static final int ld_choices = 2131428677;
    public static final int ld_color_area = 2131428678;
    /**
     * Last entry, 2131428679. A name sorting after it continues the sequence at 2131428680.
     * Inserting a name anywhere earlier means raising every later value by one to keep the
     * one-step rule. Callers compiled against the old numbers then keep using them until they are
     * rebuilt.
     */
    public static final int ld_custom_view_container = 2131428679;
}
