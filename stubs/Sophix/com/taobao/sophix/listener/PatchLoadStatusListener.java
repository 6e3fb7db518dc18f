// Stand-in for Sophix hot-fix (com.taobao.sophix, not served; outside service): plain stand-in for the members this app calls.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
