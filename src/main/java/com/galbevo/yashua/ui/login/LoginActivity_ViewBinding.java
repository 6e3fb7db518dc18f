/*
 * Connects a LoginActivity instance to its layout. The constructor looks up each required view by
 * id under source and assigns the typed ones to the activity's fields. Each clickable view gets a
 * DebouncingOnClickListener that forwards to target.onViewClicked. The clickable views are also
 * kept in this object so unbind can detach their listeners. unbind nulls the activity's fields and
 * the kept views, and a second call throws IllegalStateException.
 */
package com.galbevo.yashua.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.yashua.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * These views are kept only so unbind can remove their listeners; ll_register, tv_kefu and
   * tv_forget are held only here because the activity has no fields for them.
   */
  private View ivDeleteView;

  private View ivEyeView;

  private View btLoginView;

  private View txtAgreeView;

  private View llRegisterView;

  private View tvKefuView;

  private View tvForgetView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is not found, using the quoted
    // description in the message, so every listed id must exist in the layout.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // A single lookup serves both the field and the click listener of the same view.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // All seven listeners call the same onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cvRememberPassword = Utils.findRequiredViewAsType(source, R.id.cv_remember_password, "field 'cvRememberPassword'", CheckBox.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_agree, "field 'txtAgree' and method 'onViewClicked'");
    target.txtAgree = Utils.castView(view, R.id.txt_agree, "field 'txtAgree'", TextView.class);
    txtAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The logo is bound as a field only and gets no click listener.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    // Looked up only to attach the click listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ll_register, "method 'onViewClicked'");
    llRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.ivDelete = null;
    target.etPassword = null;
    target.ivEye = null;
    target.cvRememberPassword = null;
    target.tvVersionName = null;
    target.btLogin = null;
    target.txtAgree = null;
    target.ivLogo = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity as target.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    txtAgreeView.setOnClickListener(null);
    txtAgreeView = null;
    llRegisterView.setOnClickListener(null);
    llRegisterView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
  }
}
