/*
 * Builds the online card screen: a tips list, a two-column grid of recommended banks, an image
 * banner and a row of entry points handled by onClick. onCreate inflates the layout and calls
 * init, which wires both lists and then starts two independent loads. getData reads the cached
 * static resources to fill the banner, the tips and the two target URLs. getBankListData requests
 * card policies over the network for the bank grid. Bank tiles and the add-card entry both go
 * through jumpAddCard, which builds its link from the URL that getData stores, so it depends on
 * that load having finished.
 */
package com.galbevo.yashua.ui.card

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.commonbase.widget.FullyGridLayoutManager
import com.galbevo.commonbase.widget.FullyLinearLayoutManager
import com.galbevo.commonbusiness.entity.StaticResources
import com.galbevo.commonbusiness.util.CacheUtil
import com.galbevo.commonbusiness.util.CommonJumpUtil
import com.galbevo.commonbusiness.util.StaticResourcesParser
import com.galbevo.yashua.R
import com.galbevo.yashua.adapter.CardRecommendBankAdapter
import com.galbevo.yashua.adapter.CardTipAdapter
import com.galbevo.yashua.entity.BankCardPoliyBean
import com.galbevo.yashua.net.NetWork
import com.galbevo.yashua.util.CardBannerImageLoader
import com.galbevo.yashua.util.JumpUtil
import com.youth.banner.Banner
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_add_card.*
import org.jetbrains.anko.startActivity

class AddCardActivity : BaseActivity<BasePresenter>() {

    private lateinit var mCardRecommendBankAdapter: CardRecommendBankAdapter
    /**
     * Both URLs start empty and are set by getData, falling back to empty when the matching
     * resource or its svalue is null.
     */
    private var mAddCardUrl = ""
    private var mProgressQueryUrl = ""
    private lateinit var mAdapter: CardTipAdapter

    private var mBannerList: List<StaticResources.StaticCommonBean>? = null
    private var mTipList: List<StaticResources.StaticCommonBean>? = null


    /**
     * Read once in init from preferences under BUDDY_NO and appended to every add-card link.
     */
    private lateinit var mBuddyNo: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_card)
        setImmersionBarColor(com.galbevo.yashua.R.color.white, true)
        initNavigationBar(true, "在线办卡")
        init()
    }

    /**
     * The adapters must be created and attached before getData and getBankListData run, because
     * their callbacks push data straight into mAdapter and mCardRecommendBankAdapter.
     */
    fun init() {
        mBuddyNo = PreferenceUtils.getStringPreference("BUDDY_NO")
        mAdapter = CardTipAdapter()
        rvList.layoutManager = FullyLinearLayoutManager(this)
        rvList.adapter = mAdapter
        // Nested scrolling is off so the list moves with its scrolling parent instead of on its
        // own.
        rvList.isNestedScrollingEnabled = false
        // Each tip row carries its target in svalue and its page title in remark; rows with an
        // empty or null svalue do nothing when tapped.
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val item = baseQuickAdapter.getItem(i) as StaticResources.StaticCommonBean
            val toUrl = item.svalue
            val title = item.remark
            if (!TextUtils.isEmpty(toUrl)) {
                ARouter.getInstance().build("/hclm/commonWeb")
                        .withString("path", toUrl)
                        .withString("title", title)
                        .navigation()
            }
        }


        mCardRecommendBankAdapter = CardRecommendBankAdapter()
        // The transparent 8dp divider added below only creates spacing between grid rows.
        rvBankList.layoutManager = FullyGridLayoutManager(this, 2)
        rvBankList.adapter = mCardRecommendBankAdapter
        val decoration = HorizontalDividerItemDecoration.Builder(this)
                .size(UIUtil.dp2px(8F)).color(ContextCompat.getColor(this, R.color.transparent))
                .build()
        rvBankList.addItemDecoration(decoration)
        rvBankList.isNestedScrollingEnabled = false
        // Every bank tile opens the same add-card page, whichever bank was tapped.
        mCardRecommendBankAdapter.setOnItemClickListener { _, _, _ ->
            jumpAddCard()
        }
        getData()
        getBankListData()
    }

    /**
     * ll_card_policy and llMore both open CardPoliyActivity; any other view id is ignored.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.ll_recommend_card -> startActivity<RecommendActivity>()
            R.id.ll_add_card -> jumpAddCard()
            R.id.ll_progress_query -> jumpProgressQuery()
            R.id.ll_card_policy -> startActivity<CardPoliyActivity>()
            R.id.ll_card_record -> startActivity<CardRecordActivity>()
            R.id.ll_income_query -> startActivity<CardIncomeActivity>()
            R.id.ll_kefu -> Tools.jumpKefu()
            R.id.ll_rank -> startActivity<CardRankActivity>()
            R.id.llMore -> {
                startActivity<CardPoliyActivity>()
            }
        }
    }

    /**
     * Passes the progress URL from getData, so before that callback runs the path is empty.
     */
    private fun jumpProgressQuery() {
        ARouter.getInstance().build("/hclm/commonWeb")
                .withString("path", mProgressQueryUrl)
                .withString("title", "进度查询").navigation()
    }

    private fun getData() {
        CacheUtil.getStaticResources(object : CacheUtil.OnGetResoucesListener {
            // The parser is asserted non-null with !!, so a null parser throws here; nested
            // resources may still be null, in which case the banner and tips receive null lists.
            override fun onReceiveSuccess(staticResourcesParser: StaticResourcesParser?) {
                mBannerList = staticResourcesParser!!.staticResources?.cardRecCarouselList
                setBanner(mBannerList)
                val tipList = staticResourcesParser.staticResources?.cardTipsList
                mAdapter.setNewData(tipList)
                mAddCardUrl = staticResourcesParser.addCardUrlBean?.svalue ?: ""
                mProgressQueryUrl = staticResourcesParser.progressUrlBean?.svalue ?: ""
            }
        })
    }

    /**
     * Images rotate every 5000 ms; a tap takes the bean at the tapped position in the same list
     * and hands it to CommonJumpUtil.fromBannerToWebUrl.
     */
    private fun setBanner(bannerList: List<StaticResources.StaticCommonBean>?) {
        banner.setImages(bannerList).setImageLoader(CardBannerImageLoader()).setDelayTime(5000)
                .setOnBannerListener { i ->
                    val bannerBean: StaticResources.StaticCommonBean? = bannerList?.get(i)
                    CommonJumpUtil.fromBannerToWebUrl(bannerBean!!)
                }
                .start()

    }

    /**
     * Only "&" is added, so the base URL must already hold a query string: a base of "a?ch=1" with
     * buddy number "B7" gives "a?ch=1&user_code=B7".
     */
    private fun jumpAddCard() {
        val url = mAddCardUrl + "&user_code=" + mBuddyNo
        JumpUtil.jumpAddCard(url)
    }

    /**
     * Asks for page 1 with up to 100 policies. The request runs on the IO scheduler and results
     * arrive on the main thread, and both onNext and onError hide the loading indicator shown
     * here.
     */
    private fun getBankListData() {
        showLoading()
        val map = HashMap<String, Any>()
        map["pageIndex"] = 1
        map["pageSize"] = 100
        NetWork.getCommonInfoApi().getCardPoliy(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<BankCardPoliyBean>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<BankCardPoliyBean>>) {
                        hideLoading()
                        if (t.isSuccessResult) {
                            val pagingBean = t.data
                            // The grid gets the first six entries, and only when at least six came
                            // back. With five or fewer entries, or an unsuccessful result, the
                            // grid keeps whatever it showed before.
                            if (pagingBean.datas.size >= 6) {
                                mCardRecommendBankAdapter.setNewData(pagingBean.datas.subList(0, 6))
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                    }
                })
    }
}
