/*
 * Binds selectable store rows with name, remaining stock and address. A row's checkbox is checked
 * only when its storeNo equals selectedNo.
 */
package com.galbevo.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbusiness.entity.StoreListBean
import com.galbevo.mall.R

class StoreSelectAdapter : BaseQuickAdapter<StoreListBean.StoreBean, BaseViewHolder>(R.layout.mall_item_store_select) {

    /**
     * Read only during binding, so the caller must refresh the list after changing it.
     */
    var selectedNo = ""

    override fun convert(helper: BaseViewHolder, item: StoreListBean.StoreBean) {
        // A store named A with storeRemainNum 5 shows as A(库存5台).
        helper.setText(R.id.tvName, item.storeName + "(库存" + item.storeRemainNum + "台)")
        helper.setText(R.id.tvAddress, item.storeAddress)

        if (selectedNo == item.storeNo) {
            helper.setChecked(R.id.cbSelect, true)
        } else {
            helper.setChecked(R.id.cbSelect, false)
        }
    }

}
