/*
 * Shows the total, unbound and bound machine counts for Constant.MPOS_TYPE and links each count to
 * its own list screen. onCreate registers with EventBus before init makes the first getData call,
 * and onDestroy unregisters. A MachineEvent with NEED_REFRESH reloads the counts. getData shows
 * the loading indicator, requests the counts off the main thread and writes them into three text
 * views. The indicator is hidden on both success and error.
 */
package com.galbevo.machine.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.Constant
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbusiness.event.MachineEvent
import com.galbevo.machine.R
import com.galbevo.machine.entity.MachineNumBean
import com.galbevo.machine.net.MachineNetwork
import com.galbevo.machine.ui.machineAll.AllMachineDetailActivity
import com.galbevo.machine.ui.machineBind.MachineBindActivity
import com.galbevo.machine.ui.machineUnBind.MachineUnbindActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

@Route(path = "/machine/manage")
class MachineManageActivity : BaseActivity<BasePresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with unregister in onDestroy; otherwise the bus would keep
        // delivering to, and referencing, a destroyed activity.
        EventBus.getDefault().register(this)
        setContentView(R.layout.machine_activity_machine_manage)
        initNavigationBar(true, "机具管理")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    private fun init() {
        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_right).text = "订单"
        findViewById<LinearLayout>(R.id.ll_right).setOnClickListener {
        }
        getData()
    }

    /**
     * The list screens are started without extras. For example, AllMachineDetailActivity then
     * reads productType as its default 0.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.ll_machine_total -> startActivity<AllMachineDetailActivity>()
            R.id.ll_machine_bind -> startActivity<MachineBindActivity>()
            R.id.ll_machine_unbind -> startActivity<MachineUnbindActivity>()
            R.id.hl_out_record -> {
            }
        }
    }

    /**
     * MAIN delivery keeps getData's showLoading and view updates on the UI thread whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MachineEvent) {
        if(event.action == MachineEvent.NEED_REFRESH){
            getData()
        }
    }

    fun getData(){
        showLoading()
        val map = HashMap<String, Any?>()
        map["productType"] = Constant.MPOS_TYPE

        MachineNetwork.getMachineApi().getMachineNum(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .subscribe(object : MyObserver<ResponseInfo<MachineNumBean>>() {
                override fun onNext(t: ResponseInfo<MachineNumBean>) {
                    hideLoading()
                    // On a non-success result the loading indicator is hidden but the previously
                    // shown counts stay and no message appears.
                    if (t.isSuccessResult) {
                        findViewById<TextView>(R.id.tvTotalNum).text = t.data.totalNum.toString()
                        findViewById<TextView>(R.id.tvUnBindNum).text = t.data.unboundNum.toString()
                        findViewById<TextView>(R.id.tvBindNum).text = t.data.boundNum.toString()
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                }
            })
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops any further event from calling getData on a
        // finishing activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
