// Stand-in for the app's backend, which can't be had here: the pos hub's PosApi paths (my performance, trade and
// activation rows, trend charts, my merchants with detail / trades / SVIP records, merchant maintenance with
// convert-to-partner, fee reduction and SVIP upgrade), answered from the one set of merchants and trade days
// (Store.merchants: owner buddyNo, productType, regDaysAgo, activeDaysAgo, vips, rates; Store.trades) and the
// maintenance product tabs of data.json "posHub". Writes change the merchant records. Dates are relative to today;
// the team is the caller and all below (RewardRoutes' walk of partners).
package com.galbevo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

final class PosRoutes {
    private PosRoutes() {}

    private static final String P = "rest/buddy/ext/product/";

    static void register(Routes routes, Store s) {
        routes.map.put(P + "v2/monthperformance", r -> monthPerformance(s, r));
        routes.map.put(P + "v2/directmertrade", r -> Routes.page(tradeRows(s, owners(s, r, false), r), r));
        routes.map.put(P + "v2/teammertrade", r -> Routes.page(tradeRows(s, owners(s, r, true), r), r));
        routes.map.put(P + "v2/directmeractive", r -> Routes.page(actRows(s, owners(s, r, false), r), r));
        routes.map.put(P + "v2/teammeractive", r -> Routes.page(actRows(s, owners(s, r, true), r), r));
        routes.map.put(P + "teambusinessanalysis", r -> analysis(s, r));
        routes.map.put(P + "merchantlist", r -> merchantList(s, r));
        routes.map.put(P + "merchantdetail", r -> detail(s, mine(s, r)));
        routes.map.put(P + "merchanttradedetail", r -> merchantTrades(s, mine(s, r), r));
        routes.map.put(P + "merchantVipInfoList", r -> vipList(mine(s, r), r));
        routes.map.put(P + "productExtendList", r -> {
            JsonObject o = new JsonObject();
            o.add("productList", s.posHub.get("maintainProducts"));
            return o;
        });
        routes.map.put(P + "merchantExtendList", r -> Routes.page(maintainList(s, r), r));
        routes.map.put(P + "convertBuddy", r -> convert(mine(s, r)));
        routes.map.put("rest/common/merRateList", r -> mine(s, r).get("rates"));
        routes.map.put(P + "maintainApply", r -> reduce(mine(s, r), r));
        routes.map.put(P + "upgSvip", r -> upSvip(mine(s, r)));
    }

    // ---- records

    private static List<JsonObject> of(Store s, Set<String> owners) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.merchants) if (owners.contains(Routes.str(m, "buddyNo"))) out.add(m);
        return out;
    }

    /** The caller's merchant named by merNo, else by its terminal's snNo (and productType when given). */
    private static JsonObject mine(Store s, Routes.Req r) {
        boolean bySn = r.str("merNo").isEmpty();
        String key = bySn ? "kqSnNo" : "merNo", want = r.str(bySn ? "snNo" : "merNo");
        for (JsonObject m : s.merchants) {
            if (!want.isEmpty() && want.equals(Routes.str(m, key)) && r.me.buddyNo.equals(Routes.str(m, "buddyNo"))
                    && (r.num("productType", 0) == 0 || r.num("productType", 0) == m.get("productType").getAsInt())) return m;
        }
        throw new Routes.Fail(100801, "商户不存在");
    }

    /** Owners of the counted merchants: the caller; for team paths the caller and the team, or only queryBuddyNo. */
    private static Set<String> owners(Store s, Routes.Req r, boolean team) {
        Set<String> out = new HashSet<>(Set.of(r.me.buddyNo));
        if (!team) return out;
        out.addAll(RewardRoutes.below(s, r.me.buddyNo, true));
        String one = r.str("queryBuddyNo");
        if (!one.isEmpty()) return out.contains(one) ? new HashSet<>(Set.of(one)) : new HashSet<>();
        return out;
    }

    // ---- dates

    static String day(int daysAgo, String fmt) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat(fmt).format(c.getTime());
    }

    private static String month(int monthsAgo) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -monthsAgo);
        return new SimpleDateFormat("yyyyMM").format(c.getTime());
    }

    private static boolean inRange(String yyyyMMdd, String start, String end) {
        return (start.isEmpty() || yyyyMMdd.compareTo(start) >= 0) && (end.isEmpty() || yyyyMMdd.compareTo(end) <= 0);
    }

    private static long monthAmt(Store s, JsonObject m, String yyyyMM) {
        long sum = 0;
        for (JsonArray t : s.tradesOf(Routes.str(m, "merNo"))) if (day(t.get(1).getAsInt(), "yyyyMM").equals(yyyyMM)) sum += Store.amount(t);
        return sum;
    }

    private static String activeDay(JsonObject m) {
        return m.has("activeDaysAgo") ? day(m.get("activeDaysAgo").getAsInt(), "yyyyMMdd") : null;
    }

    // ---- performance

    private static JsonObject totals(Store s, Set<String> owners, Set<String> partners, String yyyyMM) {
        long all = 0, qr = 0;
        int act = 0, actNew = 0, devNum = 0;
        for (JsonObject m : of(s, owners)) {
            for (JsonArray t : s.tradesOf(Routes.str(m, "merNo"))) {
                if (!day(t.get(1).getAsInt(), "yyyyMM").equals(yyyyMM)) continue;
                all += Store.amount(t);
                qr += Store.qrAmount(t);
            }
            String d = activeDay(m);
            if (d != null) { act++; if (d.startsWith(yyyyMM)) actNew++; }
        }
        for (JsonObject p : RewardRoutes.allPartners(s))
            if (partners.contains(Routes.str(p, "buddyNo")) && Routes.str(p, "createDate").replace("-", "").startsWith(yyyyMM)) devNum++;
        JsonObject o = new JsonObject();
        o.addProperty("tradeTotalAmt", all);
        o.addProperty("totalQrAmt", qr);
        o.addProperty("totalNonQrAmt", all - qr);
        o.addProperty("totalBuddyNum", partners.size());
        o.addProperty("buddyDevNum", devNum);
        o.addProperty("totalMerActNum", act);
        o.addProperty("merActDevNum", actNew);
        return o;
    }

    /** Body: tradeMonth (yyyyMM). */
    private static Object monthPerformance(Store s, Routes.Req r) {
        String ym = r.str("tradeMonth");
        if (!ym.matches("\\d{6}")) throw new Routes.Fail(100802, "月份格式错误");
        JsonObject o = new JsonObject();
        o.add("directMerTradeBean", totals(s, Set.of(r.me.buddyNo), RewardRoutes.below(s, r.me.buddyNo, false), ym));
        o.add("teamMerTradeBean", teamTotals(s, r.me.buddyNo, ym));
        return o;
    }

    /** The team figures of yyyyMM (buddyNo's and all below's merchants, the partners below), also the home tab's. */
    static JsonObject teamTotals(Store s, String buddyNo, String yyyyMM) {
        Set<String> team = RewardRoutes.below(s, buddyNo, true);
        Set<String> owners = new HashSet<>(team);
        owners.add(buddyNo);
        return totals(s, owners, team, yyyyMM);
    }

    /** Key of a row: the day (queryType 1, within startDate..endDate) or the month (2, the last six months). */
    private static String key(int daysAgo, Routes.Req r) {
        String d = day(daysAgo, "yyyyMMdd");
        if (r.num("queryType", 1) == 2) {
            String ym = d.substring(0, 6);
            return ym.compareTo(month(5)) >= 0 ? ym : null;
        }
        return inRange(d, r.str("startDate"), r.str("endDate")) ? d : null;
    }

    private static JsonObject row(TreeMap<String, JsonObject> rows, String key, Routes.Req r) {
        return rows.computeIfAbsent(key, k -> {
            JsonObject o = new JsonObject();
            o.addProperty(r.num("queryType", 1) == 2 ? "tradeMonth" : "tradeDate", k);
            return o;
        });
    }

    private static void addTo(JsonObject row, String listKey, String amtKey, JsonObject m, long amt) {
        if (!row.has(listKey)) row.add(listKey, new JsonArray());
        for (JsonElement e : row.getAsJsonArray(listKey)) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("productType").getAsInt() == m.get("productType").getAsInt()) {
                p.addProperty(amtKey, p.get(amtKey).getAsLong() + amt);
                return;
            }
        }
        JsonObject p = new JsonObject();
        p.add("productType", m.get("productType"));
        p.add("productTypeMsg", m.get("productTypeMsg"));
        p.addProperty(amtKey, amt);
        row.getAsJsonArray(listKey).add(p);
    }

    private static List<JsonObject> sortedDesc(TreeMap<String, JsonObject> rows) {
        return new ArrayList<>(rows.descendingMap().values());
    }

    private static List<JsonObject> tradeRows(Store s, Set<String> owners, Routes.Req r) {
        TreeMap<String, JsonObject> rows = new TreeMap<>();
        for (JsonObject m : of(s, owners)) {
            for (JsonArray t : s.tradesOf(Routes.str(m, "merNo"))) {
                String k = key(t.get(1).getAsInt(), r);
                if (k == null) continue;
                JsonObject row = row(rows, k, r);
                long amt = Store.amount(t), qr = Store.qrAmount(t);
                for (String[] f : new String[][]{{"tradeTotalAmt", "" + amt}, {"totalQrAmt", "" + qr}, {"totalNonQrAmt", "" + (amt - qr)}}) {
                    row.addProperty(f[0], (row.has(f[0]) ? row.get(f[0]).getAsLong() : 0) + Long.parseLong(f[1]));
                }
                addTo(row, "productTradeList", "productTradeAmt", m, amt);
            }
        }
        return sortedDesc(rows);
    }

    private static List<JsonObject> actRows(Store s, Set<String> owners, Routes.Req r) {
        TreeMap<String, JsonObject> rows = new TreeMap<>();
        for (JsonObject m : of(s, owners)) {
            if (!m.has("activeDaysAgo")) continue;
            String k = key(m.get("activeDaysAgo").getAsInt(), r);
            if (k == null) continue;
            JsonObject row = row(rows, k, r);
            row.addProperty("merActDevNum", (row.has("merActDevNum") ? row.get("merActDevNum").getAsInt() : 0) + 1);
            addTo(row, "productMerActList", "productMerActNum", m, 1);
        }
        return sortedDesc(rows);
    }

    /** Body: queryType (1 last 7 days, 2 last 6 months), queryScope (0 the caller, otherwise the team); newest first. */
    private static Object analysis(Store s, Routes.Req r) {
        boolean byMonth = r.num("queryType", 1) == 2;
        Set<String> owners = new HashSet<>(Set.of(r.me.buddyNo));
        if (r.num("queryScope", 1) != 0) owners.addAll(RewardRoutes.below(s, r.me.buddyNo, true));
        JsonArray trade = new JsonArray(), act = new JsonArray();
        for (int i = 0; i <= (byMonth ? 5 : 6); i++) {
            String k = byMonth ? month(i) : day(i, "yyyyMMdd");
            long amt = 0;
            int n = 0;
            for (JsonObject m : of(s, owners)) {
                for (JsonArray t : s.tradesOf(Routes.str(m, "merNo"))) if (day(t.get(1).getAsInt(), "yyyyMMdd").startsWith(k)) amt += Store.amount(t);
                String d = activeDay(m);
                if (d != null && d.startsWith(k)) n++;
            }
            trade.add(point(k, byMonth, String.format("%.2f元", amt / 100.0)));
            act.add(point(k, byMonth, n + "户"));
        }
        JsonArray charts = new JsonArray();
        charts.add(chart("交易额", trade));
        charts.add(chart("激活商户", act));
        JsonObject o = new JsonObject();
        o.add("chartList", charts);
        return o;
    }

    private static JsonObject point(String k, boolean byMonth, String msg) {
        JsonObject p = new JsonObject();
        p.addProperty(byMonth ? "tradeMonth" : "tradeDate", k);
        p.addProperty("statNumMsg", msg);
        return p;
    }

    private static JsonObject chart(String name, JsonArray data) {
        JsonObject c = new JsonObject();
        c.addProperty("chartName", name);
        c.add("chartDataList", data);
        return c;
    }

    // ---- merchants

    /** A merchant as MerchantListBean: the record plus this month's amount and the formatted dates. */
    private static JsonObject bean(Store s, JsonObject m) {
        JsonObject o = m.deepCopy();
        o.remove("vips");
        o.remove("rates");
        o.addProperty("monthTradeAmt", monthAmt(s, m, day(0, "yyyyMM")));
        o.addProperty("regTime", day(m.get("regDaysAgo").getAsInt(), "yyyy-MM-dd") + " 10:00:00");
        o.addProperty("activeStatus", m.has("activeDaysAgo") ? 1 : 0);
        o.addProperty("activeStatusMsg", m.has("activeDaysAgo") ? "已激活" : "未激活");
        return o;
    }

    /** Tab counts of productType; totalMerCount and todayActiveMerCount (the header) over all the caller's products.
     *  Body: productType, activeStatus, minTradeAmt / maxTradeAmt (fen), activeDate (year), searchMsg, orderBy (1 trade, 3 register time). */
    private static Object merchantList(Store s, Routes.Req r) {
        int pt = r.num("productType", 0), status = r.num("activeStatus", -1);
        long min = r.num("minTradeAmt", -1), max = r.num("maxTradeAmt", -1);
        String year = r.str("activeDate"), search = r.str("searchMsg");
        List<JsonObject> mine = of(s, Set.of(r.me.buddyNo)), rows = new ArrayList<>();
        int active = 0, today = 0, shown = 0;
        for (JsonObject m : mine) {
            if (day(0, "yyyyMMdd").equals(activeDay(m))) today++;
            if (m.get("productType").getAsInt() != pt) continue;
            JsonObject b = bean(s, m);
            if (b.get("activeStatus").getAsInt() == 1) active++;
            shown++;
            long amt = b.get("monthTradeAmt").getAsLong();
            String act = activeDay(m);
            if (status != -1 && b.get("activeStatus").getAsInt() != status) continue;
            if ((min >= 0 && amt < min) || (max >= 0 && amt > max)) continue;
            if (!year.isEmpty() && (act == null || !act.startsWith(year))) continue;
            if (!search.isEmpty() && !(Routes.str(m, "merName") + Routes.str(m, "merRealName") + Routes.str(m, "merNo")).contains(search)) continue;
            rows.add(b);
        }
        sort(rows, r.num("orderBy", 1));
        JsonObject o = Routes.page(rows, r);
        o.addProperty("activeMerCount", active);
        o.addProperty("unActiveMerCount", shown - active);
        o.addProperty("totalMerCount", mine.size());
        o.addProperty("todayActiveMerCount", today);
        return o;
    }

    private static void sort(List<JsonObject> rows, int orderBy) {
        if (orderBy == 3) rows.sort(Comparator.comparing((JsonObject b) -> b.get("regTime").getAsString()).reversed());
        else rows.sort(Comparator.comparingLong((JsonObject b) -> b.get("monthTradeAmt").getAsLong()).reversed());
    }

    private static Object detail(Store s, JsonObject m) {
        JsonObject o = bean(s, m);
        o.add("snNo", m.get("kqSnNo"));
        o.addProperty("activeTime", m.has("activeDaysAgo") ? day(m.get("activeDaysAgo").getAsInt(), "yyyy-MM-dd") : "");
        return o;
    }

    /** Body: startDate, endDate (yyyyMMdd); tradeTotalAmt is this month's amount, queryTradeAmt the range's. */
    private static Object merchantTrades(Store s, JsonObject m, Routes.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        long sum = 0;
        for (JsonArray t : s.tradesOf(Routes.str(m, "merNo"))) {
            String d = day(t.get(1).getAsInt(), "yyyyMMdd");
            if (!inRange(d, r.str("startDate"), r.str("endDate"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("tradeAmount", Store.amount(t));
            o.addProperty("tradeDate", day(t.get(1).getAsInt(), "yyyy-MM-dd"));
            rows.add(o);
            sum += Store.amount(t);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> o.get("tradeDate").getAsString()).reversed());
        JsonObject o = Routes.page(rows, r);
        o.addProperty("queryTradeAmt", sum);
        o.addProperty("tradeTotalAmt", monthAmt(s, m, day(0, "yyyyMM")));
        return o;
    }

    private static Object vipList(JsonObject m, Routes.Req r) {
        List<JsonObject> datas = new ArrayList<>();
        for (JsonElement e : m.getAsJsonArray("vips")) {
            JsonObject v = e.getAsJsonObject(), o = new JsonObject();
            int ago = v.get("daysAgo").getAsInt();
            o.add("merNo", m.get("merNo"));
            o.add("merName", m.get("merName"));
            o.add("vipName", v.get("vipName"));
            o.addProperty("tradeDate", day(ago, "yyyyMMdd"));
            o.addProperty("effectStartDate", day(ago, "yyyyMMdd"));
            o.addProperty("effectEndDate", day(ago - v.get("days").getAsInt(), "yyyyMMdd"));
            o.addProperty("vipDeductType", "1");
            datas.add(o);
        }
        return Routes.page(datas, r);
    }

    // ---- maintenance

    /** 0 no SVIP, 1 an SVIP in effect, 2 expired. */
    private static int vipStatus(JsonObject m) {
        int st = 0;
        for (JsonElement e : m.getAsJsonArray("vips")) {
            JsonObject v = e.getAsJsonObject();
            st = v.get("daysAgo").getAsInt() - v.get("days").getAsInt() <= 0 ? 1 : Math.max(st, 2);
            if (st == 1) break;
        }
        return st;
    }

    private static boolean match(String codes, int value) {
        if (codes.isEmpty()) return true;
        for (String c : codes.split(",")) if (c.trim().equals(String.valueOf(value))) return true;
        return false;
    }

    /** Body: productType; filters convertBuddy, dorpStatus (0 not reduced / 1 reduced), svipStatus (0 / 2 upgraded), merSvipStatus, orderBy. */
    private static List<JsonObject> maintainList(Store s, Routes.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : of(s, Set.of(r.me.buddyNo))) {
            if (m.get("productType").getAsInt() != r.num("productType", 0)) continue;
            if (!match(r.str("convertBuddy"), m.get("convertBuddy").getAsInt())) continue;
            if (!match(r.str("dorpStatus"), m.get("helpFlag").getAsInt() == 2 ? 1 : 0)) continue;
            if (!match(r.str("svipStatus"), m.get("svipFlag").getAsInt() == 3 ? 2 : 0)) continue;
            if (!match(r.str("merSvipStatus"), vipStatus(m))) continue;
            rows.add(bean(s, m));
        }
        sort(rows, r.str("orderBy").isEmpty() ? 1 : Integer.parseInt(r.str("orderBy").split(",")[0]));
        return rows;
    }

    private static Object convert(JsonObject m) {
        if (m.get("convertBuddy").getAsInt() != 0) throw new Routes.Fail(100803, "该商户不可转换");
        m.addProperty("convertBuddy", 1);
        m.addProperty("convertBuddyMsg", "转换中");
        return null;
    }

    /** Body: toReviseNo / toPayCardId (the chosen rate ids), reviseFlag (0 = nothing to change). */
    private static Object reduce(JsonObject m, Routes.Req r) {
        if (m.get("helpFlag").getAsInt() != 1) throw new Routes.Fail(100804, "该商户不可降扣");
        if (r.num("reviseFlag", 0) == 0) throw new Routes.Fail(100805, "请选择要调整的费率");
        String[][] picks = {{"rateList", r.str("toReviseNo")}, {"cardRateList", r.str("toPayCardId")}};
        for (String[] p : picks) {
            if (p[1].isEmpty()) continue;
            for (JsonElement e : m.getAsJsonObject("rates").getAsJsonArray(p[0])) {
                JsonObject rate = e.getAsJsonObject();
                rate.addProperty("rateFlag", rate.get("rateId").getAsString().equals(p[1]) ? 1 : 0);
            }
        }
        m.addProperty("helpFlag", 2);
        m.addProperty("helpFlagMsg", "已降扣");
        return null;
    }

    private static Object upSvip(JsonObject m) {
        if (m.get("svipFlag").getAsInt() != 1) throw new Routes.Fail(100806, "该商户不可升级SVIP");
        m.addProperty("svipFlag", 3);
        m.addProperty("svipFlagMsg", "已升级");
        return null;
    }

}
