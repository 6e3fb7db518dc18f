/*
 * Picks one of nine rank drawables by grade number and sets it on the given ImageView.
 */
package com.galbevo.commonbase.util

import android.widget.ImageView

import com.galbevo.commonbase.R

object LoadRankImageView {

    fun loadImage(buddyGrade: Int?, imageView: ImageView) {
        // Null or any grade outside 1..9 matches no branch, so the ImageView keeps whatever image
        // it already shows.
        when (buddyGrade) {
            1 -> imageView.setImageResource(R.drawable.ic_rank_k1)
            2 -> imageView.setImageResource(R.drawable.ic_rank_k2)
            3 -> imageView.setImageResource(R.drawable.ic_rank_k3)
            4 -> imageView.setImageResource(R.drawable.ic_rank_k4)
            5 -> imageView.setImageResource(R.drawable.ic_rank_k5)
            6 -> imageView.setImageResource(R.drawable.ic_rank_k6)
            7 -> imageView.setImageResource(R.drawable.ic_rank_k7)
            8 -> imageView.setImageResource(R.drawable.ic_rank_k8)
            9 -> imageView.setImageResource(R.drawable.ic_rank_k9)
        }
    }
}
