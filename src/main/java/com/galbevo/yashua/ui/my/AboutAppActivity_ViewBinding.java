/*
 * Binds AboutAppActivity's four view fields and routes taps on the agreement and privacy rows to
 * onViewClicked(View); unbind() releases those fields and removes the listeners. The two view
 * fields keep the tapped rows so their listeners can be removed later.
 */
package com.galbevo.yashua.ui.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.yashua.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
  private AboutAppActivity target;

  private View view7f0902f5;

  private View view7f0902f6;

  @UiThread
  public AboutAppActivity_ViewBinding(AboutAppActivity target) {
    // With no explicit root, lookups search the whole window through its decor view, so
    // setContentView must run first, as it does before ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
    this.target = target;

    View view;
    target.tvVerName = Utils.findRequiredViewAsType(source, R.id.tv_ver_name, "field 'tvVerName'", TextView.class);
    target.tvNewVer = Utils.findRequiredViewAsType(source, R.id.tvNewVer, "field 'tvNewVer'", TextView.class);
    target.rlUpdate = Utils.findRequiredViewAsType(source, R.id.rlUpdate, "field 'rlUpdate'", RelativeLayout.class);
    // vRed is only needed as a plain View, so no type check is made.
    target.vRed = Utils.findRequiredView(source, R.id.vRed, "field 'vRed'");
    view = Utils.findRequiredView(source, R.id.lv_agreement, "method 'onViewClicked'");
    view7f0902f5 = view;
    // DebouncingOnClickListener drops rapid repeat taps, and the clicked view is passed on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_privacy, "method 'onViewClicked'");
    view7f0902f6 = view;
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
    AboutAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVerName = null;
    target.tvNewVer = null;
    target.rlUpdate = null;
    target.vRed = null;

    // Removing the listeners drops the references the row views hold to the activity.
    view7f0902f5.setOnClickListener(null);
    view7f0902f5 = null;
    view7f0902f6.setOnClickListener(null);
    view7f0902f6 = null;
  }
}
