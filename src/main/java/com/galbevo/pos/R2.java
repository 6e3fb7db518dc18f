package com.galbevo.pos;

import androidx.annotation.StyleableRes;

/**
 * Holds resource identifiers as compile-time constants. Each field is a static final int with a
 * literal value, so it can be used in annotation arguments and switch case labels. The compiler
 * also copies the value into every class that uses it, so after a value changes, those classes
 * must be recompiled or they keep the old number.
 */
public final class R2 {
  /**
   * Grouped by resource type, following the names of the usual R.styleable fields, so each X here
   * carries the same name as R.styleable.X. Values increase by one from 5624 in the order listed,
   * and no two fields share a value. Two equal values would make switch case labels collide at
   * compile time.
   */
  public static final class styleable {
    /**
     * The androidx annotation lets lint reject an int that is not declared as a styleable resource
     * where one is expected. It does not change the value.
     */
    @StyleableRes
    public static final int AppCompatTheme_windowActionBar = 5624;
    @StyleableRes
    public static final int AppCompatTheme_windowActionBarOverlay = 5625;
    @StyleableRes
    public static final int AppCompatTheme_windowActionModeOverlay = 5626;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedHeightMajor = 5627;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedHeightMinor = 5628;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedWidthMajor = 5629;
    @StyleableRes
    public static final int AppCompatTheme_windowFixedWidthMinor = 5630;
    @StyleableRes
    public static final int AppCompatTheme_windowMinWidthMajor = 5631;
    @StyleableRes
    public static final int AppCompatTheme_windowMinWidthMinor = 5632;
    @StyleableRes
    public static final int AppCompatTheme_windowNoTitle = 5633;
    @StyleableRes
    public static final int Badge_backgroundColor = 5634;
    @StyleableRes
    public static final int Badge_badgeGravity = 5635;
    @StyleableRes
    public static final int Badge_badgeTextColor = 5636;
    @StyleableRes
    public static final int Badge_horizontalOffset = 5637;
    @StyleableRes
    public static final int Badge_maxCharacterCount = 5638;
    @StyleableRes
    public static final int Badge_number = 5639;
    @StyleableRes
    public static final int Badge_verticalOffset = 5640;
    /**
     * An attribute name can repeat under different owners with a different value each time. For
     * example, srlAccentColor is 5660 under BezierRadarHeader and 5775 under ClassicsFooter.
     * Always look up the owner-qualified field; never reuse one owner's constant for another.
     */
    @StyleableRes
    public static final int BallPulseFooter_srlAnimatingColor = 5641;
    @StyleableRes
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 5642;
    @StyleableRes
    public static final int BallPulseFooter_srlNormalColor = 5643;
    @StyleableRes
    public static final int Banner_banner_default_image = 5644;
    @StyleableRes
    public static final int Banner_banner_layout = 5645;
    @StyleableRes
    public static final int Banner_delay_time = 5646;
    @StyleableRes
    public static final int Banner_image_scale_type = 5647;
    @StyleableRes
    public static final int Banner_indicator_drawable_selected = 5648;
    @StyleableRes
    public static final int Banner_indicator_drawable_unselected = 5649;
    @StyleableRes
    public static final int Banner_indicator_height = 5650;
    @StyleableRes
    public static final int Banner_indicator_margin = 5651;
    @StyleableRes
    public static final int Banner_indicator_width = 5652;
    @StyleableRes
    public static final int Banner_is_auto_play = 5653;
    @StyleableRes
    public static final int Banner_scroll_time = 5654;
    @StyleableRes
    public static final int Banner_title_background = 5655;
    @StyleableRes
    public static final int Banner_title_height = 5656;
    @StyleableRes
    public static final int Banner_title_textcolor = 5657;
    @StyleableRes
    public static final int Banner_title_textsize = 5658;
    @StyleableRes
    public static final int BarcodeScannerView_shouldScaleToFill = 5659;
    @StyleableRes
    public static final int BezierRadarHeader_srlAccentColor = 5660;
    @StyleableRes
    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 5661;
    @StyleableRes
    public static final int BezierRadarHeader_srlPrimaryColor = 5662;
    @StyleableRes
    public static final int BottomAppBar_backgroundTint = 5663;
    @StyleableRes
    public static final int BottomAppBar_elevation = 5664;
    @StyleableRes
    public static final int BottomAppBar_fabAlignmentMode = 5665;
    @StyleableRes
    public static final int BottomAppBar_fabAnimationMode = 5666;
    @StyleableRes
    public static final int BottomAppBar_fabCradleMargin = 5667;
    @StyleableRes
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5668;
    @StyleableRes
    public static final int BottomAppBar_fabCradleVerticalOffset = 5669;
    @StyleableRes
    public static final int BottomAppBar_hideOnScroll = 5670;
    @StyleableRes
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 5671;
    @StyleableRes
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 5672;
    @StyleableRes
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 5673;
    @StyleableRes
    public static final int BottomNavigationView_backgroundTint = 5674;
    @StyleableRes
    public static final int BottomNavigationView_elevation = 5675;
    @StyleableRes
    public static final int BottomNavigationView_itemBackground = 5676;
    @StyleableRes
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5677;
    @StyleableRes
    public static final int BottomNavigationView_itemIconSize = 5678;
    @StyleableRes
    public static final int BottomNavigationView_itemIconTint = 5679;
    @StyleableRes
    public static final int BottomNavigationView_itemRippleColor = 5680;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceActive = 5681;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceInactive = 5682;
    @StyleableRes
    public static final int BottomNavigationView_itemTextColor = 5683;
    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode = 5684;
    @StyleableRes
    public static final int BottomNavigationView_menu = 5685;
    /**
     * A name part of the form android_x marks an attribute from the platform's android namespace.
     * Owner-local names such as backgroundTint and elevation in this block are separate entries.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_android_elevation = 5686;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_backgroundTint = 5687;
    /**
     * Owner names can contain underscores, here BottomSheetBehavior_Layout. Splitting a field name
     * at its first underscore does not reliably give the owner and the attribute.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 5688;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5689;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5690;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5691;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 5692;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5693;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5694;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5695;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 5696;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 5697;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5698;
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 5699;
    @StyleableRes
    public static final int CameraKitView_android_adjustViewBounds = 5700;
    @StyleableRes
    public static final int CameraKitView_camera_aspectRatio = 5701;
    @StyleableRes
    public static final int CameraKitView_camera_facing = 5702;
    @StyleableRes
    public static final int CameraKitView_camera_flash = 5703;
    @StyleableRes
    public static final int CameraKitView_camera_focus = 5704;
    @StyleableRes
    public static final int CameraKitView_camera_imageJpegQuality = 5705;
    @StyleableRes
    public static final int CameraKitView_camera_imageMegaPixels = 5706;
    @StyleableRes
    public static final int CameraKitView_camera_permissions = 5707;
    @StyleableRes
    public static final int CameraKitView_camera_zoomFactor = 5708;
    @StyleableRes
    public static final int CameraView_captureMode = 5709;
    @StyleableRes
    public static final int CameraView_flash = 5710;
    @StyleableRes
    public static final int CameraView_lensFacing = 5711;
    @StyleableRes
    public static final int CameraView_pinchToZoomEnabled = 5712;
    @StyleableRes
    public static final int CameraView_scaleType = 5713;
    @StyleableRes
    public static final int CardView_android_minHeight = 5714;
    @StyleableRes
    public static final int CardView_android_minWidth = 5715;
    @StyleableRes
    public static final int CardView_cardBackgroundColor = 5716;
    @StyleableRes
    public static final int CardView_cardCornerRadius = 5717;
    @StyleableRes
    public static final int CardView_cardElevation = 5718;
    @StyleableRes
    public static final int CardView_cardMaxElevation = 5719;
    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap = 5720;
    @StyleableRes
    public static final int CardView_cardUseCompatPadding = 5721;
    @StyleableRes
    public static final int CardView_contentPadding = 5722;
    @StyleableRes
    public static final int CardView_contentPaddingBottom = 5723;
    @StyleableRes
    public static final int CardView_contentPaddingLeft = 5724;
    @StyleableRes
    public static final int CardView_contentPaddingRight = 5725;
    @StyleableRes
    public static final int CardView_contentPaddingTop = 5726;
    /**
     * Within one owner, android_ attributes sort first here because "android" comes before the
     * other names alphabetically, for example Chip_android_textColor (5732) and then
     * Chip_checkedIcon (5733). New attributes belong at their sorted position, and everything
     * after them is renumbered.
     */
    @StyleableRes
    public static final int Chip_android_checkable = 5727;
    @StyleableRes
    public static final int Chip_android_ellipsize = 5728;
    @StyleableRes
    public static final int Chip_android_maxWidth = 5729;
    @StyleableRes
    public static final int Chip_android_text = 5730;
    @StyleableRes
    public static final int Chip_android_textAppearance = 5731;
    @StyleableRes
    public static final int Chip_android_textColor = 5732;
    @StyleableRes
    public static final int Chip_checkedIcon = 5733;
    @StyleableRes
    public static final int Chip_checkedIconEnabled = 5734;
    @StyleableRes
    public static final int Chip_checkedIconTint = 5735;
    @StyleableRes
    public static final int Chip_checkedIconVisible = 5736;
    @StyleableRes
    public static final int Chip_chipBackgroundColor = 5737;
    @StyleableRes
    public static final int Chip_chipCornerRadius = 5738;
    @StyleableRes
    public static final int Chip_chipEndPadding = 5739;
    @StyleableRes
    public static final int Chip_chipIcon = 5740;
    @StyleableRes
    public static final int Chip_chipIconEnabled = 5741;
    @StyleableRes
    public static final int Chip_chipIconSize = 5742;
    @StyleableRes
    public static final int Chip_chipIconTint = 5743;
    @StyleableRes
    public static final int Chip_chipIconVisible = 5744;
    @StyleableRes
    public static final int Chip_chipMinHeight = 5745;
    @StyleableRes
    public static final int Chip_chipMinTouchTargetSize = 5746;
    @StyleableRes
    public static final int Chip_chipStartPadding = 5747;
    @StyleableRes
    public static final int Chip_chipStrokeColor = 5748;
    @StyleableRes
    public static final int Chip_chipStrokeWidth = 5749;
    @StyleableRes
    public static final int Chip_chipSurfaceColor = 5750;
    @StyleableRes
    public static final int Chip_closeIcon = 5751;
    @StyleableRes
    public static final int Chip_closeIconEnabled = 5752;
    @StyleableRes
    public static final int Chip_closeIconEndPadding = 5753;
    @StyleableRes
    public static final int Chip_closeIconSize = 5754;
    @StyleableRes
    public static final int Chip_closeIconStartPadding = 5755;
    @StyleableRes
    public static final int Chip_closeIconTint = 5756;
    @StyleableRes
    public static final int Chip_closeIconVisible = 5757;
    @StyleableRes
    public static final int Chip_ensureMinTouchTargetSize = 5758;
    @StyleableRes
    public static final int Chip_hideMotionSpec = 5759;
    @StyleableRes
    public static final int Chip_iconEndPadding = 5760;
    @StyleableRes
    public static final int Chip_iconStartPadding = 5761;
    @StyleableRes
    public static final int Chip_rippleColor = 5762;
    @StyleableRes
    public static final int Chip_shapeAppearance = 5763;
    @StyleableRes
    public static final int Chip_shapeAppearanceOverlay = 5764;
    @StyleableRes
    public static final int Chip_showMotionSpec = 5765;
    @StyleableRes
    public static final int Chip_textEndPadding = 5766;
    @StyleableRes
    public static final int Chip_textStartPadding = 5767;
    /**
     * ChipGroup comes after every Chip_ entry even though '_' sorts after 'G' in ASCII. Ordering
     * goes by the whole owner name first and then by attribute, not by the raw field string.
     */
    @StyleableRes
    public static final int ChipGroup_checkedChip = 5768;
    @StyleableRes
    public static final int ChipGroup_chipSpacing = 5769;
    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal = 5770;
    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical = 5771;
    @StyleableRes
    public static final int ChipGroup_selectionRequired = 5772;
    @StyleableRes
    public static final int ChipGroup_singleLine = 5773;
    @StyleableRes
    public static final int ChipGroup_singleSelection = 5774;
    @StyleableRes
    public static final int ClassicsFooter_srlAccentColor = 5775;
    @StyleableRes
    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 5776;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableArrow = 5777;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableArrowSize = 5778;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableMarginRight = 5779;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableProgress = 5780;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableProgressSize = 5781;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableSize = 5782;
    @StyleableRes
    public static final int ClassicsFooter_srlFinishDuration = 5783;
    @StyleableRes
    public static final int ClassicsFooter_srlPrimaryColor = 5784;
    @StyleableRes
    public static final int ClassicsFooter_srlTextFailed = 5785;
    @StyleableRes
    public static final int ClassicsFooter_srlTextFinish = 5786;
    @StyleableRes
    public static final int ClassicsFooter_srlTextLoading = 5787;
    @StyleableRes
    public static final int ClassicsFooter_srlTextNothing = 5788;
    @StyleableRes
    public static final int ClassicsFooter_srlTextPulling = 5789;
    @StyleableRes
    public static final int ClassicsFooter_srlTextRefreshing = 5790;
    @StyleableRes
    public static final int ClassicsFooter_srlTextRelease = 5791;
    @StyleableRes
    public static final int ClassicsFooter_srlTextSizeTitle = 5792;
    @StyleableRes
    public static final int ClassicsHeader_srlAccentColor = 5793;
    @StyleableRes
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 5794;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableArrow = 5795;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableArrowSize = 5796;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableMarginRight = 5797;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableProgress = 5798;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableProgressSize = 5799;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableSize = 5800;
    @StyleableRes
    public static final int ClassicsHeader_srlEnableLastTime = 5801;
    @StyleableRes
    public static final int ClassicsHeader_srlFinishDuration = 5802;
    @StyleableRes
    public static final int ClassicsHeader_srlPrimaryColor = 5803;
    @StyleableRes
    public static final int ClassicsHeader_srlTextFailed = 5804;
    @StyleableRes
    public static final int ClassicsHeader_srlTextFinish = 5805;
    @StyleableRes
    public static final int ClassicsHeader_srlTextLoading = 5806;
    @StyleableRes
    public static final int ClassicsHeader_srlTextPulling = 5807;
    @StyleableRes
    public static final int ClassicsHeader_srlTextRefreshing = 5808;
    @StyleableRes
    public static final int ClassicsHeader_srlTextRelease = 5809;
    @StyleableRes
    public static final int ClassicsHeader_srlTextSecondary = 5810;
    @StyleableRes
    public static final int ClassicsHeader_srlTextSizeTime = 5811;
    @StyleableRes
    public static final int ClassicsHeader_srlTextSizeTitle = 5812;
    @StyleableRes
    public static final int ClassicsHeader_srlTextTimeMarginTop = 5813;
    @StyleableRes
    public static final int ClassicsHeader_srlTextUpdate = 5814;
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5815;
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5816;
    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim = 5817;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 5818;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 5819;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5820;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 5821;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 5822;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 5823;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 5824;
    @StyleableRes
    public static final int CollapsingToolbarLayout_maxLines = 5825;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 5826;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 5827;
    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim = 5828;
    @StyleableRes
    public static final int CollapsingToolbarLayout_title = 5829;
    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 5830;
    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 5831;
    /**
     * CollapsingToolbarLayout_Layout is its own owner. It follows all CollapsingToolbarLayout
     * attributes, toolbarId (5831), rather than being mixed in among them.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5832;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5833;
    /**
     * The alpha (5834) and android_alpha (5835) entries are separate constants for separate
     * attributes. Neither one stands in for the other.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 5834;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 5835;
    @StyleableRes
    public static final int ColorStateListItem_android_color = 5836;
    @StyleableRes
    public static final int CommonTabLayout_tl_divider_color = 5837;
    @StyleableRes
    public static final int CommonTabLayout_tl_divider_padding = 5838;
    @StyleableRes
    public static final int CommonTabLayout_tl_divider_width = 5839;
    @StyleableRes
    public static final int CommonTabLayout_tl_iconGravity = 5840;
    @StyleableRes
    public static final int CommonTabLayout_tl_iconHeight = 5841;
    @StyleableRes
    public static final int CommonTabLayout_tl_iconMargin = 5842;
    @StyleableRes
    public static final int CommonTabLayout_tl_iconVisible = 5843;
    @StyleableRes
    public static final int CommonTabLayout_tl_iconWidth = 5844;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_anim_duration = 5845;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_anim_enable = 5846;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_bounce_enable = 5847;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_color = 5848;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_corner_radius = 5849;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_gravity = 5850;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_height = 5851;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_margin_bottom = 5852;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_margin_left = 5853;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_margin_right = 5854;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_margin_top = 5855;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_style = 5856;
    @StyleableRes
    public static final int CommonTabLayout_tl_indicator_width = 5857;
    @StyleableRes
    public static final int CommonTabLayout_tl_tab_padding = 5858;
    @StyleableRes
    public static final int CommonTabLayout_tl_tab_space_equal = 5859;
    @StyleableRes
    public static final int CommonTabLayout_tl_tab_width = 5860;
    @StyleableRes
    public static final int CommonTabLayout_tl_textAllCaps = 5861;
    @StyleableRes
    public static final int CommonTabLayout_tl_textBold = 5862;
    @StyleableRes
    public static final int CommonTabLayout_tl_textSelectColor = 5863;
    @StyleableRes
    public static final int CommonTabLayout_tl_textUnselectColor = 5864;
    @StyleableRes
    public static final int CommonTabLayout_tl_textsize = 5865;
    @StyleableRes
    public static final int CommonTabLayout_tl_underline_color = 5866;
    @StyleableRes
    public static final int CommonTabLayout_tl_underline_gravity = 5867;
    @StyleableRes
    public static final int CommonTabLayout_tl_underline_height = 5868;
    @StyleableRes
    public static final int CompoundButton_android_button = 5869;
    @StyleableRes
    public static final int CompoundButton_buttonCompat = 5870;
    @StyleableRes
    public static final int CompoundButton_buttonTint = 5871;
    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 5872;
    /**
     * Numbering is not contiguous across the whole class. The value jumps from 5872 to 5983 here,
     * so the next value cannot be found by adding one to the previous field. Code must not assume
     * that the distance between two constants means anything.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_elevation = 5983;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxHeight = 5984;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxWidth = 5985;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minHeight = 5986;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minWidth = 5987;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_orientation = 5988;
  }
}
