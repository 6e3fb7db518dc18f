/*
 * Centered sign-in result popup, closed by clicking the close area. setView shows a congratulation
 * line with the amount in red and a success image when coin is nonzero. Otherwise it shows a
 * message that the red packets are gone, with a failure image.
 */
package com.galbevo.yashua.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbevo.commonbase.util.Tools;
import com.galbevo.yashua.R;

import razerdp.basepopup.BasePopupWindow;

public class SignSuccessPopup extends BasePopupWindow implements View.OnClickListener {

    public SignSuccessPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }

    private void bindEvent() {
        findViewById(R.id.fl_close).setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {

        return createPopupById(R.layout.popup_sign_success);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public void setView(long coin){
        TextView tvNum = findViewById(R.id.tv_num);
        ImageView ivBg = findViewById(R.id.iv_bg);
        // Zero is the only value treated as nothing won; any nonzero coin, negative included,
        // takes the success branch.
        if(coin != 0) {
            String mon = Tools.convertYuanNoMark(coin);
            SpannableString spannableString = new SpannableString("恭喜你获得" + mon + "元现金连续签到有惊喜");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#EA0B20"));
            // The span starts after the five-character prefix and stops before the last seven
            // characters. With mon "1.50" the text has length 19, so indices 5 to 12 color
            // "1.50元现金".
            spannableString.setSpan(foregroundColorSpan, 5, spannableString.length() - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNum.setText(spannableString);
            ivBg.setImageResource(R.drawable.ic_sign_success);
        }else{
            tvNum.setText("当前红包已领完,请期待下一波红包到来(每天不定时)");
            ivBg.setImageResource(R.drawable.ic_sign_fail);
        }
    }
}
