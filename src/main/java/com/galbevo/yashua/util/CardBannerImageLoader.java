/*
 * Banner image loader where each banner item is a StaticCommonBean whose skey is loaded as the
 * image URL and drawn stretched to fill the view with rounded corners. It also creates each page's
 * ImageView with horizontal padding.
 */
package com.galbevo.yashua.util;

import android.content.Context;
import android.widget.ImageView;

import com.galbevo.commonbase.util.ImageLoadUtil;
import com.galbevo.commonbusiness.entity.StaticResources;
import com.galbevo.yashua.R;
import com.youth.banner.loader.ImageLoader;

public class CardBannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        StaticResources.StaticCommonBean cardPicture = (StaticResources.StaticCommonBean) path;
        String url = cardPicture.getSkey();
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoadUtil.displayRoundImage(url, imageView, 5);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        //设置左右内边距
        int margin = (int) context.getResources().getDimension(R.dimen.dp_14);
        // Padding goes on the left and right only, leaving a gap between neighbouring cards.
        imageView.setPadding(margin, 0, margin, 0);
        return imageView;
    }
}
