// Stand-in for Umeng share (com.umeng.socialize, not served; outside service): plain stand-in for the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/** The image source as given: a URL, a file, a drawable id, a bitmap or bytes. */
public class UMImage extends BaseMediaObject {
    private final Object source;

    public UMImage(Context context, String url) { source = url; }
    public UMImage(Context context, File file) { source = file; }
    public UMImage(Context context, int drawableRes) { source = drawableRes; }
    public UMImage(Context context, Bitmap bitmap) { source = bitmap; }
    public UMImage(Context context, byte[] bytes) { source = bytes; }
}
