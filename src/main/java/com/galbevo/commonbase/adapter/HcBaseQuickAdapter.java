/*
 * Base list adapter that behaves like BaseQuickAdapter but, whenever setNewData is called,
 * installs a freshly inflated common_no_data layout as the empty view. Subclasses then only supply
 * the item layout and the binding. The three constructors pass straight through to the parent.
 */
package com.galbevo.commonbase.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.commonbase.R;
import com.galbevo.commonbase.base.BaseApplication;

import java.util.List;

public abstract class HcBaseQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public HcBaseQuickAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public HcBaseQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    public HcBaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }


    @Override
    public void setNewData(@Nullable List<T> data) {
        super.setNewData(data);
        setCommonEmptyView();
    }

    private void setCommonEmptyView() {
        // Inflated against the application context with no parent, so no activity is needed, and a
        // new view is built on every setNewData call.
        View emptyView = View.inflate(BaseApplication.getInstance(), R.layout.common_no_data, null);
        setEmptyView(emptyView);
    }
}
