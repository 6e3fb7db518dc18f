/*
 * Lazily builds and caches the machine API from the shared Retrofit instance.
 */
package com.galbevo.machine.net;

import com.galbevo.commonbase.net.NetRetorfit;
import com.galbevo.machine.net.api.MachineApi;

/**
 * <p>
 * 文件描述：机具模块网络工具类<p>
 */
public class MachineNetwork {

    private static MachineApi mMachineApi;

    public static MachineApi getMachineApi() {
        // Created on first call and reused afterwards.
        if (mMachineApi == null) {
            mMachineApi = NetRetorfit.getCommonRetrofit().create(MachineApi.class);
        }
        return mMachineApi;
    }

}
