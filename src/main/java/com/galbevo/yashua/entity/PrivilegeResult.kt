package com.galbevo.yashua.entity

/*
权益list
 */
data class PrivilegeResult(val rankList: MutableList<PrivilegeList> = mutableListOf())
