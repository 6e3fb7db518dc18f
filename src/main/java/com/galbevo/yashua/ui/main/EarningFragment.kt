/*
 * Shows the user's earnings: three top amounts (total, withdrawn, balance), which an eye toggle
 * can mask, and a list of profit items in which items of product types 1 and 5 sit in a fold that
 * can be expanded. onViewCreated sets up the views, restores the saved mask choice and calls
 * getData; a successful response is stored in mAllIncomeBean and pushed to the screen by setView.
 * handleData splits the items into mNeedShowLists and mFoldLists, and the fold toggle in onClick
 * adds or removes the folded items. A WithDrawEvent with action 1 reloads the data while the view
 * exists.
 */
package com.galbevo.yashua.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.commonbase.util.UserPreferenceUtil
import com.galbevo.commonbase.widget.FullyLinearLayoutManager
import com.galbevo.commonbusiness.entity.AllIncomeBean
import com.galbevo.yashua.R
import com.galbevo.yashua.adapter.EarningAdapter
import com.galbevo.yashua.event.WithDrawEvent
import com.galbevo.yashua.net.NetWork
import com.galbevo.yashua.ui.earnings.EarningDetailActivity
import com.galbevo.yashua.ui.my.ProfitActivity
import com.galbevo.yashua.ui.rank.RankActivity
import com.galbevo.yashua.ui.service.ServiceCenterActivity
import com.galbevo.yashua.ui.withdraw.WithdrawActivity
import com.galbevo.yashua.ui.withdraw.WithdrawRecordActivity

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.util.HashMap

import kotlinx.android.synthetic.main.fragment_earning.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.intentFor

class EarningFragment : BaseFragment<BasePresenter>(), View.OnClickListener {
    /**
     * Mirrors the IS_EARNINGS_VISIBLE preference; true means the amounts are shown and false means
     * they are masked.
     */
    private var mIsEarningsVisible: Boolean = false
    private lateinit var mAdapter: EarningAdapter
    private var mAllIncomeBean: AllIncomeBean? = null
    /**
     * Items always shown in the list. Collapsing the fold removes the folded items from this list,
     * then notifies the adapter.
     */
    private val mNeedShowLists = mutableListOf<AllIncomeBean.ProfitListBean>()
    private val mFoldLists = mutableListOf<AllIncomeBean.ProfitListBean>()
    /**
     * True when the last loaded list held any item of type 1 or 5; it decides whether scFold is
     * shown.
     */
    private var isNeedFold = false
    /**
     * True while the folded items are added to the adapter; handleData resets it to false on each
     * load.
     */
    private var isShowFold = false

    companion object {
        @JvmStatic
        fun newInstance() = EarningFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy. Because the subscriber is sticky, an event posted
        // earlier can arrive during this call, before any view exists; the view check in
        // onMessageEvent skips it.
        EventBus.getDefault().register(this)
        arguments?.apply {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_earning, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sizes the v_status spacer to the status bar height.
        val statusHight: Int = UIUtil.getStatusHight()
        val layoutParams: LinearLayout.LayoutParams =
            requireView().v_status.getLayoutParams() as LinearLayout.LayoutParams
        layoutParams.height = statusHight
        requireView().scrollView.setFocusable(true)
        requireView().scrollView.setFocusableInTouchMode(true)
        requireView().scrollView.requestFocus()

        requireView().rvList.setLayoutManager(FullyLinearLayoutManager(context))
        requireView().rvList.setNestedScrollingEnabled(false)
        requireView().rvList.setFocusable(false)
        // The adapter must exist before setListener runs, because setListener reads the lateinit
        // mAdapter.
        mAdapter = EarningAdapter()
        requireView().rvList.setAdapter(mAdapter)


        setListener()
        mIsEarningsVisible = UserPreferenceUtil.getBooleanPreference(
            "IS_EARNINGS_VISIBLE", true
        )
        // Runs before any data has arrived. The visible branch calls setTopData, which does
        // nothing while mAllIncomeBean is null.
        setEarningVisible(mIsEarningsVisible)
        getData()
    }


    fun setListener() {
        requireView().ivService.setOnClickListener(this)
        requireView().flWithdraw.setOnClickListener(this)
        requireView().ivEye.setOnClickListener(this)
        requireView().llEarningDetail.setOnClickListener(this)
        requireView().llWithdrawRecord.setOnClickListener(this)
        requireView().llRank.setOnClickListener(this)
        requireView().llInvite.setOnClickListener(this)
        requireView().flUnfold.setOnClickListener(this)
        // Uses the tapped item's productType and profitName to open the profit screen for that
        // product.
        mAdapter.setOnItemClickListener { adapter, _, i ->
            val bean = adapter.data[i] as AllIncomeBean.ProfitListBean
            startActivity(
                Intent(context, ProfitActivity::class.java).putExtra(
                    "productType",
                    bean.productType
                ).putExtra("title", bean.profitName)
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivService -> startActivity(activity?.intentFor<ServiceCenterActivity>())
            // Before a successful load this passes a null total.
            R.id.flWithdraw -> startActivity(activity?.intentFor<WithdrawActivity>("total" to mAllIncomeBean?.balanceAmount))
            R.id.ivEye -> earningsTransformation()
            R.id.llEarningDetail -> startActivity(activity?.intentFor<EarningDetailActivity>())
            R.id.llWithdrawRecord -> startActivity(activity?.intentFor<WithdrawRecordActivity>())
            R.id.llRank -> startActivity(activity?.intentFor<RankActivity>())
            R.id.llInvite -> {
                // Sends the full profit list, folded items included, or null if nothing is loaded
                // yet.
                ARouter.getInstance().build("/pos/profitForm").withSerializable(
                    "profitList",
                    mAllIncomeBean?.profitList as Serializable?
                ).navigation()
            }
            R.id.flUnfold -> {
                // Expanding adds the folded items after the visible ones.
                if (!isShowFold) {
                    mAdapter.addData(mFoldLists)
                    isShowFold = true
                    requireView().ivArrow.setImageResource(R.drawable.ic_top_arrow)
                } else {
                    // Collapsing removes only the items that came from mFoldLists.
                    mNeedShowLists.removeAll(mFoldLists)
                    mAdapter.notifyDataSetChanged()
                    isShowFold = false
                    requireView().ivArrow.setImageResource(R.drawable.ic_down_arrow)
                }
            }
        }
    }


    private fun earningsTransformation() {
        if (mIsEarningsVisible) {
            // 闭眼，利润隐藏
            mIsEarningsVisible = false
            setEarningVisible(false)
        } else {
            // 睁眼，利润显示
            mIsEarningsVisible = true
            setEarningVisible(true)
        }
        // Saved after each toggle, so the next onViewCreated restores the same choice.
        UserPreferenceUtil.saveBooleanPreference(
            "IS_EARNINGS_VISIBLE",
            mIsEarningsVisible
        )
    }

    fun setEarningVisible(isVisible: Boolean) {
        if (isVisible) {
            setTopData()
        } else {
            // Masking replaces only the three top amounts; the list keeps its values.
            requireView().tvEarning.text = "****"
            requireView().tvWithDraw.text = "****"
            requireView().tvBalance.text = "****"
        }
        if (isVisible) {
            requireView().ivEye.setImageResource(R.drawable.ic_white_eye_open)
        } else {
            requireView().ivEye.setImageResource(R.drawable.ic_white_eye_close)
        }
    }


    private fun getData() {
        showLoading()
        // The request body is built from an empty map.
        NetWork.getCommonInfoApi().getProfitDetail(RequestHelp.mapToRawBody(HashMap()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindToLife())
            .subscribe(object : Observer<ResponseInfo<AllIncomeBean>> {
                override fun onNext(data: ResponseInfo<AllIncomeBean>) {
                    hideLoading()
                    // Only code 0 replaces the stored data; any other code leaves the earlier data
                    // on screen.
                    if (data.code == 0) {
                        mAllIncomeBean = data.data
                        setView()
                    }
                }

                override fun onError(e: Throwable) {
                    // A failure only hides the loading indicator and keeps the previous data.
                    hideLoading()

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onComplete() {

                }

            })
    }

    private fun setView() {
        mAllIncomeBean?.apply {
            // Reapplies the current mask state now that amounts exist, so the top values fill in
            // only when they are visible.
            setEarningVisible(mIsEarningsVisible)
            // The maximum is taken over the full list before it is split. For example, amounts
            // 300, 1200 (type 5) and 800 give 1200, even though 1200 is folded.
            mAdapter.maxAmt = findMaxAmount(profitList)
            handleData(profitList)
            mAdapter.setNewData(mNeedShowLists)
        }
    }

    fun setTopData() {
        mAllIncomeBean?.apply {
            requireView().tvEarning.text = Tools.convertYuanNoMark(totalAmount)
            requireView().tvWithDraw.text = Tools.convertYuanNoMark(cashedAmount)
            requireView().tvBalance.text = Tools.convertYuanNoMark(balanceAmount)
        }
    }

    fun findMaxAmount(profitList: List<AllIncomeBean.ProfitListBean>): Long {
        // Starts at zero, so an empty list, or one with no positive amounts, returns 0.
        var max = 0L
        profitList.map {
            if (it.profitAmt > max) {
                max = it.profitAmt
            }
        }
        return max
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: WithDrawEvent) {
        // Only action 1 reloads, and only while the view exists, because getData's callbacks write
        // into views.
        if (event.action == 1 && view != null) {
            getData()
        }
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun handleData(list: List<AllIncomeBean.ProfitListBean>) {
        // Each load clears both lists and the flags, so the fold is collapsed and the arrow points
        // down after every refresh.
        mNeedShowLists.clear()
        mFoldLists.clear()
        isNeedFold = false
        isShowFold = false
        requireView().ivArrow.setImageResource(R.drawable.ic_down_arrow)
        // Product types 1 and 5 go into the collapsible section
        list.map {
            // For example, types 2, 1, 3, 5 put 2 and 3 in mNeedShowLists and 1 and 5 in
            // mFoldLists, and scFold becomes visible.
            if (it.productType == 1 || it.productType == 5) {
                mFoldLists.add(it)
                isNeedFold = true
            } else {
                mNeedShowLists.add(it)
            }
        }
        // With no type 1 or 5 items, the fold control is removed from the layout.
        requireView().scFold.visibility = if (isNeedFold) View.VISIBLE else View.GONE
    }
}
