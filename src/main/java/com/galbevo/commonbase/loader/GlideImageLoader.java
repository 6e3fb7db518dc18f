/*
 * Implements the image picker's ImageLoader with Glide and treats every path as a local file. Both
 * display methods load the path through a file Uri into the given ImageView, ignore the requested
 * width and height, and skip Glide's disk cache.
 */
package com.galbevo.commonbase.loader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * 描述：图片加载实现类
 */
public class GlideImageLoader implements ImageLoader {

    /**
     * Disk caching is off, so each call decodes the file again instead of reusing a stored copy.
     */
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        //本地路径的图片通过 Uri.fromFile 加载
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Loads the same way as displayImage; the preview gets no separate size or cache handling.
     */
    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        //本地路径的图片通过 Uri.fromFile 加载
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);

    }

    /**
     * Left empty, so a request from the picker to free memory does not touch Glide's caches.
     */
    @Override
    public void clearMemoryCache() {

    }
}
