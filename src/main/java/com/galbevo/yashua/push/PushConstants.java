/*
 * Holds the channel name and the app keys and secrets that PushHelper reads when it configures the
 * push SDK, the social platform and each vendor push channel.
 */
package com.galbevo.yashua.push;

public class PushConstants {

    /*当前channel */
    public static final String CHANNEL = "Common";
    /*友盟推送 */
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    /*小米推送 */
    public static final String MI_ID = "YOUR_MI_APP_ID";
    public static final String MI_KEY = "YOUR_MI_APP_KEY";
    /*魅族推送 */
    public static final String MEI_ZU_ID = "YOUR_MEIZU_APP_ID";
    public static final String MEI_ZU_KEY = "YOUR_MEIZU_APP_KEY";
    /*OPPO推送 */
    public static final String OPPO_KEY = "YOUR_OPPO_APP_KEY";
    public static final String OPPO_SECRET = "YOUR_OPPO_APP_SECRET";
}
