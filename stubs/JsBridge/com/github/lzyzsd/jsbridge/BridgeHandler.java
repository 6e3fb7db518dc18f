// Stand-in for JsBridge 1.0.4 (com.github.lzyzsd.jsbridge, not served): minimal own implementation of the members this app calls.
package com.github.lzyzsd.jsbridge;

/** Native handler for a page call; answer through function.onCallBack(data). */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
