package com.galbevo.pos;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Every field here is a static final int set from a literal, so Java treats it as a constant
 * expression. That lets the values be used as annotation arguments and as case labels in a switch.
 * The compiler also copies each number into every class that reads it, so changing a value has no
 * effect on those classes until they are recompiled too.
 */
public final class R2 {
  /**
   * Attribute ids run without gaps from 76 to 278, which is 203 entries (278 - 76 + 1). As with
   * the other nested classes here, this one is static, so a value is read as R2.attr.name and no
   * R2 instance is needed.
   */
  public static final class attr {

    /**
     * Within each nested class, values rise by one as names go up in ASCII order, and no two names
     * share a number. If two names did share one, a switch using both as case labels would fail to
     * compile with a duplicate label.
     */
    @AttrRes
    public static final int actionBarDivider = 76;

    @AttrRes
    public static final int actionBarItemBackground = 77;

    @AttrRes
    public static final int actionBarPopupTheme = 78;

    @AttrRes
    public static final int actionBarSize = 79;

    @AttrRes
    public static final int actionBarSplitStyle = 80;

    @AttrRes
    public static final int actionBarStyle = 81;

    @AttrRes
    public static final int actionBarTabBarStyle = 82;

    @AttrRes
    public static final int actionBarTabStyle = 83;

    @AttrRes
    public static final int actionBarTabTextStyle = 84;

    @AttrRes
    public static final int actionBarTheme = 85;

    @AttrRes
    public static final int actionBarWidgetTheme = 86;

    @AttrRes
    public static final int actionButtonStyle = 87;

    @AttrRes
    public static final int actionDropDownStyle = 88;

    @AttrRes
    public static final int actionLayout = 89;

    @AttrRes
    public static final int actionMenuTextAppearance = 90;

    @AttrRes
    public static final int actionMenuTextColor = 91;

    @AttrRes
    public static final int actionModeBackground = 92;

    @AttrRes
    public static final int actionModeCloseButtonStyle = 93;

    @AttrRes
    public static final int actionModeCloseDrawable = 94;

    @AttrRes
    public static final int actionModeCopyDrawable = 95;

    @AttrRes
    public static final int actionModeCutDrawable = 96;

    @AttrRes
    public static final int actionModeFindDrawable = 97;

    @AttrRes
    public static final int actionModePasteDrawable = 98;

    @AttrRes
    public static final int actionModePopupWindowStyle = 99;

    @AttrRes
    public static final int actionModeSelectAllDrawable = 100;

    @AttrRes
    public static final int actionModeShareDrawable = 101;

    @AttrRes
    public static final int actionModeSplitBackground = 102;

    @AttrRes
    public static final int actionModeStyle = 103;

    @AttrRes
    public static final int actionModeWebSearchDrawable = 104;

    @AttrRes
    public static final int actionOverflowButtonStyle = 105;

    @AttrRes
    public static final int actionOverflowMenuStyle = 106;

    @AttrRes
    public static final int actionProviderClass = 107;

    @AttrRes
    public static final int actionSheetBackground = 108;

    @AttrRes
    public static final int actionSheetPadding = 109;

    @AttrRes
    public static final int actionSheetStyle = 110;

    @AttrRes
    public static final int actionSheetTextSize = 111;

    @AttrRes
    public static final int actionTextColorAlpha = 112;

    @AttrRes
    public static final int actionViewClass = 113;

    @AttrRes
    public static final int activityChooserViewStyle = 114;

    @AttrRes
    public static final int ad_text_content_color = 115;

    @AttrRes
    public static final int ad_text_content_size = 116;

    @AttrRes
    public static final int ad_text_front_color = 117;

    @AttrRes
    public static final int ad_text_front_size = 118;

    @AttrRes
    public static final int ad_text_view_interval = 119;

    @AttrRes
    public static final int ad_text_view_speed = 120;

    @AttrRes
    public static final int alertDialogButtonGroupStyle = 121;

    @AttrRes
    public static final int alertDialogCenterButtons = 122;

    @AttrRes
    public static final int alertDialogStyle = 123;

    @AttrRes
    public static final int alertDialogTheme = 124;

    @AttrRes
    public static final int allowStacking = 125;

    /**
     * Short generic names such as this one are scoped by their nested class, so the same name
     * could appear under bool or color without clashing.
     */
    @AttrRes
    public static final int alpha = 126;

    @AttrRes
    public static final int alphabeticModifiers = 127;

    @AttrRes
    public static final int altSrc = 128;

    @AttrRes
    public static final int animate_relativeTo = 129;

    @AttrRes
    public static final int animationMode = 130;

    @AttrRes
    public static final int appBarLayoutStyle = 131;

    @AttrRes
    public static final int applyMotionScene = 132;

    @AttrRes
    public static final int arcMode = 133;

    @AttrRes
    public static final int arrowGreenUp = 134;

    @AttrRes
    public static final int arrowHeadLength = 135;

    @AttrRes
    public static final int arrowRedUp = 136;

    @AttrRes
    public static final int arrowShaftLength = 137;

    @AttrRes
    public static final int aspect = 138;

    @AttrRes
    public static final int assetName = 139;

    @AttrRes
    public static final int attributeName = 140;

    @AttrRes
    public static final int authPlay = 141;

    @AttrRes
    public static final int autoCompleteTextViewStyle = 142;

    @AttrRes
    public static final int autoSizeMaxTextSize = 143;

    @AttrRes
    public static final int autoSizeMinTextSize = 144;

    @AttrRes
    public static final int autoSizePresetSizes = 145;

    @AttrRes
    public static final int autoSizeStepGranularity = 146;

    @AttrRes
    public static final int autoSizeTextType = 147;

    @AttrRes
    public static final int autoTransition = 148;

    @AttrRes
    public static final int background = 149;

    @AttrRes
    public static final int backgroundColor = 150;

    @AttrRes
    public static final int backgroundInsetBottom = 151;

    @AttrRes
    public static final int backgroundInsetEnd = 152;

    @AttrRes
    public static final int backgroundInsetStart = 153;

    @AttrRes
    public static final int backgroundInsetTop = 154;

    @AttrRes
    public static final int backgroundOverlayColorAlpha = 155;

    @AttrRes
    public static final int backgroundSplit = 156;

    @AttrRes
    public static final int backgroundStacked = 157;

    @AttrRes
    public static final int backgroundTint = 158;

    @AttrRes
    public static final int backgroundTintMode = 159;

    @AttrRes
    public static final int badgeGravity = 160;

    @AttrRes
    public static final int badgeStyle = 161;

    @AttrRes
    public static final int badgeTextColor = 162;

    @AttrRes
    public static final int banner_default_image = 163;

    @AttrRes
    public static final int banner_layout = 164;

    @AttrRes
    public static final int barLength = 165;

    @AttrRes
    public static final int barrierAllowsGoneWidgets = 166;

    @AttrRes
    public static final int barrierDirection = 167;

    @AttrRes
    public static final int barrierMargin = 168;

    @AttrRes
    public static final int behavior_autoHide = 169;

    @AttrRes
    public static final int behavior_autoShrink = 170;

    @AttrRes
    public static final int behavior_draggable = 171;

    @AttrRes
    public static final int behavior_expandedOffset = 172;

    @AttrRes
    public static final int behavior_fitToContents = 173;

    @AttrRes
    public static final int behavior_halfExpandedRatio = 174;

    @AttrRes
    public static final int behavior_hideable = 175;

    @AttrRes
    public static final int behavior_overlapTop = 176;

    @AttrRes
    public static final int behavior_peekHeight = 177;

    @AttrRes
    public static final int behavior_saveFlags = 178;

    @AttrRes
    public static final int behavior_skipCollapsed = 179;

    /**
     * ASCII order puts upper-case letters before lower-case ones, which is why borderWidth (180)
     * comes before borderlessButtonStyle (181).
     */
    @AttrRes
    public static final int borderWidth = 180;

    @AttrRes
    public static final int borderlessButtonStyle = 181;

    @AttrRes
    public static final int bottomAppBarStyle = 182;

    @AttrRes
    public static final int bottomNavigationStyle = 183;

    @AttrRes
    public static final int bottomSheetDialogTheme = 184;

    @AttrRes
    public static final int bottomSheetStyle = 185;

    @AttrRes
    public static final int boxBackgroundColor = 186;

    @AttrRes
    public static final int boxBackgroundMode = 187;

    @AttrRes
    public static final int boxCollapsedPaddingTop = 188;

    @AttrRes
    public static final int boxCornerRadiusBottomEnd = 189;

    @AttrRes
    public static final int boxCornerRadiusBottomStart = 190;

    @AttrRes
    public static final int boxCornerRadiusTopEnd = 191;

    @AttrRes
    public static final int boxCornerRadiusTopStart = 192;

    @AttrRes
    public static final int boxStrokeColor = 193;

    @AttrRes
    public static final int boxStrokeErrorColor = 194;

    @AttrRes
    public static final int boxStrokeWidth = 195;

    @AttrRes
    public static final int boxStrokeWidthFocused = 196;

    @AttrRes
    public static final int brightness = 197;

    @AttrRes
    public static final int btnNormal = 198;

    @AttrRes
    public static final int btnTouched = 199;

    @AttrRes
    public static final int buttonBarButtonStyle = 200;

    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 201;

    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 202;

    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 203;

    @AttrRes
    public static final int buttonBarStyle = 204;

    @AttrRes
    public static final int buttonCompat = 205;

    @AttrRes
    public static final int buttonGravity = 206;

    @AttrRes
    public static final int buttonIconDimen = 207;

    @AttrRes
    public static final int buttonPanelSideLayout = 208;

    @AttrRes
    public static final int buttonStyle = 209;

    @AttrRes
    public static final int buttonStyleSmall = 210;

    @AttrRes
    public static final int buttonTint = 211;

    @AttrRes
    public static final int buttonTintMode = 212;

    @AttrRes
    public static final int camera_aspectRatio = 213;

    @AttrRes
    public static final int camera_facing = 214;

    @AttrRes
    public static final int camera_flash = 215;

    @AttrRes
    public static final int camera_focus = 216;

    @AttrRes
    public static final int camera_imageJpegQuality = 217;

    @AttrRes
    public static final int camera_imageMegaPixels = 218;

    @AttrRes
    public static final int camera_permissions = 219;

    @AttrRes
    public static final int camera_zoomFactor = 220;

    @AttrRes
    public static final int cancelButtonBackground = 221;

    @AttrRes
    public static final int cancelButtonMarginTop = 222;

    @AttrRes
    public static final int cancelButtonTextColor = 223;

    @AttrRes
    public static final int captureMode = 224;

    @AttrRes
    public static final int cardBackgroundColor = 225;

    @AttrRes
    public static final int cardCornerRadius = 226;

    @AttrRes
    public static final int cardElevation = 227;

    @AttrRes
    public static final int cardForegroundColor = 228;

    @AttrRes
    public static final int cardMaxElevation = 229;

    @AttrRes
    public static final int cardPreventCornerOverlap = 230;

    @AttrRes
    public static final int cardUseCompatPadding = 231;

    @AttrRes
    public static final int cardViewStyle = 232;

    @AttrRes
    public static final int chainUseRtl = 233;

    @AttrRes
    public static final int checkboxStyle = 234;

    @AttrRes
    public static final int checkedButton = 235;

    @AttrRes
    public static final int checkedChip = 236;

    @AttrRes
    public static final int checkedIcon = 237;

    @AttrRes
    public static final int checkedIconEnabled = 238;

    @AttrRes
    public static final int checkedIconTint = 239;

    @AttrRes
    public static final int checkedIconVisible = 240;

    @AttrRes
    public static final int checkedTextViewStyle = 241;

    @AttrRes
    public static final int chipBackgroundColor = 242;

    @AttrRes
    public static final int chipCornerRadius = 243;

    @AttrRes
    public static final int chipEndPadding = 244;

    @AttrRes
    public static final int chipGroupStyle = 245;

    @AttrRes
    public static final int chipIcon = 246;

    @AttrRes
    public static final int chipIconEnabled = 247;

    @AttrRes
    public static final int chipIconSize = 248;

    @AttrRes
    public static final int chipIconTint = 249;

    @AttrRes
    public static final int chipIconVisible = 250;

    @AttrRes
    public static final int chipMinHeight = 251;

    @AttrRes
    public static final int chipMinTouchTargetSize = 252;

    @AttrRes
    public static final int chipSpacing = 253;

    @AttrRes
    public static final int chipSpacingHorizontal = 254;

    @AttrRes
    public static final int chipSpacingVertical = 255;

    @AttrRes
    public static final int chipStandaloneStyle = 256;

    @AttrRes
    public static final int chipStartPadding = 257;

    @AttrRes
    public static final int chipStrokeColor = 258;

    @AttrRes
    public static final int chipStrokeWidth = 259;

    @AttrRes
    public static final int chipStyle = 260;

    @AttrRes
    public static final int chipSurfaceColor = 261;

    @AttrRes
    public static final int circleGreen = 262;

    @AttrRes
    public static final int circleNormal = 263;

    @AttrRes
    public static final int circleRadius = 264;

    @AttrRes
    public static final int circleRed = 265;

    @AttrRes
    public static final int clickAction = 266;

    @AttrRes
    public static final int closeIcon = 267;

    @AttrRes
    public static final int closeIconEnabled = 268;

    @AttrRes
    public static final int closeIconEndPadding = 269;

    @AttrRes
    public static final int closeIconSize = 270;

    @AttrRes
    public static final int closeIconStartPadding = 271;

    @AttrRes
    public static final int closeIconTint = 272;

    @AttrRes
    public static final int closeIconVisible = 273;

    @AttrRes
    public static final int closeItemLayout = 274;

    @AttrRes
    public static final int collapseContentDescription = 275;

    @AttrRes
    public static final int collapseIcon = 276;

    @AttrRes
    public static final int collapsedTitleGravity = 277;

    /**
     * This is the highest attribute id, 278. The next range shown starts at 1220, so a new
     * attribute placed here in name order does not collide with any bool or color value shown.
     */
    @AttrRes
    public static final int collapsedTitleTextAppearance = 278;

  }
  /**
   * Bool ids run from 1220 to 1228, which is 9 entries (1228 - 1220 + 1). This range does not
   * overlap the attr or color ranges.
   */
  public static final class bool {

    @BoolRes
    public static final int abc_action_bar_embed_tabs = 1220;

    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb = 1221;

    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive = 1222;

    @BoolRes
    public static final int abc_allow_stacked_button_bar = 1223;

    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 1224;

    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon = 1225;

    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 1226;

    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1227;

    /**
     * This is the highest bool id, 1228. Adding a name that sorts before it in ASCII order would
     * mean moving this value up by one to keep the order rule.
     */
    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 1228;

  }
  /**
   * Color ids run from 1512 to 1631, which is 120 entries (1631 - 1512 + 1). This range does not
   * overlap the attr or bool ranges.
   */
  public static final class color {

    @ColorRes
    public static final int picture_color_a83 = 1512;

    @ColorRes
    public static final int picture_color_aab2bd = 1513;

    @ColorRes
    public static final int picture_color_ba3 = 1514;

    @ColorRes
    public static final int picture_color_bfe85d = 1515;

    @ColorRes
    public static final int picture_color_black = 1516;

    @ColorRes
    public static final int picture_color_blue = 1517;

    @ColorRes
    public static final int picture_color_e = 1518;

    /**
     * The suffix in this name is part of the name and is used as it stands. The value is still the
     * next number in sequence, 1519.
     */
    @ColorRes
    public static final int picture_color_e0ff6100 = 1519;

    @ColorRes
    public static final int picture_color_eb = 1520;

    @ColorRes
    public static final int picture_color_ec = 1521;

    @ColorRes
    public static final int picture_color_f0 = 1522;

    @ColorRes
    public static final int picture_color_f2 = 1523;

    @ColorRes
    public static final int picture_color_fa = 1524;

    @ColorRes
    public static final int picture_color_fa632d = 1525;

    @ColorRes
    public static final int picture_color_ff572e = 1526;

    @ColorRes
    public static final int picture_color_ffd042 = 1527;

    @ColorRes
    public static final int picture_color_ffe85d = 1528;

    @ColorRes
    public static final int picture_color_grey = 1529;

    @ColorRes
    public static final int picture_color_grey_3e = 1530;

    @ColorRes
    public static final int picture_color_half_grey = 1531;

    @ColorRes
    public static final int picture_color_half_white = 1532;

    @ColorRes
    public static final int picture_color_light_grey = 1533;

    @ColorRes
    public static final int picture_color_transparent = 1534;

    @ColorRes
    public static final int picture_color_transparent_e0db = 1535;

    @ColorRes
    public static final int picture_color_transparent_white = 1536;

    @ColorRes
    public static final int picture_color_white = 1537;

    @ColorRes
    public static final int picture_list_text_color = 1538;

    @ColorRes
    public static final int picture_preview_text_color = 1539;

    @ColorRes
    public static final int pos_chart_color_1 = 1540;

    @ColorRes
    public static final int pos_chart_color_2 = 1541;

    @ColorRes
    public static final int pos_chart_color_3 = 1542;

    @ColorRes
    public static final int pos_chart_color_4 = 1543;

    @ColorRes
    public static final int pos_chart_color_5 = 1544;

    @ColorRes
    public static final int pos_chart_color_6 = 1545;

    @ColorRes
    public static final int pos_chart_color_7 = 1546;

    @ColorRes
    public static final int pos_dialog_f9 = 1547;

    @ColorRes
    public static final int pos_dialog_normal_sold = 1548;

    @ColorRes
    public static final int pos_dialog_sold = 1549;

    @ColorRes
    public static final int pos_dialog_stroke = 1550;

    @ColorRes
    public static final int pos_dialog_unselect_text = 1551;

    @ColorRes
    public static final int pos_performance_normal = 1552;

    @ColorRes
    public static final int pos_performance_red = 1553;

    @ColorRes
    public static final int pos_performance_yellow = 1554;

    @ColorRes
    public static final int pos_product_stroke = 1555;

    @ColorRes
    public static final int pos_profit_form_bg = 1556;

    @ColorRes
    public static final int price_text_color = 1557;

    @ColorRes
    public static final int primary_dark_material_dark = 1558;

    @ColorRes
    public static final int primary_dark_material_light = 1559;

    @ColorRes
    public static final int primary_material_dark = 1560;

    @ColorRes
    public static final int primary_material_light = 1561;

    @ColorRes
    public static final int primary_text_default_material_dark = 1562;

    @ColorRes
    public static final int primary_text_default_material_light = 1563;

    @ColorRes
    public static final int primary_text_disabled_material_dark = 1564;

    @ColorRes
    public static final int primary_text_disabled_material_light = 1565;

    @ColorRes
    public static final int pro_item_line = 1566;

    @ColorRes
    public static final int radiobutton_themeable_attribute_color = 1567;

    @ColorRes
    public static final int red = 1568;

    @ColorRes
    public static final int ripple_material_dark = 1569;

    @ColorRes
    public static final int ripple_material_light = 1570;

    @ColorRes
    public static final int secondary_text_default_material_dark = 1571;

    @ColorRes
    public static final int secondary_text_default_material_light = 1572;

    @ColorRes
    public static final int secondary_text_disabled_material_dark = 1573;

    @ColorRes
    public static final int secondary_text_disabled_material_light = 1574;

    @ColorRes
    public static final int sign_text = 1575;

    @ColorRes
    public static final int sign_text_bac = 1576;

    @ColorRes
    public static final int super_text = 1577;

    @ColorRes
    public static final int super_text_bac = 1578;

    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 1579;

    @ColorRes
    public static final int switch_thumb_disabled_material_light = 1580;

    @ColorRes
    public static final int switch_thumb_material_dark = 1581;

    @ColorRes
    public static final int switch_thumb_material_light = 1582;

    @ColorRes
    public static final int switch_thumb_normal_material_dark = 1583;

    @ColorRes
    public static final int switch_thumb_normal_material_light = 1584;

    /**
     * Like every other entry, this one sits in sequence at 1585, between 1584 and 1586. Removing
     * it would leave a gap that the sequence rule here does not allow for.
     */
    @ColorRes
    public static final int test_mtrl_calendar_day = 1585;

    @ColorRes
    public static final int test_mtrl_calendar_day_selected = 1586;

    @ColorRes
    public static final int tooltip_background_dark = 1587;

    @ColorRes
    public static final int tooltip_background_light = 1588;

    @ColorRes
    public static final int transparent = 1589;

    @ColorRes
    public static final int ucrop_color_active_aspect_ratio = 1590;

    @ColorRes
    public static final int ucrop_color_active_controls_color = 1591;

    @ColorRes
    public static final int ucrop_color_ba3 = 1592;

    @ColorRes
    public static final int ucrop_color_black = 1593;

    @ColorRes
    public static final int ucrop_color_blaze_orange = 1594;

    @ColorRes
    public static final int ucrop_color_crop_background = 1595;

    @ColorRes
    public static final int ucrop_color_default_crop_frame = 1596;

    @ColorRes
    public static final int ucrop_color_default_crop_grid = 1597;

    @ColorRes
    public static final int ucrop_color_default_dimmed = 1598;

    @ColorRes
    public static final int ucrop_color_default_logo = 1599;

    @ColorRes
    public static final int ucrop_color_ebony_clay = 1600;

    @ColorRes
    public static final int ucrop_color_ec = 1601;

    @ColorRes
    public static final int ucrop_color_heather = 1602;

    @ColorRes
    public static final int ucrop_color_inactive_aspect_ratio = 1603;

    @ColorRes
    public static final int ucrop_color_inactive_controls_color = 1604;

    @ColorRes
    public static final int ucrop_color_progress_wheel_line = 1605;

    @ColorRes
    public static final int ucrop_color_statusbar = 1606;

    @ColorRes
    public static final int ucrop_color_toolbar = 1607;

    @ColorRes
    public static final int ucrop_color_toolbar_widget = 1608;

    @ColorRes
    public static final int ucrop_color_white = 1609;

    @ColorRes
    public static final int ucrop_color_widget = 1610;

    @ColorRes
    public static final int ucrop_color_widget_active = 1611;

    @ColorRes
    public static final int ucrop_color_widget_background = 1612;

    @ColorRes
    public static final int ucrop_color_widget_rotate_angle = 1613;

    @ColorRes
    public static final int ucrop_color_widget_rotate_mid_line = 1614;

    @ColorRes
    public static final int ucrop_color_widget_text = 1615;

    @ColorRes
    public static final int ucrop_scale_text_view_selector = 1616;

    @ColorRes
    public static final int upsdk_blue_text_007dff = 1617;

    @ColorRes
    public static final int upsdk_category_button_select_pressed = 1618;

    @ColorRes
    public static final int upsdk_color_gray_1 = 1619;

    @ColorRes
    public static final int upsdk_color_gray_10 = 1620;

    @ColorRes
    public static final int upsdk_color_gray_7 = 1621;

    @ColorRes
    public static final int upsdk_white = 1622;

    @ColorRes
    public static final int viewfinder_border = 1623;

    @ColorRes
    public static final int viewfinder_laser = 1624;

    @ColorRes
    public static final int viewfinder_mask = 1625;

    @ColorRes
    public static final int web_color_progress = 1626;

    @ColorRes
    public static final int weight_yellow_txt = 1627;

    @ColorRes
    public static final int white = 1628;

    @ColorRes
    public static final int whitesmoke_background = 1629;

    @ColorRes
    public static final int yellow = 1630;

    /**
     * This is the highest color id, 1631. It closes a run in which every name from 1512 up maps to
     * exactly one number, so counting entries and subtracting the ends give the same total.
     */
    @ColorRes
    public static final int yellow_splash = 1631;

  }
}
