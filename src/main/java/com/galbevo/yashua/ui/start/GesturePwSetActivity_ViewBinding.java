/*
 * Connects GesturePwSetActivity's two bound fields to their views by id and clears them again on
 * unbind.
 */
package com.galbevo.yashua.ui.start;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevo.commonbase.widget.LockPatternView;
import com.galbevo.yashua.R;

public class GesturePwSetActivity_ViewBinding implements Unbinder {
  private GesturePwSetActivity target;

  @UiThread
  public GesturePwSetActivity_ViewBinding(GesturePwSetActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GesturePwSetActivity_ViewBinding(GesturePwSetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or holds another view type; the quoted
    // name appears in that error.
    target.lockPatternView = Utils.findRequiredViewAsType(source, R.id.lpview_gesture_set_lockview, "field 'lockPatternView'", LockPatternView.class);
    target.tvGestureSetPrompt = Utils.findRequiredViewAsType(source, R.id.tv_gesture_set_prompt, "field 'tvGestureSetPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GesturePwSetActivity target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockPatternView = null;
    target.tvGestureSetPrompt = null;
  }
}
