// Stand-in for the Umeng/Agoo vendor push channels (not served; outside service): plain stand-in for the members this app calls.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** No Meizu push SDK in this build: messages are only logged. */
public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("MeizuPushReceiver", "Meizu push channel not available, ignored " + intent);
    }
}
