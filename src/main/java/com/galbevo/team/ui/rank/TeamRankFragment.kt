/*
 * Shows the team ranking list and, when the server reports the user's own team, forwards that team
 * to the hosting TeamRankActivity for its header. onViewCreated attaches a TeamRankAdapter to the
 * RecyclerView and starts getData. getData's success callback fills the adapter first and then the
 * activity header.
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
import com.galbevo.team.adapter.TeamRankAdapter
import com.galbevo.team.entity.TeamRankResponseBean
import com.galbevo.team.net.TeamNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TeamRankFragment : BaseFragment<BasePresenter>() {

    private lateinit var mAdapter: TeamRankAdapter

    /**
     * Only delegates to the base class; no extra setup happens here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.team_fragment_team_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(context)
        mAdapter = TeamRankAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter
        getData()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
                TeamRankFragment()
    }

    /**
     * Subscribed on the IO scheduler and observed on the main thread, so onNext can update the
     * adapter and the activity's views directly. Relies on mAdapter already being assigned by
     * onViewCreated.
     */
    fun getData() {
        showLoading()
        TeamNetwork.getTeamApi().getTeamRankList(RequestHelp.commonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<TeamRankResponseBean>>() {
                    override fun onNext(t: ResponseInfo<TeamRankResponseBean>) {
                        // A non-success result leaves both the list and the header unchanged.
                        hideLoading()
                        if (t.isSuccessResult) {
                            mAdapter.setNewData(t.data.teamRankingList)
                            // A null buddyIngTeam skips the header update. The cast means this
                            // fragment must be hosted by TeamRankActivity; otherwise a
                            // ClassCastException is thrown here.
                            t.data.buddyIngTeam?.let { (activity as TeamRankActivity).setTeamInfoView(it) }
                        }
                    }

                    // Errors only clear the loading state, and the list keeps its previous
                    // contents.
                    override fun onError(e: Throwable) {
                        hideLoading()
                    }
                })
    }
}
