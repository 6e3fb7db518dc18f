/*
 * Lazily creates one MposApi proxy from the common Retrofit instance on first request and returns
 * that cached proxy afterwards.
 */
package com.galbevo.mpos.net;

import com.galbevo.commonbase.net.NetRetorfit;
import com.galbevo.mpos.net.api.MposApi;

public class MposNetwork {

    private static MposApi mMposApi;

    public static MposApi getMposApi() {
        if (mMposApi == null) {
            mMposApi = NetRetorfit.getCommonRetrofit().create(MposApi.class);
        }
        return mMposApi;
    }
}
