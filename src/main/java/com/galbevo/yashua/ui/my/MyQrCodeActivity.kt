/*
 * Shows the signed-in member's QR code, name, member number and round avatar. All of them come
 * from a BuddydetailBean held in the application's cache helper under "BUDDY_DETAIL_KEY".
 */
package com.galbevo.yashua.ui.my

import android.os.Bundle

import com.gyf.barlibrary.ImmersionBar
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.BuddydetailBean
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.yashua.R

import kotlinx.android.synthetic.main.activity_my_qr_code.*

class MyQrCodeActivity : BaseActivity<BasePresenter?>() {
    private lateinit var mBuddydetailBean: BuddydetailBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_qr_code)

        // Makes the status bar transparent over the vStatus view with light icons, unlike the
        // solid colour the other screens set through setImmersionBarColor.
        ImmersionBar.with(this)
                .statusBarView(vStatus)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .init()

        initNavigationBar(true, "我的二维码")
        init()
    }

    fun init(){
        var instance = BaseApplication.getInstance()
        mBuddydetailBean = instance.cacheHelper.getAsSerializable("BUDDY_DETAIL_KEY") as BuddydetailBean
        ImageLoadUtil.displayImage(mBuddydetailBean.getReferenceQrCode(), ivQrCode)
        // Joins the name and the member number with two spaces into one line.
        tvName.text = mBuddydetailBean.getBuddyName()+"  "+ mBuddydetailBean.getBuddyNo()
        ImageLoadUtil.disaplayCircleImage(mBuddydetailBean.getAvatarImgUrl(),ivHead,R.drawable.common_ic_default_head)
    }
}
