package com.caldebex.smartcontrol;

/**
 * Final, so it cannot be subclassed. Its only member is the nested styleable holder, and nothing
 * here reads or writes state.
 */
public final class R2 {

    /**
     * Every field is a public static final int with a constant initializer, so javac copies the
     * number into any class that reads it. A changed value reaches existing callers only after
     * they are rebuilt. The values run from 9007 through 9334 with no gaps, and each one is used
     * exactly once. Because they are compile-time constants they can serve as switch case labels,
     * and two equal values in one switch would fail to compile. A new entry should therefore take
     * an unused number.
     */
    public static final class styleable {
        /**
         * Each group of fields shares a name prefix and holds consecutive numbers. Each group
         * starts one above the last number of the group before it. ActionBar has 29 fields, 9007
         * to 9035, so ActionBarLayout begins at 9036.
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
         * A one-field group still takes its own number in the run. ActionBarLayout holds only 9036
         * and ActionMenuItemView only 9037.
         */
        public static final int ActionBarLayout_android_layout_gravity = 9036;

        public static final int ActionMenuItemView_android_minWidth = 9037;

        public static final int ActionMode_background = 9038;
        public static final int ActionMode_backgroundSplit = 9039;
        public static final int ActionMode_closeItemLayout = 9040;
        public static final int ActionMode_height = 9041;
        public static final int ActionMode_subtitleTextStyle = 9042;
        public static final int ActionMode_titleTextStyle = 9043;

        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9044;
        public static final int ActivityChooserView_initialActivityCount = 9045;

        public static final int AlertDialog_android_layout = 9046;
        public static final int AlertDialog_buttonIconDimen = 9047;
        public static final int AlertDialog_buttonPanelSideLayout = 9048;
        public static final int AlertDialog_listItemLayout = 9049;
        public static final int AlertDialog_listLayout = 9050;
        public static final int AlertDialog_multiChoiceItemLayout = 9051;
        public static final int AlertDialog_showTitle = 9052;
        public static final int AlertDialog_singleChoiceItemLayout = 9053;

        /**
         * The numbers follow declaration order here rather than name order (dither 9054, visible
         * 9055, variablePadding 9056). Sorting these lines by name would leave the values
         * unchanged but would hide that order.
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
         * Within a group, the android_-prefixed fields hold the lowest numbers, here 9066 to 9068.
         * The other fields follow in name order from 9069. The same holds for AppCompatImageView,
         * BaseProgressIndicator, BottomNavigationView and BottomSheetBehavior_Layout.
         */
        public static final int AppBarLayout_android_background = 9066;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 9067;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 9068;
        public static final int AppBarLayout_elevation = 9069;
        public static final int AppBarLayout_expanded = 9070;
        public static final int AppBarLayout_liftOnScroll = 9071;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 9072;
        public static final int AppBarLayout_statusBarForeground = 9073;

        public static final int AppBarLayoutStates_state_collapsed = 9074;
        public static final int AppBarLayoutStates_state_collapsible = 9075;
        public static final int AppBarLayoutStates_state_liftable = 9076;
        public static final int AppBarLayoutStates_state_lifted = 9077;

        /**
         * This group is numbered after AppBarLayoutStates, 9074 to 9077, because in character
         * order uppercase S sorts before the underscore.
         */
        public static final int AppBarLayout_Layout_layout_scrollEffect = 9078;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 9079;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9080;

        public static final int AppCompatImageView_android_src = 9081;
        public static final int AppCompatImageView_srcCompat = 9082;
        public static final int AppCompatImageView_tint = 9083;
        public static final int AppCompatImageView_tintMode = 9084;

        public static final int AppCompatSeekBar_android_thumb = 9085;
        public static final int AppCompatSeekBar_tickMark = 9086;
        public static final int AppCompatSeekBar_tickMarkTint = 9087;
        public static final int AppCompatSeekBar_tickMarkTintMode = 9088;

        /**
         * The declaration order here does not match the number order. textAppearance is 9089, then
         * drawableTop 9090, drawableBottom 9091, drawableLeft 9092, drawableRight 9093,
         * drawableStart 9094 and drawableEnd 9095. When adding or moving a line, read the value
         * and do not infer it from the position.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 9089;
        public static final int AppCompatTextHelper_android_drawableEnd = 9095;
        public static final int AppCompatTextHelper_android_drawableStart = 9094;
        public static final int AppCompatTextHelper_android_drawableLeft = 9092;
        public static final int AppCompatTextHelper_android_drawableRight = 9093;
        public static final int AppCompatTextHelper_android_drawableBottom = 9091;
        public static final int AppCompatTextHelper_android_drawableTop = 9090;

        /**
         * This group continues at 9096, one above the highest value in the previous group
         * (drawableEnd 9095), not one above the previous line (drawableTop 9090).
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
         * The named fields of this group start at 9120, not 9118. The two android_ fields listed
         * further down hold 9118 and 9119.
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
         * These two are placed in name order but carry the group's lowest numbers, in reverse of
         * their line order: windowIsFloating is 9118 and windowAnimationStyle is 9119. Moving them
         * to the top of the group would match the numbering without changing any value.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 9119;
        public static final int AppCompatTheme_android_windowIsFloating = 9118;
        /**
         * From here the run resumes after alertDialogTheme 9156. This group's named fields fill
         * 9120 to 9244 without a break, so the whole group spans 9118 to 9244, 127 values.
         */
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
        public static final int AppCompatTheme_colorAccent = 9168;
        public static final int AppCompatTheme_colorBackgroundFloating = 9169;
        public static final int AppCompatTheme_colorButtonNormal = 9170;
        public static final int AppCompatTheme_colorControlActivated = 9171;
        public static final int AppCompatTheme_colorControlHighlight = 9172;
        public static final int AppCompatTheme_colorControlNormal = 9173;
        public static final int AppCompatTheme_colorError = 9174;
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
         * This group holds 31 fields, 9245 to 9275, all in name order with no android_ entry.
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
         * A one-field group again, taking 9276 between ArcSeekBar and Badge.
         */
        public static final int AspectRatioFrameLayout_resize_mode = 9276;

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

        public static final int BallPulseFooter_srlAnimatingColor = 9289;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 9290;
        public static final int BallPulseFooter_srlNormalColor = 9291;

        /**
         * android_indeterminate takes the group's first number, 9292, ahead of the name-ordered
         * fields 9293 to 9300.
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

        public static final int BezierRadarHeader_srlAccentColor = 9301;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 9302;
        public static final int BezierRadarHeader_srlPrimaryColor = 9303;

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
         * android_minHeight, 9316, comes before itemHorizontalTranslationEnabled, 9317, in line
         * with the android_-first rule.
         */
        public static final int BottomNavigationView_android_minHeight = 9316;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 9317;

        /**
         * This is the last group. The three android_ fields hold 9318 to 9320 and the rest run to
         * 9334, the highest value in the class. A group appended after it would start at 9335 to
         * keep the run unbroken.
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
    }
}
