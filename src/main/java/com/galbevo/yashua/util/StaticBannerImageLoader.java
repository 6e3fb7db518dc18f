/*
 * Banner image loader like the card one: each item is cast to StaticCommonBean, its skey is used
 * as the image URL, and the image is stretched with FIT_XY and loaded without rounded corners.
 */
package com.galbevo.yashua.util;

import android.content.Context;
import android.widget.ImageView;

import com.galbevo.commonbase.util.ImageLoadUtil;
import com.galbevo.commonbusiness.entity.StaticResources;
import com.youth.banner.loader.ImageLoader;

public class StaticBannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        StaticResources.StaticCommonBean cardPicture = (StaticResources.StaticCommonBean) path;
        String url = cardPicture.getSkey();
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoadUtil.displayImage(url, imageView);
    }
}
