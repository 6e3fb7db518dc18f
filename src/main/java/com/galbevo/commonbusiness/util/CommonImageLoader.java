/*
 * Banner image loader that casts each item to StaticResources.StaticCommonBean, so other item
 * types throw ClassCastException; it shows the item's skey stretched to fill the view, passing 8
 * to displayRoundImage.
 */
package com.galbevo.commonbusiness.util;

import android.content.Context;
import android.widget.ImageView;

import com.galbevo.commonbase.util.ImageLoadUtil;
import com.galbevo.commonbusiness.entity.StaticResources;
import com.youth.banner.loader.ImageLoader;

public class CommonImageLoader extends ImageLoader{
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String skey = ((StaticResources.StaticCommonBean) path).getSkey();
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoadUtil.displayRoundImage(skey, imageView, 8);
    }
}
