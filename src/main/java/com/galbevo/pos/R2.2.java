package com.galbevo.pos;
import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * Java copies such values into the classes that use them, so a changed number only reaches callers
 * once those callers are recompiled too.
 */
public final class R2 {
  /**
   * Callers write these as R2.styleable.Name, so renaming this nested class or any field breaks
   * every reference at compile time. Being constants, the values can appear in annotation elements
   * and in switch case labels.
   */
  public static final class styleable {
    /**
     * The StyleableRes annotation from androidx.annotation lets lint flag a plain int passed where
     * one of these values is expected. Keep it on each field when adding entries.
     */
    @StyleableRes
    public static final int Constraint_constraint_referenced_tags = 5906;
    @StyleableRes
    public static final int Constraint_drawPath = 5907;
    @StyleableRes
    public static final int Constraint_flow_firstHorizontalBias = 5908;
    @StyleableRes
    public static final int Constraint_flow_firstHorizontalStyle = 5909;
    @StyleableRes
    public static final int Constraint_flow_firstVerticalBias = 5910;
    @StyleableRes
    public static final int Constraint_flow_firstVerticalStyle = 5911;
    @StyleableRes
    public static final int Constraint_flow_horizontalAlign = 5912;
    @StyleableRes
    public static final int Constraint_flow_horizontalBias = 5913;
    @StyleableRes
    public static final int Constraint_flow_horizontalGap = 5914;
    @StyleableRes
    public static final int Constraint_flow_horizontalStyle = 5915;
    @StyleableRes
    public static final int Constraint_flow_lastHorizontalBias = 5916;
    @StyleableRes
    public static final int Constraint_flow_lastHorizontalStyle = 5917;
    @StyleableRes
    public static final int Constraint_flow_lastVerticalBias = 5918;
    @StyleableRes
    public static final int Constraint_flow_lastVerticalStyle = 5919;
    @StyleableRes
    public static final int Constraint_flow_maxElementsWrap = 5920;
    @StyleableRes
    public static final int Constraint_flow_verticalAlign = 5921;
    @StyleableRes
    public static final int Constraint_flow_verticalBias = 5922;
    @StyleableRes
    public static final int Constraint_flow_verticalGap = 5923;
    @StyleableRes
    public static final int Constraint_flow_verticalStyle = 5924;
    @StyleableRes
    public static final int Constraint_flow_wrapMode = 5925;
    @StyleableRes
    public static final int Constraint_layout_constrainedHeight = 5926;
    @StyleableRes
    public static final int Constraint_layout_constrainedWidth = 5927;
    @StyleableRes
    public static final int Constraint_layout_constraintBaseline_creator = 5928;
    @StyleableRes
    public static final int Constraint_layout_constraintBaseline_toBaselineOf = 5929;
    @StyleableRes
    public static final int Constraint_layout_constraintBottom_creator = 5930;
    @StyleableRes
    public static final int Constraint_layout_constraintBottom_toBottomOf = 5931;
    @StyleableRes
    public static final int Constraint_layout_constraintBottom_toTopOf = 5932;
    @StyleableRes
    public static final int Constraint_layout_constraintCircle = 5933;
    @StyleableRes
    public static final int Constraint_layout_constraintCircleAngle = 5934;
    @StyleableRes
    public static final int Constraint_layout_constraintCircleRadius = 5935;
    @StyleableRes
    public static final int Constraint_layout_constraintDimensionRatio = 5936;
    @StyleableRes
    public static final int Constraint_layout_constraintEnd_toEndOf = 5937;
    @StyleableRes
    public static final int Constraint_layout_constraintEnd_toStartOf = 5938;
    @StyleableRes
    public static final int Constraint_layout_constraintGuide_begin = 5939;
    @StyleableRes
    public static final int Constraint_layout_constraintGuide_end = 5940;
    @StyleableRes
    public static final int Constraint_layout_constraintGuide_percent = 5941;
    @StyleableRes
    public static final int Constraint_layout_constraintHeight_default = 5942;
    @StyleableRes
    public static final int Constraint_layout_constraintHeight_max = 5943;
    @StyleableRes
    public static final int Constraint_layout_constraintHeight_min = 5944;
    @StyleableRes
    public static final int Constraint_layout_constraintHeight_percent = 5945;
    @StyleableRes
    public static final int Constraint_layout_constraintHorizontal_bias = 5946;
    @StyleableRes
    public static final int Constraint_layout_constraintHorizontal_chainStyle = 5947;
    @StyleableRes
    public static final int Constraint_layout_constraintHorizontal_weight = 5948;
    @StyleableRes
    public static final int Constraint_layout_constraintLeft_creator = 5949;
    @StyleableRes
    public static final int Constraint_layout_constraintLeft_toLeftOf = 5950;
    @StyleableRes
    public static final int Constraint_layout_constraintLeft_toRightOf = 5951;
    @StyleableRes
    public static final int Constraint_layout_constraintRight_creator = 5952;
    @StyleableRes
    public static final int Constraint_layout_constraintRight_toLeftOf = 5953;
    @StyleableRes
    public static final int Constraint_layout_constraintRight_toRightOf = 5954;
    @StyleableRes
    public static final int Constraint_layout_constraintStart_toEndOf = 5955;
    @StyleableRes
    public static final int Constraint_layout_constraintStart_toStartOf = 5956;
    @StyleableRes
    public static final int Constraint_layout_constraintTag = 5957;
    @StyleableRes
    public static final int Constraint_layout_constraintTop_creator = 5958;
    @StyleableRes
    public static final int Constraint_layout_constraintTop_toBottomOf = 5959;
    @StyleableRes
    public static final int Constraint_layout_constraintTop_toTopOf = 5960;
    @StyleableRes
    public static final int Constraint_layout_constraintVertical_bias = 5961;
    @StyleableRes
    public static final int Constraint_layout_constraintVertical_chainStyle = 5962;
    @StyleableRes
    public static final int Constraint_layout_constraintVertical_weight = 5963;
    @StyleableRes
    public static final int Constraint_layout_constraintWidth_default = 5964;
    @StyleableRes
    public static final int Constraint_layout_constraintWidth_max = 5965;
    @StyleableRes
    public static final int Constraint_layout_constraintWidth_min = 5966;
    @StyleableRes
    public static final int Constraint_layout_constraintWidth_percent = 5967;
    @StyleableRes
    public static final int Constraint_layout_editor_absoluteX = 5968;
    @StyleableRes
    public static final int Constraint_layout_editor_absoluteY = 5969;
    @StyleableRes
    public static final int Constraint_layout_goneMarginBottom = 5970;
    @StyleableRes
    public static final int Constraint_layout_goneMarginEnd = 5971;
    @StyleableRes
    public static final int Constraint_layout_goneMarginLeft = 5972;
    @StyleableRes
    public static final int Constraint_layout_goneMarginRight = 5973;
    @StyleableRes
    public static final int Constraint_layout_goneMarginStart = 5974;
    @StyleableRes
    public static final int Constraint_layout_goneMarginTop = 5975;
    @StyleableRes
    public static final int Constraint_motionProgress = 5976;
    @StyleableRes
    public static final int Constraint_motionStagger = 5977;
    @StyleableRes
    public static final int Constraint_pathMotionArc = 5978;
    @StyleableRes
    public static final int Constraint_pivotAnchor = 5979;
    @StyleableRes
    public static final int Constraint_transitionEasing = 5980;
    @StyleableRes
    public static final int Constraint_transitionPathRotate = 5981;
    @StyleableRes
    public static final int Constraint_visibilityMode = 5982;
    /**
     * The numbering jumps from 5982 to 6191 at this line. Values are not contiguous across groups,
     * so never derive one constant by adding an offset to another from a different group.
     */
    @StyleableRes
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 6191;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchor = 6192;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6193;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_behavior = 6194;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6195;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 6196;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_keyline = 6197;
    /**
     * The CoordinatorLayout entries are not listed in value order. This one is 6190 and the next
     * is 6189, both below the 6191 to 6197 run declared above them. Neither source order nor
     * alphabetical order tells you a field's value, so look each one up by name.
     */
    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 6190;
    /**
     * This is the lowest CoordinatorLayout value, 6189, even though it is declared last in its
     * group.
     */
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 6189;
    /**
     * The CropImageView block picks up at 6198, right after
     * CoordinatorLayout_Layout_layout_keyline at 6197. From here down to the end of the class the
     * values are contiguous.
     */
    @StyleableRes
    public static final int CropImageView_cropBorderColor = 6198;
    @StyleableRes
    public static final int CropImageView_cropBorderWidth = 6199;
    @StyleableRes
    public static final int CropImageView_cropFocusHeight = 6200;
    @StyleableRes
    public static final int CropImageView_cropFocusWidth = 6201;
    @StyleableRes
    public static final int CropImageView_cropMaskColor = 6202;
    @StyleableRes
    public static final int CropImageView_cropStyle = 6203;
    @StyleableRes
    public static final int CustomAttribute_attributeName = 6204;
    @StyleableRes
    public static final int CustomAttribute_customBoolean = 6205;
    @StyleableRes
    public static final int CustomAttribute_customColorDrawableValue = 6206;
    @StyleableRes
    public static final int CustomAttribute_customColorValue = 6207;
    @StyleableRes
    public static final int CustomAttribute_customDimension = 6208;
    @StyleableRes
    public static final int CustomAttribute_customFloatValue = 6209;
    @StyleableRes
    public static final int CustomAttribute_customIntegerValue = 6210;
    @StyleableRes
    public static final int CustomAttribute_customPixelDimension = 6211;
    @StyleableRes
    public static final int CustomAttribute_customStringValue = 6212;
    @StyleableRes
    public static final int DrawerArrowToggle_arrowHeadLength = 6213;
    @StyleableRes
    public static final int DrawerArrowToggle_arrowShaftLength = 6214;
    @StyleableRes
    public static final int DrawerArrowToggle_barLength = 6215;
    @StyleableRes
    public static final int DrawerArrowToggle_color = 6216;
    @StyleableRes
    public static final int DrawerArrowToggle_drawableSize = 6217;
    @StyleableRes
    public static final int DrawerArrowToggle_gapBetweenBars = 6218;
    @StyleableRes
    public static final int DrawerArrowToggle_spinBars = 6219;
    @StyleableRes
    public static final int DrawerArrowToggle_thickness = 6220;
    @StyleableRes
    public static final int DropBoxHeader_dhDrawable1 = 6221;
    @StyleableRes
    public static final int DropBoxHeader_dhDrawable2 = 6222;
    @StyleableRes
    public static final int DropBoxHeader_dhDrawable3 = 6223;
    /**
     * The same attribute suffix can appear under more than one group with a different value each
     * time. This elevation is 6224, while FloatingActionButton_elevation further down is 6235.
     * Always use the constant whose prefix matches the group being read.
     */
    @StyleableRes
    public static final int ExtendedFloatingActionButton_elevation = 6224;
    @StyleableRes
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 6225;
    @StyleableRes
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 6226;
    @StyleableRes
    public static final int ExtendedFloatingActionButton_showMotionSpec = 6227;
    @StyleableRes
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6228;
    /**
     * A nested Behavior_Layout group shares the ExtendedFloatingActionButton prefix but has its
     * own values, 6229 and 6230. They carry straight on from the outer group's 6228.
     */
    @StyleableRes
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6229;
    @StyleableRes
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6230;
    @StyleableRes
    public static final int FloatingActionButton_android_enabled = 6231;
    @StyleableRes
    public static final int FloatingActionButton_backgroundTint = 6232;
    @StyleableRes
    public static final int FloatingActionButton_backgroundTintMode = 6233;
    @StyleableRes
    public static final int FloatingActionButton_borderWidth = 6234;
    @StyleableRes
    public static final int FloatingActionButton_elevation = 6235;
    @StyleableRes
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 6236;
    @StyleableRes
    public static final int FloatingActionButton_fabCustomSize = 6237;
    @StyleableRes
    public static final int FloatingActionButton_fabSize = 6238;
    @StyleableRes
    public static final int FloatingActionButton_hideMotionSpec = 6239;
    @StyleableRes
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6240;
    @StyleableRes
    public static final int FloatingActionButton_maxImageSize = 6241;
    @StyleableRes
    public static final int FloatingActionButton_pressedTranslationZ = 6242;
    @StyleableRes
    public static final int FloatingActionButton_rippleColor = 6243;
    @StyleableRes
    public static final int FloatingActionButton_shapeAppearance = 6244;
    @StyleableRes
    public static final int FloatingActionButton_shapeAppearanceOverlay = 6245;
    @StyleableRes
    public static final int FloatingActionButton_showMotionSpec = 6246;
    @StyleableRes
    public static final int FloatingActionButton_useCompatPadding = 6247;
    /**
     * Like the ExtendedFloatingActionButton pair above, this Behavior_Layout_behavior_autoHide
     * value, 6248, differs from that group's 6229. The two are not interchangeable.
     */
    @StyleableRes
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6248;
    @StyleableRes
    public static final int FlowLayout_itemSpacing = 6249;
    @StyleableRes
    public static final int FlowLayout_lineSpacing = 6250;
    @StyleableRes
    public static final int FontFamily_fontProviderAuthority = 6251;
    @StyleableRes
    public static final int FontFamily_fontProviderCerts = 6252;
    @StyleableRes
    public static final int FontFamily_fontProviderFetchStrategy = 6253;
    @StyleableRes
    public static final int FontFamily_fontProviderFetchTimeout = 6254;
    @StyleableRes
    public static final int FontFamily_fontProviderPackage = 6255;
    @StyleableRes
    public static final int FontFamily_fontProviderQuery = 6256;
    /**
     * FontFamilyFont lists each attribute twice, once with an android_ prefix and once without,
     * for example android_font at 6257 and font at 6262. These are separate constants with
     * separate values.
     */
    @StyleableRes
    public static final int FontFamilyFont_android_font = 6257;
    @StyleableRes
    public static final int FontFamilyFont_android_fontStyle = 6258;
    @StyleableRes
    public static final int FontFamilyFont_android_fontVariationSettings = 6259;
    @StyleableRes
    public static final int FontFamilyFont_android_fontWeight = 6260;
    @StyleableRes
    public static final int FontFamilyFont_android_ttcIndex = 6261;
    @StyleableRes
    public static final int FontFamilyFont_font = 6262;
    @StyleableRes
    public static final int FontFamilyFont_fontStyle = 6263;
    @StyleableRes
    public static final int FontFamilyFont_fontVariationSettings = 6264;
    @StyleableRes
    public static final int FontFamilyFont_fontWeight = 6265;
    @StyleableRes
    public static final int FontFamilyFont_ttcIndex = 6266;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground = 6267;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity = 6268;
    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 6269;
    /**
     * Fragment and FragmentContainerView both have android_name and android_tag entries.
     * Fragment_android_name is 6271 and FragmentContainerView_android_name is 6273, so the two
     * must not be mixed.
     */
    @StyleableRes
    public static final int Fragment_android_id = 6270;
    @StyleableRes
    public static final int Fragment_android_name = 6271;
    @StyleableRes
    public static final int Fragment_android_tag = 6272;
    @StyleableRes
    public static final int FragmentContainerView_android_name = 6273;
    @StyleableRes
    public static final int FragmentContainerView_android_tag = 6274;
    @StyleableRes
    public static final int FunGameHitBlockHeader_fghBallSpeed = 6275;
    @StyleableRes
    public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 6276;
    @StyleableRes
    public static final int FunGameView_fghBackColor = 6277;
    @StyleableRes
    public static final int FunGameView_fghLeftColor = 6278;
    @StyleableRes
    public static final int FunGameView_fghMaskTextBottom = 6279;
    @StyleableRes
    public static final int FunGameView_fghMaskTextSizeBottom = 6280;
    @StyleableRes
    public static final int FunGameView_fghMaskTextSizeTop = 6281;
    @StyleableRes
    public static final int FunGameView_fghMaskTextTop = 6282;
    @StyleableRes
    public static final int FunGameView_fghMaskTextTopPull = 6283;
    @StyleableRes
    public static final int FunGameView_fghMaskTextTopRelease = 6284;
    @StyleableRes
    public static final int FunGameView_fghMiddleColor = 6285;
    @StyleableRes
    public static final int FunGameView_fghRightColor = 6286;
    @StyleableRes
    public static final int FunGameView_fghTextGameOver = 6287;
    @StyleableRes
    public static final int FunGameView_fghTextLoading = 6288;
    @StyleableRes
    public static final int FunGameView_fghTextLoadingFailed = 6289;
    @StyleableRes
    public static final int FunGameView_fghTextLoadingFinished = 6290;
    @StyleableRes
    public static final int GIFVIEW_authPlay = 6291;
    @StyleableRes
    public static final int GIFVIEW_gifSrc = 6292;
    @StyleableRes
    public static final int GIFVIEW_playCount = 6293;
    @StyleableRes
    public static final int GradientColor_android_centerColor = 6294;
    @StyleableRes
    public static final int GradientColor_android_centerX = 6295;
    @StyleableRes
    public static final int GradientColor_android_centerY = 6296;
    @StyleableRes
    public static final int GradientColor_android_endColor = 6297;
    @StyleableRes
    public static final int GradientColor_android_endX = 6298;
    @StyleableRes
    public static final int GradientColor_android_endY = 6299;
    @StyleableRes
    public static final int GradientColor_android_gradientRadius = 6300;
    @StyleableRes
    public static final int GradientColor_android_startColor = 6301;
    @StyleableRes
    public static final int GradientColor_android_startX = 6302;
    @StyleableRes
    public static final int GradientColor_android_startY = 6303;
    @StyleableRes
    public static final int GradientColor_android_tileMode = 6304;
    @StyleableRes
    public static final int GradientColor_android_type = 6305;
    @StyleableRes
    public static final int GradientColorItem_android_color = 6306;
    @StyleableRes
    public static final int GradientColorItem_android_offset = 6307;
    @StyleableRes
    public static final int GuideIndicator_selectedRes = 6308;
    @StyleableRes
    public static final int GuideIndicator_unSelectedRes = 6309;
    /**
     * The hc_ attributes repeat across HcFrameLayout, HcLinearLayout, HcRelativeLayout and
     * HcTextView, each group with its own values. For example hc_angle is 6310 here, then 6326,
     * 6346 and 6359 in the later groups. Copying a lookup from one of these views to another means
     * switching to that view's own constants.
     */
    @StyleableRes
    public static final int HcFrameLayout_hc_angle = 6310;
    @StyleableRes
    public static final int HcFrameLayout_hc_endColor = 6311;
    @StyleableRes
    public static final int HcFrameLayout_hc_isHasRipple = 6312;
    @StyleableRes
    public static final int HcFrameLayout_hc_leftBottomRadius = 6313;
    @StyleableRes
    public static final int HcFrameLayout_hc_leftTopRadius = 6314;
    @StyleableRes
    public static final int HcFrameLayout_hc_pressStrokeColor = 6315;
    @StyleableRes
    public static final int HcFrameLayout_hc_radius = 6316;
    @StyleableRes
    public static final int HcFrameLayout_hc_rightBottomRadius = 6317;
    @StyleableRes
    public static final int HcFrameLayout_hc_rightTopRadius = 6318;
    /**
     * The spelling soildColor is part of the field name and must match how callers refer to it.
     * The same spelling recurs in the other Hc groups.
     */
    @StyleableRes
    public static final int HcFrameLayout_hc_soildColor = 6319;
    @StyleableRes
    public static final int HcFrameLayout_hc_startColor = 6320;
    @StyleableRes
    public static final int HcFrameLayout_hc_strokeColor = 6321;
    @StyleableRes
    public static final int HcFrameLayout_hc_strokeWidth = 6322;
    /**
     * HcLineView has only three entries, 6323 to 6325. It does not share the rounded-corner and
     * gradient set that the surrounding Hc groups have.
     */
    @StyleableRes
    public static final int HcLineView_hc_leftPadding = 6323;
    @StyleableRes
    public static final int HcLineView_hc_lineBg = 6324;
    @StyleableRes
    public static final int HcLineView_hc_rightPadding = 6325;
    @StyleableRes
    public static final int HcLinearLayout_hc_angle = 6326;
    @StyleableRes
    public static final int HcLinearLayout_hc_endColor = 6327;
    @StyleableRes
    public static final int HcLinearLayout_hc_isHasRipple = 6328;
    @StyleableRes
    public static final int HcLinearLayout_hc_leftBottomRadius = 6329;
    @StyleableRes
    public static final int HcLinearLayout_hc_leftTopRadius = 6330;
    @StyleableRes
    public static final int HcLinearLayout_hc_pressStrokeColor = 6331;
    @StyleableRes
    public static final int HcLinearLayout_hc_radius = 6332;
    @StyleableRes
    public static final int HcLinearLayout_hc_rightBottomRadius = 6333;
    @StyleableRes
    public static final int HcLinearLayout_hc_rightTopRadius = 6334;
    @StyleableRes
    public static final int HcLinearLayout_hc_soildColor = 6335;
    @StyleableRes
    public static final int HcLinearLayout_hc_startColor = 6336;
    @StyleableRes
    public static final int HcLinearLayout_hc_strokeColor = 6337;
    @StyleableRes
    public static final int HcLinearLayout_hc_strokeWidth = 6338;
    /**
     * HcListItemView also has its own attribute set, 6339 to 6345, separate from the hc_ corner
     * and colour entries. Its entries interrupt the HcLinearLayout and HcRelativeLayout runs.
     */
    @StyleableRes
    public static final int HcListItemView_hc_iconSrc = 6339;
    @StyleableRes
    public static final int HcListItemView_hc_isArrowNeed = 6340;
    @StyleableRes
    public static final int HcListItemView_hc_leftTxt = 6341;
    @StyleableRes
    public static final int HcListItemView_hc_leftTxtColor = 6342;
    @StyleableRes
    public static final int HcListItemView_hc_rightImageRes = 6343;
    @StyleableRes
    public static final int HcListItemView_hc_rightTxt = 6344;
    @StyleableRes
    public static final int HcListItemView_hc_rightTxtColor = 6345;
    @StyleableRes
    public static final int HcRelativeLayout_hc_angle = 6346;
    @StyleableRes
    public static final int HcRelativeLayout_hc_endColor = 6347;
    @StyleableRes
    public static final int HcRelativeLayout_hc_isHasRipple = 6348;
    @StyleableRes
    public static final int HcRelativeLayout_hc_leftBottomRadius = 6349;
    @StyleableRes
    public static final int HcRelativeLayout_hc_leftTopRadius = 6350;
    @StyleableRes
    public static final int HcRelativeLayout_hc_pressStrokeColor = 6351;
    @StyleableRes
    public static final int HcRelativeLayout_hc_radius = 6352;
    @StyleableRes
    public static final int HcRelativeLayout_hc_rightBottomRadius = 6353;
    @StyleableRes
    public static final int HcRelativeLayout_hc_rightTopRadius = 6354;
    @StyleableRes
    public static final int HcRelativeLayout_hc_soildColor = 6355;
    @StyleableRes
    public static final int HcRelativeLayout_hc_startColor = 6356;
    @StyleableRes
    public static final int HcRelativeLayout_hc_strokeColor = 6357;
    @StyleableRes
    public static final int HcRelativeLayout_hc_strokeWidth = 6358;
    /**
     * HcTextView holds 6359 to 6365 and, as shown, ends at hc_radius. It carries fewer hc_ entries
     * than the other Hc groups, so not every hc_ name found elsewhere has a HcTextView counterpart
     * here.
     */
    @StyleableRes
    public static final int HcTextView_hc_angle = 6359;
    @StyleableRes
    public static final int HcTextView_hc_endColor = 6360;
    @StyleableRes
    public static final int HcTextView_hc_isHasRipple = 6361;
    @StyleableRes
    public static final int HcTextView_hc_leftBottomRadius = 6362;
    @StyleableRes
    public static final int HcTextView_hc_leftTopRadius = 6363;
    @StyleableRes
    public static final int HcTextView_hc_pressStrokeColor = 6364;
    @StyleableRes
    public static final int HcTextView_hc_radius = 6365;
  }
}
