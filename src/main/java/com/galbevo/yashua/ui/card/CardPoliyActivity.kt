/*
 * Shows card policy details: a banner and an add-card link taken from cached static resources,
 * plus a list of policies fetched in one request. The static-resource callback fills the banner
 * and stores the link. The click handler combines that link with the user's buddy number from
 * preferences or opens the recommend screen.
 */
package com.galbevo.yashua.ui.card

import android.os.Bundle
import android.view.View

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.commonbase.widget.FullyLinearLayoutManager
import com.galbevo.commonbusiness.entity.StaticResources
import com.galbevo.commonbusiness.util.CacheUtil
import com.galbevo.commonbusiness.util.CommonJumpUtil
import com.galbevo.commonbusiness.util.StaticResourcesParser
import com.galbevo.yashua.R
import com.galbevo.yashua.adapter.CardPoliyAdapter
import com.galbevo.yashua.entity.BankCardPoliyBean
import com.galbevo.yashua.net.NetWork
import com.galbevo.yashua.util.CardBannerImageLoader
import com.galbevo.yashua.util.JumpUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_card_poliy.*

import org.jetbrains.anko.startActivity

/**
 * 功能：办卡政策
 */
class CardPoliyActivity : BaseActivity<BasePresenter>() {

    private lateinit var mCardPoliyAdapter: CardPoliyAdapter
    /**
     * Stays empty until the static resources callback supplies a value, and also when that value
     * is absent.
     */
    private var mAddCardUrl = ""
    /**
     * Read from preferences in init, before any click can use it.
     */
    private lateinit var mBuddyNo: String
    private var mBannerList: List<StaticResources.StaticCommonBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_poliy)
        setImmersionBarColor(R.color.white, true)
        initNavigationBar(true, "办卡政策")
        init()
    }

    private fun init() {
        mBuddyNo = PreferenceUtils.getStringPreference(PreferenceUtils.LocalUser.BUDDY_NO)
        mCardPoliyAdapter = CardPoliyAdapter()
        rvlist.layoutManager = FullyLinearLayoutManager(this)
        rvlist.adapter = mCardPoliyAdapter
        rvlist.isNestedScrollingEnabled = false
        CacheUtil.getStaticResources(object : CacheUtil.OnGetResoucesListener {
            override fun onReceiveSuccess(parser: StaticResourcesParser) {
                // The banner list may be null when the static resources lack it; it is passed to
                // setBanner unchanged.
                mBannerList = parser.staticResources?.cardPolicyCarousList
                setBanner(mBannerList)
                mAddCardUrl = parser.addCardUrlBean?.svalue ?: ""
            }
        })
        getData()
    }

    /**
     * Dispatches on the clicked view's id; any other id is ignored.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.llAddCard -> {
                // The buddy number is added as a user_code parameter after an '&'. If the link has
                // not arrived yet, the URL starts with that parameter alone.
                val url = "$mAddCardUrl&user_code=$mBuddyNo"
                JumpUtil.jumpAddCard(url)
            }
            R.id.llRecommendCard -> {
                startActivity<RecommendActivity>()
            }
        }
    }

    private fun setBanner(bannerList: List<StaticResources.StaticCommonBean>?) {
        // Slides change every 5000 ms. A tap maps the slide position back to the same list's item
        // and asserts it non-null.
        banner.setImages(bannerList).setImageLoader(CardBannerImageLoader()).setDelayTime(5000).setOnBannerListener { pos -> CommonJumpUtil.fromBannerToWebUrl(bannerList?.get(pos)!!) }.start()
    }

    private fun getData() {
        val map = HashMap<String, Any>()
        // A single page of up to 100 policies is requested; there is no load-more here.
        map["pageIndex"] = 1
        map["pageSize"] = 100
        NetWork.getCommonInfoApi().getCardPoliy(RequestHelp.mapToRawBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLife()).subscribe(object : MyObserver<ResponseInfo<PagingBean<BankCardPoliyBean>>>() {
            override fun onNext(t: ResponseInfo<PagingBean<BankCardPoliyBean>>) {
                if (t.isSuccessResult()) {
                    mCardPoliyAdapter.setNewData(t.data.datas)
                }
            }

            // Errors are ignored, so the list keeps whatever it showed before.
            override fun onError(e: Throwable) {

            }

        })
    }
}
