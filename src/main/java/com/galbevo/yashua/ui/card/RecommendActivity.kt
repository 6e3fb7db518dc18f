/*
 * Shows a pager of recommended card images from cached static resources, with a linked page
 * indicator, and shares the current image with an invite QR code drawn on it. The invite link
 * joins the add-card URL and the stored buddy number. It is used both by the adapter and for the
 * QR code. Sharing first requests storage permission and passes the result to ShareConsumer.
 * ShareConsumer loads the current page's image into a ShareBitmapTarget, which calls back into
 * drawBitampAndQrCode here.
 */
package com.galbevo.yashua.ui.card

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import com.gyf.barlibrary.ImmersionBar
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.commonbase.util.QRCodeUtil
import com.galbevo.commonbusiness.util.CacheUtil
import com.galbevo.commonbusiness.util.StaticResourcesParser
import com.galbevo.yashua.R
import com.galbevo.yashua.adapter.CardRecommendAdapter
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.activity_recommend.*

class RecommendActivity : BaseActivity<BasePresenter>() {
    // Internal so that ShareConsumer can read the page data; it stays null until the static
    // resources arrive.
    internal var mAdapter: CardRecommendAdapter? = null
    private lateinit var mBuddyNo: String
    private var mAddCardUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recommend)
        ImmersionBar.with(this).titleBarMarginTop(navigation_bar)
            .transparentStatusBar().statusBarDarkFont(true, 0.2f).init()
        initNavigationBar(true, "推荐办卡")
        init()
    }

    private fun init() {
        // Read before getData, because the resources callback builds the invite link from it.
        mBuddyNo = PreferenceUtils.getStringPreference("BUDDY_NO")
        getData()
    }

    private fun getData() {
        CacheUtil.getStaticResources(object : CacheUtil.OnGetResoucesListener {
            override fun onReceiveSuccess(staticResourcesParser: StaticResourcesParser) {
                val staticResources = staticResourcesParser.staticResources
                val cardRecommendList = staticResources?.cardRecImgList
                mAddCardUrl = staticResourcesParser.addCardUrlBean?.svalue ?: ""
                mAdapter = CardRecommendAdapter("$mAddCardUrl&user_code=$mBuddyNo")
                mAdapter?.datas = cardRecommendList!!
                viewPager.adapter = mAdapter
                viewPager.offscreenPageLimit = 3
                guideIndicator.setCount(cardRecommendList!!.size)
                //将viewPager 和 guidrIndicator 关联起来
                viewPager.addOnPageChangeListener(guideIndicator)
            }
        })

    }

    // Bound from the layout; only the share button is handled.
    fun onClick(v: View) {
        if (v.id == R.id.btShare) {
            //获取权限
            RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(ShareConsumer(this))
        }
    }


    // Draws the invite QR code onto the given bitmap in place
    fun drawBitampAndQrCode(srcBitmap: Bitmap): Bitmap {
        val dstBitmap = srcBitmap
        val canvas = Canvas(dstBitmap)
        // The QR code is 160 pixels square, and the target rectangle from (428, 732) to (588, 892)
        // is also 160 by 160, so the code is placed at those source-bitmap pixels without scaling.
        val qrCode = QRCodeUtil.createQRCode("$mAddCardUrl&user_code=$mBuddyNo", 160)

        canvas.drawBitmap(qrCode, null, Rect(428, 732, 588, 892), Paint())
        return dstBitmap
    }
}
