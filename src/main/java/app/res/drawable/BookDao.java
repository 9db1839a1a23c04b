/*
 * Holds named int identifiers for drawable resources, each a public static final field read by
 * name, with no methods or instance state. Most fields are constant expressions, so javac copies
 * their values into every class that reads them. Seven are blank finals filled by the static
 * initializer, so reads of those go through this class at run time and first trigger its
 * initialization. Values rise in declaration order, which follows the alphabetical order of the
 * names, and no two fields share a value.
 */
package app.res.drawable;

/**
 * Declared final so it cannot be subclassed; no constructor is declared, so the implicit public
 * one exists, but an instance would carry nothing because every field is static.
 */
public final class BookDao {
    /**
     * Opens a run of consecutive values through abc_vector_test, each one above the field before
     * it (2131230771, 2131230772, and so on). Because these are inlined at compile time, changing
     * one here does not reach callers until they are recompiled.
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
    /**
     * The next field jumps from 2131230856 to 2131230861, so the numbers in between are not used
     * by any field in this class.
     */
    public static final int abc_vector_test = 2131230856;
    /**
     * The hide and show pair sit eleven apart (2131230861 and 2131230872), not side by side.
     */
    public static final int avd_hide_password = 2131230861;
    public static final int avd_show_password = 2131230872;
    public static final int btn_checkbox_checked_mtrl = 2131230881;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230882;
    public static final int btn_checkbox_unchecked_mtrl = 2131230883;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230884;
    public static final int btn_radio_off_mtrl = 2131230885;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230886;
    public static final int btn_radio_on_mtrl = 2131230887;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230888;
    /**
     * Blank final with no initializer, so the compiler requires the static block to assign it
     * exactly once. Its value 2131230897 fills the slot between btn_radio_on_to_off_mtrl_animation
     * (2131230888) and design_fab_background (2131230898). It is not a constant expression, so it
     * cannot serve as a switch case label or an annotation value.
     */
    public static final int design_bottom_navigation_item_background;
    public static final int design_fab_background = 2131230898;
    public static final int design_ic_visibility = 2131230899;
    public static final int design_ic_visibility_off = 2131230900;
    /**
     * Also assigned in the static block; 2131230901 keeps the run from design_ic_visibility_off
     * (2131230900) to design_snackbar_background (2131230902) unbroken.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131230902;
    /**
     * Values skip ahead here, from 2131230902 to 2131230955 and then to 2131231021, so the field
     * order still tracks the name order across the gaps.
     */
    public static final int ic_clock_black_24dp = 2131230955;
    public static final int ic_keyboard_black_24dp = 2131231021;
    public static final int ic_mtrl_checked_circle = 2131231031;
    public static final int ic_mtrl_chip_checked_black = 2131231032;
    public static final int ic_mtrl_chip_checked_circle = 2131231033;
    public static final int ic_mtrl_chip_close_circle = 2131231034;
    public static final int material_cursor_drawable = 2131231208;
    /**
     * Assigned later as 2131231209, between material_cursor_drawable (2131231208) and
     * material_ic_clear_black_24dp (2131231210); the edit icon on the next line but one follows
     * the same pattern with 2131231211.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 2131231210;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231212;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231213;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231214;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231215;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231216;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231217;
    public static final int mtrl_dialog_background = 2131231239;
    /**
     * Gets 2131231240 in the static block, filling the slot after mtrl_dialog_background
     * (2131231239) and before mtrl_ic_arrow_drop_down (2131231241).
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down = 2131231241;
    public static final int mtrl_ic_arrow_drop_up = 2131231242;
    /**
     * Gets 2131231243 in the static block, between the drop-up arrow (2131231242) and
     * mtrl_ic_error (2131231244).
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 2131231244;
    public static final int mtrl_popupmenu_background = 2131231245;
    public static final int mtrl_popupmenu_background_dark = 2131231246;
    public static final int mtrl_tabs_default_indicator = 2131231247;
    /**
     * Gets 2131231248 in the static block, which joins mtrl_tabs_default_indicator (2131231247) to
     * notification_action_background (2131231249).
     */
    public static final int navigation_empty_icon;
    /**
     * Starts a run of twelve consecutive values ending with notify_panel_notification_icon_bg at
     * 2131231260.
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
     * The last three fields jump from 2131231260 to 2131231310 and then count up by one to
     * 2131231312.
     */
    public static final int test_custom_background = 2131231310;
    public static final int tooltip_frame_dark = 2131231311;
    public static final int tooltip_frame_light = 2131231312;

    // These ids are set at class init rather than as compile-time constants.
    static {
        // Runs once, when the class is initialized. Reading one of the inlined constants does not
        // cause that, because the value is already copied into the caller, but reading any of
        // these seven fields does. Each assignment is independent of the others, so their order
        // inside the block does not change any result.
        design_bottom_navigation_item_background = 2131230897;
        design_password_eye = 2131230901;
        material_ic_calendar_black_24dp = 2131231209;
        material_ic_edit_black_24dp = 2131231211;
        mtrl_dropdown_arrow = 2131231240;
        mtrl_ic_cancel = 2131231243;
        // Any further blank final added to the class needs its own assignment in this block, or
        // compilation fails; assigning one of these fields a second time here is also a compile
        // error.
        navigation_empty_icon = 2131231248;
    }
}
