/*
 * Wires the income-detail views into IncomeDetailActivity's fields and sends clicks on the two
 * picker rows to its onViewClicked. The one-argument constructor searches the window's decor view,
 * so the layout must already be set. The two-argument constructor does all the lookups and
 * attaches both listeners. unbind reverses each assignment and may be called only once.
 */
package com.galbevo.yashua.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.yashua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binding for IncomeDetailActivity: list, filter labels and the two picker rows, whose
 * clicks go to onViewClicked.
 */
public class IncomeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which also marks the binding as used up.
   */
  private IncomeDetailActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this row.
   */
  private View viewRlTimePick;

  private View viewRlTypePick;

  @UiThread
  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailActivity_ViewBinding(final IncomeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so a changed layout fails here at once.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.galbevo.machine.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ivTimeArrow = Utils.findRequiredViewAsType(source, R.id.iv_time_arrow, "field 'ivTimeArrow'", ImageView.class);
    target.ivTypeArrow = Utils.findRequiredViewAsType(source, R.id.iv_type_arrow, "field 'ivTypeArrow'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvIncomePay = Utils.findRequiredViewAsType(source, R.id.tv_income_pay, "field 'tvIncomePay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_time_pick, "method 'onViewClicked'");
    viewRlTimePick = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_type_pick, "method 'onViewClicked'");
    viewRlTypePick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvList = null;
    target.ivTimeArrow = null;
    target.ivTypeArrow = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvIncomePay = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    viewRlTimePick.setOnClickListener(null);
    viewRlTimePick = null;
    viewRlTypePick.setOnClickListener(null);
    viewRlTypePick = null;
  }
}
