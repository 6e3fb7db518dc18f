/*
 * Shows the list of problems for one category code and fetches it from the server once, when the
 * view is created. newInstance puts the code into the fragment arguments, and onCreate copies it
 * into mType. onViewCreated then builds the list with its adapter and calls getProblemList, which
 * sends mType as qType. On success the answers replace the adapter's contents. A loading indicator
 * is shown before the request and hidden on both success and error, and tapping a row opens
 * ProblemDetailActivity with that row's item.
 */
package com.galbevo.yashua.ui.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.yashua.R
import com.galbevo.yashua.adapter.ProblemListAdapter
import com.galbevo.yashua.entity.ProblemBean
import com.galbevo.yashua.entity.ProblemListBean
import com.galbevo.yashua.net.NetWork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_problem_list.view.*
import org.jetbrains.anko.intentFor
import java.util.HashMap

/**
 * Argument key that newInstance writes and onCreate reads, so the two must stay identical.
 */
private const val TYPE = "type"

class ProblemListFragment : BaseFragment<BasePresenter>() {

    /**
     * Stays 99 only when the fragment has no arguments. If arguments exist without this key,
     * getInt gives 0.
     */
    private var mType = 99

    private lateinit var mProblemListAdapter: ProblemListAdapter

    companion object {

        @JvmStatic
        fun newInstance(type: Int) =
            ProblemListFragment().apply {
                // Keeping the code in arguments rather than a field lets the framework restore it
                // when it recreates the fragment.
                arguments = Bundle().apply {
                    putInt(TYPE, type)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mType = it.getInt(TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_problem_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().rvProblemList.layoutManager = LinearLayoutManager(context)
        // The adapter must be assigned before getProblemList runs, because onNext writes into this
        // lateinit field.
        mProblemListAdapter = ProblemListAdapter(0)
        requireView().rvProblemList.adapter = mProblemListAdapter
        mProblemListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as ProblemListBean
            // The tapped ProblemListBean is handed over under the key "detail".
            startActivity(activity!!.intentFor<ProblemDetailActivity>("detail" to item))
        }
        getProblemList()
    }

    private fun getProblemList() {
        showLoading()
        val map = HashMap<String, Any?>()
        // Sent as an Int here, while SearchProblemActivity sends qType as a String.
        map["qType"] = mType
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
                        // setNewData replaces the whole list. A non-success response leaves the
                        // current rows as they are.
                        mProblemListAdapter.setNewData(t.data!!.answerList)
                    }
                }

                override fun onError(e: Throwable) {
                    // On failure only the loading indicator is cleared, and no message is shown.
                    hideLoading()
                }
            })
    }
}
