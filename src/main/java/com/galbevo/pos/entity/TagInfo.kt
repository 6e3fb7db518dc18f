/*
 * Pairs a tag code with a tag name, each defaulting to an empty string.
 */
package com.galbevo.pos.entity

data class TagInfo(
    var tagCode: String = "",
    var tagName: String = ""
)
