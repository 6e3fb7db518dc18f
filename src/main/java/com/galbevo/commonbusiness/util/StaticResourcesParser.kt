/*
 * Keeps the latest StaticResources payload and picks out the entries the app looks up by name.
 * parseData stores the payload, then scans the protocol, card and explain lists and copies each
 * recognised entry into its own field; callers reach the one shared instance through get() and
 * read those fields afterwards. Until parseData runs, and again after clean(), every field is
 * null.
 */
package com.galbevo.commonbusiness.util

import com.galbevo.commonbusiness.entity.StaticResources

/**
 * The private constructor leaves the companion's lazy getter as the only way to create an
 * instance.
 */
class StaticResourcesParser private constructor() {

    /**
     * Whole payload from the last parseData call, kept alongside the picked-out entries.
     */
    var staticResources: StaticResources? = null

    /**
     * Each field below holds the entry whose key matched in parseData, or null if none matched.
     */
    var loginProtocolrUrlBean: StaticResources.StaticCommonBean? = null
    var registerProtocolrUrlBean: StaticResources.StaticCommonBean? = null
    var privacyProtocolUrlBean: StaticResources.StaticCommonBean? = null
    var introduceProtocolUrlBean: StaticResources.StaticCommonBean? = null
    var signActUrlBean: StaticResources.StaticCommonBean? = null
    var kqVideoUrlBean: StaticResources.StaticCommonBean? = null
    var kqBigVideoUrlBean: StaticResources.StaticCommonBean? = null
    var kqYunVideoUrlBean: StaticResources.StaticCommonBean? = null
    var kqQcVideoUrlBean: StaticResources.StaticCommonBean? = null
    var kqCredentialsUrlBean: StaticResources.StaticCommonBean? = null
    var kqAuthVerifyUrlBean: StaticResources.StaticCommonBean? = null
    var kqPartnerRuleUrlBean: StaticResources.StaticCommonBean? = null
    var kTeamInstruntionUrlBean: StaticResources.StaticCommonBean? = null
    var kTeamApplyUrlBean: StaticResources.StaticCommonBean? = null

    var addCardUrlBean: StaticResources.StaticCommonBean? = null
    var progressUrlBean: StaticResources.StaticCommonBean? = null

    var rankExplainUrl: StaticResources.StaticCommonBean? = null
    var reduceAndUpSvipActivity: StaticResources.StaticCommonBean? = null
    var reduceActivity: StaticResources.StaticCommonBean? = null
    var cancelText: StaticResources.StaticCommonBean? = null
    var notificationUrl: StaticResources.StaticCommonBean? = null

    /**
     * Fields are only ever set here, never cleared, so a key absent from a later payload leaves
     * the value from an earlier call in place.
     */
    fun parseData(datas: StaticResources) {
        staticResources = datas

        // Checks are independent, so if several entries share a key the last one in the list wins;
        // unrecognised keys are skipped.
        for (bean in datas.protocolList) {
            if (bean.skey == "login") {
                this.loginProtocolrUrlBean = bean
            }
            if (bean.skey == "register") {
                this.registerProtocolrUrlBean = bean
            }
            if (bean.skey == "privacy") {
                this.privacyProtocolUrlBean = bean
            }
            if (bean.skey == "introduce") {
                this.introduceProtocolUrlBean = bean
            }
            if (bean.skey == "sign_act_instruntion") {
                this.signActUrlBean = bean
            }
            if (bean.skey == "klm_kq_video_instruntion") {
                this.kqVideoUrlBean = bean
            }
            if (bean.skey == "kq_big_video_instruntion") {
                this.kqBigVideoUrlBean = bean
            }
            if (bean.skey == "kq_yun_video_instruntion") {
                this.kqYunVideoUrlBean = bean
            }
            if (bean.skey == "kq_qc_video_instruntion") {
                this.kqQcVideoUrlBean = bean
            }
            if (bean.skey == "kq_credentials_instruntion") {
                this.kqCredentialsUrlBean = bean
            }
            if (bean.skey == "authorization") {
                this.kqAuthVerifyUrlBean = bean
            }
            if (bean.skey == "buddy_work_rule") {
                this.kqPartnerRuleUrlBean = bean
            }
            if (bean.skey == "k_team_instruntion") {
                this.kTeamInstruntionUrlBean = bean
            }
            if (bean.skey == "k_team_apply") {
                this.kTeamApplyUrlBean = bean
            }
            if (bean.skey == "hierarchy_rules") {
                this.rankExplainUrl = bean
            }
            if (bean.skey == "hierarchy_rules") {
                this.rankExplainUrl = bean
            }
            if (bean.skey == "upgrade_vip_explain") {
                this.reduceAndUpSvipActivity = bean
            }
            if (bean.skey == "upgrade_rate_explain") {
                this.reduceActivity = bean
            }
            if (bean.skey == "register_mer_buddy") {
                this.notificationUrl = bean
            }
        }

        // Card entries are matched on type, not skey.
        for (bean in datas.cardRecUrlList) {
            if (bean.type == "CARD_REC_URL") {
                this.addCardUrlBean = bean
            }
            if (bean.type == "CARD_QUERT_SCHEDULE_URL") {
                this.progressUrlBean = bean
            }
        }

        for (bean in datas.explainList) {
            // Needs both the type and the key to match, so a cancel_explain entry of another type
            // is ignored.
            if (bean.type == "EXPLAIN_RULE" && bean.skey == "cancel_explain") {
                this.cancelText = bean
            }
        }

    }

    companion object {
        // 懒加载的单例
        private var instance: StaticResourcesParser? = null
            get() {
                // Creates the instance on first read, so instance is non-null whenever the getter
                // returns and the !! in get() cannot fail.
                if (field == null) {
                    field = StaticResourcesParser()
                }
                return field
            }

        /**
         * Synchronized on the companion so concurrent first calls to get() share one instance.
         */
        @Synchronized
        fun get(): StaticResourcesParser = instance!!

        /**
         * Drops the shared instance; the next get() builds a new one with every field null until
         * parseData runs again.
         */
        fun clean() {
            instance = null
        }
    }
}
