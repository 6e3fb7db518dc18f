/*
 * Shows a partner's profile header above a two-page chart pager, with one
 * PartnerDetailChartFragment per title. initView reads the bean from the "partnerInfo" extra,
 * builds the fragments, binds the adapter to vp and the tab strip, and then fills the avatar,
 * number, phone, name, dates and grade views. When the partner's buddyNo equals the stored
 * "BUDDY_NO" preference, the contact button is hidden. Otherwise a click on it passes the
 * partner's loginName to Tools.callPhone.
 */
package com.galbevo.pos.ui.partner

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PartnerInfoBean
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.commonbase.util.LoadRankImageView
import com.galbevo.commonbase.util.LogUtil
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.commonbase.util.Tools
import com.galbevo.pos.R

import kotlinx.android.synthetic.main.pos_activity_partner_detail_chart.*

import java.util.ArrayList

class PartnerDetailChartActivity : BaseActivity<BasePresenter>() {

    private val mTitles = arrayOf("近七天", "近半年")
    private val mFragments = ArrayList<Fragment>()
    private lateinit var mAdapter: MyPagerAdapter
    private var mPartnerInfoBean: PartnerInfoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_partner_detail_chart)
        initNavigationBar(true, "创客详情")
        setImmersionBarColor(R.color.white, true)
        initView()
    }

    fun initView() {
        mPartnerInfoBean = intent.getSerializableExtra("partnerInfo") as PartnerInfoBean?
        for (index in 1..mTitles.size) {
            // The index is one-based, so page 0 gets 1 and page 1 gets 2. The !! requires the
            // intent to carry the extra, even though the later header lines use safe calls.
            mFragments.add(PartnerDetailChartFragment.newInstance(mPartnerInfoBean!!, index))
        }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
        tab.setViewPager(vp)
        ImageLoadUtil.disaplayCircleImage(mPartnerInfoBean?.avatarImgUrl, ivUser, R.drawable.common_ic_default_head)
        tvBuddyNo.text = mPartnerInfoBean?.buddyNo
        tvPhone.text = Tools.hidePhone(mPartnerInfoBean?.loginName)
        tvName.text = mPartnerInfoBean?.buddyName
        // Only the first ten characters of createDate are shown, while authDate appears unchanged.
        // The two labels are joined by a spaced vertical bar.
        tvTime.text = "注册时间 ${mPartnerInfoBean?.createDate?.substring(0, 10)}" + "   |   " + "实名时间 ${mPartnerInfoBean?.authDate}"
        LoadRankImageView.loadImage(mPartnerInfoBean?.buddyGrade, tvGrade)
        LogUtil.i("zwx", mPartnerInfoBean?.buddyGrade.toString())
        //查看的是当前登录用户本人时，不显示联系方式
        if(mPartnerInfoBean?.buddyNo == PreferenceUtils.getStringPreference("BUDDY_NO")){
            // GONE takes the button out of the layout, so the flConnect branch of onClick cannot
            // fire for the user's own profile.
            flConnect.visibility = View.GONE
            LoadRankImageView.loadImage(mPartnerInfoBean?.buddyGrade, tvGrade)
            LogUtil.i("zwx", mPartnerInfoBean?.buddyGrade.toString())
        }
    }

    /**
     * Only flConnect is handled, and clicks on any other view id are ignored.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.flConnect -> Tools.callPhone(mPartnerInfoBean?.loginName, this)
        }
    }

    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            // The count comes from mTitles rather than mFragments. Both hold two entries, because
            // initView adds one fragment per title.
            return mTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }
}
