package com.galbevo.pos.entity

/**
 * 等级bean
 */
data class RankDataBean(val nameString: String, var boolean: Boolean)
