package com.galbevo.pos;

import androidx.annotation.StyleRes;

/**
 * Every member is a static final int initialized with a literal, so each is a compile-time
 * constant. Java copies the value into every class that reads it, so changing a number here does
 * nothing for those classes until they are recompiled.
 */
public final class R2 {

  /**
   * These names are reached as R2.style.NAME. Because they are constant expressions, they can be
   * used where Java requires one, such as switch case labels and annotation arguments, which
   * ordinary runtime lookups cannot do.
   */
  public static final class style {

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
     * Entries are ordered by plain character comparison of the names. Base_Theme_NoActionBar
     * (0x1282) therefore comes right before Base_V11_Theme_AppCompat_Dialog (0x1283), since 'T'
     * sorts before 'V'.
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

    /**
     * The V numbers sort as text, not as numbers. Base_V28_Theme_AppCompat_Light (0x12a4) comes
     * before Base_V7_ThemeOverlay_AppCompat_Dialog (0x12a5) because '2' is lower than '7'. A new
     * name added in sorted position shifts every later value by one if the one-step sequence is
     * kept, and readers compiled against the old numbers keep the old ones.
     */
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

    /**
     * Base_V7_Widget_AppCompat_Toolbar (0x12ac) is the last V-prefixed entry. The next value,
     * 0x12ad, goes to Base_Widget_AppCompat_ActionBar, because 'W' follows 'V'.
     */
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
     * The entries from here to NotificationTitle_Dark have no library prefix. Even so, they follow
     * the same one-step sequence and the same character ordering as the rest: BottomDialogStyle is
     * 0x12f3, right after Base_Widget_MaterialComponents_TextView at 0x12f2.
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

    /**
     * Picture_Theme_AlertDialog (0x130f) comes after PictureThemeWindowStyle (0x130e) because '_'
     * sorts after every uppercase letter. Names that differ only by an underscore can therefore
     * end up far apart in this list.
     */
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

    /**
     * ShapeAppearanceOverlay entries (0x1337 to 0x1345) come before
     * ShapeAppearance_MaterialComponents (0x1346) because 'O' sorts before '_'. The shorter prefix
     * is not what decides the order.
     */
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
     * This is the highest value in the class, 0x1347. Any name sorting after
     * ShapeAppearance_MaterialComponents_LargeComponent would take 0x1348 if the sequence is
     * continued.
     */
    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x1347;

  }
}
