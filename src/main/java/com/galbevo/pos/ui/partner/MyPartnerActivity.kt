/*
 * Shows a paged list of the user's partners with summary counts, pull-to-refresh, load-more and a
 * bottom-sheet filter for sort order and grade. A refresh resets the page to 1 and calls
 * getData(0), which replaces the list with the user's own record prepended and updates the header
 * counts. Load-more moves to the next page and calls getData(1), which appends rows. mCurrentpage,
 * orderBy, buddylist and mTotalCount are the state shared by the request builder, the load-more
 * check and the filter sheet. The sheet only stages choices; OK writes them into that state and
 * starts a refresh.
 */
package com.galbevo.pos.ui.partner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.barlibrary.ImmersionBar
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.BuddydetailBean
import com.galbevo.commonbase.entity.PartnerInfoBean
import com.galbevo.commonbase.entity.PartnerInfoPagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.NetWorkUtils
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.commonbase.widget.HcTextView
import com.galbevo.pos.R
import com.galbevo.pos.adapter.MyPartnerListAdapter
import com.galbevo.pos.adapter.SortDialogAdapter
import com.galbevo.pos.entity.RankDataBean
import com.galbevo.pos.net.PosNetwork
import com.galbevo.pos.widget.MerchantSortPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.pos_activity_my_partner.*

import org.jetbrains.anko.startActivity

import razerdp.basepopup.BasePopupWindow

/**
 * 我的创客
 */
@Route(path = "/pos/myPartner")
class MyPartnerActivity : BaseActivity<BasePresenter>(), BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    /**
     * After each refresh its first row is the current user's own record, added by addSelf.
     */
    internal lateinit var mAdapter: MyPartnerListAdapter
    /**
     * The total number of partners the server last reported, compared with the adapter size minus
     * one to decide when paging ends.
     */
    internal var mTotalCount = 0
    /**
     * The 1-based page sent as pageIndex. It is raised before a load-more request and lowered
     * again if that request fails.
     */
    private var mCurrentpage = 1

    /**
     * Sent as orderBy. The time button and popup index 0 set 1; the trade button, reset and the
     * other popup indexes set 2.
     */
    private var orderBy = 2
    private lateinit var mSortPopup: MerchantSortPopup
    private lateinit var dialog: BottomSheetDialog
    /**
     * Labels for the grade chips. A chip's index is what OK writes into buddylist, so "全部" must
     * stay at index 0.
     */
    val list: List<String> = listOf("全部", "K1", "K2", "K3", "K4", "K5", "K6", "K7", "K8", "K9")
    val adapter: SortDialogAdapter by lazy { SortDialogAdapter() }
    /**
     * One bean per label at the same index, whose boolean marks a selected chip. It is filled in
     * init before showSortDialog reads dataList[0].
     */
    val dataList: MutableList<RankDataBean> = ArrayList()
    /**
     * Sent as buddyGrade. It is empty when all grades are wanted, or holds comma-separated chip
     * indexes such as "2,5".
     */
    var buddylist: String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pos_activity_my_partner)
        initNavigationBar(true, "我的创客")
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0.2f)
                .statusBarView(vStatus).init()

        // Runs after setContentView, because init reaches the synthetic views from the layout.
        init()
    }

    fun init() {
        rvList.layoutManager = LinearLayoutManager(getContext())
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(getContext())
                .margin(getContext().resources.getDimension(R.dimen.dp_15).toInt(), 0)
                .size(getContext().resources.getDimension(R.dimen.dp_0_5).toInt())
                .color(ContextCompat.getColor(getContext(), R.color.common_line))
                .build())

        mAdapter = MyPartnerListAdapter(0)
        rvList.adapter = mAdapter
        mAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, i ->
            val item = mAdapter.getItem(i)
            // Any row opens the detail screen with its bean under "partnerInfo", including the
            // user's own first row.
            startActivity<PartnerDetailChartActivity>("partnerInfo" to item!!)
        }
        mAdapter.setOnLoadMoreListener(this, rvList)
        refreshLayout.setOnRefreshListener(this)
        // The first data load happens here: autoRefresh leads to onRefresh and a page-1 request.
        refreshLayout.autoRefresh()

        // The dialog must exist and dataList must be filled before showSortDialog, which sets the
        // dialog content and marks the first chip.
        initSortPopup()
        dialog = BottomSheetDialog(this, R.style.BottomDialogStyle)
        for (i in list.indices) {
            val bean = RankDataBean(list[i], false)
            dataList.add(bean)
        }
        showSortDialog()

    }

    /**
     * Handles taps by view id. The sort row opens the filter sheet and the other two ids open
     * other screens; any other id does nothing.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.llSort -> {
                dialog.show()
            }
            R.id.tvSearch -> {
                startActivity<SearchPartnerActivity>()
            }
            R.id.rlNoName -> {
                startActivity<PotentialCustomerActivity>()
            }
        }
    }

    fun initSortPopup() {
        // The popup flips the arrow icon on show and dismiss. Choosing index 0 sorts with 1, any
        // other index with 2, and each choice reloads from page 1.
        mSortPopup = MerchantSortPopup(this).apply {
            onDismissListener = BasePopupWindow.OnDismissListener {
                ivTypeArrow.setImageResource(R.drawable.ic_down_arrow)
            }

            onBeforeShowCallback = BasePopupWindow.OnBeforeShowCallback { _, _, _ ->
                ivTypeArrow.setImageResource(R.drawable.ic_top_arrow)
                true
            }
            setSortClickListener(object : MerchantSortPopup.SortClickListener {
                override fun click(index: Int) {
                    orderBy = if (index == 0) 1 else 2
                    refreshLayout.autoRefresh()
                }
            })
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always restarts at page 1, and type 0 tells getData to replace the list.
        mCurrentpage = 1
        getData(0)
    }

    /**
     * type 0 replaces the list and header, and type 1 appends a page. Each request asks for 10
     * rows with the current orderBy and buddylist, and results are handled on the main thread.
     */
    private fun getData(type: Int) {
        val map = HashMap<String, Any>()
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10
        map["orderBy"] = orderBy
        map["buddyGrade"] = buddylist
        PosNetwork.getPosApi().getPartnerList(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>>() {

                    override fun onNext(t: ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>) {
                        // Called before the success check, so the refresh or load indicator stops
                        // even when the server reports failure.
                        handleRefreshOrLoad(type, true, refreshLayout)
                        if (t.isSuccessResult) {
                            mTotalCount = t.data.totalCount
                            if (type == 0) {
                                setTopView(t.data)

                                with(mAdapter) {
                                    // The user's own row is inserted at index 0. A fully loaded
                                    // list therefore holds totalCount + 1 rows, which
                                    // onLoadMoreRequested relies on.
                                    setNewData(addSelf(t.data.datas))
                                    setEmptyView(View.inflate(getContext(), R.layout.common_no_data, null))
                                }
                            } else {
                                mAdapter.let {
                                    // Posted to the list's queue so the append and
                                    // loadMoreComplete run after the current pass rather than
                                    // inside it.
                                    rvList.post {
                                        mAdapter.addData(t.data.datas)
                                        mAdapter.loadMoreComplete()
                                    }
                                }
                            }
                        } else if (type == 1) {
                            // Rolls the page back so the next load-more asks for the same page
                            // again.
                            mCurrentpage--
                        }
                    }

                    override fun onError(e: Throwable) {
                        handleRefreshOrLoad(type, false, refreshLayout)
                        // The no-network placeholder replaces the empty view only when the network
                        // is down; other errors keep the current view.
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mAdapter.setEmptyView(View.inflate(getContext(), R.layout.common_no_net, null))
                        }
                        if (type == 1) {
                            // Undoes the increment from onLoadMoreRequested and puts the adapter
                            // in its failed load-more state.
                            mCurrentpage--
                            mAdapter.loadMoreFail()
                        }
                    }
                })
    }


    internal fun setTopView(bean: PartnerInfoPagingBean<PartnerInfoBean>) {
        tvTotalBuddyNum.text = bean.totalBuddyNum.toString()
        // A nonzero monthly count gets a plus sign: 5 shows "+5", while 0 shows "0".
        tvMonthDevNum.text = if (bean.monthDevNum == 0) "0" else "+" + bean.monthDevNum.toString()
        tvBuddyAuthNum.text = bean.buddyAuthNum.toString()
        tvBuddyUnAuthNum.text = bean.buddyUnAuthNum.toString()
    }


    override fun onLoadMoreRequested() {
        // the list holds the current user as an extra first row
        if (mAdapter.data.size - 1 >= mTotalCount) {
            rvList.post {
                mAdapter.loadMoreEnd()
            }
        } else {
            mCurrentpage++
            getData(1)
        }
    }

    fun addSelf(list: MutableList<PartnerInfoBean>): List<PartnerInfoBean> {
        // The cast fails with an exception if the cache returns null or another type. The list
        // passed in is changed in place and returned.
        val basebean = BaseApplication.getInstance().cacheHelper.getAsSerializable("BUDDY_DETAIL_KEY") as BuddydetailBean
        val loginName = PreferenceUtils.getStringPreference("LOGIN_NAME")
        val bean = PartnerInfoBean().apply {
            buddyNo = basebean.buddyNo
            authDate = basebean.authDate
            buddyName = basebean.buddyName
            createDate = basebean.createDate
            idCardNo = basebean.idCardNo
            buddyGrade = basebean.buddyGrade
            settleBankCardNo = basebean.settleBankCardNo
            this.loginName = loginName
            avatarImgUrl = basebean.avatarImgUrl
            buddyGradeMsg = basebean.buddyGradeMsg
        }
        list.add(0, bean)
        return list
    }

    private fun showSortDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.pos_dialog_merchant_sort, null)
        dialog.setContentView(view)
        val tradeView = view.findViewById<HcTextView>(R.id.pos_dialog_txt_trade)
        val timeView = view.findViewById<HcTextView>(R.id.pos_dialog_txt_time)
        val resetView = view.findViewById<HcTextView>(R.id.pos_dialog_reset)
        val okView = view.findViewById<HcTextView>(R.id.pos_dialog_ok)
        val dismissView = view.findViewById<ImageView>(R.id.dialog_dismiss)
        // Shared by every listener below and kept across openings of the sheet. While it is null,
        // OK leaves orderBy as it was, including any value set by the popup.
        var pendingOrderBy: Int? = null

        // The trade button starts styled as selected, matching the default orderBy of 2.
        tradeView.setSolidColor(ContextCompat.getColor(this, R.color.pos_dialog_sold))
        tradeView.setStrokeWidth(1f)
        tradeView.setStrokeColor(ContextCompat.getColor(this, R.color.common_red))
        tradeView.setTextColor(ContextCompat.getColor(this, R.color.pos_dialog_stroke))
        tradeView.reSetBg()

        timeView.setSolidColor(ContextCompat.getColor(this, R.color.pos_dialog_normal_sold))
        timeView.setStrokeColor(ContextCompat.getColor(this, R.color.pos_dialog_normal_sold))
        timeView.setTextColor(ContextCompat.getColor(this, R.color.pos_dialog_unselect_text))
        timeView.reSetBg()

        tradeView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Only records the chosen order and changes the button styles. orderBy takes the new
                // order only when OK triggers a refresh.
                pendingOrderBy = 2
                tradeView.setSolidColor(ContextCompat.getColor(this@MyPartnerActivity, R.color.pos_dialog_sold))
                tradeView.setStrokeWidth(1f)
                tradeView.setStrokeColor(ContextCompat.getColor(this@MyPartnerActivity, R.color.common_red))
                tradeView.setTextColor(ContextCompat.getColor(this@MyPartnerActivity, R.color.pos_dialog_stroke))

                timeView.setSolidColor(ContextCompat.getColor(this@MyPartnerActivity, R.color.pos_dialog_normal_sold))
                timeView.setStrokeColor(ContextCompat.getColor(this@MyPartnerActivity, R.color.pos_dialog_normal_sold))
                timeView.setTextColor(ContextCompat.getColor(this@MyPartnerActivity, R.color.pos_dialog_unselect_text))

                tradeView.reSetBg()
                timeView.reSetBg()
            }
        })
        timeView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Stages sort value 1; the styling mirrors the trade button's handler.
                pendingOrderBy = 1
                timeView.setSolidColor(ContextCompat.getColor(this@MyPartnerActivity, R.color.pos_dialog_sold))
                // Only the selected button gets a stroke width. The other keeps its stroke but
                // takes its fill colour, so no border shows.
                timeView.setStrokeWidth(1f)
                timeView.setStrokeColor(ContextCompat.getColor(this@MyPartnerActivity, R.color.common_red))
                timeView.setTextColor(ContextCompat.getColor(this@MyPartnerActivity, R.color.pos_dialog_stroke))

                tradeView.setSolidColor(ContextCompat.getColor(this@MyPartnerActivity, R.color.pos_dialog_normal_sold))
                tradeView.setTextColor(ContextCompat.getColor(this@MyPartnerActivity, R.color.pos_dialog_unselect_text))
                tradeView.setStrokeColor(ContextCompat.getColor(this@MyPartnerActivity, R.color.pos_dialog_normal_sold))

                tradeView.reSetBg()
                timeView.reSetBg()
            }
        })
        val recyclerView = view.findViewById<RecyclerView>(R.id.pos_dialog_recycler)
        // The grade chips are laid out four per row.
        val layoutManager = GridLayoutManager(this, 4)
        recyclerView.layoutManager = layoutManager
        // The first chip, "全部", starts selected. The adapter shows these same beans, so flipping
        // flags in dataList and notifying updates the chips.
        dataList[0].boolean = true
        adapter.addData(dataList)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                // "全部" excludes every single grade
                if (position == 0) {
                    for (j in dataList.indices) {
                        dataList[j].boolean = (j == 0)
                    }
                } else {
                    dataList[0].boolean = false
                    // Tapping a grade toggles it. If every grade is then cleared, nothing is
                    // selected, and OK treats that as all grades.
                    dataList[position].boolean = !dataList[position].boolean
                }
                this@MyPartnerActivity.adapter.notifyDataSetChanged()
            }
        })
        // Restores the defaults: trade order, pending value 2 and only "全部" selected. It neither
        // refreshes nor closes the sheet.
        resetView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tradeView.setSolidColor(ContextCompat.getColor(this@MyPartnerActivity, R.color.pos_dialog_sold))
                tradeView.setStrokeWidth(1f)
                tradeView.setStrokeColor(ContextCompat.getColor(this@MyPartnerActivity, R.color.common_red))
                tradeView.setTextColor(ContextCompat.getColor(this@MyPartnerActivity, R.color.pos_dialog_stroke))
                tradeView.reSetBg()

                timeView.setSolidColor(ContextCompat.getColor(this@MyPartnerActivity, R.color.pos_dialog_normal_sold))
                timeView.setStrokeColor(ContextCompat.getColor(this@MyPartnerActivity, R.color.pos_dialog_normal_sold))
                timeView.setTextColor(ContextCompat.getColor(this@MyPartnerActivity, R.color.pos_dialog_unselect_text))
                timeView.reSetBg()

                pendingOrderBy = 2

                for (i in dataList.indices) {
                    dataList[i].boolean = false
                }
                dataList[0].boolean = true
                adapter.notifyDataSetChanged()
            }
        })
        okView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // selected grade indexes, comma separated; empty means all grades
                var builder = StringBuilder()
                for (i in dataList.indices) {
                    // When "全部" is selected the loop stops at once with the builder empty.
                    if (dataList[0].boolean){
                        buddylist=""
                        break
                    }
                    if (dataList[i].boolean){
                        builder.append(i).append(",")
                    }

                }
                // Any selection is at least one digit plus a comma. Example: chips 1 and 3 give
                // "1,3,", and dropping the last comma gives "1,3".
                if (builder.length>1){
                    builder.deleteCharAt(builder.length - 1)
                    buddylist = builder.toString()
                }else{
                    buddylist = ""
                }
                pendingOrderBy?.let { orderBy = it }
                // The refresh runs onRefresh and a page-1 request with the new buddylist and
                // orderBy; the sheet is then closed.
                refreshLayout.autoRefresh()
                dialog.dismiss()
            }
        })
        dismissView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Closes without applying anything. Chip flags and pendingOrderBy keep their
                // staged values and take effect at a later OK.
                dialog.dismiss()
            }
        })
    }
}
