/*
 * Binds one order per row: a coloured status label, the creation time, the total item count, the
 * order amount and a nested list of line items drawn by ProductListAdapter. Only orders with
 * status 0 show the pay button, and taps on it go to the caller's item-child click listener.
 */
package com.galbevo.mall.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.widget.FullyLinearLayoutManager
import com.galbevo.mall.R
import com.galbevo.mall.entity.OrderListBean

class OrderListAdapter : BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.mall_item_order) {

    override fun convert(helper: BaseViewHolder, item: OrderListBean) {
        // Rows are recycled, so the pay button is hidden first and shown again only in the status
        // 0 branch.
        resetView(helper)
        helper.setText(R.id.tvCreateTime, item.createDate)
        // Codes 0 to 3 each set a label and a colour, and 0 and 1 share the yellow colour. Any
        // other value matches no branch and changes neither the text nor the colour.
        when (item.orderStatus) {
            0 -> {
                helper.setText(R.id.tvStatus, "等待付款")
                helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.yellow))
                helper.setGone(R.id.flPay, true)
            }
            1 -> {
                helper.setText(R.id.tvStatus, "支付处理中")
                helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.yellow))
            }
            2 -> {
                helper.setText(R.id.tvStatus, "交易成功")
                helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.custom_txt_color))
            }
            3 -> {
                helper.setText(R.id.tvStatus, "支付失败")
                helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.custom_light_txt_color))
            }
        }
        // Adds up the quantities of all line items, so details with productNum 2 and 3 give 5 in
        // the summary text.
        var num = 0
        item.orderDetailList.forEach { detail ->
            num += detail.productNum
        }
        helper.setText(R.id.tvNum, "共${num}件商品 交易金额：")
        helper.setText(R.id.tvAmount, Tools.convertYuan(item.orderAmount))

        val rvList = helper.getView<RecyclerView>(R.id.rvList)
        // Forward touches on the nested list to the item view so the item still reacts to them
        rvList.setOnTouchListener { _, event -> helper.itemView.onTouchEvent(event) }
        // Each bind builds a new nested adapter and layout manager and fills the adapter with this
        // order's details. Nested scrolling is turned off so the inner list does not scroll on its
        // own.
        val adapter = ProductListAdapter()
        rvList.layoutManager = FullyLinearLayoutManager(mContext)
        rvList.adapter = adapter
        rvList.isNestedScrollingEnabled = false
        adapter.setNewData(item.orderDetailList)

        helper.addOnClickListener(R.id.flPay)
    }

    fun resetView(helper: BaseViewHolder) {
        helper.setGone(R.id.flPay, false)
    }
}
