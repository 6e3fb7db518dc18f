/*
 * Shows the details of one withdrawal order, fetched by its order number. onCreate binds the views
 * and calls init, which reads the "orderNo" extra and starts the request in getData. A response
 * with code 0 goes to setView, which fills the text fields. setView also uses the cash status to
 * choose which of the pay-time and failure-message rows is visible and what colour the status text
 * gets. The views must be bound before getData runs, because the response handler writes to them.
 */
package com.galbevo.yashua.ui.withdraw;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.net.HandleFunction;
import com.galbevo.commonbase.net.RequestHelp;
import com.galbevo.commonbase.util.Tools;
import com.galbevo.yashua.R;
import com.galbevo.yashua.entity.WithdrawDetailBean;
import com.galbevo.yashua.net.NetWork;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class WithdrawDetailActivity extends BaseActivity {

    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_withdraw_amount)
    TextView tvWithdrawAmount;
    @BindView(R.id.tv_final_amount)
    TextView tvFinalAmount;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.tv_tax)
    TextView tvTax;
    @BindView(R.id.tv_stauts)
    TextView tvStauts;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_final_time)
    TextView tvFinalTime;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.ll_fail_msg)
    LinearLayout llFailMsg;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_bank_info)
    TextView tvBankInfo;
    /**
     * Order number from the opening intent, copied into the request as cashOrderNo; if the extra
     * is missing it stays null in the parameters.
     */
    private String mOrderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_detail);
        ButterKnife.bind(this);
        initNavigationBar(true, "提现详情");
        setImmersionBarColor(R.color.white, true);
        init();
    }

    /**
     * The order number must be read before getData, which copies it into the request parameters.
     */
    private void init() {
        mOrderNo = getIntent().getStringExtra("orderNo");
        getData();
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cashOrderNo", mOrderNo);
        // The loading indicator is hidden in both onNext and onError; onComplete does nothing.
        showLoading();
        NetWork.getCommonInfoApi().getWithdrawDetail(RequestHelp.mapToRawBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(new HandleFunction<>())
                .subscribe(new Observer<ResponseInfo<WithdrawDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseInfo<WithdrawDetailBean> response) {
                        hideLoading();
                        // Only code 0 fills the screen; any other code leaves the views as the
                        // layout defines them and shows no message.
                        if (response.getCode() == 0) {
                            setView(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setView(WithdrawDetailBean detailBean) {
        // The top amount and the withdraw-amount row both show the applied amount; the
        // final-amount row shows the paid amount instead.
        tvAmount.setText(Tools.convertYuan(detailBean.getCashApplyAmt()));
        tvBankInfo.setText(handleBankName(detailBean));
        tvOrderNum.setText(detailBean.getCashOrderNo());
        tvWithdrawAmount.setText(Tools.convertYuan(detailBean.getCashApplyAmt()));
        tvFinalAmount.setText(Tools.convertYuan(detailBean.getCashPayAmt()));
        tvServiceCharge.setText(Tools.convertYuan(detailBean.getCashFee()));
        tvTax.setText(Tools.convertYuan(detailBean.getCashTaxAmt()));
        tvStauts.setText(detailBean.getCashStatusMsg());
        tvApplyTime.setText(detailBean.getApplyTime());
        tvFinalTime.setText(detailBean.getPayTime());
        tvRemarks.setText(detailBean.getFailMsg());

        // Status 1 (failed, per its comment) shows the failure row and hides the pay time, status
        // 2 (succeeded) does the reverse, and status 0 hides both rows.
        switch (detailBean.getCashStatus()) {
            case 0:
                llPayTime.setVisibility(View.GONE);
                llFailMsg.setVisibility(View.GONE);
                tvStauts.setTextColor(Color.parseColor("#FFA700"));
                break;
            case 1:
                // 提现失败
                llFailMsg.setVisibility(View.VISIBLE);
                llPayTime.setVisibility(View.GONE);
                tvStauts.setTextColor(Color.parseColor("#FF574D"));
                break;
            case 2:
                // 提现成功
                llFailMsg.setVisibility(View.GONE);
                llPayTime.setVisibility(View.VISIBLE);
                tvStauts.setTextColor(Color.parseColor("#00C369"));
                break;
            // Any other status keeps the rows' layout visibility and the status text's default
            // colour.
            default:
                break;
        }
    }

    /**
     * Builds the destination line from the bank name followed by the card's last four digits in
     * brackets.
     */
    private String handleBankName(WithdrawDetailBean bean) {
        String bankName = bean.getSettleBankName();
        String accountNo = bean.getSettleBankCardNo();
        String lastFourNo = "";
        try {
            // For a card number "6222021234" this takes indices 6 to 10, giving "1234". A null
            // number, or one shorter than four characters, throws here; the exception is caught
            // and the suffix stays empty, so the brackets show nothing.
            lastFourNo = accountNo.substring(accountNo.length() - 4, accountNo.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "提现到" + bankName + "(" + lastFourNo + ")";
    }

}
