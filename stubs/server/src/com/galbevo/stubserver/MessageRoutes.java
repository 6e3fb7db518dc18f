// Stand-in for the app's backend, which can't be had here: feedback (types, submit, list), boss advice,
// service centre (help categories, answers and search) and card application (bank policies, records, rewards, rank).
package com.galbevo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class MessageRoutes {
    private MessageRoutes() { }

    static void register(Routes routes, Store s) {
        Map<String, Routes.Handler> m = routes.map;
        JsonObject d = s.messageArea;
        m.put("rest/app/feedtypelist", r -> wrap("feedTypeList", d.getAsJsonArray("feedTypes")));
        m.put("rest/app/feedback", r -> feedback(d, r));
        m.put("rest/app/feedbacklist", r -> {
            List<JsonObject> mine = mine(d.getAsJsonArray("feedbacks"), r.me);
            java.util.Collections.reverse(mine);
            return Routes.page(mine, r);
        });
        m.put("rest/app/advise", r -> {
            if (r.str("content").isEmpty()) throw new Routes.Fail(994001, "内容不能为空");
            JsonObject a = new JsonObject();
            a.addProperty("buddyNo", r.me.buddyNo);
            a.addProperty("content", r.str("content"));
            a.addProperty("createTime", now());
            d.getAsJsonArray("advices").add(a);
            return null;
        });
        m.put("rest/app/helplist", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("helpList")) {
                JsonObject h = e.getAsJsonObject().deepCopy();
                h.addProperty("qNum", answers(d, Routes.str(h, "qType"), "").size());
                out.add(h);
            }
            return wrap("helpList", out);
        });
        m.put("rest/app/answerlist", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : answers(d, r.str("qType"), r.str("queryMsg"))) out.add(a);
            return wrap("answerList", out);
        });
        m.put("rest/card/cardconfiglist", r -> Routes.page(list(d.getAsJsonArray("cardPolicies")), r));
        m.put("rest/card/cardrecordlist", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mine(d.getAsJsonArray("cardRecords"), r.me)) {
                if (Routes.str(c, "bizStatus").equals(r.str("bizStatus"))) rows.add(c);
            }
            return Routes.page(rows, r);
        });
        m.put("rest/card/cardrewardlist", r -> Routes.page(mine(d.getAsJsonArray("cardRewards"), r.me), r));
        m.put("rest/card/cardrankinglist", r -> {
            List<JsonObject> rank = list(d.getAsJsonArray("cardRanking"));
            rank.sort((a, b) -> b.get("cardNum").getAsInt() - a.get("cardNum").getAsInt());
            JsonArray out = new JsonArray();
            for (JsonObject o : rank) out.add(o);
            return wrap("cardRankingList", out);
        });
    }

    /** Body: content (1 to 50 characters), telReplayFlag, feedType, feedTypeName. Kept unanswered (no replyMsg). */
    private static Object feedback(JsonObject d, Routes.Req r) {
        String content = r.str("content");
        if (content.isEmpty()) throw new Routes.Fail(994001, "请填写反馈内容");
        if (content.length() > 50) throw new Routes.Fail(994002, "反馈内容过长");
        JsonObject f = new JsonObject();
        f.addProperty("buddyNo", r.me.buddyNo);
        f.addProperty("content", content);
        f.addProperty("feedType", r.num("feedType", 0));
        f.addProperty("feedTypeName", r.str("feedTypeName"));
        f.addProperty("telReplayFlag", r.num("telReplayFlag", 0));
        f.addProperty("replyMsg", "");
        f.addProperty("updateTime", now());
        d.getAsJsonArray("feedbacks").add(f);
        return null;
    }

    /** Answers of one category (empty = all) whose question contains query (empty = any). */
    private static List<JsonObject> answers(JsonObject d, String qType, String query) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list(d.getAsJsonArray("answers"))) {
            if ((qType.isEmpty() || Routes.str(a, "qType").equals(qType)) && Routes.str(a, "qDetail").contains(query)) out.add(a);
        }
        return out;
    }

    private static List<JsonObject> mine(JsonArray all, Store.Partner me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(all)) if (me.buddyNo.equals(Routes.str(o, "buddyNo"))) out.add(o);
        return out;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
}
