/*
 * Binds payment channels as rows, with the checkbox ticked only on the row at selectPos. Known
 * channel codes get a fixed icon and label; any other code uses a fallback icon and its
 * channelName.
 */
package com.galbevo.commonbusiness.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbusiness.R
import com.galbevo.commonbusiness.entity.PayChannelBean

class PaywayAdapter : BaseQuickAdapter<PayChannelBean, BaseViewHolder>(R.layout.business_item_pay_way) {

    var selectPos = 0

    override fun convert(holder: BaseViewHolder, item: PayChannelBean) {
        // ivTip is reset on every bind and switched back only for AccBalancePay, so a recycled row
        // never keeps the tip of an earlier channel.
        holder.setGone(R.id.ivTip, false)
        if (holder.adapterPosition == selectPos) {
            holder.setChecked(R.id.cbPayWay, true)
        } else {
            holder.setChecked(R.id.cbPayWay, false)
        }
        when (item.channelCode) {
            "AccBalancePay" -> {
                holder.setImageResource(R.id.ivImg, R.drawable.business_ic_jifen)
                holder.setText(R.id.tvPayWay, "积分支付")
                holder.setGone(R.id.ivTip, true)
            }
            "AliPay" -> {
                holder.setImageResource(R.id.ivImg, R.drawable.business_ic_zhifubao)
                holder.setText(R.id.tvPayWay, "支付宝")
            }
            else -> {
                holder.setImageResource(R.id.ivImg, R.drawable.business_ic_jifen)
                holder.setText(R.id.tvPayWay, item.channelName)
            }
        }
        // Taps on ivTip go to the adapter's child-click listener.
        holder.addOnClickListener(R.id.ivTip)
    }
}
