/*
 * Shows a list of drawable ids as pages of a ViewPager: one item_guide page is inflated per id and
 * removed when the pager destroys it. setData replaces the list and asks the pager to refresh. The
 * click handler on each page fires the listener only for the last page, and only while the pager
 * shows that page.
 */
package com.galbevo.yashua.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galbevo.yashua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide pages, one drawable each. A tap on the last page calls OnLastPageClickListener.onClick().
 */
public class GuideAdapter extends PagerAdapter {

    private final ViewPager mViewPager;
    private final List<Integer> mData = new ArrayList<>();
    private OnLastPageClickListener mListener;

    public GuideAdapter(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    public void setData(List<Integer> data) {
        mData.clear();
        // A null list leaves the adapter empty, so getCount returns 0 and no page is built.
        if (data != null) mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnLastPageClickListener(OnLastPageClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page View itself as its key, so comparing by identity is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // The page is inflated with attachToRoot false, because it is added to the container
        // explicitly below.
        View page = LayoutInflater.from(mViewPager.getContext()).inflate(R.layout.item_guide, container, false);
        ((ImageView) page.findViewById(R.id.iv_guide)).setImageResource(mData.get(position));
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the page is built. The current-item check means a
                // neighbouring page that is still on screen does not fire the listener. For
                // example, with 3 images only position 2 fires, and only while getCurrentItem() is
                // 2.
                if (position == getCount() - 1 && mViewPager.getCurrentItem() == position && mListener != null) {
                    mListener.onClick();
                }
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface OnLastPageClickListener {
        void onClick();
    }
}
