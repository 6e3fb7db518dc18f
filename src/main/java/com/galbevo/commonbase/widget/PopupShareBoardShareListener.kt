/*
 * Implements every share callback with an empty body, so start, result, error and cancel events
 * are received and ignored.
 */
package com.galbevo.commonbase.widget

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

internal class PopupShareBoardShareListener : UMShareListener {
    override fun onStart(share_media: SHARE_MEDIA) {}
    override fun onResult(share_media: SHARE_MEDIA) {}
    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {}
    override fun onCancel(share_media: SHARE_MEDIA) {}
}
