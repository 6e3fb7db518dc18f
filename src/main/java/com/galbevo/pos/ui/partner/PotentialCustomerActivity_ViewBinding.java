/*
 * Finds the activity's refresh layout and list and stores them into the activity's fields. By
 * default it searches the window's decor view. unbind clears the fields and allows only one call.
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

public class PotentialCustomerActivity_ViewBinding implements Unbinder {
  private PotentialCustomerActivity target;

  @UiThread
  public PotentialCustomerActivity_ViewBinding(PotentialCustomerActivity target) {
    // The decor view holds the content only after setContentView, so binding earlier cannot find
    // these ids and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PotentialCustomerActivity_ViewBinding(PotentialCustomerActivity target, View source) {
    this.target = target;

    // The ids here are refreshLayout and rvList, unlike refresh_layout and rv_list in the fragment
    // layout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PotentialCustomerActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed even if the activity object is still referenced.
    target.refreshLayout = null;
    target.rvList = null;
  }
}
