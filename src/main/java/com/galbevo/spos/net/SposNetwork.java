/*
 * Lazily builds one SposApi proxy from the shared common Retrofit on first call, then returns that
 * same proxy.
 */
package com.galbevo.spos.net;

import com.galbevo.commonbase.net.NetRetorfit;
import com.galbevo.spos.net.api.SposApi;

public class SposNetwork {

    private static SposApi mSposApi = null;

    public static SposApi getSposApi() {
        if (mSposApi == null) {
            mSposApi = NetRetorfit.getCommonRetrofit().create(SposApi.class);
        }
        return mSposApi;
    }

}
