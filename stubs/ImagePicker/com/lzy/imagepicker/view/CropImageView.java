// Stand-in for ImagePicker 0.6.1 (not served): minimal own implementation of the members this app calls.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Only the crop style is used by the app; the view itself shows an image like an ImageView. */
public class CropImageView extends AppCompatImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
