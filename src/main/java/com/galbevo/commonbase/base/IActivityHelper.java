/*
 * Registers an ActivityListener per request code, optionally while starting an activity for
 * result; BaseActivity passes each matching result to that listener.
 */
package com.galbevo.commonbase.base;

import android.content.Intent;

public interface IActivityHelper {

    public abstract void addActivityListener(int requestCode,
                                             ActivityListener activityListener);

    public abstract void startActivityForResult(Intent intent, int requestCode,
                                                ActivityListener activityListener);
}
