/*
 * Confirms the picker: hands the chosen month to its select listener, then closes it.
 */
package com.galbevo.pos.ui.performance

import android.view.View

internal class FinishClickListener(val listener: TimePickerLayoutListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The selection is delivered first, while the picker is still open and holds the wheel
        // values.
        listener.activity.mTimePicker.returnData()
        listener.activity.mTimePicker.dismiss()
    }
}
