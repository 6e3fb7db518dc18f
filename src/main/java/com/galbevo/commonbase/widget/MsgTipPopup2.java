/*
 * A centered prompt popup on BasePopupWindow that inflates common_popup_msg_tip2 and stays open
 * when the user taps outside it. setView copies a TipMsgBean into the views: the title is hidden
 * when empty, the cancel button is shown only when the bean asks for it, and custom button labels
 * are applied only when present. setListener routes the clicks of both buttons to one listener.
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

public class MsgTipPopup2 extends BasePopupWindow {

    private TipMsgBean mTipMsgBean;

    public MsgTipPopup2(Context context) {
        super(context);

        setPopupGravity(Gravity.CENTER);
        setAllowDismissWhenTouchOutside(false);
        bindEvent();
    }

    @Override
    public View onCreateContentView() {
        // The popup's content comes from this layout, and all later findViewById lookups search
        // within it.
        return createPopupById(R.layout.common_popup_msg_tip2);
    }

    private void bindEvent() {

    }

    public void setListener(View.OnClickListener listener) {
        // One listener serves both buttons, so it should branch on the view id, ll_sure or
        // ll_cancel.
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
        // A null or "" title hides the title TextView completely.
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
            // When only the confirm button remains, its bottom-left and bottom-right corners get
            // the dp_7 radius with white and pressed-color fills, and reSetBg redraws it.
            llCancel.setVisibility(View.GONE);
            llSure.setLeftBottomRadius(getContext().getResources().getDimension(R.dimen.dp_7));
            llSure.setRightBottomRadius(getContext().getResources().getDimension(R.dimen.dp_7));
            llSure.setSolidColor(ContextCompat.getColor(getContext(), R.color.white));
            llSure.setPressSolidColor(ContextCompat.getColor(getContext(), R.color.common_click_color));
            llSure.reSetBg();
        }
        // An empty label leaves the button text unchanged instead of blanking it.
        if (!TextUtils.isEmpty(tipMsgBean.getTipSure())) {
            tvSure.setText(tipMsgBean.getTipSure());
        }
        if (!TextUtils.isEmpty(tipMsgBean.getTipCancel())) {
            tvCancel.setText(tipMsgBean.getTipCancel());
        }
        // Applies the bean's choice of whether the back key closes the popup.
        setBackPressEnable(tipMsgBean.isBackPressEnable());
    }

    public TipMsgBean getTipMsgBean() {
        return mTipMsgBean;
    }

    /**
     * Lets callers reach the content TextView directly, for example to set spans or a movement
     * method.
     */
    public TextView getContentTextView() {
        return findViewById(R.id.tv_content);
    }

}
