/*
 * Policy fields; brandType defaults to -1, while the other numbers default to 0.
 */
package com.galbevo.machine.entity

data class PolicyBean(
        var policyName: String = "",
        var policyNo: String = "",
        var productType: Int = 0,
        var policyType: Int = 0,
        var policyTypeMsg: String = "",
        var brandType: Int = -1
)
