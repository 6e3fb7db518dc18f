/*
 * ARouter provider contract for opening a web page from a fragment, given URL and parameters.
 */
package com.galbevo.commonbusiness.services

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

import java.util.HashMap

/**
 * 主模块服务
 */
interface MainService : IProvider {

    fun startWebPage(url: String, paramsMap: HashMap<String, String>, fragment: Fragment)

}
