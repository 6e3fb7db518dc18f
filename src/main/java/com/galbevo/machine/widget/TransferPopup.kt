/*
 * Shows a centered popup that transfers the selected machines to a buddy, identified by a typed
 * buddy number, in two taps of one button. setSelectedData stores the machines and resets the
 * form. The first tap calls getBuddyName; a successful lookup shows the first returned name and
 * switches mTransferStatus to SURE_TRANSFER, so the next tap calls transfer. Editing the number
 * while in SURE_TRANSFER drops back to NEXT. Both requests show the activity's loading indicator,
 * hide it on reply or error, and are bound to the activity lifecycle.
 */
package com.galbevo.machine.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbase.widget.HcFrameLayout
import com.galbevo.machine.R
import com.galbevo.machine.entity.BuddySummaryBean
import com.galbevo.machine.entity.MachineDetailBean
import com.galbevo.machine.net.MachineNetwork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import razerdp.basepopup.BasePopupWindow

/**
 * The context is cast to BaseActivity for loading and lifecycle binding, so it must be one.
 * productType is stored and sent only with the transfer request.
 */
class TransferPopup(context: Context, productType:Int) : BasePopupWindow(context) {

    private lateinit var mEtBuddyNo: EditText
    /**
     * Stays null until setSelectedData is called; getBuddyName refuses a null or empty list.
     */
    private var mSelectedData: MutableList<MachineDetailBean>? = null
    /**
     * Decides what the confirm button does: NEXT looks up the name, SURE_TRANSFER sends the
     * transfer.
     */
    private var mTransferStatus: TransferStatus = TransferStatus.NEXT
    private var mProductType: Int = 0
    private lateinit var mTxtBt: TextView
    private lateinit var mTvName: TextView

    private var transferSuccessListener: TransferSuccessListener? = null

    fun setTransferSuccessListener(listener: TransferSuccessListener?) {
        transferSuccessListener = listener
    }

    /**
     * bindEvent runs here, so the lateinit views are set before setSelectedData or any click can
     * use them.
     */
    init {
        mProductType = productType
        popupGravity = Gravity.CENTER
        isAllowDismissWhenTouchOutside = true
        bindEvent()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.machine_popup_transfer)
    }

    /**
     * Call this before showing the popup. Because it resets the form, a reused popup starts again
     * at the lookup step.
     */
    fun setSelectedData(data: MutableList<MachineDetailBean>){
        this.mSelectedData = data
        setView()
    }

    fun bindEvent(){
        mTxtBt = findViewById(R.id.txt_Bt)
        mEtBuddyNo = findViewById(R.id.et_buddyNO)
        mTvName = findViewById(R.id.tv_name)
        // Two-step flow: first look up the buddy's name, then confirm the transfer
        findViewById<HcFrameLayout>(R.id.hc_sure).setOnClickListener {
            when(mTransferStatus){
                TransferStatus.NEXT -> getBuddyName()
                TransferStatus.SURE_TRANSFER -> transfer()
            }
        }

        // Any edit after a name was shown clears that name and returns to the lookup step, so the
        // shown name keeps matching the typed number.
        mEtBuddyNo.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                when(mTransferStatus){
                    TransferStatus.SURE_TRANSFER -> {
                        mTransferStatus = TransferStatus.NEXT
                        mTxtBt.text = "下一步"
                        mTvName.text = ""
                        mTvName.visibility = View.GONE
                    }
                    else -> {}
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun setView(){
        findViewById<TextView>(R.id.tv_content).text = "总共划拨${mSelectedData?.size}台，请仔细核对SN号及姓名是否正确"
        mEtBuddyNo.setText("")
        mTransferStatus = TransferStatus.NEXT
        mTxtBt.text = "下一步"
        mTvName.text = ""
        mTvName.visibility = View.GONE
    }

    private fun transfer(){
        val buddy = mEtBuddyNo.text.toString()
        val snNoList = mSelectedData?.map{
            it.snNo
        }
        // Serial numbers are joined with "|", for example ["A1","B2"] becomes "A1|B2"; a null list
        // sends an empty string.
        val snNos = snNoList?.joinToString ("|")?: ""
        val params = hashMapOf<String, Any>()
        params["productType"] = mProductType
        params["transferBuddyNo"] = buddy
        params["machineSnNos"] = snNos
        (context as BaseActivity<*>).showLoading()
        MachineNetwork.getMachineApi()
            .machineTransfer(RequestHelp.mapToRawBody(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(HandleFunction())
            .compose((context as BaseActivity<*>).bindToLife())
            .subscribe(object : MyObserver<ResponseInfo<*>>() {
                override fun onNext(t: ResponseInfo<*>) {
                    (context as BaseActivity<*>).hideLoading()
                    // When the result is not a success, the popup stays open and the step stays
                    // SURE_TRANSFER, so another tap resends the same request.
                    if (t.isSuccessResult) {
                        dismiss()
                        // The listener is told only after the popup is dismissed.
                        transferSuccessListener?.transferSuccess()
                    }
                }

                override fun onError(e: Throwable) {
                    (context as BaseActivity<*>).hideLoading()
                }
            })
    }

    private fun getBuddyName(){
        // Checked before reading the input, so a popup with no machines never sends a lookup.
        if (mSelectedData.isNullOrEmpty()){
            ToastUitl.showLong("没有机具划拨")
            return
        }
        val buddy = mEtBuddyNo.text.toString()
        if (TextUtils.isEmpty(buddy)){
            ToastUitl.showLong("创客编码不能为空")
            return
        }
        val params = hashMapOf<String, Any>()
        params["transferBuddyNo"] = buddy
        (context as BaseActivity<*>).showLoading()
        MachineNetwork.getMachineApi()
            .getBuddySummary(RequestHelp.mapToRawBody(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(HandleFunction())
            .compose((context as BaseActivity<*>).bindToLife())
            .subscribe(object : MyObserver<ResponseInfo<BuddySummaryBean>>() {
                override fun onNext(t: ResponseInfo<BuddySummaryBean>) {
                    (context as BaseActivity<*>).hideLoading()
                    if (t.isSuccessResult){
                        val data = t.data
                        // Only the first entry is used. An empty list leaves the step at NEXT, and
                        // this code shows no message for it.
                        if (data.buddyList.size > 0){
                            val name = data.buddyList[0].transferBuddyName
                            mTvName.text = "姓名: $name"
                            mTvName.visibility = View.VISIBLE
                            mTransferStatus = TransferStatus.SURE_TRANSFER
                            mTxtBt.text = "确认无误划拨"
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    (context as BaseActivity<*>).hideLoading()
                }
            })
    }

    /**
     * NEXT is the initial and reset state. SURE_TRANSFER is entered only from a successful lookup.
     */
    enum class TransferStatus{
        NEXT,
        SURE_TRANSFER
    }

    /**
     * Fired once per successful transfer response, after dismiss.
     */
    interface TransferSuccessListener {
        fun transferSuccess()
    }

}
