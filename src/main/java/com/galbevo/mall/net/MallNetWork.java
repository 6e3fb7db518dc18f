/*
 * Builds the MallApi proxy from the shared common Retrofit on the first call and returns that same
 * instance on every later call.
 */
package com.galbevo.mall.net;

import com.galbevo.commonbase.net.NetRetorfit;
import com.galbevo.mall.net.api.MallApi;

public class MallNetWork {
    private static MallApi mMallApi;

    public static MallApi getMallApi() {
        if (mMallApi == null) {
            mMallApi = NetRetorfit.getCommonRetrofit().create(MallApi.class);
        }
        return mMallApi;
    }
}
