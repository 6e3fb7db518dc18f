/*
 * Holds a lookup from bank code strings to hex card background colors, filled once in the
 * companion's init block. Each entry stores the String the color field held at that moment, so
 * reassigning a color field later does not change entries already in the map.
 */
package com.galbevo.yashua.util

class BankUtil {

    companion object {

        var redColor = "#FF5448"

        var blueColor = "#2E7FFC"

        var greenColor = "#00C369"

        var purpleColor = "#AC52FF"

        var orangeColor = "#FF9500"

        /**
         * Codes not listed here make HashMap.get return null, so callers must supply their own
         * fallback color.
         */
        var colorMap: HashMap<String, String> = HashMap()

        init {
            // Bank code -> card background color
            colorMap["104100000004"] = redColor
            colorMap["102100099996"] = redColor
            colorMap["302100011000"] = redColor
            colorMap["304100040000"] = redColor
            colorMap["306331003281"] = redColor
            colorMap["306581000003"] = redColor
            colorMap["308584000013"] = redColor
            colorMap["313100000013"] = redColor
            colorMap["105100000017"] = blueColor
            colorMap["325290000012"] = blueColor
            colorMap["309391000011"] = blueColor
            colorMap["301290000007"] = blueColor
            colorMap["310290000013"] = blueColor
            colorMap["103100000026"] = greenColor
            colorMap["403100000004"] = greenColor
            colorMap["305100000013"] = greenColor
            colorMap["303100000006"] = purpleColor
            colorMap["307584007998"] = orangeColor
        }
    }
}
