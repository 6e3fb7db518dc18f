/*
 * Shows a horizontal row of ImageView dots, one per page, and highlights the one for the current
 * page. setCount rebuilds every dot, while onPageSelected, the only ViewPager callback with a
 * body, swaps the drawables on the old and new dots. The two drawables come from the selectedRes
 * and unSelectedRes XML attributes, with library drawables as defaults. mSelectedPos is not reset
 * by setCount, so a rebuild highlights the index selected last.
 */
package com.galbevo.commonbase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.galbevo.commonbase.R;
import com.galbevo.commonbase.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    private int mCount;

    private int mIndicatorSelectedResId;
    private int mIndicatorUnselectedResId;
    private int mIndicatorWidth = UIUtil.dp2px(10);
    /**
     * Computed once when the field is initialized, so it is twice the 10dp width in pixels;
     * changing mIndicatorWidth later does not update it.
     */
    private int mIndicatorUnselectedWidth = mIndicatorWidth * 2;
    /**
     * Each dot gets a fixed height but a WRAP_CONTENT width, so with FIT_XY and adjustViewBounds
     * the drawable decides how wide it is.
     */
    private int mIndicatorHeight = UIUtil.dp2px(4);
    private int mIndicatorMargin = UIUtil.dp2px(4);
    private List<ImageView> mIndicatorImages;

    private int mSelectedPos = 0;

    public GuideIndicator(Context context) {
        this(context, null);
    }

    public GuideIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttrs(attrs);
        init();
    }

    public GuideIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void obtainStyledAttrs(AttributeSet attrs) {
        // With the one- and two-argument constructors attrs may be null, and both ids then fall
        // back to the default drawables.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.GuideIndicator);
        mIndicatorSelectedResId = ta.getResourceId(R.styleable.GuideIndicator_selectedRes, R.drawable.guide_indicator_selected);
        mIndicatorUnselectedResId = ta.getResourceId(R.styleable.GuideIndicator_unSelectedRes, R.drawable.guide_indicator_unselected);
        // The TypedArray must be recycled once the ids have been read.
        ta.recycle();
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorImages = new ArrayList<>();
    }

    public void setCount(int count) {
        mCount = count;
        createIndicator();
    }

    private void createIndicator() {
        // Clearing both the list and the child views keeps the two in step, so repeated setCount
        // calls do not pile up dots.
        mIndicatorImages.clear();
        removeAllViews();
        for (int i = 0; i < mCount; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(true);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, mIndicatorHeight);
            params.leftMargin = mIndicatorMargin;
            params.rightMargin = mIndicatorMargin;
            // For example, if page 3 was selected and setCount(5) is called, dot 3 is drawn as
            // selected and the rest as unselected.
            if (i == mSelectedPos) {
                imageView.setImageResource(mIndicatorSelectedResId);
            } else {
                imageView.setImageResource(mIndicatorUnselectedResId);
            }
            mIndicatorImages.add(imageView);
            addView(imageView, params);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reselecting the same page changes nothing.
        if (mSelectedPos == position) {
            return;
        }
        // After setCount with a smaller count, the old index can lie past the last dot, so the old
        // dot is only reset when it still exists.
        if (mSelectedPos < mIndicatorImages.size()) {
            mIndicatorImages.get(mSelectedPos).setImageResource(mIndicatorUnselectedResId);
        }
        mIndicatorImages.get(position).setImageResource(mIndicatorSelectedResId);
        mSelectedPos = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
