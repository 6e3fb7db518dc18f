/*
 * Shows a vertical list of per-person ranking entries. onViewCreated attaches a
 * TeamPersonalRankAdapter to the RecyclerView and then calls getData, which fetches the buddy
 * ranking list and hands it to that same adapter. The adapter field is shared by the two methods,
 * so getData only works after onViewCreated has assigned it.
 */
package com.galbevo.team.ui.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.team.R
import com.galbevo.team.adapter.TeamPersonalRankAdapter
import com.galbevo.team.entity.TeamPersonalResponseBean
import com.galbevo.team.net.TeamNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PersonalRankFragment : BaseFragment<BasePresenter>() {

    /**
     * Assigned in onViewCreated and read in getData's success callback, so that assignment must
     * come first.
     */
    private lateinit var mAdapter: TeamPersonalRankAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.team_fragment_personal_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(context)
        mAdapter = TeamPersonalRankAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter
        getData()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
                PersonalRankFragment()
    }

    /**
     * The request runs on the IO scheduler and its result arrives on the main thread, so the
     * callbacks below can touch the adapter and the loading view directly.
     */
    fun getData() {
        showLoading()
        TeamNetwork.getTeamApi().getBuddyRankList(RequestHelp.commonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<TeamPersonalResponseBean>>() {
                    override fun onNext(t: ResponseInfo<TeamPersonalResponseBean>) {
                        // Loading is hidden on both success and error.
                        hideLoading()
                        // On a non-success result the list keeps whatever it showed before.
                        if (t.isSuccessResult) {
                            mAdapter.setNewData(t.data.buddyRankingList)
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                    }
                })
    }
}
