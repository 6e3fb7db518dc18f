/*
 * A three-step progress indicator inflated from team_create_step_view. Callers choose the current
 * step with setSetp. Each step method repaints all three labels and sets the checked state of
 * every circle and connecting line, so the result never depends on which step was shown before.
 */
package com.galbevo.team.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.galbevo.team.R
import kotlinx.android.synthetic.main.team_create_step_view.view.*

class CreateTeamStepsView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attributeSet, defStyleAttr) {

    init {
        obtainStyledAttrs(attributeSet)
        // Inflating with attachToRoot true makes this view the parent. That is why the synthetic
        // txtOne, circleOne and lineOne references resolve to its children.
        LayoutInflater.from(context).inflate(R.layout.team_create_step_view, this, true)
        initView()
    }

    private fun obtainStyledAttrs(attrs: AttributeSet?) {

    }

    private fun initView() {


    }

    fun setSetp(index: Int) {
        // Only 0 and 1 map to the first two steps. Any other value, including negatives or 5,
        // shows the last step as complete.
        when (index) {
            0 -> setOneStep()
            1 -> setTwoStep()
            else -> setThreeStep()
        }
    }

    // Step one uses the normal text color for the first label only and checks only the first
    // circle. Both lines stay unchecked.
    private fun setOneStep() {
        txtOne.setTextColor(ContextCompat.getColor(context, R.color.custom_txt_color))
        txtTwo.setTextColor(ContextCompat.getColor(context, R.color.custom_light_txt_color))
        txtThree.setTextColor(ContextCompat.getColor(context, R.color.custom_light_txt_color))
        circleOne.isChecked = true
        circleTwo.isChecked = false
        circleThree.isChecked = false
        lineOne.isChecked = false
        lineTwo.isChecked = false
    }

    // Step two activates the first two labels and circles and checks lineOne, the line between
    // them.
    private fun setTwoStep() {
        txtOne.setTextColor(ContextCompat.getColor(context, R.color.custom_txt_color))
        txtTwo.setTextColor(ContextCompat.getColor(context, R.color.custom_txt_color))
        txtThree.setTextColor(ContextCompat.getColor(context, R.color.custom_light_txt_color))
        circleOne.isChecked = true
        circleTwo.isChecked = true
        circleThree.isChecked = false
        lineOne.isChecked = true
        lineTwo.isChecked = false
    }

    // The final step activates every label, circle and line.
    private fun setThreeStep() {
        txtOne.setTextColor(ContextCompat.getColor(context, R.color.custom_txt_color))
        txtTwo.setTextColor(ContextCompat.getColor(context, R.color.custom_txt_color))
        txtThree.setTextColor(ContextCompat.getColor(context, R.color.custom_txt_color))
        circleOne.isChecked = true
        circleTwo.isChecked = true
        circleThree.isChecked = true
        lineOne.isChecked = true
        lineTwo.isChecked = true
    }
}
