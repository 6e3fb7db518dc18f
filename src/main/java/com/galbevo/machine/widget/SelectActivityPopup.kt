/*
 * Shows a list of policies for one product type at the bottom of the screen and reports the one
 * the user taps. Building the popup sets up the list and click handling, then requests policies at
 * once. On a successful response the list may be filtered and may get a leading placeholder entry
 * before it reaches the adapter. A tap moves the adapter's selection, passes that item to the
 * registered callback, then closes the popup.
 */
package com.galbevo.machine.widget

import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.request
import com.galbevo.machine.R
import com.galbevo.machine.adapter.SelectActListAdapter
import com.galbevo.machine.entity.PolicyBean
import com.galbevo.machine.entity.PolicyResult
import com.galbevo.machine.net.MachineNetwork

import java.util.HashMap

import razerdp.basepopup.BasePopupWindow

/**
 * isHasAll adds the leading placeholder entry and sets the first selection; isHasKys set to false
 * drops items whose brandType is 0; productType is the only request parameter.
 */
class SelectActivityPopup(context: Context, var isHasAll: Boolean, var productType: Int, var isHasKys: Boolean = true) :
    BasePopupWindow(context) {


    /**
     * Set in a property initializer, which runs before the init block below, so initView can
     * already use it.
     */
    var rvList: RecyclerView = findViewById(R.id.rvList)

    var mAdapter: SelectActListAdapter? = null

    private var selectCallback: ((PolicyBean?) -> Unit)? = null

    fun setSelectCallback(callback: ((PolicyBean?) -> Unit)?) {
        selectCallback = callback
    }


    init {
        popupGravity = Gravity.BOTTOM
        initView()
        setListener()
        getActData()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.machine_select_act_popup)
    }

    private fun initView() {
        rvList.layoutManager = LinearLayoutManager(context)
        mAdapter = SelectActListAdapter()
        rvList.adapter = mAdapter
        // With the placeholder present, position 0 starts selected; otherwise -1 means no row is
        // selected.
        if (isHasAll) {
            mAdapter?.selectPos = 0
        } else {
            mAdapter?.selectPos = -1
        }
    }

    fun setListener() {
        mAdapter?.setOnItemClickListener { _, _, position ->
            val selectPos = mAdapter?.selectPos
            mAdapter?.selectPos = position
            mAdapter?.notifyItemChanged(position)
            // Redraws both the new and the previous row so the old highlight clears. For example,
            // with 2 selected, a tap on 5 redraws rows 5 and 2. A previous value of -1 has no row
            // to redraw.
            if (selectPos == null || selectPos != -1) {
                mAdapter?.notifyItemChanged(selectPos ?: 0)
            }
            selectCallback?.invoke(mAdapter?.getItem(position))
            dismiss()
        }
    }

    fun getActData() {
        val paramMap = HashMap<String, Any>()
        paramMap["productType"] = productType
        MachineNetwork.getMachineApi().getPolicy(RequestHelp.mapToRawBody(paramMap)).request(object : MyObserver<ResponseInfo<PolicyResult>>() {

            override fun onNext(t: ResponseInfo<PolicyResult>) {
                // On an unsuccessful result the adapter is left untouched, so the list stays
                // empty.
                if (t.isSuccessResult) {
                    // Filtering runs before the placeholder is inserted, so only items from the
                    // response are tested against brandType; both steps edit the response list in
                    // place.
                    if (!isHasKys){
                        removeKys(t.data.policyList)
                    }
                    if (isHasAll){
                       addAllBean(t.data.policyList)
                    }
                    mAdapter?.setNewData(t.data.policyList)
                }
            }
        })
    }

    fun addAllBean(datas: MutableList<PolicyBean>){
        datas.add(0, PolicyBean("全部"))
    }

    /**
     * Removing through the iterator lets items be dropped during the walk without a concurrent
     * modification error.
     */
    fun removeKys(datas: MutableList<PolicyBean>){
        val iterator = datas.iterator()
        while (iterator.hasNext()){
            val item = iterator.next()
            if (item.brandType == 0){
                iterator.remove()
            }
        }
    }


}
