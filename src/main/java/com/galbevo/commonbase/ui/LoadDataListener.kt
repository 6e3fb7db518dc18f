/*
 * Defines two callbacks, fired after a first load or a load-more succeeds.
 */
package com.galbevo.commonbase.ui

interface LoadDataListener {
    /**
     * 第一次加载完成
     */
    fun firstLoadDataComplete()

    /**
     * 加载更多加载完成
     */
    fun loadMoreDataComplete()
}
