package com.galbevo.yashua.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.galbevo.commonbase.util.ImageLoadUtil;
import com.galbevo.yashua.entity.HomeNoticeListBean;
import com.galbevo.yashua.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Home notice: the first message's background picture with a close button below it.
 */
public class HomeNoticePopup extends BasePopupWindow implements View.OnClickListener {

    public HomeNoticePopup(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setAllowDismissWhenTouchOutside(false);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_home_notice);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /** Expects a bean with at least one message (HomeFragment checks this before calling). */
    public void setView(HomeNoticeListBean bean) {
        ImageView ivBg = findViewById(R.id.iv_bg);
        ImageLoadUtil.displayImage(bean.getMessageList().get(0).getBgPicUrl(), ivBg);
    }
}
