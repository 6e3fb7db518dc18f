/*
 * Shows two text tabs over a sliding indicator. A click on the unselected tab animates the
 * indicator and text colours, stores the new index in selectPostion and then notifies
 * hcTabSelectListener. The layout is inflated in init before initView, because initView looks up
 * the tabs by id.
 */
package com.galbevo.commonbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.galbevo.commonbase.R

class HcTabButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Holds 0 or 1; assigning it directly moves neither the indicator nor the colours.
     */
    var selectPostion = 0
    var hcTabSelectListener: HcTabSelectListener? = null
        /**
         * The setter is renamed because its JVM name would clash with the explicit
         * setHcTabSelectListener function below.
         */
        @JvmName("assignHcTabSelectListener") set

    fun setHcTabSelectListener(listener: HcTabSelectListener?) { hcTabSelectListener = listener }

    init {
        obtainStyledAttrs(attributeSet)
        LayoutInflater.from(context).inflate(R.layout.common_hc_tab_button, this, true)
        initView()
    }

    fun initView() {
        findViewById<TextView>(R.id.tvOne).setOnClickListener {
            // A click on the tab that is already selected does nothing, so the listener only fires
            // on a real change.
            if (selectPostion != 0) {
                animateToSelectStatus(0, selectPostion)
                selectPostion = 0
                hcTabSelectListener?.tabselect(0)
            }
        }

        findViewById<TextView>(R.id.tvTwo).setOnClickListener {
            if (selectPostion != 1) {
                animateToSelectStatus(1, selectPostion)
                selectPostion = 1
                hcTabSelectListener?.tabselect(1)
            }
        }
    }

    private fun obtainStyledAttrs(attrs: AttributeSet?) {

    }

    fun animateToSelectStatus(toPostion: Int, oldPostion: Int) {
        val distance = context.resources.getDimension(R.dimen.dp_42)
        // The indicator slides to 0 or to the dp_42 distance over 200 ms, starting from wherever
        // it currently is.
        findViewById<HcFrameLayout>(R.id.fview).animate().translationX(if (toPostion == 0) 0F else distance).setDuration(200L).setUpdateListener {
            val fromColor = ContextCompat.getColor(context, R.color.custom_light_txt_color)
            val toColor = ContextCompat.getColor(context, R.color.common_red)
            // On every frame with fraction f, the colour is (1-f)·light + f·red, so the newly
            // selected tab turns red while the other fades back to light.
            val nowColor = ColorUtils.blendARGB(fromColor, toColor, it.animatedFraction)

            val fromColorTwo = ContextCompat.getColor(context, R.color.common_red)
            val toColorTwo = ContextCompat.getColor(context, R.color.custom_light_txt_color)
            val nowColorTwo = ColorUtils.blendARGB(fromColorTwo, toColorTwo, it.animatedFraction)
            when (toPostion) {
                0 -> {
                    findViewById<TextView>(R.id.tvOne).setTextColor(nowColor)
                    findViewById<TextView>(R.id.tvTwo).setTextColor(nowColorTwo)
                }
                1 -> {
                    findViewById<TextView>(R.id.tvTwo).setTextColor(nowColor)
                    findViewById<TextView>(R.id.tvOne).setTextColor(nowColorTwo)
                }
            }
        }
    }

    fun setTitle(titleOne: String, titleTwo: String) {
        findViewById<TextView>(R.id.tvOne).text = titleOne
        findViewById<TextView>(R.id.tvTwo).text = titleTwo
    }

    interface HcTabSelectListener {
        fun tabselect(position: Int)
    }
}
