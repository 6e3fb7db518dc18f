/*
 * Shows team trade totals per day or month, each with a nested list of per-product trade lines.
 * convert formats the period and three amounts, fills a fresh child adapter, and registers a click
 * handler on it. Tapping a product line opens that product family's merchant screen through
 * ARouter. The handler passes the raw period string, the adapter's range type and the buddy number
 * read at tap time, so setBuddyNo may be called after binding but before the tap.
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

class TeamProductTradeAdapter(type: Int) : BaseQuickAdapter<ProductTradeBean, BaseViewHolder>(R.layout.pos_item_product_trade) {

    /**
     * 1 means daily rows and any other value means monthly rows; it is also sent as rangeType when
     * navigating.
     */
    private var mType: Int = type

    /**
     * Stays null until setBuddyNo runs; navigation then sends an empty string in its place.
     */
    private var mBuddyNo: String? = null

    fun setBuddyNo(buddyNo: String?) {
        mBuddyNo = buddyNo
    }

    override fun convert(helper: BaseViewHolder, item: ProductTradeBean) {
        // Holds the unformatted field (yyyyMMdd or yyyyMM), which is what is passed as timeRange,
        // not the displayed text.
        var time = ""
        //0 月 1 日
        if (mType == 1) {
            time = item.tradeDate
            helper.setText(R.id.tv_time, TimeUitl.changeTimeFormat(item.tradeDate, "yyyyMMdd", "yyyy-MM-dd"))
        } else {
            time = item.tradeMonth
            helper.setText(R.id.tv_time, TimeUitl.changeTimeFormat(item.tradeMonth, "yyyyMM", "yyyy-MM"))
        }
        // All three amounts go through convertYuan3, unlike the yuan-suffixed formatter the other
        // adapters use.
        helper.setText(R.id.tv_trade_amount, Tools.convertYuan3(item.tradeTotalAmt))
        helper.setText(R.id.tvTotalNonQrAmt, Tools.convertYuan3(item.totalNonQrAmt))
        helper.setText(R.id.tvTotalQrAmt, Tools.convertYuan3(item.totalQrAmt))
        val rvDetail = helper.getView<RecyclerView>(R.id.rvDetail)
        val adapter = ProductTradeDetailAdapter()
        rvDetail.layoutManager = FullyLinearLayoutManager(mContext)
        rvDetail.adapter = adapter
        adapter.setNewData(item.productTradeList)
        // Position indexes productTradeList, the same list just given to the child adapter, and
        // the item is cast to the nested bean type.
        adapter.setOnItemClickListener { _, _, position ->
            val productType = (item.productTradeList[position] as ProductTradeBean.ProductTradeListBean).productType
            // A productType that matches none of the four constants falls through and nothing is
            // opened.
            when (productType) {
                //bpos
                Constant.BPOS_TYPE -> {
                    // All four routes send the same extras and differ only in path; tradeType is
                    // always 1.
                    ARouter.getInstance()
                            .build("/bpos/myMerchant")
                            .withString("timeRange", time)
                            .withInt("rangeType", mType)
                            .withInt("tradeType", 1)
                            .withString("buddyNo", mBuddyNo ?: "")
                            .navigation()
                }
                //mpos
                Constant.MPOS_TYPE -> {
                    ARouter.getInstance()
                            .build("/mpos/myMerchant")
                            .withString("timeRange", time)
                            .withInt("rangeType", mType)
                            .withInt("tradeType", 1)
                            .withString("buddyNo", mBuddyNo ?: "")
                            .navigation()
                }
                //spos
                Constant.SPOS_TYPE -> {
                    ARouter.getInstance()
                        .build("/spos/myMerchant")
                        .withString("timeRange", time)
                        .withInt("rangeType", mType)
                        .withInt("tradeType", 1)
                        .withString("buddyNo", mBuddyNo ?: "")
                        .navigation()
                }
                //dpos
                Constant.DPOS_TYPE -> {
                    ARouter.getInstance()
                            .build("/dpos/myMerchant")
                            .withString("timeRange", time)
                            .withInt("rangeType", mType)
                            .withInt("tradeType", 1)
                            .withString("buddyNo", mBuddyNo ?: "")
                            .navigation()
                }
            }
        }
    }
}
