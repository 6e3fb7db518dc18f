/*
 * Connects ForgetPwdActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view by id, assigns it to the activity and routes taps on
 * both the code button and the submit button to onViewClicked. unbind reverses this by clearing
 * the fields and detaching both listeners.
 */
package com.galbevo.yashua.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.yashua.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * tvCodeView and submitView are kept so that unbind can detach the click listeners set on them.
   */
  private View tvCodeView;

  private View submitView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // With no explicit root, every lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", EditText.class);
    target.llIdInfo = Utils.findRequiredViewAsType(source, R.id.ll_id_info, "field 'llIdInfo'", LinearLayout.class);
    target.etPwdOnce = Utils.findRequiredViewAsType(source, R.id.et_pwd_once, "field 'etPwdOnce'", EditText.class);
    target.etPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'etPwdConfirm'", EditText.class);
    // The code button is looked up as a plain View first because it needs both a typed field and a
    // click listener; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The submit button has no field, so only its view and its listener are kept.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    submitView = view;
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
    ForgetPwdActivity target = this.target;
    // A second unbind throws, because target is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.etName = null;
    target.etIdNumber = null;
    target.llIdInfo = null;
    target.etPwdOnce = null;
    target.etPwdConfirm = null;
    target.tvCode = null;
    target.tvTip = null;

    // Detaching the listeners drops the references they hold to the activity.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
