/*
 * Declares 3170 named int constants whose values run without a gap from 2131427328 up to
 * 2131430497, one higher for each field in declaration order. The class has no methods, and every
 * field is final, so callers only read values by field name. 3161 fields get a literal
 * initializer; javac treats these as constant variables and copies their values into any class
 * that uses them, so a changed value reaches those classes only when they are recompiled. The
 * other nine are blank finals that the static block at the end assigns, so callers read them from
 * the field when the code runs.
 */
package app.resources.ids;

/**
 * Integer resource identifiers for views and view attributes.
 */
public final class ResourceIds {
    /**
     * First and lowest value; every later field equals this one plus its position in declaration
     * order, so ALT one place below is 2131427329. Upper-case and capitalised names come before
     * all-lower-case ones, which is why the lower-case add is 120 places later at 2131427448, a
     * different value.
     */
    public static final int ADD = 2131427328;
    public static final int ALT = 2131427329;
    /**
     * Names are ordered by character code, not dictionary order: ALT comes before Accordion
     * because capital L (76) is below lower-case c (99), so the ordering of mixed-case names can
     * look odd.
     */
    public static final int Accordion = 2131427330;
    public static final int Background2Foreground = 2131427331;
    public static final int CTRL = 2131427332;
    public static final int ChasingDots = 2131427333;
    /**
     * Circle here (2131427334) and the lower-case circle (2131427564) are separate identifiers
     * with separate values; Java names are case-sensitive, so a wrong letter case still compiles
     * and quietly yields the other id.
     */
    public static final int Circle = 2131427334;
    /**
     * Content (2131427335) and the lower-case content (2131427583) differ only in letter case and
     * hold different values.
     */
    public static final int Content = 2131427335;
    public static final int CubeGrid = 2131427336;
    public static final int CubeIn = 2131427337;
    /**
     * DEFAULT and the next field Default differ only in case and hold adjacent values, 2131427338
     * and 2131427339; code comparing an int against one of them will not match the other.
     */
    public static final int DEFAULT = 2131427338;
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
    /**
     * MULTIPLY (2131427353) has a lower-case counterpart multiply at 2131429726, and the two are
     * not interchangeable.
     */
    public static final int MULTIPLY = 2131427353;
    public static final int MultiplePulse = 2131427354;
    public static final int MultiplePulseRing = 2131427355;
    public static final int Pulse = 2131427356;
    public static final int PulseRing = 2131427357;
    public static final int RotateDown = 2131427358;
    public static final int RotateUp = 2131427359;
    public static final int RotatingCircle = 2131427360;
    public static final int RotatingPlane = 2131427361;
    /**
     * SCREEN (2131427362) and the lower-case screen (2131429917) are distinct values.
     */
    public static final int SCREEN = 2131427362;
    public static final int SHIFT = 2131427363;
    /**
     * SRC_ATOP, SRC_IN and SRC_OVER (2131427364 to 2131427366) each have lower-case twins further
     * down at 2131430001 to 2131430003; each spelling is its own id.
     */
    public static final int SRC_ATOP = 2131427364;
    public static final int SRC_IN = 2131427365;
    public static final int SRC_OVER = 2131427366;
    public static final int SYM = 2131427367;
    public static final int Stack = 2131427368;
    public static final int TRANSLATE = 2131427369;
    public static final int Tablet = 2131427370;
    public static final int ThreeBounce = 2131427371;
    /**
     * Title (2131427372) is separate from the lower-case title at 2131430057.
     */
    public static final int Title = 2131427372;
    public static final int WanderingCubes = 2131427373;
    public static final int Wave = 2131427374;
    public static final int ZoomIn = 2131427375;
    public static final int ZoomOut = 2131427376;
    /**
     * Last capitalised name; from the next field on, names start with a lower-case letter, and
     * their values carry on at 2131427378 without a gap.
     */
    public static final int ZoomOutSlide = 2131427377;
    public static final int accessibility_action_clickable_span = 2131427378;
    /**
     * Numeric suffixes are ordered as text, not as numbers: after _0 (2131427379) and _1
     * (2131427380) come _10 to _19 (2131427381 to 2131427390), and only then _2 at 2131427391. Do
     * not work out a value from the digit in the name.
     */
    public static final int accessibility_custom_action_0 = 2131427379;
    public static final int accessibility_custom_action_1 = 2131427380;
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
     * Example of the text ordering: _2 is 2131427391, ten above _10 (2131427381), because "2"
     * sorts after "19".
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
    public static final int accessibility_custom_action_3 = 2131427402;
    public static final int accessibility_custom_action_30 = 2131427403;
    public static final int accessibility_custom_action_31 = 2131427404;
    /**
     * _4 to _9 come last, after _31 (2131427404), since the digits 4 to 9 sort after "3"; _9 ends
     * this run at 2131427410.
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
     * action0 comes before actionIcon because the digit 0 (48) is below I (73), and the action_
     * names follow because underscore (95) is above capital I.
     */
    public static final int action0 = 2131427417;
    public static final int actionIcon = 2131427418;
    /**
     * Underscored names sort after camel-case ones with the same stem: '_' is 95, above every
     * capital letter (65 to 90) and below every lower-case letter (97 to 122).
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
    /**
     * actions comes after action_text because s (115) is above underscore (95).
     */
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
     * Lower-case add, 120 places after ADD (2131427448 minus 2131427328); the two are separate
     * ids.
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
    /**
     * background, backgroundContainer and background_container are three separate values
     * (2131427481, 2131427482, 2131427485); the camel-case and underscored spellings are not
     * aliases.
     */
    public static final int background = 2131427481;
    public static final int backgroundContainer = 2131427482;
    public static final int backgroundImage = 2131427483;
    public static final int backgroundText = 2131427484;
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
     * bar1 to bar3 hold consecutive values 2131427498 to 2131427500, so a single-digit suffix here
     * does match its position.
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
     * Lower-case circle, distinct from Circle at 2131427334.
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
     * Lower-case content, distinct from Content at 2131427335; contentLayout, contentText and the
     * underscored content_ variants that follow each have their own value.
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
    /**
     * end and end_padder follow directly, 2131427682 and 2131427683; a name that is a prefix of
     * another always sorts first.
     */
    public static final int end = 2131427682;
    public static final int end_padder = 2131427683;
    public static final int enterAlways = 2131427684;
    public static final int enterAlwaysCollapsed = 2131427685;
    public static final int episodeName = 2131427686;
    /**
     * Blank final with no initializer here; the static block assigns 2131427687, filling the gap
     * between episodeName (2131427686) and episodesCount (2131427688). Because it is not a
     * constant variable, it cannot be used as a case label in a switch, and other classes read it
     * from the field when the code runs instead of having it copied in by javac.
     */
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
     * Start of the fa_ run, which goes up to fa_youtube_square at 2131428435, 693 values in all
     * (2131428435 minus 2131427743, plus one).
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
    public static final int fa_arrows = 2131427777;
    public static final int fa_arrows_alt = 2131427778;
    public static final int fa_arrows_h = 2131427779;
    public static final int fa_arrows_v = 2131427780;
    public static final int fa_asterisk = 2131427781;
    public static final int fa_at = 2131427782;
    /**
     * Blank lines separate the fields below but do not change the numbering, which goes straight
     * on from 2131427783 to 2131427784.
     */
    public static final int fa_automobile = 2131427783;
  public static final int fa_backward = 2131427784;

  public static final int fa_balance_scale = 2131427785;

  public static final int fa_ban = 2131427786;

  public static final int fa_bank = 2131427787;

  public static final int fa_bar_chart = 2131427788;

  public static final int fa_bar_chart_o = 2131427789;

  public static final int fa_barcode = 2131427790;

  public static final int fa_bars = 2131427791;

  /**
   * fa_battery_0 to fa_battery_4 are consecutive (2131427792 to 2131427796), and the worded
   * battery names that follow take separate values.
   */
  public static final int fa_battery_0 = 2131427792;

  public static final int fa_battery_1 = 2131427793;

  public static final int fa_battery_2 = 2131427794;

  public static final int fa_battery_3 = 2131427795;

  public static final int fa_battery_4 = 2131427796;

  public static final int fa_battery_empty = 2131427797;

  public static final int fa_battery_full = 2131427798;

  public static final int fa_battery_half = 2131427799;

  public static final int fa_battery_quarter = 2131427800;

  public static final int fa_battery_three_quarters = 2131427801;

  public static final int fa_bed = 2131427802;

  public static final int fa_beer = 2131427803;

  public static final int fa_behance = 2131427804;

  public static final int fa_behance_square = 2131427805;

  public static final int fa_bell = 2131427806;

  public static final int fa_bell_o = 2131427807;

  public static final int fa_bell_slash = 2131427808;

  public static final int fa_bell_slash_o = 2131427809;

  public static final int fa_bicycle = 2131427810;

  public static final int fa_binoculars = 2131427811;

  public static final int fa_birthday_cake = 2131427812;

  public static final int fa_bitbucket = 2131427813;

  public static final int fa_bitbucket_square = 2131427814;

  /**
   * Names that look like synonyms still get separate values, for example fa_bitcoin (2131427815)
   * and fa_btc (2131427826); code that compares ids must test each one it accepts.
   */
  public static final int fa_bitcoin = 2131427815;

  public static final int fa_black_tie = 2131427816;

  public static final int fa_bluetooth = 2131427817;

  public static final int fa_bluetooth_b = 2131427818;

  public static final int fa_bold = 2131427819;

  public static final int fa_bolt = 2131427820;

  public static final int fa_bomb = 2131427821;

  public static final int fa_book = 2131427822;

  public static final int fa_bookmark = 2131427823;

  public static final int fa_bookmark_o = 2131427824;

  public static final int fa_briefcase = 2131427825;

  public static final int fa_btc = 2131427826;

  public static final int fa_bug = 2131427827;

  public static final int fa_building = 2131427828;

  public static final int fa_building_o = 2131427829;

  public static final int fa_bullhorn = 2131427830;

  public static final int fa_bullseye = 2131427831;

  public static final int fa_bus = 2131427832;

  public static final int fa_buysellads = 2131427833;

  /**
   * fa_cab (2131427834) and fa_taxi (2131428338) are separate ids even though their names look
   * related.
   */
  public static final int fa_cab = 2131427834;

  public static final int fa_calculator = 2131427835;

  public static final int fa_calendar = 2131427836;

  public static final int fa_calendar_check_o = 2131427837;

  public static final int fa_calendar_minus_o = 2131427838;

  public static final int fa_calendar_o = 2131427839;

  public static final int fa_calendar_plus_o = 2131427840;

  public static final int fa_calendar_times_o = 2131427841;

  public static final int fa_camera = 2131427842;

  public static final int fa_camera_retro = 2131427843;

  public static final int fa_car = 2131427844;

  public static final int fa_caret_down = 2131427845;

  public static final int fa_caret_left = 2131427846;

  public static final int fa_caret_right = 2131427847;

  public static final int fa_caret_square_o_down = 2131427848;

  public static final int fa_caret_square_o_left = 2131427849;

  public static final int fa_caret_square_o_right = 2131427850;

  public static final int fa_caret_square_o_up = 2131427851;

  public static final int fa_caret_up = 2131427852;

  public static final int fa_cart_arrow_down = 2131427853;

  public static final int fa_cart_plus = 2131427854;

  public static final int fa_cc = 2131427855;

  public static final int fa_cc_amex = 2131427856;

  public static final int fa_cc_diners_club = 2131427857;

  public static final int fa_cc_discover = 2131427858;

  public static final int fa_cc_jcb = 2131427859;

  public static final int fa_cc_mastercard = 2131427860;

  public static final int fa_cc_paypal = 2131427861;

  public static final int fa_cc_stripe = 2131427862;

  public static final int fa_cc_visa = 2131427863;

  public static final int fa_certificate = 2131427864;

  public static final int fa_chain = 2131427865;

  public static final int fa_chain_broken = 2131427866;

  public static final int fa_check = 2131427867;

  public static final int fa_check_circle = 2131427868;

  public static final int fa_check_circle_o = 2131427869;

  public static final int fa_check_square = 2131427870;

  public static final int fa_check_square_o = 2131427871;

  public static final int fa_chevron_circle_down = 2131427872;

  public static final int fa_chevron_circle_left = 2131427873;

  public static final int fa_chevron_circle_right = 2131427874;

  public static final int fa_chevron_circle_up = 2131427875;

  public static final int fa_chevron_down = 2131427876;

  public static final int fa_chevron_left = 2131427877;

  public static final int fa_chevron_right = 2131427878;

  public static final int fa_chevron_up = 2131427879;

  public static final int fa_child = 2131427880;

  public static final int fa_chrome = 2131427881;

  public static final int fa_circle = 2131427882;

  public static final int fa_circle_o = 2131427883;

  public static final int fa_circle_o_notch = 2131427884;

  public static final int fa_circle_thin = 2131427885;

  public static final int fa_clipboard = 2131427886;

  public static final int fa_clock_o = 2131427887;

  public static final int fa_clone = 2131427888;

  public static final int fa_close = 2131427889;

  public static final int fa_cloud = 2131427890;

  public static final int fa_cloud_download = 2131427891;

  public static final int fa_cloud_upload = 2131427892;

  public static final int fa_cny = 2131427893;

  public static final int fa_code = 2131427894;

  public static final int fa_code_fork = 2131427895;

  public static final int fa_codepen = 2131427896;

  public static final int fa_codiepie = 2131427897;

  public static final int fa_coffee = 2131427898;

  public static final int fa_cog = 2131427899;

  public static final int fa_cogs = 2131427900;

  public static final int fa_columns = 2131427901;

  public static final int fa_comment = 2131427902;

  public static final int fa_comment_o = 2131427903;

  public static final int fa_commenting = 2131427904;

  public static final int fa_commenting_o = 2131427905;

  public static final int fa_comments = 2131427906;

  public static final int fa_comments_o = 2131427907;

  public static final int fa_compass = 2131427908;

  public static final int fa_compress = 2131427909;

  public static final int fa_connectdevelop = 2131427910;

  public static final int fa_contao = 2131427911;

  public static final int fa_copy = 2131427912;

  public static final int fa_copyright = 2131427913;

  public static final int fa_creative_commons = 2131427914;

  public static final int fa_credit_card = 2131427915;

  public static final int fa_credit_card_alt = 2131427916;

  public static final int fa_crop = 2131427917;

  public static final int fa_crosshairs = 2131427918;

  public static final int fa_css3 = 2131427919;

  public static final int fa_cube = 2131427920;

  public static final int fa_cubes = 2131427921;

  public static final int fa_cut = 2131427922;

  public static final int fa_cutlery = 2131427923;

  public static final int fa_dashboard = 2131427924;

  public static final int fa_dashcube = 2131427925;

  public static final int fa_database = 2131427926;

  public static final int fa_dedent = 2131427927;

  public static final int fa_delicious = 2131427928;

  public static final int fa_desktop = 2131427929;

  public static final int fa_deviantart = 2131427930;

  public static final int fa_diamond = 2131427931;

  public static final int fa_digg = 2131427932;

  public static final int fa_dollar = 2131427933;

  public static final int fa_dot_circle_o = 2131427934;

  public static final int fa_download = 2131427935;

  public static final int fa_dribbble = 2131427936;

  public static final int fa_dropbox = 2131427937;

  public static final int fa_drupal = 2131427938;

  public static final int fa_edge = 2131427939;

  public static final int fa_edit = 2131427940;

  public static final int fa_eject = 2131427941;

  public static final int fa_ellipsis_h = 2131427942;

  public static final int fa_ellipsis_v = 2131427943;

  public static final int fa_empire = 2131427944;

  public static final int fa_envelope = 2131427945;

  public static final int fa_envelope_o = 2131427946;

  public static final int fa_envelope_square = 2131427947;

  public static final int fa_eraser = 2131427948;

  /**
   * fa_eur (2131427949) and fa_euro (2131427950) are adjacent but distinct values.
   */
  public static final int fa_eur = 2131427949;

  public static final int fa_euro = 2131427950;

  public static final int fa_exchange = 2131427951;

  public static final int fa_exclamation = 2131427952;

  public static final int fa_exclamation_circle = 2131427953;

  public static final int fa_exclamation_triangle = 2131427954;

  public static final int fa_expand = 2131427955;

  public static final int fa_expeditedssl = 2131427956;

  public static final int fa_external_link = 2131427957;

  public static final int fa_external_link_square = 2131427958;

  public static final int fa_eye = 2131427959;

  public static final int fa_eye_slash = 2131427960;

  public static final int fa_eyedropper = 2131427961;

  public static final int fa_facebook = 2131427962;

  public static final int fa_facebook_f = 2131427963;

  public static final int fa_facebook_official = 2131427964;

  public static final int fa_facebook_square = 2131427965;

  public static final int fa_fast_backward = 2131427966;

  public static final int fa_fast_forward = 2131427967;

  public static final int fa_fax = 2131427968;

  public static final int fa_feed = 2131427969;

  public static final int fa_female = 2131427970;

  public static final int fa_fighter_jet = 2131427971;

  public static final int fa_file = 2131427972;

  public static final int fa_file_archive_o = 2131427973;

  public static final int fa_file_audio_o = 2131427974;

  public static final int fa_file_code_o = 2131427975;

  public static final int fa_file_excel_o = 2131427976;

  public static final int fa_file_image_o = 2131427977;

  public static final int fa_file_movie_o = 2131427978;

  public static final int fa_file_o = 2131427979;

  public static final int fa_file_pdf_o = 2131427980;

  public static final int fa_file_photo_o = 2131427981;

  public static final int fa_file_picture_o = 2131427982;

  public static final int fa_file_powerpoint_o = 2131427983;

  public static final int fa_file_sound_o = 2131427984;

  public static final int fa_file_text = 2131427985;

  public static final int fa_file_text_o = 2131427986;

  public static final int fa_file_video_o = 2131427987;

  public static final int fa_file_word_o = 2131427988;

  public static final int fa_file_zip_o = 2131427989;

  public static final int fa_files_o = 2131427990;

  public static final int fa_film = 2131427991;

  public static final int fa_filter = 2131427992;

  public static final int fa_fire = 2131427993;

  public static final int fa_fire_extinguisher = 2131427994;

  public static final int fa_firefox = 2131427995;

  public static final int fa_flag = 2131427996;

  public static final int fa_flag_checkered = 2131427997;

  public static final int fa_flag_o = 2131427998;

  public static final int fa_flash = 2131427999;

  public static final int fa_flask = 2131428000;

  public static final int fa_flickr = 2131428001;

  public static final int fa_floppy_o = 2131428002;

  public static final int fa_folder = 2131428003;

  public static final int fa_folder_o = 2131428004;

  public static final int fa_folder_open = 2131428005;

  public static final int fa_folder_open_o = 2131428006;

  public static final int fa_font = 2131428007;

  public static final int fa_fonticons = 2131428008;

  public static final int fa_fort_awesome = 2131428009;

  public static final int fa_forumbee = 2131428010;

  public static final int fa_forward = 2131428011;

  public static final int fa_foursquare = 2131428012;

  public static final int fa_frown_o = 2131428013;

  public static final int fa_futbol_o = 2131428014;

  public static final int fa_gamepad = 2131428015;

  public static final int fa_gavel = 2131428016;

  public static final int fa_gbp = 2131428017;

  public static final int fa_ge = 2131428018;

  public static final int fa_gear = 2131428019;

  public static final int fa_gears = 2131428020;

  public static final int fa_genderless = 2131428021;

  public static final int fa_get_pocket = 2131428022;

  public static final int fa_gg = 2131428023;

  public static final int fa_gg_circle = 2131428024;

  public static final int fa_gift = 2131428025;

  public static final int fa_git = 2131428026;

  public static final int fa_git_square = 2131428027;

  public static final int fa_github = 2131428028;

  public static final int fa_github_alt = 2131428029;

  public static final int fa_github_square = 2131428030;

  public static final int fa_gittip = 2131428031;

  public static final int fa_glass = 2131428032;

  public static final int fa_globe = 2131428033;

  public static final int fa_google = 2131428034;

  public static final int fa_google_plus = 2131428035;

  public static final int fa_google_plus_square = 2131428036;

  public static final int fa_google_wallet = 2131428037;

  public static final int fa_graduation_cap = 2131428038;

  public static final int fa_gratipay = 2131428039;

  public static final int fa_group = 2131428040;

  public static final int fa_h_square = 2131428041;

  public static final int fa_hacker_news = 2131428042;

  public static final int fa_hand_grab_o = 2131428043;

  public static final int fa_hand_lizard_o = 2131428044;

  public static final int fa_hand_o_down = 2131428045;

  public static final int fa_hand_o_left = 2131428046;

  public static final int fa_hand_o_right = 2131428047;

  public static final int fa_hand_o_up = 2131428048;

  public static final int fa_hand_paper_o = 2131428049;

  public static final int fa_hand_peace_o = 2131428050;

  public static final int fa_hand_pointer_o = 2131428051;

  public static final int fa_hand_rock_o = 2131428052;

  public static final int fa_hand_scissors_o = 2131428053;

  public static final int fa_hand_spock_o = 2131428054;

  public static final int fa_hand_stop_o = 2131428055;

  public static final int fa_hashtag = 2131428056;

  public static final int fa_hdd_o = 2131428057;

  public static final int fa_header = 2131428058;

  public static final int fa_headphones = 2131428059;

  public static final int fa_heart = 2131428060;

  public static final int fa_heart_o = 2131428061;

  public static final int fa_heartbeat = 2131428062;

  public static final int fa_history = 2131428063;

  public static final int fa_home = 2131428064;

  public static final int fa_hospital_o = 2131428065;

  public static final int fa_hotel = 2131428066;

  public static final int fa_hourglass = 2131428067;

  public static final int fa_hourglass_1 = 2131428068;

  public static final int fa_hourglass_2 = 2131428069;

  public static final int fa_hourglass_3 = 2131428070;

  public static final int fa_hourglass_end = 2131428071;

  public static final int fa_hourglass_half = 2131428072;

  public static final int fa_hourglass_o = 2131428073;

  public static final int fa_hourglass_start = 2131428074;

  public static final int fa_houzz = 2131428075;

  public static final int fa_html5 = 2131428076;

  public static final int fa_i_cursor = 2131428077;

  public static final int fa_ils = 2131428078;

  public static final int fa_image = 2131428079;

  public static final int fa_inbox = 2131428080;

  public static final int fa_indent = 2131428081;

  public static final int fa_industry = 2131428082;

  public static final int fa_info = 2131428083;

  public static final int fa_info_circle = 2131428084;

  public static final int fa_inr = 2131428085;

  public static final int fa_instagram = 2131428086;

  public static final int fa_institution = 2131428087;

  public static final int fa_internet_explorer = 2131428088;

  public static final int fa_intersex = 2131428089;

  public static final int fa_ioxhost = 2131428090;

  public static final int fa_italic = 2131428091;

  public static final int fa_joomla = 2131428092;

  public static final int fa_jpy = 2131428093;

  public static final int fa_jsfiddle = 2131428094;

  public static final int fa_key = 2131428095;

  public static final int fa_keyboard_o = 2131428096;

  public static final int fa_krw = 2131428097;

  public static final int fa_language = 2131428098;

  public static final int fa_laptop = 2131428099;

  public static final int fa_lastfm = 2131428100;

  public static final int fa_lastfm_square = 2131428101;

  public static final int fa_leaf = 2131428102;

  public static final int fa_leanpub = 2131428103;

  public static final int fa_legal = 2131428104;

  public static final int fa_lemon_o = 2131428105;

  public static final int fa_level_down = 2131428106;

  public static final int fa_level_up = 2131428107;

  /**
   * Four related names, fa_life_bouy, fa_life_buoy, fa_life_ring and fa_life_saver, hold four
   * different values from 2131428108 to 2131428111.
   */
  public static final int fa_life_bouy = 2131428108;

  public static final int fa_life_buoy = 2131428109;

  public static final int fa_life_ring = 2131428110;

  public static final int fa_life_saver = 2131428111;

  public static final int fa_lightbulb_o = 2131428112;

  public static final int fa_line_chart = 2131428113;

  public static final int fa_link = 2131428114;

  public static final int fa_linkedin = 2131428115;

  public static final int fa_linkedin_square = 2131428116;

  public static final int fa_linux = 2131428117;

  public static final int fa_list = 2131428118;

  public static final int fa_list_alt = 2131428119;

  public static final int fa_list_ol = 2131428120;

  public static final int fa_list_ul = 2131428121;

  public static final int fa_location_arrow = 2131428122;

  public static final int fa_lock = 2131428123;

  public static final int fa_long_arrow_down = 2131428124;

  public static final int fa_long_arrow_left = 2131428125;

  public static final int fa_long_arrow_right = 2131428126;

  public static final int fa_long_arrow_up = 2131428127;

  public static final int fa_magic = 2131428128;

  public static final int fa_magnet = 2131428129;

  public static final int fa_mail_forward = 2131428130;

  public static final int fa_mail_reply = 2131428131;

  public static final int fa_mail_reply_all = 2131428132;

  public static final int fa_male = 2131428133;

  public static final int fa_map = 2131428134;

  public static final int fa_map_marker = 2131428135;

  public static final int fa_map_o = 2131428136;

  public static final int fa_map_pin = 2131428137;

  public static final int fa_map_signs = 2131428138;

  public static final int fa_mars = 2131428139;

  public static final int fa_mars_double = 2131428140;

  public static final int fa_mars_stroke = 2131428141;

  public static final int fa_mars_stroke_h = 2131428142;

  public static final int fa_mars_stroke_v = 2131428143;

  public static final int fa_maxcdn = 2131428144;

  public static final int fa_meanpath = 2131428145;

  public static final int fa_medium = 2131428146;

  public static final int fa_medkit = 2131428147;

  public static final int fa_meh_o = 2131428148;

  public static final int fa_mercury = 2131428149;

  public static final int fa_microphone = 2131428150;

  public static final int fa_microphone_slash = 2131428151;

  public static final int fa_minus = 2131428152;

  public static final int fa_minus_circle = 2131428153;

  public static final int fa_minus_square = 2131428154;

  public static final int fa_minus_square_o = 2131428155;

  public static final int fa_mixcloud = 2131428156;

  public static final int fa_mobile = 2131428157;

  public static final int fa_mobile_phone = 2131428158;

  public static final int fa_modx = 2131428159;

  public static final int fa_money = 2131428160;

  public static final int fa_moon_o = 2131428161;

  public static final int fa_mortar_board = 2131428162;

  public static final int fa_motorcycle = 2131428163;

  public static final int fa_mouse_pointer = 2131428164;

  public static final int fa_music = 2131428165;

  public static final int fa_navicon = 2131428166;

  public static final int fa_neuter = 2131428167;

  public static final int fa_newspaper_o = 2131428168;

  public static final int fa_object_group = 2131428169;

  public static final int fa_object_ungroup = 2131428170;

  public static final int fa_odnoklassniki = 2131428171;

  public static final int fa_odnoklassniki_square = 2131428172;

  public static final int fa_opencart = 2131428173;

  public static final int fa_openid = 2131428174;

  public static final int fa_opera = 2131428175;

  public static final int fa_optin_monster = 2131428176;

  public static final int fa_outdent = 2131428177;

  public static final int fa_pagelines = 2131428178;

  public static final int fa_paint_brush = 2131428179;

  public static final int fa_paper_plane = 2131428180;

  public static final int fa_paper_plane_o = 2131428181;

  public static final int fa_paperclip = 2131428182;

  public static final int fa_paragraph = 2131428183;

  public static final int fa_paste = 2131428184;

  public static final int fa_pause = 2131428185;

  public static final int fa_pause_circle = 2131428186;

  public static final int fa_pause_circle_o = 2131428187;

  public static final int fa_paw = 2131428188;

  public static final int fa_paypal = 2131428189;

  public static final int fa_pencil = 2131428190;

  public static final int fa_pencil_square = 2131428191;

  public static final int fa_pencil_square_o = 2131428192;

  public static final int fa_percent = 2131428193;

  public static final int fa_phone = 2131428194;

  public static final int fa_phone_square = 2131428195;

  public static final int fa_photo = 2131428196;

  public static final int fa_picture_o = 2131428197;

  public static final int fa_pie_chart = 2131428198;

  public static final int fa_pied_piper = 2131428199;

  public static final int fa_pied_piper_alt = 2131428200;

  public static final int fa_pinterest = 2131428201;

  public static final int fa_pinterest_p = 2131428202;

  public static final int fa_pinterest_square = 2131428203;

  public static final int fa_plane = 2131428204;

  public static final int fa_play = 2131428205;

  public static final int fa_play_circle = 2131428206;

  public static final int fa_play_circle_o = 2131428207;

  public static final int fa_plug = 2131428208;

  public static final int fa_plus = 2131428209;

  public static final int fa_plus_circle = 2131428210;

  public static final int fa_plus_square = 2131428211;

  public static final int fa_plus_square_o = 2131428212;

  public static final int fa_power_off = 2131428213;

  public static final int fa_print = 2131428214;

  public static final int fa_product_hunt = 2131428215;

  public static final int fa_puzzle_piece = 2131428216;

  public static final int fa_qq = 2131428217;

  public static final int fa_qrcode = 2131428218;

  public static final int fa_question = 2131428219;

  public static final int fa_question_circle = 2131428220;

  public static final int fa_quote_left = 2131428221;

  public static final int fa_quote_right = 2131428222;

  public static final int fa_ra = 2131428223;

  public static final int fa_random = 2131428224;

  public static final int fa_rebel = 2131428225;

  public static final int fa_recycle = 2131428226;

  public static final int fa_reddit = 2131428227;

  public static final int fa_reddit_alien = 2131428228;
    public static final int fa_reddit_square = 2131428229;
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
    public static final int fa_youtube_square = 2131428435;
    /**
     * The fa_ run ends just above; names starting "fac" sort after every fa_ name because
     * underscore (95) is below c (99).
     */
    public static final int facbook_cardview = 2131428436;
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
    /**
     * h1 to h6 hold consecutive values 2131428523 to 2131428528.
     */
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
     * hor_space_1_2 falls between hor_space_1 and hor_space_2 because "_" sorts after the end of
     * the shorter name.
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
    /**
     * image, imageView (2131428582) and image_view (2131428590) are separate ids; the camel-case
     * group comes first because capital letters sort below underscore.
     */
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
    public static final int ld_custom_view_container = 2131428679;

    public static final int ld_error_message = 2131428680;
    public static final int ld_icon = 2131428681;
    public static final int ld_message = 2131428682;
    public static final int ld_text_input = 2131428683;
    public static final int ld_title = 2131428684;
    public static final int ld_top_title = 2131428685;
    public static final int left = 2131428686;
    public static final int leftLayout = 2131428687;
    public static final int left_channel_guideline = 2131428688;
    public static final int left_to_right = 2131428689;
    public static final int lg = 2131428690;
    public static final int light = 2131428691;
    public static final int likeButton = 2131428692;
    public static final int lin_skip = 2131428693;
    public static final int line = 2131428694;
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
    /**
     * Blank final; the static block assigns 2131428726, between logoLayout (2131428725) and
     * lottie_layer_name (2131428727).
     */
    public static final int logo_provider;
    public static final int lottie_layer_name = 2131428727;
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
     * Text ordering again: match_1 is 2131428743, then match_10 to match_15 (2131428744 to
     * 2131428749), then match_2 at 2131428750 and match_9 last at 2131428757.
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
     * Plain md (2131428760) comes just before the md_ run, since a name that is a prefix sorts
     * first.
     */
    public static final int md = 2131428760;
    /**
     * Start of the md_ run, which goes up to md_zoom_out_map at 2131429692, 932 values;
     * md_3d_rotation leads because the digit 3 (51) sorts below every letter.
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
     * md_crop_16_9, md_crop_3_2, md_crop_5_4 and md_crop_7_5 follow text order of their first
     * digits, not numeric size.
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
     * md_forward_10, md_forward_30 and md_forward_5 are ordered as text, so _5 (2131429125) is the
     * highest of the three.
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
    public static final int md_grade = 2131429141;
    public static final int md_gradient = 2131429142;
    public static final int md_grain = 2131429143;
    public static final int md_graphic_eq = 2131429144;
    public static final int md_grid_off = 2131429145;
    public static final int md_grid_on = 2131429146;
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
     * md_looks_3 to md_looks_6 come before md_looks_one and md_looks_two, since digits sort below
     * letters.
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
     * Same text ordering: md_replay_10, md_replay_30 and md_replay_5 get 2131429449, 2131429450
     * and 2131429451.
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
    public static final int md_text_fields = 2131429592;

    /**
     * Blank lines again separate the fields below without changing the numbering: md_text_fields
     * above is 2131429592 and this one is 2131429593.
     */
    public static final int md_text_format = 2131429593;

    public static final int md_textsms = 2131429594;

    public static final int md_texture = 2131429595;

    public static final int md_theaters = 2131429596;

    public static final int md_thumb_down = 2131429597;

    public static final int md_thumb_up = 2131429598;

    public static final int md_thumbs_up_down = 2131429599;

    public static final int md_time_to_leave = 2131429600;

    public static final int md_timelapse = 2131429601;

    public static final int md_timeline = 2131429602;

    public static final int md_timer = 2131429603;

    /**
     * md_timer_10 (2131429604) comes before md_timer_3 (2131429605) because "1" sorts below "3".
     */
    public static final int md_timer_10 = 2131429604;

    public static final int md_timer_3 = 2131429605;

    public static final int md_timer_off = 2131429606;

    public static final int md_title = 2131429607;

    public static final int md_toc = 2131429608;

    public static final int md_today = 2131429609;

    public static final int md_toll = 2131429610;

    public static final int md_tonality = 2131429611;

    public static final int md_touch_app = 2131429612;

    public static final int md_toys = 2131429613;

    public static final int md_track_changes = 2131429614;

    public static final int md_traffic = 2131429615;

    public static final int md_train = 2131429616;

    public static final int md_tram = 2131429617;

    public static final int md_transfer_within_a_station = 2131429618;

    public static final int md_transform = 2131429619;

    public static final int md_translate = 2131429620;

    public static final int md_trending_down = 2131429621;

    public static final int md_trending_flat = 2131429622;

    public static final int md_trending_up = 2131429623;

    public static final int md_tune = 2131429624;

    public static final int md_turned_in = 2131429625;

    public static final int md_turned_in_not = 2131429626;

    public static final int md_tv = 2131429627;

    public static final int md_unarchive = 2131429628;

    public static final int md_undo = 2131429629;

    public static final int md_unfold_less = 2131429630;

    public static final int md_unfold_more = 2131429631;

    public static final int md_update = 2131429632;

    public static final int md_usb = 2131429633;

    public static final int md_verified_user = 2131429634;

    public static final int md_vertical_align_bottom = 2131429635;

    public static final int md_vertical_align_center = 2131429636;

    public static final int md_vertical_align_top = 2131429637;

    public static final int md_vibration = 2131429638;

    public static final int md_video_call = 2131429639;

    public static final int md_video_label = 2131429640;

    public static final int md_video_library = 2131429641;

    public static final int md_videocam = 2131429642;

    public static final int md_videocam_off = 2131429643;

    public static final int md_videogame_asset = 2131429644;

    public static final int md_view_agenda = 2131429645;

    public static final int md_view_array = 2131429646;

    public static final int md_view_carousel = 2131429647;

    public static final int md_view_column = 2131429648;

    public static final int md_view_comfy = 2131429649;

    public static final int md_view_compact = 2131429650;

    public static final int md_view_day = 2131429651;

    public static final int md_view_headline = 2131429652;

    public static final int md_view_list = 2131429653;

    public static final int md_view_module = 2131429654;

    public static final int md_view_quilt = 2131429655;

    public static final int md_view_stream = 2131429656;

    public static final int md_view_week = 2131429657;

    public static final int md_vignette = 2131429658;

    public static final int md_visibility = 2131429659;

    public static final int md_visibility_off = 2131429660;

    public static final int md_voice_chat = 2131429661;

    public static final int md_voicemail = 2131429662;

    public static final int md_volume_down = 2131429663;

    public static final int md_volume_mute = 2131429664;

    public static final int md_volume_off = 2131429665;

    public static final int md_volume_up = 2131429666;

    public static final int md_vpn_key = 2131429667;

    public static final int md_vpn_lock = 2131429668;

    public static final int md_wallpaper = 2131429669;

    public static final int md_warning = 2131429670;

    public static final int md_watch = 2131429671;

    public static final int md_watch_later = 2131429672;

    public static final int md_wb_auto = 2131429673;

    public static final int md_wb_cloudy = 2131429674;

    public static final int md_wb_incandescent = 2131429675;

    public static final int md_wb_iridescent = 2131429676;

    public static final int md_wb_sunny = 2131429677;

    public static final int md_wc = 2131429678;

    public static final int md_web = 2131429679;

    public static final int md_web_asset = 2131429680;

    public static final int md_weekend = 2131429681;

    public static final int md_whatshot = 2131429682;

    public static final int md_widgets = 2131429683;

    public static final int md_wifi = 2131429684;

    public static final int md_wifi_lock = 2131429685;

    public static final int md_wifi_tethering = 2131429686;

    public static final int md_work = 2131429687;

    public static final int md_wrap_text = 2131429688;

    public static final int md_youtube_searched_for = 2131429689;

    public static final int md_zoom_in = 2131429690;

    public static final int md_zoom_out = 2131429691;

    public static final int md_zoom_out_map = 2131429692;

    /**
     * The camel-case mediaItem names come before media_actions because capital I (73) sorts below
     * underscore (95).
     */
    public static final int mediaItemActionsContainer = 2131429693;

    public static final int mediaItemDetails = 2131429694;

    public static final int mediaItemDuration = 2131429695;

    public static final int mediaItemName = 2131429696;

    public static final int mediaItemNumberViewFlipper = 2131429697;

    public static final int mediaItemRow = 2131429698;

    public static final int mediaListHeader = 2131429699;

    public static final int mediaRowSelector = 2131429700;

    public static final int mediaRowSeparator = 2131429701;

    public static final int media_actions = 2131429702;

    public static final int media_card_view = 2131429703;

    public static final int message = 2131429704;

    public static final int messageDateTextView = 2131429705;

    public static final int messageDetailsTextView = 2131429706;

    public static final int messageText = 2131429707;

    public static final int messageTextView = 2131429708;

    public static final int messageTitle = 2131429709;

    public static final int messageTitleTextView = 2131429710;

    public static final int messagesLogo = 2131429711;

    public static final int messagesTitle = 2131429712;

    public static final int midDescLayout = 2131429713;

    public static final int middle = 2131429714;

    public static final int mini = 2131429715;

    public static final int minuteSeparator = 2131429716;

    public static final int minuteTextView = 2131429717;

    public static final int mirror = 2131429718;

    public static final int moneyContainer = 2131429719;

    public static final int monospace = 2131429720;

    public static final int more_actions_dock = 2131429721;

    public static final int movieName = 2131429722;

    public static final int moviePlayer = 2131429723;

    public static final int mtrl_child_content_container = 2131429724;

    public static final int mtrl_internal_children_alpha_tag = 2131429725;

    /**
     * Lower-case multiply (2131429726), distinct from MULTIPLY at 2131427353.
     */
    public static final int multiply = 2131429726;

    public static final int musicWave = 2131429727;

    public static final int myListButton = 2131429728;

    public static final int myMovieLayout = 2131429729;

    public static final int myMovieTitle = 2131429730;

    public static final int mySeriesLayout = 2131429731;

    public static final int mySeriesTitle = 2131429732;

    public static final int myShowsLayout = 2131429733;

    public static final int myShowsTitle = 2131429734;

    public static final int nameSelected = 2131429735;

    public static final int nameTextView = 2131429736;

    public static final int navigation_header_container = 2131429737;

    public static final int navigator_container = 2131429738;

    public static final int never = 2131429739;

    public static final int newMovieLayout = 2131429740;

    public static final int newMovieTitle = 2131429741;

    public static final int newSeriesLayout = 2131429742;

    public static final int newSeriesTitle = 2131429743;

    public static final int newShowsLayout = 2131429744;

    public static final int newShowsTitle = 2131429745;

    public static final int newText = 2131429746;

    public static final int newView = 2131429747;

    public static final int newsDivider = 2131429748;

    public static final int newsLayout = 2131429749;

    public static final int newsRecyclerView = 2131429750;

    public static final int newsText = 2131429751;

    public static final int newsTitle = 2131429752;

    public static final int news_view = 2131429753;

    /**
     * Blank final; the static block assigns 2131429754, between news_view (2131429753) and
     * nextLayout (2131429755). Like the other eight blank finals, it cannot be a switch case
     * label.
     */
    public static final int next;

    public static final int nextLayout = 2131429755;

    public static final int noDataYet = 2131429756;

    public static final int noInternetImage = 2131429757;

    public static final int noInternetLayout = 2131429758;

    public static final int noInternetText = 2131429759;

    public static final int none = 2131429760;

    public static final int normal = 2131429761;

    public static final int noteImage = 2131429762;

    public static final int notification_background = 2131429763;

    public static final int notification_main_column = 2131429764;

    public static final int notification_main_column_container = 2131429765;

    public static final int numberEditText = 2131429766;

    public static final int onAttachStateChangeListener = 2131429767;

    public static final int onDateChanged = 2131429768;

    public static final int onboarding_fragment_root = 2131429769;

    public static final int one = 2131429770;

    public static final int orderSpinner = 2131429771;

    public static final int outline = 2131429772;

    public static final int oval = 2131429773;

    public static final int packed = 2131429774;

    public static final int pageImage = 2131429775;

    public static final int pageTitle = 2131429776;

    public static final int page_container = 2131429777;

    public static final int page_indicator = 2131429778;

    public static final int page_list_fragment = 2131429779;

    public static final int pager = 2131429780;

    public static final int panelAddress = 2131429781;

    public static final int parallax = 2131429782;

    public static final int parent = 2131429783;

    public static final int parentPanel = 2131429784;

    public static final int parent_matrix = 2131429785;

    public static final int passwordContainer = 2131429786;

    public static final int passwordEditText = 2131429787;

    public static final int passwordIcon = 2131429788;

    public static final int passwordSeparator = 2131429789;

    public static final int pauseBtn = 2131429790;

    public static final int paused = 2131429791;

    public static final int paymentAmount1 = 2131429792;

    public static final int paymentAmount2 = 2131429793;

    public static final int paymentAmount3 = 2131429794;

    public static final int paymentData1 = 2131429795;

    public static final int paymentData2 = 2131429796;

    public static final int paymentData3 = 2131429797;

    public static final int paymentLayout = 2131429798;

    public static final int paymentSeparator = 2131429799;

    public static final int peopleIcon = 2131429800;

    public static final int peopleIconSeparator = 2131429801;

    public static final int percent = 2131429802;

    public static final int pgLayout = 2131429803;

    public static final int pgTextView = 2131429804;

    public static final int pgTextViewLayout = 2131429805;

    public static final int phoneNumberContent = 2131429806;

    public static final int phoneNumberImage = 2131429807;

    public static final int phoneNumberLayout = 2131429808;

    public static final int phoneNumberTitle = 2131429809;

    public static final int phoneTextView = 2131429810;

    public static final int picker = 2131429811;

    public static final int pin = 2131429812;

    /**
     * Blank final; the static block assigns 2131429813, between pin (2131429812) and
     * playNextEpisodeLayout (2131429814).
     */
    public static final int play;

    public static final int playNextEpisodeLayout = 2131429814;

    public static final int playback_controls_dock = 2131429815;

    public static final int playback_fragment_background = 2131429816;

    public static final int playback_fragment_root = 2131429817;

    public static final int playback_progress = 2131429818;

    public static final int playerViewMusic = 2131429819;

    public static final int playing = 2131429820;

    public static final int positionText = 2131429821;

    public static final int poster = 2131429822;

    public static final int posterImage = 2131429823;

    public static final int poweredByTextView = 2131429824;

    /**
     * Blank final; the static block assigns 2131429825, between the field above (2131429824) and
     * previousLayout (2131429826).
     */
    public static final int previous;

    public static final int previousLayout = 2131429826;

    public static final int priceMovie = 2131429827;

    public static final int priceTextView = 2131429828;

    public static final int primary = 2131429829;

    public static final int proTvCategoryEntityText = 2131429830;

    public static final int proTvFavoriteBtn = 2131429831;

    public static final int profileImage = 2131429832;

    public static final int profile_image = 2131429833;

    public static final int programguide_channel_container = 2131429834;

    public static final int programguide_channel_logo = 2131429835;

    public static final int programguide_channel_name = 2131429836;

    public static final int programguide_constraint_root = 2131429837;

    public static final int programguide_content_animator = 2131429838;

    public static final int programguide_current_date = 2131429839;

    public static final int programguide_current_time_indicator = 2131429840;

    public static final int programguide_current_time_indicator_top_offset = 2131429841;

    public static final int programguide_day_filter = 2131429842;

    public static final int programguide_detail_description = 2131429843;

    public static final int programguide_detail_image = 2131429844;

    public static final int programguide_detail_metadata = 2131429845;

    public static final int programguide_detail_title = 2131429846;

    public static final int programguide_error_message = 2131429847;

    public static final int programguide_filter_title = 2131429848;

    public static final int programguide_focus_catcher = 2131429849;

    public static final int programguide_grid = 2131429850;

    public static final int programguide_jump_to_live = 2131429851;

    public static final int programguide_menu_visible_margin = 2131429852;

    public static final int programguide_time_of_day_filter = 2131429853;

    public static final int programguide_time_row = 2131429854;

    public static final int programguide_timeline_row_negative_margin = 2131429855;

    public static final int programguide_top_margin = 2131429856;

    public static final int progress = 2131429857;

    public static final int progressBar = 2131429858;

    public static final int progressText = 2131429859;

    public static final int progressWheel = 2131429860;

    public static final int progress_circular = 2131429861;

    public static final int progress_horizontal = 2131429862;

    public static final int bravovexAnimation = 2131429863;

    public static final int protvAnimation = 2131429864;

    public static final int radio = 2131429865;

    public static final int radioIcon = 2131429866;

    public static final int radioLayout = 2131429867;

    public static final int radioName = 2131429868;

    public static final int radioPlayerStatus = 2131429869;

    public static final int radioTitle = 2131429870;

    public static final int radio_header = 2131429871;

    public static final int radio_image = 2131429872;

    public static final int radio_text = 2131429873;

    public static final int ratingLayout = 2131429874;

    public static final int ratingTextView = 2131429875;

    public static final int recentlyAddedSongsLayout = 2131429876;

    public static final int recentlyAddedSongsTitle = 2131429877;

    public static final int rect = 2131429878;

    /**
     * Three spellings stay distinct: recyclerView (2131429879), recycler_view (2131429881) and
     * recyclerview (2131429883), ordered by the character after "recycler": V (86), then _ (95),
     * then v (118).
     */
    public static final int recyclerView = 2131429879;

    public static final int recyclerViewContainer = 2131429880;

    public static final int recycler_view = 2131429881;

    public static final int recycler_view_matches = 2131429882;

    public static final int recyclerview = 2131429883;

    public static final int refreshChannelBtn = 2131429884;

    public static final int regular = 2131429885;

    public static final int rel_line = 2131429886;

    public static final int rel_line_2 = 2131429887;

    public static final int renameFavoritesBtn = 2131429888;

    public static final int rentBtn = 2131429889;

    public static final int rentButton = 2131429890;

    public static final int rentedText = 2131429891;

    public static final int rentedView = 2131429892;

    public static final int repeat = 2131429893;

    public static final int repeat_toggle = 2131429894;

    public static final int resizeModeButton = 2131429895;

    public static final int restart = 2131429896;

    public static final int resumeBtn = 2131429897;

    public static final int retryBtn = 2131429898;

    public static final int reverse = 2131429899;

    public static final int right = 2131429900;

    public static final int rightLayout = 2131429901;

    public static final int right_icon = 2131429902;

    public static final int right_side = 2131429903;

    public static final int right_to_left = 2131429904;

    public static final int riv_team_1_flag = 2131429905;

    public static final int riv_team_2_flag = 2131429906;

    public static final int row = 2131429907;

    public static final int row_content = 2131429908;

    public static final int row_header = 2131429909;

    public static final int row_header_description = 2131429910;

    public static final int runTime = 2131429911;

    public static final int sans = 2131429912;

    public static final int save_image_matrix = 2131429913;

    public static final int save_non_transition_alpha = 2131429914;

    public static final int save_scale_type = 2131429915;

    public static final int scale_frame = 2131429916;

    /**
     * Lower-case screen (2131429917), distinct from SCREEN at 2131427362.
     */
    public static final int screen = 2131429917;

    public static final int scroll = 2131429918;

    public static final int scrollIndicatorDown = 2131429919;

    public static final int scrollIndicatorUp = 2131429920;

    public static final int scrollView = 2131429921;

    public static final int scrollable = 2131429922;

    public static final int searchEditText = 2131429923;

    public static final int searchLayout = 2131429924;

    public static final int search_badge = 2131429925;

    public static final int search_bar = 2131429926;

    public static final int search_button = 2131429927;

    public static final int search_close_btn = 2131429928;

    public static final int search_edit_frame = 2131429929;

    public static final int search_go_btn = 2131429930;

    public static final int search_mag_icon = 2131429931;

    public static final int search_orb = 2131429932;

    public static final int search_plate = 2131429933;

    public static final int search_src_text = 2131429934;

    public static final int search_voice_btn = 2131429935;

    /**
     * Blank final; the static block assigns 2131429936, right after search_voice_btn (2131429935).
     */
    public static final int seasonName;

    /**
     * Blank final; the static block assigns 2131429937, just below seasonSpinner (2131429938).
     */
    public static final int seasonNumber;

    public static final int seasonSpinner = 2131429938;

    public static final int seasonSpinnerLayout = 2131429939;

    public static final int secondary = 2131429940;

    public static final int secondary_controls_dock = 2131429941;

    public static final int seekbar = 2131429942;

    public static final int seekbar_value = 2131429943;

    public static final int selectSubtitleSpinner = 2131429944;

    public static final int select_dialog_listview = 2131429945;

    public static final int selected = 2131429946;

    public static final int selectedLayout = 2131429947;

    public static final int separate_time = 2131429948;

    public static final int separator = 2131429949;

    public static final int seriesName = 2131429950;

    public static final int seriesNameText = 2131429951;

    public static final int serif = 2131429952;

    public static final int servicePlanContent = 2131429953;

    public static final int servicePlanImage = 2131429954;

    public static final int servicePlanLayout = 2131429955;

    public static final int servicePlanTitle = 2131429956;

    public static final int settings = 2131429957;

    public static final int settingsFragment = 2131429958;

    public static final int settingsImage = 2131429959;

    public static final int settings_dialog_container = 2131429960;

    public static final int settings_preference_fragment_container = 2131429961;

    /**
     * Blank final; the static block assigns 2131429962, between
     * settings_preference_fragment_container (2131429961) and shortcut (2131429963).
     */
    public static final int shadow;

    public static final int shortcut = 2131429963;

    public static final int showCustom = 2131429964;

    public static final int showHome = 2131429965;

    public static final int showTitle = 2131429966;

    public static final int shuffle = 2131429967;

    public static final int simple_player = 2131429968;

    public static final int skipButton = 2131429969;

    public static final int slider = 2131429970;

    public static final int sloganLogo = 2131429971;

    public static final int sloganTitleAr = 2131429972;

    public static final int sloganTitleEn = 2131429973;

    public static final int sm = 2131429974;

    public static final int smallLabel = 2131429975;

    public static final int smart = 2131429976;

    public static final int snackbar_action = 2131429977;

    public static final int snackbar_text = 2131429978;

    public static final int snap = 2131429979;

    public static final int snapMargins = 2131429980;

    public static final int songDuration = 2131429981;

    public static final int songImage = 2131429982;

    public static final int songName = 2131429983;

    public static final int songYear = 2131429984;

    public static final int songsButton = 2131429985;

    public static final int songsCount = 2131429986;

    public static final int songsCountText = 2131429987;

    public static final int songsLayout = 2131429988;

    public static final int sortBySpinner = 2131429989;

    /**
     * space_1 to space_5 hold consecutive values 2131429990 to 2131429994; with single digits,
     * text order and numeric order agree.
     */
    public static final int space_1 = 2131429990;

    public static final int space_2 = 2131429991;

    public static final int space_3 = 2131429992;

    public static final int space_4 = 2131429993;

    public static final int space_5 = 2131429994;

    public static final int spacer = 2131429995;

    public static final int spherical_gl_surface_view = 2131429996;

    public static final int spinner = 2131429997;

    public static final int split_action_bar = 2131429998;

    public static final int spread = 2131429999;

    public static final int spread_inside = 2131430000;

    /**
     * Lower-case src_atop, src_in and src_over (2131430001 to 2131430003) are separate from
     * SRC_ATOP, SRC_IN and SRC_OVER (2131427364 to 2131427366).
     */
    public static final int src_atop = 2131430001;

    public static final int src_in = 2131430002;

    public static final int src_over = 2131430003;

    public static final int standard = 2131430004;

    public static final int start = 2131430005;

    public static final int startBtn = 2131430006;

    public static final int stateLayoutView = 2131430007;

    public static final int statusAccountTextView = 2131430008;

    public static final int statusContainer = 2131430009;

    public static final int status_bar_latest_event_content = 2131430010;

    public static final int stretch = 2131430011;

    public static final int subTitleTextView = 2131430012;

    public static final int submenuarrow = 2131430013;

    public static final int submit_area = 2131430014;

    public static final int subsButton = 2131430015;

    public static final int subsNum = 2131430016;

    public static final int subtitle = 2131430017;

    public static final int subtitleSpinner = 2131430018;

    public static final int success = 2131430019;

    public static final int suggestion = 2131430020;

    public static final int suggestion_cardView = 2131430021;

    public static final int surface_view = 2131430022;

    public static final int switchWidget = 2131430023;

    public static final int tabMode = 2131430024;

    public static final int tab_layout = 2131430025;

    public static final int tag_accessibility_actions = 2131430026;

    public static final int tag_accessibility_clickable_spans = 2131430027;

    public static final int tag_accessibility_heading = 2131430028;

    public static final int tag_accessibility_pane_title = 2131430029;

    public static final int tag_screen_reader_focusable = 2131430030;

    public static final int tag_transition_group = 2131430031;

    public static final int tag_unhandled_key_event_manager = 2131430032;

    public static final int tag_unhandled_key_listeners = 2131430033;

    public static final int teams_spinner = 2131430034;

    public static final int telegramImage = 2131430035;

    public static final int temperatureText = 2131430036;

    public static final int text = 2131430037;

    public static final int text2 = 2131430038;

    public static final int textMode = 2131430039;

    public static final int textMyLibrary = 2131430040;

    public static final int textSpacerNoButtons = 2131430041;

    public static final int textSpacerNoTitle = 2131430042;

    public static final int textStart = 2131430043;

    public static final int textViewBar1 = 2131430044;

    public static final int textViewBar2 = 2131430045;

    public static final int textViewBar3 = 2131430046;

    public static final int textViewBar4 = 2131430047;

    public static final int textWatcher = 2131430048;

    public static final int text_input_password_toggle = 2131430049;

    public static final int text_view = 2131430050;

    public static final int textinput_counter = 2131430051;

    public static final int textinput_error = 2131430052;

    public static final int textinput_helper_text = 2131430053;

    public static final int texture_view = 2131430054;

    public static final int thumbs_row = 2131430055;

    public static final int time = 2131430056;

    /**
     * Lower-case title (2131430057), distinct from Title at 2131427372.
     */
    public static final int title = 2131430057;

    public static final int titleContent1 = 2131430058;

    public static final int titleContent2 = 2131430059;

    public static final int titleContentTextView = 2131430060;

    public static final int titleDividerNoCustom = 2131430061;

    public static final int titleEpisodes = 2131430062;

    public static final int titleLiveChannel = 2131430063;

    public static final int titleMovie = 2131430064;

    public static final int titleTextView = 2131430065;

    public static final int title_badge = 2131430066;

    public static final int title_orb = 2131430067;

    public static final int title_template = 2131430068;

    public static final int title_text = 2131430069;
    public static final int title_tv = 2131430070;
    public static final int toggle = 2131430071;
    public static final int top = 2131430072;
    public static final int topDescLayout = 2131430073;
    public static final int topFirstDescLayout = 2131430074;
    public static final int topLayout = 2131430075;
    public static final int topPanel = 2131430076;
    public static final int top_to_bottom = 2131430077;
    public static final int total_time = 2131430078;
    public static final int touch_outside = 2131430079;
    public static final int transitionPosition = 2131430080;
    public static final int transition_current_scene = 2131430081;
    public static final int transition_layout_save = 2131430082;
    public static final int transition_position = 2131430083;
    public static final int transition_scene_layoutid_cache = 2131430084;
    public static final int transition_transform = 2131430085;
    public static final int transport_row = 2131430086;
    public static final int tree_button = 2131430087;
    public static final int tryAgainButton = 2131430088;
    public static final int tvContent = 2131430089;
    public static final int tvTitle = 2131430090;
    public static final int tv_counter = 2131430091;
    public static final int tv_group = 2131430092;
    public static final int tv_location = 2131430093;
    public static final int tv_marquee_text = 2131430094;
    public static final int tv_match_date = 2131430095;
    public static final int tv_match_time = 2131430096;
    public static final int tv_team_1 = 2131430097;
    public static final int tv_team_1_score = 2131430098;
    public static final int tv_team_2 = 2131430099;
    public static final int tv_team_2_score = 2131430100;
    public static final int tv_vs = 2131430101;
    /**
     * Start of the ty_ run, which goes up to ty_zoom_outline at 2131430437, 336 values.
     */
    public static final int ty_adjust_brightness = 2131430102;
    public static final int ty_adjust_contrast = 2131430103;
    public static final int ty_anchor = 2131430104;
    public static final int ty_anchor_outline = 2131430105;
    public static final int ty_archive = 2131430106;
    public static final int ty_arrow_back = 2131430107;
    public static final int ty_arrow_back_outline = 2131430108;
    public static final int ty_arrow_down = 2131430109;
    public static final int ty_arrow_down_outline = 2131430110;
    public static final int ty_arrow_down_thick = 2131430111;
    public static final int ty_arrow_forward = 2131430112;
    public static final int ty_arrow_forward_outline = 2131430113;
    public static final int ty_arrow_left = 2131430114;
    public static final int ty_arrow_left_outline = 2131430115;
    public static final int ty_arrow_left_thick = 2131430116;
    public static final int ty_arrow_loop = 2131430117;
    public static final int ty_arrow_loop_outline = 2131430118;
    public static final int ty_arrow_maximise = 2131430119;
    public static final int ty_arrow_maximise_outline = 2131430120;
    public static final int ty_arrow_minimise = 2131430121;
    public static final int ty_arrow_minimise_outline = 2131430122;
    public static final int ty_arrow_move = 2131430123;
    public static final int ty_arrow_move_outline = 2131430124;
    public static final int ty_arrow_repeat = 2131430125;
    public static final int ty_arrow_repeat_outline = 2131430126;
    public static final int ty_arrow_right = 2131430127;
    public static final int ty_arrow_right_outline = 2131430128;
    public static final int ty_arrow_right_thick = 2131430129;
    public static final int ty_arrow_shuffle = 2131430130;
    public static final int ty_arrow_sorted_down = 2131430131;
    public static final int ty_arrow_sorted_up = 2131430132;
    public static final int ty_arrow_sync = 2131430133;
    public static final int ty_arrow_sync_outline = 2131430134;
    public static final int ty_arrow_unsorted = 2131430135;
    public static final int ty_arrow_up = 2131430136;
    public static final int ty_arrow_up_outline = 2131430137;
    public static final int ty_arrow_up_thick = 2131430138;
    public static final int ty_at = 2131430139;
    public static final int ty_attachment = 2131430140;
    public static final int ty_attachment_outline = 2131430141;
    public static final int ty_backspace = 2131430142;
    public static final int ty_backspace_outline = 2131430143;
    /**
     * The ty_battery_ names are ordered by their word suffixes, charge, full, high, low and mid,
     * not by any level.
     */
    public static final int ty_battery_charge = 2131430144;
    public static final int ty_battery_full = 2131430145;
    public static final int ty_battery_high = 2131430146;
    public static final int ty_battery_low = 2131430147;
    public static final int ty_battery_mid = 2131430148;
    public static final int ty_beaker = 2131430149;
    public static final int ty_beer = 2131430150;
    public static final int ty_bell = 2131430151;
    public static final int ty_book = 2131430152;
    public static final int ty_bookmark = 2131430153;
    public static final int ty_briefcase = 2131430154;
    public static final int ty_brush = 2131430155;
    public static final int ty_business_card = 2131430156;
    public static final int ty_calculator = 2131430157;
    public static final int ty_calendar = 2131430158;
    public static final int ty_calendar_outline = 2131430159;
    public static final int ty_camera = 2131430160;
    public static final int ty_camera_outline = 2131430161;
    public static final int ty_cancel = 2131430162;
    public static final int ty_cancel_outline = 2131430163;
    public static final int ty_chart_area = 2131430164;
    public static final int ty_chart_area_outline = 2131430165;
    public static final int ty_chart_bar = 2131430166;
    public static final int ty_chart_bar_outline = 2131430167;
    public static final int ty_chart_line = 2131430168;
    public static final int ty_chart_line_outline = 2131430169;
    public static final int ty_chart_pie = 2131430170;
    public static final int ty_chart_pie_outline = 2131430171;
    public static final int ty_chevron_left = 2131430172;
    public static final int ty_chevron_left_outline = 2131430173;
    public static final int ty_chevron_right = 2131430174;
    public static final int ty_chevron_right_outline = 2131430175;
    public static final int ty_clipboard = 2131430176;
    public static final int ty_cloud_storage = 2131430177;
    public static final int ty_cloud_storage_outline = 2131430178;
    public static final int ty_code = 2131430179;
    public static final int ty_code_outline = 2131430180;
    public static final int ty_coffee = 2131430181;
    public static final int ty_cog = 2131430182;
    public static final int ty_cog_outline = 2131430183;
    public static final int ty_compass = 2131430184;
    public static final int ty_contacts = 2131430185;
    public static final int ty_credit_card = 2131430186;
    public static final int ty_css3 = 2131430187;
    public static final int ty_database = 2131430188;
    public static final int ty_delete = 2131430189;
    public static final int ty_delete_outline = 2131430190;
    public static final int ty_device_desktop = 2131430191;
    public static final int ty_device_laptop = 2131430192;
    public static final int ty_device_phone = 2131430193;
    public static final int ty_device_tablet = 2131430194;
    public static final int ty_directions = 2131430195;
    public static final int ty_divide = 2131430196;
    public static final int ty_divide_outline = 2131430197;
    public static final int ty_document = 2131430198;
    public static final int ty_document_add = 2131430199;
    public static final int ty_document_delete = 2131430200;
    public static final int ty_document_text = 2131430201;
    public static final int ty_download = 2131430202;
    public static final int ty_download_outline = 2131430203;
    public static final int ty_dropbox = 2131430204;
    public static final int ty_edit = 2131430205;
    public static final int ty_eject = 2131430206;
    public static final int ty_eject_outline = 2131430207;
    public static final int ty_equals = 2131430208;
    public static final int ty_equals_outline = 2131430209;
    public static final int ty_export = 2131430210;
    public static final int ty_export_outline = 2131430211;
    public static final int ty_eye = 2131430212;
    public static final int ty_eye_outline = 2131430213;
    public static final int ty_feather = 2131430214;
    public static final int ty_film = 2131430215;
    public static final int ty_filter = 2131430216;
    public static final int ty_flag = 2131430217;
    public static final int ty_flag_outline = 2131430218;
    public static final int ty_flash = 2131430219;
    public static final int ty_flash_outline = 2131430220;
    public static final int ty_flow_children = 2131430221;
    public static final int ty_flow_merge = 2131430222;
    public static final int ty_flow_parallel = 2131430223;
    public static final int ty_flow_switch = 2131430224;
    public static final int ty_folder = 2131430225;
    public static final int ty_folder_add = 2131430226;
    public static final int ty_folder_delete = 2131430227;
    public static final int ty_folder_open = 2131430228;
    public static final int ty_gift = 2131430229;
    public static final int ty_globe = 2131430230;
    public static final int ty_globe_outline = 2131430231;
    public static final int ty_group = 2131430232;
    public static final int ty_group_outline = 2131430233;
    public static final int ty_headphones = 2131430234;
    public static final int ty_heart = 2131430235;
    public static final int ty_heart_full_outline = 2131430236;
    public static final int ty_heart_half_outline = 2131430237;
    public static final int ty_heart_outline = 2131430238;
    public static final int ty_home = 2131430239;
    public static final int ty_home_outline = 2131430240;
    public static final int ty_html5 = 2131430241;
    public static final int ty_image = 2131430242;
    public static final int ty_image_outline = 2131430243;
    public static final int ty_infinity = 2131430244;
    public static final int ty_infinity_outline = 2131430245;
    public static final int ty_info = 2131430246;
    public static final int ty_info_large = 2131430247;
    public static final int ty_info_large_outline = 2131430248;
    public static final int ty_info_outline = 2131430249;
    public static final int ty_input_checked = 2131430250;
    public static final int ty_input_checked_outline = 2131430251;
    public static final int ty_key = 2131430252;
    public static final int ty_key_outline = 2131430253;
    public static final int ty_keyboard = 2131430254;
    public static final int ty_leaf = 2131430255;
    public static final int ty_lightbulb = 2131430256;
    public static final int ty_link = 2131430257;
    public static final int ty_link_outline = 2131430258;
    public static final int ty_location = 2131430259;
    public static final int ty_location_arrow = 2131430260;
    public static final int ty_location_arrow_outline = 2131430261;
    public static final int ty_location_outline = 2131430262;
    public static final int ty_lock_closed = 2131430263;
    public static final int ty_lock_closed_outline = 2131430264;
    public static final int ty_lock_open = 2131430265;
    public static final int ty_lock_open_outline = 2131430266;
    public static final int ty_mail = 2131430267;
    public static final int ty_map = 2131430268;
    public static final int ty_media_eject = 2131430269;
    public static final int ty_media_eject_outline = 2131430270;
    public static final int ty_media_fast_forward = 2131430271;
    public static final int ty_media_fast_forward_outline = 2131430272;
    public static final int ty_media_pause = 2131430273;
    public static final int ty_media_pause_outline = 2131430274;
    public static final int ty_media_play = 2131430275;
    public static final int ty_media_play_outline = 2131430276;
    public static final int ty_media_play_reverse = 2131430277;
    public static final int ty_media_play_reverse_outline = 2131430278;
    public static final int ty_media_record = 2131430279;
    public static final int ty_media_record_outline = 2131430280;
    public static final int ty_media_rewind = 2131430281;
    public static final int ty_media_rewind_outline = 2131430282;
    public static final int ty_media_stop = 2131430283;
    public static final int ty_media_stop_outline = 2131430284;
    public static final int ty_message = 2131430285;
    public static final int ty_message_typing = 2131430286;
    public static final int ty_messages = 2131430287;
    public static final int ty_microphone = 2131430288;
    public static final int ty_microphone_outline = 2131430289;
    public static final int ty_minus = 2131430290;
    public static final int ty_minus_outline = 2131430291;
    public static final int ty_mortar_board = 2131430292;
    public static final int ty_news = 2131430293;
    public static final int ty_notes = 2131430294;
    public static final int ty_notes_outline = 2131430295;
    public static final int ty_pen = 2131430296;
    public static final int ty_pencil = 2131430297;
    public static final int ty_phone = 2131430298;
    public static final int ty_phone_outline = 2131430299;
    public static final int ty_pi = 2131430300;
    public static final int ty_pi_outline = 2131430301;
    public static final int ty_pin = 2131430302;
    public static final int ty_pin_outline = 2131430303;
    public static final int ty_pipette = 2131430304;
    public static final int ty_plane = 2131430305;
    public static final int ty_plane_outline = 2131430306;
    public static final int ty_plug = 2131430307;
    public static final int ty_plus = 2131430308;
    public static final int ty_plus_outline = 2131430309;
    public static final int ty_point_of_interest = 2131430310;
    public static final int ty_point_of_interest_outline = 2131430311;
    public static final int ty_power = 2131430312;
    public static final int ty_power_outline = 2131430313;
    public static final int ty_printer = 2131430314;
    public static final int ty_puzzle = 2131430315;
    public static final int ty_puzzle_outline = 2131430316;
    public static final int ty_radar = 2131430317;
    public static final int ty_radar_outline = 2131430318;
    public static final int ty_refresh = 2131430319;
    public static final int ty_refresh_outline = 2131430320;
    public static final int ty_rss = 2131430321;
    public static final int ty_rss_outline = 2131430322;
    public static final int ty_scissors = 2131430323;
    public static final int ty_scissors_outline = 2131430324;
    public static final int ty_shopping_bag = 2131430325;
    public static final int ty_shopping_cart = 2131430326;
    public static final int ty_social_at_circular = 2131430327;
    public static final int ty_social_dribbble = 2131430328;
    public static final int ty_social_dribbble_circular = 2131430329;
    public static final int ty_social_facebook = 2131430330;
    public static final int ty_social_facebook_circular = 2131430331;
    public static final int ty_social_flickr = 2131430332;
    public static final int ty_social_flickr_circular = 2131430333;
    public static final int ty_social_github = 2131430334;
    public static final int ty_social_github_circular = 2131430335;
    public static final int ty_social_google_plus = 2131430336;
    public static final int ty_social_google_plus_circular = 2131430337;
    public static final int ty_social_instagram = 2131430338;
    public static final int ty_social_instagram_circular = 2131430339;
    public static final int ty_social_last_fm = 2131430340;
    public static final int ty_social_last_fm_circular = 2131430341;
    public static final int ty_social_linkedin = 2131430342;
    public static final int ty_social_linkedin_circular = 2131430343;
    public static final int ty_social_pinterest = 2131430344;
    public static final int ty_social_pinterest_circular = 2131430345;
    public static final int ty_social_skype = 2131430346;
    public static final int ty_social_skype_outline = 2131430347;
    public static final int ty_social_tumbler = 2131430348;
    public static final int ty_social_tumbler_circular = 2131430349;
    public static final int ty_social_twitter = 2131430350;
    public static final int ty_social_twitter_circular = 2131430351;
    public static final int ty_social_vimeo = 2131430352;
    public static final int ty_social_vimeo_circular = 2131430353;
    public static final int ty_social_youtube = 2131430354;
    public static final int ty_social_youtube_circular = 2131430355;
    public static final int ty_sort_alphabetically = 2131430356;
    public static final int ty_sort_alphabetically_outline = 2131430357;
    public static final int ty_sort_numerically = 2131430358;
    public static final int ty_sort_numerically_outline = 2131430359;
    public static final int ty_spanner = 2131430360;
    public static final int ty_spanner_outline = 2131430361;
    public static final int ty_spiral = 2131430362;
    public static final int ty_star = 2131430363;
    public static final int ty_star_full_outline = 2131430364;
    public static final int ty_star_half = 2131430365;
    public static final int ty_star_half_outline = 2131430366;
    public static final int ty_star_outline = 2131430367;
    public static final int ty_starburst = 2131430368;
    public static final int ty_starburst_outline = 2131430369;
    public static final int ty_stopwatch = 2131430370;
    public static final int ty_support = 2131430371;
    public static final int ty_tabs_outline = 2131430372;
    public static final int ty_tag = 2131430373;
    public static final int ty_tags = 2131430374;
    public static final int ty_th_large = 2131430375;
    public static final int ty_th_large_outline = 2131430376;
    public static final int ty_th_list = 2131430377;
    public static final int ty_th_list_outline = 2131430378;
    public static final int ty_th_menu = 2131430379;
    public static final int ty_th_menu_outline = 2131430380;
    public static final int ty_th_small = 2131430381;
    public static final int ty_th_small_outline = 2131430382;
    public static final int ty_thermometer = 2131430383;
    public static final int ty_thumbs_down = 2131430384;
    public static final int ty_thumbs_ok = 2131430385;
    public static final int ty_thumbs_up = 2131430386;
    public static final int ty_tick = 2131430387;
    public static final int ty_tick_outline = 2131430388;
    public static final int ty_ticket = 2131430389;
    public static final int ty_time = 2131430390;
    public static final int ty_times = 2131430391;
    public static final int ty_times_outline = 2131430392;
    public static final int ty_trash = 2131430393;
    public static final int ty_tree = 2131430394;
    public static final int ty_upload = 2131430395;
    public static final int ty_upload_outline = 2131430396;
    public static final int ty_user = 2131430397;
    public static final int ty_user_add = 2131430398;
    public static final int ty_user_add_outline = 2131430399;
    public static final int ty_user_delete = 2131430400;
    public static final int ty_user_delete_outline = 2131430401;
    public static final int ty_user_outline = 2131430402;
    public static final int ty_vendor_android = 2131430403;
    public static final int ty_vendor_apple = 2131430404;
    public static final int ty_vendor_microsoft = 2131430405;
    public static final int ty_video = 2131430406;
    public static final int ty_video_outline = 2131430407;
    public static final int ty_volume = 2131430408;
    public static final int ty_volume_down = 2131430409;
    public static final int ty_volume_mute = 2131430410;
    public static final int ty_volume_up = 2131430411;
    public static final int ty_warning = 2131430412;
    public static final int ty_warning_outline = 2131430413;
    public static final int ty_watch = 2131430414;
    public static final int ty_waves = 2131430415;
    public static final int ty_waves_outline = 2131430416;
    public static final int ty_weather_cloudy = 2131430417;
    public static final int ty_weather_downpour = 2131430418;
    public static final int ty_weather_night = 2131430419;
    public static final int ty_weather_partly_sunny = 2131430420;
    public static final int ty_weather_shower = 2131430421;
    public static final int ty_weather_snow = 2131430422;
    public static final int ty_weather_stormy = 2131430423;
    public static final int ty_weather_sunny = 2131430424;
    public static final int ty_weather_windy = 2131430425;
    public static final int ty_weather_windy_cloudy = 2131430426;
    public static final int ty_wi_fi = 2131430427;
    public static final int ty_wi_fi_outline = 2131430428;
    public static final int ty_wine = 2131430429;
    public static final int ty_world = 2131430430;
    public static final int ty_world_outline = 2131430431;
    public static final int ty_zoom = 2131430432;
    public static final int ty_zoom_in = 2131430433;
    public static final int ty_zoom_in_outline = 2131430434;
    public static final int ty_zoom_out = 2131430435;
    public static final int ty_zoom_out_outline = 2131430436;
    public static final int ty_zoom_outline = 2131430437;
    public static final int uniform = 2131430438;
    public static final int unlabeled = 2131430439;
    public static final int up = 2131430440;
    public static final int updateButton = 2131430441;
    /**
     * Blank final; the static block assigns 2131430442, between updateButton (2131430441) and
     * updateImage (2131430443).
     */
    public static final int updateIcon;
    public static final int updateImage = 2131430443;
    public static final int useLogo = 2131430444;
    public static final int userNameContainer = 2131430445;
    public static final int userNameEditText = 2131430446;
    public static final int userNameIcon = 2131430447;
    public static final int userNameSeparator = 2131430448;
    public static final int valuesContainer = 2131430449;
    public static final int verticalGridVIcons = 2131430450;
    public static final int videoDuration = 2131430451;
    public static final int videoFrame = 2131430452;
    public static final int videoImage = 2131430453;
    public static final int videoName = 2131430454;
    public static final int videoTitleTextView = 2131430455;
    public static final int videoView = 2131430456;
    public static final int video_decoder_gl_surface_view = 2131430457;
    public static final int video_surface = 2131430458;
    public static final int video_surface_container = 2131430459;
    public static final int video_view_api_impl_stub = 2131430460;
    public static final int viewBar1 = 2131430461;
    public static final int viewBar2 = 2131430462;
    public static final int viewBar3 = 2131430463;
    public static final int viewBar4 = 2131430464;
    public static final int view_in = 2131430465;
    public static final int view_offset_helper = 2131430466;
    public static final int visible = 2131430467;
    public static final int vote_average_tv = 2131430468;
    public static final int waitLayout = 2131430469;
    public static final int warning = 2131430470;
    public static final int watchClipButton = 2131430471;
    public static final int watchOrRentButton = 2131430472;
    public static final int watchTrailerButton = 2131430473;
    public static final int weatherContainer = 2131430474;
    public static final int weatherIconState = 2131430475;
    public static final int websiteImage = 2131430476;
    public static final int websitePROTV = 2131430477;
    public static final int website_cardview = 2131430478;
    public static final int whatsappImage = 2131430479;
    public static final int when_playing = 2131430480;
    public static final int wide = 2131430481;
    public static final int willTake = 2131430482;
    public static final int windIcon = 2131430483;
    public static final int windText = 2131430484;
    public static final int withText = 2131430485;
    public static final int without_bottom_line = 2131430486;
    public static final int wrap = 2131430487;
    public static final int wrap_content = 2131430488;
    public static final int writerTextView = 2131430489;
    public static final int xl = 2131430490;
    public static final int xs = 2131430491;
    public static final int yearAndPriceLayout = 2131430492;
    public static final int yearMovie = 2131430493;
    public static final int yearSpinner = 2131430494;
    public static final int yearTextView = 2131430495;
    public static final int yearsSeparator = 2131430496;
    /**
     * Last and highest value; every int from 2131427328 to 2131430497 is already taken by exactly
     * one field here, so any new value in that range would duplicate an existing id.
     */
    public static final int zoom = 2131430497;

    static {
        // Assigns the nine blank finals, each exactly once, as Java requires for a static final
        // without an initializer; the class fails to compile if any is left out or set twice. The
        // block runs during class initialization, so code outside the class that reads one of
        // these fields sees the assigned value, not 0.
        episodeNumber = 2131427687;
        logo_provider = 2131428726;
        next = 2131429754;
        play = 2131429813;
        previous = 2131429825;
        // seasonName and seasonNumber take the adjacent values 2131429936 and 2131429937, matching
        // their adjacent places in the field list.
        seasonName = 2131429936;
        seasonNumber = 2131429937;
        shadow = 2131429962;
        // Last assignment, filling the final gap in the run at 2131430442.
        updateIcon = 2131430442;
    }
}
