/*
 * Builds a FrameLayout background from XML attributes: fill color, uniform or per-corner radii, a
 * stroke, an optional two-color gradient, and a pressed look that is either a separate drawable or
 * a ripple. Attributes are copied into fields, and initView turns those fields into drawables and
 * sets the background. The setters only change fields, so callers must call reSetBg afterwards to
 * rebuild the background.
 */
package com.galbevo.commonbase.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.widget.FrameLayout

import com.galbevo.commonbase.R

import org.xmlpull.v1.XmlPullParserException

/**
 * @Description: 自定义带shape属性的FrameLayout
 */
class HcFrameLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * For every color field here, 0 means "not set" and that part of the shape is skipped.
     */
    private var mSolidColor = 0
    private var mPressStrokeColor = 0
    private var mStrokeColor = 0
    private var mRadius = 0f
    private var mLeftTopRadius = 0f
    private var mRightTopRadius = 0f
    private var mLeftBottomRadius = 0f
    private var mRightBottomRadius = 0f
    private var mStrokeWidth = 0f
    /**
     * Start and end colors use -1 as "not set"; the gradient is applied only when both differ from
     * -1.
     */
    private var mStartColor = -1
    private var mEndColor = -1
    private var mAngle = 0
    private var mIsHasRipple = false

    /**
     * Attributes must be read first, because initView builds the drawables from the fields they
     * fill.
     */
    init {
        obtainStyledAttrs(attributeSet)
        initView()
    }

    /**
     * A missing attribute leaves the default given in each call; the typed array is recycled once
     * all values are copied.
     */
    private fun obtainStyledAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.HcFrameLayout).let {
            with(it) {
                mSolidColor = getColor(R.styleable.HcFrameLayout_hc_soildColor, 0)
                mRadius = getDimension(R.styleable.HcFrameLayout_hc_radius, 0f)
                mLeftTopRadius = getDimension(R.styleable.HcFrameLayout_hc_leftTopRadius, 0f)
                mRightTopRadius = getDimension(R.styleable.HcFrameLayout_hc_rightTopRadius, 0f)
                mLeftBottomRadius = getDimension(R.styleable.HcFrameLayout_hc_leftBottomRadius, 0f)
                mRightBottomRadius = getDimension(R.styleable.HcFrameLayout_hc_rightBottomRadius, 0f)
                mStrokeWidth = getDimension(R.styleable.HcFrameLayout_hc_strokeWidth, 0f)
                mStrokeColor = getColor(R.styleable.HcFrameLayout_hc_strokeColor, 0)
                mPressStrokeColor = getColor(R.styleable.HcFrameLayout_hc_pressStrokeColor, 0)
                mStartColor = getColor(R.styleable.HcFrameLayout_hc_startColor, -1)
                mEndColor = getColor(R.styleable.HcFrameLayout_hc_endColor, -1)
                mAngle = getColor(R.styleable.HcFrameLayout_hc_angle, 0)
                mIsHasRipple = getBoolean(R.styleable.HcFrameLayout_hc_isHasRipple, false)
                recycle()
            }
        }
    }

    private fun initView() {
        val stateListDrawable = StateListDrawable()
        var gradientDrawable = GradientDrawable()
        if (mSolidColor != 0) {
            gradientDrawable.setColor(mSolidColor)
        }
        // GradientDrawable takes four x/y pairs in order top-left, top-right, bottom-right,
        // bottom-left.
        gradientDrawable.cornerRadii = floatArrayOf(mLeftTopRadius, mLeftTopRadius, mRightTopRadius, mRightTopRadius, mRightBottomRadius, mRightBottomRadius, mLeftBottomRadius, mLeftBottomRadius)
        // Setting cornerRadius replaces the per-corner array, so a non-zero hc_radius overrides
        // all four corner values.
        if (mRadius != 0f) {
            gradientDrawable.cornerRadius = mRadius
        }
        // The width is truncated to whole pixels, e.g. 1.5f becomes 1.
        if (mStrokeColor != 0) {
            gradientDrawable.setStroke(mStrokeWidth.toInt(), mStrokeColor)
        }


        // The pressed drawable is filled with mPressStrokeColor but copies the corners and stroke
        // of the normal shape; it never gets the gradient.
        if (mPressStrokeColor != 0) {
            val pressDrawable = GradientDrawable()
            pressDrawable.setColor(mPressStrokeColor)
            pressDrawable.cornerRadii = floatArrayOf(mLeftTopRadius, mLeftTopRadius, mRightTopRadius, mRightTopRadius, mRightBottomRadius, mRightBottomRadius, mLeftBottomRadius, mLeftBottomRadius)
            if (mRadius != 0f) {
                pressDrawable.cornerRadius = mRadius
            }
            if (mStrokeColor != 0) {
                pressDrawable.setStroke(mStrokeWidth.toInt(), mStrokeColor)
            }

            // StateListDrawable uses the first state that matches, so the pressed entry must be
            // added before the wildcard entry below.
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressDrawable)
        }

        if (mStartColor != -1 && mEndColor != -1) {
            // The gradient colors replace the solid fill on the same drawable.
            gradientDrawable = setGradientBg(gradientDrawable)
        }

        // In ripple mode the state list, including any pressed drawable, is dropped; the ripple
        // uses mPressStrokeColor over the normal shape.
        if (mIsHasRipple) {
            if (mPressStrokeColor == 0) {
                // This default is stored in the field, so a later reSetBg sees a non-zero pressed
                // color even if ripple is turned off.
                mPressStrokeColor = resources.getColor(R.color.common_click_color)
            }
            background = RippleDrawable(ColorStateList.valueOf(mPressStrokeColor), gradientDrawable, null)
        } else {
            stateListDrawable.addState(StateSet.WILD_CARD, gradientDrawable)
            background = stateListDrawable
        }

    }


    /**
     * Mutates and returns the drawable it is given. Throws XmlPullParserException when the reduced
     * angle is not a multiple of 45.
     */
    fun setGradientBg(drawable: GradientDrawable): GradientDrawable {
        drawable.colors = intArrayOf(mStartColor, mEndColor)

        // Angles reduce into 0..359. For example, 405 becomes 45 (BL_TR) and -90 becomes 270
        // (TOP_BOTTOM). 100 throws.
        val angle = ((mAngle % 360) + 360) % 360
        if (angle % 45 != 0) {
            throw (XmlPullParserException("angle must be a multiple of 45"))
        }
        // Angles run counter-clockwise from left-to-right, e.g. 90 draws bottom-to-top and 180
        // right-to-left.
        when (angle) {
            0 -> drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            45 -> drawable.orientation = GradientDrawable.Orientation.BL_TR
            90 -> drawable.orientation = GradientDrawable.Orientation.BOTTOM_TOP
            135 -> drawable.orientation = GradientDrawable.Orientation.BR_TL
            180 -> drawable.orientation = GradientDrawable.Orientation.RIGHT_LEFT
            225 -> drawable.orientation = GradientDrawable.Orientation.TR_BL
            270 -> drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            315 -> drawable.orientation = GradientDrawable.Orientation.TL_BR
            else -> drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        }
        return drawable
    }


    /**
     * These setters only store values; nothing on screen changes until reSetBg is called.
     */
    fun setSolidColor(mSolidColor: Int) {
        this.mSolidColor = mSolidColor
    }

    fun setPressSolidColor(mPressStrokeColor: Int) {
        this.mPressStrokeColor = mPressStrokeColor
    }

    fun setStrokeColor(mStrokeColor: Int) {
        this.mStrokeColor = mStrokeColor
    }

    fun setRadius(radius: Float) {
        mRadius = radius
    }

    /** Radius in px as callers pass it from UIUtil.dp2px (an Int). */
    fun setRadius(radius: Int) = setRadius(radius.toFloat())

    /**
     * The getter truncates, e.g. 12.7f reads as 12. The JvmName keeps the property setter from
     * clashing on the JVM with setRadius(Int), which has the same signature.
     */
    var radius: Int
        get() = mRadius.toInt()
        @JvmName("setRadiusPx") set(value) = setRadius(value.toFloat())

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
     * Rebuilds both the state list and the gradient from the current fields and replaces the
     * background.
     */
    fun reSetBg() {
        initView()
    }
}
