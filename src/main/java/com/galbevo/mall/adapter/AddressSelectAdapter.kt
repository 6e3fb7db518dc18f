/*
 * Binds address rows for a pick list, showing receiver name and phone, and province, city and
 * address joined with no separator. selectId decides which row's checkbox is checked, and default
 * addresses show a badge instead of the delete action.
 */
package com.galbevo.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galbevo.commonbusiness.entity.AddressBean
import com.galbevo.mall.R

class AddressSelectAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.mall_item_address_select) {

    /**
     * Compared with each item's id on every bind, so after changing it the caller must refresh the
     * list before the checkboxes update.
     */
    var selectId = -1

    override fun convert(helper: BaseViewHolder, item: AddressBean) {
        helper.setText(R.id.tvName, item.recieverName)
        helper.setText(R.id.tvPhone, item.recieverPhone)
        helper.setText(R.id.tvAddress, item.province + item.city + item.address)
        if (selectId == item.id) {
            helper.setChecked(R.id.cbSelect, true)
        } else {
            helper.setChecked(R.id.cbSelect, false)
        }
        // With defaultFlag 1 the default badge is visible and delete is hidden; any other value
        // does the opposite.
        if (item.defaultFlag == 1) {
            helper.setGone(R.id.rlDefaultAddress, true)
            helper.setGone(R.id.ll_delete, false)
        } else {
            helper.setGone(R.id.rlDefaultAddress, false)
            helper.setGone(R.id.ll_delete, true)
        }
        // Edit and delete taps go to the adapter's item-child click listener, which the caller
        // supplies.
        helper.addOnClickListener(R.id.ll_edit)
        helper.addOnClickListener(R.id.ll_delete)
    }

}
