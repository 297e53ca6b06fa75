/*
 * Maps resource names to fixed int numbers, sorted by kind into nested holder classes for
 * styleable entries, styles, view ids, dimensions, drawables, colors, attributes and booleans. The
 * listing declares no methods and no mutable state, and it needs no call order: callers only read
 * a constant by its qualified name, such as R2.id.rlMainDb or R2.drawable.room_1. Every field is a
 * public static final int set from a literal, so each is a compile-time constant. Other classes
 * copy its value into their own code and may use it as a switch case label or an annotation value.
 * The same simple name can occur in more than one nested class with different numbers, so the
 * nested class named in a reference is what picks the value.
 */
package com.caldebex.smartcontrol;

/**
 * The outer class is final and has no fields of its own; it only scopes the nested holders. Each
 * holder is static, so no R2 instance is needed to reach a value. Each constant here is a constant
 * variable, so a reference to it is resolved at compile time. Reading one at run time therefore
 * does not initialize the nested class that declares it.
 */
public final class R2 {
    /*
     * Nested styleable holder listing integer resource identifiers for attribute sets
     * used by several custom views.
     */

    /**
     * Holds the nested resource id classes for the styleable and style entries,
     * which map style attribute names to numeric ids.
     */

    /**
     *  @purpose   Android R资源类
     */

    // Holds a nested id class whose constants name view and resource identifiers.


    /**
     * Resource identifiers, grouped by resource type.
     */

    // This file is an excerpt of the R2 class. It holds the nested resource-ID constant classes for colors, booleans and attributes.


    public static final class styleable {
        /**
         * Styleable names take the form Owner_attribute, and each has a number of its own that is
         * unrelated to the attr constant for the same attribute. ActionBar_background is 9007,
         * while attr.background is 189. Both are plain int, so passing one where the other is
         * expected still compiles. The ActionBar entries run 9007 to 9035, and values keep rising
         * by one per line through BottomSheetBehavior_Layout at 9334.
         */
        public static final int ActionBar_background = 9007;
        public static final int ActionBar_backgroundSplit = 9008;
        public static final int ActionBar_backgroundStacked = 9009;
        public static final int ActionBar_contentInsetEnd = 9010;
        public static final int ActionBar_contentInsetEndWithActions = 9011;
        public static final int ActionBar_contentInsetLeft = 9012;
        public static final int ActionBar_contentInsetRight = 9013;
        public static final int ActionBar_contentInsetStart = 9014;
        public static final int ActionBar_contentInsetStartWithNavigation = 9015;
        public static final int ActionBar_customNavigationLayout = 9016;
        public static final int ActionBar_displayOptions = 9017;
        public static final int ActionBar_divider = 9018;
        public static final int ActionBar_elevation = 9019;
        public static final int ActionBar_height = 9020;
        public static final int ActionBar_hideOnContentScroll = 9021;
        public static final int ActionBar_homeAsUpIndicator = 9022;
        public static final int ActionBar_homeLayout = 9023;
        public static final int ActionBar_icon = 9024;
        public static final int ActionBar_indeterminateProgressStyle = 9025;
        public static final int ActionBar_itemPadding = 9026;
        public static final int ActionBar_logo = 9027;
        public static final int ActionBar_navigationMode = 9028;
        public static final int ActionBar_popupTheme = 9029;
        public static final int ActionBar_progressBarPadding = 9030;
        public static final int ActionBar_progressBarStyle = 9031;
        public static final int ActionBar_subtitle = 9032;
        public static final int ActionBar_subtitleTextStyle = 9033;
        public static final int ActionBar_title = 9034;
        public static final int ActionBar_titleTextStyle = 9035;

        /**
         * The android_ segment is only part of the field name;
         * ActionBarLayout_android_layout_gravity is the literal 9036 and refers to no other Java
         * constant. Owners with a single entry, like this one and ActionMenuItemView at 9037,
         * still take the next number in the run.
         */
        public static final int ActionBarLayout_android_layout_gravity = 9036;

        public static final int ActionMenuItemView_android_minWidth = 9037;

        /**
         * ActionMode repeats five suffixes used by ActionBar (background, backgroundSplit, height,
         * subtitleTextStyle, titleTextStyle) but numbers them 9038 to 9043. ActionMode_height is
         * 9041 against ActionBar_height at 9020, so the owner prefix must match whatever the value
         * is read for.
         */
        public static final int ActionMode_background = 9038;
        public static final int ActionMode_backgroundSplit = 9039;
        public static final int ActionMode_closeItemLayout = 9040;
        public static final int ActionMode_height = 9041;
        public static final int ActionMode_subtitleTextStyle = 9042;
        public static final int ActionMode_titleTextStyle = 9043;

        /**
         * ActivityChooserView holds 9044 and 9045, and AlertDialog follows straight on from 9046,
         * so neighbouring owners share no boundary value and no gap.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9044;
        public static final int ActivityChooserView_initialActivityCount = 9045;

        /**
         * AlertDialog spans 9046 to 9053. AlertDialog_showTitle is 9052, while the view id named
         * showTitle is 0x1826 (6182). The shared word does not tie the two together.
         */
        public static final int AlertDialog_android_layout = 9046;
        public static final int AlertDialog_buttonIconDimen = 9047;
        public static final int AlertDialog_buttonPanelSideLayout = 9048;
        public static final int AlertDialog_listItemLayout = 9049;
        public static final int AlertDialog_listLayout = 9050;
        public static final int AlertDialog_multiChoiceItemLayout = 9051;
        public static final int AlertDialog_showTitle = 9052;
        public static final int AlertDialog_singleChoiceItemLayout = 9053;

        /**
         * The three AnimatedStateListDrawable owners sit back to back: Compat 9054 to 9059, Item
         * 9060 to 9061, Transition 9062 to 9065. Item_android_drawable is 9061 and
         * Transition_android_drawable is 9062, so a wrong owner prefix yields a neighbouring
         * number rather than a compile error.
         */
        public static final int AnimatedStateListDrawableCompat_android_dither = 9054;
        public static final int AnimatedStateListDrawableCompat_android_visible = 9055;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 9056;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 9057;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 9058;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 9059;

        public static final int AnimatedStateListDrawableItem_android_id = 9060;
        public static final int AnimatedStateListDrawableItem_android_drawable = 9061;

        public static final int AnimatedStateListDrawableTransition_android_drawable = 9062;
        public static final int AnimatedStateListDrawableTransition_android_toId = 9063;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 9064;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 9065;

        /**
         * AppBarLayout runs 9066 to 9073. Its elevation entry is 9069, while ActionBar_elevation
         * is 9019 and BottomAppBar_elevation is 9305. Three owners with the same suffix give three
         * unrelated numbers.
         */
        public static final int AppBarLayout_android_background = 9066;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 9067;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 9068;
        public static final int AppBarLayout_elevation = 9069;
        public static final int AppBarLayout_expanded = 9070;
        public static final int AppBarLayout_liftOnScroll = 9071;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 9072;
        public static final int AppBarLayout_statusBarForeground = 9073;

        /**
         * AppBarLayoutStates (9074 to 9077) and AppBarLayout_Layout (9078 to 9080) begin with the
         * AppBarLayout text but are separate owners with their own consecutive blocks. They
         * directly follow AppBarLayout's last value, 9073.
         */
        public static final int AppBarLayoutStates_state_collapsed = 9074;
        public static final int AppBarLayoutStates_state_collapsible = 9075;
        public static final int AppBarLayoutStates_state_liftable = 9076;
        public static final int AppBarLayoutStates_state_lifted = 9077;

        public static final int AppBarLayout_Layout_layout_scrollEffect = 9078;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 9079;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9080;

        /**
         * AppCompatImageView takes 9081 to 9084 and AppCompatSeekBar takes 9085 to 9088. Both tint
         * entries exist twice under different prefixes: tint is 9083 for the image view and
         * tickMarkTint is 9087 for the seek bar.
         */
        public static final int AppCompatImageView_android_src = 9081;
        public static final int AppCompatImageView_srcCompat = 9082;
        public static final int AppCompatImageView_tint = 9083;
        public static final int AppCompatImageView_tintMode = 9084;

        public static final int AppCompatSeekBar_android_thumb = 9085;
        public static final int AppCompatSeekBar_tickMark = 9086;
        public static final int AppCompatSeekBar_tickMarkTint = 9087;
        public static final int AppCompatSeekBar_tickMarkTintMode = 9088;

        /**
         * The AppCompatTextHelper values do not follow line order. textAppearance is 9089, then
         * drawableTop 9090, drawableBottom 9091, drawableLeft 9092, drawableRight 9093,
         * drawableStart 9094 and drawableEnd 9095, while End is declared first. Code that treated
         * the first and last declared fields as the bounds of the block would take 9095 and 9090
         * and miss 9089 and 9091.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 9089;
        public static final int AppCompatTextHelper_android_drawableEnd = 9095;
        public static final int AppCompatTextHelper_android_drawableStart = 9094;
        public static final int AppCompatTextHelper_android_drawableLeft = 9092;
        public static final int AppCompatTextHelper_android_drawableRight = 9093;
        public static final int AppCompatTextHelper_android_drawableBottom = 9091;
        public static final int AppCompatTextHelper_android_drawableTop = 9090;

        /**
         * AppCompatTextView restates textAppearance under its own number, 9096 against the
         * helper's 9089, and continues to textLocale at 9117. Its drawable*Compat entries, 9102 to
         * 9109, are separate from the helper's android_drawable entries.
         */
        public static final int AppCompatTextView_android_textAppearance = 9096;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 9097;
        public static final int AppCompatTextView_autoSizeMinTextSize = 9098;
        public static final int AppCompatTextView_autoSizePresetSizes = 9099;
        public static final int AppCompatTextView_autoSizeStepGranularity = 9100;
        public static final int AppCompatTextView_autoSizeTextType = 9101;
        public static final int AppCompatTextView_drawableBottomCompat = 9102;
        public static final int AppCompatTextView_drawableEndCompat = 9103;
        public static final int AppCompatTextView_drawableLeftCompat = 9104;
        public static final int AppCompatTextView_drawableRightCompat = 9105;
        public static final int AppCompatTextView_drawableStartCompat = 9106;
        public static final int AppCompatTextView_drawableTint = 9107;
        public static final int AppCompatTextView_drawableTintMode = 9108;
        public static final int AppCompatTextView_drawableTopCompat = 9109;
        public static final int AppCompatTextView_emojiCompatEnabled = 9110;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 9111;
        public static final int AppCompatTextView_fontFamily = 9112;
        public static final int AppCompatTextView_fontVariationSettings = 9113;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 9114;
        public static final int AppCompatTextView_lineHeight = 9115;
        public static final int AppCompatTextView_textAllCaps = 9116;
        public static final int AppCompatTextView_textLocale = 9117;

        /**
         * AppCompatTheme spans 9118 to 9244, but its first declared line is 9120; the two
         * android_window entries further down hold 9118 and 9119. Each theme entry shares a name
         * with an attr constant but not a fixed offset. actionBarDivider is 9120 here and 83 in
         * attr, a gap of 9037. actionMenuTextAppearance is 9133 against 97, a gap of 9036, because
         * attr places actionLayout at 96 between them with no theme counterpart.
         */
        public static final int AppCompatTheme_actionBarDivider = 9120;
        public static final int AppCompatTheme_actionBarItemBackground = 9121;
        public static final int AppCompatTheme_actionBarPopupTheme = 9122;
        public static final int AppCompatTheme_actionBarSize = 9123;
        public static final int AppCompatTheme_actionBarSplitStyle = 9124;
        public static final int AppCompatTheme_actionBarStyle = 9125;
        public static final int AppCompatTheme_actionBarTabBarStyle = 9126;
        public static final int AppCompatTheme_actionBarTabStyle = 9127;
        public static final int AppCompatTheme_actionBarTabTextStyle = 9128;
        public static final int AppCompatTheme_actionBarTheme = 9129;
        public static final int AppCompatTheme_actionBarWidgetTheme = 9130;
        public static final int AppCompatTheme_actionButtonStyle = 9131;
        public static final int AppCompatTheme_actionDropDownStyle = 9132;
        public static final int AppCompatTheme_actionMenuTextAppearance = 9133;
        public static final int AppCompatTheme_actionMenuTextColor = 9134;
        public static final int AppCompatTheme_actionModeBackground = 9135;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 9136;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 9137;
        public static final int AppCompatTheme_actionModeCloseDrawable = 9138;
        public static final int AppCompatTheme_actionModeCopyDrawable = 9139;
        public static final int AppCompatTheme_actionModeCutDrawable = 9140;
        public static final int AppCompatTheme_actionModeFindDrawable = 9141;
        public static final int AppCompatTheme_actionModePasteDrawable = 9142;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 9143;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 9144;
        public static final int AppCompatTheme_actionModeShareDrawable = 9145;
        public static final int AppCompatTheme_actionModeSplitBackground = 9146;
        public static final int AppCompatTheme_actionModeStyle = 9147;
        public static final int AppCompatTheme_actionModeTheme = 9148;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 9149;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 9150;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 9151;
        public static final int AppCompatTheme_activityChooserViewStyle = 9152;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 9153;
        public static final int AppCompatTheme_alertDialogCenterButtons = 9154;
        public static final int AppCompatTheme_alertDialogStyle = 9155;
        public static final int AppCompatTheme_alertDialogTheme = 9156;
        /**
         * windowAnimationStyle (9119) and windowIsFloating (9118) are declared in reverse of their
         * values and placed among the a-entries. Each field keeps its own literal, so moving the
         * lines changes no value.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 9119;
        public static final int AppCompatTheme_android_windowIsFloating = 9118;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 9157;
        public static final int AppCompatTheme_borderlessButtonStyle = 9158;
        public static final int AppCompatTheme_buttonBarButtonStyle = 9159;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 9160;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 9161;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 9162;
        public static final int AppCompatTheme_buttonBarStyle = 9163;
        public static final int AppCompatTheme_buttonStyle = 9164;
        public static final int AppCompatTheme_buttonStyleSmall = 9165;
        public static final int AppCompatTheme_checkboxStyle = 9166;
        public static final int AppCompatTheme_checkedTextViewStyle = 9167;
        /**
         * AppCompatTheme_colorAccent is 9168, while the color entry colorAccent is 1835. The
         * shared name does not make the numbers equal, and the same holds for colorPrimary (9175
         * against 1836).
         */
        public static final int AppCompatTheme_colorAccent = 9168;
        public static final int AppCompatTheme_colorBackgroundFloating = 9169;
        public static final int AppCompatTheme_colorButtonNormal = 9170;
        public static final int AppCompatTheme_colorControlActivated = 9171;
        public static final int AppCompatTheme_colorControlHighlight = 9172;
        public static final int AppCompatTheme_colorControlNormal = 9173;
        public static final int AppCompatTheme_colorError = 9174;
        /**
         * colorPrimaryDark here is 9176, one after colorPrimary, while in the color class the pair
         * is 1836 and 1837. The one-step spacing matches only because both classes place the two
         * names next to each other.
         */
        public static final int AppCompatTheme_colorPrimary = 9175;
        public static final int AppCompatTheme_colorPrimaryDark = 9176;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 9177;
        public static final int AppCompatTheme_controlBackground = 9178;
        public static final int AppCompatTheme_dialogCornerRadius = 9179;
        public static final int AppCompatTheme_dialogPreferredPadding = 9180;
        public static final int AppCompatTheme_dialogTheme = 9181;
        public static final int AppCompatTheme_dividerHorizontal = 9182;
        public static final int AppCompatTheme_dividerVertical = 9183;
        public static final int AppCompatTheme_dropDownListViewStyle = 9184;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 9185;
        public static final int AppCompatTheme_editTextBackground = 9186;
        public static final int AppCompatTheme_editTextColor = 9187;
        public static final int AppCompatTheme_editTextStyle = 9188;
        public static final int AppCompatTheme_homeAsUpIndicator = 9189;
        public static final int AppCompatTheme_imageButtonStyle = 9190;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 9191;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 9192;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 9193;
        public static final int AppCompatTheme_listDividerAlertDialog = 9194;
        public static final int AppCompatTheme_listMenuViewStyle = 9195;
        public static final int AppCompatTheme_listPopupWindowStyle = 9196;
        public static final int AppCompatTheme_listPreferredItemHeight = 9197;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 9198;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 9199;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 9200;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 9201;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 9202;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 9203;
        public static final int AppCompatTheme_panelBackground = 9204;
        public static final int AppCompatTheme_panelMenuListTheme = 9205;
        public static final int AppCompatTheme_panelMenuListWidth = 9206;
        public static final int AppCompatTheme_popupMenuStyle = 9207;
        public static final int AppCompatTheme_popupWindowStyle = 9208;
        public static final int AppCompatTheme_radioButtonStyle = 9209;
        public static final int AppCompatTheme_ratingBarStyle = 9210;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 9211;
        public static final int AppCompatTheme_ratingBarStyleSmall = 9212;
        public static final int AppCompatTheme_searchViewStyle = 9213;
        public static final int AppCompatTheme_seekBarStyle = 9214;
        public static final int AppCompatTheme_selectableItemBackground = 9215;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 9216;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 9217;
        public static final int AppCompatTheme_spinnerStyle = 9218;
        public static final int AppCompatTheme_switchStyle = 9219;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 9220;
        public static final int AppCompatTheme_textAppearanceListItem = 9221;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 9222;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 9223;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 9224;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 9225;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 9226;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 9227;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 9228;
        public static final int AppCompatTheme_textColorSearchUrl = 9229;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 9230;
        public static final int AppCompatTheme_toolbarStyle = 9231;
        public static final int AppCompatTheme_tooltipForegroundColor = 9232;
        public static final int AppCompatTheme_tooltipFrameBackground = 9233;
        public static final int AppCompatTheme_viewInflaterClass = 9234;
        public static final int AppCompatTheme_windowActionBar = 9235;
        public static final int AppCompatTheme_windowActionBarOverlay = 9236;
        public static final int AppCompatTheme_windowActionModeOverlay = 9237;
        public static final int AppCompatTheme_windowFixedHeightMajor = 9238;
        public static final int AppCompatTheme_windowFixedHeightMinor = 9239;
        public static final int AppCompatTheme_windowFixedWidthMajor = 9240;
        public static final int AppCompatTheme_windowFixedWidthMinor = 9241;
        public static final int AppCompatTheme_windowMinWidthMajor = 9242;
        public static final int AppCompatTheme_windowMinWidthMinor = 9243;
        public static final int AppCompatTheme_windowNoTitle = 9244;

        /**
         * ArcSeekBar takes 31 values, 9245 to 9275. Against the arc attributes in attr the gap is
         * 9104 up to arcMax (9257 against 153). After that it is 9103, because attr holds arcMode
         * at 154 and this owner has no arcMode entry. arcNormalColor is therefore 9258 against
         * 155.
         */
        public static final int ArcSeekBar_arcAllowableOffsets = 9245;
        public static final int ArcSeekBar_arcBlockAngle = 9246;
        public static final int ArcSeekBar_arcDuration = 9247;
        public static final int ArcSeekBar_arcEnabledDrag = 9248;
        public static final int ArcSeekBar_arcEnabledSingle = 9249;
        public static final int ArcSeekBar_arcLabelPaddingBottom = 9250;
        public static final int ArcSeekBar_arcLabelPaddingLeft = 9251;
        public static final int ArcSeekBar_arcLabelPaddingRight = 9252;
        public static final int ArcSeekBar_arcLabelPaddingTop = 9253;
        public static final int ArcSeekBar_arcLabelText = 9254;
        public static final int ArcSeekBar_arcLabelTextColor = 9255;
        public static final int ArcSeekBar_arcLabelTextSize = 9256;
        public static final int ArcSeekBar_arcMax = 9257;
        public static final int ArcSeekBar_arcNormalColor = 9258;
        public static final int ArcSeekBar_arcProgress = 9259;
        public static final int ArcSeekBar_arcProgressColor = 9260;
        public static final int ArcSeekBar_arcShowLabel = 9261;
        public static final int ArcSeekBar_arcShowThumb = 9262;
        public static final int ArcSeekBar_arcShowTick = 9263;
        public static final int ArcSeekBar_arcStartAngle = 9264;
        public static final int ArcSeekBar_arcStrokeCap = 9265;
        public static final int ArcSeekBar_arcStrokeWidth = 9266;
        public static final int ArcSeekBar_arcSweepAngle = 9267;
        public static final int ArcSeekBar_arcThumbColor = 9268;
        public static final int ArcSeekBar_arcThumbRadius = 9269;
        public static final int ArcSeekBar_arcThumbRadiusEnlarges = 9270;
        public static final int ArcSeekBar_arcThumbStrokeWidth = 9271;
        public static final int ArcSeekBar_arcTickOffsetAngle = 9272;
        public static final int ArcSeekBar_arcTickPadding = 9273;
        public static final int ArcSeekBar_arcTickSplitAngle = 9274;
        public static final int ArcSeekBar_arcTickStrokeWidth = 9275;

        /**
         * AspectRatioFrameLayout_resize_mode is 9276, while PlayerView_resize_mode is 10752. The
         * same attribute name under two owners gives two unrelated numbers.
         */
        public static final int AspectRatioFrameLayout_resize_mode = 9276;

        /**
         * Badge runs 9277 to 9288. Badge_backgroundColor is 9277 and attr.backgroundColor is 190.
         * Badge_badgeRadius is 9279 against attr 203, a gap of 9076. Badge_badgeTextColor is 9280
         * against attr 205, a gap of 9075, because attr.badgeStyle at 204 has no Badge
         * counterpart.
         */
        public static final int Badge_backgroundColor = 9277;
        public static final int Badge_badgeGravity = 9278;
        public static final int Badge_badgeRadius = 9279;
        public static final int Badge_badgeTextColor = 9280;
        public static final int Badge_badgeWidePadding = 9281;
        public static final int Badge_badgeWithTextRadius = 9282;
        public static final int Badge_horizontalOffset = 9283;
        public static final int Badge_horizontalOffsetWithText = 9284;
        public static final int Badge_maxCharacterCount = 9285;
        public static final int Badge_number = 9286;
        public static final int Badge_verticalOffset = 9287;
        public static final int Badge_verticalOffsetWithText = 9288;

        /**
         * BallPulseFooter holds three values, 9289 to 9291, that are ordered by attribute name:
         * AnimatingColor, ClassicsSpinnerStyle, then NormalColor.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 9289;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 9290;
        public static final int BallPulseFooter_srlNormalColor = 9291;

        /**
         * BaseProgressIndicator runs 9292 to 9300. Its one android_ entry, indeterminate, comes
         * first at 9292, ahead of the other attributes in both line and value.
         */
        public static final int BaseProgressIndicator_android_indeterminate = 9292;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 9293;
        public static final int BaseProgressIndicator_indicatorColor = 9294;
        public static final int BaseProgressIndicator_minHideDelay = 9295;
        public static final int BaseProgressIndicator_showAnimationBehavior = 9296;
        public static final int BaseProgressIndicator_showDelay = 9297;
        public static final int BaseProgressIndicator_trackColor = 9298;
        public static final int BaseProgressIndicator_trackCornerRadius = 9299;
        public static final int BaseProgressIndicator_trackThickness = 9300;

        /**
         * BezierRadarHeader takes 9301 to 9303, placed between BaseProgressIndicator and
         * BottomAppBar in both line order and value order.
         */
        public static final int BezierRadarHeader_srlAccentColor = 9301;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 9302;
        public static final int BezierRadarHeader_srlPrimaryColor = 9303;

        /**
         * BottomAppBar runs 9304 to 9315. BottomAppBar_elevation is 9305, unrelated to
         * AppBarLayout_elevation at 9069, even though both describe an elevation attribute.
         */
        public static final int BottomAppBar_backgroundTint = 9304;
        public static final int BottomAppBar_elevation = 9305;
        public static final int BottomAppBar_fabAlignmentMode = 9306;
        public static final int BottomAppBar_fabAnimationMode = 9307;
        public static final int BottomAppBar_fabCradleMargin = 9308;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 9309;
        public static final int BottomAppBar_fabCradleVerticalOffset = 9310;
        public static final int BottomAppBar_hideOnScroll = 9311;
        public static final int BottomAppBar_navigationIconTint = 9312;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 9313;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 9314;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 9315;

        /**
         * BottomNavigationView holds 9316 and 9317. Its android_minHeight entry is the lower of
         * the two, as android_ entries are in most owners here.
         */
        public static final int BottomNavigationView_android_minHeight = 9316;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 9317;

        /**
         * BottomSheetBehavior_Layout runs 9318 to 9334. behavior_skipCollapsed is 9329 here, 229
         * in attr, and the view id skipCollapsed is 6184. Against attr the gap is 9101 for
         * behavior_draggable through behavior_hideable. It drops to 9100 from behavior_peekHeight
         * (9327 against 227) onward, because attr.behavior_overlapTop sits at 226 between them.
         */
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 9318;
        public static final int BottomSheetBehavior_Layout_android_maxHeight = 9319;
        public static final int BottomSheetBehavior_Layout_android_elevation = 9320;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 9321;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 9322;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 9323;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 9324;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 9325;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 9326;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 9327;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 9328;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 9329;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 9330;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 9331;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 9332;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 9333;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 9334;
    
    

        /**
         * The values resume here at 10702, so the step from the line before, 9334, is 1368.
         * Adjacent lines are not promised adjacent numbers, and a difference of one cannot be used
         * to decide that two fields belong together.
         */
        public static final int OnSwipe_touchAnchorSide = 10702;
        public static final int OnSwipe_touchRegionId = 10703;
        /**
         * PagerSlidingTabStrip takes eleven values, 10704 to 10714, in text order of the psts
         * suffixes. DividerColor comes first and UnderlineHeight last.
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
         * PlayerControlView runs 10715 to 10737. Its ad_marker_color is 10715, while PlayerView's
         * is 10738 and attr.ad_marker_color is 123. Each owner needs its own constant when reading
         * the same attribute.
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
         * PlayerView runs 10738 to 10767. Its shared suffixes sit 23 above PlayerControlView's for
         * ad_marker_color, ad_marker_width, bar_height, buffered_color and controller_layout_id.
         * played_ad_marker_color is 10748 against 10721, a gap of 27, because PlayerView has
         * entries such as auto_show and default_artwork that the other owner lacks.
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
         * PopupWindow takes 10768 to 10770, and PopupWindowBackgroundState takes 10771 as a
         * separate owner whose name only starts with PopupWindow.
         */
        public static final int PopupWindow_android_popupBackground = 10768;
        public static final int PopupWindow_android_popupAnimationStyle = 10769;
        public static final int PopupWindow_overlapAnchor = 10770;
        public static final int PopupWindowBackgroundState_state_above_anchor = 10771;
        /**
         * PreviewView holds 10772 and 10773: implementationMode comes before scaleType in both
         * line and value.
         */
        public static final int PreviewView_implementationMode = 10772;
        public static final int PreviewView_scaleType = 10773;
        /**
         * PropertySet runs 10774 to 10778. PropertySet_android_alpha is 10775, while the bare
         * attr.alpha is 131.
         */
        public static final int PropertySet_android_visibility = 10774;
        public static final int PropertySet_android_alpha = 10775;
        public static final int PropertySet_layout_constraintTag = 10776;
        public static final int PropertySet_motionProgress = 10777;
        public static final int PropertySet_visibilityMode = 10778;
        /**
         * PtzControlView takes 10779 to 10781. Its bgViewColor entry is 10779, while
         * attr.bgViewColor is 233.
         */
        public static final int PtzControlView_bgViewColor = 10779;
        public static final int PtzControlView_strokeColor = 10780;
        public static final int PtzControlView_strokeWidth = 10781;
        /**
         * PullToRefresh takes nineteen values, 10782 to 10800, in text order of the ptr suffixes.
         * ptrDrawable (10784) comes before its Bottom, End, Start and Top variants.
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
         * PuzzleView runs 10801 to 10809. Its entries carry an easy_ segment that is only part of
         * the names.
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
         * QuickSideBarView takes 10810 to 10815. Each Choose variant directly follows its plain
         * entry, as with sidebarTextSize at 10814 and sidebarTextSizeChoose at 10815.
         */
        public static final int QuickSideBarView_sidebarBackgroundColor = 10810;
        public static final int QuickSideBarView_sidebarItemHeight = 10811;
        public static final int QuickSideBarView_sidebarTextColor = 10812;
        public static final int QuickSideBarView_sidebarTextColorChoose = 10813;
        public static final int QuickSideBarView_sidebarTextSize = 10814;
        public static final int QuickSideBarView_sidebarTextSizeChoose = 10815;
        /**
         * RadialViewGroup (10816), RangeSlider (10817 and 10818) and RecycleListView (10819 and
         * 10820) come next. RecycleListView differs from RecyclerView, two lines further on, by
         * two letters of its owner name, and its values are two below RecyclerView's first.
         */
        public static final int RadialViewGroup_materialCircleRadius = 10816;
        public static final int RangeSlider_minSeparation = 10817;
        public static final int RangeSlider_values = 10818;
        public static final int RecycleListView_paddingBottomNoButtons = 10819;
        public static final int RecycleListView_paddingTopNoTitle = 10820;
        /**
         * RecyclerView runs 10821 to 10832. Its three android_ entries take the first three
         * values, 10821 to 10823, before the plain attributes starting at fastScrollEnabled.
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
         * RemoteButton has a single entry, key_code, at 10833, one after
         * RecyclerView_stackFromEnd.
         */
        public static final int RemoteButton_key_code = 10833;
        /**
         * RoundTriangleView runs 10834 to 10839. Its rt_ segment is only part of the names.
         */
        public static final int RoundTriangleView_rt_fillColor = 10834;
        public static final int RoundTriangleView_rt_roundRadius = 10835;
        public static final int RoundTriangleView_rt_text = 10836;
        public static final int RoundTriangleView_rt_textColor = 10837;
        public static final int RoundTriangleView_rt_textSize = 10838;
        public static final int RoundTriangleView_rt_type = 10839;
        /**
         * ScrimInsetsFrameLayout holds 10840. ScrollingViewBehavior_Layout_behavior_overlapTop is
         * 10841, while attr.behavior_overlapTop is 226.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 10840;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10841;
        /**
         * SearchView runs 10842 to 10858. SearchView_android_maxWidth is 10843, while
         * BottomSheetBehavior_Layout_android_maxWidth is 9318, so android_maxWidth exists twice
         * with different numbers.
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
        /**
         * SettingToolbarView holds image at 10859 and text at 10860. Its two single-word suffixes
         * are not the view ids image or text.
         */
        public static final int SettingToolbarView_image = 10859;
        public static final int SettingToolbarView_text = 10860;
        /**
         * The styleable ShapeAppearance entries take 10861 to 10870. They share their leading word
         * with the style constants ShapeAppearance_Material3_LargeComponent and similar (8297 to
         * 8307), but live in a different nested class.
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
         * ShapeBlurView runs 10871 to 10881, matching attr's blur_ entries (235 to 245) one for
         * one. That gives the same gap of 10636 in every case, for example blur_mode 10879 against
         * 243. This is one of the few owners here where such a fixed gap holds.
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
         * ShapeButton takes 53 values, 10882 to 10934. Its shape_radius is 10898, while
         * ShapeCheckBox_shape_radius is 10957 and ShapeConstraintLayout_shape_radius is 11013. The
         * parallel owners do not share numbers for shared suffixes.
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
         * ShapeCheckBox takes 62 values, 10935 to 10996. These are nine more than ShapeButton: six
         * button*Drawable entries and the solid, stroke and text Checked colors. Those extra lines
         * shift the spacing between the two owners partway through.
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
         * ShapeConstraintLayout takes 42 values, 10997 to 11038. It has none of the eleven text
         * entries that ShapeButton has, so its stroke and thickness entries sit closer to its
         * start.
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
         * ShapeEditText_shape is 11039, one after ShapeConstraintLayout_shape_width.
         */
        public static final int ShapeEditText_shape = 11039;
    
  

    /**
     * This field is indented less than its neighbours but is still inside styleable, whose closing
     * brace comes after the ucrop entries. Java ignores indentation. The hex literal 0x00002f1d is
     * 12061; its leading zeros do not change the int value.
     */
    public static final int pickerview_wheelview_textSize = 0x00002f1d;

    public static final int roundedSurfaceView_surfaceViewRadius = 0x00002f1e;

    /**
     * timerbutton_afterText is 0x2f1f (12063), while attr.afterText is 125. timerbutton_ms follows
     * at 0x2f20 (12064).
     */
    public static final int timerbutton_afterText = 0x00002f1f;

    public static final int timerbutton_ms = 0x00002f20;

    /**
     * ucrop_AspectRatioTextView takes 0x2f21 to 0x2f23 (12065 to 12067) for ratio_title, ratio_x
     * and ratio_y.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0x00002f21;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 0x00002f22;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 0x00002f23;

    /**
     * ucrop_UCropView runs 0x2f24 to 0x2f30 (12068 to 12080), starting with ucrop_aspect_ratio_x.
     */
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 0x00002f24;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 0x00002f25;

    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 0x00002f26;

    public static final int ucrop_UCropView_ucrop_dimmed_color = 0x00002f27;

    public static final int ucrop_UCropView_ucrop_frame_color = 0x00002f28;

    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 0x00002f29;

    public static final int ucrop_UCropView_ucrop_grid_color = 0x00002f2a;

    public static final int ucrop_UCropView_ucrop_grid_column_count = 0x00002f2b;

    public static final int ucrop_UCropView_ucrop_grid_row_count = 0x00002f2c;

    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 0x00002f2d;

    public static final int ucrop_UCropView_ucrop_show_frame = 0x00002f2e;

    public static final int ucrop_UCropView_ucrop_show_grid = 0x00002f2f;

    /**
     * At 0x2f30 (12080), this is the highest styleable value here. The brace that follows closes
     * the styleable class.
     */
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 0x00002f30;
    }


  public static final class style {
    /**
     * Style values start in hex and switch to decimal later in the same class; only the spelling
     * of the literal changes. AlertDialog_AppCompat is 0x1eed (7917) and its Light variant is
     * 0x1eee (7918).
     */
    public static final int AlertDialog_AppCompat = 0x00001eed;

    public static final int AlertDialog_AppCompat_Light = 0x00001eee;

    /**
     * AndroidThemeColorAccentYellow is 0x1eef (7919). ThemeOverlayColorAccentRed at the end of the
     * class holds 8647, so the two similar names are far apart in value.
     */
    public static final int AndroidThemeColorAccentYellow = 0x00001eef;

    /**
     * AnimationActivity is declared before the Animation_ entries but holds 0x1ef5 (7925), one
     * past Animation_MaterialComponents_BottomSheetDialog at 0x1ef4 (7924).
     * Animation_AppCompat_Dialog opens that group at 0x1ef0 (7920). Line order and value order
     * disagree here, so neither can be worked out from the other.
     */
    public static final int AnimationActivity = 0x00001ef5;

    public static final int Animation_AppCompat_Dialog = 0x00001ef0;

    public static final int Animation_AppCompat_DropDownUp = 0x00001ef1;

    public static final int Animation_AppCompat_Tooltip = 0x00001ef2;

    public static final int Animation_Design_BottomSheetDialog = 0x00001ef3;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 0x00001ef4;

    /**
     * AppTheme and its three underscore variants take 0x1ef6 to 0x1ef9 (7926 to 7929), in the same
     * order as the lines.
     */
    public static final int AppTheme = 0x00001ef6;

    public static final int AppTheme_AppBarOverlay = 0x00001ef7;

    public static final int AppTheme_NoActionBar = 0x00001ef8;

    public static final int AppTheme_PopupOverlay = 0x00001ef9;

    /**
     * AuthenticateUserDialogStyle is 0x1efa (7930) and its Hidden variant is 0x1efb (7931).
     */
    public static final int AuthenticateUserDialogStyle = 0x00001efa;

    public static final int AuthenticateUserDialogStyleHidden = 0x00001efb;

    /**
     * The Base_ entries begin at 0x1efc (7932) with Base_AlertDialog_AppCompat.
     */
    public static final int Base_AlertDialog_AppCompat = 0x00001efc;

    public static final int Base_AlertDialog_AppCompat_Light = 0x00001efd;

    public static final int Base_Animation_AppCompat_Dialog = 0x00001efe;

    public static final int Base_Animation_AppCompat_DropDownUp = 0x00001eff;

    public static final int Base_Animation_AppCompat_Tooltip = 0x00001f00;

    /**
     * Base_CardView is 0x1f01 (7937), while the plain CardView style further down is 8198.
     */
    public static final int Base_CardView = 0x00001f01;

    /**
     * DialogWindowTitleBackground (0x1f03, 7939) is declared before DialogWindowTitle (0x1f02,
     * 7938). This is another place where a higher value sits on an earlier line.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x00001f03;

    public static final int Base_DialogWindowTitle_AppCompat = 0x00001f02;

    /**
     * The three Base_MaterialAlertDialog_MaterialComponents_Title entries are 0x1f04 to 0x1f06
     * (7940 to 7942). MaterialAlertDialog_MaterialComponents_Title_Icon without the Base_ prefix
     * is 8256.
     */
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x00001f04;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x00001f05;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x00001f06;

    /**
     * Base_TextAppearance_AppCompat opens a run at 0x1f07 (7943) that ends at 0x1f3f (7999).
     * TextAppearance_AppCompat without the prefix is 8342.
     */
    public static final int Base_TextAppearance_AppCompat = 0x00001f07;

    public static final int Base_TextAppearance_AppCompat_Body1 = 0x00001f08;

    public static final int Base_TextAppearance_AppCompat_Body2 = 0x00001f09;

    public static final int Base_TextAppearance_AppCompat_Button = 0x00001f0a;

    public static final int Base_TextAppearance_AppCompat_Caption = 0x00001f0b;

    public static final int Base_TextAppearance_AppCompat_Display1 = 0x00001f0c;

    public static final int Base_TextAppearance_AppCompat_Display2 = 0x00001f0d;

    public static final int Base_TextAppearance_AppCompat_Display3 = 0x00001f0e;

    public static final int Base_TextAppearance_AppCompat_Display4 = 0x00001f0f;

    public static final int Base_TextAppearance_AppCompat_Headline = 0x00001f10;

    public static final int Base_TextAppearance_AppCompat_Inverse = 0x00001f11;

    public static final int Base_TextAppearance_AppCompat_Large = 0x00001f12;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x00001f13;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x00001f14;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x00001f15;

    public static final int Base_TextAppearance_AppCompat_Medium = 0x00001f16;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x00001f17;

    public static final int Base_TextAppearance_AppCompat_Menu = 0x00001f18;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 0x00001f19;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x00001f1a;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x00001f1b;

    public static final int Base_TextAppearance_AppCompat_Small = 0x00001f1c;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x00001f1d;

    public static final int Base_TextAppearance_AppCompat_Subhead = 0x00001f1e;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x00001f1f;

    public static final int Base_TextAppearance_AppCompat_Title = 0x00001f20;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x00001f21;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 0x00001f22;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x00001f23;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x00001f24;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x00001f25;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x00001f26;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x00001f27;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x00001f28;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x00001f29;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x00001f2a;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x00001f2b;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x00001f2c;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x00001f2d;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x00001f2e;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x00001f2f;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x00001f30;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x00001f31;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x00001f32;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x00001f33;

    /**
     * Base_TextAppearance_Material3_LabelLarge is 0x1f34 (7988), while
     * TextAppearance_Material3_LabelLarge is 8422. The Base_ prefix yields a separate constant.
     */
    public static final int Base_TextAppearance_Material3_LabelLarge = 0x00001f34;

    public static final int Base_TextAppearance_Material3_LabelMedium = 0x00001f35;

    public static final int Base_TextAppearance_Material3_LabelSmall = 0x00001f36;

    public static final int Base_TextAppearance_Material3_TitleMedium = 0x00001f37;

    public static final int Base_TextAppearance_Material3_TitleSmall = 0x00001f38;

    /**
     * Base_TextAppearance_MaterialComponents takes 0x1f39 to 0x1f3c (7993 to 7996). The Widget
     * entries follow at 0x1f3d to 0x1f3f (7997 to 7999).
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge = 0x00001f39;

    public static final int Base_TextAppearance_MaterialComponents_Button = 0x00001f3a;

    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x00001f3b;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x00001f3c;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x00001f3d;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x00001f3e;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x00001f3f;

    /**
     * The Base_ThemeOverlay entries are declared before Base_Theme but hold the higher numbers
     * 0x1f67 to 0x1f76 (8039 to 8054). Base_Theme_AppCompat, a little further down, is 0x1f40
     * (8000).
     */
    public static final int Base_ThemeOverlay_AppCompat = 0x00001f67;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x00001f68;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x00001f69;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x00001f6a;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x00001f6b;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x00001f6c;

    public static final int Base_ThemeOverlay_AppCompat_Light = 0x00001f6d;

    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 0x00001f6e;

    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 0x00001f6f;

    public static final int Base_ThemeOverlay_Material3_Dialog = 0x00001f70;

    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 0x00001f71;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x00001f72;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00001f73;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x00001f74;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x00001f75;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00001f76;

    /**
     * The Base_Theme run covers 0x1f40 to 0x1f66 (8000 to 8038). Together with Base_ThemeOverlay
     * it fills 8000 to 8054 with no gap.
     */
    public static final int Base_Theme_AppCompat = 0x00001f40;

    public static final int Base_Theme_AppCompat_CompactMenu = 0x00001f41;

    public static final int Base_Theme_AppCompat_Dialog = 0x00001f42;

    /**
     * DialogWhenLarge is declared right after Dialog (0x1f42, 8002) but holds 0x1f46 (8006). That
     * is above Dialog_Alert 8003, FixedSize 8004 and MinWidth 8005, which appear on later lines.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x00001f46;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 0x00001f43;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x00001f44;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x00001f45;

    public static final int Base_Theme_AppCompat_Light = 0x00001f47;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x00001f48;

    public static final int Base_Theme_AppCompat_Light_Dialog = 0x00001f49;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x00001f4d;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x00001f4a;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x00001f4b;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x00001f4c;

    /**
     * Base_Theme_Material3 takes 0x1f4e to 0x1f53 (8014 to 8019): Dark, its BottomSheetDialog and
     * Dialog, then Light and the same two.
     */
    public static final int Base_Theme_Material3_Dark = 0x00001f4e;

    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 0x00001f4f;

    public static final int Base_Theme_Material3_Dark_Dialog = 0x00001f50;

    public static final int Base_Theme_Material3_Light = 0x00001f51;

    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 0x00001f52;

    public static final int Base_Theme_Material3_Light_Dialog = 0x00001f53;

    /**
     * Base_Theme_MaterialComponents takes 0x1f54 to 0x1f66 (8020 to 8038). Light_DialogWhenLarge
     * is again the highest of its group while appearing mid-list.
     */
    public static final int Base_Theme_MaterialComponents = 0x00001f54;

    public static final int Base_Theme_MaterialComponents_Bridge = 0x00001f55;

    public static final int Base_Theme_MaterialComponents_CompactMenu = 0x00001f56;

    public static final int Base_Theme_MaterialComponents_Dialog = 0x00001f57;

    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x00001f5c;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x00001f58;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x00001f59;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x00001f5a;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x00001f5b;

    public static final int Base_Theme_MaterialComponents_Light = 0x00001f5d;

    public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x00001f5e;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x00001f5f;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00001f60;

    public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x00001f61;

    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x00001f66;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x00001f62;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x00001f63;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x00001f64;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x00001f65;

    /**
     * Base_V14_ThemeOverlay holds 0x1f86 to 0x1f8a (8070 to 8074), though declared before
     * Base_V14_Theme at 0x1f77 to 0x1f85 (8055 to 8069). The same inversion as for the plain Base_
     * entries.
     */
    public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 0x00001f86;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x00001f87;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x00001f88;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00001f89;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00001f8a;

    public static final int Base_V14_Theme_Material3_Dark = 0x00001f77;

    public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 0x00001f78;

    public static final int Base_V14_Theme_Material3_Dark_Dialog = 0x00001f79;

    public static final int Base_V14_Theme_Material3_Light = 0x00001f7a;

    public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 0x00001f7b;

    public static final int Base_V14_Theme_Material3_Light_Dialog = 0x00001f7c;

    public static final int Base_V14_Theme_MaterialComponents = 0x00001f7d;

    public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x00001f7e;

    public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x00001f7f;

    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x00001f80;

    public static final int Base_V14_Theme_MaterialComponents_Light = 0x00001f81;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x00001f82;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00001f83;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x00001f84;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x00001f85;

    /**
     * Base_V21_ThemeOverlay is 0x1f93 to 0x1f95 (8083 to 8085), after Base_V21_Theme's 0x1f8b to
     * 0x1f92 (8075 to 8082) in value but before it in line order.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x00001f93;

    public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 0x00001f94;

    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x00001f95;

    public static final int Base_V21_Theme_AppCompat = 0x00001f8b;

    public static final int Base_V21_Theme_AppCompat_Dialog = 0x00001f8c;

    public static final int Base_V21_Theme_AppCompat_Light = 0x00001f8d;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x00001f8e;

    public static final int Base_V21_Theme_MaterialComponents = 0x00001f8f;

    public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x00001f90;

    public static final int Base_V21_Theme_MaterialComponents_Light = 0x00001f91;

    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x00001f92;

    /**
     * Base_V22 holds 8086 and 8087 and Base_V23 holds 8088 and 8089. Each has a plain and a Light
     * theme.
     */
    public static final int Base_V22_Theme_AppCompat = 0x00001f96;

    public static final int Base_V22_Theme_AppCompat_Light = 0x00001f97;

    public static final int Base_V23_Theme_AppCompat = 0x00001f98;

    public static final int Base_V23_Theme_AppCompat_Light = 0x00001f99;

    /**
     * Base_V24 takes 0x1f9a to 0x1f9d (8090 to 8093) for Material3 Dark and Light, each with a
     * Dialog variant.
     */
    public static final int Base_V24_Theme_Material3_Dark = 0x00001f9a;

    public static final int Base_V24_Theme_Material3_Dark_Dialog = 0x00001f9b;

    public static final int Base_V24_Theme_Material3_Light = 0x00001f9c;

    public static final int Base_V24_Theme_Material3_Light_Dialog = 0x00001f9d;

    /**
     * Base_V26 takes 0x1f9e to 0x1fa0 (8094 to 8096), including Base_V26_Widget_AppCompat_Toolbar.
     * Base_V28 follows with 8097 and 8098.
     */
    public static final int Base_V26_Theme_AppCompat = 0x00001f9e;

    public static final int Base_V26_Theme_AppCompat_Light = 0x00001f9f;

    public static final int Base_V26_Widget_AppCompat_Toolbar = 0x00001fa0;

    public static final int Base_V28_Theme_AppCompat = 0x00001fa1;

    public static final int Base_V28_Theme_AppCompat_Light = 0x00001fa2;

    /**
     * Base_V7 comes after Base_V28 in both line and value, 0x1fa3 to 0x1faa (8099 to 8106). Within
     * it, the ThemeOverlay line holds 0x1fa7 (8103) yet precedes the Theme lines at 0x1fa3 to
     * 0x1fa6.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x00001fa7;

    public static final int Base_V7_Theme_AppCompat = 0x00001fa3;

    public static final int Base_V7_Theme_AppCompat_Dialog = 0x00001fa4;

    public static final int Base_V7_Theme_AppCompat_Light = 0x00001fa5;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x00001fa6;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x00001fa8;

    public static final int Base_V7_Widget_AppCompat_EditText = 0x00001fa9;

    public static final int Base_V7_Widget_AppCompat_Toolbar = 0x00001faa;

    /**
     * Base_Widget_AppCompat starts at 0x1fab (8107) and runs to the Toolbar navigation button at
     * 0x1fe4 (8164).
     */
    public static final int Base_Widget_AppCompat_ActionBar = 0x00001fab;

    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x00001fac;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x00001fad;

    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x00001fae;

    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x00001faf;

    public static final int Base_Widget_AppCompat_ActionButton = 0x00001fb0;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x00001fb1;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x00001fb2;

    public static final int Base_Widget_AppCompat_ActionMode = 0x00001fb3;

    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x00001fb4;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x00001fb5;

    public static final int Base_Widget_AppCompat_Button = 0x00001fb6;

    /**
     * ButtonBar (0x1fbc, 8124) and ButtonBar_AlertDialog (0x1fbd, 8125) are declared between
     * Button (0x1fb6, 8118) and Button_Borderless (0x1fb7, 8119). That puts higher values ahead of
     * the five Button_ variants.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 0x00001fbc;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x00001fbd;

    public static final int Base_Widget_AppCompat_Button_Borderless = 0x00001fb7;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x00001fb8;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x00001fb9;

    public static final int Base_Widget_AppCompat_Button_Colored = 0x00001fba;

    public static final int Base_Widget_AppCompat_Button_Small = 0x00001fbb;

    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x00001fbe;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x00001fbf;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x00001fc0;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x00001fc1;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x00001fc2;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x00001fc3;

    public static final int Base_Widget_AppCompat_EditText = 0x00001fc4;

    public static final int Base_Widget_AppCompat_ImageButton = 0x00001fc5;

    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x00001fc6;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x00001fc7;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x00001fc8;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x00001fc9;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x00001fca;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x00001fcb;

    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x00001fcc;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x00001fcd;

    public static final int Base_Widget_AppCompat_ListMenuView = 0x00001fce;

    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x00001fcf;

    public static final int Base_Widget_AppCompat_ListView = 0x00001fd0;

    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x00001fd1;

    public static final int Base_Widget_AppCompat_ListView_Menu = 0x00001fd2;

    public static final int Base_Widget_AppCompat_PopupMenu = 0x00001fd3;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x00001fd4;

    public static final int Base_Widget_AppCompat_PopupWindow = 0x00001fd5;

    public static final int Base_Widget_AppCompat_ProgressBar = 0x00001fd6;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x00001fd7;

    public static final int Base_Widget_AppCompat_RatingBar = 0x00001fd8;

    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x00001fd9;

    public static final int Base_Widget_AppCompat_RatingBar_Small = 0x00001fda;

    public static final int Base_Widget_AppCompat_SearchView = 0x00001fdb;

    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x00001fdc;

    public static final int Base_Widget_AppCompat_SeekBar = 0x00001fdd;

    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x00001fde;

    public static final int Base_Widget_AppCompat_Spinner = 0x00001fdf;

    public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x00001fe0;

    public static final int Base_Widget_AppCompat_TextView = 0x00001fe1;

    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x00001fe2;

    /**
     * Base_Widget_AppCompat_Toolbar is 0x1fe3 (8163). The Base_V7 and Base_V26 toolbars are 8106
     * and 8096, so each toolbar variant needs its own constant.
     */
    public static final int Base_Widget_AppCompat_Toolbar = 0x00001fe3;

    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x00001fe4;

    /**
     * Base_Widget_Design_TabLayout is 0x1fe5 (8165), while Base_Widget_Material3_TabLayout is
     * 0x1ff5 (8181).
     */
    public static final int Base_Widget_Design_TabLayout = 0x00001fe5;

    /**
     * Base_Widget_Material3 takes 0x1fe6 to 0x1ff7 (8166 to 8183), the last hex-written values of
     * this class.
     */
    public static final int Base_Widget_Material3_ActionBar_Solid = 0x00001fe6;

    public static final int Base_Widget_Material3_ActionMode = 0x00001fe7;

    public static final int Base_Widget_Material3_CardView = 0x00001fe8;

    public static final int Base_Widget_Material3_Chip = 0x00001fe9;

    public static final int Base_Widget_Material3_CollapsingToolbar = 0x00001fea;

    public static final int Base_Widget_Material3_CompoundButton_CheckBox = 0x00001feb;

    public static final int Base_Widget_Material3_CompoundButton_RadioButton = 0x00001fec;

    public static final int Base_Widget_Material3_CompoundButton_Switch = 0x00001fed;

    public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 0x00001fee;

    public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 0x00001fef;

    public static final int Base_Widget_Material3_FloatingActionButton = 0x00001ff0;

    public static final int Base_Widget_Material3_FloatingActionButton_Large = 0x00001ff1;

    public static final int Base_Widget_Material3_Light_ActionBar_Solid = 0x00001ff2;

    public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 0x00001ff3;

    public static final int Base_Widget_Material3_Snackbar = 0x00001ff4;

    public static final int Base_Widget_Material3_TabLayout = 0x00001ff5;

    public static final int Base_Widget_Material3_TabLayout_OnSurface = 0x00001ff6;

    /**
     * 0x1ff7 equals 8183, and the next line continues at 8184 in decimal, so numbering runs on
     * unbroken across the change of notation.
     */
    public static final int Base_Widget_Material3_TabLayout_Secondary = 0x00001ff7;
  
    


        /**
         * From here style constants are written in decimal, with no spaces around the equals sign
         * and a different indent. They are still inside the style class until its closing brace.
         */
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=8184;
        public static final int Base_Widget_MaterialComponents_CheckedTextView=8185;
        public static final int Base_Widget_MaterialComponents_Chip=8186;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton=8187;
        public static final int Base_Widget_MaterialComponents_PopupMenu=8188;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=8189;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=8190;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=8191;
        public static final int Base_Widget_MaterialComponents_Slider=8192;
        public static final int Base_Widget_MaterialComponents_Snackbar=8193;
        public static final int Base_Widget_MaterialComponents_TextInputEditText=8194;
        public static final int Base_Widget_MaterialComponents_TextInputLayout=8195;
        public static final int Base_Widget_MaterialComponents_TextView=8196;
        /**
         * CaptureTheme is 8197, and CardView with its Dark and Light variants takes 8198 to 8200,
         * separate from Base_CardView at 7937.
         */
        public static final int CaptureTheme=8197;
        public static final int CardView=8198;
        public static final int CardView_Dark=8199;
        public static final int CardView_Light=8200;
        /**
         * The checkbox, database, dialog-activity, photo and empty themes fill 8201 to 8208 in
         * text order of their names.
         */
        public static final int CustomCheckboxTheme=8201;
        public static final int CustomCheckboxThemeCamera=8202;
        public static final int DataBaseSettingTheme=8203;
        public static final int DialogActivityTheme=8204;
        public static final int DialogActivityWindowCloseOnTouchOutsideTheme=8205;
        public static final int EasyPhotosFullscreenTheme=8206;
        public static final int EasyPhotosTheme=8207;
        public static final int EmptyTheme=8208;
        /**
         * ExoMediaButton and its seven variants take 8209 to 8216.
         */
        public static final int ExoMediaButton=8209;
        public static final int ExoMediaButton_FastForward=8210;
        public static final int ExoMediaButton_Next=8211;
        public static final int ExoMediaButton_Pause=8212;
        public static final int ExoMediaButton_Play=8213;
        public static final int ExoMediaButton_Previous=8214;
        public static final int ExoMediaButton_Rewind=8215;
        public static final int ExoMediaButton_VR=8216;
        /**
         * ExoStyledControls takes 24 values, 8217 to 8240, nested by name down to entries such as
         * Button_Bottom_AudioTrack at 8220.
         */
        public static final int ExoStyledControls=8217;
        public static final int ExoStyledControls_Button=8218;
        public static final int ExoStyledControls_Button_Bottom=8219;
        public static final int ExoStyledControls_Button_Bottom_AudioTrack=8220;
        public static final int ExoStyledControls_Button_Bottom_CC=8221;
        public static final int ExoStyledControls_Button_Bottom_FullScreen=8222;
        public static final int ExoStyledControls_Button_Bottom_OverflowHide=8223;
        public static final int ExoStyledControls_Button_Bottom_OverflowShow=8224;
        public static final int ExoStyledControls_Button_Bottom_PlaybackSpeed=8225;
        public static final int ExoStyledControls_Button_Bottom_RepeatToggle=8226;
        public static final int ExoStyledControls_Button_Bottom_Settings=8227;
        public static final int ExoStyledControls_Button_Bottom_Shuffle=8228;
        public static final int ExoStyledControls_Button_Bottom_VR=8229;
        public static final int ExoStyledControls_Button_Center=8230;
        public static final int ExoStyledControls_Button_Center_FfwdWithAmount=8231;
        public static final int ExoStyledControls_Button_Center_Next=8232;
        public static final int ExoStyledControls_Button_Center_PlayPause=8233;
        public static final int ExoStyledControls_Button_Center_Previous=8234;
        public static final int ExoStyledControls_Button_Center_RewWithAmount=8235;
        public static final int ExoStyledControls_TimeBar=8236;
        public static final int ExoStyledControls_TimeText=8237;
        public static final int ExoStyledControls_TimeText_Duration=8238;
        public static final int ExoStyledControls_TimeText_Position=8239;
        public static final int ExoStyledControls_TimeText_Separator=8240;
        public static final int JPushTheme=8241;
        public static final int LoadingDialogTheme=8242;
        /**
         * MaterialAlertDialog_Material3 takes 8243 to 8251 and
         * MaterialAlertDialog_MaterialComponents takes 8252 to 8261. Title_Icon here is 8256,
         * while the Base_ form is 0x1f04 (7940).
         */
        public static final int MaterialAlertDialog_Material3=8243;
        public static final int MaterialAlertDialog_Material3_Body_Text=8244;
        public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked=8245;
        public static final int MaterialAlertDialog_Material3_Title_Icon=8246;
        public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked=8247;
        public static final int MaterialAlertDialog_Material3_Title_Panel=8248;
        public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked=8249;
        public static final int MaterialAlertDialog_Material3_Title_Text=8250;
        public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked=8251;
        public static final int MaterialAlertDialog_MaterialComponents=8252;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text=8253;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=8254;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=8255;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=8256;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=8257;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=8258;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=8259;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text=8260;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=8261;
        /**
         * The three MyDialog entries take 8262 to 8264; Style precedes Theme and ThemeTrue.
         */
        public static final int MyDialogStyle=8262;
        public static final int MyDialogTheme=8263;
        public static final int MyDialogThemeTrue=8264;
        /**
         * Platform_ entries take 8265 to 8278. The V21 and V25 variants sit after the unversioned
         * ones in both line and value.
         */
        public static final int Platform_AppCompat=8265;
        public static final int Platform_AppCompat_Light=8266;
        public static final int Platform_MaterialComponents=8267;
        public static final int Platform_MaterialComponents_Dialog=8268;
        public static final int Platform_MaterialComponents_Light=8269;
        public static final int Platform_MaterialComponents_Light_Dialog=8270;
        public static final int Platform_ThemeOverlay_AppCompat=8271;
        public static final int Platform_ThemeOverlay_AppCompat_Dark=8272;
        public static final int Platform_ThemeOverlay_AppCompat_Light=8273;
        public static final int Platform_V21_AppCompat=8274;
        public static final int Platform_V21_AppCompat_Light=8275;
        public static final int Platform_V25_AppCompat=8276;
        public static final int Platform_V25_AppCompat_Light=8277;
        public static final int Platform_Widget_AppCompat_Spinner=8278;
        /**
         * PopupWindowAnimation is 8279, a style value. The styleable constants PopupWindow_* hold
         * 10768 to 10770.
         */
        public static final int PopupWindowAnimation=8279;
        /**
         * RtlOverlay takes fifteen values, 8280 to 8294. RtlUnderlay holds 8295 and 8296.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=8280;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=8281;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=8282;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=8283;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=8284;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=8285;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=8286;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=8287;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=8288;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=8289;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=8290;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=8291;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=8292;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=8293;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=8294;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=8295;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=8296;
        /**
         * ShapeAppearance_Material3 takes 8297 to 8301 and ShapeAppearance_MaterialComponents
         * takes 8302 to 8307. These are style values, apart from the styleable ShapeAppearance_*
         * entries at 10861 to 10870.
         */
        public static final int ShapeAppearance_Material3_LargeComponent=8297;
        public static final int ShapeAppearance_Material3_MediumComponent=8298;
        public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator=8299;
        public static final int ShapeAppearance_Material3_SmallComponent=8300;
        public static final int ShapeAppearance_Material3_Tooltip=8301;
        public static final int ShapeAppearance_MaterialComponents=8302;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent=8303;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent=8304;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent=8305;
        public static final int ShapeAppearance_MaterialComponents_Test=8306;
        public static final int ShapeAppearance_MaterialComponents_Tooltip=8307;
        /**
         * ShapeAppearanceOverlay runs 8308 to 8328, after every ShapeAppearance_ entry in both
         * line and value.
         */
        public static final int ShapeAppearanceOverlay=8308;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=8309;
        public static final int ShapeAppearanceOverlay_BottomRightCut=8310;
        public static final int ShapeAppearanceOverlay_Cut=8311;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize=8312;
        public static final int ShapeAppearanceOverlay_Material3_Button=8313;
        public static final int ShapeAppearanceOverlay_Material3_Chip=8314;
        public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton=8315;
        public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item=8316;
        public static final int ShapeAppearanceOverlay_Material3_TextField_Filled=8317;
        public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3=8318;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=8319;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=8320;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=8321;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=8322;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=8323;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=8324;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=8325;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=8326;
        public static final int ShapeAppearanceOverlay_TopLeftCut=8327;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=8328;
        /**
         * SplashTheme is 8329 and SwipeBackLayout is 8330. attr.SwipeBackLayoutStyle is 82.
         */
        public static final int SplashTheme=8329;
        public static final int SwipeBackLayout=8330;
        /**
         * The Test_ entries take 8331 to 8335 and the TestStyle and TestTheme entries take 8336 to
         * 8341.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=8331;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar=8332;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar=8333;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=8334;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=8335;
        public static final int TestStyleWithLineHeight=8336;
        public static final int TestStyleWithLineHeightAppearance=8337;
        public static final int TestStyleWithThemeLineHeightAttribute=8338;
        public static final int TestStyleWithoutLineHeight=8339;
        public static final int TestThemeWithLineHeight=8340;
        public static final int TestThemeWithLineHeightDisabled=8341;
        /**
         * TextAppearance_AppCompat runs 8342 to 8389, 48 values. It holds every Inverse and Widget
         * variant of the AppCompat text styles in this class.
         */
        public static final int TextAppearance_AppCompat=8342;
        public static final int TextAppearance_AppCompat_Body1=8343;
        public static final int TextAppearance_AppCompat_Body2=8344;
        public static final int TextAppearance_AppCompat_Button=8345;
        public static final int TextAppearance_AppCompat_Caption=8346;
        public static final int TextAppearance_AppCompat_Display1=8347;
        public static final int TextAppearance_AppCompat_Display2=8348;
        public static final int TextAppearance_AppCompat_Display3=8349;
        public static final int TextAppearance_AppCompat_Display4=8350;
        public static final int TextAppearance_AppCompat_Headline=8351;
        public static final int TextAppearance_AppCompat_Inverse=8352;
        public static final int TextAppearance_AppCompat_Large=8353;
        public static final int TextAppearance_AppCompat_Large_Inverse=8354;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=8355;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=8356;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=8357;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=8358;
        public static final int TextAppearance_AppCompat_Medium=8359;
        public static final int TextAppearance_AppCompat_Medium_Inverse=8360;
        public static final int TextAppearance_AppCompat_Menu=8361;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=8362;
        public static final int TextAppearance_AppCompat_SearchResult_Title=8363;
        public static final int TextAppearance_AppCompat_Small=8364;
        public static final int TextAppearance_AppCompat_Small_Inverse=8365;
        public static final int TextAppearance_AppCompat_Subhead=8366;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=8367;
        public static final int TextAppearance_AppCompat_Title=8368;
        public static final int TextAppearance_AppCompat_Title_Inverse=8369;
        public static final int TextAppearance_AppCompat_Tooltip=8370;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=8371;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=8372;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=8373;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=8374;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=8375;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=8376;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=8377;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=8378;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=8379;
        public static final int TextAppearance_AppCompat_Widget_Button=8380;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=8381;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=8382;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=8383;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=8384;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=8385;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=8386;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=8387;
        public static final int TextAppearance_AppCompat_Widget_Switch=8388;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=8389;
        /**
         * TextAppearance_Compat_Notification takes 8390 to 8399. Each _Media variant directly
         * follows its plain entry.
         */
        public static final int TextAppearance_Compat_Notification=8390;
        public static final int TextAppearance_Compat_Notification_Info=8391;
        public static final int TextAppearance_Compat_Notification_Info_Media=8392;
        public static final int TextAppearance_Compat_Notification_Line2=8393;
        public static final int TextAppearance_Compat_Notification_Line2_Media=8394;
        public static final int TextAppearance_Compat_Notification_Media=8395;
        public static final int TextAppearance_Compat_Notification_Time=8396;
        public static final int TextAppearance_Compat_Notification_Time_Media=8397;
        public static final int TextAppearance_Compat_Notification_Title=8398;
        public static final int TextAppearance_Compat_Notification_Title_Media=8399;
        /**
         * TextAppearance_Design takes 8400 to 8410.
         */
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=8400;
        public static final int TextAppearance_Design_Counter=8401;
        public static final int TextAppearance_Design_Counter_Overflow=8402;
        public static final int TextAppearance_Design_Error=8403;
        public static final int TextAppearance_Design_HelperText=8404;
        public static final int TextAppearance_Design_Hint=8405;
        public static final int TextAppearance_Design_Placeholder=8406;
        public static final int TextAppearance_Design_Prefix=8407;
        public static final int TextAppearance_Design_Snackbar_Message=8408;
        public static final int TextAppearance_Design_Suffix=8409;
        public static final int TextAppearance_Design_Tab=8410;
        /**
         * TextAppearance_Material3 takes 8411 to 8428, with MaterialTimePicker_Title at 8425
         * between LabelSmall and TitleLarge.
         */
        public static final int TextAppearance_Material3_ActionBar_Subtitle=8411;
        public static final int TextAppearance_Material3_ActionBar_Title=8412;
        public static final int TextAppearance_Material3_BodyLarge=8413;
        public static final int TextAppearance_Material3_BodyMedium=8414;
        public static final int TextAppearance_Material3_BodySmall=8415;
        public static final int TextAppearance_Material3_DisplayLarge=8416;
        public static final int TextAppearance_Material3_DisplayMedium=8417;
        public static final int TextAppearance_Material3_DisplaySmall=8418;
        public static final int TextAppearance_Material3_HeadlineLarge=8419;
        public static final int TextAppearance_Material3_HeadlineMedium=8420;
        public static final int TextAppearance_Material3_HeadlineSmall=8421;
        public static final int TextAppearance_Material3_LabelLarge=8422;
        public static final int TextAppearance_Material3_LabelMedium=8423;
        public static final int TextAppearance_Material3_LabelSmall=8424;
        public static final int TextAppearance_Material3_MaterialTimePicker_Title=8425;
        public static final int TextAppearance_Material3_TitleLarge=8426;
        public static final int TextAppearance_Material3_TitleMedium=8427;
        public static final int TextAppearance_Material3_TitleSmall=8428;
        /**
         * TextAppearance_MaterialComponents takes 8429 to 8445. Headline1 to Headline6 hold 8435
         * to 8440 in the order of their digits.
         */
        public static final int TextAppearance_MaterialComponents_Badge=8429;
        public static final int TextAppearance_MaterialComponents_Body1=8430;
        public static final int TextAppearance_MaterialComponents_Body2=8431;
        public static final int TextAppearance_MaterialComponents_Button=8432;
        public static final int TextAppearance_MaterialComponents_Caption=8433;
        public static final int TextAppearance_MaterialComponents_Chip=8434;
        public static final int TextAppearance_MaterialComponents_Headline1=8435;
        public static final int TextAppearance_MaterialComponents_Headline2=8436;
        public static final int TextAppearance_MaterialComponents_Headline3=8437;
        public static final int TextAppearance_MaterialComponents_Headline4=8438;
        public static final int TextAppearance_MaterialComponents_Headline5=8439;
        public static final int TextAppearance_MaterialComponents_Headline6=8440;
        public static final int TextAppearance_MaterialComponents_Overline=8441;
        public static final int TextAppearance_MaterialComponents_Subtitle1=8442;
        public static final int TextAppearance_MaterialComponents_Subtitle2=8443;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title=8444;
        public static final int TextAppearance_MaterialComponents_Tooltip=8445;
        /**
         * TextAppearance_Widget_AppCompat takes 8446 to 8448.
         */
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=8446;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=8447;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=8448;
        /**
         * ThemeOverlay_AppCompat starts at 8550, 102 above 8448 on the line before, and its
         * AppCompat entries run to 8558.
         */
        public static final int ThemeOverlay_AppCompat=8550;
        public static final int ThemeOverlay_AppCompat_ActionBar=8551;
        public static final int ThemeOverlay_AppCompat_Dark=8552;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=8553;
        public static final int ThemeOverlay_AppCompat_DayNight=8554;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=8555;
        public static final int ThemeOverlay_AppCompat_Dialog=8556;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=8557;
        public static final int ThemeOverlay_AppCompat_Light=8558;
        /**
         * ThemeOverlay_Design_TextInputEditText is 8559, while
         * Base_ThemeOverlay_Material3_TextInputEditText is 0x1f71 (8049).
         */
        public static final int ThemeOverlay_Design_TextInputEditText=8559;
        /**
         * ThemeOverlay_Material3 runs 8560 to 8583 here, ending with DynamicColors_DayNight.
         */
        public static final int ThemeOverlay_Material3=8560;
        public static final int ThemeOverlay_Material3_ActionBar=8561;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView=8562;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox=8563;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense=8564;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox=8565;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense=8566;
        public static final int ThemeOverlay_Material3_BottomAppBar=8567;
        public static final int ThemeOverlay_Material3_BottomSheetDialog=8568;
        public static final int ThemeOverlay_Material3_Button=8569;
        public static final int ThemeOverlay_Material3_Button_ElevatedButton=8570;
        public static final int ThemeOverlay_Material3_Button_TextButton=8571;
        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar=8572;
        public static final int ThemeOverlay_Material3_Button_TonalButton=8573;
        public static final int ThemeOverlay_Material3_Chip=8574;
        public static final int ThemeOverlay_Material3_Chip_Assist=8575;
        public static final int ThemeOverlay_Material3_Dark=8576;
        public static final int ThemeOverlay_Material3_Dark_ActionBar=8577;
        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog=8578;
        public static final int ThemeOverlay_Material3_Dialog=8579;
        public static final int ThemeOverlay_Material3_Dialog_Alert=8580;
        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework=8581;
        public static final int ThemeOverlay_Material3_DynamicColors_Dark=8582;
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight=8583;
        /**
         * ThemeOverlayColorAccentRed is 8647, 64 above 8583, and is the highest style value here.
         * The brace after it closes the style class.
         */
        public static final int ThemeOverlayColorAccentRed=8647;
    }

  public static final class id {
    /**
     * View ids are written in hex and rise by one per line, from 0x1708 (5896) to 0x18c5 (6341).
     * Each id differs from every other, so any of them can share one switch as case labels. A
     * changed literal reaches already compiled callers only after they are recompiled.
     */
    public static final int rlDevicesDoorLock=0x1708;

    public static final int rlDevicesEnergyMeter=0x1709;

    public static final int rlDevicesFloor=0x170a;

    public static final int rlDevicesFloorHeating=0x170b;

    public static final int rlDevicesHealthSensor=0x170c;

    public static final int rlDevicesHomepageDevices=0x170d;

    public static final int rlDevicesKodi=0x170e;

    public static final int rlDevicesLightControl=0x170f;

    public static final int rlDevicesLighting=0x1710;

    public static final int rlDevicesMoods=0x1711;

    public static final int rlDevicesMotors=0x1712;

    public static final int rlDevicesMusic=0x1713;

    public static final int rlDevicesSecurity=0x1714;

    public static final int rlDevicesTv=0x1715;

    public static final int rlDevicesWaterMeter=0x1716;

    public static final int rlDevicesWeather=0x1717;

    public static final int rlDialogDbUpload=0x1718;

    /**
     * rlDialogList is 0x1719 (5913) and rlvDialogList is 0x178f (6031). The names differ by one
     * letter, so a slip between them compiles and silently names the other view. The spaces around
     * this line's equals sign are layout only.
     */
    public static final int rlDialogList = 0x1719;

    public static final int rlDialogListItem=0x171a;

    public static final int rlDialogLoading=0x171b;

    public static final int rlDialogRoomAirPlan=0x171c;

    public static final int rlDialogRoomAirPlanData=0x171d;

    public static final int rlDialogVersionNewProgress=0x171e;

    /**
     * The four camera entries are numbered by the text of their names: Four 0x171f (5919), One
     * 5920, Three 5921, Two 5922. The number word in a name is not an index.
     */
    public static final int rlHomeCameraFourData=0x171f;

    public static final int rlHomeCameraOneData=0x1720;

    public static final int rlHomeCameraThreeData=0x1721;

    public static final int rlHomeCameraTwoData=0x1722;

    public static final int rlHomeFunction=0x1723;

    public static final int rlHomeLightControl=0x1724;

    public static final int rlHomeMoodsItem=0x1725;

    public static final int rlHomePageEnergyMeterRefresh=0x1726;

    public static final int rlHomeSecurity=0x1727;

    public static final int rlHomeSecurityAway=0x1728;

    public static final int rlHomeSecurityCircle=0x1729;

    public static final int rlHomeSecurityDisarm=0x172a;

    public static final int rlHomeSecurityNight=0x172b;

    public static final int rlHomeSecurityVacation=0x172c;

    public static final int rlHomeWeather=0x172d;

    public static final int rlLoading=0x172e;

    /**
     * rlMainDb, rlMainMessage, rlMainNetwork and rlMainSetting take 0x172f to 0x1732 (5935 to
     * 5938).
     */
    public static final int rlMainDb=0x172f;

    public static final int rlMainMessage=0x1730;

    public static final int rlMainNetwork=0x1731;

    public static final int rlMainSetting=0x1732;

    public static final int rlModifyAirACSetting=0x1733;

    public static final int rlModifyAirBlackoutSettingForAC=0x1734;

    public static final int rlModifyAirConfigurationAll=0x1735;

    public static final int rlModifyAirConfigurationPage=0x1736;

    public static final int rlModifyAirSelectRoomItem=0x1737;

    public static final int rlModifyAirTemperatureType=0x1738;

    public static final int rlModifyZigbee=0x1739;

    public static final int rlMusicSourceBg=0x173a;

    public static final int rlMusicTypeBg=0x173b;

    public static final int rlMusicVolumeBg=0x173c;

    /**
     * The rlRGBColor family runs 0x173d to 0x1744 (5949 to 5956) with Choice at 0x173f between B
     * and G. The seekBarRGBColor ids are therefore 189 above for B (5950 against 6139) but 188
     * above for G, Level, R, Saturation and W.
     */
    public static final int rlRGBColor=0x173d;

    public static final int rlRGBColorB=0x173e;

    public static final int rlRGBColorChoice=0x173f;

    public static final int rlRGBColorG=0x1740;

    public static final int rlRGBColorLevel=0x1741;

    public static final int rlRGBColorR=0x1742;

    public static final int rlRGBColorSaturation=0x1743;

    public static final int rlRGBColorW=0x1744;

    public static final int rlRoomAirConditioner=0x1745;

    public static final int rlRoomAirConditionerShowOn=0x1746;

    public static final int rlRoomAirConditionerShowOnOrOff=0x1747;

    public static final int rlRoomAppliance=0x1748;

    public static final int rlRoomAudioMatrix=0x1749;

    public static final int rlRoomCamera=0x174a;

    public static final int rlRoomFloorHeaterShowOn=0x174b;

    public static final int rlRoomFloorHeaterShowOnOrOff=0x174c;

    public static final int rlRoomLightBrightness=0x174d;

    public static final int rlRoomLightItem=0x174e;

    public static final int rlRoomLightPlanOnOrOffItem=0x174f;

    public static final int rlRoomManager=0x1750;

    public static final int rlRoomMusic=0x1751;

    public static final int rlRoomMusicListProgress=0x1752;

    public static final int rlRoomMusicPlay=0x1753;

    /**
     * rlRoomTvOf entries take 0x1754 to 0x176e (5972 to 5998). Digits inside names such as AVR22
     * or Tv17 are part of the identifier. Tv is 0x1767, Tv17 0x1768, Tv20 0x1769 and TvBox 0x176a,
     * in text order.
     */
    public static final int rlRoomTvOfAVR=0x1754;

    public static final int rlRoomTvOfAVR22=0x1755;

    public static final int rlRoomTvOfAVR25=0x1756;

    public static final int rlRoomTvOfAVROk=0x1757;

    public static final int rlRoomTvOfAVRSource=0x1758;

    public static final int rlRoomTvOfAVRTitle=0x1759;

    public static final int rlRoomTvOfDvDTitle=0x175a;

    public static final int rlRoomTvOfDvd=0x175b;

    public static final int rlRoomTvOfDvd02=0x175c;

    public static final int rlRoomTvOfDvd09=0x175d;

    public static final int rlRoomTvOfDvdOk=0x175e;

    public static final int rlRoomTvOfFav=0x175f;

    public static final int rlRoomTvOfFavouriteTitle=0x1760;

    public static final int rlRoomTvOfProjector=0x1761;

    public static final int rlRoomTvOfProjector11=0x1762;

    public static final int rlRoomTvOfProjector14=0x1763;

    public static final int rlRoomTvOfProjector17=0x1764;

    public static final int rlRoomTvOfProjectorOk=0x1765;

    public static final int rlRoomTvOfProjectorTitle=0x1766;

    public static final int rlRoomTvOfTv=0x1767;

    public static final int rlRoomTvOfTv17=0x1768;

    public static final int rlRoomTvOfTv20=0x1769;

    public static final int rlRoomTvOfTvBox=0x176a;

    public static final int rlRoomTvOfTvBoxOk=0x176b;

    public static final int rlRoomTvOfTvBoxTitle=0x176c;

    public static final int rlRoomTvOfTvOk=0x176d;

    public static final int rlRoomTvOfTvTitle=0x176e;

    public static final int rlSelectAirConfig=0x176f;

    public static final int rlSelectAirConfigLoading=0x1770;

    public static final int rlSelectDbName=0x1771;

    public static final int rlSelectPicture=0x1772;

    public static final int rlSettingCameraSearchItem=0x1773;

    public static final int rlTuyaDoorLockAddTempPw=0x1774;

    public static final int rlTuyaHomeItem=0x1775;

    public static final int rlTuyaLockMessage=0x1776;

    public static final int rlWaterManagerLeft=0x1777;

    public static final int rlWaterManagerLeftWaterTank=0x1778;

    public static final int rlWaterManagerOfWaterTank=0x1779;

    public static final int rlWaterManagerOfWaterTemp=0x177a;

    public static final int rlWaterManagerRight=0x177b;

    public static final int rlZigbeeItem=0x177c;

    public static final int rlZigbeeSelectRoomItem=0x177d;

    /**
     * The underscore names rl_cover_view to rl_slide take 0x177e to 0x1781 (6014 to 6017). They
     * sit between rlZigbeeSelectRoomItem at 0x177d and rlvAddCamera at 0x1782.
     */
    public static final int rl_cover_view=0x177e;

    public static final int rl_permissions_view=0x177f;

    public static final int rl_root=0x1780;

    public static final int rl_slide=0x1781;

    /**
     * The rlv ids run 0x1782 to 0x17d3 (6018 to 6099).
     */
    public static final int rlvAddCamera=0x1782;

    public static final int rlvAddCameraBell=0x1783;

    public static final int rlvAddLight=0x1784;

    public static final int rlvAddWaterManager=0x1785;

    public static final int rlvCameraTuyaInfo=0x1786;

    public static final int rlvCameraTuyaLockBind=0x1787;

    public static final int rlvCameraTuyaPlay=0x1788;

    public static final int rlvDatabaseSetting=0x1789;

    public static final int rlvDeviceAppliancesItem=0x178a;

    public static final int rlvDeviceCurtainItem=0x178b;

    public static final int rlvDialogAddCamera=0x178c;

    public static final int rlvDialogAddCurtainData=0x178d;

    public static final int rlvDialogDIYCommandType=0x178e;

    public static final int rlvDialogList=0x178f;

    /**
     * The four Zigbee dialog lists take 0x1790 to 0x1794 along with the sensor list. Their Cancel
     * and Save buttons are the sll ids from 0x1848 to 0x184f.
     */
    public static final int rlvDialogZigbeeColorLight=0x1790;

    public static final int rlvDialogZigbeeCurtain=0x1791;

    public static final int rlvDialogZigbeeDimmableLight=0x1792;

    public static final int rlvDialogZigbeeOnOffLight=0x1793;

    public static final int rlvDialogZigbeeSensor=0x1794;

    public static final int rlvHomeFunction=0x1795;

    public static final int rlvHomeLightControl=0x1796;

    public static final int rlvHomeMessage=0x1797;

    public static final int rlvHomeMoods=0x1798;

    public static final int rlvHomeRoomsIndicator=0x1799;

    public static final int rlvHomeSettingAddHealthSensor=0x179a;

    public static final int rlvHomeSettingAddMoods=0x179b;

    public static final int rlvHomeSettingAddSecurityDevices=0x179c;

    public static final int rlvHomeSmartLock=0x179d;

    public static final int rlvHomeWaterManager=0x179e;

    public static final int rlvMainDeviceAirCondition=0x179f;

    public static final int rlvMainDeviceAppliances=0x17a0;

    public static final int rlvMainDeviceAudio=0x17a1;

    public static final int rlvMainDeviceCurtain=0x17a2;

    public static final int rlvMainDeviceFloorHeater=0x17a3;

    public static final int rlvMainDeviceLighting=0x17a4;

    public static final int rlvMainSelectDb=0x17a5;

    public static final int rlvModifyAirSelectRoom=0x17a6;

    public static final int rlvModifyZigbee=0x17a7;

    public static final int rlvPwAVR=0x17a8;

    public static final int rlvPwFav=0x17a9;

    public static final int rlvPwUpnp=0x17aa;

    public static final int rlvPwUpnpPlaySyn=0x17ab;

    public static final int rlvRGBColorSequence=0x17ac;

    public static final int rlvRoomAirPlan=0x17ad;

    public static final int rlvRoomAllDevicesMenu=0x17ae;

    public static final int rlvRoomAppliance=0x17af;

    public static final int rlvRoomCurtain=0x17b0;

    public static final int rlvRoomLight=0x17b1;

    public static final int rlvRoomLightDetail=0x17b2;

    public static final int rlvRoomMain=0x17b3;

    public static final int rlvRoomManager=0x17b4;

    public static final int rlvRoomMoods=0x17b5;

    public static final int rlvRoomMusicBrightness=0x17b6;

    public static final int rlvRoomMusicList=0x17b7;

    public static final int rlvRoomMusicSource=0x17b8;

    public static final int rlvRoomPlan1=0x17b9;

    public static final int rlvRoomSettingAddAc=0x17ba;

    public static final int rlvRoomSettingAddAppliance=0x17bb;

    public static final int rlvRoomSettingAddCamera=0x17bc;

    public static final int rlvRoomSettingAddCurtain=0x17bd;

    public static final int rlvRoomSettingAddFloorHeater=0x17be;

    public static final int rlvRoomSettingAddLight=0x17bf;

    public static final int rlvRoomSettingAddMoods=0x17c0;

    public static final int rlvRoomSettingAddTv=0x17c1;

    public static final int rlvRoomTvOfFav=0x17c2;

    public static final int rlvSelectDevices=0x17c3;

    public static final int rlvSelectRoomPicture=0x17c4;

    public static final int rlvSetting=0x17c5;

    public static final int rlvSmartLock=0x17c6;

    public static final int rlvSmartLockAddNewLock=0x17c7;

    public static final int rlvTuyaDoorLockPwList=0x17c8;

    public static final int rlvTuyaLock=0x17c9;

    public static final int rlvTuyaTempPwd=0x17ca;

    public static final int rlvUpnpItem=0x17cb;

    public static final int rlvVpAVR=0x17cc;

    public static final int rlvVpDVD=0x17cd;

    public static final int rlvVpFav=0x17ce;

    public static final int rlvVpFavItem=0x17cf;

    public static final int rlvVpProjector=0x17d0;

    public static final int rlvVpTV=0x17d1;

    public static final int rlvVpTvBoxIpTv=0x17d2;

    public static final int rlvZigbeeSelectRoom=0x17d3;

    /**
     * From root_view_album_items at 0x17d4 (6100) the names switch to short lowercase words such
     * as rotate, scale and screen. They are still plain ids in the same run.
     */
    public static final int root_view_album_items=0x17d4;

    public static final int rotate=0x17d5;

    public static final int rotate_scroll_wheel=0x17d6;

    public static final int rounded=0x17d7;

    public static final int row_index_key=0x17d8;

    public static final int rtlDeviceLightingItemRGB=0x17d9;

    public static final int rtlRoomLightRGB=0x17da;

    public static final int rv_album_items=0x17db;

    public static final int rv_photos=0x17dc;

    public static final int rv_preview_selected_photos=0x17dd;

    public static final int rv_puzzle_template=0x17de;

    public static final int rv_topbar=0x17df;

    public static final int save_non_transition_alpha=0x17e0;

    public static final int save_overlay_view=0x17e1;

    public static final int sawtooth=0x17e2;

    public static final int scale=0x17e3;

    public static final int scale_scroll_wheel=0x17e4;

    public static final int screen=0x17e5;

    public static final int scroll=0x17e6;

    public static final int scrollIndicatorDown=0x17e7;

    public static final int scrollIndicatorUp=0x17e8;

    public static final int scrollView=0x17e9;

    public static final int scrollable=0x17ea;

    /**
     * The search_ ids take 0x17eb to 0x17f5 (6123 to 6133). The bare id search at 0x17eb comes
     * first.
     */
    public static final int search=0x17eb;

    public static final int search_badge=0x17ec;

    public static final int search_bar=0x17ed;

    public static final int search_button=0x17ee;

    public static final int search_close_btn=0x17ef;

    public static final int search_edit_frame=0x17f0;

    public static final int search_go_btn=0x17f1;

    public static final int search_mag_icon=0x17f2;

    public static final int search_plate=0x17f3;

    public static final int search_src_text=0x17f4;

    public static final int search_voice_btn=0x17f5;

    public static final int second=0x17f6;

    /**
     * The seekBar ids run 0x17f7 to 0x180a (6135 to 6154). The hex digits roll over from
     * seekBarRGBColorSaturation at 0x17ff (6143) to seekBarRGBColorW at 0x1800 (6144) with no gap.
     */
    public static final int seekBarDeviceAudioMusicBaseMainVolume=0x17f7;

    public static final int seekBarDeviceAudioMusicVolumeBrightness=0x17f8;

    public static final int seekBarDeviceLightingItemBrightness=0x17f9;

    public static final int seekBarDialogZigbeeCurtainBrightness=0x17fa;

    public static final int seekBarRGBColorB=0x17fb;

    public static final int seekBarRGBColorG=0x17fc;

    public static final int seekBarRGBColorLevel=0x17fd;

    public static final int seekBarRGBColorR=0x17fe;

    public static final int seekBarRGBColorSaturation=0x17ff;

    public static final int seekBarRGBColorW=0x1800;

    public static final int seekBarRoomCurtainBrightnessHorizontal=0x1801;

    public static final int seekBarRoomCurtainBrightnessVertical=0x1802;

    public static final int seekBarRoomCurtainSy=0x1803;

    public static final int seekBarRoomLightBrightness=0x1804;

    public static final int seekBarRoomLightPlanBrightness=0x1805;

    public static final int seekBarRoomMusicBrightnessItem=0x1806;

    public static final int seekBarRoomMusicBrightnessMain=0x1807;

    public static final int seekBarRoomMusicBrightnessZone=0x1808;

    public static final int seekBarWaterManagerOfWaterTank=0x1809;

    public static final int seekBarZigbeeDimmableLightBrightness=0x180a;

    public static final int select_dialog_listview=0x180b;

    public static final int selected=0x180c;

    public static final int selection_type=0x180d;

    /**
     * The sfl ids take 0x180e to 0x1820 (6158 to 6176).
     */
    public static final int sflHomeEnergyMeter=0x180e;

    public static final int sflHomeFunction=0x180f;

    public static final int sflHomeHealthSensor=0x1810;

    public static final int sflHomeMessage=0x1811;

    public static final int sflHomeSecurity=0x1812;

    public static final int sflHomeSmartLock=0x1813;

    public static final int sflHomeWaterManager=0x1814;

    public static final int sflHomeWeatherStation=0x1815;

    public static final int sflMainDeviceAirCondition=0x1816;

    public static final int sflMainDeviceAudio=0x1817;

    public static final int sflMainDeviceCurtain=0x1818;

    public static final int sflMainDeviceFloorHeater=0x1819;

    public static final int sflRGBColorSequence=0x181a;

    public static final int sflRoomAirConditioner=0x181b;

    public static final int sflRoomAirPlan=0x181c;

    public static final int sflRoomAppliance=0x181d;

    public static final int sflRoomCurtain=0x181e;

    public static final int sflRoomEC=0x181f;

    public static final int sflRoomFloorHeater=0x1820;

    /**
     * sharedValueSet is 0x1821 (6177) and sharedValueUnset is 0x1822. attr.SharedValue is 80, with
     * a capital S and a different class.
     */
    public static final int sharedValueSet=0x1821;

    public static final int sharedValueUnset=0x1822;

    public static final int shortcut=0x1823;

    public static final int showCustom=0x1824;

    public static final int showHome=0x1825;

    /**
     * The id showTitle is 0x1826 (6182), while AlertDialog_showTitle in styleable is 9052.
     */
    public static final int showTitle=0x1826;

    public static final int sin=0x1827;

    /**
     * skipCollapsed is 0x1828 (6184) here, attr.behavior_skipCollapsed is 229, and
     * BottomSheetBehavior_Layout_behavior_skipCollapsed is 9329. Three constants share the word
     * across three classes.
     */
    public static final int skipCollapsed=0x1828;

    public static final int skipped=0x1829;

    public static final int slide=0x182a;

    /**
     * The sll ids run 0x182b to 0x1868 (6187 to 6248).
     */
    public static final int sllAddAcItem=0x182b;

    public static final int sllAddApplianceItem=0x182c;

    public static final int sllAddCurtainItem=0x182d;

    public static final int sllAddFloorHeaterItem=0x182e;

    public static final int sllAddHealthSensor=0x182f;

    public static final int sllAddHealthSensorItem=0x1830;

    public static final int sllAddLightItem=0x1831;

    public static final int sllAddMood=0x1832;

    public static final int sllAddMoodsDiySelect=0x1833;

    public static final int sllAddMoodsSelect=0x1834;

    public static final int sllAddMoodsSelectDevices=0x1835;

    public static final int sllAddSensor=0x1836;

    public static final int sllAddSensorItem=0x1837;

    public static final int sllAddWaterManagerItem=0x1838;

    public static final int sllCity=0x1839;

    public static final int sllCountry=0x183a;

    public static final int sllDataBaseSetting=0x183b;

    public static final int sllDatabaseSettingAddDb=0x183c;

    public static final int sllDialogAddApplianceIcon=0x183d;

    public static final int sllDialogAddCurtainIcon=0x183e;

    public static final int sllDialogAddLightIcon=0x183f;

    public static final int sllDialogAddSensorPicture=0x1840;

    public static final int sllDialogAddSensorType=0x1841;

    public static final int sllDialogDbDownloadClose=0x1842;

    public static final int sllDialogDbDownloadReceive=0x1843;

    public static final int sllDialogDbUploadSendOther=0x1844;

    public static final int sllDialogDbUploadSendServer=0x1845;

    public static final int sllDialogTvCancel=0x1846;

    public static final int sllDialogTvSave=0x1847;

    public static final int sllDialogZigbeeColorLightCancel=0x1848;

    public static final int sllDialogZigbeeColorLightSave=0x1849;

    public static final int sllDialogZigbeeCurtainCancel=0x184a;

    public static final int sllDialogZigbeeCurtainSave=0x184b;

    public static final int sllDialogZigbeeDimmableLightCancel=0x184c;

    public static final int sllDialogZigbeeDimmableLightSave=0x184d;

    public static final int sllDialogZigbeeOnOffLightCancel=0x184e;

    public static final int sllDialogZigbeeOnOffLightSave=0x184f;

    public static final int sllHomeAllDevices=0x1850;

    public static final int sllHomeDoorLock=0x1851;

    public static final int sllHomeEnergy=0x1852;

    public static final int sllHomeFunctionItem=0x1853;

    public static final int sllHomeHealth=0x1854;

    public static final int sllHomeIntercom=0x1855;

    public static final int sllHomeMoods=0x1856;

    public static final int sllHomeRooms=0x1857;

    public static final int sllHomeSecurity=0x1858;

    public static final int sllHomeSettingSecurityChangePassword=0x1859;

    public static final int sllHomeWaterMeter=0x185a;

    public static final int sllModifyZigbeeAddDevice=0x185b;

    public static final int sllRoomSettingAddAc=0x185c;

    public static final int sllRoomSettingAddAppliance=0x185d;

    public static final int sllRoomSettingAddCamera=0x185e;

    public static final int sllRoomSettingAddCurtain=0x185f;

    public static final int sllRoomSettingAddFloorHeater=0x1860;

    public static final int sllRoomSettingAddLight=0x1861;

    public static final int sllRoomSettingAddMood=0x1862;

    public static final int sllSelectDevicesCancel=0x1863;

    public static final int sllSelectDevicesSave=0x1864;

    public static final int sllSettingRoomTvItem=0x1865;

    public static final int sllSettingRoomTvItemType=0x1866;

    public static final int sllSmartLockAddNewLock=0x1867;

    public static final int sllUpnpFactoryReset=0x1868;

    /**
     * snackbar_action at 0x1869 (6249) directly follows the last sll id, sllUpnpFactoryReset at
     * 0x1868.
     */
    public static final int snackbar_action=0x1869;

    public static final int snackbar_text=0x186a;

    public static final int snap=0x186b;

    public static final int snapMargins=0x186c;

    public static final int software=0x186d;

    public static final int south=0x186e;

    public static final int spacer=0x186f;

    public static final int special_effects_controller_view_tag=0x1870;

    public static final int spherical_gl_surface_view=0x1871;

    public static final int spline=0x1872;

    public static final int split_action_bar=0x1873;

    public static final int spread=0x1874;

    public static final int spread_inside=0x1875;

    public static final int spring=0x1876;

    public static final int square=0x1877;

    public static final int src_atop=0x1878;

    public static final int src_in=0x1879;

    public static final int src_over=0x187a;

    /**
     * The srl ids take 0x187b to 0x1882 (6267 to 6274). The srl_classics ones follow the three
     * camel-case names.
     */
    public static final int srlHomeCamera=0x187b;

    public static final int srlHomeRooms=0x187c;

    public static final int srlSelect=0x187d;

    public static final int srl_classics_arrow=0x187e;

    public static final int srl_classics_center=0x187f;

    public static final int srl_classics_progress=0x1880;

    public static final int srl_classics_title=0x1881;

    public static final int srl_classics_update=0x1882;

    public static final int standard=0x1883;

    public static final int start=0x1884;

    public static final int startHorizontal=0x1885;

    public static final int startToEnd=0x1886;

    public static final int startVertical=0x1887;

    public static final int state_aspect_ratio=0x1888;

    public static final int state_rotate=0x1889;

    public static final int state_scale=0x188a;

    public static final int staticLayout=0x188b;

    public static final int staticPostLayout=0x188c;

    public static final int status_bar_latest_event_content=0x188d;

    public static final int stkHomeSecurityTouch=0x188e;

    public static final int stop=0x188f;

    public static final int stretch=0x1890;

    public static final int submenuarrow=0x1891;

    public static final int submit_area=0x1892;

    public static final int subtitles_surface_stub=0x1893;

    public static final int supportScrollUp=0x1894;

    public static final int surface_stub=0x1895;

    public static final int surface_subtitles=0x1896;

    public static final int surface_video=0x1897;

    public static final int surface_view=0x1898;

    public static final int sweep=0x1899;

    public static final int swipe_content=0x189a;

    public static final int swipe_left=0x189b;

    public static final int swipe_right=0x189c;

    public static final int tabMode=0x189d;

    /**
     * The tag_ ids take 0x189e to 0x18aa (6302 to 6314).
     */
    public static final int tag_accessibility_actions=0x189e;

    public static final int tag_accessibility_clickable_spans=0x189f;

    public static final int tag_accessibility_heading=0x18a0;

    public static final int tag_accessibility_pane_title=0x18a1;

    public static final int tag_on_apply_window_listener=0x18a2;

    public static final int tag_on_receive_content_listener=0x18a3;

    public static final int tag_on_receive_content_mime_types=0x18a4;

    public static final int tag_screen_reader_focusable=0x18a5;

    public static final int tag_state_description=0x18a6;

    public static final int tag_transition_group=0x18a7;

    public static final int tag_unhandled_key_event_manager=0x18a8;

    public static final int tag_unhandled_key_listeners=0x18a9;

    public static final int tag_window_insets_animation_callback=0x18aa;

    /**
     * tcvCameraOne, tcvCameraTuyaPlay and tcvCameraTuyaPlayMain take 0x18ab to 0x18ad.
     */
    public static final int tcvCameraOne=0x18ab;

    public static final int tcvCameraTuyaPlay=0x18ac;

    public static final int tcvCameraTuyaPlayMain=0x18ad;

    public static final int test_checkbox_android_button_tint=0x18ae;

    public static final int test_checkbox_app_button_tint=0x18af;

    public static final int test_radiobutton_android_button_tint=0x18b0;

    public static final int test_radiobutton_app_button_tint=0x18b1;

    /**
     * text is 0x18b2 (6322) and text2 is 0x18b3 (6323). The digit is part of the name, not an
     * offset.
     */
    public static final int text=0x18b2;

    public static final int text2=0x18b3;

    public static final int textEnd=0x18b4;

    public static final int textSpacerNoButtons=0x18b5;

    public static final int textSpacerNoTitle=0x18b6;

    public static final int textStart=0x18b7;

    public static final int textTop=0x18b8;

    public static final int text_input_end_icon=0x18b9;

    public static final int text_input_error_icon=0x18ba;

    public static final int text_input_start_icon=0x18bb;

    public static final int text_view_crop=0x18bc;

    public static final int text_view_rotate=0x18bd;

    public static final int text_view_scale=0x18be;

    public static final int textinput_counter=0x18bf;

    public static final int textinput_error=0x18c0;

    public static final int textinput_helper_text=0x18c1;

    public static final int textinput_placeholder=0x18c2;

    public static final int textinput_prefix_text=0x18c3;

    public static final int textinput_suffix_text=0x18c4;

    /**
     * texture_stub at 0x18c5 (6341) is the highest id here. The brace after it closes the id
     * class.
     */
    public static final int texture_stub=0x18c5;
    }


      public static final class dimen {
        /**
         * Dimension ids are written in decimal. MM_200 is 2508, one above
         * zxl_capture_status_bar_color (2507) in the color class. The 200 in its name is not its
         * value.
         */
        public static final int MM_200=2508;
        /**
         * The abc_ dimensions run 2509 to 2589, 81 values.
         */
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
        /**
         * action_bar_size is 2590. attr.actionBarSize is 86 and AppCompatTheme_actionBarSize is
         * 9123, so the three spellings give three numbers.
         */
        public static final int action_bar_size=2590;
        public static final int appcompat_dialog_background_inset=2591;
        /**
         * bar_length here is 2592, while attr holds both bar_length (211) and barLength (208). If
         * R2.attr.* and R2.dimen.* were both statically imported on demand, an unqualified
         * bar_length would not compile, because the name is ambiguous.
         */
        public static final int bar_length=2592;
        public static final int bar_pointer_halo_radius=2593;
        public static final int bar_pointer_radius=2594;
        public static final int bar_thickness=2595;
        /**
         * The cardview dimensions take 2596 to 2598. clock_face_margin_start is 2599.
         */
        public static final int cardview_compat_inset_shadow=2596;
        public static final int cardview_default_elevation=2597;
        public static final int cardview_default_radius=2598;
        public static final int clock_face_margin_start=2599;
        /**
         * These names start with color_ but belong to dimen: 2600 to 2605, from
         * color_center_halo_radius to color_wheel_thickness.
         */
        public static final int color_center_halo_radius=2600;
        public static final int color_center_radius=2601;
        public static final int color_pointer_halo_radius=2602;
        public static final int color_pointer_radius=2603;
        public static final int color_wheel_radius=2604;
        public static final int color_wheel_thickness=2605;
        /**
         * The compat_ dimensions take 2606 to 2612. def_drawer_elevation, def_height and
         * default_dimension follow at 2613 to 2615.
         */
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
        /**
         * The design_ dimensions run 2616 to 2637.
         */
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
    
    

        /**
         * Dimensions resume here at 3005, 368 above the 2637 on the line before. The mtrl_ entries
         * run to 3106.
         */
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
        public static final int mtrl_tooltip_arrowSize = 3101;
        public static final int mtrl_tooltip_cornerSize = 3102;
        public static final int mtrl_tooltip_minHeight = 3103;
        public static final int mtrl_tooltip_minWidth = 3104;
        public static final int mtrl_tooltip_padding = 3105;
        public static final int mtrl_transition_shared_axis_slide_distance = 3106;
        /**
         * The notification_ dimensions take 3107 to 3121.
         */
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
        /**
         * The pickerview dimensions take 3122 to 3126. The pickerview color entries are 2405 to
         * 2413, and the styleable pickerview_wheelview_textSize is 12061.
         */
        public static final int pickerview_textsize = 3122;
        public static final int pickerview_topbar_btn_textsize = 3123;
        public static final int pickerview_topbar_height = 3124;
        public static final int pickerview_topbar_padding = 3125;
        public static final int pickerview_topbar_title_textsize = 3126;
        /**
         * sp_12, sp_14 and sp_16 hold 3127, 3128 and 3129. The digits in the names are not the
         * values.
         */
        public static final int sp_12 = 3127;
        public static final int sp_14 = 3128;
        public static final int sp_16 = 3129;
        public static final int sticker_text_size_easy_photos = 3130;
        /**
         * test_dimen is 3131, and the test_ entries run to 3143.
         */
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
        /**
         * The tooltip dimensions take 3145 to 3152.
         */
        public static final int tooltip_corner_radius = 3145;
        public static final int tooltip_horizontal_padding = 3146;
        public static final int tooltip_margin = 3147;
        public static final int tooltip_precise_anchor_extra_offset = 3148;
        public static final int tooltip_precise_anchor_threshold = 3149;
        public static final int tooltip_vertical_padding = 3150;
        public static final int tooltip_y_offset_non_touch = 3151;
        public static final int tooltip_y_offset_touch = 3152;
        /**
         * The ucrop dimensions take 3153 to 3174.
         */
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
         * zxl_flashlight_margin_top at 3175 is the highest dimen value here. The zxl_flashlight
         * drawables are 4214 to 4216.
         */
        public static final int zxl_flashlight_margin_top = 3175;
    }


      public static final class drawable {
        /**
         * light_25_on is 3874. From light_26 to light_52 each pair follows off = 3875 + 2*(n - 26)
         * and on = off + 1. light_52_off is 3927 and light_52_on is 3928. Only these literals hold
         * the pattern, so arithmetic on it is only as good as this block.
         */
        public static final int light_25_on=3874;
        /**
         * Worked case: for n = 40 the rule gives off = 3875 + 28 = 3903 and on = 3904, matching
         * light_40_off and light_40_on below.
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
         * The loading frames hold 3928 plus the part of the suffix past 10000: loading_10001 is
         * 3929 and loading_10022 is 3950. loading_animation_list follows at 3951.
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
         * logo_tis is 3952. The m3_ drawables run 3953 to 3960, then the main_ entries 3961 to
         * 3964.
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
         * The moods drawables are numbered in text order: moods_1 is 3979, moods_10 to moods_19
         * are 3980 to 3989, moods_2 is 3990, moods_20 to moods_23 are 3991 to 3994, and moods_3 to
         * moods_9 are 3995 to 4001. A suffix cannot be turned into a value by adding it to
         * moods_1.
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
        /**
         * network_auto_off and _on are 4013 and 4014. network_fail at 4017 sits between the
         * domain_name and server pairs.
         */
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
         * The room drawables follow text order as well. room_1 is 4036 and room_10 is 4037, room_2
         * is 4047 and room_20 is 4048, room_5 is 4080, room_52 is 4083, room_6 is 4084 and room_9
         * is 4087.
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
         * security_01 to security_04 hold 4090 to 4093. Their zero-padded names make text order
         * and numeric order agree.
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
         * seek_rgbw_b, g, r and w take 4102 to 4105. These are drawables, apart from the
         * seekBarRGBColor view ids.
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
         * Each sensor_0k comes as three lines: sensor_0k = 4118 + 3*(k - 1), _alarm one above, _d
         * two above. For k = 5 that gives 4130, 4131 and 4132, matching the lines below.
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
        /**
         * The shape_ drawables take 4148 to 4183, from shape_authenticate_user_bg to
         * shape_warning_message.
         */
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
        /**
         * The ucrop drawables run 4191 to 4209.
         */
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
         * weather_01 to weather_03 take 4211 to 4213.
         */
        public static final int weather_01=4211;
        public static final int weather_02=4212;
        public static final int weather_03=4213;
        /**
         * The zxl_flashlight drawables take 4214 to 4216, the highest drawable values here.
         */
        public static final int zxl_flashlight_off=4214;
        public static final int zxl_flashlight_on=4215;
        public static final int zxl_flashlight_selector=4216;
    }

    public static final class color {
        /**
         * Color ids are decimal and start at 1763, one above the last bool value, 1762. The abc_
         * entries run 1763 to 1787.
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
        /**
         * accent_material_dark and _light are 1788 and 1789. air_plan_off and _on follow at 1790
         * and 1791.
         */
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
         * The btn_ colors take 1815 to 1827. The capitalised btn_Four_start (1815) and btn_Three_*
         * (1816 to 1818) come before btn_btn_color_end (1819).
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
        /**
         * colorAccent, colorPrimary and colorPrimaryDark are 1835 to 1837. The AppCompatTheme
         * styleable entries with the same words are 9168, 9175 and 9176.
         */
        public static final int colorAccent = 1835;
        public static final int colorPrimary = 1836;
        public static final int colorPrimaryDark = 1837;
        /**
         * The characters after color_ are part of each identifier only. These ten entries hold
         * 1838 to 1847 like any other line.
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
        /**
         * The design_ colors take 1848 to 1885. The design_dark_default_color set (1850 to 1862)
         * comes before the plain design_default_color set (1863 to 1875).
         */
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
        /**
         * The easy_photos colors take 1891 to 1900.
         */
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
        /**
         * The exo_ colors take 1904 to 1911.
         */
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
        public static final int half_transparent = 1916;
        public static final int half_transparent02 = 1917;
        public static final int highlighted_text_material_dark = 1918;
        public static final int highlighted_text_material_light = 1919;
        public static final int light_on_end = 1920;
        public static final int light_on_start = 1921;
        public static final int line = 1922;
        /**
         * The m3_ colors start at 1923 with m3_appbar_overlay_color.
         */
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
        /**
         * The palette entries follow text order: neutral0 is 1970, neutral10 is 1971, neutral100
         * is 1972 and neutral20 is 1973. The number in a name cannot be used to locate its value.
         */
        public static final int m3_ref_palette_dynamic_neutral0 = 1970;
        public static final int m3_ref_palette_dynamic_neutral10 = 1971;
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
         * neutral_variant10 at 1984 is the last value of this run. The next line holds 2351.
         */
        public static final int m3_ref_palette_dynamic_neutral_variant10 = 1984;
    
    


        /**
         * Colors resume here at 2351, 367 above 1984. The mtrl_ entries run to 2401.
         */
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

        /**
         * The pickerview colors take 2405 to 2413, apart from the pickerview dimensions at 3122 to
         * 3126.
         */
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
         * red is 2424, green 1914, black 1807, white 2497 and transparent 2465. Single-word names
         * get ordinary ids like every other entry.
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

        /**
         * The text_sticker colors take 2451 to 2462.
         */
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

        public static final int transparent = 2465;

        public static final int transparent_easy_photos = 2466;

        /**
         * The ucrop colors run 2467 to 2491, ending with ucrop_scale_text_view_selector.
         */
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

        /**
         * The viewfinder colors take 2492 to 2496.
         */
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
         * zxl_capture_status_bar_color at 2507 is the highest color value here. The next number,
         * 2508, is dimen.MM_200.
         */
        public static final int zxl_capture_status_bar_color = 2507;
    }


    public static final class attr {

        /**
         * Attribute ids are the lowest numbers in R2, 80 to 361. The capitalised SharedValue (80),
         * SharedValueId (81) and SwipeBackLayoutStyle (82) come before actionBarDivider (83).
         */
        public static final int SharedValue = 80;

        public static final int SharedValueId = 81;

        public static final int SwipeBackLayoutStyle = 82;

        /**
         * actionBarDivider here is 83, against AppCompatTheme_actionBarDivider at 9120.
         */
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

        /**
         * actionLayout at 96 has no AppCompatTheme counterpart here. Theme entries after it are
         * one closer to their attr values than those before it.
         */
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

        /**
         * ad_marker_color is 123. The PlayerControlView and PlayerView styleable entries for it
         * are 10715 and 10738.
         */
        public static final int ad_marker_color = 123;

        public static final int ad_marker_width = 124;

        /**
         * afterText is 125, while timerbutton_afterText in styleable is 0x2f1f (12063).
         */
        public static final int afterText = 125;

        public static final int alertDialogButtonGroupStyle = 126;

        public static final int alertDialogCenterButtons = 127;

        public static final int alertDialogStyle = 128;

        public static final int alertDialogTheme = 129;

        public static final int allowStacking = 130;

        /**
         * alpha is 131, while PropertySet_android_alpha in styleable is 10775.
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

        /**
         * The arc attributes fill 141 to 172, 32 values, one more than ArcSeekBar's 31 styleable
         * entries.
         */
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

        /**
         * arcMode at 154 is the arc attribute with no ArcSeekBar entry. The gap to the styleable
         * side is 9104 before it and 9103 after it.
         */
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

        /**
         * background is 189 and backgroundColor is 190. Badge_backgroundColor in styleable is
         * 9277.
         */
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

        /**
         * badgeGravity through badgeWithTextRadius take 202 to 207. badgeStyle at 204 has no
         * Badge_ counterpart, so the styleable gap changes from 9076 to 9075 after it.
         */
        public static final int badgeGravity = 202;

        public static final int badgeRadius = 203;

        public static final int badgeStyle = 204;

        public static final int badgeTextColor = 205;

        public static final int badgeWidePadding = 206;

        public static final int badgeWithTextRadius = 207;

        /**
         * barLength (208) and bar_length (211) are two separate attributes whose names differ only
         * in case and an underscore. dimen.bar_length is 2592.
         */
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

        /**
         * The behavior_ attributes take 219 to 229. behavior_overlapTop at 226 lies between
         * hideable and peekHeight, which changes the gap to the BottomSheetBehavior_Layout
         * entries.
         */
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

        /**
         * bgViewColor is 233, while PtzControlView_bgViewColor in styleable is 10779.
         */
        public static final int bgViewColor = 233;

        public static final int blendSrc = 234;

        /**
         * The blur_ attributes take 235 to 245 in the same order as ShapeBlurView's entries. Each
         * styleable value is exactly 10636 higher.
         */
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
         * The carousel_ attributes take 299 to 308.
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

        /**
         * The chip attributes run 328 to 347, from chipBackgroundColor to chipSurfaceColor.
         */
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

        /**
         * circleRadius (348) and circle_radius (350) are distinct attributes, with circle_color at
         * 349 between them.
         */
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

        /**
         * clockHandColor at 361 is the highest attr value here. The brace after it closes the attr
         * class.
         */
        public static final int clockHandColor = 361;
    }


    public static final class bool {

        /**
         * Bool ids take nineteen values, 1744 to 1762, starting with the two abc_ entries.
         */
        public static final int abc_action_bar_embed_tabs = 1744;

        public static final int abc_config_actionMenuItemAllCaps = 1745;

        public static final int is_need_blemesh_support = 1746;

        /**
         * The fifteen m3_sys_typescale entries take 1747 to 1761, grouped as body, display,
         * headline, label and title. Each group lists large, medium, small.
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

        /**
         * mtrl_btn_textappearance_all_caps at 1762 is the last bool. The color class continues the
         * numbering at 1763.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1762;
    }
}
