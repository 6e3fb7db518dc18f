package com.galbevo.pos;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Holds only compile-time int constants, grouped by resource type. Each field is static final and
 * set from a literal, so javac copies the number into every class that reads it. A changed value
 * therefore reaches a caller only after that caller is recompiled. The same property lets these
 * fields appear in annotation arguments and switch case labels, where a non-constant field could
 * not.
 */
public final class R2 {
  /**
   * Animation ids. Values run from 1 to 75 with no gaps and rise with the names in sorted order.
   * Adding a name in its sorted place therefore moves every later value up by one. Two fields
   * sharing a value could not both be case labels in one switch, because duplicate case labels do
   * not compile.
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
     * Last animation id. With 75 fields starting at 1, the sequence would continue at 76. That is
     * still far below the attribute range starting at 965, so an animation id never equals an
     * attribute id here.
     */
    @AnimRes
    public static final int ucrop_loader_circle_scale = 75;
  }

  /**
   * Attribute ids, 965 to 1219 with no gaps, 255 fields in all. Names are ordered by character
   * code, not case-insensitively: capitals sort before the underscore, and the underscore before
   * lowercase letters. For example, titleTextStyle (1099) precedes title_background (1100), and
   * tl_textUnselectColor (1135) precedes tl_textsize (1136). A name inserted under any other
   * ordering would break the pairing of ascending names with ascending values.
   */
  public static final class attr {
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

    /**
     * thPrimaryColor (1069) sits before theme (1070) because 'P' has a lower code than 'e'. A
     * case-insensitive sort would swap them and shift both values.
     */
    @AttrRes
    public static final int thPrimaryColor = 1069;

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

    /**
     * The underscore names follow all camel-case title names, so title_background, title_height,
     * title_textcolor and title_textsize take 1100 to 1103, after titleTextStyle at 1099.
     */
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

    /**
     * tl_textAllCaps (1132) and tl_textBold (1133) come before tl_textsize (1136) because their
     * capital letters sort ahead of the lowercase 's'.
     */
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
     * Last attribute id, 1219. A name sorting after zoomEnabled would continue the sequence at
     * 1220 without shifting any existing value.
     */
    @AttrRes
    public static final int zoomEnabled = 1219;
  }
}
