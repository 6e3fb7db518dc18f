/*
 * Draws a row of three tabs inside llTabTop and animates the switch between them. Tapping a tab
 * that is not selected first notifies the listener with the new and old index. It then grows and
 * brightens the new tab while shrinking and dimming the old one, and stretches vLeftIndicator from
 * the old width to the new width. mSelectPos is the only selection state, and it changes only
 * after both animations have been started with its old value.
 */
package com.galbevo.pos.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.galbevo.pos.R

import kotlinx.android.synthetic.main.pos_view_main_top_tab.view.*

class PosMainTabView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.pos_view_main_top_tab, this, true)
        initView()
    }

    fun initView() {
        setDefaultSelectView(mSelectPos)
        // Assumes llTabTop has at least three children, each a RelativeLayout with the icon at
        // child 0 and a TextView at child 1.
        for (postion in 0..2) {
            llTabTop.getChildAt(postion).setOnClickListener {
                //当前点击的位置
                if (mSelectPos != postion) {
                    // mSelectPos still holds the old index here, so the listener gets (new, old).
                    mSelectTabSelectListener?.select(postion, mSelectPos)
                    animateToSelectStatus(postion, mSelectPos)
                    animateToNormalStatus(mSelectPos)
                    mSelectPos = postion
                }
            }
        }
    }

    private var mSelectTabSelectListener: PosMainTabSelectListener? = null
    // initView runs from init above these initializers, so it reads mSelectPos as the JVM default
    // 0 before the "= 0" here runs. Changing this value would not change which tab
    // setDefaultSelectView highlights.
    private var mSelectPos = 0

    fun setTabSelectListener(listener: PosMainTabSelectListener) {
        mSelectTabSelectListener = listener
    }

    /**
     * 按钮动画
     */
    fun animateToSelectStatus(toPostion: Int, oldPostion: Int) {
        val rv = llTabTop.getChildAt(toPostion) as RelativeLayout
        val iv = rv.getChildAt(0)
        val txt = (llTabTop.getChildAt(toPostion) as RelativeLayout).getChildAt(1) as TextView
        // Each frame blends the label colour from custom_light_txt_color to custom_txt_color by
        // the animated fraction.
        iv.animate().scaleX(1.17f).scaleY(1.17f).alpha(1f).setUpdateListener {
            val startValue = ContextCompat.getColor(context, R.color.custom_light_txt_color)
            val endValue = ContextCompat.getColor(context, R.color.custom_txt_color)
            val blendedColor = ColorUtils.blendARGB(startValue, endValue, it.animatedFraction)
            txt.setTextColor(blendedColor)
            // The bold typeface is applied only on the frame where the fraction is exactly 1.
            if (it.animatedFraction == 1f) {
                txt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            val vLeftIndicator = findViewById<View>(R.id.vLeftIndicator)
            val param = vLeftIndicator.layoutParams as LinearLayout.LayoutParams //取控件vLeftIndicator当前的布局参数

            val one = context.resources.getDimension(R.dimen.dp_60)
            val two = context.resources.getDimension(R.dimen.dp_164)
            val three = context.resources.getDimension(R.dimen.dp_268)
            // Indices outside 0..2 map to width 0.
            val toWidth = when (toPostion) {
                0 -> one
                1 -> two
                2 -> three
                else -> 0f
            }
            val oldWidth = when (oldPostion) {
                0 -> one
                1 -> two
                2 -> three
                else -> 0f
            }
            // Interpolates linearly from the old width to the new width. For example, if one is 60
            // and two is 164, moving from tab 0 to tab 1 at fraction 0.5 gives (164 - 60) * 0.5 +
            // 60 = 112.
            param.width = ((toWidth - oldWidth) * it.animatedFraction).toInt() + oldWidth.toInt()
            vLeftIndicator.layoutParams = param
        }.setDuration(200).interpolator = LinearInterpolator()

    }

    // Reverses the selected look: scale goes back to 1, alpha drops to 0.3 and the colour fades
    // toward light. The typeface becomes normal at the end, and the indicator is not touched.
    fun animateToNormalStatus(postion: Int) {
        val rv = llTabTop.getChildAt(postion) as RelativeLayout
        val iv = rv.getChildAt(0)
        val txt = (llTabTop.getChildAt(postion) as RelativeLayout).getChildAt(1) as TextView
        iv.animate().scaleX(1.0f).scaleY(1.0f).alpha(0.3f).setUpdateListener {
            val startValue = ContextCompat.getColor(context, R.color.custom_txt_color)
            val endValue = ContextCompat.getColor(context, R.color.custom_light_txt_color)
            val blendedColor = ColorUtils.blendARGB(startValue, endValue, it.animatedFraction)
            txt.setTextColor(blendedColor)
            if (it.animatedFraction == 1f) {
                txt.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }.setDuration(200).interpolator = LinearInterpolator()
    }

    // Applies the selected look at once, without animation, to one tab only. The other tabs and
    // vLeftIndicator keep whatever state the layout gives them.
    fun setDefaultSelectView(postion: Int) {
        val rv = llTabTop.getChildAt(postion) as RelativeLayout
        val iv = rv.getChildAt(0)
        val txt = (llTabTop.getChildAt(postion) as RelativeLayout).getChildAt(1) as TextView
        iv.scaleX = 1.17f
        iv.scaleY = 1.17f
        iv.alpha = 1f
        txt.setTextColor(ContextCompat.getColor(context, R.color.custom_txt_color))
        txt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

}
