/*
 * Holds a flat table of named int identifiers, one public static final field per drawable name,
 * which other code reads directly as DrawableIds.NAME. There are no methods and no mutable state,
 * so the only contract is each name's value. Most fields are compile-time constants with inline
 * values. A small group (ic_asc, ic_desc and the ic_dateline_ family) is declared blank and filled
 * in by the static block at the bottom. Read top to bottom, the values rise strictly and the names
 * run in sorted order, so every value in the class is distinct.
 */
package app.data.category;

/**
 * Each field is an int id, not an object or an index into any array here, so two names are the
 * same drawable only if their values are equal. Because the class has only static members, callers
 * never need an instance. Keep new entries unique and in the same rising order as their
 * neighbours.
 */
public final class DrawableIds {
    /**
     * The sequence starts here at 2131230771 and rises by exactly one through abc_vector_test at
     * 2131230856, so this prefix group holds 86 consecutive values with no gaps.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230771;

    public static final int abc_action_bar_item_background_material = 2131230772;

    public static final int abc_btn_borderless_material = 2131230773;

    public static final int abc_btn_check_material = 2131230774;

    public static final int abc_btn_check_material_anim = 2131230775;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230776;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230777;

    public static final int abc_btn_colored_material = 2131230778;

    public static final int abc_btn_default_mtrl_shape = 2131230779;

    public static final int abc_btn_radio_material = 2131230780;

    public static final int abc_btn_radio_material_anim = 2131230781;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230782;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230783;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230784;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230785;

    public static final int abc_cab_background_internal_bg = 2131230786;

    public static final int abc_cab_background_top_material = 2131230787;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230788;

    public static final int abc_control_background_material = 2131230789;

    public static final int abc_dialog_material_background = 2131230790;

    public static final int abc_edit_text_material = 2131230791;

    public static final int abc_ic_ab_back_material = 2131230792;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230793;

    public static final int abc_ic_clear_material = 2131230794;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230795;

    public static final int abc_ic_go_search_api_material = 2131230796;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230797;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230798;

    public static final int abc_ic_menu_overflow_material = 2131230799;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230800;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230801;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230802;

    public static final int abc_ic_search_api_material = 2131230803;

    public static final int abc_ic_star_black_16dp = 2131230804;

    public static final int abc_ic_star_black_36dp = 2131230805;

    public static final int abc_ic_star_black_48dp = 2131230806;

    public static final int abc_ic_star_half_black_16dp = 2131230807;

    public static final int abc_ic_star_half_black_36dp = 2131230808;

    public static final int abc_ic_star_half_black_48dp = 2131230809;

    public static final int abc_ic_voice_search_api_material = 2131230810;

    public static final int abc_item_background_holo_dark = 2131230811;

    public static final int abc_item_background_holo_light = 2131230812;

    public static final int abc_list_divider_material = 2131230813;

    public static final int abc_list_divider_mtrl_alpha = 2131230814;

    public static final int abc_list_focused_holo = 2131230815;

    public static final int abc_list_longpressed_holo = 2131230816;

    public static final int abc_list_pressed_holo_dark = 2131230817;

    public static final int abc_list_pressed_holo_light = 2131230818;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230819;

    public static final int abc_list_selector_background_transition_holo_light = 2131230820;

    public static final int abc_list_selector_disabled_holo_dark = 2131230821;

    public static final int abc_list_selector_disabled_holo_light = 2131230822;

    public static final int abc_list_selector_holo_dark = 2131230823;

    public static final int abc_list_selector_holo_light = 2131230824;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230825;

    public static final int abc_popup_background_mtrl_mult = 2131230826;

    public static final int abc_ratingbar_indicator_material = 2131230827;

    public static final int abc_ratingbar_material = 2131230828;

    public static final int abc_ratingbar_small_material = 2131230829;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230830;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230831;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230832;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230833;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230834;

    public static final int abc_seekbar_thumb_material = 2131230835;

    public static final int abc_seekbar_tick_mark_material = 2131230836;

    public static final int abc_seekbar_track_material = 2131230837;

    public static final int abc_spinner_mtrl_am_alpha = 2131230838;

    public static final int abc_spinner_textfield_background_material = 2131230839;

    public static final int abc_switch_thumb_material = 2131230840;

    public static final int abc_switch_track_mtrl_alpha = 2131230841;

    public static final int abc_tab_indicator_material = 2131230842;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230843;

    public static final int abc_text_cursor_material = 2131230844;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230845;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230846;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230847;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230848;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230849;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230850;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230851;

    public static final int abc_textfield_default_mtrl_alpha = 2131230852;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230853;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230854;

    public static final int abc_textfield_search_material = 2131230855;

    public static final int abc_vector_test = 2131230856;

    /**
     * Continues the run at 2131230857, one above abc_vector_test, because "abc_" sorts before
     * "app_".
     */
    public static final int app_qrcode = 2131230857;

    /**
     * The avd_ group takes the 20 consecutive values 2131230858 to 2131230877, one per name in
     * sorted order. For example, avd_hide_password (2131230861) and avd_show_password (2131230872)
     * are eleven apart because the other names fall between them alphabetically.
     */
    public static final int avd_down_arrow_to_left_arrow = 2131230858;

    public static final int avd_down_arrow_to_right_arrow = 2131230859;

    public static final int avd_down_arrow_to_up_arrow = 2131230860;

    public static final int avd_hide_password = 2131230861;

    public static final int avd_left_arrow_to_down_arrow = 2131230862;

    public static final int avd_left_arrow_to_right_arrow = 2131230863;

    public static final int avd_left_arrow_to_up_arrow = 2131230864;

    public static final int avd_pause_to_play = 2131230865;

    public static final int avd_pause_to_stop = 2131230866;

    public static final int avd_play_to_pause = 2131230867;

    public static final int avd_play_to_stop = 2131230868;

    public static final int avd_right_arrow_to_down_arrow = 2131230869;

    public static final int avd_right_arrow_to_left_arrow = 2131230870;

    public static final int avd_right_arrow_to_up_arrow = 2131230871;

    public static final int avd_show_password = 2131230872;

    public static final int avd_stop_to_pause = 2131230873;

    public static final int avd_stop_to_play = 2131230874;

    public static final int avd_up_arrow_to_down_arrow = 2131230875;

    public static final int avd_up_arrow_to_left_arrow = 2131230876;

    public static final int avd_up_arrow_to_right_arrow = 2131230877;

    public static final int black_dot = 2131230878;

    public static final int brvah_sample_footer_loading = 2131230879;

    public static final int brvah_sample_footer_loading_progress = 2131230880;

    public static final int btn_checkbox_checked_mtrl = 2131230881;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230882;

    public static final int btn_checkbox_unchecked_mtrl = 2131230883;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230884;

    public static final int btn_radio_off_mtrl = 2131230885;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230886;

    public static final int btn_radio_on_mtrl = 2131230887;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230888;

    public static final int circle_point = 2131230889;

    /**
     * The civet_ names take six consecutive values, 2131230890 to 2131230895, matching their
     * sorted order.
     */
    public static final int civet_desert = 2131230890;

    public static final int civet_desert_sunset = 2131230891;

    public static final int civet_girl_with_cat = 2131230892;

    public static final int civet_moon = 2131230893;

    public static final int civet_sunrise = 2131230894;

    public static final int civet_sunset = 2131230895;

    public static final int cv_bg_material = 2131230896;

    public static final int design_bottom_navigation_item_background = 2131230897;

    public static final int design_fab_background = 2131230898;

    public static final int design_ic_visibility = 2131230899;

    public static final int design_ic_visibility_off = 2131230900;

    public static final int design_password_eye = 2131230901;

    public static final int design_snackbar_background = 2131230902;

    public static final int divider = 2131230903;

    /**
     * The eavd_vd_ group runs 2131230904 to 2131230910, directly after divider at 2131230903.
     */
    public static final int eavd_vd_down_arrow = 2131230904;

    public static final int eavd_vd_left_arrow = 2131230905;

    public static final int eavd_vd_pause = 2131230906;

    public static final int eavd_vd_play = 2131230907;

    public static final int eavd_vd_right_arrow = 2131230908;

    public static final int eavd_vd_stop = 2131230909;

    public static final int eavd_vd_up_arrow = 2131230910;

    public static final int fastscroll_bubble = 2131230911;

    public static final int fastscroll_bubble_small = 2131230912;

    public static final int fastscroll_handle = 2131230913;

    public static final int fastscroll_track = 2131230914;

    /**
     * ic_100tb comes before ic_action_arrow_back because the digit '1' sorts below the letter 'a'.
     * That is why its value, 2131230915, is the lower one.
     */
    public static final int ic_100tb = 2131230915;

    public static final int ic_action_arrow_back = 2131230916;

    public static final int ic_action_clear = 2131230917;

    public static final int ic_action_done = 2131230918;

    /**
     * The run breaks here: ic_action_done is 2131230918 and ic_archive is 2131230924. No constant
     * in this class holds 2131230919 through 2131230923, so do not assume that neighbouring names
     * differ by one.
     */
    public static final int ic_archive = 2131230924;

    public static final int ic_archive_outline = 2131230925;

    public static final int ic_arrow_down_24dp = 2131230926;

    public static final int ic_arrow_drop_down_white_24dp = 2131230927;

    public static final int ic_arrow_to_drawer = 2131230930;

    public static final int ic_arrow_vector = 2131230931;

    /**
     * Declared without a value, so this is a blank final that the static block must assign; it
     * gets 2131230933, between ic_arrow_vector (2131230931) and ic_baseline_add (2131230937).
     * Because it is not a compile-time constant, it cannot serve as a switch case label or an
     * annotation argument. Any read of it from another class happens at run time and first
     * initializes DrawableIds.
     */
    public static final int ic_asc;

    public static final int ic_baseline_add = 2131230937;

    public static final int ic_baseline_hdr_strong = 2131230939;

    public static final int ic_book = 2131230942;

    public static final int ic_book_list = 2131230944;

    public static final int ic_book_outline = 2131230945;

    public static final int ic_calendar = 2131230947;

    public static final int ic_calendar_outline = 2131230948;

    public static final int ic_check_white_18dp = 2131230950;

    public static final int ic_chevron_left = 2131230952;

    public static final int ic_chevron_right = 2131230953;

    public static final int ic_clock_black_24dp = 2131230955;

    public static final int ic_cloud = 2131230956;

    public static final int ic_cursor_left = 2131230959;

    public static final int ic_cursor_right = 2131230960;

    /**
     * The ic_dateline_ fields are blank finals like ic_asc, assigned 2131230962 through 2131230974
     * in the static block. Each _dark variant is exactly one above its plain partner:
     * ic_dateline_book is 2131230962 and ic_dateline_book_dark is 2131230963.
     */
    public static final int ic_dateline_book;

    public static final int ic_dateline_book_dark;

    public static final int ic_dateline_category;

    public static final int ic_dateline_category_dark;

    public static final int ic_dateline_comment;

    public static final int ic_dateline_comment_dark;

    public static final int ic_dateline_note;

    public static final int ic_dateline_note_dark;

    /**
     * The read_abandon, read_done and want_read entries have no _dark partner, so the one-apart
     * pairing holds only for book, category, comment, note and timer.
     */
    public static final int ic_dateline_read_abandon;

    public static final int ic_dateline_read_done;

    public static final int ic_dateline_timer;

    public static final int ic_dateline_timer_dark;

    public static final int ic_dateline_want_read;

    /**
     * ic_delete is 2131230975, one above ic_dateline_want_read (2131230974), even though that
     * field is assigned later in the static block. Value order follows name order, not the order
     * in which fields are assigned.
     */
    public static final int ic_delete = 2131230975;

    /**
     * Another blank final, assigned 2131230977 in the static block. It fits between ic_delete
     * (2131230975) and ic_download_error_holder (2131230980).
     */
    public static final int ic_desc;

    public static final int ic_download_error_holder = 2131230980;

    public static final int ic_drawer_to_arrow = 2131230981;

    public static final int ic_drawer_vector = 2131230982;

    public static final int ic_empty_dracula = 2131230984;

    public static final int ic_empty_zhihu = 2131230985;

    public static final int ic_exit = 2131230986;

    public static final int ic_expansion_header_indicator_grey_24dp = 2131230987;

    public static final int ic_feather_pen = 2131230994;

    public static final int ic_folder = 2131230999;

    public static final int ic_format_bold = 2131231000;

    public static final int ic_format_clear = 2131231001;

    public static final int ic_format_highlight = 2131231002;

    public static final int ic_format_indent = 2131231003;

    public static final int ic_format_italic = 2131231004;

    public static final int ic_format_underlined = 2131231005;

    public static final int ic_fullscreen = 2131231006;

    public static final int ic_gif = 2131231007;

    public static final int ic_heart = 2131231008;

    public static final int ic_heart_outline = 2131231009;

    public static final int ic_holder_book = 2131231010;

    /**
     * The _night entries sit one above their plain names here too: ic_holder_book is 2131231010
     * and ic_holder_book_night is 2131231011, and the same holds for ic_image_error and
     * ic_image_holder.
     */
    public static final int ic_holder_book_night = 2131231011;

    public static final int ic_image_error = 2131231013;

    public static final int ic_image_error_night = 2131231014;

    public static final int ic_image_holder = 2131231015;

    public static final int ic_image_holder_night = 2131231016;

    public static final int ic_keyboard_arrow_left_white_36dp = 2131231020;

    public static final int ic_keyboard_black_24dp = 2131231021;

    public static final int ic_launcher = 2131231023;

    public static final int ic_material_bg_1 = 2131231029;

    public static final int ic_mtrl_checked_circle = 2131231031;

    public static final int ic_mtrl_chip_checked_black = 2131231032;

    public static final int ic_mtrl_chip_checked_circle = 2131231033;

    public static final int ic_mtrl_chip_close_circle = 2131231034;

    public static final int ic_ocr = 2131231041;

    public static final int ic_outline_image = 2131231056;

    public static final int ic_outline_label_24 = 2131231059;

    public static final int ic_outline_wb_cloudy = 2131231069;

    /**
     * ic_pattern_a through ic_pattern_i take nine consecutive values starting at 2131231070, so
     * the value equals 2131231070 plus the letter's offset from 'a'. For example, ic_pattern_c is
     * 2131231070 + 2 = 2131231072 and ic_pattern_i is 2131231070 + 8 = 2131231078.
     */
    public static final int ic_pattern_a = 2131231070;

    public static final int ic_pattern_b = 2131231071;

    public static final int ic_pattern_c = 2131231072;

    public static final int ic_pattern_d = 2131231073;

    public static final int ic_pattern_e = 2131231074;

    public static final int ic_pattern_f = 2131231075;

    public static final int ic_pattern_g = 2131231076;

    public static final int ic_pattern_h = 2131231077;

    public static final int ic_pattern_i = 2131231078;

    public static final int ic_pause_to_play = 2131231079;

    public static final int ic_pause_vector = 2131231080;

    public static final int ic_person = 2131231081;

    public static final int ic_person_outline = 2131231082;

    public static final int ic_photo_camera_white_24dp = 2131231084;

    public static final int ic_play_circle_outline_white_48dp = 2131231085;

    public static final int ic_play_to_pause = 2131231086;

    public static final int ic_play_to_stop = 2131231087;

    public static final int ic_play_vector = 2131231088;

    public static final int ic_preview_radio_off = 2131231089;

    public static final int ic_preview_radio_on = 2131231090;

    public static final int ic_redo = 2131231092;

    public static final int ic_remove = 2131231093;

    public static final int ic_review_add_image = 2131231094;

    public static final int ic_round_add = 2131231095;

    public static final int ic_round_cancel = 2131231104;

    public static final int ic_round_checkmark = 2131231106;

    public static final int ic_round_clear_24 = 2131231108;

    public static final int ic_round_fullscreen = 2131231120;

    public static final int ic_round_horizontal = 2131231124;

    public static final int ic_round_ocr = 2131231133;

    public static final int ic_round_open_in_full = 2131231134;

    /**
     * ic_round_remove (2131231143) and ic_round_remove_a (2131231144) are adjacent because the
     * shorter name sorts first when one name is a prefix of the other.
     */
    public static final int ic_round_remove = 2131231143;

    public static final int ic_round_remove_a = 2131231144;

    public static final int ic_round_search = 2131231146;

    public static final int ic_share_black_24dp = 2131231161;

    public static final int ic_stop_to_play = 2131231166;

    public static final int ic_stop_vector = 2131231167;

    public static final int ic_strikethrough = 2131231168;

    public static final int ic_time_icon = 2131231170;

    public static final int ic_tube_end = 2131231172;

    public static final int ic_tube_middle = 2131231173;

    public static final int ic_tube_start = 2131231174;

    public static final int ic_undo = 2131231175;

    public static final int ic_undraw_super_thank_you = 2131231182;

    /**
     * The icon_ names follow every ic_ name because '_' sorts below 'o'. Their values therefore
     * pick up at 2131231190, after ic_undraw_super_thank_you at 2131231182.
     */
    public static final int icon_back_black = 2131231190;

    public static final int icon_back_white = 2131231191;

    public static final int icon_checkmark_black = 2131231192;

    public static final int icon_checkmark_white = 2131231193;

    public static final int icon_custom_black = 2131231194;

    public static final int icon_custom_white = 2131231195;

    /**
     * These icon_ entries come in dark/light pairs one apart, with dark first because 'd' sorts
     * below 'l'. For example, icon_file_dark is 2131231196 and icon_file_light is 2131231197, and
     * the pairs run up to icon_return_light at 2131231203.
     */
    public static final int icon_file_dark = 2131231196;

    public static final int icon_file_light = 2131231197;

    public static final int icon_folder_dark = 2131231198;

    public static final int icon_folder_light = 2131231199;

    public static final int icon_new_folder_dark = 2131231200;

    public static final int icon_new_folder_light = 2131231201;

    public static final int icon_return_dark = 2131231202;

    public static final int icon_return_light = 2131231203;

    public static final int item_divider = 2131231204;

    public static final int item_divider_white = 2131231205;

    public static final int ksw_md_thumb = 2131231206;

    /**
     * material_1 precedes material_cursor_drawable because '1' sorts below 'c'. Values 2131231207
     * and 2131231208 keep that order.
     */
    public static final int material_1 = 2131231207;

    public static final int material_cursor_drawable = 2131231208;

    public static final int material_ic_calendar_black_24dp = 2131231209;

    public static final int material_ic_clear_black_24dp = 2131231210;

    public static final int material_ic_edit_black_24dp = 2131231211;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231212;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231213;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231214;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231215;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231216;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231217;

    /**
     * The md_btn_ and md_item_ groups take the ten consecutive values 2131231218 to 2131231227,
     * each with a plain name followed by its _dark variant where one exists.
     */
    public static final int md_btn_selected = 2131231218;

    public static final int md_btn_selected_dark = 2131231219;

    public static final int md_btn_selector = 2131231220;

    public static final int md_btn_selector_dark = 2131231221;

    public static final int md_btn_shape = 2131231222;

    public static final int md_item_selected = 2131231223;

    public static final int md_item_selected_dark = 2131231224;

    public static final int md_item_selector = 2131231225;

    public static final int md_item_selector_dark = 2131231226;

    public static final int md_item_shape = 2131231227;

    public static final int md_nav_back = 2131231228;

    public static final int md_transparent = 2131231229;

    /**
     * movie_1 through movie_4 are consecutive, so movie_n equals 2131231229 + n. For example,
     * movie_3 is 2131231229 + 3 = 2131231232.
     */
    public static final int movie_1 = 2131231230;

    public static final int movie_2 = 2131231231;

    public static final int movie_3 = 2131231232;

    public static final int movie_4 = 2131231233;

    public static final int mpm_ic_menu_end = 2131231234;

    public static final int mpm_ic_menu_left = 2131231235;

    public static final int mpm_ic_menu_right = 2131231236;

    public static final int mrb_star_border_icon_black_36dp = 2131231237;

    public static final int mrb_star_icon_black_36dp = 2131231238;

    public static final int mtrl_dialog_background = 2131231239;

    public static final int mtrl_dropdown_arrow = 2131231240;

    public static final int mtrl_ic_arrow_drop_down = 2131231241;

    public static final int mtrl_ic_arrow_drop_up = 2131231242;

    public static final int mtrl_ic_cancel = 2131231243;

    public static final int mtrl_ic_error = 2131231244;

    public static final int mtrl_popupmenu_background = 2131231245;

    public static final int mtrl_popupmenu_background_dark = 2131231246;

    public static final int mtrl_tabs_default_indicator = 2131231247;

    public static final int navigation_empty_icon = 2131231248;

    /**
     * The notification_ names run without gaps from 2131231249 to 2131231259, and
     * notify_panel_notification_icon_bg continues at 2131231260.
     */
    public static final int notification_action_background = 2131231249;

    public static final int notification_bg = 2131231250;

    public static final int notification_bg_low = 2131231251;

    public static final int notification_bg_low_normal = 2131231252;

    public static final int notification_bg_low_pressed = 2131231253;

    public static final int notification_bg_normal = 2131231254;

    public static final int notification_bg_normal_pressed = 2131231255;

    public static final int notification_icon_background = 2131231256;

    public static final int notification_template_icon_bg = 2131231257;

    public static final int notification_template_icon_low_bg = 2131231258;

    public static final int notification_tile_bg = 2131231259;

    public static final int notify_panel_notification_icon_bg = 2131231260;

    public static final int popup_menu_background = 2131231261;

    public static final int preference_list_divider_material = 2131231262;

    public static final int rounded_progress_bar_drawable = 2131231265;

    public static final int shape_bg_oval_accent = 2131231266;

    public static final int shape_bg_round_white_5 = 2131231267;

    public static final int shape_bg_top_round_white_15 = 2131231268;

    public static final int shape_color_item_bg = 2131231269;

    public static final int shape_corners_tag_bg = 2131231270;

    /**
     * Values jump within the shape_ group: shape_corners_tag_bg is 2131231270 and
     * shape_month_underline_bg is 2131231275, then 2131231298 and 2131231301. Consecutive names
     * here are not consecutive values.
     */
    public static final int shape_month_underline_bg = 2131231275;

    public static final int shape_retry_upload_image_bg = 2131231298;

    public static final int shape_sheet_cancel_btn_bg = 2131231301;

    public static final int shape_sheet_drag_handle_bg = 2131231302;

    public static final int shape_year_underline_bg = 2131231308;

    public static final int test_custom_background = 2131231310;

    public static final int tooltip_frame_dark = 2131231311;

    public static final int tooltip_frame_light = 2131231312;

    public static final int transparent_rect = 2131231313;

    public static final int transparent_rect_repeat = 2131231314;

    /**
     * transparentgrid follows transparent_rect_repeat because '_' sorts below 'g'. It takes
     * 2131231315, one above.
     */
    public static final int transparentgrid = 2131231315;

    /**
     * The ucrop_ entries fill the 19 consecutive values 2131231316 to 2131231334 at the end of the
     * table.
     */
    public static final int ucrop_crop = 2131231316;

    public static final int ucrop_ic_angle = 2131231317;

    public static final int ucrop_ic_crop = 2131231318;

    public static final int ucrop_ic_crop_unselected = 2131231319;

    public static final int ucrop_ic_cross = 2131231320;

    public static final int ucrop_ic_done = 2131231321;

    public static final int ucrop_ic_next = 2131231322;

    public static final int ucrop_ic_reset = 2131231323;

    public static final int ucrop_ic_rotate = 2131231324;

    public static final int ucrop_ic_rotate_unselected = 2131231325;

    public static final int ucrop_ic_scale = 2131231326;

    public static final int ucrop_ic_scale_unselected = 2131231327;

    public static final int ucrop_rotate = 2131231328;

    public static final int ucrop_scale = 2131231329;

    public static final int ucrop_shadow_upside = 2131231330;

    public static final int ucrop_vector_ic_crop = 2131231331;

    public static final int ucrop_vector_loader = 2131231332;

    public static final int ucrop_vector_loader_animated = 2131231333;

    /**
     * The largest value in the class is 2131231334, which is 16,252,313 below Integer.MAX_VALUE
     * (2147483647). Every literal here therefore fits in an int without overflow.
     */
    public static final int ucrop_wrapper_controls_shape = 2131231334;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        // Each blank final declared above must be assigned exactly once in this block, or the
        // class fails to compile. Inline constants are copied into calling classes at compile
        // time, but these values are read when DrawableIds is initialized. Moving a field between
        // the two styles changes whether callers must be recompiled to see a new value.
        ic_asc = 2131230933;
        ic_dateline_book = 2131230962;
        ic_dateline_book_dark = 2131230963;
        ic_dateline_category = 2131230964;
        ic_dateline_category_dark = 2131230965;
        ic_dateline_comment = 2131230966;
        ic_dateline_comment_dark = 2131230967;
        ic_dateline_note = 2131230968;
        ic_dateline_note_dark = 2131230969;
        ic_dateline_read_abandon = 2131230970;
        ic_dateline_read_done = 2131230971;
        ic_dateline_timer = 2131230972;
        ic_dateline_timer_dark = 2131230973;
        ic_dateline_want_read = 2131230974;
        // The assignments read no other field, so their order within the block does not affect the
        // results.
        ic_desc = 2131230977;
    }
}
