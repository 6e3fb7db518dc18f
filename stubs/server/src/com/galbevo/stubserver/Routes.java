// Stand-in for the app's backend, which can't be had here: the router map from "rest/..." path to
// handler, and the handlers (login, register, SMS code, password reset, version check, partner
// detail, messages).
package com.galbevo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Routes {
    /** Paths answered without a valid accessToken. */
    static final Set<String> PUBLIC = Set.of("rest/user/login", "rest/user/register", "rest/user/mobile",
            "rest/user/resetloginpwd", "rest/app/checkversion", "rest/common/statisresources",
            "rest/app/resourcesversion", "rest/common/hotrepariswitch");

    static final class Req {
        final JsonObject header, body;
        final Store.Partner me;
        Req(JsonObject header, JsonObject body, Store.Partner me) { this.header = header; this.body = body; this.me = me; }
        String str(String key) { return Routes.str(body, key); }
        int num(String key, int dflt) {
            try { return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsInt() : dflt; }
            catch (RuntimeException e) { return dflt; }
        }
    }

    /** A refused call: answered as {"code": code, "msg": message}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    interface Handler { Object handle(Req r); }

    private final Store store;
    final Map<String, Handler> map = new HashMap<>();

    Routes(Store store) {
        this.store = store;
        map.put("rest/user/login", this::login);
        map.put("rest/user/register", this::register);
        map.put("rest/user/mobile", this::smsCode);
        map.put("rest/user/resetloginpwd", this::resetPwd);
        map.put("rest/user/logout", r -> { r.me.token = null; return null; });
        map.put("rest/app/checkversion", this::checkVersion);
        map.put("rest/buddy/buddydetail", this::buddyDetail);
        SecurityRoutes.register(this, store);
        MessageRoutes.register(this, store);
        TeamRoutes.register(this, store);
        map.put("rest/message/sysmessage", r -> page(store.sysMessagesFor(r.me), r));
        map.put("rest/message/usermessage", r -> page(store.userMessagesFor(r.me), r));
        map.put("rest/message/messageread", this::readMsg);
        map.put("rest/profit/accountdetail", this::accountDetail);
        WebRoutes.register(this, store);
        HomeRoutes.register(this, store);
        MyRoutes.register(this, store);
        YashuaRestRoutes.register(this, store);
        MallRoutes.register(this, store);
        ProductRoutes.register(this, store);
        PosRoutes.register(this, store);
        RewardRoutes.register(this, store);
        MachineRoutes.register(this, store);
        map.put("rest/message/messageallread", r -> {
            for (JsonObject m : store.sysMessages) store.markSysRead(r.me, m.get("placardRecNo").getAsInt());
            for (JsonObject m : store.userMessagesFor(r.me)) m.addProperty("isRead", 1);
            return null;
        });
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private Store.Partner registered(String loginName) {
        Store.Partner p = store.partner(loginName);
        if (p == null) throw new Fail(992002, "该手机号未注册");
        return p;
    }

    private void checkCode(String phone, String code) {
        int c = store.useCode(phone, code);
        if (c != 0) throw new Fail(c, c == 300116 ? "验证码已过期，请重新获取" : "验证码错误");
    }

    private static void checkNewPassword(String pwd, String again) {
        if (pwd.length() < 6 || pwd.length() > 20) throw new Fail(992004, "密码长度应为6~20位");
        if (!again.isEmpty() && !pwd.equals(again)) throw new Fail(992004, "两次密码输入不一致");
    }

    private Object login(Req r) {
        Store.Partner p = registered(r.str("loginName"));
        if (!p.password.equals(r.str("password"))) throw new Fail(992003, "密码错误");
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", store.login(p));
        o.addProperty("buddyNo", p.buddyNo);
        o.addProperty("loginName", p.loginName);
        o.addProperty("realFlag", p.realFlag);
        return o;
    }

    /** Body: loginName, password, rePassword (optional), verifyCode (or vcode), referenceCode (optional inviter). */
    private Object register(Req r) {
        String phone = r.str("loginName");
        if (!phone.matches("1\\d{10}")) throw new Fail(992005, "手机号填写有误");
        if (store.partner(phone) != null) throw new Fail(992001, "该手机号已注册");
        checkNewPassword(r.str("password"), r.str("rePassword"));
        checkCode(phone, r.str("verifyCode").isEmpty() ? r.str("vcode") : r.str("verifyCode"));
        Store.Partner p = new Store.Partner();
        p.loginName = phone;
        p.password = r.str("password");
        p.buddyNo = store.newBuddyNo();
        p.detail.addProperty("buddyGrade", 1);
        p.detail.addProperty("buddyGradeMsg", "普通伙伴");
        p.detail.addProperty("referenceCode", p.buddyNo.substring(1));
        p.detail.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        String ref = r.str("referenceCode");
        for (Store.Partner up : store.partners()) {
            if (!ref.isEmpty() && ref.equals(str(up.detail, "referenceCode"))) {
                p.detail.addProperty("parentBuddyNo", up.buddyNo);
                p.detail.addProperty("parentBuddyName", up.buddyName);
                p.detail.addProperty("parentBuddyMobile", up.loginName);
            }
        }
        store.add(p);
        return null;
    }

    /** Body: loginName, codeType (1 = register / new phone: must be unregistered; others: must be registered). */
    private Object smsCode(Req r) {
        String phone = r.str("loginName");
        int type = r.num("codeType", 0);
        Store.Partner p = store.partner(phone);
        if (type == 1 && p != null) throw new Fail(992001, "该手机号已注册");
        if (type != 1 && p == null) throw new Fail(992002, "该手机号未注册");
        String code = store.issueCode(phone);
        System.out.println("[stubserver] SMS code for " + phone + " (codeType " + type + "): " + code);
        JsonObject o = new JsonObject();
        o.addProperty("loginName", phone);
        o.addProperty("realFlag", p == null ? 0 : p.realFlag);
        o.addProperty("hxMerEntryFlag", 0);
        return o;
    }

    /** Body: loginName, verifyCode, password, rePassword, username, idcard (the last two checked when realFlag is 1). */
    private Object resetPwd(Req r) {
        Store.Partner p = registered(r.str("loginName"));
        checkNewPassword(r.str("password"), r.str("rePassword"));
        if (p.realFlag == 1 && !(p.buddyName.equals(r.str("username")) && p.idCardNo.equalsIgnoreCase(r.str("idcard")))) {
            throw new Fail(100600, "姓名或身份证号与实名信息不符");
        }
        checkCode(p.loginName, r.str("verifyCode"));
        p.password = r.str("password");
        return null;
    }

    /** Offers store.appVersion's updateStatus only when its version is above the header's appVersion. */
    private Object checkVersion(Req r) {
        JsonObject o = store.appVersion.deepCopy();
        int client;
        try { client = Integer.parseInt(str(r.header, "appVersion")); } catch (NumberFormatException e) { client = 0; }
        if (o.get("version").getAsInt() <= client) o.addProperty("updateStatus", 0);
        return o;
    }

    /** Body: buddyNo (empty = the caller), parentBuddyno. */
    private Object buddyDetail(Req r) {
        Store.Partner p = r.str("buddyNo").isEmpty() ? r.me : store.byBuddyNo(r.str("buddyNo"));
        if (p == null) throw new Fail(992006, "伙伴不存在");
        JsonObject o = p.detail.deepCopy();
        o.addProperty("loginName", p.loginName);
        o.addProperty("buddyNo", p.buddyNo);
        o.addProperty("buddyName", p.buddyName);
        o.addProperty("realFlag", p.realFlag);
        o.addProperty("idCardNo", p.idCardNo);
        o.addProperty("pwdSetFlag", p.payPwd == null || p.payPwd.isEmpty() ? 0 : 1);
        o.addProperty("referenceQrCode", StubServer.base + YashuaRestRoutes.QR_CODE);
        int sys = 0, own = 0;
        o.addProperty("buddyNum", RewardRoutes.below(store, p.buddyNo, false).size());
        for (JsonObject m : store.sysMessagesFor(p)) if (m.get("isRead").getAsInt() == 0) sys++;
        for (JsonObject m : store.userMessagesFor(p)) if (!m.has("isRead") || m.get("isRead").getAsInt() == 0) own++;
        o.addProperty("sysUnReadeCount", sys);
        o.addProperty("personUnReadeCount", own);
        o.addProperty("msgUnReadeCount", sys + own);
        return o;
    }

    /** Body: messageType (1 system, 2 personal), messageId. */
    private Object readMsg(Req r) {
        int id = r.num("messageId", -1);
        if (r.num("messageType", 0) == 1) {
            for (JsonObject m : store.sysMessages) {
                if (m.get("placardRecNo").getAsInt() == id) { store.markSysRead(r.me, id); return null; }
            }
        } else {
            for (JsonObject m : store.userMessagesFor(r.me)) {
                if (m.get("personalRecNo").getAsInt() == id) { m.addProperty("isRead", 1); return null; }
            }
        }
        throw new Fail(992007, "消息不存在");
    }

    /** The partner's balance movements of one type between startDate and endDate (yyyyMMdd), paged, with both totals. */
    private Object accountDetail(Req r) {
        String from = str(r.body, "startDate"), to = str(r.body, "endDate");
        int type = r.num("accountType", -1);
        List<JsonObject> rows = new ArrayList<>();
        long[] totals = new long[2];
        for (JsonObject m : store.accountRecords) {
            String day = str(m, "createDate").substring(0, 10).replace("-", "");
            if (!str(m, "buddyNo").equals(r.me.buddyNo) || day.compareTo(from) < 0 || day.compareTo(to) > 0) continue;
            int t = m.get("accountType").getAsInt();
            totals[t] += Long.parseLong(str(m, "tradeAmount"));
            JsonObject shown = m.deepCopy(); // the adapters read a sign followed by cents
            shown.addProperty("tradeAmount", (t == 0 ? "+" : "-") + str(m, "tradeAmount"));
            if (type < 0 || t == type) rows.add(shown);
        }
        rows.sort(Comparator.comparing((JsonObject m) -> str(m, "createDate")).reversed());
        JsonObject o = page(rows, r);
        o.addProperty("incomeAmt", totals[0]);
        o.addProperty("expensesAmt", totals[1]);
        return o;
    }

    /** PagingBean {datas, totalCount} of page pageIndex (1-based) with pageSize items (default 10). */
    static JsonObject page(List<JsonObject> all, Req r) {
        int size = Math.max(1, r.num("pageSize", 10)), index = Math.max(1, r.num("pageIndex", 1));
        JsonArray datas = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) datas.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("datas", datas);
        o.addProperty("totalCount", all.size());
        return o;
    }
}
