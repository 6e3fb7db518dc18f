/*
 * Binds the line items of one order and serves as the nested adapter inside each OrderListAdapter
 * row. Each row shows the image, the name, the unit price through Tools.convertYuan and the
 * quantity after an x, so productNum 3 shows as x3.
 */
package com.galbevo.mall.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.commonbase.util.Tools
import com.galbevo.mall.R
import com.galbevo.mall.entity.ProductDetail

class ProductListAdapter : BaseQuickAdapter<ProductDetail, BaseViewHolder>(R.layout.mall_item_product_list) {

    override fun convert(helper: BaseViewHolder, item: ProductDetail) {
        ImageLoadUtil.displayImage(item.iconImg, helper.getView<ImageView>(R.id.ivImg))
        helper.setText(R.id.tvProductName, item.productName)
        helper.setText(R.id.tvPrice, Tools.convertYuan(item.unitPrice))
        helper.setText(R.id.tvNum, "x${item.productNum}")
        // A null description is shown as blank text, so a recycled row does not keep the previous
        // item's text.
        helper.setText(R.id.tvDesc, item.productDesc ?: "")
    }

}
