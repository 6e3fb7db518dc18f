/*
 * Exposes a machine-count query to other modules through a routed service. queryMachineNum sends
 * the product type as a raw request body, makes the call on the IO scheduler and reports the
 * result through the caller's success or fail lambdas. No state is kept between calls, and init
 * does nothing.
 */
package com.galbevo.machine.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbusiness.services.MachineService
import com.galbevo.machine.entity.MachineNumBean
import com.galbevo.machine.net.MachineNetwork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 业务组件--机器服务类
 */
@Route(path = "/machine/machineService", name = "机器类service")
class MachineServiceImpl : MachineService {
    override fun init(context: Context?) {
    }

    /**
     * Both callbacks run on the main thread. A response that is not a success result calls fail
     * with the server's message.
     */
    override fun queryMachineNum(productType: Int, success: ((total: Int, unBindNum: Int, bindNum: Int) -> Unit), fail: ((resp: String?) -> Unit)) {
        val map = HashMap<String, Any?>()
        map["productType"] = productType
        MachineNetwork.getMachineApi().getMachineNum(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MyObserver<ResponseInfo<MachineNumBean>>() {
                    override fun onNext(t: ResponseInfo<MachineNumBean>) {
                        if (t.isSuccessResult) {
                            // Counts are passed positionally as total, then unbound, then bound,
                            // so the caller's second and third parameters must not be swapped.
                            success.invoke(t.data.totalNum, t.data.unboundNum, t.data.boundNum)
                        } else {
                            fail.invoke(t.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Transport or parsing errors reach fail as the throwable's toString text
                        // rather than a server message.
                        fail.invoke(e.toString())
                    }
                })
    }

}
