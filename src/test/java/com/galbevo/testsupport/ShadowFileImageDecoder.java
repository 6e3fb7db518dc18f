package com.galbevo.testsupport;

import android.graphics.ImageDecoder;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowNativeImageDecoder;

/**
 * Robolectric's (legacy graphics) ImageDecoder shadow lacks the file factory SDK 34+ calls, nCreate(fd, length,
 * preferAnimation, source): ImageDecoder.createSource(File) then decodes to a null decoder, and so
 * MediaStore.Images.Media.insertImage(resolver, path, ...) fails. This reads the file through its descriptor with
 * the shadow's stream factory. Under NATIVE graphics its picker keeps Robolectric's native decoder, which has the
 * factory (and decodes the framework's nine-patches).
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 28, shadowPicker = ShadowFileImageDecoder.Picker.class)
public class ShadowFileImageDecoder extends ShadowImageDecoder {
    public static final class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(ShadowFileImageDecoder.class, ShadowNativeImageDecoder.class);
        }
    }

    @Implementation(minSdk = 34)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
        return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[8192], src);
    }
}
