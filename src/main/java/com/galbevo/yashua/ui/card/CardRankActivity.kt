/*
 * Loads a ranking list from the network, fills a leaderboard screen with it, and shares an image
 * of the scrolled content. onCreate sets the layout and the transparent status bar, then calls
 * init. init creates the share helper and then calls getData. getData runs the request off the
 * main thread and hands a successful result to setView on the main thread. onClick asks for
 * storage permission, draws the scroll content into a bitmap and passes it to the share helper.
 */
package com.galbevo.yashua.ui.card

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.gyf.barlibrary.ImmersionBar
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbase.util.UmShareHelp
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.CardRankBean
import com.galbevo.yashua.entity.CardRankBeanList
import com.galbevo.yashua.net.NetWork
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_card_rank.*

class CardRankActivity : BaseActivity<BasePresenter>() {

    // Assigned in init during onCreate; onClick reads it when sharing.
    private lateinit var mUmShareHelp: UmShareHelp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_card_rank)
        // titleBarMarginTop on navigation_bar keeps the title bar below the now transparent status
        // bar.
        ImmersionBar.with(this)
                .titleBarMarginTop(navigation_bar)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .init()
        initNavigationBar(true, "办卡排行榜")
        // Runs after setContentView, because the synthetic view references read by setView need
        // the inflated layout.
        init()
    }

    fun init() {
        mUmShareHelp = UmShareHelp(this)
        getData()
    }

    private fun getData() {
        // Left empty, so the request body carries no parameters.
        val map = HashMap<String, Any>()

        // Network work runs on the io scheduler, and results come back on the main thread so
        // setView can change views directly.
        NetWork.getCommonInfoApi().getCardRankList(RequestHelp.mapToRawBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLife()).subscribe(object : MyObserver<ResponseInfo<CardRankBeanList>>() {
            override fun onNext(t: ResponseInfo<CardRankBeanList>) {
                // A response that is not successful is ignored, and the screen keeps its layout
                // defaults.
                if (t.isSuccessResult) {
                    setView(t.data.cardRankingList)
                }
            }

            // Errors are dropped with no message or retry.
            override fun onError(e: Throwable) {
            }
        })
    }

    // Fills up to ten entries. Indices 0–2 fill the top three slots and 3–9 fill the llRank
    // rows; slots without an entry keep their default content.
    private fun setView(beanList: List<CardRankBean>) {

        // The size checks keep short lists in range; with two entries only the first and second
        // slots change.
        if (beanList.size > 0) {
            val bean = beanList[0]
            ImageLoadUtil.disaplayCircleImage(bean.avatarImgUrl, ivImgFirst, R.drawable.common_ic_default_head)
            tvNameFirst.text = bean.buddyName
            tvCardNumFirst.text = "${bean.cardNum}张"
        }

        if (beanList.size > 1) {
            val bean = beanList[1]
            ImageLoadUtil.disaplayCircleImage(bean.avatarImgUrl, ivImgSecond, R.drawable.common_ic_default_head)
            tvNameSecond.text = bean.buddyName
            tvCardNumSecond.text = "${bean.cardNum}张"
        }

        if (beanList.size > 2) {
            val bean = beanList[2]
            ImageLoadUtil.disaplayCircleImage(bean.avatarImgUrl, ivImgThird, R.drawable.common_ic_default_head)
            tvNameThird.text = bean.buddyName
            tvCardNumThird.text = "${bean.cardNum}张"
        }


        // Entries 4 to 10 go into the rows of llRank (avatar, name, card count at children 1..3)
        for (i in 0 until minOf(7, beanList.size - 3)) {
            // Worked cases for the loop bound: 5 entries give minOf(7, 2) = 2, so rows 0 and 1 get
            // entries 3 and 4; 2 entries give -1, an empty range; 15 entries stop at 7 rows.
            val bean = beanList[i + 3]
            // Requires llRank to have at least seven RelativeLayout rows with an ImageView at
            // child 1 and TextViews at children 2 and 3, or the casts throw; child 0 is never
            // touched.
            val rl = llRank.getChildAt(i) as RelativeLayout
            val iv = rl.getChildAt(1) as ImageView
            val tvName = rl.getChildAt(2) as TextView
            val tvCardNum = rl.getChildAt(3) as TextView
            ImageLoadUtil.disaplayCircleImage(bean.avatarImgUrl, iv, R.drawable.common_ic_default_head)
            tvName.text = bean.buddyName
            tvCardNum.text = "${bean.cardNum}张"
        }
    }

    // The Disposable returned by subscribe is not kept, which is what this lint suppression
    // covers.
    @SuppressLint("CheckResult")
    fun onClick(v: View) {
        when (v.id) {
            R.id.ll_right -> {
                RxPermissions(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe {
                            // The callback receives true only when the permission is granted.
                            if (it) {
                                val bitmap = getBitmapByView()
                                mUmShareHelp.shareImg(bitmap)
                            } else {
                                ToastUitl.showLong("没有存储权限")
                            }
                        }
            }
        }
    }

    // Draws the full scroll content (on a white background) into one bitmap
    private fun getBitmapByView(): Bitmap {
        // h adds up the heights of every child of scrollView, so the bitmap covers the full
        // content rather than the visible part; for example, a 2400 px child in a 1200 px tall
        // view gives a 2400 px bitmap.
        var h = 0
        val bitmap: Bitmap
        for (i in 0 until scrollView.childCount) {
            h += scrollView.getChildAt(i).height
            // RGB_565 has no alpha channel, so each child gets a solid white background; it stays
            // white on screen afterwards.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"))
        }
        // RGB_565 uses two bytes per pixel, so 1080 × 2400 needs about 5.2 MB.
        bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }
}
