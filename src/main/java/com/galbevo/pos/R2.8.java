package com.galbevo.pos;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Holds int resource ids grouped by resource type, so callers read them as R2.color.name or
 * R2.dimen.name without creating an instance. Each field is static final with a literal
 * initializer, which makes it a compile-time constant. The Java compiler copies the number into
 * every class that reads it, so a changed value takes effect in a caller only after that caller is
 * recompiled too.
 */
public final class R2 {
  /**
   * Color ids rise by exactly one per field, in the order shown, from 1229 to 1511, and no two
   * fields share a value. Because the values are distinct constants, they can serve as case labels
   * in a single switch or as annotation arguments. A duplicate value would make such a switch fail
   * to compile.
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

    /**
     * 1511 is the highest color id in this class. The dimen group starts at 2460, so no field here
     * uses the numbers in between.
     */
    @ColorRes
    public static final int picture_color_9b = 1511;
  }

  /**
   * Dimen ids run from 2460 to 2482, one per field in the order shown, with no gaps or repeats.
   * This range does not overlap the color range 1229 to 1511, so within this class an id alone
   * tells the two groups apart.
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

    /**
     * These fields continue the same sequence directly after the ucrop group, at 2478 after 2477.
     * The one-step pattern holds across both name prefixes.
     */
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
}
