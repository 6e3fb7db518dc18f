/*
 * Wraps a mutable list of strings and implements Serializable so it can pass through Java
 * serialization.
 */
package com.galbevo.yashua.entity

import java.io.Serializable

data class HeadLineResult(var dataList: MutableList<String>) : Serializable
