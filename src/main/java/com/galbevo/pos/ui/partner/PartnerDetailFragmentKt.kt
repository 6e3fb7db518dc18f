package com.galbevo.pos.ui.partner

/**
 * 当前详情
 */
const val PARTNER_INFO="PARTNER_INFO"
