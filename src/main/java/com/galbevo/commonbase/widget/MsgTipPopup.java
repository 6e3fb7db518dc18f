/*
 * A centered confirmation popup built on BasePopupWindow from the common_popup_msg_tip layout,
 * which stays open when the user taps outside it. setView fills it from a TipMsgBean: it sets the
 * title, content, button labels and back-press handling, and shows or hides the cancel button.
 * setListener gives the confirm and cancel buttons one shared listener. The bean passed last is
 * kept for getTipMsgBean.
 */
package com.galbevo.commonbase.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galbevo.commonbase.R;
import com.galbevo.commonbase.entity.TipMsgBean;

import razerdp.basepopup.BasePopupWindow;

public class MsgTipPopup extends BasePopupWindow {

    private TipMsgBean mTipMsgBean;

    public MsgTipPopup(Context context) {
        super(context);

        setPopupGravity(Gravity.CENTER);
        //点击外部不进行消失
        setAllowDismissWhenTouchOutside(false);
        bindEvent();
    }

    @Override
    public View onCreateContentView() {
        // BasePopupWindow calls this to inflate the content view; the findViewById calls below
        // look up views inside it.
        return createPopupById(R.layout.common_popup_msg_tip);
    }

    private void bindEvent() {

    }

    public void setListener(View.OnClickListener listener) {
        // Both buttons share one listener, so the caller tells them apart by the clicked view's
        // id, ll_sure or ll_cancel.
        findViewById(R.id.ll_sure).setOnClickListener(listener);
        findViewById(R.id.ll_cancel).setOnClickListener(listener);

    }

    public void setContentGravity(int gravity) {
        TextView textView = findViewById(R.id.tv_content);
        textView.setGravity(gravity);
    }

    public void setView(TipMsgBean tipMsgBean) {
        mTipMsgBean = tipMsgBean;
        TextView tvTipTitle = findViewById(R.id.tv_tip_title);
        TextView tvContent = findViewById(R.id.tv_content);
        LinearLayout llCancel = findViewById(R.id.ll_cancel);
        HcLinearLayout llSure = findViewById(R.id.ll_sure);
        TextView tvSure = findViewById(R.id.tv_sure);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        // TextUtils.isEmpty is true for both null and "", and either one hides the title row.
        if (TextUtils.isEmpty(tipMsgBean.getTipTitle())) {
            tvTipTitle.setVisibility(View.GONE);
        } else {
            tvTipTitle.setVisibility(View.VISIBLE);
            tvTipTitle.setText(tipMsgBean.getTipTitle());
        }
        tvContent.setText(tipMsgBean.getTipContent());
        if (tipMsgBean.isNeedCancel()) {
            llCancel.setVisibility(View.VISIBLE);
        } else {
            // With the cancel button gone, the confirm button sits alone along the bottom edge.
            // Both its bottom corners are rounded by dp_7, it gets a white fill and a pressed
            // color, and reSetBg applies those settings.
            llCancel.setVisibility(View.GONE);
            llSure.setLeftBottomRadius(getContext().getResources().getDimension(R.dimen.dp_7));
            llSure.setRightBottomRadius(getContext().getResources().getDimension(R.dimen.dp_7));
            llSure.setSolidColor(ContextCompat.getColor(getContext(), R.color.white));
            llSure.setPressSolidColor(ContextCompat.getColor(getContext(), R.color.common_click_color));
            llSure.reSetBg();
        }
        // A label is only replaced when the bean supplies one, so an empty value keeps the text
        // already shown in the view.
        if (!TextUtils.isEmpty(tipMsgBean.getTipSure())) {
            tvSure.setText(tipMsgBean.getTipSure());
        }
        if (!TextUtils.isEmpty(tipMsgBean.getTipCancel())) {
            tvCancel.setText(tipMsgBean.getTipCancel());
        }
        // The bean decides whether the back key may close the popup.
        setBackPressEnable(tipMsgBean.isBackPressEnable());
    }

    public TipMsgBean getTipMsgBean() {
        return mTipMsgBean;
    }

    /**
     * Returns the content TextView so callers can style it beyond plain text.
     */
    public TextView getContentTextView() {
        return findViewById(R.id.tv_content);
    }
}
