/*
 * Draws the incoming bitmap through a clamped BitmapShader into a same-size ARGB_8888 bitmap
 * shaped as a rounded rectangle. The dp radius is converted to px once, then scaled by the bitmap
 * width over the target width. getId appends the rounded px radius, so Glide caches results for
 * different radii separately.
 */
package com.galbevo.commonbase.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 3 transformation that rounds the corners of the image. The radius is in dp of the
 * displayed size, scaled to the bitmap when it is larger or smaller than its target.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final float mRadiusPx;

    public GlideRoundTransform(Context context, int dp) {
        super(context);
        mRadiusPx = dp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        // Example: 8 dp at density 2 is 16 px, and a 400 px wide bitmap for a 200 px target gets
        // radius 32; with no target width the px radius is used unchanged.
        float radius = outWidth > 0 ? mRadiusPx * w / outWidth : mRadiusPx;
        // A bitmap from the pool is reused when one is available; otherwise a new one is created.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        return getClass().getName() + Math.round(mRadiusPx);
    }
}
