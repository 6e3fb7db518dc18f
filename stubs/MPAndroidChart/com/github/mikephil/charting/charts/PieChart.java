// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import java.util.ArrayList;
import java.util.List;

/** Slices of one PieDataSet around a hole; a highlight's x is the slice index. */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercent, mDrawHole = true, mDrawCenterText = true, mDrawEntryLabels = true, mRotation = true;
    private int mHoleColor = Color.WHITE, mTransparentCircleColor = Color.WHITE, mTransparentCircleAlpha = 100, mEntryLabelColor = Color.WHITE;
    private float mHoleRadius = 50f, mTransparentCircleRadius = 55f, mRotationAngle = 270f, mMinAngle = 0f;
    private final RectF mCircle = new RectF();
    private float[] mStart = new float[0], mSweep = new float[0];

    public PieChart(Context c) { super(c); }
    public PieChart(Context c, AttributeSet a) { super(c, a); }
    public PieChart(Context c, AttributeSet a, int s) { super(c, a, s); }

    public void setUsePercentValues(boolean b) { mUsePercent = b; }
    public boolean isUsePercentValues() { return mUsePercent; }
    public boolean isUsePercentValuesEnabled() { return mUsePercent; }
    public void setDrawHoleEnabled(boolean b) { mDrawHole = b; }
    public boolean isDrawHoleEnabled() { return mDrawHole; }
    public int getHoleColor() { return mHoleColor; }
    public void setHoleColor(int c) { mHoleColor = c; }
    public float getHoleRadius() { return mHoleRadius; }
    public void setHoleRadius(float percent) { mHoleRadius = percent; }
    public int getTransparentCircleColor() { return mTransparentCircleColor; }
    public void setTransparentCircleColor(int c) { mTransparentCircleColor = c; }
    public int getTransparentCircleAlpha() { return mTransparentCircleAlpha; }
    public void setTransparentCircleAlpha(int a) { mTransparentCircleAlpha = a; }
    public float getTransparentCircleRadius() { return mTransparentCircleRadius; }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; }
    public float getRotationAngle() { return mRotationAngle; }
    public void setRotationAngle(float angle) { mRotationAngle = angle % 360f; }
    public boolean isRotationEnabled() { return mRotation; }
    /**
     * The flag is only stored, because this stub has no touch rotation, unlike the library, where
     * it lets the user spin the pie by dragging.
     */
    public void setRotationEnabled(boolean b) { mRotation = b; }
    public void setDrawCenterText(boolean b) { mDrawCenterText = b; }
    public void setDrawEntryLabels(boolean b) { mDrawEntryLabels = b; }
    @Deprecated public void setDrawSliceText(boolean b) { mDrawEntryLabels = b; }
    public void setEntryLabelColor(int c) { mEntryLabelColor = c; }
    public float getMinAngleForSlices() { return mMinAngle; }
    /**
     * This stub caps the angle at 90 degrees, whereas the library allows up to half of the full
     * circle (180 degrees).
     */
    public void setMinAngleForSlices(float a) { mMinAngle = Math.max(0f, Math.min(a, 90f)); }

    @Override protected List<Object[]> legendItems() {
        List<Object[]> items = new ArrayList<>();
        PieDataSet s = mData.getDataSet();
        for (int i = 0; s != null && i < s.getEntryCount(); i++) items.add(new Object[]{s.getColor(i), s.getEntryForIndex(i).getLabel()});
        return items;
    }

    /** Slice angles: proportional to the values, each at least the minimum angle, summing to 360. */
    private void computeAngles(PieDataSet s, float sum) {
        int n = s.getEntryCount();
        mSweep = new float[n];
        mStart = new float[n];
        float total = 0;
        for (int i = 0; i < n; i++) {
            float a = sum > 0 ? s.getEntryForIndex(i).getValue() / sum * 360f : 360f / n;
            mSweep[i] = Math.max(a, n * mMinAngle <= 360f ? mMinAngle : 0f);
            total += mSweep[i];
        }
        float at = mRotationAngle;
        for (int i = 0; i < n; i++) {
            mSweep[i] = mSweep[i] * 360f / total;
            mStart[i] = at;
            at += mSweep[i];
        }
    }

    @Override protected void drawData(Canvas c, RectF r) {
        r = drawLegend(c, r);
        PieDataSet s = mData.getDataSet();
        float sum = mData.getYValueSum();
        computeAngles(s, sum);
        float shift = dp(s.getSelectionShift());
        float radius = Math.max(0f, Math.min(r.width(), r.height()) / 2f - shift - (s.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE ? dp(14) : 0));
        mCircle.set(r.centerX() - radius, r.centerY() - radius, r.centerX() + radius, r.centerY() + radius);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mSweep.length; i++) {
            RectF oval = new RectF(mCircle);
            if (isHighlighted(i)) {
                double mid = Math.toRadians(mStart[i] + mSweep[i] / 2);
                oval.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
            }
            mPaint.setColor(s.getColor(i));
            float space = mSweep.length > 1 ? Math.min(s.getSliceSpace(), mSweep[i] / 2) : 0f;
            c.drawArc(oval, mStart[i] + space / 2, mSweep[i] - space, true, mPaint);
        }
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            c.drawCircle(mCircle.centerX(), mCircle.centerY(), radius * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setAlpha(255);
            mPaint.setColor(mHoleColor);
            c.drawCircle(mCircle.centerX(), mCircle.centerY(), radius * mHoleRadius / 100f, mPaint);
        }
        ValueFormatter f = s.getValueFormatter();
        for (int i = 0; i < mSweep.length; i++) {
            PieEntry e = s.getEntryForIndex(i);
            double mid = Math.toRadians(mStart[i] + mSweep[i] / 2);
            boolean outside = s.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            float lr = outside ? radius + dp(10) : radius * (mDrawHole ? (1 + mHoleRadius / 100f) / 2f : 0.6f);
            float x = mCircle.centerX() + (float) Math.cos(mid) * lr, y = mCircle.centerY() + (float) Math.sin(mid) * lr;
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            if (s.isDrawValuesEnabled()) {
                float v = mUsePercent && sum > 0 ? e.getValue() / sum * 100f : e.getValue();
                String text = f != null ? f.getPieLabel(v, e) : new java.text.DecimalFormat("0.#").format(v);
                mTextPaint.setTextSize(dp(s.getValueTextSize()));
                mTextPaint.setColor(outside && s.isUsingSliceColorAsValueLineColor() ? s.getColor(i) : s.getValueTextColor());
                c.drawText(text == null ? "" : text, x, y, mTextPaint);
            }
            if (mDrawEntryLabels && e.getLabel() != null) {
                mTextPaint.setColor(mEntryLabelColor);
                c.drawText(e.getLabel(), x, y + mTextPaint.getTextSize(), mTextPaint);
            }
        }
    }

    private boolean isHighlighted(int index) {
        if (mIndicesToHighlight == null) return false;
        for (Highlight h : mIndicesToHighlight) if ((int) h.getX() == index) return true;
        return false;
    }

    @Override public Entry getEntryForHighlight(Highlight h) {
        PieDataSet s = mData == null ? null : mData.getDataSet();
        int i = h == null ? -1 : (int) h.getX();
        return s == null || i < 0 || i >= s.getEntryCount() ? null : s.getEntryForIndex(i);
    }

    @Override protected Highlight getHighlightByTouchPoint(float x, float y) {
        float dx = x - mCircle.centerX(), dy = y - mCircle.centerY();
        float r = mCircle.width() / 2f;
        if (Math.hypot(dx, dy) > r || (mDrawHole && Math.hypot(dx, dy) < r * mHoleRadius / 100f)) return null;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        for (int i = 0; i < mSweep.length; i++) {
            float rel = ((angle - mStart[i]) % 360f + 360f) % 360f;
            if (rel <= mSweep[i] && mData.getDataSet().isHighlightEnabled())
                return new Highlight(i, mData.getDataSet().getEntryForIndex(i).getValue(), 0);
        }
        return null;
    }

    @Override protected float[] getMarkerPosition(Entry e, Highlight h) {
        int i = (int) h.getX();
        double mid = i < mStart.length ? Math.toRadians(mStart[i] + mSweep[i] / 2) : 0;
        float r = mCircle.width() / 2f * (mDrawHole ? (1 + mHoleRadius / 100f) / 2f : 0.6f);
        return new float[]{mCircle.centerX() + (float) Math.cos(mid) * r, mCircle.centerY() + (float) Math.sin(mid) * r};
    }
}
