package com.caldebex.smartcontrol;

// This file is an excerpt of the R2 class. It holds the nested resource-ID constant classes for colors, booleans and attributes.
public final class R2 {

    /**
     * Attribute IDs. Each field is a static final int set from a literal, so it is a compile-time
     * constant. javac copies the number into every class that reads it, so reading it does not
     * initialize this nested class. Because of that, changing a number here does not reach code
     * built against the old value until that code is recompiled too.
     */
    public static final class attr {

        /**
         * The attr values run without a gap from 80 here to 361 at clockHandColor, which makes 361
         * - 80 + 1 = 282 constants, one per field. They rise in ASCII order of the names, with
         * upper case before lower case and '_' after capital letters. For example,
         * SwipeBackLayoutStyle at 82 precedes actionBarDivider at 83, and animationMode at 137
         * precedes animation_enabled at 138.
         */
        public static final int SharedValue = 80;

        public static final int SharedValueId = 81;

        /**
         * As a constant expression, any of these may serve as a switch case label or an annotation
         * element value. Two fields in one switch sharing a number would fail to compile as a
         * duplicate case label, so every number in this class must stay distinct.
         */
        public static final int SwipeBackLayoutStyle = 82;

        public static final int actionBarDivider = 83;

        public static final int actionBarItemBackground = 84;

        public static final int actionBarPopupTheme = 85;

        public static final int actionBarSize = 86;

        public static final int actionBarSplitStyle = 87;

        public static final int actionBarStyle = 88;

        public static final int actionBarTabBarStyle = 89;

        public static final int actionBarTabStyle = 90;

        public static final int actionBarTabTextStyle = 91;

        public static final int actionBarTheme = 92;

        public static final int actionBarWidgetTheme = 93;

        public static final int actionButtonStyle = 94;

        public static final int actionDropDownStyle = 95;

        public static final int actionLayout = 96;

        public static final int actionMenuTextAppearance = 97;

        public static final int actionMenuTextColor = 98;

        public static final int actionModeBackground = 99;

        public static final int actionModeCloseButtonStyle = 100;

        public static final int actionModeCloseContentDescription = 101;

        public static final int actionModeCloseDrawable = 102;

        public static final int actionModeCopyDrawable = 103;

        public static final int actionModeCutDrawable = 104;

        public static final int actionModeFindDrawable = 105;

        public static final int actionModePasteDrawable = 106;

        public static final int actionModePopupWindowStyle = 107;

        public static final int actionModeSelectAllDrawable = 108;

        public static final int actionModeShareDrawable = 109;

        public static final int actionModeSplitBackground = 110;

        public static final int actionModeStyle = 111;

        public static final int actionModeTheme = 112;

        public static final int actionModeWebSearchDrawable = 113;

        public static final int actionOverflowButtonStyle = 114;

        public static final int actionOverflowMenuStyle = 115;

        public static final int actionProviderClass = 116;

        public static final int actionTextColorAlpha = 117;

        public static final int actionViewClass = 118;

        public static final int activityChooserViewStyle = 119;

        public static final int actualImageResource = 120;

        public static final int actualImageScaleType = 121;

        public static final int actualImageUri = 122;

        public static final int ad_marker_color = 123;

        public static final int ad_marker_width = 124;

        public static final int afterText = 125;

        public static final int alertDialogButtonGroupStyle = 126;

        public static final int alertDialogCenterButtons = 127;

        public static final int alertDialogStyle = 128;

        public static final int alertDialogTheme = 129;

        public static final int allowStacking = 130;

        /**
         * Names are used exactly as written, camelCase and snake_case alike, and callers reference
         * them as R2.attr.alpha. Renaming a field breaks every such reference at compile time, not
         * at run time.
         */
        public static final int alpha = 131;

        public static final int alphabeticModifiers = 132;

        public static final int altSrc = 133;

        public static final int animDuration = 134;

        public static final int animateCircleAngleTo = 135;

        public static final int animateRelativeTo = 136;

        public static final int animationMode = 137;

        public static final int animation_enabled = 138;

        public static final int appBarLayoutStyle = 139;

        public static final int applyMotionScene = 140;

        public static final int arcAllowableOffsets = 141;

        public static final int arcBlockAngle = 142;

        public static final int arcDuration = 143;

        public static final int arcEnabledDrag = 144;

        public static final int arcEnabledSingle = 145;

        public static final int arcLabelPaddingBottom = 146;

        public static final int arcLabelPaddingLeft = 147;

        public static final int arcLabelPaddingRight = 148;

        public static final int arcLabelPaddingTop = 149;

        public static final int arcLabelText = 150;

        public static final int arcLabelTextColor = 151;

        public static final int arcLabelTextSize = 152;

        public static final int arcMax = 153;

        public static final int arcMode = 154;

        public static final int arcNormalColor = 155;

        public static final int arcProgress = 156;

        public static final int arcProgressColor = 157;

        public static final int arcShowLabel = 158;

        public static final int arcShowThumb = 159;

        public static final int arcShowTick = 160;

        public static final int arcStartAngle = 161;

        public static final int arcStrokeCap = 162;

        public static final int arcStrokeWidth = 163;

        public static final int arcSweepAngle = 164;

        public static final int arcThumbColor = 165;

        public static final int arcThumbRadius = 166;

        public static final int arcThumbRadiusEnlarges = 167;

        public static final int arcThumbStrokeWidth = 168;

        public static final int arcTickOffsetAngle = 169;

        public static final int arcTickPadding = 170;

        public static final int arcTickSplitAngle = 171;

        public static final int arcTickStrokeWidth = 172;

        public static final int arrowHeadLength = 173;

        public static final int arrowShaftLength = 174;

        public static final int arrowTint = 175;

        public static final int assetName = 176;

        public static final int attributeName = 177;

        public static final int autoCompleteMode = 178;

        public static final int autoCompleteTextViewStyle = 179;

        public static final int autoSizeMaxTextSize = 180;

        public static final int autoSizeMinTextSize = 181;

        public static final int autoSizePresetSizes = 182;

        public static final int autoSizeStepGranularity = 183;

        public static final int autoSizeTextType = 184;

        public static final int autoTransition = 185;

        public static final int auto_show = 186;

        public static final int backColor = 187;

        public static final int backWidth = 188;

        public static final int background = 189;

        public static final int backgroundColor = 190;

        public static final int backgroundImage = 191;

        public static final int backgroundInsetBottom = 192;

        public static final int backgroundInsetEnd = 193;

        public static final int backgroundInsetStart = 194;

        public static final int backgroundInsetTop = 195;

        public static final int backgroundOverlayColorAlpha = 196;

        public static final int backgroundSelector = 197;

        public static final int backgroundSplit = 198;

        public static final int backgroundStacked = 199;

        public static final int backgroundTint = 200;

        public static final int backgroundTintMode = 201;

        public static final int badgeGravity = 202;

        public static final int badgeRadius = 203;

        public static final int badgeStyle = 204;

        public static final int badgeTextColor = 205;

        public static final int badgeWidePadding = 206;

        public static final int badgeWithTextRadius = 207;

        public static final int barLength = 208;

        public static final int bar_gravity = 209;

        public static final int bar_height = 210;

        public static final int bar_length = 211;

        public static final int bar_orientation_horizontal = 212;

        public static final int bar_pointer_halo_radius = 213;

        public static final int bar_pointer_radius = 214;

        public static final int bar_thickness = 215;

        public static final int barrierAllowsGoneWidgets = 216;

        public static final int barrierDirection = 217;

        public static final int barrierMargin = 218;

        public static final int behavior_autoHide = 219;

        public static final int behavior_autoShrink = 220;

        public static final int behavior_draggable = 221;

        public static final int behavior_expandedOffset = 222;

        public static final int behavior_fitToContents = 223;

        public static final int behavior_halfExpandedRatio = 224;

        public static final int behavior_hideable = 225;

        public static final int behavior_overlapTop = 226;

        public static final int behavior_peekHeight = 227;

        public static final int behavior_saveFlags = 228;

        public static final int behavior_skipCollapsed = 229;

        public static final int behindOffset = 230;

        public static final int behindScrollScale = 231;

        public static final int behindWidth = 232;

        public static final int bgViewColor = 233;

        public static final int blendSrc = 234;

        public static final int blur_border_color = 235;

        public static final int blur_border_width = 236;

        public static final int blur_corner_radius = 237;

        public static final int blur_corner_radius_bottom_left = 238;

        public static final int blur_corner_radius_bottom_right = 239;

        public static final int blur_corner_radius_top_left = 240;

        public static final int blur_corner_radius_top_right = 241;

        public static final int blur_down_sample = 242;

        public static final int blur_mode = 243;

        public static final int blur_overlay_color = 244;

        public static final int blur_radius = 245;

        public static final int borderRound = 246;

        public static final int borderRoundPercent = 247;

        public static final int borderWidth = 248;

        public static final int borderlessButtonStyle = 249;

        public static final int bottomAppBarStyle = 250;

        public static final int bottomInsetScrimEnabled = 251;

        public static final int bottomNavigationStyle = 252;

        public static final int bottomSheetDialogTheme = 253;

        public static final int bottomSheetStyle = 254;

        public static final int bottomText = 255;

        public static final int bottomTextColor = 256;

        public static final int bottomTextMargin = 257;

        public static final int bottomTextSize = 258;

        public static final int boxBackgroundColor = 259;

        public static final int boxBackgroundMode = 260;

        public static final int boxCollapsedPaddingTop = 261;

        public static final int boxCornerRadiusBottomEnd = 262;

        public static final int boxCornerRadiusBottomStart = 263;

        public static final int boxCornerRadiusTopEnd = 264;

        public static final int boxCornerRadiusTopStart = 265;

        public static final int boxStrokeColor = 266;

        public static final int boxStrokeErrorColor = 267;

        public static final int boxStrokeWidth = 268;

        public static final int boxStrokeWidthFocused = 269;

        public static final int brightness = 270;

        public static final int bubbleColor = 271;

        public static final int bubbleTextColor = 272;

        public static final int buffered_color = 273;

        public static final int button = 274;

        public static final int buttonBarButtonStyle = 275;

        public static final int buttonBarNegativeButtonStyle = 276;

        public static final int buttonBarNeutralButtonStyle = 277;

        public static final int buttonBarPositiveButtonStyle = 278;

        public static final int buttonBarStyle = 279;

        public static final int buttonCompat = 280;

        public static final int buttonGravity = 281;

        public static final int buttonIconDimen = 282;

        public static final int buttonPanelSideLayout = 283;

        public static final int buttonStyle = 284;

        public static final int buttonStyleSmall = 285;

        public static final int buttonTint = 286;

        public static final int buttonTintMode = 287;

        public static final int canLeftSwipe = 288;

        public static final int canRightSwipe = 289;

        public static final int captureMode = 290;

        public static final int cardBackgroundColor = 291;

        public static final int cardCornerRadius = 292;

        public static final int cardElevation = 293;

        public static final int cardForegroundColor = 294;

        public static final int cardMaxElevation = 295;

        public static final int cardPreventCornerOverlap = 296;

        public static final int cardUseCompatPadding = 297;

        public static final int cardViewStyle = 298;

        /**
         * Names that differ only after a shared prefix keep the same ordering rule. For example,
         * carousel_touchUpMode is 306 and carousel_touchUp_dampeningFactor is 307, because 'M'
         * sorts before '_'.
         */
        public static final int carousel_backwardTransition = 299;

        public static final int carousel_emptyViewsBehavior = 300;

        public static final int carousel_firstView = 301;

        public static final int carousel_forwardTransition = 302;

        public static final int carousel_infinite = 303;

        public static final int carousel_nextState = 304;

        public static final int carousel_previousState = 305;

        public static final int carousel_touchUpMode = 306;

        public static final int carousel_touchUp_dampeningFactor = 307;

        public static final int carousel_touchUp_velocityThreshold = 308;

        public static final int centerTextColor = 309;

        public static final int centerTextSize = 310;

        public static final int centered = 311;

        public static final int chainUseRtl = 312;

        public static final int checkMarkCompat = 313;

        public static final int checkMarkTint = 314;

        public static final int checkMarkTintMode = 315;

        public static final int checkboxStyle = 316;

        public static final int checkedButton = 317;

        public static final int checkedChip = 318;

        public static final int checkedIcon = 319;

        public static final int checkedIconEnabled = 320;

        public static final int checkedIconMargin = 321;

        public static final int checkedIconSize = 322;

        public static final int checkedIconTint = 323;

        public static final int checkedIconVisible = 324;

        public static final int checkedTextViewStyle = 325;

        public static final int child_margin_horizontal = 326;

        public static final int child_margin_vertical = 327;

        public static final int chipBackgroundColor = 328;

        public static final int chipCornerRadius = 329;

        public static final int chipEndPadding = 330;

        public static final int chipGroupStyle = 331;

        public static final int chipIcon = 332;

        public static final int chipIconEnabled = 333;

        public static final int chipIconSize = 334;

        public static final int chipIconTint = 335;

        public static final int chipIconVisible = 336;

        public static final int chipMinHeight = 337;

        public static final int chipMinTouchTargetSize = 338;

        public static final int chipSpacing = 339;

        public static final int chipSpacingHorizontal = 340;

        public static final int chipSpacingVertical = 341;

        public static final int chipStandaloneStyle = 342;

        public static final int chipStartPadding = 343;

        public static final int chipStrokeColor = 344;

        public static final int chipStrokeWidth = 345;

        public static final int chipStyle = 346;

        public static final int chipSurfaceColor = 347;

        public static final int circleRadius = 348;

        public static final int circle_color = 349;

        public static final int circle_radius = 350;

        public static final int circularProgressIndicatorStyle = 351;

        public static final int circularflow_angles = 352;

        public static final int circularflow_defaultAngle = 353;

        public static final int circularflow_defaultRadius = 354;

        public static final int circularflow_radiusInDP = 355;

        public static final int circularflow_viewCenter = 356;

        public static final int clearsTag = 357;

        public static final int clickAction = 358;

        public static final int clipPadding = 359;

        public static final int clockFaceBackgroundColor = 360;

        public static final int clockHandColor = 361;
    }

    /**
     * Boolean resource IDs, 1744 through 1762, make 19 constants in the same ASCII name order.
     * bool is not a Java keyword, so it is a legal class name, and callers write
     * R2.bool.abc_action_bar_embed_tabs. The attr range ends at 361 and this one starts at 1744,
     * so no int in one of these classes equals an int in the other.
     */
    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 1744;

        public static final int abc_config_actionMenuItemAllCaps = 1745;

        public static final int is_need_blemesh_support = 1746;

        /**
         * The m3_ entries sort before mtrl_ because '3' precedes 't'. Within m3_, body, display,
         * headline, label and title follow each other alphabetically, and so do large, medium and
         * small.
         */
        public static final int m3_sys_typescale_body_large_text_all_caps = 1747;

        public static final int m3_sys_typescale_body_medium_text_all_caps = 1748;

        public static final int m3_sys_typescale_body_small_text_all_caps = 1749;

        public static final int m3_sys_typescale_display_large_text_all_caps = 1750;

        public static final int m3_sys_typescale_display_medium_text_all_caps = 1751;

        public static final int m3_sys_typescale_display_small_text_all_caps = 1752;

        public static final int m3_sys_typescale_headline_large_text_all_caps = 1753;

        public static final int m3_sys_typescale_headline_medium_text_all_caps = 1754;

        public static final int m3_sys_typescale_headline_small_text_all_caps = 1755;

        public static final int m3_sys_typescale_label_large_text_all_caps = 1756;

        public static final int m3_sys_typescale_label_medium_text_all_caps = 1757;

        public static final int m3_sys_typescale_label_small_text_all_caps = 1758;

        public static final int m3_sys_typescale_title_large_text_all_caps = 1759;

        public static final int m3_sys_typescale_title_medium_text_all_caps = 1760;

        public static final int m3_sys_typescale_title_small_text_all_caps = 1761;

        public static final int mtrl_btn_textappearance_all_caps = 1762;
    }

    /**
     * Color IDs, 2351 through 2507, make 2507 - 2351 + 1 = 157 constants in the same ASCII name
     * order. Every value lies above the bool range's end of 1762, so none repeats a number in attr
     * or bool. A switch mixing constants from all three classes therefore has no colliding labels.
     */
    public static final class color {

        public static final int mtrl_btn_bg_color_selector = 2351;

        public static final int mtrl_btn_ripple_color = 2352;

        public static final int mtrl_btn_stroke_color_selector = 2353;

        public static final int mtrl_btn_text_btn_bg_color_selector = 2354;

        public static final int mtrl_btn_text_btn_ripple_color = 2355;

        public static final int mtrl_btn_text_color_disabled = 2356;

        public static final int mtrl_btn_text_color_selector = 2357;

        public static final int mtrl_btn_transparent_bg_color = 2358;

        public static final int mtrl_calendar_item_stroke_color = 2359;

        public static final int mtrl_calendar_selected_range = 2360;

        public static final int mtrl_card_view_foreground = 2361;

        public static final int mtrl_card_view_ripple = 2362;

        public static final int mtrl_chip_background_color = 2363;

        public static final int mtrl_chip_close_icon_tint = 2364;

        public static final int mtrl_chip_surface_color = 2365;

        public static final int mtrl_chip_text_color = 2366;

        public static final int mtrl_choice_chip_background_color = 2367;

        public static final int mtrl_choice_chip_ripple_color = 2368;

        public static final int mtrl_choice_chip_text_color = 2369;

        public static final int mtrl_error = 2370;

        public static final int mtrl_fab_bg_color_selector = 2371;

        public static final int mtrl_fab_icon_text_color_selector = 2372;

        public static final int mtrl_fab_ripple_color = 2373;

        public static final int mtrl_filled_background_color = 2374;

        public static final int mtrl_filled_icon_tint = 2375;

        public static final int mtrl_filled_stroke_color = 2376;

        public static final int mtrl_indicator_text_color = 2377;

        public static final int mtrl_navigation_bar_colored_item_tint = 2378;

        public static final int mtrl_navigation_bar_colored_ripple_color = 2379;

        public static final int mtrl_navigation_bar_item_tint = 2380;

        public static final int mtrl_navigation_bar_ripple_color = 2381;

        public static final int mtrl_navigation_item_background_color = 2382;

        public static final int mtrl_navigation_item_icon_tint = 2383;

        public static final int mtrl_navigation_item_text_color = 2384;

        public static final int mtrl_on_primary_text_btn_text_color_selector = 2385;

        public static final int mtrl_on_surface_ripple_color = 2386;

        public static final int mtrl_outlined_icon_tint = 2387;

        public static final int mtrl_outlined_stroke_color = 2388;

        public static final int mtrl_popupmenu_overlay_color = 2389;

        public static final int mtrl_scrim_color = 2390;

        public static final int mtrl_tabs_colored_ripple_color = 2391;

        public static final int mtrl_tabs_icon_color_selector = 2392;

        public static final int mtrl_tabs_icon_color_selector_colored = 2393;

        public static final int mtrl_tabs_legacy_text_color_selector = 2394;

        public static final int mtrl_tabs_ripple_color = 2395;

        public static final int mtrl_text_btn_text_color_selector = 2396;

        public static final int mtrl_textinput_default_box_stroke_color = 2397;

        public static final int mtrl_textinput_disabled_color = 2398;

        public static final int mtrl_textinput_filled_box_default_background_color = 2399;

        public static final int mtrl_textinput_focused_box_stroke_color = 2400;

        public static final int mtrl_textinput_hovered_box_stroke_color = 2401;

        public static final int notification_action_color_filter = 2402;

        public static final int notification_icon_bg_color = 2403;

        public static final int notification_material_background_media_default_color = 2404;

        public static final int pickerview_bgColor_default = 2405;

        public static final int pickerview_bgColor_overlay = 2406;

        public static final int pickerview_bg_topbar = 2407;

        public static final int pickerview_timebtn_nor = 2408;

        public static final int pickerview_timebtn_pre = 2409;

        public static final int pickerview_topbar_title = 2410;

        public static final int pickerview_wheelview_textcolor_center = 2411;

        public static final int pickerview_wheelview_textcolor_divider = 2412;

        public static final int pickerview_wheelview_textcolor_out = 2413;

        public static final int popup_list_bg = 2414;

        public static final int primary_dark_material_dark = 2415;

        public static final int primary_dark_material_light = 2416;

        public static final int primary_material_dark = 2417;

        public static final int primary_material_light = 2418;

        public static final int primary_text_default_material_dark = 2419;

        public static final int primary_text_default_material_light = 2420;

        public static final int primary_text_disabled_material_dark = 2421;

        public static final int primary_text_disabled_material_light = 2422;

        public static final int radiobutton_themeable_attribute_color = 2423;

        /**
         * red sits between radiobutton_themeable_attribute_color at 2423 and ripple_material_dark
         * at 2425 purely by name order. The number carries no meaning about the color itself.
         */
        public static final int red = 2424;

        public static final int ripple_material_dark = 2425;

        public static final int ripple_material_light = 2426;

        public static final int room_fan_gone = 2427;

        public static final int room_fan_vis = 2428;

        public static final int room_music_list_progress_color = 2429;

        public static final int room_music_mode = 2430;

        public static final int room_music_mode_text = 2431;

        public static final int room_music_progress_color = 2432;

        /**
         * The four room_ramen_ entries are numbered by the alphabetical order of their suffixes
         * (four, one, three, two). That is why one is 2434 and two is 2436, not a count order.
         */
        public static final int room_ramen_four = 2433;

        public static final int room_ramen_one = 2434;

        public static final int room_ramen_three = 2435;

        public static final int room_ramen_two = 2436;

        public static final int secondary_text_default_material_dark = 2437;

        public static final int secondary_text_default_material_light = 2438;

        public static final int secondary_text_disabled_material_dark = 2439;

        public static final int secondary_text_disabled_material_light = 2440;

        public static final int select_color = 2441;

        public static final int switch_thumb_disabled_material_dark = 2442;

        public static final int switch_thumb_disabled_material_light = 2443;

        public static final int switch_thumb_material_dark = 2444;

        public static final int switch_thumb_material_light = 2445;

        public static final int switch_thumb_normal_material_dark = 2446;

        public static final int switch_thumb_normal_material_light = 2447;

        public static final int test_color = 2448;

        public static final int test_mtrl_calendar_day = 2449;

        public static final int test_mtrl_calendar_day_selected = 2450;

        public static final int text_sticker_black_easy_photos = 2451;

        public static final int text_sticker_blue_easy_photos = 2452;

        public static final int text_sticker_cyan_easy_photos = 2453;

        public static final int text_sticker_editor_fragment_bar_easy_photos = 2454;

        public static final int text_sticker_editor_fragment_bg_easy_photos = 2455;

        public static final int text_sticker_gray_easy_photos = 2456;

        public static final int text_sticker_green_easy_photos = 2457;

        public static final int text_sticker_orange_easy_photos = 2458;

        public static final int text_sticker_purple_easy_photos = 2459;

        public static final int text_sticker_red_easy_photos = 2460;

        public static final int text_sticker_white_easy_photos = 2461;

        public static final int text_sticker_yellow_easy_photos = 2462;

        public static final int tooltip_background_dark = 2463;

        public static final int tooltip_background_light = 2464;

        /**
         * transparent at 2465 and transparent_easy_photos at 2466 are separate constants. Code
         * holding one of these ints cannot be matched against the other.
         */
        public static final int transparent = 2465;

        public static final int transparent_easy_photos = 2466;

        public static final int ucrop_color_active_aspect_ratio = 2467;

        public static final int ucrop_color_active_controls_color = 2468;

        public static final int ucrop_color_black = 2469;

        public static final int ucrop_color_blaze_orange = 2470;

        public static final int ucrop_color_crop_background = 2471;

        public static final int ucrop_color_default_crop_frame = 2472;

        public static final int ucrop_color_default_crop_grid = 2473;

        public static final int ucrop_color_default_dimmed = 2474;

        public static final int ucrop_color_default_logo = 2475;

        public static final int ucrop_color_ebony_clay = 2476;

        public static final int ucrop_color_heather = 2477;

        public static final int ucrop_color_inactive_aspect_ratio = 2478;

        public static final int ucrop_color_inactive_controls_color = 2479;

        public static final int ucrop_color_progress_wheel_line = 2480;

        public static final int ucrop_color_statusbar = 2481;

        public static final int ucrop_color_toolbar = 2482;

        public static final int ucrop_color_toolbar_widget = 2483;

        public static final int ucrop_color_white = 2484;

        public static final int ucrop_color_widget = 2485;

        public static final int ucrop_color_widget_active = 2486;

        public static final int ucrop_color_widget_background = 2487;

        public static final int ucrop_color_widget_rotate_angle = 2488;

        public static final int ucrop_color_widget_rotate_mid_line = 2489;

        public static final int ucrop_color_widget_text = 2490;

        public static final int ucrop_scale_text_view_selector = 2491;

        public static final int viewfinder_corner = 2492;

        public static final int viewfinder_frame = 2493;

        public static final int viewfinder_laser = 2494;

        public static final int viewfinder_mask = 2495;

        public static final int viewfinder_text_color = 2496;

        public static final int white = 2497;

        public static final int white_easy_photos = 2498;

        public static final int white_half = 2499;

        public static final int x_recycler_color_loading_color1 = 2500;

        public static final int x_recycler_color_loading_color2 = 2501;

        public static final int x_recycler_color_loading_color3 = 2502;

        public static final int x_recycler_color_text_gray = 2503;

        public static final int zigbee_textview_add_color = 2504;

        public static final int zigbee_textview_update_color = 2505;

        public static final int zxl_capture_navigation_bar_color = 2506;

        /**
         * This is the highest value in the class. With the run unbroken from 2351, an entry that
         * sorts after this name would take 2508 to keep the range gapless. Inserting one earlier
         * in name order would shift every later number, and each dependent class would need
         * recompiling.
         */
        public static final int zxl_capture_status_bar_color = 2507;
    }
}
