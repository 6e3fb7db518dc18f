/*
 * Lists income and expense entries for one chosen month, optionally filtered to income or expense
 * only. It offers pull-to-refresh, load-more and a header with the period's income and expense
 * totals. The month picker sets mStartDate and mEndDate through setDateRange, and the type picker
 * sets mAccountType; both then call autoRefresh. autoRefresh leads to onRefresh, which resets to
 * page one and calls getData. getData sends the filters with the paging fields and either replaces
 * or appends the adapter's data, sharing mCurrentpage and mTotalCount with onLoadMore.
 */
package com.galbevo.yashua.ui.my;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.base.BaseApplication;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.net.HandleFunction;
import com.galbevo.commonbase.net.RequestHelp;
import com.galbevo.commonbase.util.NetWorkUtils;
import com.galbevo.commonbase.util.Tools;
import com.galbevo.commonbase.widget.CustomPickView;
import com.galbevo.yashua.R;
import com.galbevo.yashua.adapter.IncomeListAdapter;
import com.galbevo.yashua.entity.IncomeBean;
import com.galbevo.yashua.entity.IncomePagingBean;
import com.galbevo.yashua.net.NetWork;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 描述 ：收支明细
 */
public class IncomeDetailActivity extends BaseActivity implements OnTimeSelectListener, CustomPickView.OnClickSureListener,
        OnRefreshListener, OnLoadMoreListener {
    @BindView(com.galbevo.machine.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_time_arrow)
    ImageView ivTimeArrow;
    @BindView(R.id.iv_type_arrow)
    ImageView ivTypeArrow;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_income_pay)
    TextView tvIncomePay;

    private CustomPickView mTypePickerDialog;
    private TimePickerView mTimePicker;
    private IncomeListAdapter mAdapter;
    private int mTotalCount;
    /**
     * -1 means no type filter, and accountType is then left out of the request; otherwise the
     * value is the picker index minus one.
     */
    private int mAccountType = -1;
    private int mCurrentpage = 1;
    /**
     * The order of these labels fixes the index-to-type mapping that onClick applies.
     */
    private String[] mTypeSelectData = {"全部", "收入", "支出"};
    /**
     * First and last day of the selected month as yyyyMMdd strings, sent as startDate and endDate.
     */
    private String mStartDate;
    private String mEndDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_detail);
        ButterKnife.bind(this);
        initNavigationBar(true, "收支明细");
        setImmersionBarColor(R.color.white, true);
        init();
    }

    private void init() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new IncomeListAdapter();
        rvList.setAdapter(mAdapter);

        initTimePicker();
        initTypePicker();

        //设置默认日期范围
        setDateRange(new Date());

        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.rl_time_pick, R.id.rl_type_pick})
    public void onViewClicked(View view) {
        // Showing either picker swaps its arrow to the up icon; each picker's dismiss listener
        // restores the down icon.
        switch (view.getId()) {
            case R.id.rl_time_pick:
                mTimePicker.show(view);
                ivTimeArrow.setImageResource(R.drawable.ic_top_arrow);
                break;

            case R.id.rl_type_pick:
                mTypePickerDialog.show();
                ivTypeArrow.setImageResource(R.drawable.ic_top_arrow);
                break;
        }
    }

    private void initTimePicker() {
        Calendar currentDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // This is the earliest selectable month; the range ends at the current month, so future
        // months cannot be picked.
        startDate.set(2017, 0, 1);

        // tvTime starts on the current month, matching the setDateRange(new Date()) call made in
        // init.
        tvTime.setText(getTime(currentDate.getTime(), "yyyy年MM月"));
        //自定义布局
        mTimePicker = new TimePickerBuilder(this, this)
                .setDate(currentDate)
                .setRangDate(startDate, currentDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDividerColor(Color.parseColor("#efefef"))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setOutSideCancelable(false)
                .setLayoutRes(R.layout.custom_time_pick_view, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel's date to onTimeSelect on this
                                // activity, which was given to the builder as the listener, before
                                // the picker closes; cancel only closes it.
                                mTimePicker.returnData();
                                mTimePicker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimePicker.dismiss();
                            }
                        });
                    }
                }).build();
        mTimePicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                ivTimeArrow.setImageResource(R.drawable.ic_down_arrow);
            }
        });
    }

    private void initTypePicker() {
        //收支类型筛选
        mTypePickerDialog = new CustomPickView(this);
        mTypePickerDialog.setSelectDatas(mTypeSelectData);
        mTypePickerDialog.setOnClickSureListener(this);
        mTypePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ivTypeArrow.setImageResource(R.drawable.ic_down_arrow);
            }
        });
    }

    @Override
    public void onClick(int index) {
        // Index 0 gives -1 and drops the filter, index 1 gives 0 and index 2 gives 1.
        mAccountType = index - 1;
        tvType.setText(mTypeSelectData[index]);
        // autoRefresh leads to onRefresh, which resets to page one before requesting with the new
        // filter.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        tvTime.setText(getTime(date, "yyyy年MM月"));
        // Only year and month can be picked, so setDateRange widens the chosen date to the whole
        // month.
        setDateRange(date);
        //开启网络请求
        refreshLayout.autoRefresh();
    }

    private String getTime(Date date, String pattern) {
        Logger.i(" === choice date millis: %s", date.getTime());
        // A new SimpleDateFormat is created on each call and uses the default locale and time
        // zone.
        return new SimpleDateFormat(pattern).format(date);
    }

    private void getData(final int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("startDate", mStartDate);
        params.put("endDate", mEndDate);
        params.put("pageIndex", mCurrentpage);
        // Pages here hold 10 entries, so a total of 25 needs pages 1, 2 and 3, with 10, 10 and 5
        // entries.
        params.put("pageSize", 10);
        if (mAccountType != -1) {
            params.put("accountType", mAccountType);
        }

        NetWork.getCommonInfoApi().getIncomeList(RequestHelp.mapToRawBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLife())
                .map(new HandleFunction<>())
                .subscribe(new Observer<ResponseInfo<IncomePagingBean<IncomeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseInfo<IncomePagingBean<IncomeBean>> responseInfo) {
                        // The indicator finishes as successful for any delivered response,
                        // including one with a non-zero code.
                        handleRefreshOrLoad(type, true, refreshLayout);
                        // Only code 0 updates the list and totals; other codes leave the previous
                        // content in place.
                        if (responseInfo.getCode() == 0) {
                            List<IncomeBean> list = responseInfo.getData().getDatas();
                            mTotalCount = responseInfo.getData().getTotalCount();
                            if (type == 0) {
                                //下拉刷新
                                mAdapter.setNewData(list);
                                mAdapter.setEmptyView(View.inflate(IncomeDetailActivity.this, R.layout.common_no_data, null));
                            } else {
                                //加载更多
                                mAdapter.addData(list);
                            }

                            // The totals arrive as longs and are formatted by Tools.convertYuan.
                            // They are rewritten on every successful page, whether from a refresh
                            // or a load-more.
                            long income = responseInfo.getData().getIncomeAmt();
                            long pay = responseInfo.getData().getExpensesAmt();
                            tvIncomePay.setText("收入" + Tools.convertYuan(income) + "  支出" + Tools.convertYuan(pay));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mAdapter.setEmptyView(View.inflate(IncomeDetailActivity.this, R.layout.common_no_net, null));
                        }
                        // Only load-more failures roll the page back; a refresh always starts
                        // again from page 1.
                        if (type == 1) {
                            mCurrentpage--;
                        }
                        handleRefreshOrLoad(type, false, refreshLayout);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Setting DAY_OF_MONTH to 1 gives the first day of the month. roll(DATE, -1) then wraps to the
     * last day of the same month, for example day 30 in a 30-day month, because roll never changes
     * the month or year.
     */
    private void setDateRange(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        mStartDate = getTime(cal.getTime(), "yyyyMMdd");

        cal.roll(Calendar.DATE, -1);
        mEndDate = getTime(cal.getTime(), "yyyyMMdd");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // mTotalCount comes from the last response for the current filter; once the loaded items
        // reach it, the footer switches to no-more-data instead of requesting another page.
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
}
