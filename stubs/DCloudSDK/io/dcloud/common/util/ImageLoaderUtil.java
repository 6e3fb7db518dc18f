// Stand-in for the DCloud H5 runtime (vendor SDK, not on any registry): the real runtime sets up its own image loader here; the stand-in shows pages in a plain
// android.webkit.WebView, which loads its images itself, so there is nothing to set up.
package io.dcloud.common.util;

import android.content.Context;

public class ImageLoaderUtil {
    public static void initImageLoaderL(Context context) {
    }
}
