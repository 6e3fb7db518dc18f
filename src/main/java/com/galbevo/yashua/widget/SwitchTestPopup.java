/*
 * Shows a bottom popup with four buttons that switch the app between server environments by
 * writing the "IS_TEST" flag and the "BASE_URL" preference. The constructor anchors the popup at
 * the bottom and binds all four buttons to this class's onClick. Each environment button writes
 * both preferences and then dismisses; only the non-test choice clears stored app data first, and
 * one button only dismisses.
 */
package com.galbevo.yashua.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.galbevo.commonbase.util.CommonUtil;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.yashua.R;

import razerdp.basepopup.BasePopupWindow;

public class SwitchTestPopup extends BasePopupWindow implements View.OnClickListener {

    private View popupView;

    public SwitchTestPopup(Context context) {
        super(context);
        // Gravity.BOTTOM pairs with the show and dismiss animations below, which slide the content
        // in from, and back out to, the bottom edge.
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Vertical translation from 1f (one full content height below) to 0 over 500 ms, so the
        // panel slides up into place; the dismiss animation runs the same path in reverse.
        return getTranslateVerticalAnimation(1f, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1f, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_test);
    }

    private void bindEvent(){
        findViewById(R.id.tx_1).setOnClickListener(this);
        findViewById(R.id.tx_2).setOnClickListener(this);
        findViewById(R.id.tx_3).setOnClickListener(this);
        findViewById(R.id.tx_4).setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tx_1:
                PreferenceUtils.saveBooleanPreference("IS_TEST", true);
                PreferenceUtils.saveStringPreference("BASE_URL", "http://203.0.113.10:8079/ya-edp-api/");
                dismiss();
                break;
            case R.id.tx_2:
                // Stored data is wiped before the flag and URL are written, so the new preferences
                // are not lost in the wipe.
                CommonUtil.cleanAllData();
                PreferenceUtils.saveBooleanPreference("IS_TEST", false);
                PreferenceUtils.saveStringPreference("BASE_URL", "https://api.example/ya-edp-api/");
                dismiss();
                break;
            case R.id.tx_3:
                dismiss();
                break;
            case R.id.tx_4:
                PreferenceUtils.saveBooleanPreference("IS_TEST", true);
                PreferenceUtils.saveStringPreference("BASE_URL", "http://192.168.20.202:8006/");
                dismiss();
                break;
            default:
                break;
        }
    }
}
