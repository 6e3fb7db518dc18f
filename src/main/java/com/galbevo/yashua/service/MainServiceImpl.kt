/*
 * Exposes, under the ARouter path /hclm/mainService, a MainService whose startWebPage hands the
 * URL, parameters and calling fragment to WebAppActivity.startPage; init does nothing.
 */
package com.galbevo.yashua.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbusiness.services.MainService
import com.galbevo.yashua.web.WebAppActivity

@Route(path = "/hclm/mainService")
class MainServiceImpl : MainService {
    override fun init(context: Context?) {

    }

    override fun startWebPage(url: String, paramsMap: java.util.HashMap<String, String>, fragment: Fragment) {
        WebAppActivity.startPage(url, paramsMap, fragment)
    }
}
