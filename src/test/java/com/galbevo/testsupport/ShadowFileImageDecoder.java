package com.galbevo.testsupport;

import android.graphics.ImageDecoder;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * Robolectric's (legacy graphics) ImageDecoder shadow lacks the file factory SDK 34+ calls, nCreate(fd, length,
 * preferAnimation, source): ImageDecoder.createSource(File) then decodes to a null decoder, and so
 * MediaStore.Images.Media.insertImage(resolver, path, ...) fails. This reads the file through its descriptor with
 * the shadow's stream factory.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 28)
public class ShadowFileImageDecoder extends ShadowImageDecoder {
    @Implementation(minSdk = 34)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
        return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[8192], src);
    }
}
