/*
 * Collects a feedback message: the user picks a feedback type from a four-column grid, writes up
 * to 50 characters and may tick a box asking for a phone reply. Types are fetched from the server
 * into feedTypes and shown by FeedTypeListAdapter, whose public selctedPos is the single record of
 * the chosen type and is read again at submit. Submitting validates the text, posts content, reply
 * flag and the selected type, and on success returns RESULT_OK and closes. An intent type extra of
 * 1 swaps in a hint asking for an order number and preselects the entry whose feedType is 4.
 */
package com.galbevo.yashua.ui.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.entity.ResponseInfo;
import com.galbevo.commonbase.net.HandleFunction;
import com.galbevo.commonbase.net.RequestHelp;
import com.galbevo.commonbase.util.ToastUitl;
import com.galbevo.commonbase.util.UIUtil;
import com.galbevo.yashua.R;
import com.galbevo.yashua.adapter.FeedTypeListAdapter;
import com.galbevo.yashua.entity.FeedTypeListBean;
import com.galbevo.yashua.net.NetWork;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.cv_reply)
    CheckBox cvReply;
    @BindView(R.id.tv_word)
    TextView tvWord;
    /**
     * Replaced by the server list on success and stays empty otherwise, which submit checks before
     * reading selctedPos.
     */
    private List<FeedTypeListBean.FeedType> feedTypes = new ArrayList<>();
    private FeedTypeListAdapter mAdapter;
    private boolean isNeedPhoneReply;
    /**
     * 0 by default; set from the launching intent's type extra in init().
     */
    private int mType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        setImmersionBarColor(R.color.white, true);
        initNavigationBar(true, "我要反馈");
        // Called before init() creates mAdapter; this works because onNext is posted to the main
        // thread and so runs after onCreate has returned.
        getProblemList();
        init();
    }


    private void init() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvList.setLayoutManager(gridLayoutManager);
        mAdapter = new FeedTypeListAdapter();
        rvList.setAdapter(mAdapter);
        // Transparent 8dp horizontal dividers act as row spacing in the grid.
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(UIUtil.dp2px(8.0F)).colorResId(R.color.transparent).build());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the selection and redraws only the old and new cells; for example with 0
                // selected, tapping 2 refreshes 0 and 2, while tapping 2 again changes nothing.
                int recordPos = mAdapter.selctedPos;
                mAdapter.selctedPos = position;
                if (position != recordPos) {
                    mAdapter.notifyItemChanged(recordPos);
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
        cvReply.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirrors the checkbox into isNeedPhoneReply, which submit sends as telReplayFlag
                // 1 or 0.
                isNeedPhoneReply = isChecked;
            }
        });
        mType = getIntent().getIntExtra("type", 0);
        if (mType == 1) {
            etContent.setHint("请填写订单号方便客服核实问题");
        }

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw text, spaces included, so typing hello shows 5/50.
                long length = s.toString().length();
                tvWord.setText(length + "/50");
            }
        });
    }

    private void getProblemList() {
        NetWork.getCommonInfoApi().getProblem(RequestHelp.mapToRawBody(new HashMap<>())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(new HandleFunction<>())
                .subscribe(new Observer<ResponseInfo<FeedTypeListBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseInfo<FeedTypeListBean> responseInfo) {
                        if (responseInfo.getCode() == 0) {
                            feedTypes = responseInfo.getData().getFeedTypeList();
                            // The loop does not stop at a match, so if several entries have
                            // feedType 4 the last one is selected; with none, selctedPos keeps the
                            // adapter's own value.
                            if (mType == 1) {
                                for (int i =0 ;i < feedTypes.size(); i ++){
                                    if (feedTypes.get(i).getFeedType()==4){
                                        mAdapter.selctedPos = i;
                                    }
                                }
                            }
                            // Selection is set before the data so the first draw of the list
                            // already shows it.
                            mAdapter.setNewData(feedTypes);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void submit() {
        if (!verifyParams()) {
            return;
        }
        String content = etContent.getText().toString().trim();
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("telReplayFlag", isNeedPhoneReply ? 1 : 0);
        // Type fields are sent only when the list has loaded, so an empty list cannot make
        // get(selctedPos) fail.
        if (feedTypes.size() > 0) {
            map.put("feedType", feedTypes.get(mAdapter.selctedPos).getFeedType());
            map.put("feedTypeName", feedTypes.get(mAdapter.selctedPos).getFeedTypeName());
        }

        showLoading();
        NetWork.getCommonInfoApi().submitProblem(RequestHelp.mapToRawBody(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(new HandleFunction<>())
                .subscribe(new Observer<ResponseInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseInfo responseInfo) {
                        hideLoading();
                        if (responseInfo.getCode() == 0) {
                            ToastUitl.showLong("提交成功");
                            // RESULT_OK tells the caller the feedback was accepted.
                            setResult(RESULT_OK);
                            FeedbackActivity.this.finish();
                        }
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        // Errors only hide the indicator, leaving the form filled for another
                        // attempt.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private boolean verifyParams() {
        String content = etContent.getText().toString().trim();

        // Whitespace-only text trims to empty and is refused.
        if (TextUtils.isEmpty(content)) {
            ToastUitl.showLong("请填写反馈内容");
            return false;
        }
        // The length check uses the untrimmed text, so 48 characters plus three spaces (51) is
        // refused even though the trimmed content would fit.
        if (etContent.length() > 50) {
            ToastUitl.showLong("反馈内容过长");
            return false;
        }
        return true;
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        submit();
    }
}
