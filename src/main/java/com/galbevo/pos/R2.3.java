package com.galbevo.pos;

import androidx.annotation.StyleableRes;

/**
 * Every field is static final with a literal initializer, so each is a compile-time constant. It
 * may be used as an annotation argument or a switch case label. Its value is copied into the
 * callers' class files, so code that uses it must be recompiled after any value here changes.
 */
public final class R2 {
    /**
     * Values form one ascending sequence with no gaps across all groups below, from 6629 to 6893,
     * so each name maps to exactly one int. Keep them unique, because two equal constants used as
     * case labels in one switch will not compile.
     */
    public static final class styleable {
        @StyleableRes
        public static final int MaterialCardView_shapeAppearanceOverlay = 6629,
                MaterialCardView_state_dragged = 6630,
                MaterialCardView_strokeColor = 6631,
                MaterialCardView_strokeWidth = 6632;
        /**
         * The same attribute name under different prefixes gets separate values.
         * MaterialCheckBox_buttonTint is 6633 and MaterialRadioButton_buttonTint is 6641, so the
         * prefix must match the view whose attributes are being read.
         */
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 6633,
                MaterialCheckBox_useMaterialThemeColors = 6634;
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
        /**
         * shapeAppearanceOverlay appears under three prefixes with three values: 6629 for
         * MaterialCardView, 6644 for MaterialShape and 6851 for ShapeableImageView.
         */
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 6643,
                MaterialShape_shapeAppearanceOverlay = 6644;
        /**
         * The android_ form and the plain form of lineHeight are distinct entries, 6645 and 6646.
         * Code that reads one does not see the other, and the same split repeats for
         * MaterialTextView at 6647 and 6649.
         */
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
         * This group has 23 entries, 6656 through 6678. Because numbering has no gaps, a group's
         * size is always its last value minus its first plus one.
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
        /**
         * Motion_motionProgress does not exist. The motionProgress attribute appears separately as
         * MotionLayout_motionProgress (6706) and PropertySet_motionProgress (6772), so each is
         * looked up under its own prefix.
         */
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
         * NavigationView is one of the larger groups, with 21 entries from 6721 to 6741. The four
         * itemShapeInset names are numbered alphabetically (Bottom, End, Start, Top), not by side
         * order.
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
         * A group may hold a single constant. It still keeps its own annotation, and its value,
         * 6767, follows directly after the previous group's last value, 6766.
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 6767;
        @StyleableRes
        public static final int PreviewView_implementationMode = 6768;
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
        /**
         * The prefix before the attribute name can itself contain an underscore, as in
         * ScrollingViewBehavior_Layout. Split a name at the attribute, not at the first
         * underscore.
         */
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6791;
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
         * SegmentTabLayout and SlidingTabLayout share many tl_ attribute names but hold separate
         * values. For example, tl_divider_color is 6812 here and 6873 in SlidingTabLayout, so a
         * value from one group cannot stand in for the other.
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
        @StyleableRes
        public static final int ShadowContainer_containerCornerRadius = 6833,
                ShadowContainer_containerDeltaLength = 6834,
                ShadowContainer_containerShadowColor = 6835,
                ShadowContainer_containerShadowRadius = 6836,
                ShadowContainer_deltaX = 6837,
                ShadowContainer_deltaY = 6838,
                ShadowContainer_enable = 6839;
        /**
         * cornerFamily and cornerSize each have one general entry plus four per-corner entries,
         * giving 10 values from 6840 to 6849. The general entry sorts first, so it gets the lower
         * number.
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
         * This is the last group and ends the sequence at 6893. SlidingTabLayout has indicator
         * gravity, style, width and width_equal_title entries that SegmentTabLayout lacks.
         * SegmentTabLayout has bar and indicator animation entries that this group lacks, so the
         * two groups differ in size: 21 here against 24.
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
    }
}
