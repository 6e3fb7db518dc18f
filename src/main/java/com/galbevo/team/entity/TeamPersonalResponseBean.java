/*
 * Pairs the provider's ongoing team, as a TeamInfoBean, with a list of TeamPersonalBean ranking
 * rows; both are null until set, and the getters return the stored references.
 */
package com.galbevo.team.entity;

import java.util.List;

public class TeamPersonalResponseBean {

    //服务商正在参与的活动个人信息
    private TeamInfoBean buddyIngTeam;
    //服务商参与的活动排行榜
    private List<TeamPersonalBean> buddyRankingList;

    public TeamInfoBean getBuddyIngTeam() {
        return buddyIngTeam;
    }

    public void setBuddyIngTeam(TeamInfoBean buddyIngTeam) {
        this.buddyIngTeam = buddyIngTeam;
    }

    public List<TeamPersonalBean> getBuddyRankingList() {
        return buddyRankingList;
    }

    public void setBuddyRankingList(List<TeamPersonalBean> buddyRankingList) {
        this.buddyRankingList = buddyRankingList;
    }
}
