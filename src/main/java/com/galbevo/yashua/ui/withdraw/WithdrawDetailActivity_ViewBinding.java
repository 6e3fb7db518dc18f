/*
 * Connects WithdrawDetailActivity's thirteen view fields to the views with matching ids, and
 * clears them again on unbind. Views are looked up inside the given source view. The one-argument
 * constructor takes that source from the activity's decor view, so the layout must already be set
 * by setContentView. ButterKnife.bind(this) in the activity's onCreate reaches this class after
 * that call.
 */
package com.galbevo.yashua.ui.withdraw;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevo.yashua.R;

public class WithdrawDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private WithdrawDetailActivity target;

  @UiThread
  public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing from the source or the
    // view has the wrong type, so every one of these ids must exist in the detail layout.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_amount, "field 'tvWithdrawAmount'", TextView.class);
    target.tvFinalAmount = Utils.findRequiredViewAsType(source, R.id.tv_final_amount, "field 'tvFinalAmount'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvStauts = Utils.findRequiredViewAsType(source, R.id.tv_stauts, "field 'tvStauts'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvFinalTime = Utils.findRequiredViewAsType(source, R.id.tv_final_time, "field 'tvFinalTime'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.llFailMsg = Utils.findRequiredViewAsType(source, R.id.ll_fail_msg, "field 'llFailMsg'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvBankInfo = Utils.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tvBankInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDetailActivity target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvWithdrawAmount = null;
    target.tvFinalAmount = null;
    target.tvServiceCharge = null;
    target.tvTax = null;
    target.tvStauts = null;
    target.tvApplyTime = null;
    target.tvFinalTime = null;
    target.tvRemarks = null;
    target.llPayTime = null;
    target.llFailMsg = null;
    target.tvAmount = null;
    target.tvBankInfo = null;
  }
}
