/*
 * Pager adapter that builds one page per resource bean. Each page loads the bean's svalue image as
 * a bitmap, draws a QR code for the share URL onto it, compresses it to PNG bytes and loads those
 * bytes into the page's image view with rounded corners. The datas setter must run before paging
 * so mViews has a slot for every position.
 */
package com.galbevo.yashua.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.util.QRCodeUtil
import com.galbevo.commonbase.widget.GlideRoundTransform
import com.galbevo.commonbusiness.entity.StaticResources
import com.galbevo.yashua.IApplication
import com.galbevo.yashua.R

import java.io.ByteArrayOutputStream

class CardRecommendAdapter(shareUrl: String) : PagerAdapter() {
    /**
     * Holds the live page view per position, null when the page is not attached.
     */
    private val mViews = ArrayList<View?>()

    var datas: MutableList<StaticResources.StaticCommonBean> = ArrayList()
        set(listBeans) {
            field = listBeans
            // Appends one null slot per bean without clearing, so every position below datas.size
            // has a slot; the default empty list adds none, and indexing mViews then throws.
            for (bean in listBeans) {
                mViews.add(null)
            }
        }

    private lateinit var mShareUrl: String

    init {
        mShareUrl = shareUrl
    }

    override fun getCount(): Int {
        return datas.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view === obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        // Clears the slot but keeps the list size, so positions stay aligned.
        mViews[position] = null
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_card_recommend_view, container, false)
        container.addView(view)
        mViews[position] = view
        val bean = datas[position]
        var ivRecommend = view.findViewById<ImageView>(R.id.ic_recommend)
        Glide.with(IApplication.getInstance()).load(bean.svalue).asBitmap().into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap?>?) {
                // resource!! throws if the bitmap arrives null.
                val newBit = drawBitampAndQrCode(resource!!)
                val baos = ByteArrayOutputStream()
                newBit.compress(Bitmap.CompressFormat.PNG, 100, baos)
                val data = baos.toByteArray()
                // The second load takes the PNG bytes, caches the transformed result on disk and
                // rounds the corners with radius 8.
                Glide.with(BaseApplication.getInstance().applicationContext)
                        .load(data)
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .transform(GlideRoundTransform(BaseApplication.getInstance(), 8))
                        .into(ivRecommend)
            }
        })
        return view
    }

    /**
     * 绘制二维码和效果图
     */
    fun drawBitampAndQrCode(srcBitmap: Bitmap): Bitmap {
        // The canvas writes into srcBitmap itself, so the bitmap must be mutable, and the same
        // object is returned.
        val canvas = Canvas(srcBitmap)
        canvas.drawBitmap(
                QRCodeUtil.createQRCode(mShareUrl, 160),
                null,
                Rect(428, 732, 588, 892),
                Paint()
        )
        return srcBitmap
    }
}
