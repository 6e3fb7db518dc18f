/*
 * Lists withdrawal records page by page and opens WithdrawDetailActivity for a tapped record. init
 * sets up the list and registers this activity as the refresh and load-more listener, then calls
 * autoRefresh, so the first load also goes through onRefresh. onRefresh resets to page 1, and
 * getData(0) replaces the list. onLoadMore either stops once the loaded count reaches the server
 * total, or advances the page and calls getData(1) to append. mCurrentpage and mTotalCount are the
 * shared paging state, and a failed load-more undoes its page increment.
 */
package com.galbevo.yashua.ui.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.base.BaseApplication;
import com.galbevo.commonbase.entity.PagingBean;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.net.HandleFunction;
import com.galbevo.commonbase.net.RequestHelp;
import com.galbevo.commonbase.util.NetWorkUtils;
import com.galbevo.commonbase.util.UIUtil;
import com.galbevo.machine.R;
import com.galbevo.yashua.adapter.WithdrawRecordAdapter;
import com.galbevo.yashua.entity.WithdrawRecordBean;
import com.galbevo.yashua.net.NetWork;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class WithdrawRecordActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(com.galbevo.yashua.R.id.rv_list)
    RecyclerView rvList;
    /**
     * This id comes from com.galbevo.machine.R, while the other resources come from
     * com.galbevo.yashua.R. The binding class uses the same machine id and must match.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page number sent as pageIndex; set to 1 on refresh and incremented before each
     * load-more request.
     */
    private int mCurrentpage = 1;
    private WithdrawRecordAdapter mAdapter;
    /**
     * Total record count from the latest successful response; it starts at 0, and onLoadMore
     * compares the loaded item count with it.
     */
    private int mTotalCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.galbevo.yashua.R.layout.activity_withdraw_record);
        ButterKnife.bind(this);
        setImmersionBarColor(com.galbevo.yashua.R.color.white, true);
        initNavigationBar(true, "提现记录");
        init();
    }

    private void init() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WithdrawRecordAdapter();
        rvList.setAdapter(mAdapter);
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .drawable(com.galbevo.yashua.R.drawable.custom_line)
                .size(UIUtil.dp2px(0.5f))
                .build());
        // Both listeners are registered before autoRefresh at the end of init, so the automatic
        // refresh reaches onRefresh.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(WithdrawRecordActivity.this, WithdrawDetailActivity.class);
                // The position indexes the adapter's current data; the record's cash order number
                // travels as the "orderNo" extra that WithdrawDetailActivity.init reads.
                intent.putExtra("orderNo", mAdapter.getData().get(position).getCashOrderNo());
                startActivity(intent);
            }
        });
        refreshLayout.autoRefresh();
    }

    // loadType: 0 = refresh, 1 = load more
    private void getData(int loadType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", mCurrentpage);
        // Pages hold 10 records. With a total of 23, loads bring the list to 10, 20 and then 23
        // items, after which onLoadMore finds 23 >= 23 and marks no more data.
        params.put("pageSize", 10);
        NetWork.getCommonInfoApi().getWithdrawRecord(RequestHelp.mapToRawBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(new HandleFunction<>())
                .subscribe(new Observer<ResponseInfo<PagingBean<WithdrawRecordBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseInfo<PagingBean<WithdrawRecordBean>> response) {
                        // handleRefreshOrLoad is passed true before the code is checked, even when
                        // the code is non-zero.
                        handleRefreshOrLoad(loadType, true, refreshLayout);
                        if (response.getCode() == 0) {
                            List<WithdrawRecordBean> list = response.getData().getDatas();
                            mTotalCount = response.getData().getTotalCount();
                            if (loadType == 0) {
                                // A refresh replaces the data and installs the no-data empty view,
                                // which the adapter shows only while the list is empty.
                                mAdapter.setNewData(list);
                                mAdapter.setEmptyView(View.inflate(WithdrawRecordActivity.this, com.galbevo.yashua.R.layout.common_no_data, null));
                            }else {
                                mAdapter.addData(list);
                            }
                        } else if (loadType == 1) {
                            mCurrentpage--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The no-network empty view is installed only when the device is offline;
                        // other errors keep the current empty view.
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mAdapter.setEmptyView(View.inflate(WithdrawRecordActivity.this, com.galbevo.yashua.R.layout.common_no_net, null));
                        }
                        if (loadType == 1) {
                            mCurrentpage--;
                        }
                        handleRefreshOrLoad(loadType, false, refreshLayout);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Paging stops once the loaded size reaches the total; otherwise the page is advanced
        // before getData(1) reads it.
        if (mAdapter.getData().size() >= mTotalCount) {
            refreshLayout.setNoMoreData(true);
        } else {
            mCurrentpage++;
            getData(1);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 before getData(0) makes every refresh re-request the first page, however
        // many pages were loaded.
        mCurrentpage = 1;
        getData(0);
    }
}
