// Stand-in for Umeng share (com.umeng.socialize, not served; outside service): plain stand-in for the members this app calls.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
