// Stand-in for ImagePicker 0.6.1 (not served): minimal own implementation of the members this app calls.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

/** Settings the app gives; ui.ImageGridActivity hands the picking to the system camera or gallery and reads none of them. */
public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_TAKE = "TAKE";
    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImageLoader imageLoader;
    private boolean showCamera = true, multiMode = true, crop = true;
    private int selectLimit = 9, focusWidth = 280, focusHeight = 280;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(ImageLoader imageLoader) { this.imageLoader = imageLoader; }
    public void setShowCamera(boolean showCamera) { this.showCamera = showCamera; }
    public void setMultiMode(boolean multiMode) { this.multiMode = multiMode; }
    public void setCrop(boolean crop) { this.crop = crop; }
    public void setSelectLimit(int selectLimit) { this.selectLimit = selectLimit; }
    public void setStyle(CropImageView.Style style) { this.style = style; }
    public void setFocusWidth(int focusWidth) { this.focusWidth = focusWidth; }
    public void setFocusHeight(int focusHeight) { this.focusHeight = focusHeight; }
}
