// Stand-in for the app's backend, which can't be had here: the in-memory records (partners, SMS
// codes, messages, version info, fixed answers), seeded from stubs/server/data.json.
package com.galbevo.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {
    static final long CODE_TTL_MS = 5 * 60 * 1000;

    /** A sales partner; detail holds the further BuddydetailBean fields (grade, balance, ...). */
    public static final class Partner {
        public String loginName, password, buddyNo, buddyName = "", idCardNo = "", payPwd = "";
        public int realFlag;
        public transient String token;
        public JsonObject detail = new JsonObject();
    }

    private static final class SmsCode {
        final String code;
        final long at = System.currentTimeMillis();
        SmsCode(String code) { this.code = code; }
    }

    private final Map<String, Partner> partners = new ConcurrentHashMap<>();
    private final Map<String, SmsCode> codes = new ConcurrentHashMap<>();
    private final Set<String> sysRead = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();
    /** Current version: version, updateStatus (0 none, 1 optional, 2 forced), title, updateContent, downloadUrl. */
    public final JsonObject appVersion;
    /** Fixed answers by path ("rest/..."), e.g. static resources. */
    public final Map<String, JsonElement> fixed = new ConcurrentHashMap<>();
    public final List<JsonObject> sysMessages = new ArrayList<>(), userMessages = new ArrayList<>();
    /** Balance movements per partner: accountType 0 income (one per earning of posEarnings), 1 expense; tradeAmount in cents. */
    public final List<JsonObject> accountRecords = new ArrayList<>();
    /** Home tab records (HomeRoutes): data.json "home". */
    public final JsonObject home;
    /** Uploaded pictures by file name; provinces {provinceId, provinceName, cities [names]}. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    public final List<JsonElement> provinces = new ArrayList<>();
    /** Withdraw records (newest last), the withdraw rule and grade privileges by grade: data.json cashRecords, cashRule, gradePrivileges. */
    public final List<JsonObject> cashRecords = new ArrayList<>();
    public final JsonObject my = new JsonObject();
    /** Feedback, help answers and card records (MessageRoutes): data.json "messageArea". */
    public final JsonObject messageArea;
    /** Mall records (MallRoutes): data.json "mall" (products, orders, addresses, stores, payChannels, partners). */
    public final JsonObject mall;
    /** Team camp records (TeamRoutes): data.json "team" {teams, applications, partners (loaded as partners)}. */
    public final JsonObject team;
    /** Product types (ProductRoutes): data.json "products"; their merchants and trade days are read into merchants and trades. */
    public final JsonObject products;
    /** The pos hub's maintenance tabs (PosRoutes): data.json "posHub"; its merchants and their trades are read into merchants and trades. */
    public final JsonObject posHub;
    /** POS earnings per buddyNo and extra team partners (RewardRoutes). */
    public final JsonObject posEarnings;
    public final com.google.gson.JsonArray posTeam;
    /** Every merchant, the pos hub's and the product modules', as one set (productType, regDaysAgo / createdDaysAgo,
     *  activeDaysAgo / activeStatus on each), and their trade days, one set:
     *  [merNo, daysAgo, credit, debit, debitCap, debitCapNum, qrCredit, qrDebit] (cents). */
    public final List<JsonObject> merchants = new ArrayList<>();
    public final List<JsonArray> trades = new ArrayList<>();
    /** Machines, policies, transfers, cycle machines and applications (MachineRoutes): data.json "machineArea". */
    public final JsonObject machineArea;

    Store(Path dataFile) {
        JsonObject root;
        try {
            root = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("stub server data " + dataFile.toAbsolutePath(), e);
        }
        Gson gson = new Gson();
        for (JsonElement e : root.getAsJsonArray("partners")) add(gson.fromJson(e, Partner.class));
        appVersion = root.getAsJsonObject("appVersion");
        messageArea = root.getAsJsonObject("messageArea");
        mall = root.getAsJsonObject("mall");
        for (JsonElement e : mall.getAsJsonArray("partners")) add(gson.fromJson(e, Partner.class));
        team = root.getAsJsonObject("team");
        for (JsonElement e : team.getAsJsonArray("partners")) add(gson.fromJson(e, Partner.class));
        products = root.getAsJsonObject("products");
        posHub = root.getAsJsonObject("posHub");
        // A merchant seeded on fixed dates (regOn, activeOn: yyyy-MM-dd, e.g. in the years the activation filter offers)
        // gets its regDaysAgo / activeDaysAgo counted from today.
        for (JsonElement e : posHub.getAsJsonArray("merchants")) {
            JsonObject m = e.getAsJsonObject();
            for (String k : new String[]{"reg", "active"}) {
                if (m.has(k + "On")) m.addProperty(k + "DaysAgo", ChronoUnit.DAYS.between(LocalDate.parse(m.get(k + "On").getAsString()), LocalDate.now()));
            }
        }
        posEarnings = root.getAsJsonObject("posEarnings");
        posTeam = root.getAsJsonArray("posTeam");
        for (Map.Entry<String, JsonElement> e : products.entrySet()) {
            if (!e.getValue().isJsonObject()) continue;
            JsonObject prod = e.getValue().getAsJsonObject();
            for (JsonElement x : prod.getAsJsonArray("merchants")) {
                JsonObject m = x.getAsJsonObject();
                m.add("productType", prod.get("productType"));
                m.add("productTypeMsg", prod.get("productTypeMsg"));
                m.add("regDaysAgo", m.get("createdDaysAgo"));
                if (m.get("activeStatus").getAsInt() == 1) m.add("activeDaysAgo", m.get("createdDaysAgo"));
                for (String k : new String[]{"helpFlag", "svipFlag", "convertBuddy"}) m.addProperty(k, 0);
                m.add("vips", new JsonArray());
                merchants.add(m);
            }
            for (JsonElement t : prod.getAsJsonArray("trades")) trades.add(t.getAsJsonArray());
        }
        for (JsonElement x : posHub.getAsJsonArray("merchants")) {
            JsonObject m = x.getAsJsonObject();
            m.add("createdDaysAgo", m.get("regDaysAgo"));
            m.addProperty("activeStatus", m.has("activeDaysAgo") ? 1 : 0);
            for (JsonElement t : m.remove("trades").getAsJsonArray()) {
                JsonArray a = t.getAsJsonArray(), row = new JsonArray();
                long fen = a.get(1).getAsLong(), qr = a.get(2).getAsInt() == 1 ? fen : 0;
                row.add(m.get("merNo"));
                row.add(a.get(0));
                for (long v : new long[]{fen - qr, 0, 0, 0, qr, 0}) row.add(v);
                trades.add(row);
            }
            merchants.add(m);
        }
        machineArea = root.getAsJsonObject("machineArea");
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("static").entrySet()) fixed.put(e.getKey(), e.getValue());
        for (JsonElement e : root.getAsJsonArray("sysMessages")) sysMessages.add(e.getAsJsonObject());
        for (JsonElement e : root.getAsJsonArray("userMessages")) userMessages.add(e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : posEarnings.entrySet()) {
            if (!e.getValue().isJsonObject()) continue;
            int n = 0;
            for (String[] x : RewardRoutes.earningsOf(this, e.getKey())) {
                if (x[3].equals("0")) continue; // a zero part (of a subsidy) makes no record
                JsonObject o = new JsonObject();
                o.addProperty("buddyNo", e.getKey());
                o.addProperty("accountType", 0);
                o.addProperty("createDate", x[2].substring(0, 4) + "-" + x[2].substring(4, 6) + "-" + x[2].substring(6) + " 10:00:00");
                o.addProperty("desc", x[4]);
                o.addProperty("productType", Integer.parseInt(x[0]));
                o.addProperty("productTypeMsg", RewardRoutes.productName(this, Integer.parseInt(x[0])));
                o.addProperty("tradeAmount", x[3]);
                o.addProperty("transRecordNo", "T" + e.getKey() + n++);
                o.addProperty("transType", 1);
                o.addProperty("transTypeMsg", "分润");
                accountRecords.add(o);
            }
        }
        for (JsonElement e : root.getAsJsonArray("accountRecords")) accountRecords.add(e.getAsJsonObject());
        home = root.getAsJsonObject("home");
        for (JsonElement e : root.getAsJsonArray("provinces")) provinces.add(e);
        for (JsonElement e : root.getAsJsonArray("securityPartners")) add(gson.fromJson(e, Partner.class));
        for (JsonElement e : root.getAsJsonArray("cashRecords")) cashRecords.add(e.getAsJsonObject());
        my.add("cashRule", root.get("cashRule"));
        my.add("privileges", root.get("gradePrivileges"));
    }

    /** A trade day's whole amount (cards and QR) and its QR part, in cents. */
    public static long amount(JsonArray t) { return t.get(2).getAsLong() + t.get(3).getAsLong() + t.get(4).getAsLong() + qrAmount(t); }

    public static long qrAmount(JsonArray t) { return t.get(6).getAsLong() + t.get(7).getAsLong(); }

    List<JsonArray> tradesOf(String merNo) {
        List<JsonArray> out = new ArrayList<>();
        for (JsonArray t : trades) if (t.get(0).getAsString().equals(merNo)) out.add(t);
        return out;
    }

    /** A merchant's segment, from its type: old when stable (merchantType 2), else new (help). */
    static String segment(JsonObject m) { return m.get("merchantType").getAsInt() == 2 ? "old" : "new"; }

    public Partner partner(String loginName) { return loginName == null ? null : partners.get(loginName); }

    public List<Partner> partners() { return new ArrayList<>(partners.values()); }

    public Partner byBuddyNo(String buddyNo) {
        for (Partner p : partners.values()) if (p.buddyNo.equals(buddyNo)) return p;
        return null;
    }

    public Partner byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (Partner p : partners.values()) if (token.equals(p.token)) return p;
        return null;
    }

    synchronized void add(Partner p) { partners.put(p.loginName, p); }

    synchronized void remove(Partner p) { partners.remove(p.loginName); }

    synchronized String newBuddyNo() {
        int n = 10000001;
        while (byBuddyNo("B" + n) != null) n++;
        return "B" + n;
    }

    String login(Partner p) { return p.token = UUID.randomUUID().toString().replace("-", ""); }

    /** The last SMS code issued to phone, or null. */
    public String smsCode(String phone) {
        SmsCode c = codes.get(phone);
        return c == null ? null : c.code;
    }

    String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new SmsCode(code));
        return code;
    }

    /** 0 when the code matches (and is used up), else the error code: 300115 wrong, 300116 expired. */
    int useCode(String phone, String code) {
        SmsCode c = codes.get(phone);
        if (c == null || !c.code.equals(code)) return 300115;
        if (System.currentTimeMillis() - c.at > CODE_TTL_MS) return 300116;
        codes.remove(phone);
        return 0;
    }

    /** System messages are shared; their read state is kept per partner. */
    public boolean sysRead(Partner p, int id) { return sysRead.contains(p.buddyNo + "/" + id); }

    void markSysRead(Partner p, int id) { sysRead.add(p.buddyNo + "/" + id); }

    List<JsonObject> sysMessagesFor(Partner p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : sysMessages) {
            JsonObject c = m.deepCopy();
            c.addProperty("isRead", sysRead(p, m.get("placardRecNo").getAsInt()) ? 1 : 0);
            out.add(c);
        }
        return out;
    }

    List<JsonObject> userMessagesFor(Partner p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : userMessages) if (p.buddyNo.equals(m.get("buddyNo").getAsString())) out.add(m);
        return out;
    }
}
