/*
 * Centered update dialog whose title, text and cancel button come from an UpdateInfoBean. Outside
 * touches do not dismiss it, and one listener given by the caller handles both the cancel and
 * confirm buttons.
 */
package com.galbevo.yashua.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.galbevo.yashua.R;
import com.galbevo.yashua.entity.UpdateInfoBean;

import razerdp.basepopup.BasePopupWindow;

public class UpdatePopup extends BasePopupWindow {

    private View.OnClickListener mOnClickListener;

    public UpdatePopup(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setAllowDismissWhenTouchOutside(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_update);
    }

    /**
     * The same listener goes on both buttons, so it must tell them apart by view id (tv_cancel or
     * tv_sure).
     */
    public void setListener(View.OnClickListener onClickListener){
        mOnClickListener = onClickListener;
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvSure = findViewById(R.id.tv_sure);

        tvCancel.setOnClickListener(onClickListener);
        tvSure.setOnClickListener(onClickListener);
    }

    public void setView(UpdateInfoBean bean){
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        tvTitle.setText(bean.getTitle());
        tvContent.setText(bean.getUpdateContent());
        // Status 1 shows the cancel button. Status 2 hides it, leaving confirm as the only button,
        // since outside touches cannot dismiss the dialog. Any other value leaves visibility
        // unchanged.
        int updateStatus = bean.getUpdateStatus();
        if(updateStatus == 1){
            tvCancel.setVisibility(View.VISIBLE);
        }else if(updateStatus == 2){
            tvCancel.setVisibility(View.GONE);
        }
    }
}
