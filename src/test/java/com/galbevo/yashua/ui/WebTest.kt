/*
 * Checks the web screens and the scan screen after logging in with the gesture lock off, treating
 * the loaded URL, evaluated JavaScript and bridge calls as the results. next() skips started
 * intents until one for the wanted class appears, find() locates the WebView in the view tree, and
 * plus() calls the page's native bridge by reflection as a page script would. h5App() opens a web
 * app through the main service from a tab of the shell. The scan tests then answer the page either
 * with the scanned text or with a permission error.
 */
package com.galbevo.yashua.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.commonbase.H5Constant
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.commonbase.util.UserPreferenceUtil
import com.galbevo.commonbusiness.services.MainService
import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Session
import com.galbevo.testsupport.Ui
import com.galbevo.yashua.R
import com.galbevo.yashua.TestActivity
import com.galbevo.yashua.ui.main.MainActivity
import com.galbevo.yashua.ui.my.HandWriteActivity
import com.galbevo.yashua.ui.scan.ScanActivity
import com.galbevo.yashua.util.JumpUtil
import com.galbevo.yashua.web.AdaptWebActivity
import com.galbevo.yashua.web.CommonWebActivity
import com.galbevo.yashua.web.WebActivity
import com.galbevo.yashua.web.WebAppActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Web pages and scan, after a real login against the backend stand-in. A web view renders nothing here: the loaded URL and the page's calls are what counts. */
@RunWith(RobolectricTestRunner::class)
class WebTest {
    private val server = Backend.connect()
    private val app = RuntimeEnvironment.getApplication()

    private fun logIn(): Intent {
        // Turning off the gesture preference before logging in keeps a gesture screen out of the
        // started activities these tests walk through.
        UserPreferenceUtil.saveBooleanPreference("IS_NEED_GESTURE", false)
        return Session.logIn("13800000001", "abc123")
    }

    /**
     * Unlike the security tests' next(), this skips any intents started before the wanted one
     * instead of failing on them.
     */
    private fun <T : Activity> next(type: Class<T>): T {
        var i = Ui.nextStarted()
        while (i.component?.className != type.name) i = Ui.nextStarted()
        return Ui.launch(i)
    }

    /**
     * Depth-first, in child order: the first view of the type found in pre-order is returned, or
     * null if the tree has none.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? {
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun web(a: Activity) = find(a.window.decorView, WebView::class.java)!!
    private fun loaded(a: Activity) = shadowOf(web(a)).lastLoadedUrl
    /**
     * An empty string stands for "no script evaluated yet", so contains() checks work before any
     * script.
     */
    private fun lastJs(a: Activity) = shadowOf(web(a)).lastEvaluatedJavascript ?: ""

    /** What the page's plus.bridge.execSync(feature, action, args) does: a call through the runtime's JS interface. */
    private fun plus(a: Activity, feature: String, action: String, vararg args: String): String? {
        // The bridge object is the JavaScript interface registered as __plusBridge; its execSync
        // is found by reflection with three String parameters.
        val bridge = shadowOf(web(a)).getJavascriptInterface("__plusBridge")
        val exec = bridge.javaClass.getMethod("execSync", String::class.java, String::class.java, String::class.java)
        exec.isAccessible = true
        // Arguments go as a JSON array string, e.g. ("0") becomes ["0"]; the result is whatever
        // string the runtime returns, or null.
        return exec.invoke(bridge, feature, action, JSONArray(args.toList()).toString()) as String?
    }

    private fun sign(pad: View) {
        val t = SystemClock.uptimeMillis()
        // One stroke: down, move and up at x 20, 80 and 140 with y half of x (10, 40, 70), all
        // timestamped with the same t.
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 80f, MotionEvent.ACTION_UP to 140f).forEach { (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, x / 2, 0))
        }
    }

    @Test
    fun aSharedPageLoadsWithTheTokenShowsTitleAndShareAndAnswersThePage() {
        logIn()
        // This URL already has a query, so the token is appended with & rather than ?.
        val card = "http://127.0.0.1/h5/card.html?buddyNo=B10000001"
        JumpUtil.jumpAddCard(card)
        val page = next(CommonWebActivity::class.java)
        val token = PreferenceUtils.getToken()
        // With the token "tok", the expected URL is the card URL followed by &app_token=tok.
        assertEquals("$card&app_token=$token", loaded(page))
        assertTrue(Ui.texts(page.window.decorView).containsAll(listOf("在线办卡", "分享")))
        // The agree button appears only when a page asks for it, which this one does not.
        assertEquals(View.GONE, page.findViewById<View>(R.id.bt_agree).visibility)
        Ui.click(page.findViewById<View>(R.id.ll_right))
        assertTrue("the share board", shadowOf(app).latestPopupWindow.isShowing)
        val client = shadowOf(web(page)).webViewClient
        // A queue message from the page's JS bridge asks getCommonParams with callback id cb_7;
        // the answer script must carry that id and the token.
        client.shouldOverrideUrlLoading(web(page), "yy://return/_fetchQueue/[{\"handlerName\":\"getCommonParams\",\"callbackId\":\"cb_7\"}]")
        assertTrue(lastJs(page).contains("cb_7") && lastJs(page).contains(token))
        client.shouldOverrideUrlLoading(web(page), "app://login")
        assertTrue("the page ends the login", page.isFinishing && !PreferenceUtils.getLoginStatus())
        assertEquals(1, next(MainActivity::class.java).intent.getIntExtra("type", 0))
    }

    @Test
    fun agreeingToTheProtocolLeadsToASignatureThatIsUploaded() {
        // A zero sign flag makes the protocol page lead to signing; after the upload the flag must
        // become 1.
        server.store().partner("13800000001").detail.addProperty("protocolSignFlag", 0)
        logIn()
        ARouter.getInstance().build("/hclm/commonWeb").withString("path", "http://127.0.0.1/h5/protocol/partner.html")
            .withString("title", "合作协议").withBoolean("isNeedButton", true).navigation()
        val page = next(CommonWebActivity::class.java)
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_right).visibility)
        Ui.click(page.findViewById<View>(R.id.bt_agree))
        val pad = next(HandWriteActivity::class.java)
        Ui.click(pad.findViewById<View>(R.id.ll_agree))
        // Agreeing on an empty pad is refused with a toast; the tip hides once a stroke is drawn.
        assertEquals("未签名", ShadowToast.getTextOfLatestToast())
        sign(pad.findViewById<View>(R.id.handWriteview))
        assertEquals(View.GONE, pad.findViewById<View>(R.id.tv_tip).visibility)
        Ui.click(pad.findViewById<View>(R.id.ll_reset))
        // Resetting the toast record makes sure the next assertion sees a toast raised after the
        // reset, not the earlier one.
        ShadowToast.reset()
        Ui.click(pad.findViewById<View>(R.id.ll_agree))
        assertEquals("a cleared pad is not signed", "未签名", ShadowToast.getTextOfLatestToast())
        sign(pad.findViewById<View>(R.id.handWriteview))
        Ui.click(pad.findViewById<View>(R.id.ll_agree))
        Ui.waitUntil("the upload") { pad.isFinishing }
        val detail = server.store().partner("13800000001").detail
        assertEquals(1, detail.get("protocolSignFlag").asInt)
        // The signature is fetched from the stored URL; a JPEG starts with the bytes FF D8, and
        // more than 100 bytes rules out an empty file.
        val jpeg = java.net.URL(detail.get("signImgUrl").asString).readBytes()
        assertTrue("the kept picture is a JPEG", jpeg.size > 100 && jpeg[0] == 0xFF.toByte() && jpeg[1] == 0xD8.toByte())
    }

    @Test
    fun theCameraPageLoadsAsGivenAndAnswersItsPhotoInput() {
        logIn()
        val path = "http://127.0.0.1/h5/camera.html"
        ARouter.getInstance().build("/hclm/adaptCamaraWeb").withString("path", path).withString("title", "拍照认证").navigation()
        val page = next(AdaptWebActivity::class.java)
        // The camera page loads its path unchanged, with no token appended.
        assertEquals(path, loaded(page))
        assertTrue(Ui.texts(page.window.decorView).contains("拍照认证"))
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = true
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        // Starts as an empty, non-null array so that a null afterwards proves the callback was
        // called with null.
        var got: Array<Uri>? = arrayOf()
        val chrome = shadowOf(web(page)).webChromeClient
        chrome.onShowFileChooser(web(page), { got = it }, params)
        assertNull("no camera permission: no photo", got)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        chrome.onShowFileChooser(web(page), { got = it }, params)
        // With the permission granted, the page starts an image-capture intent for a result.
        val camera = shadowOf(page).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // A null result intent is enough: the page answers with the output URI it put in the
        // capture intent.
        assertEquals(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT), got!![0])
    }

    @Test
    fun theDebugScreenOpensAnH5PageWhosePluginsOpenAWebPageAndClose() {
        logIn()
        val debug = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        Ui.click(debug.findViewById<View>(R.id.bt1))
        val h5 = next(WebActivity::class.java)
        val token = PreferenceUtils.getToken()
        // The debug button opens the H5 path with token, buddy number and login name as query and
        // the route after #.
        assertEquals(H5Constant.H5_5PLUS_PATH + "?accessToken=$token&buddyno=B10000001&loginName=13800000001#/pos/index", loaded(h5))
        // Bridge results come back JSON-quoted, so the gesture flag reads as "1" in quotes; the
        // gesture call with "0" turns it off.
        assertEquals("\"1\"", plus(h5, "Common", "getIsNeedGesture"))
        plus(h5, "JumpUi", "gesture", "0")
        assertEquals("\"0\"", plus(h5, "Common", "getIsNeedGesture"))
        // An unknown feature gives a null result instead of an error.
        assertNull("no such plugin", plus(h5, "Nothing", "x"))
        // The fourth argument carries share parameters, which make the share button (tv_right)
        // visible on the opened page.
        plus(h5, "JumpUi", "openWebActivity", "http://127.0.0.1/h5/a.html", "活动", "1",
            "{\"params\":{\"title\":\"T\",\"content\":\"C\",\"href\":\"http://127.0.0.1/h5/a.html\"}}")
        val page = next(CommonWebActivity::class.java)
        assertEquals("http://127.0.0.1/h5/a.html?app_token=$token", loaded(page))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_right).visibility)
        // Saving login info from the page replaces the stored token at once.
        plus(h5, "Save", "loginInfo", "t2", "13800000009", "B9")
        assertEquals("t2", PreferenceUtils.getToken())
        plus(h5, "JumpUi", "main")
        assertEquals(TestActivity::class.java.name, Ui.nextStarted().component!!.className)
        plus(h5, "JumpUi", "finish")
        assertTrue(h5.isFinishing)
    }

    private fun h5App(): WebAppActivity {
        val shell = Ui.launch<MainActivity>(logIn())
        // Any fragment already added to the shell serves as the caller for starting the web page.
        val tab = shell.supportFragmentManager.fragments.first { it.isAdded }
        (ARouter.getInstance().build("/hclm/mainService").navigation() as MainService)
            .startWebPage("/mall/detail", hashMapOf("productNo" to "P1"), tab)
        return next(WebAppActivity::class.java)
    }

    @Test
    fun aScanAskedByAnH5AppReturnsItsTextToThePage() {
        val h5 = h5App()
        // The map's productNo joins the query after the login values, and the route follows #.
        assertEquals(H5Constant.H5_5PLUS_PATH + "?accessToken=${PreferenceUtils.getToken()}&buddyNo=B10000001&loginName=13800000001&productNo=P1#/mall/detail", loaded(h5))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        plus(h5, "JumpUi", "scan", "cb9")
        val asked = shadowOf(h5).nextStartedActivityForResult
        val scan = Ui.launch<ScanActivity>(asked.intent)
        val scanner = find(scan.window.decorView, ZXingScannerView::class.java)!!
        // The scanner's private result handler is read by reflection and given a QR result as if
        // the camera had decoded it.
        val handler = ZXingScannerView::class.java.getDeclaredField("mResultHandler").apply { isAccessible = true }.get(scanner)
        (handler as ZXingScannerView.ResultHandler).handleResult(Result("SN-0001", null, null, BarcodeFormat.QR_CODE))
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        shadowOf(h5).receiveResult(asked.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        // The answer script must name the page's callback id and carry status 1 with the scanned
        // text.
        assertTrue(lastJs(h5), lastJs(h5).contains("\"cb9\"") && lastJs(h5).contains("status:1,message:\"SN-0001\""))
    }

    @Test
    fun aScanWithoutCameraPermissionAnswersThePageWithAnError() {
        val h5 = h5App()
        plus(h5, "JumpUi", "scan", "cb3")
        val asked = shadowOf(h5).lastRequestedPermission
        // The runtime asks for the camera permission; denying it makes the page receive an answer
        // instead of a scan.
        h5.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        Ui.waitUntil("the page's answer") { lastJs(h5).contains("cb3") }
        assertTrue(lastJs(h5), lastJs(h5).contains("status:9") && lastJs(h5).contains("No Permission"))
        // Drains every started-for-result intent until none is left and checks that none opened
        // the scan screen.
        assertTrue(generateSequence { shadowOf(h5).nextStartedActivityForResult }.none { it.intent.component?.className == ScanActivity::class.java.name })
    }
}
