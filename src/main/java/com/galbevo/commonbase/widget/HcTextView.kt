/*
 * Gives an AppCompatTextView a drawable background built from XML attributes. obtainStyledAttrs
 * fills fields with colours, radii, stroke, gradient and ripple settings. initView converts them
 * into GradientDrawables installed as a RippleDrawable or a pressed/default StateListDrawable.
 * setGradientBg applies the two-colour linear gradient, and the setters and stroke properties
 * write the same fields.
 */
package com.galbevo.commonbase.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import androidx.appcompat.widget.AppCompatTextView
import com.galbevo.commonbase.R
import org.xmlpull.v1.XmlPullParserException

class HcTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attributeSet, defStyleAttr) {

    /*
    按下颜色
     */
    private var mPressStrokeColor = 0
    /*
    描边颜色
     */
    private var mStrokeColor = 0
    /*
    描边宽度
     */
    private var mStrokeWidth = 0f
    /*
    圆角半径
     */
    private var mRadius = 0f
    /*
    左上角圆角半径
     */
    private var mLeftTopRadius = 0f
    /*
    右上角圆角半径
     */
    private var mRightTopRadius = 0f
    /*
    左下角圆角半径
     */
    private var mLeftBottomRadius = 0f
    /*
    右下角圆角半径
     */
    private var mRightBottomRadius = 0f
    /*
    是否有水波纹效果
     */
    private var mIsHasRipple = false
    /*
    背景颜色
     */
    private var mSolidColor = 0

    /*
    渐变开始颜色
     */
    private var mStartColor = -0x1
    /*
    渐变结束颜色
     */
    private var mEndColor = -0x1
    /*
   渐变角度
   */
    private var mAngle = 0

    /**
     * initView depends on the fields, so the attributes have to be read first.
     */
    init {
        obtainStyledAttrs(attributeSet)
        initView()
    }

    /**
     * Zero marks an unset colour or size and disables that part; -1 marks an unset gradient
     * colour. mAngle, mIsHasRipple and both gradient colours are assigned only here.
     */
    private fun obtainStyledAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HcTextView)
        mSolidColor = typedArray.getColor(R.styleable.HcTextView_hc_soildColor, 0)
        mRadius = typedArray.getDimension(R.styleable.HcTextView_hc_radius, 0f)
        mLeftTopRadius = typedArray.getDimension(R.styleable.HcTextView_hc_leftTopRadius, 0f)
        mRightTopRadius = typedArray.getDimension(R.styleable.HcTextView_hc_rightTopRadius, 0f)
        mLeftBottomRadius = typedArray.getDimension(R.styleable.HcTextView_hc_leftBottomRadius, 0f)
        mRightBottomRadius = typedArray.getDimension(R.styleable.HcTextView_hc_rightBottomRadius, 0f)
        mStrokeWidth = typedArray.getDimension(R.styleable.HcTextView_hc_strokeWidth, 0f)
        mStrokeColor = typedArray.getColor(R.styleable.HcTextView_hc_strokeColor, 0)
        mPressStrokeColor = typedArray.getColor(R.styleable.HcTextView_hc_pressStrokeColor, 0)
        mStartColor = typedArray.getColor(R.styleable.HcTextView_hc_startColor, -1)
        mEndColor = typedArray.getColor(R.styleable.HcTextView_hc_endColor, -1)
        mAngle = typedArray.getColor(R.styleable.HcTextView_hc_angle, 0)
        mIsHasRipple = typedArray.getBoolean(R.styleable.HcTextView_hc_isHasRipple, false)
        typedArray.recycle()
    }

    /**
     * Every call creates new drawables, so reSetBg swaps the whole background instead of editing
     * it.
     */
    private fun initView() {
        val stateListDrawable = StateListDrawable()
        var defaultDrawable: GradientDrawable = GradientDrawable()
        if (mSolidColor != 0) {
            defaultDrawable.setColor(mSolidColor)
        }
        // The array takes eight values, an x and y radius per corner from top-left clockwise to
        // bottom-left, so each corner value appears twice.
        defaultDrawable.cornerRadii = floatArrayOf(mLeftTopRadius, mLeftTopRadius, mRightTopRadius, mRightTopRadius, mRightBottomRadius, mRightBottomRadius, mLeftBottomRadius, mLeftBottomRadius)
        // Applied after the array, a nonzero uniform radius replaces the per-corner values.
        if (mRadius != 0f) {
            defaultDrawable.cornerRadius = mRadius
        }
        if (mStrokeColor != 0) {
            // Stroke width is truncated to whole pixels, e.g. 2.6f draws as 2.
            defaultDrawable.setStroke(mStrokeWidth.toInt(), mStrokeColor)
        }
        // The pressed drawable is filled with this colour and repeats the corners and stroke, but
        // not the gradient.
        if (mPressStrokeColor != 0) {
            val pressDrawable: GradientDrawable = GradientDrawable()
            pressDrawable.setColor(mPressStrokeColor)
            pressDrawable.cornerRadii = floatArrayOf(mLeftTopRadius, mLeftTopRadius, mRightTopRadius, mRightTopRadius, mRightBottomRadius, mRightBottomRadius, mLeftBottomRadius, mLeftBottomRadius)
            if (mRadius != 0f) {
                pressDrawable.cornerRadius = mRadius
            }
            if (mStrokeColor != 0) {
                pressDrawable.setStroke(mStrokeWidth.toInt(), mStrokeColor)
            }
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressDrawable)
        }
        // As -1 equals opaque white in ARGB, a white start or end colour keeps the gradient off;
        // otherwise the gradient colours replace the solid fill.
        if (mStartColor != -1 && mEndColor != -1) {
            defaultDrawable = setGradientBg(defaultDrawable)
        }
        if (mIsHasRipple) {
            // Storing the fallback in the field keeps it for later rebuilds.
            if (mPressStrokeColor == 0) {
                mPressStrokeColor = resources.getColor(R.color.common_click_color)
            }
            // The mask is null, so the ripple is masked by the default drawable and follows its
            // shape.
            background = RippleDrawable(ColorStateList.valueOf(mPressStrokeColor), defaultDrawable, null)
        } else {
            // The first matching entry wins and the wildcard matches any state, so it is added
            // after the pressed entry.
            stateListDrawable.addState(StateSet.WILD_CARD, defaultDrawable)
            background = stateListDrawable
        }
    }

    /**
     * set gradient orientation
     */
    fun setGradientBg(defaultDrawable: GradientDrawable): GradientDrawable {
        defaultDrawable.colors = intArrayOf(mStartColor, mEndColor)
        // 720 becomes 0 (LEFT_RIGHT) and -45 becomes 315 (TL_BR).
        val angle = ((mAngle % 360) + 360) % 360
        // An angle such as 60 throws. Because initView runs this from the constructor when both
        // gradient colours are set, the view then cannot be constructed.
        if (angle % 45 != 0) {
            throw XmlPullParserException("angle must be a multiple of 45")
        }
        // Orientations step counter-clockwise from left-to-right: 90 is bottom to top, 180 is
        // right to left.
        val orientation = when(angle) {
            0 -> GradientDrawable.Orientation.LEFT_RIGHT
            45 -> GradientDrawable.Orientation.BL_TR
            90 -> GradientDrawable.Orientation.BOTTOM_TOP
            135 -> GradientDrawable.Orientation.BR_TL
            180 -> GradientDrawable.Orientation.RIGHT_LEFT
            225 -> GradientDrawable.Orientation.TR_BL
            270 -> GradientDrawable.Orientation.TOP_BOTTOM
            315 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
        defaultDrawable.orientation = orientation
        return defaultDrawable
    }

    /**
     * Setters just store values; nothing is redrawn until reSetBg.
     */
    fun setSolidColor(color: Int) {
        mSolidColor = color
    }

    fun setPressSolidColor(color: Int) {
        mPressStrokeColor = color
    }

    fun setStrokeColor(color: Int) {
        mStrokeColor = color
    }

    fun setRadius(radius: Float) {
        mRadius = radius
    }

    fun setLeftTopRadius(radius: Float) {
        mLeftTopRadius = radius
    }

    fun setRightTopRadius(radius: Float) {
        mRightTopRadius = radius
    }

    fun setLeftBottomRadius(radius: Float) {
        mLeftBottomRadius = radius
    }

    fun setRightBottomRadius(radius: Float) {
        mRightBottomRadius = radius
    }

    fun setStrokeWidth(width: Float) {
        mStrokeWidth = width
    }

    // Property forms of the stroke setters (pos SortDialogAdapter assigns them).
    var strokeWidth: Float
        get() = mStrokeWidth
        /**
         * The setters get other JVM names so they do not clash with the setStrokeWidth and
         * setStrokeColor functions above. Like those functions, assigning a value does not redraw.
         */
        @JvmName("assignStrokeWidth") set(v) = setStrokeWidth(v)
    var strokeColor: Int
        get() = mStrokeColor
        @JvmName("assignStrokeColor") set(v) = setStrokeColor(v)

    /**
     * Builds a new background from the current fields; call it after changing them.
     */
    fun reSetBg() {
        initView()
    }

}
