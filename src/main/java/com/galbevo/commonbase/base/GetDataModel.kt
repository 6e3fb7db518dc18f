package com.galbevo.commonbase.base

/**
 * Load kinds. The LoadMore classes pass the ints 0 and 1 instead.
 */
enum class GetDataModel {
    PulltoRefresh, //下拉刷新
    NoPullToRefresh, //初始加载
    LoadMore, //加载更多
}
