/*
 * Gives the picker library one shared loader that does all its work through Glide. It does plain
 * loads into simple views and bitmap loads where the image size must be known. It also produces
 * fixed-size, centre-cropped thumbnails for folders and grids. The preview method chooses between
 * two views based on the decoded bitmap.
 */
package com.galbevo.yashua.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector image loading on Glide 3.7.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created lazily in createGlideEngine; the private constructor means all callers share this
     * one object.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) instance = new GlideEngine();
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide ties the request to the given context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    /** Preview: a long picture goes to the scalable long-image view, others to imageView. */
    @Override
    public void loadImage(Context context, String url, final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // The callback may be null, so every call to it is guarded. Loading is shown before the
        // request and hidden on both success and failure.
        if (callback != null) callback.onShowLoading();
        // asBitmap yields the decoded bitmap, whose width and height decide which view is used.
        Glide.with(context).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if (callback != null) callback.onHideLoading();
                boolean isLong = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // Exactly one of the two views is visible afterwards.
                longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                if (isLong) {
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    // With centre-crop as the minimum scale, a tall picture is never shown
                    // narrower than the view.
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                    longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
                // On failure only the loading indicator is hidden; both views keep their earlier
                // visibility and content.
                if (callback != null) callback.onHideLoading();
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are decoded at 180x180 and centre-cropped.
        Glide.with(context).load(url).asBitmap().override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells are loaded at 200x200. RESULT caches the resized image on disk, so scrolling
        // back reuses it without resizing again.
        Glide.with(context).load(url).override(200, 200).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
    }
}
