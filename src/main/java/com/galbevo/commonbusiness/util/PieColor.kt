/*
 * Holds a fixed lookup from chart slice index to a color resource id, filled once when the
 * companion is first initialized.
 */
package com.galbevo.commonbusiness.util

import com.galbevo.commonbusiness.R

import java.util.HashMap

/**
 * 饼图颜色，按序号取颜色资源
 */
class PieColor {

    companion object {
        /**
         * Equals the nine indices 0 to 8 filled below; other indices get null from colorMap.
         */
        var length = 9
        var colorMap = HashMap<Int, Int>()

        init {
            colorMap[0] = R.color.business_chart_color_1
            colorMap[1] = R.color.business_chart_color_2
            colorMap[2] = R.color.business_chart_color_3
            colorMap[3] = R.color.business_chart_color_4
            colorMap[4] = R.color.business_chart_color_5
            colorMap[5] = R.color.business_chart_color_6
            colorMap[6] = R.color.business_chart_color_7
            colorMap[7] = R.color.business_chart_color_8
            colorMap[8] = R.color.business_chart_color_9
        }
    }


}
