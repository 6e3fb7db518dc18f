/*
 * Static helpers for checking input, formatting amounts given in cents, showing and dialing phone
 * numbers, and opening the customer-service web page. The validators pass their regexes to check,
 * which turns any exception into false. Every money formatter divides the cent count by 100.0;
 * they differ only in currency mark, digit grouping and parameter type. jumpKefu reads the login
 * name and merchant number from PreferenceUtils and the cached partner detail from the application
 * cache, then navigates through ARouter.
 */
package com.galbevo.commonbase.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galbevo.commonbase.H5Constant;
import com.galbevo.commonbase.base.BaseApplication;
import com.galbevo.commonbase.entity.BuddydetailBean;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tools {
    /**
     * matches() must match the whole string, not a substring. A bad pattern or null content throws
     * inside the try, so the method returns false.
     */
    public static boolean check(String content, String pattern) {
        try {
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(content);
            return m.matches();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean checkPhone(String phone) {

        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        if (phone.length() != 11) {
            return false;

        } else {
            // This branch is reached only for 11-character input, so it returns whether the string
            // starts with "1": "13800000000" passes and "23800000000" fails.
            return phone.length() != 11 || phone.startsWith("1");
        }
    }

    public static boolean checkTelephone(String telephone) {
        // A three-digit area code takes an 8-digit number and a four-digit one takes 7 or 8
        // digits, each with an optional extension of 1 to 4 digits, e.g. "010-12345678" or
        // "0755-1234567-12".
        String str = "^(0\\d{2}-\\d{8}(-\\d{1,4})?)|(0\\d{3}-\\d{7,8}(-\\d{1,4})?)$";
        return check(telephone, str);
    }

    public static boolean checkEmail(String email) {
        String str = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
        return check(email, str);
    }

    public static String convertYuan(int moneyConvert) {
        // The input is in cents, so 12345 becomes "¥123.45".
        return String.format("¥%.2f", moneyConvert / 100.0);
    }

    public static String convertYuanNoMark(int moneyConvert) {
        return String.format("%.2f", moneyConvert / 100.0);
    }

    public static String convertYuan(long moneyConvert) {
        return String.format("¥%.2f", moneyConvert / 100.0);
    }

    public static String convertYuan2(long moneyConvert) {
        // Adds thousands separators, so 123456789 becomes "1,234,567.89元".
        DecimalFormat df = new DecimalFormat("#,##0.00元");
        return df.format(moneyConvert / 100.0);
    }

    public static String convertYuan3(long moneyConvert) {
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(moneyConvert / 100.0);
    }

    public static String convertYuanNoMark(long moneyConvert) {
        return String.format("%.2f", moneyConvert / 100.0);
    }

    public static String convertYuanWithYuan(long moneyConvert) {
        return String.format("%.2f元", moneyConvert / 100.0);
    }

    public static String convertYuanWithYuan(int moneyConvert) {
        return String.format("%.2f元", moneyConvert / 100.0);
    }

    public static String getShortCityName(String cityName) {
        // Removes every "市" in the name, not only a trailing one.
        return cityName.replace("市", "");
    }

    public static void callPhone(String phone, Activity activity) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        activity.startActivity(intent);
    }

    public static String hidePhone(String phone) {
        // Masks the middle four digits of each 11-digit run, so "13812345678" becomes
        // "138****5678".
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 跳转客服
     */
    public static void jumpKefu() {
        String userPhone = PreferenceUtils.getStringPreference("LOGIN_NAME");
        String merchantNo = PreferenceUtils.getStringPreference("BUDDY_NO");
        StringBuilder url = new StringBuilder(H5Constant.CUSTOMER_SERVICES);
        url.append("?userPhone=" + userPhone);
        url.append("&merchantNo=" + merchantNo);
        BuddydetailBean buddyDetailBean = (BuddydetailBean) BaseApplication.getInstance()
                .getCacheHelper().getAsSerializable("BUDDY_DETAIL_KEY");
        if (buddyDetailBean != null) {
            String userName = buddyDetailBean.getBuddyName();
            // Only the name is URI-encoded, and it is added only when a cached detail exists.
            url.append("&userName=" + Uri.encode(userName));
        }
        ARouter.getInstance().build("/hclm/commonWeb").withString("path", url.toString()).withString("title", "在线客服").withBoolean("isDirect", true).navigation();
    }
}
