/*
 * Holds 1989 public static final int constants in one final class, with no methods and no instance
 * state, so every use is a static read such as database.ALT. The values run from 2131296256 to
 * 2131298244, and each declaration is exactly one above the one before it. The names are ordered
 * by character code, so capitalised names come first and an underscore sorts after every letter.
 * Each field is a constant variable, so code that names one takes its number when that code is
 * compiled, and any of them can serve as a switch case label.
 */
package app.feature.note;

/**
 * Any field's value minus ALT's value equals the number of fields declared above it. For example,
 * actionButtons sits 66 places down, so its value is 2131296256 + 66 = 2131296322. Inserting or
 * removing a field shifts every later value by one if the run is kept consecutive. Callers
 * compiled against the old numbers keep them until they are rebuilt, because constant variables
 * are fixed into the code that reads them.
 */
public final class database {

    /**
     * ALT holds the lowest value in the class and starts the run. Every later field is ALT plus
     * its position. BUTT, three places down, is 2131296256 + 3 = 2131296259.
     */
    public static final int ALT = 2131296256;

    public static final int BOTTOM_END = 2131296257;

    public static final int BOTTOM_START = 2131296258;

    /**
     * BUTT and butt are two separate fields, because Java names are case-sensitive. butt holds
     * 2131296569, which is 310 above this one. Choosing the wrong spelling compiles without error
     * and yields a different number.
     */
    public static final int BUTT = 2131296259;

    /**
     * BaseQuickAdapter_databinding_support follows BUTT because the names are compared by
     * character code. At the second letter, 'U' (85) comes before 'a' (97). All four
     * BaseQuickAdapter_ fields share that prefix, so they sit together, from 2131296260 to
     * 2131296263, ordered by the text after the underscore.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296260;

    public static final int BaseQuickAdapter_dragging_support = 2131296261;

    public static final int BaseQuickAdapter_swiping_support = 2131296262;

    public static final int BaseQuickAdapter_viewholder_support = 2131296263;

    public static final int CTRL = 2131296264;

    public static final int FUNCTION = 2131296265;

    public static final int FixedBehind = 2131296266;

    public static final int FixedFront = 2131296267;

    /**
     * GroupBookListFragment is capitalised, so it belongs to the uppercase-initial block at the
     * top of the class. That block stops at Translate. It does not sit near the lowercase fragment
     * names further down, such as bookSearchFragment at 2131296468.
     */
    public static final int GroupBookListFragment = 2131296268;

    public static final int LinearLayout1 = 2131296269;

    public static final int META = 2131296270;

    public static final int MatchLayout = 2131296271;

    public static final int NO_DEBUG = 2131296272;

    /**
     * ROUND has a lowercase twin, round, which holds 2131297517. That is 1244 above this value.
     * The two are unrelated numbers that only share spelling apart from case.
     */
    public static final int ROUND = 2131296273;

    public static final int RlCardContainer = 2131296274;

    public static final int SHIFT = 2131296275;

    public static final int SHOW_ALL = 2131296276;

    public static final int SHOW_PATH = 2131296277;

    public static final int SHOW_PROGRESS = 2131296278;

    /**
     * SQUARE (2131296279) and square (2131297638) differ by 1359. A switch may use both as case
     * labels because their values differ.
     */
    public static final int SQUARE = 2131296279;

    public static final int SYM = 2131296280;

    /**
     * Scale begins with a capital letter, so it falls in the uppercase block at 2131296281. The
     * all-lowercase scale holds 2131297573, which is 1292 higher.
     */
    public static final int Scale = 2131296281;

    public static final int TOP_END = 2131296282;

    public static final int TOP_START = 2131296283;

    /**
     * Translate is the last field whose name starts with an uppercase letter. The next field,
     * aboutContainer, takes 2131296285, which is base + 29. So 29 fields begin with a capital.
     */
    public static final int Translate = 2131296284;

    public static final int aboutContainer = 2131296285;

    public static final int accelerate = 2131296286;

    public static final int accessibility_action_clickable_span = 2131296287;

    /**
     * The 32 accessibility_custom_action_ fields fill 2131296288 through 2131296319. Their order
     * follows the text of the suffix, not its number, so _0, _1, _10 … _19, _2, _20 and so on. An
     * id for suffix n therefore cannot be computed as _0 + n, except for n of 0 or 1.
     */
    public static final int accessibility_custom_action_0 = 2131296288;

    public static final int accessibility_custom_action_1 = 2131296289;

    public static final int accessibility_custom_action_10 = 2131296290;

    public static final int accessibility_custom_action_11 = 2131296291;

    public static final int accessibility_custom_action_12 = 2131296292;

    public static final int accessibility_custom_action_13 = 2131296293;

    public static final int accessibility_custom_action_14 = 2131296294;

    public static final int accessibility_custom_action_15 = 2131296295;

    public static final int accessibility_custom_action_16 = 2131296296;

    public static final int accessibility_custom_action_17 = 2131296297;

    public static final int accessibility_custom_action_18 = 2131296298;

    public static final int accessibility_custom_action_19 = 2131296299;

    /**
     * Suffix 2 lands 12 places above suffix 0 (2131296288 + 12 = 2131296300), because the ten
     * fields _10 to _19 sort between _1 and _2.
     */
    public static final int accessibility_custom_action_2 = 2131296300;

    public static final int accessibility_custom_action_20 = 2131296301;

    public static final int accessibility_custom_action_21 = 2131296302;

    public static final int accessibility_custom_action_22 = 2131296303;

    public static final int accessibility_custom_action_23 = 2131296304;

    public static final int accessibility_custom_action_24 = 2131296305;

    public static final int accessibility_custom_action_25 = 2131296306;

    public static final int accessibility_custom_action_26 = 2131296307;

    public static final int accessibility_custom_action_27 = 2131296308;

    public static final int accessibility_custom_action_28 = 2131296309;

    public static final int accessibility_custom_action_29 = 2131296310;

    /**
     * Suffix 3 (2131296311) sits directly below suffix 30 (2131296312). The text "3" is a prefix
     * of "30", so the shorter name comes first.
     */
    public static final int accessibility_custom_action_3 = 2131296311;

    public static final int accessibility_custom_action_30 = 2131296312;

    public static final int accessibility_custom_action_31 = 2131296313;

    public static final int accessibility_custom_action_4 = 2131296314;

    public static final int accessibility_custom_action_5 = 2131296315;

    public static final int accessibility_custom_action_6 = 2131296316;

    public static final int accessibility_custom_action_7 = 2131296317;

    public static final int accessibility_custom_action_8 = 2131296318;

    /**
     * Suffix 9 closes the accessibility run at 2131296319. It is the highest value in that group
     * even though 31 is the largest suffix.
     */
    public static final int accessibility_custom_action_9 = 2131296319;

    public static final int accountInputLayout = 2131296320;

    /**
     * action0 comes before actionButtons, because '0' (48) is lower than 'B' (66). actionButtons
     * comes before action_add, because 'B' (66) is lower than '_' (95). So action0 and
     * actionButtons sit ahead of the whole action_ block.
     */
    public static final int action0 = 2131296321;

    public static final int actionButtons = 2131296322;

    public static final int action_add = 2131296323;

    public static final int action_add_plan = 2131296324;

    public static final int action_add_server = 2131296325;

    public static final int action_back_to_curr_month = 2131296326;

    public static final int action_bar = 2131296327;

    public static final int action_bar_activity_content = 2131296328;

    public static final int action_bar_container = 2131296329;

    public static final int action_bar_root = 2131296330;

    public static final int action_bar_spinner = 2131296331;

    public static final int action_bar_subtitle = 2131296332;

    public static final int action_bar_title = 2131296333;

    public static final int action_batch_add_chapter = 2131296334;

    public static final int action_batch_export_book = 2131296335;

    public static final int action_batch_export_note = 2131296336;

    /**
     * This field and action_noteListFragment_to_bookListFragment (2131296377) name the same two
     * fragments in opposite orders. They are distinct constants 40 apart, so the direction in the
     * name decides which value is used.
     */
    public static final int action_bookListFragment_to_noteListFragment = 2131296337;

    public static final int action_book_delete = 2131296338;

    public static final int action_book_edit = 2131296339;

    public static final int action_book_rating = 2131296340;

    public static final int action_bookmark = 2131296341;

    /**
     * This field (2131296342) and action_imageTextParseFragment_to_cameraFragment (2131296367) are
     * another reversed pair. They are 25 apart, and neither value can be derived from the other.
     */
    public static final int action_cameraFragment_to_imageTextParseFragment = 2131296342;

    public static final int action_cancel_select_all = 2131296343;

    public static final int action_category_add = 2131296344;

    public static final int action_chapter_manager = 2131296345;

    /**
     * The language-style action fields (action_chn_eng, action_eng, action_fre, action_ger,
     * action_ita, action_jap, action_kor, action_por, action_rus, action_spa) are spread across
     * the action_ block in name order. They are not contiguous, so none can be found by adding an
     * offset to another.
     */
    public static final int action_chn_eng = 2131296346;

    public static final int action_container = 2131296347;

    public static final int action_context_bar = 2131296348;

    public static final int action_copy_link = 2131296349;

    public static final int action_create = 2131296350;

    public static final int action_delete = 2131296351;

    public static final int action_divider = 2131296352;

    public static final int action_douban_book_page = 2131296353;

    public static final int action_edit = 2131296354;

    public static final int action_eng = 2131296355;

    public static final int action_export = 2131296356;

    public static final int action_favorite = 2131296357;

    public static final int action_filter = 2131296358;

    public static final int action_flash = 2131296359;

    public static final int action_fre = 2131296360;

    public static final int action_function = 2131296361;

    public static final int action_ger = 2131296362;

    public static final int action_give_good_comment = 2131296363;

    public static final int action_go_back = 2131296364;

    public static final int action_help = 2131296365;

    public static final int action_image = 2131296366;

    public static final int action_imageTextParseFragment_to_cameraFragment = 2131296367;

    public static final int action_ita = 2131296368;

    public static final int action_jap = 2131296369;

    public static final int action_kor = 2131296370;

    public static final int action_menu_divider = 2131296371;

    public static final int action_menu_presenter = 2131296372;

    public static final int action_mode_bar = 2131296373;

    public static final int action_mode_bar_stub = 2131296374;

    public static final int action_mode_close_button = 2131296375;

    public static final int action_navigate_link = 2131296376;

    public static final int action_noteListFragment_to_bookListFragment = 2131296377;

    public static final int action_open_with_local_browser = 2131296378;

    /**
     * The related fragment constants are not next to this one. childBookDisplayFragment holds
     * 2131296604 and parentBookDisplayFragment holds 2131297341, each placed by its own name.
     */
    public static final int action_parentBookDisplayFragment_to_childBookDisplayFragment = 2131296379;

    public static final int action_por = 2131296380;

    public static final int action_read_behavior = 2131296381;

    public static final int action_read_status = 2131296382;

    public static final int action_record_read_time = 2131296383;

    public static final int action_relevant_copy = 2131296384;

    public static final int action_relevant_delete = 2131296385;

    public static final int action_relevant_edit = 2131296386;

    public static final int action_relevant_manager = 2131296387;

    public static final int action_reminder = 2131296388;

    public static final int action_remove_all_calendar_event = 2131296389;

    public static final int action_review_copy = 2131296390;

    public static final int action_review_delete = 2131296391;

    public static final int action_review_edit = 2131296392;

    public static final int action_rus = 2131296393;

    public static final int action_save = 2131296394;

    public static final int action_search = 2131296395;

    public static final int action_select_all = 2131296396;

    public static final int action_share = 2131296397;

    public static final int action_sort = 2131296398;

    public static final int action_spa = 2131296399;

    public static final int action_sync_book_info = 2131296400;

    public static final int action_sync_chapter = 2131296401;

    public static final int action_tag = 2131296402;

    public static final int action_text = 2131296403;

    public static final int action_timer = 2131296404;

    /**
     * actions follows action_timer because, after the shared "action", '_' (95) sorts before 's'
     * (115). Every action_ name therefore comes ahead of actions, and actions takes 2131296405.
     */
    public static final int actions = 2131296405;

    public static final int activity_chooser_view_content = 2131296406;

    public static final int add = 2131296407;

    public static final int addContainer = 2131296408;

    public static final int agentweb_webview_id = 2131296409;

    public static final int album_cover = 2131296410;

    public static final int album_media_count = 2131296411;

    public static final int album_name = 2131296412;

    public static final int alertTitle = 2131296413;

    public static final int aligned = 2131296414;

    public static final int all = 2131296415;

    /**
     * The alpha_label, alpha_seeker and alpha_value fields take three consecutive values,
     * 2131296416 to 2131296418. label, seeker and value sort in that order, so seeker = label + 1
     * and value = label + 2. The blue_, green_ and red_ triplets follow the same pattern.
     */
    public static final int alpha_label = 2131296416;

    public static final int alpha_seeker = 2131296417;

    public static final int alpha_value = 2131296418;

    public static final int always = 2131296419;

    public static final int animateToEnd = 2131296420;

    public static final int animateToStart = 2131296421;

    public static final int apiConfigContainer = 2131296422;

    public static final int appbarLayout = 2131296423;

    public static final int appearanceSetting = 2131296424;

    public static final int appendToShelfContainer = 2131296425;

    public static final int argbView = 2131296426;

    public static final int asConfigured = 2131296427;

    public static final int async = 2131296428;

    public static final int attachImages = 2131296429;

    public static final int auto = 2131296430;

    public static final int autoComplete = 2131296431;

    public static final int autoCompleteToEnd = 2131296432;

    public static final int autoCompleteToStart = 2131296433;

    public static final int automatic = 2131296434;

    public static final int backId = 2131296435;

    public static final int backupContainer = 2131296436;

    public static final int badgeProgress = 2131296437;

    public static final int badgeServerState = 2131296438;

    public static final int badgeSource = 2131296439;

    public static final int badgeViewStatus = 2131296440;

    public static final int barrier = 2131296441;

    public static final int baseline = 2131296442;

    public static final int beginOnFirstDraw = 2131296443;

    public static final int beginning = 2131296444;

    public static final int bevel = 2131296445;

    public static final int bgColorContainer = 2131296446;

    public static final int bgPatternContainer = 2131296447;

    public static final int bgPictureContainer = 2131296448;

    public static final int bgStyleContainer = 2131296449;

    public static final int bgTypeContainer = 2131296450;

    public static final int bgaqrcode_camera_preview = 2131296451;

    public static final int blocking = 2131296452;

    /**
     * The blue_ triplet runs 2131296453 to 2131296455, and blue_value = blue_label + 2 as in the
     * alpha group. The triplets for different colours are not evenly spaced from one another.
     * alpha_label to blue_label is a gap of 37.
     */
    public static final int blue_label = 2131296453;

    public static final int blue_seeker = 2131296454;

    public static final int blue_value = 2131296455;

    public static final int blurryBgContainer = 2131296456;

    public static final int bookContainer = 2131296457;

    public static final int bookCountOfDayContainer = 2131296458;

    public static final int bookCoverContainer = 2131296459;

    public static final int bookEditBarContainer = 2131296460;

    public static final int bookGroupContainer = 2131296461;

    public static final int bookInfoContainer = 2131296462;

    public static final int bookPurchaseBarChart = 2131296463;

    public static final int bookPurchaseChartContainer = 2131296464;

    public static final int bookPurchaseChartDivider = 2131296465;

    public static final int bookPurchaseChartTitleInfoContainer = 2131296466;

    public static final int bookReadStatusContainer = 2131296467;

    public static final int bookSearchFragment = 2131296468;

    public static final int bookSourceChartContainer = 2131296469;

    public static final int bookSourceChartDivider = 2131296470;

    public static final int bookSourceChartTitleInfoContainer = 2131296471;

    public static final int bookSourceContainer = 2131296472;

    public static final int bookSourcePieChart = 2131296473;

    public static final int bookStatusChartContainer = 2131296474;

    public static final int bookStatusChartDivider = 2131296475;

    public static final int bookStatusChartTitleInfoContainer = 2131296476;

    public static final int bookStatusPieChart = 2131296477;

    public static final int bookSummaryContainer = 2131296478;

    public static final int bookTagChartContainer = 2131296479;

    public static final int bookTagChartDivider = 2131296480;

    public static final int bookTagChartTitleInfoContainer = 2131296481;

    public static final int bookTagContainer = 2131296482;

    public static final int bookTagPieChart = 2131296483;

    public static final int bookTypeContainer = 2131296484;

    /**
     * both_month_week_view (2131296485) is far from only_month_view (2131297330) and
     * only_week_view (2131297331). The two only_ fields are adjacent because they share the
     * "only_" prefix and then 'm' sorts before 'w'.
     */
    public static final int both_month_week_view = 2131296485;

    /**
     * bottom holds 2131296486 and top holds 2131297778. Value size follows name order alone, so
     * the numbers say nothing about position or direction.
     */
    public static final int bottom = 2131296486;

    public static final int bottomAppbar = 2131296487;

    public static final int bottomBarContainer = 2131296488;

    public static final int bottomEditBar = 2131296489;

    public static final int bottomNavBar = 2131296490;

    public static final int bottomToolbarContainer = 2131296491;

    public static final int bottom_overlay = 2131296492;

    public static final int bottom_toolbar = 2131296493;

    public static final int bounce = 2131296494;

    public static final int browser_actions_header_text = 2131296495;

    public static final int browser_actions_menu_item_icon = 2131296496;

    public static final int browser_actions_menu_item_text = 2131296497;

    public static final int browser_actions_menu_items = 2131296498;

    public static final int browser_actions_menu_view = 2131296499;

    /**
     * The btn block starts here at base + 244. Every name in it that continues with an uppercase
     * letter sorts before btn_today, because uppercase letters have lower codes than '_'.
     */
    public static final int btnActivate = 2131296500;

    public static final int btnAddGroup = 2131296501;

    public static final int btnAddNoteInChapter = 2131296502;

    public static final int btnAddTag = 2131296503;

    public static final int btnAnnual = 2131296504;

    public static final int btnArrow = 2131296505;

    public static final int btnAuthor = 2131296506;

    public static final int btnBack = 2131296507;

    /**
     * btnBackToady keeps its spelling as written. A search for a correctly spelled name will not
     * find it. It sits after btnBack at 2131296508.
     */
    public static final int btnBackToady = 2131296508;

    public static final int btnBook = 2131296509;

    public static final int btnBuy = 2131296510;

    public static final int btnCancel = 2131296511;

    public static final int btnCancelSelectAll = 2131296512;

    public static final int btnCategory = 2131296513;

    public static final int btnChangeTheme = 2131296514;

    public static final int btnChapter = 2131296515;

    public static final int btnChapterClear = 2131296516;

    public static final int btnClearGroup = 2131296517;

    public static final int btnClearPurchaseDate = 2131296518;

    public static final int btnCollectionTypeContainer = 2131296519;

    public static final int btnConfigBackupServer = 2131296520;

    public static final int btnConfirm = 2131296521;

    public static final int btnContentOcr = 2131296522;

    public static final int btnCreate = 2131296523;

    public static final int btnCreateCollection = 2131296524;

    public static final int btnCreateReminder = 2131296525;

    public static final int btnCropFullScreen = 2131296526;

    public static final int btnDefault = 2131296527;

    public static final int btnDel = 2131296528;

    public static final int btnDismiss = 2131296529;

    public static final int btnExit = 2131296530;

    public static final int btnExitNoteEdit = 2131296531;

    public static final int btnExport = 2131296532;

    public static final int btnFullScreen = 2131296533;

    public static final int btnFunction = 2131296534;

    public static final int btnGroupTypeContainer = 2131296535;

    public static final int btnHeatChartSetting = 2131296536;

    public static final int btnHelper = 2131296537;

    public static final int btnIdeaOcr = 2131296538;

    public static final int btnImport = 2131296539;

    public static final int btnJDReaderImportTip = 2131296540;

    public static final int btnLanguage = 2131296541;

    public static final int btnLinkUrl = 2131296542;

    public static final int btnManualCreate = 2131296543;

    public static final int btnMerge = 2131296544;

    public static final int btnMine = 2131296545;

    public static final int btnMoveOut = 2131296546;

    public static final int btnMoveTo = 2131296547;

    public static final int btnNote = 2131296548;

    public static final int btnRawTitleHelper = 2131296549;

    public static final int btnReadStatus = 2131296550;

    public static final int btnReading = 2131296551;

    public static final int btnSave = 2131296552;

    public static final int btnScan = 2131296553;

    public static final int btnScanISBN = 2131296554;

    public static final int btnScore = 2131296555;

    public static final int btnSearch = 2131296556;

    public static final int btnSelectAll = 2131296557;

    public static final int btnSetCover = 2131296558;

    public static final int btnSetting = 2131296559;

    public static final int btnSource = 2131296560;

    public static final int btnStartImport = 2131296561;

    public static final int btnTag = 2131296562;

    public static final int btnTakeTimeTip = 2131296563;

    public static final int btnToggle = 2131296564;

    public static final int btnVersionHistory = 2131296565;

    public static final int btnVisibility = 2131296566;

    /**
     * btn_today sits after btnVisibility because 'V' (86) sorts before '_' (95). So this field
     * ends the btn run at 2131296567.
     */
    public static final int btn_today = 2131296567;

    public static final int bucketInputLayout = 2131296568;

    /**
     * butt is the lowercase twin of BUTT (2131296259). The two are 310 apart and fully
     * independent.
     */
    public static final int butt = 2131296569;

    public static final int buttonContainer = 2131296570;

    public static final int buttonPanel = 2131296571;

    public static final int button_apply = 2131296572;

    public static final int button_back = 2131296573;

    public static final int button_preview = 2131296574;

    public static final int cache_measures = 2131296575;

    public static final int calendarLayout = 2131296576;

    public static final int calendarView = 2131296577;

    public static final int cameraFragment = 2131296578;

    public static final int cancel_action = 2131296579;

    public static final int cancel_button = 2131296580;

    public static final int cardContainer = 2131296581;

    public static final int cardStackView = 2131296582;

    /**
     * The cb-prefixed fields run from cbBox (2131296583) to cbTiming (2131296589), seven
     * consecutive values. Their order comes from the second-letter-onward text: Box,
     * ExcludeDateTime, ExcludePage, Note, Relevant, Review, Timing.
     */
    public static final int cbBox = 2131296583;

    public static final int cbExcludeDateTime = 2131296584;

    public static final int cbExcludePage = 2131296585;

    public static final int cbNote = 2131296586;

    public static final int cbRelevant = 2131296587;

    public static final int cbReview = 2131296588;

    public static final int cbTiming = 2131296589;

    public static final int center = 2131296590;

    public static final int center_horizontal = 2131296591;

    public static final int center_vertical = 2131296592;

    public static final int chain = 2131296593;

    public static final int chains = 2131296594;

    public static final int chapterInfoContainer = 2131296595;

    public static final int chartContainer = 2131296596;

    public static final int chartTitleContainer = 2131296597;

    /**
     * checkBox (2131296598) and checkbox (2131296601) are different fields three apart. check_view
     * (2131296600) falls between them, because 'B' (66) is below '_' (95), which is below 'b'
     * (98).
     */
    public static final int checkBox = 2131296598;

    public static final int checkBoxBookFinished = 2131296599;

    public static final int check_view = 2131296600;

    public static final int checkbox = 2131296601;

    public static final int checkbox_note = 2131296602;

    public static final int checked = 2131296603;

    public static final int childBookDisplayFragment = 2131296604;

    /**
     * chip, chip1, chip2 and chip3 run 2131296605 to 2131296608, so chipN = chip + N for these
     * three digits. chipForAll follows at 2131296609, since '3' sorts below 'F'.
     */
    public static final int chip = 2131296605;

    public static final int chip1 = 2131296606;

    public static final int chip2 = 2131296607;

    public static final int chip3 = 2131296608;

    public static final int chipForAll = 2131296609;

    public static final int chipGroupCategory = 2131296610;

    public static final int chipSingleBook = 2131296611;

    /**
     * chip_group comes after chipSingleBook (2131296611) because '_' has a higher code than any
     * uppercase letter. That places it at 2131296612 rather than beside chip.
     */
    public static final int chip_group = 2131296612;

    public static final int chronometer = 2131296613;

    public static final int circlePreviewView = 2131296614;

    public static final int circle_center = 2131296615;

    public static final int civAnnatarHe = 2131296616;

    public static final int civAuthor = 2131296617;

    public static final int civCivet = 2131296618;

    public static final int civMyCat = 2131296619;

    public static final int clear_text = 2131296620;

    public static final int clip_horizontal = 2131296621;

    public static final int clip_vertical = 2131296622;

    public static final int clockwise = 2131296623;

    public static final int cloudBackupStateView = 2131296624;

    public static final int coil_request_manager = 2131296625;

    public static final int collapseActionView = 2131296626;

    public static final int collapseLayout = 2131296627;

    public static final int collapsingToolbarLayout = 2131296628;

    public static final int collectionReasonContainer = 2131296629;

    public static final int colorArgbPage = 2131296630;

    public static final int colorChooserPager = 2131296631;

    public static final int colorChooserPagerDots = 2131296632;

    public static final int colorPresetGrid = 2131296633;

    public static final int color_view = 2131296634;

    public static final int common_auth_webview = 2131296635;

    public static final int common_auth_webview_progressbar = 2131296636;

    public static final int compatible = 2131296637;

    public static final int confirm_button = 2131296638;

    public static final int container = 2131296639;

    public static final int content = 2131296640;

    public static final int contentContainer = 2131296641;

    public static final int contentMergeRuleContainer = 2131296642;

    public static final int contentPanel = 2131296643;

    public static final int contentShowSetting = 2131296644;

    public static final int contentSortContainer = 2131296645;

    public static final int contiguous = 2131296646;

    public static final int controls_shadow = 2131296647;

    public static final int controls_wrapper = 2131296648;

    public static final int coordinator = 2131296649;

    public static final int coordinatorLayout = 2131296650;

    /**
     * cos (2131296651) and sin (2131297615) are 964 apart. Paired names do not imply neighbouring
     * values in this class.
     */
    public static final int cos = 2131296651;

    public static final int counterclockwise = 2131296652;

    public static final int coverContainer = 2131296653;

    public static final int createDatetimeContainer = 2131296654;

    public static final int cropScreenView = 2131296655;

    public static final int crownLottieView = 2131296656;

    public static final int currProgressContainer = 2131296657;

    public static final int current_date = 2131296658;

    public static final int current_month = 2131296659;

    public static final int current_year = 2131296660;

    public static final int custom = 2131296661;

    public static final int customPanel = 2131296662;

    public static final int cut = 2131296663;

    public static final int cvBookInfo = 2131296664;

    public static final int cv_note_info = 2131296665;

    /**
     * dashed (2131296666) and dotted (2131296713) sit 47 apart, separated by everything that sorts
     * between "da" and "do".
     */
    public static final int dashed = 2131296666;

    public static final int dataColorLevelContainer = 2131296667;

    public static final int dataInputSetting = 2131296668;

    public static final int dataTypeContainer = 2131296669;

    public static final int dateTimePicker = 2131296670;

    public static final int dateTimePickerPager = 2131296671;

    public static final int date_picker_actions = 2131296672;

    public static final int datetimeDatePicker = 2131296673;

    public static final int datetimePickerPagerDots = 2131296674;

    public static final int datetimeTimePicker = 2131296675;

    public static final int day_list = 2131296676;

    public static final int decelerate = 2131296677;

    public static final int decelerateAndComplete = 2131296678;

    public static final int decor_content_parent = 2131296679;

    public static final int default_activity_button = 2131296680;

    public static final int default_mode = 2131296681;

    public static final int deltaRelative = 2131296682;

    public static final int dependency_ordering = 2131296683;

    public static final int design_bottom_sheet = 2131296684;

    public static final int design_menu_item_action_area = 2131296685;

    public static final int design_menu_item_action_area_stub = 2131296686;

    public static final int design_menu_item_text = 2131296687;

    public static final int design_navigation_view = 2131296688;

    public static final int dialog_button = 2131296689;

    public static final int dialog_cancel = 2131296690;

    public static final int dialog_root = 2131296691;

    public static final int dialog_select_border = 2131296692;

    public static final int dialog_submit = 2131296693;

    public static final int dimensions = 2131296694;

    public static final int direct = 2131296695;

    public static final int disableHome = 2131296696;

    public static final int disablePostScroll = 2131296697;

    public static final int disableScroll = 2131296698;

    public static final int disabled = 2131296699;

    public static final int disjoint = 2131296700;

    public static final int displayElementsContainer = 2131296701;

    public static final int divider = 2131296702;

    public static final int dividerAboveCountdownTimeContainer = 2131296703;

    public static final int divider_dangdang = 2131296704;

    /**
     * divider_dangdang0 directly follows divider_dangdang. A name that adds characters to an equal
     * prefix sorts after the shorter one, so this value is 2131296704 + 1.
     */
    public static final int divider_dangdang0 = 2131296705;

    public static final int divider_duokan = 2131296706;

    public static final int divider_duokan0 = 2131296707;

    public static final int divider_ireader_0 = 2131296708;

    public static final int divider_ireader_1 = 2131296709;

    public static final int divider_moon_reader = 2131296710;

    public static final int divider_weread = 2131296711;

    public static final int dotView = 2131296712;

    public static final int dotted = 2131296713;

    public static final int dragDown = 2131296714;

    public static final int dragEnd = 2131296715;

    public static final int dragLeft = 2131296716;

    public static final int dragRight = 2131296717;

    public static final int dragStart = 2131296718;

    public static final int dragUp = 2131296719;

    public static final int drawer = 2131296720;

    public static final int drawerContainer = 2131296721;

    public static final int dropdown_menu = 2131296722;

    public static final int dual_screen_content = 2131296723;

    public static final int dual_screen_empty_view = 2131296724;

    public static final int dual_screen_layout = 2131296725;

    public static final int easeIn = 2131296726;

    public static final int easeInOut = 2131296727;

    public static final int easeOut = 2131296728;

    public static final int eavd_current_tint_color = 2131296729;

    public static final int eavd_current_type = 2131296730;

    public static final int editActionContainer = 2131296731;

    public static final int editPassword = 2131296732;

    public static final int editToolbar = 2131296733;

    public static final int editUserName = 2131296734;

    public static final int edit_query = 2131296735;

    public static final int edtActivateKey = 2131296736;

    public static final int edtAuthor = 2131296737;

    public static final int edtAuthorIntro = 2131296738;

    public static final int edtBookCount = 2131296739;

    public static final int edtBookSummary = 2131296740;

    public static final int edtBookTitle = 2131296741;

    public static final int edtBookmark = 2131296742;

    public static final int edtBucket = 2131296743;

    public static final int edtChapterTitle = 2131296744;

    public static final int edtChapters = 2131296745;

    public static final int edtCollectionReason = 2131296746;

    public static final int edtContainer = 2131296747;

    public static final int edtContent = 2131296748;

    public static final int edtContentContainer = 2131296749;

    public static final int edtCurrPosition = 2131296750;

    public static final int edtDangDangReadContent = 2131296751;

    public static final int edtDayReadNumber = 2131296752;

    public static final int edtDesc = 2131296753;

    public static final int edtDescription = 2131296754;

    public static final int edtDuoKanReadContent = 2131296755;

    public static final int edtExportGroupName = 2131296756;

    public static final int edtFlomoApiKey = 2131296757;

    public static final int edtIReaderContent = 2131296758;

    public static final int edtISBN = 2131296759;

    public static final int edtIdea = 2131296760;

    public static final int edtLocalBackupName = 2131296761;

    public static final int edtMoonReaderContent = 2131296762;

    public static final int edtNotionPageId = 2131296763;

    public static final int edtNotionToken = 2131296764;

    public static final int edtPos = 2131296765;

    public static final int edtPosition = 2131296766;

    public static final int edtPress = 2131296767;

    public static final int edtPrice = 2131296768;

    public static final int edtRawTitle = 2131296769;

    public static final int edtReadPageNumber = 2131296770;

    public static final int edtRecommend = 2131296771;

    public static final int edtRegion = 2131296772;

    public static final int edtSecretId = 2131296773;

    public static final int edtSecretKey = 2131296774;

    public static final int edtSource = 2131296775;

    public static final int edtTag = 2131296776;

    public static final int edtTitle = 2131296777;

    public static final int edtTitleContainer = 2131296778;

    public static final int edtTotalPageNumber = 2131296779;

    public static final int edtTotalPosition = 2131296780;

    public static final int edtTranslator = 2131296781;

    public static final int edtUrl = 2131296782;

    public static final int edtUrlContainer = 2131296783;

    public static final int edtWeReadContent = 2131296784;

    public static final int edtWriteathonToken = 2131296785;

    public static final int edtYuQueAccessToken = 2131296786;

    public static final int edt_backup_server_title = 2131296787;

    public static final int edt_dav_account = 2131296788;

    public static final int edt_dav_pwd = 2131296789;

    public static final int edt_dav_url = 2131296790;

    public static final int edt_group = 2131296791;

    public static final int efab = 2131296792;

    public static final int elastic = 2131296793;

    public static final int emptyViewContainer = 2131296794;

    public static final int empty_text = 2131296795;

    public static final int empty_view = 2131296796;

    public static final int empty_view_content = 2131296797;

    public static final int end = 2131296798;

    public static final int endReadTimeContainer = 2131296799;

    public static final int endToStart = 2131296800;

    public static final int end_padder = 2131296801;

    public static final int enterAlways = 2131296802;

    public static final int enterAlwaysCollapsed = 2131296803;

    public static final int exitUntilCollapsed = 2131296804;

    public static final int expand = 2131296805;

    public static final int expandAuthorInfo = 2131296806;

    public static final int expandTvSummary = 2131296807;

    public static final int expand_activities_button = 2131296808;

    public static final int expanded_menu = 2131296809;

    /**
     * expansionLayout1 through expansionLayout6 take 2131296810 to 2131296815. For these
     * single-digit suffixes, expansionLayoutN = 2131296810 + (N − 1). For example,
     * expansionLayout4 = 2131296813.
     */
    public static final int expansionLayout1 = 2131296810;

    public static final int expansionLayout2 = 2131296811;

    public static final int expansionLayout3 = 2131296812;

    public static final int expansionLayout4 = 2131296813;

    public static final int expansionLayout5 = 2131296814;

    public static final int expansionLayout6 = 2131296815;

    /**
     * expansionLayoutAuthorIntro (2131296816) and expansionLayoutBookSummary (2131296817) follow
     * the numbered ones, because digits sort before uppercase letters.
     */
    public static final int expansionLayoutAuthorIntro = 2131296816;

    public static final int expansionLayoutBookSummary = 2131296817;

    public static final int exportContainer = 2131296818;

    public static final int extendedFab = 2131296819;

    public static final int fabAddChapter = 2131296820;

    public static final int fabBtn = 2131296821;

    /**
     * fabNext (2131296822) precedes fabPre (2131296823) only because 'N' sorts before 'P'. The
     * pairing of next and previous carries no meaning in the numbers.
     */
    public static final int fabNext = 2131296822;

    public static final int fabPre = 2131296823;

    public static final int fabReload = 2131296824;

    public static final int fabStartParse = 2131296825;

    public static final int fabTag = 2131296826;

    public static final int fade = 2131296827;

    public static final int fast_scroller = 2131296828;

    public static final int fastscroll_bubble = 2131296829;

    public static final int fastscroll_handle = 2131296830;

    public static final int fastscroll_scrollbar = 2131296831;

    public static final int fastscroll_track = 2131296832;

    public static final int fetchLastBackupDateLoadingContainer = 2131296833;

    public static final int fill = 2131296834;

    public static final int fillCenter = 2131296835;

    public static final int fillEnd = 2131296836;

    public static final int fillStart = 2131296837;

    public static final int fill_horizontal = 2131296838;

    public static final int fill_vertical = 2131296839;

    public static final int filled = 2131296840;

    public static final int first_day_of_month = 2131296841;

    public static final int fitCenter = 2131296842;

    public static final int fitEnd = 2131296843;

    public static final int fitStart = 2131296844;

    public static final int fitToContents = 2131296845;

    public static final int fixed = 2131296846;

    public static final int flNavBack = 2131296847;

    public static final int flNoteReview = 2131296848;

    public static final int flTextImgContainer = 2131296849;

    public static final int fl_search_book_frg_container = 2131296850;

    public static final int flip = 2131296851;

    public static final int floatType = 2131296852;

    public static final int floating = 2131296853;

    public static final int focusView = 2131296854;

    public static final int fontColorContainer = 2131296855;

    public static final int forever = 2131296856;

    public static final int fragmentContainerView = 2131296857;

    public static final int fragmentLayout = 2131296858;

    public static final int fragment_container_view_tag = 2131296859;

    public static final int frameContent = 2131296860;

    public static final int full = 2131296861;

    public static final int ghost_view = 2131296862;

    public static final int ghost_view_holder = 2131296863;

    public static final int gif = 2131296864;

    public static final int glide_custom_view_target_tag = 2131296865;

    public static final int gone = 2131296866;

    public static final int graph = 2131296867;

    public static final int graph_wrap = 2131296868;

    public static final int green_label = 2131296869;

    public static final int green_seeker = 2131296870;

    public static final int green_value = 2131296871;

    public static final int gridImageView = 2131296872;

    public static final int gridImageViewContainer = 2131296873;

    public static final int groupContainer = 2131296874;

    public static final int group_divider = 2131296875;

    public static final int grouping = 2131296876;

    public static final int groups = 2131296877;

    /**
     * guideline2 is guideline plus one (2131296878 + 1 = 2131296879), because nothing sorts
     * between the bare name and the name with a trailing digit.
     */
    public static final int guideline = 2131296878;

    public static final int guideline2 = 2131296879;

    public static final int hardware = 2131296880;

    public static final int headBg = 2131296881;

    public static final int headContainer = 2131296882;

    public static final int headTitleContainer = 2131296883;

    /**
     * headerIndicator1 through headerIndicator6 run 2131296884 to 2131296889. Each is its matching
     * expansionLayoutN plus 74: 2131296884 − 2131296810 = 74. The AuthorIntro and BookSummary
     * pairs keep that same 74 gap. Adding any field whose name sorts between the two groups would
     * change the gap, so nothing should rely on it.
     */
    public static final int headerIndicator1 = 2131296884;

    public static final int headerIndicator2 = 2131296885;

    public static final int headerIndicator3 = 2131296886;

    public static final int headerIndicator4 = 2131296887;

    public static final int headerIndicator5 = 2131296888;

    public static final int headerIndicator6 = 2131296889;

    public static final int headerIndicatorAuthorIntro = 2131296890;

    public static final int headerIndicatorBookSummary = 2131296891;

    public static final int header_title = 2131296892;

    public static final int heartChartDivider = 2131296893;

    public static final int heatChart = 2131296894;

    public static final int heatChartContainer = 2131296895;

    public static final int heatChartTitleInfoContainer = 2131296896;

    public static final int hexPrefixView = 2131296897;

    public static final int hexValueView = 2131296898;

    public static final int hideable = 2131296899;

    public static final int hint = 2131296900;

    public static final int historyChart = 2131296901;

    public static final int holderView = 2131296902;

    public static final int home = 2131296903;

    public static final int homeAsUp = 2131296904;

    public static final int honorRequest = 2131296905;

    public static final int horizontal = 2131296906;

    public static final int horizontal_guideline = 2131296907;

    public static final int icon = 2131296908;

    public static final int icon_frame = 2131296909;

    public static final int icon_group = 2131296910;

    public static final int ideaContainer = 2131296911;

    public static final int ideaMergeRuleContainer = 2131296912;

    public static final int ideaSortContainer = 2131296913;

    public static final int ifRoom = 2131296914;

    public static final int ignore = 2131296915;

    public static final int ignoreRequest = 2131296916;

    public static final int image = 2131296917;

    public static final int imageTextParseFragment = 2131296918;

    public static final int imageView = 2131296919;

    public static final int imageWall = 2131296920;

    public static final int image_view = 2131296921;

    public static final int image_view_crop = 2131296922;

    public static final int image_view_logo = 2131296923;

    public static final int image_view_state_aspect_ratio = 2131296924;

    public static final int image_view_state_rotate = 2131296925;

    public static final int image_view_state_scale = 2131296926;

    public static final int img_parser_nav_host_fragment = 2131296927;

    public static final int img_parser_navigation = 2131296928;

    public static final int immersion_fits_layout_overlap = 2131296929;

    public static final int immersion_navigation_bar_view = 2131296930;

    public static final int immersion_status_bar_view = 2131296931;

    public static final int importInfoContainer = 2131296932;

    public static final int importNoteListFragment = 2131296933;

    public static final int import_navigation = 2131296934;

    public static final int info = 2131296935;

    public static final int inner = 2131296936;

    public static final int inside = 2131296937;

    public static final int intType = 2131296938;

    public static final int introContainer = 2131296939;

    public static final int invisible = 2131296940;

    public static final int inward = 2131296941;

    public static final int italic = 2131296942;

    /**
     * item1 through item4 run 2131296943 to 2131296946, so itemN = 2131296942 + N. item_list
     * follows at 2131296947, because '_' sorts after the digits.
     */
    public static final int item1 = 2131296943;

    public static final int item2 = 2131296944;

    public static final int item3 = 2131296945;

    public static final int item4 = 2131296946;

    public static final int item_list = 2131296947;

    public static final int item_show_curr_language = 2131296948;

    public static final int item_touch_helper_previous_elevation = 2131296949;

    public static final int ivAboutArrow = 2131296950;

    public static final int ivAboutIcon = 2131296951;

    public static final int ivAction = 2131296952;

    public static final int ivAdd = 2131296953;

    public static final int ivAddMissingEvent = 2131296954;

    public static final int ivAddNote = 2131296955;

    public static final int ivApiConfigArrow = 2131296956;

    public static final int ivApiConfigIcon = 2131296957;

    public static final int ivApiSend = 2131296958;

    public static final int ivAppIcon = 2131296959;

    public static final int ivArrow = 2131296960;

    public static final int ivArrowRight = 2131296961;

    public static final int ivArrowSelectBook = 2131296962;

    public static final int ivAutoBackupArrow = 2131296963;

    public static final int ivBack = 2131296964;

    public static final int ivBackupArrow = 2131296965;

    public static final int ivBg = 2131296966;

    public static final int ivBgPattern = 2131296967;

    public static final int ivBgThumb = 2131296968;

    /**
     * The text-style fields ivBold (2131296969), ivItalic (2131297020), ivStrikethrough
     * (2131297052) and ivUnderlined (2131297057) are scattered across the iv block by name. There
     * is no fixed step between them.
     */
    public static final int ivBold = 2131296969;

    public static final int ivBookContainer = 2131296970;

    public static final int ivBookCover = 2131296971;

    public static final int ivBookCoverContainer = 2131296972;

    public static final int ivBookGroupArrow = 2131296973;

    public static final int ivBookMark = 2131296974;

    public static final int ivBookSourceArrow = 2131296975;

    public static final int ivBookSourceIcon = 2131296976;

    public static final int ivBookTagArrow = 2131296977;

    public static final int ivBookTagIcon = 2131296978;

    public static final int ivCamera = 2131296979;

    public static final int ivChapterSelect = 2131296980;

    public static final int ivChartBg = 2131296981;

    public static final int ivCheck = 2131296982;

    public static final int ivChoiceImage = 2131296983;

    public static final int ivClear = 2131296984;

    public static final int ivClearBookSource = 2131296985;

    public static final int ivClearGroup = 2131296986;

    public static final int ivClearTag = 2131296987;

    public static final int ivClearTagSource = 2131296988;

    public static final int ivCloud = 2131296989;

    public static final int ivCloudBackupTutorialArrow = 2131296990;

    public static final int ivCollectionBg = 2131296991;

    public static final int ivColor = 2131296992;

    public static final int ivCoolapk = 2131296993;

    public static final int ivCosConfigArrow = 2131296994;

    public static final int ivCover = 2131296995;

    public static final int ivCoverContainer = 2131296996;

    public static final int ivCreateDateTimeSelect = 2131296997;

    public static final int ivCreateNote = 2131296998;

    public static final int ivCursorLeft = 2131296999;

    public static final int ivCursorRight = 2131297000;

    public static final int ivDataExportArrow = 2131297001;

    public static final int ivDataExportIcon = 2131297002;

    public static final int ivDragHandle = 2131297003;

    public static final int ivFlash = 2131297004;

    public static final int ivFlomo = 2131297005;

    public static final int ivFormatClear = 2131297006;

    public static final int ivFullScreen = 2131297007;

    public static final int ivGroupIcon = 2131297008;

    public static final int ivHeatChart = 2131297009;

    public static final int ivHeatChartArrow = 2131297010;

    public static final int ivHeatChartHelp = 2131297011;

    public static final int ivHelper = 2131297012;

    public static final int ivHighlight = 2131297013;

    public static final int ivImageDownload = 2131297014;

    public static final int ivImportArrow = 2131297015;

    public static final int ivImportChapters = 2131297016;

    public static final int ivImportIcon = 2131297017;

    public static final int ivIndent = 2131297018;

    public static final int ivInfo = 2131297019;

    public static final int ivItalic = 2131297020;

    public static final int ivMenuIcon = 2131297021;

    public static final int ivMore = 2131297022;

    public static final int ivNavBack = 2131297023;

    public static final int ivNoteCount = 2131297024;

    public static final int ivNotification = 2131297025;

    public static final int ivOCR = 2131297026;

    public static final int ivPeriod = 2131297027;

    public static final int ivPickFromAlbum = 2131297028;

    public static final int ivPlaying = 2131297029;

    public static final int ivPreviewCard = 2131297030;

    public static final int ivRadio = 2131297031;

    public static final int ivReadCalendar = 2131297032;

    public static final int ivReadCalendarArrow = 2131297033;

    public static final int ivReadProgress = 2131297034;

    public static final int ivReadReminder = 2131297035;

    public static final int ivReadReminderArrow = 2131297036;

    /**
     * ivRedo (2131297037) and ivUndo (2131297058) are 21 apart. A value for one cannot be turned
     * into the other by arithmetic.
     */
    public static final int ivRedo = 2131297037;

    public static final int ivRefresh = 2131297038;

    public static final int ivRemove = 2131297039;

    public static final int ivRemoveLocalBackArrow = 2131297040;

    public static final int ivRestoreCloudBackArrow = 2131297041;

    public static final int ivRestoreLocalBackArrow = 2131297042;

    public static final int ivResumeBookCover = 2131297043;

    public static final int ivReviewImage = 2131297044;

    public static final int ivRightArrow = 2131297045;

    public static final int ivSearch = 2131297046;

    public static final int ivSinaLogo = 2131297047;

    /**
     * ivSkipNext (2131297048) comes before ivSkipPrevious (2131297049) purely by name order. The
     * pair is adjacent because nothing else sorts between them.
     */
    public static final int ivSkipNext = 2131297048;

    public static final int ivSkipPrevious = 2131297049;

    public static final int ivStop = 2131297050;

    public static final int ivStorage = 2131297051;

    public static final int ivStrikethrough = 2131297052;

    public static final int ivTakePhoto = 2131297053;

    public static final int ivTextImg = 2131297054;

    public static final int ivTimingControl = 2131297055;

    public static final int ivTipIcon = 2131297056;

    public static final int ivUnderlined = 2131297057;

    public static final int ivUndo = 2131297058;

    public static final int ivWallpaper = 2131297059;

    public static final int ivWeReadLoginQRCode = 2131297060;

    public static final int ivWebDavArrow = 2131297061;

    public static final int ivWhiteNoisePlayControl = 2131297062;

    public static final int ivWriteathon = 2131297063;

    public static final int iv_empty = 2131297064;

    public static final int jumpToEnd = 2131297065;

    public static final int jumpToStart = 2131297066;

    public static final int labelGroup = 2131297067;

    public static final int labeled = 2131297068;

    public static final int largeLabel = 2131297069;

    public static final int last_select_day = 2131297070;

    public static final int last_select_day_ignore_current = 2131297071;

    public static final int layout = 2131297072;

    public static final int layout_aspect_ratio = 2131297073;

    public static final int layout_rotate_wheel = 2131297074;

    public static final int layout_scale_wheel = 2131297075;

    public static final int left = 2131297076;

    public static final int leftToRight = 2131297077;

    public static final int left_chevron = 2131297078;

    public static final int left_overlay = 2131297079;

    public static final int line = 2131297080;

    /**
     * line3 holds line1's value plus one (2131297081 + 1 = 2131297082), because no declared name
     * sorts between the two.
     */
    public static final int line1 = 2131297081;

    public static final int line3 = 2131297082;

    public static final int linear = 2131297083;

    public static final int linearLayout = 2131297084;

    public static final int linear_bg = 2131297085;

    public static final int linear_now = 2131297086;

    public static final int list = 2131297087;

    public static final int listMode = 2131297088;

    public static final int listView = 2131297089;

    public static final int list_item = 2131297090;

    public static final int literal = 2131297091;

    public static final int llApiSend = 2131297092;

    public static final int llBackupServerConfiguredFuncContainer = 2131297093;

    public static final int llBookInfo = 2131297094;

    public static final int llBookInfoContainer = 2131297095;

    public static final int llBookStateContainer = 2131297096;

    public static final int llBookTitle = 2131297097;

    public static final int llCancel = 2131297098;

    /**
     * The llChooseFileFor fields run from AppleBooks (2131297099) to Shaishufang (2131297106),
     * eight consecutive values in name order.
     */
    public static final int llChooseFileForAppleBooks = 2131297099;

    public static final int llChooseFileForBoox = 2131297100;

    public static final int llChooseFileForDouban = 2131297101;

    public static final int llChooseFileForIReaderFree = 2131297102;

    public static final int llChooseFileForJDReader = 2131297103;

    public static final int llChooseFileForKOReader = 2131297104;

    public static final int llChooseFileForKindle = 2131297105;

    public static final int llChooseFileForShaishufang = 2131297106;

    public static final int llColorSelectBar = 2131297107;

    public static final int llContainer = 2131297108;

    public static final int llDate = 2131297109;

    public static final int llDayReadNumber = 2131297110;

    public static final int llDelete = 2131297111;

    public static final int llDescription = 2131297112;

    public static final int llEdit = 2131297113;

    public static final int llEventContainer = 2131297114;

    public static final int llEvernoteContainer = 2131297115;

    public static final int llExcludeDateTime = 2131297116;

    public static final int llExcludePage = 2131297117;

    public static final int llExportHelp = 2131297118;

    public static final int llExportNote = 2131297119;

    public static final int llExportNotionHelp = 2131297120;

    public static final int llExportRelevant = 2131297121;

    public static final int llExportReview = 2131297122;

    public static final int llExportYuQueHelp = 2131297123;

    public static final int llHeatChartContainer = 2131297124;

    public static final int llImportFromApi = 2131297125;

    public static final int llImportFromPc = 2131297126;

    public static final int llMarkdownContainer = 2131297127;

    public static final int llMoveOut = 2131297128;

    public static final int llMoveTo = 2131297129;

    public static final int llNote = 2131297130;

    public static final int llNotionConfigContainer = 2131297131;

    public static final int llNotionContainer = 2131297132;

    public static final int llOnenoteContainer = 2131297133;

    public static final int llPdfContainer = 2131297134;

    public static final int llRawTitleContainer = 2131297135;

    public static final int llReadInterval = 2131297136;

    public static final int llReadPageNumber = 2131297137;

    public static final int llRelevant = 2131297138;

    public static final int llReminderTime = 2131297139;

    public static final int llReview = 2131297140;

    public static final int llShare = 2131297141;

    public static final int llShareCollectionBookContainer = 2131297142;

    public static final int llShareCollectionInfoContainer = 2131297143;

    public static final int llStartReadDate = 2131297144;

    public static final int llTag = 2131297145;

    public static final int llTargetBook = 2131297146;

    public static final int llTextActionBar = 2131297147;

    public static final int llTextContainer = 2131297148;

    public static final int llTiming = 2131297149;

    public static final int llTitleAndAuthor = 2131297150;

    public static final int llTotalPageNumber = 2131297151;

    public static final int llUserManual = 2131297152;

    public static final int llYuQueConfigContainer = 2131297153;

    public static final int llYuQueContainer = 2131297154;

    public static final int ll_rv_note_container = 2131297155;

    public static final int ll_week = 2131297156;

    public static final int load_more_load_end_view = 2131297157;

    public static final int load_more_load_fail_view = 2131297158;

    public static final int load_more_loading_view = 2131297159;

    public static final int loadingContainer = 2131297160;

    public static final int loading_progress = 2131297161;

    public static final int loading_text = 2131297162;

    public static final int lockAdvanceContainer = 2131297163;

    public static final int lottieCrown = 2131297164;

    public static final int lottieViewError = 2131297165;

    public static final int lottieViewLoading = 2131297166;

    public static final int lottie_layer_name = 2131297167;

    public static final int main_navigation = 2131297168;

    public static final int mainframe_error_container_id = 2131297169;

    public static final int mainframe_error_viewsub_id = 2131297170;

    public static final int maskView = 2131297171;

    public static final int masked = 2131297172;

    public static final int match_parent = 2131297173;

    public static final int material_clock_display = 2131297174;

    public static final int material_clock_face = 2131297175;

    public static final int material_clock_hand = 2131297176;

    /**
     * The am and pm period buttons are adjacent (2131297177 and 2131297178), because "am" sorts
     * before "pm" and they share the rest of the prefix.
     */
    public static final int material_clock_period_am_button = 2131297177;

    public static final int material_clock_period_pm_button = 2131297178;

    public static final int material_clock_period_toggle = 2131297179;

    public static final int material_hour_text_input = 2131297180;

    public static final int material_hour_tv = 2131297181;

    public static final int material_label = 2131297182;

    public static final int material_minute_text_input = 2131297183;

    public static final int material_minute_tv = 2131297184;

    public static final int material_textinput_timepicker = 2131297185;

    public static final int material_timepicker_cancel_button = 2131297186;

    public static final int material_timepicker_container = 2131297187;

    public static final int material_timepicker_edit_text = 2131297188;

    public static final int material_timepicker_mode_button = 2131297189;

    public static final int material_timepicker_ok_button = 2131297190;

    public static final int material_timepicker_view = 2131297191;

    public static final int material_value_index = 2131297192;

    public static final int mcvAppendQrCode = 2131297193;

    public static final int mcvCardBorder = 2131297194;

    public static final int mcvCoverContainer = 2131297195;

    public static final int mcvEndReadTimeContainer = 2131297196;

    public static final int mcvInaccurateReadTimeContainer = 2131297197;

    public static final int mcvManageContainer = 2131297198;

    public static final int mcvPurchaseContainer = 2131297199;

    public static final int mcvReadingTakeTimeContainer = 2131297200;

    public static final int mcvSourceContainer = 2131297201;

    public static final int mcvStartReadTimeContainer = 2131297202;

    public static final int mcvSubjectBorder = 2131297203;

    public static final int mcvTypefaceBorder = 2131297204;

    public static final int mcv_cover_container = 2131297205;

    public static final int mcv_group_container = 2131297206;

    public static final int mcv_rating_group_container = 2131297207;

    public static final int md_book_count_badge = 2131297208;

    public static final int md_button_layout = 2131297209;

    public static final int md_button_negative = 2131297210;

    public static final int md_button_neutral = 2131297211;

    public static final int md_button_positive = 2131297212;

    public static final int md_checkbox_prompt = 2131297213;

    public static final int md_content_layout = 2131297214;

    public static final int md_control = 2131297215;

    public static final int md_grid_icon = 2131297216;

    public static final int md_grid_title = 2131297217;

    public static final int md_icon_title = 2131297218;

    public static final int md_input_layout = 2131297219;

    public static final int md_input_message = 2131297220;

    public static final int md_note_count_badge = 2131297221;

    public static final int md_read_status_badge = 2131297222;

    public static final int md_recyclerview_content = 2131297223;

    public static final int md_root = 2131297224;

    public static final int md_root_bottom_sheet = 2131297225;

    public static final int md_scrollview_content = 2131297226;

    public static final int md_scrollview_frame_content = 2131297227;

    public static final int md_text_message = 2131297228;

    public static final int md_text_title = 2131297229;

    public static final int md_title = 2131297230;

    public static final int md_title_layout = 2131297231;

    public static final int media_actions = 2131297232;

    public static final int media_thumbnail = 2131297233;

    public static final int menu_crop = 2131297234;

    public static final int menu_loader = 2131297235;

    public static final int menusContainer = 2131297236;

    public static final int message = 2131297237;

    public static final int messageTipContainer = 2131297238;

    public static final int messageTipContainerForMeasure = 2131297239;

    public static final int middle = 2131297240;

    public static final int mini = 2131297241;

    public static final int miter = 2131297242;

    public static final int mode_all = 2131297243;

    public static final int mode_fix = 2131297244;

    public static final int mode_only_current = 2131297245;

    /**
     * mon (2131297246), sat (2131297568) and sun (2131297669) follow name order, not weekday
     * order. sat is 322 above mon, so no weekday can be found by stepping from another.
     */
    public static final int mon = 2131297246;

    public static final int month_grid = 2131297247;

    public static final int month_list = 2131297248;

    public static final int month_navigation_bar = 2131297249;

    public static final int month_navigation_fragment_toggle = 2131297250;

    /**
     * month_navigation_next (2131297251) precedes month_navigation_previous (2131297252) by name
     * alone. month_navigation_fragment_toggle sits just before both, at 2131297250.
     */
    public static final int month_navigation_next = 2131297251;

    public static final int month_navigation_previous = 2131297252;

    public static final int month_title = 2131297253;

    public static final int motion_base = 2131297254;

    public static final int mpm_popup_menu_item_icon = 2131297255;

    public static final int mpm_popup_menu_item_label = 2131297256;

    public static final int mpm_popup_menu_item_nested_icon = 2131297257;

    public static final int mpm_popup_menu_section_header_label = 2131297258;

    public static final int mpm_popup_menu_section_separator = 2131297259;

    public static final int mtrl_anchor_parent = 2131297260;

    public static final int mtrl_calendar_day_selector_frame = 2131297261;

    public static final int mtrl_calendar_days_of_week = 2131297262;

    public static final int mtrl_calendar_frame = 2131297263;

    public static final int mtrl_calendar_main_pane = 2131297264;

    public static final int mtrl_calendar_months = 2131297265;

    public static final int mtrl_calendar_selection_frame = 2131297266;

    public static final int mtrl_calendar_text_input_frame = 2131297267;

    public static final int mtrl_calendar_year_selector_frame = 2131297268;

    public static final int mtrl_card_checked_layer_id = 2131297269;

    public static final int mtrl_child_content_container = 2131297270;

    public static final int mtrl_internal_children_alpha_tag = 2131297271;

    public static final int mtrl_motion_snapshot_view = 2131297272;

    public static final int mtrl_picker_fullscreen = 2131297273;

    public static final int mtrl_picker_header = 2131297274;

    public static final int mtrl_picker_header_selection_text = 2131297275;

    public static final int mtrl_picker_header_title_and_selection = 2131297276;

    public static final int mtrl_picker_header_toggle = 2131297277;

    public static final int mtrl_picker_text_input_date = 2131297278;

    public static final int mtrl_picker_text_input_range_end = 2131297279;

    public static final int mtrl_picker_text_input_range_start = 2131297280;

    public static final int mtrl_picker_title_text = 2131297281;

    public static final int mtrl_view_tag_bottom_padding = 2131297282;

    public static final int multi_mode = 2131297283;

    public static final int multiply = 2131297284;

    public static final int name = 2131297285;

    public static final int nav_controller_view_tag = 2131297286;

    public static final int nav_host_fragment_container = 2131297287;

    public static final int navigation_header_container = 2131297288;

    public static final int nestedScrollView = 2131297289;

    public static final int never = 2131297290;

    public static final int noId = 2131297291;

    public static final int noScroll = 2131297292;

    public static final int none = 2131297293;

    public static final int normal = 2131297294;

    public static final int noteContainer = 2131297295;

    public static final int noteContentContainer = 2131297296;

    public static final int noteCountBarChart = 2131297297;

    public static final int noteCountBarChartContainer = 2131297298;

    public static final int noteCountBarChartDivider = 2131297299;

    public static final int noteCountBarChartView = 2131297300;

    public static final int noteCountChartTitleInfoContainer = 2131297301;

    public static final int noteCountLineChartView = 2131297302;

    public static final int noteEditBarContainer = 2131297303;

    public static final int noteEditSetting = 2131297304;

    public static final int noteIdeaContainer = 2131297305;

    public static final int noteImportContainer = 2131297306;

    public static final int noteInfoContainer = 2131297307;

    public static final int noteTagChartContainer = 2131297308;

    public static final int noteTagChartDivider = 2131297309;

    public static final int noteTagChartTitleInfoContainer = 2131297310;

    public static final int noteTagPieChart = 2131297311;

    public static final int note_list_of_chapter_navigation = 2131297312;

    public static final int notesFragment = 2131297313;

    public static final int notification_background = 2131297314;

    public static final int notification_main_column = 2131297315;

    public static final int notification_main_column_container = 2131297316;

    /**
     * np__decrement and np__increment, with their double underscore, sort ahead of the
     * np_datetime_ fields. At the fourth character, '_' (95) is lower than 'd' (100).
     */
    public static final int np__decrement = 2131297317;

    public static final int np__increment = 2131297318;

    public static final int np__numberpicker_input = 2131297319;

    /**
     * The np_datetime_ fields run day, hour, minute, month, second, year, from 2131297320 to
     * 2131297325. So month (2131297323) sits between minute and second. A loop that steps by one
     * from np_datetime_year downward visits second before month.
     */
    public static final int np_datetime_day = 2131297320;

    public static final int np_datetime_hour = 2131297321;

    public static final int np_datetime_minute = 2131297322;

    public static final int np_datetime_month = 2131297323;

    public static final int np_datetime_second = 2131297324;

    public static final int np_datetime_year = 2131297325;

    public static final int ocrContainer = 2131297326;

    public static final int ocrSetting = 2131297327;

    /**
     * off (2131297328) and on (2131297329) are adjacent, because "off" sorts before "on" and
     * nothing else falls between them.
     */
    public static final int off = 2131297328;

    public static final int on = 2131297329;

    public static final int only_month_view = 2131297330;

    public static final int only_week_view = 2131297331;

    public static final int original = 2131297332;

    public static final int originalLayout = 2131297333;

    public static final int outer = 2131297334;

    public static final int outline = 2131297335;

    public static final int outward = 2131297336;

    public static final int packed = 2131297337;

    public static final int pager = 2131297338;

    public static final int parallax = 2131297339;

    public static final int parent = 2131297340;

    public static final int parentBookDisplayFragment = 2131297341;

    public static final int parentPanel = 2131297342;

    public static final int parentRelative = 2131297343;

    public static final int parent_matrix = 2131297344;

    public static final int password_toggle = 2131297345;

    public static final int path = 2131297346;

    public static final int pathId = 2131297347;

    public static final int pathRelative = 2131297348;

    public static final int pathType = 2131297349;

    public static final int peekHeight = 2131297350;

    public static final int percent = 2131297351;

    public static final int performance = 2131297352;

    public static final int periodConvertContainer = 2131297353;

    public static final int photoGuidelineView = 2131297354;

    public static final int pin = 2131297355;

    public static final int playerBar = 2131297356;

    public static final int playerList = 2131297357;

    public static final int position = 2131297358;

    public static final int positionContainer = 2131297359;

    public static final int postLayout = 2131297360;

    public static final int premiumFuncListContainer = 2131297361;

    public static final int premiumLockContainer = 2131297362;

    public static final int preview = 2131297363;

    public static final int previewContainer = 2131297364;

    public static final int preview_frame = 2131297365;

    public static final int proBadge = 2131297366;

    /**
     * progressBar (2131297367) and progressbar (2131297372) are separate fields five apart, with
     * progressTypeContainer and the progress_ names between them.
     */
    public static final int progressBar = 2131297367;

    public static final int progressTypeContainer = 2131297368;

    public static final int progress_circular = 2131297369;

    public static final int progress_horizontal = 2131297370;

    public static final int progress_text_overlay = 2131297371;

    public static final int progressbar = 2131297372;

    public static final int pubDateContainer = 2131297373;

    public static final int purchaseDateContainer = 2131297374;

    public static final int pwdInputLayout = 2131297375;

    public static final int qrCodeContainer = 2131297376;

    public static final int radial = 2131297377;

    public static final int radio = 2131297378;

    public static final int radioButton = 2131297379;

    /**
     * The radio size fields follow name order: radioLarge 2131297381, radioLight 2131297382,
     * radioMedium 2131297383, radioSmall 2131297384. radioLight, a different kind of option, sits
     * between Large and Medium, so sizes are not evenly spaced.
     */
    public static final int radioDark = 2131297380;

    public static final int radioLarge = 2131297381;

    public static final int radioLight = 2131297382;

    public static final int radioMedium = 2131297383;

    public static final int radioSmall = 2131297384;

    public static final int range_mode = 2131297385;

    public static final int ratingBar = 2131297386;

    public static final int ratingBarAndTagContainer = 2131297387;

    public static final int ratingContainer = 2131297388;

    public static final int ratio = 2131297389;

    /**
     * The rb fields rbEvernote through rbYuque take nine consecutive values, 2131297390 to
     * 2131297398. rbImportTag and rbUsing are mixed in by name.
     */
    public static final int rbEvernote = 2131297390;

    public static final int rbImportTag = 2131297391;

    public static final int rbMarkdown = 2131297392;

    public static final int rbNotion = 2131297393;

    public static final int rbOnenote = 2131297394;

    public static final int rbPdf = 2131297395;

    public static final int rbText = 2131297396;

    public static final int rbUsing = 2131297397;

    public static final int rbYuque = 2131297398;

    public static final int readCalendarContainer = 2131297399;

    public static final int readDoneBookCountBarChartView = 2131297400;

    public static final int readDoneBookCountLineChartView = 2131297401;

    public static final int readDoneCountBarChart = 2131297402;

    public static final int readDoneCountBarChartContainer = 2131297403;

    public static final int readDoneCountBarChartDivider = 2131297404;

    public static final int readDoneCountChartTitleInfoContainer = 2131297405;

    public static final int readOverviewChartContainer = 2131297406;

    public static final int readReminderContainer = 2131297407;

    public static final int readStatusBadge = 2131297408;

    public static final int readStatusContainer = 2131297409;

    public static final int readTimeProgressBar = 2131297410;

    public static final int readTimingSetting = 2131297411;

    public static final int readingTimeBarChartView = 2131297412;

    public static final int readingTimeChartDivider = 2131297413;

    public static final int readingTimeChartTitleInfoContainer = 2131297414;

    public static final int readingTimeLineChart = 2131297415;

    public static final int readingTimeLineChartView = 2131297416;

    public static final int readingTimelineChartContainer = 2131297417;

    public static final int rectangles = 2131297418;

    /**
     * recycler_view (2131297419) comes before recyclerview (2131297420), because '_' (95) sorts
     * below 'v' (118). The two differ by one.
     */
    public static final int recycler_view = 2131297419;

    public static final int recyclerview = 2131297420;

    /**
     * The red_ triplet (2131297421 to 2131297423) keeps the label, seeker, value order. So
     * red_value − red_label = 2, as in the alpha, blue and green groups.
     */
    public static final int red_label = 2131297421;

    public static final int red_seeker = 2131297422;

    public static final int red_value = 2131297423;

    public static final int refreshIntervalContainer = 2131297424;

    public static final int regionInputLayout = 2131297425;

    public static final int restart = 2131297426;

    public static final int resumeBookTimingContainer = 2131297427;

    public static final int reverse = 2131297428;

    public static final int reverseSawtooth = 2131297429;

    public static final int right = 2131297430;

    public static final int rightToLeft = 2131297431;

    public static final int right_chevron = 2131297432;

    public static final int right_icon = 2131297433;

    public static final int right_overlay = 2131297434;

    public static final int right_side = 2131297435;

    public static final int rl = 2131297436;

    public static final int rlActions = 2131297437;

    /**
     * rlAddNoteInChapter (2131297438) and switchAddNoteInChapter (2131297677) differ by 239.
     * rlAutoPlayWhiteNoise (2131297442) and switchAutoPlayWhiteNoise (2131297678) differ by 236.
     * The rl and switch fields have no constant offset between them.
     */
    public static final int rlAddNoteInChapter = 2131297438;

    public static final int rlAnnatarHe = 2131297439;

    public static final int rlAnnualReadBookOrder = 2131297440;

    public static final int rlAuthor = 2131297441;

    public static final int rlAutoPlayWhiteNoise = 2131297442;

    public static final int rlBackupInterval = 2131297443;

    public static final int rlBackupOnlyInWifi = 2131297444;

    public static final int rlBackupWhenAppExit = 2131297445;

    public static final int rlBmpPreview = 2131297446;

    public static final int rlBook = 2131297447;

    public static final int rlBookCoverContainer = 2131297448;

    public static final int rlBookExport = 2131297449;

    public static final int rlBookInfoContainer = 2131297450;

    public static final int rlBookListContainer = 2131297451;

    public static final int rlBookSearchPlatform = 2131297452;

    public static final int rlBookTitle = 2131297453;

    public static final int rlBottom = 2131297454;

    public static final int rlBottomBarContainer = 2131297455;

    public static final int rlChEnMixOptimization = 2131297456;

    public static final int rlCivet = 2131297457;

    public static final int rlCloudAutoBackupContainer = 2131297458;

    public static final int rlCloudBackupContainer = 2131297459;

    public static final int rlCloudBackupRemindContainer = 2131297460;

    public static final int rlCloudBackupTutorialContainer = 2131297461;

    public static final int rlCollectionInfoContainer = 2131297462;

    public static final int rlCompleteDisplayChapter = 2131297463;

    public static final int rlContainer = 2131297464;

    public static final int rlContinueEdit = 2131297465;

    public static final int rlCoolapk = 2131297466;

    public static final int rlCosConfig = 2131297467;

    public static final int rlCountdownTiming = 2131297468;

    public static final int rlExportConfig = 2131297469;

    public static final int rlExportTarget = 2131297470;

    public static final int rlFlomoContainer = 2131297471;

    public static final int rlFuncContainer = 2131297472;

    public static final int rlHeadContainer = 2131297473;

    public static final int rlHeatChart = 2131297474;

    public static final int rlLocalBackupContainer = 2131297475;

    public static final int rlMyCat = 2131297476;

    public static final int rlNewAddBookPosition = 2131297477;

    public static final int rlNoteCountDisplay = 2131297478;

    public static final int rlNoteExport = 2131297479;

    public static final int rlNoteInfoHide = 2131297480;

    public static final int rlNoteQuickCreate = 2131297481;

    public static final int rlOpenSourceLicense = 2131297482;

    public static final int rlPhotoGuideline = 2131297483;

    public static final int rlPrivacyPolicy = 2131297484;

    public static final int rlPromotion = 2131297485;

    public static final int rlPunctuation = 2131297486;

    public static final int rlQqFeedback = 2131297487;

    public static final int rlQuickLaunch = 2131297488;

    public static final int rlReadOverviewChartType = 2131297489;

    public static final int rlReadOverviewChartVisibility = 2131297490;

    public static final int rlRecordReadTimeType = 2131297491;

    public static final int rlReminderContainer = 2131297492;

    public static final int rlRemoveLocalBackupContainer = 2131297493;

    public static final int rlRestoreCloudBackupContainer = 2131297494;

    public static final int rlRestoreLocalBackupContainer = 2131297495;

    public static final int rlSaveBookGroup = 2131297496;

    public static final int rlScreenShootOcr = 2131297497;

    public static final int rlSelectContainer = 2131297498;

    public static final int rlSingleOcr = 2131297499;

    public static final int rlStatisticsContainer = 2131297500;

    public static final int rlTextInListShowCount = 2131297501;

    public static final int rlThumbDisplayBookTitle = 2131297502;

    public static final int rlTimelineDataRange = 2131297503;

    public static final int rlTimelineSignStyle = 2131297504;

    public static final int rlTimingBackground = 2131297505;

    public static final int rlTimingWay = 2131297506;

    public static final int rlTransitionAnimation = 2131297507;

    public static final int rlTxcFeedback = 2131297508;

    public static final int rlUserAgreement = 2131297509;

    public static final int rlUserManual = 2131297510;

    public static final int rlWeibo = 2131297511;

    public static final int rlWriteathonContainer = 2131297512;

    public static final int rl_note_chapter_container = 2131297513;

    public static final int root = 2131297514;

    public static final int rootView = 2131297515;

    public static final int rotate_scroll_wheel = 2131297516;

    public static final int round = 2131297517;

    public static final int rounded = 2131297518;

    public static final int roundedProgressBar = 2131297519;

    public static final int rounded_progress_bar = 2131297520;

    public static final int rounded_progress_bar_layout = 2131297521;

    public static final int row_index_key = 2131297522;

    public static final int rvBgColorList = 2131297523;

    public static final int rvBookList = 2131297524;

    public static final int rvBookStatusList = 2131297525;

    public static final int rvCard = 2131297526;

    public static final int rvChapterList = 2131297527;

    public static final int rvCollectionBookList = 2131297528;

    public static final int rvCollectionList = 2131297529;

    public static final int rvColorList = 2131297530;

    public static final int rvContainer = 2131297531;

    public static final int rvCosList = 2131297532;

    public static final int rvCoverList = 2131297533;

    public static final int rvDataOverview = 2131297534;

    public static final int rvDataOverviewHost = 2131297535;

    public static final int rvDataOverviewList = 2131297536;

    public static final int rvFieldList = 2131297537;

    public static final int rvGroupList = 2131297538;

    public static final int rvImageList = 2131297539;

    public static final int rvItemList = 2131297540;

    public static final int rvList = 2131297541;

    public static final int rvMenuList = 2131297542;

    public static final int rvNoteList = 2131297543;

    public static final int rvNoteTagList = 2131297544;

    public static final int rvPlanList = 2131297545;

    public static final int rvPlanListContainer = 2131297546;

    public static final int rvPremiumFunList = 2131297547;

    public static final int rvReadDoneBookList = 2131297548;

    public static final int rvReadPlanList = 2131297549;

    public static final int rvRecentReadBookList = 2131297550;

    public static final int rvRelevantList = 2131297551;

    public static final int rvReminderEventList = 2131297552;

    public static final int rvReviewList = 2131297553;

    public static final int rvSearchBookList = 2131297554;

    public static final int rvSearchNoteList = 2131297555;

    public static final int rvSearchRelevantList = 2131297556;

    public static final int rvSearchReviewList = 2131297557;

    public static final int rvSelectedItemList = 2131297558;

    public static final int rvSourceList = 2131297559;

    public static final int rvSubject = 2131297560;

    public static final int rvTagList = 2131297561;

    public static final int rvTimelineList = 2131297562;

    public static final int rvTypeface = 2131297563;

    public static final int rvWebDavServerInfoContainer = 2131297564;

    public static final int rvWebDavServerList = 2131297565;

    public static final int rvWhiteNoiseList = 2131297566;

    public static final int rv_update_history = 2131297567;

    public static final int sat = 2131297568;

    public static final int saveBookGroupValueContainer = 2131297569;

    public static final int save_non_transition_alpha = 2131297570;

    public static final int save_overlay_view = 2131297571;

    public static final int sawtooth = 2131297572;

    public static final int scale = 2131297573;

    public static final int scale_scroll_wheel = 2131297574;

    public static final int screen = 2131297575;

    public static final int scroll = 2131297576;

    public static final int scrollIndicatorDown = 2131297577;

    public static final int scrollIndicatorUp = 2131297578;

    /**
     * scrollView (2131297579) and scrollview (2131297581) are two fields. scrollable sits between
     * them at 2131297580, because 'V' < 'a' < 'v'.
     */
    public static final int scrollView = 2131297579;

    public static final int scrollable = 2131297580;

    public static final int scrollview = 2131297581;

    public static final int searchField = 2131297582;

    public static final int search_badge = 2131297583;

    public static final int search_bar = 2131297584;

    public static final int search_button = 2131297585;

    public static final int search_close_btn = 2131297586;

    public static final int search_edit_frame = 2131297587;

    public static final int search_go_btn = 2131297588;

    public static final int search_mag_icon = 2131297589;

    public static final int search_plate = 2131297590;

    public static final int search_src_text = 2131297591;

    public static final int search_voice_btn = 2131297592;

    public static final int secretIdInputLayout = 2131297593;

    public static final int secretKeyInputLayout = 2131297594;

    public static final int seekbar = 2131297595;

    public static final int seekbar_value = 2131297596;

    public static final int selectInfoContainer = 2131297597;

    public static final int selectLayout = 2131297598;

    public static final int select_dialog_listview = 2131297599;

    public static final int selected = 2131297600;

    public static final int selected_album = 2131297601;

    public static final int selection_type = 2131297602;

    public static final int serverStateContainer = 2131297603;

    public static final int serverTitleInputLayout = 2131297604;

    public static final int serviceIntegrationSetting = 2131297605;

    public static final int shadow_alpha = 2131297606;

    public static final int shadow_gradual = 2131297607;

    public static final int sheetTitleContainer = 2131297608;

    public static final int shelfContainer = 2131297609;

    public static final int shortcut = 2131297610;

    public static final int showCustom = 2131297611;

    public static final int showHome = 2131297612;

    public static final int showTitle = 2131297613;

    public static final int shrink = 2131297614;

    public static final int sin = 2131297615;

    public static final int single_mode = 2131297616;

    public static final int size = 2131297617;

    public static final int skipCollapsed = 2131297618;

    public static final int slide = 2131297619;

    public static final int small = 2131297620;

    public static final int smallLabel = 2131297621;

    public static final int smartRefreshLayout = 2131297622;

    public static final int snackbar_action = 2131297623;

    public static final int snackbar_text = 2131297624;

    public static final int snap = 2131297625;

    public static final int snapMargins = 2131297626;

    public static final int software = 2131297627;

    public static final int solid = 2131297628;

    public static final int solid_line = 2131297629;

    public static final int sortTypeContainer = 2131297630;

    public static final int sourceContainer = 2131297631;

    public static final int spacer = 2131297632;

    public static final int spinner = 2131297633;

    public static final int spline = 2131297634;

    public static final int split_action_bar = 2131297635;

    public static final int spread = 2131297636;

    public static final int spread_inside = 2131297637;

    public static final int square = 2131297638;

    public static final int srLayout = 2131297639;

    public static final int src_atop = 2131297640;

    public static final int src_in = 2131297641;

    public static final int src_over = 2131297642;

    public static final int srlCover = 2131297643;

    public static final int srlSearchBooks = 2131297644;

    public static final int srl_tag = 2131297645;

    public static final int stackImageView = 2131297646;

    public static final int stackImageViewWrapper = 2131297647;

    public static final int standard = 2131297648;

    public static final int start = 2131297649;

    public static final int startHorizontal = 2131297650;

    public static final int startReadTimeContainer = 2131297651;

    public static final int startToEnd = 2131297652;

    public static final int startVertical = 2131297653;

    public static final int state_aspect_ratio = 2131297654;

    public static final int state_rotate = 2131297655;

    public static final int state_scale = 2131297656;

    public static final int staticLayout = 2131297657;

    public static final int staticPostLayout = 2131297658;

    public static final int statisticsContainer = 2131297659;

    public static final int statisticsCoordinatorLayout = 2131297660;

    public static final int statisticsNestedScrollView = 2131297661;

    public static final int statusChangedDateContainer = 2131297662;

    public static final int statusContainer = 2131297663;

    public static final int status_bar_latest_event_content = 2131297664;

    public static final int stop = 2131297665;

    public static final int stretch = 2131297666;

    public static final int submenuarrow = 2131297667;

    public static final int submit_area = 2131297668;

    public static final int sun = 2131297669;

    public static final int super_bottom_sheet = 2131297670;

    public static final int svCardImageFactory = 2131297671;

    public static final int svPreview = 2131297672;

    public static final int svShareContainer = 2131297673;

    public static final int sweep = 2131297674;

    public static final int swipeRefresh = 2131297675;

    public static final int swipeRefreshLayout = 2131297676;

    /**
     * The switch fields run 2131297677 to 2131297697 in name order. Each value is unique, so they
     * can all appear together as case labels in one switch statement.
     */
    public static final int switchAddNoteInChapter = 2131297677;

    public static final int switchAutoPlayWhiteNoise = 2131297678;

    public static final int switchBackupOnlyInWifi = 2131297679;

    public static final int switchBackupWhenAppExit = 2131297680;

    public static final int switchBlurryBg = 2131297681;

    public static final int switchChEnMixOptimization = 2131297682;

    public static final int switchCompleteDisplayChapter = 2131297683;

    public static final int switchContinueEdit = 2131297684;

    public static final int switchIdea = 2131297685;

    public static final int switchNoteCountDisplay = 2131297686;

    public static final int switchNoteInfoHide = 2131297687;

    public static final int switchNoteQuickCreate = 2131297688;

    public static final int switchPhotoGuideline = 2131297689;

    public static final int switchPunctuation = 2131297690;

    public static final int switchQuickLaunch = 2131297691;

    public static final int switchReadOverviewChart = 2131297692;

    public static final int switchScreenShootOcr = 2131297693;

    public static final int switchSingleOcr = 2131297694;

    public static final int switchThumbDisplayBookTitle = 2131297695;

    public static final int switchTimingBackground = 2131297696;

    public static final int switchWidget = 2131297697;

    public static final int tabLayout = 2131297698;

    public static final int tabLayoutContainer = 2131297699;

    public static final int tabMode = 2131297700;

    public static final int tagContainer = 2131297701;

    public static final int tagManageContainer = 2131297702;

    public static final int tagSourceContainer = 2131297703;

    /**
     * The tag_ fields sort after tagSourceContainer (2131297703), because '_' follows the
     * uppercase letters. They run 2131297704 through 2131297716.
     */
    public static final int tag_accessibility_actions = 2131297704;

    public static final int tag_accessibility_clickable_spans = 2131297705;

    public static final int tag_accessibility_heading = 2131297706;

    public static final int tag_accessibility_pane_title = 2131297707;

    public static final int tag_on_apply_window_listener = 2131297708;

    public static final int tag_on_receive_content_listener = 2131297709;

    public static final int tag_on_receive_content_mime_types = 2131297710;

    public static final int tag_screen_reader_focusable = 2131297711;

    public static final int tag_state_description = 2131297712;

    public static final int tag_transition_group = 2131297713;

    public static final int tag_unhandled_key_event_manager = 2131297714;

    public static final int tag_unhandled_key_listeners = 2131297715;

    public static final int tag_window_insets_animation_callback = 2131297716;

    public static final int tagsContainer = 2131297717;

    public static final int tagsView = 2131297718;

    public static final int test_checkbox_android_button_tint = 2131297719;

    public static final int test_checkbox_app_button_tint = 2131297720;

    public static final int test_radiobutton_android_button_tint = 2131297721;

    public static final int test_radiobutton_app_button_tint = 2131297722;

    /**
     * text2 is text plus one (2131297723 + 1 = 2131297724), because a bare name is always followed
     * directly by itself with a trailing character when no other name sorts between.
     */
    public static final int text = 2131297723;

    public static final int text2 = 2131297724;

    public static final int textAlignContainer = 2131297725;

    public static final int textEnd = 2131297726;

    public static final int textFontContainer = 2131297727;

    public static final int textInputLayoutActivateKey = 2131297728;

    public static final int textInputLayoutBookCount = 2131297729;

    public static final int textInputLayoutBookmark = 2131297730;

    /**
     * The textInputLayout fields sit far from the edt fields whose endings match. For example,
     * edtActivateKey is 2131296736 and textInputLayoutActivateKey is 2131297728, a gap of 992.
     */
    public static final int textInputLayoutCategory = 2131297731;

    public static final int textInputLayoutChapter = 2131297732;

    public static final int textInputLayoutDesc = 2131297733;

    public static final int textInputLayoutLocalBackupName = 2131297734;

    public static final int textInputLayoutPosition = 2131297735;

    public static final int textInputLayoutSource = 2131297736;

    public static final int textInputLayoutTag = 2131297737;

    public static final int textInputLayoutTitle = 2131297738;

    public static final int textSpacerNoButtons = 2131297739;

    public static final int textSpacerNoTitle = 2131297740;

    public static final int textStart = 2131297741;

    public static final int textToolbar = 2131297742;

    public static final int textTop = 2131297743;

    public static final int textView = 2131297744;

    public static final int textViewBookTitle = 2131297745;

    public static final int text_input_end_icon = 2131297746;

    public static final int text_input_error_icon = 2131297747;

    public static final int text_input_layout_group = 2131297748;

    public static final int text_input_start_icon = 2131297749;

    public static final int text_view_crop = 2131297750;

    public static final int text_view_rotate = 2131297751;

    public static final int text_view_scale = 2131297752;

    public static final int textinput_counter = 2131297753;

    public static final int textinput_error = 2131297754;

    public static final int textinput_helper_text = 2131297755;

    public static final int textinput_placeholder = 2131297756;

    public static final int textinput_prefix_text = 2131297757;

    public static final int textinput_suffix_text = 2131297758;

    public static final int themeContainer = 2131297759;

    public static final int time = 2131297760;

    public static final int timeLineContainer = 2131297761;

    public static final int timeTypeContainer = 2131297762;

    public static final int timingHeatChartContainer = 2131297763;

    public static final int timingTargetContainer = 2131297764;

    public static final int timingTimeContainer = 2131297765;

    public static final int title = 2131297766;

    public static final int titleContainer = 2131297767;

    public static final int titleDividerNoCustom = 2131297768;

    public static final int titleId = 2131297769;

    public static final int titleLayoutId = 2131297770;

    public static final int title_template = 2131297771;

    public static final int toggle = 2131297772;

    public static final int toolbar = 2131297773;

    public static final int toolbarContainer = 2131297774;

    public static final int toolbar_title = 2131297775;

    public static final int tooltip = 2131297776;

    public static final int tooltipImage = 2131297777;

    public static final int top = 2131297778;

    public static final int topPanel = 2131297779;

    public static final int top_overlay = 2131297780;

    public static final int top_toolbar = 2131297781;

    public static final int totalProgressContainer = 2131297782;

    public static final int touch_outside = 2131297783;

    public static final int transitionToEnd = 2131297784;

    public static final int transitionToStart = 2131297785;

    public static final int transition_current_scene = 2131297786;

    public static final int transition_layout_save = 2131297787;

    public static final int transition_position = 2131297788;

    public static final int transition_scene_layoutid_cache = 2131297789;

    public static final int transition_transform = 2131297790;

    public static final int transparentContainer = 2131297791;

    public static final int triangle = 2131297792;

    /**
     * The tv block opens at tvAbout, base + 1537 (2131297793), and runs to tvYuQueConfigTitle at
     * 2131298157. That is 365 consecutive values.
     */
    public static final int tvAbout = 2131297793;

    public static final int tvAboutRedDot = 2131297794;

    public static final int tvAccount = 2131297795;

    public static final int tvActivateGuide = 2131297796;

    public static final int tvAddBook = 2131297797;

    public static final int tvAddNoteInChapterTitle = 2131297798;

    public static final int tvAdvanceInfo = 2131297799;

    public static final int tvAnnualReadBookOrderTitle = 2131297800;

    public static final int tvAnnualReadBookOrderValue = 2131297801;

    public static final int tvAppName = 2131297802;

    public static final int tvAppVersion = 2131297803;

    public static final int tvAppendToShelf = 2131297804;

    public static final int tvApply = 2131297805;

    public static final int tvAuthor = 2131297806;

    public static final int tvAuthorTitle = 2131297807;

    public static final int tvAutoBackupState = 2131297808;

    public static final int tvAutoBackupTip = 2131297809;

    public static final int tvAutoPlayWhiteNoise = 2131297810;

    public static final int tvBackupInterval = 2131297811;

    public static final int tvBackupIntervalTitle = 2131297812;

    public static final int tvBackupOnlyInWifi = 2131297813;

    public static final int tvBackupWhenAppExit = 2131297814;

    public static final int tvBackupWhenAppExitDesc = 2131297815;

    public static final int tvBgColorTitle = 2131297816;

    public static final int tvBgPattern = 2131297817;

    public static final int tvBgType = 2131297818;

    public static final int tvBgTypeTitle = 2131297819;

    public static final int tvBook = 2131297820;

    public static final int tvBookAuthor = 2131297821;

    public static final int tvBookCount = 2131297822;

    public static final int tvBookCountOfDay = 2131297823;

    public static final int tvBookMark = 2131297824;

    public static final int tvBookName = 2131297825;

    public static final int tvBookPurchaseBarChartValueTotal = 2131297826;

    public static final int tvBookPurchaseChartTitle = 2131297827;

    public static final int tvBookPurchaseShownDate = 2131297828;

    public static final int tvBookReadStatus = 2131297829;

    public static final int tvBookReadStatusTitle = 2131297830;

    public static final int tvBookSearchPlatform = 2131297831;

    public static final int tvBookSearchPlatformValue = 2131297832;

    public static final int tvBookSelectInfo = 2131297833;

    public static final int tvBookSource = 2131297834;

    public static final int tvBookSourceChartTitle = 2131297835;

    public static final int tvBookSourceShownDate = 2131297836;

    public static final int tvBookSourceTitle = 2131297837;

    public static final int tvBookState = 2131297838;

    public static final int tvBookStatusChartTitle = 2131297839;

    public static final int tvBookStatusShownDate = 2131297840;

    public static final int tvBookSummary = 2131297841;

    public static final int tvBookTag = 2131297842;

    public static final int tvBookTagChartTitle = 2131297843;

    public static final int tvBookTagShownDate = 2131297844;

    public static final int tvBookTagTitle = 2131297845;

    public static final int tvBookTitle = 2131297846;

    public static final int tvBookType = 2131297847;

    public static final int tvBookTypeTitle = 2131297848;

    public static final int tvBucket = 2131297849;

    public static final int tvBuyGuide = 2131297850;

    public static final int tvCancel = 2131297851;

    public static final int tvCardTitle = 2131297852;

    public static final int tvCategoryContent = 2131297853;

    public static final int tvCategoryTitle = 2131297854;

    public static final int tvChEnMixOptimization = 2131297855;

    public static final int tvChangeTheme = 2131297856;

    public static final int tvChapter = 2131297857;

    public static final int tvChapterTitle = 2131297858;

    public static final int tvChartTitle = 2131297859;

    public static final int tvCloudAutoBackupTitle = 2131297860;

    public static final int tvCloudBackupRestoreTitle = 2131297861;

    public static final int tvCloudBackupTitle = 2131297862;

    public static final int tvCloudBackupTutorialTitle = 2131297863;

    public static final int tvCloudService = 2131297864;

    public static final int tvCloudServiceTitle = 2131297865;

    public static final int tvCollectionReasonTitle = 2131297866;

    public static final int tvCompleteDisplayChapter = 2131297867;

    public static final int tvConfirm = 2131297868;

    public static final int tvContainSubChapterBadge = 2131297869;

    public static final int tvContent = 2131297870;

    public static final int tvContentMergeRule = 2131297871;

    public static final int tvContinueEditTitle = 2131297872;

    public static final int tvCosConfigTitle = 2131297873;

    public static final int tvCount = 2131297874;

    public static final int tvCountdownTiming = 2131297875;

    public static final int tvCountdownTimingValue = 2131297876;

    public static final int tvCreateChapter = 2131297877;

    public static final int tvCreateDate = 2131297878;

    public static final int tvCreateDateInfo = 2131297879;

    public static final int tvCreateDateTime = 2131297880;

    public static final int tvCreateDateTimeTitle = 2131297881;

    public static final int tvCrown = 2131297882;

    public static final int tvCurrPositionTitle = 2131297883;

    public static final int tvCurrentVersion = 2131297884;

    public static final int tvDataOverviewTitle = 2131297885;

    public static final int tvDataStatisticsTitle = 2131297886;

    public static final int tvDataType = 2131297887;

    public static final int tvDataTypeTitle = 2131297888;

    public static final int tvDateTitle = 2131297889;

    public static final int tvDay = 2131297890;

    public static final int tvDayOfMonth = 2131297891;

    public static final int tvDayOfWeek = 2131297892;

    public static final int tvDayReadNumberTitle = 2131297893;

    public static final int tvDaysCount = 2131297894;

    public static final int tvDesc = 2131297895;

    public static final int tvDescription = 2131297896;

    public static final int tvDisplayElements = 2131297897;

    public static final int tvDragMessage = 2131297898;

    public static final int tvEmoji = 2131297899;

    public static final int tvEndReadTime = 2131297900;

    public static final int tvEndReadTimeTitle = 2131297901;

    public static final int tvEventTitle = 2131297902;

    public static final int tvExplain = 2131297903;

    public static final int tvExport = 2131297904;

    public static final int tvExportGroupTitle = 2131297905;

    public static final int tvExportTarget = 2131297906;

    public static final int tvFetchLastBackupDateTip = 2131297907;

    public static final int tvField = 2131297908;

    public static final int tvFlomoConfigState = 2131297909;

    public static final int tvFlomoTitle = 2131297910;

    public static final int tvFollowUs = 2131297911;

    public static final int tvFuncDesc = 2131297912;

    public static final int tvFuncTitle = 2131297913;

    public static final int tvGroup = 2131297914;

    public static final int tvGroupInfo = 2131297915;

    public static final int tvGroupName = 2131297916;

    public static final int tvHeadTitle = 2131297917;

    public static final int tvHeatChartShownDate = 2131297918;

    public static final int tvHeatChartTitle = 2131297919;

    public static final int tvHideNoteInfo = 2131297920;

    public static final int tvHintMessage = 2131297921;

    public static final int tvISBN = 2131297922;

    public static final int tvISBNTitle = 2131297923;

    public static final int tvIdea = 2131297924;

    public static final int tvIdeaMergeRule = 2131297925;

    public static final int tvIdeaTitle = 2131297926;

    public static final int tvImportDangDang = 2131297927;

    public static final int tvImportDuoKan = 2131297928;

    public static final int tvImportIReader = 2131297929;

    public static final int tvImportInfo = 2131297930;

    public static final int tvImportMoonReader = 2131297931;

    public static final int tvImportTag = 2131297932;

    public static final int tvImportToGroup = 2131297933;

    public static final int tvImportWeRead = 2131297934;

    public static final int tvInaccurateReadTime = 2131297935;

    public static final int tvInaccurateReadTimeTitle = 2131297936;

    public static final int tvIndex = 2131297937;

    public static final int tvInfo = 2131297938;

    public static final int tvIsDone = 2131297939;

    public static final int tvIsbn = 2131297940;

    public static final int tvLastCloudBackupInfo = 2131297941;

    public static final int tvLastLocalBackupInfo = 2131297942;

    public static final int tvLastReadPosition = 2131297943;

    public static final int tvLocalBackup = 2131297944;

    public static final int tvLocalBackupRestoreTitle = 2131297945;

    public static final int tvManageSectionTitle = 2131297946;

    public static final int tvMenuTitle = 2131297947;

    public static final int tvMessage = 2131297948;

    public static final int tvMonth = 2131297949;

    public static final int tvMonthUnit = 2131297950;

    public static final int tvMyCatTitle = 2131297951;

    public static final int tvName = 2131297952;

    public static final int tvNegative = 2131297953;

    public static final int tvNeutral = 2131297954;

    public static final int tvNewAddBookPositionTitle = 2131297955;

    public static final int tvNewAddBookPositionValue = 2131297956;

    public static final int tvNewestUpdateInfo = 2131297957;

    public static final int tvNote = 2131297958;

    public static final int tvNoteChapter = 2131297959;

    public static final int tvNoteCount = 2131297960;

    public static final int tvNoteCountChartTitle = 2131297961;

    public static final int tvNoteCountChartValueTotal = 2131297962;

    public static final int tvNoteCountDisplayTitle = 2131297963;

    public static final int tvNoteCountShownDate = 2131297964;

    public static final int tvNoteCreateDateTime = 2131297965;

    public static final int tvNoteCreateTime = 2131297966;

    public static final int tvNotePosition = 2131297967;

    public static final int tvNoteQuickCreateTitle = 2131297968;

    public static final int tvNoteTagChartTitle = 2131297969;

    public static final int tvNoteTagShownDate = 2131297970;

    public static final int tvNotionConfigTitle = 2131297971;

    public static final int tvOk = 2131297972;

    public static final int tvOpenSourceLicense = 2131297973;

    public static final int tvOverBookCount = 2131297974;

    public static final int tvPeriod = 2131297975;

    public static final int tvPhotoGuideline = 2131297976;

    public static final int tvPlanListTitle = 2131297977;

    public static final int tvPos = 2131297978;

    public static final int tvPosTitle = 2131297979;

    public static final int tvPosition = 2131297980;

    public static final int tvPositionTitle = 2131297981;

    public static final int tvPositive = 2131297982;

    public static final int tvPremiumFuncListTitle = 2131297983;

    public static final int tvPremiumTitle = 2131297984;

    public static final int tvPress = 2131297985;

    public static final int tvPressTitle = 2131297986;

    public static final int tvPrice = 2131297987;

    public static final int tvPriceTitle = 2131297988;

    public static final int tvPrivacyPolicy = 2131297989;

    public static final int tvProgress = 2131297990;

    public static final int tvProgressType = 2131297991;

    public static final int tvProgressTypeTitle = 2131297992;

    public static final int tvPromotionTitle = 2131297993;

    public static final int tvPubDate = 2131297994;

    public static final int tvPubDateTitle = 2131297995;

    public static final int tvPublisher = 2131297996;

    public static final int tvPublisherDate = 2131297997;

    public static final int tvPunctuation = 2131297998;

    public static final int tvPurchaseDate = 2131297999;

    public static final int tvPurchaseDateTitle = 2131298000;

    public static final int tvPurchaseSectionTitle = 2131298001;

    public static final int tvQA = 2131298002;

    public static final int tvQRCodeTitle = 2131298003;

    public static final int tvQqFeedback = 2131298004;

    public static final int tvQrCodeStatusMessage = 2131298005;

    public static final int tvQuickLaunchTitle = 2131298006;

    public static final int tvRawBookTitle = 2131298007;

    public static final int tvReadBookTitle = 2131298008;

    public static final int tvReadDoneBarChartTotalValue = 2131298009;

    public static final int tvReadDoneCountChartTitle = 2131298010;

    public static final int tvReadDoneCountShownDate = 2131298011;

    public static final int tvReadInfo = 2131298012;

    public static final int tvReadInterval = 2131298013;

    public static final int tvReadIntervalTitle = 2131298014;

    public static final int tvReadOverviewChartTitle = 2131298015;

    public static final int tvReadOverviewChartType = 2131298016;

    public static final int tvReadOverviewChartTypeValue = 2131298017;

    public static final int tvReadPageNumberTitle = 2131298018;

    public static final int tvReadProgress = 2131298019;

    public static final int tvReadProgressTip = 2131298020;

    public static final int tvReadStatus = 2131298021;

    public static final int tvReadStatusTitle = 2131298022;

    public static final int tvReadStatusVisibility = 2131298023;

    public static final int tvReadTakeTime = 2131298024;

    public static final int tvReadTargetInfo = 2131298025;

    public static final int tvReadTime = 2131298026;

    public static final int tvReadingTakeTimeTitle = 2131298027;

    public static final int tvReadingTime = 2131298028;

    public static final int tvReadingTimeChartTitle = 2131298029;

    public static final int tvReadingTimeChartTotalValue = 2131298030;

    public static final int tvReadingTimeShownDate = 2131298031;

    public static final int tvReadingTimeTip = 2131298032;

    public static final int tvRecentReadBookTitle = 2131298033;

    public static final int tvRecommend = 2131298034;

    public static final int tvRecordReadTimeTypeTitle = 2131298035;

    public static final int tvRecordReadTimeTypeValue = 2131298036;

    public static final int tvRefreshInterval = 2131298037;

    public static final int tvRegion = 2131298038;

    public static final int tvRelevantContent = 2131298039;

    public static final int tvRelevantCreateDate = 2131298040;

    public static final int tvRelevantTitle = 2131298041;

    public static final int tvRemind = 2131298042;

    public static final int tvReminder = 2131298043;

    public static final int tvReminderMessage = 2131298044;

    public static final int tvReminderRange = 2131298045;

    public static final int tvReminderTime = 2131298046;

    public static final int tvReminderTimeTitle = 2131298047;

    public static final int tvRemoveLocalBackupTitle = 2131298048;

    public static final int tvResumeBookTitle = 2131298049;

    public static final int tvResumeRead = 2131298050;

    public static final int tvResumeReadTitle = 2131298051;

    public static final int tvRetry = 2131298052;

    public static final int tvRetryUpload = 2131298053;

    public static final int tvReviewContent = 2131298054;

    public static final int tvReviewTitle = 2131298055;

    public static final int tvRevokeAuth = 2131298056;

    public static final int tvSave = 2131298057;

    public static final int tvSaveAsImage = 2131298058;

    public static final int tvSaveBookGroupTitle = 2131298059;

    public static final int tvSaveBookGroupValue = 2131298060;

    public static final int tvScore = 2131298061;

    public static final int tvScreenShootOcrTitle = 2131298062;

    public static final int tvSectionDate = 2131298063;

    public static final int tvSectionTitle = 2131298064;

    public static final int tvSelectInfo = 2131298065;

    public static final int tvSelectPictureTip = 2131298066;

    public static final int tvServerAddress = 2131298067;

    public static final int tvServerState = 2131298068;

    public static final int tvServerTitle = 2131298069;

    public static final int tvSetBookReadCount = 2131298070;

    public static final int tvShare = 2131298071;

    public static final int tvShareCollectionDesc = 2131298072;

    public static final int tvShareCollectionTitle = 2131298073;

    public static final int tvShareCount = 2131298074;

    public static final int tvSheetTitle = 2131298075;

    public static final int tvSign = 2131298076;

    public static final int tvSingleOcrTitle = 2131298077;

    public static final int tvSlogan = 2131298078;

    public static final int tvSortType = 2131298079;

    public static final int tvSortTypeTitle = 2131298080;

    public static final int tvSourceSectionTitle = 2131298081;

    public static final int tvSourceTitle = 2131298082;

    public static final int tvStartReadDate = 2131298083;

    public static final int tvStartReadDateTitle = 2131298084;

    public static final int tvStartReadTime = 2131298085;

    public static final int tvStartReadTimeTitle = 2131298086;

    public static final int tvStatusChangedDate = 2131298087;

    public static final int tvStatusChangedDateTitle = 2131298088;

    public static final int tvSubjectTitle = 2131298089;

    public static final int tvTag = 2131298090;

    public static final int tvTagSource = 2131298091;

    public static final int tvTagSourceTitle = 2131298092;

    public static final int tvTagTitle = 2131298093;

    public static final int tvTargetBook = 2131298094;

    public static final int tvTextAlgin = 2131298095;

    public static final int tvTextAlginTitle = 2131298096;

    public static final int tvTextFont = 2131298097;

    public static final int tvTextFontTitle = 2131298098;

    public static final int tvTextInListShowCountTitle = 2131298099;

    public static final int tvTextInListShowCountValue = 2131298100;

    public static final int tvThumbDisplayTitle = 2131298101;

    public static final int tvTime = 2131298102;

    public static final int tvTimeType = 2131298103;

    public static final int tvTimeTypeTitle = 2131298104;

    public static final int tvTimelineDataRangeDesc = 2131298105;

    public static final int tvTimelineDataRangeTitle = 2131298106;

    public static final int tvTimelineDataRangeValue = 2131298107;

    public static final int tvTimelineSignStyleTitle = 2131298108;

    public static final int tvTimelineSignStyleValue = 2131298109;

    public static final int tvTimingBackgroundTitle = 2131298110;

    public static final int tvTimingTime = 2131298111;

    public static final int tvTimingWay = 2131298112;

    public static final int tvTimingWayValue = 2131298113;

    public static final int tvTip = 2131298114;

    public static final int tvTipMessage = 2131298115;

    public static final int tvTitle = 2131298116;

    public static final int tvTitleAppIntro = 2131298117;

    public static final int tvTitleCameraPermission = 2131298118;

    public static final int tvTitleHelpAndFeedback = 2131298119;

    public static final int tvTitleLaw = 2131298120;

    public static final int tvTitleNewestVersionFeature = 2131298121;

    public static final int tvTitleReqPermission = 2131298122;

    public static final int tvTitleSelect = 2131298123;

    public static final int tvTitleStoragePermission = 2131298124;

    public static final int tvTitleThank = 2131298125;

    public static final int tvTitleTransparent = 2131298126;

    public static final int tvTitleUpgradePremium = 2131298127;

    public static final int tvToolbarTitle = 2131298128;

    public static final int tvTotalNoteCount = 2131298129;

    public static final int tvTotalPageNumberTitle = 2131298130;

    public static final int tvTotalProgressTitle = 2131298131;

    public static final int tvTotalReadDoneBookCount = 2131298132;

    public static final int tvTotalReadingTime = 2131298133;

    public static final int tvTransitionAnimationTitle = 2131298134;

    public static final int tvTransitionAnimationValue = 2131298135;

    public static final int tvTranslator = 2131298136;

    public static final int tvTranslatorTitle = 2131298137;

    public static final int tvTransparent = 2131298138;

    public static final int tvTxcFeedback = 2131298139;

    public static final int tvTypefaceTitle = 2131298140;

    public static final int tvUnSupportNoteFormat = 2131298141;

    public static final int tvUpdateDateInfo = 2131298142;

    public static final int tvUpdateLatestVersion = 2131298143;

    public static final int tvUpgradePremiumDesc = 2131298144;

    public static final int tvUserAgreement = 2131298145;

    public static final int tvUserManual = 2131298146;

    public static final int tvValue = 2131298147;

    public static final int tvVersion = 2131298148;

    public static final int tvWebDavServer = 2131298149;

    public static final int tvWebDavServerTitle = 2131298150;

    public static final int tvWhiteNoiseTitle = 2131298151;

    public static final int tvWordCount = 2131298152;

    public static final int tvWriteathonConfigState = 2131298153;

    public static final int tvWriteathonTitle = 2131298154;

    public static final int tvYear = 2131298155;

    public static final int tvYearAlreadyBookTitle = 2131298156;

    public static final int tvYuQueConfigTitle = 2131298157;

    /**
     * tv_choose_date follows every tv name that continues with an uppercase letter, since '_'
     * sorts after them. The tv_ run then goes from 2131298158 to 2131298173.
     */
    public static final int tv_choose_date = 2131298158;

    public static final int tv_empty_hint = 2131298159;

    public static final int tv_go_back = 2131298160;

    public static final int tv_group_name = 2131298161;

    public static final int tv_info = 2131298162;

    public static final int tv_license = 2131298163;

    public static final int tv_name = 2131298164;

    public static final int tv_prompt = 2131298165;

    public static final int tv_subject_name = 2131298166;

    public static final int tv_summary = 2131298167;

    public static final int tv_tag = 2131298168;

    public static final int tv_title = 2131298169;

    public static final int tv_typeface_name = 2131298170;

    public static final int tv_update_content = 2131298171;

    public static final int tv_update_date = 2131298172;

    public static final int tv_update_version = 2131298173;

    /**
     * The txt fields come after tv_update_version because 'x' (120) sorts after 'v' (118). They
     * start at 2131298174.
     */
    public static final int txtManifest = 2131298174;

    public static final int txtManifestLabel = 2131298175;

    public static final int txtPackageLabel = 2131298176;

    public static final int txtPackageName = 2131298177;

    public static final int txtRedirect = 2131298178;

    public static final int txtRedirectLabel = 2131298179;

    public static final int txtSignature = 2131298180;

    public static final int txtSignatureLabel = 2131298181;

    public static final int txtTitle = 2131298182;

    public static final int ucrop = 2131298183;

    public static final int ucrop_frame = 2131298184;

    public static final int ucrop_photobox = 2131298185;

    public static final int unchecked = 2131298186;

    public static final int uniform = 2131298187;

    public static final int unlabeled = 2131298188;

    public static final int up = 2131298189;

    public static final int upper = 2131298190;

    public static final int urlInputLayout = 2131298191;

    public static final int useLogo = 2131298192;

    public static final int vertical = 2131298193;

    public static final int vertical_guideline = 2131298194;

    public static final int video_duration = 2131298195;

    public static final int video_play_button = 2131298196;

    public static final int viewBgMask = 2131298197;

    public static final int viewColor = 2131298198;

    public static final int viewFlipper = 2131298199;

    public static final int viewFontColor = 2131298200;

    public static final int viewMask = 2131298201;

    public static final int viewPager = 2131298202;

    public static final int viewPagerImageViews = 2131298203;

    public static final int viewRoundCorners = 2131298204;

    public static final int viewShadow = 2131298205;

    public static final int viewTimeLine = 2131298206;

    public static final int viewUnderline = 2131298207;

    public static final int viewVerticalLine = 2131298208;

    public static final int view_color_board = 2131298209;

    public static final int view_divider = 2131298210;

    public static final int view_divider_promotion = 2131298211;

    public static final int view_fill_status_bar = 2131298212;

    public static final int view_offset_helper = 2131298213;

    public static final int view_overlay = 2131298214;

    /**
     * The three view_tree_ fields run 2131298215 to 2131298217, ordered by the text after
     * "view_tree_": lifecycle, saved, view.
     */
    public static final int view_tree_lifecycle_owner = 2131298215;

    public static final int view_tree_saved_state_registry_owner = 2131298216;

    public static final int view_tree_view_model_store_owner = 2131298217;

    public static final int visible = 2131298218;

    public static final int visible_removing_fragment_view_tag = 2131298219;

    /**
     * vp_month (2131298220) and vp_week (2131298221) are adjacent because only their endings
     * differ and 'm' sorts before 'w'.
     */
    public static final int vp_month = 2131298220;

    public static final int vp_week = 2131298221;

    public static final int weReadLoginQRCodeContainer = 2131298222;

    public static final int webView = 2131298223;

    public static final int webViewContainer = 2131298224;

    public static final int web_parent_layout_id = 2131298225;

    public static final int widgetContainer = 2131298226;

    public static final int widgetPreview = 2131298227;

    public static final int withText = 2131298228;

    public static final int withinBounds = 2131298229;

    public static final int wrap = 2131298230;

    public static final int wrap_content = 2131298231;

    public static final int wrapper_controls = 2131298232;

    public static final int wrapper_reset_rotate = 2131298233;

    public static final int wrapper_rotate_by_angle = 2131298234;

    public static final int wrapper_states = 2131298235;

    public static final int x = 2131298236;

    public static final int xy = 2131298237;

    public static final int y = 2131298238;

    public static final int yearMonthPicker = 2131298239;

    public static final int year_list = 2131298240;

    public static final int year_month_list_divider = 2131298241;

    public static final int yesId = 2131298242;

    public static final int zero_corner_chip = 2131298243;

    /**
     * zxingView holds the top value, 2131298244, which is ALT + 1988, making 1989 fields in all.
     * That leaves 2147483647 − 2131298244 = 16185403 below the int maximum, so adding fields one
     * apart keeps every value positive.
     */
    public static final int zxingView = 2131298244;
}
