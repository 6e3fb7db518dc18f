/*
 * Shows a profit ranking screen. getData fetches a RankBean, trying a per-day cache entry before
 * the network, and setView fills the period label, three podium slots and up to seven more rows
 * from it. A network result is cached under TAG plus the current short date, so a later visit on
 * the same day can draw from the cache first. Tapping the right navigation item asks for storage
 * permission, renders the scroll view into a bitmap and passes it to the share helper.
 */
package com.galbevo.yashua.ui.my

import android.Manifest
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
import com.galbevo.commonbase.net.HandlCodeUtil
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.util.UmShareHelp
import com.galbevo.commonbusiness.util.CacheUtil
import com.galbevo.yashua.IApplication
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.RankBean
import com.galbevo.yashua.net.NetWork
import com.orhanobut.logger.Logger
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.activity_profit_rank.*

class ProfitRankActivity : BaseActivity<BasePresenter>() {

    // Also the prefix of the daily cache key in getData, so changing it stops lookups from finding
    // entries stored under the old prefix.
    private val TAG: String = "ProfitRankActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profit_rank)
        ImmersionBar.with(this).statusBarView(vStatus).transparentStatusBar().statusBarDarkFont(false, 0.2f).init()

        initNavigationBar(true, "收益排行榜")

        init()

    }

    fun init(){
        getData()
    }

    // Only ll_right is handled. It starts the share flow once the storage permission result
    // arrives asynchronously.
    fun OnClick(v : View){
        when(v.id){
            R.id.ll_right ->{

                val rxPermissions = RxPermissions(this)
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(Consumer { b ->
                            if (b) {
                                val bitmapShare = getBitmapByView()// 通过View生成圖片
                                UmShareHelp(this).shareImg(bitmapShare)
                            } else {
                                // 没有授权
                                ToastUitl.showLong("没有存储权限")
                            }

                        })
            }
        }
    }

    private fun getData(){

        val paramMap = mutableMapOf<String, Any>()
        paramMap["queryType"] = 1
        val paramBody = RequestHelp.mapToRawBody(paramMap)
        // concat subscribes to the network request only after the cache source completes. When the
        // cache emits a bean, onNext draws it before the network response arrives, and both paths
        // end in setView.
        Observable.concat(
                CacheUtil.createCacheData(TAG + TimeUitl.getNowDateShort()),
                NetWork.getCommonInfoApi().getRankInfo(paramBody)
        )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .subscribe(object : MyObserver<Any>() {
                    override fun onNext(data: Any) {
                        val rankBean: RankBean
                        // A bare RankBean, the form the put below stores, is used directly.
                        // Anything else must be a ResponseInfo envelope or it is dropped.
                        if (data is RankBean) {
                            rankBean = data
                        } else {
                            if (data !is ResponseInfo<*>) {
                                return
                            }

                            val result = data as ResponseInfo<Any>

                            // An unsuccessful result is dropped silently here, before HandleCode
                            // sees it, and nothing is cached.
                            if (!result.isSuccessResult) {
                                return
                            }
                            HandlCodeUtil.HandleCode(result)
                            rankBean = result.data as RankBean

                            // The key carries today's short date, so each day gets its own entry
                            // and earlier days' entries are no longer looked up.
                            IApplication.getInstance().cacheHelper.put(TAG + TimeUitl.getNowDateShort(), rankBean)
                        }

                        // Date parsing and the view casts in setView can throw. Catching here
                        // prints the stack trace and leaves the views partly filled.
                        try {
                            Logger.i("=== 获取rank数据 %s", rankBean.toString())
                            setView(rankBean)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        Logger.e("=== 获取rank数据 %s", e)
                    }
                })

    }

    private fun setView(rankBean: RankBean){

        // Both dates are parsed as yyyyMMdd and reformatted as yyyy.MM.dd for the label.
        val st = rankBean.startDate
        val et = rankBean.endDate
        val sdf = SimpleDateFormat("yyyyMMdd")
        val sdf1 = SimpleDateFormat("yyyy.MM.dd")
        val d1 = sdf.parse(st)
        val d2 = sdf.parse(et)
        val sst = sdf1.format(d1)
        val set = sdf1.format(d2)

        tvTime.text = "统计时间:" + sst + "~" + set


        // Position in profitList picks the slot: 0 to 2 fill the podium views, 3 to 9 fill llRank
        // rows, and entries from index 10 on are skipped.
        rankBean.profitList.forEachIndexed {
            index, bean ->
            when(index){
                0->{
                    ImageLoadUtil.disaplayCircleImage(bean.avatarImgUrl, findViewById(R.id.ivHeadFirst), R.drawable.common_ic_default_head)
                    tvNameFirst.text = bean.buddyName
                    tvAmountFirst.text = "¥ " + Tools.convertYuanNoMark(bean.profitAmt)
                }
                1->{
                    ImageLoadUtil.disaplayCircleImage(bean.avatarImgUrl, ivHeadSecond, R.drawable.common_ic_default_head)
                    tvNameSecond.text = bean.buddyName
                    tvAmountSecond.text = "¥ " + Tools.convertYuanNoMark(bean.profitAmt)
                }
                2->{
                    ImageLoadUtil.disaplayCircleImage(bean.avatarImgUrl, ivHeadThird, R.drawable.common_ic_default_head)
                    tvNameThird.text = bean.buddyName
                    tvAmountThird.text = "¥ " + Tools.convertYuanNoMark(bean.profitAmt)
                }
                // Row i of llRank holds entry i+3, so entry 5 goes to child 2. Each row expects
                // the avatar ImageView at child 1, the name at child 2 and the amount at child 3.
                // The amount uses convertYuan without the podium's ¥ prefix.
                3,4,5,6,7,8,9 ->{
                    val child = llRank.getChildAt(index - 3) as RelativeLayout
                    ImageLoadUtil.disaplayCircleImage(bean.avatarImgUrl, child.getChildAt(1) as ImageView, R.drawable.common_ic_default_head)
                    (child.getChildAt(2) as TextView).text = bean.buddyName
                    (child.getChildAt(3) as TextView).text = Tools.convertYuan(bean.profitAmt)
                }
            }

        }
    }


    // 根据view画图
    fun getBitmapByView(): Bitmap {
        // The bitmap height is the sum of the scroll view's children's heights, so it covers the
        // whole scrolled content, not just the visible part.
        var h = 0
        val bitmap: Bitmap
        // 获取scrollView实际高度
        for (i in 0 until scrollView.childCount) {
            h += scrollView.getChildAt(i).height
            // The children are made transparent before drawing, and this stays on the live views
            // afterwards.
            scrollView.getChildAt(i)
                    .setBackgroundColor(Color.parseColor("#00000000"))
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.width, h,
                    Bitmap.Config.RGB_565)
        // RGB_565 stores no alpha, so areas left transparent come out opaque in the shared image.
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }
}
