/*
 * Declares a callback that receives one Int key per click.
 */
package com.galbevo.commonbusiness.widget

interface keyBoardClickListener {
    fun keyClick(key: Int)
}
