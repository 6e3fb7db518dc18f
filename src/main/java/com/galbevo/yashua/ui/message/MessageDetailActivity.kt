/*
 * Renders message HTML taken from the MSG_DETAIL extra in a WebView, using MSG_TITLE as the
 * navigation title. An injected script fixes the viewport, stretches images to full width and
 * styles text paragraphs; the client runs it when the page starts loading and again when it
 * finishes. A long press on an image goes to showBottomDialog, which either copies the image URL
 * or downloads the file through Glide. After a download, onSaveSuccess copies the file into the
 * media store. The loading indicator is shown before the download and hidden in both Glide
 * callbacks.
 */
package com.galbevo.yashua.ui.message

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.widget.PopBottomSelectView
import com.galbevo.yashua.R

import kotlinx.android.synthetic.main.activity_message_detail.*

import java.io.File
import java.io.FileNotFoundException

/**
 * Registered under this ARouter path so other modules can open it by path rather than by class.
 */
@Route(path = "/hclm/msgDetail")
class MessageDetailActivity : BaseActivity<BasePresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_detail)
        setImmersionBarColor(R.color.white, true)
        initNavigationBar(true, intent.getStringExtra(MSG_TITLE))
        init()
    }

    private fun init() {
        // The HTML body comes from the caller under MSG_DETAIL and is loaded as inline data, not
        // from a URL.
        val msgContent = intent.getStringExtra(MSG_DETAIL)
        val webSettings = webView.settings
        //支持Javascript
        webSettings.javaScriptEnabled = true
        //设置不可缩放
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = false
        //支持自适应屏幕
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // The script pins the scale at 1 and sets every image to 100% width with auto height.
        // Paragraphs with no image get 15px side padding, a 15px font and #666666 text. If there
        // are no images and no paragraphs, the body gets that style instead. Example:
        // "<p>Hi</p><p><img></p>" pads only the first paragraph and stretches the image.
        val js = "var meta = document.createElement('meta');\n" +
                "meta.setAttribute('name', 'viewport');\n" +
                "meta.setAttribute('content', 'width=device-width,initial-scale=1, maximum-scale=1, minimum-scale=1,user-scalable=0');\n" +
                "document.getElementsByTagName('head')[0].appendChild(meta);\n"+
                "var imgs = document.getElementsByTagName('img');\n"+
                "document.body.style.padding = 0;\n" +
                "document.body.style.margin = 0;\n" +
                "var ps = document.getElementsByTagName('p');\n" +
                "if(imgs.length>0){\n" +
                "    for(var i  =0 ;i<imgs.length;i++){\n" +
                "        imgs[i].style.width='100%';\n" +
                "        imgs[i].style.height='auto';\n" +
                "    }\n" +
                "}\n" +
                "for(var i  =0 ;i<ps.length;i++){\n" +
                "    //ps[i].style.padding = \"34px\";\n" +
                "    var img2s = ps[i].getElementsByTagName(\"img\")\n" +
                "    if (img2s.length<=0) {\n" +
                "       ps[i].style.paddingLeft = \"15px\";\n" +
                "       ps[i].style.paddingRight = \"15px\";\n" +
                "       ps[i].style.fontSize = \"15px\";\n" +
                "       ps[i].style.color = \"#666666\";\n" +
                "    }\n" +
                "}\n" +
                "\n" +
                "if(imgs.length<=0&&ps.length<=0){\n" +
                "    document.body.style.padding = \"15px\";\n" +
                "    document.body.style.fontSize = \"15px\";\n" +
                "    document.body.style.color = \"#666666\";\n" +
                "}\n"
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Running the script both here and on finish means the styles reach the finished
                // document, even if this early run sees an incomplete page.
                webView.evaluateJavascript(js) {}
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                webView.evaluateJavascript(js) {}
            }
        }
        // There is no base URL, so the content is rendered as UTF-8 HTML on its own.
        webView.loadDataWithBaseURL(null, msgContent, "text/html", "utf-8", null)
        setListener()
    }

    private fun setListener() {
        webView.setOnLongClickListener {
            val result = webView.hitTestResult
            // Only image hits, bare or inside a link, open the dialog. Returning true consumes the
            // long press; false leaves the WebView's default handling.
            if (result.type == WebView.HitTestResult.IMAGE_TYPE || result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                showBottomDialog(result.extra)
                return@setOnLongClickListener true
            } else {
                return@setOnLongClickListener false
            }
        }
    }

    private fun showBottomDialog(picUrl: String?) {
        val popBottomSelectView = PopBottomSelectView(context!!)
        // Index 0 is the save action, and every other index is the copy-address action.
        val data = Array(2) { i ->
            when (i) {
                0 -> "保存图片"
                else -> "拷贝地址"
            }
        }
        popBottomSelectView.setItemOnClick(object : PopBottomSelectView.OnSelectItemClickListener {
            override fun onItemClick(i: Int) {
                if (i == 0) {
                    // The loading indicator opened here is closed by whichever Glide callback
                    // fires.
                    showLoading()
                    downLoadPic(picUrl)
                    popBottomSelectView.hide()
                } else {
                    // Puts the image URL on the clipboard as plain text with the label "text".
                    var clipData = ClipData.newPlainText("text", picUrl)
                    val cmb = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(clipData)
                    Toast.makeText(context, "拷贝成功", Toast.LENGTH_SHORT).show()
                    popBottomSelectView.hide()
                }
            }
        })
        popBottomSelectView.setSelectData(data)
        popBottomSelectView.show()
    }

    private fun downLoadPic(picUrl: String?) {
        // downloadOnly fetches the original image into a file rather than a decoded bitmap, so
        // that file can be inserted as it is.
        Glide.with(context).load(picUrl).downloadOnly(object : SimpleTarget<File>() {
            override fun onResourceReady(resource: File, glideAnimation: GlideAnimation<in File>) {
                hideLoading()
                onSaveSuccess(resource)
            }

            override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
                hideLoading()
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun onSaveSuccess(file: File) {
        try {
            // A FileNotFoundException here shows the failure toast and returns before the scan
            // broadcast.
            MediaStore.Images.Media.insertImage(context!!.contentResolver, file.absolutePath, file.name, null)
        } catch (e: FileNotFoundException) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
            return
        }
        // Asks the media scanner to index the downloaded file, then confirms with a toast.
        context!!.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show()
    }
}
