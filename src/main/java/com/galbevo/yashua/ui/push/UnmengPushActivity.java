/*
 * Receives a push through the SDK's click activity, logs its "body" extra and forwards it under
 * the same key to SplashActivity, then closes itself.
 */
package com.galbevo.yashua.ui.push;

import android.content.Intent;
import android.os.Bundle;

import com.galbevo.yashua.ui.start.SplashActivity;
import com.orhanobut.logger.Logger;
import com.umeng.message.UmengNotifyClickActivity;

public class UnmengPushActivity extends UmengNotifyClickActivity {

    private static String TAG = UnmengPushActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // Null if the extra is absent; the value is passed on as is.
        String body = intent.getStringExtra("body");
        Logger.i("=== 推送json %s", body);

        Intent splashIntent = new Intent(this, SplashActivity.class);
        splashIntent.putExtra("body", body);
        startActivity(splashIntent);
        // Finishing keeps this pass-through screen off the back stack.
        finish();
    }
}
