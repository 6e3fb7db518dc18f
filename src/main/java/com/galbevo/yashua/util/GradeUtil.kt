/*
 * Formats grade amounts, loads grade icon images from assets, and computes how far a value has
 * progressed toward the next grade.
 */
package com.galbevo.yashua.util

import android.content.Context
import android.graphics.Bitmap
import com.galbevo.commonbase.util.GetAssetsFiles
import com.galbevo.commonbase.util.Tools
import java.math.RoundingMode
import java.text.DecimalFormat

class GradeUtil {
    companion object {

        fun handleAmount(amount: Long): String {
            val decimalFormat = DecimalFormat()
            decimalFormat.maximumFractionDigits = 2
            decimalFormat.groupingSize = 0
            decimalFormat.roundingMode = RoundingMode.FLOOR
            // Amounts up to 1000000 are passed to Tools.convertYuanNoMark unchanged; larger ones
            // are divided by 1000000 and formatted to two decimals with a "w" suffix, e.g. 1500000
            // becomes "1.50w".
            return when {
                amount <= 1000000 -> {
                    Tools.convertYuanNoMark(amount)
                }
                else -> {
                    val s = String.format("%.2f", amount * 1.0f / 1000000)
                    s + "w"
                }
            }
        }

        fun getCommonGradeIcon(grade: Int, context: Context): Bitmap {
            return try {
                // If loading the asset for this grade throws, the grade_k1 image is loaded
                // instead; an exception from that second load is not caught.
                GetAssetsFiles.getImageFromAssetsFile(context, "grade/grade_k$grade.png")
            } catch (e: Exception) {
                GetAssetsFiles.getImageFromAssetsFile(context, "grade/grade_k1.png")
            }
        }

        /**
         * 获取当前值的百分比
         */
        fun getPercentage(nextAmount: Long, beforeAmount: Long): Float {
            // Returns beforeAmount as a share of the total, e.g. before 30 and next 70 give 30 /
            // 100 = 0.3; a zero total returns 0 instead of dividing by zero.
            val count = beforeAmount + nextAmount
            return if (count == 0L) {
                0.0f
            } else {
                beforeAmount * 1.0f / count
            }
        }

    }
}
