/*
 * Turns a banner's static-resource entry into ARouter navigation: the skip type picks a web page,
 * a text detail page or any route, with svalue giving the URL, body text or route path and remark
 * the title.
 */
package com.galbevo.commonbusiness.util

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.commonbusiness.entity.StaticResources

/**
 * <pre>
 * desc   : Banner 跳转相关
 * </pre>
 */
class CommonJumpUtil {

    companion object {

        /**
         * Banner 跳转
         */
        @JvmStatic
        fun fromBannerToWebUrl(bean: StaticResources.StaticCommonBean) {
            // Any skip type other than 1, 2 or 3 does nothing.
            when (bean.skipType) {
                1 -> {//跳转链接
                    // TextUtils.isEmpty is true for both null and an empty string, so such entries
                    // open nothing.
                    if (TextUtils.isEmpty(bean.svalue)) {
                        return
                    } else {
                        goToWebUrl(bean)
                    }
                }
                2 -> {//跳转文字详情
                    ARouter.getInstance().build("/hclm/msgDetail")
                            .withString("MSG_TITLE", bean.remark)
                            .withString("MSG_DETAIL", bean.svalue)
                            .navigation()
                }
                3 -> {//跳转其他界面
                    ARouter.getInstance()
                            .build(bean.svalue)
                            .navigation()
                }
                else -> {
                }
            }
        }

        fun goToWebUrl(bean: StaticResources.StaticCommonBean) {
            ARouter.getInstance().build("/hclm/commonWeb")
                    .withString("path", bean.svalue)
                    .withString("title", bean.remark)
                    .navigation()
        }

    }

}
