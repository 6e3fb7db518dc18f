// Stand-in for the Umeng/Agoo vendor push channels (not served; outside service): plain stand-in for the members this app calls.
package org.android.agoo.mezu;

import android.content.Context;
import android.util.Log;

/** No Meizu push SDK in this build: registration only logs that the channel is not available. */
public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
        Log.i("MeizuRegister", "Meizu push channel not available, not registered");
    }
}
