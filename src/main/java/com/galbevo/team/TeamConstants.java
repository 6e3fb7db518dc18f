/*
 * Collects the relative REST paths that the team feature requests: team lists, personal and team
 * rankings, team detail, the ongoing team, opening or joining a team, auditing and audit
 * reminders, and withdrawing a pending application. None of them has a scheme, host or leading
 * slash, so each becomes a full address only once it is joined to a base.
 */
package com.galbevo.team;

import com.galbevo.commonbase.Constant;

/**
 * Subclassing Constant lets callers reach these paths and Constant's inherited static members
 * through one class name.
 */
public class TeamConstants extends Constant {
    //我参与的团队(服务商参与的活动列表)
    public static final String BUDDY_TEAM_LIST = "rest/team/buddyteamlist";
    //我的个人排行榜(返回排行榜列表为已审核状态的战队-服务商参与的活动排行榜列表)
    public static final String BUDDY_RANKING = "rest/team/buddyrankinglist";
    //我的战队排行榜(返回排行榜列表为已审核状态通过的战队-服务商参与的活动战队排行榜列表)
    public static final String TEAM_RANKING = "rest/team/teamrankinglist";
    //战队详情(启动服务商参与的活动详情)
    public static final String TEAM_DETAIL = "rest/team/buddyteamdetail";
    //服务商正在参与的战队
    public static final String BUDDY_ONGOING_TEAM = "rest/team/buddyongoingteam";
    //申请创建战队，活动时间内才可以申请
    public static final String OPEN_TEAM = "rest/team/buddyapplyopenteam";
    //我的战队申请(我参与的待招募,活动开展中的活动)
    public static final String APPLY_JOIN_TEAM = "rest/team/buddyapplyjointeam";
    //平台公开的战队
    public static final String ALL_TEAM_LIST = "rest/team/platteamlist";
    //我加入的战队申请
    public static final String AUDIT_APPLY = "rest/team/auditapplyteam";
    //我的战队-申请审核结果提醒
    public static final String REMIND_AUDIT = "rest/team/noticeteamaudit";
    //我的战队申请撤销（待审核状态的）
    public static final String CANCEL_JOIN_TEAM = "rest/team/cancelljointeam";
}
