/*
 * A Dialog that slides up from the bottom and lists strings in a RecyclerView with 1dp dividers.
 * Call setSelectData to fill the list; an item tap then passes its position to the listener given
 * to setItemOnClick. The listener is read when the tap happens, so the two setters can be called
 * in either order. The cancel row only hides the dialog. show() pins the window to the bottom at
 * full width each time it opens.
 */
package com.galbevo.commonbase.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbevo.commonbase.R;
import com.galbevo.commonbase.adapter.SelectAdapter;
import com.galbevo.commonbase.util.UIUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Arrays;
import java.util.List;

/**
 * 自定义底部弹出框view
 **/
public class PopBottomSelectView extends Dialog {

    private RecyclerView mSelectView;
    private SelectAdapter mSelectAdapter;
    private OnSelectItemClickListener mOnSelectItemClickListener;
    private List<String> selectDatas;

    public interface OnSelectItemClickListener {
        void onItemClick(int position);
    }

    public PopBottomSelectView(@NonNull Context context) {
        super(context, R.style.custom_dialog);
        init(context);
    }

    private void init(Context context) {
        setContentView(R.layout.common_bottom_select_view);
        findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide() keeps the dialog and its list, so a later show() brings back the same
                // items.
                hide();
            }
        });
        mSelectView = findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Auto-measure lets the list take its content's height inside the wrap-content dialog
        // window.
        layoutManager.setAutoMeasureEnabled(true);
        mSelectView.setLayoutManager(layoutManager);
        mSelectAdapter = new SelectAdapter();
        mSelectView.setAdapter(mSelectAdapter);
        mSelectView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .color(ContextCompat.getColor(context, R.color.common_line))
                .size(UIUtil.dp2px(1))
                .build());

    }

    public void setSelectData(String[] data) {
        // Arrays.asList returns a fixed-size view backed by the given array; a null array throws
        // NullPointerException.
        selectDatas = Arrays.asList(data);
        mSelectAdapter.setNewData(selectDatas);
        mSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps before setItemOnClick has been called are ignored.
                if (mOnSelectItemClickListener != null) {
                    mOnSelectItemClickListener.onItemClick(position);
                }
            }
        });
    }

    public void setItemOnClick(OnSelectItemClickListener onSelectItemClickListener) {
        mOnSelectItemClickListener = onSelectItemClickListener;
    }

    @Override
    public void show() {
        super.show();
        // These run after super.show(), once the window has been created, so the new params apply
        // to the dialog on screen; clearing the decor view padding lets the width reach the screen
        // edges.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
