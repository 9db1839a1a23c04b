/*
 * Maps names to int values in one flat table of public static final fields, with no methods and no
 * instance state, so callers only ever read fields. Every value has 0x7f06 in its upper 16 bits,
 * and the lower 16 bits rise as the field names are compared character by character in ASCII,
 * where digits sort below uppercase letters, uppercase below '_', and '_' below lowercase. The
 * fields fall into two groups: those given a literal where they are declared, which Java treats as
 * compile-time constants, and blank finals declared further down and assigned in the static block
 * at the end. The two groups interleave in value, so gaps in the literal numbering, such as 0x25
 * to 0x29 after black, are filled by static-block entries.
 */
package app.res;

/**
 * Only affects compiler and IDE diagnostics for tools that recognise the token, not the generated
 * bytecode or any value held here.
 */
@SuppressWarnings("unused")
public final class Color {

    /**
     * First literal field: its lower half is 0x0001 because 0x0000 goes to abandonBadgeBgColor,
     * assigned in the static block, whose name sorts first ('aba' against 'abc'). Printed with
     * Integer.toString rather than in hex, this value reads 2131099649, one above the base
     * 0x7f060000 = 2131099648.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
    public static final int abc_btn_colored_text_material = 0x7f060004;
    public static final int abc_color_highlight_material = 0x7f060005;
    public static final int abc_decor_view_status_guard = 0x7f060006;
    public static final int abc_decor_view_status_guard_light = 0x7f060007;
    public static final int abc_hint_foreground_material_dark = 0x7f060008;
    public static final int abc_hint_foreground_material_light = 0x7f060009;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000a;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;
    public static final int abc_primary_text_material_dark = 0x7f06000c;
    public static final int abc_primary_text_material_light = 0x7f06000d;
    /**
     * This name sorts ahead of its _normal, _pressed and _selected extensions (0x000f to 0x0011),
     * because a name always comes before any longer name it is a prefix of.
     */
    public static final int abc_search_url_text = 0x7f06000e;
    public static final int abc_search_url_text_normal = 0x7f06000f;
    public static final int abc_search_url_text_pressed = 0x7f060010;
    public static final int abc_search_url_text_selected = 0x7f060011;
    public static final int abc_secondary_text_material_dark = 0x7f060012;
    public static final int abc_secondary_text_material_light = 0x7f060013;
    public static final int abc_tint_btn_checkable = 0x7f060014;
    public static final int abc_tint_default = 0x7f060015;
    public static final int abc_tint_edittext = 0x7f060016;
    public static final int abc_tint_seek_thumb = 0x7f060017;
    public static final int abc_tint_spinner = 0x7f060018;
    public static final int abc_tint_switch_track = 0x7f060019;
    /**
     * The 'abc_' run spans 0x0001 to 0x0019, 25 consecutive values, and this entry takes 0x001a;
     * no static-block name starts with 'abc_', so nothing from that group interleaves with the
     * run.
     */
    public static final int accent_material_dark = 0x7f06001a;
    public static final int accent_material_light = 0x7f06001b;
    public static final int androidx_core_ripple_material_light = 0x7f06001c;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f06001d;
    /**
     * Mixing camelCase and snake_case does not change the ordering rule:
     * 'androidx_core_secondary...' takes 0x001d and this name 0x001e because at the second
     * character 'n' sorts before 'p'; the case of later letters matters only when earlier
     * characters tie.
     */
    public static final int appVersionBadgeBgColor = 0x7f06001e;
    public static final int background_floating_material_dark = 0x7f06001f;
    public static final int background_floating_material_light = 0x7f060020;
    public static final int background_material_dark = 0x7f060021;
    public static final int background_material_light = 0x7f060022;
    public static final int barChartBarColor = 0x7f060023;
    public static final int black = 0x7f060024;
    /**
     * The jump from black (0x0024) to 0x002a leaves 0x0025 to 0x0029 for black100, black20,
     * black38, black54 and black87 in the static block. Their suffixes compare as text, not
     * numbers, so 'black100' precedes 'black20', and all five precede this name, where 'c' sorts
     * before 'n'.
     */
    public static final int blankBarColor = 0x7f06002a;
    /**
     * 0x002b to 0x002d, skipped here, belong to bookCoverBorderColor and the two bookEditDelete
     * entries in the static block; 'bookEditD' sorts before 'bookEditR', so this field lands just
     * after them at 0x002e.
     */
    public static final int bookEditRecommendBgColor = 0x7f06002e;
    public static final int bookReadStateBadgeTextColor = 0x7f06002f;
    public static final int bookRecommendBgColor = 0x7f060030;
    public static final int bookSubTitleColor = 0x7f060031;
    public static final int bookTitleColor = 0x7f060032;
    public static final int bright_foreground_disabled_material_dark = 0x7f060033;
    public static final int bright_foreground_disabled_material_light = 0x7f060034;
    public static final int bright_foreground_inverse_material_dark = 0x7f060035;
    public static final int bright_foreground_inverse_material_light = 0x7f060036;
    public static final int bright_foreground_material_dark = 0x7f060037;
    public static final int bright_foreground_material_light = 0x7f060038;
    public static final int browser_actions_bg_grey = 0x7f060039;
    public static final int browser_actions_divider_color = 0x7f06003a;
    public static final int browser_actions_text_color = 0x7f06003b;
    public static final int browser_actions_title_color = 0x7f06003c;
    public static final int burlywood = 0x7f06003d;
    public static final int buttonBgColor = 0x7f06003e;
    public static final int buttonPressStrokeColor = 0x7f06003f;
    public static final int buttonPressStrokeTextColor = 0x7f060040;
    public static final int buttonStrokeColor = 0x7f060041;
    public static final int buttonStrokeTextColor = 0x7f060042;
    /**
     * 'buttonStrokeTextColor' (0x0042) sorts before this name (0x0043) because uppercase 'S'
     * (0x53) is below '_' (0x5f), so camelCase continuations of a stem come ahead of underscore
     * continuations.
     */
    public static final int button_material_dark = 0x7f060043;
    public static final int button_material_light = 0x7f060044;
    public static final int calendarColor = 0x7f060045;
    public static final int calendarCurrentDayColor = 0x7f060046;
    public static final int calendarDivider = 0x7f060047;
    public static final int calendarOtherMonthTextColor = 0x7f060048;
    public static final int calendarProgressBgColor = 0x7f060049;
    public static final int calendarProgressColor = 0x7f06004a;
    public static final int calendarSelectedBgColor = 0x7f06004b;
    public static final int calendarSelectedTextColor = 0x7f06004c;
    /**
     * The three black card entries take 0x004d to 0x004f; the matching white trio, 0x0050 to
     * 0x0052, is assigned in the static block, which is why cardview_dark_background resumes at
     * 0x0053. Moving a trio between groups keeps its values but changes whether it is a
     * compile-time constant.
     */
    public static final int card_pure_color_black_bg = 0x7f06004d;
    public static final int card_pure_color_black_primary_font_color = 0x7f06004e;
    public static final int card_pure_color_black_sub_font_color = 0x7f06004f;
    public static final int cardview_dark_background = 0x7f060053;
    public static final int cardview_light_background = 0x7f060054;
    public static final int cardview_shadow_end_color = 0x7f060055;
    public static final int cardview_shadow_start_color = 0x7f060056;
    public static final int chartAxisLineColor = 0x7f060057;
    public static final int chartAxisTextColor = 0x7f060058;
    public static final int chartTextValueColor = 0x7f060059;
    /**
     * After this entry at 0x005a the literal numbering resumes only at 0x0065: the eight
     * christmasEve and christmas values and the next two Idea entries fill 0x005b to 0x0064 from
     * the static block.
     */
    public static final int checkbox_themeable_attribute_color = 0x7f06005a;
    /**
     * Among names sharing this field's stem, the word after it decides the order: Idea (0x0063,
     * 0x0064), then Info (this field, 0x0065), then Note (0x0066), then Sunset (0x0067 onward).
     * Only this Info value is a literal, so the stem mixes constant and non-constant fields.
     */
    public static final int civetDesertInfoTextColor = 0x7f060065;
    public static final int civetMoonInfoTextColor = 0x7f060071;
    public static final int collectionBookReadDoneStatusBadgeBgColor = 0x7f06007b;
    public static final int collectionBookStatusBadgeBgColor = 0x7f06007c;
    /**
     * colorAccent, a prefix of this name, sorts first and holds 0x007d from the static block; this
     * field follows at 0x007e, colorAccentLight at 0x007f, then colorPrimary takes 0x0080 in the
     * static block before colorPrimaryDark at 0x0081.
     */
    public static final int colorAccentDark = 0x7f06007e;
    public static final int colorAccentLight = 0x7f06007f;
    public static final int colorPrimaryDark = 0x7f060081;
    public static final int colorPrimaryLight = 0x7f060082;
    public static final int colorTextBlack = 0x7f060083;
    public static final int colorTextBlackLight = 0x7f060084;
    public static final int colorTextGold = 0x7f060085;
    public static final int colorTextGray = 0x7f060086;
    public static final int colorTextGrayDark = 0x7f060087;
    public static final int colorTextGrayLight = 0x7f060088;
    public static final int colorTextGreen = 0x7f060089;
    public static final int colorTextHint = 0x7f06008a;
    public static final int colorTextOrange = 0x7f06008b;
    public static final int colorTextPink = 0x7f06008c;
    public static final int colorTextRed = 0x7f06008d;
    public static final int colorTextWhite = 0x7f06008e;
    /**
     * The colorText entries end at 0x008e and this underscore name follows at 0x008f, since 'T' is
     * below '_'; contentBgColor (0x0092, static block) comes after the three color_ names because
     * 'l' sorts before 'n' at the third character.
     */
    public static final int color_permission_btn_apply_bg = 0x7f06008f;
    public static final int color_permission_btn_apply_text = 0x7f060090;
    public static final int color_text_failed_background = 0x7f060091;
    public static final int countBadgeBgColor = 0x7f060093;
    public static final int countBadgeTextColor = 0x7f060094;
    public static final int dateTimelineBgColor = 0x7f060095;
    public static final int dateTimelineCircleColor = 0x7f060096;
    public static final int dateTimelineTextColor = 0x7f060097;
    public static final int default_color = 0x7f060098;
    public static final int default_high_light_color = 0x7f060099;
    public static final int design_bottom_navigation_shadow_color = 0x7f06009a;
    public static final int design_box_stroke_color = 0x7f06009b;
    /**
     * All design_dark_default entries (0x009c to 0x00a8) sort ahead of the design_default ones
     * (0x00a9 to 0x00b5) because 'da' precedes 'de'. Both runs have 13 members with the same
     * suffixes in the same order, so matching suffixes are 13 apart, for example background at
     * 0x009c and 0x00a9.
     */
    public static final int design_dark_default_color_background = 0x7f06009c;
    public static final int design_dark_default_color_error = 0x7f06009d;
    public static final int design_dark_default_color_on_background = 0x7f06009e;
    public static final int design_dark_default_color_on_error = 0x7f06009f;
    public static final int design_dark_default_color_on_primary = 0x7f0600a0;
    public static final int design_dark_default_color_on_secondary = 0x7f0600a1;
    public static final int design_dark_default_color_on_surface = 0x7f0600a2;
    public static final int design_dark_default_color_primary = 0x7f0600a3;
    public static final int design_dark_default_color_primary_dark = 0x7f0600a4;
    public static final int design_dark_default_color_primary_variant = 0x7f0600a5;
    public static final int design_dark_default_color_secondary = 0x7f0600a6;
    public static final int design_dark_default_color_secondary_variant = 0x7f0600a7;
    public static final int design_dark_default_color_surface = 0x7f0600a8;
    public static final int design_default_color_background = 0x7f0600a9;
    public static final int design_default_color_error = 0x7f0600aa;
    public static final int design_default_color_on_background = 0x7f0600ab;
    public static final int design_default_color_on_error = 0x7f0600ac;
    public static final int design_default_color_on_primary = 0x7f0600ad;
    public static final int design_default_color_on_secondary = 0x7f0600ae;
    public static final int design_default_color_on_surface = 0x7f0600af;
    public static final int design_default_color_primary = 0x7f0600b0;
    public static final int design_default_color_primary_dark = 0x7f0600b1;
    public static final int design_default_color_primary_variant = 0x7f0600b2;
    public static final int design_default_color_secondary = 0x7f0600b3;
    public static final int design_default_color_secondary_variant = 0x7f0600b4;
    public static final int design_default_color_surface = 0x7f0600b5;
    public static final int design_error = 0x7f0600b6;
    public static final int design_fab_shadow_end_color = 0x7f0600b7;
    public static final int design_fab_shadow_mid_color = 0x7f0600b8;
    public static final int design_fab_shadow_start_color = 0x7f0600b9;
    public static final int design_fab_stroke_end_inner_color = 0x7f0600ba;
    public static final int design_fab_stroke_end_outer_color = 0x7f0600bb;
    public static final int design_fab_stroke_top_inner_color = 0x7f0600bc;
    public static final int design_fab_stroke_top_outer_color = 0x7f0600bd;
    public static final int design_icon_tint = 0x7f0600be;
    public static final int design_snackbar_background_color = 0x7f0600bf;
    public static final int dialogBgColor = 0x7f0600c0;
    public static final int dialogNegativeBtnTextColor = 0x7f0600c1;
    public static final int dialogPositiveBtnTextColor = 0x7f0600c2;
    public static final int dim_foreground_disabled_material_dark = 0x7f0600c3;
    public static final int dim_foreground_disabled_material_light = 0x7f0600c4;
    public static final int dim_foreground_material_dark = 0x7f0600c5;
    public static final int dim_foreground_material_light = 0x7f0600c6;
    /**
     * dividerDarkColor sorts right after this name at 0x00c8, because 'C' (0x43) is below 'D'
     * (0x44), and it is set in the static block; the next literal run therefore starts at 0x00c9.
     */
    public static final int dividerColor = 0x7f0600c7;
    public static final int dracula_album_dropdown_count_text = 0x7f0600c9;
    public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f0600ca;
    public static final int dracula_album_dropdown_title_text = 0x7f0600cb;
    public static final int dracula_album_empty_view = 0x7f0600cc;
    public static final int dracula_album_popup_bg = 0x7f0600cd;
    public static final int dracula_bottom_toolbar_apply = 0x7f0600ce;
    public static final int dracula_bottom_toolbar_apply_text = 0x7f0600cf;
    public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f0600d0;
    public static final int dracula_bottom_toolbar_bg = 0x7f0600d1;
    public static final int dracula_bottom_toolbar_preview = 0x7f0600d2;
    public static final int dracula_bottom_toolbar_preview_text = 0x7f0600d3;
    public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f0600d4;
    public static final int dracula_capture = 0x7f0600d5;
    public static final int dracula_item_checkCircle_backgroundColor = 0x7f0600d6;
    public static final int dracula_item_checkCircle_borderColor = 0x7f0600d7;
    public static final int dracula_item_placeholder = 0x7f0600d8;
    public static final int dracula_page_bg = 0x7f0600d9;
    public static final int dracula_preview_bottom_toolbar_apply = 0x7f0600da;
    public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f0600db;
    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f0600dc;
    public static final int dracula_preview_bottom_toolbar_back_text = 0x7f0600dd;
    public static final int dracula_primary = 0x7f0600de;
    public static final int dracula_primary_dark = 0x7f0600df;
    /**
     * Sorts one below error_color_material_dark (0x00e1) by the same camelCase-before-underscore
     * rule: 'C' (0x43) is below '_' (0x5f).
     */
    public static final int errorColor = 0x7f0600e0;
    public static final int error_color_material_dark = 0x7f0600e1;
    public static final int error_color_material_light = 0x7f0600e2;
    public static final int fabBgColor = 0x7f0600e3;
    public static final int fabIconColor = 0x7f0600e4;
    public static final int fabRippleColor = 0x7f0600e5;
    public static final int fabTextColor = 0x7f0600e6;
    public static final int fastScrollBubbleBgColor = 0x7f0600e7;
    public static final int fastScrollBubbleTextColor = 0x7f0600e8;
    public static final int fastScrollHandleColor = 0x7f0600e9;
    public static final int foreground_material_dark = 0x7f0600ea;
    public static final int foreground_material_light = 0x7f0600eb;
    /**
     * green100, green20 and green38 (0x00ec to 0x00ee, static block) precede this field because
     * digits compare as characters, '1' < '2' < '3' < '5'; green87 follows green70 at 0x00f1,
     * again from the static block.
     */
    public static final int green54 = 0x7f0600ef;
    public static final int green70 = 0x7f0600f0;
    /**
     * 0x00f2 to 0x00f5 go to the four halloweenDay entries in the static block ('ha' before 'he'),
     * so this field resumes at 0x00f6.
     */
    public static final int headTitleColor = 0x7f0600f6;
    public static final int headTitleSelectedColor = 0x7f0600f7;
    /**
     * Sorts after headTitleSelectedColor (0x00f7) because 'headT' against 'heade' is decided by
     * 'T' (0x54) against 'e' (0x65); letter case, not meaning, fixes the position.
     */
    public static final int headers_text_color = 0x7f0600f8;
    public static final int heatChartTextBlackColor = 0x7f0600f9;
    public static final int heatChartTextWhiteColor = 0x7f0600fa;
    public static final int highlighted_text_material_dark = 0x7f0600fb;
    public static final int highlighted_text_material_light = 0x7f0600fc;
    public static final int itemNoteTagBgColor = 0x7f060101;
    /**
     * Eight consecutive literals, 0x0103 to 0x010a, share this prefix; the run follows
     * keywordHighlight (0x0102, static block), where 'ke' sorts before 'ks', and ends before
     * largeTextColor at 0x010b.
     */
    public static final int ksw_md_back_color = 0x7f060103;
    public static final int ksw_md_ripple_checked = 0x7f060104;
    public static final int ksw_md_ripple_normal = 0x7f060105;
    public static final int ksw_md_solid_checked = 0x7f060106;
    public static final int ksw_md_solid_checked_disable = 0x7f060107;
    public static final int ksw_md_solid_disable = 0x7f060108;
    public static final int ksw_md_solid_normal = 0x7f060109;
    public static final int ksw_md_solid_shadow = 0x7f06010a;
    public static final int largeTextColor = 0x7f06010b;
    public static final int largeTextSecondaryColor = 0x7f06010c;
    /**
     * The bare name less (0x010d, static block) falls just before this field, far from more
     * (0x0244), veryLess (0x0312) and veryMore (0x0313): names related only by suffix end up
     * adjacent only when they also share a prefix.
     */
    public static final int lineChartCircleColor = 0x7f06010e;
    public static final int lineChartCircleHoleColor = 0x7f06010f;
    public static final int lineChartFillEndColor = 0x7f060110;
    public static final int lineChartFillStartColor = 0x7f060111;
    public static final int lineChartLineColor = 0x7f060112;
    public static final int material_blue_grey_800 = 0x7f060113;
    public static final int material_blue_grey_900 = 0x7f060114;
    public static final int material_blue_grey_950 = 0x7f060115;
    public static final int material_cursor_color = 0x7f060116;
    public static final int material_deep_teal_200 = 0x7f060117;
    public static final int material_deep_teal_500 = 0x7f060118;
    /**
     * The numeric suffixes sort as text here too: 100 (0x0119), 300 (0x011a), 50 (0x011b), 600
     * (0x011c), so 50 sits between 300 and 600 rather than first.
     */
    public static final int material_grey_100 = 0x7f060119;
    public static final int material_grey_300 = 0x7f06011a;
    public static final int material_grey_50 = 0x7f06011b;
    public static final int material_grey_600 = 0x7f06011c;
    public static final int material_grey_800 = 0x7f06011d;
    public static final int material_grey_850 = 0x7f06011e;
    public static final int material_grey_900 = 0x7f06011f;
    public static final int material_on_background_disabled = 0x7f060120;
    public static final int material_on_background_emphasis_high_type = 0x7f060121;
    public static final int material_on_background_emphasis_medium = 0x7f060122;
    public static final int material_on_primary_disabled = 0x7f060123;
    public static final int material_on_primary_emphasis_high_type = 0x7f060124;
    public static final int material_on_primary_emphasis_medium = 0x7f060125;
    public static final int material_on_surface_disabled = 0x7f060126;
    public static final int material_on_surface_emphasis_high_type = 0x7f060127;
    public static final int material_on_surface_emphasis_medium = 0x7f060128;
    public static final int material_on_surface_stroke = 0x7f060129;
    public static final int material_slider_active_tick_marks_color = 0x7f06012a;
    public static final int material_slider_active_track_color = 0x7f06012b;
    public static final int material_slider_halo_color = 0x7f06012c;
    public static final int material_slider_inactive_tick_marks_color = 0x7f06012d;
    public static final int material_slider_inactive_track_color = 0x7f06012e;
    public static final int material_slider_thumb_color = 0x7f06012f;
    public static final int material_timepicker_button_background = 0x7f060130;
    public static final int material_timepicker_button_stroke = 0x7f060131;
    public static final int material_timepicker_clock_text_color = 0x7f060132;
    public static final int material_timepicker_clockface = 0x7f060133;
    public static final int material_timepicker_modebutton_tint = 0x7f060134;
    /**
     * The mdDialog names take 0x0135 to 0x0138, ahead of every md_ name, because 'D' (0x44) is
     * below '_' (0x5f); they follow material_timepicker_modebutton_tint (0x0134) since 'a'
     * precedes 'd' at the second character.
     */
    public static final int mdDialogButtonColor = 0x7f060135;
    public static final int mdDialogContentTextColor = 0x7f060136;
    public static final int mdDialogDivider = 0x7f060137;
    public static final int mdDialogTitleTextColor = 0x7f060138;
    /**
     * Each md_ family that has A entries has 14 members in one fixed string order: 100, 200, 300,
     * 400, 50, 500, 600, 700, 800, 900, A100, A200, A400, A700. The A entries follow 900 because
     * 'A' (0x41) is above '9' (0x39). For this family, 0x0146 - 0x0139 + 1 = 14.
     */
    public static final int md_amber_100 = 0x7f060139;
    public static final int md_amber_200 = 0x7f06013a;
    public static final int md_amber_300 = 0x7f06013b;
    public static final int md_amber_400 = 0x7f06013c;
    public static final int md_amber_50 = 0x7f06013d;
    public static final int md_amber_500 = 0x7f06013e;
    public static final int md_amber_600 = 0x7f06013f;
    public static final int md_amber_700 = 0x7f060140;
    public static final int md_amber_800 = 0x7f060141;
    public static final int md_amber_900 = 0x7f060142;
    public static final int md_amber_A100 = 0x7f060143;
    public static final int md_amber_A200 = 0x7f060144;
    public static final int md_amber_A400 = 0x7f060145;
    public static final int md_amber_A700 = 0x7f060146;
    /**
     * A single entry between md_amber_A700 (0x0146) and md_blue_100 (0x0148), placed there because
     * 'bla' sorts before 'blu'.
     */
    public static final int md_black_1000 = 0x7f060147;
    public static final int md_blue_100 = 0x7f060148;
    public static final int md_blue_200 = 0x7f060149;
    public static final int md_blue_300 = 0x7f06014a;
    public static final int md_blue_400 = 0x7f06014b;
    public static final int md_blue_50 = 0x7f06014c;
    public static final int md_blue_500 = 0x7f06014d;
    public static final int md_blue_600 = 0x7f06014e;
    public static final int md_blue_700 = 0x7f06014f;
    public static final int md_blue_800 = 0x7f060150;
    public static final int md_blue_900 = 0x7f060151;
    public static final int md_blue_A100 = 0x7f060152;
    public static final int md_blue_A200 = 0x7f060153;
    public static final int md_blue_A400 = 0x7f060154;
    public static final int md_blue_A700 = 0x7f060155;
    /**
     * This family (0x0156 to 0x015f) has only the ten numeric members and no A entries, so it
     * spans 10 values, the same shape as md_brown and md_grey. It follows md_blue_A700 because 'A'
     * (0x41) sorts below 'g' (0x67).
     */
    public static final int md_blue_grey_100 = 0x7f060156;
    public static final int md_blue_grey_200 = 0x7f060157;
    public static final int md_blue_grey_300 = 0x7f060158;
    public static final int md_blue_grey_400 = 0x7f060159;
    public static final int md_blue_grey_50 = 0x7f06015a;
    public static final int md_blue_grey_500 = 0x7f06015b;
    public static final int md_blue_grey_600 = 0x7f06015c;
    public static final int md_blue_grey_700 = 0x7f06015d;
    public static final int md_blue_grey_800 = 0x7f06015e;
    public static final int md_blue_grey_900 = 0x7f06015f;
    public static final int md_brown_100 = 0x7f060160;
    public static final int md_brown_200 = 0x7f060161;
    public static final int md_brown_300 = 0x7f060162;
    public static final int md_brown_400 = 0x7f060163;
    public static final int md_brown_50 = 0x7f060164;
    public static final int md_brown_500 = 0x7f060165;
    public static final int md_brown_600 = 0x7f060166;
    public static final int md_brown_700 = 0x7f060167;
    public static final int md_brown_800 = 0x7f060168;
    public static final int md_brown_900 = 0x7f060169;
    /**
     * This name and its _dark variant (0x016b) sit between md_brown_900 and md_cyan_100 because
     * 'br' precedes 'bt'; the position follows the name alone.
     */
    public static final int md_btn_selected = 0x7f06016a;
    public static final int md_btn_selected_dark = 0x7f06016b;
    public static final int md_cyan_100 = 0x7f06016c;
    public static final int md_cyan_200 = 0x7f06016d;
    public static final int md_cyan_300 = 0x7f06016e;
    public static final int md_cyan_400 = 0x7f06016f;
    public static final int md_cyan_50 = 0x7f060170;
    public static final int md_cyan_500 = 0x7f060171;
    public static final int md_cyan_600 = 0x7f060172;
    public static final int md_cyan_700 = 0x7f060173;
    public static final int md_cyan_800 = 0x7f060174;
    public static final int md_cyan_900 = 0x7f060175;
    public static final int md_cyan_A100 = 0x7f060176;
    public static final int md_cyan_A200 = 0x7f060177;
    public static final int md_cyan_A400 = 0x7f060178;
    public static final int md_cyan_A700 = 0x7f060179;
    public static final int md_deep_orange_100 = 0x7f06017a;
    public static final int md_deep_orange_200 = 0x7f06017b;
    public static final int md_deep_orange_300 = 0x7f06017c;
    public static final int md_deep_orange_400 = 0x7f06017d;
    public static final int md_deep_orange_50 = 0x7f06017e;
    public static final int md_deep_orange_500 = 0x7f06017f;
    public static final int md_deep_orange_600 = 0x7f060180;
    public static final int md_deep_orange_700 = 0x7f060181;
    public static final int md_deep_orange_800 = 0x7f060182;
    public static final int md_deep_orange_900 = 0x7f060183;
    public static final int md_deep_orange_A100 = 0x7f060184;
    public static final int md_deep_orange_A200 = 0x7f060185;
    public static final int md_deep_orange_A400 = 0x7f060186;
    public static final int md_deep_orange_A700 = 0x7f060187;
    public static final int md_deep_purple_100 = 0x7f060188;
    public static final int md_deep_purple_200 = 0x7f060189;
    public static final int md_deep_purple_300 = 0x7f06018a;
    public static final int md_deep_purple_400 = 0x7f06018b;
    public static final int md_deep_purple_50 = 0x7f06018c;
    public static final int md_deep_purple_500 = 0x7f06018d;
    public static final int md_deep_purple_600 = 0x7f06018e;
    public static final int md_deep_purple_700 = 0x7f06018f;
    public static final int md_deep_purple_800 = 0x7f060190;
    public static final int md_deep_purple_900 = 0x7f060191;
    public static final int md_deep_purple_A100 = 0x7f060192;
    public static final int md_deep_purple_A200 = 0x7f060193;
    public static final int md_deep_purple_A400 = 0x7f060194;
    public static final int md_deep_purple_A700 = 0x7f060195;
    public static final int md_disabled_text_dark_theme = 0x7f060196;
    public static final int md_disabled_text_light_theme = 0x7f060197;
    public static final int md_divider_dark_theme = 0x7f060198;
    public static final int md_divider_light_theme = 0x7f060199;
    public static final int md_green_100 = 0x7f06019a;
    public static final int md_green_200 = 0x7f06019b;
    public static final int md_green_300 = 0x7f06019c;
    public static final int md_green_400 = 0x7f06019d;
    public static final int md_green_50 = 0x7f06019e;
    public static final int md_green_500 = 0x7f06019f;
    public static final int md_green_600 = 0x7f0601a0;
    public static final int md_green_700 = 0x7f0601a1;
    public static final int md_green_800 = 0x7f0601a2;
    public static final int md_green_900 = 0x7f0601a3;
    public static final int md_green_A100 = 0x7f0601a4;
    public static final int md_green_A200 = 0x7f0601a5;
    public static final int md_green_A400 = 0x7f0601a6;
    public static final int md_green_A700 = 0x7f0601a7;
    /**
     * Two members of this family, md_grey_200 (0x01a9) and md_grey_50 (0x01ac), are static-block
     * fields while the other eight are literals, so only these eight can serve as switch case
     * labels or annotation values.
     */
    public static final int md_grey_100 = 0x7f0601a8;
    public static final int md_grey_300 = 0x7f0601aa;
    public static final int md_grey_400 = 0x7f0601ab;
    public static final int md_grey_500 = 0x7f0601ad;
    public static final int md_grey_600 = 0x7f0601ae;
    public static final int md_grey_700 = 0x7f0601af;
    public static final int md_grey_800 = 0x7f0601b0;
    public static final int md_grey_900 = 0x7f0601b1;
    public static final int md_indigo_100 = 0x7f0601b2;
    public static final int md_indigo_200 = 0x7f0601b3;
    public static final int md_indigo_300 = 0x7f0601b4;
    public static final int md_indigo_400 = 0x7f0601b5;
    public static final int md_indigo_50 = 0x7f0601b6;
    public static final int md_indigo_500 = 0x7f0601b7;
    public static final int md_indigo_600 = 0x7f0601b8;
    public static final int md_indigo_700 = 0x7f0601b9;
    public static final int md_indigo_800 = 0x7f0601ba;
    public static final int md_indigo_900 = 0x7f0601bb;
    public static final int md_indigo_A100 = 0x7f0601bc;
    public static final int md_indigo_A200 = 0x7f0601bd;
    public static final int md_indigo_A400 = 0x7f0601be;
    public static final int md_indigo_A700 = 0x7f0601bf;
    public static final int md_light_blue_100 = 0x7f0601c0;
    public static final int md_light_blue_200 = 0x7f0601c1;
    public static final int md_light_blue_300 = 0x7f0601c2;
    public static final int md_light_blue_400 = 0x7f0601c3;
    public static final int md_light_blue_50 = 0x7f0601c4;
    public static final int md_light_blue_500 = 0x7f0601c5;
    public static final int md_light_blue_600 = 0x7f0601c6;
    public static final int md_light_blue_700 = 0x7f0601c7;
    public static final int md_light_blue_800 = 0x7f0601c8;
    public static final int md_light_blue_900 = 0x7f0601c9;
    public static final int md_light_blue_A100 = 0x7f0601ca;
    public static final int md_light_blue_A200 = 0x7f0601cb;
    public static final int md_light_blue_A400 = 0x7f0601cc;
    public static final int md_light_blue_A700 = 0x7f0601cd;
    public static final int md_light_green_100 = 0x7f0601ce;
    public static final int md_light_green_200 = 0x7f0601cf;
    public static final int md_light_green_300 = 0x7f0601d0;
    public static final int md_light_green_400 = 0x7f0601d1;
    public static final int md_light_green_50 = 0x7f0601d2;
    public static final int md_light_green_500 = 0x7f0601d3;
    public static final int md_light_green_600 = 0x7f0601d4;
    public static final int md_light_green_700 = 0x7f0601d5;
    public static final int md_light_green_800 = 0x7f0601d6;
    public static final int md_light_green_900 = 0x7f0601d7;
    public static final int md_light_green_A100 = 0x7f0601d8;
    public static final int md_light_green_A200 = 0x7f0601d9;
    public static final int md_light_green_A400 = 0x7f0601da;
    public static final int md_light_green_A700 = 0x7f0601db;
    public static final int md_lime_100 = 0x7f0601dc;
    public static final int md_lime_200 = 0x7f0601dd;
    public static final int md_lime_300 = 0x7f0601de;
    public static final int md_lime_400 = 0x7f0601df;
    public static final int md_lime_50 = 0x7f0601e0;
    public static final int md_lime_500 = 0x7f0601e1;
    public static final int md_lime_600 = 0x7f0601e2;
    public static final int md_lime_700 = 0x7f0601e3;
    public static final int md_lime_800 = 0x7f0601e4;
    public static final int md_lime_900 = 0x7f0601e5;
    public static final int md_lime_A100 = 0x7f0601e6;
    public static final int md_lime_A200 = 0x7f0601e7;
    public static final int md_lime_A400 = 0x7f0601e8;
    public static final int md_lime_A700 = 0x7f0601e9;
    /**
     * Sits between md_lime_A700 (0x01e9) and md_orange_100 (0x01eb) because 'lim' precedes 'lis'.
     */
    public static final int md_list_item_textcolor = 0x7f0601ea;
    public static final int md_orange_100 = 0x7f0601eb;
    public static final int md_orange_200 = 0x7f0601ec;
    public static final int md_orange_300 = 0x7f0601ed;
    public static final int md_orange_400 = 0x7f0601ee;
    public static final int md_orange_50 = 0x7f0601ef;
    public static final int md_orange_500 = 0x7f0601f0;
    public static final int md_orange_600 = 0x7f0601f1;
    public static final int md_orange_700 = 0x7f0601f2;
    public static final int md_orange_800 = 0x7f0601f3;
    public static final int md_orange_900 = 0x7f0601f4;
    public static final int md_orange_A100 = 0x7f0601f5;
    public static final int md_orange_A200 = 0x7f0601f6;
    public static final int md_orange_A400 = 0x7f0601f7;
    public static final int md_orange_A700 = 0x7f0601f8;
    public static final int md_pink_100 = 0x7f0601f9;
    public static final int md_pink_200 = 0x7f0601fa;
    public static final int md_pink_300 = 0x7f0601fb;
    public static final int md_pink_400 = 0x7f0601fc;
    public static final int md_pink_50 = 0x7f0601fd;
    public static final int md_pink_500 = 0x7f0601fe;
    public static final int md_pink_600 = 0x7f0601ff;
    public static final int md_pink_700 = 0x7f060200;
    public static final int md_pink_800 = 0x7f060201;
    public static final int md_pink_900 = 0x7f060202;
    public static final int md_pink_A100 = 0x7f060203;
    public static final int md_pink_A200 = 0x7f060204;
    public static final int md_pink_A400 = 0x7f060205;
    public static final int md_pink_A700 = 0x7f060206;
    public static final int md_purple_100 = 0x7f060207;
    public static final int md_purple_200 = 0x7f060208;
    public static final int md_purple_300 = 0x7f060209;
    public static final int md_purple_400 = 0x7f06020a;
    public static final int md_purple_50 = 0x7f06020b;
    public static final int md_purple_500 = 0x7f06020c;
    public static final int md_purple_600 = 0x7f06020d;
    public static final int md_purple_700 = 0x7f06020e;
    public static final int md_purple_800 = 0x7f06020f;
    public static final int md_purple_900 = 0x7f060210;
    public static final int md_purple_A100 = 0x7f060211;
    public static final int md_purple_A200 = 0x7f060212;
    public static final int md_purple_A400 = 0x7f060213;
    public static final int md_purple_A700 = 0x7f060214;
    public static final int md_red_100 = 0x7f060215;
    public static final int md_red_200 = 0x7f060216;
    public static final int md_red_300 = 0x7f060217;
    public static final int md_red_400 = 0x7f060218;
    public static final int md_red_50 = 0x7f060219;
    public static final int md_red_500 = 0x7f06021a;
    public static final int md_red_600 = 0x7f06021b;
    public static final int md_red_700 = 0x7f06021c;
    public static final int md_red_800 = 0x7f06021d;
    public static final int md_red_900 = 0x7f06021e;
    public static final int md_red_A100 = 0x7f06021f;
    public static final int md_red_A200 = 0x7f060220;
    public static final int md_red_A400 = 0x7f060221;
    public static final int md_red_A700 = 0x7f060222;
    public static final int md_teal_100 = 0x7f060223;
    public static final int md_teal_200 = 0x7f060224;
    public static final int md_teal_300 = 0x7f060225;
    public static final int md_teal_400 = 0x7f060226;
    public static final int md_teal_50 = 0x7f060227;
    public static final int md_teal_500 = 0x7f060228;
    public static final int md_teal_600 = 0x7f060229;
    public static final int md_teal_700 = 0x7f06022a;
    public static final int md_teal_800 = 0x7f06022b;
    public static final int md_teal_900 = 0x7f06022c;
    public static final int md_teal_A100 = 0x7f06022d;
    public static final int md_teal_A200 = 0x7f06022e;
    public static final int md_teal_A400 = 0x7f06022f;
    public static final int md_teal_A700 = 0x7f060230;
    /**
     * A single entry between the md_teal and md_yellow families, since 'te' < 'wh' < 'ye'.
     */
    public static final int md_white_1000 = 0x7f060231;
    public static final int md_yellow_100 = 0x7f060232;
    public static final int md_yellow_200 = 0x7f060233;
    public static final int md_yellow_300 = 0x7f060234;
    public static final int md_yellow_400 = 0x7f060235;
    public static final int md_yellow_50 = 0x7f060236;
    public static final int md_yellow_500 = 0x7f060237;
    public static final int md_yellow_600 = 0x7f060238;
    public static final int md_yellow_700 = 0x7f060239;
    public static final int md_yellow_800 = 0x7f06023a;
    public static final int md_yellow_900 = 0x7f06023b;
    public static final int md_yellow_A100 = 0x7f06023c;
    public static final int md_yellow_A200 = 0x7f06023d;
    public static final int md_yellow_A400 = 0x7f06023e;
    public static final int md_yellow_A700 = 0x7f06023f;
    /**
     * The md_ entries end at 0x023f; the 17 values 0x0240 to 0x0250 go to static-block fields
     * (four midAutumnFestival entries, more, and twelve movie entries), and the literal numbering
     * restarts here at 0x0251.
     */
    public static final int mpm_black_12_opacity = 0x7f060251;
    public static final int mpm_black_54_opacity = 0x7f060252;
    public static final int mpm_black_87_opacity = 0x7f060253;
    public static final int mpm_material_grey_50 = 0x7f060254;
    public static final int mpm_material_grey_850 = 0x7f060255;
    public static final int mpm_white = 0x7f060256;
    public static final int mpm_white_12_opacity = 0x7f060257;
    public static final int mpm_white_70_opacity = 0x7f060258;
    public static final int msal_loading = 0x7f060259;
    /**
     * The mtrl_ run covers 51 consecutive literals, 0x025a to 0x028c; no static-block name starts
     * with 'mtrl_', so nothing interleaves with it.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f06025a;
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f06025b;
    public static final int mtrl_bottom_nav_item_tint = 0x7f06025c;
    public static final int mtrl_bottom_nav_ripple_color = 0x7f06025d;
    public static final int mtrl_btn_bg_color_selector = 0x7f06025e;
    public static final int mtrl_btn_ripple_color = 0x7f06025f;
    public static final int mtrl_btn_stroke_color_selector = 0x7f060260;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060261;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f060262;
    public static final int mtrl_btn_text_color_disabled = 0x7f060263;
    public static final int mtrl_btn_text_color_selector = 0x7f060264;
    public static final int mtrl_btn_transparent_bg_color = 0x7f060265;
    public static final int mtrl_calendar_item_stroke_color = 0x7f060266;
    public static final int mtrl_calendar_selected_range = 0x7f060267;
    public static final int mtrl_card_view_foreground = 0x7f060268;
    public static final int mtrl_card_view_ripple = 0x7f060269;
    public static final int mtrl_chip_background_color = 0x7f06026a;
    public static final int mtrl_chip_close_icon_tint = 0x7f06026b;
    public static final int mtrl_chip_surface_color = 0x7f06026c;
    public static final int mtrl_chip_text_color = 0x7f06026d;
    public static final int mtrl_choice_chip_background_color = 0x7f06026e;
    public static final int mtrl_choice_chip_ripple_color = 0x7f06026f;
    public static final int mtrl_choice_chip_text_color = 0x7f060270;
    public static final int mtrl_error = 0x7f060271;
    public static final int mtrl_fab_bg_color_selector = 0x7f060272;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f060273;
    public static final int mtrl_fab_ripple_color = 0x7f060274;
    public static final int mtrl_filled_background_color = 0x7f060275;
    public static final int mtrl_filled_icon_tint = 0x7f060276;
    public static final int mtrl_filled_stroke_color = 0x7f060277;
    public static final int mtrl_indicator_text_color = 0x7f060278;
    public static final int mtrl_navigation_item_background_color = 0x7f060279;
    public static final int mtrl_navigation_item_icon_tint = 0x7f06027a;
    public static final int mtrl_navigation_item_text_color = 0x7f06027b;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06027c;
    public static final int mtrl_on_surface_ripple_color = 0x7f06027d;
    public static final int mtrl_outlined_icon_tint = 0x7f06027e;
    public static final int mtrl_outlined_stroke_color = 0x7f06027f;
    public static final int mtrl_popupmenu_overlay_color = 0x7f060280;
    public static final int mtrl_scrim_color = 0x7f060281;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060282;
    public static final int mtrl_tabs_icon_color_selector = 0x7f060283;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060284;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060285;
    public static final int mtrl_tabs_ripple_color = 0x7f060286;
    public static final int mtrl_text_btn_text_color_selector = 0x7f060287;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f060288;
    public static final int mtrl_textinput_disabled_color = 0x7f060289;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06028a;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06028b;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06028c;
    public static final int my_zhihu_bottom_toolbar_preview = 0x7f06028d;
    public static final int my_zhihu_preview_bottom_toolbar_apply = 0x7f06028e;
    /**
     * 0x028f to 0x0291 hold none, noneDark and noneLight from the static block; 'non' precedes
     * 'not', so this field comes after them at 0x0292.
     */
    public static final int noteTabLayoutBgColor = 0x7f060292;
    public static final int noteViewIdeaTextBgColor = 0x7f060293;
    public static final int notification_action_color_filter = 0x7f060294;
    public static final int notification_icon_bg_color = 0x7f060295;
    public static final int notification_material_background_media_default_color = 0x7f060296;
    public static final int photoGuidelineColor = 0x7f060297;
    public static final int pieChartEmptyBarColor = 0x7f060298;
    public static final int pieChartHoleColor = 0x7f060299;
    public static final int pieChartValueLineColor = 0x7f06029a;
    public static final int pieChartValueTextColor = 0x7f06029b;
    public static final int popupMenuBgColor = 0x7f06029c;
    public static final int preference_fallback_accent_color = 0x7f06029d;
    public static final int preview_bottom_size = 0x7f06029e;
    public static final int preview_bottom_toolbar_bg = 0x7f06029f;
    public static final int primary_dark_material_dark = 0x7f0602a0;
    public static final int primary_dark_material_light = 0x7f0602a1;
    public static final int primary_material_dark = 0x7f0602a2;
    public static final int primary_material_light = 0x7f0602a3;
    public static final int primary_text_default_material_dark = 0x7f0602a4;
    public static final int primary_text_default_material_light = 0x7f0602a5;
    public static final int primary_text_disabled_material_dark = 0x7f0602a6;
    public static final int primary_text_disabled_material_light = 0x7f0602a7;
    public static final int proBadgeBackgroundColor = 0x7f0602a8;
    public static final int proBadgeTextColor = 0x7f0602a9;
    /**
     * 'proB' sorts before 'prog' because uppercase 'B' (0x42) is below 'g' (0x67), which puts the
     * two proBadge entries (0x02a8, 0x02a9) ahead of this one at 0x02aa; the four qixiFestival
     * values follow at 0x02ab to 0x02ae.
     */
    public static final int progressBarBgColor = 0x7f0602aa;
    public static final int radiobutton_themeable_attribute_color = 0x7f0602af;
    public static final int ratingbarBackgroundColor = 0x7f0602b0;
    public static final int ratingbarProgressColor = 0x7f0602b1;
    public static final int ratingbarSecondaryProgressColor = 0x7f0602b2;
    /**
     * readDoneBadgeBgColor (0x02b3) precedes this field and readingBadgeBgColor (0x02b5) follows
     * it, both from the static block: 'D' and 'T' are uppercase and sort below 'i', so
     * 'readingBadge' comes last of the three.
     */
    public static final int readTimeBadgeBackgroundColor = 0x7f0602b4;
    /**
     * The red entries sort by text like green: red100, red20, red38 and red54 take 0x02b6 to
     * 0x02b9 here, and red87 takes 0x02ba from the static block.
     */
    public static final int red100 = 0x7f0602b6;
    public static final int red20 = 0x7f0602b7;
    public static final int red38 = 0x7f0602b8;
    public static final int red54 = 0x7f0602b9;
    public static final int reviewSettingColorBorderColor = 0x7f0602bb;
    /**
     * rippleColor (0x02bd, static block) falls between this field and ripple_material_dark
     * (0x02be): 'rig' < 'rip', then 'C' < '_'.
     */
    public static final int rightColor = 0x7f0602bc;
    public static final int ripple_material_dark = 0x7f0602be;
    public static final int ripple_material_light = 0x7f0602bf;
    /**
     * The four searchField values (0x02c3 to 0x02c6, static block) fill the gap after this run,
     * ordered Hint, Icon, Outline, Text.
     */
    public static final int rpb_default_progress_bg_color = 0x7f0602c0;
    public static final int rpb_default_progress_color = 0x7f0602c1;
    public static final int rpb_default_text_color = 0x7f0602c2;
    public static final int secondary_text_default_material_dark = 0x7f0602c7;
    public static final int secondary_text_default_material_light = 0x7f0602c8;
    public static final int secondary_text_disabled_material_dark = 0x7f0602c9;
    public static final int secondary_text_disabled_material_light = 0x7f0602ca;
    public static final int select_color = 0x7f0602cb;
    /**
     * share_card_divider_color (0x02cc) is the only static-block entry with this prefix and sorts
     * first because 'd' precedes 's'; the three stroke values then take 0x02cd to 0x02cf.
     */
    public static final int share_card_stroke_color = 0x7f0602cd;
    public static final int share_card_stroke_selected_color = 0x7f0602ce;
    public static final int share_card_stroke_unselected_color = 0x7f0602cf;
    /**
     * The two groups alternate entry by entry here: sheetBgColor (0x02d0, static), this field
     * (0x02d1), sheetExpandedStatusBarColor (0x02d2, static), then the two sheetMenu literals;
     * ordering Bg, Drag, Expanded, Menu by their first letter reproduces the numbers.
     */
    public static final int sheetDragHandleColor = 0x7f0602d1;
    public static final int sheetMenuCancelTextColor = 0x7f0602d3;
    public static final int sheetMenuTitleTextColor = 0x7f0602d4;
    /**
     * The seven values 0x02d5 to 0x02db belong to sightColor, the four springFestival entries and
     * the two square entries in the static block; this field follows at 0x02dc.
     */
    public static final int swipeRefreshColor = 0x7f0602dc;
    public static final int switch_thumb_disabled_material_dark = 0x7f0602dd;
    public static final int switch_thumb_disabled_material_light = 0x7f0602de;
    public static final int switch_thumb_material_dark = 0x7f0602df;
    public static final int switch_thumb_material_light = 0x7f0602e0;
    public static final int switch_thumb_normal_material_dark = 0x7f0602e1;
    public static final int switch_thumb_normal_material_light = 0x7f0602e2;
    public static final int tabLayoutBgColor = 0x7f0602e3;
    public static final int tagSelectedBgColor = 0x7f0602e5;
    public static final int tagSelectedStrokeColor = 0x7f0602e6;
    public static final int tagSelectedTextColor = 0x7f0602e7;
    /**
     * tagTextColor (0x02e8, static) sits between the Selected and UnSelected triples because 'S' <
     * 'T' < 'U', and tagBackground (0x02e4) precedes both triples since 'B' is below 'S'.
     */
    public static final int tagUnSelectedBgColor = 0x7f0602e9;
    public static final int tagUnSelectedStrokeColor = 0x7f0602ea;
    public static final int tagUnSelectedTextColor = 0x7f0602eb;
    public static final int test_mtrl_calendar_day = 0x7f0602ec;
    public static final int test_mtrl_calendar_day_selected = 0x7f0602ed;
    /**
     * textColor (0x02ef, static) follows this field because 'B' is below 'C'; textSecondaryColor
     * (0x02f5, static) closes the text names just before toolbarBgColor at 0x02f6.
     */
    public static final int textBgShapeColor = 0x7f0602ee;
    public static final int textHighlightColorStrokeColor = 0x7f0602f0;
    public static final int textHintColor = 0x7f0602f1;
    public static final int textHintSecondaryColor = 0x7f0602f2;
    public static final int textInputLayoutBoxStrokeColor = 0x7f0602f3;
    public static final int textProtectMaskColor = 0x7f0602f4;
    public static final int toolbarBgColor = 0x7f0602f6;
    public static final int tooltipBgColor = 0x7f0602f7;
    public static final int tooltipTextColor = 0x7f0602f8;
    public static final int tooltip_background_dark = 0x7f0602f9;
    public static final int tooltip_background_light = 0x7f0602fa;
    /**
     * This name (0x02fb) precedes transparent (0x02fc, static) because 'l' < 'p', and
     * transparentWhite follows at 0x02fd because transparent is a prefix of it.
     */
    public static final int translucent_background = 0x7f0602fb;
    public static final int transparentWhite = 0x7f0602fd;
    /**
     * Sixteen consecutive literals, 0x02fe to 0x030d, share this prefix, with no static-block
     * entry interleaved.
     */
    public static final int ucrop_color_active_controls_color = 0x7f0602fe;
    public static final int ucrop_color_crop_background = 0x7f0602ff;
    public static final int ucrop_color_default_crop_frame = 0x7f060300;
    public static final int ucrop_color_default_crop_grid = 0x7f060301;
    public static final int ucrop_color_default_dimmed = 0x7f060302;
    public static final int ucrop_color_default_logo = 0x7f060303;
    public static final int ucrop_color_progress_wheel_line = 0x7f060304;
    public static final int ucrop_color_statusbar = 0x7f060305;
    public static final int ucrop_color_toolbar = 0x7f060306;
    public static final int ucrop_color_toolbar_widget = 0x7f060307;
    public static final int ucrop_color_widget = 0x7f060308;
    public static final int ucrop_color_widget_active = 0x7f060309;
    public static final int ucrop_color_widget_background = 0x7f06030a;
    public static final int ucrop_color_widget_rotate_mid_line = 0x7f06030b;
    public static final int ucrop_color_widget_text = 0x7f06030c;
    public static final int ucrop_scale_text_view_selector = 0x7f06030d;
    /**
     * The six values 0x030e to 0x0313 just below this entry go to the four valentinesDay fields
     * plus veryLess and veryMore, all from the static block, since 'va' < 've' < 'vi'.
     */
    public static final int viewMaskBgColor = 0x7f060314;
    public static final int warningColor = 0x7f060315;
    /**
     * white and white100 (0x031a, 0x031b, static) sort before white20, and white87 (0x0320,
     * static) follows white70, the same text order of suffixes as the green and red entries.
     */
    public static final int white20 = 0x7f06031c;
    public static final int white38 = 0x7f06031d;
    public static final int white54 = 0x7f06031e;
    public static final int white70 = 0x7f06031f;
    public static final int widgetBgPatternDarkColor = 0x7f060321;
    public static final int widgetBgPatternLightColor = 0x7f060322;
    public static final int widgetDarkBgColor = 0x7f060323;
    public static final int widgetDarkIconColor = 0x7f060324;
    public static final int widgetIdeaContentDarkColor = 0x7f060325;
    public static final int widgetIdeaContentLightColor = 0x7f060326;
    public static final int widgetLightBgColor = 0x7f060327;
    public static final int widgetLightIconColor = 0x7f060328;
    public static final int widgetNoteBookAuthorDarkColor = 0x7f060329;
    public static final int widgetNoteBookAuthorLightColor = 0x7f06032a;
    public static final int widgetNoteBookTitleDarkColor = 0x7f06032b;
    public static final int widgetNoteBookTitleLightColor = 0x7f06032c;
    public static final int widgetNoteContentDarkColor = 0x7f06032d;
    public static final int widgetNoteContentLightColor = 0x7f06032e;
    public static final int williamLineChartGradientFillEndColor = 0x7f06032f;
    public static final int williamLineChartGradientFillStartColor = 0x7f060330;
    /**
     * 0x0331 to 0x0336 go to windowBgColor, wishReadBadgeBgColor and the four womensDay entries in
     * the static block ('win' < 'wis' < 'wo' < 'ye').
     */
    public static final int yearMonthPickerUnderlineColor = 0x7f060337;
    /**
     * These entries run 100, 20, 38, 54, 87 at 0x0338 to 0x033c; unlike green, red and white, all
     * five are literals.
     */
    public static final int yellow100 = 0x7f060338;
    public static final int yellow20 = 0x7f060339;
    public static final int yellow38 = 0x7f06033a;
    public static final int yellow54 = 0x7f06033b;
    public static final int yellow87 = 0x7f06033c;
    public static final int zhihuBottomToolbarPreviewTextDisable = 0x7f06033d;
    public static final int zhihuCheckCircleBgColor = 0x7f06033e;
    public static final int zhihu_album_dropdown_count_text = 0x7f06033f;
    public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7f060340;
    public static final int zhihu_album_dropdown_title_text = 0x7f060341;
    public static final int zhihu_album_empty_view = 0x7f060342;
    public static final int zhihu_album_popup_bg = 0x7f060343;
    public static final int zhihu_bottom_toolbar_apply = 0x7f060344;
    public static final int zhihu_bottom_toolbar_apply_text = 0x7f060345;
    public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f060346;
    public static final int zhihu_bottom_toolbar_bg = 0x7f060347;
    public static final int zhihu_bottom_toolbar_preview = 0x7f060348;
    public static final int zhihu_bottom_toolbar_preview_text = 0x7f060349;
    public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f06034a;
    public static final int zhihu_capture = 0x7f06034b;
    public static final int zhihu_check_original_radio_disable = 0x7f06034c;
    public static final int zhihu_item_checkCircle_backgroundColor = 0x7f06034d;
    public static final int zhihu_item_checkCircle_borderColor = 0x7f06034e;
    public static final int zhihu_item_placeholder = 0x7f06034f;
    public static final int zhihu_page_bg = 0x7f060350;
    public static final int zhihu_preview_bottom_toolbar_apply = 0x7f060351;
    public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f060352;
    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f060353;
    public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f060354;
    public static final int zhihu_primary = 0x7f060355;
    /**
     * Holds 0x0356, the highest value in the class: 854 above the base 0x7f060000, or 2131100502
     * as a signed decimal int. All values stay below 0x80000000, so they are positive ints and a
     * difference between any two of them cannot overflow.
     */
    public static final int zhihu_primary_dark = 0x7f060356;
    /**
     * From here on the fields are blank finals without an initializer. They are not constant
     * variables, so javac reads them at run time instead of copying the value into callers, they
     * cannot be switch case labels or annotation element values, and reading one triggers
     * initialization of Color. Each must be assigned exactly once in the static block, or
     * compilation fails.
     */
    public static final int textSecondaryColor;
    public static final int abandonBadgeBgColor;
    public static final int searchFieldIconColor;
    public static final int red87;
    public static final int waterlooBridgeIdeaTextColor;
    public static final int movieDunkirkIdeaTextColor;
    public static final int waterlooBridgeInfoTextColor;
    public static final int civetSunsetInfoTextColor;
    public static final int green87;
    /**
     * less, more, veryLess and veryMore lie far apart in value (0x010d, 0x0244, 0x0312, 0x0313)
     * because each sorts by its own first letters; prefixed quadruples such as womensDay instead
     * take four consecutive values.
     */
    public static final int less;
    public static final int movieContinentInfoTextColor;
    public static final int civetSunriseInfoTextColor;
    public static final int christmasLess;
    public static final int sheetExpandedStatusBarColor;
    public static final int halloweenDayVeryMore;
    public static final int womensDayMore;
    public static final int civetGirlWithCatIdeaTextBgColor;
    public static final int valentinesDayMore;
    public static final int black87;
    public static final int civetSunsetIdeaTextBgColor;
    public static final int civetDesertIdeaTextBgColor;
    public static final int wishReadBadgeBgColor;
    public static final int movieBunnyIdeaTextColor;
    public static final int womensDayLess;
    public static final int searchFieldOutlineColor;
    public static final int bookEditDeleteNormalIconColor;
    public static final int civetSunriseIdeaTextBgColor;
    public static final int qixiFestivalVeryMore;
    public static final int christmasMore;
    public static final int movieContinentIdeaTextColor;
    public static final int movieDunkirkIdeaTextBgColor;
    public static final int sightColor;
    public static final int womensDayVeryMore;
    public static final int waterlooBridgeNoteTextColor;
    public static final int rippleColor;
    public static final int springFestivalVeryLess;
    public static final int christmasEveLess;
    public static final int civetDesertSunsetNoteTextColor;
    public static final int halloweenDayVeryLess;
    public static final int movieBunnyIdeaTextBgColor;
    public static final int civetSunsetNoteTextColor;
    public static final int civetMoonNoteTextColor;
    public static final int iconOpaqueColor;
    /**
     * Although declared among unrelated names, colorAccent receives 0x007d, next to
     * colorAccentDark and colorAccentLight; declaration order in this list affects no value, only
     * the assignment in the static block does.
     */
    public static final int colorAccent;
    public static final int civetGirlWithCatIdeaTextColor;
    public static final int womensDayVeryLess;
    public static final int tagBackground;
    public static final int windowBgColor;
    public static final int midAutumnFestivalVeryMore;
    public static final int searchFieldTextColor;
    public static final int qixiFestivalVeryLess;
    public static final int veryMore;
    public static final int readingBadgeBgColor;
    public static final int movieDunkirkInfoTextColor;
    public static final int qixiFestivalLess;
    public static final int veryLess;
    public static final int civetDesertSunsetInfoTextColor;
    public static final int sheetBgColor;
    public static final int christmasVeryLess;
    public static final int movieBunnyInfoTextColor;
    public static final int civetSunsetIdeaTextColor;
    public static final int valentinesDayVeryMore;
    public static final int springFestivalLess;
    public static final int movieBunnyNoteTextColor;
    public static final int civetSunriseIdeaTextColor;
    public static final int civetDesertIdeaTextColor;
    public static final int springFestivalMore;
    public static final int white87;
    public static final int valentinesDayLess;
    public static final int movieContinentIdeaTextBgColor;
    public static final int readDoneBadgeBgColor;
    public static final int colorPrimary;
    public static final int halloweenDayLess;
    public static final int dividerDarkColor;
    public static final int contentBgColor;
    public static final int waterlooBridgeIdeaTextBgColor;
    public static final int none;
    public static final int keywordHighlight;
    public static final int valentinesDayVeryLess;
    public static final int noneDark;
    public static final int midAutumnFestivalVeryLess;
    public static final int more;
    public static final int squareBorder;
    public static final int iconSecondaryColor;
    public static final int squareStrokeColor;
    public static final int qixiFestivalMore;
    public static final int civetDesertNoteTextColor;
    public static final int green100;
    public static final int halloweenDayMore;
    public static final int tagTextColor;
    public static final int civetGirlWithCatNoteTextColor;
    public static final int noneLight;
    public static final int transparent;
    public static final int movieDunkirkNoteTextColor;
    public static final int black100;
    public static final int textColor;
    public static final int midAutumnFestivalMore;
    public static final int christmasEveVeryMore;
    public static final int black20;
    public static final int civetDesertSunsetIdeaTextColor;
    public static final int civetMoonIdeaTextColor;
    public static final int civetMoonIdeaTextBgColor;
    public static final int christmasEveVeryLess;
    public static final int christmasVeryMore;
    public static final int black38;
    public static final int black54;
    public static final int bookCoverBorderColor;
    public static final int bookEditDeleteDisableIconColor;
    /**
     * Declaration order has no effect on initialization either, since no initializer reads another
     * field; the static block alone decides what each field holds.
     */
    public static final int card_pure_color_white_bg;
    public static final int card_pure_color_white_primary_font_color;
    public static final int card_pure_color_white_sub_font_color;
    public static final int christmasEveMore;
    public static final int civetDesertSunsetIdeaTextBgColor;
    public static final int civetGirlWithCatInfoTextColor;
    public static final int civetSunriseNoteTextColor;
    public static final int green20;
    public static final int green38;
    public static final int iconColor;
    public static final int md_grey_200;
    public static final int md_grey_50;
    public static final int midAutumnFestivalLess;
    public static final int movieContinentNoteTextColor;
    public static final int searchFieldHintColor;
    public static final int share_card_divider_color;
    public static final int springFestivalVeryMore;
    /**
     * white gets 0x031a in the static block, while transparentWhite is a literal; whether a name
     * is a compile-time constant depends only on which group declares it.
     */
    public static final int white;
    public static final int white100;

    static {
        // Runs once, when the JVM initializes Color; the JVM locks class initialization, so
        // another thread reading one of these fields meanwhile waits until the block finishes.
        // Reading a literal field does not start this block, because constant variables are
        // resolved at compile time. Assignments follow the string order of the names, so values
        // rise along the block, starting at 0x7f060000, the lowest in the class.
        abandonBadgeBgColor = 0x7f060000;
        // black100 to black87 take 0x0025 to 0x0029, the values skipped between black and
        // blankBarColor among the literals.
        black100 = 0x7f060025;
        black20 = 0x7f060026;
        black38 = 0x7f060027;
        black54 = 0x7f060028;
        black87 = 0x7f060029;
        bookCoverBorderColor = 0x7f06002b;
        bookEditDeleteDisableIconColor = 0x7f06002c;
        bookEditDeleteNormalIconColor = 0x7f06002d;
        // The white card trio lands at 0x0050 to 0x0052, between the black card trio and
        // cardview_dark_background.
        card_pure_color_white_bg = 0x7f060050;
        card_pure_color_white_primary_font_color = 0x7f060051;
        card_pure_color_white_sub_font_color = 0x7f060052;
        // christmasEve names sort before the christmas ones because 'E' (0x45) is below 'L', 'M'
        // and 'V'. Within each stem the order is Less, More, VeryLess, VeryMore, so offsets from
        // the first value are +0, +1, +2, +3: christmas runs 0x005f to 0x0062.
        christmasEveLess = 0x7f06005b;
        christmasEveMore = 0x7f06005c;
        christmasEveVeryLess = 0x7f06005d;
        christmasEveVeryMore = 0x7f06005e;
        christmasLess = 0x7f06005f;
        christmasMore = 0x7f060060;
        christmasVeryLess = 0x7f060061;
        christmasVeryMore = 0x7f060062;
        // In each Idea pair the Bg entry comes first, because 'TextB' against 'TextC' is decided
        // by 'B' < 'C': 0x0063 here, 0x0064 for the Text colour.
        civetDesertIdeaTextBgColor = 0x7f060063;
        civetDesertIdeaTextColor = 0x7f060064;
        civetDesertNoteTextColor = 0x7f060066;
        civetDesertSunsetIdeaTextBgColor = 0x7f060067;
        civetDesertSunsetIdeaTextColor = 0x7f060068;
        civetDesertSunsetInfoTextColor = 0x7f060069;
        civetDesertSunsetNoteTextColor = 0x7f06006a;
        civetGirlWithCatIdeaTextBgColor = 0x7f06006b;
        civetGirlWithCatIdeaTextColor = 0x7f06006c;
        civetGirlWithCatInfoTextColor = 0x7f06006d;
        civetGirlWithCatNoteTextColor = 0x7f06006e;
        civetMoonIdeaTextBgColor = 0x7f06006f;
        civetMoonIdeaTextColor = 0x7f060070;
        civetMoonNoteTextColor = 0x7f060072;
        civetSunriseIdeaTextBgColor = 0x7f060073;
        civetSunriseIdeaTextColor = 0x7f060074;
        civetSunriseInfoTextColor = 0x7f060075;
        civetSunriseNoteTextColor = 0x7f060076;
        civetSunsetIdeaTextBgColor = 0x7f060077;
        civetSunsetIdeaTextColor = 0x7f060078;
        civetSunsetInfoTextColor = 0x7f060079;
        civetSunsetNoteTextColor = 0x7f06007a;
        colorAccent = 0x7f06007d;
        colorPrimary = 0x7f060080;
        contentBgColor = 0x7f060092;
        dividerDarkColor = 0x7f0600c8;
        green100 = 0x7f0600ec;
        green20 = 0x7f0600ed;
        green38 = 0x7f0600ee;
        green87 = 0x7f0600f1;
        // The halloweenDay quadruple sorts after green87 ('g' < 'h') and before headTitleColor
        // ('ha' < 'he'), so the literal list jumps from green70 (0x00f0) to 0x00f6.
        halloweenDayLess = 0x7f0600f2;
        halloweenDayMore = 0x7f0600f3;
        halloweenDayVeryLess = 0x7f0600f4;
        halloweenDayVeryMore = 0x7f0600f5;
        // iconColor, iconOpaqueColor and iconSecondaryColor take 0x00fd to 0x00ff, following 'C' <
        // 'O' < 'S'.
        iconColor = 0x7f0600fd;
        iconOpaqueColor = 0x7f0600fe;
        iconSecondaryColor = 0x7f0600ff;
        // Sits between itemNoteTagBgColor (0x0101) and the ksw_ run (0x0103), because 'i' < 'k'
        // and 'ke' < 'ks'.
        keywordHighlight = 0x7f060102;
        less = 0x7f06010d;
        // md_grey_200 and md_grey_50 are the only md_ names assigned in this block; with the
        // literals around them they give md_grey the same 10-value span, 0x01a8 to 0x01b1, as
        // md_brown.
        md_grey_200 = 0x7f0601a9;
        md_grey_50 = 0x7f0601ac;
        midAutumnFestivalLess = 0x7f060240;
        midAutumnFestivalMore = 0x7f060241;
        midAutumnFestivalVeryLess = 0x7f060242;
        midAutumnFestivalVeryMore = 0x7f060243;
        // more (0x0244) is followed by twelve movie entries, 0x0245 to 0x0250, in three stems of
        // four, each four ordered IdeaTextBgColor, IdeaTextColor, InfoTextColor, NoteTextColor.
        more = 0x7f060244;
        movieBunnyIdeaTextBgColor = 0x7f060245;
        movieBunnyIdeaTextColor = 0x7f060246;
        movieBunnyInfoTextColor = 0x7f060247;
        movieBunnyNoteTextColor = 0x7f060248;
        movieContinentIdeaTextBgColor = 0x7f060249;
        movieContinentIdeaTextColor = 0x7f06024a;
        movieContinentInfoTextColor = 0x7f06024b;
        movieContinentNoteTextColor = 0x7f06024c;
        movieDunkirkIdeaTextBgColor = 0x7f06024d;
        movieDunkirkIdeaTextColor = 0x7f06024e;
        movieDunkirkInfoTextColor = 0x7f06024f;
        movieDunkirkNoteTextColor = 0x7f060250;
        // The bare name sorts before its extensions, and 'D' precedes 'L', giving none, noneDark,
        // noneLight at 0x028f to 0x0291.
        none = 0x7f06028f;
        noneDark = 0x7f060290;
        noneLight = 0x7f060291;
        qixiFestivalLess = 0x7f0602ab;
        qixiFestivalMore = 0x7f0602ac;
        qixiFestivalVeryLess = 0x7f0602ad;
        qixiFestivalVeryMore = 0x7f0602ae;
        readDoneBadgeBgColor = 0x7f0602b3;
        readingBadgeBgColor = 0x7f0602b5;
        red87 = 0x7f0602ba;
        rippleColor = 0x7f0602bd;
        searchFieldHintColor = 0x7f0602c3;
        searchFieldIconColor = 0x7f0602c4;
        searchFieldOutlineColor = 0x7f0602c5;
        searchFieldTextColor = 0x7f0602c6;
        share_card_divider_color = 0x7f0602cc;
        sheetBgColor = 0x7f0602d0;
        sheetExpandedStatusBarColor = 0x7f0602d2;
        sightColor = 0x7f0602d5;
        // The springFestival quadruple takes 0x02d6 to 0x02d9, after sightColor (0x02d5) and
        // before squareBorder (0x02da), since 'si' < 'sp' < 'sq'.
        springFestivalLess = 0x7f0602d6;
        springFestivalMore = 0x7f0602d7;
        springFestivalVeryLess = 0x7f0602d8;
        springFestivalVeryMore = 0x7f0602d9;
        squareBorder = 0x7f0602da;
        squareStrokeColor = 0x7f0602db;
        tagBackground = 0x7f0602e4;
        tagTextColor = 0x7f0602e8;
        textColor = 0x7f0602ef;
        textSecondaryColor = 0x7f0602f5;
        transparent = 0x7f0602fc;
        valentinesDayLess = 0x7f06030e;
        valentinesDayMore = 0x7f06030f;
        valentinesDayVeryLess = 0x7f060310;
        valentinesDayVeryMore = 0x7f060311;
        // 'veryL' sorts before 'veryM', so veryLess and veryMore sit side by side at 0x0312 and
        // 0x0313, right after valentinesDayVeryMore at 0x0311.
        veryLess = 0x7f060312;
        veryMore = 0x7f060313;
        waterlooBridgeIdeaTextBgColor = 0x7f060316;
        waterlooBridgeIdeaTextColor = 0x7f060317;
        waterlooBridgeInfoTextColor = 0x7f060318;
        waterlooBridgeNoteTextColor = 0x7f060319;
        white = 0x7f06031a;
        white100 = 0x7f06031b;
        white87 = 0x7f060320;
        // windowBgColor starts the six-value block 0x0331 to 0x0336 that the literal list skips
        // between 0x0330 and yearMonthPickerUnderlineColor at 0x0337.
        windowBgColor = 0x7f060331;
        wishReadBadgeBgColor = 0x7f060332;
        womensDayLess = 0x7f060333;
        womensDayMore = 0x7f060334;
        womensDayVeryLess = 0x7f060335;
        // Last assignment, 0x0336; Java forbids reassigning a final field, so once this block
        // completes every blank final above keeps its value for the life of the class.
        womensDayVeryMore = 0x7f060336;
    }
}
