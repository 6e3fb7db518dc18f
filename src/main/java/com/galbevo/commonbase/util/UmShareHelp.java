/*
 * Shares images and links through the Umeng social SDK for one activity. The panel-based overloads
 * load content into a PopupShareBoard that the constructor creates once, then show it, and the
 * user picks the target there. The overloads that take a SHARE_MEDIA build a UMWeb and share
 * straight to that platform through ShareAction. The helper holds the activity only through a soft
 * reference.
 */
package com.galbevo.commonbase.util;

import android.app.Activity;
import android.util.Log;

import com.galbevo.commonbase.widget.PopupShareBoard;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.ref.SoftReference;

public class UmShareHelp {

    /**
     * A soft reference keeps the helper from holding the activity alive on its own. The garbage
     * collector may clear it under memory pressure.
     */
    private SoftReference<Activity> mSoftActivity;
    /**
     * One board per helper, reused by every panel-based share and exposed through getShareBoard.
     */
    private PopupShareBoard mPopupShareBoard;

    public UmShareHelp(Activity activity) {
        mSoftActivity = new SoftReference(activity);
        mPopupShareBoard = new PopupShareBoard(mSoftActivity.get());
    }

    public void shareImg(Object object) {
        mPopupShareBoard.setShareImg(object);
        mPopupShareBoard.showPopupWindow();
    }

    public void shareImg(Object object, boolean isHasSave) {
        mPopupShareBoard.setIsHasSave(isHasSave);
        mPopupShareBoard.setShareImg(object);
        mPopupShareBoard.showPopupWindow();
    }

    public void shareLink(String title, String content, String linkUrl, UMImage image) {
        mPopupShareBoard.setShareLink(title, content, linkUrl, image);
        mPopupShareBoard.showPopupWindow();
    }

    public void shareLink(String title, String content, String linkUrl) {
        mPopupShareBoard.setShareLink(title, content, linkUrl);
        mPopupShareBoard.showPopupWindow();
    }

    public void shareLink(String title, String content, String linkUrl, UMImage image, SHARE_MEDIA smd) {
        UMWeb web = new UMWeb(linkUrl);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(content);
        if (mSoftActivity != null) {
            // The listener only logs each stage of the share, and nothing is reported back to the
            // caller.
            new ShareAction(mSoftActivity.get()).withMedia(web).setPlatform(smd).setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    Log.d("===", "开始");
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    Log.d("===", "结果");
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    Log.d("===", "错误");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    Log.d("===", "取消");
                }
            }).share();
        }
    }

    public void shareLink(String title, String content, String linkUrl, SHARE_MEDIA smd) {
        UMWeb web = new UMWeb(linkUrl);
        web.setTitle(title);
        web.setDescription(content);
        if (mSoftActivity != null) {
            // Works like the overload above but sends no thumbnail and registers no result
            // callback.
            new ShareAction(mSoftActivity.get()).withMedia(web).setPlatform(smd).share();
        }
    }

    public PopupShareBoard getShareBoard() {
        return mPopupShareBoard;
    }
}
