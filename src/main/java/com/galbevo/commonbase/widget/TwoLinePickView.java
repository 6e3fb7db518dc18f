/*
 * Shows a dialog pinned to the bottom of the screen with two non-cyclic wheels, each backed by an
 * ArrayWheelAdapter over a list the caller supplies. Scrolling either wheel passes the new index
 * and the adapter's item at it to that wheel's own optional listener, so a caller can refill the
 * second wheel whenever the first one changes. The finish button reads both wheels' current
 * positions and items, hands them to the sure listener, then dismisses the dialog. The cancel
 * button only dismisses.
 */
package com.galbevo.commonbase.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.galbevo.commonbase.R;

import java.util.ArrayList;
import java.util.List;

public class TwoLinePickView extends Dialog {

    private Context mContext;

    private WheelView mWheelView1, mWheelView2;

    private OnClickSureListener mOnClickSureListener;

    private OnWheelViewOneListener mOnWheelViewOneListener;

    private OnWheelViewTwoListener mOnWheelViewTwoListener;

    /**
     * 选中 item 的 index
     */
    private int selectIndex = 0;

    public TwoLinePickView(@NonNull Context context) {
        super(context, R.style.custom_dialog);
        mContext = context;
        init();
    }

    /**
     * The layout must be set before any findViewById call, because the views are looked up in this
     * dialog's content view.
     */
    private void init() {
        setContentView(R.layout.common_two_line_pick_view);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickSureListener != null) {
                    // With a sure listener set and no adapter on the second wheel, confirming
                    // returns here without dismissing, so the dialog stays open. Either
                    // second-wheel setter always installs an adapter, even for null or empty data,
                    // so calling one of them lets confirm go through.
                    if (mWheelView2.getAdapter() == null){
                       return;
                    }
                    int currentItem1 = mWheelView1.getCurrentItem();
                    Object item1 = mWheelView1.getAdapter().getItem(currentItem1);
                    int currentItem2 = mWheelView2.getCurrentItem();
                    Object item2 = mWheelView2.getAdapter().getItem(currentItem2);
                    mOnClickSureListener.onClick(currentItem1, item1, currentItem2, item2);
                }
                // Also runs when no sure listener is set, so finish then acts like cancel.
                dismiss();
            }
        });

        mWheelView1 = findViewById(R.id.wheelview1);
        // Non-cyclic, so scrolling stops at the ends and the index stays between 0 and the list
        // size minus one.
        mWheelView1.setCyclic(false);
        mWheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (mOnWheelViewOneListener != null){
                    // The item is taken from the adapter at the reported index, so the listener
                    // gets the data object as well as its position.
                    Object item = mWheelView1.getAdapter().getItem(index);
                    mOnWheelViewOneListener.onSelectItem(index, item);
                }
            }
        });

        mWheelView2 = findViewById(R.id.wheelview2);
        mWheelView2.setCyclic(false);
        mWheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (mOnWheelViewTwoListener != null){
                    Object object = mWheelView2.getAdapter().getItem(index);
                    mOnWheelViewTwoListener.onSelectItem(index, object);
                }
            }
        });

    }

    public <T extends IPickerViewData> void setWheelViewOneSelectDatas(List<T> data){
        mWheelView1.setAdapter(new ArrayWheelAdapter<T>(data));
    }

    public void setWheelViewOneSelectStringDatas(List<String> data){
        mWheelView1.setAdapter(new ArrayWheelAdapter<String>(data));
    }

    public Object getWheelViewOneCurrentItem(){
        if (mWheelView1.getAdapter() != null){
            int currentItem = mWheelView1.getCurrentItem();
            return mWheelView1.getAdapter().getItem(currentItem);
        }
        return null;
    }

    public <T extends IPickerViewData> void setWheelViewTwoSelectDatas(List<T> data){
        // A null or empty list becomes an adapter over a new empty list. The wheel then drops
        // entries left from an earlier call, for example when the newly chosen first-wheel entry
        // has no children.
        if (data != null && data.size() != 0){
            mWheelView2.setAdapter(new ArrayWheelAdapter<T>(data));
        }
        else{
            mWheelView2.setAdapter(new ArrayWheelAdapter<T>(new ArrayList<T>()));
        }

    }

    public void setWheelViewTwoSelectStringDatas(List<String> data){
        if (data != null && data.size() != 0){
            mWheelView2.setAdapter(new ArrayWheelAdapter<String>(data));
            // Only the String variant resets the selection to the first entry. The generic setter
            // keeps the wheel's previous current index.
            mWheelView2.setCurrentItem(0);

        }
        else{
            mWheelView2.setAdapter(new ArrayWheelAdapter<String>(new ArrayList<String>()));
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // These attributes are written on every show, after super.show(). They make the window
        // fill the screen width at the bottom, with height fitted to its content.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Clearing the decor view's padding lets the content reach both screen edges instead of
        // sitting inside the window's default inset.
        window.getDecorView().setPadding(0, 0, 0 , 0);
        window.setAttributes(params);
    }

    public void setOnClickSureListener(OnClickSureListener onClickSureListener) {
        mOnClickSureListener = onClickSureListener;
    }

    public void setOnWheelViewOneListener(OnWheelViewOneListener onWheelViewOneListener) {
        mOnWheelViewOneListener = onWheelViewOneListener;
    }

    public void setOnWheelViewTwoListener(OnWheelViewTwoListener onWheelViewTwoListener) {
        mOnWheelViewTwoListener = onWheelViewTwoListener;
    }

    public interface OnClickSureListener {
        /**
         * @param index1 第一个滑轮选中 item 的 index
         * @param item1 第一个滑轮中选中的 item
         * @param index2 第二个滑轮选中 item 的 index
         * @param item2 第二个滑轮中选中的 item
         */
        void onClick(int index1, Object item1, int index2, Object item2);
    }

    public interface OnWheelViewOneListener {
        /**
         * @param index 第一个滑轮选中item的index
         * @param object 第一个滑轮选中的item
         */
        void onSelectItem(int index, Object object);
    }

    public interface OnWheelViewTwoListener {
        /**
         * @param index 第二个滑轮选中item的index
         * @param object 第二个滑轮选中的item
         */
        void onSelectItem(int index, Object object);
    }

}
