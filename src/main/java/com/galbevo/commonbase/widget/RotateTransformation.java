/*
 * Glide transformation that returns a rotated copy of each bitmap, built from a Matrix rotation by
 * the stored angle.
 */
package com.galbevo.commonbase.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 3 transformation that rotates the image by a fixed angle in degrees (clockwise for
 * positive values).
 */
public class RotateTransformation extends BitmapTransformation {

    private final float mRotateRotationAngle;

    public RotateTransformation(Context context, float rotateRotationAngle) {
        super(context);
        mRotateRotationAngle = rotateRotationAngle;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(mRotateRotationAngle);
        // With a matrix, createBitmap sizes the result to the rotated bounds, so 90 degrees turns
        // a 200x100 image into 100x200. Filtering smooths the pixels. The pool and target size are
        // not used.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public String getId() {
        // The cache key includes the angle, so results for 90 and 180 degrees are cached
        // separately.
        return getClass().getName() + mRotateRotationAngle;
    }
}
