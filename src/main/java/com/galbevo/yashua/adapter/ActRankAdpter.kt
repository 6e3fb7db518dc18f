/*
 * Binds rows of a ranking list: alternating row backgrounds, a medal image for the first three
 * positions and a numeric rank for the rest, then the amount, name and round avatar. Rank comes
 * from the holder's adapter position, not from the item.
 */
package com.galbevo.yashua.adapter

import android.graphics.Color

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.ActRankBean

class ActRankAdpter : BaseQuickAdapter<ActRankBean.MerActListBean, BaseViewHolder>(R.layout.item_profit_rank) {
    override fun convert(helper: BaseViewHolder, item: ActRankBean.MerActListBean) {
        // Recycled holders keep the visibility set for their last row, so both rank views are
        // hidden first and exactly one is shown below.
        resetView(helper)
        var adapterPosition = helper.adapterPosition
        when {
            // Odd positions are white and even ones #FCFCFC, so the first row is tinted.
            adapterPosition % 2 == 1 -> {
                helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            }
            else -> {
                helper.itemView.setBackgroundColor(Color.parseColor("#FCFCFC"))
            }
        }

        when (adapterPosition) {
            0 -> {
                // In this library setGone(id, true) makes the view visible, so this shows the
                // medal image.
                helper.setGone(R.id.ivRankNo, true)
                helper.setImageResource(R.id.ivRankNo, R.drawable.ic_rank_gold)
            }
            1 -> {
                helper.setGone(R.id.ivRankNo, true)
                helper.setImageResource(R.id.ivRankNo, R.drawable.ic_rank_silver)
            }
            2 -> {
                helper.setGone(R.id.ivRankNo, true)
                helper.setImageResource(R.id.ivRankNo, R.drawable.ic_rank_bronze)
            }
            else -> {
                helper.setGone(R.id.tvRankNo, true)
                // Position is zero-based, so position 5 shows "6".
                helper.setText(R.id.tvRankNo, "${adapterPosition + 1}")
            }
        }

        helper.setText(R.id.tvAmount, "${item.actNum}户")
        // The name and avatar ids come from another module's R class, not this module's.
        helper.setText(com.galbevo.bpos.R.id.tvName, item.buddyName)
        ImageLoadUtil.disaplayCircleImage(item.avatarImgUrl, helper.getView(com.galbevo.bpos.R.id.ivUser), R.drawable.common_ic_default_head)
    }

    fun resetView(helper: BaseViewHolder) {
        helper.setGone(R.id.tvRankNo, false)
        helper.setGone(R.id.ivRankNo, false)
    }
}
