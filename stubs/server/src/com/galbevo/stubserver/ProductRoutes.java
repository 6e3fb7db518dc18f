// Stand-in for the app's backend, which can't be had here: the product modules' paths (bpos rest/buddy/kqPOS/,
// dpos kqEPOS/, mpos kuaiqian/, spos kqSuper/), answered per product type (data.json "products") from the one set of
// merchants and trade days (Store.merchants, Store.trades: merchantType 1 help / 2 stable, createdDaysAgo; the
// segment is the merchant's, Store.segment); also the two PosApi paths only these modules call (profitsummary, summed
// from the earnings the lists show; product/buddylist, from the one walk of partners). Dates are relative to today.
package com.galbevo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class ProductRoutes {
    private ProductRoutes() {}

    private static final List<String> SEGS = List.of("old", "new", "vip");

    static void register(Routes routes, Store s) {
        String[][] prefixes = {{"kqPOS", "20"}, {"kqEPOS", "201"}, {"kuaiqian", "10"}, {"kqSuper", "25"}};
        for (String[] p : prefixes) {
            JsonObject prod = s.products.getAsJsonObject(p[1]);
            String b = "rest/buddy/" + p[0] + "/";
            routes.map.put(b + "merchantlist", r -> merchantList(s, prod, r));
            routes.map.put(b + "merchanttradevolume", r -> merchantTrades(s, prod, r));
            routes.map.put(b + "tradedetailvolume", r -> tradeInfo(s, prod, r));
            routes.map.put(b + "tradevolume", r -> Routes.page(tradeRows(s, prod, owners(r.me.buddyNo), r), r));
            routes.map.put(b + "teamtradevolume", r -> Routes.page(tradeRows(s, prod, team(s, r), r), r));
            routes.map.put(b + "teammerchantdevvolume", r -> Routes.page(devRows(s, prod, team(s, r), r), r));
            routes.map.put(b + "teamtrademonthvolume", r -> teamMonth(s, prod, r));
        }
        routes.map.put("rest/profit/profitsummary", r -> {
            if (s.products.getAsJsonObject(String.valueOf(r.num("productType", 0))) == null) throw new Routes.Fail(100702, "产品类型不存在");
            return RewardRoutes.summary(s, r.me.buddyNo, r.num("productType", 0));
        });
        routes.map.put("rest/buddy/product/buddylist", r -> partners(s, r));
    }

    static String day(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("yyyyMMdd").format(c.getTime());
    }

    private static Set<String> owners(String... buddyNos) { return new HashSet<>(List.of(buddyNos)); }

    /** The caller and the whole team below (the "总业绩" row), or only queryBuddyNo when it is one of them. */
    private static Set<String> team(Store s, Routes.Req r) {
        Set<String> team = RewardRoutes.teamOf(s, r.me.buddyNo);
        String one = r.str("queryBuddyNo");
        if (!one.isEmpty()) return team.contains(one) ? owners(one) : new HashSet<>();
        return team;
    }

    /** The caller's direct partners (PartnerInfoBean), paged, with the team counts of PartnerInfoPagingBean. */
    private static Object partners(Store s, Routes.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        int auth = 0, month = 0;
        String thisMonth = day(0).substring(0, 6);
        for (JsonObject q : RewardRoutes.allPartners(s)) {
            if (!r.me.buddyNo.equals(Routes.str(q, "parentBuddyNo"))) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"buddyNo", "loginName", "realFlag", "createDate"}) o.add(k, q.get(k));
            o.addProperty("buddyName", Routes.str(q, "buddyName").isEmpty() ? Routes.str(q, "loginName") : Routes.str(q, "buddyName"));
            auth += q.get("realFlag").getAsInt();
            if (Routes.str(q, "createDate").replace("-", "").startsWith(thisMonth)) month++;
            rows.add(o);
        }
        rows.sort((a, b) -> Routes.str(a, "buddyNo").compareTo(Routes.str(b, "buddyNo")));
        JsonObject o = Routes.page(rows, r);
        o.addProperty("totalBuddyNum", rows.size());
        o.addProperty("buddyAuthNum", auth);
        o.addProperty("buddyUnAuthNum", rows.size() - auth);
        o.addProperty("monthDevNum", month);
        return o;
    }

    private static Map<String, JsonObject> merchantsOf(Store s, JsonObject prod, Set<String> owners) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject m : s.merchants)
            if (m.get("productType").equals(prod.get("productType")) && owners.contains(Routes.str(m, "buddyNo"))) out.put(Routes.str(m, "merNo"), m);
        return out;
    }

    private static String[] range(Routes.Req r) {
        String from = r.str("startDate"), to = r.str("endDate");
        if (!from.isEmpty() && !to.isEmpty() && from.compareTo(to) > 0) throw new Routes.Fail(100701, "开始时间不能大于结束时间");
        return new String[]{from.isEmpty() ? "00000000" : from, to.isEmpty() ? "99999999" : to};
    }

    /** Sums trade days by key (day yyyyMMdd, month yyyyMM, or merNo) into value arrays per segment. */
    private static Map<String, long[][]> sum(Store s, Map<String, JsonObject> mers, String[] range, int keyBy) {
        Map<String, long[][]> out = new TreeMap<>();
        for (JsonArray t : s.trades) {
            JsonObject m = mers.get(t.get(0).getAsString());
            String d = day(t.get(1).getAsInt());
            if (m == null || d.compareTo(range[0]) < 0 || d.compareTo(range[1]) > 0) continue;
            String key = keyBy == 2 ? d.substring(0, 6) : keyBy == 0 ? Routes.str(m, "merNo") : d;
            long[][] v = out.computeIfAbsent(key, k -> new long[3][6]);
            int seg = SEGS.indexOf(Store.segment(m));
            for (int i = 0; i < 6; i++) v[seg][i] += t.get(i + 2).getAsLong();
        }
        return out;
    }

    /** Writes every amount name the product entities read: per segment (oldX, newX, vipX) and totals (x). */
    private static void amounts(JsonObject o, long[][] v) {
        long[] all = new long[6];
        for (int s = 0; s <= 3; s++) {
            long[] a = s < 3 ? v[s] : all;
            if (s < 3) for (int i = 0; i < 6; i++) all[i] += a[i];
            String p = s < 3 ? SEGS.get(s) : "";
            long card = a[0] + a[1] + a[2], qr = a[4] + a[5];
            put(o, p, "TradeAmount", card + qr);
            put(o, p, "CreditTradeAmount", a[0]);
            put(o, p, "DebitTradeAmount", a[1]);
            put(o, p, "DebitCapTradeAmount", a[2]);
            put(o, p, "DebitCapTradeNum", a[3]);
            put(o, p, "CardTradeAmt", card);
            put(o, p, "QrTradeAmt", qr);
            put(o, p, "QrCreditTradeAmt", a[4]);
            put(o, p, "QrDebitTradeAmt", a[5]);
            put(o, p, "NonQrTradeAmt", card);
            put(o, p, "NonQrCreditTradeAmt", a[0]);
            put(o, p, "NonQrDebitTradeAmt", a[1]);
            put(o, p, "NonQrDebitCapTradeAmt", a[2]);
            put(o, p, "NonQrDebitCapTradeNum", a[3]);
        }
    }

    private static void put(JsonObject o, String prefix, String name, long value) {
        o.addProperty(prefix.isEmpty() ? Character.toLowerCase(name.charAt(0)) + name.substring(1) : prefix + name, value);
    }

    /** Daily rows (queryType 1, or 3 within startDate..endDate) or monthly rows (queryType 2), newest first. */
    private static List<JsonObject> tradeRows(Store s, JsonObject prod, Set<String> owners, Routes.Req r) {
        int type = r.num("queryType", 1);
        Map<String, long[][]> sums = sum(s, merchantsOf(s, prod, owners), type == 3 ? range(r) : range0(), type == 2 ? 2 : 1);
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, long[][]> e : sums.entrySet()) {
            JsonObject o = dated(prod, e.getKey());
            amounts(o, e.getValue());
            rows.add(0, o);
        }
        return rows;
    }

    private static String[] range0() { return new String[]{"00000000", "99999999"}; }

    private static JsonObject dated(JsonObject prod, String key) {
        JsonObject o = new JsonObject();
        o.addProperty("partnerCode", Routes.str(prod, "partnerCode"));
        o.addProperty("tradeMonth", key.substring(0, 6));
        o.addProperty("tradeDate", key.length() == 8 ? key : key + "01");
        return o;
    }

    /** New merchants of the team per day or month: newMerchantNum, activeMerchantNum (activeStatus 1), effectMerchantNum (effect 1). */
    private static List<JsonObject> devRows(Store s, JsonObject prod, Set<String> owners, Routes.Req r) {
        int type = r.num("queryType", 1);
        String[] range = type == 3 ? range(r) : range0();
        Map<String, int[]> days = new TreeMap<>();
        for (JsonObject m : merchantsOf(s, prod, owners).values()) {
            String d = day(m.get("createdDaysAgo").getAsInt());
            if (d.compareTo(range[0]) < 0 || d.compareTo(range[1]) > 0) continue;
            int[] n = days.computeIfAbsent(type == 2 ? d.substring(0, 6) : d, k -> new int[3]);
            n[0]++;
            n[1] += m.get("activeStatus").getAsInt() == 1 ? 1 : 0;
            n[2] += m.has("effect") && m.get("effect").getAsInt() == 1 ? 1 : 0;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, int[]> e : days.entrySet()) {
            JsonObject o = dated(prod, e.getKey());
            o.addProperty("newMerchantNum", e.getValue()[0]);
            o.addProperty("activeMerchantNum", e.getValue()[1]);
            o.addProperty("effectMerchantNum", e.getValue()[2]);
            rows.add(0, o);
        }
        return rows;
    }

    private static int createdOn(Map<String, JsonObject> mers, String from, String to) {
        int n = 0;
        for (JsonObject m : mers.values()) {
            String d = day(m.get("createdDaysAgo").getAsInt());
            if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0) n++;
        }
        return n;
    }

    /** One summed row (tradeType 0: the caller's merchants; 1: buddyNo's, or the whole team's), optionally in a date range. */
    private static Object tradeInfo(Store s, JsonObject prod, Routes.Req r) {
        Set<String> owners;
        if (r.num("tradeType", 0) == 1) {
            owners = team(s, r);
            if (!r.str("buddyNo").isEmpty()) owners.retainAll(owners(r.str("buddyNo")));
        } else owners = owners(r.me.buddyNo);
        Map<String, JsonObject> mers = merchantsOf(s, prod, owners);
        String[] range = range(r);
        long[][] v = new long[3][6];
        for (long[][] x : sum(s, mers, range, 1).values()) for (int i = 0; i < 3; i++) for (int j = 0; j < 6; j++) v[i][j] += x[i][j];
        JsonObject o = dated(prod, range[0].startsWith("0") ? day(0) : range[0]);
        amounts(o, v);
        o.addProperty("merchantNum", mers.size());
        o.addProperty("lastDayDevMerNum", createdOn(mers, day(1), day(1)));
        List<JsonObject> rows = new ArrayList<>();
        rows.add(o);
        return Routes.page(rows, r);
    }

    /** The team's trades of this month with merchant counts. */
    private static Object teamMonth(Store s, JsonObject prod, Routes.Req r) {
        Map<String, JsonObject> mers = merchantsOf(s, prod, team(s, r));
        String today = day(0), first = today.substring(0, 6) + "01";
        long[][] v = new long[3][6];
        for (long[][] x : sum(s, mers, new String[]{first, today}, 1).values()) for (int i = 0; i < 3; i++) for (int j = 0; j < 6; j++) v[i][j] += x[i][j];
        JsonObject o = dated(prod, today.substring(0, 6));
        amounts(o, v);
        o.add("tradeAmount", o.get("cardTradeAmt")); // the team summaries read it as the card amount (mpos 刷卡交易)
        o.addProperty("merchantNum", mers.size());
        o.addProperty("merDevNum", createdOn(mers, first, today));
        int yesterday = createdOn(mers, day(1), day(1));
        o.addProperty("lastDayDevMerNo", yesterday);
        o.addProperty("yesterDayMerDevNum", yesterday);
        return o;
    }

    /** The caller's merchants, newest first; merchantType filter, searchMsg in name, real name, phone or number. */
    private static Object merchantList(Store s, JsonObject prod, Routes.Req r) {
        int type = r.num("merchantType", 0);
        String q = r.str("searchMsg");
        List<JsonObject> rows = new ArrayList<>();
        int help = 0, stable = 0;
        Map<String, JsonObject> mine = merchantsOf(s, prod, owners(r.me.buddyNo));
        for (JsonObject m : mine.values()) {
            int t = m.get("merchantType").getAsInt();
            if (t == 1) help++; else stable++;
            if (type != 0 && t != type) continue;
            if (!q.isEmpty() && !(Routes.str(m, "merName") + Routes.str(m, "merRealName") + Routes.str(m, "merMobile") + Routes.str(m, "merNo")).contains(q)) continue;
            JsonObject o = m.deepCopy();
            String d = day(m.get("createdDaysAgo").getAsInt());
            o.addProperty("createDate", d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6));
            o.addProperty("activeStatusMsg", m.get("activeStatus").getAsInt() == 1 ? "已激活" : "未激活");
            o.addProperty("merchantTypeMsg", t == 1 ? "扶持期" : "稳定期");
            o.addProperty("productType", prod.get("productType").getAsInt());
            o.addProperty("productTypeMsg", Routes.str(prod, "productTypeMsg"));
            rows.add(o);
        }
        rows.sort((a, b) -> Routes.str(b, "createDate").compareTo(Routes.str(a, "createDate")));
        JsonObject o = Routes.page(rows, r);
        o.addProperty("helpMerNum", help);
        o.addProperty("stableMerNum", stable);
        return o;
    }

    /** The caller's merchants with trades in startDate..endDate, each summed, largest first. */
    private static Object merchantTrades(Store s, JsonObject prod, Routes.Req r) {
        Map<String, JsonObject> mine = merchantsOf(s, prod, owners(r.me.buddyNo));
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, long[][]> e : sum(s, mine, range(r), 0).entrySet()) {
            JsonObject m = mine.get(e.getKey()), o = new JsonObject();
            o.addProperty("merNo", e.getKey());
            o.addProperty("merName", Routes.str(m, "merName"));
            o.addProperty("merchantTypeMsg", m.get("merchantType").getAsInt() == 1 ? "扶持期" : "稳定期");
            amounts(o, e.getValue());
            rows.add(o);
        }
        rows.sort((a, b) -> Long.compare(b.get("tradeAmount").getAsLong(), a.get("tradeAmount").getAsLong()));
        return Routes.page(rows, r);
    }
}
