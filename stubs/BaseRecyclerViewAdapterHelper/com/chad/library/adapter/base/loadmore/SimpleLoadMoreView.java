// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (not served): default load-more footer, built in code.
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleLoadMoreView extends LoadMoreView {
    /**
     * The ids come from View.generateViewId when the class loads, not from the library's layout
     * resource ids.
     */
    private static final int LOADING_ID = View.generateViewId();
    private static final int FAIL_ID = View.generateViewId();
    private static final int END_ID = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        Context c = parent.getContext();
        float dp = c.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(c);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * dp)));
        LinearLayout loading = new LinearLayout(c);
        loading.setId(LOADING_ID);
        loading.setGravity(Gravity.CENTER);
        ProgressBar bar = new ProgressBar(c, null, android.R.attr.progressBarStyleSmall);
        loading.addView(bar, new LinearLayout.LayoutParams((int) (16 * dp), (int) (16 * dp)));
        TextView loadingText = text(c, "正在加载中...", 0);
        loadingText.setPadding((int) (8 * dp), 0, 0, 0);
        loading.addView(loadingText);
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(text(c, "加载失败，请点我重试", FAIL_ID), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(text(c, "没有更多数据了", END_ID), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    private static TextView text(Context c, String s, int id) {
        TextView tv = new TextView(c);
        if (id != 0) tv.setId(id);
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.GRAY);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return tv;
    }

    @Override
    public int getLayoutId() {
        // Returns 0, unlike the library, whose SimpleLoadMoreView returns its footer layout
        // resource; here the footer exists only as the views built in createView.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return LOADING_ID;
    }

    @Override
    protected int getLoadFailViewId() {
        return FAIL_ID;
    }

    @Override
    protected int getLoadEndViewId() {
        return END_ID;
    }
}
