/*
 * Looks up views in a CommonWebActivity layout, stores four of them in the activity's fields, and
 * sends clicks from five of them to its single onViewClicked method. The constructor does all the
 * binding at once. unbind reverses it by clearing the activity's fields and detaching every
 * listener, and it can run only once per instance.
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

public class CommonWebActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private CommonWebActivity target;

  /**
   * This field and the next four keep the clicked views only so that unbind can remove the
   * listeners set on them.
   */
  private View ivDeleteView;

  private View btAgreeView;

  private View llBackView;

  private View llRightView;

  private View llBackTransparentView;

  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity target) {
    // The window's decor view is the search root, so every id must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebActivity_ViewBinding(final CommonWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // The debouncing listener drops a click that arrives right after another, so a rapid double
    // tap calls onViewClicked once. All five views share that handler, which must tell them apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_agree, "field 'btAgree' and method 'onViewClicked'");
    target.btAgree = Utils.castView(view, R.id.bt_agree, "field 'btAgree'", Button.class);
    btAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound as fields only and get no click listener.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRightTransparent = Utils.findRequiredViewAsType(source, R.id.tv_right_transparent, "field 'tvRightTransparent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back_transparent, "method 'onViewClicked'");
    llBackTransparentView = view;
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
    CommonWebActivity target = this.target;
    // A second call lands here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.btAgree = null;
    target.tvRight = null;
    target.tvRightTransparent = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // listeners that capture the activity.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    btAgreeView.setOnClickListener(null);
    btAgreeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    llBackTransparentView.setOnClickListener(null);
    llBackTransparentView = null;
  }
}
