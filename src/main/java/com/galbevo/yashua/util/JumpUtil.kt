/*
 * Opens the online card application web page through ARouter with sharing enabled, attaching a
 * ShareInfoBean whose href is the same URL being loaded so that a shared link leads back to that
 * page.
 */
package com.galbevo.yashua.util

import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.commonbase.entity.ShareInfoBean

class JumpUtil {
    companion object {

        @JvmStatic
        fun jumpAddCard(skipUrl: String) {
            val bean = ShareInfoBean()
            bean.title = "在线免费办卡，轻松拿高额奖励"
            bean.content = "欢迎使用快联盟在线办卡，奖励高、额度高、审批快、手续简单"
            bean.href = skipUrl
            ARouter.getInstance().build("/hclm/commonWeb")
                    .withString("path", skipUrl)
                    .withString("title", "在线办卡")
                    .withBoolean("isNeedShare", true)
                    .withSerializable("shareInfo", bean)
                    .navigation()
        }

    }
}
