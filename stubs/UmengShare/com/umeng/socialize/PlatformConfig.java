// Stand-in for Umeng share (com.umeng.socialize, not served; outside service): plain stand-in for the members this app calls.
package com.umeng.socialize;

/** Keeps the WeChat keys; nothing is sent anywhere. */
public class PlatformConfig {
    public static String weixinId, weixinSecret, wxFileProvider;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
