package app.resources.ids;

// This excerpt is one part of the ResourceIds class. It declares the constant resource identifiers
// from the md_ icon names through title_text. The other parts declare the remaining members.
public final class ResourceIds {

    /**
     * This part declares 477 int constants, from md_text_format (2131429593) to title_text
     * (2131430069): 2131430069 − 2131429593 + 1 = 477. The values therefore rise by exactly one
     * per declaration, counting the blank finals, and no two fields share a number. Names run in
     * ASCII order, where uppercase letters sort before '_' and '_' sorts before lowercase. Every
     * field with an initializer is a compile-time constant, so classes that use it get the number
     * copied in when they are compiled. After changing such a value, recompile every user, or it
     * keeps the old number.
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
     * The mediaItem group follows the md_ names because 'd' sorts before 'e'. mediaRowSeparator
     * precedes media_actions because 'R' sorts before '_'.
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
     * next has no initializer, so it is a blank final: the class's static initializer must assign
     * it exactly once, and a read that runs before that assignment sees 0. Because it is not a
     * compile-time constant, it cannot be a case label in a switch. Code that reads it fetches the
     * field at run time rather than having a number copied in when that code is compiled. The
     * numbering around it still steps past a slot: news_view is 2131429753 and nextLayout is
     * 2131429755.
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
     * play is a blank final like next. Its value comes only from the static initializer, so it
     * cannot be a switch case label, and readers see whatever that initializer stored. The
     * neighbours pin is 2131429812 and playNextEpisodeLayout is 2131429814.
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
     * previous is another blank final. It must be assigned exactly once in the static initializer,
     * and it is read at run time rather than inlined into callers. It sits between
     * poweredByTextView (2131429824) and previousLayout (2131429826).
     */
    public static final int previous;

    public static final int previousLayout = 2131429826;

    public static final int priceMovie = 2131429827;

    public static final int priceTextView = 2131429828;

    public static final int primary = 2131429829;

    public static final int proTvCategoryEntityText = 2131429830;

    public static final int proTvFavoriteBtn = 2131429831;

    /**
     * profileImage (2131429832) and profile_image (2131429833) differ only by case and an
     * underscore, yet they hold distinct values. Code using one will not match anything tagged
     * with the other.
     */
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
     * recyclerView, recyclerViewContainer, recycler_view and recyclerview are four separate fields
     * with four different values: 2131429879, 2131429880, 2131429881 and 2131429883. They differ
     * only in case or underscores, so choosing the wrong spelling silently yields a different
     * identifier rather than a compile error.
     */
    public static final int recyclerView = 2131429879;

    public static final int recyclerViewContainer = 2131429880;

    /**
     * recycler_view_matches (2131429882) falls between recycler_view and recyclerview, because '_'
     * sorts before 'v'.
     */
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
     * seasonName, and seasonNumber on the next line, are both blank finals. Each must be assigned
     * exactly once in the static initializer, neither can be a switch case label, and readers get
     * whatever that initializer stored. The initialized neighbours, search_voice_btn (2131429935)
     * and seasonSpinner (2131429938), leave two slots between them, one for each of these fields.
     */
    public static final int seasonName;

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
     * shadow is a blank final with the same rules as next and play. It must be assigned exactly
     * once in the static initializer, and it is fetched at run time rather than copied into
     * callers. The neighbours settings_preference_fragment_container (2131429961) and shortcut
     * (2131429963) leave one slot between them.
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
     * space_1 to space_5 hold the consecutive values 2131429990 to 2131429994 only because of
     * where they sit in the ordering. Adding a field whose name sorts among them would break that
     * run.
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

    /**
     * text (2131430037), text2 (2131430038) and text_view (2131430050) are distinct constants.
     * Only the first two happen to be adjacent.
     */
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
     * title (2131430057), titleTextView (2131430065) and title_text (2131430069) are three
     * unrelated values. A lookup by one never finds an item registered under another.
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
}
