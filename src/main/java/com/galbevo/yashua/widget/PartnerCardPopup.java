/*
 * Centered popup over a translucent black backdrop that shows a partner card with QR code, avatar,
 * name, referral number, phone line and grade-specific artwork. setData fills the views from a
 * BuddydetailBean, and the delete icon dismisses the popup.
 */
package com.galbevo.yashua.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galbevo.commonbase.entity.BuddydetailBean;
import com.galbevo.commonbase.util.ImageLoadUtil;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.yashua.R;

import razerdp.basepopup.BasePopupWindow;

public class PartnerCardPopup extends BasePopupWindow implements View.OnClickListener {


    public PartnerCardPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        // ARGB color: alpha 0xA5 (about 65% opaque) over black.
        setBackgroundColor(Color.parseColor("#A5000000"));
        bindEvent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                dismiss();
                break;

        }
    }

    private void bindEvent() {
        findViewById(R.id.iv_delete).setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_card_view);

    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    public void setData(BuddydetailBean model) {
        RelativeLayout rl_bg = findViewById(R.id.rl_bg);
        ImageView iv_qr_code = findViewById(R.id.iv_qr_code);
        ImageView iv_head = findViewById(R.id.iv_head);
        ImageView iv_grade_tag = findViewById(R.id.iv_grade_tag);
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_id_recommend = findViewById(R.id.tv_id_recommend);
        TextView tv_tel = findViewById(R.id.tv_tel);

        ImageLoadUtil.displayImage(model.getReferenceQrCode(), iv_qr_code);
        // The default head drawable is shown when no avatar loads.
        ImageLoadUtil.disaplayCircleImage(model.getAvatarImgUrl(), iv_head, R.drawable.common_ic_default_head);
        // Grade 2 picks the gold resources and grade 3 the diamond ones. Grade 1 and any other
        // value keep the ic_hight_* defaults set above.
        int buddyGrade = model.getBuddyGrade();
        int cardTxtResId = R.drawable.ic_hight_card_txt;
        int partnerBgResId = R.drawable.ic_hight_partner_bg;
        switch (buddyGrade) {
            case 1:
                cardTxtResId = R.drawable.ic_hight_card_txt;
                partnerBgResId = R.drawable.ic_hight_partner_bg;
                break;
            case 2:
                cardTxtResId = R.drawable.ic_gold_card_txt;
                partnerBgResId = R.drawable.ic_gold_partner_bg;
                break;
            case 3:
                cardTxtResId = R.drawable.ic_diamond_card_txt;
                partnerBgResId = R.drawable.ic_diamond_partner_bg;
                break;


        }
        iv_grade_tag.setImageResource(cardTxtResId);
        rl_bg.setBackgroundResource(partnerBgResId);

        tv_name.setText(model.getBuddyName());
        // The label is prefixed to the buddy number, so number 8812 shows "推荐码:8812".
        tv_id_recommend.setText("推荐码:" + model.getBuddyNo());
        // The phone line shows the saved LOGIN_NAME preference, not a field of the model.
        tv_tel.setText("TEL: " + PreferenceUtils.getStringPreference("LOGIN_NAME"));


    }
}
