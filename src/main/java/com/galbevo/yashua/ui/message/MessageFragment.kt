/*
 * Shows one paged list of messages, either system messages or user messages depending on the type
 * passed to newInstance, inside a pull-to-refresh layout. The type read in onCreate decides which
 * of two adapters is attached and which request runs, getSysData or getUserData. onRefresh and
 * onLoadMore drive both requests through the shared mCurrentpage and mTotalCount counters. Tapping
 * an item opens its content by item type and at the same time asks the server to mark it read; the
 * row is then updated and a MsgEvent is posted. The fragment also listens on EventBus and
 * refreshes again when action 2 or 3 concerns its list.
 */
package com.galbevo.yashua.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PagingBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.NetWorkUtils
import com.galbevo.yashua.R
import com.galbevo.yashua.adapter.MsgSysAdapter
import com.galbevo.yashua.adapter.MsgUserAdapter
import com.galbevo.yashua.entity.MsgJumpBean
import com.galbevo.yashua.entity.SysMsgBean
import com.galbevo.yashua.entity.UserMsgBean
import com.galbevo.yashua.event.MsgEvent
import com.galbevo.yashua.net.NetWork
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_message.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Argument key under which newInstance stores the message type and onCreate reads it back.
 */
private const val MSG_TYPE = "type"
/**
 * description : 消息类型页面
 */
class MessageFragment : BaseFragment<BasePresenter>(), OnRefreshListener, OnLoadMoreListener {

    private lateinit var mSysAdapter: MsgSysAdapter
    private lateinit var mUserAdapter: MsgUserAdapter
    /**
     * Total count from the last successful page response, which onLoadMore compares with the
     * number of loaded rows. It starts at 0, so a load-more before the first success finds nothing
     * more to load.
     */
    private var mTotalCount: Int = 0
    /**
     * One-based page number sent as pageIndex. It is reset to 1 on refresh, raised before each
     * load-more and lowered again when that load-more fails.
     */
    private var mCurrentpage: Int = 1
    /**
     * Type value meaning system messages; any other mType selects the user-message list.
     */
    private var SYS_MSG_TYPE: Int = 0
    /**
     * Message type of this instance; it stays 0 (system) when no arguments were supplied.
     */
    private var mType: Int = 0


    companion object {
        /**
         * 实例化时传入消息类型
         * @param type 0：系统消息
         */
        @JvmStatic
        fun newInstance(type: Int) = MessageFragment().apply {
            // Stored in the arguments bundle so the type is kept when the framework recreates the
            // fragment.
            arguments = Bundle().apply {
                putInt(MSG_TYPE, type)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        if (null != arguments) {
            mType = arguments!!.getInt(MSG_TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        init()
    }

    /**
     * 初始化
     */
    private fun init() {


        rvList.layoutManager = LinearLayoutManager(context)
        // Both adapters are created even though only one is attached, because onLoadMore and the
        // click listeners reference both lateinit fields.
        mSysAdapter = MsgSysAdapter(mutableListOf())
        mUserAdapter = MsgUserAdapter(mutableListOf())

        rvList.adapter = if (mType == SYS_MSG_TYPE) mSysAdapter else mUserAdapter

        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Listeners are set before this call because autoRefresh triggers onRefresh, which loads
        // page 1 for the selected list.
        refreshLayout.autoRefresh()

        // The read request and the navigation start together; navigation does not wait for the
        // server's answer.
        mSysAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as SysMsgBean
            readMsg(item.placardRecNo) { resultInfo ->
                item.isRead = 1
                adapter.data[position] = item
                adapter.notifyItemChanged(position)

                // Action 0 reports a read system message; this fragment's own handler ignores it,
                // since it reacts only to actions 2 and 3.
                EventBus.getDefault().post(MsgEvent(0))
            }
            // Type 1 opens the text detail screen and type 2 loads the content as a path in the
            // common web page; other types only mark the item read.
            when(item.type){
                1 ->{
                    startActivity(activity?.let {
                        AnkoInternals.createIntent(it, MessageDetailActivity::class.java,
                            arrayOf("MSG_TITLE" to item.title, "MSG_DETAIL" to item.content))
                    })
                }
                2 ->{
                    ARouter.getInstance().build("/hclm/commonWeb")
                        .withString("path", item.content)
                        .withString("title", item.title)
                        .navigation()
                }
            }
        }
        mUserAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as UserMsgBean
            readMsg(item.personalRecNo) { resultInfo ->
                item.isRead = 1
                adapter.data[position] = item
                adapter.notifyItemChanged(position)

                // Action 1 reports a read user message.
                EventBus.getDefault().post(MsgEvent(1))
            }

            // Same routing as for system messages but using msgDetail, plus type 4, whose route is
            // carried in the JSON held in extendColumn.
            when(item.type){
                1 ->{
                    startActivity(activity?.let {
                        AnkoInternals.createIntent(it, MessageDetailActivity::class.java,
                            arrayOf("MSG_TITLE" to item.title, "MSG_DETAIL" to item.msgDetail))
                    })
                }
                2 ->{
                    ARouter.getInstance().build("/hclm/commonWeb")
                        .withString("path", item.msgDetail)
                        .withString("title", item.title)
                        .navigation()
                }
                4 ->{
                    // The route comes from data.url of the parsed JSON, and the whole unparsed
                    // JSON is forwarded as msgData for the target screen.
                    val bean = Gson().fromJson(item.extendColumn,MsgJumpBean::class.java)
                    ARouter.getInstance().build(bean.data.url)
                        .withString("msgData",item.extendColumn)
                        .navigation()
                }
            }
        }


    }


    /**
     * 获取系统消息
     * @param type 0：刷新  1：加载更多
     */
    private fun getSysData(type: Int) {

        // Request body; for example, page 2 with pageSize 10 asks for rows 11 to 20.
        val map: MutableMap<String, Any> = HashMap()
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10

        NetWork.getCommonInfoApi().getSysMsg(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<SysMsgBean>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<SysMsgBean>>) {
                        handleRefreshOrLoad(type, true, refreshLayout)
                        // A failed load-more steps the page back, so the next load-more asks for
                        // the same page again.
                        if (!t.isSuccessResult && type == 1) mCurrentpage -= 1
                        if (t.isSuccessResult) {
                            val list = t.data.datas
                            mTotalCount = t.data.totalCount
                            if (type == 0) {
                                // Refresh replaces the rows, then sets the no-data layout as the
                                // empty view so an empty first page shows it.
                                mSysAdapter.setNewData(list)
                                mSysAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                            } else {
                                // Load-more appends the new page after the rows already shown.
                                mSysAdapter.addData(list)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // The no-network layout replaces the empty view only when the device has
                        // no connection; other errors leave it unchanged.
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mSysAdapter.emptyView = View.inflate(context, R.layout.common_no_net, null)
                        }
                        handleRefreshOrLoad(type, false, refreshLayout)
                        // Example: if loading page 3 fails, the page goes back to 2 and the next
                        // load-more requests page 3 again.
                        if (type == 1) mCurrentpage -= 1

                    }
                })

    }

    /**
     * 获取用户消息
     * @param type 0：刷新  1：加载更多
     */
    private fun getUserData(type: Int) {

        // Same paging request as getSysData, sent to the user-message endpoint and shown in the
        // user adapter.
        val map: MutableMap<String, Any> = HashMap()
        map["pageIndex"] = mCurrentpage
        map["pageSize"] = 10

        NetWork.getCommonInfoApi().getUserMsg(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<PagingBean<UserMsgBean>>>() {
                    override fun onNext(t: ResponseInfo<PagingBean<UserMsgBean>>) {
                        handleRefreshOrLoad(type, true, refreshLayout)
                        if (!t.isSuccessResult && type == 1) mCurrentpage -= 1
                        if (t.isSuccessResult) {
                            val list = t.data.datas
                            mTotalCount = t.data.totalCount
                            if (type == 0) {
                                mUserAdapter.setNewData(list)
                                mUserAdapter.emptyView = View.inflate(context, R.layout.common_no_data, null)
                            } else {
                                mUserAdapter.addData(list)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (!NetWorkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                            mUserAdapter.emptyView = View.inflate(context, R.layout.common_no_net, null)
                        }
                        handleRefreshOrLoad(type, false, refreshLayout)
                        if (type == 1) mCurrentpage -= 1
                    }
                })

    }

    /**
     *  已读消息
     *
     */
    private fun readMsg(messageId: Int, callback: (Any) -> Unit) {
        val map: MutableMap<String, Any> = HashMap()
        // Server message type: 1 for a system message, 2 for a user message, taken from this
        // fragment's list type.
        map["messageType"] = if (mType == SYS_MSG_TYPE) 1 else 2
        map["messageId"] = messageId

        // Unlike the list requests, this call is not composed with bindToLife.
        NetWork.getCommonInfoApi().readMsg(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MyObserver<ResponseInfo<Any>>() {
                    override fun onNext(t: ResponseInfo<Any>) {
                        callback(t)
                    }

                    // Errors are ignored, so the callback never runs and the row keeps its unread
                    // state.
                    override fun onError(e: Throwable) {

                    }
                })

    }

    /**
     * Delivered on the main thread because it touches refreshLayout. Action 2 reloads the system
     * list and action 3 the user list, so each instance reacts only to the action that matches its
     * own type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MsgEvent) {
        when (event.action) {
            2 -> if (mType == SYS_MSG_TYPE) refreshLayout.autoRefresh()
            3 -> if (mType != SYS_MSG_TYPE) refreshLayout.autoRefresh()

        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to page 1 before the request makes a refresh start paging from the beginning.
        mCurrentpage = 1
        if (mType == SYS_MSG_TYPE) getSysData(0) else getUserData(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val list = if (mType == SYS_MSG_TYPE) mSysAdapter.data else mUserAdapter.data
        // Example: with totalCount 25, refresh loads 10 rows and two load-mores reach 20 and then
        // 25. The next attempt sees 25 >= 25 and marks no more data without sending a request.
        if (list.size >= mTotalCount) {
            refreshLayout.setNoMoreData(true)
        } else {
            mCurrentpage += 1
            if (mType == SYS_MSG_TYPE) getSysData(1) else getUserData(1)
        }
    }

    override fun onDestroy() {
        // Matches the registration in onCreate, so EventBus stops delivering events to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
