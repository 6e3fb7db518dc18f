/*
 * Pairs a url string with a MsgJumpInfoNext params object, and both are required.
 */
package com.galbevo.yashua.entity

data class MsgJumpInfo(var params: MsgJumpInfoNext, var url: String)
