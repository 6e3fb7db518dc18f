/*
 * Tests the machine screens, starting each from a tile on a product home in the POS hub and
 * following the screens that tile opens. tile caches the product home in home for the rest of the
 * test, and next skips started intents until the wanted activity. The small helpers read texts,
 * count list rows, find a row by text, take the showing popup, and type or scan an SN. Assertions
 * check what the screens show and, through owner, the machine records in the server's store after
 * a transfer.
 */
package com.galbevo.machine

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.dpos.ui.main.DposHomeFragment
import com.galbevo.machine.ui.*
import com.galbevo.machine.ui.machineAll.*
import com.galbevo.machine.ui.machineApply.*
import com.galbevo.machine.ui.machineBind.*
import com.galbevo.machine.ui.machineRecord.*
import com.galbevo.machine.ui.machineUnBind.*
import com.galbevo.machine.ui.transferRecord.*
import com.galbevo.mpos.ui.main.MposHomeFragment
import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Screens
import com.galbevo.testsupport.Ui
import com.galbevo.yashua.ui.scan.ScanActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Machines, after a real login against the backend stand-in; screens opened as the product home's tiles open them. */
@RunWith(RobolectricTestRunner::class)
class MachineTest {
    /**
     * Kept so owner can read the machine records that the screens change.
     */
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Set by the first tile call of a test and reused afterwards. A later tile call therefore
     * clicks on the same product home, and its tab argument no longer matters.
     */
    private lateinit var home: View

    /** A login, the POS hub from the home icon on the product's tab (1 电签POS, 3 MPOS), then a tap on its home's tile. */
    private fun <T : Activity> tile(id: Int, type: Class<T>, tab: Int = 1): T {
        if (!::home.isInitialized) {
            val hub = Ui.launch<FragmentActivity>(Screens.homeIcon("我的机具"))
            val tabs = hub.findViewById<RecyclerView>(com.galbevo.pos.R.id.tabRv)
            // The tab list must hold 4 entries before one is clicked.
            Ui.waitUntil("the tabs") { tabs.childCount == 4 }
            Ui.click(tabs.getChildAt(tab))
            // Tab 1 holds DposHomeFragment; any other tab, 3 in these tests, is looked up as
            // MposHomeFragment.
            val fragment = if (tab == 1) DposHomeFragment::class.java else MposHomeFragment::class.java
            home = hub.supportFragmentManager.fragments.first { fragment.isInstance(it) }.requireView()
        }
        Ui.click(home.findViewById(id))
        return next(type.name)
    }

    private inline fun <reified T : Activity> next(): T = next(T::class.java.name)

    /**
     * Started intents are taken one by one until one names the wanted class, so screens started
     * along the way are skipped without being launched.
     */
    private fun <T : Activity> next(name: String): T {
        var i = Ui.nextStarted()
        while (i.component?.className != name) i = Ui.nextStarted()
        return Ui.launch(i)
    }

    private fun v(a: Activity, id: Int) = a.findViewById<View>(id)
    private fun text(a: Activity, id: Int) = (v(a, id) as TextView).text.toString()
    private fun texts(a: Activity) = Ui.texts(a.window.decorView)
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun rv(root: View) = root.findViewById<View>(R.id.rvList) as RecyclerView
    /**
     * An empty list still shows one item holding 暂无数据, so that case counts as 0 rows. For example,
     * itemCount 1 with that text gives 0, and itemCount 1 without it gives 1.
     */
    private fun count(a: Activity) = rv(a.window.decorView).adapter!!.let { if (it.itemCount == 1 && texts(a).contains("暂无数据")) 0 else it.itemCount }
    /**
     * Waits until the row count is n and every given text is on screen at the same time.
     */
    private fun waitRows(a: Activity, n: Int, vararg shown: String) =
        Ui.waitUntil("$n rows ${shown.toList()}") { count(a) == n && texts(a).containsAll(shown.toList()) }

    /** The row whose texts hold t, scrolled to. */
    private fun row(root: View, t: String, list: RecyclerView = rv(root)): View {
        // First checks the attached children for t, then scrolls to position k and measures and
        // lays out the list at its current size so the rows near k become children. k runs up to
        // itemCount inclusive, and a text that is never found fails with no row.
        for (k in 0..list.adapter!!.itemCount) {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { Ui.texts(it).contains(t) }?.let { return it }
            list.scrollToPosition(k)
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
        }
        throw AssertionError("no row $t")
    }

    private fun popup(): View {
        // Waits until the latest popup is showing and returns its content view.
        Ui.waitUntil("a popup") { shadowOf(app).latestPopupWindow?.isShowing == true }
        return shadowOf(app).latestPopupWindow.contentView
    }

    private fun search(a: Activity, sn: String) {
        // Fires the keyboard's search action on the field after typing, the same path as pressing
        // search.
        Ui.type(v(a, R.id.etSN), sn)
        (v(a, R.id.etSN) as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun scan(a: Activity, code: String) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        Ui.click(v(a, R.id.iv_scan))
        // The scan button starts ScanActivity for a result; that intent is taken from the
        // activity's shadow and launched directly.
        val asked = shadowOf(a).nextStartedActivityForResult
        val scan = Ui.launch<ScanActivity>(asked.intent)
        val scanner = find(scan.window.decorView)!!
        // The scanner view keeps its result handler in a private field. It is read by reflection
        // and fed a QR Result carrying code, as a real decode would.
        val handler = ZXingScannerView::class.java.getDeclaredField("mResultHandler").apply { isAccessible = true }.get(scanner)
        (handler as ZXingScannerView.ResultHandler).handleResult(Result(code, null, null, BarcodeFormat.QR_CODE))
        // ScanActivity's result code and intent are delivered back to the activity that asked,
        // which then fills etSN.
        shadowOf(a).receiveResult(asked.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
    }

    /**
     * Depth-first search for the first ZXingScannerView in the tree, giving null when there is
     * none.
     */
    private fun find(v: View): ZXingScannerView? =
        v as? ZXingScannerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /**
     * Looks the SN up in the store's machines array; first fails if no machine has that snNo.
     */
    private fun owner(sn: String) = server.store().machineArea.getAsJsonArray("machines").map { it.asJsonObject }
        .first { it.get("snNo").asString == sn }

    @Test
    fun allMachinesListCopyAnSnFilterByPolicyAndFindByTypedOrScannedSn() {
        val all = tile(R.id.rlMachineTotal, AllMachineDetailActivity::class.java)
        // All five machines are listed. A row's copy icon puts its SN on the clipboard and shows a
        // toast.
        waitRows(all, 5, "总机具数5（台）", "SN: KD20100001", "来自:总部", "电签激活返现")
        Ui.click(row(all.window.decorView, "SN: KD20100001").findViewById(R.id.ivCopy))
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("KD20100001", clip.getItemAt(0).text.toString())
        assertEquals("复制成功", toast())
        Ui.click(v(all, R.id.tvFilter))
        val policies = popup()
        // The policy popup offers 4 entries, 全部 and three policies; picking one policy cuts the
        // list to its single machine.
        Ui.waitUntil("policies") { rv(policies).adapter!!.itemCount == 4 }
        assertTrue(Ui.texts(policies).containsAll(listOf("全部", "电签激活返现", "电签交易达标", "快益刷专享")))
        Ui.click(row(policies, "电签交易达标"))
        waitRows(all, 1, "SN: KD20100004", "赠送机")

        Ui.click(v(all, R.id.ll_right))
        val find = next<AllMachineSearchActivity>()
        // An empty SN shows a toast, and a partial SN such as 100003 still matches one machine. A
        // scanned SN is written into etSN before searching, and an unknown SN leaves only the
        // empty view.
        search(find, "")
        assertEquals("请扫描或输入机具SN号", toast())
        search(find, "100003")
        waitRows(find, 1, "SN: KD20100003")
        scan(find, "KD20100002")
        assertEquals("KD20100002", text(find, R.id.etSN))
        waitRows(find, 1, "SN: KD20100002")
        search(find, "KD99999999")
        waitRows(find, 0, "暂无数据")
    }

    @Test
    fun boundMachinesListAndSearchFindOnlyBoundOnes() {
        val bound = tile(R.id.rlMachineBind, MachineBindActivity::class.java)
        // Only one machine is bound, so the unbound KD20100002 finds nothing here while the
        // scanned bound SN finds its row.
        waitRows(bound, 1, "已绑定总机具数1（台）", "SN: KD20100001", "已激活")
        Ui.click(v(bound, R.id.ll_right))
        val find = next<MachineBindSearchActivity>()
        search(find, "KD20100002")
        waitRows(find, 0, "暂无数据")
        scan(find, "KD20100001")
        waitRows(find, 1, "SN: KD20100001")
    }

    @Test
    fun unboundMachinesGoToThePartnerLookedUp() {
        val unbound = tile(R.id.rlMachineUnbind, MachineUnbindActivity::class.java)
        waitRows(unbound, 4, "未绑定机具数4（台）", "SN: KD20100002", "活动剩余天数30天(截止2024-06-30)")
        Ui.click(v(unbound, R.id.hc_transfer))
        // With nothing selected the transfer shows a toast, and a gift machine selected alone is
        // refused.
        assertEquals("请选择一个或多个机具", toast())
        Ui.click(row(unbound.window.decorView, "SN: KD20100004"))
        Ui.click(v(unbound, R.id.hc_transfer))
        assertEquals("赠送机不支持划拨，请重新选择", toast())
        // Tapping the gift machine again deselects it, leaving only the two machines the popup
        // counts.
        Ui.click(row(unbound.window.decorView, "SN: KD20100004"))
        Ui.click(row(unbound.window.decorView, "SN: KD20100002"))
        Ui.click(row(unbound.window.decorView, "SN: KD20100003"))
        Ui.click(v(unbound, R.id.hc_transfer))
        val p = popup()
        assertTrue(Ui.texts(p).contains("总共划拨2台，请仔细核对SN号及姓名是否正确"))
        Ui.click(p.findViewById(R.id.hc_sure))
        // An empty partner code is refused before any lookup.
        assertEquals("创客编码不能为空", toast())
        Ui.type(p.findViewById(R.id.et_buddyNO), "B19999999")
        Ui.click(p.findViewById(R.id.hc_sure))
        // An unknown code changes nothing on screen, so the wait is on 1.5 s of wall time rather
        // than a visible change. Afterwards the button must still read 下一步 and the name must stay
        // hidden.
        val asked = System.currentTimeMillis()
        Ui.waitUntil("lookup's answer") { System.currentTimeMillis() - asked > 1500 }
        assertEquals("no partner, no name: still 下一步", "下一步", p.findViewById<TextView>(R.id.txt_Bt).text)
        assertEquals(View.GONE, p.findViewById<View>(R.id.tv_name).visibility)
        Ui.type(p.findViewById(R.id.et_buddyNO), "B10000001")
        Ui.click(p.findViewById(R.id.hc_sure))
        // A known code shows the partner and turns the button into the confirm step, but
        // confirming a transfer to one's own code is refused.
        Ui.waitUntil("partner's name") { p.findViewById<TextView>(R.id.txt_Bt).text == "确认无误划拨" }
        Ui.click(p.findViewById(R.id.hc_sure))
        Ui.waitUntil("refusal") { toast() == "不能划拨给自己" }
        Ui.type(p.findViewById(R.id.et_buddyNO), "B10000002")
        // Editing the code resets the button to 下一步, so a new lookup is needed before confirming.
        assertEquals("下一步", p.findViewById<TextView>(R.id.txt_Bt).text)
        Ui.click(p.findViewById(R.id.hc_sure))
        Ui.waitUntil("partner's name") { Ui.texts(p).contains("姓名: 13800000002") }
        Ui.click(p.findViewById(R.id.hc_sure))
        Ui.waitUntil("transfer") { toast() == "划拨成功" }
        // The two transferred machines leave the unbound list, and the store now names the partner
        // as their owner.
        waitRows(unbound, 2, "SN: KD20100004", "SN: KD20100005")
        assertEquals("B10000002", owner("KD20100002").get("owner").asString)
        assertEquals("B10000002", owner("KD20100003").get("owner").asString)
    }

    @Test
    fun aPolicyChangeShowsOnTheNextLoad() {
        val unbound = tile(R.id.rlMachineUnbind, MachineUnbindActivity::class.java)
        waitRows(unbound, 4, "SN: KD20100002")
        val root = unbound.window.decorView
        Ui.click(row(root, "SN: KD20100005"))
        Ui.click(v(unbound, R.id.hcModifyAct))
        // A 快益刷 machine cannot be changed, and machines of different policies cannot be changed
        // together. Each refused selection is undone by tapping the same rows again.
        assertEquals("快益刷机具不支持修改", toast())
        Ui.click(row(root, "SN: KD20100005"))
        Ui.click(row(root, "SN: KD20100002"))
        Ui.click(row(root, "SN: KD20100004"))
        Ui.click(v(unbound, R.id.hcModifyAct))
        assertEquals("请选择同一个活动政策的机具", toast())
        Ui.click(row(root, "SN: KD20100004"))
        Ui.click(row(root, "SN: KD20100003"))
        Ui.click(v(unbound, R.id.hcModifyAct))
        val modify = next<ActModifyActivity>()
        // The two same-policy machines reach the change screen, which refuses to submit until a
        // policy is picked.
        assertEquals("你已选择以下2台POS", text(modify, R.id.tvSelectTotal))
        Ui.click(v(modify, R.id.hcSure))
        assertEquals("未选择活动", toast())
        Ui.click(v(modify, R.id.rlSelectPhoto))
        val policies = popup()
        // The popup lists 2 policies and leaves out the 快益刷 one.
        Ui.waitUntil("policies") { rv(policies).adapter!!.itemCount == 2 }
        assertFalse(Ui.texts(policies).contains("快益刷专享"))
        Ui.click(row(policies, "电签交易达标"))
        assertEquals("你已选择: 电签交易达标", text(modify, R.id.tvActTip))
        Ui.click(v(modify, R.id.hcSure))
        Ui.waitUntil("change") { modify.isFinishing }
        assertEquals("修改成功", toast())
        val list = rv(root)
        // After the change screen finishes, the list's next load must show the new policy on both
        // machines; KD20100003 is found by scrolling.
        Ui.waitUntil("next load") { (0 until list.childCount).any { Ui.texts(list.getChildAt(it)).containsAll(listOf("SN: KD20100002", "电签交易达标")) } }
        assertTrue(Ui.texts(row(root, "SN: KD20100003")).contains("电签交易达标"))
    }

    @Test
    fun anApplicationMakesARecordWithItsWarehouse() {
        // The tip's maximum matches the listed cycle machines: 2 here, and 1 once one of them has
        // been applied for.
        val apply = tile(R.id.rlMachineApply, MachineApplyActivity::class.java)
        // the tip counts the cycle machines listed
        Ui.waitUntil("cycle machines") { text(apply, R.id.tvApplyTip).contains("您已满足参加循环送活动资质") && count(apply) == 2 && text(apply, R.id.tvApplyTip).contains("最多领取2台") }
        Ui.click(v(apply, R.id.btSubmit))
        assertEquals("最少领取1台", toast())
        Ui.click(row(apply.window.decorView, "SN号: KD20190001"))
        assertEquals("1", text(apply, R.id.tvSelectNum))
        // Submitting with one machine selected opens the product popup, which will not continue
        // until a product is picked.
        Ui.click(v(apply, R.id.btSubmit))
        val products = popup()
        Ui.click(products.findViewById(R.id.tvSure))
        assertEquals("请选择兑换产品", toast())
        Ui.click(row(products, "快联盟电签POS", products.findViewById(R.id.selectList)))
        Ui.click(products.findViewById(R.id.tvSure))
        val order = next<MachineApplyOrderActivity>()
        // The order screen first shows the default address. The warehouse is chosen on a screen
        // started for a result, and its answer is passed back through receiveResult.
        Ui.waitUntil("default address") { texts(order).contains("广东省深圳市南山区科技园1号") }
        assertTrue(texts(order).containsAll(listOf("申请总计: 1台", "申请兑换产品类型：快联盟电签POS", "SN号：KD20190001")))
        Ui.click(v(order, R.id.btSubmit))
        assertEquals("请选择发货仓库", toast())
        Ui.click(v(order, R.id.rlSelectWarehouse))
        val asked = shadowOf(order).nextStartedActivityForResult
        val stores = Ui.launch<Activity>(asked.intent)
        Ui.waitUntil("warehouses") { Ui.texts(stores.window.decorView).contains("深圳电签仓(库存30台)") }
        Ui.click(row(stores.window.decorView, "深圳电签仓(库存30台)"))
        shadowOf(order).receiveResult(asked.intent, shadowOf(stores).resultCode, shadowOf(stores).resultIntent)
        // The order now shows the chosen warehouse's name and address.
        assertTrue(texts(order).containsAll(listOf("深圳电签仓", "广东省深圳市龙华区仓储路9号")))
        Ui.click(v(order, R.id.btSubmit))
        // Submitting still needs a pickup method; self pickup through cbSelfGet completes the
        // application and closes the order screen.
        assertEquals("请选择提货方式", toast())
        v(order, R.id.cbSelfGet).performClick()
        Ui.click(v(order, R.id.btSubmit))
        Ui.waitUntil("application") { order.isFinishing }
        assertEquals("申请成功", toast())

        // This second tile call reuses home. One cycle machine is left, and the records list holds
        // 2 rows, the new one awaiting review.
        val again = tile(R.id.rlMachineApply, MachineApplyActivity::class.java)
        Ui.waitUntil("cycle machines") { count(again) == 1 && text(again, R.id.tvApplyTip).contains("最多领取1台") }
        Ui.click(v(again, R.id.ll_right))
        val records = next<MachineRecordActivity>()
        waitRows(records, 2, "待审核", "1台", "地址:  广东省深圳市龙华区仓储路9号", "申请成功")
        Ui.click(row(records.window.decorView, "待审核"))
        val detail = next<MachineRecordDetailActivity>()
        Ui.waitUntil("detail") { texts(detail).contains("订单状态:  待审核") }
        assertTrue(texts(detail).containsAll(listOf("商品: 快联盟电签POS", "数量: 1台", "自提", "深圳电签仓", "仓库联系人:  13700000009")))
        // With self pickup, the detail's express block is hidden.
        assertEquals(View.GONE, v(detail, R.id.llExpress).visibility)
    }

    @Test
    fun aPartnerWithTooFewCycleMachinesCanNotApply() {
        // Tab 3 opens the MposHomeFragment product, where too few machines are active: submit is
        // not clickable and the query picture area is hidden.
        val apply = tile(R.id.rlMachineApply, MachineApplyActivity::class.java, 3)
        Ui.waitUntil("tip") { text(apply, R.id.tvApplyTip).contains("申请循环送机器需满足激活5台") }
        assertFalse(v(apply, R.id.btSubmit).isClickable)
        assertEquals(View.GONE, v(apply, R.id.rlQueryImg).visibility)
    }

    @Test
    fun transferRecordsWithSearchAndTheManageScreen() {
        val out = tile(R.id.rlMachineRecord, TransferRecordActivity::class.java)
        // There is one transfer-out record. Search finds nothing for an SN that was not
        // transferred and one row for the scanned one.
        waitRows(out, 1, "SN: KD20100006", "拨出至:13800000002 B10000002", "购买机")
        Ui.click(v(out, R.id.ll_right))
        val find = next<TransferRecordSearchActivity>()
        search(find, "KD20100001")
        waitRows(find, 0, "暂无数据")
        scan(find, "KD20100006")
        waitRows(find, 1, "SN: KD20100006")

        // The manage screen is opened by its path instead of a tile. Its counts are 1 total, 1
        // bound and 0 unbound, and ll_machine_bind opens the bound list.
        ARouter.getInstance().build("/machine/manage").navigation()
        val manage = next<MachineManageActivity>()
        Ui.waitUntil("counts") { text(manage, R.id.tvTotalNum) == "1" }
        assertEquals("1", text(manage, R.id.tvBindNum))
        assertEquals("0", text(manage, R.id.tvUnBindNum))
        Ui.click(v(manage, R.id.ll_machine_bind))
        next<MachineBindActivity>()
    }
}
