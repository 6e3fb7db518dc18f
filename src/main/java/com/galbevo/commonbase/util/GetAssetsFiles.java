package com.galbevo.commonbase.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class GetAssetsFiles {

    /** Decodes an image from assets (e.g. "bank/bankcard_x.png"); null when missing or not an image. */
    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        if (context == null) {
            return null;
        }
        try (InputStream is = context.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            return null;
        }
    }
}
