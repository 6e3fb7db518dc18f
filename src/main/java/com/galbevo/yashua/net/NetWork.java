/*
 * Hands out shared Retrofit proxies for the two API interfaces. Each proxy is created on its first
 * request from NetRetorfit.getCommonRetrofit and reused after that.
 */
package com.galbevo.yashua.net;

import com.galbevo.commonbase.net.NetRetorfit;
import com.galbevo.yashua.net.api.CommonInfoApi;
import com.galbevo.yashua.net.api.LoginOrRegisterApi;

public class NetWork {

    private static LoginOrRegisterApi mLoginOrRegisterApi;
    private static CommonInfoApi mCommonInfoApi;

    public static LoginOrRegisterApi getLoginOrRegisterApi() {
        // Lazy creation means the common Retrofit instance must be ready before the first call,
        // and later calls return the cached proxy.
        if (mLoginOrRegisterApi == null) {
            mLoginOrRegisterApi = NetRetorfit.getCommonRetrofit().create(LoginOrRegisterApi.class);
        }
        return mLoginOrRegisterApi;
    }

    public static CommonInfoApi getCommonInfoApi() {
        if (mCommonInfoApi == null) {
            mCommonInfoApi = NetRetorfit.getCommonRetrofit().create(CommonInfoApi.class);
        }
        return mCommonInfoApi;
    }
}
