/*
 * Fills each nested row of ProductTradeAdapter with a product type message and its trade amount
 * formatted by Tools.convertYuan3. ProductTradeAdapter attaches the click listener that opens the
 * merchant page.
 */
package com.galbevo.pos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.Tools
import com.galbevo.pos.R
import com.galbevo.pos.entity.ProductTradeBean

class ProductTradeDetailAdapter : BaseQuickAdapter<ProductTradeBean.ProductTradeListBean, BaseViewHolder>(R.layout.pos_item_product_trade_detail) {
    override fun convert(helper: BaseViewHolder, item: ProductTradeBean.ProductTradeListBean) {
        helper.setText(R.id.tvProductName, item.productTypeMsg)
        helper.setText(R.id.tvAmount, Tools.convertYuan3(item.productTradeAmt))
    }
}
