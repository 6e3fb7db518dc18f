/*
 * Builds a bottom dialog in code: a bar with a cancel label and a confirm label above a
 * NumberPicker whose strings come from setSelectDatas. Because the picker's minimum is 0, its
 * value is the index into that string array, and confirm passes that index to the listener before
 * dismissing; cancel only dismisses. show sets the window attributes after super.show() so the
 * dialog sits at the bottom and spans the full width.
 */
package com.galbevo.commonbase.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galbevo.commonbase.R;

/**
 * Bottom dialog with one wheel of strings and cancel / confirm buttons. Confirm reports the index
 * of the shown string to the OnClickSureListener and closes the dialog.
 */
public class CustomPickView extends Dialog {

    private final NumberPicker mPicker;
    private OnClickSureListener mOnClickSureListener;

    public CustomPickView(@NonNull Context context) {
        super(context, R.style.custom_dialog);
        // Density turns dp sizes into px: the 48 dp bar is 144 px at density 3.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, "取消", Color.parseColor("#999999"), density);
        TextView sure = button(context, "确定", Color.parseColor("#FF5A32"), density);
        View space = new View(context);
        bar.addView(cancel);
        // The zero-width spacer with weight 1 takes all spare width, pushing cancel to the left
        // edge and confirm to the right.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(sure);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        mPicker = new NumberPicker(context);
        // Keeps the picker's child views from taking focus, so a value is chosen by scrolling the
        // wheel.
        mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        root.addView(mPicker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no data the displayed values are null, so confirm calls no listener but
                // still closes the dialog.
                if (mOnClickSureListener != null && mPicker.getDisplayedValues() != null) {
                    mOnClickSureListener.onClick(mPicker.getValue());
                }
                dismiss();
            }
        });
    }

    private static TextView button(Context context, String text, int color, float density) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (16 * density);
        tv.setPadding(pad, 0, pad, 0);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return tv;
    }

    /**
     * Sets the strings of the wheel and selects the first one.
     */
    public void setSelectDatas(String[] datas) {
        // Clearing the old strings first lets min and max change freely; setDisplayedValues later
        // requires the array to cover the whole min..max range.
        mPicker.setDisplayedValues(null);
        if (datas == null || datas.length == 0) {
            // A null or empty array leaves a single unlabeled value 0 and no displayed values,
            // which the confirm handler treats as nothing to report.
            mPicker.setMinValue(0);
            mPicker.setMaxValue(0);
            return;
        }
        mPicker.setMinValue(0);
        // Three strings give the range 0..2, so the picker value equals the array index.
        mPicker.setMaxValue(datas.length - 1);
        mPicker.setDisplayedValues(datas);
        mPicker.setValue(0);
        // The wheel stops at the first and last string instead of wrapping around.
        mPicker.setWrapSelectorWheel(false);
    }

    public void setOnClickSureListener(OnClickSureListener onClickSureListener) {
        mOnClickSureListener = onClickSureListener;
    }

    @Override
    public void show() {
        // The window attributes are changed after super.show(), once the window has been created
        // and shown.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Removing the decor view's padding lets the white content reach both screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(params);
        }
    }

    public interface OnClickSureListener {
        /**
         * @param index index of the confirmed string in the array given to setSelectDatas
         */
        void onClick(int index);
    }
}
