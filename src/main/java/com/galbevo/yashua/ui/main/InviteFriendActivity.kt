/*
 * Shows a pager of promotional invite images taken from cached static resources, and lets the user
 * save or share the page on screen as an image. Both the right-hand navigation action and the
 * flShare click find the current page's flShareView through getShareImg and render it to a bitmap
 * with getBitmapByView. Saving writes that bitmap into the cache directory and then copies it into
 * the media store. Sharing first asks for storage permission. init must set mBuddydetailBean
 * before the adapter is built, and getData later fills the adapter once the resources arrive.
 */
package com.galbevo.yashua.ui.main

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.gyf.barlibrary.ImmersionBar
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.BuddydetailBean
import com.galbevo.commonbase.util.BitmapUtil
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbase.util.UmShareHelp
import com.galbevo.commonbusiness.util.CacheUtil
import com.galbevo.commonbusiness.util.StaticResourcesParser
import com.galbevo.yashua.R
import com.galbevo.yashua.adapter.PromoteAdapter
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.activity_invite_friend.*

import java.io.File
import java.io.FileNotFoundException

class InviteFriendActivity : BaseActivity<BasePresenter>() {

    /**
     * Built in init from the cached detail bean; it is only attached to viewPager once getData has
     * a non-empty image list.
     */
    private lateinit var mPromoteAdapter: PromoteAdapter
    private lateinit var mBuddydetailBean: BuddydetailBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_friend)
        initNavigationBar(true, "")
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.vStatus))
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .init()
        init()
    }

    private fun init() {
        val tvRight = findViewById<TextView>(R.id.tv_right)
        tvRight?.text = "保存本地"
        tvRight?.visibility = View.VISIBLE
        // The current page is rendered at click time, so the saved bitmap matches what is on
        // screen.
        findViewById<LinearLayout>(R.id.ll_right)?.setOnClickListener {
            savePhoto(getBitmapByView(getShareImg()))
        }
        // Precondition: the cache must hold a BuddydetailBean under this key, because a null or
        // another type makes the cast throw.
        mBuddydetailBean = BaseApplication.getInstance().cacheHelper.getAsSerializable("BUDDY_DETAIL_KEY") as BuddydetailBean
        mPromoteAdapter = PromoteAdapter(mBuddydetailBean)
        getData()
    }

    private fun getData() {
        CacheUtil.getStaticResources(object : CacheUtil.OnGetResoucesListener {
            override fun onReceiveSuccess(parser: StaticResourcesParser) {
                // A null or empty list returns early, so the pager stays without an adapter.
                parser.staticResources?.recCodeImgList?.let {
                    if (it.size == 0) {
                        return@let
                    }
                    mPromoteAdapter.setDatas(it)
                    viewPager.adapter = mPromoteAdapter
                    // Keeps up to three pages on each side of the current one alive rather than
                    // letting the pager destroy them.
                    viewPager.offscreenPageLimit = 3
                    if (it.size > 0) {
                        viewPager.currentItem = 0
                    }
                }
            }
        })
    }

    /**
     * Only flShare is handled. The image is shared only when storage permission is granted; a
     * refusal shows a long toast instead.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.flShare -> {
                val rxPermissions = RxPermissions(this)
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                    if (!it) {
                        ToastUitl.showLong("没有存储权限")
                    } else {
                        val bitmapByView = getBitmapByView(getShareImg())
                        UmShareHelp(this).shareImg(bitmapByView, false)
                    }
                }
            }
        }
    }

    fun getShareImg(): View {
        // Takes the current page's root view from the adapter and returns its flShareView child,
        // which is the area that gets rendered.
        return mPromoteAdapter.getItemViewFromPostion(viewPager.currentItem).findViewById(R.id.flShareView)
    }

    /**
     * The bitmap takes the view's laid-out size, so a 1080x1920 view at ARGB_8888 uses 1080*1920*4
     * = 8,294,400 bytes. A view with zero width or height makes createBitmap throw.
     */
    fun getBitmapByView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun savePhoto(bitmap: Bitmap) {
        // The file name is fixed, so each save overwrites the previous share.jpg in the cache
        // directory.
        val path = context.cacheDir.absolutePath + "/share.jpg"
        val ret = BitmapUtil.saveBitmap(bitmap, path)
        if (ret) {
            val pic = File(path)
            try {
                // insertImage copies the file into the media store. A FileNotFoundException shows
                // the failure toast and returns before the scan broadcast.
                MediaStore.Images.Media.insertImage(context!!.contentResolver, pic.absolutePath, pic.name, null)
            } catch (e: FileNotFoundException) {
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
                return
            }
            // Asks the media scanner to index the cached file after the insert.
            context!!.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(pic)))
            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
        }
    }
}
