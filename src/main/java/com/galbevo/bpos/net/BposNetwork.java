/*
 * Builds one BposApi proxy from the common Retrofit on first call, then returns that cached
 * instance.
 */
package com.galbevo.bpos.net;

import com.galbevo.bpos.net.api.BposApi;
import com.galbevo.commonbase.net.NetRetorfit;

public class BposNetwork {

    private static BposApi mBposApi;

    public static BposApi getBposApi() {
        if (mBposApi == null) {
            mBposApi = NetRetorfit.getCommonRetrofit().create(BposApi.class);
        }

        return mBposApi;
    }
}
