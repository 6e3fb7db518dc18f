// Stand-in for the Umeng/Agoo vendor push channels (not served; outside service): plain stand-in for the members this app calls.
package org.android.agoo.huawei;

import android.app.Application;
import android.util.Log;

/** No Huawei push SDK in this build: registration only logs that the channel is not available. */
public class HuaWeiRegister {
    public static void register(Application application) {
        Log.i("HuaWeiRegister", "Huawei push channel not available, not registered");
    }
}
