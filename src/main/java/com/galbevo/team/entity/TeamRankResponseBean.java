/*
 * Same shape as TeamPersonalResponseBean, but the list holds TeamRankBean rows for the team
 * ranking; the ongoing team is again a TeamInfoBean, and neither field is checked or copied.
 */
package com.galbevo.team.entity;

import java.util.List;

public class TeamRankResponseBean {

    //服务商正在参与的活动个人信息
    private TeamInfoBean buddyIngTeam;
    //战队排行榜列表
    private List<TeamRankBean> teamRankingList;

    public TeamInfoBean getBuddyIngTeam() {
        return buddyIngTeam;
    }

    public void setBuddyIngTeam(TeamInfoBean buddyIngTeam) {
        this.buddyIngTeam = buddyIngTeam;
    }

    public List<TeamRankBean> getTeamRankingList() {
        return teamRankingList;
    }

    public void setTeamRankingList(List<TeamRankBean> teamRankingList) {
        this.teamRankingList = teamRankingList;
    }
}
