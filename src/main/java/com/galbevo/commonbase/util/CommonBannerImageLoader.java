/*
 * Banner image loader that stretches each image to fill its view and passes loading to
 * ImageLoadUtil. Every banner item must be a String URL, or the cast throws ClassCastException.
 */
package com.galbevo.commonbase.util;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class CommonBannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String url = (String) path;
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoadUtil.displayImage(url,imageView);
    }
}
