/*
 * Shows the user's submitted feedback as a paged list with pull-to-refresh and load-more, and
 * opens a detail screen when an entry is tapped. The refresh layout's callbacks drive getData:
 * type 0 replaces the list starting from page one, and type 1 appends the next page. mCurrentpage
 * and mTotalCount are shared between those callbacks and the response handler, so page bookkeeping
 * happens both before a request and after it fails. A successful return from the feedback form
 * reloads page one.
 */
package com.galbevo.yashua.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.base.BaseApplication;
import com.galbevo.commonbase.entity.PagingBean;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.net.HandleFunction;
import com.galbevo.commonbase.net.RequestHelp;
import com.galbevo.commonbase.util.NetWorkUtils;
import com.galbevo.machine.R;
import com.galbevo.yashua.adapter.FeedbackListAdapter;
import com.galbevo.yashua.entity.FeedbackBean;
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

/**
 * 描述 ：反馈列表
 */
public class FeedbackListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * The recycler id comes from the yashua R class, while the refresh layout id below comes from
     * com.galbevo.machine.R; both views are looked up as required, so the inflated layout must
     * contain them.
     */
    @BindView(com.galbevo.yashua.R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Total item count from the last successful response; it stays 0 until one arrives, so a
     * load-more before any data counts as having no more data.
     */
    private int mTotalCount;
    /**
     * Page index sent as pageIndex, starting at 1. It is reset on refresh, advanced before a
     * load-more request and stepped back when that request fails.
     */
    private int mCurrentpage = 1;
    private FeedbackListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.galbevo.yashua.R.layout.activity_feedback_list);
        ButterKnife.bind(this);
        initNavigationBar(true, "反馈列表");
        setImmersionBarColor(com.galbevo.yashua.R.color.white, true);
        init();
    }

    private void init() {
        mAdapter = new FeedbackListAdapter();
        rvList.setAdapter(mAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(this));

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // The adapter's item listener is attached to the RecyclerView as a touch listener. The
        // tapped bean is passed as an Intent extra, so FeedbackBean has to be Parcelable or
        // Serializable for this putExtra call to compile.
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                FeedbackBean feedbackBean = (FeedbackBean) adapter.getData().get(position);
                Intent intent = new Intent(FeedbackListActivity.this, FeedBackDetailActivity.class);
                intent.putExtra("feedback", feedbackBean);
                startActivity(intent);
            }
        });

        //刷新数据
        refreshLayout.autoRefresh();
    }

    /**
     * type 0 replaces the adapter's data and type 1 appends to it. Pages hold 6 items, so a total
     * of 14 arrives as pages of 6, 6 and 2.
     */
    private void getData(final int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", mCurrentpage);
        params.put("pageSize", 6);
        NetWork.getCommonInfoApi().getFeedbackList(RequestHelp.mapToRawBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLife())
                .map(new HandleFunction<>())
                .subscribe(new Observer<ResponseInfo<PagingBean<FeedbackBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseInfo<PagingBean<FeedbackBean>> responseInfo) {
                        // The indicator is finished as successful for any delivered response,
                        // before the result is checked; a non-success result leaves the list
                        // unchanged.
                        handleRefreshOrLoad(type, true);
                        if (responseInfo.isSuccessResult()) {
                            List<FeedbackBean> list = responseInfo.getData().getDatas();
                            mTotalCount = responseInfo.getData().getTotalCount();
                            if (type == 0) {
                                //刷新数据
                                mAdapter.setNewData(list);
                                // The empty view is set after the data, so an empty first page
                                // shows the no-data layout.
                                mAdapter.setEmptyView(View.inflate(FeedbackListActivity.this, com.galbevo.yashua.R.layout.common_no_data, null));
                            } else {
                                //加载更多数据
                                mAdapter.addData(list);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With no network, the no-network layout replaces the empty view; the
                        // adapter shows it only while the list is empty.
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mAdapter.setEmptyView(View.inflate(FeedbackListActivity.this, com.galbevo.yashua.R.layout.common_no_net, null));
                        }
                        // Undoes the increment made in onLoadMore, so the next attempt requests
                        // the same page again.
                        if (type != 0) {
                            mCurrentpage--;
                        }
                        handleRefreshOrLoad(type, false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With a total of 14, pages of 6 and 6 leave 12 items, so page 3 is requested; once 14 are
        // loaded, the footer is marked as having no more data instead.
        if (mAdapter.getData().size() >= mTotalCount) {
            refreshLayout.setNoMoreData(true);
        } else {
            mCurrentpage++;
            //开启网络请求
            getData(1);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mCurrentpage = 1;
        //刷新数据,开启网络请求
        getData(0);
    }

    /**
     * Ends whichever animation the request belongs to: the refresh header for type 0, and the
     * load-more footer for any other type.
     */
    private void handleRefreshOrLoad(int type, boolean success) {
        if (type == 0) {
            refreshLayout.finishRefresh(success);
        } else {
            refreshLayout.finishLoadMore(success);
        }
    }

    @OnClick(com.galbevo.yashua.R.id.bt_feedback)
    public void onViewClicked() {
        // Request code 100 is the one matched in onActivityResult.
        startActivityForResult(new Intent(this, FeedbackActivity.class), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the feedback form reloads. It calls getData directly rather than
        // autoRefresh, so page one is fetched without starting the pull animation.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            //刷新数据
            mCurrentpage = 1;
            getData(0);
        }
    }
}
