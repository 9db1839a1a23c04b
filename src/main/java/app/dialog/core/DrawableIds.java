/*
 * Holds integer identifiers for drawable resources as public static final fields, grouped by name
 * prefix, with no methods of its own. Most fields are initialized inline with literals, which
 * makes them compile-time constants that the Java compiler copies into each caller, so changing
 * one means recompiling its users. The first eight fields are blank finals set in the static
 * initializer instead, so callers read them from this class at run time, and that first read
 * triggers the class's initialization.
 */
package app.dialog.core;

/**
 * Final, so it cannot be extended; every member is static and is read as DrawableIds.name.
 */
public final class DrawableIds {
    /**
     * Each of these eight blank finals must be assigned exactly once in the static block below, or
     * compilation fails. Because they are not constant variables, they cannot be used as switch
     * case labels or annotation element values, unlike the inline-initialized fields.
     */
    public static final int icon_back_black;
    public static final int icon_back_white;
    public static final int icon_checkmark_black;
    public static final int icon_checkmark_white;
    public static final int icon_custom_black;
    public static final int icon_custom_white;
    public static final int transparent_rect_repeat;
    public static final int transparentgrid;

    /**
     * The md_ values fill 2131231218 through 2131231229 with no gaps, twelve fields for twelve
     * numbers, but they are not declared in numeric order.
     */
    public static final int md_btn_selected = 2131231218;
    public static final int md_btn_selected_dark = 2131231219;
    public static final int md_btn_selector = 2131231220;
    public static final int md_btn_selector_dark = 2131231221;
    /**
     * At 2131231228, md_nav_back falls numerically between md_item_shape (2131231227) and
     * md_transparent (2131231229), not next to the button entries around it, so sorting these
     * lines by value would move it.
     */
    public static final int md_nav_back = 2131231228;
    public static final int md_btn_shape = 2131231222;
    public static final int md_item_selected = 2131231223;
    public static final int md_item_selected_dark = 2131231224;
    public static final int md_item_selector = 2131231225;
    public static final int md_item_selector_dark = 2131231226;
    public static final int md_item_shape = 2131231227;
    public static final int md_transparent = 2131231229;

    /**
     * transparent_rect (2131231313) sits directly below transparent_rect_repeat (2131231314) and
     * transparentgrid (2131231315), which are set in the static block, so those two stay run-time
     * reads while this one is inlined.
     */
    public static final int transparent_rect = 2131231313;

    /**
     * black_dot falls in the gap between the last abc_ value (2131230856) and the first btn_ value
     * (2131230881).
     */
    public static final int black_dot = 2131230878;

    /**
     * The abc_ entries run from 2131230771 to 2131230856, rising by one per line in declaration
     * order, so each value is 2131230771 plus the line's zero-based position in this block; for
     * example, abc_btn_colored_material is the eighth line, giving 2131230771 + 7 = 2131230778.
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
     * The btn_ entries rise by one from 2131230881 to 2131230888, eight fields with no gaps.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230881;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230882;
    public static final int btn_checkbox_unchecked_mtrl = 2131230883;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230884;
    public static final int btn_radio_off_mtrl = 2131230885;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230886;
    public static final int btn_radio_on_mtrl = 2131230887;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230888;

    /**
     * The notification entries are consecutive, from 2131231249 to 2131231260, twelve fields in
     * declaration order.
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
     * The two tooltip frames are adjacent values just below transparent_rect's 2131231313.
     */
    public static final int tooltip_frame_dark = 2131231311;
    public static final int tooltip_frame_light = 2131231312;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        // Runs once, when the class is initialized, for instance on the first read of any of these
        // eight fields; reading only the inline constants does not trigger it, because those
        // values are compiled into the caller.
        icon_back_black = 2131231190;
        icon_back_white = 2131231191;
        icon_checkmark_black = 2131231192;
        icon_checkmark_white = 2131231193;
        icon_custom_black = 2131231194;
        icon_custom_white = 2131231195;
        // Together with transparent_rect these form the run 2131231313 to 2131231315, while the
        // icon values above run in order from 2131231190 to 2131231195.
        transparent_rect_repeat = 2131231314;
        transparentgrid = 2131231315;
    }
}
