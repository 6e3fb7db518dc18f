// Stand-in for the DCloud H5 runtime (vendor SDK, not on any registry): a native plugin ("feature") the page calls through plus.bridge.exec/execSync(feature, action, args).
package io.dcloud.common.DHInterface;

public interface IFeature {
    void init(AbsMgr mgr, String featureName);

    /** Returns a JS expression (see JSUtil.wrapJsVar) for execSync, or null. */
    String execute(IWebview webview, String action, String[] args);

    void dispose(String appId);
}
