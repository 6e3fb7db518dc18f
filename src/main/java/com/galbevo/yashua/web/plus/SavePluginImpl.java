/*
 * Stores login details sent by the page. For the loginInfo action, strings[0] is saved as the
 * token, and strings[1] and strings[2] are saved under LOGIN_NAME and BUDDY_NO. Fewer than three
 * arguments throws before anything is saved. Every action returns null.
 */
package com.galbevo.yashua.web.plus;

import com.galbevo.commonbase.util.PreferenceUtils;

import io.dcloud.common.DHInterface.AbsMgr;
import io.dcloud.common.DHInterface.IFeature;
import io.dcloud.common.DHInterface.IWebview;

/**
 * description: JS调用原生保存插件
 */
public class SavePluginImpl implements IFeature {

    @Override
    public void init(AbsMgr absMgr, String s) {

    }

    @Override
    public String execute(IWebview iWebview, String action, String[] strings) {
        if (action.equals("loginInfo")) {
            String accessToken = strings[0];
            String loginName = strings[1];
            String buddyNo = strings[2];

            PreferenceUtils.saveToken(accessToken);
            PreferenceUtils.saveStringPreference("LOGIN_NAME", loginName);
            PreferenceUtils.saveStringPreference("BUDDY_NO", buddyNo);

        }
        return null;
    }

    @Override
    public void dispose(String s) {

    }
}
