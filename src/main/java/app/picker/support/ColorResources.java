/*
 * Holds named int constants for other code to read, with no methods and no instance state. Most
 * are compile-time constants with literal values, so compilers copy them into the classes that use
 * them. colorAccent and colorTextWhite have no initializer in their declaration and are assigned
 * in the static block, so they are read from this class at run time. Across both declarations, the
 * values rise as the names run in alphabetical order. Each name ending in _light has a twin ending
 * in _dark whose value is one lower.
 */
package app.picker.support;

/**
 * Every member is static, so callers read values through the class name and never need an
 * instance.
 */
public final class ColorResources {
    /**
     * One statement declares eighteen fields. colorAccent and colorTextWhite carry no initializer,
     * which makes them blank finals that the static block must assign exactly once, or the class
     * fails to compile. That also means they are not constant variables: colorTextBlack can serve
     * as a switch case label but colorAccent cannot, and reading colorAccent triggers this class's
     * initialization. design_bottom_navigation_shadow_color, 2131099802, sorts after every color
     * name here and gets the highest value of the group.
     */
    public static final int colorAccent,
            colorAccentLight = 2131099775,
            colorAccentDark = 2131099774,
            colorTextWhite,
            colorTextBlack = 2131099779,
            colorTextGray = 2131099782,
            colorTextGrayDark = 2131099783,
            colorTextGrayLight = 2131099784,
            colorTextRed = 2131099789,
            colorTextGold = 2131099781,
            colorTextPink = 2131099788,
            colorTextOrange = 2131099787,
            colorTextGreen = 2131099785,
            colorTextHint = 2131099786,
            colorTextBlackLight = 2131099780,

    colorPrimary = 2131099776,
            colorPrimaryDark = 2131099777,
            design_bottom_navigation_shadow_color = 2131099802;
    /**
     * The compiler inlines these literals into any class that reads them, so a changed value
     * reaches other classes only after they are recompiled.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;
    public static final int abc_btn_colored_borderless_text_material = 2131099651;
    public static final int abc_btn_colored_text_material = 2131099652;
    /**
     * The values jump from 2131099653 to 2131099656, so consecutive fields need not differ by one.
     */
    public static final int abc_color_highlight_material = 2131099653;
    /**
     * The dark/light pair sits one apart: 2131099656 and 2131099657.
     */
    public static final int abc_hint_foreground_material_dark = 2131099656;
    public static final int abc_hint_foreground_material_light = 2131099657;
    public static final int abc_primary_text_disable_only_material_dark = 2131099658;
    public static final int abc_primary_text_disable_only_material_light = 2131099659;
    public static final int abc_primary_text_material_dark = 2131099660;
    public static final int abc_primary_text_material_light = 2131099661;
    public static final int abc_search_url_text = 2131099662;
    public static final int abc_search_url_text_normal = 2131099663;
    public static final int abc_search_url_text_pressed = 2131099664;
    public static final int abc_search_url_text_selected = 2131099665;
    public static final int abc_secondary_text_material_dark = 2131099666;
    public static final int abc_secondary_text_material_light = 2131099667;
    public static final int abc_tint_btn_checkable = 2131099668;
    public static final int abc_tint_default = 2131099669;
    public static final int abc_tint_edittext = 2131099670;
    public static final int abc_tint_seek_thumb = 2131099671;
    public static final int abc_tint_spinner = 2131099672;
    public static final int abc_tint_switch_track = 2131099673;
    /**
     * accent_ sorts between abc_ and background_, which matches 2131099674 following 2131099673.
     */
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    /**
     * background_floating_material_ sorts before background_material_ because 'f' precedes 'm',
     * which puts 2131099679/2131099680 ahead of 2131099681/2131099682.
     */
    public static final int background_floating_material_dark = 2131099679;
    public static final int background_floating_material_light = 2131099680;
    public static final int background_material_dark = 2131099681;
    public static final int background_material_light = 2131099682;
    public static final int bright_foreground_disabled_material_dark = 2131099699;
    public static final int bright_foreground_disabled_material_light = 2131099700;
    public static final int bright_foreground_inverse_material_dark = 2131099701;
    public static final int bright_foreground_inverse_material_light = 2131099702;
    public static final int bright_foreground_material_dark = 2131099703;
    public static final int bright_foreground_material_light = 2131099704;
    public static final int button_material_dark = 2131099715;
    public static final int button_material_light = 2131099716;
    /**
     * cardview_dark_background and cardview_light_background are also one apart, at 2131099731 and
     * 2131099732, even though dark and light do not end these names.
     */
    public static final int cardview_dark_background = 2131099731;
    public static final int cardview_light_background = 2131099732;
    public static final int cardview_shadow_end_color = 2131099733;
    public static final int cardview_shadow_start_color = 2131099734;
    public static final int checkbox_themeable_attribute_color = 2131099738;
    /**
     * design_box_stroke_color, 2131099803, follows directly on
     * design_bottom_navigation_shadow_color, 2131099802, in the first statement, since both sort
     * under design_b.
     */
    public static final int design_box_stroke_color = 2131099803;
    /**
     * The thirteen design_dark_default_color_ values mirror the thirteen design_default_color_
     * values below, each one thirteen lower; background, for instance, is 2131099804 here and
     * 2131099817 there.
     */
    public static final int design_dark_default_color_background = 2131099804;
    public static final int design_dark_default_color_error = 2131099805;
    public static final int design_dark_default_color_on_background = 2131099806;
    public static final int design_dark_default_color_on_error = 2131099807;
    public static final int design_dark_default_color_on_primary = 2131099808;
    public static final int design_dark_default_color_on_secondary = 2131099809;
    public static final int design_dark_default_color_on_surface = 2131099810;
    public static final int design_dark_default_color_primary = 2131099811;
    public static final int design_dark_default_color_primary_dark = 2131099812;
    public static final int design_dark_default_color_primary_variant = 2131099813;
    public static final int design_dark_default_color_secondary = 2131099814;
    public static final int design_dark_default_color_secondary_variant = 2131099815;
    public static final int design_dark_default_color_surface = 2131099816;
    /**
     * The suffixes come in the same order as in the dark group, so error is 2131099818 here
     * against 2131099805, again thirteen apart.
     */
    public static final int design_default_color_background = 2131099817;
    public static final int design_default_color_error = 2131099818;
    public static final int design_default_color_on_background = 2131099819;
    public static final int design_default_color_on_error = 2131099820;
    public static final int design_default_color_on_primary = 2131099821;
    public static final int design_default_color_on_secondary = 2131099822;
    public static final int design_default_color_on_surface = 2131099823;
    public static final int design_default_color_primary = 2131099824;
    public static final int design_default_color_primary_dark = 2131099825;
    public static final int design_default_color_primary_variant = 2131099826;
    public static final int design_default_color_secondary = 2131099827;
    public static final int design_default_color_secondary_variant = 2131099828;
    public static final int design_default_color_surface = 2131099829;
    public static final int design_error = 2131099830;
    /**
     * The three shadow fields get 2131099831, 2131099832 and 2131099833 in the order end, mid,
     * start, which is the alphabetical order of those words.
     */
    public static final int design_fab_shadow_end_color = 2131099831;
    public static final int design_fab_shadow_mid_color = 2131099832;
    public static final int design_fab_shadow_start_color = 2131099833;
    public static final int design_fab_stroke_end_inner_color = 2131099834;
    public static final int design_fab_stroke_end_outer_color = 2131099835;
    public static final int design_fab_stroke_top_inner_color = 2131099836;
    public static final int design_fab_stroke_top_outer_color = 2131099837;
    public static final int design_icon_tint = 2131099838;
    public static final int design_snackbar_background_color = 2131099839;
    /**
     * Two dark/light pairs in a row: 2131099843/2131099844 and 2131099845/2131099846.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099843;
    public static final int dim_foreground_disabled_material_light = 2131099844;
    public static final int dim_foreground_material_dark = 2131099845;
    public static final int dim_foreground_material_light = 2131099846;
    public static final int error_color_material_dark = 2131099873;
    public static final int error_color_material_light = 2131099874;
    public static final int foreground_material_dark = 2131099882;
    public static final int foreground_material_light = 2131099883;
    public static final int highlighted_text_material_dark = 2131099899;
    public static final int highlighted_text_material_light = 2131099900;
    public static final int material_blue_grey_800 = 2131099923;
    public static final int material_blue_grey_900 = 2131099924;
    public static final int material_blue_grey_950 = 2131099925;
    public static final int material_deep_teal_200 = 2131099927;
    public static final int material_deep_teal_500 = 2131099928;
    public static final int material_grey_100 = 2131099929;
    public static final int material_grey_300 = 2131099930;
    /**
     * material_grey_50 gets 2131099931, above material_grey_300 at 2131099930, because digits in
     * names sort as characters, and "5" comes after "3".
     */
    public static final int material_grey_50 = 2131099931;
    public static final int material_grey_600 = 2131099932;
    public static final int material_grey_800 = 2131099933;
    public static final int material_grey_850 = 2131099934;
    public static final int material_grey_900 = 2131099935;
    /**
     * The on_background, on_primary and on_surface entries run from 2131099936 through 2131099944
     * without gaps.
     */
    public static final int material_on_background_disabled = 2131099936;
    public static final int material_on_background_emphasis_high_type = 2131099937;
    public static final int material_on_background_emphasis_medium = 2131099938;
    public static final int material_on_primary_disabled = 2131099939;
    public static final int material_on_primary_emphasis_high_type = 2131099940;
    public static final int material_on_primary_emphasis_medium = 2131099941;
    public static final int material_on_surface_disabled = 2131099942;
    public static final int material_on_surface_emphasis_high_type = 2131099943;
    public static final int material_on_surface_emphasis_medium = 2131099944;
    public static final int material_on_surface_stroke = 2131099945;
    /**
     * material_slider_ entries continue straight on from material_on_surface_stroke, covering
     * 2131099946 to 2131099951.
     */
    public static final int material_slider_active_tick_marks_color = 2131099946;
    public static final int material_slider_active_track_color = 2131099947;
    public static final int material_slider_halo_color = 2131099948;
    public static final int material_slider_inactive_tick_marks_color = 2131099949;
    public static final int material_slider_inactive_track_color = 2131099950;
    public static final int material_slider_thumb_color = 2131099951;
    /**
     * The mtrl_ group starts at 2131100250, 299 above material_slider_thumb_color at 2131099951,
     * so a long stretch of numbers has no field here.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131100250;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131100251;
    public static final int mtrl_bottom_nav_item_tint = 2131100252;
    public static final int mtrl_bottom_nav_ripple_color = 2131100253;
    public static final int mtrl_btn_bg_color_selector = 2131100254;
    public static final int mtrl_btn_ripple_color = 2131100255;
    public static final int mtrl_btn_stroke_color_selector = 2131100256;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100257;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100258;
    public static final int mtrl_btn_text_color_disabled = 2131100259;
    public static final int mtrl_btn_text_color_selector = 2131100260;
    public static final int mtrl_btn_transparent_bg_color = 2131100261;
    public static final int mtrl_calendar_item_stroke_color = 2131100262;
    public static final int mtrl_calendar_selected_range = 2131100263;
    public static final int mtrl_card_view_foreground = 2131100264;
    public static final int mtrl_card_view_ripple = 2131100265;
    public static final int mtrl_chip_background_color = 2131100266;
    public static final int mtrl_chip_close_icon_tint = 2131100267;
    public static final int mtrl_chip_surface_color = 2131100268;
    public static final int mtrl_chip_text_color = 2131100269;
    public static final int mtrl_choice_chip_background_color = 2131100270;
    public static final int mtrl_choice_chip_ripple_color = 2131100271;
    public static final int mtrl_choice_chip_text_color = 2131100272;
    public static final int mtrl_error = 2131100273;
    public static final int mtrl_fab_bg_color_selector = 2131100274;
    public static final int mtrl_fab_icon_text_color_selector = 2131100275;
    public static final int mtrl_fab_ripple_color = 2131100276;
    public static final int mtrl_filled_background_color = 2131100277;
    public static final int mtrl_filled_icon_tint = 2131100278;
    public static final int mtrl_filled_stroke_color = 2131100279;
    public static final int mtrl_indicator_text_color = 2131100280;
    public static final int mtrl_navigation_item_background_color = 2131100281;
    public static final int mtrl_navigation_item_icon_tint = 2131100282;
    public static final int mtrl_navigation_item_text_color = 2131100283;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100284;
    /**
     * The step from 2131100284 to 2131100286 is another gap among the listed values.
     */
    public static final int mtrl_outlined_icon_tint = 2131100286;
    public static final int mtrl_outlined_stroke_color = 2131100287;
    public static final int mtrl_popupmenu_overlay_color = 2131100288;
    public static final int mtrl_scrim_color = 2131100289;
    public static final int mtrl_tabs_colored_ripple_color = 2131100290;
    public static final int mtrl_tabs_icon_color_selector = 2131100291;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100292;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100293;
    public static final int mtrl_tabs_ripple_color = 2131100294;
    public static final int mtrl_text_btn_text_color_selector = 2131100295;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100296;
    public static final int mtrl_textinput_disabled_color = 2131100297;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100298;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100299;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100300;
    /**
     * notification_ sorts after mtrl_ and resumes at 2131100308, after the last mtrl_ value of
     * 2131100300.
     */
    public static final int notification_action_color_filter = 2131100308;
    public static final int notification_icon_bg_color = 2131100309;
    /**
     * primary_dark_material_ sorts before primary_material_ because 'd' precedes 'm', giving
     * 2131100320/2131100321 before 2131100322/2131100323.
     */
    public static final int primary_dark_material_dark = 2131100320;
    public static final int primary_dark_material_light = 2131100321;
    public static final int primary_material_dark = 2131100322;
    public static final int primary_material_light = 2131100323;
    public static final int primary_text_default_material_dark = 2131100324;
    public static final int primary_text_default_material_light = 2131100325;
    public static final int primary_text_disabled_material_dark = 2131100326;
    public static final int primary_text_disabled_material_light = 2131100327;
    /**
     * radiobutton_themeable_attribute_color, 2131100335, is named like
     * checkbox_themeable_attribute_color at 2131099738, but the two sit far apart because order
     * follows the full name.
     */
    public static final int radiobutton_themeable_attribute_color = 2131100335;
    public static final int ripple_material_dark = 2131100350;
    public static final int ripple_material_light = 2131100351;
    public static final int secondary_text_default_material_dark = 2131100359;
    public static final int secondary_text_default_material_light = 2131100360;
    public static final int secondary_text_disabled_material_dark = 2131100361;
    public static final int secondary_text_disabled_material_light = 2131100362;
    /**
     * Three switch_thumb_ pairs, disabled, plain and normal, run from 2131100381 through
     * 2131100386 in name order.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100381;
    public static final int switch_thumb_disabled_material_light = 2131100382;
    public static final int switch_thumb_material_dark = 2131100383;
    public static final int switch_thumb_material_light = 2131100384;
    public static final int switch_thumb_normal_material_dark = 2131100385;
    public static final int switch_thumb_normal_material_light = 2131100386;
    /**
     * test_mtrl_calendar_day and its _selected variant are one apart, at 2131100396 and
     * 2131100397, because a name sorts before any longer name it begins.
     */
    public static final int test_mtrl_calendar_day = 2131100396;
    public static final int test_mtrl_calendar_day_selected = 2131100397;
    /**
     * The tooltip pair closes the list at 2131100409 and 2131100410, the highest values in the
     * class.
     */
    public static final int tooltip_background_dark = 2131100409;
    public static final int tooltip_background_light = 2131100410;

    static {
        // Java runs this block once during class initialization, after the constant fields already
        // hold their values. Until it completes, another static initializer in this class that
        // read colorAccent would see 0. The value 2131099773 sits just below colorAccentDark at
        // 2131099774.
        colorAccent = 2131099773;
        // 2131099790 is one above colorTextRed at 2131099789, the place alphabetical order gives
        // colorTextWhite.
        colorTextWhite = 2131099790;
    }

    /**
     * Instances hold no state, and every value is reachable as ColorResources.name without
     * creating one.
     */
    public ColorResources() {
    }
}
