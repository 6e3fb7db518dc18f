/*
 * Binds GestureUnlockActivity's avatar, prompt and lock view fields by id and routes clicks on
 * tv_login to onViewClicked. The clicked view is kept in viewTvLogin so unbind can detach its
 * listener as well as nulling the fields. A second unbind throws.
 */
package com.galbevo.yashua.ui.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.commonbase.widget.LockPatternView;
import com.galbevo.yashua.R;

public class GestureUnlockActivity_ViewBinding implements Unbinder {
  private GestureUnlockActivity target;

  private View viewTvLogin;

  @UiThread
  public GestureUnlockActivity_ViewBinding(GestureUnlockActivity target) {
    // Uses the activity window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GestureUnlockActivity_ViewBinding(final GestureUnlockActivity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvGestureUnlockPrompt = Utils.findRequiredViewAsType(source, R.id.tv_gesture_unlock_prompt, "field 'tvGestureUnlockPrompt'", TextView.class);
    target.lockPatternView = Utils.findRequiredViewAsType(source, R.id.lpview_gesture_set_lockview, "field 'lockPatternView'", LockPatternView.class);
    // Required lookup; if the id is missing, the message string names the method the view serves.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewTvLogin = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run the login
    // wipe twice.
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
    GestureUnlockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvGestureUnlockPrompt = null;
    target.lockPatternView = null;

    // Detaches the listener so the view no longer calls into the cleared activity.
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
