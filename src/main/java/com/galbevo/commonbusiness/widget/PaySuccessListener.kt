/*
 * Callback with no arguments, invoked when payment finishes.
 */
package com.galbevo.commonbusiness.widget

interface PaySuccessListener {
    fun payFinish(  )
}
