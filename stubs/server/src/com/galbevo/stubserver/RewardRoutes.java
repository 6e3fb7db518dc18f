// Stand-in for the app's backend, which can't be had here: the POS earnings paths (rest/profit/...: trade profit,
// activation / open / reach rewards, month red, subsidy, flow card, earnings report) answered from data.json
// "posEarnings" (per buddyNo, rows with daysAgo / monthsAgo relative to today, amounts in cents), and the partner
// paths (rest/buddy/buddylist, teamPartner*, businessanalysisnew) answered from the partners, data.json "posTeam"
// and the one set of merchants and trades (Store.merchants, Store.trades). The partner walk and the earnings sums
// here are the ones the other routes use.
package com.galbevo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * Answers each registered path with a handler that reads the caller's rows from the shared Store
 * and builds Gson objects from them. Each row is a positional JSON array whose daysAgo or
 * monthsAgo cell is turned into a date against the current clock, so the same data always lands on
 * recent dates. grouped keys rows by yyyyMMdd or yyyyMM in a reverse-ordered TreeMap, so lists
 * come out newest first. The earnings kinds are flattened through KINDS by earningsOf, and
 * summary, profitRatio and profitTrend total that one list. The team routes use below, which
 * repeats passes over allPartners until a pass adds no one, then bucket the team merchants' trades
 * and creation dates into 7 days or 6 months, oldest first.
 */
final class RewardRoutes {
    private RewardRoutes() {}

    static void register(Routes routes, Store s) {
        Map<String, Routes.Handler> m = routes.map;
        String p = "rest/profit/";
        m.put(p + "employee/tradeprofit", r -> Routes.page(tradeProfit(rows(s, r, "trade")), r));
        m.put(p + "employee/activaterewards", r -> Routes.page(actRewards(rows(s, r, "activate"), r.num("queryType", 1)), r));
        m.put(p + "employee/rewardsdetail", r -> Routes.page(actDetail(rows(s, r, "activate"), r.str("activateDate")), r));
        m.put(p + "trade/tradestandardreward", r -> Routes.page(standard(rows(s, r, "reach"), 4, r.num("queryType", 1)), r));
        m.put(p + "trade/standarddetailreward", r -> Routes.page(reachDetail(rows(s, r, "reach"), r), r));
        m.put(p + "trade/recommendreward", r -> Routes.page(standard(rows(s, r, "open"), 4, r.num("queryType", 1)), r));
        m.put(p + "trade/recommenddetailreward", r -> Routes.page(openDetail(rows(s, r, "open"), r), r));
        m.put(p + "trade/activityreward", r -> monthRed(s, r));
        m.put(p + "trade/activityswitch", r -> {
            JsonObject o = new JsonObject();
            o.add("actCode", earnings(s, r).get("actCode"));
            o.add("actSwitch", earnings(s, r).get("actSwitch"));
            return o;
        });
        m.put(p + "trade/profitSubsidy", r -> Routes.page(subsidy(rows(s, r, "subsidy")), r));
        m.put(p + "trade/fluxProfitList", r -> Routes.page(fluxList(rows(s, r, "flux")), r));
        m.put(p + "trade/fluxProfitDetailList", r -> Routes.page(fluxDetail(rows(s, r, "flux"), r.str("tradeMonth")), r));
        m.put(p + "profitratio", r -> profitRatio(s, r));
        m.put(p + "profittrend", r -> profitTrend(s, r));

        m.put("rest/buddy/buddylist", r -> partnerList(s, r));
        m.put("rest/buddy/teamPartnerTradeTrend", r -> wrap("profitList", tradeTrend(s, r)));
        m.put("rest/buddy/teamPartnerTradeRatio", r -> tradeRatio(s, r));
        m.put("rest/buddy/teamPartnerActivateTrend", r -> wrap("activateList", activateTrend(s, r)));
        m.put("rest/buddy/teamPartnerActivateRatio", r -> activateRatio(s, r));
        m.put("rest/buddy/teamPartnerAddTrend", r -> wrap("chartDataList", addTrend(s, r)));
        m.put("rest/buddy/businessanalysisnew", r -> analysis(s, r));
    }

    // ---- dates ----

    static Date daysAgo(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -n);
        return c.getTime();
    }

    static Date monthsAgo(int n) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -n);
        return c.getTime();
    }

    static String fmt(Date d, String pattern) { return new SimpleDateFormat(pattern).format(d); }

    /** Whole months between the month of d and this month (0 = this month). */
    static int monthsBack(Date d) {
        Calendar now = Calendar.getInstance(), c = Calendar.getInstance();
        c.setTime(d);
        return (now.get(Calendar.YEAR) - c.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - c.get(Calendar.MONTH);
    }

    // ---- earnings ----

    private static final String[] PRODUCT_NAMES = {"1", "传统POS", "10", "MPOS", "20", "大POS", "201", "电签POS", "25", "超级MPOS"};

    static String productName(Store s, int type) {
        JsonObject prod = s.products.getAsJsonObject(String.valueOf(type));
        if (prod != null) return prod.get("productTypeMsg").getAsString();
        for (int i = 0; i < PRODUCT_NAMES.length; i += 2) if (PRODUCT_NAMES[i].equals(String.valueOf(type))) return PRODUCT_NAMES[i + 1];
        return "其他";
    }

    private static JsonObject earnings(Store s, Routes.Req r) {
        JsonObject all = s.posEarnings.getAsJsonObject(r.me.buddyNo);
        JsonObject o = all == null ? new JsonObject() : all.deepCopy();
        o.add("actCode", s.posEarnings.get("actCode"));
        o.add("actSwitch", s.posEarnings.get("actSwitch"));
        return o;
    }

    /** The caller's rows of one kind for the product type asked (refused without a known product type). */
    private static List<JsonArray> rows(Store s, Routes.Req r, String kind) {
        int type = r.num("productType", -1);
        if (type <= 0) throw new Routes.Fail(300001, "请选择产品类型");
        return rowsOf(earnings(s, r), kind, type);
    }

    private static List<JsonArray> rowsOf(JsonObject e, String kind, int type) {
        List<JsonArray> out = new ArrayList<>();
        JsonArray a = e.getAsJsonArray(kind);
        if (a != null) for (JsonElement x : a) if (type == 0 || x.getAsJsonArray().get(0).getAsInt() == type) out.add(x.getAsJsonArray());
        return out;
    }

    private static String day(JsonArray row) { return fmt(daysAgo(row.get(1).getAsInt()), "yyyyMMdd"); }

    private static long n(JsonArray row, int i) { return row.get(i).getAsLong(); }

    /** Groups rows by a key (newest first) and builds one answer object per group. */
    private static List<JsonObject> grouped(List<JsonArray> rows, Function<JsonArray, String> key, Function<List<JsonArray>, JsonObject> build) {
        TreeMap<String, List<JsonArray>> g = new TreeMap<>(Comparator.reverseOrder());
        for (JsonArray row : rows) g.computeIfAbsent(key.apply(row), k -> new ArrayList<>()).add(row);
        List<JsonObject> out = new ArrayList<>();
        for (List<JsonArray> v : g.values()) out.add(build.apply(v));
        return out;
    }

    /** trade: [productType, daysAgo, self, first, second] -> one row per month. */
    private static List<JsonObject> tradeProfit(List<JsonArray> rows) {
        return grouped(rows, row -> day(row).substring(0, 6), v -> {
            JsonObject o = new JsonObject();
            String last = "";
            long self = 0, first = 0, second = 0;
            for (JsonArray row : v) {
                if (day(row).compareTo(last) > 0) last = day(row);
                self += n(row, 2); first += n(row, 3); second += n(row, 4);
            }
            o.addProperty("tradeMonth", last.substring(0, 6));
            o.addProperty("tradeDate", last);
            o.addProperty("selfProfitAmount", self);
            o.addProperty("firstProfitAmount", first);
            o.addProperty("secondProfitAmount", second);
            return o;
        });
    }

    /** activate: [productType, daysAgo, merName, self, first, second]; queryType 1 by day, 2 by month. */
    private static List<JsonObject> actRewards(List<JsonArray> rows, int queryType) {
        return grouped(rows, row -> queryType == 1 ? day(row) : day(row).substring(0, 6), v -> {
            JsonObject o = new JsonObject();
            long self = 0, first = 0, second = 0;
            for (JsonArray row : v) { self += n(row, 3); first += n(row, 4); second += n(row, 5); }
            String d = day(v.get(0));
            if (queryType == 1) o.addProperty("standardDate", d);
            o.addProperty("standardMonth", d.substring(0, 6));
            o.addProperty("selfActivateAmount", self);
            o.addProperty("firstActivateAmount", first);
            o.addProperty("secondActivateAmount", second);
            return o;
        });
    }

    private static List<JsonObject> actDetail(List<JsonArray> rows, String date) {
        if (!date.matches("\\d{8}")) throw new Routes.Fail(300002, "日期格式错误");
        List<JsonObject> out = new ArrayList<>();
        for (JsonArray row : rows) {
            if (!day(row).equals(date)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("activateDate", date);
            o.addProperty("merName", row.get(2).getAsString());
            o.addProperty("rewardAmount", n(row, 3));
            out.add(o);
        }
        return out;
    }

    /** reach / open rows grouped by day (queryType 1) or month: standardDate / tradeMonth, standardTotalReward. */
    private static List<JsonObject> standard(List<JsonArray> rows, int amountAt, int queryType) {
        return grouped(rows, row -> queryType == 1 ? day(row) : day(row).substring(0, 6), v -> {
            JsonObject o = new JsonObject();
            long sum = 0;
            for (JsonArray row : v) sum += n(row, amountAt);
            String d = day(v.get(0));
            if (queryType == 1) o.addProperty("standardDate", d);
            o.addProperty("tradeMonth", d.substring(0, 6));
            o.addProperty("standardTotalReward", sum);
            return o;
        });
    }

    private static List<JsonArray> inRange(List<JsonArray> rows, Routes.Req r) {
        String from = r.str("startDate"), to = r.str("endDate");
        if (!from.matches("\\d{8}") || !to.matches("\\d{8}")) throw new Routes.Fail(300002, "日期格式错误");
        List<JsonArray> out = new ArrayList<>();
        for (JsonArray row : rows) if (day(row).compareTo(from) >= 0 && day(row).compareTo(to) <= 0) out.add(row);
        return out;
    }

    /** reach: [productType, daysAgo, merchantNo, merchantName, amount, ruleName, rebateTypeMsg]. */
    private static List<JsonObject> reachDetail(List<JsonArray> rows, Routes.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonArray row : inRange(rows, r)) {
            JsonObject o = new JsonObject();
            o.addProperty("merchantNo", row.get(2).getAsString());
            o.addProperty("merchantName", row.get(3).getAsString());
            o.addProperty("standardReward", n(row, 4));
            o.addProperty("rebateRuleName", row.get(5).getAsString());
            o.addProperty("rebateTypeMsg", row.get(6).getAsString());
            o.addProperty("standardDate", day(row));
            o.addProperty("tradeMonth", day(row).substring(0, 6));
            out.add(o);
        }
        return out;
    }

    /** open: [productType, daysAgo, snNo, buddyName, amount, rewardType, rewardTypeMsg, merchantName]. */
    private static List<JsonObject> openDetail(List<JsonArray> rows, Routes.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonArray row : inRange(rows, r)) {
            JsonObject o = new JsonObject();
            o.addProperty("snNo", row.get(2).getAsString());
            o.addProperty("buddyName", row.get(3).getAsString());
            o.addProperty("standardReward", n(row, 4));
            o.addProperty("rewardType", row.get(5).getAsInt());
            o.addProperty("rewardTypeMsg", row.get(6).getAsString());
            o.addProperty("merchantName", row.get(7).getAsString());
            o.addProperty("standardDate", day(row));
            out.add(o);
        }
        return out;
    }

    /** monthRed: [productType, monthsAgo, amount]; only for the running activity's actCode. */
    private static Object monthRed(Store s, Routes.Req r) {
        List<JsonArray> rows = rows(s, r, "monthRed");
        if (!r.str("actCode").equals(Routes.str(s.posEarnings, "actCode"))) throw new Routes.Fail(300003, "活动不存在");
        JsonArray list = new JsonArray();
        for (JsonArray row : rows) {
            JsonObject o = new JsonObject();
            Date month = monthsAgo(row.get(1).getAsInt());
            Calendar booked = Calendar.getInstance();
            booked.setTime(month);
            booked.add(Calendar.MONTH, 1);
            booked.set(Calendar.DAY_OF_MONTH, 5);
            o.addProperty("tradeMonth", fmt(month, "yyyyMM"));
            o.addProperty("createDate", fmt(booked.getTime(), "yyyy-MM-dd") + " 10:00:00");
            o.addProperty("actRewardAmt", n(row, 2));
            list.add(o);
        }
        return wrap("rewardList", list);
    }

    /** subsidy: [productType, monthsAgo, direct, notDirect]. */
    private static List<JsonObject> subsidy(List<JsonArray> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonArray row : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("tradeMonth", fmt(monthsAgo(row.get(1).getAsInt()), "yyyyMM"));
            o.addProperty("directProfitAmt", n(row, 2));
            o.addProperty("notDirectProfitAmt", n(row, 3));
            o.addProperty("profitSubsidyAmt", n(row, 2) + n(row, 3));
            out.add(o);
        }
        return out;
    }

    /** flux: [productType, daysAgo, merNo, merName, merMobile, amount]. */
    private static List<JsonObject> fluxList(List<JsonArray> rows) {
        return grouped(rows, row -> day(row).substring(0, 6), v -> {
            JsonObject o = new JsonObject();
            long sum = 0;
            for (JsonArray row : v) sum += n(row, 5);
            o.addProperty("tradeMonth", day(v.get(0)).substring(0, 6));
            o.addProperty("fluxProfitReward", sum);
            return o;
        });
    }

    private static List<JsonObject> fluxDetail(List<JsonArray> rows, String month) {
        if (!month.matches("\\d{6}")) throw new Routes.Fail(300002, "日期格式错误");
        List<JsonObject> out = new ArrayList<>();
        for (JsonArray row : rows) {
            if (!day(row).startsWith(month)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("merNo", row.get(2).getAsString());
            o.addProperty("merName", row.get(3).getAsString());
            o.addProperty("merMobile", row.get(4).getAsString());
            o.addProperty("tradeDate", day(row));
            o.addProperty("tradeTime", "120000");
            o.addProperty("fluxProfitAmt", n(row, 5));
            out.add(o);
        }
        return out;
    }

    /** Each kind of earning: rows key, the amount's index, d (daysAgo) or m (monthsAgo), its name, its ProfitSummaryBean field. */
    private static final String[][] KINDS = {{"trade", "2", "d", "交易分润", "tradeProfit"}, {"activate", "3", "d", "激活奖励", "activeReward"},
            {"reach", "4", "d", "达标奖励", "standardReward"}, {"open", "4", "d", "开机奖励", "recommendReward"},
            {"flux", "5", "d", "流量卡分润", "fluxProfitReward"}, {"monthRed", "2", "m", "月度红包", "monthTradeReward"},
            {"subsidy", "2", "m", "分润补贴", "profitSubsidyReward"}, {"subsidy", "3", "m", "分润补贴", "profitSubsidyReward"}};

    /** Every earning of buddyNo as its list shows it: {productType, monthsBack, yyyyMMdd, amount, kind name, summary field}. */
    static List<String[]> earningsOf(Store s, String buddyNo) {
        JsonObject e = s.posEarnings.getAsJsonObject(buddyNo);
        List<String[]> out = new ArrayList<>();
        if (e == null) return out;
        for (String[] k : KINDS)
            for (JsonArray row : rowsOf(e, k[0], 0)) {
                Date d = k[2].equals("d") ? daysAgo(row.get(1).getAsInt()) : monthsAgo(row.get(1).getAsInt());
                out.add(new String[]{row.get(0).getAsString(), String.valueOf(monthsBack(d)), fmt(d, "yyyyMMdd"),
                        String.valueOf(n(row, Integer.parseInt(k[1]))), k[3], k[4]});
            }
        return out;
    }

    /** ProfitSummaryBean of one product: buddyNo's earnings of each kind, summed from the rows its lists show. */
    static JsonObject summary(Store s, String buddyNo, int type) {
        JsonObject o = new JsonObject();
        for (String[] k : KINDS) o.addProperty(k[4], 0L);
        for (String[] x : earningsOf(s, buddyNo))
            if (Integer.parseInt(x[0]) == type) o.addProperty(x[5], o.get(x[5]).getAsLong() + Long.parseLong(x[3]));
        return o;
    }

    /** queryType 0: this and the 5 months before, else 12 months. */
    private static int months(Routes.Req r) { return r.num("queryType", 0) == 0 ? 6 : 12; }

    private static Object profitRatio(Store s, Routes.Req r) {
        int months = months(r);
        TreeMap<Long, Long> sums = new TreeMap<>();
        for (String[] x : earningsOf(s, r.me.buddyNo))
            if (Integer.parseInt(x[1]) < months) sums.merge(Long.parseLong(x[0]), Long.parseLong(x[3]), Long::sum);
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Long> en : sums.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("productType", en.getKey());
            o.addProperty("productName", productName(s, en.getKey().intValue()));
            o.addProperty("profitAmount", en.getValue());
            list.add(o);
        }
        return wrap("profitList", list);
    }

    private static Object profitTrend(Store s, Routes.Req r) {
        int months = months(r), type = r.num("productType", 0);
        long[] sums = new long[months];
        for (String[] x : earningsOf(s, r.me.buddyNo)) {
            int back = Integer.parseInt(x[1]);
            if (back < months && (type == 0 || Integer.parseInt(x[0]) == type)) sums[back] += Long.parseLong(x[3]);
        }
        JsonArray list = new JsonArray();
        for (int i = months - 1; i >= 0; i--) {
            JsonObject o = new JsonObject();
            o.addProperty("tradeMonth", fmt(monthsAgo(i), "MM月"));
            o.addProperty("rewardAmount", sums[i]);
            list.add(o);
        }
        return wrap("profitList", list);
    }

    static JsonObject wrap(String key, Object list) {
        JsonObject o = new JsonObject();
        o.add(key, list instanceof JsonArray ? (JsonArray) list : toArray((List<JsonObject>) list));
        return o;
    }

    private static JsonArray toArray(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    // ---- partners ----

    /** Partner records as the app reads them (PartnerInfoBean), with parentBuddyNo kept for the team walk. */
    static List<JsonObject> allPartners(Store s) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Partner p : s.partners()) {
            JsonObject o = new JsonObject();
            o.addProperty("buddyNo", p.buddyNo);
            o.addProperty("buddyName", p.buddyName);
            o.addProperty("loginName", p.loginName);
            o.addProperty("idCardNo", p.idCardNo);
            o.addProperty("realFlag", p.realFlag);
            for (String k : new String[]{"parentBuddyNo", "buddyGrade", "buddyGradeMsg", "createDate", "authDate", "settleBankCardNo", "avatarImgUrl"})
                if (p.detail.has(k)) o.add(k, p.detail.get(k));
            out.add(o);
        }
        for (JsonElement e : s.posTeam) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            Date created = daysAgo(o.remove("createdDaysAgo").getAsInt());
            o.addProperty("createDate", fmt(created, "yyyy-MM-dd") + " 09:00:00");
            if (o.get("realFlag").getAsInt() == 1) o.addProperty("authDate", fmt(created, "yyyy-MM-dd") + " 10:00:00");
            out.add(o);
        }
        return out;
    }

    /** The buddy's direct partners (team false) or everyone below (team true): the one walk of all partner records. */
    static Set<String> below(Store s, String buddyNo, boolean team) {
        Set<String> out = new HashSet<>();
        List<JsonObject> all = allPartners(s);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject p : all) {
                String up = Routes.str(p, "parentBuddyNo");
                if ((up.equals(buddyNo) || (team && out.contains(up))) && out.add(Routes.str(p, "buddyNo"))) grew = true;
            }
        }
        return out;
    }

    /** The buddy and everyone below. */
    static Set<String> teamOf(Store s, String buddyNo) {
        Set<String> team = below(s, buddyNo, true);
        team.add(buddyNo);
        return team;
    }

    /** Merchant numbers of the owners' merchants (of one product type, 0 = all). */
    static Set<String> merNos(Store s, Set<String> owners, int type) {
        Set<String> out = new HashSet<>();
        for (JsonObject m : s.merchants)
            if (owners.contains(Routes.str(m, "buddyNo")) && (type == 0 || m.get("productType").getAsInt() == type)) out.add(Routes.str(m, "merNo"));
        return out;
    }

    private static Date created(JsonObject p) {
        try { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Routes.str(p, "createDate")); }
        catch (ParseException e) { return new Date(0); }
    }

    private static Object partnerList(Store s, Routes.Req r) {
        List<JsonObject> mine = new ArrayList<>();
        String ym = fmt(new Date(), "yyyyMM");
        for (JsonObject p : allPartners(s)) {
            if (!r.me.buddyNo.equals(Routes.str(p, "parentBuddyNo"))) continue;
            Set<String> mers = merNos(s, teamOf(s, Routes.str(p, "buddyNo")), 0);
            long month = 0;
            for (JsonArray t : s.trades)
                if (mers.contains(t.get(0).getAsString()) && fmt(daysAgo(t.get(1).getAsInt()), "yyyyMM").equals(ym)) month += Store.amount(t);
            p.addProperty("teamMonthTradeAmt", month);
            mine.add(p);
        }
        int thisMonth = 0, auth = 0;
        for (JsonObject p : mine) {
            if (monthsBack(created(p)) == 0) thisMonth++;
            if (p.get("realFlag").getAsInt() == 1) auth++;
        }
        Set<Integer> grades = new HashSet<>();
        for (String g : r.str("buddyGrade").split(",")) if (g.matches("\\d+")) grades.add(Integer.parseInt(g));
        String name = r.str("buddyName");
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject p : mine) {
            if (!grades.isEmpty() && !grades.contains(p.has("buddyGrade") ? p.get("buddyGrade").getAsInt() : 0)) continue;
            if (r.body.has("realFlag") && p.get("realFlag").getAsInt() != r.num("realFlag", -1)) continue;
            if (!name.isEmpty() && !Routes.str(p, "buddyName").contains(name)) continue;
            shown.add(p);
        }
        if (r.num("orderBy", 2) == 1) shown.sort(Comparator.comparing(RewardRoutes::created).reversed());
        else shown.sort(Comparator.comparingLong((JsonObject p) -> p.has("teamMonthTradeAmt") ? p.get("teamMonthTradeAmt").getAsLong() : 0).reversed());
        JsonObject o = Routes.page(shown, r);
        o.addProperty("totalBuddyNum", mine.size());
        o.addProperty("monthDevNum", thisMonth);
        o.addProperty("buddyAuthNum", auth);
        o.addProperty("buddyUnAuthNum", mine.size() - auth);
        return o;
    }

    /** The buddy asked (empty = the caller); refused when outside the caller's team. */
    private static String buddy(Store s, Routes.Req r) {
        String b = r.str("buddyNo");
        if (b.isEmpty()) return r.me.buddyNo;
        if (!teamOf(s, r.me.buddyNo).contains(b)) throw new Routes.Fail(992006, "伙伴不存在");
        return b;
    }

    /** Buckets: queryType 1 = the last 7 days (oldest first), otherwise the last 6 months; -1 = outside. */
    private static int bucket(Routes.Req r, Date d) {
        if (r.num("queryType", 1) == 1) {
            for (int i = 0; i < 7; i++) if (fmt(daysAgo(6 - i), "yyyyMMdd").equals(fmt(d, "yyyyMMdd"))) return i;
            return -1;
        }
        int back = monthsBack(d);
        return back >= 0 && back < 6 ? 5 - back : -1;
    }

    private static int buckets(Routes.Req r) { return r.num("queryType", 1) == 1 ? 7 : 6; }

    private static JsonObject label(Routes.Req r, int i, JsonObject o, String monthKey) {
        Date d = r.num("queryType", 1) == 1 ? daysAgo(6 - i) : monthsAgo(5 - i);
        o.addProperty("tradeDate", fmt(d, "yyyyMMdd"));
        o.addProperty(monthKey, fmt(d, "MM月"));
        return o;
    }

    /** Sums over the team's merchants: per bucket trade amounts (cents) when trades, else activation counts. */
    private static long[][] merchantSums(Store s, Routes.Req r, boolean trades) {
        Set<String> team = teamOf(s, buddy(s, r));
        int type = r.num("productType", 0);
        long[][] out = new long[2][buckets(r)];
        Set<String> mers = merNos(s, team, type);
        for (JsonObject m : s.merchants) {
            if (!mers.contains(Routes.str(m, "merNo"))) continue;
            int b = bucket(r, daysAgo(m.get("createdDaysAgo").getAsInt()));
            if (b >= 0) out[1][b]++;
        }
        if (trades)
            for (JsonArray row : s.trades) {
                int b = bucket(r, daysAgo(row.get(1).getAsInt()));
                if (b >= 0 && mers.contains(row.get(0).getAsString())) out[0][b] += Store.amount(row);
            }
        return out;
    }

    private static JsonArray tradeTrend(Store s, Routes.Req r) {
        long[] sums = merchantSums(s, r, true)[0];
        JsonArray a = new JsonArray();
        for (int i = 0; i < sums.length; i++) {
            JsonObject o = label(r, i, new JsonObject(), "tradeMonth");
            o.addProperty("tradeAmount", sums[i]);
            a.add(o);
        }
        return a;
    }

    private static JsonArray activateTrend(Store s, Routes.Req r) {
        long[] counts = merchantSums(s, r, false)[1];
        JsonArray a = new JsonArray();
        for (int i = 0; i < counts.length; i++) {
            JsonObject o = label(r, i, new JsonObject(), "newActivateMonth");
            o.addProperty("newActivateCount", counts[i]);
            a.add(o);
        }
        return a;
    }

    /** Per product: trade amount (trades) or new merchants, over the whole window. */
    private static Map<Integer, long[]> perProduct(Store s, Routes.Req r, boolean trades) {
        TreeMap<Integer, long[]> out = new TreeMap<>();
        for (String key : s.products.keySet()) {
            if (!key.matches("\\d+")) continue;
            JsonObject one = r.body.deepCopy();
            one.addProperty("productType", Integer.parseInt(key));
            long[][] sums = merchantSums(s, new Routes.Req(r.header, one, r.me), trades);
            long total = 0;
            for (long v : sums[trades ? 0 : 1]) total += v;
            out.put(Integer.parseInt(key), new long[]{total});
        }
        return out;
    }

    private static Object tradeRatio(Store s, Routes.Req r) {
        JsonArray list = new JsonArray();
        long total = 0;
        for (Map.Entry<Integer, long[]> e : perProduct(s, r, true).entrySet()) {
            if (e.getValue()[0] == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("productType", e.getKey());
            o.addProperty("productName", productName(s, e.getKey()));
            o.addProperty("tradeAmount", e.getValue()[0]);
            total += e.getValue()[0];
            list.add(o);
        }
        JsonObject o = wrap("tradeList", list);
        o.addProperty("tradeTotalAmount", total);
        return o;
    }

    private static Object activateRatio(Store s, Routes.Req r) {
        JsonArray list = new JsonArray();
        long total = 0;
        for (Map.Entry<Integer, long[]> e : perProduct(s, r, false).entrySet()) {
            if (e.getValue()[0] == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("productType", e.getKey());
            o.addProperty("productName", productName(s, e.getKey()));
            o.addProperty("newActivateNum", e.getValue()[0]);
            total += e.getValue()[0];
            list.add(o);
        }
        JsonObject o = wrap("activateList", list);
        o.addProperty("newActivateCount", total);
        return o;
    }

    private static JsonArray addTrend(Store s, Routes.Req r) {
        String b = buddy(s, r);
        Set<String> team = teamOf(s, b);
        long[] counts = new long[buckets(r)];
        for (JsonObject p : allPartners(s)) {
            if (Routes.str(p, "buddyNo").equals(b) || !team.contains(Routes.str(p, "buddyNo"))) continue;
            int i = bucket(r, created(p));
            if (i >= 0) counts[i]++;
        }
        JsonArray a = new JsonArray();
        for (int i = 0; i < counts.length; i++) {
            JsonObject o = label(r, i, new JsonObject(), "tradeMonth");
            o.addProperty("statNum", counts[i]);
            a.add(o);
        }
        return a;
    }

    /** 经营分析: trade amount (元) and new merchants (户) per day / month, newest first. */
    private static Object analysis(Store s, Routes.Req r) {
        long[][] sums = merchantSums(s, r, true);
        JsonArray charts = new JsonArray();
        String[][] kinds = {{"交易额", "元"}, {"新增商户", "户"}};
        for (int k = 0; k < kinds.length; k++) {
            JsonArray points = new JsonArray();
            for (int i = sums[k].length - 1; i >= 0; i--) {
                JsonObject o = label(r, i, new JsonObject(), "tradeMonth");
                o.addProperty("statNumMsg", (k == 0 ? String.format("%.2f", sums[0][i] / 100.0) : String.valueOf(sums[1][i])) + kinds[k][1]);
                points.add(o);
            }
            JsonObject c = new JsonObject();
            c.addProperty("chartName", kinds[k][0]);
            c.add("chartDataList", points);
            charts.add(c);
        }
        return wrap("chartList", charts);
    }
}
