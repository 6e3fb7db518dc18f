/*
 * Lazily creates one Retrofit on NetConfig's shared client with Constant.BaseUrl, Gson conversion
 * and RxJava2 call adapters, then returns that same instance on every later call.
 */
package com.galbevo.commonbase.net;

import com.galbevo.commonbase.Constant;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetRetorfit {

    private static Retrofit retrofit;
    private static Retrofit regRetrofit;

    /**
     * The factories are created once at class load and shared by any Retrofit built here.
     */
    private static CallAdapter.Factory rxJavaCallAdapterFactory = RxJava2CallAdapterFactory.create();
    private static Converter.Factory gsonConverterFactory = GsonConverterFactory.create();

    public static Retrofit getCommonRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .client(NetConfig.client)
                    .baseUrl(Constant.BaseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .build();
        }
        return retrofit;
    }

}
