package com.caldebex.smartcontrol;

/*
 * Nested styleable holder listing integer resource identifiers for attribute sets
 * used by several custom views.
 */
public final class R2 {
    /**
     * Every constant here is a static final int set from a literal, so it is a compile-time
     * constant that javac copies into each class that reads it. A changed value reaches only the
     * classes compiled after the change; any class built earlier keeps the old number.
     */
    public static final class styleable {
        /**
         * The values start at 10702 here and rise by exactly one per line, with no gaps and no
         * repeats. Each number therefore belongs to exactly one name. Inserting a line anywhere
         * keeps that property only if every later constant is renumbered.
         */
        public static final int OnSwipe_touchAnchorSide = 10702;
        public static final int OnSwipe_touchRegionId = 10703;
        /**
         * PagerSlidingTabStrip covers 10704 to 10714 inclusive, which is 11 entries. Attribute
         * parts are compared in plain alphabetical order, so pstsDividerColor sorts before
         * pstsDividerPadding.
         */
        public static final int PagerSlidingTabStrip_pstsDividerColor = 10704;
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 10705;
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 10706;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 10707;
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 10708;
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 10709;
        public static final int PagerSlidingTabStrip_pstsTabBackground = 10710;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 10711;
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10712;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 10713;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 10714;
        /**
         * Names follow the form Owner_attribute, and each owner's entries form one unbroken run.
         * PlayerControlView runs from 10715 to 10737, which is 23 entries. Attribute parts such as
         * ad_marker_color contain underscores too, so cutting at the last underscore fails as
         * well.
         */
        public static final int PlayerControlView_ad_marker_color = 10715;
        public static final int PlayerControlView_ad_marker_width = 10716;
        public static final int PlayerControlView_bar_gravity = 10717;
        public static final int PlayerControlView_bar_height = 10718;
        public static final int PlayerControlView_buffered_color = 10719;
        public static final int PlayerControlView_controller_layout_id = 10720;
        public static final int PlayerControlView_played_ad_marker_color = 10721;
        public static final int PlayerControlView_played_color = 10722;
        public static final int PlayerControlView_repeat_toggle_modes = 10723;
        public static final int PlayerControlView_scrubber_color = 10724;
        public static final int PlayerControlView_scrubber_disabled_size = 10725;
        public static final int PlayerControlView_scrubber_dragged_size = 10726;
        public static final int PlayerControlView_scrubber_drawable = 10727;
        public static final int PlayerControlView_scrubber_enabled_size = 10728;
        public static final int PlayerControlView_show_fastforward_button = 10729;
        public static final int PlayerControlView_show_next_button = 10730;
        public static final int PlayerControlView_show_previous_button = 10731;
        public static final int PlayerControlView_show_rewind_button = 10732;
        public static final int PlayerControlView_show_shuffle_button = 10733;
        public static final int PlayerControlView_show_timeout = 10734;
        public static final int PlayerControlView_time_bar_min_update_interval = 10735;
        public static final int PlayerControlView_touch_target_height = 10736;
        public static final int PlayerControlView_unplayed_color = 10737;
        /**
         * Many attribute names repeat those under PlayerControlView but carry different values.
         * PlayerView_ad_marker_color is 10738, while PlayerControlView_ad_marker_color is 10715.
         * Using one owner's constant for the other reads a different entry. The PlayerView run
         * covers 10738 to 10767, which is 30 entries.
         */
        public static final int PlayerView_ad_marker_color = 10738;
        public static final int PlayerView_ad_marker_width = 10739;
        public static final int PlayerView_auto_show = 10740;
        public static final int PlayerView_bar_height = 10741;
        public static final int PlayerView_buffered_color = 10742;
        public static final int PlayerView_controller_layout_id = 10743;
        public static final int PlayerView_default_artwork = 10744;
        public static final int PlayerView_hide_during_ads = 10745;
        public static final int PlayerView_hide_on_touch = 10746;
        public static final int PlayerView_keep_content_on_player_reset = 10747;
        public static final int PlayerView_played_ad_marker_color = 10748;
        public static final int PlayerView_played_color = 10749;
        public static final int PlayerView_player_layout_id = 10750;
        public static final int PlayerView_repeat_toggle_modes = 10751;
        public static final int PlayerView_resize_mode = 10752;
        public static final int PlayerView_scrubber_color = 10753;
        public static final int PlayerView_scrubber_disabled_size = 10754;
        public static final int PlayerView_scrubber_dragged_size = 10755;
        public static final int PlayerView_scrubber_drawable = 10756;
        public static final int PlayerView_scrubber_enabled_size = 10757;
        public static final int PlayerView_show_buffering = 10758;
        public static final int PlayerView_show_shuffle_button = 10759;
        public static final int PlayerView_show_timeout = 10760;
        public static final int PlayerView_shutter_background_color = 10761;
        public static final int PlayerView_surface_type = 10762;
        public static final int PlayerView_time_bar_min_update_interval = 10763;
        public static final int PlayerView_touch_target_height = 10764;
        public static final int PlayerView_unplayed_color = 10765;
        public static final int PlayerView_use_artwork = 10766;
        public static final int PlayerView_use_controller = 10767;
        /**
         * Within an owner, the android_ prefixed entries come first and are not in alphabetical
         * order among themselves. Here popupBackground precedes popupAnimationStyle. The remaining
         * entries follow alphabetically.
         */
        public static final int PopupWindow_android_popupBackground = 10768;
        public static final int PopupWindow_android_popupAnimationStyle = 10769;
        public static final int PopupWindow_overlapAnchor = 10770;
        /**
         * PopupWindow is a leading substring of PopupWindowBackgroundState, so matching on the
         * text "PopupWindow" also picks up this entry. Including the trailing underscore in the
         * match avoids that. Comparing full names by character code would put this line before the
         * PopupWindow_ lines, because 'B' sorts before '_'. The order here is by owner name, with
         * the shorter owner first.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 10771;
        public static final int PreviewView_implementationMode = 10772;
        public static final int PreviewView_scaleType = 10773;
        /**
         * Same rule as for PopupWindow: android_visibility sits before android_alpha. The entries
         * from layout_constraintTag onward are alphabetical.
         */
        public static final int PropertySet_android_visibility = 10774;
        public static final int PropertySet_android_alpha = 10775;
        public static final int PropertySet_layout_constraintTag = 10776;
        public static final int PropertySet_motionProgress = 10777;
        public static final int PropertySet_visibilityMode = 10778;
        /**
         * PtzControlView sorts before PullToRefresh because "Pt" precedes "Pu". Its three entries
         * take 10779 to 10781.
         */
        public static final int PtzControlView_bgViewColor = 10779;
        public static final int PtzControlView_strokeColor = 10780;
        public static final int PtzControlView_strokeWidth = 10781;
        /**
         * PullToRefresh runs from 10782 to 10800, which is 19 entries. ptrDrawable sorts before
         * its four directional forms, and ptrHeaderSubTextColor sorts before
         * ptrHeaderTextAppearance because 'S' precedes 'T'.
         */
        public static final int PullToRefresh_ptrAdapterViewBackground = 10782;
        public static final int PullToRefresh_ptrAnimationStyle = 10783;
        public static final int PullToRefresh_ptrDrawable = 10784;
        public static final int PullToRefresh_ptrDrawableBottom = 10785;
        public static final int PullToRefresh_ptrDrawableEnd = 10786;
        public static final int PullToRefresh_ptrDrawableStart = 10787;
        public static final int PullToRefresh_ptrDrawableTop = 10788;
        public static final int PullToRefresh_ptrHeaderBackground = 10789;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 10790;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10791;
        public static final int PullToRefresh_ptrHeaderTextColor = 10792;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 10793;
        public static final int PullToRefresh_ptrMode = 10794;
        public static final int PullToRefresh_ptrOverScroll = 10795;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 10796;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 10797;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 10798;
        public static final int PullToRefresh_ptrShowIndicator = 10799;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 10800;
        /**
         * PuzzleView covers 10801 to 10809, which is nine entries. All of them share the easy_
         * prefix, so ordering within the block is set by the text after it.
         */
        public static final int PuzzleView_easy_animation_duration = 10801;
        public static final int PuzzleView_easy_handle_bar_color = 10802;
        public static final int PuzzleView_easy_line_color = 10803;
        public static final int PuzzleView_easy_line_size = 10804;
        public static final int PuzzleView_easy_need_draw_line = 10805;
        public static final int PuzzleView_easy_need_draw_outer_line = 10806;
        public static final int PuzzleView_easy_piece_padding = 10807;
        public static final int PuzzleView_easy_radian = 10808;
        public static final int PuzzleView_easy_selected_line_color = 10809;
        /**
         * QuickSideBarView covers 10810 to 10815. Each Choose entry follows its plain counterpart
         * directly because the plain name is a prefix of it.
         */
        public static final int QuickSideBarView_sidebarBackgroundColor = 10810;
        public static final int QuickSideBarView_sidebarItemHeight = 10811;
        public static final int QuickSideBarView_sidebarTextColor = 10812;
        public static final int QuickSideBarView_sidebarTextColorChoose = 10813;
        public static final int QuickSideBarView_sidebarTextSize = 10814;
        public static final int QuickSideBarView_sidebarTextSizeChoose = 10815;
        public static final int RadialViewGroup_materialCircleRadius = 10816;
        /**
         * RangeSlider has two entries, 10817 and 10818. RadialViewGroup directly before it has
         * one, so owners with one or two entries still take consecutive values.
         */
        public static final int RangeSlider_minSeparation = 10817;
        public static final int RangeSlider_values = 10818;
        /**
         * The RecycleListView owner sorts before RecyclerView because 'L' precedes 'r' at the
         * first point where the names differ.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 10819;
        public static final int RecycleListView_paddingTopNoTitle = 10820;
        /**
         * The three android_ entries lead this block in a fixed, non-alphabetical order. The
         * alphabetical run then starts at fastScrollEnabled and ends with stackFromEnd at 10832.
         */
        public static final int RecyclerView_android_orientation = 10821;
        public static final int RecyclerView_android_clipToPadding = 10822;
        public static final int RecyclerView_android_descendantFocusability = 10823;
        public static final int RecyclerView_fastScrollEnabled = 10824;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 10825;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10826;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 10827;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 10828;
        public static final int RecyclerView_layoutManager = 10829;
        public static final int RecyclerView_reverseLayout = 10830;
        public static final int RecyclerView_spanCount = 10831;
        public static final int RecyclerView_stackFromEnd = 10832;
        /**
         * RemoteButton has a single entry, so its run is the one value 10833.
         */
        public static final int RemoteButton_key_code = 10833;
        public static final int RoundTriangleView_rt_fillColor = 10834;
        public static final int RoundTriangleView_rt_roundRadius = 10835;
        public static final int RoundTriangleView_rt_text = 10836;
        public static final int RoundTriangleView_rt_textColor = 10837;
        public static final int RoundTriangleView_rt_textSize = 10838;
        public static final int RoundTriangleView_rt_type = 10839;
        public static final int ScrimInsetsFrameLayout_insetForeground = 10840;
        /**
         * The owner part of this name itself contains an underscore. Cutting the name at its first
         * underscore therefore does not cleanly separate owner from attribute.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10841;
        /**
         * The four android_ entries run focusable, maxWidth, inputType, imeOptions, which is not
         * alphabetical. The alphabetical run starts at closeIcon. Inserting a SearchView attribute
         * means placing it in the matching part and shifting every later value.
         */
        public static final int SearchView_android_focusable = 10842;
        public static final int SearchView_android_maxWidth = 10843;
        public static final int SearchView_android_inputType = 10844;
        public static final int SearchView_android_imeOptions = 10845;
        public static final int SearchView_closeIcon = 10846;
        public static final int SearchView_commitIcon = 10847;
        public static final int SearchView_defaultQueryHint = 10848;
        public static final int SearchView_goIcon = 10849;
        public static final int SearchView_iconifiedByDefault = 10850;
        public static final int SearchView_layout = 10851;
        public static final int SearchView_queryBackground = 10852;
        public static final int SearchView_queryHint = 10853;
        public static final int SearchView_searchHintIcon = 10854;
        public static final int SearchView_searchIcon = 10855;
        public static final int SearchView_submitBackground = 10856;
        public static final int SearchView_suggestionRowLayout = 10857;
        public static final int SearchView_voiceIcon = 10858;
        public static final int SettingToolbarView_image = 10859;
        public static final int SettingToolbarView_text = 10860;
        /**
         * ShapeAppearance holds ten entries from 10861 to 10870. The general cornerFamily and
         * cornerSize sort ahead of their per-corner forms because a shorter name that is a prefix
         * of a longer one comes first.
         */
        public static final int ShapeAppearance_cornerFamily = 10861;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 10862;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 10863;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 10864;
        public static final int ShapeAppearance_cornerFamilyTopRight = 10865;
        public static final int ShapeAppearance_cornerSize = 10866;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 10867;
        public static final int ShapeAppearance_cornerSizeBottomRight = 10868;
        public static final int ShapeAppearance_cornerSizeTopLeft = 10869;
        public static final int ShapeAppearance_cornerSizeTopRight = 10870;
        /**
         * ShapeBlurView's corner entries follow the same prefix-first order. blur_corner_radius,
         * 10873, precedes its four per-corner forms, 10874 to 10877.
         */
        public static final int ShapeBlurView_blur_border_color = 10871;
        public static final int ShapeBlurView_blur_border_width = 10872;
        public static final int ShapeBlurView_blur_corner_radius = 10873;
        public static final int ShapeBlurView_blur_corner_radius_bottom_left = 10874;
        public static final int ShapeBlurView_blur_corner_radius_bottom_right = 10875;
        public static final int ShapeBlurView_blur_corner_radius_top_left = 10876;
        public static final int ShapeBlurView_blur_corner_radius_top_right = 10877;
        public static final int ShapeBlurView_blur_down_sample = 10878;
        public static final int ShapeBlurView_blur_mode = 10879;
        public static final int ShapeBlurView_blur_overlay_color = 10880;
        public static final int ShapeBlurView_blur_radius = 10881;
        /**
         * The bare ShapeButton_shape entry, 10882, sorts before every ShapeButton_shape_ entry.
         * This block runs from 10882 to 10934, which is 53 entries.
         */
        public static final int ShapeButton_shape = 10882;
        public static final int ShapeButton_shape_angle = 10883;
        public static final int ShapeButton_shape_bottomLeftRadius = 10884;
        public static final int ShapeButton_shape_bottomRightRadius = 10885;
        public static final int ShapeButton_shape_centerColor = 10886;
        public static final int ShapeButton_shape_centerX = 10887;
        public static final int ShapeButton_shape_centerY = 10888;
        public static final int ShapeButton_shape_dashGap = 10889;
        public static final int ShapeButton_shape_dashWidth = 10890;
        public static final int ShapeButton_shape_endColor = 10891;
        public static final int ShapeButton_shape_gradientRadius = 10892;
        public static final int ShapeButton_shape_gradientType = 10893;
        public static final int ShapeButton_shape_height = 10894;
        public static final int ShapeButton_shape_innerRadius = 10895;
        public static final int ShapeButton_shape_innerRadiusRatio = 10896;
        public static final int ShapeButton_shape_lineGravity = 10897;
        public static final int ShapeButton_shape_radius = 10898;
        public static final int ShapeButton_shape_shadowColor = 10899;
        public static final int ShapeButton_shape_shadowOffsetX = 10900;
        public static final int ShapeButton_shape_shadowOffsetY = 10901;
        public static final int ShapeButton_shape_shadowSize = 10902;
        public static final int ShapeButton_shape_solidColor = 10903;
        public static final int ShapeButton_shape_solidDisabledColor = 10904;
        public static final int ShapeButton_shape_solidFocusedColor = 10905;
        public static final int ShapeButton_shape_solidPressedColor = 10906;
        public static final int ShapeButton_shape_solidSelectedColor = 10907;
        public static final int ShapeButton_shape_startColor = 10908;
        public static final int ShapeButton_shape_strokeCenterColor = 10909;
        public static final int ShapeButton_shape_strokeColor = 10910;
        public static final int ShapeButton_shape_strokeDisabledColor = 10911;
        public static final int ShapeButton_shape_strokeEndColor = 10912;
        public static final int ShapeButton_shape_strokeFocusedColor = 10913;
        public static final int ShapeButton_shape_strokePressedColor = 10914;
        public static final int ShapeButton_shape_strokeSelectedColor = 10915;
        public static final int ShapeButton_shape_strokeStartColor = 10916;
        public static final int ShapeButton_shape_strokeWidth = 10917;
        public static final int ShapeButton_shape_textCenterColor = 10918;
        public static final int ShapeButton_shape_textColor = 10919;
        public static final int ShapeButton_shape_textDisabledColor = 10920;
        public static final int ShapeButton_shape_textEndColor = 10921;
        public static final int ShapeButton_shape_textFocusedColor = 10922;
        public static final int ShapeButton_shape_textGradientOrientation = 10923;
        public static final int ShapeButton_shape_textPressedColor = 10924;
        public static final int ShapeButton_shape_textSelectedColor = 10925;
        public static final int ShapeButton_shape_textStartColor = 10926;
        public static final int ShapeButton_shape_textStrokeColor = 10927;
        public static final int ShapeButton_shape_textStrokeSize = 10928;
        public static final int ShapeButton_shape_thickness = 10929;
        public static final int ShapeButton_shape_thicknessRatio = 10930;
        public static final int ShapeButton_shape_topLeftRadius = 10931;
        public static final int ShapeButton_shape_topRightRadius = 10932;
        public static final int ShapeButton_shape_useLevel = 10933;
        public static final int ShapeButton_shape_width = 10934;
        /**
         * ShapeCheckBox runs from 10935 to 10996, which is 62 entries. That is the 53 names of
         * ShapeButton plus nine more. Six of the extras are shape_button*Drawable entries and
         * three are the Checked variants of the solid, stroke and text colors. Each Checked
         * variant sorts into place inside its group, so solidCheckedColor precedes solidColor.
         */
        public static final int ShapeCheckBox_shape = 10935;
        public static final int ShapeCheckBox_shape_angle = 10936;
        public static final int ShapeCheckBox_shape_bottomLeftRadius = 10937;
        public static final int ShapeCheckBox_shape_bottomRightRadius = 10938;
        public static final int ShapeCheckBox_shape_buttonCheckedDrawable = 10939;
        public static final int ShapeCheckBox_shape_buttonDisabledDrawable = 10940;
        public static final int ShapeCheckBox_shape_buttonDrawable = 10941;
        public static final int ShapeCheckBox_shape_buttonFocusedDrawable = 10942;
        public static final int ShapeCheckBox_shape_buttonPressedDrawable = 10943;
        public static final int ShapeCheckBox_shape_buttonSelectedDrawable = 10944;
        public static final int ShapeCheckBox_shape_centerColor = 10945;
        public static final int ShapeCheckBox_shape_centerX = 10946;
        public static final int ShapeCheckBox_shape_centerY = 10947;
        public static final int ShapeCheckBox_shape_dashGap = 10948;
        public static final int ShapeCheckBox_shape_dashWidth = 10949;
        public static final int ShapeCheckBox_shape_endColor = 10950;
        public static final int ShapeCheckBox_shape_gradientRadius = 10951;
        public static final int ShapeCheckBox_shape_gradientType = 10952;
        public static final int ShapeCheckBox_shape_height = 10953;
        public static final int ShapeCheckBox_shape_innerRadius = 10954;
        public static final int ShapeCheckBox_shape_innerRadiusRatio = 10955;
        public static final int ShapeCheckBox_shape_lineGravity = 10956;
        public static final int ShapeCheckBox_shape_radius = 10957;
        public static final int ShapeCheckBox_shape_shadowColor = 10958;
        public static final int ShapeCheckBox_shape_shadowOffsetX = 10959;
        public static final int ShapeCheckBox_shape_shadowOffsetY = 10960;
        public static final int ShapeCheckBox_shape_shadowSize = 10961;
        public static final int ShapeCheckBox_shape_solidCheckedColor = 10962;
        public static final int ShapeCheckBox_shape_solidColor = 10963;
        public static final int ShapeCheckBox_shape_solidDisabledColor = 10964;
        public static final int ShapeCheckBox_shape_solidFocusedColor = 10965;
        public static final int ShapeCheckBox_shape_solidPressedColor = 10966;
        public static final int ShapeCheckBox_shape_solidSelectedColor = 10967;
        public static final int ShapeCheckBox_shape_startColor = 10968;
        public static final int ShapeCheckBox_shape_strokeCenterColor = 10969;
        public static final int ShapeCheckBox_shape_strokeCheckedColor = 10970;
        public static final int ShapeCheckBox_shape_strokeColor = 10971;
        public static final int ShapeCheckBox_shape_strokeDisabledColor = 10972;
        public static final int ShapeCheckBox_shape_strokeEndColor = 10973;
        public static final int ShapeCheckBox_shape_strokeFocusedColor = 10974;
        public static final int ShapeCheckBox_shape_strokePressedColor = 10975;
        public static final int ShapeCheckBox_shape_strokeSelectedColor = 10976;
        public static final int ShapeCheckBox_shape_strokeStartColor = 10977;
        public static final int ShapeCheckBox_shape_strokeWidth = 10978;
        public static final int ShapeCheckBox_shape_textCenterColor = 10979;
        public static final int ShapeCheckBox_shape_textCheckedColor = 10980;
        public static final int ShapeCheckBox_shape_textColor = 10981;
        public static final int ShapeCheckBox_shape_textDisabledColor = 10982;
        public static final int ShapeCheckBox_shape_textEndColor = 10983;
        public static final int ShapeCheckBox_shape_textFocusedColor = 10984;
        public static final int ShapeCheckBox_shape_textGradientOrientation = 10985;
        public static final int ShapeCheckBox_shape_textPressedColor = 10986;
        public static final int ShapeCheckBox_shape_textSelectedColor = 10987;
        public static final int ShapeCheckBox_shape_textStartColor = 10988;
        public static final int ShapeCheckBox_shape_textStrokeColor = 10989;
        public static final int ShapeCheckBox_shape_textStrokeSize = 10990;
        public static final int ShapeCheckBox_shape_thickness = 10991;
        public static final int ShapeCheckBox_shape_thicknessRatio = 10992;
        public static final int ShapeCheckBox_shape_topLeftRadius = 10993;
        public static final int ShapeCheckBox_shape_topRightRadius = 10994;
        public static final int ShapeCheckBox_shape_useLevel = 10995;
        public static final int ShapeCheckBox_shape_width = 10996;
        /**
         * ShapeConstraintLayout runs from 10997 to 11038, which is 42 entries. It has none of the
         * eleven shape_text entries that ShapeButton carries, and 53 - 11 = 42. Its attribute
         * names otherwise match ShapeButton's, but the values differ, so constants from the two
         * owners are not interchangeable.
         */
        public static final int ShapeConstraintLayout_shape = 10997;
        public static final int ShapeConstraintLayout_shape_angle = 10998;
        public static final int ShapeConstraintLayout_shape_bottomLeftRadius = 10999;
        public static final int ShapeConstraintLayout_shape_bottomRightRadius = 11000;
        public static final int ShapeConstraintLayout_shape_centerColor = 11001;
        public static final int ShapeConstraintLayout_shape_centerX = 11002;
        public static final int ShapeConstraintLayout_shape_centerY = 11003;
        public static final int ShapeConstraintLayout_shape_dashGap = 11004;
        public static final int ShapeConstraintLayout_shape_dashWidth = 11005;
        public static final int ShapeConstraintLayout_shape_endColor = 11006;
        public static final int ShapeConstraintLayout_shape_gradientRadius = 11007;
        public static final int ShapeConstraintLayout_shape_gradientType = 11008;
        public static final int ShapeConstraintLayout_shape_height = 11009;
        public static final int ShapeConstraintLayout_shape_innerRadius = 11010;
        public static final int ShapeConstraintLayout_shape_innerRadiusRatio = 11011;
        public static final int ShapeConstraintLayout_shape_lineGravity = 11012;
        public static final int ShapeConstraintLayout_shape_radius = 11013;
        public static final int ShapeConstraintLayout_shape_shadowColor = 11014;
        public static final int ShapeConstraintLayout_shape_shadowOffsetX = 11015;
        public static final int ShapeConstraintLayout_shape_shadowOffsetY = 11016;
        public static final int ShapeConstraintLayout_shape_shadowSize = 11017;
        public static final int ShapeConstraintLayout_shape_solidColor = 11018;
        public static final int ShapeConstraintLayout_shape_solidDisabledColor = 11019;
        public static final int ShapeConstraintLayout_shape_solidFocusedColor = 11020;
        public static final int ShapeConstraintLayout_shape_solidPressedColor = 11021;
        public static final int ShapeConstraintLayout_shape_solidSelectedColor = 11022;
        public static final int ShapeConstraintLayout_shape_startColor = 11023;
        public static final int ShapeConstraintLayout_shape_strokeCenterColor = 11024;
        public static final int ShapeConstraintLayout_shape_strokeColor = 11025;
        public static final int ShapeConstraintLayout_shape_strokeDisabledColor = 11026;
        public static final int ShapeConstraintLayout_shape_strokeEndColor = 11027;
        public static final int ShapeConstraintLayout_shape_strokeFocusedColor = 11028;
        public static final int ShapeConstraintLayout_shape_strokePressedColor = 11029;
        public static final int ShapeConstraintLayout_shape_strokeSelectedColor = 11030;
        public static final int ShapeConstraintLayout_shape_strokeStartColor = 11031;
        public static final int ShapeConstraintLayout_shape_strokeWidth = 11032;
        public static final int ShapeConstraintLayout_shape_thickness = 11033;
        public static final int ShapeConstraintLayout_shape_thicknessRatio = 11034;
        public static final int ShapeConstraintLayout_shape_topLeftRadius = 11035;
        public static final int ShapeConstraintLayout_shape_topRightRadius = 11036;
        public static final int ShapeConstraintLayout_shape_useLevel = 11037;
        public static final int ShapeConstraintLayout_shape_width = 11038;
        /**
         * This is the highest value, 11039, so the class holds 11039 - 10702 + 1 = 338 constants.
         * A new entry that keeps the run unbroken would move this one up by one.
         */
        public static final int ShapeEditText_shape = 11039;
    }
}
