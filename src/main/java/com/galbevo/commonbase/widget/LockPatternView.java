/*
 * Draws a 3x3 grid of rings and turns a finger drag into an ordered list of cells. Touch events
 * pass from onTouchEvent through moveTo to detectAndAddHit, which hit-tests the dot centres
 * derived from the square size set in onSizeChanged and adds cells to mPattern while marking them
 * in mChecked; the two must change together, since onDraw reads both. The listener hears when a
 * pattern starts, each added cell, the finished pattern on lift, and a clear when a new touch or a
 * cancel discards one.
 */
package com.galbevo.commonbase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 gesture pattern view. Dragging a finger over the dots selects them (a dot skipped over in a
 * straight line between two chosen dots is selected too); lifting the finger reports the pattern.
 */
public class LockPatternView extends View {

    /** One dot of the grid. Instances are shared, so equal cells are the same object. */
    public static final class Cell {
        /**
         * Each of the nine cells is created once here, so of() returns the same instance for the
         * same row and column, and cells can be compared with ==.
         */
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    CELLS[i][j] = new Cell(i, j);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        /**
         * Row and column must each be 0 to 2; other values throw ArrayIndexOutOfBoundsException.
         */
        public static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    /** Correct: normal colour; Animate: same as Correct; Wrong: the pattern is drawn in red. */
    public enum DisplayMode {
        Correct, Animate, Wrong
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    private static final int COLOR_NORMAL = 0xFFD8D8D8;
    private static final int COLOR_CORRECT = 0xFFFF5A32;
    private static final int COLOR_WRONG = 0xFFFF0000;

    /**
     * Cells in the order chosen; at most nine, because a cell is only added while it is unchecked.
     */
    private final ArrayList<Cell> mPattern = new ArrayList<>(9);
    /**
     * mChecked[row][column] is true exactly for the cells in mPattern, giving constant-time
     * lookups.
     */
    private final boolean[][] mChecked = new boolean[3][3];
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private OnPatternListener mOnPatternListener;
    private DisplayMode mDisplayMode = DisplayMode.Correct;
    private boolean mTactileFeedbackEnabled = true;
    /**
     * True from the first dot hit until the finger lifts or the pattern is reset; while true,
     * onDraw extends the path to the finger.
     */
    private boolean mInProgress;
    private float mInProgressX = -1, mInProgressY = -1;
    /**
     * Width and height of one of the nine grid squares, from the size minus padding.
     */
    private float mSquareWidth, mSquareHeight;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mCirclePaint.setStrokeWidth(1.5f * density);
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeWidth(3 * density);
        mPathPaint.setStrokeCap(Paint.Cap.ROUND);
        mPathPaint.setStrokeJoin(Paint.Join.ROUND);
        setClickable(true);
    }

    public void setOnPatternListener(OnPatternListener onPatternListener) {
        mOnPatternListener = onPatternListener;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        mTactileFeedbackEnabled = enabled;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        mDisplayMode = displayMode;
        invalidate();
    }

    /** Removes the drawn pattern and goes back to Correct mode. */
    public void clearPattern() {
        resetPattern();
    }

    private void resetPattern() {
        mPattern.clear();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                mChecked[i][j] = false;
            }
        }
        // Resetting also drops a Wrong display mode, so a new pattern starts in the normal colour.
        mDisplayMode = DisplayMode.Correct;
        mInProgress = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // Without an exact height the view tries to be square, capped by an AT_MOST height: width
        // 900 with AT_MOST 600 gives 900x600, and UNSPECIFIED gives 900x900.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(w, h) : w;
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A 900 px width with 30 px padding on each side gives squares 280 px wide.
        mSquareWidth = (w - getPaddingLeft() - getPaddingRight()) / 3f;
        mSquareHeight = (h - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        return getPaddingLeft() + column * mSquareWidth + mSquareWidth / 2f;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * mSquareHeight + mSquareHeight / 2f;
    }

    private float radius() {
        // Rings use 30 percent of the smaller square side as radius; hitCell accepts touches
        // within 10 percent more than that.
        return Math.min(mSquareWidth, mSquareHeight) * 0.3f;
    }

    /** The not yet chosen cell under (x, y), or null. */
    private Cell hitCell(float x, float y) {
        float hitRadius = radius() * 1.1f;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                float dx = x - centerX(j), dy = y - centerY(i);
                // Checked cells are skipped, so crossing a chosen dot again adds nothing and each
                // cell appears at most once.
                if (!mChecked[i][j] && dx * dx + dy * dy <= hitRadius * hitRadius) {
                    return Cell.of(i, j);
                }
            }
        }
        return null;
    }

    /** Adds the cell under (x, y), and the one skipped over between it and the last cell. */
    private void detectAndAddHit(float x, float y) {
        Cell cell = hitCell(x, y);
        if (cell == null) {
            return;
        }
        if (!mPattern.isEmpty()) {
            Cell last = mPattern.get(mPattern.size() - 1);
            int dRow = cell.row - last.row, dCol = cell.column - last.column;
            // Only moves whose row and column steps are each 0 or 2 have a cell between them:
            // (0,0) to (0,2) picks up (0,1) and (0,0) to (2,2) picks up (1,1), while (0,0) to
            // (1,2) adds nothing.
            if (Math.abs(dRow) != 1 && Math.abs(dCol) != 1) {
                int midRow = last.row + dRow / 2, midCol = last.column + dCol / 2;
                if (!mChecked[midRow][midCol]) {
                    // The skipped cell goes in before the hit cell, so the pattern keeps the order
                    // of the stroke.
                    addCell(Cell.of(midRow, midCol));
                }
            }
        }
        addCell(cell);
        if (mTactileFeedbackEnabled) {
            // FLAG_IGNORE_GLOBAL_SETTING makes the feedback play even when the system haptic
            // setting is off.
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
    }

    private void addCell(Cell cell) {
        mChecked[cell.row][cell.column] = true;
        mPattern.add(cell);
        if (mOnPatternListener != null) {
            // Listeners get a copy, so keeping or changing it does not affect mPattern.
            mOnPatternListener.onPatternCellAdded(new ArrayList<>(mPattern));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch always wipes the previous pattern, but onPatternCleared fires only
                // if there was one to wipe.
                boolean hadPattern = !mPattern.isEmpty();
                resetPattern();
                if (hadPattern && mOnPatternListener != null) {
                    mOnPatternListener.onPatternCleared();
                }
                // A touch that starts off every dot begins no pattern here; moveTo starts it when
                // the drag first reaches a dot.
                if (hitCell(x, y) != null) {
                    startPattern();
                    detectAndAddHit(x, y);
                }
                mInProgressX = x;
                mInProgressY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Replaying the batched historical points keeps a fast drag from jumping past dots
                // between samples.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    moveTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                moveTo(x, y);
                mInProgressX = x;
                mInProgressY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Lifting with no cells reports nothing; otherwise the pattern stays drawn,
                // without the line to the finger, until the next touch or clearPattern.
                if (!mPattern.isEmpty()) {
                    mInProgress = false;
                    if (mOnPatternListener != null) {
                        mOnPatternListener.onPatternDetected(new ArrayList<>(mPattern));
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture discards any partial pattern.
                if (!mPattern.isEmpty()) {
                    resetPattern();
                    if (mOnPatternListener != null) {
                        mOnPatternListener.onPatternCleared();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    private void moveTo(float x, float y) {
        // The pattern starts at the first dot the drag reaches, if the down event did not start
        // it.
        if (mPattern.isEmpty() && hitCell(x, y) != null) {
            startPattern();
        }
        if (mInProgress) {
            detectAndAddHit(x, y);
        }
    }

    private void startPattern() {
        mInProgress = true;
        if (getParent() != null) {
            // Keeps parents such as scroll views from taking over the drag once a pattern has
            // begun.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (mOnPatternListener != null) {
            mOnPatternListener.onPatternStart();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Correct and Animate share the accent colour; unchecked rings stay grey in every mode.
        int color = mDisplayMode == DisplayMode.Wrong ? COLOR_WRONG : COLOR_CORRECT;
        float r = radius();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                float cx = centerX(j), cy = centerY(i);
                mCirclePaint.setStyle(Paint.Style.STROKE);
                mCirclePaint.setColor(mChecked[i][j] ? color : COLOR_NORMAL);
                canvas.drawCircle(cx, cy, r, mCirclePaint);
                if (mChecked[i][j]) {
                    mCirclePaint.setStyle(Paint.Style.FILL);
                    // A chosen dot also gets a filled centre one third of the ring's radius.
                    canvas.drawCircle(cx, cy, r / 3f, mCirclePaint);
                }
            }
        }
        if (mPattern.isEmpty()) {
            return;
        }
        // rewind empties the path but keeps its storage, since it is rebuilt on every frame.
        mPath.rewind();
        for (int k = 0; k < mPattern.size(); k++) {
            Cell c = mPattern.get(k);
            if (k == 0) {
                mPath.moveTo(centerX(c.column), centerY(c.row));
            } else {
                mPath.lineTo(centerX(c.column), centerY(c.row));
            }
        }
        if (mInProgress) {
            // While dragging, the last segment follows the finger.
            mPath.lineTo(mInProgressX, mInProgressY);
        }
        mPathPaint.setColor(color);
        // setAlpha comes after setColor because setColor replaces the alpha with the colour's own;
        // 160 of 255 makes the line translucent.
        mPathPaint.setAlpha(160);
        canvas.drawPath(mPath, mPathPaint);
    }
}
