/*
 * Handles the storage permission result. When permission is granted, it loads the image of the
 * pager's current item through Glide into a ShareBitmapTarget. Otherwise it shows a toast.
 */
package com.galbevo.yashua.ui.card

import com.bumptech.glide.Glide
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.yashua.IApplication

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_recommend.*

internal class ShareConsumer(val activity: RecommendActivity) : Consumer<Boolean> {

    override fun accept(aBoolean: Boolean) {
        if (aBoolean) {
            var svalue: String? = null
            val datas = activity.mAdapter?.datas
            if (datas != null) {
                // The pager's current index picks the entry; if the adapter is still null, svalue
                // stays null and is passed to Glide as is.
                svalue = datas[activity.viewPager.currentItem]?.svalue
            }
            // Loads through the application context, so the request is not tied to the activity's
            // lifecycle.
            Glide.with(IApplication.getInstance()).load(svalue)
                .asBitmap().into(ShareBitmapTarget(this))
        } else {
            ToastUitl.showLong("没有存储权限")
        }
    }
}
