/*
 * One page of the trend-chart screen: it loads analysis chart rows for a query type and a query
 * scope and shows them in a pull-to-refresh list. newInstance writes both values into the
 * arguments bundle and onCreate reads them back; the type also configures the list adapter.
 * Creating the view registers this fragment as the refresh listener and starts a refresh, so the
 * first load and each manual refresh both go through onRefresh to getData. getData sends both
 * values, then on the main thread fills the adapter or shows an empty-state layout and ends the
 * refresh.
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
private const val QUERT_SCOPE = "QUERT_SCOPE"

class TrendChartFragment : BaseFragment<BasePresenter>(), OnRefreshListener {

    /**
     * These defaults hold only when no arguments exist; with arguments, a missing key reads as 0.
     */
    private var mType = 1
    private var mQueryScope = 1

    private lateinit var mAdapter: AnalyseListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt(TYPE)
            // The scope is passed unchanged into the request body; it is not checked against any
            // range.
            mQueryScope = it.getInt(QUERT_SCOPE)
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
        // Built here, before the refresh below starts, because getData's callbacks write to this
        // adapter.
        mAdapter = AnalyseListAdapter(mType)
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = mAdapter
        // requireContext throws if the fragment is not attached; rows get a 10dp divider in the
        // line colour.
        rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
                .size(UIUtil.dp2px( 10f)).color(ContextCompat.getColor(requireContext(), R.color.custom_line)).build())

        refreshLayout.setOnRefreshListener(this)
        // The listener is registered on the line above first, so this automatic refresh reaches
        // onRefresh and performs the first load.
        refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData()
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int, queryScope: Int) =
            TrendChartFragment().apply {
                // Both values live in the arguments, so a fragment the system re-creates sends the
                // same request as the original.
                arguments = Bundle().apply {
                    putInt(TYPE, type)
                    putInt(QUERT_SCOPE, queryScope)
                }
            }
    }

    private fun getData() {
        val map = HashMap<String, Any?>()
        // For the first tab of the personal screen the body is {"queryType": 1, "queryScope": 0}.
        map["queryType"] = mType
        map["queryScope"] = mQueryScope
        PosNetwork.getPosApi().getTeamAnalysis(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEventDestory())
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
                        // the earlier empty view, and the refresh ends with false.
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mAdapter.emptyView = View.inflate(context, R.layout.common_no_net, null)
                        }
                        handleRefreshOrLoad(0, false, refreshLayout)
                    }
                })
    }
}
