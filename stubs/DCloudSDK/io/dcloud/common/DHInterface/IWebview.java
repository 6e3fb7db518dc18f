// Stand-in for the DCloud H5 runtime (vendor SDK, not on any registry): one page (an android.webkit.WebView) with its frame and app.
package io.dcloud.common.DHInterface;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public interface IWebview {
    IFrameView obtainFrameView();

    IApp obtainApp();

    WebView obtainWebview();

    Context getContext();

    Activity getActivity();

    /** Called by the host on each layout pass of the view the page is attached to. */
    void onRootViewGlobalLayout(View rootView);
}
