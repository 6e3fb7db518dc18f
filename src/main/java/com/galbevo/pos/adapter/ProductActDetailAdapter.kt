/*
 * Fills each nested row that ProductActAdapter creates with a product's type message and its
 * activated merchant count plus 户. Clicks go to the listener ProductActAdapter attaches.
 */
package com.galbevo.pos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.pos.R
import com.galbevo.pos.entity.ProductActBean

class ProductActDetailAdapter : BaseQuickAdapter<ProductActBean.ProductMerActListBean, BaseViewHolder>(R.layout.pos_item_product_act_detail) {
    override fun convert(helper: BaseViewHolder, item: ProductActBean.ProductMerActListBean) {
        helper.setText(R.id.tvProductName, item.productTypeMsg)
        helper.setText(R.id.tvAmount, "${item.productMerActNum}户")

    }
}
