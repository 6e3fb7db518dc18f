/*
 * Callback for one request code's result, dispatched by BaseActivity.onActivityResult.
 */
package com.galbevo.commonbase.base;

import android.content.Intent;

public interface ActivityListener {
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
