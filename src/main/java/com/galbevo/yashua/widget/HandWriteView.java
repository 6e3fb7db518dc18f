/*
 * Keeps finished strokes in an off-screen bitmap and the stroke under the finger in mPath; onDraw
 * paints the bitmap and then the live path. When the finger lifts, the path is drawn into the
 * bitmap and reset, so the bitmap alone holds the signature. The bitmap exists only once the view
 * has a non-zero size, so getCachebBitmap returns null before layout.
 */
package com.galbevo.yashua.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: finger strokes are drawn in black on a white bitmap the size of the view
 * (white, so it can be saved as JPEG). getCachebBitmap() returns that bitmap.
 */
public class HandWriteView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Path mPath = new Path();
    /**
     * Replaced on each size change; mCacheCanvas always draws into the current bitmap.
     */
    private Bitmap mCacheBitmap;
    private Canvas mCacheCanvas;
    private float mLastX, mLastY;
    /**
     * Set by the first stroke and reset only by clear(). It tells whether anything was drawn, not
     * whether a finger is down.
     */
    private boolean mTouched;
    private Touch mTouch;

    public HandWriteView(Context context) {
        this(context, null);
    }

    public HandWriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height keeps the old bitmap.
        if (w <= 0 || h <= 0) return;
        Bitmap old = mCacheBitmap;
        mCacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCacheCanvas = new Canvas(mCacheBitmap);
        mCacheCanvas.drawColor(Color.WHITE);
        // Old strokes are copied to the top-left of the new white bitmap, cut off if the new one
        // is smaller, and the old bitmap is then freed.
        if (old != null) {
            mCacheCanvas.drawBitmap(old, 0, 0, null);
            old.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCacheBitmap != null) canvas.drawBitmap(mCacheBitmap, 0, 0, null);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture mid-stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                mPath.reset();
                mPath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                mTouched = true;
                // The listener hears true at the start of every stroke, not only the first.
                if (mTouch != null) mTouch.OnTouch(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Draws a curve to the midpoint, using the previous point as control. From (0,0)
                // with a touch at (10,4), the curve ends at (5,2), which smooths jagged input.
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends the stroke at the lift point, then bakes it into the bitmap. mPath is reset
                // so that onDraw does not draw the stroke twice.
                mPath.lineTo(x, y);
                if (mCacheCanvas != null) mCacheCanvas.drawPath(mPath, mPaint);
                mPath.reset();
                break;
            default:
                // Other actions, such as extra pointers, are consumed without a redraw.
                return true;
        }
        invalidate();
        return true;
    }

    /** Wipes the signature; getTouched() is false again until the next stroke. */
    public void clear() {
        mPath.reset();
        // Paints the existing bitmap white instead of replacing it, so a bitmap already returned
        // by getCachebBitmap is wiped too.
        if (mCacheCanvas != null) mCacheCanvas.drawColor(Color.WHITE);
        mTouched = false;
        if (mTouch != null) mTouch.OnTouch(false);
        invalidate();
    }

    /**
     * Returns the live field, not a copy, so later strokes change what the caller holds.
     */
    public Bitmap getCachebBitmap() {
        return mCacheBitmap;
    }

    public boolean getTouched() {
        return mTouched;
    }

    public void setTouch(Touch touch) {
        mTouch = touch;
    }

    public interface Touch {
        void OnTouch(boolean touched);
    }
}
