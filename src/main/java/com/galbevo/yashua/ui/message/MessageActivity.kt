/*
 * Shows one kind of message in a pager that holds a single MessageFragment. The msgType extra,
 * defaulting to 0, chooses the navigation title and is also passed to MessageFragment.newInstance.
 * MyPagerAdapter reads its pages straight from mFragments, so the list must be filled before the
 * adapter is attached.
 */
package com.galbevo.yashua.ui.message

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.yashua.R

import kotlinx.android.synthetic.main.activity_message.*

import java.util.ArrayList

class MessageActivity : BaseActivity<BasePresenter>() {

    private var mType = 0
    private lateinit var mAdapter: MyPagerAdapter
    private val mFragments: ArrayList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message)
        mType = intent.getIntExtra("msgType", 0)
        // Only 0 and 1 have titles. Any other value gives an empty title, but the fragment still
        // receives that raw type.
        val title = when (mType) {
            0 -> "系统消息"
            1 -> "个人消息"
            else -> ""
        }
        initNavigationBar(true, title)
        setImmersionBarColor(R.color.white, true)
        init()
    }

    fun init() {
        // Filled before vp.adapter is set, because getCount reads this list's size.
        mFragments.add(MessageFragment.newInstance(mType))
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
    }

    /**
     * Serves the pages from mFragments by position and gives each one an empty title.
     */
    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return ""
        }
    }
}
