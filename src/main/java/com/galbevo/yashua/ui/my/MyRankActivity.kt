/*
 * Shows the user's rank page. It fills the grade, surpass percentage, progress bar and amount text
 * from a buddy detail read from the app cache, and loads a privilege list into a horizontal list.
 * Tapping a privilege opens either a birthday dialog or a badge dialog. The badge dialog shows the
 * grade, referral code and QR image, and can save or share a bitmap snapshot of its share layout.
 * The bubble above the progress bar is positioned in onWindowFocusChanged, after the views have
 * real widths.
 */
package com.galbevo.yashua.ui.my

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.BuddydetailBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.BitmapUtil
import com.galbevo.commonbase.util.DeviceInfoUtil
import com.galbevo.commonbase.util.ImageLoadUtil
import com.galbevo.commonbase.util.LogUtil
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbase.util.UmShareHelp
import com.galbevo.commonbase.util.request
import com.galbevo.commonbase.widget.HcTextView
import com.galbevo.commonbusiness.entity.StaticResources
import com.galbevo.commonbusiness.util.CacheUtil
import com.galbevo.commonbusiness.util.StaticResourcesParser
import com.galbevo.yashua.R
import com.galbevo.yashua.adapter.PrivilegeListAdapter
import com.galbevo.yashua.entity.IconInfoBean
import com.galbevo.yashua.entity.PrivilegeResult
import com.galbevo.yashua.event.MainEvent
import com.galbevo.yashua.net.NetWork
import com.galbevo.yashua.ui.main.InviteFriendActivity
import com.galbevo.yashua.util.GradeUtil
import com.galbevo.yashua.util.HandleIconUtil
import com.galbevo.yashua.widget.GradeProgress

import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File
import java.io.FileNotFoundException

import kotlinx.android.synthetic.main.activity_my_rank.*

import org.greenrobot.eventbus.EventBus

/**
 * Rank screen; all view references come from the activity_my_rank layout, so they are only usable
 * after setContentView.
 */
class MyRankActivity : BaseActivity<BasePresenter>() {

    /**
     * Cached buddy detail shared by setRankInfo, the bubble placement and the badge dialog; when
     * null, all three skip their data.
     */
    private var mBuddydetailBean : BuddydetailBean? = null

    /**
     * Lazy, so the same adapter instance is attached in initView and later filled by getData.
     */
    val mAdapter : PrivilegeListAdapter by lazy {
        PrivilegeListAdapter()
    }

    /**
     * Stays null until the static resources callback runs, and the right title button does nothing
     * while it is null.
     */
    private var rankExplainUrl : StaticResources.StaticCommonBean? = null

    /**
     * initView must run before getData, because getData pushes rows into the adapter that initView
     * attaches to the recycler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_rank)

        initNavigationBar(true,"我的职级")
        setImmersionBarColor(R.color.rank_title_bar_color,false)

        initView()
        getData()
        onListerClick()
    }

    private fun initView() {
        // When the cache yields null here, the page keeps its layout defaults and the bubble is
        // never moved.
        this.mBuddydetailBean = BaseApplication.getInstance().cacheHelper
            .getAsSerializable("BUDDY_DETAIL_KEY") as BuddydetailBean?

        CacheUtil.getStaticResources(object : CacheUtil.OnGetResoucesListener{
            override fun onReceiveSuccess(parser: StaticResourcesParser?) {
                // Runs whenever CacheUtil delivers resources, possibly after the user has already
                // tapped the right button without effect.
                rankExplainUrl = parser!!.rankExplainUrl
            }
        })

        tv_right.apply {
            text = "职级说明"
            setTextColor(ContextCompat.getColor(this@MyRankActivity, R.color.cc_white))
            visibility = View.VISIBLE
        }

        setRankInfo(mBuddydetailBean)

        rankRecycler.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        rankRecycler.adapter = mAdapter

        ll_back.setOnClickListener { finish() }

        // The choice depends on the privilege's type text: one containing the birthday keyword
        // opens the birthday dialog, and every other privilege opens the badge dialog.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]

            if (item.equityTypeMsg.contains("生日")){
                showBirthDayDialog()
            }else{
                showBadgeDialog()
            }
        }

        tv_right.setOnClickListener {
            if (rankExplainUrl != null){
                ARouter.getInstance()
                    .build("/hclm/commonWeb")
                    .withString("title", rankExplainUrl?.remark)
                    .withString("path", rankExplainUrl?.svalue)
                    .navigation()
            }

        }
    }

    /**
     * Null bean leaves every text untouched.
     */
    fun setRankInfo(bean: BuddydetailBean?){
        if (bean != null) {
            tvGrade.text = bean.buddyGradeMsg + "职级"

            // surmountPercent 85.0 becomes "85.0" and then "85" once the ".0" suffix is removed;
            // 85.5 stays "85.5".
            tvSurmountPercent.text = "您超越了" + "${bean.surmountPercent}".removeSuffix(".0") + "%的创客"

            tvBubble.text = GradeUtil.handleAmount(bean.beforeAmount)

            // Same percentage that onWindowFocusChanged later uses to place the bubble.
            var progress = GradeUtil.getPercentage(bean.nextAmount,bean.beforeAmount)
            gradeProgress.setProgress(progress)

            // Grade 9 is treated as the top: it shows K9 on both ends and uses the keep-level
            // wording, while grade 3 shows K3 to K4.
            if (bean.buddyGrade != 9){
                tvGradeNow.text = "K${bean.buddyGrade}"
                tvGradeAfter.text = "K${bean.buddyGrade + 1}"

                tvDetailAmount.text = "本月当前交易${GradeUtil.handleAmount(bean.beforeAmount)}," +
                        "离升级还差${GradeUtil.handleAmount(bean.nextAmount)}的交易"

            }else{
                tvGradeNow.text = "K9"
                tvGradeAfter.text = "K9"

                tvDetailAmount.text = "本月当前交易${GradeUtil.handleAmount(bean.beforeAmount)}," +
                        "保持当前级别还差${GradeUtil.handleAmount(bean.nextAmount)}的交易"
            }
        }
    }

    /**
     * 传progress 0-1
     */
    fun setBubblePostion(progress: Float){
        // Converts the 0-1 progress into an x position within the bar's parent; width 600, left 40
        // and progress 0.5 give 340.
        val mWidth = gradeProgress.width * progress + gradeProgress.left
        val params = flBubble.layoutParams as RelativeLayout.LayoutParams

        // Centres the bubble on that x; a bubble 100 wide gives leftMargin 290.
        params.leftMargin = (mWidth - (flBubble.width / 2)).toInt()

        flBubble.layoutParams = params
    }

    /**
     * Measured widths are only reliable once the window has focus, so the bubble placement happens
     * here and not in onCreate.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (mBuddydetailBean != null) {
            val progress = GradeUtil.getPercentage(mBuddydetailBean!!.nextAmount, mBuddydetailBean!!.beforeAmount)
            setBubblePostion(progress)
        }
    }

    /**
     * The request body sends buddyGrade 1, not the cached grade.
     */
    private fun getData(){
        val map = HashMap<String,Any?>().apply {
            put("buddyGrade",1)
        }

        showLoading()
        // The loading indicator shown just before is hidden on both success and error; a
        // non-success response leaves the list as it was.
        request(NetWork.getCommonInfoApi().getPrivilegeList(RequestHelp.mapToRawBody(map)),
            this,object : MyObserver<ResponseInfo<PrivilegeResult>>(){

                override fun onNext(t: ResponseInfo<PrivilegeResult>) {
                    hideLoading()

                    if (t.isSuccessResult){
                        LogUtil.i("jdoe","请求成功" + t.data.rankList.size)

                        // Replaces the adapter's rows with the returned rank list.
                        mAdapter.setNewData(t.data.rankList)
                        mAdapter.notifyDataSetChanged()
                    }
                }

                // Hides loading before handing the error to MyObserver's default handling.
                override fun onError(t: Throwable) {
                    hideLoading()

                    super.onError(t)
                }
            })
    }

    /**
     * Wires the bottom entry buttons; call after setContentView.
     */
    fun onListerClick(){
        rankActivityView.setOnClickListener {
            // The type check makes the click do nothing when the application tag is missing or
            // holds another type.
            if (BaseApplication.getInstance().tag is IconInfoBean){
                val data = BaseApplication.getInstance().tag as IconInfoBean
                HandleIconUtil.handleIconData(data,this)
            }
        }

        rankInvite.setOnClickListener {
            startActivity(Intent(this, InviteFriendActivity::class.java))
        }

        // Posts the page-switch event with param 1 before navigating to the main route.
        rankOrder.setOnClickListener {
            EventBus.getDefault().post( MainEvent(MainEvent.TO_PAGE_BY_INDEX).apply {
                setParam(1)
            })
            ARouter.getInstance().build("/hclm/main").navigation()
        }

        rankHck.setOnClickListener {
            ARouter.getInstance().build("/team/main").navigation()
        }
    }

    private fun showBirthDayDialog(){
        // Custom view dialog; its only button just dismisses.
        val dialog : AlertDialog = AlertDialog.Builder(this).create()
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_rank_birthday,null)

        val tvSubmit: HcTextView = contentView.findViewById(R.id.rankDialogTextView)
        tvSubmit.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setView(contentView)
        dialog.show()

        // Window background and width are set after show(), because the dialog sizes its window
        // when shown; width is 269dp and height wraps content.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setLayout(DeviceInfoUtil.dip2px(this,269f),
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun showBadgeDialog(){
        val dialog : AlertDialog = AlertDialog.Builder(this).create()
        val contentView = LayoutInflater.from(this).inflate(R.layout.popup_rank_badge,null)

        val tvBadgeGrade = contentView.findViewById<TextView>(R.id.badgeTvGrade)
        val tvBadgeK = contentView.findViewById<TextView>(R.id.badgeKView)
        val tvCode = contentView.findViewById<TextView>(R.id.badgeCode)

        val img = contentView.findViewById<ImageView>(R.id.badgeImg)
        val cancel = contentView.findViewById<ImageView>(R.id.dialog_rank_cancel)
        val keepPhoto = contentView.findViewById<HcTextView>(R.id.keepView)
        val shareView = contentView.findViewById<HcTextView>(R.id.shareView)

        // Local copy so the let block works on a stable value; without a bean the dialog shows the
        // layout's default texts and no QR image.
        val bean = mBuddydetailBean

        bean?.let {
            tvBadgeGrade.text = "K${it.buddyGrade}职级"
            tvBadgeK.text = "您当前的职级为K${it.buddyGrade}"
            tvCode.text = "${it.buddyName}的推荐码：${it.buddyNo}"
            ImageLoadUtil.displayImage(it.referenceQrCode,img)
        }

        cancel.setOnClickListener { dialog.dismiss() }
        keepPhoto.setOnClickListener {
            // Saves a snapshot of llShareView and leaves the dialog open.
            savePhoto(getBitmapByView(contentView.findViewById(R.id.llShareView)))
        }

        shareView.setOnClickListener {
            // The dialog is dismissed first; the snapshot below still reads llShareView from the
            // same content view.
            dialog.dismiss()

            // Sharing is gated on storage permission; a denial only shows a toast.
            val rxPermissions = RxPermissions(this)
            rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { aBoolean: Boolean ->

                    if (aBoolean) {
                        val bitmap = getBitmapByView(contentView.findViewById(R.id.llShareView))
                        UmShareHelp(this).shareImg(bitmap,false)
                    } else {
                        ToastUitl.showLong("没有存储权限")
                    }
                }
        }

        dialog.setView(contentView)
        dialog.show()

        dialog.window!!.setLayout(DeviceInfoUtil.dip2px(this,314f),
            ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    //把布局保存为bitmap
    fun getBitmapByView(view: View): Bitmap {
        // Needs a laid-out view: a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Draws the view's current content, so texts and the QR image must already be shown.
        view.draw(canvas)
        return bitmap
    }

    /**
     * Writes the bitmap to share.jpg in the cache dir, overwriting any earlier one, then copies it
     * into the media store.
     */
    fun savePhoto(bitmap: Bitmap){
        val file_name = context.cacheDir.absolutePath + "/share.jpg"
        val save = BitmapUtil.saveBitmap(bitmap, file_name)

        if (save) {
            val file = File(file_name)
            try {
                // A FileNotFoundException shows the failure toast and returns before the media
                // scan.
                MediaStore.Images.Media.insertImage(context.contentResolver,file.absolutePath, file.name, null)
            } catch (e: FileNotFoundException) {
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
                return
            }

            //通知系统相册刷新
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,  Uri.fromFile(file)))
            // Reached only after both the file write and the media store insert succeeded.
            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show()
        } else {
            // BitmapUtil reported the write failed, so nothing was inserted.
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
        }
    }
}
