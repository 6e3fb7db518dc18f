/*
 * Holds app-wide constants and resolves the server address and request public key. BaseUrl and
 * publicKey are static finals, filled once by getBaseUrl and getPublicKey when the class first
 * loads, so a preference written later is only seen after the process restarts. The remaining
 * values are fixed product type codes and string keys.
 */
package com.galbevo.commonbase;

import android.text.TextUtils;

import com.galbevo.commonbase.util.PreferenceUtils;

public class Constant {

    public static final boolean isTest = false;
    public static final String TEST_BaseUrl = "http://203.0.113.20:8079/ya-edp-api/";
    public static final String DEV_BaseUrl = "http://192.168.20.202:8006/";
    public static final String PRODUCT_BaseUrl = "http://api.example/ya-edp-api/";
    /**
     * Read once at class load, and the fallback is PRODUCT_BaseUrl regardless of isTest.
     */
    public static final String BaseUrl = getBaseUrl();

    public static final String TEST_publicKey =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDEF64RKjCjwkX9gBwJxEphID8Ioa" +
                    "CdViAr154jWCgqSFXN7/j9ItoyP6lLYR7Q0+r/rExleh2T20Jm2xplX32QQ1GmLJSiin3BPluuJK5kGsh5BmGIN6a+xXwDYFLg50++" +
                    "00uG6/V4gxM7QZVL" +
                    "5yuAm3pL6jrhBk3w4D3MTeQmOwIDAQAB";

    public static final String PRODUCT_publicKey =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC7OMgIw8u" +
                    "+y0zG/OuZHa2om4Qw3s/SUqDvSpOxA19Knujsh2V8gNTkmrIRHNJfjYPUHMxMuBA6k9CamlxfJ26QdWkBgLoOcDfimlIO" +
                    "Qh1huu3XQfEKd1Ryzqp/2Steoibn9zTPytZ8FajfYWR8J2y2pCf3vqZH1ogIarqo/s0PWQIDAQAB";

    public static final String publicKey = getPublicKey();

    /** The BASE_URL setting (SwitchTestPopup, or a run pointing the app at the backend stand-in); the constants are the fallback. */
    public static String getBaseUrl() {
        String url = PreferenceUtils.getStringPreference("BASE_URL");
        // TextUtils.isEmpty treats both a missing (null) and an empty stored value as unset.
        return TextUtils.isEmpty(url) ? PRODUCT_BaseUrl : url;
    }

    /** The request key comes with the address: the PUBLIC_KEY setting, else the constants. */
    public static String getPublicKey() {
        String key = PreferenceUtils.getStringPreference("PUBLIC_KEY");
        // With isTest false, an unset key gives PRODUCT_publicKey; only a non-empty PUBLIC_KEY
        // preference overrides it.
        return TextUtils.isEmpty(key) ? (isTest ? TEST_publicKey : PRODUCT_publicKey) : key;
    }

    /**
     * Product type codes; the eight values are all distinct, so each one identifies a single type.
     */
    public static final int MPOS_TYPE = 10;
    public static final int SPOS_TYPE = 25; //S-POS
    public static final int BPOS_TYPE = 20;
    public static final int DPOS_TYPE = 201;
    public static final int CPOS_TYPE = 30;
    public static final int KSSPOS_TYPE = 35;
    public static final int YPOS_TYPE = 15;
    public static final int XUPOS_TPYE = 5;

    public static final String BUDDY_DETAIL_KEY = "BUDDY_DETAIL_KEY";

    public static final String PRODUCT_TYPE = "productType";

    public static final String RESOURCE_KEY = "StaticResources";
}
