/*
 * Returns the stored push token to the page synchronously when the action is "sync", wrapped as a
 * JS string value, and returns null for any other action. The token is read from preferences on
 * every call, before the action is checked.
 */
package com.galbevo.yashua.web.plus;

import com.galbevo.commonbase.util.PreferenceUtils;

import io.dcloud.common.DHInterface.AbsMgr;
import io.dcloud.common.DHInterface.IFeature;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.util.JSUtil;

/**
 * description: JS调用原生Push同步插件
 */
public class PushPluginImpl implements IFeature {

    @Override
    public void init(AbsMgr absMgr, String s) {

    }

    @Override
    public String execute(IWebview iWebview, String action, String[] strings) {
        String pushToken = PreferenceUtils.getStringPreference("PUSH_TOKEN");
        if ("sync".equals(action)) {
            return JSUtil.wrapJsVar(pushToken, true);
        }
        return null;
    }

    @Override
    public void dispose(String s) {

    }
}
