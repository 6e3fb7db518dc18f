// Stand-in for the app's backend, which can't be had here: the mall paths (products, orders, payment, delivery
// addresses, warehouses), answered from data.json "mall". Paying and address changes change these records (in memory).
// Alipay is a billing service: an Alipay payment only gets its order string here and the order stays unpaid.
package com.galbevo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class MallRoutes {
    private MallRoutes() {}

    static void register(Routes routes, Store s) {
        JsonObject m = s.mall;
        routes.map.put("rest/mall/productlist", r -> Routes.page(list(m, "products", null, r), r));
        routes.map.put("rest/mall/orderlist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : list(m, "orders", r.me, r)) {
                if (r.body.has("productType") && o.get("productType").getAsInt() != r.num("productType", 0)) continue;
                if (r.body.has("orderStatus") && o.get("orderStatus").getAsInt() != r.num("orderStatus", -1)) continue;
                out.add(o);
            }
            return Routes.page(out, r);
        });
        routes.map.put("rest/mall/orderdetail", r -> {
            JsonObject o = order(m, r).deepCopy();
            o.add("productList", o.get("orderDetailList"));
            return o;
        });
        routes.map.put("rest/common/paychannel", r -> {
            JsonObject o = new JsonObject();
            o.add("channelList", m.get("payChannels"));
            return o;
        });
        routes.map.put("rest/mall/payorder", r -> pay(s, m, r));
        routes.map.put("rest/mall/addresslist", r -> Routes.page(list(m, "addresses", r.me, r), r));
        routes.map.put("rest/mall/addaddress", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", m.get("nextAddressId").getAsInt());
            m.addProperty("nextAddressId", a.get("id").getAsInt() + 1);
            a.addProperty("buddyNo", r.me.buddyNo);
            fill(m, a, r);
            m.getAsJsonArray("addresses").add(a);
            return null;
        });
        routes.map.put("rest/mall/updateaddress", r -> { fill(m, address(m, r), r); return null; });
        routes.map.put("rest/mall/deleteaddress", r -> { m.getAsJsonArray("addresses").remove(address(m, r)); return null; });
        routes.map.put("rest/buddy/store/productstorelist", r -> {
            JsonArray stores = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("stores")) {
                if (e.getAsJsonObject().get("productType").getAsInt() == r.num("productType", 0)) stores.add(e);
            }
            JsonObject o = new JsonObject();
            o.add("storeList", stores);
            return o;
        });
    }

    /** The records under key (the partner's own when me is given). */
    private static List<JsonObject> list(JsonObject m, String key, Store.Partner me, Routes.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : m.getAsJsonArray(key)) {
            if (me == null || Routes.str(e.getAsJsonObject(), "buddyNo").equals(me.buddyNo)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject order(JsonObject m, Routes.Req r) {
        for (JsonObject o : list(m, "orders", r.me, r)) if (Routes.str(o, "orderNo").equals(r.str("orderNo"))) return o;
        throw new Routes.Fail(600001, "订单不存在");
    }

    private static JsonObject address(JsonObject m, Routes.Req r) {
        for (JsonObject a : list(m, "addresses", r.me, r)) if (a.get("id").getAsInt() == r.num("id", -1)) return a;
        throw new Routes.Fail(600011, "收货地址不存在");
    }

    /** Body: recieverName, recieverPhone, province, city, address, defaultFlag (1 makes it the only default one). */
    private static void fill(JsonObject m, JsonObject a, Routes.Req r) {
        if (r.str("recieverName").isEmpty()) throw new Routes.Fail(600012, "请输入收货人姓名");
        if (!r.str("recieverPhone").matches("1\\d{10}")) throw new Routes.Fail(600013, "请输入正确的收货人手机号码");
        if (r.str("province").isEmpty() || r.str("address").isEmpty()) throw new Routes.Fail(600014, "请填写完整地址");
        for (String k : new String[]{"recieverName", "recieverPhone", "province", "city", "address"}) a.addProperty(k, r.str(k));
        int flag = r.num("defaultFlag", 0) == 1 ? 1 : 0;
        if (flag == 1) for (JsonObject o : list(m, "addresses", r.me, r)) o.addProperty("defaultFlag", 0);
        a.addProperty("defaultFlag", flag);
    }

    /** Body: orderNo, channelCode (AccBalancePay with payPwd: pays from the balance; AliPay: the order string only). */
    private static Object pay(Store s, JsonObject m, Routes.Req r) {
        JsonObject o = order(m, r);
        if (o.get("orderStatus").getAsInt() != 0) throw new Routes.Fail(600002, "订单已支付");
        long amount = o.get("orderAmount").getAsLong();
        JsonObject out = new JsonObject();
        switch (r.str("channelCode")) {
            case "AliPay":
                // The order string built here has no sign, sign_type, timestamp or version
                // parameters, which a real Alipay app-payment order string carries, so the Alipay
                // SDK cannot complete a payment with it.
                out.addProperty("orderPayMsg", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8"
                        + "&biz_content={\"out_trade_no\":\"" + Routes.str(o, "orderNo") + "\",\"total_amount\":\""
                        + String.format("%d.%02d", amount / 100, amount % 100) + "\",\"subject\":\"商城订单\"}");
                return out;
            case "AccBalancePay":
                if (r.me.payPwd.isEmpty()) throw new Routes.Fail(600003, "请先设置支付密码");
                if (!r.me.payPwd.equals(r.str("payPwd"))) throw new Routes.Fail(500027, "支付密码错误");
                long balance = r.me.detail.get("balanceAmount").getAsLong();
                if (balance < amount) throw new Routes.Fail(600004, "积分余额不足");
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                r.me.detail.addProperty("balanceAmount", balance - amount);
                o.addProperty("orderStatus", 2);
                o.addProperty("paymentDate", now);
                o.addProperty("sendStatusMsg", "待发货");
                JsonObject move = new JsonObject();
                move.addProperty("buddyNo", r.me.buddyNo);
                move.addProperty("accountType", 1);
                move.addProperty("createDate", now);
                move.addProperty("desc", "商城订单");
                move.addProperty("productType", 0);
                move.addProperty("productTypeMsg", "");
                move.addProperty("tradeAmount", String.valueOf(amount));
                move.addProperty("transRecordNo", Routes.str(o, "orderNo"));
                move.addProperty("transType", 3);
                move.addProperty("transTypeMsg", "商城消费");
                s.accountRecords.add(move);
                out.addProperty("orderPayMsg", "");
                return out;
            default:
                throw new Routes.Fail(600005, "不支持的支付方式");
        }
    }
}
