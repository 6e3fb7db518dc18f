// Stand-in for ImagePicker 0.6.1 (not served): minimal own implementation of the members this app calls.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Instead of its own grid, opens the system camera (extra "TAKE" = true) or gallery, copies the
 * chosen picture to a file in the cache dir and answers RESULT_CODE_ITEMS with a one-item list
 * under "extra_result_items". Cancelling answers RESULT_CANCELED.
 */
public class ImageGridActivity extends Activity {
    private static final int REQ_CAMERA = 1001, REQ_GALLERY = 1002;
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String p = savedInstanceState.getString("photo");
            if (p != null) photoFile = new File(p);
            return;
        }
        try {
            if (getIntent().getBooleanExtra(ImagePicker.EXTRA_TAKE, false)) takePicture();
            else startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), REQ_GALLERY);
        } catch (Exception e) {
            // no camera / gallery app
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoFile = newFile();
        try {
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IllegalArgumentException e) {
            photoFile = null; // no FileProvider for this path: the camera returns a small bitmap instead
        }
        startActivityForResult(intent, REQ_CAMERA);
    }

    private File newFile() {
        File dir = new File(getCacheDir(), "imagepicker");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) outState.putString("photo", photoFile.getAbsolutePath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File result = null;
        String mime = "image/jpeg";
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == REQ_CAMERA && photoFile != null && photoFile.length() > 0) {
                    result = photoFile;
                } else if (requestCode == REQ_CAMERA && data != null && data.getExtras() != null
                        && data.getExtras().get("data") instanceof Bitmap) {
                    result = newFile();
                    try (OutputStream out = new FileOutputStream(result)) {
                        ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 95, out);
                    }
                } else if (requestCode == REQ_GALLERY && data != null && data.getData() != null) {
                    if (getContentResolver().getType(data.getData()) != null) mime = getContentResolver().getType(data.getData());
                    result = newFile();
                    try (InputStream in = getContentResolver().openInputStream(data.getData());
                         OutputStream out = new FileOutputStream(result)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                }
            } catch (Exception e) {
                result = null;
            }
        }
        if (result == null) {
            setResult(RESULT_CANCELED);
        } else {
            ImageItem item = new ImageItem();
            item.path = result.getAbsolutePath();
            item.name = result.getName();
            item.size = result.length();
            item.mimeType = mime;
            item.addTime = System.currentTimeMillis();
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item);
            // No crop screen or multiple selection comes before this answer, whatever ImagePicker
            // was set to, where the library's activity lets the user pick several images and can
            // crop.
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }
}
