package com.galbevo.commonbase.widget;

/**
 * States of a collapsing toolbar: fully open, fully closed, or between.
 */
public enum CollapsingToolbarLayoutState {
    EXPANDED,      //展开
    COLLAPSED,    //折叠
    INTERNEDIATE   //中间状态
}
