package app.resources.ids;

/**
 * Integer resource identifiers for views and view attributes.
 */
public final class ResourceIds {
    /**
     * Every value here is a compile-time constant, so javac copies the number into each class that
     * reads it instead of looking it up at run time. After changing a value, recompile every user
     * or it keeps the old number.
     */
    public static final int ADD = 2131427328;
    public static final int ALT = 2131427329;
    /**
     * Because the values are distinct int constants, any of them can be a case label. Two of them
     * in one switch never clash.
     */
    public static final int Accordion = 2131427330;
    public static final int Background2Foreground = 2131427331;
    public static final int CTRL = 2131427332;
    public static final int ChasingDots = 2131427333;
    /**
     * Circle (2131427334) and the lowercase circle further down (2131427564) differ only in case.
     * They are separate ids, and folding them into one name would change which number callers get.
     */
    public static final int Circle = 2131427334;
    /**
     * Content (2131427335) is distinct from the lowercase content (2131427583). The match is by
     * exact spelling only.
     */
    public static final int Content = 2131427335;
    public static final int CubeGrid = 2131427336;
    public static final int CubeIn = 2131427337;
    /**
     * DEFAULT (2131427338) and Default (2131427339) sit side by side. The all-caps form sorts
     * first because uppercase letters order before lowercase ones.
     */
    public static final int DEFAULT = 2131427338;
    /**
     * Default is one more than DEFAULT and has nothing to do with the lowercase default_style
     * further down.
     */
    public static final int Default = 2131427339;
    public static final int DepthPage = 2131427340;
    public static final int DoubleBounce = 2131427341;
    public static final int FUNCTION = 2131427342;
    public static final int Fade = 2131427343;
    public static final int FadingCircle = 2131427344;
    public static final int FlipHorizontal = 2131427345;
    public static final int FlipPage = 2131427346;
    public static final int FoldingCube = 2131427347;
    public static final int Foreground2Background = 2131427348;
    public static final int IconOnLeft = 2131427349;
    public static final int IconOnRight = 2131427350;
    public static final int ImageOnly = 2131427351;
    public static final int META = 2131427352;
    public static final int MULTIPLY = 2131427353;
    public static final int MultiplePulse = 2131427354;
    public static final int MultiplePulseRing = 2131427355;
    public static final int Pulse = 2131427356;
    public static final int PulseRing = 2131427357;
    public static final int RotateDown = 2131427358;
    public static final int RotateUp = 2131427359;
    public static final int RotatingCircle = 2131427360;
    public static final int RotatingPlane = 2131427361;
    public static final int SCREEN = 2131427362;
    public static final int SHIFT = 2131427363;
    public static final int SRC_ATOP = 2131427364;
    public static final int SRC_IN = 2131427365;
    public static final int SRC_OVER = 2131427366;
    public static final int SYM = 2131427367;
    public static final int Stack = 2131427368;
    public static final int TRANSLATE = 2131427369;
    public static final int Tablet = 2131427370;
    public static final int ThreeBounce = 2131427371;
    public static final int Title = 2131427372;
    public static final int WanderingCubes = 2131427373;
    public static final int Wave = 2131427374;
    public static final int ZoomIn = 2131427375;
    public static final int ZoomOut = 2131427376;
    public static final int ZoomOutSlide = 2131427377;
    /**
     * This is the first lowercase name. The numbering carries straight on from ZoomOutSlide
     * (2131427377) to 2131427378 with no gap between the uppercase and lowercase runs.
     */
    public static final int accessibility_action_clickable_span = 2131427378;
    /**
     * The numbered custom actions run from _0 to _31 but are ordered as text, not as numbers. So
     * _0, _1, _10 ... _19, _2, _20 and so on.
     */
    public static final int accessibility_custom_action_0 = 2131427379;
    public static final int accessibility_custom_action_1 = 2131427380;
    /**
     * _10 directly follows _1 (2131427380 then 2131427381). This is because "10" sorts after "1"
     * and before "2" as text.
     */
    public static final int accessibility_custom_action_10 = 2131427381;
    public static final int accessibility_custom_action_11 = 2131427382;
    public static final int accessibility_custom_action_12 = 2131427383;
    public static final int accessibility_custom_action_13 = 2131427384;
    public static final int accessibility_custom_action_14 = 2131427385;
    public static final int accessibility_custom_action_15 = 2131427386;
    public static final int accessibility_custom_action_16 = 2131427387;
    public static final int accessibility_custom_action_17 = 2131427388;
    public static final int accessibility_custom_action_18 = 2131427389;
    public static final int accessibility_custom_action_19 = 2131427390;
    /**
     * _2 comes only after _19. Its value, 2131427391, is the 13th in the numbered run, not the
     * 3rd.
     */
    public static final int accessibility_custom_action_2 = 2131427391;
    public static final int accessibility_custom_action_20 = 2131427392;
    public static final int accessibility_custom_action_21 = 2131427393;
    public static final int accessibility_custom_action_22 = 2131427394;
    public static final int accessibility_custom_action_23 = 2131427395;
    public static final int accessibility_custom_action_24 = 2131427396;
    public static final int accessibility_custom_action_25 = 2131427397;
    public static final int accessibility_custom_action_26 = 2131427398;
    public static final int accessibility_custom_action_27 = 2131427399;
    public static final int accessibility_custom_action_28 = 2131427400;
    public static final int accessibility_custom_action_29 = 2131427401;
    /**
     * _3 follows _29 for the same text ordering. Here 2131427402 is _0 (2131427379) plus 23.
     */
    public static final int accessibility_custom_action_3 = 2131427402;
    public static final int accessibility_custom_action_30 = 2131427403;
    public static final int accessibility_custom_action_31 = 2131427404;
    /**
     * The single-digit actions _4 to _9 close the run because they sort after every two-digit
     * suffix starting with "3". _9 ends at 2131427410.
     */
    public static final int accessibility_custom_action_4 = 2131427405;
    public static final int accessibility_custom_action_5 = 2131427406;
    public static final int accessibility_custom_action_6 = 2131427407;
    public static final int accessibility_custom_action_7 = 2131427408;
    public static final int accessibility_custom_action_8 = 2131427409;
    public static final int accessibility_custom_action_9 = 2131427410;
    public static final int accountImage = 2131427411;
    public static final int accountLogoLayout = 2131427412;
    public static final int accountStatusContent = 2131427413;
    public static final int accountStatusImage = 2131427414;
    public static final int accountStatusLayout = 2131427415;
    public static final int accountStatusTitle = 2131427416;
    /**
     * action0 has no separator before its digit, so it sorts ahead of actionIcon and the
     * underscored action_ names. It is a separate id from the accessibility_custom_action_ family.
     */
    public static final int action0 = 2131427417;
    public static final int actionIcon = 2131427418;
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
    public static final int action_fragment = 2131427429;
    public static final int action_fragment_background = 2131427430;
    public static final int action_fragment_root = 2131427431;
    public static final int action_image = 2131427432;
    public static final int action_menu_divider = 2131427433;
    public static final int action_menu_presenter = 2131427434;
    public static final int action_mode_bar = 2131427435;
    public static final int action_mode_bar_stub = 2131427436;
    public static final int action_mode_close_button = 2131427437;
    public static final int action_text = 2131427438;
    public static final int actions = 2131427439;
    public static final int activated = 2131427440;
    public static final int activeUntilContent = 2131427441;
    public static final int activeUntilImage = 2131427442;
    public static final int activeUntilLayout = 2131427443;
    public static final int activeUntilTitle = 2131427444;
    public static final int activity_chooser_view_content = 2131427445;
    public static final int actorsLayout = 2131427446;
    public static final int actorsTextView = 2131427447;
    /**
     * This lowercase add (2131427448) is unrelated to the uppercase ADD at the top of the class
     * (2131427328). The two differ by 120.
     */
    public static final int add = 2131427448;
    public static final int addFavoriteGroupNameBtn = 2131427449;
    public static final int addNewListEditText = 2131427450;
    public static final int addNewText = 2131427451;
    public static final int addToListButton = 2131427452;
    public static final int adjust_height = 2131427453;
    public static final int adjust_width = 2131427454;
    public static final int advert_player = 2131427455;
    public static final int albumCountSongs = 2131427456;
    public static final int albumImage = 2131427457;
    public static final int albumName = 2131427458;
    public static final int albumYear = 2131427459;
    public static final int albumsButton = 2131427460;
    public static final int albumsCountText = 2131427461;
    public static final int alertTitle = 2131427462;
    public static final int all = 2131427463;
    public static final int allChannelBtn = 2131427464;
    public static final int alphabeticalBtn = 2131427465;
    /**
     * always is a plain lowercase id. It sorts between alphabeticalBtn and app_icon and has no
     * numeric link to the enterAlways ids further down.
     */
    public static final int always = 2131427466;
    public static final int app_icon = 2131427467;
    public static final int app_label = 2131427468;
    public static final int applicationsLogo = 2131427469;
    public static final int applicationsTitle = 2131427470;
    public static final int arDescriptionTextView = 2131427471;
    public static final int areYouSure = 2131427472;
    public static final int arrowImage = 2131427473;
    public static final int artistImage = 2131427474;
    public static final int artistName = 2131427475;
    public static final int artistsButton = 2131427476;
    public static final int async = 2131427477;
    public static final int auto = 2131427478;
    public static final int auto_center = 2131427479;
    public static final int avi = 2131427480;
    public static final int background = 2131427481;
    public static final int backgroundContainer = 2131427482;
    public static final int backgroundImage = 2131427483;
    public static final int backgroundText = 2131427484;
    /**
     * background_container (2131427485) differs from backgroundContainer (2131427482). Underscored
     * and camel-case spellings are separate constants with separate numbers.
     */
    public static final int background_container = 2131427485;
    public static final int background_imagein = 2131427486;
    public static final int background_imageout = 2131427487;
    public static final int balanceContent = 2131427488;
    public static final int balanceImage = 2131427489;
    public static final int balanceLayout = 2131427490;
    public static final int balanceTextView = 2131427491;
    public static final int balanceTitle = 2131427492;
    public static final int balanceVODTextView = 2131427493;
    public static final int balanceVodContent = 2131427494;
    public static final int balanceVodImage = 2131427495;
    public static final int balanceVodLayout = 2131427496;
    public static final int balanceVodTitle = 2131427497;
    /**
     * bar1, bar2 and bar3 run consecutively from 2131427498. Their single-digit suffixes all stay
     * below 10, so text order matches numeric order here.
     */
    public static final int bar1 = 2131427498;
    public static final int bar2 = 2131427499;
    public static final int bar3 = 2131427500;
    public static final int barrier = 2131427501;
    public static final int basicInfo = 2131427502;
    public static final int beginning = 2131427503;
    public static final int bgImage = 2131427504;
    public static final int birthDate = 2131427505;
    public static final int blocking = 2131427506;
    public static final int bodyLayout = 2131427507;
    /**
     * bodyPartLayout1 and bodyPartLayout2 are consecutive (2131427508 and 2131427509). Their
     * suffix order matches their number order.
     */
    public static final int bodyPartLayout1 = 2131427508;
    public static final int bodyPartLayout2 = 2131427509;
    public static final int bold = 2131427510;
    public static final int bornDate = 2131427511;
    public static final int bottom = 2131427512;
    public static final int bottom_detail = 2131427513;
    public static final int bottom_spacer = 2131427514;
    public static final int bottom_to_top = 2131427515;
    public static final int browse_container_dock = 2131427516;
    public static final int browse_dummy = 2131427517;
    public static final int browse_frame = 2131427518;
    public static final int browse_grid = 2131427519;
    public static final int browse_grid_dock = 2131427520;
    public static final int browse_headers = 2131427521;
    public static final int browse_headers_dock = 2131427522;
    public static final int browse_headers_root = 2131427523;
    public static final int browse_title_group = 2131427524;
    public static final int btnContainer = 2131427525;
    public static final int btnNegative = 2131427526;
    public static final int btnPositive = 2131427527;
    public static final int button = 2131427528;
    public static final int buttonPanel = 2131427529;
    public static final int button_right = 2131427530;
    public static final int button_start = 2131427531;
    public static final int buttonsContainer = 2131427532;
    public static final int buttonsLayout = 2131427533;
    public static final int cancelBtn = 2131427534;
    public static final int cancelButton = 2131427535;
    public static final int cancelEditFavoriteGroupNameBtn = 2131427536;
    public static final int cancelFavoriteGroupNameBtn = 2131427537;
    public static final int cancelFavoritesBtn = 2131427538;
    public static final int cancel_action = 2131427539;
    public static final int cardPoster = 2131427540;
    public static final int cardView = 2131427541;
    public static final int categorySpinner = 2131427542;
    public static final int categoryTextView = 2131427543;
    public static final int center = 2131427544;
    public static final int centerLayout = 2131427545;
    public static final int center_horizontal = 2131427546;
    public static final int center_vertical = 2131427547;
    public static final int chains = 2131427548;
    public static final int channelImage = 2131427549;
    public static final int channelLogo = 2131427550;
    public static final int channelName = 2131427551;
    public static final int channelNameText = 2131427552;
    public static final int channelNameTextView = 2131427553;
    public static final int channelNumber = 2131427554;
    public static final int channelNumberText = 2131427555;
    public static final int channelProgress = 2131427556;
    public static final int channel_bg = 2131427557;
    public static final int channelsRecyclerView = 2131427558;
    public static final int channelsStateLayoutView = 2131427559;
    public static final int checkbox = 2131427560;
    public static final int checked_text = 2131427561;
    public static final int chooseFavoritesBtn = 2131427562;
    public static final int chronometer = 2131427563;
    /**
     * Lowercase circle is 2131427564, 230 above the capitalised Circle. Both names are kept as
     * separate ids.
     */
    public static final int circle = 2131427564;
    public static final int clamp = 2131427565;
    public static final int clip_horizontal = 2131427566;
    public static final int clip_vertical = 2131427567;
    public static final int clock = 2131427568;
    public static final int cloudinessIcon = 2131427569;
    public static final int cloudinessText = 2131427570;
    public static final int collapseActionView = 2131427571;
    public static final int column = 2131427572;
    public static final int complaint = 2131427573;
    public static final int complaint_cardview = 2131427574;
    public static final int constraint_layout = 2131427575;
    public static final int contactUs = 2131427576;
    public static final int contactUsLayout = 2131427577;
    public static final int container = 2131427578;
    public static final int containerData = 2131427579;
    public static final int containerEpisodes = 2131427580;
    public static final int containerRadio = 2131427581;
    public static final int container_list = 2131427582;
    /**
     * Lowercase content is 2131427583. It sits in the run of content-prefixed ids next to
     * contentLayout and content_container, which are also distinct constants.
     */
    public static final int content = 2131427583;
    public static final int contentLayout = 2131427584;
    public static final int contentPanel = 2131427585;
    public static final int contentText = 2131427586;
    public static final int contentTextView = 2131427587;
    public static final int content_container = 2131427588;
    public static final int content_fragment = 2131427589;
    public static final int content_frame = 2131427590;
    public static final int content_text = 2131427591;
    public static final int control_bar = 2131427592;
    public static final int controls_card = 2131427593;
    public static final int controls_card_right_panel = 2131427594;
    public static final int controls_container = 2131427595;
    public static final int controls_dock = 2131427596;
    public static final int coordinator = 2131427597;
    public static final int count = 2131427598;
    public static final int counter_background = 2131427599;
    public static final int counter_layout = 2131427600;
    public static final int countrySeparator = 2131427601;
    public static final int countryTextView = 2131427602;
    public static final int createButton = 2131427603;
    public static final int createFavoritesBtn = 2131427604;
    public static final int createLayout = 2131427605;
    public static final int cultureSpinner = 2131427606;
    public static final int currentServicePlanTextView = 2131427607;
    public static final int current_time = 2131427608;
    public static final int custom = 2131427609;
    public static final int customPanel = 2131427610;
    public static final int daimajia_indicator_wrapper = 2131427611;
    public static final int daimajia_slider_image = 2131427612;
    public static final int daimajia_slider_viewpager = 2131427613;
    public static final int danger = 2131427614;
    public static final int dark = 2131427615;
    public static final int dataBinding = 2131427616;
    public static final int dateTextView = 2131427617;
    public static final int date_diamond_view = 2131427618;
    public static final int decor_content_parent = 2131427619;
    public static final int decor_title = 2131427620;
    public static final int decor_title_container = 2131427621;
    public static final int default_activity_button = 2131427622;
    public static final int default_bottom_left_indicator = 2131427623;
    public static final int default_bottom_right_indicator = 2131427624;
    public static final int default_center_bottom_indicator = 2131427625;
    public static final int default_center_top_indicator = 2131427626;
    public static final int default_center_top_left_indicator = 2131427627;
    public static final int default_center_top_right_indicator = 2131427628;
    public static final int default_style = 2131427629;
    public static final int deleteFavoritesBtn = 2131427630;
    public static final int deleteImage = 2131427631;
    public static final int descText = 2131427632;
    public static final int description = 2131427633;
    public static final int descriptionCard = 2131427634;
    public static final int descriptionScrollView = 2131427635;
    public static final int descriptionTextView = 2131427636;
    public static final int description_dock = 2131427637;
    public static final int description_layout = 2131427638;
    public static final int design_bottom_sheet = 2131427639;
    public static final int design_menu_item_action_area = 2131427640;
    public static final int design_menu_item_action_area_stub = 2131427641;
    public static final int design_menu_item_text = 2131427642;
    public static final int design_navigation_view = 2131427643;
    public static final int detailsChannel = 2131427644;
    public static final int detailsContainer = 2131427645;
    public static final int detailsVideo = 2131427646;
    public static final int details_background_view = 2131427647;
    public static final int details_fragment_root = 2131427648;
    public static final int details_frame = 2131427649;
    public static final int details_overview = 2131427650;
    public static final int details_overview_actions = 2131427651;
    public static final int details_overview_actions_background = 2131427652;
    public static final int details_overview_description = 2131427653;
    public static final int details_overview_image = 2131427654;
    public static final int details_overview_right_panel = 2131427655;
    public static final int details_root = 2131427656;
    public static final int details_rows_dock = 2131427657;
    public static final int dialogHeader = 2131427658;
    public static final int dialogTitle = 2131427659;
    public static final int dialog_button = 2131427660;
    public static final int diamond = 2131427661;
    /**
     * diamond_1 to diamond_4 are consecutive from 2131427662. diamond and diamond_view bracket
     * them because of text ordering.
     */
    public static final int diamond_1 = 2131427662;
    public static final int diamond_2 = 2131427663;
    public static final int diamond_3 = 2131427664;
    public static final int diamond_4 = 2131427665;
    public static final int diamond_view = 2131427666;
    public static final int digitalClock = 2131427667;
    public static final int dimensions = 2131427668;
    public static final int direct = 2131427669;
    public static final int directorTextView = 2131427670;
    public static final int disableHome = 2131427671;
    public static final int dislikeButton = 2131427672;
    public static final int divider = 2131427673;
    public static final int dots = 2131427674;
    public static final int down = 2131427675;
    public static final int dummy = 2131427676;
    public static final int editFavoriteGroupNameBtn = 2131427677;
    public static final int editFavoritesBtn = 2131427678;
    public static final int editImage = 2131427679;
    public static final int edit_query = 2131427680;
    public static final int enDescriptionTextView = 2131427681;
    public static final int end = 2131427682;
    public static final int end_padder = 2131427683;
    public static final int enterAlways = 2131427684;
    public static final int enterAlwaysCollapsed = 2131427685;
    public static final int episodeName = 2131427686;
    public static final int episodeNumber;
    public static final int episodesCount = 2131427688;
    public static final int episodesNumberTextView = 2131427689;
    public static final int episods = 2131427690;
    public static final int error_frame = 2131427691;
    public static final int exitUntilCollapsed = 2131427692;
    public static final int exoPlayer = 2131427693;
    public static final int exo_ad_overlay = 2131427694;
    public static final int exo_artwork = 2131427695;
    public static final int exo_buffering = 2131427696;
    public static final int exo_content_frame = 2131427697;
    public static final int exo_controller = 2131427698;
    public static final int exo_controller_placeholder = 2131427699;
    public static final int exo_duration = 2131427700;
    public static final int exo_error_message = 2131427701;
    public static final int exo_ffwd = 2131427702;
    public static final int exo_next = 2131427703;
    public static final int exo_overlay = 2131427704;
    public static final int exo_pause = 2131427705;
    public static final int exo_play = 2131427706;
    public static final int exo_position = 2131427707;
    public static final int exo_prev = 2131427708;
    public static final int exo_progress = 2131427709;
    public static final int exo_progress_placeholder = 2131427710;
    public static final int exo_repeat_toggle = 2131427711;
    public static final int exo_rew = 2131427712;
    public static final int exo_shuffle = 2131427713;
    public static final int exo_shutter = 2131427714;
    public static final int exo_subtitles = 2131427715;
    public static final int exo_track_selection_view = 2131427716;
    public static final int exo_vr = 2131427717;
    public static final int exomedia_controls_current_time = 2131427718;
    public static final int exomedia_controls_description = 2131427719;
    public static final int exomedia_controls_end_time = 2131427720;
    public static final int exomedia_controls_extra_container = 2131427721;
    public static final int exomedia_controls_fast_forward_btn = 2131427722;
    public static final int exomedia_controls_interactive_container = 2131427723;
    public static final int exomedia_controls_leanback_ripple = 2131427724;
    public static final int exomedia_controls_next_btn = 2131427725;
    public static final int exomedia_controls_parent = 2131427726;
    public static final int exomedia_controls_play_pause_btn = 2131427727;
    public static final int exomedia_controls_previous_btn = 2131427728;
    public static final int exomedia_controls_rewind_btn = 2131427729;
    public static final int exomedia_controls_sub_title = 2131427730;
    public static final int exomedia_controls_text_container = 2131427731;
    public static final int exomedia_controls_title = 2131427732;
    public static final int exomedia_controls_video_loading = 2131427733;
    public static final int exomedia_controls_video_progress = 2131427734;
    public static final int exomedia_controls_video_seek = 2131427735;
    public static final int exomedia_video_preview_image = 2131427736;
    public static final int exomedia_video_view = 2131427737;
    public static final int expand_activities_button = 2131427738;
    public static final int expanded_menu = 2131427739;
    public static final int expireDateTextView = 2131427740;
    public static final int extra = 2131427741;
    public static final int extra_badge = 2131427742;
    /**
     * The fa_ names form one contiguous run starting at 2131427743, which is 415 above ADD. Each
     * later fa_ name adds one in text order, so fa_adn is 2131427744.
     */
    public static final int fa_adjust = 2131427743;
    public static final int fa_adn = 2131427744;
    public static final int fa_align_center = 2131427745;
    public static final int fa_align_justify = 2131427746;
    public static final int fa_align_left = 2131427747;
    public static final int fa_align_right = 2131427748;
    public static final int fa_amazon = 2131427749;
    public static final int fa_ambulance = 2131427750;
    public static final int fa_anchor = 2131427751;
    public static final int fa_android = 2131427752;
    public static final int fa_angellist = 2131427753;
    /**
     * The fa_angle_double_ names sort before the plain fa_angle_ ones because "double" orders
     * before "down". The run goes 2131427754 to 2131427757, then fa_angle_down is 2131427758.
     */
    public static final int fa_angle_double_down = 2131427754;
    public static final int fa_angle_double_left = 2131427755;
    public static final int fa_angle_double_right = 2131427756;
    public static final int fa_angle_double_up = 2131427757;
    public static final int fa_angle_down = 2131427758;
    public static final int fa_angle_left = 2131427759;
    public static final int fa_angle_right = 2131427760;
    public static final int fa_angle_up = 2131427761;
    public static final int fa_apple = 2131427762;
    public static final int fa_archive = 2131427763;
    public static final int fa_area_chart = 2131427764;
    /**
     * The fa_arrow_circle_ names come before fa_arrow_down because "circle" sorts before "down".
     * The "_o_" variants fall in the middle of that group.
     */
    public static final int fa_arrow_circle_down = 2131427765;
    public static final int fa_arrow_circle_left = 2131427766;
    public static final int fa_arrow_circle_o_down = 2131427767;
    public static final int fa_arrow_circle_o_left = 2131427768;
    public static final int fa_arrow_circle_o_right = 2131427769;
    public static final int fa_arrow_circle_o_up = 2131427770;
    public static final int fa_arrow_circle_right = 2131427771;
    public static final int fa_arrow_circle_up = 2131427772;
    public static final int fa_arrow_down = 2131427773;
    public static final int fa_arrow_left = 2131427774;
    public static final int fa_arrow_right = 2131427775;
    public static final int fa_arrow_up = 2131427776;
    /**
     * fa_arrows follows fa_arrow_up, since the extra "s" makes it sort after every fa_arrow_ name.
     * Its value is 2131427777.
     */
    public static final int fa_arrows = 2131427777;
    public static final int fa_arrows_alt = 2131427778;
    public static final int fa_arrows_h = 2131427779;
    public static final int fa_arrows_v = 2131427780;
    public static final int fa_asterisk = 2131427781;
    public static final int fa_at = 2131427782;
    /**
     * This is the largest value in the class, 2131427783, which is ADD plus 455. A constant
     * appended after it in sorted order would take the next number.
     */
    public static final int fa_automobile = 2131427783;
}
