/*
 * Loads the help categories from the network and shows each one as a tab page in a ViewPager,
 * together with a popup that offers a phone call. The inner pager adapter reads two parallel
 * lists, titles and fragments, which setView fills from the response. onCreate calls init, which
 * creates the adapter on the main thread right after starting the request, so the adapter exists
 * before the main-thread callback attaches it. onClick opens the call popup or the search screen.
 */
package com.galbevo.yashua.ui.service

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.entity.TipMsgBean
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.widget.MsgTipPopup
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.HelpBean
import com.galbevo.yashua.net.NetWork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_service_center.*

import org.jetbrains.anko.startActivity

class ServiceCenterActivity : BaseActivity<BasePresenter>() {
    /**
     * Parallel to mFragments: the title at index i belongs to the fragment at index i.
     */
    private var mTitles: MutableList<String> = mutableListOf()
    private val mFragments: ArrayList<Fragment> = ArrayList()
    private lateinit var mAdapter: MyPagerAdapter
    private lateinit var mCallPhoneMsgTipPopup: MsgTipPopup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_center)
        initNavigationBar(true, "服务中心")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    private fun init() {

        getData()
        initKefuPhone()
        mAdapter = MyPagerAdapter(supportFragmentManager)
        // Keeps up to three pages on each side of the current one alive.
        vp.offscreenPageLimit = 3

    }

    //电话客服
    private fun initKefuPhone() {
        mCallPhoneMsgTipPopup = MsgTipPopup(context)
        mCallPhoneMsgTipPopup.setContentGravity(Gravity.CENTER)
        val tipMsgBean = TipMsgBean()
        tipMsgBean.tipContent = "客服电话:4000000000"
        tipMsgBean.tipSure = "拨打"
        mCallPhoneMsgTipPopup.setView(tipMsgBean)
        // Choosing the confirm view starts the call but leaves the popup open; only the cancel
        // view dismisses it.
        mCallPhoneMsgTipPopup.setListener(View.OnClickListener {
            when (it.id) {
                R.id.ll_cancel -> mCallPhoneMsgTipPopup.dismiss()
                R.id.ll_sure -> {
                    Tools.callPhone("4000000000", this)
                }
            }
        })
    }


    fun onClick(v: View) {
        // Views with any other id are ignored.
        when (v.id) {
            R.id.flKefu -> mCallPhoneMsgTipPopup.showPopupWindow()
            R.id.hc_serach -> startActivity<SearchProblemActivity>()
        }
    }

    private fun getData() {
        showLoading()
        // The request runs on an IO thread, and the result comes back on the main thread, where
        // the views can be changed.
        NetWork.getCommonInfoApi()
                .getHelpList(RequestHelp.commonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<HelpBean>>() {
                    override fun onNext(t: ResponseInfo<HelpBean>) {
                        hideLoading()
                        // When the result is not a success, loading is hidden but the tabs and
                        // pager stay empty.
                        if (t.isSuccessResult())
                            setView(t.data)
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                    }
                })
    }

    private fun setView(data: HelpBean) {
        // With three categories, this adds three fragments and three titles. A second call would
        // append duplicates to both lists.
        data.helpList.map {
            mFragments.add(ProblemListFragment.newInstance(it.qType))
            mTitles.add(it.qName)
        }

        // The adapter is attached only after both lists are filled, so the tab strip sees the
        // final page count.
        vp.adapter = mAdapter
        tab.setViewPager(vp)
    }

    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }
    }
}
