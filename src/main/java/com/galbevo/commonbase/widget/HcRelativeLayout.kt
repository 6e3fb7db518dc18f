/*
 * Draws a configurable background for a RelativeLayout. obtainStyledAttrs copies fill, radius,
 * stroke, gradient and ripple settings into fields. initView turns those fields into
 * GradientDrawables and installs either a RippleDrawable or a pressed/default StateListDrawable.
 * setGradientBg adds the two-colour linear gradient, and the setters write new values back into
 * the same fields.
 */
package com.galbevo.commonbase.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.widget.RelativeLayout
import com.galbevo.commonbase.R
import org.xmlpull.v1.XmlPullParserException

class HcRelativeLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attributeSet, defStyleAttr) {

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
     * Attributes are read first because initView builds the drawables solely from the fields.
     */
    init {
        obtainStyledAttrs(attributeSet)
        initView()
    }

    /**
     * A colour or size of 0 means unset and turns that feature off, while -1 marks an unset
     * gradient colour.
     */
    private fun obtainStyledAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HcRelativeLayout)
        mSolidColor = typedArray.getColor(R.styleable.HcRelativeLayout_hc_soildColor, 0)
        mRadius = typedArray.getDimension(R.styleable.HcRelativeLayout_hc_radius, 0f)
        mLeftTopRadius = typedArray.getDimension(R.styleable.HcRelativeLayout_hc_leftTopRadius, 0f)
        mRightTopRadius = typedArray.getDimension(R.styleable.HcRelativeLayout_hc_rightTopRadius, 0f)
        mLeftBottomRadius = typedArray.getDimension(R.styleable.HcRelativeLayout_hc_leftBottomRadius, 0f)
        mRightBottomRadius = typedArray.getDimension(R.styleable.HcRelativeLayout_hc_rightBottomRadius, 0f)
        mStrokeWidth = typedArray.getDimension(R.styleable.HcRelativeLayout_hc_strokeWidth, 0f)
        mStrokeColor = typedArray.getColor(R.styleable.HcRelativeLayout_hc_strokeColor, 0)
        mPressStrokeColor = typedArray.getColor(R.styleable.HcRelativeLayout_hc_pressStrokeColor, 0)
        mStartColor = typedArray.getColor(R.styleable.HcRelativeLayout_hc_startColor, -1)
        mEndColor = typedArray.getColor(R.styleable.HcRelativeLayout_hc_endColor, -1)
        mAngle = typedArray.getColor(R.styleable.HcRelativeLayout_hc_angle, 0)
        mIsHasRipple = typedArray.getBoolean(R.styleable.HcRelativeLayout_hc_isHasRipple, false)
        typedArray.recycle()
    }

    /**
     * Fresh drawables are created on each call, so a rebuild replaces the previous background
     * entirely.
     */
    private fun initView() {
        val stateListDrawable = StateListDrawable()
        var defaultDrawable: GradientDrawable = GradientDrawable()
        if (mSolidColor != 0) {
            defaultDrawable.setColor(mSolidColor)
        }
        // The array holds an x and y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left, so each value appears twice.
        defaultDrawable.cornerRadii = floatArrayOf(mLeftTopRadius, mLeftTopRadius, mRightTopRadius, mRightTopRadius, mRightBottomRadius, mRightBottomRadius, mLeftBottomRadius, mLeftBottomRadius)
        // Because it is set after the per-corner array, a nonzero uniform radius takes its place,
        // so hc_radius wins over the corner attributes.
        if (mRadius != 0f) {
            defaultDrawable.cornerRadius = mRadius
        }
        if (mStrokeColor != 0) {
            // The width is truncated to whole pixels, e.g. 1.8f becomes 1.
            defaultDrawable.setStroke(mStrokeWidth.toInt(), mStrokeColor)
        }
        // This colour fills the pressed-state drawable, which copies the corners and stroke but
        // never the gradient.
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
        // Because -1 is also opaque white in ARGB, a white start or end colour leaves the gradient
        // off. When the gradient is applied, it replaces the solid fill.
        if (mStartColor != -1 && mEndColor != -1) {
            defaultDrawable = setGradientBg(defaultDrawable)
        }
        if (mIsHasRipple) {
            // The fallback is written back to the field, so later rebuilds keep it.
            if (mPressStrokeColor == 0) {
                mPressStrokeColor = resources.getColor(R.color.common_click_color)
            }
            // With a null mask the ripple is masked against the default drawable, so it follows
            // its corners.
            background = RippleDrawable(ColorStateList.valueOf(mPressStrokeColor), defaultDrawable, null)
        } else {
            // StateListDrawable uses the first entry that matches, and the wildcard matches every
            // state, so it must follow the pressed entry.
            stateListDrawable.addState(StateSet.WILD_CARD, defaultDrawable)
            background = stateListDrawable
        }
    }

    /**
     * set gradient orientation
     */
    fun setGradientBg(defaultDrawable: GradientDrawable): GradientDrawable {
        defaultDrawable.colors = intArrayOf(mStartColor, mEndColor)
        // The angle is brought into 0..359, so -90 becomes 270 (TOP_BOTTOM) and 405 becomes
        // 45 (BL_TR).
        val angle = ((mAngle % 360) + 360) % 360
        // This is reached only when both gradient colours are set. Values such as 30 or 100 throw,
        // and since initView calls this during construction, such an angle makes construction of
        // the view fail.
        if (angle % 45 != 0) {
            throw XmlPullParserException("angle must be a multiple of 45")
        }
        // Angles count counter-clockwise from left-to-right, so 90 runs bottom to top.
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
     * Setters only store values; the background changes only after reSetBg.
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

    fun setStartColor(color: Int) {
        mStartColor = color
    }

    fun setEndColor(color: Int) {
        mEndColor = color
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

    /**
     * Rebuilds the whole background from the current fields, so call it once after a batch of
     * setters.
     */
    fun reSetBg() {
        initView()
    }

}
