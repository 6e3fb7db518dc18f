/*
 * Wraps a policy list that is empty by default rather than null.
 */
package com.galbevo.machine.entity

data class PolicyResult(var policyList: MutableList<PolicyBean> = arrayListOf())
