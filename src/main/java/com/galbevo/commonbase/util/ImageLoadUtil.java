/*
 * Each display method loads a URL into an ImageView with Glide and does nothing when the view is
 * null. The shaped variants center-crop first, then hand the bitmap to Corners. Corners paints the
 * bitmap through a clamped shader into a rounded rectangle on a pooled or newly made ARGB_8888
 * bitmap.
 */
package com.galbevo.commonbase.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Glide 3 image loading into ImageViews: plain, circle, rounded corners (dp) and rounded top corners.
 */
public class ImageLoadUtil {

    private static Context ctx(ImageView iv) {
        // Glide is given the application context, so the request is bound to the application's
        // lifecycle rather than to the view's screen.
        return iv.getContext().getApplicationContext();
    }

    public static void displayImage(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(ctx(imageView)).load(url).into(imageView);
    }

    public static void disaplayCircleImage(String url, ImageView imageView, int placeholder) {
        if (imageView == null) {
            return;
        }
        Context c = ctx(imageView);
        // The placeholder also serves as the error image, and a radius of -1 selects the circle
        // shape in Corners.
        Glide.with(c).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(c), new Corners(c, -1, false)).into(imageView);
    }

    public static void displayRoundImage(String url, ImageView imageView, int radiusDp) {
        if (imageView == null) {
            return;
        }
        Context c = ctx(imageView);
        Glide.with(c).load(url).transform(new CenterCrop(c), new Corners(c, radiusDp, false)).into(imageView);
    }

    public static void displayTopRoundImage(String url, ImageView imageView, int radiusDp) {
        if (imageView == null) {
            return;
        }
        Context c = ctx(imageView);
        Glide.with(c).load(url).transform(new CenterCrop(c), new Corners(c, radiusDp, true)).into(imageView);
    }

    /** Rounds the corners by radius px (radius < 0: circle); topOnly keeps the bottom corners square. */
    private static class Corners extends BitmapTransformation {
        private final float radius;
        private final boolean topOnly;

        Corners(Context context, int radiusDp, boolean topOnly) {
            super(context);
            // Converts dp to px: 8 dp at density 3 gives a radius of 24; any negative dp is stored
            // as -1, which marks the circle case.
            this.radius = radiusDp < 0 ? -1 : radiusDp * context.getResources().getDisplayMetrics().density;
            this.topOnly = topOnly;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            if (source == null) {
                return null;
            }
            int w = source.getWidth();
            int h = source.getHeight();
            float r = radius;
            if (r < 0) {
                int size = Math.min(w, h);
                // Circle case: a 200 x 100 source is cut to the centered 100 x 100 square at x
                // offset 50, and the radius becomes 50.
                source = Bitmap.createBitmap(source, (w - size) / 2, (h - size) / 2, size, size);
                w = h = size;
                r = size / 2f;
            }
            // Reuses a pooled bitmap of this size when Glide has one, and allocates a new one
            // otherwise.
            Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(new RectF(0, 0, w, h), r, r, paint);
            if (topOnly) {
                // Repaints the lower half as a plain rectangle, covering the rounded bottom
                // corners drawn just above.
                canvas.drawRect(0, h / 2f, w, h, paint);
            }
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key, so it must differ for each radius and topOnly
            // pair.
            return "ImageLoadUtil.Corners(" + radius + "," + topOnly + ")";
        }
    }
}
