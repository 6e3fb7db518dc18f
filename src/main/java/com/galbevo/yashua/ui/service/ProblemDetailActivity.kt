/*
 * Shows one help question with its HTML answer and lets the user save or copy images from that
 * answer. init reads the ProblemListBean passed in the intent, puts the question text in a
 * TextView and loads the answer HTML into a WebView. Injected JavaScript fits the images to the
 * width and pads the text. Once the page finishes, the script reports the page height back through
 * the "App" bridge, and resize grows the WebView to fit. A long press on an image opens a bottom
 * menu. The menu can download the image with Glide into the system gallery or copy its URL to the
 * clipboard.
 */
package com.galbevo.yashua.ui.service

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.widget.PopBottomSelectView
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.ProblemListBean

import java.io.File
import java.io.FileNotFoundException

class ProblemDetailActivity : BaseActivity<BasePresenter>() {

    /**
     * Set in init from the "detail" extra. The casting line fails if that extra is missing or of
     * another type.
     */
    private lateinit var mBean: ProblemListBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_problem_detail)

        initNavigationBar(true, "问题详情")
        setImmersionBarColor(R.color.white, true)
        init()
    }

    private fun init() {
        mBean = intent.getSerializableExtra("detail") as ProblemListBean
        findViewById<TextView>(R.id.tvQuestion).text = mBean.qDetail
        val ws = findViewById<WebView>(R.id.webView).settings
        // JavaScript must be on both for the styling script and for the App.resize callback.
        ws.javaScriptEnabled = true
        ws.setSupportZoom(false)
        ws.builtInZoomControls = false
        ws.displayZoomControls = false
        ws.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // Exposes this activity to page scripts as "App". Only methods marked
        // @JavascriptInterface, here resize, are callable.
        findViewById<WebView>(R.id.webView).addJavascriptInterface(this, "App")
        // adds a viewport and styles the page's images and paragraphs
        val js = """var meta = document.createElement('meta');
    meta.setAttribute('name', 'viewport');
    meta.setAttribute('content', 'width=device-width,initial-scale=1, maximum-scale=1, minimum-scale=1,user-scalable=0');
    document.getElementsByTagName('head')[0].appendChild(meta);
    var imgs = document.getElementsByTagName('img');
    document.body.style.padding = 0;
    document.body.style.margin = 0;
    var ps = document.getElementsByTagName('p');
    if(imgs.length>0){
        for(var i  =0 ;i<imgs.length;i++){
            imgs[i].style.width='100%';
            imgs[i].style.height='auto';
        }
    }
    for(var i  =0 ;i<ps.length;i++){
        var img2s = ps[i].getElementsByTagName("img")
        if (img2s.length<=0) {
           ps[i].style.paddingLeft = "15px";
           ps[i].style.paddingRight = "15px";
           ps[i].style.fontSize = "15px";
           ps[i].style.color = "#666666";
        }else{
           ps[i].style.paddingLeft = "15px";
           ps[i].style.paddingRight = "15px";
           ps[i].style.boxSizing = "border-box";
        }
    }

    if(imgs.length<=0&&ps.length<=0){
        document.body.style.padding = "15px";
        document.body.style.fontSize = "15px";
        document.body.style.color = "#666666";
    }
"""
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Styles whatever DOM exists when loading begins.
                findViewById<WebView>(R.id.webView).evaluateJavascript(js, {})
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Running the script again once loading ends styles the complete page.
                findViewById<WebView>(R.id.webView).evaluateJavascript(js, {})

                // Passes the body's height in CSS pixels to resize. This must follow the styling,
                // because the image widths change that height.
                findViewById<WebView>(R.id.webView).loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)")
            }
        }

        findViewById<WebView>(R.id.webView).visibility = View.VISIBLE
        // The answer HTML is loaded as inline data with no base URL.
        findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, mBean.aDetail, "text/html", "utf-8", null)
        setListener()
    }

    private fun setListener() {
        findViewById<WebView>(R.id.webView).setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                // For image hits, extra holds the image's URL, which becomes picUrl.
                val result = findViewById<WebView>(R.id.webView).hitTestResult
                // Only image hits, bare or inside a link, open the menu. Returning false elsewhere
                // leaves the default long-press handling.
                if (result.type != WebView.HitTestResult.IMAGE_TYPE &&
                    result.type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    return false
                }
                showBottomDialog(result.extra)
                return true
            }
        })
    }

    private fun showBottomDialog(picUrl: String) {
        val popBottomSelectView = PopBottomSelectView(getContext()!!)
        val ss = arrayOf("保存图片", "拷贝地址")
        popBottomSelectView.setItemOnClick{ i ->
            if (i == 0) {
                showLoading()
                downLoadPic(picUrl)
                popBottomSelectView.hide()
            } else {
                val clip = ClipData.newPlainText("text", picUrl)
                val clipboard: ClipboardManager = getContext()!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Replaces the current clipboard content with the image URL as plain text.
                clipboard.primaryClip = clip
                Toast.makeText(getContext(), "拷贝成功", Toast.LENGTH_SHORT).show()
                popBottomSelectView.hide()
            }
        }
        popBottomSelectView.setSelectData(ss)
        popBottomSelectView.show()
    }

    private fun downLoadPic(picUrl: String) {
        // downloadOnly hands back a local file holding the image rather than a decoded bitmap.
        // Both callbacks hide the loading indicator.
        Glide.with(getContext()).load(picUrl).downloadOnly(object : SimpleTarget<File>() {
            override fun onResourceReady(resource: File, glideAnimation: GlideAnimation<in File>) {
                hideLoading()
                onSaveSuccess(resource)
            }

            override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
                hideLoading()
                Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun onSaveSuccess(file: File) {
        try {
            // Inserts the downloaded file into the media store images collection. A
            // FileNotFoundException shows the failure toast and skips the scan and success toast.
            MediaStore.Images.Media.insertImage(getContext()!!.contentResolver, file.absolutePath, file.name, null)
        } catch (e: FileNotFoundException) {
            Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
            return
        }

        // Asks the media scanner to index the downloaded file.
        getContext()!!.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
        Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show()
    }

    /**
     * Called from page script on a non-UI thread, so the layout change is posted with
     * runOnUiThread.
     */
    @JavascriptInterface
    fun resize(height: Float) {
        runOnUiThread(object : Runnable {
            override fun run() {
                var params = findViewById<WebView>(R.id.webView).layoutParams as LinearLayout.LayoutParams
                params.width = getResources().displayMetrics.widthPixels
                // Converts CSS pixels to physical pixels. A reported height of 400 at density 3.0
                // sets the height to 1200 px, while the width is set to the full screen width.
                params.height = (height * getResources().displayMetrics.density).toInt()
                findViewById<WebView>(R.id.webView).layoutParams = params
            }
        })
    }
}
