// Stand-in for the DCloud H5 runtime (vendor SDK, not on any registry): error object for plugin callbacks.
package io.dcloud.common.constant;

import org.json.JSONObject;

public class DOMException {
    /** {"code":code,"message":message} */
    public static String toJSON(int code, String message) {
        try {
            return new JSONObject().put("code", code).put("message", message == null ? "" : message).toString();
        } catch (Exception e) {
            return "{\"code\":" + code + "}";
        }
    }
}
