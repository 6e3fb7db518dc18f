/*
 * Finds the fragment's refresh layout and list inside a given root view and stores them into the
 * fragment's fields. unbind clears those fields so the views can be freed.
 */
package com.galbevo.pos.ui.partner;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevo.pos.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnalyseFragment_ViewBinding implements Unbinder {
  private AnalyseFragment target;

  @UiThread
  public AnalyseFragment_ViewBinding(AnalyseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyseFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means no later call can reach the fragment.
    this.target = null;

    // Nulling the fields lets the old views be collected while the fragment itself outlives its
    // view.
    target.refreshLayout = null;
    target.rvList = null;
  }
}
