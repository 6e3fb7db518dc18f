/*
 * Turns a parameter map into the encrypted JSON body the server expects. The map is nested under
 * "body" beside a "header" map of session and device fields and serialized with Gson. The JSON is
 * AES-encrypted under a fresh random key, and that key is RSA-encrypted with Constant.publicKey.
 * The body sent is {"data": ..., "sign": ...}.
 */
package com.galbevo.commonbase.net;

import android.os.Build;

import com.google.gson.Gson;
import com.galbevo.commonbase.Constant;
import com.galbevo.commonbase.util.AES;
import com.galbevo.commonbase.util.DeviceInfoUtil;
import com.galbevo.commonbase.util.NetWorkUtils;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.commonbase.util.RSA;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @desc: 网络请求帮助类
 */
public class RequestHelp {

    public static RequestBody mapToRawBody(Map<String, Object> bodyMap) {
        Gson gson = new Gson();
        bodyMap = addHeaders(bodyMap);
        String jsonString = gson.toJson(bodyMap);
        //随机AES密钥加密数据，再用RSA公钥加密该密钥作为sign
        String encryptKey = AES.genarateRandomKey(16);
        String encryptStr = AES.encryptToBase64(jsonString, encryptKey);
        String signStr = "";
        // If RSA encryption throws, the exception is only printed and "sign" is sent as an empty
        // string.
        try {
            signStr = RSA.encrypt(encryptKey, Constant.publicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("data", encryptStr);
        hashMap.put("sign", signStr);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(hashMap));
    }

    /**
     * Sends only the header block with an empty "body" object.
     */
    public static RequestBody commonParams() {
        HashMap<String, Object> bodyMap = new HashMap<>();
        return mapToRawBody(bodyMap);
    }

    /**
     * The caller's map goes into the result by reference, not as a copy. The returned map is new
     * on each call and has exactly the keys "body" and "header".
     */
    public static HashMap<String, Object> addHeaders(Map<String, Object> bodyMap) {
        HashMap<String, Object> reqMap = new HashMap<>();
        HashMap<String, Object> headerMap = new HashMap<>();
        headerMap.put("accessToken", PreferenceUtils.getToken());
        headerMap.put("buddyNo", PreferenceUtils.getStringPreference("BUDDY_NO"));
        headerMap.put("loginName", PreferenceUtils.getStringPreference("LOGIN_NAME"));
        headerMap.put("sysSource", "Android");
        headerMap.put("channel", "App");
        headerMap.put("partnerCode", "610000");
        headerMap.put("clientIP", NetWorkUtils.getIPAddress());
        headerMap.put("deviceId", DeviceInfoUtil.getDeviceId());
        headerMap.put("deviceToken", PreferenceUtils.getStringPreference("PUSH_TOKEN"));
        headerMap.put("appVersion", DeviceInfoUtil.getAppCode());
        headerMap.put("deviceModel", Build.MODEL + "_" + Build.VERSION.RELEASE);

        reqMap.put("body", bodyMap);
        reqMap.put("header", headerMap);
        return reqMap;
    }

}
