/*
 * Lazily builds one Retrofit proxy for PosApi from the shared common Retrofit instance and caches
 * it, so getPosApi() and posApi hand out that same object.
 */
package com.galbevo.pos.net;

import com.galbevo.commonbase.net.NetRetorfit;
import com.galbevo.pos.net.api.PosApi;

public class PosNetwork {
    private static PosApi mPosApi;
    /** The same proxy, for Kotlin callers that write PosNetwork.posApi. */
    public static final PosApi posApi = getPosApi();
    
    public static PosApi getPosApi() {
        if (null == mPosApi) {
            mPosApi = NetRetorfit.getCommonRetrofit().create(PosApi.class);
        }
        return mPosApi;
    }

}
