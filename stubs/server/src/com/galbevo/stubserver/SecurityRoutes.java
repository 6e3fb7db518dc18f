// Stand-in for the app's backend, which can't be had here: security settings (login / pay password, phone,
// settlement card, cancel account), real-name verification with its picture uploads, province / city lists.
package com.galbevo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

final class SecurityRoutes {
    private SecurityRoutes() {}

    static void register(Routes routes, Store s) {
        routes.map.put("rest/user/checkpwd", r -> { loginPwd(r.me, r.str("password"), "登录密码错误"); return null; });
        routes.map.put("rest/user/updatepwd", r -> {
            loginPwd(r.me, r.str("oldPassword"), "原密码错误");
            String pwd = r.str("newPassword");
            if (pwd.length() < 6 || pwd.length() > 20) throw new Routes.Fail(992004, "密码长度应为6~20位");
            if (!pwd.equals(r.str("newPassword2"))) throw new Routes.Fail(992004, "两次密码输入不一致");
            r.me.password = pwd;
            r.me.token = null;
            return null;
        });
        routes.map.put("rest/user/setpaypwd", r -> {
            if (!r.me.payPwd.isEmpty()) throw new Routes.Fail(500026, "支付密码已设置");
            r.me.payPwd = newPayPwd(r.str("payPwd"), r.str("payPwd2"));
            return null;
        });
        routes.map.put("rest/user/checkpaypwd", r -> { payPwd(r.me, r.str("payPwd")); return null; });
        routes.map.put("rest/user/updatepaypwd", r -> {
            payPwd(r.me, r.str("oldPayPwd"));
            r.me.payPwd = newPayPwd(r.str("newPayPwd"), r.str("newPayPwd2"));
            return null;
        });
        routes.map.put("rest/user/resetpaypwd", r -> {
            owner(r, r.str("loginName"), r.str("username"), r.str("idcard"));
            r.me.payPwd = newPayPwd(r.str("payPwd"), r.str("payPwd2"));
            return null;
        });
        routes.map.put("rest/user/checkbuddyinfo", r -> {
            owner(r, r.str("loginName"), r.str("username"), r.str("idcard"));
            code(s, r.me.loginName, r.str("vcode"));
            return null;
        });
        routes.map.put("rest/user/updateloginname", r -> {
            String phone = r.str("newLoginName");
            if (!phone.matches("1\\d{10}")) throw new Routes.Fail(992005, "手机号填写有误");
            if (s.partner(phone) != null) throw new Routes.Fail(992001, "该手机号已注册");
            code(s, phone, r.str("vcode"));
            s.remove(r.me);
            r.me.loginName = phone;
            r.me.token = null;
            s.add(r.me);
            return null;
        });
        routes.map.put("rest/auth/upsettlebankno", r -> {
            if (!s.uploads.containsKey(fileName(r.str("settleBankCardUrl")))) throw new Routes.Fail(500031, "请上传银行卡图片");
            String card = card(r.str("settleAccountNo"));
            code(s, r.me.loginName, r.str("verifyCode"));
            r.me.detail.addProperty("settleBankCardNo", card);
            r.me.detail.addProperty("settleBankCardUrl", r.str("settleBankCardUrl"));
            return null;
        });
        routes.map.put("rest/user/cancelBuddyInfo", r -> { s.remove(r.me); r.me.token = null; return null; });
        routes.map.put("rest/common/province", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.provinces) {
                JsonObject p = new JsonObject();
                p.add("provinceId", e.getAsJsonObject().get("provinceId"));
                p.add("provinceName", e.getAsJsonObject().get("provinceName"));
                list.add(p);
            }
            JsonObject o = new JsonObject();
            o.add("provinceInfoList", list);
            return o;
        });
        routes.map.put("rest/common/city", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.provinces) {
                if (!Routes.str(e.getAsJsonObject(), "provinceId").equals(r.str("provinceId"))) continue;
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("cities")) {
                    JsonObject city = new JsonObject();
                    city.add("cityName", c);
                    list.add(city);
                }
            }
            JsonObject o = new JsonObject();
            o.add("cityInfoList", list);
            return o;
        });
        routes.map.put("rest/upload/file/image", r -> {
            JsonObject file = r.body.has("file") ? r.body.getAsJsonObject("file") : null;
            byte[] bytes = file == null ? new byte[0] : Base64.getDecoder().decode(Routes.str(file, "data"));
            if (bytes.length == 0) throw new Routes.Fail(500030, "请选择图片");
            String name = r.me.buddyNo + "_" + r.str("fileBizType") + "_" + s.uploads.size() + ".jpg";
            s.uploads.put(name, bytes);
            JsonObject o = new JsonObject();
            o.addProperty("uploadLocation", r.str("_fileBase") + name);
            // no OCR here: a card "reads" as what the partner's record holds
            boolean ocr = "1".equals(r.str("ocrType"));
            o.addProperty("name", ocr ? r.me.buddyName : "");
            o.addProperty("idCardNumber", ocr ? r.me.idCardNo : "");
            o.addProperty("number", ocr ? Routes.str(r.me.detail, "settleBankCardNo") : "");
            return o;
        });
        routes.map.put("rest/auth/realname", r -> {
            if (r.me.realFlag == 1) throw new Routes.Fail(500032, "已实名认证");
            String name = r.str("username"), id = r.str("idcard").toUpperCase();
            if (name.isEmpty()) throw new Routes.Fail(500033, "请填写姓名");
            if (!id.matches("\\d{17}[\\dX]")) throw new Routes.Fail(500034, "身份证号填写有误");
            String card = card(r.str("settleAccountNo"));
            pictures(s, r);
            if (r.str("businessProvince").isEmpty() || r.str("businessCity").isEmpty()) throw new Routes.Fail(500036, "请选择城市");
            r.me.realFlag = 1;
            r.me.buddyName = name;
            r.me.idCardNo = id;
            r.me.detail.addProperty("settleBankCardNo", card);
            r.me.detail.addProperty("businessProvince", r.str("businessProvince"));
            r.me.detail.addProperty("businessCity", r.str("businessCity"));
            r.me.detail.addProperty("authDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return null;
        });
        routes.map.put("rest/auth/supplyauthimg", r -> {
            if (r.me.realFlag != 1) throw new Routes.Fail(500037, "请先实名认证");
            pictures(s, r);
            return null;
        });
    }

    /** The four pictures must be uploads this stand-in keeps; they are recorded and the partner's pictures count as complete. */
    private static void pictures(Store s, Routes.Req r) {
        for (String key : new String[] {"idcardFrontUrl", "idcardBackUrl", "handIdcardUrl", "settleBankCardUrl"}) {
            if (!s.uploads.containsKey(fileName(r.str(key)))) throw new Routes.Fail(500035, "请上传全部照片");
            r.me.detail.addProperty(key, r.str(key));
        }
        r.me.detail.addProperty("authImagCheckFlag", 1);
    }

    private static String fileName(String url) { return url.substring(url.lastIndexOf('/') + 1); }

    private static String card(String no) {
        if (!no.matches("\\d{12,19}")) throw new Routes.Fail(500038, "银行卡号填写有误");
        return no;
    }

    private static void loginPwd(Store.Partner p, String pwd, String refusal) {
        if (!p.password.equals(pwd)) throw new Routes.Fail(992003, refusal);
    }

    private static void payPwd(Store.Partner p, String pwd) {
        if (p.payPwd.isEmpty()) throw new Routes.Fail(500025, "未设置支付密码");
        if (!p.payPwd.equals(pwd)) throw new Routes.Fail(500027, "支付密码错误");
    }

    /** 500028 makes the app ask for the new pay password again. */
    private static String newPayPwd(String pwd, String again) {
        if (!pwd.matches("\\d{6}")) throw new Routes.Fail(500029, "支付密码应为6位数字");
        if (!pwd.equals(again)) throw new Routes.Fail(500028, "两次输入的支付密码不一致");
        return pwd;
    }

    private static void owner(Routes.Req r, String phone, String name, String id) {
        if (!r.me.loginName.equals(phone)) throw new Routes.Fail(992006, "手机号与当前账号不符");
        if (r.me.realFlag != 1 || !r.me.buddyName.equals(name) || !r.me.idCardNo.equalsIgnoreCase(id)) {
            throw new Routes.Fail(100600, "姓名或身份证号与实名信息不符");
        }
    }

    private static void code(Store s, String phone, String code) {
        int c = s.useCode(phone, code);
        if (c != 0) throw new Routes.Fail(c, c == 300116 ? "验证码已过期，请重新获取" : "验证码错误");
    }

    /**
     * A multipart/form-data upload as the envelope the routes read: every text part in header and body, each file
     * part in body as {filename, data (base64)}, and _fileBase, the address the kept files are served under.
     */
    static JsonObject multipart(byte[] raw, String contentType, String fileBase) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        JsonObject header = new JsonObject(), body = new JsonObject(), env = new JsonObject();
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                JsonObject file = new JsonObject();
                file.addProperty("filename", head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                file.addProperty("data", Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.ISO_8859_1)));
                body.add(name, file);
            } else {
                String text = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                header.addProperty(name, text);
                body.addProperty(name, text);
            }
        }
        body.addProperty("_fileBase", fileBase);
        env.add("header", header);
        env.add("body", body);
        return env;
    }
}
