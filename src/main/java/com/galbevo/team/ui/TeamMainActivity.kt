/*
 * Shows a paged list of team entries below a header view that displays one ongoing team. onCreate
 * registers with EventBus and calls init, which builds the list and starts a pull-to-refresh. The
 * refresh resets mCurrentpage to 1 and calls getData(0). Scrolling to the end calls
 * onLoadMoreRequested, which advances the page and calls getData(1). getData replaces or appends
 * rows and stores the server's total count, which decides when loading more stops. A REFRESH event
 * reloads the first page, and onDestroy undoes the EventBus registration.
 */
package com.galbevo.team.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.barlibrary.ImmersionBar
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.widget.HcFrameLayout
import com.galbevo.team.R
import com.galbevo.team.adapter.TeamMainAdapter
import com.galbevo.team.entity.TeamInfoBean
import com.galbevo.team.event.TeamMainEvent
import com.galbevo.team.net.TeamNetwork
import com.galbevo.team.util.TeamJumpUtil
import com.galbevo.team.widget.TeamMainTopView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals

@Route(path = "/team/main")
class TeamMainActivity : BaseActivity<BasePresenter>(), BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    private lateinit var mAdapter: TeamMainAdapter

    /**
     * Total number of rows reported by the last successful page. It starts at 0, so a load-more
     * request arriving before any response sees 0 >= 0 and is ended at once.
     */
    private var mTotalCount = 0

    private lateinit var mLinearLayoutManager: LinearLayoutManager

    /**
     * One-based page index sent as pageIndex. It is raised before a load-more request and lowered
     * again when that request fails, so the same page is asked for next time.
     */
    private var mCurrentpage = 1

    private lateinit var mHeadTopView: TeamMainTopView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration is paired with the unregister call in onDestroy. It lets
        // onMessageEvent receive TeamMainEvent posts while the activity exists.
        EventBus.getDefault().register(this)
        setContentView(R.layout.team_activity_team_main)

        setStatusIsDark(false)
        initNavigationBar(true, "特训营")
        init()
    }

    private fun init() {
        findViewById<ImageView>(R.id.ivBack).setTag(false)
        mLinearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvList).layoutManager = mLinearLayoutManager
        mAdapter = TeamMainAdapter()
        findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter
        mHeadTopView = TeamMainTopView(this)
        mAdapter.addHeaderView(mHeadTopView)
        setAdapterListener()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
        // autoRefresh makes the layout call onRefresh, which loads page 1. getTopData runs as a
        // separate request that only fills the header.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        getTopData()
    }

    fun setStatusIsDark(isDark: Boolean) {
        ImmersionBar.with(this).statusBarView(findViewById<HcFrameLayout>(R.id.vStatus)).transparentStatusBar()
                .statusBarDarkFont(isDark, 0.2f)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .init()
    }

    fun setAdapterListener() {
        mAdapter.setOnLoadMoreListener(this, findViewById<RecyclerView>(R.id.rvList))
        // The position i indexes adapter.data. Only the flApplyStatus child reacts: it opens
        // TeamApplyActivity and passes the clicked bean under the extra key "teamInfo".
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val item = adapter.data[i] as TeamInfoBean
            when (view.id) {
                R.id.flApplyStatus -> {
                    startActivity(AnkoInternals.createIntent(this, TeamApplyActivity::class.java, arrayOf("teamInfo" to item)))
                }
            }
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            // Only ll_right is handled here; clicks with any other id do nothing.
            R.id.ll_right -> TeamJumpUtil.jumpKTeamExplain()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentpage = 1
        getData(0)
    }

    override fun onLoadMoreRequested() {
        // With pageSize 10 and totalCount 25, pages 1 to 3 give 25 rows. The next request then
        // finds 25 >= 25 and ends loading instead of asking for page 4. loadMoreEnd is deferred
        // through post on the RecyclerView.
        if (mAdapter.data.size >= mTotalCount) {
            findViewById<RecyclerView>(R.id.rvList).post {
                mAdapter.loadMoreEnd()
            }
        } else {
            mCurrentpage++
            getData(1)
        }
    }

    /**
     * MAIN thread mode means getData is started on the UI thread, whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TeamMainEvent) {
        if (event.action == TeamMainEvent.REFRESH) {
            mCurrentpage = 1
            getData(0)
        }
    }

    /*
     *  获取特训营列表，type 0 为刷新，1 为加载更多
     */
    fun getData(type: Int) {
        // Request body with the current page index and a fixed page size of 10.
        val map = hashMapOf<String, Any>()
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10
        TeamNetwork.getTeamApi().getAllTeamList(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<TeamInfoBean>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<TeamInfoBean>>) {
                        // This is called before the success check, so it runs for both successful
                        // and failed results.
                        handleRefreshOrLoad(type, true, findViewById<SmartRefreshLayout>(R.id.refreshLayout))
                        if (t.isSuccessResult()) {
                            mTotalCount = t.data.totalCount
                            if (type == 0) {
                                // A refresh replaces the whole list. A load-more instead appends
                                // rows and marks loading complete inside a post on the
                                // RecyclerView.
                                mAdapter.setNewData(t.data.datas)
                            } else {
                                findViewById<RecyclerView>(R.id.rvList).post {
                                    mAdapter.addData(t.data.datas)
                                    mAdapter.loadMoreComplete()
                                }
                            }
                        } else {
                            // On a failed load-more the page goes back one step. For example, a
                            // request for page 3 that fails leaves mCurrentpage at 2, so the next
                            // attempt asks for page 3 again.
                            if (type == 1) { mCurrentpage--; mAdapter.loadMoreFail() }
                        }
                    }

                    override fun onError(e: Throwable) {
                        handleRefreshOrLoad(type, true, findViewById<SmartRefreshLayout>(R.id.refreshLayout))
                        // Errors get the same handling as an unsuccessful result: the indicator is
                        // finished, and a load-more rolls its page back.
                        if (type == 1) { mCurrentpage--; mAdapter.loadMoreFail() }
                    }

                })

    }

    /*
     *  获取最顶部数据
     */
    fun getTopData() {
        TeamNetwork.getTeamApi().getOnGoingTeam(RequestHelp.commonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<TeamInfoBean>>() {
                    override fun onNext(t: ResponseInfo<TeamInfoBean>) {
                        if (t.isSuccessResult()) {
                            // The header is only updated on success. An unsuccessful result or an
                            // error leaves it as it was.
                            mHeadTopView.setView(t.data)
                        }
                    }

                    override fun onError(e: Throwable) {

                    }
                })
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
