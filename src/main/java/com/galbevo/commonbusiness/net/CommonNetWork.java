/*
 * Builds the CommonApi proxy from the common Retrofit instance on the first call, then returns
 * that cached proxy.
 */
package com.galbevo.commonbusiness.net;

import com.galbevo.commonbase.net.NetRetorfit;
import com.galbevo.commonbusiness.net.api.CommonApi;

public class CommonNetWork {
    private static CommonApi mCommonApi;

    public static CommonApi getCommonApi() {
        if (mCommonApi == null) {
            mCommonApi = NetRetorfit.getCommonRetrofit().create(CommonApi.class);
        }
        return mCommonApi;
    }
}
