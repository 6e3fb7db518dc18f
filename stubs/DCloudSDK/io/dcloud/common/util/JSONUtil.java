// Stand-in for the DCloud H5 runtime (vendor SDK, not on any registry): holds the page URL the host activity sets before starting; when not empty, the runtime loads it
// instead of the URL/app path given to SDK.createWebview/startWebApp.
package io.dcloud.common.util;

public class JSONUtil {
    public static String launch_path;
}
