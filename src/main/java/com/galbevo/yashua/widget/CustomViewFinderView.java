/*
 * Styles the library's view finder once in init, which both constructors call. It then draws the
 * hint text on top of the library's own drawing each time the view draws. The hint's position
 * follows the framing rectangle the library computes.
 */
package com.galbevo.yashua.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.galbevo.yashua.R;

import me.dm7.barcodescanner.core.ViewFinderView;

/**
 * Scanner frame of ScanActivity: a square frame with app-coloured corners and laser, and a hint
 * below the frame.
 */
public class CustomViewFinderView extends ViewFinderView {

    private static final String HINT = "将二维码/条形码放入框内，即可自动扫描";
    private final Paint mHintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomViewFinderView(Context context) {
        super(context);
        init();
    }

    public CustomViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The border and the laser share this one colour.
        int red = getResources().getColor(R.color.common_red);
        setSquareViewFinder(true);
        setBorderColor(red);
        setLaserColor(red);
        setLaserEnabled(true);
        // An alpha of 0x60 over black gives a partly see-through dark mask around the frame.
        setMaskColor(Color.parseColor("#60000000"));
        setBorderStrokeWidth(dp(4));
        setBorderLineLength(dp(20));
        mHintPaint.setColor(Color.WHITE);
        mHintPaint.setTextAlign(Paint.Align.CENTER);
        mHintPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    /**
     * The result is truncated: 4 dp at density 2.75 is 11.0, giving 11, and 20 dp at density 2.625
     * is 52.5, giving 52.
     */
    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect frame = getFramingRect();
        // The frame is null until the library has sized it, and the hint is skipped until then.
        if (frame != null) {
            // Drawn after super so it lies on top of the mask. x is the frame's centre, which
            // suits the centre-aligned paint, and the baseline sits 30 dp below the frame.
            canvas.drawText(HINT, frame.centerX(), frame.bottom + dp(30), mHintPaint);
        }
    }
}
