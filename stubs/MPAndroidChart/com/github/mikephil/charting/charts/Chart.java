// Stand-in for MPAndroidChart 3.1.0 (not served): minimal own implementation of the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

/** A view that keeps the data given to it and draws it in onDraw; a tap selects a value and shows the marker. */
public abstract class Chart<T extends ChartData<? extends IDataSet>> extends View {
    protected T mData;
    /**
     * The description is stored here but never drawn, whereas the library draws an enabled
     * description's text in the lower right corner.
     */
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected String mNoDataText = "No chart data available.";
    protected int mNoDataTextColor = Color.rgb(247, 189, 51);
    protected IMarker mMarker;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mHighlightPerTap = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected float mOffLeft, mOffTop, mOffRight, mOffBottom;
    protected float mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) { this(context, null); }
    public Chart(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /**
     * This stub repaints at once and drops every highlight, whereas the library's setData leaves
     * redrawing to a later invalidate() call.
     */
    public void setData(T data) { mData = data; mIndicesToHighlight = null; invalidate(); }
    public T getData() { return mData; }
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public String getNoDataText() { return mNoDataText; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public int getNoDataTextColor() { return mNoDataTextColor; }
    public void setNoDataTextColor(int color) { mNoDataTextColor = color; }
    public IMarker getMarker() { return mMarker; }
    public void setMarker(IMarker marker) { mMarker = marker; }
    @Deprecated public void setMarkerView(IMarker marker) { setMarker(marker); }
    public boolean isHighlightPerTapEnabled() { return mHighlightPerTap; }
    public void setHighlightPerTapEnabled(boolean b) { mHighlightPerTap = b; }
    public float getDragDecelerationFrictionCoef() { return mDragDecelerationFrictionCoef; }
    public void setDragDecelerationFrictionCoef(float c) { mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, c)); }
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mOffLeft = dp(left); mOffTop = dp(top); mOffRight = dp(right); mOffBottom = dp(bottom);
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }
    /**
     * callListener is ignored here, so no value-selected listener is ever told of the change,
     * unlike the library.
     */
    public void highlightValue(Highlight high, boolean callListener) {
        highlightValues(high == null ? null : new Highlight[]{high});
    }

    /** Grows the values from zero to full height over the given time. */
    public void animateY(int durationMillis) {
        // Runs on ValueAnimator's default interpolator rather than the linear easing the library
        // uses for animateY(int).
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        a.addUpdateListener(an -> { mPhaseY = (float) an.getAnimatedValue(); invalidate(); });
        a.start();
    }

    protected float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    /** The entry a highlight points at, or null. */
    public Entry getEntryForHighlight(Highlight h) {
        if (mData == null || h == null) return null;
        IDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        for (int i = 0; i < set.getEntryCount(); i++)
            if (set.getEntryForIndex(i).getX() == h.getX()) return set.getEntryForIndex(i);
        return null;
    }

    protected abstract void drawData(Canvas c, RectF content);
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);
    /** Where the marker of an entry is anchored, in view pixels. */
    protected abstract float[] getMarkerPosition(Entry e, Highlight h);

    protected RectF contentRect() {
        return new RectF(getPaddingLeft() + mOffLeft, getPaddingTop() + mOffTop,
                getWidth() - getPaddingRight() - mOffRight, getHeight() - getPaddingBottom() - mOffBottom);
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(mNoDataTextColor);
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText == null ? "" : mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawData(canvas, contentRect());
        if (mMarker != null && mIndicesToHighlight != null)
            for (Highlight h : mIndicesToHighlight) {
                Entry e = getEntryForHighlight(h);
                if (e == null) continue;
                mMarker.refreshContent(e, h);
                float[] pos = getMarkerPosition(e, h);
                mMarker.draw(canvas, pos[0], pos[1]);
            }
    }

    /** Legend items: a colour and a label each. */
    protected List<Object[]> legendItems() {
        List<Object[]> items = new ArrayList<>();
        for (IDataSet s : mData.getDataSets()) items.add(new Object[]{s.getColor(), s.getLabel()});
        return items;
    }

    /** Draws the legend and returns the content rect left over. */
    protected RectF drawLegend(Canvas c, RectF r) {
        if (!mLegend.isEnabled() || mData == null) return r;
        List<Object[]> items = legendItems();
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float line = mTextPaint.getTextSize() * 1.6f, form = mTextPaint.getTextSize() * 0.8f;
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float widest = 0;
        for (Object[] it : items) widest = Math.max(widest, mTextPaint.measureText(String.valueOf(it[1])));
        float itemW = form * 2 + widest;
        RectF rest = new RectF(r);
        float x, y;
        if (vertical) {
            x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? r.right - itemW : r.left;
            y = r.centerY() - items.size() * line / 2f;
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) rest.right -= itemW + form;
            else rest.left += itemW + form;
        } else {
            int perRow = Math.max(1, (int) (r.width() / (itemW + form)));
            int rows = (items.size() + perRow - 1) / perRow;
            x = r.left;
            y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? r.top : r.bottom - rows * line;
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) rest.top += rows * line;
            else rest.bottom -= rows * line;
        }
        float startX = x;
        for (Object[] it : items) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor((Integer) it[0]);
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) c.drawCircle(x + form / 2, y + line / 2, form / 2, mPaint);
            else c.drawRect(x, y + line / 2 - form / 2, x + form, y + line / 2 + form / 2, mPaint);
            c.drawText(String.valueOf(it[1]), x + form * 1.5f, y + line / 2 + mTextPaint.getTextSize() / 3, mTextPaint);
            if (vertical) y += line;
            else {
                x += itemW + form;
                if (x + itemW > r.right) { x = startX; y += line; }
            }
        }
        return rest;
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        if (mData == null) return super.onTouchEvent(ev);
        // Only a release is handled, and it counts as a tap even after a move, whereas the library
        // also handles drag, pinch and fling gestures.
        if (ev.getAction() == MotionEvent.ACTION_UP && mHighlightPerTap) {
            Highlight h = getHighlightByTouchPoint(ev.getX(), ev.getY());
            boolean same = h != null && mIndicesToHighlight != null && h.equalTo(mIndicesToHighlight[0]);
            highlightValue(same ? null : h, true);
            performClick();
        }
        return true;
    }

    @Override public boolean performClick() { return super.performClick(); }
}
