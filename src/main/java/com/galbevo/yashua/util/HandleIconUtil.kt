/*
 * Routes a tap on a configured icon to a screen chosen from the bean's property and iconType.
 * Property 1 opens skipUrl as a web page, with separate handling for iconType 81 (the add-card
 * flow) and 9. Property 2 first passes the URL through CommonUtil.addVueParamsUrl, and property 0
 * maps iconType to fixed screens. Any other property value does nothing. Most targets go through
 * ARouter, but three screens are started with explicit Intents on the passed Activity.
 */
package com.galbevo.yashua.util

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.commonbase.util.CommonUtil
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.yashua.entity.IconInfoBean
import com.galbevo.yashua.ui.main.InviteFriendActivity
import com.galbevo.yashua.ui.my.FeedbackActivity
import com.galbevo.yashua.ui.service.ServiceCenterActivity

class HandleIconUtil {

    companion object {
        @JvmStatic
        fun handleIconData(bean: IconInfoBean, activity: Activity) {
            val property = bean.property
            val url = bean.skipUrl
            when (property) {
                1 -> {
                    when (bean.iconType) {
                        //在线办卡
                        81 -> jumpAddCard(bean.skipUrl)
                        9 -> {
                            ARouter.getInstance().build("/hclm/adaptCamaraWeb")
                                    .withString("path", url)
                                    .withString("title", bean.iconName)
                                    .navigation()
                        }
                        else -> {
                            ARouter.getInstance().build("/hclm/commonWeb")
                                    .withString("path", url)
                                    .withString("title", bean.iconName)
                                    .navigation()
                        }
                    }
                }
                2 -> {
                    val vueParamsUrl = CommonUtil.addVueParamsUrl(url)
                    ARouter.getInstance().build("/hclm/commonWeb")
                            .withString("path", vueParamsUrl)
                            .withString("title", bean.iconName)
                            .navigation()
                }
                //根据 iconType 配置跳转
                0 -> skipByIconType(bean, activity)
            }
        }

        /**
         * Only types 1 to 6, 8 and 10 navigate; other values such as 7 or 9 do nothing. ARouter
         * routes ignore the activity, which only the explicit Intents need.
         */
        private fun skipByIconType(bean: IconInfoBean, activity: Activity) {
            when (bean.iconType) {
                1 -> ARouter.getInstance().build("/pos/main").navigation()
                2 -> ARouter.getInstance().build("/team/main").navigation()
                3 -> activity.startActivity(Intent(activity, InviteFriendActivity::class.java))
                4 -> activity.startActivity(Intent(activity, ServiceCenterActivity::class.java))
                5 -> ARouter.getInstance().build("/pos/myPartner").navigation()
                6 -> ARouter.getInstance().build("/pos/myMerchant").navigation()
                8 -> activity.startActivity(Intent(activity, FeedbackActivity::class.java))
                10 -> ARouter.getInstance().build("/pos/merchant/modifyMerchant").navigation()
            }
        }

        /**
         * An empty URL stops here with no navigation. Otherwise the stored BUDDY_NO value is
         * appended as is, so the configured URL must already end where that value belongs, e.g.
         * "...card?no=" plus "123" gives "...card?no=123".
         */
        private fun jumpAddCard(add: String) {
            if (TextUtils.isEmpty(add)) return
            val buddyNo = PreferenceUtils.getStringPreference("BUDDY_NO")
            val skipUrl = add + buddyNo
            JumpUtil.jumpAddCard(skipUrl)
        }
    }
}
