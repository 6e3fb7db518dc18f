/*
 * Searches problems by the text the user types, optionally limited to one category passed in
 * through the "qType" string extra. A search starts only when the keyboard's search action fires.
 * getProblemList rejects empty input with a toast, then sends queryMsg, plus qType when one is
 * given. Results replace the adapter's list, and the list view is hidden when nothing matches.
 * Tapping a result opens ProblemDetailActivity, and the cancel view finishes the activity.
 */
package com.galbevo.yashua.ui.service

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.yashua.R
import com.galbevo.yashua.adapter.ProblemListAdapter
import com.galbevo.yashua.entity.ProblemBean
import com.galbevo.yashua.entity.ProblemListBean
import com.galbevo.yashua.net.NetWork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_search_problem.*
import org.jetbrains.anko.intentFor
import java.util.HashMap

class SearchProblemActivity : BaseActivity<BasePresenter>() {

    private lateinit var mProblemListAdapter: ProblemListAdapter

    /**
     * Overwritten in onCreate by the extra, so it is null when the extra is absent. Null or empty
     * means the search covers all categories.
     */
    private var qType: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_problem)
        setImmersionBarColor(R.color.white, true)
        qType = intent.getStringExtra("qType")
        init()
    }

    private fun init() {
        // Every other IME action is ignored.
        etProblem.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getProblemList()
            }
            // The listener returns false in every case, so the action is never reported as
            // consumed.
            false

        }
        rvList.layoutManager = LinearLayoutManager(this)
        mProblemListAdapter = ProblemListAdapter(0)
        rvList.adapter = mProblemListAdapter
        mProblemListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as ProblemListBean
            startActivity(intentFor<ProblemDetailActivity>("detail" to item))
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> finish()
        }
    }

    private fun getProblemList() {
        val text = etProblem.text.toString()
        // Blank input shows a toast asking for text and returns before the loading indicator
        // appears, so there is nothing to hide.
        if (TextUtils.isEmpty(text)) {
            ToastUitl.showLong("请输入搜索内容")
            return
        }
        showLoading()
        val map = HashMap<String, Any?>()
        map["queryMsg"] = text
        // qType is added only when non-empty. For example, opening from ServiceCategoryActivity
        // with "3" sends qType "3", while a missing extra sends only queryMsg.
        if (!TextUtils.isEmpty(qType)) {
            map["qType"] = qType!!
        }
        val requestBody = RequestHelp.mapToRawBody(map)
        NetWork.getCommonInfoApi().getProblemList(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<ProblemBean>>() {
                override fun onNext(t: ResponseInfo<ProblemBean>) {
                    hideLoading()
                    if (t.isSuccessResult) {
                        // When nothing matches, a toast reports it and the list is hidden. Any
                        // result sets the list visible again, so a hidden list from an earlier
                        // empty search does not stay hidden.
                        if (t.data!!.answerList.size == 0) {
                            ToastUitl.showLong("未搜索到相关内容")
                            rvList.visibility = View.GONE
                        } else rvList.visibility = View.VISIBLE
                        // The empty list is still passed on, so rows from an earlier search are
                        // cleared too.
                        mProblemListAdapter.setNewData(t.data!!.answerList)
                    }
                }

                override fun onError(e: Throwable) {
                    // Errors only clear the loading indicator. The previous results stay on
                    // screen.
                    hideLoading()
                }
            })
    }
}
