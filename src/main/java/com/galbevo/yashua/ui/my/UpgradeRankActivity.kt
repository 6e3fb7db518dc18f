/*
 * Shows the user's rank-upgrade card, filled from a BuddydetailBean read from the application
 * cache, and lets the user save or share a picture of it. initView fills the labels and QR image
 * and wires two buttons. Both buttons render the llShareView layout to a bitmap through
 * getBitmapByView. One passes that bitmap to savePhoto, which writes a JPEG into the cache
 * directory and imports it into the media store. The other first requests storage permission and
 * then hands the bitmap to UmShareHelp.
 */
package com.galbevo.yashua.ui.my

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.BuddydetailBean
import com.galbevo.commonbase.util.BitmapUtil
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbase.util.UmShareHelp
import com.galbevo.commonbase.widget.HcLinearLayout
import com.galbevo.commonbase.widget.HcTextView
import com.galbevo.yashua.R
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import java.io.FileNotFoundException

@Route(path = "/klm/upGrade")
class UpgradeRankActivity : BaseActivity<BasePresenter>() {

    /**
     * Read once in initView. It stays null when the cache has no entry under BUDDY_DETAIL_KEY, and
     * then the labels and QR image keep whatever the layout gives them.
     */
    private var mBuddydetailBean: BuddydetailBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.popup_rank_k5)
        initNavigationBar(true,"我的职级")
        setImmersionBarColor(R.color.white, true)

        initView()
    }

    private fun initView() {
        // The nullable cast turns a missing cache entry into null. An entry of any other type
        // would throw here.
        mBuddydetailBean = BaseApplication.getInstance().cacheHelper.getAsSerializable("BUDDY_DETAIL_KEY") as BuddydetailBean?
        mBuddydetailBean?.let {
            findViewById<TextView>(R.id.tvGrade)!!.text = "${it.buddyGradeMsg}职级"
            findViewById<TextView>(R.id.upMessage)!!.text = "HI,${it.buddyName}，你成功升级到${it.buddyGradeMsg}职级！\n并荣获专属职级徽章"
            findViewById<TextView>(R.id.upViewTjm)!!.text = "${it.buddyName}的推荐码：${it.buddyNo}"
            ImageLoadUtil.displayImage(it.referenceQrCode, findViewById<ImageView>(R.id.upCodeImg))
        }
        findViewById<HcTextView>(R.id.protectImg).setOnClickListener {
            savePhoto(getBitmapByView(findViewById<HcLinearLayout>(R.id.llShareView)!!))
        }
        findViewById<HcTextView>(R.id.shareAchievement).setOnClickListener {
            // Sharing goes ahead only after the storage permission is granted. A refusal shows a
            // toast and nothing else.
            RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                if (it) {
                    val bitmapByView = getBitmapByView(findViewById<HcLinearLayout>(R.id.llShareView)!!)
                    UmShareHelp(this).shareImg(bitmapByView, false)
                } else
                    ToastUitl.showLong("没有存储权限")
            }
        }
    }

    //view转bitmap图片
    fun getBitmapByView(view: View): Bitmap {
        // The size comes from the view's current laid-out width and height, so this must run after
        // layout. A width or height of zero makes createBitmap throw.
        val bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)!!
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * 保存图片至系统相册
     */
    fun savePhoto(bitmap: Bitmap) {
        // Every save writes to the same cache path, so each call overwrites the previous share.jpg
        // before it is imported.
        val path = context.cacheDir.absolutePath + "/share.jpg"
        val saveBitmap = BitmapUtil.saveBitmap(bitmap, path)
        if (saveBitmap) {
            val file = File(path)
            try {
                // insertImage reads the file at this path and adds a gallery entry titled with the
                // file name. A FileNotFoundException ends the method with a failure toast and
                // skips the scan broadcast.
                MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, file.name, null)
            } catch (e: FileNotFoundException) {
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
                return
            }
            // Asks the media scanner to index the saved file as well.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
        }
    }

}
