// Stand-in for the DCloud H5 runtime (vendor SDK, not on any registry): splash provider; a View returned by onCreateSplash covers the app until its page has loaded.
package io.dcloud.common.DHInterface;

import android.content.Context;

public interface IOnCreateSplashView {
    Object onCreateSplash(Context context);

    void onCloseSplash();
}
