/*
 * Shows a paged list of team records, filtered by a buddyActType that is passed in through the
 * fragment arguments. Each row's child views trigger one of four actions: open the team center,
 * send an audit reminder, cancel an application after a confirmation popup, or show the audit
 * remark in a bubble. getData and the two action methods all follow the same request chain: work
 * on the io thread, handle the result on the main thread, stay bound to the lifecycle, then map
 * through HandleFunction. initView has to create the adapter and both popups before any click
 * arrives.
 */
package com.galbevo.team.ui.record

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.entity.TipMsgBean
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.ui.LoadMoreFragment
import com.galbevo.commonbase.widget.MsgTipPopup
import com.galbevo.commonbase.widget.PopupBubble
import com.galbevo.team.R
import com.galbevo.team.adapter.TeamRecordAdapter
import com.galbevo.team.entity.TeamInfoBean
import com.galbevo.team.event.TeamMainEvent
import com.galbevo.team.net.TeamNetwork
import com.galbevo.team.ui.teamCenter.TeamCenterActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.intentFor

private const val BUDDY_ACT_TYPE = "BUDDY_ACT_TYPE"

class TeamRecordFragment : LoadMoreFragment<BasePresenter,TeamInfoBean>(){

    /**
     * This default is used when the fragment has no arguments; otherwise onCreate replaces it.
     */
    private var mBuddyActType:Int = TYPE_APPLY_TEAM
    private lateinit var mPopupBubble:PopupBubble
    private lateinit var mMsgCancelApplyPopup:MsgTipPopup

    companion object {

        const val TYPE_APPLY_TEAM = 1
        const val TYPE_CREATE_TEAM = 2

        @JvmStatic
        fun newInstance(buddyActType: Int): TeamRecordFragment {
            val fragment = TeamRecordFragment()
            val args = Bundle()
            // The type is stored in the arguments Bundle, so the framework restores it when it
            // recreates the fragment.
            args.putInt(BUDDY_ACT_TYPE, buddyActType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mBuddyActType = arguments!!.getInt(BUDDY_ACT_TYPE)
        }
    }

    override fun initView() {
        // mAdapter is used just below to attach the click listener, so setAdapter has to run
        // first.
        setAdapter(TeamRecordAdapter(mBuddyActType))
        initMsgCancelApplyPopup()
        initBubblePopup()
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as TeamInfoBean
            when (view.id) {
                R.id.rlItem -> {
                    startActivity(activity!!.intentFor<TeamCenterActivity>("teamNo" to item.teamNo,"teamName" to item.teamName))
                }
                R.id.flRemindAudit -> {
                    noticeAudit(item,position)
                }
                R.id.flCancelApply ->{
                    // The clicked item is stored on the popup's tipMsgBean, and the confirm
                    // handler reads it back from there. This field is the only link between the
                    // click and the later confirmation.
                    mMsgCancelApplyPopup.tipMsgBean.data = item
                    mMsgCancelApplyPopup.showPopupWindow()
                }
                R.id.flTip -> {
                    mPopupBubble.setContent(item.buddyAuditRemark,"组队审核备注：")
                    // The bubble is anchored to the first child of the clicked view, which is
                    // assumed to be a ViewGroup.
                    mPopupBubble.showPopupWindow(((view as ViewGroup).getChildAt(0)))
                }
            }
        }
        // Starts the first load through the refresh layout instead of calling getData directly.
        refreshLayout.autoRefresh()
    }

    fun initBubblePopup(){
        mPopupBubble = PopupBubble(context!!)
    }

    fun initMsgCancelApplyPopup(){
        mMsgCancelApplyPopup = MsgTipPopup(context)
        mMsgCancelApplyPopup.setContentGravity(Gravity.CENTER)
        mMsgCancelApplyPopup.setView(TipMsgBean().apply {
            tipContent = "确定要取消报名吗?"
            tipSure = "取消报名"
            tipCancel = "再考虑下"
        })
        mMsgCancelApplyPopup.setListener(View.OnClickListener {
            when(it.id){
                R.id.ll_sure ->{//取消报名
                    // Reads back the item that the flCancelApply click stored.
                    val item = mMsgCancelApplyPopup.tipMsgBean.data as TeamInfoBean
                    cancelJoinTeam(item)
                    mMsgCancelApplyPopup.dismiss()
                }
                R.id.ll_cancel ->{
                    mMsgCancelApplyPopup.dismiss()
                }
            }
        })
    }

    override fun getData(type: Int) {
        val map = HashMap<String, Any>()
        // The page number comes from the base class's mCurrentpage. The page size is fixed at 10.
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10
        map["buddyActType"] = mBuddyActType
        TeamNetwork.getTeamApi().getBuddyTeamList(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(LoadMoreObserver(type))
    }

    fun cancelJoinTeam(teamInfoBean: TeamInfoBean){
        val map = HashMap<String, Any>()
        map["teamNo"] = teamInfoBean.teamNo
        map["teamBuddyNo"] = teamInfoBean.teamBuddyNo
        // Every showLoading is matched by a hideLoading in both onNext and onError, so the loading
        // indicator is cleared whichever way the request ends.
        showLoading()
        TeamNetwork.getTeamApi().cancelJoinTeam(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<Any>>(){
                    override fun onNext(t: ResponseInfo<Any>) {
                        hideLoading()
                        // A reply that is not a success only hides the loading indicator. The list
                        // and other listeners are left unchanged.
                        if (t.isSuccessResult()){
                            // After a cancellation the list is reloaded from the first page, and
                            // other listeners are notified through TeamMainEvent.REFRESH.
                            refreshLayout.autoRefresh()
                            EventBus.getDefault().post(TeamMainEvent(TeamMainEvent.REFRESH))
                        }
                    }
                    override fun onError(e: Throwable) {
                        hideLoading()
                    }
                })
    }

    fun noticeAudit(teamInfoBean: TeamInfoBean,position:Int){
        val map = HashMap<String, Any>()
        map["teamNo"] = teamInfoBean.teamNo
        // Example: an apply-type list (1) sends noticeType 2, and a create-type list (2) sends
        // noticeType 1.
        map["noticeType"] = if (mBuddyActType == TYPE_APPLY_TEAM)2 else 1
        map["teamBuddyNo"] = teamInfoBean.teamBuddyNo
        showLoading()
        TeamNetwork.getTeamApi().remindAudit(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<Any>>(){
                    override fun onNext(t: ResponseInfo<Any>) {
                        hideLoading()
                        if (t.isSuccessResult()){
                            showLongToast("已提醒")
                            // Instead of reloading the list, the item is marked as reminded
                            // locally and written back at the position that was clicked.
                            teamInfoBean.noticeFlag = 1
                            mAdapter.data[position] = teamInfoBean
                            // Only this row is rebound, so the rest of the list keeps its scroll
                            // position and state.
                            mAdapter.notifyItemChanged(position)
                        }
                    }
                    override fun onError(e: Throwable) {
                        hideLoading()
                    }
                })
    }

}
