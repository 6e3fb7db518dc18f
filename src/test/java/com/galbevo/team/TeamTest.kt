/*
 * Drives the team screens through their real UI under Robolectric, after a real login against the
 * test backend, and checks both what the screens show and what the backend's store holds
 * afterwards. teamMain logs in, waits for the cached partner detail and hands off to reopen, which
 * taps the home icon. That icon starts the team screen, which opened then launches. The field home
 * is shared between these helpers, so reopen only works after a teamMain in the same test. The
 * list helpers (list, row, data) turn screens into adapter rows and data, and applications reads
 * the store directly.
 */
package com.galbevo.team

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.entity.BuddydetailBean
import com.galbevo.commonbase.util.UserPreferenceUtil
import com.galbevo.team.entity.TeamInfoBean
import com.galbevo.team.entity.TeamMemberBean
import com.galbevo.team.entity.TeamPersonalBean
import com.galbevo.team.entity.TeamRankBean
import com.galbevo.team.ui.TeamApplyActivity
import com.galbevo.team.ui.TeamMainActivity
import com.galbevo.team.ui.create.CreateTeamActivity
import com.galbevo.team.ui.rank.PersonalRankFragment
import com.galbevo.team.ui.rank.TeamRankActivity
import com.galbevo.team.ui.rank.TeamRankFragment
import com.galbevo.team.ui.record.TeamRecordActivity
import com.galbevo.team.ui.record.TeamRecordFragment
import com.galbevo.team.ui.teamCenter.TeamCenterActivity
import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Session
import com.galbevo.testsupport.Ui
import com.galbevo.yashua.ui.main.MainActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import com.galbevo.yashua.R as Y

/** The team camp, reached from the home icon "我的团队" after a real login against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TeamTest {
    /**
     * JUnit builds a new TeamTest for each test, so connect runs before every test and resets the
     * store; each test therefore starts from the same seeded teams and applications.
     */
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by teamMain and read by reopen; reopen must not run before a first teamMain in the same
     * test.
     */
    private lateinit var home: MainActivity

    /** Logs in, waits for the partner's cached detail and taps the home icon that routes to /team/main. */
    private fun teamMain(phone: String, buddyNo: String): TeamMainActivity {
        if (::home.isInitialized) home.finish() // as a log out does: the next login opens a new shell
        val next = Session.logIn(phone, "abc123")
        // Cleared before the shell is launched so that it opens without asking for a gesture.
        UserPreferenceUtil.saveBooleanPreference("IS_NEED_GESTURE", false)
        home = Ui.launch(next)
        val cache = BaseApplication.getInstance().cacheHelper
        // Compares buddyNo rather than checking for non-null, because on a second login in one
        // test the previous user's detail is still cached and would end the wait too early.
        Ui.waitUntil("the partner detail") { (cache.getAsSerializable("BUDDY_DETAIL_KEY") as BuddydetailBean?)?.buddyNo == buddyNo }
        return reopen()
    }

    /**
     * Taps the "我的团队" icon in the current shell and waits until the open-team list has data. It is
     * called again after a team is created, to get a freshly loaded team screen.
     */
    private fun reopen(): TeamMainActivity {
        val grid = home.findViewById<RecyclerView>(Y.id.rv_icon)
        Ui.waitUntil("the home icons") { (grid.adapter?.itemCount ?: 0) > 0 }
        // Only rows the grid has laid out are searched; first throws if the icon is not among
        // them.
        Ui.click((0 until grid.childCount).map { grid.getChildAt(it) }.first { it.findViewById<TextView>(Y.id.tv_name).text == "我的团队" })
        val team = opened(TeamMainActivity::class.java)
        Ui.waitUntil("the open teams") { teams(team).isNotEmpty() }
        return team
    }

    /**
     * Consumes the next started intent, so it must follow the tap that starts the screen. The cast
     * is unchecked, but the class name was asserted just before it.
     */
    private fun <T> opened(type: Class<T>): T {
        val intent = Ui.nextStarted()
        assertEquals(type.name, intent.component!!.className)
        @Suppress("UNCHECKED_CAST") return Ui.launch<android.app.Activity>(intent) as T
    }

    private fun list(root: View): RecyclerView = root.findViewById(R.id.rvList)
    private fun list(a: android.app.Activity): RecyclerView = list(a.window.decorView)
    /**
     * The cast to List<T> is unchecked; a wrong T fails only when an element is read.
     */
    private fun <T> data(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data as List<T>
    private fun teams(team: TeamMainActivity) = data<TeamInfoBean>(list(team))
    /**
     * Scrolls first and then waits, because a view holder exists only once the position has been
     * laid out. In the team lists, data index i sits at adapter position i + 1: teams() lists 猛虎队
     * first, while row 1 shows it.
     */
    private fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        Ui.waitUntil("row $position") { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()
    /** A tap toggles a check box (Ui.click wants a click listener). */
    private fun tick(box: CompoundButton) = assertTrue(box.performClick() || box.isChecked)
    private fun popup() = shadowOf(app).latestPopupWindow.contentView
    private fun toast(text: String) = Ui.waitUntil("the toast $text") { ShadowToast.getTextOfLatestToast() == text }
    /**
     * The store's applications in insertion order; the seed holds two, so one sent by a test comes
     * last.
     */
    private fun applications() = server.store().team.getAsJsonArray("applications").map { it as JsonObject }

    /** Applies to 猛虎队 (the newest open team, first row) from the team main screen. */
    private fun applyToTigers(team: TeamMainActivity) {
        val rv = list(team)
        // Row 1 is the first team in the data, 猛虎队.
        Ui.click(row(rv, 1).findViewById(R.id.flApplyStatus))
        val apply = opened(TeamApplyActivity::class.java)
        val root = apply.window.decorView
        assertTrue(Ui.texts(root).containsAll(listOf("猛虎队·深圳站", "猛虎下山", "冯二 B20000001", "5~10人", "广东省深圳市", "2030.06.01~2030.06.09")))
        tick(root.findViewById(R.id.cvAgree))
        Ui.click(root.findViewById(R.id.flApply))
        // Both conditions are checked because the latest popup window may be an older one, or
        // hidden.
        Ui.waitUntil("the success popup") { shadowOf(app).latestPopupWindow?.isShowing == true && Ui.texts(popup()).contains("提交成功") }
        Ui.click(popup().findViewById(R.id.ll_sure))
        assertTrue(apply.isFinishing)
    }

    @Test
    fun theOpenTeamsShowWithTheirStatusAndAnApplicationIsSent() {
        val team = teamMain("13800000001", "B10000001")
        // Newest team first, as it comes back from the server.
        assertEquals(listOf("猛虎队", "闪电队", "雷霆队", "飞鹰队"), teams(team).map { it.teamName })
        // B10000001 leads no ongoing team, so the panel for the user's own team stays hidden.
        assertEquals("no ongoing team", View.GONE, team.findViewById<View>(R.id.scTeam).visibility)
        val rv = list(team)
        assertTrue(Ui.texts(row(rv, 1)).containsAll(listOf("猛虎队·深圳站", "报名中", "人数: 5~10人", "地点: 广东省深圳市", "我要报名")))
        // The first two texts of a row are the team's name with its city and its status.
        assertEquals(listOf("雷霆队·广州站", "已结束"), Ui.texts(row(rv, 3)).take(2))

        applyToTigers(team)
        // The new application as the server stored it, with status "0" straight after sending.
        assertEquals(listOf("T10003", "B10000001", "张三", "13800000001", "0"),
                listOf("teamNo", "buddyNo", "buddyName", "buddyMobile", "status").map { applications().last().get(it).asString })
        // The list reloads after the apply screen closes; the first team's status changes only
        // then.
        Ui.waitUntil("the refreshed list") { teams(team).first().buddyActStatusMsg == "已报名" }
        assertTrue(Ui.texts(row(rv, 1)).contains("已报名"))

        Ui.click(team.findViewById(R.id.ll_right))
        // ll_right starts a web page screen, whose intent carries the page path and title.
        val rules = Ui.nextStarted()
        assertEquals("http://127.0.0.1/h5/team/rule.html", rules.getStringExtra("path"))
        assertEquals("快联盟营训规则", rules.getStringExtra("title"))
    }

    @Test
    fun aTeamIsCreatedInThreeStepsAndShowsAsMyTeamAndInTheOpenList() {
        val team = teamMain("13800000001", "B10000001")
        Ui.click(team.findViewById(R.id.llCreate))
        val create = opened(CreateTeamActivity::class.java)
        val vp = create.findViewById<ViewPager>(R.id.vp)
        // Tomorrow in yyyyMMdd (86_400_000 ms is one day), which the test expects as the new
        // team's startDate.
        val day = SimpleDateFormat("yyyyMMdd").format(Date(System.currentTimeMillis() + 86_400_000))
        fillStepsAndSubmit(create, "雄鹰队")
        Ui.waitUntil("step three") { vp.currentItem == 2 }
        assertTrue(create.findViewById<CompoundButton>(R.id.circleThree).isChecked)
        // New teams are appended, so the one just made is last, numbered T10005 after the seed.
        val made = server.store().team.getAsJsonArray("teams").last() as JsonObject
        assertEquals(listOf("T10005", "B10000001", "北京市", day, "5", "展翅高飞", "一起冲"),
                listOf("teamNo", "teamBuddyNo", "city", "startDate", "teamMaxBuddyNum", "watchword", "teamRemark").map { made.get(it).asString })

        Ui.click(create.findViewById(R.id.btKnow))
        val centre = opened(TeamCenterActivity::class.java)
        val members = list(centre)
        // Rows 1 and 2 are read below: the members heading and the leader's row.
        Ui.waitUntil("the members") { members.adapter!!.itemCount >= 3 }
        assertEquals("雄鹰队", text(centre.findViewById(R.id.navigation_bar), R.id.tv_title))
        assertTrue(Ui.texts(row(members, 1)).containsAll(listOf("团队成员", "(1人)")))
        assertEquals(View.VISIBLE, row(members, 2).findViewById<View>(R.id.flLeader).visibility)
        assertEquals(View.VISIBLE, centre.findViewById<View>(R.id.flShare).visibility)

        // The same shell opens a new team screen, which loads the new team as the user's own.
        val again = reopen()
        Ui.waitUntil("my team") { again.findViewById<View>(R.id.scTeam).visibility == View.VISIBLE }
        assertEquals("雄鹰队·北京站", text(again.findViewById(R.id.scTeam), R.id.tvTeamName))
        assertTrue(Ui.texts(row(list(again), 1)).containsAll(listOf("雄鹰队·北京站", "报名中", "我的团队")))
        Ui.click(again.findViewById(R.id.rlMyTeam))
        // The tap on the user's team starts a screen whose intent carries the team number.
        assertEquals("T10005", Ui.nextStarted().getStringExtra("teamNo"))
    }

    /**
     * Walks the three creation steps. checks gets the toast text expected after each incomplete
     * submit; its default does nothing. Each submit fills one more field, so the messages must
     * come in the order city, time, head count, name, slogan.
     */
    private fun fillStepsAndSubmit(create: CreateTeamActivity, name: String, checks: (String) -> Unit = {}) {
        val vp = create.findViewById<ViewPager>(R.id.vp)
        Ui.click(create.findViewById(R.id.btNext))
        // Without the agreement ticked, Next keeps the pager on step one.
        assertEquals("not agreed yet", 0, vp.currentItem)
        tick(create.findViewById(R.id.cvAgree))
        Ui.click(create.findViewById(R.id.btNext))
        Ui.waitUntil("step two") { vp.currentItem == 1 }
        val submit = { Ui.click(create.findViewById(R.id.btSubmit)) }
        // Accepts the latest picker dialog with whatever it preselects.
        val finish = { Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish)) }
        submit(); checks("未选择城市")
        Ui.click(create.findViewById(R.id.llAddress))
        // finish is tapped only once the city wheel has items to accept.
        Ui.waitUntil("the cities") { ShadowDialog.getLatestDialog()?.findViewById<WheelView>(R.id.wheelview2)?.itemsCount ?: 0 > 0 }
        finish()
        // The preselected city is 北京市.
        assertEquals("北京市", text(create.findViewById(R.id.vp), R.id.tvAddress))
        submit(); checks("未选择活动时间")
        // Both date pickers are accepted unchanged.
        for (id in listOf(R.id.tvStartTime, R.id.tvEndTime)) {
            Ui.click(create.findViewById(id))
            finish()
        }
        submit(); checks("未选择团队人数")
        Ui.click(create.findViewById(R.id.tvPersonNum))
        finish()
        // The preselected head count, 5 to 5.
        assertEquals("5人~5人", text(create.findViewById(R.id.vp), R.id.tvPersonNum))
        submit(); checks("未填写团队名称")
        Ui.type(create.findViewById(R.id.etTeamName), name)
        submit(); checks("未填写团队口号")
        Ui.type(create.findViewById(R.id.etSlogan), "展翅高飞")
        Ui.type(create.findViewById(R.id.etRmark), "一起冲")
        submit()
        // The final submit asks for confirmation in a popup, and ll_sure sends it.
        Ui.click(popup().findViewById(R.id.ll_sure))
    }

    @Test
    fun theLeaderApprovesAndRefusesApplicationsInTheTeamCentre() {
        // B10000001 applies first. Then B20000001, who leads 猛虎队, logs in, and teamMain closes the
        // first shell as a log out would.
        applyToTigers(teamMain("13800000001", "B10000001"))
        val team = teamMain("13800000031", "B20000001")
        Ui.waitUntil("my team") { team.findViewById<View>(R.id.scTeam).visibility == View.VISIBLE }
        assertEquals("猛虎队·深圳站", text(team.findViewById(R.id.scTeam), R.id.tvTeamName))
        Ui.click(team.findViewById(R.id.rlMyTeam))
        val centre = opened(TeamCenterActivity::class.java)
        val rv = list(centre)
        val people = { data<TeamMemberBean>(rv) }
        // Five items once the list holds both pending applicants.
        Ui.waitUntil("the applicants") { people().size == 5 }
        assertTrue(Ui.texts(row(rv, 1)).containsAll(listOf("成员待审核", "(2人)")))

        // Adds 1 because data index i sits at adapter position i + 1.
        val zhang = 1 + people().indexOfFirst { it.applyBuddyName == "张三" }
        Ui.click(row(rv, zhang).findViewById(R.id.flAgree))
        assertTrue(Ui.texts(popup()).contains("确认同意张三加入团队"))
        Ui.click(popup().findViewById(R.id.ll_sure))
        // Waits until 张三 appears among the items of type 4 under his member name.
        Ui.waitUntil("张三 a member") { people().any { it.itemType == 4 && it.officalBuddyName == "张三" } }

        // After the approval, row 2 holds the one remaining applicant.
        Ui.click(row(rv, 2).findViewById(R.id.flRefuse))
        Ui.click(popup().findViewById(R.id.ll_sure))
        Ui.waitUntil("no applicant left") { people().none { it.itemType == 2 } }
        assertTrue(Ui.texts(row(rv, 1)).containsAll(listOf("团队成员", "(2人)")))
        // The statuses of the stored applications in order: the two seeded ones and the one this
        // test sent.
        assertEquals("seed, refused, approved", listOf(1, 2, 1), applications().map { it.get("status").asInt })
    }

    @Test
    fun theRecordsListMyTeamsAndApplicationsWhichCanBeRemindedAndCancelled() {
        val team = teamMain("13800000001", "B10000001")
        applyToTigers(team)
        Ui.click(team.findViewById(R.id.llRecord))
        val records = opened(TeamRecordActivity::class.java)
        val pages = records.supportFragmentManager.fragments.filterIsInstance<TeamRecordFragment>()
        // The record pages are told apart by BUDDY_ACT_TYPE: 2 lists the teams the user leads and
        // 1 lists the user's applications.
        val (led, applied) = listOf(2, 1).map { t -> pages.first { it.arguments!!.getInt("BUDDY_ACT_TYPE") == t } }
        Ui.waitUntil("both lists") { led.mAdapter.data.size == 1 && applied.mAdapter.data.size == 1 }
        assertTrue(Ui.texts(row(led.rvList, 0)).containsAll(listOf("雷霆队·广州站", "活动已结束")))

        // Shows the applications page before its rows are read.
        records.findViewById<ViewPager>(R.id.vp).currentItem = 1
        val mine = row(applied.rvList, 0)
        assertTrue(Ui.texts(mine).containsAll(listOf("猛虎队·深圳站", "报名待审核", "队长: 冯二  B20000001", "提醒审核", "取消报名")))
        Ui.click(mine.findViewById(R.id.flRemindAudit))
        toast("已提醒")
        // The reminder sets noticeFlag on the application and adds a message for the leader,
        // B20000001.
        assertEquals(1, applications().last().get("noticeFlag").asInt)
        assertTrue(server.store().userMessages.any { it.get("buddyNo").asString == "B20000001" && it.get("title").asString == "报名审核提醒" })

        Ui.click(row(applied.rvList, 0).findViewById(R.id.flCancelApply))
        assertTrue(Ui.texts(popup()).contains("确定要取消报名吗?"))
        Ui.click(popup().findViewById(R.id.ll_sure))
        // Waits for the reloaded record, whose buddySignUpStatus becomes 13.
        Ui.waitUntil("the cancelled record") { (applied.mAdapter.data.firstOrNull() as TeamInfoBean?)?.buddySignUpStatus == 13 }
        assertTrue(Ui.texts(row(applied.rvList, 0)).contains("报名已取消"))
        assertEquals(3, applications().last().get("status").asInt)
    }

    @Test
    fun aTeamAwaitingReviewIsRemindedFromTheRecords() {
        // B20000011 leads a team still awaiting review, which the store holds as T10000.
        Ui.click(teamMain("13800000032", "B20000011").findViewById(R.id.llRecord))
        val records = opened(TeamRecordActivity::class.java)
        val led = records.supportFragmentManager.fragments.filterIsInstance<TeamRecordFragment>().first { it.arguments!!.getInt("BUDDY_ACT_TYPE") == 2 }
        Ui.waitUntil("my team") { led.mAdapter.data.size == 1 }
        assertTrue(Ui.texts(row(led.rvList, 0)).containsAll(listOf("飞鹰队·珠海站", "组队待审核", "提醒审核")))
        Ui.click(row(led.rvList, 0).findViewById(R.id.flRemindAudit))
        toast("已提醒")
        assertEquals(1, server.store().team.getAsJsonArray("teams").map { it as JsonObject }.first { it.get("teamNo").asString == "T10000" }.get("noticeFlag").asInt)
    }

    @Test
    fun theRanksOrderTeamsAndPartnersByActivatedMerchants() {
        Ui.click(teamMain("13800000001", "B10000001").findViewById(R.id.llRank))
        val ranks = opened(TeamRankActivity::class.java)
        val fragments = ranks.supportFragmentManager.fragments
        val teamList = list(fragments.first { it is TeamRankFragment }.requireView())
        val personal = list(fragments.first { it is PersonalRankFragment }.requireView())
        // Waits until both pages have loaded: three teams and five partners.
        Ui.waitUntil("both ranks") { data<Any>(teamList).size == 3 && data<Any>(personal).size == 5 }
        // Both ranks are ordered by the count of activated merchants, highest first.
        assertEquals(listOf("雷霆队" to 28, "闪电队" to 17, "猛虎队" to 0), data<TeamRankBean>(teamList).map { it.teamName to it.teamActMerNum })
        assertEquals(listOf("张三" to 20, "周九" to 12, "郑一" to 8, "吴十" to 5, "冯二" to 0), data<TeamPersonalBean>(personal).map { it.buddyName to it.buddyActMerNum })
        // The first row shows the rank "1", the team's name with its city, its head count and its
        // merchant count.
        assertTrue(Ui.texts(row(teamList, 0)).containsAll(listOf("1", "雷霆队·广州站", "2人", "28户")))
    }

    @Test
    fun theRankScreenShowsTheLeadersOngoingTeam() {
        Ui.click(teamMain("13800000031", "B20000001").findViewById(R.id.llRank))
        val ranks = opened(TeamRankActivity::class.java)
        Ui.waitUntil("my team's panel") { ranks.findViewById<View>(R.id.flTeam).visibility == View.VISIBLE }
        // Only the prefix is compared; the city follows the separator.
        assertTrue(text(ranks.window.decorView, R.id.tvTeamName).startsWith("猛虎队·"))
    }

    @Test
    fun applyingWithoutAgreeingSendsNothing() {
        val team = teamMain("13800000001", "B10000001")
        Ui.click(row(list(team), 1).findViewById(R.id.flApplyStatus))
        val apply = opened(TeamApplyActivity::class.java)
        Ui.click(apply.findViewById(R.id.flApply))
        toast("未同意活动说明")
        // Only the two seeded applications remain.
        assertEquals(2, applications().size)
    }

    @Test
    fun creatingChecksEachFieldAndIsRefusedToALeaderWithAnOngoingTeam() {
        Ui.click(teamMain("13800000031", "B20000001").findViewById(R.id.llCreate))
        val create = opened(CreateTeamActivity::class.java)
        // Checks each missing-field toast on the way; the final submit is refused because
        // B20000001 already leads 猛虎队.
        fillStepsAndSubmit(create, "二队") { toast(it) }
        toast("您已有进行中的团队")
        // The screen stays on step two and the store still holds its four seeded teams.
        assertEquals(1, create.findViewById<ViewPager>(R.id.vp).currentItem)
        assertEquals(4, server.store().team.getAsJsonArray("teams").size())
    }
}
