/*
 * Creates the DposApi proxy from the shared common Retrofit instance on first request, then
 * returns that cached instance on later calls.
 */
package com.galbevo.dpos.net;

import com.galbevo.commonbase.net.NetRetorfit;
import com.galbevo.dpos.net.api.DposApi;

public class DposNetwork {

    private static DposApi mDposApi;

    public static DposApi getDposApi() {
        if (mDposApi == null) {
            mDposApi = NetRetorfit.getCommonRetrofit().create(DposApi.class);
        }
        return mDposApi;
    }

}
