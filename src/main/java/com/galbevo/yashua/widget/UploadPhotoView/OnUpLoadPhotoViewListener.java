/*
 * Callbacks that hand a chosen image to the upload view, either as picker items or as a file path.
 */
package com.galbevo.yashua.widget.UploadPhotoView;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface OnUpLoadPhotoViewListener {
    void setSelectedImages(ArrayList<ImageItem> images);

    void setSelectedImagePath(String imagePath);
}
