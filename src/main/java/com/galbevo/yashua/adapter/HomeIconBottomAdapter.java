/*
 * Shows home shortcut icons in a grid. In IS_HAS_MORE mode it cuts a long list to seven icons plus
 * a trailing "more" cell. setNewData keeps the full list in mOriginData before cutting it. convert
 * draws the "more" cell for property -1: on click it passes that full list to AllClassifyActivity,
 * or first sends users without a real-name flag to VerifyNameBeforeActivity. Other cells show
 * icon, name and an optional notice badge, and forward clicks to the item click listener.
 */
package com.galbevo.yashua.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.commonbase.util.ImageLoadUtil;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.commonbase.util.ToastUitl;
import com.galbevo.yashua.R;
import com.galbevo.yashua.entity.IconInfoBean;
import com.galbevo.yashua.ui.main.AllClassifyActivity;
import com.galbevo.yashua.ui.my.VerifyNameBeforeActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeIconBottomAdapter extends BaseQuickAdapter<IconInfoBean, BaseViewHolder> {

    public static final int IS_HAS_MORE = 1;        //显示有更多
    public static final int IS_ALLCLASSIFY = 2;     //所有的分类图标

    /**
     * The untrimmed list from the last setNewData in IS_HAS_MORE mode; it stays empty for any
     * other type.
     */
    private ArrayList<IconInfoBean> mOriginData = new ArrayList<>();

    /**
     * Any value other than IS_HAS_MORE skips the trimming in setNewData.
     */
    private int mType;

    public HomeIconBottomAdapter(int type) {
        super(R.layout.item_home_icon_bottom);
        this.mType = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final IconInfoBean item) {
        ImageView iv = helper.getView(R.id.iv_icon);

        if (item.getProperty()==-1){
            iv.setImageResource(R.drawable.ic_home_icon_more);
            helper.setText(R.id.tv_name,"更多");
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing REAL_FLAG reads as 0, so users who never verified go to
                    // verification instead of the full list.
                    if (PreferenceUtils.getIntPreference("REAL_FLAG",0)==0){
                        Intent intent = new Intent(mContext, VerifyNameBeforeActivity.class);
                        mContext.startActivity(intent);
                        ToastUitl.showLong("为了保障您的权益请先实名认证");
                    }else{
                        Intent intent = new Intent(mContext, AllClassifyActivity.class);
                        intent.putExtra(AllClassifyActivity.Companion.getICON_DATA(), mOriginData);
                        mContext.startActivity(intent);
                    }

                }
            });

        }else{
            // Views are recycled, so the listener is reset on every bind; otherwise a view reused
            // from the "more" cell would keep its handler.
            if (getOnItemClickListener() == null) {
                helper.itemView.setOnClickListener(null);
            } else {
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = helper.getLayoutPosition();
                        // The header count is subtracted so the listener receives an index into
                        // the data list.
                        if (position == RecyclerView.NO_POSITION) return;
                        getOnItemClickListener().onItemClick(HomeIconBottomAdapter.this, v, position - getHeaderLayoutCount());
                    }
                });
            }
            ImageLoadUtil.displayImage(item.getIconUrl(), iv);

            String tip = item.getNoticeFlagMsg();
            // isEmpty is true for null as well as "", so both hide the badge.
            if (TextUtils.isEmpty(tip)) {
                helper.setVisible(R.id.tv_notice, false);
            } else {
                helper.setVisible(R.id.tv_notice, true);
                helper.setText(R.id.tv_notice, tip);
            }
            helper.setText(R.id.tv_name, item.getIconName());
        }


    }


    @Override
    public void setNewData(@Nullable List<IconInfoBean> data) {

        if (mType == IS_HAS_MORE) {
            mOriginData.clear();
            mOriginData.addAll(data);

            // Example: 12 icons become icons 0 to 6 plus the sentinel, eight cells in all; exactly
            // 8 icons are shown as they are, with no "more" cell.
            if (data.size() > 8) {
                data = data.subList(0, 7);

                IconInfoBean iconInfoBean = new IconInfoBean();
                iconInfoBean.setProperty(-1);
                data.add(iconInfoBean);
            }
        }
        super.setNewData(data);
    }

}
