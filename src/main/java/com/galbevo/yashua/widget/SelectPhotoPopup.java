/*
 * Bottom sheet with camera, album and cancel rows that slides in and out vertically over 300 ms.
 * Outside touches and the back key do not dismiss it, so a row click is the way out. The owner
 * must call setOnClickListener to bind the rows: camera and album clicks go straight to that
 * listener, while cancel dismisses first and then forwards.
 */
package com.galbevo.yashua.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.galbevo.yashua.R;

import razerdp.basepopup.BasePopupWindow;

public class SelectPhotoPopup extends BasePopupWindow {

    private View.OnClickListener mOnClickListener;
    private View popupView;

    public SelectPhotoPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setAllowDismissWhenTouchOutside(false);
        setBackPressEnable(false);

    }

    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
        bindEvent();

    }

    private void bindEvent() {
        findViewById(R.id.rl_take_photo).setOnClickListener(mOnClickListener);
        findViewById(R.id.rl_album).setOnClickListener(mOnClickListener);
        // Cancel dismisses on its own even when no listener was set, so the sheet can always be
        // closed.
        findViewById(R.id.rl_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnClickListener != null)
                    mOnClickListener.onClick(v);
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides from fully below (1) to resting (0) over 300 ms; dismissal reverses it.
        return getTranslateVerticalAnimation(1, 0, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 300);
    }

    @Override
    public View onCreateContentView() {

        return createPopupById(R.layout.select_photo_bottom_popup);

    }


}
