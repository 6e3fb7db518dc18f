/*
 * Shows the team centre for the team whose number and name arrive as intent extras: it loads the
 * team from the team API, then fills a header and a list of pending applicants (seen only by the
 * leader) and official members. The path runs getData → setView → adapter. Tapping agree or refuse
 * on an applicant writes the decision onto that member and opens a shared confirm popup.
 * Confirming calls aduit, which reloads through getData with type 1 or 2. Scrolling fades in the
 * navigation background and swaps the title colours, and the share button builds an invite link
 * that carries the team number and the current user.
 */
package com.galbevo.team.ui.teamCenter

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.BuddydetailBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.entity.TipMsgBean
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.UmShareHelp
import com.galbevo.commonbase.widget.MsgTipPopup
import com.galbevo.commonbusiness.util.CacheUtil
import com.galbevo.commonbusiness.util.StaticResourcesParser
import com.galbevo.team.R
import com.galbevo.team.adapter.TeamCenterAdpter
import com.galbevo.team.entity.TeamCenterBean
import com.galbevo.team.entity.TeamMemberBean
import com.galbevo.team.net.TeamNetwork
import com.galbevo.team.util.TeamJumpUtil
import com.galbevo.team.widget.TeamCenterTopView
import com.umeng.socialize.media.UMImage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import kotlinx.android.synthetic.main.team_activity_team_center.*

/**
 * @Description: 组队中心
 */

@Route(path = "/team/teamCenter")
class TeamCenterActivity : BaseActivity<BasePresenter>() {

    // Added to the adapter as its header in init, and filled again by setView on every successful
    // load.
    private lateinit var mHeaderView: TeamCenterTopView
    private lateinit var mAdapter: TeamCenterAdpter
    // Last loaded team. aduit reads its teamBuddyNo with !!, so an audit needs at least one
    // successful getData first.
    private var mTeamCenterBean: TeamCenterBean? = null
    // Set by judgeIsLeader on each load. It decides whether applicant rows are listed and the
    // isSponsor value in the share link.
    private var mIsLeader = false
    // One popup serves both agree and refuse. The member being decided travels in its
    // tipMsgBean.data.
    private lateinit var mAuditPopup: MsgTipPopup
    private lateinit var mReachPopup: MsgTipPopup
    private var mTeamNo = ""
    private var mTeamName = ""
    private lateinit var mLinearLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.team_activity_team_center)
        setStatusIsDark(true)
        mTeamNo = intent.getStringExtra("teamNo")
        mTeamName = intent.getStringExtra("teamName")
        initNavigationBar(true, mTeamName)
        init()
    }

    fun init() {
        // The back icon's tag records whether the dark title style is applied. It starts as false
        // so the scroll listener's Boolean casts always find a value.
        ivBack.tag = false
        mLinearLayoutManager = LinearLayoutManager(this)
        rvList.layoutManager = mLinearLayoutManager
        mAdapter = TeamCenterAdpter()
        rvList.adapter = mAdapter
        mHeaderView = TeamCenterTopView(this)
        mAdapter.addHeaderView(mHeaderView)
        initAuditPopup()
        initReachPopup()
        setTitleChangeListener()
        setAdapterListener()
        // Type 0 marks the first load, so setView never shows the reach notice for it.
        getData(0)
    }

    fun setStatusIsDark(isDark: Boolean) {
        ImmersionBar.with(this).statusBarView(vStatus).transparentStatusBar().statusBarDarkFont(isDark, 0.2f).init()
    }

    fun setTitleChangeListener() {
        // The fade finishes after scrolling 20% of the screen height. For example, a 2000 px
        // screen gives a 400 px range, and an offset of 100 px gives a ratio of 0.25.
        val maxY = resources.displayMetrics.heightPixels
        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstPosition = mLinearLayoutManager.findFirstVisibleItemPosition()
                // The first time the header leaves the top position, the offset reached so far is
                // stored once. Later offsets add it to the scroll offset reported from then on.
                if (firstPosition != 0 && headerOffset == null) {
                    headerOffset = offset
                }
                if (firstPosition == 0) {
                    offset = rvList.computeVerticalScrollOffset()
                } else if (headerOffset != null) {
                    offset = rvList.computeVerticalScrollOffset() + headerOffset!!
                }
                var ratio = (offset / (maxY * 0.2f))
                // The ratio is clamped at 1 so alpha stays in 0..1; a negative offset is not
                // clamped.
                if (ratio > 1) {
                    ratio = 1f
                }
                vStatus.alpha = ratio
                flNavBg.alpha = ratio

                // Past 0.3 of the range (120 px in the 400 px example) the dark style is applied.
                // The tag check makes each style change run only when crossing the threshold, not
                // on every scroll event.
                if (ratio > 0.3f) {
                    if (ivBack.tag as Boolean) {
                        return
                    }
                    tv_title.setTextColor(ContextCompat.getColor(context, R.color.custom_txt_color))
                    tv_right.setTextColor(ContextCompat.getColor(context, R.color.custom_txt_color))
                    ivBack.setImageResource(R.drawable.common_ic_left_arrow)
                    setStatusIsDark(true)
                    ivBack.tag = true
                } else {
                    if (!(ivBack.tag as Boolean)) {
                        return
                    }
                    tv_title.setTextColor(ContextCompat.getColor(context, R.color.white))
                    tv_right.setTextColor(ContextCompat.getColor(context, R.color.white))
                    ivBack.setImageResource(R.drawable.common_ic_left_arrow_white)
                    setStatusIsDark(false)
                    ivBack.tag = false
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }
        })
    }

    // Stays null until the first item other than the header becomes first visible, and is never
    // reset afterwards.
    var headerOffset: Int? = null
    var offset: Int = 0

    private fun setAdapterListener() {
        // Each row is cast to TeamMemberBean, so every row in adapter.data must be one, including
        // the section title rows.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val teamMemberBean = adapter.data[position] as TeamMemberBean
            when (view.id) {
                R.id.flRefuse -> {
                    val msgBean = TipMsgBean()
                    // The decision is written onto the list item itself before confirming.
                    // Cancelling leaves it there, and the next tap overwrites it.
                    teamMemberBean.auditStatus = 2
                    msgBean.data = teamMemberBean
                    mAuditPopup.setView(msgBean)
                    setMsgText(mAuditPopup.contentTextView, "确认拒绝" + teamMemberBean.applyBuddyName + "加入团队")
                    mAuditPopup.showPopupWindow()
                }
                R.id.flAgree -> {
                    val msgBean = TipMsgBean()
                    teamMemberBean.auditStatus = 1
                    msgBean.data = teamMemberBean
                    mAuditPopup.setView(msgBean)
                    setMsgText(mAuditPopup.contentTextView, "确认同意" + teamMemberBean.applyBuddyName + "加入团队")
                    mAuditPopup.showPopupWindow()
                }
            }
        }
    }

    // Bolds and colours characters 2 to 4. In both confirm texts these are the verb, for example
    // 同意 in 确认同意…. Text shorter than 4 characters would make setSpan fail.
    fun setMsgText(contentView: TextView, txt: String) {
        val ssb = SpannableStringBuilder(txt)
        val graySpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.custom_txt_color))
        ssb.setSpan(StyleSpan(Typeface.BOLD), 2, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        ssb.setSpan(graySpan, 2, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        contentView.text = ssb
    }

    // Built once with no cancel button. Only the confirm button dismisses it.
    fun initReachPopup() {
        mReachPopup = MsgTipPopup(this@TeamCenterActivity)
        val msgBean = TipMsgBean()
        msgBean.tipTitle = "组队达标通知"
        msgBean.tipContent = "恭喜您，团队成员已达到设置的最低人数，期间还会有队员加入，请及时审核！"
        msgBean.needCancel = false
        msgBean.tipSure = "知道了"
        mReachPopup.setView(msgBean)
        mReachPopup.setListener(View.OnClickListener {
            if (it.id == R.id.ll_sure) {
                mReachPopup.dismiss()
            }
        })
    }

    fun initAuditPopup() {
        mAuditPopup = MsgTipPopup(this).apply {
            setContentGravity(Gravity.CENTER)
        }
        // On confirm, the member is read back from the popup's own message bean, which the item
        // click set just before showing it.
        mAuditPopup.setListener(View.OnClickListener {
            when (it.id) {
                R.id.ll_sure -> {
                    mAuditPopup.dismiss()
                    val teamMemberBean = mAuditPopup.tipMsgBean.data as TeamMemberBean
                    aduit(teamMemberBean)
                }
                R.id.ll_cancel -> {
                    mAuditPopup.dismiss()
                }
            }
        })
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.hcShare -> {
                // Static resources arrive through a callback, so the link is built only once they
                // are received.
                CacheUtil.getStaticResources(object : CacheUtil.OnGetResoucesListener {
                    override fun onReceiveSuccess(resources: StaticResourcesParser) {
                        // A missing apply URL leaves the link starting with the query string
                        // alone.
                        val kTeamApplyUrl = resources.kTeamApplyUrlBean?.svalue ?: ""
                        // The cached user detail is cast without a null check; its buddy name is
                        // Uri-encoded because it sits inside the query string.
                        val buddyDetailBean = BaseApplication.getInstance().cacheHelper.getAsSerializable("BUDDY_DETAIL_KEY") as BuddydetailBean
                        val help = UmShareHelp(this@TeamCenterActivity)
                        help.shareBoard.apply {
                            setCollectViewVisible(false)
                        }
                        help.shareLink("云途特训营组队邀请", "团队作战，更胜一筹！跟我一起参加云途特训营挑战吧！",
                            "$kTeamApplyUrl?teamNo=$mTeamNo&buddyNo=${buddyDetailBean.buddyNo}&isSponsor=${if (mIsLeader) 1 else 0}&buddyName=${Uri.encode(buddyDetailBean.buddyName)}",
                            UMImage(this@TeamCenterActivity, R.drawable.common_ic_logo_circle))
                    }
                })
            }
            R.id.ll_right -> {
                TeamJumpUtil.jumpKTeamExplain()
            }
        }
    }

    fun setView(bean: TeamCenterBean, type: Int) {
        mTeamCenterBean = bean
        // The share container is only ever made visible here and is never hidden again by this
        // class.
        if (bean.teamStatus == 1) {
            flShare.visibility = View.VISIBLE
        }
        judgeIsLeader(bean.teamBuddyNo)
        mHeaderView.setView(bean, mIsLeader)
        val allList = arrayListOf<TeamMemberBean>()

        // A TeamMemberBean carrying only a count acts as a section title. For example, a leader
        // with 3 applicants gets one title row and 3 applicant rows; empty sections add no title
        // at all.
        if (mIsLeader) {
            val titleBean = TeamMemberBean()
            titleBean.applyMemberNum = bean.teamApplyList.size
            if (titleBean.applyMemberNum > 0) {
                allList.add(titleBean)
                allList.addAll(bean.teamApplyList)
            }
        }
        val officialTitleBean = TeamMemberBean()
        officialTitleBean.officialMemberNum = bean.teamOfficialList.size
        if (officialTitleBean.officialMemberNum > 0) {
            allList.add(officialTitleBean)
            allList.addAll(bean.teamOfficialList)
        }
        // The adapter needs the leader number and team status to style rows, so both are set
        // before the new data is handed over.
        mAdapter.leaderBuddyNo = bean.teamBuddyNo
        mAdapter.teamStatus = bean.teamStatus
        mAdapter.setNewData(allList)
        // type 1 means a refresh after a successful approval. The reach notice fires only when the
        // official count exactly equals the minimum, so it does not repeat once the count goes
        // past it.
        if (type == 1) {
            if (officialTitleBean.officialMemberNum == bean.teamMinBuddyNum) {
                mReachPopup.showPopupWindow()
            }
        }
    }

    // Compares the cached current user's buddyNo with the team's leader number.
    fun judgeIsLeader(buddyNo: String) {
        val detailBean = BaseApplication.getInstance().cacheHelper.getAsSerializable("BUDDY_DETAIL_KEY") as BuddydetailBean
        mIsLeader = detailBean.buddyNo == buddyNo
    }

    // The type is passed straight to setView: 0 for the first load, 1 after an approval, 2 after a
    // refusal.
    fun getData(type: Int) {
        val map = HashMap<String, Any>()
        map["teamNo"] = mTeamNo
        showLoading()
        TeamNetwork.getTeamApi().getTeamCenterInfo(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<TeamCenterBean>>() {
                override fun onNext(t: ResponseInfo<TeamCenterBean>) {
                    hideLoading()
                    // A result that is not a success only hides the loading indicator, so the list
                    // keeps its previous content.
                    if (t.isSuccessResult) {
                        setView(t.data, type)
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                }
            })
    }

    // Sends the applicant number and the status chosen in the popup, together with the team and
    // its leader. On success the screen is reloaded.
    fun aduit(teamMemberBean: TeamMemberBean) {
        val map = HashMap<String, Any>()
        map["teamNo"] = mTeamNo
        map["applyBuddyNo"] = teamMemberBean.applyBuddyNo
        map["auditStatus"] = teamMemberBean.auditStatus
        map["teamBuddyNo"] = mTeamCenterBean!!.teamBuddyNo
        showLoading()
        TeamNetwork.getTeamApi().auditApply(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindToLife())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<*>>() {
                override fun onNext(t: ResponseInfo<*>) {
                    hideLoading()
                    if (t.isSuccessResult) {
                        // An approval reloads with type 1, which lets setView check whether the
                        // minimum team size has just been reached. A refusal reloads with type 2.
                        getData(if (teamMemberBean.auditStatus == 1) 1 else 2)
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                }
            })
    }
}
