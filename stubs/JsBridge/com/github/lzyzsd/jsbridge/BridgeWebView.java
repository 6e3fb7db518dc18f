// Stand-in for JsBridge 1.0.4 (com.github.lzyzsd.jsbridge, not served): minimal own implementation of the members this app calls.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView with a JS bridge. The page gets window.WebViewJavascriptBridge (registerHandler, callHandler, init);
 * its messages reach Java through the "_jsbridge" @JavascriptInterface, or, without it, through the queue +
 * yy:// URL (flushMessageQueue / handlerReturnData). Messages: {handlerName, data, callbackId} and
 * {responseId, responseData}.
 */
public class BridgeWebView extends WebView {
    static final String SCHEME = "yy://";
    static final String RETURN_DATA = "yy://return/";
    private static final String FETCH_QUEUE = "yy://return/_fetchQueue/";
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var q=[],cbs={},hs={},seq=0,fr;"
            + "function send(m){if(window._jsbridge){window._jsbridge.send(JSON.stringify(m));return;}"
            + "q.push(m);if(!fr){fr=document.createElement('iframe');fr.style.display='none';document.documentElement.appendChild(fr);}"
            + "fr.src='yy://__QUEUE_MESSAGE__/';}"
            + "var b=window.WebViewJavascriptBridge={init:function(h){b._dh=h;},registerHandler:function(n,h){hs[n]=h;},"
            + "callHandler:function(n,d,cb){var m={handlerName:n,data:d};if(cb){var id='cb_'+(++seq)+'_'+Date.now();cbs[id]=cb;m.callbackId=id;}send(m);},"
            + "_fetchQueue:function(){var s=JSON.stringify(q);q=[];return s;},"
            + "_handleMessageFromNative:function(m){if(typeof m=='string')m=JSON.parse(m);"
            + "if(m.responseId){var c=cbs[m.responseId];if(c){delete cbs[m.responseId];c(m.responseData);}return;}"
            + "var r=m.callbackId?function(d){send({responseId:m.callbackId,responseData:d});}:function(){};"
            + "var h=m.handlerName?hs[m.handlerName]:b._dh;if(h)h(m.data,r);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=b;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void send(final String message) {
                main.post(() -> handleMessages("[" + message + "]"));
            }
        }, "_jsbridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    /** Handles "yy://return/_fetchQueue/[messages]" (queue handed back by URL). */
    public void handlerReturnData(String url) {
        if (url.startsWith(FETCH_QUEUE)) handleMessages(url.substring(FETCH_QUEUE.length()));
    }

    /** Fetches the page's queued messages and handles them. */
    public void flushMessageQueue() {
        runJs("WebViewJavascriptBridge._fetchQueue();", value -> {
            try {
                Object v = value == null ? null : new JSONTokener(value).nextValue();
                if (v instanceof String) handleMessages((String) v);
            } catch (Exception ignored) {
            }
        });
    }

    void injectBridge() {
        runJs(BRIDGE_JS, null);
    }

    /**
     * Page replies to native calls (responseId) carry no handlerName and are dropped, since this
     * class sends no calls of its own to the page.
     */
    private void handleMessages(String json) {
        JSONArray list;
        try {
            list = new JSONArray(json);
        } catch (Exception e) {
            return;
        }
        for (int i = 0; i < list.length(); i++) {
            JSONObject m = list.optJSONObject(i);
            if (m == null) continue;
            final String callbackId = m.optString("callbackId", null);
            CallBackFunction respond = callbackId == null ? data -> { } : data -> {
                try {
                    dispatch(new JSONObject().put("responseId", callbackId).put("responseData", data));
                } catch (Exception ignored) {
                }
            };
            // There is no default handler: a message without handlerName is dropped here, where
            // the library would pass it to its default handler.
            BridgeHandler h = handlers.get(m.optString("handlerName", null));
            if (h != null) h.handler(str(m, "data"), respond);
        }
    }

    private static String str(JSONObject m, String key) {
        Object v = m.opt(key);
        return v == null || v == JSONObject.NULL ? null : v.toString();
    }

    private void dispatch(JSONObject m) {
        runJs("WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(m.toString()) + ");", null);
    }

    private void runJs(final String js, final android.webkit.ValueCallback<String> cb) {
        if (Looper.myLooper() == Looper.getMainLooper()) evaluateJavascript(js, cb);
        else main.post(() -> evaluateJavascript(js, cb));
    }
}
