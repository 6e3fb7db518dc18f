// Stand-in for JsBridge 1.0.4 (com.github.lzyzsd.jsbridge, not served): minimal own implementation of the members this app calls.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
