/*
 * Callback that hands over the finished password string once entry completes.
 */
package com.galbevo.commonbusiness.widget

interface InputPwdFinishListener {
    fun inputFinish(pwd: String)
}
