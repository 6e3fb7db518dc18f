// Stand-in for the app's backend, which can't be had here: the My tab's paths (account totals,
// profit per product, withdraw rule / apply / records / detail, profit and activation ranks, grade privileges).
package com.galbevo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class MyRoutes {
    private MyRoutes() { }

    static void register(Routes routes, Store s) {
        Map<String, Routes.Handler> m = routes.map;
        m.put("rest/profit/account", r -> account(s, r.me));
        m.put("rest/profit/productprofit", r -> productProfit(s, r));
        m.put("rest/cash/cashrule", r -> rule(s, r.me));
        m.put("rest/cash/cashapply", r -> apply(s, r));
        m.put("rest/cash/cashlist", r -> Routes.page(cashOf(s, r.me), r));
        m.put("rest/cash/cashdetail", r -> {
            for (JsonObject c : cashOf(s, r.me)) if (Routes.str(c, "cashOrderNo").equals(r.str("cashOrderNo"))) return c;
            throw new Routes.Fail(993001, "提现记录不存在");
        });
        m.put("rest/buddy/profitrankinglist", r -> profitRank(s));
        m.put("rest/buddy/activerankinglist", r -> actRank(s));
        m.put("rest/buddy/activeandprofit", r -> personalRank(s, r.me));
        m.put("rest/buddy/buddyRankList", r -> {
            JsonObject o = new JsonObject();
            o.add("rankList", s.my.getAsJsonObject("privileges").get(String.valueOf(r.num("buddyGrade", 1))));
            if (o.get("rankList") == null) o.add("rankList", new JsonArray());
            return o;
        });
    }

    private static long balance(Store.Partner p) { return p.detail.has("balanceAmount") ? p.detail.get("balanceAmount").getAsLong() : 0; }

    private static long amount(JsonObject rec) { return Long.parseLong(Routes.str(rec, "tradeAmount")); }

    private static List<JsonObject> records(Store s, Store.Partner p, int accountType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.accountRecords) {
            if (Routes.str(m, "buddyNo").equals(p.buddyNo) && m.get("accountType").getAsInt() == accountType) out.add(m);
        }
        return out;
    }

    private static long incomeOf(Store s, Store.Partner p) {
        long t = 0;
        for (JsonObject m : records(s, p, 0)) t += amount(m);
        return t;
    }

    /** AllIncomeBean: balance, total income, withdrawn, and income per product. */
    private static Object account(Store s, Store.Partner p) {
        Map<Integer, JsonObject> per = new TreeMap<>();
        for (JsonObject m : records(s, p, 0)) {
            int type = m.get("productType").getAsInt();
            JsonObject b = per.computeIfAbsent(type, k -> {
                JsonObject n = new JsonObject();
                n.addProperty("productType", k);
                n.addProperty("profitName", Routes.str(m, "productTypeMsg"));
                n.addProperty("profitAmt", 0L);
                return n;
            });
            b.addProperty("profitAmt", b.get("profitAmt").getAsLong() + amount(m));
        }
        long cashed = 0;
        for (JsonObject c : cashOf(s, p)) if (c.get("cashStatus").getAsInt() != 1) cashed += c.get("cashApplyAmt").getAsLong();
        JsonObject rule = rule(s, p);
        JsonObject o = new JsonObject();
        o.addProperty("balanceAmount", balance(p));
        o.addProperty("totalAmount", incomeOf(s, p));
        o.addProperty("cashedAmount", cashed);
        o.addProperty("freezeAmount", rule.get("cashFreezeAmt").getAsLong());
        o.addProperty("feeAmount", rule.get("cashFee").getAsLong());
        JsonArray list = new JsonArray();
        per.values().forEach(list::add);
        o.add("profitList", list);
        return o;
    }

    /** Income of one product per day (queryType 0, tradeDate) or per month (1, tradeMonth), newest first. */
    private static Object productProfit(Store s, Routes.Req r) {
        int type = r.num("productType", 0), query = r.num("queryType", 0);
        TreeMap<String, Long> sums = new TreeMap<>();
        for (JsonObject m : records(s, r.me, 0)) {
            if (m.get("productType").getAsInt() != type) continue;
            String key = Routes.str(m, "createDate").substring(0, query == 1 ? 7 : 10);
            sums.merge(key, amount(m), Long::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Long> e : sums.descendingMap().entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty(query == 1 ? "tradeMonth" : "tradeDate", e.getKey());
            o.addProperty("incomeAmount", e.getValue());
            rows.add(o);
        }
        return Routes.page(rows, r);
    }

    private static JsonObject rule(Store s, Store.Partner p) {
        JsonObject o = s.my.getAsJsonObject("cashRule").deepCopy();
        if (p.detail.has("minSettleAmount")) o.add("minSettleAmount", p.detail.get("minSettleAmount"));
        return o;
    }

    private static List<JsonObject> cashOf(Store s, Store.Partner p) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = s.cashRecords.size() - 1; i >= 0; i--) {
            if (Routes.str(s.cashRecords.get(i), "buddyNo").equals(p.buddyNo)) out.add(s.cashRecords.get(i));
        }
        return out;
    }

    /** Body: cashApplyAmt (fen). Lowers the balance, keeps a withdraw record and an expense movement. */
    private static synchronized Object apply(Store s, Routes.Req r) {
        long amt = r.num("cashApplyAmt", 0);
        JsonObject rule = rule(s, r.me);
        if (r.me.realFlag != 1) throw new Routes.Fail(993002, "请先完成实名认证");
        if (amt <= 0) throw new Routes.Fail(993003, "请填写提现金额");
        if (amt < rule.get("minSettleAmount").getAsLong()) throw new Routes.Fail(993004, "不能小于最小提现金额");
        long max = Math.round(Math.max(0, balance(r.me) - rule.get("cashFreezeAmt").getAsLong()) * Double.parseDouble(Routes.str(rule, "cashRatioLimit")));
        if (amt > max) throw new Routes.Fail(993005, "可提现余额不足");
        long fee = rule.get("cashFee").getAsLong(), tax = Math.round(amt * Double.parseDouble(Routes.str(rule, "taxPointRate")));
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject c = new JsonObject();
        c.addProperty("buddyNo", r.me.buddyNo);
        c.addProperty("cashOrderNo", "C" + (System.currentTimeMillis() % 100000000L) + s.cashRecords.size());
        c.addProperty("applyTime", now);
        c.addProperty("cashApplyAmt", amt);
        c.addProperty("cashFee", fee);
        c.addProperty("cashTaxAmt", tax);
        c.addProperty("cashPayAmt", amt - fee - tax);
        c.addProperty("cashStatus", 0);
        c.addProperty("cashStatusMsg", "处理中");
        c.addProperty("settleBankName", Routes.str(r.me.detail, "settleBankName"));
        c.addProperty("settleBankCardNo", Routes.str(r.me.detail, "settleBankCardNo"));
        s.cashRecords.add(c);
        r.me.detail.addProperty("balanceAmount", balance(r.me) - amt);
        JsonObject move = new JsonObject();
        move.addProperty("buddyNo", r.me.buddyNo);
        move.addProperty("accountType", 1);
        move.addProperty("createDate", now);
        move.addProperty("desc", "提现");
        move.addProperty("productType", 0);
        move.addProperty("productTypeMsg", "");
        move.addProperty("tradeAmount", String.valueOf(amt));
        move.addProperty("transRecordNo", Routes.str(c, "cashOrderNo"));
        move.addProperty("transType", 2);
        move.addProperty("transTypeMsg", "提现");
        s.accountRecords.add(move);
        return null;
    }

    private static JsonObject who(Store.Partner p) {
        JsonObject o = new JsonObject();
        o.addProperty("buddyNo", p.buddyNo);
        o.addProperty("buddyName", p.buddyName.isEmpty() ? p.loginName.substring(0, 3) + "****" + p.loginName.substring(7) : p.buddyName);
        o.addProperty("partnerCode", Routes.str(p.detail, "referenceCode"));
        o.addProperty("avatarImgUrl", Routes.str(p.detail, "avatarImgUrl"));
        return o;
    }

    private static String today() { return new SimpleDateFormat("yyyyMMdd").format(new Date()); }

    private static List<Store.Partner> ranked(Store s, java.util.function.ToLongFunction<Store.Partner> by) {
        List<Store.Partner> all = s.partners();
        all.sort((a, b) -> Long.compare(by.applyAsLong(b), by.applyAsLong(a)));
        return all;
    }

    private static long acts(Store.Partner p) { return p.detail.has("merchantNum") ? p.detail.get("merchantNum").getAsLong() : 0; }

    /** RankBean: partners by income, highest first. */
    private static Object profitRank(Store s) {
        JsonArray list = new JsonArray();
        for (Store.Partner p : ranked(s, q -> incomeOf(s, q))) {
            JsonObject o = who(p);
            o.addProperty("profitAmt", incomeOf(s, p));
            o.addProperty("profitDate", today());
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("profitList", list);
        o.addProperty("profitDesc", "按伙伴累计收益排名");
        o.addProperty("startDate", today());
        o.addProperty("endDate", today());
        return o;
    }

    /** ActRankBean: partners by activated merchants, highest first. */
    private static Object actRank(Store s) {
        JsonArray list = new JsonArray();
        for (Store.Partner p : ranked(s, MyRoutes::acts)) {
            JsonObject o = who(p);
            o.addProperty("actNum", acts(p));
            o.addProperty("actDate", today());
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("merActList", list);
        o.addProperty("merActDesc", "按激活商户数排名");
        o.addProperty("startDate", today());
        o.addProperty("endDate", today());
        return o;
    }

    /** PersonalRankBean: the caller's income and activations with their places. */
    private static Object personalRank(Store s, Store.Partner me) {
        JsonObject stat = new JsonObject();
        stat.addProperty("buddyProfitAmount", incomeOf(s, me));
        stat.addProperty("buddyActNum", acts(me));
        stat.addProperty("profitRankingNum", ranked(s, q -> incomeOf(s, q)).indexOf(me) + 1);
        stat.addProperty("actRankingNum", ranked(s, MyRoutes::acts).indexOf(me) + 1);
        JsonObject o = new JsonObject();
        o.add("buddyBusStat", stat);
        o.addProperty("startDate", today());
        o.addProperty("endDate", today());
        return o;
    }
}
