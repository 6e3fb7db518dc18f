/*
 * Shows one of two leaderboards in a list, picked by the integer type passed to newInstance: 0
 * shows the profit ranking and 1 shows the activation ranking. onCreate reads the type from the
 * arguments. onViewCreated then creates the matching adapter and starts the matching fetch. Each
 * fetch concatenates today's cached entry with a network request. Any cache hit is drawn first,
 * and a successful response is drawn after it and written back to the cache. Both setters cap the
 * list at ten rows.
 */
package com.galbevo.yashua.ui.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandlCodeUtil
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.widget.FullyLinearLayoutManager
import com.galbevo.commonbusiness.util.CacheUtil
import com.galbevo.yashua.IApplication
import com.galbevo.yashua.R
import com.galbevo.yashua.adapter.ActRankAdpter
import com.galbevo.yashua.adapter.ProfitRankAdpter
import com.galbevo.yashua.entity.ActRankBean
import com.galbevo.yashua.entity.RankBean
import com.galbevo.yashua.net.NetWork
import com.orhanobut.logger.Logger

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Argument key shared by newInstance, which writes it, and onCreate, which reads it.
 */
private const val TYPE = "type"

class RankFragment : BaseFragment<BasePresenter>() {

    /**
     * 0 selects the profit list and 1 the activation list; any other value leaves the list empty
     * and fetches nothing.
     */
    private var mType: Int = 0
    /**
     * Cache-key prefixes; getNowDateShort is appended, so each list keeps one cache entry per day.
     */
    private val TAG_PROFIT = "ProfitRank"
    private val TAG_ACT = "ActRank"

    /**
     * Only the adapter matching mType is initialized, so setProfitView and setActView each assume
     * their own type was chosen.
     */
    private lateinit var mProfitRankAdapter: ProfitRankAdpter
    private lateinit var mActRankAdapter: ActRankAdpter

    companion object {
        @JvmStatic
        fun newInstance(type: Int) =
                RankFragment().apply {
                    arguments = Bundle().apply {
                        putInt(TYPE, type)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, mType keeps its default 0 and the profit list is shown.
        arguments?.let {
            mType = it.getInt(TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.rvList).layoutManager = FullyLinearLayoutManager(context)
        // Nested scrolling is disabled so the list does not scroll on its own and scrolls with the
        // surrounding layout instead.
        requireView().findViewById<RecyclerView>(R.id.rvList).isNestedScrollingEnabled = false
        if (mType == 0){
            mProfitRankAdapter = ProfitRankAdpter()
            requireView().findViewById<RecyclerView>(R.id.rvList).adapter = mProfitRankAdapter
            getProfitData()
        }else if (mType == 1){
            mActRankAdapter = ActRankAdpter()
            requireView().findViewById<RecyclerView>(R.id.rvList).adapter = mActRankAdapter
            getActData()
        }
    }

    /**
     * The request body carries queryType 1. concat subscribes to the network call only after the
     * cache observable completes, so cached data always reaches onNext first.
     */
    fun getProfitData(){
        val map = HashMap<String, Any>()
        map["queryType"] = 1
        // cached data for today first, then the network result
        Observable.concat(
            CacheUtil.createCacheData(TAG_PROFIT + TimeUitl.getNowDateShort()),
            NetWork.getCommonInfoApi().getRankInfo(RequestHelp.mapToRawBody(map)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .subscribe(object : MyObserver<Any>() {
                override fun onNext(data: Any) {
                    val info: RankBean
                    // A cache emission arrives as a bare RankBean, while the network emission
                    // arrives wrapped in ResponseInfo.
                    when (data) {
                        is RankBean -> info = data
                        is ResponseInfo<*> -> {
                            // On success the bean is shown and cached under today's key for the
                            // next visit. On failure onNext returns early, so any rows already
                            // drawn from the cache stay on screen.
                            if (data.isSuccessResult) {
                                HandlCodeUtil.HandleCode(data)
                                info = data.data as RankBean
                                val instance = IApplication.getInstance()
                                instance.cacheHelper.put(
                                    TAG_PROFIT + TimeUitl.getNowDateShort(),
                                    info)
                            }else{
                                return
                            }
                        }
                        else -> return
                    }
                    // Exceptions while rendering are printed rather than passed to the observer.
                    try {
                        Logger.i("=== 获取rank数据 %s", info.toString())
                        setProfitView(info)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A failure is only logged, and whatever the cache delivered remains visible.
                override fun onError(e: Throwable) {
                    Logger.e("=== 获取rank数据 %s", e)
                }
            })
    }

    fun setProfitView(bean: RankBean){
        // Keeps at most the first ten entries. A list of 25 shows rows 0–9, and a list of 7 is
        // shown whole.
        if (bean.profitList.size > 9){
            mProfitRankAdapter.setNewData(bean.profitList.subList(0,10))
        }else{
            mProfitRankAdapter.setNewData(bean.profitList)
        }
    }

    /**
     * Follows the same cache-then-network order as getProfitData, but sends the common parameters
     * and expects an ActRankBean.
     */
    fun getActData(){
        // cached data for today first, then the network result
        Observable.concat(
            CacheUtil.createCacheData(TAG_ACT + TimeUitl.getNowDateShort()),
            NetWork.getCommonInfoApi().getActRank(RequestHelp.commonParams()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .subscribe(object : MyObserver<Any>() {
                override fun onNext(data: Any) {
                    val info: ActRankBean
                    when (data) {
                        is ActRankBean -> info = data
                        is ResponseInfo<*> -> {
                            // Only a successful response is shown and cached; other responses
                            // leave the current rows untouched.
                            if (data.isSuccessResult) {
                                HandlCodeUtil.HandleCode(data)
                                info = data.data as ActRankBean
                                val instance = IApplication.getInstance()
                                instance.cacheHelper.put(
                                    TAG_ACT + TimeUitl.getNowDateShort(),
                                    info)
                            }else{
                                return
                            }
                        }
                        else -> return
                    }
                    try {
                        Logger.i("=== 获取激活rank数据 %s", info.toString())
                        setActView(info)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    Logger.e("=== 获取激活rank数据 %s", e)
                }
            })
    }

    fun setActView(bean: ActRankBean){
        // Applies the same ten-row cap as setProfitView: more than nine entries are cut to indices
        // 0–9.
        if (bean.merActList.size > 9){
            mActRankAdapter.setNewData(bean.merActList.subList(0,10))
        }else{
            mActRankAdapter.setNewData(bean.merActList)
        }
    }
}
