package com.galbevo.pos;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds only int constants, grouped into nested classes by resource kind. Every field is public
 * static final with a literal value, so each is a compile-time constant. javac copies the number
 * into each class that reads it, so a changed value reaches that class only when it is recompiled.
 */
public final class R2 {

  /**
   * Style constants. The shown entries run from 4620 to 4707 in steps of one, which is 88 names
   * (4707 - 4620 + 1 = 88), sorted by name with no value repeated. If a value here changes,
   * readers that are not rebuilt keep the old number.
   */
  public static final class style {
    @StyleRes
    public static final int ActionSheetStyleIOS6=4620;
    @StyleRes
    public static final int ActionSheetStyleIOS7=4621;
    @StyleRes
    public static final int AlertDialog_AppCompat=4622;
    @StyleRes
    public static final int AlertDialog_AppCompat_Light=4623;
    @StyleRes
    public static final int AndroidThemeColorAccentYellow=4624;
    @StyleRes
    public static final int Animation_AppCompat_Dialog=4625;
    @StyleRes
    public static final int Animation_AppCompat_DropDownUp=4626;
    @StyleRes
    public static final int Animation_AppCompat_Tooltip=4627;
    @StyleRes
    public static final int Animation_Design_BottomSheetDialog=4628;
    @StyleRes
    public static final int Animation_MaterialComponents_BottomSheetDialog=4629;
    @StyleRes
    public static final int Base_AlertDialog_AppCompat=4630;
    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light=4631;
    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog=4632;
    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp=4633;
    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip=4634;
    @StyleRes
    public static final int Base_CardView=4635;
    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat=4636;
    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat=4637;
    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=4638;
    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=4639;
    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=4640;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat=4641;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1=4642;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2=4643;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button=4644;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption=4645;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display1=4646;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display2=4647;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display3=4648;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display4=4649;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Headline=4650;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Inverse=4651;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large=4652;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse=4653;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=4654;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=4655;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium=4656;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=4657;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Menu=4658;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult=4659;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=4660;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=4661;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small=4662;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small_Inverse=4663;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead=4664;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=4665;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title=4666;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title_Inverse=4667;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Tooltip=4668;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=4669;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=4670;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=4671;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=4672;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=4673;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=4674;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=4675;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button=4676;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=4677;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=4678;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=4679;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=4680;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=4681;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=4682;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=4683;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Switch=4684;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=4685;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Badge=4686;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Button=4687;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Headline6=4688;
    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=4689;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=4690;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=4691;
    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=4692;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat=4693;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_ActionBar=4694;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark=4695;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=4696;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog=4697;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=4698;
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Light=4699;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=4700;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=4701;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=4702;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=4703;
    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=4704;
    @StyleRes
    public static final int Base_Theme_AppCompat=4705;
    @StyleRes
    public static final int Base_Theme_AppCompat_CompactMenu=4706;
    /**
     * This is the last style value shown. An entry added after it keeps the sequence unbroken only
     * at 4708. Reusing a number already in this class would give two style names the same int, and
     * any switch with both as case labels would then fail to compile.
     */
    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog=4707;
  }
  public static final class styleable {
    /**
     * Each value is a constant expression, so it can appear in annotation arguments and in switch
     * case labels. A non-final or computed field could do neither. Dropping final, or computing
     * the value, would make every such use fail to compile.
     */
    @StyleableRes
    public static final int Theme_colorPrimaryDark=7146;
    @StyleableRes
    public static final int Theme_colorSwitchThumbNormal=7147;
    @StyleableRes
    public static final int Theme_controlBackground=7148;
    @StyleableRes
    public static final int Theme_dialogPreferredPadding=7149;
    @StyleableRes
    public static final int Theme_dialogTheme=7150;
    @StyleableRes
    public static final int Theme_dividerHorizontal=7151;
    @StyleableRes
    public static final int Theme_dividerVertical=7152;
    @StyleableRes
    public static final int Theme_dropDownListViewStyle=7153;
    @StyleableRes
    public static final int Theme_dropdownListPreferredItemHeight=7154;
    @StyleableRes
    public static final int Theme_editTextBackground=7155;
    @StyleableRes
    public static final int Theme_editTextColor=7156;
    @StyleableRes
    public static final int Theme_editTextStyle=7157;
    @StyleableRes
    public static final int Theme_homeAsUpIndicator=7158;
    @StyleableRes
    public static final int Theme_listChoiceBackgroundIndicator=7159;
    @StyleableRes
    public static final int Theme_listDividerAlertDialog=7160;
    @StyleableRes
    public static final int Theme_listPopupWindowStyle=7161;
    @StyleableRes
    public static final int Theme_listPreferredItemHeight=7162;
    @StyleableRes
    public static final int Theme_listPreferredItemHeightLarge=7163;
    @StyleableRes
    public static final int Theme_listPreferredItemHeightSmall=7164;
    @StyleableRes
    public static final int Theme_listPreferredItemPaddingLeft=7165;
    @StyleableRes
    public static final int Theme_listPreferredItemPaddingRight=7166;
    @StyleableRes
    public static final int Theme_panelBackground=7167;
    @StyleableRes
    public static final int Theme_panelMenuListTheme=7168;
    @StyleableRes
    public static final int Theme_panelMenuListWidth=7169;
    @StyleableRes
    public static final int Theme_popupMenuStyle=7170;
    @StyleableRes
    public static final int Theme_popupWindowStyle=7171;
    @StyleableRes
    public static final int Theme_radioButtonStyle=7172;
    @StyleableRes
    public static final int Theme_ratingBarStyle=7173;
    @StyleableRes
    public static final int Theme_searchViewStyle=7174;
    @StyleableRes
    public static final int Theme_selectableItemBackground=7175;
    @StyleableRes
    public static final int Theme_selectableItemBackgroundBorderless=7176;
    @StyleableRes
    public static final int Theme_spinnerDropDownItemStyle=7177;
    @StyleableRes
    public static final int Theme_spinnerStyle=7178;
    @StyleableRes
    public static final int Theme_switchStyle=7179;
    @StyleableRes
    public static final int Theme_textAppearanceLargePopupMenu=7180;
    @StyleableRes
    public static final int Theme_textAppearanceListItem=7181;
    @StyleableRes
    public static final int Theme_textAppearanceListItemSmall=7182;
    @StyleableRes
    public static final int Theme_textAppearanceSearchResultSubtitle=7183;
    @StyleableRes
    public static final int Theme_textAppearanceSearchResultTitle=7184;
    @StyleableRes
    public static final int Theme_textAppearanceSmallPopupMenu=7185;
    @StyleableRes
    public static final int Theme_textColorAlertDialogListItem=7186;
    @StyleableRes
    public static final int Theme_textColorSearchUrl=7187;
    @StyleableRes
    public static final int Theme_toolbarNavigationButtonStyle=7188;
    @StyleableRes
    public static final int Theme_toolbarStyle=7189;
    @StyleableRes
    public static final int Theme_windowActionBar=7190;
    @StyleableRes
    public static final int Theme_windowActionBarOverlay=7191;
    @StyleableRes
    public static final int Theme_windowActionModeOverlay=7192;
    @StyleableRes
    public static final int Theme_windowFixedHeightMajor=7193;
    @StyleableRes
    public static final int Theme_windowFixedHeightMinor=7194;
    @StyleableRes
    public static final int Theme_windowFixedWidthMajor=7195;
    @StyleableRes
    public static final int Theme_windowFixedWidthMinor=7196;
    @StyleableRes
    public static final int Theme_windowMinWidthMajor=7197;
    @StyleableRes
    public static final int Theme_windowMinWidthMinor=7198;
    /**
     * Theme entries end here at 7199, which is 54 names counted from 7146 (7199 - 7146 + 1 = 54).
     * The next shown entry starts at 7203, so no name in this class takes 7200 to 7202. Past this
     * point, counting entries from 7146 no longer gives a name's value.
     */
    @StyleableRes
    public static final int Theme_windowNoTitle=7199;
    /**
     * From here to the end the values again rise by one, 7203 to 7310, which is 108 names. Find an
     * entry by its constant, never by an offset from the first entry. The gap above shifts every
     * later value by three: Toolbar_android_gravity is the 55th styleable entry but holds 7203,
     * not 7200.
     */
    @StyleableRes
    public static final int Toolbar_android_gravity=7203;
    @StyleableRes
    public static final int Toolbar_android_minHeight=7204;
    @StyleableRes
    public static final int Toolbar_buttonGravity=7205;
    @StyleableRes
    public static final int Toolbar_collapseContentDescription=7206;
    @StyleableRes
    public static final int Toolbar_collapseIcon=7207;
    @StyleableRes
    public static final int Toolbar_contentInsetEnd=7208;
    @StyleableRes
    public static final int Toolbar_contentInsetEndWithActions=7209;
    @StyleableRes
    public static final int Toolbar_contentInsetLeft=7210;
    @StyleableRes
    public static final int Toolbar_contentInsetRight=7211;
    @StyleableRes
    public static final int Toolbar_contentInsetStart=7212;
    @StyleableRes
    public static final int Toolbar_contentInsetStartWithNavigation=7213;
    @StyleableRes
    public static final int Toolbar_logo=7214;
    @StyleableRes
    public static final int Toolbar_logoDescription=7215;
    @StyleableRes
    public static final int Toolbar_maxButtonHeight=7216;
    @StyleableRes
    public static final int Toolbar_menu=7217;
    @StyleableRes
    public static final int Toolbar_navigationContentDescription=7218;
    @StyleableRes
    public static final int Toolbar_navigationIcon=7219;
    @StyleableRes
    public static final int Toolbar_popupTheme=7220;
    @StyleableRes
    public static final int Toolbar_subtitle=7221;
    @StyleableRes
    public static final int Toolbar_subtitleTextAppearance=7222;
    @StyleableRes
    public static final int Toolbar_subtitleTextColor=7223;
    @StyleableRes
    public static final int Toolbar_title=7224;
    @StyleableRes
    public static final int Toolbar_titleMargin=7225;
    @StyleableRes
    public static final int Toolbar_titleMarginBottom=7226;
    @StyleableRes
    public static final int Toolbar_titleMarginEnd=7227;
    @StyleableRes
    public static final int Toolbar_titleMarginStart=7228;
    @StyleableRes
    public static final int Toolbar_titleMarginTop=7229;
    @StyleableRes
    public static final int Toolbar_titleMargins=7230;
    @StyleableRes
    public static final int Toolbar_titleTextAppearance=7231;
    @StyleableRes
    public static final int Toolbar_titleTextColor=7232;
    @StyleableRes
    public static final int Tooltip_android_layout_margin=7233;
    @StyleableRes
    public static final int Tooltip_android_minHeight=7234;
    @StyleableRes
    public static final int Tooltip_android_minWidth=7235;
    @StyleableRes
    public static final int Tooltip_android_padding=7236;
    @StyleableRes
    public static final int Tooltip_android_text=7237;
    @StyleableRes
    public static final int Tooltip_android_textAppearance=7238;
    @StyleableRes
    public static final int Tooltip_backgroundTint=7239;
    @StyleableRes
    public static final int Transform_android_elevation=7240;
    @StyleableRes
    public static final int Transform_android_rotation=7241;
    @StyleableRes
    public static final int Transform_android_rotationX=7242;
    @StyleableRes
    public static final int Transform_android_rotationY=7243;
    @StyleableRes
    public static final int Transform_android_scaleX=7244;
    @StyleableRes
    public static final int Transform_android_scaleY=7245;
    @StyleableRes
    public static final int Transform_android_transformPivotX=7246;
    @StyleableRes
    public static final int Transform_android_transformPivotY=7247;
    @StyleableRes
    public static final int Transform_android_translationX=7248;
    @StyleableRes
    public static final int Transform_android_translationY=7249;
    @StyleableRes
    public static final int Transform_android_translationZ=7250;
    @StyleableRes
    public static final int Transition_android_id=7251;
    @StyleableRes
    public static final int Transition_autoTransition=7252;
    @StyleableRes
    public static final int Transition_constraintSetEnd=7253;
    @StyleableRes
    public static final int Transition_constraintSetStart=7254;
    @StyleableRes
    public static final int Transition_duration=7255;
    @StyleableRes
    public static final int Transition_layoutDuringTransition=7256;
    @StyleableRes
    public static final int Transition_motionInterpolator=7257;
    @StyleableRes
    public static final int Transition_pathMotionArc=7258;
    @StyleableRes
    public static final int Transition_staggered=7259;
    @StyleableRes
    public static final int Transition_transitionDisable=7260;
    @StyleableRes
    public static final int Transition_transitionFlags=7261;
    @StyleableRes
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel=7262;
    @StyleableRes
    public static final int TwoLevelHeader_srlEnableTwoLevel=7263;
    @StyleableRes
    public static final int TwoLevelHeader_srlFloorDuration=7264;
    @StyleableRes
    public static final int TwoLevelHeader_srlFloorRage=7265;
    @StyleableRes
    public static final int TwoLevelHeader_srlMaxRage=7266;
    @StyleableRes
    public static final int TwoLevelHeader_srlRefreshRage=7267;
    @StyleableRes
    public static final int Variant_constraints=7268;
    @StyleableRes
    public static final int Variant_region_heightLessThan=7269;
    @StyleableRes
    public static final int Variant_region_heightMoreThan=7270;
    @StyleableRes
    public static final int Variant_region_widthLessThan=7271;
    @StyleableRes
    public static final int Variant_region_widthMoreThan=7272;
    @StyleableRes
    public static final int View_android_focusable=7273;
    @StyleableRes
    public static final int View_android_theme=7274;
    @StyleableRes
    public static final int View_paddingEnd=7275;
    @StyleableRes
    public static final int View_paddingStart=7276;
    @StyleableRes
    public static final int View_theme=7277;
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background=7278;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint=7279;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode=7280;
    @StyleableRes
    public static final int ViewPager2_android_orientation=7281;
    @StyleableRes
    public static final int ViewStubCompat_android_id=7282;
    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId=7283;
    @StyleableRes
    public static final int ViewStubCompat_android_layout=7284;
    @StyleableRes
    public static final int WaveSwipeHeader_wshAccentColor=7285;
    @StyleableRes
    public static final int WaveSwipeHeader_wshPrimaryColor=7286;
    @StyleableRes
    public static final int WaveSwipeHeader_wshShadowColor=7287;
    @StyleableRes
    public static final int WaveSwipeHeader_wshShadowRadius=7288;
    /**
     * Lower-case prefixes sort after every upper-case one, so these follow WaveSwipeHeader instead
     * of sitting with the P names. Callers reference names exactly as spelled here. Renaming one
     * breaks each reader when it is compiled, not when it runs.
     */
    @StyleableRes
    public static final int pickerview_wheelview_dividerColor=7289;
    @StyleableRes
    public static final int pickerview_wheelview_gravity=7290;
    @StyleableRes
    public static final int pickerview_wheelview_lineSpacingMultiplier=7291;
    @StyleableRes
    public static final int pickerview_wheelview_textColorCenter=7292;
    @StyleableRes
    public static final int pickerview_wheelview_textColorOut=7293;
    @StyleableRes
    public static final int pickerview_wheelview_textSize=7294;
    /**
     * These names contain several underscores, so splitting on the first underscore does not
     * separate the part before the attribute from the rest. For example,
     * ucrop_UCropView_ucrop_show_grid splits into five pieces, and Toolbar_android_gravity into
     * three.
     */
    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=7295;
    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=7296;
    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=7297;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x=7298;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y=7299;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=7300;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_dimmed_color=7301;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_frame_color=7302;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_frame_stroke_size=7303;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_color=7304;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_column_count=7305;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_row_count=7306;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_stroke_size=7307;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_frame=7308;
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_grid=7309;
    /**
     * The highest value shown is 7310. The style range (4620 to 4707) and the styleable range
     * (7146 to 7310) do not overlap, so no int in this file stands for both a style and a
     * styleable entry.
     */
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=7310;
  }
}
