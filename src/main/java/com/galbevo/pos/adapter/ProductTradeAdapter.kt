/*
 * Shows trade totals per period. Each row has the period, the total, non-QR and QR amounts (all
 * formatted by Tools.convertYuan3) and a nested per-product list. Constructor type 1 uses
 * tradeDate read as yyyyMMdd; any other type uses tradeMonth read as yyyyMM. The raw period string
 * is kept in time for navigation. Tapping a nested product opens that product type's merchant
 * page. It passes the raw period as timeRange, the constructor type as rangeType and 0 as
 * tradeType.
 */
package com.galbevo.pos.adapter

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.Constant
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.widget.FullyLinearLayoutManager
import com.galbevo.pos.R
import com.galbevo.pos.entity.ProductTradeBean

class ProductTradeAdapter(type: Int) : BaseQuickAdapter<ProductTradeBean, BaseViewHolder>(R.layout.pos_item_personal_product_trade) {

    /**
     * 1 means day rows and any other value means month rows. It is also sent unchanged to the
     * merchant page as rangeType.
     */
    private var mType = 0

    init {
        mType = type
    }

    override fun convert(helper: BaseViewHolder, item: ProductTradeBean) {

        // Holds the raw period from the bean, not the dashed display text. The click listener
        // below captures it, so the merchant page gets the unformatted value.
        var time = ""
        if (mType == 1) {
            time = item.tradeDate
            helper.setText(R.id.tv_time, TimeUitl.changeTimeFormat(item.tradeDate, "yyyyMMdd", "yyyy-MM-dd"))
        } else {
            time = item.tradeMonth
            helper.setText(R.id.tv_time, TimeUitl.changeTimeFormat(item.tradeMonth, "yyyyMM", "yyyy-MM"))
        }

        // Each of the three amounts is formatted separately by Tools.convertYuan3; none is derived
        // from the others here.
        helper.setText(R.id.tv_trade_amount, Tools.convertYuan3(item.tradeTotalAmt))

        helper.setText(R.id.tvTotalNonQrAmt, Tools.convertYuan3(item.totalNonQrAmt))
        helper.setText(R.id.tvTotalQrAmt, Tools.convertYuan3(item.totalQrAmt))


        // Inner adapter and layout manager are rebuilt on every bind, so a recycled row cannot
        // keep the previous item's product list or listener.
        val rv = helper.getView<RecyclerView>(R.id.rvDetail)
        val adapter = ProductTradeDetailAdapter()
        rv.layoutManager = FullyLinearLayoutManager(mContext)
        rv.adapter = adapter
        adapter.setNewData(item.productTradeList)

        // Open the merchant list of the clicked product type for the shown period
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = item.productTradeList[position]

            val productType = bean.productType

            // A product type equal to none of the four constants opens nothing. Every route gets
            // the same three extras.
            when (productType) {
                Constant.MPOS_TYPE -> ARouter.getInstance().build("/mpos/myMerchant")
                        .withString("timeRange", time)
                        .withInt("rangeType", mType)
                        .withInt("tradeType", 0)
                        .navigation()
                Constant.BPOS_TYPE -> ARouter.getInstance().build("/bpos/myMerchant")
                        .withString("timeRange", time)
                        .withInt("rangeType", mType)
                        .withInt("tradeType", 0)
                        .navigation()
                Constant.SPOS_TYPE -> ARouter.getInstance().build("/spos/myMerchant")
                        .withString("timeRange", time)
                        .withInt("rangeType", mType)
                        .withInt("tradeType", 0)
                        .navigation()
                Constant.DPOS_TYPE -> ARouter.getInstance().build("/dpos/myMerchant")
                        .withString("timeRange", time)
                        .withInt("rangeType", mType)
                        .withInt("tradeType", 0)
                        .navigation()
            }
        }
    }
}
