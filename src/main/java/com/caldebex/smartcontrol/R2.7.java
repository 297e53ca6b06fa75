package com.caldebex.smartcontrol;

/**
 * Resource identifiers, grouped by resource type.
 */
public final class R2 {
    /**
     * Every field in this group and in dimen is a static final int set from a literal, so it is a
     * compile-time constant. javac copies the number into each class that reads it, so changing a
     * value here does not reach such a class until that class is recompiled. Being constants, the
     * fields can also serve as case labels in a switch. The lowercase group names color and dimen
     * are part of every reference, as in R2.color.black, so renaming a group breaks callers just
     * as renaming a field does.
     */
    public static final class color {
        /**
         * Values in this group run without gaps from 1763 to 1984, one per field, in the order of
         * the names sorted by character code. A field's value is therefore 1763 plus its position.
         * This first field is position 0, and the last, at 1984, is position 221, which gives 222
         * entries. Keeping that order means inserting or removing a name shifts the number of
         * every name that sorts after it, so any stored or compiled copy of an old number then
         * points at a different name.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1763;
        public static final int abc_background_cache_hint_selector_material_light = 1764;
        public static final int abc_btn_colored_borderless_text_material = 1765;
        public static final int abc_btn_colored_text_material = 1766;
        public static final int abc_color_highlight_material = 1767;
        public static final int abc_decor_view_status_guard = 1768;
        public static final int abc_decor_view_status_guard_light = 1769;
        public static final int abc_hint_foreground_material_dark = 1770;
        public static final int abc_hint_foreground_material_light = 1771;
        public static final int abc_primary_text_disable_only_material_dark = 1772;
        public static final int abc_primary_text_disable_only_material_light = 1773;
        public static final int abc_primary_text_material_dark = 1774;
        public static final int abc_primary_text_material_light = 1775;
        public static final int abc_search_url_text = 1776;
        public static final int abc_search_url_text_normal = 1777;
        public static final int abc_search_url_text_pressed = 1778;
        public static final int abc_search_url_text_selected = 1779;
        public static final int abc_secondary_text_material_dark = 1780;
        public static final int abc_secondary_text_material_light = 1781;
        public static final int abc_tint_btn_checkable = 1782;
        public static final int abc_tint_default = 1783;
        public static final int abc_tint_edittext = 1784;
        public static final int abc_tint_seek_thumb = 1785;
        public static final int abc_tint_spinner = 1786;
        public static final int abc_tint_switch_track = 1787;
        public static final int accent_material_dark = 1788;
        public static final int accent_material_light = 1789;
        public static final int air_plan_off = 1790;
        public static final int air_plan_on = 1791;
        public static final int album_item_count_easy_photos = 1792;
        public static final int album_item_name_easy_photos = 1793;
        public static final int album_items_background_easy_photos = 1794;
        public static final int androidx_core_ripple_material_light = 1795;
        public static final int androidx_core_secondary_text_default_material_light = 1796;
        public static final int background_floating_material_dark = 1797;
        public static final int background_floating_material_light = 1798;
        public static final int background_material_dark = 1799;
        public static final int background_material_light = 1800;
        public static final int bg_btn_gray = 1801;
        public static final int bg_btn_gray_default = 1802;
        public static final int bg_input_bottom = 1803;
        public static final int bg_input_top = 1804;
        public static final int bg_spinner_gray = 1805;
        public static final int bg_spinner_gray_line = 1806;
        public static final int black = 1807;
        public static final int black_line = 1808;
        public static final int bright_foreground_disabled_material_dark = 1809;
        public static final int bright_foreground_disabled_material_light = 1810;
        public static final int bright_foreground_inverse_material_dark = 1811;
        public static final int bright_foreground_inverse_material_light = 1812;
        public static final int bright_foreground_material_dark = 1813;
        public static final int bright_foreground_material_light = 1814;
        /**
         * Uppercase letters sort before lowercase by character code. That is why btn_Four_start
         * (1815) and btn_Three_end (1816) come before btn_btn_color_end (1819), even though b
         * comes before F and T when case is ignored.
         */
        public static final int btn_Four_start = 1815;
        public static final int btn_Three_end = 1816;
        public static final int btn_Three_pressed = 1817;
        public static final int btn_Three_start = 1818;
        public static final int btn_btn_color_end = 1819;
        public static final int btn_btn_color_pressed = 1820;
        public static final int btn_btn_color_start = 1821;
        public static final int btn_text = 1822;
        public static final int btn_tv_end = 1823;
        public static final int btn_tv_pressed = 1824;
        public static final int btn_tv_start = 1825;
        public static final int btn_two_end = 1826;
        public static final int btn_two_start = 1827;
        public static final int button_material_dark = 1828;
        public static final int button_material_light = 1829;
        public static final int cardview_dark_background = 1830;
        public static final int cardview_light_background = 1831;
        public static final int cardview_shadow_end_color = 1832;
        public static final int cardview_shadow_start_color = 1833;
        public static final int checkbox_themeable_attribute_color = 1834;
        public static final int colorAccent = 1835;
        public static final int colorPrimary = 1836;
        public static final int colorPrimaryDark = 1837;
        /**
         * The number is an identifier, not the color itself. color_202B34 holds 1838, and nothing
         * in this class ties the characters in the name to the value.
         */
        public static final int color_202B34 = 1838;
        public static final int color_808080 = 1839;
        public static final int color_9B9B9B = 1840;
        public static final int color_A4C961 = 1841;
        public static final int color_A7B653 = 1842;
        public static final int color_B1B1B1 = 1843;
        public static final int color_B3B3B3 = 1844;
        public static final int color_E45750 = 1845;
        public static final int color_E7A340 = 1846;
        public static final int color_EF854A = 1847;
        public static final int design_bottom_navigation_shadow_color = 1848;
        public static final int design_box_stroke_color = 1849;
        public static final int design_dark_default_color_background = 1850;
        public static final int design_dark_default_color_error = 1851;
        public static final int design_dark_default_color_on_background = 1852;
        public static final int design_dark_default_color_on_error = 1853;
        public static final int design_dark_default_color_on_primary = 1854;
        public static final int design_dark_default_color_on_secondary = 1855;
        public static final int design_dark_default_color_on_surface = 1856;
        public static final int design_dark_default_color_primary = 1857;
        public static final int design_dark_default_color_primary_dark = 1858;
        public static final int design_dark_default_color_primary_variant = 1859;
        public static final int design_dark_default_color_secondary = 1860;
        public static final int design_dark_default_color_secondary_variant = 1861;
        public static final int design_dark_default_color_surface = 1862;
        public static final int design_default_color_background = 1863;
        public static final int design_default_color_error = 1864;
        public static final int design_default_color_on_background = 1865;
        public static final int design_default_color_on_error = 1866;
        public static final int design_default_color_on_primary = 1867;
        public static final int design_default_color_on_secondary = 1868;
        public static final int design_default_color_on_surface = 1869;
        public static final int design_default_color_primary = 1870;
        public static final int design_default_color_primary_dark = 1871;
        public static final int design_default_color_primary_variant = 1872;
        public static final int design_default_color_secondary = 1873;
        public static final int design_default_color_secondary_variant = 1874;
        public static final int design_default_color_surface = 1875;
        public static final int design_error = 1876;
        public static final int design_fab_shadow_end_color = 1877;
        public static final int design_fab_shadow_mid_color = 1878;
        public static final int design_fab_shadow_start_color = 1879;
        public static final int design_fab_stroke_end_inner_color = 1880;
        public static final int design_fab_stroke_end_outer_color = 1881;
        public static final int design_fab_stroke_top_inner_color = 1882;
        public static final int design_fab_stroke_top_outer_color = 1883;
        public static final int design_icon_tint = 1884;
        public static final int design_snackbar_background_color = 1885;
        public static final int device_main_color = 1886;
        public static final int dim_foreground_disabled_material_dark = 1887;
        public static final int dim_foreground_disabled_material_light = 1888;
        public static final int dim_foreground_material_dark = 1889;
        public static final int dim_foreground_material_light = 1890;
        public static final int easy_photos_bar_primary = 1891;
        public static final int easy_photos_bar_primary_dark = 1892;
        public static final int easy_photos_bar_primary_translation = 1893;
        public static final int easy_photos_bg_primary = 1894;
        public static final int easy_photos_camera_fg_accent = 1895;
        public static final int easy_photos_camera_fg_primary = 1896;
        public static final int easy_photos_fg_accent = 1897;
        public static final int easy_photos_fg_primary = 1898;
        public static final int easy_photos_fg_primary_dark = 1899;
        public static final int easy_photos_status_bar = 1900;
        public static final int energy_meter_progress_color = 1901;
        public static final int error_color_material_dark = 1902;
        public static final int error_color_material_light = 1903;
        public static final int exo_black_opacity_60 = 1904;
        public static final int exo_black_opacity_70 = 1905;
        public static final int exo_bottom_bar_background = 1906;
        public static final int exo_edit_mode_background_color = 1907;
        public static final int exo_error_message_background_color = 1908;
        public static final int exo_styled_error_message_background = 1909;
        public static final int exo_white = 1910;
        public static final int exo_white_opacity_70 = 1911;
        public static final int foreground_material_dark = 1912;
        public static final int foreground_material_light = 1913;
        public static final int green = 1914;
        public static final int half_black = 1915;
        /**
         * A name that is a prefix of another sorts first. half_transparent takes 1916 and
         * half_transparent02 takes 1917. In the same way, abc_search_url_text at 1776 comes ahead
         * of its _normal, _pressed and _selected variants.
         */
        public static final int half_transparent = 1916;
        public static final int half_transparent02 = 1917;
        public static final int highlighted_text_material_dark = 1918;
        public static final int highlighted_text_material_light = 1919;
        public static final int light_on_end = 1920;
        public static final int light_on_start = 1921;
        public static final int line = 1922;
        public static final int m3_appbar_overlay_color = 1923;
        public static final int m3_assist_chip_icon_tint_color = 1924;
        public static final int m3_assist_chip_stroke_color = 1925;
        public static final int m3_button_background_color_selector = 1926;
        public static final int m3_button_foreground_color_selector = 1927;
        public static final int m3_button_outline_color_selector = 1928;
        public static final int m3_button_ripple_color = 1929;
        public static final int m3_button_ripple_color_selector = 1930;
        public static final int m3_calendar_item_disabled_text = 1931;
        public static final int m3_calendar_item_stroke_color = 1932;
        public static final int m3_card_foreground_color = 1933;
        public static final int m3_card_ripple_color = 1934;
        public static final int m3_card_stroke_color = 1935;
        public static final int m3_chip_assist_text_color = 1936;
        public static final int m3_chip_background_color = 1937;
        public static final int m3_chip_ripple_color = 1938;
        public static final int m3_chip_stroke_color = 1939;
        public static final int m3_chip_text_color = 1940;
        public static final int m3_dark_default_color_primary_text = 1941;
        public static final int m3_dark_default_color_secondary_text = 1942;
        public static final int m3_dark_highlighted_text = 1943;
        public static final int m3_dark_hint_foreground = 1944;
        public static final int m3_dark_primary_text_disable_only = 1945;
        public static final int m3_default_color_primary_text = 1946;
        public static final int m3_default_color_secondary_text = 1947;
        public static final int m3_dynamic_dark_default_color_primary_text = 1948;
        public static final int m3_dynamic_dark_default_color_secondary_text = 1949;
        public static final int m3_dynamic_dark_highlighted_text = 1950;
        public static final int m3_dynamic_dark_hint_foreground = 1951;
        public static final int m3_dynamic_dark_primary_text_disable_only = 1952;
        public static final int m3_dynamic_default_color_primary_text = 1953;
        public static final int m3_dynamic_default_color_secondary_text = 1954;
        public static final int m3_dynamic_highlighted_text = 1955;
        public static final int m3_dynamic_hint_foreground = 1956;
        public static final int m3_dynamic_primary_text_disable_only = 1957;
        public static final int m3_elevated_chip_background_color = 1958;
        public static final int m3_highlighted_text = 1959;
        public static final int m3_hint_foreground = 1960;
        public static final int m3_navigation_bar_item_with_indicator_icon_tint = 1961;
        public static final int m3_navigation_bar_item_with_indicator_label_tint = 1962;
        public static final int m3_navigation_bar_ripple_color_selector = 1963;
        public static final int m3_navigation_item_background_color = 1964;
        public static final int m3_navigation_item_icon_tint = 1965;
        public static final int m3_navigation_item_text_color = 1966;
        public static final int m3_popupmenu_overlay_color = 1967;
        public static final int m3_primary_text_disable_only = 1968;
        public static final int m3_radiobutton_ripple_tint = 1969;
        public static final int m3_ref_palette_dynamic_neutral0 = 1970;
        public static final int m3_ref_palette_dynamic_neutral10 = 1971;
        /**
         * Digits compare as characters, not as numbers. neutral100 (1972) therefore sits between
         * neutral10 (1971) and neutral20 (1973), not after neutral99 (1982).
         */
        public static final int m3_ref_palette_dynamic_neutral100 = 1972;
        public static final int m3_ref_palette_dynamic_neutral20 = 1973;
        public static final int m3_ref_palette_dynamic_neutral30 = 1974;
        public static final int m3_ref_palette_dynamic_neutral40 = 1975;
        public static final int m3_ref_palette_dynamic_neutral50 = 1976;
        public static final int m3_ref_palette_dynamic_neutral60 = 1977;
        public static final int m3_ref_palette_dynamic_neutral70 = 1978;
        public static final int m3_ref_palette_dynamic_neutral80 = 1979;
        public static final int m3_ref_palette_dynamic_neutral90 = 1980;
        public static final int m3_ref_palette_dynamic_neutral95 = 1981;
        public static final int m3_ref_palette_dynamic_neutral99 = 1982;
        public static final int m3_ref_palette_dynamic_neutral_variant0 = 1983;
        /**
         * This is the last color entry, so no color here lies above 1984 or below 1763. The dimen
         * values start at 3005, so no int in this class names both a color and a dimen.
         */
        public static final int m3_ref_palette_dynamic_neutral_variant10 = 1984;
    }

    /**
     * Dimension identifiers keep the same rule as the colors. They run consecutively from 3005 to
     * 3175, which is 171 entries, sorted by character code, so a field's value is 3005 plus its
     * position. Neither group in this class uses the numbers between 1984 and 3005.
     */
    public static final class dimen {
        public static final int mtrl_edittext_rectangle_top_offset = 3005;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 3006;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 3007;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 3008;
        public static final int mtrl_extended_fab_bottom_padding = 3009;
        public static final int mtrl_extended_fab_corner_radius = 3010;
        public static final int mtrl_extended_fab_disabled_elevation = 3011;
        public static final int mtrl_extended_fab_disabled_translation_z = 3012;
        public static final int mtrl_extended_fab_elevation = 3013;
        public static final int mtrl_extended_fab_end_padding = 3014;
        public static final int mtrl_extended_fab_end_padding_icon = 3015;
        public static final int mtrl_extended_fab_icon_size = 3016;
        public static final int mtrl_extended_fab_icon_text_spacing = 3017;
        public static final int mtrl_extended_fab_min_height = 3018;
        public static final int mtrl_extended_fab_min_width = 3019;
        public static final int mtrl_extended_fab_start_padding = 3020;
        public static final int mtrl_extended_fab_start_padding_icon = 3021;
        public static final int mtrl_extended_fab_top_padding = 3022;
        public static final int mtrl_extended_fab_translation_z_base = 3023;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 3024;
        public static final int mtrl_extended_fab_translation_z_pressed = 3025;
        public static final int mtrl_fab_elevation = 3026;
        public static final int mtrl_fab_min_touch_target = 3027;
        public static final int mtrl_fab_translation_z_hovered_focused = 3028;
        public static final int mtrl_fab_translation_z_pressed = 3029;
        public static final int mtrl_high_ripple_default_alpha = 3030;
        public static final int mtrl_high_ripple_focused_alpha = 3031;
        public static final int mtrl_high_ripple_hovered_alpha = 3032;
        public static final int mtrl_high_ripple_pressed_alpha = 3033;
        public static final int mtrl_large_touch_target = 3034;
        public static final int mtrl_low_ripple_default_alpha = 3035;
        public static final int mtrl_low_ripple_focused_alpha = 3036;
        public static final int mtrl_low_ripple_hovered_alpha = 3037;
        public static final int mtrl_low_ripple_pressed_alpha = 3038;
        public static final int mtrl_min_touch_target_size = 3039;
        public static final int mtrl_navigation_bar_item_default_icon_size = 3040;
        public static final int mtrl_navigation_bar_item_default_margin = 3041;
        public static final int mtrl_navigation_elevation = 3042;
        public static final int mtrl_navigation_item_horizontal_padding = 3043;
        public static final int mtrl_navigation_item_icon_padding = 3044;
        public static final int mtrl_navigation_item_icon_size = 3045;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 3046;
        public static final int mtrl_navigation_item_shape_vertical_margin = 3047;
        public static final int mtrl_navigation_rail_active_text_size = 3048;
        public static final int mtrl_navigation_rail_compact_width = 3049;
        public static final int mtrl_navigation_rail_default_width = 3050;
        public static final int mtrl_navigation_rail_elevation = 3051;
        public static final int mtrl_navigation_rail_icon_margin = 3052;
        public static final int mtrl_navigation_rail_icon_size = 3053;
        public static final int mtrl_navigation_rail_margin = 3054;
        public static final int mtrl_navigation_rail_text_bottom_margin = 3055;
        public static final int mtrl_navigation_rail_text_size = 3056;
        public static final int mtrl_progress_circular_inset = 3057;
        public static final int mtrl_progress_circular_inset_extra_small = 3058;
        public static final int mtrl_progress_circular_inset_medium = 3059;
        public static final int mtrl_progress_circular_inset_small = 3060;
        public static final int mtrl_progress_circular_radius = 3061;
        public static final int mtrl_progress_circular_size = 3062;
        public static final int mtrl_progress_circular_size_extra_small = 3063;
        public static final int mtrl_progress_circular_size_medium = 3064;
        public static final int mtrl_progress_circular_size_small = 3065;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 3066;
        public static final int mtrl_progress_circular_track_thickness_medium = 3067;
        public static final int mtrl_progress_circular_track_thickness_small = 3068;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 3069;
        public static final int mtrl_progress_track_thickness = 3070;
        public static final int mtrl_shape_corner_size_large_component = 3071;
        public static final int mtrl_shape_corner_size_medium_component = 3072;
        public static final int mtrl_shape_corner_size_small_component = 3073;
        public static final int mtrl_slider_halo_radius = 3074;
        public static final int mtrl_slider_label_padding = 3075;
        public static final int mtrl_slider_label_radius = 3076;
        public static final int mtrl_slider_label_square_side = 3077;
        public static final int mtrl_slider_thumb_elevation = 3078;
        public static final int mtrl_slider_thumb_radius = 3079;
        public static final int mtrl_slider_track_height = 3080;
        public static final int mtrl_slider_track_side_padding = 3081;
        public static final int mtrl_slider_track_top = 3082;
        public static final int mtrl_slider_widget_height = 3083;
        public static final int mtrl_snackbar_action_text_color_alpha = 3084;
        public static final int mtrl_snackbar_background_corner_radius = 3085;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 3086;
        public static final int mtrl_snackbar_margin = 3087;
        public static final int mtrl_snackbar_message_margin_horizontal = 3088;
        public static final int mtrl_snackbar_padding_horizontal = 3089;
        public static final int mtrl_switch_thumb_elevation = 3090;
        public static final int mtrl_textinput_box_corner_radius_medium = 3091;
        public static final int mtrl_textinput_box_corner_radius_small = 3092;
        public static final int mtrl_textinput_box_label_cutout_padding = 3093;
        public static final int mtrl_textinput_box_stroke_width_default = 3094;
        public static final int mtrl_textinput_box_stroke_width_focused = 3095;
        public static final int mtrl_textinput_counter_margin_start = 3096;
        public static final int mtrl_textinput_end_icon_margin_start = 3097;
        public static final int mtrl_textinput_outline_box_expanded_padding = 3098;
        public static final int mtrl_textinput_start_icon_margin_end = 3099;
        public static final int mtrl_toolbar_default_height = 3100;
        /**
         * Only the first differing character decides the order. arrowSize (3101) comes before
         * cornerSize (3102) because a precedes c, and the capital S later in the name plays no
         * part.
         */
        public static final int mtrl_tooltip_arrowSize = 3101;
        public static final int mtrl_tooltip_cornerSize = 3102;
        public static final int mtrl_tooltip_minHeight = 3103;
        public static final int mtrl_tooltip_minWidth = 3104;
        public static final int mtrl_tooltip_padding = 3105;
        public static final int mtrl_transition_shared_axis_slide_distance = 3106;
        public static final int notification_action_icon_size = 3107;
        public static final int notification_action_text_size = 3108;
        public static final int notification_big_circle_margin = 3109;
        public static final int notification_content_margin_start = 3110;
        public static final int notification_large_icon_height = 3111;
        public static final int notification_large_icon_width = 3112;
        public static final int notification_main_column_padding_top = 3113;
        public static final int notification_media_narrow_margin = 3114;
        public static final int notification_right_icon_size = 3115;
        public static final int notification_right_side_padding_top = 3116;
        public static final int notification_small_icon_background_padding = 3117;
        public static final int notification_small_icon_size_as_large = 3118;
        public static final int notification_subtext_size = 3119;
        public static final int notification_top_pad = 3120;
        public static final int notification_top_pad_large_text = 3121;
        public static final int pickerview_textsize = 3122;
        public static final int pickerview_topbar_btn_textsize = 3123;
        public static final int pickerview_topbar_height = 3124;
        public static final int pickerview_topbar_padding = 3125;
        public static final int pickerview_topbar_title_textsize = 3126;
        /**
         * As with the colors, the number is an identifier. sp_12 is 3127 and sp_16 is 3129, so
         * arithmetic on these values tells nothing about the sizes the names refer to.
         */
        public static final int sp_12 = 3127;
        public static final int sp_14 = 3128;
        public static final int sp_16 = 3129;
        public static final int sticker_text_size_easy_photos = 3130;
        public static final int test_dimen = 3131;
        public static final int test_mtrl_calendar_day_cornerSize = 3132;
        public static final int test_navigation_bar_active_item_max_width = 3133;
        public static final int test_navigation_bar_active_item_min_width = 3134;
        public static final int test_navigation_bar_active_text_size = 3135;
        public static final int test_navigation_bar_elevation = 3136;
        public static final int test_navigation_bar_height = 3137;
        public static final int test_navigation_bar_icon_size = 3138;
        public static final int test_navigation_bar_item_max_width = 3139;
        public static final int test_navigation_bar_item_min_width = 3140;
        public static final int test_navigation_bar_label_padding = 3141;
        public static final int test_navigation_bar_shadow_height = 3142;
        public static final int test_navigation_bar_text_size = 3143;
        public static final int toolbar_size_easy_photos = 3144;
        public static final int tooltip_corner_radius = 3145;
        public static final int tooltip_horizontal_padding = 3146;
        public static final int tooltip_margin = 3147;
        public static final int tooltip_precise_anchor_extra_offset = 3148;
        public static final int tooltip_precise_anchor_threshold = 3149;
        public static final int tooltip_vertical_padding = 3150;
        public static final int tooltip_y_offset_non_touch = 3151;
        public static final int tooltip_y_offset_touch = 3152;
        public static final int ucrop_default_crop_frame_stoke_width = 3153;
        public static final int ucrop_default_crop_grid_stoke_width = 3154;
        public static final int ucrop_default_crop_logo_size = 3155;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 3156;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 3157;
        public static final int ucrop_default_crop_rect_min_size = 3158;
        public static final int ucrop_height_crop_aspect_ratio_text = 3159;
        public static final int ucrop_height_divider_shadow = 3160;
        public static final int ucrop_height_horizontal_wheel_progress_line = 3161;
        public static final int ucrop_height_wrapper_controls = 3162;
        public static final int ucrop_height_wrapper_states = 3163;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 3164;
        public static final int ucrop_margin_top_controls_text = 3165;
        public static final int ucrop_margin_top_widget_text = 3166;
        public static final int ucrop_padding_crop_frame = 3167;
        public static final int ucrop_progress_size = 3168;
        public static final int ucrop_size_dot_scale_text_view = 3169;
        public static final int ucrop_size_wrapper_rotate_button = 3170;
        public static final int ucrop_text_size_controls_text = 3171;
        public static final int ucrop_text_size_widget_text = 3172;
        public static final int ucrop_width_horizontal_wheel_progress_line = 3173;
        public static final int ucrop_width_middle_wheel_progress_line = 3174;
        /**
         * This is the last dimen entry, at 3175. Under the sorted, gap-free order, a new name that
         * sorts after zxl_flashlight_margin_top would take 3176 and leave every existing value in
         * place. An insertion earlier in the list moves all later values by one.
         */
        public static final int zxl_flashlight_margin_top = 3175;
    }
}
