package com.galbevo.pos;
import androidx.annotation.StyleableRes;

/**
 * Every member is a static final int set from a literal, so it is a constant expression. That lets
 * it serve as an annotation value or a switch case label. It also means javac copies the number
 * into each class that reads it, so changing a value here has no effect on a reader until that
 * reader is recompiled.
 */
public final class R2 {

    /**
     * Each name joins an owner and an attribute, as Owner_attribute. An android_ segment marks the
     * platform attribute of the same name in the android namespace, so Spinner_android_entries
     * stands for android:entries. Every value in this class is different from every other, running
     * from 6894 to 7202.
     */
    public static final class styleable {
        /**
         * StyleableRes lets lint flag an int of another resource kind passed where a styleable
         * entry is expected. The annotation does not change the number itself.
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
         * This block starts at 6898, one past SlidingTabLayout_tl_underline_height at 6897. It
         * runs through 6934, which gives 37 entries, each one more than the one before.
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
         * SmartRefreshLayout_Layout is a separate owner from SmartRefreshLayout despite the shared
         * prefix. Its two entries, 6935 and 6936, follow straight on from srlReboundDuration at
         * 6934.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 6935;
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 6936;
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 6937;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 6938;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 6939;
        /**
         * SnackbarLayout is a different owner from Snackbar above. Each carries its own
         * attributes, so a name from one cannot stand in for the other.
         */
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
         * State, StateListDrawable, StateListDrawableItem and StateSet are four separate owners
         * with their own numbers, even though they sort next to each other.
         */
        @StyleableRes
        public static final int State_android_id = 6953;
        @StyleableRes
        public static final int State_constraints = 6954;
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
        @StyleableRes
        public static final int StoreHouseHeader_shhDropHeight = 6963;
        @StyleableRes
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 6964;
        @StyleableRes
        public static final int StoreHouseHeader_shhLineWidth = 6965;
        @StyleableRes
        public static final int StoreHouseHeader_shhText = 6966;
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
         * TabItem and TabLayout are separate owners. TabItem_android_text (6984) and
         * TabItem_android_icon (6982) are numbered apart from the TabLayout values that begin at
         * 6985.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 6982;
        @StyleableRes
        public static final int TabItem_android_layout = 6983;
        @StyleableRes
        public static final int TabItem_android_text = 6984;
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
        @StyleableRes
        public static final int TagFlowLayout_hc_max_select = 7010;
        @StyleableRes
        public static final int TagFlowLayout_hc_tag_gravity = 7011;
        @StyleableRes
        public static final int TaurusHeader_thPrimaryColor = 7012;
        /**
         * TextAppearance_android_fontFamily (7013) and TextAppearance_fontFamily (7025) are two
         * distinct constants. The first is for android:fontFamily and the second for the attribute
         * without the android namespace, so swapping them reads the wrong attribute.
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
         * This block runs from 7030 to 7091, which is 62 entries.
         * TextInputLayout_android_textColorHint (7032) belongs to this owner and is a different
         * value from TextAppearance_android_textColorHint (7019).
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
        /**
         * The endIcon, startIcon, prefix, suffix and placeholder groups each come in several
         * parts: drawable, tint, tint mode, text appearance or color. Each part has its own
         * constant, so the parts of one group cannot be read through a single value.
         */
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
         * ThemeEnforcement is declared ahead of the Theme_ entries because names sort by character
         * code, and 'E' (0x45) comes before '_' (0x5F). Its values are 7200 to 7202, however,
         * above the Theme_ entries that start at 7092. Values therefore do not rise with
         * declaration order, and no range check or comparison should assume they do.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 7200;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 7201;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 7202;
        /**
         * Theme_ starts at 7092, one past TextInputLayout_suffixTextColor at 7091. It takes its
         * numbers in the same name order in which the entries appear.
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
        /**
         * The android_ entries of Theme sit between alertDialogTheme and autoCompleteTextViewStyle
         * because they sort by the full name, including the android_ segment.
         */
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
    }
}
