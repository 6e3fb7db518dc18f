/*
 * Shows a paged list of profit records for the product type and query type passed in through the
 * fragment arguments. Pull-to-refresh loads page 1 and replaces the list, and load-more requests
 * the next page and appends it. The counter mCurrentpage is shared by the listener methods and the
 * request callbacks: callers set it before getData reads it, and a failed load-more rolls it back.
 * The mTotalCount value from the last response decides when load-more stops. Views are bound in
 * onCreateView and released in onDestroyView.
 */
package com.galbevo.yashua.ui.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galbevo.commonbase.base.BaseApplication;
import com.galbevo.commonbase.base.BaseFragment;
import com.galbevo.commonbase.entity.PagingBean;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.net.HandleFunction;
import com.galbevo.commonbase.net.RequestHelp;
import com.galbevo.commonbase.util.NetWorkUtils;
import com.galbevo.machine.R;
import com.galbevo.yashua.adapter.ProfitListAdapter;
import com.galbevo.yashua.entity.ProfitDetailBean;
import com.galbevo.yashua.net.NetWork;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ProfitFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(com.galbevo.yashua.R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    /**
     * Both are read from the arguments in onCreate and stay 0 when no arguments were set; every
     * request sends them unchanged.
     */
    private int mProductType, mQueryType;
    private ProfitListAdapter mAdapter;
    /**
     * A 1-based page index sent as pageIndex. Refresh resets it to 1, load-more raises it before
     * the request, and a failed load-more lowers it again so the same page is retried.
     */
    private int mCurrentpage = 1;
    /**
     * The total reported by the server. It starts at 0, so a load-more before any response sees 0
     * >= 0 and is told there is no more data.
     */
    private int mTotalCount;

    /**
     * Stores both ints under the keys that onCreate reads back, so they survive the fragment being
     * recreated from its arguments.
     */
    public static ProfitFragment newInstance(int productType, int queryType) {
        ProfitFragment fragment = new ProfitFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("productType", productType);
        bundle.putInt("queryType", queryType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mProductType = getArguments().getInt("productType");
            mQueryType = getArguments().getInt("queryType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.galbevo.yashua.R.layout.fragment_profit, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Runs from onCreateView after binding, so rvList and refreshLayout are set. autoRefresh fires
     * onRefresh, so the first page loads through the same path as a manual pull.
     */
    private void init() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ProfitListAdapter(mQueryType);
        rvList.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.autoRefresh();
    }

    /**
     * A type of 0 means refresh (replace the list); any other value means load-more (append). The
     * page size is fixed at 10. With a total of 25, refresh shows 10 items, page 2 brings 20, page
     * 3 brings 25, and the next load-more stops.
     */
    private void getData(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("productType", mProductType);
        map.put("queryType", mQueryType);
        map.put("pageIndex", mCurrentpage);
        map.put("pageSize", 10);
        NetWork.getCommonInfoApi().getProfitData(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(new HandleFunction<>())
                .subscribe(new Observer<ResponseInfo<PagingBean<ProfitDetailBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseInfo<PagingBean<ProfitDetailBean>> responseInfo) {
                        // Called with true as soon as any response arrives, whatever its code;
                        // only onError passes false.
                        handleRefreshOrLoad(type, true, refreshLayout);
                        // Only code 0 counts as success. On a refresh with any other code the
                        // shown list is left as it was.
                        if (responseInfo.getCode() == 0) {
                            List<ProfitDetailBean> list = responseInfo.getData().getDatas();
                            mTotalCount = responseInfo.getData().getTotalCount();
                            if (type == 0) {
                                mAdapter.setNewData(list);
                                // The no-data view is attached on each successful refresh, after
                                // the new list is in place.
                                mAdapter.setEmptyView(View.inflate(getContext(), com.galbevo.yashua.R.layout.common_no_data, null));
                            } else {
                                mAdapter.addData(list);
                            }
                        } else if (type != 0) {
                            // Undoes the increment from onLoadMore so the next load-more asks for
                            // the same page again.
                            mCurrentpage--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The no-network view is used only when the device reports no network;
                        // other errors leave the current empty view.
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mAdapter.setEmptyView(View.inflate(getContext(), com.galbevo.yashua.R.layout.common_no_net, null));
                        }
                        if (type != 0) {
                            mCurrentpage--;
                        }
                        handleRefreshOrLoad(type, false, refreshLayout);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Compares the items already loaded with the server total. For example, 20 loaded of 25
        // asks for page 3, while 25 of 25 only sets the no-more-data flag.
        if (mAdapter.getData().size() >= mTotalCount) {
            refreshLayout.setNoMoreData(true);
        } else {
            mCurrentpage++;
            getData(1);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request, because getData reads mCurrentpage when it builds the page
        // parameter.
        mCurrentpage = 1;
        getData(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the fragment may outlive its view.
        unbinder.unbind();
    }
}
