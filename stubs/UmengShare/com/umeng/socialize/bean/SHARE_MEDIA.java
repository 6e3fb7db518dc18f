// Stand-in for Umeng share (com.umeng.socialize, not served; outside service): plain stand-in for the members this app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE
}
