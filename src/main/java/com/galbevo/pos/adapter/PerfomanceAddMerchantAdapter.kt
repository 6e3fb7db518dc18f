/*
 * Shows each product's name with this month's registered and activated merchant counts, each
 * followed by 户. A null item leaves the name null and prints both counts as "null户".
 */
package com.galbevo.pos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.pos.R
import com.galbevo.pos.entity.PerformanceAddMerchantBean

class PerfomanceAddMerchantAdapter : BaseQuickAdapter<PerformanceAddMerchantBean, BaseViewHolder>(R.layout.pos_item_performance_add_merchant) {

    override fun convert(helper: BaseViewHolder?, item: PerformanceAddMerchantBean?) {
        if (helper != null) {
            helper.setText(R.id.tvPosName, item?.productName)
            helper.setText(R.id.tvMerNum, "${item?.monthMerRegNum}户")
            helper.setText(R.id.tvActMerNum, "${item?.monthMerActNum}户")
        }
    }
}
