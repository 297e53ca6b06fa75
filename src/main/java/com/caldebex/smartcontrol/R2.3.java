package com.caldebex.smartcontrol;

/**
 * Holds the nested resource id classes for the styleable and style entries,
 * which map style attribute names to numeric ids.
 */
public final class R2 {
  /**
   * Every field is a static final int set from a literal, so each is a compile-time constant. That
   * is what lets these ids appear as annotation arguments and switch case labels. It also means
   * javac copies the number into every class that reads it. Changing a value here has no effect on
   * already compiled callers until they are rebuilt too.
   */
  public static final class styleable {
    /**
     * The styleable ids run from 0x00002f1d to 0x00002f30 with no gaps: 20 fields for 20 values.
     * That range sits well above the style range below, so no styleable id equals a style id. Keep
     * the two sets disjoint if entries are added.
     */
    public static final int pickerview_wheelview_textSize = 0x00002f1d;

    public static final int roundedSurfaceView_surfaceViewRadius = 0x00002f1e;

    public static final int timerbutton_afterText = 0x00002f1f;

    public static final int timerbutton_ms = 0x00002f20;

    /**
     * The ucrop_ fields come in two groups, split by the second name segment. Three are under
     * AspectRatioTextView (0x00002f21 to 0x00002f23) and the rest under UCropView (0x00002f24 to
     * 0x00002f30). In both groups the id rises with declaration order.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0x00002f21;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 0x00002f22;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 0x00002f23;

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

    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 0x00002f30;
  }

  /**
   * The style ids fill 0x00001eed through 0x00001ff7 with no gaps or duplicates. That is 267
   * fields for 267 values (0x1ff7 - 0x1eed = 0x10a = 266, plus one). A new entry must take an
   * unused number, or two names would resolve to the same style.
   */
  public static final class style {
    public static final int AlertDialog_AppCompat = 0x00001eed;

    public static final int AlertDialog_AppCompat_Light = 0x00001eee;

    public static final int AndroidThemeColorAccentYellow = 0x00001eef;

    /**
     * Declaration order is not value order. This field is declared before the Animation_ entries
     * but holds 0x00001ef5, one past the last of them (0x00001ef4). Never derive an id from its
     * neighbour in the file; read the literal.
     */
    public static final int AnimationActivity = 0x00001ef5;

    public static final int Animation_AppCompat_Dialog = 0x00001ef0;

    public static final int Animation_AppCompat_DropDownUp = 0x00001ef1;

    public static final int Animation_AppCompat_Tooltip = 0x00001ef2;

    public static final int Animation_Design_BottomSheetDialog = 0x00001ef3;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 0x00001ef4;

    public static final int AppTheme = 0x00001ef6;

    public static final int AppTheme_AppBarOverlay = 0x00001ef7;

    public static final int AppTheme_NoActionBar = 0x00001ef8;

    public static final int AppTheme_PopupOverlay = 0x00001ef9;

    public static final int AuthenticateUserDialogStyle = 0x00001efa;

    public static final int AuthenticateUserDialogStyleHidden = 0x00001efb;

    public static final int Base_AlertDialog_AppCompat = 0x00001efc;

    public static final int Base_AlertDialog_AppCompat_Light = 0x00001efd;

    public static final int Base_Animation_AppCompat_Dialog = 0x00001efe;

    public static final int Base_Animation_AppCompat_DropDownUp = 0x00001eff;

    public static final int Base_Animation_AppCompat_Tooltip = 0x00001f00;

    public static final int Base_CardView = 0x00001f01;

    /**
     * This pair is also out of value order. The TitleBackground name comes first in the file with
     * 0x00001f03, while the shorter Title name after it has 0x00001f02.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x00001f03;

    public static final int Base_DialogWindowTitle_AppCompat = 0x00001f02;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x00001f04;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x00001f05;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x00001f06;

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

    public static final int Base_TextAppearance_Material3_LabelLarge = 0x00001f34;

    public static final int Base_TextAppearance_Material3_LabelMedium = 0x00001f35;

    public static final int Base_TextAppearance_Material3_LabelSmall = 0x00001f36;

    public static final int Base_TextAppearance_Material3_TitleMedium = 0x00001f37;

    public static final int Base_TextAppearance_Material3_TitleSmall = 0x00001f38;

    public static final int Base_TextAppearance_MaterialComponents_Badge = 0x00001f39;

    public static final int Base_TextAppearance_MaterialComponents_Button = 0x00001f3a;

    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x00001f3b;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x00001f3c;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x00001f3d;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x00001f3e;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x00001f3f;

    /**
     * The ThemeOverlay block (0x00001f67 to 0x00001f76) is declared before the Theme block, yet
     * its ids come after it. The Theme block starts at 0x00001f40, right after the last
     * TextAppearance id, 0x00001f3f.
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
     * The Base_Theme_ ids run from 0x00001f40 to 0x00001f66. Within the block, a DialogWhenLarge
     * name is declared before its Dialog_ siblings but numbered after them.
     */
    public static final int Base_Theme_AppCompat = 0x00001f40;

    public static final int Base_Theme_AppCompat_CompactMenu = 0x00001f41;

    public static final int Base_Theme_AppCompat_Dialog = 0x00001f42;

    /**
     * 0x00001f46 is one past Dialog_MinWidth (0x00001f45), even though this line sits above it.
     * The Light variant follows the same rule: DialogWhenLarge is 0x00001f4d, after
     * Light_Dialog_MinWidth at 0x00001f4c.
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

    public static final int Base_Theme_Material3_Dark = 0x00001f4e;

    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 0x00001f4f;

    public static final int Base_Theme_Material3_Dark_Dialog = 0x00001f50;

    public static final int Base_Theme_Material3_Light = 0x00001f51;

    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 0x00001f52;

    public static final int Base_Theme_Material3_Light_Dialog = 0x00001f53;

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
     * Same split as above. The V14 ThemeOverlay ids (0x00001f86 to 0x00001f8a) come right after
     * the V14 Theme ids (0x00001f77 to 0x00001f85), which are declared below them.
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
     * The V21 overlays (0x00001f93 to 0x00001f95) follow the V21 themes (0x00001f8b to
     * 0x00001f92), again opposite to the order in the file.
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
     * From V22 through V28 each group is numbered in declaration order. They go from 0x00001f96 at
     * Base_V22_Theme_AppCompat to 0x00001fa2 at Base_V28_Theme_AppCompat_Light.
     */
    public static final int Base_V22_Theme_AppCompat = 0x00001f96;

    public static final int Base_V22_Theme_AppCompat_Light = 0x00001f97;

    public static final int Base_V23_Theme_AppCompat = 0x00001f98;

    public static final int Base_V23_Theme_AppCompat_Light = 0x00001f99;

    public static final int Base_V24_Theme_Material3_Dark = 0x00001f9a;

    public static final int Base_V24_Theme_Material3_Dark_Dialog = 0x00001f9b;

    public static final int Base_V24_Theme_Material3_Light = 0x00001f9c;

    public static final int Base_V24_Theme_Material3_Light_Dialog = 0x00001f9d;

    public static final int Base_V26_Theme_AppCompat = 0x00001f9e;

    public static final int Base_V26_Theme_AppCompat_Light = 0x00001f9f;

    public static final int Base_V26_Widget_AppCompat_Toolbar = 0x00001fa0;

    public static final int Base_V28_Theme_AppCompat = 0x00001fa1;

    public static final int Base_V28_Theme_AppCompat_Light = 0x00001fa2;

    /**
     * The V7 overlay is 0x00001fa7, one past the last V7 theme (0x00001fa6), though declared
     * first. The V7 widget ids then continue at 0x00001fa8.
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
     * The Base_Widget_ ids run from 0x00001fab to 0x00001ff7, the top of the style range. A style
     * added past this point must not reuse a number below 0x00001ff8 that is already taken.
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
     * ButtonBar is declared before the Button_ variants but holds 0x00001fbc, after Button_Small
     * (0x00001fbb). ButtonBar_AlertDialog follows at 0x00001fbd.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 0x00001fbc;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x00001fbd;

    /**
     * The Button_ variants fill 0x00001fb7 to 0x00001fbb in declaration order, between
     * Base_Widget_AppCompat_Button (0x00001fb6) and ButtonBar.
     */
    public static final int Base_Widget_AppCompat_Button_Borderless = 0x00001fb7;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x00001fb8;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x00001fb9;

    public static final int Base_Widget_AppCompat_Button_Colored = 0x00001fba;

    public static final int Base_Widget_AppCompat_Button_Small = 0x00001fbb;

    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x00001fbe;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x00001fbf;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x00001fc0;

    /**
     * DrawerArrowToggle (0x00001fc1) and DrawerArrowToggle_Common (0x00001fc2) are separate ids.
     * Code that reads one does not get the other.
     */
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

    public static final int Base_Widget_AppCompat_Toolbar = 0x00001fe3;

    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x00001fe4;

    public static final int Base_Widget_Design_TabLayout = 0x00001fe5;

    /**
     * The Material3 widget ids start at 0x00001fe6, right after Base_Widget_Design_TabLayout
     * (0x00001fe5). They run unbroken in declaration order to the end of the class.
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
     * This is the largest style id in the class, 0x00001ff7. It is still below the smallest
     * styleable id, 0x00002f1d, so the two nested classes never share a value.
     */
    public static final int Base_Widget_Material3_TabLayout_Secondary = 0x00001ff7;
  }
}
