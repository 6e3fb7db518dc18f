/*
 * Supplies ViewPager pages for promotion posters, each showing a poster image and, if a
 * BuddydetailBean was given, the buddy's name, number and QR code. mViews runs parallel to mData
 * and holds each instantiated page's view, or null. getItemViewFromPostion reads views from
 * mViews. addData and setDatas grow both lists together, which instantiateItem relies on when it
 * writes into mViews by position.
 */
package com.galbevo.yashua.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galbevo.commonbase.entity.BuddydetailBean;
import com.galbevo.commonbase.util.ImageLoadUtil;
import com.galbevo.commonbusiness.entity.StaticResources;
import com.galbevo.yashua.R;

import java.util.ArrayList;
import java.util.List;

public class PromoteAdapter extends PagerAdapter {
    //需要显示的数据
    private List<StaticResources.StaticCommonBean> mData = new ArrayList<>();
    private List<View> mViews = new ArrayList<>();

    private BuddydetailBean mBuddydetailBean;


    public interface OnClickShareListener {
        void share(int position, ImageView imageView);
    }

    private OnClickShareListener mOnClickShareListener;

    public PromoteAdapter(BuddydetailBean buddydetailBean) {
        this.mBuddydetailBean = buddydetailBean;
    }

    public void addData(StaticResources.StaticCommonBean data) {

        // The null slot gives instantiateItem's set(position) an index to write to; set on a
        // missing index throws IndexOutOfBoundsException.
        mViews.add(null);
        mData.add(data);

    }

    public void setDatas(List<StaticResources.StaticCommonBean> data) {

        // The caller's list is kept, not copied; this method does not call notifyDataSetChanged,
        // so the pager sees the new count only after the caller does.
        mData = data;
        mViews.clear();
        for (StaticResources.StaticCommonBean item : data) {
            mViews.add(null);
        }
    }

    /**
     * Returns null for a page that is destroyed or not yet created.
     */
    public View getItemViewFromPostion(int postion) {
        return mViews.get(postion);
    }

    public void setOnClickShareListener(OnClickShareListener listener){
        mOnClickShareListener = listener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The size check covers a list that setDatas shortened after this page was created.
        if (position < mViews.size() && mViews.get(position) == object) {
            mViews.set(position, null);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        View contentView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_promote_view, container, false);
        container.addView(contentView);
        mViews.set(position, contentView);

        //绑定数据
        StaticResources.StaticCommonBean bean = mData.get(position);
        ImageView imgPromote = contentView.findViewById(R.id.iv_promote);
        ImageLoadUtil.displayImage(bean.getSvalue(), imgPromote);
        if (mBuddydetailBean != null) {
            TextView tvName = contentView.findViewById(R.id.tvName);
            tvName.setText(mBuddydetailBean.getBuddyName());

            ImageView imgQrCode = contentView.findViewById(R.id.img_qr_code);
            ImageLoadUtil.displayImage(mBuddydetailBean.getReferenceQrCode(), imgQrCode);

            TextView tvBuddyNo = contentView.findViewById(R.id.tvBuddyNo);
            tvBuddyNo.setText(mBuddydetailBean.getBuddyNo());
        }

        return contentView;
    }


}
