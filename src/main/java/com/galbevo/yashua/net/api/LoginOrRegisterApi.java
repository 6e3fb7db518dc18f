/*
 * Retrofit interface for the login, registration, code request and login password reset calls.
 * Each posts a RequestBody and returns an Observable of ResponseInfo, typed only where data comes
 * back.
 */
package com.galbevo.yashua.net.api;

import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.yashua.entity.CodeRebackBean;
import com.galbevo.yashua.entity.LoginBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginOrRegisterApi {

    @POST("rest/user/login")
    Observable<ResponseInfo<LoginBean>> login(@Body RequestBody body);

    @POST("rest/user/register")
    Observable<ResponseInfo> register(@Body RequestBody body);

    @POST("rest/user/mobile")
    Observable<ResponseInfo<CodeRebackBean>> getCode(@Body RequestBody body);

    @POST("rest/user/resetloginpwd")
    Observable<ResponseInfo> findPwd(@Body RequestBody body);
}
