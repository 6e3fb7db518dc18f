/*
 * Drives the mall screens under Robolectric after a real login, then checks both what the screens
 * show and what the test backend's store holds afterwards. Most tests start from mallTab, which
 * logs in, opens MainActivity, switches to the mall tab and waits for its four products. Other
 * helpers chain from there: orders opens MyOrderActivity, detail opens one order, and payWith and
 * keys walk the pay-way and password popups. Popups are reached through private fields by
 * reflection and then laid out by hand. Started activities are taken one at a time through next,
 * so helpers must be called in the order the screens open.
 */
package com.galbevo.mall

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.galbevo.commonbase.util.UserPreferenceUtil
import com.galbevo.commonbusiness.entity.AddressBean
import com.galbevo.commonbusiness.entity.StoreListBean
import com.galbevo.commonbusiness.services.OrderPayService
import com.galbevo.mall.ui.StoreSelectActivity
import com.galbevo.mall.ui.address.AddressListActivity
import com.galbevo.mall.ui.address.NewAddressActivity
import com.galbevo.mall.ui.main.MallFragment
import com.galbevo.mall.ui.order.MyOrderActivity
import com.galbevo.mall.ui.order.MyOrderFragment
import com.galbevo.mall.ui.order.OrderDetailActivity
import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Session
import com.galbevo.testsupport.Ui
import com.galbevo.yashua.ui.main.MainActivity
import com.galbevo.yashua.web.WebAppActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import razerdp.basepopup.BasePopupWindow

/** Mall tab, orders, payment, addresses and warehouses, after a real login against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MallTest {
    /**
     * Backend connection whose store() is read by mall(), order() and balance(), so tests can
     * check effects on the server side and not only on screen.
     */
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Only the latest toast text is returned, so each check must run before a later toast replaces
     * it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun mall() = server.store().mall
    /**
     * first throws if no order has that number.
     * anOrderThatFailedToPayEndsThePaymentPollingAsFailed changes an order's status through the
     * object returned here.
     */
    private fun order(no: String) = mall().getAsJsonArray("orders").map { it.asJsonObject }.first { it["orderNo"].asString == no }
    private fun balance(phone: String) = server.store().partner(phone).detail["balanceAmount"].asLong
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Lays the window of v out now, as the next frame would. */
    private fun <T : View> laidOut(v: T): T {
        // The whole window is measured from its root, not just v, so v and its parents get real
        // sizes and positions.
        val root = v.rootView
        // EXACTLY forces the root to the given pixel size whatever its layout params ask for.
        val spec = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        root.measure(spec(1080), spec(1920))
        root.layout(0, 0, 1080, 1920)
        return v
    }

    /** The popup a screen (or popup) keeps in the named field, as shown. */
    private fun shown(owner: Any, field: String): View {
        // getDeclaredField only sees fields declared on the owner's own class, so the popup field
        // must sit on that exact class. The cast fails if the field holds anything but a
        // BasePopupWindow.
        val p = owner.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(owner) as BasePopupWindow
        Ui.waitUntil("the popup $field") { p.isShowing }
        // mContentView is read from BasePopupWindow itself and laid out, so views inside the popup
        // can be found and clicked.
        return laidOut(BasePopupWindow::class.java.getDeclaredField("mContentView").apply { isAccessible = true }.get(p) as View)
    }

    /**
     * Takes the next started intent, fails unless it targets type, then launches it. The !! fails
     * for an intent with no explicit component.
     */
    private fun <T : Activity> next(type: Class<T>): T =
        Ui.nextStarted().also { assertEquals(type.name, it.component!!.className) }.let { Ui.launch(it) }

    private fun rows(list: RecyclerView, n: Int): RecyclerView {
        // Waits until the adapter holds exactly n items and the first holder is bound after a
        // forced layout, so a following row() call finds a view.
        Ui.waitUntil("$n rows") { (list.adapter as BaseQuickAdapter<*, *>?)?.data?.size == n && laidOut(list).findViewHolderForAdapterPosition(0) != null }
        return list
    }

    private fun row(list: RecyclerView, i: Int): View {
        // Scrolls first so that position i is among the bound holders once the list is laid out.
        // Otherwise the !! below throws.
        list.scrollToPosition(i)
        return laidOut(list).findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The mall tab (main tab 1) of the partner, once its products have arrived. */
    private fun mallTab(phone: String = "13800000001"): Pair<MainActivity, View> {
        val next = Session.logIn(phone, "abc123")
        // Set before MainActivity starts, so the screen reads false for this preference from its
        // first launch.
        UserPreferenceUtil.saveBooleanPreference("IS_NEED_GESTURE", false)
        val main = Ui.launch<MainActivity>(next)
        // Clicking ll_promote is what switches the main screen to the mall tab.
        Ui.click(main.findViewById(com.galbevo.yashua.R.id.ll_promote))
        Ui.waitUntil("the mall tab") { main.supportFragmentManager.fragments.any { it is MallFragment && it.isVisible } }
        val tab = main.supportFragmentManager.fragments.first { it is MallFragment }.requireView()
        // The tab counts as ready only once its list holds four products.
        rows(tab.findViewById(R.id.rvList), 4)
        // Clears the starts made while setting up, so the next call to next() sees only the
        // activity a test triggers.
        shadowOf(app).clearNextStartedActivities()
        return main to tab
    }

    /** My orders, opened by "我的订单" on the mall tab; the list of tab 0 (all), 1 (unpaid) or 2 (done). */
    private fun orders(phone: String = "13800000001"): MyOrderActivity {
        // The ll_right item of the mall tab opens the orders screen.
        Ui.click(mallTab(phone).second.findViewById(R.id.ll_right))
        return next(MyOrderActivity::class.java)
    }

    private fun list(orders: MyOrderActivity, type: Int) =
        orders.supportFragmentManager.fragments.filterIsInstance<MyOrderFragment>().first { it.requireArguments().getInt("type") == type }.rvList

    /** The detail of an order, opened from the "all" list. */
    private fun detail(no: String, phone: String = "13800000001"): OrderDetailActivity {
        val all = list(orders(phone), 0)
        Ui.waitUntil("the orders") { (all.adapter as BaseQuickAdapter<*, *>).data.size > 0 && laidOut(all).findViewHolderForAdapterPosition(0) != null }
        // indexOfFirst gives -1 when no row has that number, and row() then fails on the missing
        // holder.
        val i = (all.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as com.galbevo.mall.entity.OrderListBean).orderNo == no }
        Ui.click(row(all, i))
        val d = next(OrderDetailActivity::class.java)
        // The detail counts as loaded once it shows the requested order number.
        Ui.waitUntil("the detail") { text(d.window.decorView, R.id.tvOrderNo) == no }
        return d
    }

    /** Taps pay on the detail and picks the channel row in the pay-way popup, then pays. */
    private fun payWith(d: OrderDetailActivity, channel: Int): View {
        Ui.click(d.findViewById(R.id.rlPay))
        val ways = shown(d, "mPayWayPopup")
        rows(ways.findViewById(R.id.rvList), 2)
        // Row 0 is the channel already picked when the popup opens, so only other channels need a
        // click. Channel 1 is the Alipay row in anAlipayPaymentEndsUnpaid.
        if (channel != 0) row(ways.findViewById(R.id.rvList), channel).performClick()
        // flPay confirms the chosen channel.
        ways.findViewById<View>(R.id.flPay).performClick()
        return ways
    }

    private fun keys(d: OrderDetailActivity, digits: String) {
        // The password pad belongs to the pay-way popup, not the activity, so two reflection steps
        // are needed.
        val pad = shown(d.javaClass.getDeclaredField("mPayWayPopup").apply { isAccessible = true }.get(d), "mInputPwdPopup")
        // The array is ordered by digit value, so the character '7' maps to index '7' - '0' = 7,
        // which is tvNumSeven.
        val ids = intArrayOf(R.id.tvNumZero, R.id.tvNumOne, R.id.tvNumTwo, R.id.tvNumThree, R.id.tvNumFour,
                R.id.tvNumFive, R.id.tvNumSix, R.id.tvNumSeven, R.id.tvNumEight, R.id.tvNumNine)
        digits.forEach { pad.findViewById<View>(ids[it - '0']).performClick() }
    }

    @Test
    fun theMallTabListsProductsAndOpensTheirPages() {
        val (_, tab) = mallTab()
        val list = tab.findViewById<RecyclerView>(R.id.rvList)
        // The first product row shows its name, description and price in that order.
        assertEquals(listOf("电签POS机", "秒到账，费率低", "99.00"), Ui.texts(row(list, 0)))
        Ui.click(row(list, 0))
        assertTrue(next(WebAppActivity::class.java).intent.getStringExtra("path")!!.endsWith("productNo=P100001#/mall/detail"))
        Ui.click(row(list, 3))
        // Row 3 opens the redemption page, not the detail page.
        assertTrue(next(WebAppActivity::class.java).intent.getStringExtra("path")!!.endsWith("productNo=P577074#/mall/redemption"))
    }

    @Test
    fun myOrdersByStatusAndAnOrderDetailWithItsNumberCopied() {
        val orders = orders()
        // The three lists split the orders as three in all, two unpaid and one done.
        assertEquals(3, (rows(list(orders, 0), 3).adapter as BaseQuickAdapter<*, *>).data.size)
        val unpaid = row(rows(list(orders, 1), 2), 0)
        // The ¥198.00 total is the ¥99.00 price times the quantity x2.
        assertEquals(listOf("2024-05-01 10:00:00", "等待付款", "电签POS机", "秒到账，费率低", "¥99.00", "x2", "共2件商品 交易金额：", "¥198.00", "去支付"), Ui.texts(unpaid))
        assertEquals(View.VISIBLE, unpaid.findViewById<View>(R.id.flPay).visibility)
        val done = rows(list(orders, 2), 1)
        assertTrue(Ui.texts(row(done, 0)).contains("交易成功"))
        Ui.click(row(done, 0))
        val d = next(OrderDetailActivity::class.java)
        Ui.waitUntil("the detail") { text(d.window.decorView, R.id.tvStatus) == "交易成功" }
        assertEquals("顺丰速运", text(d.window.decorView, R.id.tvExpressName))
        assertEquals("已发货", text(d.window.decorView, R.id.tvSendStatus))
        // A finished order hides the pay bar.
        assertEquals(View.GONE, d.findViewById<View>(R.id.rlPay).visibility)
        // flCopy puts the order number on the system clipboard and shows the toast.
        Ui.click(d.findViewById(R.id.flCopy))
        assertEquals("复制成功", toast())
        assertEquals("M202404200002", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun balancePayWithTheRightPasswordPaysTheOrderAndAWrongOneIsRefused() {
        val d = detail("M202405010001")
        payWith(d, 0)
        // Entering a wrong password must leave the order at status 0 and the balance unchanged.
        keys(d, "654321")
        Ui.waitUntil("the refusal") { toast() == "支付密码错误" }
        assertEquals(0, order("M202405010001")["orderStatus"].asInt)
        assertEquals(128800, balance("13800000001"))
        // Paying again reopens the pay-way popup, which the wrong password closed.
        payWith(d, 0)
        keys(d, "123456")
        Ui.waitUntil("the payment") { toast() == "支付成功" }
        Ui.waitUntil("the paid detail") { text(d.window.decorView, R.id.tvStatus) == "交易成功" }
        assertEquals(View.GONE, d.findViewById<View>(R.id.rlPay).visibility)
        // The drop of 19800 matches the ¥198.00 unpaid total counted in hundredths.
        assertEquals(128800 - 19800L, balance("13800000001"))
        // Status 2 is the paid state that the detail then shows as 交易成功.
        assertEquals(2, order("M202405010001")["orderStatus"].asInt)
    }

    @Test
    fun aBalanceShortOfTheAmountIsRefused() {
        // This order's amount is larger than the partner's balance, so paying is refused before
        // anything changes.
        val d = detail("M202405020003")
        payWith(d, 0)
        keys(d, "123456")
        Ui.waitUntil("the refusal") { toast() == "积分余额不足" }
        assertEquals(0, order("M202405020003")["orderStatus"].asInt)
    }

    @Test
    fun balancePayWithNoPayPasswordLeadsToSettingOne() {
        // This partner has no pay password, so tapping pay opens PayPwdActivity with type 0
        // instead of the keypad.
        val d = detail("M202405030004", "13800000041")
        payWith(d, 0)
        val set = Ui.nextStarted()
        assertEquals("com.galbevo.yashua.ui.my.PayPwdActivity", set.component!!.className)
        assertEquals(0, set.getIntExtra("type", -1))
        assertEquals(0, order("M202405030004")["orderStatus"].asInt)
    }

    @Test
    fun anAlipayPaymentEndsUnpaid() {
        val d = detail("M202405010001")
        payWith(d, 1)
        // Any toast ends the wait. The test only requires that it is not the success text.
        Ui.waitUntil("the Alipay answer") { toast() != null }
        assertNotEquals("支付成功", toast())
        assertEquals("等待付款", text(d.window.decorView, R.id.tvStatus))
        assertEquals(0, order("M202405010001")["orderStatus"].asInt)
        assertEquals(128800, balance("13800000001"))
    }

    @Test
    fun anOrderThatFailedToPayEndsThePaymentPollingAsFailed() {
        Session.logIn("13800000001", "abc123")
        // No screen is opened here. The order is marked status 3 directly on the server before the
        // service polls it.
        order("M202405010001").addProperty("orderStatus", 3)
        var outcome: String? = null
        (ARouter.getInstance().build("/mall/orderService").navigation() as OrderPayService)
            .queryOrderStatus("M202405010001", { outcome = "success" }, { outcome = "fail" })
        Ui.waitUntil("the polled status") { outcome != null }
        assertEquals("fail", outcome)
    }

    /** The address list as the machine order screen opens it (route /mall/addressSelect with the chosen id). */
    private fun addresses(): AddressListActivity {
        val main = mallTab().first
        // Passing a request code starts the list for a result, the way the machine order screen
        // does. An id of 1 marks that address as chosen.
        ARouter.getInstance().build("/mall/addressSelect").withInt("id", 1).navigation(main, 101)
        val a = next(AddressListActivity::class.java)
        rows(a.findViewById(R.id.rvList), 2)
        return a
    }

    /**
     * Only the addresses of the logged-in partner's buddy number count.
     */
    private fun mine() = mall().getAsJsonArray("addresses").map { it.asJsonObject }.filter { it["buddyNo"].asString == "B10000001" }

    /** Saves the editor and hands its result to the list, as Android would. */
    private fun save(list: AddressListActivity, edit: NewAddressActivity, ask: Intent) {
        Ui.click(edit.findViewById(R.id.ll_right))
        Ui.waitUntil("the save") { edit.isFinishing }
        assertEquals("保存成功", toast())
        // The list sees the editor's result only through this call, which hands it the editor's
        // own result code and intent.
        shadowOf(list).receiveResult(ask, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
    }

    /** Turns a wheel of the picker to the row, as a finger would. */
    private fun spin(wheel: WheelView, to: Int) {
        val y = laidOut(wheel).height / 2f
        // The touch down and up frame the change of currentItem, as a drag on the wheel would.
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10f, y, 0))
        wheel.currentItem = to
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 10f, y, 0))
        assertEquals(to, wheel.currentItem)
    }

    @Test
    fun anAddressIsAddedWithItsRegionFromTheAssetsAfterEachFieldIsChecked() {
        val list = addresses()
        assertTrue((row(list.findViewById(R.id.rvList), 0).findViewById<View>(R.id.cbSelect) as android.widget.CheckBox).isChecked)
        Ui.click(list.findViewById(R.id.rlNewAddress))
        val ask = shadowOf(list).nextStartedActivityForResult.intent
        val edit = Ui.launch<NewAddressActivity>(ask)
        // Each entry names a field to fill, its text, and the complaint expected next. The checks
        // run in order: name, phone, region, then detail.
        val tries = listOf(R.id.etReceiveName to "李四" to "请输入正确的收货人手机号码", R.id.etReceivePhone to "13900000009" to "请输入所在地区")
        Ui.click(edit.findViewById(R.id.ll_right))
        assertEquals("请输入收货人姓名", toast())
        for ((input, said) in tries) {
            Ui.type(edit.findViewById(input.first), input.second)
            Ui.click(edit.findViewById(R.id.ll_right))
            assertEquals(said, toast())
        }
        Ui.click(edit.findViewById(R.id.llSelect))
        val picker = ShadowDialog.getLatestDialog()
        // Index 2 of the first wheel and index 1 of the second give 广东省深圳市 from the region data.
        spin(picker.findViewById(R.id.options1), 2)
        spin(picker.findViewById(R.id.options2), 1)
        Ui.click(picker.findViewById(R.id.tv_finish))
        assertEquals("广东省深圳市", text(edit.window.decorView, R.id.tvAddress))
        Ui.click(edit.findViewById(R.id.ll_right))
        assertEquals("请输入详细地址", toast())
        Ui.type(edit.findViewById(R.id.etDetail), "福田区深南大道3号")
        save(list, edit, ask)
        rows(list.findViewById(R.id.rvList), 3)
        // The new address is the last one stored for this partner.
        val added = mine().last()
        assertEquals(listOf("李四", "13900000009", "广东省", "深圳市", "福田区深南大道3号"),
                listOf("recieverName", "recieverPhone", "province", "city", "address").map { added[it].asString })
    }

    @Test
    fun anAddressIsEditedDeletedAndSelected() {
        val list = addresses()
        val rv = list.findViewById<RecyclerView>(R.id.rvList)
        // The default address (row 0) has no delete button.
        assertEquals(View.GONE, row(rv, 0).findViewById<View>(R.id.ll_delete).visibility)
        Ui.click(row(rv, 1).findViewById(R.id.ll_edit))
        val ask = shadowOf(list).nextStartedActivityForResult.intent
        val edit = Ui.launch<NewAddressActivity>(ask)
        assertEquals("北京市", text(edit.window.decorView, R.id.tvAddress))
        Ui.type(edit.findViewById(R.id.etReceiveName), "王五")
        // Switching default on for the second address moves the default flag off the first, which
        // the flags [0, 1] confirm.
        edit.findViewById<android.widget.Switch>(R.id.swDefaultAddress).isChecked = true
        save(list, edit, ask)
        Ui.waitUntil("the edited list") { mine()[1]["recieverName"].asString == "王五" && Ui.texts(row(rv, 1)).contains("王五") }
        assertEquals(listOf(0, 1), mine().map { it["defaultFlag"].asInt })
        Ui.click(row(rv, 0).findViewById(R.id.ll_delete))
        Ui.waitUntil("the deletion") { toast() == "删除成功" }
        rows(rv, 1)
        // Deleting the first address leaves only id 2 on the server.
        assertEquals(listOf(2), mine().map { it["id"].asInt })
        // Tapping a row in select mode returns that address with RESULT_OK and closes the list.
        Ui.click(row(rv, 0))
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals("王五", (shadowOf(list).resultIntent.getSerializableExtra("address") as AddressBean).recieverName)
    }

    @Test
    fun aWarehouseIsChosenOnlyWithEnoughStock() {
        val main = mallTab().first
        // An amount of 5 machines is asked for, and only a warehouse whose stock covers it may be
        // chosen.
        ARouter.getInstance().build("/mall/storeSelect").withString("storeNo", "S001").withInt("productType", 1).withInt("amount", 5).navigation(main, 100)
        val stores = next(StoreSelectActivity::class.java)
        val rv = rows(stores.findViewById(R.id.rvList), 2)
        assertEquals(listOf("深圳仓(库存50台)", "广东省深圳市宝安区仓储路1号"), Ui.texts(row(rv, 0)))
        Ui.click(row(rv, 1))
        // Choosing the short warehouse shows a toast and keeps the screen open.
        assertEquals("库存不足", toast())
        assertFalse(stores.isFinishing)
        Ui.click(row(rv, 0))
        // The chosen warehouse comes back as a serialized StoreBean under "store".
        assertEquals("S001", (shadowOf(stores).resultIntent.getSerializableExtra("store") as StoreListBean.StoreBean).storeNo)
    }
}
