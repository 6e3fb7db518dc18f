// Stand-in for the Umeng/Agoo vendor push channels (not served; outside service): plain stand-in for the members this app calls.
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

/** No Oppo push SDK in this build: registration only logs that the channel is not available. */
public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
        Log.i("OppoRegister", "Oppo push channel not available, not registered");
    }
}
