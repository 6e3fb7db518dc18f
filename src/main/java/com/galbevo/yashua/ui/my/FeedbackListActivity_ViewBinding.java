/*
 * Connects FeedbackListActivity's annotated fields and its click method to views found under a
 * root view, and undoes this in unbind. The single-argument constructor uses the window's decor
 * view as the root, so it must run after setContentView. unbind works only once; it clears both
 * fields and the button's listener.
 */
package com.galbevo.yashua.ui.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.yashua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedbackListActivity_ViewBinding implements Unbinder {
  private FeedbackListActivity target;

  private View view2131296418;

  @UiThread
  public FeedbackListActivity_ViewBinding(FeedbackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackListActivity_ViewBinding(final FeedbackListActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // refreshLayout is looked up by an id from com.galbevo.machine.R, and the other views by the
    // yashua R.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.galbevo.machine.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_feedback, "method 'onViewClicked'");
    view2131296418 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not start the feedback form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackListActivity target = this.target;
    // A second unbind fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;

    view2131296418.setOnClickListener(null);
    view2131296418 = null;
  }
}
