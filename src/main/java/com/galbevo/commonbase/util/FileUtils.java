package com.galbevo.commonbase.util;

import com.galbevo.commonbase.base.BaseApplication;

import java.io.File;

public class FileUtils {

    /** The app's external cache dir when mounted, else its internal cache dir. */
    public static File getCacheDir() {
        File dir = BaseApplication.getInstance().getExternalCacheDir();
        return dir != null ? dir : BaseApplication.getInstance().getCacheDir();
    }
}
