/*
 * Carries a single non-null date string, used as the params of MsgJumpInfo.
 */
package com.galbevo.yashua.entity

data class MsgJumpInfoNext(var date: String)
