/*
 * Holds one product tab's name, type code and integer switch values; it is Serializable and acts
 * as a tab-layout entry titled by productName.
 */
package com.galbevo.pos.entity

import com.flyco.tablayout.listener.CustomTabEntity
import java.io.Serializable

data class TabItem(var productName: String,
                   var productType: Int,
                   var reviseStatusSwitch: Int,
                   var vipUpStatusSwitch: Int,
                   var vipFlagSwitch: Int,
                   var convertBuddySwitch: Int
) : Serializable, CustomTabEntity {

    override fun getTabTitle(): String {
        return productName
    }

    /**
     * Both icon getters return 0, so these tabs supply no icon resource.
     */
    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }
}
