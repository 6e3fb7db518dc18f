/*
 * Shows a bottom popup of share targets and, when a bitmap is supplied, a row that saves it to the
 * gallery. Callers first load content into the single ShareAction built at construction, through
 * setShareImg or setShareLink. A tap on a target row then sets that platform on the same
 * ShareAction, calls share and dismisses the popup. The bitmap passed to setShareImg is also kept
 * in mBitmap for the save row.
 */
package com.galbevo.commonbase.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import com.galbevo.commonbase.R
import com.galbevo.commonbase.util.BitmapUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import java.io.File
import java.io.FileNotFoundException

import razerdp.basepopup.BasePopupWindow

class PopupShareBoard(context: Context) : BasePopupWindow(context), View.OnClickListener {

    private var mShareAction: ShareAction

    private lateinit var mLlSavePhoto: LinearLayout

    /**
     * Read only in setShareImg's Bitmap branch, so setIsHasSave must be called before setShareImg
     * to keep that branch from showing the save row.
     */
    private var isHasSave = true

    /**
     * Declared above the init block so it is already assigned when init passes it to setCallback,
     * since Kotlin runs initializers and init blocks in declaration order.
     */
    private val shareListener: UMShareListener = PopupShareBoardShareListener()

    private var mBitmap: Bitmap? = null

    init {
        popupGravity = Gravity.BOTTOM

        // Outside touches do not close the popup, so it closes only through onClick. The context
        // must be an Activity, because the ShareAction below is built from a cast that throws
        // otherwise.
        setAllowDismissWhenTouchOutside(false)
        // 友盟分享
        mShareAction = ShareAction(context as Activity).setCallback(shareListener)
        // Runs last in init and assigns the lateinit mLlSavePhoto, so setShareImg can read it
        // afterwards.
        bindEvent()
    }

    fun bindEvent() {
        findViewById<LinearLayout>(R.id.ll_cancel).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_weixin).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_weixin_circle).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_weixin_collect).setOnClickListener(this)
        mLlSavePhoto = findViewById(R.id.ll_save_photo)
        mLlSavePhoto.setOnClickListener(this)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.common_popup_share_board)
    }

    /**
     * A null view gives a null id that matches no branch, so the tap does nothing.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        if (viewId == R.id.ll_cancel) {
            dismiss()

        } else if (viewId == R.id.ll_weixin) {
            mShareAction.setPlatform(SHARE_MEDIA.WEIXIN).share()
            dismiss()

        } else if (viewId == R.id.ll_weixin_circle) {
            mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share()
            dismiss()

        } else if (viewId == R.id.ll_weixin_collect) {
            mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE).share()
            dismiss()

        } else if (viewId == R.id.ll_save_photo) {
            savePhoto()
            dismiss()
        }
    }

    /**
     * True shows the collect row and false hides it.
     */
    fun setCollectViewVisible(isVisible: Boolean) {
        findViewById<LinearLayout>(R.id.ll_weixin_collect).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }


    /**
     * img可能是url、id、byte、file、bitmap
     */
    fun setShareImg(img: Any) {
        // Each supported type becomes a UMImage that is its own thumbnail and is passed to
        // withMedia. Any other type is ignored without an error.
        when (img) {
            is String -> {
                val image = UMImage(context, img)
                image.thumb = image
                mShareAction.withMedia(image)
            }
            is File -> {
                val image = UMImage(context, img)
                image.thumb = image
                mShareAction.withMedia(image)
            }
            is Int -> {
                val image = UMImage(context, img)
                image.thumb = image
                mShareAction.withMedia(image)
            }
            is Bitmap -> {
                // Only a Bitmap is stored for savePhoto and can reveal the save row. The other
                // types leave mBitmap and the row as they were.
                mBitmap = img
                if (isHasSave) {
                    mLlSavePhoto.visibility = View.VISIBLE
                }
                val image = UMImage(context, img)
                image.thumb = image
                mShareAction.withMedia(image)
            }
            is ByteArray -> {
                val image = UMImage(context, img)
                image.thumb = image
                mShareAction.withMedia(image)
            }
            else -> {

            }
        }
    }

    /**
     * icon为封面图
     */
    fun setShareLink(title: String, content: String, href: String, icon: UMImage) {
        val web = UMWeb(href)
        web.title = title
        web.description = content
        web.setThumb(icon)
        mShareAction.withMedia(web)
    }

    /**
     * 链接分享
     */
    fun setShareLink(title: String, content: String, href: String) {
        val web = UMWeb(href)
        web.title = title
        web.description = content
        mShareAction.withMedia(web)
    }

    fun savePhoto(){
        // The same cache file is overwritten on every save. A success toast needs saveBitmap to
        // return true and insertImage not to throw FileNotFoundException; only then is the scan
        // broadcast sent.
        val path = context.cacheDir.absolutePath + "/share.jpg"
        if (BitmapUtil.saveBitmap(mBitmap, path)) {
            val file = File(path)
            try {
                MediaStore.Images.Media.insertImage(
                    context.contentResolver, file.absolutePath, file.name, null
                )
            } catch (e: FileNotFoundException) {
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
                return
            }
            // 最后通知图库更新
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
        }
    }

    fun setIsHasSave(isHasSave: Boolean) {
        this.isHasSave = isHasSave
    }
}
