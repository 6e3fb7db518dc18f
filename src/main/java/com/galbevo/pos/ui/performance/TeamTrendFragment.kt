/*
 * Shows a pull-to-refresh list of analysis chart rows for one query type fetched from the server.
 * The type is written into the arguments bundle by newInstance and read back in onCreate, and both
 * the list adapter and the request use it. onViewCreated builds the list, registers this fragment
 * as the refresh listener and starts a refresh, so every load goes through onRefresh to getData.
 * The response comes back on the main thread, fills the adapter and ends the refresh state.
 */
package com.galbevo.pos.ui.performance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.NetWorkUtils
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.pos.R
import com.galbevo.pos.adapter.AnalyseListAdapter
import com.galbevo.pos.entity.AnalyseBean
import com.galbevo.pos.net.PosNetwork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.pos_fragment_team_trend.*

private const val TYPE = "TYPE"

class TeamTrendFragment : BaseFragment<BasePresenter>(), OnRefreshListener {


    /**
     * Keeps 1 only when the fragment has no arguments at all; with arguments that lack the key,
     * getInt returns 0.
     */
    private var mType = 1

    private lateinit var mAdapter: AnalyseListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated builds the adapter, so the adapter and every request see the
        // type given to newInstance.
        arguments?.let {
            mType = it.getInt(TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pos_fragment_team_trend, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mAdapter = AnalyseListAdapter(mType)
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = mAdapter
        // context!! throws if the fragment is detached; rows are separated by a 10dp divider in
        // the line colour.
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(context!!)
                .size(UIUtil.dp2px( 10f)).color(ContextCompat.getColor(context!!, R.color.custom_line)).build())

        refreshLayout.setOnRefreshListener(this)
        // The listener is set on the line above first, so this automatic refresh reaches onRefresh
        // and performs the first load.
        refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData()
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int) =
            TeamTrendFragment().apply {
                // Keeping the type in arguments lets a fragment the system re-creates read the
                // same value in onCreate.
                arguments = Bundle().apply {
                    putInt(TYPE, type)
                }
            }
    }

    private fun getData() {
        // The request body carries only queryType, e.g. {"queryType": 2} for newInstance(2).
        val map = HashMap<String, Any?>()
        map["queryType"] = mType
        PosNetwork.getPosApi().getTeamAnalysis(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<AnalyseBean>>() {
                    override fun onNext(info: ResponseInfo<AnalyseBean>) {
                        // The refresh state ends before the code is checked, so a non-zero code
                        // stops the spinner but leaves the previous rows in place.
                        handleRefreshOrLoad(0, true, refreshLayout)
                        if (info.code == 0) {
                            mAdapter.setNewData(info.data.chartList)
                            // The no-data layout is attached only on code 0, replacing any
                            // no-network view left by an earlier failure.
                            mAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Only a missing network swaps in the no-network view; other errors keep
                        // whatever empty view was set before.
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mAdapter.emptyView = View.inflate(context, R.layout.common_no_net, null)
                        }
                        handleRefreshOrLoad(0, false, refreshLayout)
                    }
                })
    }
}
