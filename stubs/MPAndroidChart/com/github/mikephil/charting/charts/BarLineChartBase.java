// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.List;

/** Bars and lines over an x axis with a left and a right value axis. */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * Apart from the scale getters, these flags are only stored: no bar shadow, grid background or
     * pinch zoom is drawn or handled here.
     */
    protected boolean mPinchZoom, mDrawGridBackground, mScaleX = true, mScaleY = true, mDrawBarShadow, mHighlightFullBar;
    private float xMin, xMax, yMin, yMax;
    private RectF mContent = new RectF();

    public BarLineChartBase(Context c) { super(c); }
    public BarLineChartBase(Context c, AttributeSet a) { super(c, a); }
    public BarLineChartBase(Context c, AttributeSet a, int s) { super(c, a, s); }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setPinchZoom(boolean b) { mPinchZoom = b; }
    public void setDrawGridBackground(boolean b) { mDrawGridBackground = b; }
    public boolean isScaleXEnabled() { return mScaleX; }
    public void setScaleXEnabled(boolean b) { mScaleX = b; }
    public boolean isScaleYEnabled() { return mScaleY; }
    public void setScaleYEnabled(boolean b) { mScaleY = b; }
    public void setDrawBarShadow(boolean b) { mDrawBarShadow = b; }
    public void setHighlightFullBarEnabled(boolean b) { mHighlightFullBar = b; }

    /** Bar width in x units. */
    protected abstract float barWidth();
    /** The data sets in the order they are drawn. */
    protected List<? extends IDataSet> drawnSets() { return mData.getDataSets(); }

    private float px(float x) { return mContent.left + (x - xMin) / (xMax - xMin) * mContent.width(); }
    private float py(float y) { return mContent.bottom - (y * mPhaseY - yMin) / (yMax - yMin) * mContent.height(); }

    private void computeRanges() {
        boolean bars = false;
        for (IDataSet s : mData.getDataSets()) bars |= s instanceof IBarDataSet;
        float pad = bars ? barWidth() / 2f : 0f;
        xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - pad;
        xMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + pad;
        if (xMax <= xMin) { xMin -= 0.5f; xMax += 0.5f; }
        // Unlike the library, y always starts at zero unless a minimum is set, with no bottom
        // space. Only the left axis scales every set, and the right axis is never used.
        float dMin = Math.min(0f, mData.getYMin()), dMax = mData.getYMax();
        yMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : dMin;
        float range = Math.max(dMax - yMin, mAxisLeft.getGranularity() > 0 ? mAxisLeft.getGranularity() : 1f);
        yMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : yMin + range * (1f + mAxisLeft.getSpaceTop() / 100f);
    }

    @Override protected void drawData(Canvas c, RectF r) {
        computeRanges();
        r = drawLegend(c, r);
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float xLabelH = mXAxis.isEnabled() ? mTextPaint.getTextSize() * 1.5f + dp(mXAxis.getYOffset()) : 0;
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float yLabelW = mAxisLeft.isEnabled() ? mTextPaint.measureText(mAxisLeft.getFormattedLabel(yMax)) + dp(6) : 0;
        mContent = new RectF(r.left + yLabelW + dp(4), r.top + dp(8), r.right - dp(8), r.bottom - xLabelH);

        // Labels split the range into exactly labelCount - 1 equal steps, not the library's
        // rounded intervals.
        int n = Math.max(2, mAxisLeft.getLabelCount());
        for (int i = 0; i < n; i++) {
            float v = yMin + (yMax - yMin) * i / (n - 1);
            float y = mContent.bottom - (v - yMin) / (yMax - yMin) * mContent.height();
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setColor(mAxisLeft.getGridColor());
                mPaint.setStrokeWidth(1f);
                c.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            if (mAxisLeft.isEnabled()) {
                mTextPaint.setColor(mAxisLeft.getTextColor());
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(mAxisLeft.getFormattedLabel(v), mContent.left - dp(4), y + mTextPaint.getTextSize() / 3, mTextPaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            c.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
        }
        if (mXAxis.isEnabled() && mData.getDataSetCount() > 0) {
            IDataSet first = mData.getDataSetByIndex(0);
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // X labels sit only at the first set's entries, not at granularity steps as in the
            // library.
            for (int i = 0; i < first.getEntryCount(); i++) {
                float x = first.getEntryForIndex(i).getX();
                c.drawText(mXAxis.getFormattedLabel(x), px(x), mContent.bottom + dp(mXAxis.getYOffset()) + mTextPaint.getTextSize(), mTextPaint);
            }
        }
        for (IDataSet s : drawnSets()) {
            if (s instanceof IBarDataSet) drawBars(c, s);
            else if (s instanceof LineDataSet) drawLine(c, (LineDataSet) s);
        }
    }

    private boolean isHighlighted(IDataSet s, Entry e) {
        if (mIndicesToHighlight == null) return false;
        for (Highlight h : mIndicesToHighlight)
            if (h.getX() == e.getX() && mData.getDataSetByIndex(h.getDataSetIndex()) == s) return true;
        return false;
    }

    private void drawBars(Canvas c, IDataSet s) {
        float half = barWidth() / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < s.getEntryCount(); i++) {
            Entry e = s.getEntryForIndex(i);
            mPaint.setColor(isHighlighted(s, e) ? s.getHighLightColor() : s.getColor(i));
            c.drawRect(px(e.getX() - half), py(Math.max(e.getY(), 0)), px(e.getX() + half), py(Math.min(e.getY(), 0)), mPaint);
            drawValue(c, s, e, px(e.getX()), py(e.getY()) - dp(4));
        }
    }

    private void drawLine(Canvas c, LineDataSet s) {
        if (s.getEntryCount() == 0) return;
        Path path = new Path();
        for (int i = 0; i < s.getEntryCount(); i++) {
            Entry e = s.getEntryForIndex(i);
            if (i == 0) path.moveTo(px(e.getX()), py(e.getY()));
            else if (s.getMode() == LineDataSet.Mode.LINEAR) path.lineTo(px(e.getX()), py(e.getY()));
            else {
                Entry p = s.getEntryForIndex(i - 1);
                float mid = (px(p.getX()) + px(e.getX())) / 2f;
                path.cubicTo(mid, py(p.getY()), mid, py(e.getY()), px(e.getX()), py(e.getY()));
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(s.getLineWidth()));
        mPaint.setColor(s.getColor());
        c.drawPath(path, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(1f);
        for (int i = 0; i < s.getEntryCount(); i++) {
            Entry e = s.getEntryForIndex(i);
            // A highlight recolours the circle, while the library draws indicator lines instead.
            mPaint.setColor(isHighlighted(s, e) ? s.getHighLightColor() : s.getCircleColor());
            c.drawCircle(px(e.getX()), py(e.getY()), dp(s.getCircleRadius()), mPaint);
            drawValue(c, s, e, px(e.getX()), py(e.getY()) - dp(s.getCircleRadius() + 4));
        }
    }

    private void drawValue(Canvas c, IDataSet s, Entry e, float x, float y) {
        if (!s.isDrawValuesEnabled()) return;
        ValueFormatter f = s.getValueFormatter();
        mTextPaint.setTextSize(dp(s.getValueTextSize()));
        mTextPaint.setColor(s.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        String text = f != null ? f.getFormattedValue(e.getY()) : new java.text.DecimalFormat("0.#").format(e.getY());
        c.drawText(text == null ? "" : text, x, y, mTextPaint);
    }

    /** The entry nearest to the touched x among the sets that can be highlighted. */
    @Override protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mContent.width() <= 0 || mData == null) return null;
        // Only x decides, with no maximum distance, unlike the library's highlighter, which also
        // weighs the touched y.
        float value = xMin + (x - mContent.left) / mContent.width() * (xMax - xMin);
        Highlight best = null;
        float bestD = Float.MAX_VALUE;
        for (int si = 0; si < mData.getDataSetCount(); si++) {
            IDataSet s = mData.getDataSetByIndex(si);
            if (!s.isHighlightEnabled()) continue;
            for (int i = 0; i < s.getEntryCount(); i++) {
                Entry e = s.getEntryForIndex(i);
                float d = Math.abs(e.getX() - value);
                if (d < bestD) { bestD = d; best = new Highlight(e.getX(), e.getY(), si); }
            }
        }
        return best;
    }

    @Override protected float[] getMarkerPosition(Entry e, Highlight h) {
        return new float[]{px(e.getX()), py(e.getY())};
    }
}
