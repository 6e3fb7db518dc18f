/*
 * Receives the bitmap Glide loaded for sharing, has the owning activity draw the invite QR code
 * onto it and passes the result to the share helper.
 */
package com.galbevo.yashua.ui.card

import android.graphics.Bitmap

import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.galbevo.commonbase.util.UmShareHelp

import java.io.ByteArrayOutputStream

internal class ShareBitmapTarget(private val consumer: ShareConsumer) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
        val activity = consumer.activity
        //重新添加二维码
        val bitmap = activity.drawBitampAndQrCode(resource!!)
        //压缩
        val baos = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, baos)
        UmShareHelp(activity).shareImg(bitmap)
    }
}
