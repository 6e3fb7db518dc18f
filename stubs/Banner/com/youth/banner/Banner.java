// Stand-in for Banner 1.4.10 (not served): minimal own implementation of the members this app calls.
// A FrameLayout holding a looping ViewPager (one view per image, filled by the ImageLoader) and a dot indicator.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager mPager;
    private final LinearLayout mIndicator;
    private final List<Object> mImages = new ArrayList<>();
    private final List<View> mPages = new ArrayList<>();
    private ImageLoaderInterface mImageLoader;
    private OnBannerListener mListener;
    private int mDelayTime = 2000;
    /**
     * Nothing here ever sets this, so autoplay is always on in this stub, while Banner offers
     * isAutoPlay(boolean) to turn it off.
     */
    private boolean mAutoPlay = true;
    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            int n = mImages.size();
            if (n < 2 || !mAutoPlay) return;
            int cur = mPager.getCurrentItem();
            if (cur >= n + 1) { mPager.setCurrentItem(1, false); cur = 1; }
            mPager.setCurrentItem(cur + 1, true);
            postDelayed(this, mDelayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        addView(mIndicator, lp);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { updateIndicator(); }

            @Override
            public void onPageScrollStateChanged(int state) {
                int n = mImages.size();
                if (state != ViewPager.SCROLL_STATE_IDLE || n < 2) return;
                int cur = mPager.getCurrentItem();
                if (cur == 0) mPager.setCurrentItem(n, false);
                else if (cur == n + 1) mPager.setCurrentItem(1, false);
            }
        });
    }

    private int dp(float v) { return (int) (v * getResources().getDisplayMetrics().density + 0.5f); }

    public Banner setImages(List<?> imageUrls) {
        mImages.clear();
        if (imageUrls != null) mImages.addAll(imageUrls);
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /** Builds the pages: with 2+ images the pager holds n + 2 pages (copies of the last/first at the ends) to loop. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        stopAutoPlay();
        mPages.clear();
        int n = mImages.size();
        for (int i = 0; i < (n > 1 ? n + 2 : n); i++) {
            int real = n > 1 ? (i - 1 + n) % n : i;
            View v = mImageLoader == null ? null : mImageLoader.createImageView(getContext());
            if (v == null) v = new ImageView(getContext());
            if (v instanceof ImageView) ((ImageView) v).setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (mImageLoader != null) mImageLoader.displayImage(getContext(), mImages.get(real), v);
            v.setOnClickListener(x -> { if (mListener != null) mListener.OnBannerClick(real); });
            mPages.add(v);
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return mPages.size(); }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View v = mPages.get(position);
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mIndicator.removeAllViews();
        for (int i = 0; n > 1 && i < n; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.leftMargin = lp.rightMargin = dp(3);
            mIndicator.addView(dot, lp);
        }
        mPager.setCurrentItem(n > 1 ? 1 : 0, false);
        updateIndicator();
        if (mAutoPlay) startAutoPlay();
        return this;
    }

    private void updateIndicator() {
        int n = mIndicator.getChildCount();
        if (n == 0) return;
        int sel = (mPager.getCurrentItem() - 1 + n) % n;
        for (int i = 0; i < n; i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == sel ? 0xffffffff : 0x88ffffff);
            mIndicator.getChildAt(i).setBackground(d);
        }
    }

    public void startAutoPlay() {
        removeCallbacks(mTask);
        if (mImages.size() > 1) postDelayed(mTask, mDelayTime);
    }

    public void stopAutoPlay() {
        removeCallbacks(mTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mAutoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) stopAutoPlay();
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoPlay && mPager.getAdapter() != null) startAutoPlay();
    }
}
