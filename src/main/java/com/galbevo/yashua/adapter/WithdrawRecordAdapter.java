/*
 * Binds withdrawal records to list rows: a "withdraw to bank (last four digits)" label, apply
 * time, status text and amount. The status text is colored by cash status. Statuses 0, 1 and 2 get
 * fixed colors. Any other status gets back the colors captured from the first bound row.
 */
package com.galbevo.yashua.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.commonbase.util.Tools;
import com.galbevo.yashua.R;
import com.galbevo.yashua.entity.WithdrawRecordBean;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder> {

    private ColorStateList defaultStatusColors;

    public WithdrawRecordAdapter() {
        super(R.layout.item_bank_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WithdrawRecordBean item) {

        helper.setText(R.id.tv_bank_account, handleBankName(item));
        helper.setText(R.id.tv_time, item.getApplyTime());
        helper.setText(R.id.tv_status, item.getCashStatusMsg());
        helper.setText(R.id.tv_number, Tools.convertYuan(item.getCashApplyAmt()));

        // 按提现状态设置状态文字颜色
        int status = item.getCashStatus();
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Captured on the first bind, before any recolor, so it holds the layout's colors;
        // recycled rows need it, or a color set for an earlier item would stay.
        if (defaultStatusColors == null) {
            defaultStatusColors = tvStatus.getTextColors();
        }
        // Any status other than 0, 1 or 2 uses the layout's status text color.
        switch (status) {
            case 0:
                helper.setTextColor(R.id.tv_status, Color.parseColor("#FFA700"));
                break;
            case 1:
                helper.setTextColor(R.id.tv_status, Color.parseColor("#FF574D"));
                break;
            case 2:
                helper.setTextColor(R.id.tv_status, Color.parseColor("#00C369"));
                break;
            default:
                tvStatus.setTextColor(defaultStatusColors);
                break;
        }
    }


    /**
     * Example: bank B with card 1234567890 gives "提现到B(7890)". A null card number, or one under
     * four characters, throws inside the try and leaves the digits empty: "提现到B()".
     */
    private String handleBankName(WithdrawRecordBean item) {
        String bankNa = item.getSettleBankName();
        String bankCardNo = item.getSettleBankCardNo();
        String lastFourDigits="";
        try{
             lastFourDigits = bankCardNo.substring(bankCardNo.length() - 4, bankCardNo.length());// 获取字符串最后四位
        }catch (Exception e){
           e.printStackTrace();
        }

        StringBuilder sb = new StringBuilder();
        sb.append("提现到")
                .append(bankNa)
                .append("(")
                .append(lastFourDigits)
                .append(")");

        return sb.toString();
    }
}
