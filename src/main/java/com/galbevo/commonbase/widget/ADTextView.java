/*
 * Cycles a one-line TextSwitcher through a list of texts on a timer. setTexts turns the items into
 * CharSequences and shows the first at once, then restart posts mNextRunnable, which advances the
 * index, animates the next text in and posts itself again. The attach and detach callbacks start
 * and cancel that loop, and mRunning records whether restart has scheduled it.
 */
package com.galbevo.commonbase.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.galbevo.commonbase.entity.ADTxtBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line vertical ticker: shows the given texts one after another, each scrolling up out of
 * view every {@link #INTERVAL} ms. Items may be Strings or {@link ADTxtBean}s.
 */
public class ADTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private static final long INTERVAL = 3000;
    private static final long ANIM_DURATION = 400;

    private final List<CharSequence> mTexts = new ArrayList<>();
    /**
     * Index of the text being shown; reset to 0 by setTexts and kept below mTexts.size() by the
     * modulo in the runnable.
     */
    private int mIndex;
    private int mTextGravity = Gravity.START | Gravity.CENTER_VERTICAL;
    private boolean mRunning;

    private final Runnable mNextRunnable = new Runnable() {
        @Override
        public void run() {
            // With three texts the index runs 0, 1, 2, 0 and so on; with one text or none the
            // runnable neither changes the text nor posts itself again, so the loop ends.
            if (mTexts.size() > 1) {
                mIndex = (mIndex + 1) % mTexts.size();
                // setText plays the slide animations, unlike the setCurrentText call in setTexts.
                setText(mTexts.get(mIndex));
                postDelayed(this, INTERVAL);
            }
        }
    };

    public ADTextView(Context context) {
        this(context, null);
    }

    public ADTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        // RELATIVE_TO_SELF fractions are in view heights: the new text enters from one height
        // below and the old one leaves one height upward, so the text scrolls up.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(ANIM_DURATION);
        return a;
    }

    @Override
    public View makeView() {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setGravity(mTextGravity);
        return tv;
    }

    public void setTextGravity(int gravity) {
        mTextGravity = gravity;
        // Children the factory has already made keep their old gravity unless updated here; only
        // views made later read mTextGravity in makeView.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setGravity(gravity);
        }
    }

    /**
     * Replaces the texts and restarts from the first one.
     */
    public void setTexts(List<?> texts) {
        mTexts.clear();
        if (texts != null) {
            for (Object o : texts) {
                // ADTxtBean items supply getText(); any other item goes through String.valueOf, so
                // a null item becomes the text "null".
                mTexts.add(o instanceof ADTxtBean ? ((ADTxtBean) o).getText() : String.valueOf(o));
            }
        }
        mIndex = 0;
        // setCurrentText swaps the text without animation; an empty list shows an empty text.
        setCurrentText(mTexts.isEmpty() ? "" : mTexts.get(0));
        restart();
    }

    private void restart() {
        // Removing the pending post first keeps at most one posting chain alive when setTexts is
        // called again.
        removeCallbacks(mNextRunnable);
        mRunning = false;
        // If the view is not attached yet, mRunning stays false and onAttachedToWindow starts the
        // loop later.
        if (mTexts.size() > 1 && isAttachedToWindow()) {
            mRunning = true;
            postDelayed(mNextRunnable, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skips the restart when the loop is already scheduled, so attaching does not reset the
        // interval.
        if (!mRunning) {
            restart();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNextRunnable);
        mRunning = false;
        super.onDetachedFromWindow();
    }
}
