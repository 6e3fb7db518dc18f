package com.galbevo.commonbase.net

import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.testsupport.Backend
import com.galbevo.testsupport.Ui
import com.galbevo.yashua.ui.main.MainActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HandlCodeUtilTest {
    init {
        Backend.connect() // ARouter navigates through this test's application
    }

    private fun answer(code: Int, msg: String) = Gson().fromJson("""{"code":$code,"msg":"$msg"}""", ResponseInfo::class.java)

    @Test
    fun successSaysNothing() {
        HandlCodeUtil.HandleCode(answer(0, "成功"))
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusalShowsTheServersMessageAndKeepsTheLogin() {
        PreferenceUtils.saveToken("t1")
        HandlCodeUtil.HandleCode(answer(992003, "密码错误"))
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertEquals("t1", PreferenceUtils.getToken())
    }

    @Test
    fun expiredLoginClearsItAndOpensTheMainShellForLogin() {
        PreferenceUtils.saveToken("t1")
        HandlCodeUtil.HandleCode(answer(990001, "登录已失效，请重新登录"))
        assertFalse(PreferenceUtils.getLoginStatus())
        val next = Ui.nextStarted()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("type", 0))
    }
}
