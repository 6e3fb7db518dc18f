// Stand-in for Android-PickerView 4.1.9 (not served): minimal own implementation of the members this app calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/** A flat wheel: shows the items around the current one, drag/fling/tap moves it, release reports it. */
public class WheelView extends View {
    /**
     * This stub draws five flat rows, whereas the library's wheel draws its rows curved like a
     * drum.
     */
    private static final int VISIBLE_ROWS = 5;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private boolean cyclic = true;
    private String label;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A, textColorOut = 0xFFA8A8A8;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG), linePaint = new Paint();
    private float offset, downY, lastY;
    private int downItem;
    private VelocityTracker velocity;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFD5D5D5);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public int getCurrentItem() {
        int n = getItemsCount();
        return n == 0 ? 0 : Math.max(0, Math.min(currentItem, n - 1));
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = Math.max(0, currentItem);
        offset = 0;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) lineSpacingMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    private float itemHeight() {
        return textPaint.getTextSize() * lineSpacingMultiplier;
    }

    /**
     * This stub appends the label to every row's text. By default the library draws the label
     * once, beside the centre row.
     */
    private String textOf(Object item) {
        String s = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return label == null ? s : s + label;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) Math.ceil(itemHeight() * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float ih = itemHeight(), center = getHeight() / 2f, x = getWidth() / 2f;
        canvas.drawLine(0, center - ih / 2, getWidth(), center - ih / 2, linePaint);
        canvas.drawLine(0, center + ih / 2, getWidth(), center + ih / 2, linePaint);
        int n = getItemsCount();
        if (n == 0) return;
        int cur = getCurrentItem(), half = VISIBLE_ROWS / 2 + 1;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = -half; i <= half; i++) {
            int index = cur + i;
            if (cyclic) index = ((index % n) + n) % n;
            else if (index < 0 || index >= n) continue;
            float y = center + i * ih + offset;
            textPaint.setColor(Math.abs(y - center) < ih / 2 ? textColorCenter : textColorOut);
            canvas.drawText(textOf(adapter.getItem(index)), x, y - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    private void scrollBy(float dy) {
        int n = getItemsCount();
        if (n == 0) return;
        float ih = itemHeight();
        currentItem = getCurrentItem();
        offset += dy;
        while (offset > ih / 2) {
            if (!cyclic && currentItem == 0) { offset = ih / 2; break; }
            currentItem = (currentItem - 1 + n) % n;
            offset -= ih;
        }
        while (offset < -ih / 2) {
            if (!cyclic && currentItem == n - 1) { offset = -ih / 2; break; }
            currentItem = (currentItem + 1) % n;
            offset += ih;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocity == null) velocity = VelocityTracker.obtain();
        velocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                downY = lastY = event.getY();
                downItem = getCurrentItem();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // a tap on a row above/below the centre moves to that row
                    scrollBy(-Math.round((event.getY() - getHeight() / 2f) / itemHeight()) * itemHeight() - offset);
                } else {
                    // A fling here jumps at once by a fixed share of the velocity, with no
                    // animation. The library animates the fling and reports the item only after
                    // the wheel settles.
                    velocity.computeCurrentVelocity(1000);
                    scrollBy(velocity.getYVelocity() * 0.15f);
                }
                offset = 0;
                velocity.recycle();
                velocity = null;
                invalidate();
                if (getCurrentItem() != downItem && listener != null) listener.onItemSelected(getCurrentItem());
                break;
        }
        return true;
    }
}
