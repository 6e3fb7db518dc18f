// Stand-in for the DCloud H5 runtime (vendor SDK, not on any registry): the frame holding a page; its main view is what the activity attaches.
package io.dcloud.common.DHInterface;

import android.view.View;

public interface IFrameView {
    View obtainMainView();

    IApp obtainApp();
}
