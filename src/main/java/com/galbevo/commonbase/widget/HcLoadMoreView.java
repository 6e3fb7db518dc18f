/*
 * A load-more footer for the BaseQuickAdapter library that returns 0 as its layout id and as the
 * loading, failed and end view ids.
 */
package com.galbevo.commonbase.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

public class HcLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return 0;
    }

    @Override
    protected int getLoadFailViewId() {
        return 0;
    }

    @Override
    protected int getLoadEndViewId() {
        return 0;
    }
}
