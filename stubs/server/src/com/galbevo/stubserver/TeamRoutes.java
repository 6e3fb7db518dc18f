// Stand-in for the app's backend, which can't be had here: the team camp (特训营) paths: open teams, my ongoing
// team, create a team, apply / cancel / remind, the leader's audit, team centre, records and ranks.
// Records: data.json "team" {teams, applications}. No headquarters review here: a new team is approved at once and
// open for applications (teamStatus 1). Team status: 0 in review, 1 applying, 2 running, 3 finished, 4 failed.
// Application status: 0 pending, 1 approved, 2 refused, 3 cancelled.
package com.galbevo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

final class TeamRoutes {
    private TeamRoutes() { }

    static void register(Routes routes, Store s) {
        Map<String, Routes.Handler> m = routes.map;
        JsonObject d = s.team;
        m.put("rest/team/platteamlist", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : newestFirst(d.getAsJsonArray("teams"))) if (status(t) != 4) rows.add(info(d, t, r.me));
            return Routes.page(rows, r);
        });
        m.put("rest/team/buddyongoingteam", r -> {
            JsonObject t = ongoing(d, r.me.buddyNo);
            return t == null ? new JsonObject() : info(d, t, r.me);
        });
        m.put("rest/team/buddyapplyopenteam", r -> open(d, r));
        m.put("rest/team/buddyapplyjointeam", r -> join(d, r));
        m.put("rest/team/cancelljointeam", r -> {
            JsonObject a = application(d, r.str("teamNo"), r.me.buddyNo, 0);
            if (a == null) throw new Routes.Fail(995010, "没有待审核的报名");
            a.addProperty("status", 3);
            return null;
        });
        m.put("rest/team/noticeteamaudit", r -> remind(s, d, r));
        m.put("rest/team/auditapplyteam", r -> audit(d, r));
        m.put("rest/team/buddyteamdetail", r -> detail(d, r));
        m.put("rest/team/buddyteamlist", r -> records(d, r));
        m.put("rest/team/teamrankinglist", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : rankedTeams(d)) list.add(info(d, t, r.me));
            JsonObject o = new JsonObject();
            o.add("buddyIngTeam", mine(d, r.me));
            o.add("teamRankingList", list);
            return o;
        });
        m.put("rest/team/buddyrankinglist", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject[] tm : rankedMembers(d)) {
                JsonObject o = new JsonObject();
                o.add("buddyName", tm[1].get("buddyName"));
                o.addProperty("buddyImg", Routes.str(tm[1], "buddyImg"));
                o.add("buddyActMerNum", tm[1].get("actMerNum"));
                for (String k : new String[]{"teamName", "city", "startDate", "endDate"}) o.add(k, tm[0].get(k));
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("buddyIngTeam", mine(d, r.me));
            o.add("buddyRankingList", list);
            return o;
        });
    }

    // ---- records ----

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<JsonObject> newestFirst(JsonArray a) {
        List<JsonObject> out = list(a);
        Collections.reverse(out);
        return out;
    }

    private static int status(JsonObject t) { return t.get("teamStatus").getAsInt(); }

    private static JsonObject team(JsonObject d, String teamNo) {
        for (JsonObject t : list(d.getAsJsonArray("teams"))) if (Routes.str(t, "teamNo").equals(teamNo)) return t;
        throw new Routes.Fail(995001, "团队不存在");
    }

    private static List<JsonObject> members(JsonObject t) { return list(t.getAsJsonArray("members")); }

    private static JsonObject member(JsonObject t, String buddyNo) {
        for (JsonObject mb : members(t)) if (Routes.str(mb, "buddyNo").equals(buddyNo)) return mb;
        return null;
    }

    private static int teamActs(JsonObject t) {
        int n = 0;
        for (JsonObject mb : members(t)) n += mb.get("actMerNum").getAsInt();
        return n;
    }

    /** The caller's latest application to teamNo with the given status (-1 = any), or null. */
    private static JsonObject application(JsonObject d, String teamNo, String buddyNo, int status) {
        for (JsonObject a : newestFirst(d.getAsJsonArray("applications"))) {
            if (Routes.str(a, "teamNo").equals(teamNo) && Routes.str(a, "buddyNo").equals(buddyNo)
                    && (status < 0 || a.get("status").getAsInt() == status)) return a;
        }
        return null;
    }

    /** The newest team not yet finished that the partner leads or belongs to, or null. */
    private static JsonObject ongoing(JsonObject d, String buddyNo) {
        for (JsonObject t : newestFirst(d.getAsJsonArray("teams"))) if (status(t) <= 2 && member(t, buddyNo) != null) return t;
        return null;
    }

    /** Teams past headquarters review (applying, running, finished) by activated merchants, most first. */
    private static List<JsonObject> rankedTeams(JsonObject d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : list(d.getAsJsonArray("teams"))) if (status(t) >= 1 && status(t) <= 3) out.add(t);
        out.sort(Comparator.comparingInt(TeamRoutes::teamActs).reversed());
        return out;
    }

    /** {team, member} of every member of the ranked teams, by the member's activated merchants, most first. */
    private static List<JsonObject[]> rankedMembers(JsonObject d) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject t : rankedTeams(d)) for (JsonObject mb : members(t)) out.add(new JsonObject[]{t, mb});
        out.sort(Comparator.comparingInt((JsonObject[] tm) -> tm[1].get("actMerNum").getAsInt()).reversed());
        return out;
    }

    private static int teamRank(JsonObject d, JsonObject t) { return rankedTeams(d).indexOf(t) + 1; }

    private static int buddyRank(JsonObject d, JsonObject t, String buddyNo) {
        List<JsonObject[]> all = rankedMembers(d);
        for (int i = 0; i < all.size(); i++) if (all.get(i)[0] == t && Routes.str(all.get(i)[1], "buddyNo").equals(buddyNo)) return i + 1;
        return 0;
    }

    private static JsonObject mine(JsonObject d, Store.Partner me) {
        JsonObject t = ongoing(d, me.buddyNo);
        return t == null ? new JsonObject() : info(d, t, me);
    }

    private static int daysToStart(String startDate) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
            long diff = f.parse(startDate).getTime() - f.parse(f.format(new Date())).getTime();
            return (int) Math.max(0, TimeUnit.MILLISECONDS.toDays(diff));
        } catch (ParseException e) {
            return 0;
        }
    }

    /** TeamInfoBean of t as the partner me sees it. */
    private static JsonObject info(JsonObject d, JsonObject t, Store.Partner me) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"teamNo", "teamName", "teamBuddyNo", "teamBuddyName", "startDate", "endDate", "teamStatus",
                "teamMinBuddyNum", "teamMaxBuddyNum", "province", "city", "teamRemark", "watchword", "noticeFlag", "buddyAuditRemark"}) {
            if (t.has(k)) o.add(k, t.get(k));
        }
        o.addProperty("teamStatusMsg", new String[]{"审核中", "报名中", "进行中", "已结束", "组队失败"}[status(t)]);
        o.addProperty("teamAuditStatus", status(t) == 0 ? 0 : 1);
        o.addProperty("rangeStartDays", daysToStart(Routes.str(t, "startDate")));
        o.addProperty("teamBuddyNum", members(t).size());
        o.addProperty("teamActMerNum", teamActs(t));
        o.addProperty("teamRanking", teamRank(d, t));
        JsonObject mb = member(t, me.buddyNo);
        o.addProperty("buddyActMerNum", mb == null ? 0 : mb.get("actMerNum").getAsInt());
        o.addProperty("buddyRanking", mb == null ? 0 : buddyRank(d, t, me.buddyNo));
        JsonObject a = application(d, Routes.str(t, "teamNo"), me.buddyNo, -1);
        int act = 11;
        String msg = "我要报名";
        if (Routes.str(t, "teamBuddyNo").equals(me.buddyNo)) { act = 14; msg = "我的团队"; }
        else if (mb != null) { act = 14; msg = "已加入"; }
        else if (a != null && a.get("status").getAsInt() == 0) { act = 12; msg = "已报名"; }
        else if (members(t).size() >= t.get("teamMaxBuddyNum").getAsInt()) { act = 13; msg = "人数已满"; }
        o.addProperty("buddyActStatus", act);
        o.addProperty("buddyActStatusMsg", msg);
        return o;
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private static String name(Store.Partner p) { return p.buddyName.isEmpty() ? p.loginName : p.buddyName; }

    private static JsonObject newMember(Store.Partner p, String date) {
        JsonObject mb = new JsonObject();
        mb.addProperty("buddyNo", p.buddyNo);
        mb.addProperty("buddyName", name(p));
        mb.addProperty("buddyImg", Routes.str(p.detail, "avatarImgUrl"));
        mb.addProperty("date", date);
        mb.addProperty("actMerNum", 0);
        return mb;
    }

    // ---- writes ----

    /** Body: province, city, startDate, endDate (yyyyMMdd), teamMinBuddyNum, teamMaxBuddyNum, teamName, teamRemark, watchword. */
    private static Object open(JsonObject d, Routes.Req r) {
        for (String k : new String[]{"province", "city", "startDate", "endDate", "teamName", "watchword"}) {
            if (r.str(k).isEmpty()) throw new Routes.Fail(995002, "请填写完整的团队信息");
        }
        int min = r.num("teamMinBuddyNum", 0), max = r.num("teamMaxBuddyNum", 0);
        if (min < 1 || max < min) throw new Routes.Fail(995003, "团队人数有误");
        if (r.str("endDate").compareTo(r.str("startDate")) <= 0 || daysToStart(r.str("startDate")) < 1) {
            throw new Routes.Fail(995004, "活动时间有误");
        }
        if (ongoing(d, r.me.buddyNo) != null) throw new Routes.Fail(995005, "您已有进行中的团队");
        JsonObject t = new JsonObject();
        t.addProperty("teamNo", "T" + (10001 + d.getAsJsonArray("teams").size()));
        t.addProperty("teamName", r.str("teamName"));
        t.addProperty("teamBuddyNo", r.me.buddyNo);
        t.addProperty("teamBuddyName", name(r.me));
        for (String k : new String[]{"startDate", "endDate", "province", "city", "teamRemark", "watchword"}) t.addProperty(k, r.str(k));
        t.addProperty("teamMinBuddyNum", min);
        t.addProperty("teamMaxBuddyNum", max);
        t.addProperty("teamStatus", 1);
        t.addProperty("noticeFlag", 0);
        JsonArray members = new JsonArray();
        members.add(newMember(r.me, now()));
        t.add("members", members);
        d.getAsJsonArray("teams").add(t);
        JsonObject o = new JsonObject();
        o.add("teamNo", t.get("teamNo"));
        o.add("teamName", t.get("teamName"));
        return o;
    }

    /** Body: teamNo, teamBuddyNo, buddyNo, buddyName, buddyMobile; the caller applies. */
    private static Object join(JsonObject d, Routes.Req r) {
        JsonObject t = team(d, r.str("teamNo"));
        if (status(t) != 1) throw new Routes.Fail(995006, "该团队不在报名中");
        if (member(t, r.me.buddyNo) != null) throw new Routes.Fail(995007, "您已是该团队成员");
        if (application(d, r.str("teamNo"), r.me.buddyNo, 0) != null) throw new Routes.Fail(995008, "您已报名该团队，请等待审核");
        if (members(t).size() >= t.get("teamMaxBuddyNum").getAsInt()) throw new Routes.Fail(995009, "团队人数已满");
        if (ongoing(d, r.me.buddyNo) != null) throw new Routes.Fail(995005, "您已有进行中的团队");
        JsonObject a = new JsonObject();
        a.add("teamNo", t.get("teamNo"));
        a.addProperty("buddyNo", r.me.buddyNo);
        a.addProperty("buddyName", r.str("buddyName").isEmpty() ? name(r.me) : r.str("buddyName"));
        a.addProperty("buddyMobile", r.str("buddyMobile"));
        a.addProperty("buddyImg", Routes.str(r.me.detail, "avatarImgUrl"));
        a.addProperty("applyDate", now());
        a.addProperty("status", 0);
        a.addProperty("noticeFlag", 0);
        d.getAsJsonArray("applications").add(a);
        return null;
    }

    /** Body: teamNo, noticeType (2: an applicant reminds the leader, who gets a message; 1: a leader reminds headquarters), teamBuddyNo. */
    private static Object remind(Store s, JsonObject d, Routes.Req r) {
        JsonObject t = team(d, r.str("teamNo"));
        if (r.num("noticeType", 0) == 2) {
            JsonObject a = application(d, r.str("teamNo"), r.me.buddyNo, 0);
            if (a == null) throw new Routes.Fail(995010, "没有待审核的报名");
            if (a.get("noticeFlag").getAsInt() == 1) throw new Routes.Fail(995011, "已提醒过了");
            a.addProperty("noticeFlag", 1);
            JsonObject msg = new JsonObject();
            msg.addProperty("personalRecNo", 1000 + s.userMessages.size());
            msg.add("buddyNo", t.get("teamBuddyNo"));
            msg.addProperty("type", 1);
            msg.addProperty("title", "报名审核提醒");
            msg.addProperty("content", Routes.str(a, "buddyName") + "提醒您审核加入" + Routes.str(t, "teamName") + "的报名");
            msg.addProperty("msgDetail", "<p>" + msg.get("content").getAsString() + "</p>");
            msg.addProperty("recImage", "");
            msg.addProperty("createTime", now());
            msg.addProperty("isRead", 0);
            s.userMessages.add(msg);
            return null;
        }
        if (!Routes.str(t, "teamBuddyNo").equals(r.me.buddyNo) || status(t) != 0) throw new Routes.Fail(995012, "该团队无需催审");
        t.addProperty("noticeFlag", 1);
        return null;
    }

    /** Body: teamNo, applyBuddyNo, auditStatus (1 approve, 2 refuse), teamBuddyNo; only the leader audits. */
    private static Object audit(JsonObject d, Routes.Req r) {
        JsonObject t = team(d, r.str("teamNo"));
        if (!Routes.str(t, "teamBuddyNo").equals(r.me.buddyNo)) throw new Routes.Fail(995013, "只有队长可以审核");
        int to = r.num("auditStatus", 0);
        if (to != 1 && to != 2) throw new Routes.Fail(995014, "审核结果有误");
        JsonObject a = application(d, r.str("teamNo"), r.str("applyBuddyNo"), 0);
        if (a == null) throw new Routes.Fail(995015, "该报名已处理");
        if (to == 1) {
            if (members(t).size() >= t.get("teamMaxBuddyNum").getAsInt()) throw new Routes.Fail(995009, "团队人数已满");
            JsonObject mb = new JsonObject();
            mb.add("buddyNo", a.get("buddyNo"));
            mb.add("buddyName", a.get("buddyName"));
            mb.add("buddyImg", a.get("buddyImg"));
            mb.addProperty("date", now());
            mb.addProperty("actMerNum", 0);
            t.getAsJsonArray("members").add(mb);
        }
        a.addProperty("status", to);
        return null;
    }

    /** TeamCenterBean: the team, its pending applications (the app shows them to the leader only) and its members. */
    private static Object detail(JsonObject d, Routes.Req r) {
        JsonObject t = team(d, r.str("teamNo"));
        JsonObject o = info(d, t, r.me);
        JsonArray apply = new JsonArray(), official = new JsonArray();
        for (JsonObject a : list(d.getAsJsonArray("applications"))) {
            if (!Routes.str(a, "teamNo").equals(Routes.str(t, "teamNo")) || a.get("status").getAsInt() != 0) continue;
            JsonObject row = new JsonObject();
            row.add("applyBuddyNo", a.get("buddyNo"));
            row.add("applyBuddyName", a.get("buddyName"));
            row.add("applyBuddyImg", a.get("buddyImg"));
            row.add("applyDate", a.get("applyDate"));
            apply.add(row);
        }
        for (JsonObject mb : members(t)) {
            JsonObject row = new JsonObject();
            row.add("officialBuddyNo", mb.get("buddyNo"));
            row.add("officialBuddyName", mb.get("buddyName"));
            row.add("officialBuddyImg", mb.get("buddyImg"));
            row.add("officialDate", mb.get("date"));
            row.add("actMerNum", mb.get("actMerNum"));
            official.add(row);
        }
        o.add("teamApplyList", apply);
        o.add("teamOfficialList", official);
        return o;
    }

    /** Body: pageIndex, pageSize, buddyActType (2 the teams I lead, 1 my applications), newest first. */
    private static Object records(JsonObject d, Routes.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        if (r.num("buddyActType", 1) == 2) {
            for (JsonObject t : newestFirst(d.getAsJsonArray("teams"))) {
                if (Routes.str(t, "teamBuddyNo").equals(r.me.buddyNo)) rows.add(info(d, t, r.me));
            }
        } else {
            for (JsonObject a : newestFirst(d.getAsJsonArray("applications"))) {
                if (!Routes.str(a, "buddyNo").equals(r.me.buddyNo)) continue;
                JsonObject t = team(d, Routes.str(a, "teamNo"));
                JsonObject o = info(d, t, r.me);
                int st = a.get("status").getAsInt();
                o.addProperty("buddySignUpStatus", st == 0 ? 10 : st == 1 ? (status(t) == 1 ? 11 : 14) : st == 2 ? 12 : 13);
                o.add("noticeFlag", a.get("noticeFlag"));
                rows.add(o);
            }
        }
        return Routes.page(rows, r);
    }
}
