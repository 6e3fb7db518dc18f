// Stand-in for the DCloud H5 runtime (vendor SDK, not on any registry): page state callbacks. pType: -1 view created (pArgs = IWebview), 0 page started, 3 progress (Integer),
// 1 page finished, 5 page failed to load.
package io.dcloud.common.DHInterface;

public interface IWebviewStateListener {
    Object onCallBack(int pType, Object pArgs);
}
