/*
 * Binds AdaptWebActivity's views for ButterKnife. It looks up the required views in the given
 * source view, assigns the four view fields, and points seven click listeners at onViewClicked.
 * Each clickable view is kept in its own field so unbind can detach its listener and release it.
 */
package com.galbevo.yashua.web;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.yashua.R;

public class AdaptWebActivity_ViewBinding implements Unbinder {
  private AdaptWebActivity target;

  private View view7f090252;

  private View view7f0900a0;

  private View view7f0902bc;

  private View view7f0902de;

  private View view7f0902bd;

  private View view7f090253;

  private View view7f0902df;

  @UiThread
  public AdaptWebActivity_ViewBinding(AdaptWebActivity target) {
    // The window's decor view is used as the search root, so any view in the activity layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdaptWebActivity_ViewBinding(final AdaptWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so a
    // layout change that drops it fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f090252 = view;
    // The debouncing listener ignores further clicks that arrive before the pending click has been
    // handled, so one fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_agree, "field 'btAgree' and method 'onViewClicked'");
    target.btAgree = Utils.castView(view, R.id.bt_agree, "field 'btAgree'", Button.class);
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two labels are only looked up and cast, with no click listener, because their parent
    // rows carry the share clicks.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRightTransparent = Utils.findRequiredViewAsType(source, R.id.tv_right_transparent, "field 'tvRightTransparent'", TextView.class);
    // These rows have no field in the activity and are kept here only so their listeners can be
    // removed on unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    view7f0902de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back_transparent, "method 'onViewClicked'");
    view7f0902bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_transparent, "method 'onViewClicked'");
    view7f090253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right_transparent, "method 'onViewClicked'");
    view7f0902df = view;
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
    AdaptWebActivity target = this.target;
    // The target is cleared first, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.btAgree = null;
    target.tvRight = null;
    target.tvRightTransparent = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the activity.
    view7f090252.setOnClickListener(null);
    view7f090252 = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
    view7f0902bd.setOnClickListener(null);
    view7f0902bd = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
    view7f0902df.setOnClickListener(null);
    view7f0902df = null;
  }
}
