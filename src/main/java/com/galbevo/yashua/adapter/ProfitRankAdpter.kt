/*
 * Binds profit ranking entries to rows with alternating backgrounds, a rank marker, the name, the
 * amount and a circular avatar. The rank comes from the row's adapter position, so the list must
 * already be in rank order. resetView runs first because view holders are reused.
 */
package com.galbevo.yashua.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.commonbase.util.Tools
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.RankBean

class ProfitRankAdpter : BaseQuickAdapter<RankBean.ProfitListBean, BaseViewHolder>(R.layout.item_profit_rank) {
    override fun convert(helper: BaseViewHolder, item: RankBean.ProfitListBean) {
        // Hides both rank views before one of them is shown again. This way a reused holder from a
        // top-three row never keeps its medal or an old number.
        resetView(helper)
        // Odd positions are white and even positions are #FCFCFC, which gives striped rows.
        when (helper.adapterPosition % 2) {
            1 -> helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            else -> helper.itemView.setBackgroundColor(Color.parseColor("#FCFCFC"))
        }
        when (helper.adapterPosition) {
            0 -> {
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
                helper.setText(R.id.tvRankNo, (helper.adapterPosition + 1).toString())
            }
        }
        helper.setText(com.galbevo.bpos.R.id.tvName, item.buddyName)
        helper.setText(R.id.tvAmount, Tools.convertYuan(item.profitAmt))
        ImageLoadUtil.disaplayCircleImage(item.avatarImgUrl, helper.getView<ImageView>(com.galbevo.bpos.R.id.ivUser), R.drawable.common_ic_default_head)
    }

    fun resetView(helper: BaseViewHolder) {
        helper.setGone(R.id.tvRankNo, false)
        helper.setGone(R.id.ivRankNo, false)
    }
}
