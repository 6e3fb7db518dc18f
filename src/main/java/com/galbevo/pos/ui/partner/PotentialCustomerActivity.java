/*
 * Shows a paged list of partners requested with realFlag 0, with pull-to-refresh and load-more.
 * onCreate binds the views, sets up the title and status bar, then init() builds the adapter and
 * starts an automatic refresh, which reaches onRefresh and getData(0). getData posts pageIndex, a
 * page size of 20 and realFlag 0. On success, a refresh replaces the list and rebuilds a header
 * with the server's total, while a load-more appends. mCurrentpage and mTotalCount are shared by
 * every callback: onLoadMore checks the loaded count against the total before it moves the page
 * forward, and a failed load-more moves it back.
 */
package com.galbevo.pos.ui.partner;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.base.BaseApplication;
import com.galbevo.commonbase.entity.PartnerInfoBean;
import com.galbevo.commonbase.entity.PartnerInfoPagingBean;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.net.HandleFunction;
import com.galbevo.commonbase.net.MyObserver;
import com.galbevo.commonbase.net.RequestHelp;
import com.galbevo.commonbase.util.NetWorkUtils;
import com.galbevo.commonbase.util.Tools;
import com.galbevo.pos.R;
import com.galbevo.pos.R2;
import com.galbevo.pos.adapter.PotentialListAdapter;
import com.galbevo.pos.net.PosNetwork;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 未实名创客列表
 */
public class PotentialCustomerActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {


    /**
     * Hosts both the refresh and the load-more gestures, whose callbacks this activity implements.
     */
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.rvList)
    RecyclerView rvList;

    /**
     * One-based page number sent as pageIndex. It is reset to 1 on refresh, raised before each
     * load-more, and lowered again if that load-more fails.
     */
    private int mCurrentpage = 1;
    /**
     * Total taken from the last successful response. It stays 0 until then, so a load-more before
     * any data arrives sees 0 >= 0 and reports no more data.
     */
    private int mTotalCount;

    /**
     * Points into whichever header initHeadView inflated last, so it is only valid after a
     * successful refresh.
     */
    private TextView mTvNum;

    private PotentialListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_activity_potential_customer);
        ButterKnife.bind(this);
        // The status bar is made transparent with non-dark icons, and the vStatus view fills the
        // space behind it.
        initNavigationBar(true, "未实名创客");
        View vStates = findViewById(R.id.vStatus);
        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .statusBarView(vStates)
                .init();
        // Must run after ButterKnife.bind, because init uses rvList and refreshLayout.
        init();
    }

    private void init() {
        mAdapter = new PotentialListAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.flPhone) {
                // Tapping the phone area of a row dials that row's login name.
                Tools.callPhone(mAdapter.getData().get(position).getLoginName(), PotentialCustomerActivity.this);
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(mAdapter);

        // Both listeners are registered before autoRefresh, so the refresh it starts reaches
        // onRefresh and loads the first page.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.autoRefresh();
    }


    private void initHeadView() {
        View headView = View.inflate(this, R.layout.pos_head_potential_customer, null);
        mTvNum = headView.findViewById(R.id.tvNum);
        // Clearing the old header first keeps repeated refreshes from stacking copies of it.
        mAdapter.removeAllHeaderView();
        mAdapter.addHeaderView(headView);
    }

    /**
     * type 0 replaces the list (refresh), and any other value appends to it (load-more).
     */
    private void getData(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", mCurrentpage);
        map.put("pageSize", 20);
        map.put("realFlag", 0);

        // The request runs on the IO thread and the result is delivered on the main thread. It is
        // bound to the activity lifecycle and passed through HandleFunction before the observer
        // sees it.
        PosNetwork.getPosApi().getPartnerList(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLife())
                .map(new HandleFunction<>())
                .subscribe(new MyObserver<ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>>>() {
                    @Override
                    public void onNext(ResponseInfo<PartnerInfoPagingBean<PartnerInfoBean>> responseInfo) {
                        // The indicator is finished before the code check, so it stops spinning
                        // even when the code is not 0.
                        handleRefreshOrLoad(type, true, refreshLayout);
                        if (responseInfo.getCode() == 0) {
                            List<PartnerInfoBean> list = responseInfo.getData().getDatas();
                            mTotalCount = responseInfo.getData().getTotalCount();
                            if (type == 0) {
                                mAdapter.setNewData(list);
                                initHeadView();
                                // With a total of 45, the header reads the label followed by 45
                                // and the unit.
                                mTvNum.setText("未实名总数：" + mTotalCount + "人");
                                // The empty view is set only after a successful refresh. The
                                // adapter shows it when the list is empty.
                                mAdapter.setEmptyView(View.inflate(getContext(), R.layout.common_no_data, null));
                            } else {
                                mAdapter.addData(list);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            // The no-network layout replaces the empty view only when there is no
                            // connection. Other errors keep whatever empty view was set before.
                            mAdapter.setEmptyView(View.inflate(getContext(), R.layout.common_no_net, null));
                        }
                        if (type != 0) {
                            // Undoes the increment from onLoadMore, so the next pull asks for the
                            // same page again.
                            mCurrentpage--;
                        }
                        handleRefreshOrLoad(type, false, refreshLayout);
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With a total of 45: after page 1 there are 20 items, after page 2 there are 40, and 40 <
        // 45 so page 3 is requested. Once 45 items are loaded, 45 >= 45 turns on no-more-data.
        if (mAdapter.getData().size() >= mTotalCount) {
            refreshLayout.setNoMoreData(true);
        } else {
            mCurrentpage++;
            getData(1);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mCurrentpage = 1;
        getData(0);
    }
}
