/*
 * Serializable container for the resource lists that CommonApi's STATIC_RESOURCES request returns.
 * All twenty lists share one entry type, StaticCommonBean, so a group is told apart only by the
 * field that holds it. The class stores and returns lists without copying, filtering or defaults,
 * and a list that was never set stays null. There is no declared serialVersionUID, so Java
 * serialization computes one from the class structure. Adding, removing or renaming a field
 * therefore makes previously serialized instances unreadable.
 */
package com.galbevo.commonbusiness.entity;

import java.io.Serializable;
import java.util.List;

public class StaticResources implements Serializable {

    /**
     * Fields are declared as List, which is not itself Serializable, so serializing this object
     * works only when each assigned list implementation is Serializable.
     */
    private List<StaticCommonBean> bootImgList;
    private List<StaticCommonBean> cardRecCarouselList;
    private List<StaticCommonBean> cardRecUrlList;
    private List<StaticCommonBean> homePageCarouselList;
    /**
     * The carousel lists here and below are independent; nothing in this class merges them or
     * falls back from one to another when a list is null or empty.
     */
    private List<StaticCommonBean> hxCarouselList;
    private List<StaticCommonBean> kqCarouselList;
    private List<StaticCommonBean> protocolList;
    private List<StaticCommonBean> recCodeImgList;
    private List<StaticCommonBean> rewardRuleList;
    private List<StaticCommonBean> starPayCarouselList;
    /**
     * Holds the same entry type as the image lists; no value is parsed or interpreted here, so
     * callers read its strings themselves.
     */
    private List<StaticCommonBean> switchList;
    private List<StaticCommonBean> tradeProfitRuleList;
    private List<StaticCommonBean> openScreenImgList;
    private List<StaticCommonBean> cardTipsList;
    private List<StaticCommonBean> cardRecImgList;
    private List<StaticCommonBean> cardPolicyCarousList;
    private List<StaticCommonBean> kqPOSCarouselList;
    private List<StaticCommonBean> kqEPOSCarouselList;
    private List<StaticCommonBean> kqSupPOSCarouselList;
    private List<StaticCommonBean> explainList;

    /**
     * Getters hand back the stored list reference, so changes made through it are visible to every
     * holder of this object.
     */
    public List<StaticCommonBean> getBootImgList() {
        return bootImgList;
    }

    /**
     * Setters store the given list as-is, including null, with no copy or validation.
     */
    public void setBootImgList(List<StaticCommonBean> bootImgList) {
        this.bootImgList = bootImgList;
    }

    public List<StaticCommonBean> getCardRecCarouselList() {
        return cardRecCarouselList;
    }

    public void setCardRecCarouselList(List<StaticCommonBean> cardRecCarouselList) {
        this.cardRecCarouselList = cardRecCarouselList;
    }

    public List<StaticCommonBean> getCardRecUrlList() {
        return cardRecUrlList;
    }

    public void setCardRecUrlList(List<StaticCommonBean> cardRecUrlList) {
        this.cardRecUrlList = cardRecUrlList;
    }

    public List<StaticCommonBean> getHomePageCarouselList() {
        return homePageCarouselList;
    }

    public void setHomePageCarouselList(List<StaticCommonBean> homePageCarouselList) {
        this.homePageCarouselList = homePageCarouselList;
    }

    public List<StaticCommonBean> getHxCarouselList() {
        return hxCarouselList;
    }

    public void setHxCarouselList(List<StaticCommonBean> hxCarouselList) {
        this.hxCarouselList = hxCarouselList;
    }

    public List<StaticCommonBean> getKqCarouselList() {
        return kqCarouselList;
    }

    public void setKqCarouselList(List<StaticCommonBean> kqCarouselList) {
        this.kqCarouselList = kqCarouselList;
    }

    public List<StaticCommonBean> getProtocolList() {
        return protocolList;
    }

    public void setProtocolList(List<StaticCommonBean> protocolList) {
        this.protocolList = protocolList;
    }

    public List<StaticCommonBean> getRecCodeImgList() {
        return recCodeImgList;
    }

    public void setRecCodeImgList(List<StaticCommonBean> recCodeImgList) {
        this.recCodeImgList = recCodeImgList;
    }

    public List<StaticCommonBean> getRewardRuleList() {
        return rewardRuleList;
    }

    public void setRewardRuleList(List<StaticCommonBean> rewardRuleList) {
        this.rewardRuleList = rewardRuleList;
    }

    public List<StaticCommonBean> getStarPayCarouselList() {
        return starPayCarouselList;
    }

    public void setStarPayCarouselList(List<StaticCommonBean> starPayCarouselList) {
        this.starPayCarouselList = starPayCarouselList;
    }

    public List<StaticCommonBean> getSwitchList() {
        return switchList;
    }

    public void setSwitchList(List<StaticCommonBean> switchList) {
        this.switchList = switchList;
    }

    public List<StaticCommonBean> getTradeProfitRuleList() {
        return tradeProfitRuleList;
    }

    public void setTradeProfitRuleList(List<StaticCommonBean> tradeProfitRuleList) {
        this.tradeProfitRuleList = tradeProfitRuleList;
    }

    public List<StaticCommonBean> getOpenScreenImgList() {
        return openScreenImgList;
    }

    public void setOpenScreenImgList(List<StaticCommonBean> openScreenImgList) {
        this.openScreenImgList = openScreenImgList;
    }

    public List<StaticCommonBean> getCardTipsList() {
        return cardTipsList;
    }

    public void setCardTipsList(List<StaticCommonBean> cardTipsList) {
        this.cardTipsList = cardTipsList;
    }

    public List<StaticCommonBean> getCardRecImgList() {
        return cardRecImgList;
    }

    public void setCardRecImgList(List<StaticCommonBean> cardRecImgList) {
        this.cardRecImgList = cardRecImgList;
    }

    public List<StaticCommonBean> getCardPolicyCarousList() {
        return cardPolicyCarousList;
    }

    public void setCardPolicyCarousList(List<StaticCommonBean> cardPolicyCarousList) {
        this.cardPolicyCarousList = cardPolicyCarousList;
    }

    public List<StaticCommonBean> getKqPOSCarouselList() {
        return kqPOSCarouselList;
    }

    public void setKqPOSCarouselList(List<StaticCommonBean> kqPOSCarouselList) {
        this.kqPOSCarouselList = kqPOSCarouselList;
    }

    public List<StaticCommonBean> getKqEPOSCarouselList() {
        return kqEPOSCarouselList;
    }

    public void setKqEPOSCarouselList(List<StaticCommonBean> kqEPOSCarouselList) {
        this.kqEPOSCarouselList = kqEPOSCarouselList;
    }

    public List<StaticCommonBean> getKqSupPOSCarouselList() {
        return kqSupPOSCarouselList;
    }

    public void setKqSupPOSCarouselList(List<StaticCommonBean> kqSupPOSCarouselList) {
        this.kqSupPOSCarouselList = kqSupPOSCarouselList;
    }

    public List<StaticCommonBean> getExplainList() {
        return explainList;
    }

    public void setExplainList(List<StaticCommonBean> explainList) {
        this.explainList = explainList;
    }

    /**
     * One resource entry: a numeric id, a string key and value pair, a remark string, a string
     * type and an int skipType.
     */
    public static class StaticCommonBean implements Serializable {
        /**
         * Primitive ints default to 0, so an unset id or skipType cannot be told apart from an
         * explicit 0.
         */
        private int id;
        private String remark;
        /**
         * skey and svalue are both plain strings; any number or link inside svalue must be parsed
         * by the caller.
         */
        private String skey;
        private String svalue;
        /**
         * type is a String while skipType is an int, so type is compared with equals and skipType
         * by value.
         */
        private String type;
        private int skipType;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSkey() {
            return skey;
        }

        public void setSkey(String skey) {
            this.skey = skey;
        }

        public String getSvalue() {
            return svalue;
        }

        public void setSvalue(String svalue) {
            this.svalue = svalue;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getSkipType() {
            return skipType;
        }

        public void setSkipType(int skipType) {
            this.skipType = skipType;
        }
    }

}
