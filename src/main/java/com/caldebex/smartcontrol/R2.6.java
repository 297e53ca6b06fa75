package com.caldebex.smartcontrol;

/**
 * Holds resource identifiers as compile-time constants, with one nested class per resource type.
 * Every field is static final with a literal initializer, so its value is copied into each class
 * that reads it when that class is compiled. Changing a number here does not reach callers that
 * are already compiled until they are rebuilt. Because the fields are constant expressions, they
 * can also be used where Java requires constants, such as annotation arguments and switch case
 * labels.
 */
public final class R2 {

      /**
       * Dimension identifiers, contiguous from 2508 to 2637 with no gaps and no repeats. Values
       * rise in the sort order of the field names, so adding a name in the middle moves every
       * later value up by one. Any code that keeps a literal copy of a number, instead of reading
       * the field, would then refer to a different dimension.
       */
      public static final class dimen {
        /**
         * This entry holds the lowest value in the class because uppercase letters sort before
         * lowercase ones. That is why it comes before every abc_ entry rather than among the names
         * that begin with m.
         */
        public static final int MM_200=2508;
        public static final int abc_action_bar_content_inset_material=2509;
        public static final int abc_action_bar_content_inset_with_nav=2510;
        public static final int abc_action_bar_default_height_material=2511;
        public static final int abc_action_bar_default_padding_end_material=2512;
        public static final int abc_action_bar_default_padding_start_material=2513;
        public static final int abc_action_bar_elevation_material=2514;
        public static final int abc_action_bar_icon_vertical_padding_material=2515;
        public static final int abc_action_bar_overflow_padding_end_material=2516;
        public static final int abc_action_bar_overflow_padding_start_material=2517;
        public static final int abc_action_bar_stacked_max_height=2518;
        public static final int abc_action_bar_stacked_tab_max_width=2519;
        public static final int abc_action_bar_subtitle_bottom_margin_material=2520;
        public static final int abc_action_bar_subtitle_top_margin_material=2521;
        public static final int abc_action_button_min_height_material=2522;
        public static final int abc_action_button_min_width_material=2523;
        public static final int abc_action_button_min_width_overflow_material=2524;
        public static final int abc_alert_dialog_button_bar_height=2525;
        public static final int abc_alert_dialog_button_dimen=2526;
        public static final int abc_button_inset_horizontal_material=2527;
        public static final int abc_button_inset_vertical_material=2528;
        public static final int abc_button_padding_horizontal_material=2529;
        public static final int abc_button_padding_vertical_material=2530;
        public static final int abc_cascading_menus_min_smallest_width=2531;
        public static final int abc_config_prefDialogWidth=2532;
        public static final int abc_control_corner_material=2533;
        public static final int abc_control_inset_material=2534;
        public static final int abc_control_padding_material=2535;
        public static final int abc_dialog_corner_radius_material=2536;
        public static final int abc_dialog_fixed_height_major=2537;
        public static final int abc_dialog_fixed_height_minor=2538;
        public static final int abc_dialog_fixed_width_major=2539;
        public static final int abc_dialog_fixed_width_minor=2540;
        public static final int abc_dialog_list_padding_bottom_no_buttons=2541;
        public static final int abc_dialog_list_padding_top_no_title=2542;
        public static final int abc_dialog_min_width_major=2543;
        public static final int abc_dialog_min_width_minor=2544;
        public static final int abc_dialog_padding_material=2545;
        public static final int abc_dialog_padding_top_material=2546;
        public static final int abc_dialog_title_divider_material=2547;
        public static final int abc_disabled_alpha_material_dark=2548;
        public static final int abc_disabled_alpha_material_light=2549;
        public static final int abc_dropdownitem_icon_width=2550;
        public static final int abc_dropdownitem_text_padding_left=2551;
        public static final int abc_dropdownitem_text_padding_right=2552;
        public static final int abc_edit_text_inset_bottom_material=2553;
        public static final int abc_edit_text_inset_horizontal_material=2554;
        public static final int abc_edit_text_inset_top_material=2555;
        public static final int abc_floating_window_z=2556;
        public static final int abc_list_item_height_large_material=2557;
        public static final int abc_list_item_height_material=2558;
        public static final int abc_list_item_height_small_material=2559;
        public static final int abc_list_item_padding_horizontal_material=2560;
        public static final int abc_panel_menu_list_width=2561;
        public static final int abc_progress_bar_height_material=2562;
        public static final int abc_search_view_preferred_height=2563;
        public static final int abc_search_view_preferred_width=2564;
        public static final int abc_seekbar_track_background_height_material=2565;
        public static final int abc_seekbar_track_progress_height_material=2566;
        public static final int abc_select_dialog_padding_start_material=2567;
        public static final int abc_star_big=2568;
        public static final int abc_star_medium=2569;
        public static final int abc_star_small=2570;
        public static final int abc_switch_padding=2571;
        public static final int abc_text_size_body_1_material=2572;
        public static final int abc_text_size_body_2_material=2573;
        public static final int abc_text_size_button_material=2574;
        public static final int abc_text_size_caption_material=2575;
        public static final int abc_text_size_display_1_material=2576;
        public static final int abc_text_size_display_2_material=2577;
        public static final int abc_text_size_display_3_material=2578;
        public static final int abc_text_size_display_4_material=2579;
        public static final int abc_text_size_headline_material=2580;
        public static final int abc_text_size_large_material=2581;
        public static final int abc_text_size_medium_material=2582;
        public static final int abc_text_size_menu_header_material=2583;
        public static final int abc_text_size_menu_material=2584;
        public static final int abc_text_size_small_material=2585;
        public static final int abc_text_size_subhead_material=2586;
        public static final int abc_text_size_subtitle_material_toolbar=2587;
        public static final int abc_text_size_title_material=2588;
        public static final int abc_text_size_title_material_toolbar=2589;
        public static final int action_bar_size=2590;
        public static final int appcompat_dialog_background_inset=2591;
        public static final int bar_length=2592;
        public static final int bar_pointer_halo_radius=2593;
        public static final int bar_pointer_radius=2594;
        public static final int bar_thickness=2595;
        public static final int cardview_compat_inset_shadow=2596;
        public static final int cardview_default_elevation=2597;
        public static final int cardview_default_radius=2598;
        public static final int clock_face_margin_start=2599;
        public static final int color_center_halo_radius=2600;
        public static final int color_center_radius=2601;
        public static final int color_pointer_halo_radius=2602;
        public static final int color_pointer_radius=2603;
        public static final int color_wheel_radius=2604;
        public static final int color_wheel_thickness=2605;
        public static final int compat_button_inset_horizontal_material=2606;
        public static final int compat_button_inset_vertical_material=2607;
        public static final int compat_button_padding_horizontal_material=2608;
        public static final int compat_button_padding_vertical_material=2609;
        public static final int compat_control_corner_material=2610;
        public static final int compat_notification_large_icon_max_height=2611;
        public static final int compat_notification_large_icon_max_width=2612;
        public static final int def_drawer_elevation=2613;
        public static final int def_height=2614;
        public static final int default_dimension=2615;
        public static final int design_appbar_elevation=2616;
        public static final int design_bottom_navigation_active_item_max_width=2617;
        public static final int design_bottom_navigation_active_item_min_width=2618;
        public static final int design_bottom_navigation_active_text_size=2619;
        public static final int design_bottom_navigation_elevation=2620;
        public static final int design_bottom_navigation_height=2621;
        public static final int design_bottom_navigation_icon_size=2622;
        public static final int design_bottom_navigation_item_max_width=2623;
        public static final int design_bottom_navigation_item_min_width=2624;
        public static final int design_bottom_navigation_label_padding=2625;
        public static final int design_bottom_navigation_margin=2626;
        public static final int design_bottom_navigation_shadow_height=2627;
        public static final int design_bottom_navigation_text_size=2628;
        public static final int design_bottom_sheet_elevation=2629;
        public static final int design_bottom_sheet_modal_elevation=2630;
        public static final int design_bottom_sheet_peek_height_min=2631;
        public static final int design_fab_border_width=2632;
        public static final int design_fab_elevation=2633;
        public static final int design_fab_image_size=2634;
        public static final int design_fab_size_mini=2635;
        public static final int design_fab_size_normal=2636;
        public static final int design_fab_translation_z_hovered_focused=2637;
    }

      /**
       * Drawable identifiers, contiguous from 3874 to 4216, each value used once. The order comes
       * from the field names as text, not from the numbers inside them. The moods, room and
       * seek_rgbw groups below show where that differs from counting order.
       */
      public static final class drawable {
        public static final int light_25_on=3874;
        /**
         * From here each light number n has an off entry followed by an on entry, because off
         * sorts before on. So on is off plus one. For n from 26 to 52, off equals 3823 + 2n and on
         * equals 3824 + 2n. For example, light_40_off is 3823 + 80 = 3903 and light_40_on is 3904.
         */
        public static final int light_26_off=3875;
        public static final int light_26_on=3876;
        public static final int light_27_off=3877;
        public static final int light_27_on=3878;
        public static final int light_28_off=3879;
        public static final int light_28_on=3880;
        public static final int light_29_off=3881;
        public static final int light_29_on=3882;
        public static final int light_30_off=3883;
        public static final int light_30_on=3884;
        public static final int light_31_off=3885;
        public static final int light_31_on=3886;
        public static final int light_32_off=3887;
        public static final int light_32_on=3888;
        public static final int light_33_off=3889;
        public static final int light_33_on=3890;
        public static final int light_34_off=3891;
        public static final int light_34_on=3892;
        public static final int light_35_off=3893;
        public static final int light_35_on=3894;
        public static final int light_36_off=3895;
        public static final int light_36_on=3896;
        public static final int light_37_off=3897;
        public static final int light_37_on=3898;
        public static final int light_38_off=3899;
        public static final int light_38_on=3900;
        public static final int light_39_off=3901;
        public static final int light_39_on=3902;
        public static final int light_40_off=3903;
        public static final int light_40_on=3904;
        public static final int light_41_off=3905;
        public static final int light_41_on=3906;
        public static final int light_42_off=3907;
        public static final int light_42_on=3908;
        public static final int light_43_off=3909;
        public static final int light_43_on=3910;
        public static final int light_44_off=3911;
        public static final int light_44_on=3912;
        public static final int light_45_off=3913;
        public static final int light_45_on=3914;
        public static final int light_46_off=3915;
        public static final int light_46_on=3916;
        public static final int light_47_off=3917;
        public static final int light_47_on=3918;
        public static final int light_48_off=3919;
        public static final int light_48_on=3920;
        public static final int light_49_off=3921;
        public static final int light_49_on=3922;
        public static final int light_50_off=3923;
        public static final int light_50_on=3924;
        public static final int light_51_off=3925;
        public static final int light_51_on=3926;
        public static final int light_52_off=3927;
        public static final int light_52_on=3928;
        /**
         * The 22 loading frames are contiguous and in frame order, because every suffix has five
         * digits and text order therefore matches numeric order. loading_100NN equals 3928 + NN,
         * so loading_10005 is 3933 and loading_10022 is 3950. Code that steps through the frames
         * by adding to the first value depends on this block staying unbroken.
         */
        public static final int loading_10001=3929;
        public static final int loading_10002=3930;
        public static final int loading_10003=3931;
        public static final int loading_10004=3932;
        public static final int loading_10005=3933;
        public static final int loading_10006=3934;
        public static final int loading_10007=3935;
        public static final int loading_10008=3936;
        public static final int loading_10009=3937;
        public static final int loading_10010=3938;
        public static final int loading_10011=3939;
        public static final int loading_10012=3940;
        public static final int loading_10013=3941;
        public static final int loading_10014=3942;
        public static final int loading_10015=3943;
        public static final int loading_10016=3944;
        public static final int loading_10017=3945;
        public static final int loading_10018=3946;
        public static final int loading_10019=3947;
        public static final int loading_10020=3948;
        public static final int loading_10021=3949;
        public static final int loading_10022=3950;
        /**
         * This entry follows the last frame directly because its name sorts after every loading_1
         * entry.
         */
        public static final int loading_animation_list=3951;
        public static final int logo_tis=3952;
        public static final int m3_appbar_background=3953;
        public static final int m3_popupmenu_background_overlay=3954;
        public static final int m3_radiobutton_ripple=3955;
        public static final int m3_selection_control_ripple=3956;
        public static final int m3_tabs_background=3957;
        public static final int m3_tabs_line_indicator=3958;
        public static final int m3_tabs_rounded_line_indicator=3959;
        public static final int m3_tabs_transparent_background=3960;
        public static final int main_home=3961;
        public static final int main_home_off=3962;
        public static final int main_line=3963;
        public static final int main_room=3964;
        public static final int material_cursor_drawable=3965;
        public static final int material_ic_calendar_black_24dp=3966;
        public static final int material_ic_clear_black_24dp=3967;
        public static final int material_ic_edit_black_24dp=3968;
        public static final int material_ic_keyboard_arrow_left_black_24dp=3969;
        public static final int material_ic_keyboard_arrow_next_black_24dp=3970;
        public static final int material_ic_keyboard_arrow_previous_black_24dp=3971;
        public static final int material_ic_keyboard_arrow_right_black_24dp=3972;
        public static final int material_ic_menu_arrow_down_black_24dp=3973;
        public static final int material_ic_menu_arrow_up_black_24dp=3974;
        public static final int middleware_rocker_arrow=3975;
        public static final int middleware_rocker_arrow_icon1=3976;
        public static final int middleware_rocker_arrow_icon2=3977;
        public static final int middleware_rocker_arrow_icon3=3978;
        /**
         * The suffixes are not zero-padded, so they sort as text and moods_10 through moods_19
         * fall between moods_1 and moods_2. moods_1 is 3979, moods_10 is 3980, moods_2 is 3990 and
         * moods_9 is 4001. A mood's value cannot be found by adding its number to moods_1; it has
         * to be read by name.
         */
        public static final int moods_1=3979;
        public static final int moods_10=3980;
        public static final int moods_11=3981;
        public static final int moods_12=3982;
        public static final int moods_13=3983;
        public static final int moods_14=3984;
        public static final int moods_15=3985;
        public static final int moods_16=3986;
        public static final int moods_17=3987;
        public static final int moods_18=3988;
        public static final int moods_19=3989;
        public static final int moods_2=3990;
        public static final int moods_20=3991;
        public static final int moods_21=3992;
        public static final int moods_22=3993;
        public static final int moods_23=3994;
        public static final int moods_3=3995;
        public static final int moods_4=3996;
        public static final int moods_5=3997;
        public static final int moods_6=3998;
        public static final int moods_7=3999;
        public static final int moods_8=4000;
        public static final int moods_9=4001;
        public static final int mtrl_dialog_background=4002;
        public static final int mtrl_dropdown_arrow=4003;
        public static final int mtrl_ic_arrow_drop_down=4004;
        public static final int mtrl_ic_arrow_drop_up=4005;
        public static final int mtrl_ic_cancel=4006;
        public static final int mtrl_ic_error=4007;
        public static final int mtrl_navigation_bar_item_background=4008;
        public static final int mtrl_popupmenu_background=4009;
        public static final int mtrl_popupmenu_background_overlay=4010;
        public static final int mtrl_tabs_default_indicator=4011;
        public static final int navigation_empty_icon=4012;
        public static final int network_auto_off=4013;
        public static final int network_auto_on=4014;
        public static final int network_domain_name_off=4015;
        public static final int network_domain_name_on=4016;
        public static final int network_fail=4017;
        public static final int network_server_off=4018;
        public static final int network_server_on=4019;
        public static final int network_wifi_off=4020;
        public static final int network_wifi_on=4021;
        public static final int notification_action_background=4022;
        public static final int notification_bg=4023;
        public static final int notification_bg_low=4024;
        public static final int notification_bg_low_normal=4025;
        public static final int notification_bg_low_pressed=4026;
        public static final int notification_bg_normal=4027;
        public static final int notification_bg_normal_pressed=4028;
        public static final int notification_icon_background=4029;
        public static final int notification_template_icon_bg=4030;
        public static final int notification_template_icon_low_bg=4031;
        public static final int notification_tile_bg=4032;
        public static final int notify_panel_notification_icon_bg=4033;
        public static final int rb_air_conditioner_selector=4034;
        public static final int rb_check_box_2_selector=4035;
        /**
         * The rooms follow the same text order across 52 entries. room_1 is 4036, room_10 is 4037,
         * room_2 is 4047, and room_9 is last at 4087. Choosing a room picture by number therefore
         * needs a mapping from number to field, not an offset from room_1.
         */
        public static final int room_1=4036;
        public static final int room_10=4037;
        public static final int room_11=4038;
        public static final int room_12=4039;
        public static final int room_13=4040;
        public static final int room_14=4041;
        public static final int room_15=4042;
        public static final int room_16=4043;
        public static final int room_17=4044;
        public static final int room_18=4045;
        public static final int room_19=4046;
        public static final int room_2=4047;
        public static final int room_20=4048;
        public static final int room_21=4049;
        public static final int room_22=4050;
        public static final int room_23=4051;
        public static final int room_24=4052;
        public static final int room_25=4053;
        public static final int room_26=4054;
        public static final int room_27=4055;
        public static final int room_28=4056;
        public static final int room_29=4057;
        public static final int room_3=4058;
        public static final int room_30=4059;
        public static final int room_31=4060;
        public static final int room_32=4061;
        public static final int room_33=4062;
        public static final int room_34=4063;
        public static final int room_35=4064;
        public static final int room_36=4065;
        public static final int room_37=4066;
        public static final int room_38=4067;
        public static final int room_39=4068;
        public static final int room_4=4069;
        public static final int room_40=4070;
        public static final int room_41=4071;
        public static final int room_42=4072;
        public static final int room_43=4073;
        public static final int room_44=4074;
        public static final int room_45=4075;
        public static final int room_46=4076;
        public static final int room_47=4077;
        public static final int room_48=4078;
        public static final int room_49=4079;
        public static final int room_5=4080;
        public static final int room_50=4081;
        public static final int room_51=4082;
        public static final int room_52=4083;
        public static final int room_6=4084;
        public static final int room_7=4085;
        public static final int room_8=4086;
        public static final int room_9=4087;
        public static final int sample_footer_loading=4088;
        public static final int sample_footer_loading_progress=4089;
        /**
         * The four security entries take the consecutive values 4090 to 4093 in suffix order,
         * because the padded suffixes sort numerically.
         */
        public static final int security_01=4090;
        public static final int security_02=4091;
        public static final int security_03=4092;
        public static final int security_04=4093;
        public static final int seek_bar_bg=4094;
        public static final int seek_bar_curtain_bg=4095;
        public static final int seek_bar_curtain_new_bg=4096;
        public static final int seek_bar_curtain_thumb=4097;
        public static final int seek_bar_music_bg=4098;
        public static final int seek_bar_thumb=4099;
        public static final int seek_bar_thumb_80=4100;
        public static final int seek_bar_water_tank_bg=4101;
        /**
         * Alphabetical order gives b, g, r, w, so these four do not follow red, green, blue, white
         * order. b is 4102, g is 4103, r is 4104 and w is 4105. An array built from them in
         * channel order has to list the fields by name.
         */
        public static final int seek_rgbw_b=4102;
        public static final int seek_rgbw_g=4103;
        public static final int seek_rgbw_r=4104;
        public static final int seek_rgbw_w=4105;
        public static final int selector_bg_btn_left=4106;
        public static final int selector_bg_btn_right=4107;
        public static final int selector_camera_checkbox=4108;
        public static final int selector_checkbox_home_messages=4109;
        public static final int selector_checkbox_room_plan_fang=4110;
        public static final int selector_checkbox_room_plan_item_on_off=4111;
        public static final int selector_checkbox_room_plan_yuan=4112;
        public static final int selector_click_button=4113;
        public static final int selector_click_view=4114;
        public static final int selector_database_setting_checkbox=4115;
        public static final int selector_home_select_db_checkbox=4116;
        public static final int selector_pickerview_btn=4117;
        /**
         * Each sensor number has three entries, in the order plain, _alarm, _d. The plain value
         * for sensor NN is 4118 + 3 × (NN − 1). For example, sensor_05 is 4118 + 12 = 4130, its
         * _alarm entry is 4131 and its _d entry is 4132. The two-digit padding keeps 01 to 09 in
         * numeric order, and a tenth sensor stays in order only if it is named sensor_10.
         */
        public static final int sensor_01=4118;
        public static final int sensor_01_alarm=4119;
        public static final int sensor_01_d=4120;
        public static final int sensor_02=4121;
        public static final int sensor_02_alarm=4122;
        public static final int sensor_02_d=4123;
        public static final int sensor_03=4124;
        public static final int sensor_03_alarm=4125;
        public static final int sensor_03_d=4126;
        public static final int sensor_04=4127;
        public static final int sensor_04_alarm=4128;
        public static final int sensor_04_d=4129;
        public static final int sensor_05=4130;
        public static final int sensor_05_alarm=4131;
        public static final int sensor_05_d=4132;
        public static final int sensor_06=4133;
        public static final int sensor_06_alarm=4134;
        public static final int sensor_06_d=4135;
        public static final int sensor_07=4136;
        public static final int sensor_07_alarm=4137;
        public static final int sensor_07_d=4138;
        public static final int sensor_08=4139;
        public static final int sensor_08_alarm=4140;
        public static final int sensor_08_d=4141;
        public static final int sensor_09=4142;
        public static final int sensor_09_alarm=4143;
        public static final int sensor_09_d=4144;
        public static final int shadow_bottom=4145;
        public static final int shadow_left=4146;
        public static final int shadow_right=4147;
        public static final int shape_authenticate_user_bg=4148;
        public static final int shape_bg_dialog_add_light=4149;
        public static final int shape_camera_tuya_bg=4150;
        public static final int shape_default_message=4151;
        public static final int shape_dialog_loading_view_bg=4152;
        public static final int shape_energy_meter_bg=4153;
        public static final int shape_et_bg=4154;
        public static final int shape_home_light_control=4155;
        public static final int shape_input_all=4156;
        public static final int shape_input_main_bg=4157;
        public static final int shape_input_main_bg_error=4158;
        public static final int shape_input_not_bottom=4159;
        public static final int shape_light_plan_progress=4160;
        public static final int shape_light_type_bg=4161;
        public static final int shape_main_bg=4162;
        public static final int shape_main_color_two_bg=4163;
        public static final int shape_main_room_ac_floor=4164;
        public static final int shape_main_room_img_view=4165;
        public static final int shape_main_security_bg=4166;
        public static final int shape_modify_air_relay=4167;
        public static final int shape_moods_type=4168;
        public static final int shape_music_list_progress_bg=4169;
        public static final int shape_no_read_bg=4170;
        public static final int shape_popup_bg=4171;
        public static final int shape_red_bot=4172;
        public static final int shape_rgb_circle_color=4173;
        public static final int shape_room_plan_top=4174;
        public static final int shape_room_tv=4175;
        public static final int shape_room_tv_title=4176;
        public static final int shape_security=4177;
        public static final int shape_select_room_picture=4178;
        public static final int shape_setting_home_page_devices=4179;
        public static final int shape_setting_upnp=4180;
        public static final int shape_spinner_bg_left=4181;
        public static final int shape_spinner_bg_right=4182;
        public static final int shape_warning_message=4183;
        public static final int start_bg=4184;
        public static final int test_custom_background=4185;
        public static final int test_level_drawable=4186;
        public static final int text_cursor=4187;
        public static final int thumb_seek_bar_alpha_easy_photos=4188;
        public static final int tooltip_frame_dark=4189;
        public static final int tooltip_frame_light=4190;
        public static final int ucrop_crop=4191;
        public static final int ucrop_ic_angle=4192;
        public static final int ucrop_ic_crop=4193;
        public static final int ucrop_ic_crop_unselected=4194;
        public static final int ucrop_ic_cross=4195;
        public static final int ucrop_ic_done=4196;
        public static final int ucrop_ic_next=4197;
        public static final int ucrop_ic_reset=4198;
        public static final int ucrop_ic_rotate=4199;
        public static final int ucrop_ic_rotate_unselected=4200;
        public static final int ucrop_ic_scale=4201;
        public static final int ucrop_ic_scale_unselected=4202;
        public static final int ucrop_rotate=4203;
        public static final int ucrop_scale=4204;
        public static final int ucrop_shadow_upside=4205;
        public static final int ucrop_vector_ic_crop=4206;
        public static final int ucrop_vector_loader=4207;
        public static final int ucrop_vector_loader_animated=4208;
        public static final int ucrop_wrapper_controls_shape=4209;
        public static final int vertical_progress_bar=4210;
        /**
         * The three weather entries are consecutive, from 4211 to 4213, in suffix order.
         */
        public static final int weather_01=4211;
        public static final int weather_02=4212;
        public static final int weather_03=4213;
        /**
         * The flashlight off, on and selector entries hold 4214 to 4216, the highest values in the
         * class. A new name that sorts after them would get 4217.
         */
        public static final int zxl_flashlight_off=4214;
        public static final int zxl_flashlight_on=4215;
        public static final int zxl_flashlight_selector=4216;
    }
}
