/*
 * Opens the rules page for the 快联盟营训规则 camp: it first loads static resources through CacheUtil,
 * then routes to the common web page with the loaded URL and a fixed title.
 */
package com.galbevo.team.util

import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.commonbusiness.util.CacheUtil
import com.galbevo.commonbusiness.util.StaticResourcesParser

class TeamJumpUtil {

    companion object {
        /**
         * 快联盟营训规则
         */
        fun jumpKTeamExplain() {
            CacheUtil.getStaticResources(object : CacheUtil.OnGetResoucesListener {
                override fun onReceiveSuccess(parser: StaticResourcesParser) {
                    // Runs only in the success callback. If the rule URL bean or its svalue is
                    // null, an empty path is passed and navigation still happens.
                    ARouter.getInstance().build("/hclm/commonWeb")
                        .withString("path", parser.kTeamInstruntionUrlBean?.svalue ?: "")
                        .withString("title", "快联盟营训规则")
                        .navigation()
                }

            })
        }
    }
}
