/*
 * Binds each partner to a row with the partner's name, registration date, this month's team trade
 * amount and a circular avatar. The constructor's type controls only the first row: with type 0 it
 * shows vLine and hides the trade amount. Every later row hides vLine and shows the trade amount.
 */
package com.galbevo.pos.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.entity.PartnerInfoBean
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.commonbase.util.Tools
import com.galbevo.pos.R

class MyPartnerListAdapter(type: Int) : BaseQuickAdapter<PartnerInfoBean, BaseViewHolder>(R.layout.pos_item_my_partner) {

    /**
     * Type given to the constructor; 0 switches the first row into the layout with the line and
     * without the trade amount.
     */
    private var mType = 0

    init {
        mType = type
    }

    override fun convert(helper: BaseViewHolder, item: PartnerInfoBean) {

        if (helper.adapterPosition == 0) {
            if (mType == 0) {
                helper.setGone(R.id.vLine, true)
                helper.setGone(R.id.tvTradeAmt, false)
            }
        } else {
            helper.setGone(R.id.vLine, false)
            helper.setGone(R.id.tvTradeAmt, true)
        }


        helper.setText(R.id.tvTradeAmt, "本月交易额(元)：" + Tools.convertYuanNoMark(item.teamMonthTradeAmt))
        helper.setText(R.id.tvName, item.buddyName)
        // Keeps only the first ten characters of createDate, so the string needs at least ten
        // characters or substring throws.
        helper.setText(R.id.tvTime, "注册时间: ${item.createDate.substring(0, 10)}")

        ImageLoadUtil.disaplayCircleImage(item.avatarImgUrl, helper.getView<ImageView>(R.id.ivUser), R.drawable.common_ic_default_head)

    }
}
