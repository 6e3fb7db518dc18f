/*
 * Holds integer constants for Android resources, grouped into one static nested class per resource
 * kind, so other code can name a resource by a field instead of writing a bare number. Every field
 * is public static final and set from a literal, which makes it a compile-time constant: the
 * compiler copies the value into each class that reads it, so a changed number takes effect there
 * only after that class is recompiled. The androidx annotation on each field tells lint which
 * resource kind the int stands for and changes nothing at runtime. There are no methods, no
 * mutable state and no call order to respect; callers only read fields.
 */
package com.galbevo.pos;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Declared final, so no subclass can extend it. Each nested class keeps its numbers in a block of
 * its own, and the blocks rise from 1 in anim to 7310 at the last styleable field without
 * overlapping. Because every field is a constant variable, the names are accepted in switch case
 * labels and annotation arguments, where an ordinary field would be rejected by the compiler.
 */
public final class R2 {
  /**
   * Animation constants numbered 1 through 75, one apart, in the order the fields are declared.
   */
  public static final class anim {
    @AnimRes
    public static final int abc_fade_in = 1;

    @AnimRes
    public static final int abc_fade_out = 2;

    @AnimRes
    public static final int abc_grow_fade_in_from_bottom = 3;

    @AnimRes
    public static final int abc_popup_enter = 4;

    @AnimRes
    public static final int abc_popup_exit = 5;

    @AnimRes
    public static final int abc_shrink_fade_out_from_bottom = 6;

    @AnimRes
    public static final int abc_slide_in_bottom = 7;

    @AnimRes
    public static final int abc_slide_in_top = 8;

    @AnimRes
    public static final int abc_slide_out_bottom = 9;

    @AnimRes
    public static final int abc_slide_out_top = 10;

    @AnimRes
    public static final int abc_tooltip_enter = 11;

    @AnimRes
    public static final int abc_tooltip_exit = 12;

    @AnimRes
    public static final int basepopup_fade_in = 13;

    @AnimRes
    public static final int basepopup_fade_out = 14;

    @AnimRes
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;

    @AnimRes
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;

    @AnimRes
    public static final int btn_checkbox_to_checked_icon_null_animation = 17;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;

    @AnimRes
    public static final int dcloud_slide_in_from_right = 27;

    @AnimRes
    public static final int dcloud_slide_in_from_top = 28;

    @AnimRes
    public static final int dcloud_slide_out_to_right = 29;

    @AnimRes
    public static final int dcloud_slide_out_to_top = 30;

    @AnimRes
    public static final int dcloud_slide_right_in = 31;

    @AnimRes
    public static final int dcloud_slide_right_out = 32;

    @AnimRes
    public static final int dcloud_slide_static = 33;

    @AnimRes
    public static final int design_bottom_sheet_slide_in = 34;

    @AnimRes
    public static final int design_bottom_sheet_slide_out = 35;

    @AnimRes
    public static final int design_snackbar_in = 36;

    @AnimRes
    public static final int design_snackbar_out = 37;

    @AnimRes
    public static final int fade_in = 38;

    @AnimRes
    public static final int fade_out = 39;

    @AnimRes
    public static final int fragment_close_enter = 40;

    @AnimRes
    public static final int fragment_close_exit = 41;

    @AnimRes
    public static final int fragment_fade_enter = 42;

    @AnimRes
    public static final int fragment_fade_exit = 43;

    @AnimRes
    public static final int fragment_fast_out_extra_slow_in = 44;

    @AnimRes
    public static final int fragment_open_enter = 45;

    @AnimRes
    public static final int fragment_open_exit = 46;

    @AnimRes
    public static final int hide_to_bottom = 47;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_in = 48;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_out = 49;

    @AnimRes
    public static final int mtrl_card_lowers_interpolator = 50;

    @AnimRes
    public static final int pickerview_dialog_scale_in = 51;

    @AnimRes
    public static final int pickerview_dialog_scale_out = 52;

    @AnimRes
    public static final int pickerview_slide_in_bottom = 53;

    @AnimRes
    public static final int pickerview_slide_out_bottom = 54;

    @AnimRes
    public static final int picture_anim_album_dismiss = 55;

    @AnimRes
    public static final int picture_anim_album_show = 56;

    @AnimRes
    public static final int picture_anim_anticipate_interpolator = 57;

    @AnimRes
    public static final int picture_anim_down_out = 58;

    @AnimRes
    public static final int picture_anim_enter = 59;

    @AnimRes
    public static final int picture_anim_exit = 60;

    @AnimRes
    public static final int picture_anim_fade_in = 61;

    @AnimRes
    public static final int picture_anim_fade_out = 62;

    @AnimRes
    public static final int picture_anim_modal_in = 63;

    @AnimRes
    public static final int picture_anim_modal_out = 64;

    @AnimRes
    public static final int picture_anim_overshoot_interpolator = 65;

    @AnimRes
    public static final int picture_anim_up_in = 66;

    @AnimRes
    public static final int show_from_bottom = 67;

    @AnimRes
    public static final int top_in = 68;

    @AnimRes
    public static final int top_out = 69;

    @AnimRes
    public static final int ucrop_anim_fade_in = 70;

    @AnimRes
    public static final int ucrop_close = 71;

    @AnimRes
    public static final int ucrop_item_animation_fall_down = 72;

    @AnimRes
    public static final int ucrop_layout_animation_fall_down = 73;

    @AnimRes
    public static final int ucrop_loader_circle_path = 74;

    /**
     * 75 is the top of this block, and attr begins at 76, so a new animation constant can't take
     * 76 without sharing a number with actionBarDivider.
     */
    @AnimRes
    public static final int ucrop_loader_circle_scale = 75;
  }
  /**
   * Attribute constants, starting at 76 directly after the last anim value and rising by one per
   * field.
   */
  public static final class attr {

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
     * alpha here is 126, while ColorStateListItem_alpha in styleable is 5834; a shared suffix
     * never means a shared value in this file.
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

    /**
     * background and backgroundColor (149 and 150) have namesakes in styleable, such as
     * Badge_backgroundColor at 5634; the numbers differ, so the attr and styleable constants can't
     * stand in for each other.
     */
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

    @AttrRes
    public static final int collapsedTitleTextAppearance = 278;


    /**
     * The values carry on at 965 and climb by one per field to 1219 on zoomEnabled, the largest
     * attr value and one below the first bool constant.
     */
    @AttrRes
    public static final int srlTextFailed = 965;

    @AttrRes
    public static final int srlTextFinish = 966;

    @AttrRes
    public static final int srlTextLoading = 967;

    @AttrRes
    public static final int srlTextNothing = 968;

    @AttrRes
    public static final int srlTextPulling = 969;

    @AttrRes
    public static final int srlTextRefreshing = 970;

    @AttrRes
    public static final int srlTextRelease = 971;

    @AttrRes
    public static final int srlTextSecondary = 972;

    @AttrRes
    public static final int srlTextSizeTime = 973;

    @AttrRes
    public static final int srlTextSizeTitle = 974;

    @AttrRes
    public static final int srlTextTimeMarginTop = 975;

    @AttrRes
    public static final int srlTextUpdate = 976;

    @AttrRes
    public static final int stackFromEnd = 977;

    @AttrRes
    public static final int staggered = 978;

    @AttrRes
    public static final int startIconCheckable = 979;

    @AttrRes
    public static final int startIconContentDescription = 980;

    @AttrRes
    public static final int startIconDrawable = 981;

    @AttrRes
    public static final int startIconTint = 982;

    @AttrRes
    public static final int startIconTintMode = 983;

    @AttrRes
    public static final int state_above_anchor = 984;

    @AttrRes
    public static final int state_collapsed = 985;

    @AttrRes
    public static final int state_collapsible = 986;

    @AttrRes
    public static final int state_dragged = 987;

    @AttrRes
    public static final int state_liftable = 988;

    @AttrRes
    public static final int state_lifted = 989;

    @AttrRes
    public static final int statusBarBackground = 990;

    @AttrRes
    public static final int statusBarForeground = 991;

    @AttrRes
    public static final int statusBarScrim = 992;

    @AttrRes
    public static final int strokeColor = 993;

    @AttrRes
    public static final int strokeWidth = 994;

    @AttrRes
    public static final int subMenuArrow = 995;

    @AttrRes
    public static final int submitBackground = 996;

    @AttrRes
    public static final int subtitle = 997;

    @AttrRes
    public static final int subtitleTextAppearance = 998;

    @AttrRes
    public static final int subtitleTextColor = 999;

    @AttrRes
    public static final int subtitleTextStyle = 1000;

    @AttrRes
    public static final int suffixText = 1001;

    @AttrRes
    public static final int suffixTextAppearance = 1002;

    @AttrRes
    public static final int suffixTextColor = 1003;

    @AttrRes
    public static final int suggestionRowLayout = 1004;

    @AttrRes
    public static final int switchMinWidth = 1005;

    @AttrRes
    public static final int switchPadding = 1006;

    @AttrRes
    public static final int switchStyle = 1007;

    @AttrRes
    public static final int switchTextAppearance = 1008;

    @AttrRes
    public static final int tabBackground = 1009;

    @AttrRes
    public static final int tabContentStart = 1010;

    @AttrRes
    public static final int tabGravity = 1011;

    @AttrRes
    public static final int tabIconTint = 1012;

    @AttrRes
    public static final int tabIconTintMode = 1013;

    @AttrRes
    public static final int tabIndicator = 1014;

    @AttrRes
    public static final int tabIndicatorAnimationDuration = 1015;

    @AttrRes
    public static final int tabIndicatorColor = 1016;

    @AttrRes
    public static final int tabIndicatorFullWidth = 1017;

    @AttrRes
    public static final int tabIndicatorGravity = 1018;

    @AttrRes
    public static final int tabIndicatorHeight = 1019;

    @AttrRes
    public static final int tabInlineLabel = 1020;

    @AttrRes
    public static final int tabMaxWidth = 1021;

    @AttrRes
    public static final int tabMinWidth = 1022;

    @AttrRes
    public static final int tabMode = 1023;

    @AttrRes
    public static final int tabPadding = 1024;

    @AttrRes
    public static final int tabPaddingBottom = 1025;

    @AttrRes
    public static final int tabPaddingEnd = 1026;

    @AttrRes
    public static final int tabPaddingStart = 1027;

    @AttrRes
    public static final int tabPaddingTop = 1028;

    @AttrRes
    public static final int tabRippleColor = 1029;

    @AttrRes
    public static final int tabSelectedTextColor = 1030;

    @AttrRes
    public static final int tabStyle = 1031;

    @AttrRes
    public static final int tabTextAppearance = 1032;

    @AttrRes
    public static final int tabTextColor = 1033;

    @AttrRes
    public static final int tabUnboundedRipple = 1034;

    /**
     * targetId is 1035 here and OnClick_targetId is 6743 in styleable; two separate constants that
     * happen to share part of a name.
     */
    @AttrRes
    public static final int targetId = 1035;

    @AttrRes
    public static final int telltales_tailColor = 1036;

    @AttrRes
    public static final int telltales_tailScale = 1037;

    @AttrRes
    public static final int telltales_velocityMode = 1038;

    @AttrRes
    public static final int textAllCaps = 1039;

    @AttrRes
    public static final int textAppearanceBody1 = 1040;

    @AttrRes
    public static final int textAppearanceBody2 = 1041;

    @AttrRes
    public static final int textAppearanceButton = 1042;

    @AttrRes
    public static final int textAppearanceCaption = 1043;

    @AttrRes
    public static final int textAppearanceHeadline1 = 1044;

    @AttrRes
    public static final int textAppearanceHeadline2 = 1045;

    @AttrRes
    public static final int textAppearanceHeadline3 = 1046;

    @AttrRes
    public static final int textAppearanceHeadline4 = 1047;

    @AttrRes
    public static final int textAppearanceHeadline5 = 1048;

    @AttrRes
    public static final int textAppearanceHeadline6 = 1049;

    @AttrRes
    public static final int textAppearanceLargePopupMenu = 1050;

    @AttrRes
    public static final int textAppearanceLineHeightEnabled = 1051;

    @AttrRes
    public static final int textAppearanceListItem = 1052;

    @AttrRes
    public static final int textAppearanceListItemSecondary = 1053;

    @AttrRes
    public static final int textAppearanceListItemSmall = 1054;

    @AttrRes
    public static final int textAppearanceOverline = 1055;

    @AttrRes
    public static final int textAppearancePopupMenuHeader = 1056;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 1057;

    @AttrRes
    public static final int textAppearanceSearchResultTitle = 1058;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 1059;

    @AttrRes
    public static final int textAppearanceSubtitle1 = 1060;

    @AttrRes
    public static final int textAppearanceSubtitle2 = 1061;

    @AttrRes
    public static final int textColorAlertDialogListItem = 1062;

    @AttrRes
    public static final int textColorSearchUrl = 1063;

    @AttrRes
    public static final int textEndPadding = 1064;

    @AttrRes
    public static final int textInputLayoutFocusedRectEnabled = 1065;

    @AttrRes
    public static final int textInputStyle = 1066;

    @AttrRes
    public static final int textLocale = 1067;

    @AttrRes
    public static final int textStartPadding = 1068;

    @AttrRes
    public static final int thPrimaryColor = 1069;

    /**
     * theme is 1070, while View_theme in styleable is 7277 and View_android_theme is 7274, so
     * three fields whose names mention a theme carry three different numbers.
     */
    @AttrRes
    public static final int theme = 1070;

    @AttrRes
    public static final int themeLineHeight = 1071;

    @AttrRes
    public static final int thickness = 1072;

    @AttrRes
    public static final int thumbColor = 1073;

    @AttrRes
    public static final int thumbElevation = 1074;

    @AttrRes
    public static final int thumbRadius = 1075;

    @AttrRes
    public static final int thumbTextPadding = 1076;

    @AttrRes
    public static final int thumbTint = 1077;

    @AttrRes
    public static final int thumbTintMode = 1078;

    @AttrRes
    public static final int tickColor = 1079;

    @AttrRes
    public static final int tickColorActive = 1080;

    @AttrRes
    public static final int tickColorInactive = 1081;

    @AttrRes
    public static final int tickMark = 1082;

    @AttrRes
    public static final int tickMarkTint = 1083;

    @AttrRes
    public static final int tickMarkTintMode = 1084;

    @AttrRes
    public static final int tileBackgroundColor = 1085;

    @AttrRes
    public static final int tint = 1086;

    @AttrRes
    public static final int tintMode = 1087;

    @AttrRes
    public static final int title = 1088;

    @AttrRes
    public static final int titleButtonTextColor = 1089;

    @AttrRes
    public static final int titleEnabled = 1090;

    @AttrRes
    public static final int titleMargin = 1091;

    @AttrRes
    public static final int titleMarginBottom = 1092;

    @AttrRes
    public static final int titleMarginEnd = 1093;

    @AttrRes
    public static final int titleMarginStart = 1094;

    @AttrRes
    public static final int titleMarginTop = 1095;

    @AttrRes
    public static final int titleMargins = 1096;

    @AttrRes
    public static final int titleTextAppearance = 1097;

    @AttrRes
    public static final int titleTextColor = 1098;

    @AttrRes
    public static final int titleTextStyle = 1099;

    @AttrRes
    public static final int title_background = 1100;

    @AttrRes
    public static final int title_height = 1101;

    @AttrRes
    public static final int title_textcolor = 1102;

    @AttrRes
    public static final int title_textsize = 1103;

    @AttrRes
    public static final int tl_bar_color = 1104;

    @AttrRes
    public static final int tl_bar_stroke_color = 1105;

    @AttrRes
    public static final int tl_bar_stroke_width = 1106;

    @AttrRes
    public static final int tl_divider_color = 1107;

    @AttrRes
    public static final int tl_divider_padding = 1108;

    @AttrRes
    public static final int tl_divider_width = 1109;

    @AttrRes
    public static final int tl_iconGravity = 1110;

    @AttrRes
    public static final int tl_iconHeight = 1111;

    @AttrRes
    public static final int tl_iconMargin = 1112;

    @AttrRes
    public static final int tl_iconVisible = 1113;

    @AttrRes
    public static final int tl_iconWidth = 1114;

    @AttrRes
    public static final int tl_indicator_anim_duration = 1115;

    @AttrRes
    public static final int tl_indicator_anim_enable = 1116;

    @AttrRes
    public static final int tl_indicator_bounce_enable = 1117;

    @AttrRes
    public static final int tl_indicator_color = 1118;

    @AttrRes
    public static final int tl_indicator_corner_radius = 1119;

    @AttrRes
    public static final int tl_indicator_gravity = 1120;

    @AttrRes
    public static final int tl_indicator_height = 1121;

    @AttrRes
    public static final int tl_indicator_margin_bottom = 1122;

    @AttrRes
    public static final int tl_indicator_margin_left = 1123;

    @AttrRes
    public static final int tl_indicator_margin_right = 1124;

    @AttrRes
    public static final int tl_indicator_margin_top = 1125;

    @AttrRes
    public static final int tl_indicator_style = 1126;

    @AttrRes
    public static final int tl_indicator_width = 1127;

    @AttrRes
    public static final int tl_indicator_width_equal_title = 1128;

    @AttrRes
    public static final int tl_tab_padding = 1129;

    @AttrRes
    public static final int tl_tab_space_equal = 1130;

    @AttrRes
    public static final int tl_tab_width = 1131;

    @AttrRes
    public static final int tl_textAllCaps = 1132;

    @AttrRes
    public static final int tl_textBold = 1133;

    @AttrRes
    public static final int tl_textSelectColor = 1134;

    @AttrRes
    public static final int tl_textUnselectColor = 1135;

    @AttrRes
    public static final int tl_textsize = 1136;

    @AttrRes
    public static final int tl_underline_color = 1137;

    @AttrRes
    public static final int tl_underline_gravity = 1138;

    @AttrRes
    public static final int tl_underline_height = 1139;

    @AttrRes
    public static final int toolbarId = 1140;

    @AttrRes
    public static final int toolbarNavigationButtonStyle = 1141;

    @AttrRes
    public static final int toolbarStyle = 1142;

    @AttrRes
    public static final int tooltipForegroundColor = 1143;

    @AttrRes
    public static final int tooltipFrameBackground = 1144;

    @AttrRes
    public static final int tooltipStyle = 1145;

    @AttrRes
    public static final int tooltipText = 1146;

    @AttrRes
    public static final int touchAnchorId = 1147;

    @AttrRes
    public static final int touchAnchorSide = 1148;

    @AttrRes
    public static final int touchRegionId = 1149;

    @AttrRes
    public static final int track = 1150;

    @AttrRes
    public static final int trackColor = 1151;

    @AttrRes
    public static final int trackColorActive = 1152;

    @AttrRes
    public static final int trackColorInactive = 1153;

    @AttrRes
    public static final int trackHeight = 1154;

    @AttrRes
    public static final int trackTint = 1155;

    @AttrRes
    public static final int trackTintMode = 1156;

    @AttrRes
    public static final int transitionDisable = 1157;

    @AttrRes
    public static final int transitionEasing = 1158;

    @AttrRes
    public static final int transitionFlags = 1159;

    @AttrRes
    public static final int transitionPathRotate = 1160;

    @AttrRes
    public static final int transitionShapeAppearance = 1161;

    @AttrRes
    public static final int triggerId = 1162;

    @AttrRes
    public static final int triggerReceiver = 1163;

    @AttrRes
    public static final int triggerSlack = 1164;

    @AttrRes
    public static final int ttcIndex = 1165;

    @AttrRes
    public static final int ucrop_artv_ratio_title = 1166;

    @AttrRes
    public static final int ucrop_artv_ratio_x = 1167;

    @AttrRes
    public static final int ucrop_artv_ratio_y = 1168;

    @AttrRes
    public static final int ucrop_aspect_ratio_x = 1169;

    @AttrRes
    public static final int ucrop_aspect_ratio_y = 1170;

    @AttrRes
    public static final int ucrop_circle_dimmed_layer = 1171;

    @AttrRes
    public static final int ucrop_dimmed_color = 1172;

    @AttrRes
    public static final int ucrop_frame_color = 1173;

    @AttrRes
    public static final int ucrop_frame_stroke_size = 1174;

    @AttrRes
    public static final int ucrop_grid_color = 1175;

    @AttrRes
    public static final int ucrop_grid_column_count = 1176;

    @AttrRes
    public static final int ucrop_grid_row_count = 1177;

    @AttrRes
    public static final int ucrop_grid_stroke_size = 1178;

    @AttrRes
    public static final int ucrop_show_frame = 1179;

    @AttrRes
    public static final int ucrop_show_grid = 1180;

    @AttrRes
    public static final int ucrop_show_oval_crop_frame = 1181;

    @AttrRes
    public static final int unSelectedRes = 1182;

    @AttrRes
    public static final int useCompatPadding = 1183;

    @AttrRes
    public static final int useMaterialThemeColors = 1184;

    @AttrRes
    public static final int values = 1185;

    @AttrRes
    public static final int verticalOffset = 1186;

    @AttrRes
    public static final int viewInflaterClass = 1187;

    @AttrRes
    public static final int visibilityMode = 1188;

    @AttrRes
    public static final int voiceIcon = 1189;

    @AttrRes
    public static final int warmth = 1190;

    @AttrRes
    public static final int waveDecay = 1191;

    @AttrRes
    public static final int waveOffset = 1192;

    @AttrRes
    public static final int wavePeriod = 1193;

    @AttrRes
    public static final int waveShape = 1194;

    @AttrRes
    public static final int waveVariesBy = 1195;

    @AttrRes
    public static final int wheelview_dividerColor = 1196;

    @AttrRes
    public static final int wheelview_gravity = 1197;

    @AttrRes
    public static final int wheelview_lineSpacingMultiplier = 1198;

    @AttrRes
    public static final int wheelview_textColorCenter = 1199;

    @AttrRes
    public static final int wheelview_textColorOut = 1200;

    @AttrRes
    public static final int wheelview_textSize = 1201;

    /**
     * windowActionBar appears under three names in this file with three values: 1202 here,
     * AppCompatTheme_windowActionBar at 5624 and Theme_windowActionBar at 7190.
     */
    @AttrRes
    public static final int windowActionBar = 1202;

    @AttrRes
    public static final int windowActionBarOverlay = 1203;

    @AttrRes
    public static final int windowActionModeOverlay = 1204;

    @AttrRes
    public static final int windowFixedHeightMajor = 1205;

    @AttrRes
    public static final int windowFixedHeightMinor = 1206;

    @AttrRes
    public static final int windowFixedWidthMajor = 1207;

    @AttrRes
    public static final int windowFixedWidthMinor = 1208;

    @AttrRes
    public static final int windowMinWidthMajor = 1209;

    @AttrRes
    public static final int windowMinWidthMinor = 1210;

    @AttrRes
    public static final int windowNoTitle = 1211;

    @AttrRes
    public static final int wshAccentColor = 1212;

    @AttrRes
    public static final int wshPrimaryColor = 1213;

    @AttrRes
    public static final int wshShadowColor = 1214;

    @AttrRes
    public static final int wshShadowRadius = 1215;

    @AttrRes
    public static final int yearSelectedStyle = 1216;

    @AttrRes
    public static final int yearStyle = 1217;

    @AttrRes
    public static final int yearTodayStyle = 1218;

    /**
     * 1219 closes the attr block; the bool block opens at 1220 on the next class.
     */
    @AttrRes
    public static final int zoomEnabled = 1219;
  }
  /**
   * Nine boolean constants, 1220 through 1228, one apart.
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

    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 1228;

  }
  /**
   * Color constants numbered 1229 up to 1631, one per field in source order, with no repeats.
   */
  public static final class color {
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 1229;

    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 1230;

    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 1231;

    @ColorRes
    public static final int abc_btn_colored_text_material = 1232;

    @ColorRes
    public static final int abc_color_highlight_material = 1233;

    @ColorRes
    public static final int abc_decor_view_status_guard = 1234;

    @ColorRes
    public static final int abc_decor_view_status_guard_light = 1235;

    @ColorRes
    public static final int abc_hint_foreground_material_dark = 1236;

    @ColorRes
    public static final int abc_hint_foreground_material_light = 1237;

    @ColorRes
    public static final int abc_input_method_navigation_guard = 1238;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 1239;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 1240;

    @ColorRes
    public static final int abc_primary_text_material_dark = 1241;

    @ColorRes
    public static final int abc_primary_text_material_light = 1242;

    @ColorRes
    public static final int abc_search_url_text = 1243;

    @ColorRes
    public static final int abc_search_url_text_normal = 1244;

    @ColorRes
    public static final int abc_search_url_text_pressed = 1245;

    @ColorRes
    public static final int abc_search_url_text_selected = 1246;

    @ColorRes
    public static final int abc_secondary_text_material_dark = 1247;

    @ColorRes
    public static final int abc_secondary_text_material_light = 1248;

    @ColorRes
    public static final int abc_tint_btn_checkable = 1249;

    @ColorRes
    public static final int abc_tint_default = 1250;

    @ColorRes
    public static final int abc_tint_edittext = 1251;

    @ColorRes
    public static final int abc_tint_seek_thumb = 1252;

    @ColorRes
    public static final int abc_tint_spinner = 1253;

    @ColorRes
    public static final int abc_tint_switch_track = 1254;

    @ColorRes
    public static final int accent_material_dark = 1255;

    @ColorRes
    public static final int accent_material_light = 1256;

    @ColorRes
    public static final int account_red = 1257;

    @ColorRes
    public static final int androidx_core_ripple_material_light = 1258;

    @ColorRes
    public static final int androidx_core_secondary_text_default_material_light = 1259;

    @ColorRes
    public static final int audit_blue = 1260;

    @ColorRes
    public static final int audit_red = 1261;

    @ColorRes
    public static final int background_floating_material_dark = 1262;

    @ColorRes
    public static final int background_floating_material_light = 1263;

    @ColorRes
    public static final int background_material_dark = 1264;

    @ColorRes
    public static final int background_material_light = 1265;

    @ColorRes
    public static final int big_text = 1266;

    @ColorRes
    public static final int big_text_bac = 1267;

    @ColorRes
    public static final int black = 1268;

    @ColorRes
    public static final int black_color = 1269;

    @ColorRes
    public static final int blue = 1270;

    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 1271;

    @ColorRes
    public static final int bright_foreground_disabled_material_light = 1272;

    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 1273;

    @ColorRes
    public static final int bright_foreground_inverse_material_light = 1274;

    @ColorRes
    public static final int bright_foreground_material_dark = 1275;

    @ColorRes
    public static final int bright_foreground_material_light = 1276;

    @ColorRes
    public static final int business_chart_color_1 = 1277;

    @ColorRes
    public static final int business_chart_color_2 = 1278;

    @ColorRes
    public static final int business_chart_color_3 = 1279;

    @ColorRes
    public static final int business_chart_color_4 = 1280;

    @ColorRes
    public static final int business_chart_color_5 = 1281;

    @ColorRes
    public static final int business_chart_color_6 = 1282;

    @ColorRes
    public static final int business_chart_color_7 = 1283;

    @ColorRes
    public static final int business_chart_color_8 = 1284;

    @ColorRes
    public static final int business_chart_color_9 = 1285;

    @ColorRes
    public static final int button_material_dark = 1286;

    @ColorRes
    public static final int button_material_light = 1287;

    @ColorRes
    public static final int cardview_dark_background = 1288;

    @ColorRes
    public static final int cardview_light_background = 1289;

    @ColorRes
    public static final int cardview_shadow_end_color = 1290;

    @ColorRes
    public static final int cardview_shadow_start_color = 1291;

    @ColorRes
    public static final int checkbox_themeable_attribute_color = 1292;

    /**
     * colorAccent here is 1293, while Theme_colorAccent in styleable is 7140; the same word in two
     * classes gives two unrelated numbers.
     */
    @ColorRes
    public static final int colorAccent = 1293;

    @ColorRes
    public static final int colorPrimary = 1294;

    @ColorRes
    public static final int colorPrimaryDark = 1295;

    @ColorRes
    public static final int color_f1 = 1296;

    @ColorRes
    public static final int color_f8 = 1297;

    @ColorRes
    public static final int common_33211F24 = 1298;

    @ColorRes
    public static final int common_FF783B0A = 1299;

    @ColorRes
    public static final int common_FF948272 = 1300;

    @ColorRes
    public static final int common_FFD47474 = 1301;

    @ColorRes
    public static final int common_FFDCDCDC = 1302;

    @ColorRes
    public static final int common_FFF9F9F9 = 1303;

    @ColorRes
    public static final int common_FFFA8D00 = 1304;

    @ColorRes
    public static final int common_FFFDFFEE = 1305;

    @ColorRes
    public static final int common_FFFF5324 = 1306;

    @ColorRes
    public static final int common_FFFF5A32 = 1307;

    @ColorRes
    public static final int common_FFFF5A32_alpha = 1308;

    @ColorRes
    public static final int common_FFFF5A32_alpha2 = 1309;

    @ColorRes
    public static final int common_bg = 1310;

    @ColorRes
    public static final int common_click_color = 1311;

    @ColorRes
    public static final int common_click_red_color = 1312;

    @ColorRes
    public static final int common_color_white_alpha_0_6 = 1313;

    @ColorRes
    public static final int common_end_red_color = 1314;

    @ColorRes
    public static final int common_gray = 1315;

    @ColorRes
    public static final int common_line = 1316;

    @ColorRes
    public static final int common_nav_black = 1317;

    @ColorRes
    public static final int common_red = 1318;

    @ColorRes
    public static final int common_select_red = 1319;

    @ColorRes
    public static final int common_shadow_color = 1320;

    @ColorRes
    public static final int common_start_red_color = 1321;

    @ColorRes
    public static final int common_tag_one_color = 1322;

    @ColorRes
    public static final int common_tag_one_light_color = 1323;

    @ColorRes
    public static final int common_tag_two_color = 1324;

    @ColorRes
    public static final int common_tag_two_light_color = 1325;

    @ColorRes
    public static final int common_unclick_red_color = 1326;

    @ColorRes
    public static final int custom_hint_txt_color = 1327;

    @ColorRes
    public static final int custom_light_txt_color = 1328;

    @ColorRes
    public static final int custom_light_txt_color_alpha = 1329;

    @ColorRes
    public static final int custom_line = 1330;

    @ColorRes
    public static final int custom_mid_txt_color = 1331;

    @ColorRes
    public static final int custom_txt_color = 1332;

    @ColorRes
    public static final int dadada = 1333;

    @ColorRes
    public static final int dcloud_slt_about_text_color = 1334;

    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 1335;

    @ColorRes
    public static final int design_box_stroke_color = 1336;

    @ColorRes
    public static final int design_dark_default_color_background = 1337;

    @ColorRes
    public static final int design_dark_default_color_error = 1338;

    @ColorRes
    public static final int design_dark_default_color_on_background = 1339;

    @ColorRes
    public static final int design_dark_default_color_on_error = 1340;

    @ColorRes
    public static final int design_dark_default_color_on_primary = 1341;

    @ColorRes
    public static final int design_dark_default_color_on_secondary = 1342;

    @ColorRes
    public static final int design_dark_default_color_on_surface = 1343;

    @ColorRes
    public static final int design_dark_default_color_primary = 1344;

    @ColorRes
    public static final int design_dark_default_color_primary_dark = 1345;

    @ColorRes
    public static final int design_dark_default_color_primary_variant = 1346;

    @ColorRes
    public static final int design_dark_default_color_secondary = 1347;

    @ColorRes
    public static final int design_dark_default_color_secondary_variant = 1348;

    @ColorRes
    public static final int design_dark_default_color_surface = 1349;

    @ColorRes
    public static final int design_default_color_background = 1350;

    @ColorRes
    public static final int design_default_color_error = 1351;

    @ColorRes
    public static final int design_default_color_on_background = 1352;

    @ColorRes
    public static final int design_default_color_on_error = 1353;

    @ColorRes
    public static final int design_default_color_on_primary = 1354;

    @ColorRes
    public static final int design_default_color_on_secondary = 1355;

    @ColorRes
    public static final int design_default_color_on_surface = 1356;

    @ColorRes
    public static final int design_default_color_primary = 1357;

    @ColorRes
    public static final int design_default_color_primary_dark = 1358;

    @ColorRes
    public static final int design_default_color_primary_variant = 1359;

    @ColorRes
    public static final int design_default_color_secondary = 1360;

    @ColorRes
    public static final int design_default_color_secondary_variant = 1361;

    @ColorRes
    public static final int design_default_color_surface = 1362;

    @ColorRes
    public static final int design_error = 1363;

    @ColorRes
    public static final int design_fab_shadow_end_color = 1364;

    @ColorRes
    public static final int design_fab_shadow_mid_color = 1365;

    @ColorRes
    public static final int design_fab_shadow_start_color = 1366;

    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 1367;

    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 1368;

    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 1369;

    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 1370;

    @ColorRes
    public static final int design_icon_tint = 1371;

    @ColorRes
    public static final int design_snackbar_background_color = 1372;

    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 1373;

    @ColorRes
    public static final int dim_foreground_disabled_material_light = 1374;

    @ColorRes
    public static final int dim_foreground_material_dark = 1375;

    @ColorRes
    public static final int dim_foreground_material_light = 1376;

    @ColorRes
    public static final int divide_line = 1377;

    @ColorRes
    public static final int e4e4e4 = 1378;

    @ColorRes
    public static final int emui_color_gray_1 = 1379;

    @ColorRes
    public static final int emui_color_gray_10 = 1380;

    @ColorRes
    public static final int emui_color_gray_7 = 1381;

    @ColorRes
    public static final int error_color_material_dark = 1382;

    @ColorRes
    public static final int error_color_material_light = 1383;

    @ColorRes
    public static final int ffffff = 1384;

    @ColorRes
    public static final int foreground_material_dark = 1385;

    @ColorRes
    public static final int foreground_material_light = 1386;

    @ColorRes
    public static final int highlighted_text_material_dark = 1387;

    @ColorRes
    public static final int highlighted_text_material_light = 1388;

    @ColorRes
    public static final int hint_foreground_material_dark = 1389;

    @ColorRes
    public static final int hint_foreground_material_light = 1390;

    @ColorRes
    public static final int home_bg = 1391;

    @ColorRes
    public static final int ic_back_press = 1392;

    @ColorRes
    public static final int image_pick_title_btn_normal = 1393;

    @ColorRes
    public static final int image_pick_title_btn_pressed = 1394;

    @ColorRes
    public static final int ime_background = 1395;

    @ColorRes
    public static final int ip_camera_pre = 1396;

    @ColorRes
    public static final int ip_color_accent = 1397;

    @ColorRes
    public static final int ip_color_press = 1398;

    @ColorRes
    public static final int ip_color_primary = 1399;

    @ColorRes
    public static final int ip_color_primary_dark = 1400;

    @ColorRes
    public static final int ip_color_primary_trans = 1401;

    @ColorRes
    public static final int ip_text_primary_inverted = 1402;

    @ColorRes
    public static final int ip_text_secondary_inverted = 1403;

    @ColorRes
    public static final int item_line = 1404;

    @ColorRes
    public static final int item_selected_bg = 1405;

    @ColorRes
    public static final int light_yellow_bg = 1406;

    @ColorRes
    public static final int material_blue_grey_800 = 1407;

    @ColorRes
    public static final int material_blue_grey_900 = 1408;

    @ColorRes
    public static final int material_blue_grey_950 = 1409;

    @ColorRes
    public static final int material_deep_teal_200 = 1410;

    @ColorRes
    public static final int material_deep_teal_500 = 1411;

    @ColorRes
    public static final int material_grey_100 = 1412;

    @ColorRes
    public static final int material_grey_300 = 1413;

    @ColorRes
    public static final int material_grey_50 = 1414;

    @ColorRes
    public static final int material_grey_600 = 1415;

    @ColorRes
    public static final int material_grey_800 = 1416;

    @ColorRes
    public static final int material_grey_850 = 1417;

    @ColorRes
    public static final int material_grey_900 = 1418;

    @ColorRes
    public static final int material_on_background_disabled = 1419;

    @ColorRes
    public static final int material_on_background_emphasis_high_type = 1420;

    @ColorRes
    public static final int material_on_background_emphasis_medium = 1421;

    @ColorRes
    public static final int material_on_primary_disabled = 1422;

    @ColorRes
    public static final int material_on_primary_emphasis_high_type = 1423;

    @ColorRes
    public static final int material_on_primary_emphasis_medium = 1424;

    @ColorRes
    public static final int material_on_surface_disabled = 1425;

    @ColorRes
    public static final int material_on_surface_emphasis_high_type = 1426;

    @ColorRes
    public static final int material_on_surface_emphasis_medium = 1427;

    @ColorRes
    public static final int material_on_surface_stroke = 1428;

    @ColorRes
    public static final int material_slider_active_tick_marks_color = 1429;

    @ColorRes
    public static final int material_slider_active_track_color = 1430;

    @ColorRes
    public static final int material_slider_halo_color = 1431;

    @ColorRes
    public static final int material_slider_inactive_tick_marks_color = 1432;

    @ColorRes
    public static final int material_slider_inactive_track_color = 1433;

    @ColorRes
    public static final int material_slider_thumb_color = 1434;

    @ColorRes
    public static final int mtrl_bottom_nav_colored_item_tint = 1435;

    @ColorRes
    public static final int mtrl_bottom_nav_colored_ripple_color = 1436;

    @ColorRes
    public static final int mtrl_bottom_nav_item_tint = 1437;

    @ColorRes
    public static final int mtrl_bottom_nav_ripple_color = 1438;

    @ColorRes
    public static final int mtrl_btn_bg_color_selector = 1439;

    @ColorRes
    public static final int mtrl_btn_ripple_color = 1440;

    @ColorRes
    public static final int mtrl_btn_stroke_color_selector = 1441;

    @ColorRes
    public static final int mtrl_btn_text_btn_bg_color_selector = 1442;

    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color = 1443;

    @ColorRes
    public static final int mtrl_btn_text_color_disabled = 1444;

    @ColorRes
    public static final int mtrl_btn_text_color_selector = 1445;

    @ColorRes
    public static final int mtrl_btn_transparent_bg_color = 1446;

    @ColorRes
    public static final int mtrl_calendar_item_stroke_color = 1447;

    @ColorRes
    public static final int mtrl_calendar_selected_range = 1448;

    @ColorRes
    public static final int mtrl_card_view_foreground = 1449;

    @ColorRes
    public static final int mtrl_card_view_ripple = 1450;

    @ColorRes
    public static final int mtrl_chip_background_color = 1451;

    @ColorRes
    public static final int mtrl_chip_close_icon_tint = 1452;

    @ColorRes
    public static final int mtrl_chip_ripple_color = 1453;

    @ColorRes
    public static final int mtrl_chip_surface_color = 1454;

    @ColorRes
    public static final int mtrl_chip_text_color = 1455;

    @ColorRes
    public static final int mtrl_choice_chip_background_color = 1456;

    @ColorRes
    public static final int mtrl_choice_chip_ripple_color = 1457;

    @ColorRes
    public static final int mtrl_choice_chip_text_color = 1458;

    @ColorRes
    public static final int mtrl_error = 1459;

    @ColorRes
    public static final int mtrl_fab_bg_color_selector = 1460;

    @ColorRes
    public static final int mtrl_fab_icon_text_color_selector = 1461;

    @ColorRes
    public static final int mtrl_fab_ripple_color = 1462;

    @ColorRes
    public static final int mtrl_filled_background_color = 1463;

    @ColorRes
    public static final int mtrl_filled_icon_tint = 1464;

    @ColorRes
    public static final int mtrl_filled_stroke_color = 1465;

    @ColorRes
    public static final int mtrl_indicator_text_color = 1466;

    @ColorRes
    public static final int mtrl_navigation_item_background_color = 1467;

    @ColorRes
    public static final int mtrl_navigation_item_icon_tint = 1468;

    @ColorRes
    public static final int mtrl_navigation_item_text_color = 1469;

    @ColorRes
    public static final int mtrl_on_primary_text_btn_text_color_selector = 1470;

    @ColorRes
    public static final int mtrl_outlined_icon_tint = 1471;

    @ColorRes
    public static final int mtrl_outlined_stroke_color = 1472;

    @ColorRes
    public static final int mtrl_popupmenu_overlay_color = 1473;

    @ColorRes
    public static final int mtrl_scrim_color = 1474;

    @ColorRes
    public static final int mtrl_tabs_colored_ripple_color = 1475;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector = 1476;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector_colored = 1477;

    @ColorRes
    public static final int mtrl_tabs_legacy_text_color_selector = 1478;

    @ColorRes
    public static final int mtrl_tabs_ripple_color = 1479;

    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 1480;

    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 1481;

    @ColorRes
    public static final int mtrl_textinput_disabled_color = 1482;

    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 1483;

    @ColorRes
    public static final int mtrl_textinput_focused_box_stroke_color = 1484;

    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 1485;

    @ColorRes
    public static final int nav_blue = 1486;

    @ColorRes
    public static final int nav_color = 1487;

    @ColorRes
    public static final int no_data_color = 1488;

    @ColorRes
    public static final int notification_action_color_filter = 1489;

    @ColorRes
    public static final int notification_icon_bg_color = 1490;

    @ColorRes
    public static final int notification_material_background_media_default_color = 1491;

    @ColorRes
    public static final int orange = 1492;

    @ColorRes
    public static final int pickerview_bgColor_default = 1493;

    @ColorRes
    public static final int pickerview_bgColor_overlay = 1494;

    @ColorRes
    public static final int pickerview_bg_topbar = 1495;

    @ColorRes
    public static final int pickerview_timebtn_nor = 1496;

    @ColorRes
    public static final int pickerview_timebtn_pre = 1497;

    @ColorRes
    public static final int pickerview_topbar_title = 1498;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_center = 1499;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_divider = 1500;

    @ColorRes
    public static final int pickerview_wheelview_textcolor_out = 1501;

    @ColorRes
    public static final int picture_color_20 = 1502;

    @ColorRes
    public static final int picture_color_20c064 = 1503;

    @ColorRes
    public static final int picture_color_394a3e = 1504;

    @ColorRes
    public static final int picture_color_4d = 1505;

    @ColorRes
    public static final int picture_color_4e4d4e = 1506;

    @ColorRes
    public static final int picture_color_529BeA = 1507;

    @ColorRes
    public static final int picture_color_53575e = 1508;

    @ColorRes
    public static final int picture_color_70 = 1509;

    @ColorRes
    public static final int picture_color_80 = 1510;

    @ColorRes
    public static final int picture_color_9b = 1511;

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
     * 1631 is the largest color value; the dimen class picks up its own block at 2460.
     */
    @ColorRes
    public static final int yellow_splash = 1631;

  }

  /**
   * Dimension constants from 2460 to 2482, 23 fields one apart.
   */
  public static final class dimen {
    @DimenRes
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 2460;

    @DimenRes
    public static final int ucrop_default_crop_rect_min_size = 2461;

    @DimenRes
    public static final int ucrop_height_crop_aspect_ratio_text = 2462;

    @DimenRes
    public static final int ucrop_height_divider_shadow = 2463;

    @DimenRes
    public static final int ucrop_height_horizontal_wheel_progress_line = 2464;

    @DimenRes
    public static final int ucrop_height_wrapper_controls = 2465;

    @DimenRes
    public static final int ucrop_height_wrapper_states = 2466;

    @DimenRes
    public static final int ucrop_margin_horizontal_wheel_progress_line = 2467;

    @DimenRes
    public static final int ucrop_margin_top_controls_text = 2468;

    @DimenRes
    public static final int ucrop_margin_top_widget_text = 2469;

    @DimenRes
    public static final int ucrop_padding_crop_frame = 2470;

    @DimenRes
    public static final int ucrop_progress_size = 2471;

    @DimenRes
    public static final int ucrop_size_dot_scale_text_view = 2472;

    @DimenRes
    public static final int ucrop_size_wrapper_rotate_button = 2473;

    @DimenRes
    public static final int ucrop_text_size_controls_text = 2474;

    @DimenRes
    public static final int ucrop_text_size_widget_text = 2475;

    @DimenRes
    public static final int ucrop_width_horizontal_wheel_progress_line = 2476;

    @DimenRes
    public static final int ucrop_width_middle_wheel_progress_line = 2477;

    @DimenRes
    public static final int upsdk_margin_l = 2478;

    @DimenRes
    public static final int upsdk_margin_m = 2479;

    @DimenRes
    public static final int upsdk_margin_xs = 2480;

    @DimenRes
    public static final int upsdk_master_body_2 = 2481;

    @DimenRes
    public static final int upsdk_master_subtitle = 2482;
  }
  /**
   * Six view id constants, 2483 to 2488, continuing one past the last dimen value. Each sits on
   * one line with its annotation, and the annotation binds to that field alone.
   */
  public static final class id {
    /**
     * refreshLayout and refresh_layout are distinct fields with distinct values, 2483 and 2484; an
     * id compared against one of them will not equal the other.
     */
    @IdRes public static final int refreshLayout = 2483;
    @IdRes public static final int refresh_layout = 2484;
    /**
     * The same pairing holds here: rvList is 2485 and rv_list is 2486, two separate numbers.
     */
    @IdRes public static final int rvList = 2485;
    @IdRes public static final int rv_list = 2486;
    @IdRes public static final int tab_filter = 2487;
    @IdRes public static final int viewpage = 2488;
  }

    /**
     * Seven layout constants, 3990 to 3996, one apart.
     */
    public static final class layout {
        @LayoutRes
        public static final int abc_action_bar_title_item = 3990;

        @LayoutRes
        public static final int abc_action_bar_up_container = 3991;

        @LayoutRes
        public static final int abc_action_bar_view_list_nav_layout = 3992;

        @LayoutRes
        public static final int abc_action_menu_item_layout = 3993;

        @LayoutRes
        public static final int abc_action_menu_layout = 3994;

        @LayoutRes
        public static final int abc_action_mode_bar = 3995;

        @LayoutRes
        public static final int abc_action_mode_close_item_material = 3996;

    }

    /**
     * A single menu constant at 4305; plurals follows at 4306 and string opens at 4307, so these
     * three classes form one unbroken run of numbers.
     */
    public static final class menu {

        @MenuRes
        public static final int ucrop_menu_activity = 4305;

    }

    /**
     * One plurals constant, 4306, the only value between the menu block and the string block.
     */
    public static final class plurals {

        @PluralsRes
        public static final int mtrl_badge_content_description = 4306;


    }

    /**
     * String constants from 4307 up to 4619, 313 fields one apart in declaration order.
     */
    public static final class string {
        @StringRes
        public static final int abc_action_bar_home_description = 4307;

        @StringRes
        public static final int abc_action_bar_home_description_format = 4308;

        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 4309;

        @StringRes
        public static final int abc_action_bar_up_description = 4310;

        @StringRes
        public static final int abc_action_menu_overflow_description = 4311;

        @StringRes
        public static final int abc_action_mode_done = 4312;

        @StringRes
        public static final int abc_activity_chooser_view_see_all = 4313;

        @StringRes
        public static final int abc_activitychooserview_choose_application = 4314;

        @StringRes
        public static final int abc_capital_off = 4315;

        @StringRes
        public static final int abc_capital_on = 4316;

        @StringRes
        public static final int abc_font_family_body_1_material = 4317;

        @StringRes
        public static final int abc_font_family_body_2_material = 4318;

        @StringRes
        public static final int abc_font_family_button_material = 4319;

        @StringRes
        public static final int abc_font_family_caption_material = 4320;

        @StringRes
        public static final int abc_font_family_display_1_material = 4321;

        @StringRes
        public static final int abc_font_family_display_2_material = 4322;

        @StringRes
        public static final int abc_font_family_display_3_material = 4323;

        @StringRes
        public static final int abc_font_family_display_4_material = 4324;

        @StringRes
        public static final int abc_font_family_headline_material = 4325;

        @StringRes
        public static final int abc_font_family_menu_material = 4326;

        @StringRes
        public static final int abc_font_family_subhead_material = 4327;

        @StringRes
        public static final int abc_font_family_title_material = 4328;

        @StringRes
        public static final int abc_menu_alt_shortcut_label = 4329;

        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 4330;

        @StringRes
        public static final int abc_menu_delete_shortcut_label = 4331;

        @StringRes
        public static final int abc_menu_enter_shortcut_label = 4332;

        @StringRes
        public static final int abc_menu_function_shortcut_label = 4333;

        @StringRes
        public static final int abc_menu_meta_shortcut_label = 4334;

        @StringRes
        public static final int abc_menu_shift_shortcut_label = 4335;

        @StringRes
        public static final int abc_menu_space_shortcut_label = 4336;

        @StringRes
        public static final int abc_menu_sym_shortcut_label = 4337;

        @StringRes
        public static final int abc_prepend_shortcut_label = 4338;

        @StringRes
        public static final int abc_search_hint = 4339;

        @StringRes
        public static final int abc_searchview_description_clear = 4340;

        @StringRes
        public static final int abc_searchview_description_query = 4341;

        @StringRes
        public static final int abc_searchview_description_search = 4342;

        @StringRes
        public static final int abc_searchview_description_submit = 4343;

        @StringRes
        public static final int abc_searchview_description_voice = 4344;

        @StringRes
        public static final int abc_shareactionprovider_share_with = 4345;

        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 4346;

        @StringRes
        public static final int abc_toolbar_collapse_description = 4347;

        @StringRes
        public static final int androidx_camera_default_config_provider = 4348;

        /**
         * app_name is 4349 and pos_app_name further down is 4551; two separate string constants,
         * not aliases of one another.
         */
        @StringRes
        public static final int app_name = 4349;

        @StringRes
        public static final int appbar_scrolling_view_behavior = 4350;

        @StringRes
        public static final int bottom_sheet_behavior = 4351;

        @StringRes
        public static final int brvah_app_name = 4352;

        @StringRes
        public static final int brvah_load_end = 4353;

        @StringRes
        public static final int brvah_load_failed = 4354;

        @StringRes
        public static final int brvah_loading = 4355;

        @StringRes
        public static final int character_counter_content_description = 4356;

        @StringRes
        public static final int character_counter_overflowed_content_description = 4357;

        @StringRes
        public static final int character_counter_pattern = 4358;

        @StringRes
        public static final int chip_text = 4359;

        @StringRes
        public static final int clear_text_end_icon_content_description = 4360;

        @StringRes
        public static final int dcloud_gallery_app_name = 4361;

        @StringRes
        public static final int error_icon_content_description = 4362;

        @StringRes
        public static final int exposed_dropdown_menu_content_description = 4363;

        @StringRes
        public static final int fab_transformation_scrim_behavior = 4364;

        @StringRes
        public static final int fab_transformation_sheet_behavior = 4365;

        @StringRes
        public static final int fgh_mask_bottom = 4366;

        @StringRes
        public static final int fgh_mask_top_pull = 4367;

        @StringRes
        public static final int fgh_mask_top_release = 4368;

        @StringRes
        public static final int fgh_text_game_over = 4369;

        @StringRes
        public static final int fgh_text_loading = 4370;

        @StringRes
        public static final int fgh_text_loading_failed = 4371;

        @StringRes
        public static final int fgh_text_loading_finish = 4372;

        @StringRes
        public static final int gesture_password_guide_creat_btn = 4373;

        @StringRes
        public static final int gesture_password_guide_text = 4374;

        @StringRes
        public static final int gesture_set_password_again = 4375;

        @StringRes
        public static final int hello_blank_fragment = 4376;

        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior = 4377;

        @StringRes
        public static final int hms_abort = 4378;

        @StringRes
        public static final int hms_abort_message = 4379;

        @StringRes
        public static final int hms_base_vmall = 4380;

        @StringRes
        public static final int hms_bindfaildlg_message = 4381;

        @StringRes
        public static final int hms_bindfaildlg_title = 4382;

        @StringRes
        public static final int hms_cancel = 4383;

        @StringRes
        public static final int hms_check_failure = 4384;

        @StringRes
        public static final int hms_check_no_update = 4385;

        @StringRes
        public static final int hms_checking = 4386;

        @StringRes
        public static final int hms_confirm = 4387;

        @StringRes
        public static final int hms_download_failure = 4388;

        @StringRes
        public static final int hms_download_no_space = 4389;

        @StringRes
        public static final int hms_download_retry = 4390;

        @StringRes
        public static final int hms_downloading = 4391;

        @StringRes
        public static final int hms_downloading_loading = 4392;

        @StringRes
        public static final int hms_downloading_new = 4393;

        @StringRes
        public static final int hms_gamebox_name = 4394;

        @StringRes
        public static final int hms_install = 4395;

        @StringRes
        public static final int hms_install_message = 4396;

        @StringRes
        public static final int hms_push_channel = 4397;

        @StringRes
        public static final int hms_push_google = 4398;

        @StringRes
        public static final int hms_push_vmall = 4399;

        @StringRes
        public static final int hms_retry = 4400;

        @StringRes
        public static final int hms_update = 4401;

        @StringRes
        public static final int hms_update_continue = 4402;

        @StringRes
        public static final int hms_update_message = 4403;

        @StringRes
        public static final int hms_update_message_new = 4404;

        @StringRes
        public static final int hms_update_nettype = 4405;

        @StringRes
        public static final int hms_update_title = 4406;

        @StringRes
        public static final int icon_content_description = 4407;

        @StringRes
        public static final int ip_all_images = 4408;

        @StringRes
        public static final int ip_complete = 4409;

        @StringRes
        public static final int ip_folder_image_count = 4410;

        @StringRes
        public static final int ip_origin = 4411;

        @StringRes
        public static final int ip_origin_size = 4412;

        @StringRes
        public static final int ip_photo_crop = 4413;

        @StringRes
        public static final int ip_preview = 4414;

        @StringRes
        public static final int ip_preview_count = 4415;

        @StringRes
        public static final int ip_preview_image_count = 4416;

        @StringRes
        public static final int ip_select_complete = 4417;

        @StringRes
        public static final int ip_select_limit = 4418;

        @StringRes
        public static final int item_view_role_description = 4419;

        @StringRes
        public static final int loading = 4420;

        @StringRes
        public static final int lockpattern_cancel_button_text = 4421;

        @StringRes
        public static final int lockpattern_confirm_button_text = 4422;

        @StringRes
        public static final int lockpattern_continue_button_text = 4423;

        @StringRes
        public static final int lockpattern_need_to_confirm = 4424;

        @StringRes
        public static final int lockpattern_need_to_unlock_wrong = 4425;

        @StringRes
        public static final int lockpattern_pattern_confirmed_sucess = 4426;

        @StringRes
        public static final int lockpattern_pattern_entered_header = 4427;

        @StringRes
        public static final int lockpattern_recording_incorrect_too_short = 4428;

        @StringRes
        public static final int lockpattern_recording_inprogress = 4429;

        @StringRes
        public static final int lockpattern_recording_intro_header_one = 4430;

        @StringRes
        public static final int lockpattern_recording_intro_header_two = 4431;

        @StringRes
        public static final int lockpattern_retry_button_text = 4432;

        @StringRes
        public static final int lockpattern_settings_help_how_to_record = 4433;

        @StringRes
        public static final int lockscreen_access_pattern_cell_added = 4434;

        @StringRes
        public static final int lockscreen_access_pattern_cleared = 4435;

        @StringRes
        public static final int lockscreen_access_pattern_detected = 4436;

        @StringRes
        public static final int lockscreen_access_pattern_start = 4437;

        @StringRes
        public static final int lockscreen_input_new_code = 4438;

        @StringRes
        public static final int lockscreen_input_old_code = 4439;

        @StringRes
        public static final int material_slider_range_end = 4440;

        @StringRes
        public static final int material_slider_range_start = 4441;

        @StringRes
        public static final int mtrl_badge_numberless_content_description = 4442;

        @StringRes
        public static final int mtrl_chip_close_icon_content_description = 4443;

        @StringRes
        public static final int mtrl_exceed_max_badge_number_content_description = 4444;

        @StringRes
        public static final int mtrl_exceed_max_badge_number_suffix = 4445;

        @StringRes
        public static final int mtrl_picker_a11y_next_month = 4446;

        @StringRes
        public static final int mtrl_picker_a11y_prev_month = 4447;

        @StringRes
        public static final int mtrl_picker_announce_current_selection = 4448;

        @StringRes
        public static final int mtrl_picker_cancel = 4449;

        @StringRes
        public static final int mtrl_picker_confirm = 4450;

        @StringRes
        public static final int mtrl_picker_date_header_selected = 4451;

        @StringRes
        public static final int mtrl_picker_date_header_title = 4452;

        @StringRes
        public static final int mtrl_picker_date_header_unselected = 4453;

        @StringRes
        public static final int mtrl_picker_day_of_week_column_header = 4454;

        @StringRes
        public static final int mtrl_picker_invalid_format = 4455;

        @StringRes
        public static final int mtrl_picker_invalid_format_example = 4456;

        @StringRes
        public static final int mtrl_picker_invalid_format_use = 4457;

        @StringRes
        public static final int mtrl_picker_invalid_range = 4458;

        @StringRes
        public static final int mtrl_picker_navigate_to_year_description = 4459;

        @StringRes
        public static final int mtrl_picker_out_of_range = 4460;

        @StringRes
        public static final int mtrl_picker_range_header_only_end_selected = 4461;

        @StringRes
        public static final int mtrl_picker_range_header_only_start_selected = 4462;

        @StringRes
        public static final int mtrl_picker_range_header_selected = 4463;

        @StringRes
        public static final int mtrl_picker_range_header_title = 4464;

        @StringRes
        public static final int mtrl_picker_range_header_unselected = 4465;

        @StringRes
        public static final int mtrl_picker_save = 4466;

        @StringRes
        public static final int mtrl_picker_text_input_date_hint = 4467;

        @StringRes
        public static final int mtrl_picker_text_input_date_range_end_hint = 4468;

        @StringRes
        public static final int mtrl_picker_text_input_date_range_start_hint = 4469;

        @StringRes
        public static final int mtrl_picker_text_input_day_abbr = 4470;

        @StringRes
        public static final int mtrl_picker_text_input_month_abbr = 4471;

        @StringRes
        public static final int mtrl_picker_text_input_year_abbr = 4472;

        @StringRes
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 4473;

        @StringRes
        public static final int mtrl_picker_toggle_to_day_selection = 4474;

        @StringRes
        public static final int mtrl_picker_toggle_to_text_input_mode = 4475;

        @StringRes
        public static final int mtrl_picker_toggle_to_year_selection = 4476;

        @StringRes
        public static final int password_toggle_content_description = 4477;

        @StringRes
        public static final int path_password_eye = 4478;

        @StringRes
        public static final int path_password_eye_mask_strike_through = 4479;

        @StringRes
        public static final int path_password_eye_mask_visible = 4480;

        @StringRes
        public static final int path_password_strike_through = 4481;

        @StringRes
        public static final int pickerview_cancel = 4482;

        @StringRes
        public static final int pickerview_day = 4483;

        @StringRes
        public static final int pickerview_hours = 4484;

        @StringRes
        public static final int pickerview_minutes = 4485;

        @StringRes
        public static final int pickerview_month = 4486;

        @StringRes
        public static final int pickerview_seconds = 4487;

        @StringRes
        public static final int pickerview_submit = 4488;

        @StringRes
        public static final int pickerview_year = 4489;

        @StringRes
        public static final int picture_all_audio = 4490;

        @StringRes
        public static final int picture_audio = 4491;

        @StringRes
        public static final int picture_audio_empty = 4492;

        @StringRes
        public static final int picture_audio_error = 4493;

        @StringRes
        public static final int picture_camera = 4494;

        @StringRes
        public static final int picture_camera_roll = 4495;

        @StringRes
        public static final int picture_camera_roll_num = 4496;

        @StringRes
        public static final int picture_cancel = 4497;

        @StringRes
        public static final int picture_choose_limit_seconds = 4498;

        @StringRes
        public static final int picture_choose_max_seconds = 4499;

        @StringRes
        public static final int picture_choose_min_seconds = 4500;

        @StringRes
        public static final int picture_completed = 4501;

        @StringRes
        public static final int picture_confirm = 4502;

        @StringRes
        public static final int picture_data_exception = 4503;

        @StringRes
        public static final int picture_data_null = 4504;

        @StringRes
        public static final int picture_done = 4505;

        @StringRes
        public static final int picture_done_front_num = 4506;

        @StringRes
        public static final int picture_empty = 4507;

        @StringRes
        public static final int picture_empty_audio_title = 4508;

        @StringRes
        public static final int picture_empty_title = 4509;

        @StringRes
        public static final int picture_error = 4510;

        @StringRes
        public static final int picture_gif_tag = 4511;

        @StringRes
        public static final int picture_go_setting = 4512;

        @StringRes
        public static final int picture_jurisdiction = 4513;

        @StringRes
        public static final int picture_know = 4514;

        @StringRes
        public static final int picture_long_chart = 4515;

        @StringRes
        public static final int picture_message_audio_max_num = 4516;

        @StringRes
        public static final int picture_message_max_num = 4517;

        @StringRes
        public static final int picture_message_video_max_num = 4518;

        @StringRes
        public static final int picture_min_img_num = 4519;

        @StringRes
        public static final int picture_min_video_num = 4520;

        @StringRes
        public static final int picture_not_crop_data = 4521;

        @StringRes
        public static final int picture_original_image = 4522;

        @StringRes
        public static final int picture_pause_audio = 4523;

        @StringRes
        public static final int picture_photo_camera = 4524;

        @StringRes
        public static final int picture_photo_pictures = 4525;

        @StringRes
        public static final int picture_photo_recording = 4526;

        @StringRes
        public static final int picture_photograph = 4527;

        @StringRes
        public static final int picture_play_audio = 4528;

        @StringRes
        public static final int picture_please = 4529;

        @StringRes
        public static final int picture_please_select = 4530;

        @StringRes
        public static final int picture_preview = 4531;

        @StringRes
        public static final int picture_preview_image_num = 4532;

        @StringRes
        public static final int picture_preview_num = 4533;

        @StringRes
        public static final int picture_prompt = 4534;

        @StringRes
        public static final int picture_prompt_content = 4535;

        @StringRes
        public static final int picture_quit_audio = 4536;

        @StringRes
        public static final int picture_record_video = 4537;

        @StringRes
        public static final int picture_recording_time_is_short = 4538;

        @StringRes
        public static final int picture_rule = 4539;

        @StringRes
        public static final int picture_save_error = 4540;

        @StringRes
        public static final int picture_save_success = 4541;

        @StringRes
        public static final int picture_select = 4542;

        @StringRes
        public static final int picture_send = 4543;

        @StringRes
        public static final int picture_send_num = 4544;

        @StringRes
        public static final int picture_stop_audio = 4545;

        @StringRes
        public static final int picture_take_picture = 4546;

        @StringRes
        public static final int picture_tape = 4547;

        @StringRes
        public static final int picture_video_error = 4548;

        @StringRes
        public static final int picture_video_toast = 4549;

        @StringRes
        public static final int picture_warning = 4550;

        @StringRes
        public static final int pos_app_name = 4551;

        @StringRes
        public static final int pos_merchant_txt = 4552;

        @StringRes
        public static final int pos_performance = 4553;

        @StringRes
        public static final int push_cat_body = 4554;

        @StringRes
        public static final int push_cat_head = 4555;

        @StringRes
        public static final int search_menu_title = 4556;

        @StringRes
        public static final int setting_camera_permission = 4557;

        @StringRes
        public static final int setting_loaction_permission = 4558;

        @StringRes
        public static final int setting_storge_permission = 4559;

        @StringRes
        public static final int srl_component_falsify = 4560;

        @StringRes
        public static final int srl_content_empty = 4561;

        @StringRes
        public static final int srl_footer_failed = 4562;

        @StringRes
        public static final int srl_footer_finish = 4563;

        @StringRes
        public static final int srl_footer_loading = 4564;

        @StringRes
        public static final int srl_footer_nothing = 4565;

        @StringRes
        public static final int srl_footer_pulling = 4566;

        @StringRes
        public static final int srl_footer_refreshing = 4567;

        @StringRes
        public static final int srl_footer_release = 4568;

        @StringRes
        public static final int srl_header_failed = 4569;

        @StringRes
        public static final int srl_header_finish = 4570;

        @StringRes
        public static final int srl_header_loading = 4571;

        @StringRes
        public static final int srl_header_pulling = 4572;

        @StringRes
        public static final int srl_header_refreshing = 4573;

        @StringRes
        public static final int srl_header_release = 4574;

        @StringRes
        public static final int srl_header_secondary = 4575;

        @StringRes
        public static final int srl_header_update = 4576;

        @StringRes
        public static final int status_bar_notification_info_overflow = 4577;

        @StringRes
        public static final int stream_my = 4578;

        @StringRes
        public static final int system_default_channel = 4579;

        @StringRes
        public static final int ucrop_crop = 4580;

        @StringRes
        public static final int ucrop_error_input_data_is_absent = 4581;

        @StringRes
        public static final int ucrop_gif_tag = 4582;

        @StringRes
        public static final int ucrop_label_edit_photo = 4583;

        @StringRes
        public static final int ucrop_label_original = 4584;

        @StringRes
        public static final int ucrop_menu_crop = 4585;

        @StringRes
        public static final int ucrop_mutate_exception_hint = 4586;

        @StringRes
        public static final int ucrop_rotate = 4587;

        @StringRes
        public static final int ucrop_scale = 4588;

        @StringRes
        public static final int umeng_socialize_sharetodouban = 4589;

        @StringRes
        public static final int umeng_socialize_sharetolinkin = 4590;

        @StringRes
        public static final int umeng_socialize_sharetorenren = 4591;

        @StringRes
        public static final int umeng_socialize_sharetosina = 4592;

        @StringRes
        public static final int umeng_socialize_sharetotencent = 4593;

        @StringRes
        public static final int umeng_socialize_sharetotwitter = 4594;

        @StringRes
        public static final int upsdk_app_dl_installing = 4595;

        @StringRes
        public static final int upsdk_app_download_info_new = 4596;

        @StringRes
        public static final int upsdk_app_download_installing = 4597;

        @StringRes
        public static final int upsdk_app_size = 4598;

        @StringRes
        public static final int upsdk_app_version = 4599;

        @StringRes
        public static final int upsdk_appstore_install = 4600;

        @StringRes
        public static final int upsdk_apptouch_store_url = 4601;

        @StringRes
        public static final int upsdk_cancel = 4602;

        @StringRes
        public static final int upsdk_checking_update_prompt = 4603;

        @StringRes
        public static final int upsdk_choice_update = 4604;

        @StringRes
        public static final int upsdk_connect_server_fail_prompt_toast = 4605;

        @StringRes
        public static final int upsdk_detail = 4606;

        @StringRes
        public static final int upsdk_getting_message_fail_prompt_toast = 4607;

        @StringRes
        public static final int upsdk_no_available_network_prompt_toast = 4608;

        @StringRes
        public static final int upsdk_ota_app_name = 4609;

        @StringRes
        public static final int upsdk_ota_cancel = 4610;

        @StringRes
        public static final int upsdk_ota_force_cancel_new = 4611;

        @StringRes
        public static final int upsdk_ota_notify_updatebtn = 4612;

        @StringRes
        public static final int upsdk_ota_title = 4613;

        @StringRes
        public static final int upsdk_storage_utils = 4614;

        @StringRes
        public static final int upsdk_store_url = 4615;

        @StringRes
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 4616;

        @StringRes
        public static final int upsdk_third_app_dl_install_failed = 4617;

        @StringRes
        public static final int upsdk_third_app_dl_sure_cancel_download = 4618;

        /**
         * 4619 is the top of the string block; the first style constant takes 4620.
         */
        @StringRes
        public static final int upsdk_update_check_no_new_version = 4619;

    }

  /**
   * Style constants starting at 4620. Fields here use the name=value form without spaces and,
   * partway down, switch from decimal to hexadecimal literals; both notations give the same kind
   * of int constant.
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
     * 4707 is the last decimal literal in this class; the constants that follow are written in
     * hexadecimal.
     */
    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog=4707;


    /**
     * 0x1264 equals 4096 + 512 + 96 + 4 = 4708, one past the 4707 above, so the run continues
     * unbroken across the change of notation.
     */
    @StyleRes
    public static final int Base_Theme_AppCompat_DialogWhenLarge=0x1264;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_Alert=0x1265;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x1266;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x1267;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light=0x1268;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x1269;

    /**
     * Hexadecimal digits a to f keep the count going past 9: 0x1269 is 4713 and this 0x126a is
     * 4714.
     */
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog=0x126a;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x126b;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x126c;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x126d;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x126e;

    @StyleRes
    public static final int Base_Theme_MaterialComponents=0x126f;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Bridge=0x1270;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_CompactMenu=0x1271;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog=0x1272;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0x1273;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Alert=0x1274;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0x1275;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0x1276;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0x1277;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light=0x1278;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Bridge=0x1279;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0x127a;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x127b;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog=0x127c;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=0x127d;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=0x127e;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=0x127f;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=0x1280;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=0x1281;

    /**
     * 0x1282 is 4738, which is 0x1264 (4708) plus 0x1e (30), matching the 30 fields declared
     * between them.
     */
    @StyleRes
    public static final int Base_Theme_NoActionBar=0x1282;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Dialog=0x1283;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Light_Dialog=0x1284;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView=0x1285;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_EditText=0x1286;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=0x1287;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=0x1288;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x1289;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents=0x128a;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Bridge=0x128b;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog=0x128c;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=0x128d;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light=0x128e;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=0x128f;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x1290;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=0x1291;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=0x1292;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=0x1293;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat=0x1294;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Dialog=0x1295;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light=0x1296;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x1297;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents=0x1298;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Dialog=0x1299;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light=0x129a;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=0x129b;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat=0x129c;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat_Light=0x129d;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat=0x129e;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat_Light=0x129f;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat=0x12a0;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat_Light=0x12a1;

    @StyleRes
    public static final int Base_V26_Widget_AppCompat_Toolbar=0x12a2;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat=0x12a3;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat_Light=0x12a4;

    @StyleRes
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x12a5;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat=0x12a6;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Dialog=0x12a7;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light=0x12a8;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x12a9;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x12aa;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_EditText=0x12ab;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_Toolbar=0x12ac;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar=0x12ad;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_Solid=0x12ae;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x12af;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabText=0x12b0;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabView=0x12b1;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton=0x12b2;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x12b3;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x12b4;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionMode=0x12b5;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActivityChooserView=0x12b6;

    @StyleRes
    public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x12b7;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button=0x12b8;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar=0x12b9;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0x12ba;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless=0x12bb;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0x12bc;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x12bd;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Colored=0x12be;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Small=0x12bf;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x12c0;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0x12c1;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x12c2;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x12c3;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x12c4;

    @StyleRes
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x12c5;

    @StyleRes
    public static final int Base_Widget_AppCompat_EditText=0x12c6;

    @StyleRes
    public static final int Base_Widget_AppCompat_ImageButton=0x12c7;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar=0x12c8;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0x12c9;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0x12ca;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0x12cb;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x12cc;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0x12cd;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu=0x12ce;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0x12cf;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListMenuView=0x12d0;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListPopupWindow=0x12d1;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView=0x12d2;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_DropDown=0x12d3;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_Menu=0x12d4;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu=0x12d5;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow=0x12d6;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupWindow=0x12d7;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar=0x12d8;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=0x12d9;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar=0x12da;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Indicator=0x12db;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Small=0x12dc;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView=0x12dd;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x12de;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar=0x12df;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar_Discrete=0x12e0;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner=0x12e1;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner_Underlined=0x12e2;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView=0x12e3;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x12e4;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar=0x12e5;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x12e6;

    @StyleRes
    public static final int Base_Widget_Design_TabLayout=0x12e7;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=0x12e8;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_CheckedTextView=0x12e9;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Chip=0x12ea;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu=0x12eb;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=0x12ec;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x12ed;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=0x12ee;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Slider=0x12ef;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputEditText=0x12f0;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputLayout=0x12f1;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextView=0x12f2;

    /**
     * 0x12f3 is 4851; counting from 0x1264 (4708) adds 0xf3 - 0x64 = 143, in step with the fields
     * above.
     */
    @StyleRes
    public static final int BottomDialogStyle=0x12f3;

    @StyleRes
    public static final int CardView=0x12f4;

    @StyleRes
    public static final int CardView_Dark=0x12f5;

    @StyleRes
    public static final int CardView_Light=0x12f6;

    @StyleRes
    public static final int DCloudTheme=0x12f7;

    @StyleRes
    public static final int DeviceDefault=0x12f8;

    @StyleRes
    public static final int DeviceDefault_Light=0x12f9;

    @StyleRes
    public static final int EmptyTheme=0x12fa;

    @StyleRes
    public static final int ImagePickerTheme=0x12fb;

    @StyleRes
    public static final int ImagePickerThemeFullScreen=0x12fc;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents=0x12fd;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x12fe;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x12ff;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x1300;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x1301;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x1302;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x1303;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x1304;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x1305;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x1306;

    @StyleRes
    public static final int NotificationText=0x1307;

    @StyleRes
    public static final int NotificationText_Dark=0x1308;

    @StyleRes
    public static final int NotificationTitle=0x1309;

    @StyleRes
    public static final int NotificationTitle_Dark=0x130a;

    @StyleRes
    public static final int OpenStreamAppTransferActivityTheme=0x130b;

    @StyleRes
    public static final int PictureThemeDialogFragmentAnim=0x130c;

    @StyleRes
    public static final int PictureThemeDialogWindowStyle=0x130d;

    @StyleRes
    public static final int PictureThemeWindowStyle=0x130e;

    @StyleRes
    public static final int Picture_Theme_AlertDialog=0x130f;

    @StyleRes
    public static final int Picture_Theme_Dialog=0x1310;

    @StyleRes
    public static final int Picture_Theme_Dialog_AudioStyle=0x1311;

    @StyleRes
    public static final int Picture_Theme_Translucent=0x1312;

    @StyleRes
    public static final int Platform_AppCompat=0x1313;

    @StyleRes
    public static final int Platform_AppCompat_Light=0x1314;

    @StyleRes
    public static final int Platform_MaterialComponents=0x1315;

    @StyleRes
    public static final int Platform_MaterialComponents_Dialog=0x1316;

    @StyleRes
    public static final int Platform_MaterialComponents_Light=0x1317;

    @StyleRes
    public static final int Platform_MaterialComponents_Light_Dialog=0x1318;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat=0x1319;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Dark=0x131a;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Light=0x131b;

    @StyleRes
    public static final int Platform_V11_AppCompat=0x131c;

    @StyleRes
    public static final int Platform_V11_AppCompat_Light=0x131d;

    @StyleRes
    public static final int Platform_V14_AppCompat=0x131e;

    @StyleRes
    public static final int Platform_V14_AppCompat_Light=0x131f;

    @StyleRes
    public static final int Platform_V21_AppCompat=0x1320;

    @StyleRes
    public static final int Platform_V21_AppCompat_Light=0x1321;

    @StyleRes
    public static final int Platform_V25_AppCompat=0x1322;

    @StyleRes
    public static final int Platform_V25_AppCompat_Light=0x1323;

    @StyleRes
    public static final int Platform_Widget_AppCompat_Spinner=0x1324;

    @StyleRes
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x1325;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x1326;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow=0x1327;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x1328;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x1329;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x132a;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x132b;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x132c;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x132d;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x132e;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x132f;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x1330;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x1331;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x1332;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x1333;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x1334;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x1335;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x1336;

    @StyleRes
    public static final int ShapeAppearanceOverlay=0x1337;

    @StyleRes
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x1338;

    @StyleRes
    public static final int ShapeAppearanceOverlay_BottomRightCut=0x1339;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Cut=0x133a;

    @StyleRes
    public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x133b;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x133c;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x133d;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x133e;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x133f;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x1340;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x1341;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x1342;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x1343;

    @StyleRes
    public static final int ShapeAppearanceOverlay_TopLeftCut=0x1344;

    @StyleRes
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x1345;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents=0x1346;

    /**
     * 0x1347 is 4935, the largest style value; the 228 hexadecimal fields from 0x1264 onward each
     * add one to the previous.
     */
    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x1347;

  }
  /**
   * Styleable constants, from 5624 to 7310. In this class source order does not always follow
   * numeric order, and later declarations name several fields at once.
   */
  public static final class styleable {
    /**
     * Ten constants, 5624 to 5633, one per field in source order.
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
    /**
     * Seven values here, 5634 through 5640.
     */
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
     * Three values, 5641 to 5643.
     */
    @StyleableRes
    public static final int BallPulseFooter_srlAnimatingColor = 5641;
    @StyleableRes
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 5642;
    @StyleableRes
    public static final int BallPulseFooter_srlNormalColor = 5643;
    /**
     * Fifteen fields, 5644 through 5658, since 5644 + 14 = 5658.
     */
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
    /**
     * A lone entry at 5659 between two runs of the same sequence.
     */
    @StyleableRes
    public static final int BarcodeScannerView_shouldScaleToFill = 5659;
    @StyleableRes
    public static final int BezierRadarHeader_srlAccentColor = 5660;
    @StyleableRes
    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 5661;
    @StyleableRes
    public static final int BezierRadarHeader_srlPrimaryColor = 5662;
    /**
     * Eleven fields, 5663 to 5673.
     */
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
    /**
     * Twelve fields, 5674 to 5685.
     */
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
     * Thirteen values, 5686 through 5698.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_android_elevation = 5686;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_backgroundTint = 5687;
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
    /**
     * Nine fields, 5700 to 5708, following the single 5699 just above.
     */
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
    /**
     * Five values, 5709 to 5713.
     */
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
    /**
     * Thirteen fields, 5714 to 5726.
     */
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
     * Forty-one fields, 5727 through 5767; 5727 + 40 = 5767.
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
     * Seven values, 5768 to 5774.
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
    /**
     * Eighteen fields, 5775 to 5792.
     */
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
    /**
     * Twenty-two fields, 5793 to 5814, under a prefix different from the block above but with many
     * of the same suffixes, each with its own number.
     */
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
    /**
     * Seventeen fields, 5815 through 5831.
     */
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
     * These two continue the same run at 5832 and 5833 under a longer prefix.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5832;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5833;
    /**
     * Three values, 5834 to 5836.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 5834;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 5835;
    @StyleableRes
    public static final int ColorStateListItem_android_color = 5836;
    /**
     * Thirty-two fields, 5837 to 5868.
     */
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
    /**
     * Four values, 5869 to 5872.
     */
    @StyleableRes
    public static final int CompoundButton_android_button = 5869;
    @StyleableRes
    public static final int CompoundButton_buttonCompat = 5870;
    @StyleableRes
    public static final int CompoundButton_buttonTint = 5871;
    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 5872;
    /**
     * Declared before the next group but numbered above it: these six take 5983 to 5988, while the
     * 77 fields after them take 5906 to 5982, ending one below this group's first value. Since
     * each field is an independent constant, source order has no effect on the values.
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
    /**
     * Seventy-seven fields, 5906 through 5982; 5906 + 76 = 5982.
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
     * Seven values, 6191 to 6197; the two fields declared after them sit below this range.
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
     * Numbered below the fields declared just before it: 6190 here and 6189 on the next field, so
     * this prefix as a whole covers 6189 through 6197.
     */
    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 6190;
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 6189;
    /**
     * Six values, 6198 to 6203, starting one past the 6197 above.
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
    /**
     * Nine fields, 6204 to 6212.
     */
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
    /**
     * Eight fields, 6213 to 6220.
     */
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
    /**
     * Three values, 6221 to 6223.
     */
    @StyleableRes
    public static final int DropBoxHeader_dhDrawable1 = 6221;
    @StyleableRes
    public static final int DropBoxHeader_dhDrawable2 = 6222;
    @StyleableRes
    public static final int DropBoxHeader_dhDrawable3 = 6223;
    /**
     * Five fields, 6224 to 6228, then two more at 6229 and 6230 under a longer prefix.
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
    @StyleableRes
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6229;
    @StyleableRes
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6230;
    /**
     * Seventeen fields, 6231 to 6247, then one more at 6248 under a longer prefix.
     */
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
    @StyleableRes
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6248;
    /**
     * Two values, 6249 and 6250.
     */
    @StyleableRes
    public static final int FlowLayout_itemSpacing = 6249;
    @StyleableRes
    public static final int FlowLayout_lineSpacing = 6250;
    /**
     * Six values, 6251 to 6256.
     */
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
     * Ten fields, 6257 to 6266; five carry an android_ infix and five don't, and each of the ten
     * has its own number.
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
    /**
     * Three values, 6267 to 6269.
     */
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground = 6267;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity = 6268;
    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 6269;
    /**
     * Five fields across two prefixes, 6270 through 6274.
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
    /**
     * Two values, 6275 and 6276, then fourteen more from 6277 to 6290 under the next prefix.
     */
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
    /**
     * Three values, 6291 to 6293.
     */
    @StyleableRes
    public static final int GIFVIEW_authPlay = 6291;
    @StyleableRes
    public static final int GIFVIEW_gifSrc = 6292;
    @StyleableRes
    public static final int GIFVIEW_playCount = 6293;
    /**
     * Twelve fields, 6294 to 6305, followed by two at 6306 and 6307.
     */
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
    /**
     * Two values, 6308 and 6309.
     */
    @StyleableRes
    public static final int GuideIndicator_selectedRes = 6308;
    @StyleableRes
    public static final int GuideIndicator_unSelectedRes = 6309;
    /**
     * Thirteen fields, 6310 to 6322.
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
    @StyleableRes
    public static final int HcFrameLayout_hc_soildColor = 6319;
    @StyleableRes
    public static final int HcFrameLayout_hc_startColor = 6320;
    @StyleableRes
    public static final int HcFrameLayout_hc_strokeColor = 6321;
    @StyleableRes
    public static final int HcFrameLayout_hc_strokeWidth = 6322;
    /**
     * Three values, 6323 to 6325.
     */
    @StyleableRes
    public static final int HcLineView_hc_leftPadding = 6323;
    @StyleableRes
    public static final int HcLineView_hc_lineBg = 6324;
    @StyleableRes
    public static final int HcLineView_hc_rightPadding = 6325;
    /**
     * Thirteen fields, 6326 to 6338, with the same thirteen suffixes as the block at 6310, each
     * under a different prefix and number.
     */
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
     * Seven values, 6339 to 6345.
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
    /**
     * Thirteen fields again, 6346 to 6358, repeating the suffix set under a third prefix.
     */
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
     * Seven values, 6359 to 6365, reusing only the first seven suffixes of the thirteen-field
     * blocks above.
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
        @StyleableRes
        public static final int MaterialCardView_shapeAppearanceOverlay = 6629,
                MaterialCardView_state_dragged = 6630,
                MaterialCardView_strokeColor = 6631,
                MaterialCardView_strokeWidth = 6632;
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 6633,
                MaterialCheckBox_useMaterialThemeColors = 6634;
        /**
         * Six fields in one declaration, 6635 through 6640.
         */
        @StyleableRes
        public static final int MaterialHeader_mProgressColor = 6635,
                MaterialHeader_mhPrimaryColor = 6636,
                MaterialHeader_mhScrollableWhenRefreshing = 6637,
                MaterialHeader_mhShadowColor = 6638,
                MaterialHeader_mhShadowRadius = 6639,
                MaterialHeader_mhShowBezierWave = 6640;
        @StyleableRes
        public static final int MaterialRadioButton_buttonTint = 6641,
                MaterialRadioButton_useMaterialThemeColors = 6642;
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 6643,
                MaterialShape_shapeAppearanceOverlay = 6644;
        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 6645,
                MaterialTextAppearance_lineHeight = 6646;
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 6647,
                MaterialTextView_android_textAppearance = 6648,
                MaterialTextView_lineHeight = 6649;
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 6650,
                MenuGroup_android_enabled = 6651,
                MenuGroup_android_id = 6652,
                MenuGroup_android_menuCategory = 6653,
                MenuGroup_android_orderInCategory = 6654,
                MenuGroup_android_visible = 6655;
        /**
         * Twenty-three fields in one declaration, 6656 to 6678; 6656 + 22 = 6678.
         */
        @StyleableRes
        public static final int MenuItem_actionLayout = 6656,
                MenuItem_actionProviderClass = 6657,
                MenuItem_actionViewClass = 6658,
                MenuItem_alphabeticModifiers = 6659,
                MenuItem_android_alphabeticShortcut = 6660,
                MenuItem_android_checkable = 6661,
                MenuItem_android_checked = 6662,
                MenuItem_android_enabled = 6663,
                MenuItem_android_icon = 6664,
                MenuItem_android_id = 6665,
                MenuItem_android_menuCategory = 6666,
                MenuItem_android_numericShortcut = 6667,
                MenuItem_android_onClick = 6668,
                MenuItem_android_orderInCategory = 6669,
                MenuItem_android_title = 6670,
                MenuItem_android_titleCondensed = 6671,
                MenuItem_android_visible = 6672,
                MenuItem_contentDescription = 6673,
                MenuItem_iconTint = 6674,
                MenuItem_iconTintMode = 6675,
                MenuItem_numericModifiers = 6676,
                MenuItem_showAsAction = 6677,
                MenuItem_tooltipText = 6678;
        /**
         * Nine fields, 6679 to 6687, directly after the 6678 that closes the declaration above.
         */
        @StyleableRes
        public static final int MenuView_android_headerBackground = 6679,
                MenuView_android_horizontalDivider = 6680,
                MenuView_android_itemBackground = 6681,
                MenuView_android_itemIconDisabledAlpha = 6682,
                MenuView_android_itemTextAppearance = 6683,
                MenuView_android_verticalDivider = 6684,
                MenuView_android_windowAnimationStyle = 6685,
                MenuView_preserveIconSpacing = 6686,
                MenuView_subMenuArrow = 6687;
        @StyleableRes
        public static final int MockView_mock_diagonalsColor = 6688,
                MockView_mock_label = 6689,
                MockView_mock_labelBackgroundColor = 6690,
                MockView_mock_labelColor = 6691,
                MockView_mock_showDiagonals = 6692,
                MockView_mock_showLabel = 6693;
        @StyleableRes
        public static final int Motion_animate_relativeTo = 6694,
                Motion_drawPath = 6695,
                Motion_motionPathRotate = 6696,
                Motion_motionStagger = 6697,
                Motion_pathMotionArc = 6698,
                Motion_transitionEasing = 6699;
        @StyleableRes
        public static final int MotionHelper_onHide = 6700,
                MotionHelper_onShow = 6701;
        @StyleableRes
        public static final int MotionLayout_applyMotionScene = 6702,
                MotionLayout_currentState = 6703,
                MotionLayout_layoutDescription = 6704,
                MotionLayout_motionDebug = 6705,
                MotionLayout_motionProgress = 6706,
                MotionLayout_showPaths = 6707;
        @StyleableRes
        public static final int MotionScene_defaultDuration = 6708,
                MotionScene_layoutDuringTransition = 6709;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 6710,
                MotionTelltales_telltales_tailScale = 6711,
                MotionTelltales_telltales_velocityMode = 6712;
        @StyleableRes
        public static final int MountainSceneView_msvPrimaryColor = 6713,
                MountainSceneView_msvViewportHeight = 6714;
        @StyleableRes
        public static final int MsgView_mv_backgroundColor = 6715,
                MsgView_mv_cornerRadius = 6716,
                MsgView_mv_isRadiusHalfHeight = 6717,
                MsgView_mv_isWidthHeightEqual = 6718,
                MsgView_mv_strokeColor = 6719,
                MsgView_mv_strokeWidth = 6720;
        /**
         * Twenty-one fields in one declaration, 6721 through 6741.
         */
        @StyleableRes
        public static final int NavigationView_android_background = 6721,
                NavigationView_android_fitsSystemWindows = 6722,
                NavigationView_android_maxWidth = 6723,
                NavigationView_elevation = 6724,
                NavigationView_headerLayout = 6725,
                NavigationView_itemBackground = 6726,
                NavigationView_itemHorizontalPadding = 6727,
                NavigationView_itemIconPadding = 6728,
                NavigationView_itemIconSize = 6729,
                NavigationView_itemIconTint = 6730,
                NavigationView_itemMaxLines = 6731,
                NavigationView_itemShapeAppearance = 6732,
                NavigationView_itemShapeAppearanceOverlay = 6733,
                NavigationView_itemShapeFillColor = 6734,
                NavigationView_itemShapeInsetBottom = 6735,
                NavigationView_itemShapeInsetEnd = 6736,
                NavigationView_itemShapeInsetStart = 6737,
                NavigationView_itemShapeInsetTop = 6738,
                NavigationView_itemTextAppearance = 6739,
                NavigationView_itemTextColor = 6740,
                NavigationView_menu = 6741;
        @StyleableRes
        public static final int OnClick_clickAction = 6742,
                OnClick_targetId = 6743;
        /**
         * Twelve fields, 6744 to 6755.
         */
        @StyleableRes
        public static final int OnSwipe_dragDirection = 6744,
                OnSwipe_dragScale = 6745,
                OnSwipe_dragThreshold = 6746,
                OnSwipe_limitBoundsTo = 6747,
                OnSwipe_maxAcceleration = 6748,
                OnSwipe_maxVelocity = 6749,
                OnSwipe_moveWhenScrollAtTop = 6750,
                OnSwipe_nestedScrollFlags = 6751,
                OnSwipe_onTouchUp = 6752,
                OnSwipe_touchAnchorId = 6753,
                OnSwipe_touchAnchorSide = 6754,
                OnSwipe_touchRegionId = 6755;
        @StyleableRes
        public static final int PhoenixHeader_phAccentColor = 6756,
                PhoenixHeader_phPrimaryColor = 6757;
        @StyleableRes
        public static final int PictureLongScaleImageView_assetName = 6758,
                PictureLongScaleImageView_panEnabled = 6759,
                PictureLongScaleImageView_quickScaleEnabled = 6760,
                PictureLongScaleImageView_src = 6761,
                PictureLongScaleImageView_tileBackgroundColor = 6762,
                PictureLongScaleImageView_zoomEnabled = 6763;
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 6764,
                PopupWindow_android_popupBackground = 6765,
                PopupWindow_overlapAnchor = 6766;
        /**
         * Single-field declarations can sit between multi-field ones; the numbering just
         * continues, here 6767 and 6768 on the next field.
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 6767;
        @StyleableRes
        public static final int PreviewView_implementationMode = 6768;
        /**
         * Five values, 6769 to 6773.
         */
        @StyleableRes
        public static final int PropertySet_android_alpha = 6769,
                PropertySet_android_visibility = 6770,
                PropertySet_layout_constraintTag = 6771,
                PropertySet_motionProgress = 6772,
                PropertySet_visibilityMode = 6773;
        @StyleableRes
        public static final int RangeSlider_values = 6774;
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 6775,
                RecycleListView_paddingTopNoTitle = 6776;
        /**
         * Twelve fields, 6777 to 6788.
         */
        @StyleableRes
        public static final int RecyclerView_android_clipToPadding = 6777,
                RecyclerView_android_descendantFocusability = 6778,
                RecyclerView_android_orientation = 6779,
                RecyclerView_fastScrollEnabled = 6780,
                RecyclerView_fastScrollHorizontalThumbDrawable = 6781,
                RecyclerView_fastScrollHorizontalTrackDrawable = 6782,
                RecyclerView_fastScrollVerticalThumbDrawable = 6783,
                RecyclerView_fastScrollVerticalTrackDrawable = 6784,
                RecyclerView_layoutManager = 6785,
                RecyclerView_reverseLayout = 6786,
                RecyclerView_spanCount = 6787,
                RecyclerView_stackFromEnd = 6788;
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 6789;
        @StyleableRes
        public static final int ScrollFloatinigView_scrollEnable = 6790;
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6791;
        /**
         * Seventeen fields, 6792 through 6808.
         */
        @StyleableRes
        public static final int SearchView_android_focusable = 6792,
                SearchView_android_imeOptions = 6793,
                SearchView_android_inputType = 6794,
                SearchView_android_maxWidth = 6795,
                SearchView_closeIcon = 6796,
                SearchView_commitIcon = 6797,
                SearchView_defaultQueryHint = 6798,
                SearchView_goIcon = 6799,
                SearchView_iconifiedByDefault = 6800,
                SearchView_layout = 6801,
                SearchView_queryBackground = 6802,
                SearchView_queryHint = 6803,
                SearchView_searchHintIcon = 6804,
                SearchView_searchIcon = 6805,
                SearchView_submitBackground = 6806,
                SearchView_suggestionRowLayout = 6807,
                SearchView_voiceIcon = 6808;
        /**
         * Twenty-four fields, 6809 to 6832.
         */
        @StyleableRes
        public static final int SegmentTabLayout_tl_bar_color = 6809,
                SegmentTabLayout_tl_bar_stroke_color = 6810,
                SegmentTabLayout_tl_bar_stroke_width = 6811,
                SegmentTabLayout_tl_divider_color = 6812,
                SegmentTabLayout_tl_divider_padding = 6813,
                SegmentTabLayout_tl_divider_width = 6814,
                SegmentTabLayout_tl_indicator_anim_duration = 6815,
                SegmentTabLayout_tl_indicator_anim_enable = 6816,
                SegmentTabLayout_tl_indicator_bounce_enable = 6817,
                SegmentTabLayout_tl_indicator_color = 6818,
                SegmentTabLayout_tl_indicator_corner_radius = 6819,
                SegmentTabLayout_tl_indicator_height = 6820,
                SegmentTabLayout_tl_indicator_margin_bottom = 6821,
                SegmentTabLayout_tl_indicator_margin_left = 6822,
                SegmentTabLayout_tl_indicator_margin_right = 6823,
                SegmentTabLayout_tl_indicator_margin_top = 6824,
                SegmentTabLayout_tl_tab_padding = 6825,
                SegmentTabLayout_tl_tab_space_equal = 6826,
                SegmentTabLayout_tl_tab_width = 6827,
                SegmentTabLayout_tl_textAllCaps = 6828,
                SegmentTabLayout_tl_textBold = 6829,
                SegmentTabLayout_tl_textSelectColor = 6830,
                SegmentTabLayout_tl_textUnselectColor = 6831,
                SegmentTabLayout_tl_textsize = 6832;
        /**
         * Seven values, 6833 to 6839.
         */
        @StyleableRes
        public static final int ShadowContainer_containerCornerRadius = 6833,
                ShadowContainer_containerDeltaLength = 6834,
                ShadowContainer_containerShadowColor = 6835,
                ShadowContainer_containerShadowRadius = 6836,
                ShadowContainer_deltaX = 6837,
                ShadowContainer_deltaY = 6838,
                ShadowContainer_enable = 6839;
        /**
         * Ten fields, 6840 to 6849.
         */
        @StyleableRes
        public static final int ShapeAppearance_cornerFamily = 6840,
                ShapeAppearance_cornerFamilyBottomLeft = 6841,
                ShapeAppearance_cornerFamilyBottomRight = 6842,
                ShapeAppearance_cornerFamilyTopLeft = 6843,
                ShapeAppearance_cornerFamilyTopRight = 6844,
                ShapeAppearance_cornerSize = 6845,
                ShapeAppearance_cornerSizeBottomLeft = 6846,
                ShapeAppearance_cornerSizeBottomRight = 6847,
                ShapeAppearance_cornerSizeTopLeft = 6848,
                ShapeAppearance_cornerSizeTopRight = 6849;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearance = 6850,
                ShapeableImageView_shapeAppearanceOverlay = 6851,
                ShapeableImageView_strokeColor = 6852,
                ShapeableImageView_strokeWidth = 6853;
        /**
         * Nineteen fields, 6854 to 6872.
         */
        @StyleableRes
        public static final int Slider_android_enabled = 6854,
                Slider_android_stepSize = 6855,
                Slider_android_value = 6856,
                Slider_android_valueFrom = 6857,
                Slider_android_valueTo = 6858,
                Slider_haloColor = 6859,
                Slider_haloRadius = 6860,
                Slider_labelBehavior = 6861,
                Slider_labelStyle = 6862,
                Slider_thumbColor = 6863,
                Slider_thumbElevation = 6864,
                Slider_thumbRadius = 6865,
                Slider_tickColor = 6866,
                Slider_tickColorActive = 6867,
                Slider_tickColorInactive = 6868,
                Slider_trackColor = 6869,
                Slider_trackColorActive = 6870,
                Slider_trackColorInactive = 6871,
                Slider_trackHeight = 6872;
        /**
         * Twenty-one fields, 6873 through 6893; the same prefix goes on below in single-field
         * declarations.
         */
        @StyleableRes
        public static final int SlidingTabLayout_tl_divider_color = 6873,
                SlidingTabLayout_tl_divider_padding = 6874,
                SlidingTabLayout_tl_divider_width = 6875,
                SlidingTabLayout_tl_indicator_color = 6876,
                SlidingTabLayout_tl_indicator_corner_radius = 6877,
                SlidingTabLayout_tl_indicator_gravity = 6878,
                SlidingTabLayout_tl_indicator_height = 6879,
                SlidingTabLayout_tl_indicator_margin_bottom = 6880,
                SlidingTabLayout_tl_indicator_margin_left = 6881,
                SlidingTabLayout_tl_indicator_margin_right = 6882,
                SlidingTabLayout_tl_indicator_margin_top = 6883,
                SlidingTabLayout_tl_indicator_style = 6884,
                SlidingTabLayout_tl_indicator_width = 6885,
                SlidingTabLayout_tl_indicator_width_equal_title = 6886,
                SlidingTabLayout_tl_tab_padding = 6887,
                SlidingTabLayout_tl_tab_space_equal = 6888,
                SlidingTabLayout_tl_tab_width = 6889,
                SlidingTabLayout_tl_textAllCaps = 6890,
                SlidingTabLayout_tl_textBold = 6891,
                SlidingTabLayout_tl_textSelectColor = 6892,
                SlidingTabLayout_tl_textUnselectColor = 6893;

        /**
         * The same prefix continues at 6894, one past the 6893 that ended the comma list above;
         * switching declaration style changes nothing about the values.
         */
        @StyleableRes
        public static final int SlidingTabLayout_tl_textsize = 6894;
        @StyleableRes
        public static final int SlidingTabLayout_tl_underline_color = 6895;
        @StyleableRes
        public static final int SlidingTabLayout_tl_underline_gravity = 6896;
        @StyleableRes
        public static final int SlidingTabLayout_tl_underline_height = 6897;
        /**
         * Thirty-seven fields, 6898 to 6934; 6898 + 36 = 6934.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_android_clipChildren = 6898;
        @StyleableRes
        public static final int SmartRefreshLayout_android_clipToPadding = 6899;
        @StyleableRes
        public static final int SmartRefreshLayout_srlAccentColor = 6900;
        @StyleableRes
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 6901;
        @StyleableRes
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 6902;
        @StyleableRes
        public static final int SmartRefreshLayout_srlDragRate = 6903;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 6904;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 6905;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 6906;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 6907;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 6908;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 6909;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 6910;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableLoadMore = 6911;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 6912;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 6913;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 6914;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 6915;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 6916;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 6917;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableRefresh = 6918;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 6919;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 6920;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 6921;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 6922;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterHeight = 6923;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterInsetStart = 6924;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 6925;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 6926;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 6927;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderHeight = 6928;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 6929;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 6930;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 6931;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 6932;
        @StyleableRes
        public static final int SmartRefreshLayout_srlPrimaryColor = 6933;
        @StyleableRes
        public static final int SmartRefreshLayout_srlReboundDuration = 6934;
        /**
         * Two values, 6935 and 6936, under a longer prefix in the same run.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 6935;
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 6936;
        /**
         * Three values, 6937 to 6939, then eight more from 6940 to 6947 under the next prefix.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 6937;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 6938;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 6939;
        @StyleableRes
        public static final int SnackbarLayout_actionTextColorAlpha = 6940;
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 6941;
        @StyleableRes
        public static final int SnackbarLayout_animationMode = 6942;
        @StyleableRes
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6943;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTint = 6944;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTintMode = 6945;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 6946;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 6947;
        /**
         * Five values, 6948 to 6952.
         */
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 6948;
        @StyleableRes
        public static final int Spinner_android_entries = 6949;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 6950;
        @StyleableRes
        public static final int Spinner_android_prompt = 6951;
        @StyleableRes
        public static final int Spinner_popupTheme = 6952;
        /**
         * Two values, 6953 and 6954.
         */
        @StyleableRes
        public static final int State_android_id = 6953;
        @StyleableRes
        public static final int State_constraints = 6954;
        /**
         * Six fields, 6955 to 6960, then single fields at 6961 and 6962.
         */
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 6955;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 6956;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 6957;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 6958;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 6959;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 6960;
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 6961;
        @StyleableRes
        public static final int StateSet_defaultState = 6962;
        /**
         * Four values, 6963 to 6966.
         */
        @StyleableRes
        public static final int StoreHouseHeader_shhDropHeight = 6963;
        @StyleableRes
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 6964;
        @StyleableRes
        public static final int StoreHouseHeader_shhLineWidth = 6965;
        @StyleableRes
        public static final int StoreHouseHeader_shhText = 6966;
        /**
         * Fourteen fields, 6967 to 6980.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 6967;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 6968;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 6969;
        @StyleableRes
        public static final int SwitchCompat_showText = 6970;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 6971;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 6972;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 6973;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 6974;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 6975;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 6976;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 6977;
        @StyleableRes
        public static final int SwitchCompat_track = 6978;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 6979;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 6980;
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 6981;
        /**
         * Three values, 6982 to 6984, after the single 6981 above.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 6982;
        @StyleableRes
        public static final int TabItem_android_layout = 6983;
        @StyleableRes
        public static final int TabItem_android_text = 6984;
        /**
         * Twenty-five fields, 6985 through 7009.
         */
        @StyleableRes
        public static final int TabLayout_tabBackground = 6985;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 6986;
        @StyleableRes
        public static final int TabLayout_tabGravity = 6987;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 6988;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 6989;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 6990;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 6991;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 6992;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 6993;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 6994;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 6995;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 6996;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 6997;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 6998;
        @StyleableRes
        public static final int TabLayout_tabMode = 6999;
        @StyleableRes
        public static final int TabLayout_tabPadding = 7000;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 7001;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 7002;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 7003;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 7004;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 7005;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 7006;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 7007;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 7008;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 7009;
        /**
         * Two values, 7010 and 7011, then a single 7012.
         */
        @StyleableRes
        public static final int TagFlowLayout_hc_max_select = 7010;
        @StyleableRes
        public static final int TagFlowLayout_hc_tag_gravity = 7011;
        @StyleableRes
        public static final int TaurusHeader_thPrimaryColor = 7012;
        /**
         * Sixteen fields, 7013 to 7028.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 7013;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 7014;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 7015;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 7016;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 7017;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 7018;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 7019;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 7020;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 7021;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 7022;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 7023;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 7024;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 7025;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 7026;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 7027;
        @StyleableRes
        public static final int TextAppearance_textLocale = 7028;
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7029;
        /**
         * Sixty-two fields, 7030 to 7091, the longest one-prefix run in this class.
         */
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 7030;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 7031;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 7032;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 7033;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 7034;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 7035;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7036;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 7037;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 7038;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 7039;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 7040;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 7041;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 7042;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 7043;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 7044;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 7045;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 7046;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 7047;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 7048;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 7049;
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 7050;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 7051;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 7052;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 7053;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 7054;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 7055;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 7056;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 7057;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 7058;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 7059;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 7060;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 7061;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 7062;
        @StyleableRes
        public static final int TextInputLayout_helperText = 7063;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 7064;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 7065;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 7066;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 7067;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 7068;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 7069;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 7070;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 7071;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 7072;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 7073;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 7074;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 7075;
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 7076;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 7077;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 7078;
        @StyleableRes
        public static final int TextInputLayout_prefixText = 7079;
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 7080;
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 7081;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 7082;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 7083;
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 7084;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 7085;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 7086;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 7087;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 7088;
        @StyleableRes
        public static final int TextInputLayout_suffixText = 7089;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 7090;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 7091;
        /**
         * Declared before the Theme_ fields yet numbered above them: these three are 7200 to 7202,
         * while the next 108 fields run from 7092 to 7199, ending one below 7200.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 7200;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 7201;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 7202;
        /**
         * One hundred and eight fields, 7092 through 7199, spread over two declaration styles.
         */
        @StyleableRes
        public static final int Theme_actionBarDivider = 7092;
        @StyleableRes
        public static final int Theme_actionBarItemBackground = 7093;
        @StyleableRes
        public static final int Theme_actionBarPopupTheme = 7094;
        @StyleableRes
        public static final int Theme_actionBarSize = 7095;
        @StyleableRes
        public static final int Theme_actionBarSplitStyle = 7096;
        @StyleableRes
        public static final int Theme_actionBarStyle = 7097;
        @StyleableRes
        public static final int Theme_actionBarTabBarStyle = 7098;
        @StyleableRes
        public static final int Theme_actionBarTabStyle = 7099;
        @StyleableRes
        public static final int Theme_actionBarTabTextStyle = 7100;
        @StyleableRes
        public static final int Theme_actionBarTheme = 7101;
        @StyleableRes
        public static final int Theme_actionBarWidgetTheme = 7102;
        @StyleableRes
        public static final int Theme_actionButtonStyle = 7103;
        @StyleableRes
        public static final int Theme_actionDropDownStyle = 7104;
        @StyleableRes
        public static final int Theme_actionMenuTextAppearance = 7105;
        @StyleableRes
        public static final int Theme_actionMenuTextColor = 7106;
        @StyleableRes
        public static final int Theme_actionModeBackground = 7107;
        @StyleableRes
        public static final int Theme_actionModeCloseButtonStyle = 7108;
        @StyleableRes
        public static final int Theme_actionModeCloseDrawable = 7109;
        @StyleableRes
        public static final int Theme_actionModeCopyDrawable = 7110;
        @StyleableRes
        public static final int Theme_actionModeCutDrawable = 7111;
        @StyleableRes
        public static final int Theme_actionModeFindDrawable = 7112;
        @StyleableRes
        public static final int Theme_actionModePasteDrawable = 7113;
        @StyleableRes
        public static final int Theme_actionModePopupWindowStyle = 7114;
        @StyleableRes
        public static final int Theme_actionModeSelectAllDrawable = 7115;
        @StyleableRes
        public static final int Theme_actionModeShareDrawable = 7116;
        @StyleableRes
        public static final int Theme_actionModeSplitBackground = 7117;
        @StyleableRes
        public static final int Theme_actionModeStyle = 7118;
        @StyleableRes
        public static final int Theme_actionModeWebSearchDrawable = 7119;
        @StyleableRes
        public static final int Theme_actionOverflowButtonStyle = 7120;
        @StyleableRes
        public static final int Theme_actionOverflowMenuStyle = 7121;
        @StyleableRes
        public static final int Theme_activityChooserViewStyle = 7122;
        @StyleableRes
        public static final int Theme_alertDialogButtonGroupStyle = 7123;
        @StyleableRes
        public static final int Theme_alertDialogCenterButtons = 7124;
        @StyleableRes
        public static final int Theme_alertDialogStyle = 7125;
        @StyleableRes
        public static final int Theme_alertDialogTheme = 7126;
        @StyleableRes
        public static final int Theme_android_windowAnimationStyle = 7127;
        @StyleableRes
        public static final int Theme_android_windowIsFloating = 7128;
        @StyleableRes
        public static final int Theme_autoCompleteTextViewStyle = 7129;
        @StyleableRes
        public static final int Theme_borderlessButtonStyle = 7130;
        @StyleableRes
        public static final int Theme_buttonBarButtonStyle = 7131;
        @StyleableRes
        public static final int Theme_buttonBarNegativeButtonStyle = 7132;
        @StyleableRes
        public static final int Theme_buttonBarNeutralButtonStyle = 7133;
        @StyleableRes
        public static final int Theme_buttonBarPositiveButtonStyle = 7134;
        @StyleableRes
        public static final int Theme_buttonBarStyle = 7135;
        @StyleableRes
        public static final int Theme_buttonStyle = 7136;
        @StyleableRes
        public static final int Theme_buttonStyleSmall = 7137;
        @StyleableRes
        public static final int Theme_checkboxStyle = 7138;
        @StyleableRes
        public static final int Theme_checkedTextViewStyle = 7139;
        @StyleableRes
        public static final int Theme_colorAccent = 7140;
        @StyleableRes
        public static final int Theme_colorButtonNormal = 7141;
        @StyleableRes
        public static final int Theme_colorControlActivated = 7142;
        @StyleableRes
        public static final int Theme_colorControlHighlight = 7143;
        @StyleableRes
        public static final int Theme_colorControlNormal = 7144;
        @StyleableRes
        public static final int Theme_colorPrimary = 7145;
    /**
     * Declarations switch to the name=value form without spaces; the values carry on from 7145
     * above, starting here at 7146.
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
     * 7199 is the last Theme_ value; the three declared earlier take 7200 to 7202, so the next run
     * resumes at 7203.
     */
    @StyleableRes
    public static final int Theme_windowNoTitle=7199;
    /**
     * Thirty fields, 7203 to 7232.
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
    /**
     * Seven values, 7233 to 7239.
     */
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
    /**
     * Eleven fields, 7240 to 7250.
     */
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
    /**
     * Eleven fields, 7251 to 7261.
     */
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
    /**
     * Six values, 7262 to 7267.
     */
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
    /**
     * Five values, 7268 to 7272.
     */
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
    /**
     * Five fields, 7273 to 7277; View_android_theme at 7274 and View_theme at 7277 are separate
     * constants.
     */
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
    /**
     * Three values, 7278 to 7280, then single fields at 7281 and a three-field run from 7282 to
     * 7284.
     */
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
    /**
     * Four values, 7285 to 7288.
     */
    @StyleableRes
    public static final int WaveSwipeHeader_wshAccentColor=7285;
    @StyleableRes
    public static final int WaveSwipeHeader_wshPrimaryColor=7286;
    @StyleableRes
    public static final int WaveSwipeHeader_wshShadowColor=7287;
    @StyleableRes
    public static final int WaveSwipeHeader_wshShadowRadius=7288;
    /**
     * Six fields, 7289 to 7294; a lowercase prefix changes nothing about how the constant behaves.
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
     * Three values, 7295 to 7297.
     */
    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=7295;
    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=7296;
    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=7297;
    /**
     * Thirteen fields, 7298 to 7310; 7310 on the last field is the largest value in the file.
     */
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
    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=7310;
  }
}
