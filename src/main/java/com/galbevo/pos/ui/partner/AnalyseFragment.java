/*
 * Shows one page of the analysis list for a partner and a query type, both taken from the fragment
 * arguments. Creating the view sets up the RecyclerView and starts an automatic refresh. Each
 * refresh runs getData, which posts buddyNo and queryType to getAnalysis on an io thread and
 * handles the reply on the main thread. A reply with code 0 replaces the list with its chart rows,
 * while an error shows a no-network view when offline. The refresh indicator is ended in both
 * cases.
 */
package com.galbevo.pos.ui.partner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galbevo.commonbase.base.BaseApplication;
import com.galbevo.commonbase.base.BaseFragment;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.net.HandleFunction;
import com.galbevo.commonbase.net.MyObserver;
import com.galbevo.commonbase.net.RequestHelp;
import com.galbevo.commonbase.util.NetWorkUtils;
import com.galbevo.commonbase.util.UIUtil;
import com.galbevo.pos.R;
import com.galbevo.pos.R2;
import com.galbevo.pos.adapter.AnalyseListAdapter;
import com.galbevo.pos.entity.AnalyseBean;
import com.galbevo.pos.net.PosNetwork;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AnalyseFragment extends BaseFragment implements OnRefreshListener {

    Unbinder unbinder;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;

    private String mBuddyNo;
    private int mQueryType;
    private AnalyseListAdapter mAdapter;

    /**
     * Values travel in the arguments bundle rather than in fields, so they are read back in
     * onCreate.
     */
    public static AnalyseFragment newInstance(String buddyNo, int queryType) {
        AnalyseFragment fragment = new AnalyseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("buddyNo", buddyNo);
        bundle.putInt("queryType", queryType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mBuddyNo stays null and mQueryType stays 0.
        if (null != getArguments()) {
            // The "" default also covers a key stored with a null value.
            mBuddyNo = getArguments().getString("buddyNo", "");
            mQueryType = getArguments().getInt("queryType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pos_fragment_analyse, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // The adapter receives the same queryType that the request sends.
        mAdapter = new AnalyseListAdapter(mQueryType);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mAdapter);
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(UIUtil.dp2px(10.0f))
                .color(ContextCompat.getColor(getContext(), R.color.custom_line))
                .build());
        // getData is called only from onRefresh, so the first load depends on this automatic
        // refresh reaching the listener registered on the next line.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(this);
    }

    private void getData() {
        // Example: the daily page for the user's own data sends buddyNo "" and queryType 1.
        HashMap<String, Object> map = new HashMap<>();
        map.put("buddyNo", mBuddyNo);
        map.put("queryType", mQueryType);
        // The request runs on an io thread and its result is delivered on the main thread, where
        // the adapter and refresh layout are touched.
        PosNetwork.getPosApi().getAnalysis(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(new HandleFunction<>())
                .subscribe(new MyObserver<ResponseInfo<AnalyseBean>>() {
                    @Override
                    public void onNext(ResponseInfo<AnalyseBean> info) {
                        // The refresh is marked finished before the code is checked, so a non-zero
                        // code still stops the spinner but leaves the old rows in place.
                        handleRefreshOrLoad(0, true, refreshLayout);
                        if (info.getCode() == 0) {
                            mAdapter.setNewData(info.getData().getChartList());
                            // The no-data layout is set alongside the new rows, so an empty chart
                            // list shows it instead of a blank list.
                            mAdapter.setEmptyView(View.inflate(getContext(), R.layout.common_no_data, null));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only when the device is offline is the empty view swapped for the
                        // no-network layout; other errors keep whatever empty view was set before.
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mAdapter.setEmptyView(View.inflate(getContext(), R.layout.common_no_net, null));
                        }
                        handleRefreshOrLoad(0, false, refreshLayout);
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Each pull reloads the whole list, with no paging.
        getData();
    }
}
