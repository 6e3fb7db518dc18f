/*
 * Shows two MessageFragment pages, index 0 and 1, in a ViewPager that drives a SlidingTabLayout
 * labelled with mTitles. The read-all button calls the server and, on success, posts events that
 * refresh both lists and reload the partner detail. The fragment is registered with EventBus from
 * onCreate to onDestroy, and it turns read events from either list into a partner detail refresh.
 */
package com.galbevo.yashua.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.yashua.R
import com.galbevo.yashua.event.MainEvent
import com.galbevo.yashua.event.MsgEvent
import com.galbevo.yashua.net.NetWork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Message tab of MainActivity: system and personal messages as two pages under a tab strip.
 */
class MessageMainFragment : BaseFragment<BasePresenter>() {

    private val mTitles = arrayOf("系统消息", "个人消息")
    /**
     * Filled in onViewCreated and read live by MyPagerAdapter, so its order must match mTitles.
     */
    private val mFragments: ArrayList<Fragment> = ArrayList()

    companion object {
        @JvmStatic
        fun newInstance() = MessageMainFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate rather than with the view, so events still arrive while
        // the view is destroyed and rebuilt. onDestroy unregisters.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_message_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The status bar is transparent in MainActivity, so the content starts below it.
        view.setPadding(0, UIUtil.getStatusHight(), 0, 0)
        // onViewCreated runs again each time the view is recreated. The clear keeps the list at
        // exactly two pages instead of adding another pair.
        mFragments.clear()
        mFragments.add(MessageFragment.newInstance(0))
        mFragments.add(MessageFragment.newInstance(1))
        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        // childFragmentManager is used because the pages live inside this fragment.
        viewPager.adapter = MyPagerAdapter(childFragmentManager)
        view.findViewById<SlidingTabLayout>(R.id.tabLayout).setViewPager(viewPager)
        view.findViewById<View>(R.id.tv_read_all).setOnClickListener { readAll() }
    }

    private fun readAll() {
        // The request sends an empty map as its body and is bound to the fragment lifecycle
        // through bindToLife.
        NetWork.getCommonInfoApi().readAllMsg(RequestHelp.mapToRawBody(HashMap<String, Any>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .subscribe(object : MyObserver<ResponseInfo<*>>() {
                    override fun onNext(t: ResponseInfo<*>) {
                        // Only a successful reply posts the three events: system list refresh,
                        // personal list refresh, and partner detail reload. Any other reply shows
                        // the server message, and nothing is refreshed.
                        if (t.isSuccessResult) {
                            EventBus.getDefault().post(MsgEvent(MsgEvent.REFRESH_SYS_MSG))
                            EventBus.getDefault().post(MsgEvent(MsgEvent.REFRESH_USER_MSG))
                            EventBus.getDefault().post(MainEvent(MainEvent.REFRESH_BUDDY_INFO))
                        } else {
                            showShortToast(t.msg)
                        }
                    }
                })
    }

    /**
     * A message read in either list changes the unread count, so the partner detail (and with it
     * the tab's red dot) is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MsgEvent) {
        if (event.action == MsgEvent.READ_SYS_MSG || event.action == MsgEvent.READ_USER_MSG) {
            EventBus.getDefault().post(MainEvent(MainEvent.REFRESH_BUDDY_INFO))
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int = mFragments.size

        override fun getItem(position: Int): Fragment = mFragments[position]

        /**
         * Titles share positions with mFragments, so both must hold the same number of entries,
         * two here.
         */
        override fun getPageTitle(position: Int): CharSequence = mTitles[position]
    }
}
