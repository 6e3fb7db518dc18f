// Stand-in for the app's backend, which can't be had here: the machine paths (rest/machine/...), answered from
// data.json "machineArea": machines (snNo, productType, owner buddyNo, machineType 0 bought / 1 gift, bound,
// policyNo, from whom), policies, transfer log, cycle machines (swapSns), eligibility (active), exchange products
// and applications. Transfers, policy changes and applications change these records (in memory).
package com.galbevo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

final class MachineRoutes {
    private MachineRoutes() {}

    static void register(Routes routes, Store s) {
        JsonObject a = s.machineArea;
        routes.map.put("rest/machine/statmachine", r -> count(a, r));
        routes.map.put("rest/machine/machinequery", r -> Routes.page(query(a, r), r));
        routes.map.put("rest/machine/buddysummary", r -> buddy(s, r));
        routes.map.put("rest/machine/machinetransferbuddy", r -> transfer(s, a, r));
        routes.map.put("rest/machine/platSnPolicy", r -> {
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject p : list(a, "policies")) if (num(p, "productType") == r.num("productType", -1)) list.add(p);
            o.add("policyList", list);
            return o;
        });
        routes.map.put("rest/machine/updatePlatSnPolicy", r -> changePolicy(a, r));
        routes.map.put("rest/machine/swapsnlist", r -> {
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject m : list(a, "swapSns")) {
                if (mine(m, "buddyNo", r) && num(m, "productType") == r.num("productType", -1)
                        && num(m, "swapStatus") == r.num("swapStatus", 0)) list.add(m);
            }
            o.add("swapSnList", list);
            o.add("productList", a.get("products"));
            return o;
        });
        routes.map.put("rest/machine/statmachineactive", r -> {
            for (JsonObject m : list(a, "active")) {
                if (!mine(m, "buddyNo", r) || num(m, "productType") != r.num("productType", -1)) continue;
                JsonObject o = m.deepCopy();
                int free = 0; // the cycle machines not yet applied for
                for (JsonObject sw : list(a, "swapSns")) if (mine(sw, "buddyNo", r) && num(sw, "productType") == num(m, "productType") && num(sw, "swapStatus") == 0) free++;
                o.addProperty("recycleAllowNum", free);
                return o;
            }
            return new JsonObject();
        });
        routes.map.put("rest/machine/applymachine", r -> apply(s, a, r));
        routes.map.put("rest/machine/applymachinelist", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : list(a, "applies")) {
                if (mine(m, "buddyNo", r) && num(m, "productType") == r.num("productType", -1)) rows.add(0, m);
            }
            return Routes.page(rows, r);
        });
        routes.map.put("rest/machine/applymachinedetail", r -> {
            for (JsonObject m : list(a, "applies")) {
                if (mine(m, "buddyNo", r) && Routes.str(m, "orderNo").equals(r.str("orderNo"))) return m;
            }
            throw new Routes.Fail(993001, "订单不存在");
        });
    }

    private static List<JsonObject> list(JsonObject a, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static int num(JsonObject o, String key) { return o.has(key) ? o.get(key).getAsInt() : 0; }

    private static boolean mine(JsonObject o, String key, Routes.Req r) { return Routes.str(o, key).equals(r.me.buddyNo); }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private static String name(Store.Partner p) { return p.buddyName.isEmpty() ? p.loginName : p.buddyName; }

    private static JsonObject policy(JsonObject a, String policyNo) {
        for (JsonObject p : list(a, "policies")) if (Routes.str(p, "policyNo").equals(policyNo)) return p;
        return null;
    }

    private static List<JsonObject> owned(JsonObject a, Routes.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : list(a, "machines")) {
            if (mine(m, "owner", r) && num(m, "productType") == r.num("productType", -1)) out.add(m);
        }
        return out;
    }

    private static Object count(JsonObject a, Routes.Req r) {
        int total = 0, bound = 0, out = 0;
        for (JsonObject m : owned(a, r)) {
            total++;
            if (m.get("bound").getAsBoolean()) bound++;
        }
        for (JsonObject t : list(a, "transfers")) {
            if (Routes.str(t, "from").equals(r.me.buddyNo) && num(t, "productType") == r.num("productType", -1)) out++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalNum", total);
        o.addProperty("boundNum", bound);
        o.addProperty("unboundNum", total - bound);
        o.addProperty("transferNum", out);
        return o;
    }

    /** machineStatus: none = all own machines, 2 bound, 3 unbound, 1 the machines transferred out (from the log). */
    private static List<JsonObject> query(JsonObject a, Routes.Req r) {
        int status = r.num("machineStatus", 0);
        String sn = r.str("machineSnNo").toUpperCase(), policyNo = r.str("policyNo");
        List<JsonObject> rows = new ArrayList<>();
        if (status == 1) {
            for (JsonObject t : list(a, "transfers")) {
                if (!Routes.str(t, "from").equals(r.me.buddyNo) || num(t, "productType") != r.num("productType", -1)) continue;
                if (!Routes.str(t, "snNo").toUpperCase().contains(sn)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("snNo", Routes.str(t, "snNo"));
                o.addProperty("machineType", num(t, "machineType"));
                o.addProperty("machineStatus", 1);
                o.addProperty("transferBuddyNo", Routes.str(t, "to"));
                o.addProperty("transferBuddyName", Routes.str(t, "toName"));
                o.addProperty("operateDate", Routes.str(t, "operateDate"));
                rows.add(0, o);
            }
            return rows;
        }
        for (JsonObject m : owned(a, r)) {
            boolean bound = m.get("bound").getAsBoolean();
            if (status == 2 && !bound || status == 3 && bound) continue;
            if (!Routes.str(m, "snNo").toUpperCase().contains(sn)) continue;
            if (!policyNo.isEmpty() && !policyNo.equals(Routes.str(m, "policyNo"))) continue;
            JsonObject o = m.deepCopy();
            o.remove("owner");
            o.remove("bound");
            o.addProperty("machineStatus", bound ? 2 : 3);
            o.addProperty("machineStatusMsg", bound ? "已绑定" : "未绑定");
            o.addProperty("machineTypeMsg", num(m, "machineType") == 0 ? "购买机" : "赠送机");
            o.addProperty("activeStatusMsg", num(m, "activeStatus") == 1 ? "已激活" : "未激活");
            JsonObject p = policy(a, Routes.str(m, "policyNo"));
            if (p != null) {
                o.addProperty("policyName", Routes.str(p, "policyName"));
                o.addProperty("brandType", num(p, "brandType"));
            } else {
                o.addProperty("brandType", -1);
            }
            rows.add(o);
        }
        return rows;
    }

    private static Object buddy(Store s, Routes.Req r) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        Store.Partner p = s.byBuddyNo(r.str("transferBuddyNo"));
        if (p != null) {
            JsonObject b = new JsonObject();
            b.addProperty("transferBuddyNo", p.buddyNo);
            b.addProperty("transferBuddyName", name(p));
            list.add(b);
        }
        o.add("buddyList", list);
        return o;
    }

    /** The caller's unbound machines among the "|"-separated SNs, all of them or refused. */
    private static List<JsonObject> unboundOfMine(JsonObject a, Routes.Req r, String snNos) {
        List<String> sns = Arrays.asList(snNos.split("\\|"));
        if (snNos.isEmpty()) throw new Routes.Fail(993002, "请选择机具");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : owned(a, r)) {
            if (sns.contains(Routes.str(m, "snNo")) && !m.get("bound").getAsBoolean()) out.add(m);
        }
        if (out.size() != sns.size()) throw new Routes.Fail(993003, "机具不存在或已绑定");
        return out;
    }

    private static Object transfer(Store s, JsonObject a, Routes.Req r) {
        Store.Partner to = s.byBuddyNo(r.str("transferBuddyNo"));
        if (to == null) throw new Routes.Fail(993004, "创客不存在");
        if (to.buddyNo.equals(r.me.buddyNo)) throw new Routes.Fail(993005, "不能划拨给自己");
        List<JsonObject> ms = unboundOfMine(a, r, r.str("machineSnNos"));
        for (JsonObject m : ms) if (num(m, "machineType") != 0) throw new Routes.Fail(993006, "赠送机不支持划拨");
        String at = now();
        for (JsonObject m : ms) {
            m.addProperty("owner", to.buddyNo);
            m.addProperty("transferBuddyNo", r.me.buddyNo);
            m.addProperty("transferBuddyName", name(r.me));
            m.addProperty("operateDate", at);
            JsonObject t = new JsonObject();
            t.addProperty("snNo", Routes.str(m, "snNo"));
            t.addProperty("productType", num(m, "productType"));
            t.addProperty("machineType", num(m, "machineType"));
            t.addProperty("from", r.me.buddyNo);
            t.addProperty("to", to.buddyNo);
            t.addProperty("toName", name(to));
            t.addProperty("operateDate", at);
            a.getAsJsonArray("transfers").add(t);
        }
        return null;
    }

    private static Object changePolicy(JsonObject a, Routes.Req r) {
        JsonObject p = policy(a, r.str("policyNo"));
        if (p == null || num(p, "productType") != r.num("productType", -1)) throw new Routes.Fail(993007, "活动政策不存在");
        for (JsonObject m : unboundOfMine(a, r, r.str("snNos"))) m.addProperty("policyNo", r.str("policyNo"));
        return null;
    }

    private static Object apply(Store s, JsonObject a, Routes.Req r) {
        List<String> sns = Arrays.asList(r.str("swapSnNos").split("\\|"));
        if (r.str("swapSnNos").isEmpty() || sns.size() != r.num("applyMachineNum", -1)) throw new Routes.Fail(993008, "申请数量有误");
        List<JsonObject> swaps = new ArrayList<>();
        for (JsonObject m : list(a, "swapSns")) {
            if (mine(m, "buddyNo", r) && num(m, "swapStatus") == 0 && sns.contains(Routes.str(m, "swapSnNo"))) swaps.add(m);
        }
        if (swaps.size() != sns.size()) throw new Routes.Fail(993009, "循环机不可用");
        if (r.str("storeNo").isEmpty()) throw new Routes.Fail(993010, "请选择发货仓库");
        int delivery = r.num("deliveryType", 0);
        if (delivery == 1 && r.str("address").isEmpty()) throw new Routes.Fail(993011, "请填写收货地址");
        int ex = r.num("exProductType", r.num("productType", 0));
        String productName = "";
        for (JsonObject p : list(a, "products")) if (num(p, "productType") == ex) productName = Routes.str(p, "productName");
        JsonObject o = new JsonObject();
        o.addProperty("buddyNo", r.me.buddyNo);
        o.addProperty("productType", r.num("productType", 0));
        o.addProperty("orderNo", "M" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (a.getAsJsonArray("applies").size() + 1));
        o.addProperty("productName", productName.isEmpty() ? Routes.str(a.getAsJsonObject("productNames"), String.valueOf(ex)) : productName);
        o.addProperty("machineNum", sns.size());
        o.addProperty("createDate", now());
        o.addProperty("applyStatus", 0);
        o.addProperty("applyStatusMsg", "待审核");
        o.addProperty("deliveryType", delivery == 1 ? 1 : 2);
        o.addProperty("deliveryTypeMsg", delivery == 1 ? "邮寄" : "自提");
        for (String k : new String[] {"storeNo", "storeName", "storeManager", "storeManagerMobile", "recieverName", "recieverPhone", "orderRemark", "swapSnNos"}) {
            o.addProperty(k, r.str(k));
        }
        o.addProperty("address", delivery == 1 ? r.str("address") : r.str("storeAddress"));
        o.addProperty("sendStatus", 0);
        o.addProperty("sendStatusMsg", "未发货");
        for (JsonObject m : swaps) m.addProperty("swapStatus", 1);
        a.getAsJsonArray("applies").add(o);
        return null;
    }
}
