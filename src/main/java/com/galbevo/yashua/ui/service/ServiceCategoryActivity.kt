/*
 * Lists the problems of one help category, which arrives as a HelpBean.HelpListBean in the
 * "helpBean" extra. The category's qName becomes the bar title, and its qType drives both the
 * initial fetch and the scope of the search screen opened from hc_serach. The list uses
 * ProblemListAdapter(1), where the other two screens use 0. Tapping a row opens
 * ProblemDetailActivity with that item.
 */
package com.galbevo.yashua.ui.service

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.yashua.R
import com.galbevo.yashua.adapter.ProblemListAdapter
import com.galbevo.yashua.entity.HelpBean
import com.galbevo.yashua.entity.ProblemBean
import com.galbevo.yashua.entity.ProblemListBean
import com.galbevo.yashua.net.NetWork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_service_category.*
import org.jetbrains.anko.intentFor
import java.util.HashMap

class ServiceCategoryActivity : BaseActivity<BasePresenter>() {

    private lateinit var mProblemListAdapter: ProblemListAdapter

    private lateinit var mHelpBean: HelpBean.HelpListBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_category)
        // The extra must be present and of this type, or this cast fails before the screen is
        // built.
        mHelpBean = intent.getSerializableExtra("helpBean") as HelpBean.HelpListBean
        // mHelpBean must be set before this line, because the title and later calls read it.
        initNavigationBar(true, mHelpBean.qName)
        setImmersionBarColor(R.color.white, true)
        init()
    }

    private fun init() {
        rvList.layoutManager = LinearLayoutManager(this)
        mProblemListAdapter = ProblemListAdapter(1)
        rvList.adapter = mProblemListAdapter
        mProblemListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as ProblemListBean
            startActivity(intentFor<ProblemDetailActivity>("detail" to item))
        }
        // The fetch runs once, when the screen is created. Nothing here refreshes it later.
        getProblemList()
    }

    fun onClick(v: View) {
        when (v.id) {
            // qType is turned into a String because SearchProblemActivity reads it with
            // getStringExtra. Its non-empty value then limits the search to this category.
            R.id.hc_serach -> startActivity(intentFor<SearchProblemActivity>("qType" to mHelpBean.qType.toString()))
        }
    }

    private fun getProblemList() {
        showLoading()
        val map = HashMap<String, Any?>()
        // The category code is sent in the same field that ProblemListFragment fills from mType.
        map["qType"] = mHelpBean.qType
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
                        // A successful response replaces the list. A non-success response leaves
                        // it unchanged, with no message.
                        mProblemListAdapter.setNewData(t.data!!.answerList)
                    }
                }

                override fun onError(e: Throwable) {
                    // Failures only clear the loading indicator.
                    hideLoading()
                }
            })
    }
}
