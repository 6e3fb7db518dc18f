/*
 * Connects HandWriteActivity's canvas and tip fields, and routes both the reset and agree buttons
 * to onViewClicked. The clicked view is passed on, so the activity can switch on its id. unbind
 * works once: it clears both fields and both listeners, and a second call throws
 * IllegalStateException.
 */
package com.galbevo.yashua.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.yashua.R;
import com.galbevo.yashua.widget.HandWriteView;

public class HandWriteActivity_ViewBinding implements Unbinder {
  private HandWriteActivity target;

  private View view2131296989;

  private View view2131296954;

  @UiThread
  public HandWriteActivity_ViewBinding(HandWriteActivity target) {
    // The decor view is used as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandWriteActivity_ViewBinding(final HandWriteActivity target, View source) {
    this.target = target;

    View view;
    target.handWriteview = Utils.findRequiredViewAsType(source, R.id.handWriteview, "field 'handWriteview'", HandWriteView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reset, "method 'onViewClicked'");
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked uses its id to tell the reset and agree buttons
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onViewClicked'");
    view2131296954 = view;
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
    HandWriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind finds null and throws.
    this.target = null;

    target.handWriteview = null;
    target.tvTip = null;

    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
  }
}
