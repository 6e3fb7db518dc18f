/*
 * Shows one merchant's profile: the MerchantListBean passed in the intent fills the header at
 * once, and two network requests then fill in the rest. The detail request fills a collapsible
 * info panel. That panel starts shifted up by its own measured height and slides down on an
 * animator when the pack row is clicked. The VIP list request decides whether a second tab is
 * added before the pager adapter is built, so no tabs appear until that reply or error arrives.
 * mTitles and mFragments are parallel lists that the adapter reads by index.
 */
package com.galbevo.pos.ui.merchant

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.barlibrary.ImmersionBar
import com.galbevo.commonbase.Constant
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.commonbase.widget.HcTextView
import com.galbevo.pos.R
import com.galbevo.pos.entity.MerchantDetailBean
import com.galbevo.pos.entity.MerchantListBean
import com.galbevo.pos.entity.MerchantTradePagingBean
import com.galbevo.pos.entity.MerchantVipListBean
import com.galbevo.pos.net.PosNetwork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.pos_activity_my_merchant_detail.*

class MerchantDetailActivity : BaseActivity<BasePresenter>() {


    // mTitles and mFragments must grow together in the same order, because the adapter takes its
    // page count from mTitles and its pages from mFragments.
    private val mTitles = mutableListOf("交易记录")
    private val mFragments = ArrayList<Fragment>()

    private lateinit var mBean: MerchantListBean
    private var mDetailBean: MerchantDetailBean? = null


    // Stays 0 until the post in init runs after layout, so an expand before then animates from 0
    // to 0.
    private var mllMerchantInfoHight = 0
    // Rebuilt on each expand; collapsing replays the latest one backwards.
    private var mAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_my_merchant_detail)
        initNavigationBar(true, "商户信息")
        // The status bar becomes transparent, so llNeedHide is pushed down by the status bar
        // height to keep its content from sitting under the bar.
        ImmersionBar.with(this).transparentStatusBar().statusBarView(vStatusOne).init()
        val statusHight = UIUtil.getStatusHight()
        val params = llNeedHide.layoutParams as CollapsingToolbarLayout.LayoutParams
        params.setMargins(0, statusHight, 0, 0)
        init()
    }

    private fun init() {
        // The "merchant" extra must be present and be a MerchantListBean; otherwise this cast
        // throws and the screen fails to start.
        mBean = intent.getSerializableExtra("merchant") as MerchantListBean
        // Runs after layout so the real height is known, then hides the panel by moving it up by
        // exactly that height.
        llMerchantInfo.post {
            mllMerchantInfoHight = llMerchantInfo.height
            val params = llMerchantInfo.layoutParams as FrameLayout.LayoutParams
            params.topMargin = -mllMerchantInfoHight
            llMerchantInfo.layoutParams = params
        }
        // The trade record page is always index 0, matching the single starting title; the SVIP
        // page can only be appended after it.
        mFragments.add(MerchantDetailFragment.newInstance(mBean))
        // Both requests run at once; getData shows the loading indicator, and whichever reply
        // comes first hides it.
        getVipList()
        setMechantBriefView()
        getData()
    }

    private fun getVipList() {
        val map = HashMap<String, Any>()
        map["merNo"] = mBean.merNo
        map["productType"] = mBean.productType
        PosNetwork.getPosApi().getMerchantVipList(RequestHelp.mapToRawBody(map)).subscribeOn(Schedulers.io())
            .compose(bindToLife()).map(HandleFunction())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyObserver<ResponseInfo<MerchantTradePagingBean<MerchantVipListBean>>>() {
                override fun onNext(t: ResponseInfo<MerchantTradePagingBean<MerchantVipListBean>>) {
                    hideLoading()
                    val bean = t.data
                    // The second tab and its fragment are added together only when the VIP list
                    // has at least one entry.
                    if (bean.datas.size > 0) {
                        mTitles.add("SVIP购买记录")
                        mFragments.add(MerchantSvipFragment.newInstance(mBean))
                    }
                    // The adapter is created only here or in onError, after the lists are final,
                    // so the page count never changes under an attached adapter.
                    vp.adapter = MyPagerAdapter(supportFragmentManager)
                    tab.setViewPager(vp)
                }

                // On failure the pager still gets built, with just the trade record tab.
                override fun onError(e: Throwable) {
                    vp.adapter = MyPagerAdapter(supportFragmentManager)
                    tab.setViewPager(vp)
                    hideLoading()
                }
            })
    }


    private fun setMechantBriefView() {
        tvMerchantName.text = mBean.merName
        tvName.text = mBean.merRealName
        // Products of type Constant.XUPOS_TPYE show no phone number or call icon; every other type
        // shows the masked number.
        if (mBean.productType != Constant.XUPOS_TPYE) {
            tvPhone.visibility = View.VISIBLE
            ivPhone.visibility = View.VISIBLE
            tvPhone.text = Tools.hidePhone(mBean.merMobile)
        } else {
            tvPhone.visibility = View.GONE
            ivPhone.visibility = View.GONE
        }
    }


    fun onClick(v: View) {
        when (v.id) {
            R.id.rlPack -> {
                // The checkbox state records whether the panel is currently expanded.
                if (cvBox.isChecked) {
                    cvBox.setChecked(false)//收起
                    ivPack.setImageResource(R.drawable.ic_down_arrow)
                    txtPack.text = "商户详情"
                    // Plays the last expand backwards, from 0 back to minus the height; before any
                    // expand mAnimator is null and nothing moves.
                    mAnimator?.reverse()
                } else {
                    cvBox.setChecked(true)//展开
                    ivPack.setImageResource(R.drawable.ic_top_arrow)
                    txtPack.text = "收起"
                    startMerchantInfoAnim()
                }
            }
            R.id.ivPhone -> {
                Tools.callPhone(mBean.merMobile, this)
            }

        }
    }

    /**
     * 设置tab交易总额
     */
    fun setTradeAmount(amt: String) {
        // Public so code outside this activity can set the trade total shown with the tabs.
        tvTradeTotalAmt.text = amt
    }


    /**
     * 商户缩略详情动画
     */
    private fun startMerchantInfoAnim() {
        // For example, a height of 300 gives top margins running linearly from -300 to 0 over 500
        // ms, about -150 at 250 ms.
        mAnimator = ObjectAnimator.ofInt(-mllMerchantInfoHight, 0)
        val params = llMerchantInfo.layoutParams as FrameLayout.LayoutParams
        mAnimator?.let {
            it.interpolator = LinearInterpolator()
            it.duration = 500
            it.start()
            // Each frame writes the current value into the shared params object and reassigns it,
            // so the view lays out again at the new offset.
            it.addUpdateListener { animation ->
                val topMargin = animation.animatedValue as Int
                params.topMargin = topMargin
                llMerchantInfo.layoutParams = params
            }
        }
    }


    private fun getData() {
        showLoading()
        val map = HashMap<String, Any>()
        map["merNo"] = mBean.merNo
        map["productType"] = mBean.productType
        PosNetwork.getPosApi().getMerchantDetail(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .compose(bindToLife())
            .observeOn(AndroidSchedulers.mainThread())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<MerchantDetailBean>>() {
                override fun onNext(t: ResponseInfo<MerchantDetailBean>) {
                    hideLoading()
                    // Only a successful reply fills the panel; otherwise its fields keep their
                    // layout defaults.
                    if (t.isSuccessResult) {
                        setView(t.data)
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                }

            })
    }


    private fun setView(detailBean: MerchantDetailBean) {
        mDetailBean = detailBean
        tvDetailName.text = getShowString(detailBean.merRealName)
        tvDetailMerchantName.text = getShowString(detailBean.merName)
        tvDetailPostName.text = getShowString(detailBean.productTypeMsg)
        tvActStatus.text = getShowString(detailBean.activeStatusMsg)
        tvRegTime.text = getShowString(detailBean.regTime)
        tvSnNum.text = getShowString(detailBean.snNo)
        tvActStatusTime.text = getShowString(detailBean.activeTime)
        // XUPOS products hide the buddy type row; other types show the buddy type, remark and
        // merchant type rows with their values.
        if (detailBean.productType == Constant.XUPOS_TPYE) {
            rlMerBuddyType.visibility = View.GONE
        } else {
            rlMerBuddyType.visibility = View.VISIBLE
            rlMerRemark.visibility = View.VISIBLE
            rlMerchantType.visibility = View.VISIBLE
            tvDetailMerBuddyType.text = getShowString(detailBean.merBuddyTypeMsg)
            tvMerRemark.text = getShowString(detailBean.merRemark)
            tvMerchantType.text = getShowString(detailBean.merchantTypeMsg)
        }
        // The policy tag appears only when productFlagMsg has text, and its colours come from
        // brandType.
        if (!detailBean.productFlagMsg.isNullOrEmpty()) {
            tvPolicyName.visibility = View.VISIBLE
            tvPolicyName.text = detailBean.productFlagMsg
            setTagStyle(detailBean.brandType, tvPolicyName)
        }
    }


    private fun getShowString(str: String): String {
        // An empty value is shown as "无" so that no row is left blank.
        return if (TextUtils.isEmpty(str)) "无" else str
    }


    /**
     * 品牌标记显示颜色
     */
    fun setTagStyle(brandType: Int, hvTextView: HcTextView) {
        // Only brandType 0 and 1 have colour schemes; any other value leaves the tag's current
        // background and text colour as they are.
        if (brandType == 0) {
            hvTextView.setSolidColor(ContextCompat.getColor(this, R.color.common_tag_one_light_color))
            hvTextView.reSetBg()
            hvTextView.setTextColor(ContextCompat.getColor(this, R.color.common_tag_one_color))
        } else if (brandType == 1) {
            hvTextView.setSolidColor(ContextCompat.getColor(this, R.color.common_tag_two_light_color))
            hvTextView.reSetBg()
            hvTextView.setTextColor(ContextCompat.getColor(this, R.color.common_tag_two_color))
        }
    }


    // A state pager adapter over the two parallel lists; getItem hands back the fragment instances
    // already built rather than creating new ones.
    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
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
