/*
 * Hosts two ranking tabs (profit and activation) in a ViewPager with a sliding tab bar, under a
 * header that shows the signed-in user's own ranks. onCreate places the navigation bar below the
 * transparent status bar, then init creates one RankFragment per title, wires the adapter and
 * tabs, and loads the header data. Header data comes from a cache source concatenated with a
 * network request, and a successful network result is cached under a key made of the user's login
 * name and today's date. The share button asks for storage permission, then renders the header,
 * tab bar and visible page into one bitmap for UmShareHelp.
 */
package com.galbevo.yashua.ui.rank

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.gyf.barlibrary.ImmersionBar
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandlCodeUtil
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.util.Tools
import com.galbevo.commonbase.util.UIUtil
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbase.util.UmShareHelp
import com.galbevo.commonbusiness.util.CacheUtil
import com.galbevo.yashua.IApplication
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.PersonalRankBean
import com.galbevo.yashua.net.NetWork
import com.orhanobut.logger.Logger

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RankActivity : BaseActivity<BasePresenter?>() {
    private var mAdapter: MyPagerAdapter? = null
    /**
     * Prefix of the cache key; adding the login name and today's date keeps one cached result per
     * user per day.
     */
    private val TAG_RANK_PERSONAL = "rank_personal"

    /**
     * Titles and mFragments are read by the same position in MyPagerAdapter, so both must keep the
     * same length and order.
     */
    private val mTitles = arrayOf("收益排行榜", "激活排行榜")

    private val mFragments = ArrayList<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rank_new)
        initNavigationBar(true, "排行榜")
        ImmersionBar.with(this).transparentStatusBar().init()
        val statusHight = UIUtil.getStatusHight()
        // The cast assumes the navigation bar sits in a LinearLayout; the top margin equal to the
        // status bar height keeps it from being drawn under the transparent status bar.
        val layoutParams = findViewById<RelativeLayout>(R.id.navigation_bar).layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(0, statusHight, 0, 0)
        init()
    }

    fun init() {
        for (i in mTitles.indices) {
            mFragments.add(RankFragment.newInstance(i))
        }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.vp).adapter = mAdapter
        // Attached after the adapter is set so the tab bar can take its titles from getPageTitle.
        findViewById<SlidingTabLayout>(R.id.tab).setViewPager(findViewById(R.id.vp))
        setListener()
        getPersonalData()
        ImageLoadUtil.disaplayCircleImage(PreferenceUtils.getStringPreference("HEAD_URL"), findViewById(R.id.ivUser), R.drawable.common_ic_default_head)
    }

    fun setListener() {
        findViewById<LinearLayout>(R.id.ll_right).setOnClickListener {
            // Sharing runs only if the storage permission is granted; a refusal just shows a
            // toast.
            RxPermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe {
                        if (it) {
                            val bitmap = getBitmapByView()
                            UmShareHelp(this).shareImg(bitmap)
                        } else ToastUitl.showLong("没有存储权限")
                    }
        }
    }

    // Renders the top view, the tab bar and the current page into one bitmap for sharing
    fun getBitmapByView(): Bitmap {
        // The page area is sized as the tab height plus ten times dp_48, not from the page's
        // measured height; with a 120 px tab and dp_48 of 144 px this gives 120 + 1440 = 1560 px.
        val height = findViewById<SlidingTabLayout>(R.id.tab).height + context.resources.getDimension(R.dimen.dp_48) * 10
        val bitmap = Bitmap.createBitmap(findViewById<FrameLayout>(R.id.flTopView).width, findViewById<FrameLayout>(R.id.flTopView).height + height.toInt(), Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        // A new RGB_565 bitmap has no alpha and starts black, so it is painted white first;
        // otherwise transparent view backgrounds would show black.
        canvas.drawARGB(255, 255, 255, 255)
        findViewById<FrameLayout>(R.id.flTopView).draw(canvas)
        canvas.translate(0f, findViewById<FrameLayout>(R.id.flTopView).height.toFloat())
        findViewById<SlidingTabLayout>(R.id.tab).draw(canvas)
        // Moves down by the height of rltab, the tab bar's container, before drawing the current
        // page below it.
        canvas.translate(0f, findViewById<RelativeLayout>(R.id.rltab).height.toFloat())
        findViewById<ViewPager>(R.id.vp).getChildAt(findViewById<ViewPager>(R.id.vp).currentItem).draw(canvas)
        return bitmap
    }

    fun setTopViewData(bean: PersonalRankBean) {
        // Ranks above 500 are shown as "500+", and lower ranks as the plain number.
        findViewById<TextView>(R.id.tvProfitRankNo).text = if (bean.buddyBusStat.profitRankingNum > 500) "500+" else bean.buddyBusStat.profitRankingNum.toString()
        findViewById<TextView>(R.id.tvProfitAmount).text = "总收益：" + Tools.convertYuanWithYuan(bean.buddyBusStat.buddyProfitAmount)
        findViewById<TextView>(R.id.tvActRankNo).text = if (bean.buddyBusStat.actRankingNum > 500) "500+" else bean.buddyBusStat.actRankingNum.toString()
        findViewById<TextView>(R.id.tvActNum).text = "总激活：" + bean.buddyBusStat.buddyActNum + "户"
        // Both dates arrive as yyyyMMdd and are shown as yyyy.MM.dd joined by "~".
        findViewById<TextView>(R.id.tvTime).text = "统计时间: " + TimeUitl.changeTimeFormat(bean.startDate, "yyyyMMdd", "yyyy.MM.dd") + "~" + TimeUitl.changeTimeFormat(bean.endDate, "yyyyMMdd", "yyyy.MM.dd")
    }

    fun getPersonalData() {
        showLoading()
        // concat subscribes to the cache source first and to the network only after it completes,
        // so the header can be filled twice: first from the cache, then from the fresh response.
        Observable.concat(
                CacheUtil.createCacheData("$TAG_RANK_PERSONAL${PreferenceUtils.getStringPreference("LOGIN_NAME")}${TimeUitl.getNowDateShort()}"),
                NetWork.getCommonInfoApi().getPersonalRank(RequestHelp.commonParams()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .subscribe(object : MyObserver<Any>() {
                    override fun onError(e: Throwable) {
                        hideLoading()
                    }

                    override fun onNext(data: Any) {
                        hideLoading()
                        if (data is PersonalRankBean) {
                            val bean = data
                            output(bean)
                        } else if (data is ResponseInfo<*>) {
                            val info = data
                            // An unsuccessful response is dropped, so the header keeps any values
                            // from the cache.
                            if (!info.isSuccessResult) return
                            HandlCodeUtil.HandleCode(info)
                            val bean = info.data as PersonalRankBean
                            // Stored under the same key that the cache source reads, so later
                            // calls on the same day by the same user get this bean from the cache
                            // first.
                            IApplication.getInstance().cacheHelper.put("$TAG_RANK_PERSONAL${PreferenceUtils.getStringPreference("LOGIN_NAME")}${TimeUitl.getNowDateShort()}", bean)
                            output(bean)
                        }
                    }

                    private fun output(item: PersonalRankBean) {
                        // Exceptions while filling the header are caught and printed, so a bean
                        // with missing fields does not crash the activity.
                        try {
                            Logger.i("=== 获取rank数据 %s", item.toString())
                            setTopViewData(item)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
    }

    /**
     * FragmentPagerAdapter asks getItem only for pages its fragment manager does not hold yet, and
     * this adapter returns the prebuilt fragments by position.
     */
    private inner class MyPagerAdapter internal constructor(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }
}
