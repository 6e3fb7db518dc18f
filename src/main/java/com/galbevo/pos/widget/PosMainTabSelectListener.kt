/*
 * Receives the newly chosen tab index and the previous one.
 */
package com.galbevo.pos.widget

interface PosMainTabSelectListener {
    fun select(toPostion: Int, oldPostion: Int)
}
