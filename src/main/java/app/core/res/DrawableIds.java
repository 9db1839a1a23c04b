/*
 * Maps drawable names to int ids that other code uses in place of the names. Most ids are
 * compile-time constants, so javac copies their values into every class that reads them, and a
 * changed value reaches those classes only after they are recompiled. black_dot is the one
 * exception: it is declared blank and filled in by the static block, so readers load it from this
 * class at run time. Throughout the class, ids rise in the same order as the names sort
 * alphabetically.
 */
package app.core.res;

public final class DrawableIds {

    /**
     * The abc_ run climbs by one per name from 2131230771 to 2131230856, with some values skipped,
     * so no code should derive one id by adding an offset to another.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230771;
    public static final int abc_action_bar_item_background_material = 2131230772;
    public static final int abc_btn_borderless_material = 2131230773;
    public static final int abc_btn_check_material = 2131230774;
    /**
     * 2131230775 is skipped after abc_btn_check_material, so abc_btn_check_material + 1 is not
     * this id.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230776;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230777;
    public static final int abc_btn_colored_material = 2131230778;
    public static final int abc_btn_default_mtrl_shape = 2131230779;
    public static final int abc_btn_radio_material = 2131230780;
    /**
     * The radio pair skips the same way: no name in this class holds 2131230781, which lies
     * between abc_btn_radio_material and this id.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230782;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230783;
    /**
     * The numeric suffixes sort as text, so 00001 comes before 00012 and gets the lower id.
     */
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
    /**
     * The six selection handles take 2131230845 to 2131230850, with dark before light for each of
     * left, middle and right.
     */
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
    /**
     * abc_vector_test ends the abc_ run at 2131230856, and the next id in the class, black_dot, is
     * 22 higher.
     */
    public static final int abc_vector_test = 2131230856;

    /**
     * Declared without an initializer, so it is not a constant expression and cannot be used as a
     * switch case label; the compiler requires every path to assign it once, which the static
     * block does.
     */
    public static final int black_dot;

    /**
     * The notification_ run starts at 2131231249 and has no gaps up to 2131231260 at
     * notify_panel_notification_icon_bg, which sorts after every notification_ name because 'y'
     * follows 'i'.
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

    /**
     * The two tooltip frames have adjacent ids, with dark before light, in the same alphabetical
     * order.
     */
    public static final int tooltip_frame_dark = 2131231311;
    public static final int tooltip_frame_light = 2131231312;

    static {
        // Runs once during class initialization, so the first read of black_dot from another class
        // triggers this assignment and then sees 2131230878.
        black_dot = 2131230878;
    }
}
