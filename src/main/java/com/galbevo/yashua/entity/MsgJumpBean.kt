package com.galbevo.yashua.entity

/**
 * describe ：消息跳转 Bean
 */
data class MsgJumpBean(var data: MsgJumpInfo, var type: Int)
