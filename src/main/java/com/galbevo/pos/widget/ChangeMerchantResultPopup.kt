/*
 * Popup shown after a merchant conversion, offering to share a link through the WEIXIN share
 * target or to copy it to the clipboard. At construction it asks CacheUtil for static resources
 * and keeps notificationUrl, whose svalue is the base of the link. On each click the URL is built
 * again from that base, the cached user details, the referrer number from preferences and the
 * merchant set by showPopup. The parameters are AES-encrypted with a timestamp-derived key. The
 * click then shares, copies or closes.
 */
package com.galbevo.pos.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.galbevo.commonbase.base.BaseApplication
import com.galbevo.commonbase.entity.BuddydetailBean
import com.galbevo.commonbase.util.AES
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.commonbase.util.ToastUitl
import com.galbevo.commonbase.util.UmShareHelp
import com.galbevo.commonbusiness.entity.StaticResources
import com.galbevo.commonbusiness.util.CacheUtil
import com.galbevo.commonbusiness.util.StaticResourcesParser
import com.galbevo.pos.R
import com.galbevo.pos.entity.MerchantListBean
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

import java.util.Date

import razerdp.basepopup.BasePopupWindow

/**
 * 升级 POS 升级结果
 */
class ChangeMerchantResultPopup(context: Context) : BasePopupWindow(context), View.OnClickListener {

    private val shareVx: View = findViewById(R.id.llShareWeixin)
    private val shareLink: View = findViewById(R.id.llShareLink)
    private val ivClose: View = findViewById(R.id.ivClose)
    /**
     * Filled asynchronously. While it is null, onClick builds an empty URL.
     */
    private var mNotificationUrl: StaticResources.StaticCommonBean? = null

    private var mBean: MerchantListBean? = null
    private var myClipboard: ClipboardManager? = null

    init {
        popupGravity = Gravity.CENTER
        // Taps outside do not close it, so only the close icon or a share action dismisses it.
        isAllowDismissWhenTouchOutside = false
        initView()


        myClipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 获取 推荐注册码分享地址
        CacheUtil.getStaticResources(object : CacheUtil.OnGetResoucesListener {
            override fun onReceiveSuccess(parser: StaticResourcesParser) {
                mNotificationUrl = parser.notificationUrl
            }
        })
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.pos_change_merchant_result_popup)

    private fun initView() {

        shareVx.setOnClickListener(this)
        shareLink.setOnClickListener(this)
        ivClose.setOnClickListener(this)
    }


    fun showPopup(bean: MerchantListBean) {
        mBean = bean
        showPopupWindow()
    }

    override fun onClick(v: View?) {

        // Rebuilt on each click, so it uses the current mBean and the latest resource value.
        val shareUrl = StringBuilder()
        mNotificationUrl?.let {
            var refereeBuddyNo = PreferenceUtils.getStringPreference("BUDDY_NO") //（注册码产生者的No）

            val instance = BaseApplication.getInstance()
            // Stays an empty string when no buddy detail is cached under "BUDDY_DETAIL_KEY".
            var loginName: String? = ""
            var buddyDetail =
                    instance.cacheHelper.getAsSerializable("BUDDY_DETAIL_KEY") as BuddydetailBean?
            if (buddyDetail != null) {
                loginName = buddyDetail.buddyName
            }
            shareUrl.append(it.svalue)
            // 加密前的明文参数
            val param = StringBuilder()
                    .append("loginName=$loginName")
                    .append("&loginPhone=${mBean?.merMobile ?: ""}")
                    .append("&refereeBuddyNo=$refereeBuddyNo")
                    .append("&productType=${mBean?.productType}")
                    .append("&productName=${mBean?.productTypeMsg}")
                    .append("&merNo=${mBean?.merNo ?: "0"}")
                    .append("&sn=${mBean?.kqSnNo}")

            // The whole plain query is encrypted, so the link carries only data plus the timestamp
            // that encodeShareUrl appends. The result looks like
            // "base?data=<cipher>&timestamp=<T>". A missing phone becomes empty and a missing
            // merNo becomes "0", while other null fields print as "null".
            shareUrl.append("?data=" + encodeShareUrl(param.toString()))


        }

        // Chosen by the clicked view's id. The close branch ignores the built URL.
        when (v?.id) {
            R.id.llShareWeixin -> {
                UmShareHelp(context as FragmentActivity).shareLink("一键升为示例创客",
                        "升级成功享交易分润收益！点击同意完成升级 >>", shareUrl.toString(),
                        UMImage(context, R.drawable.pos_ic_launcher), SHARE_MEDIA.WEIXIN)
                dismiss()
            }
            R.id.llShareLink -> {
                // shareUrl is passed as the clip's CharSequence text, under the label "text".
                val myClip = ClipData.newPlainText("text", shareUrl)
                myClipboard?.setPrimaryClip(myClip)
                ToastUitl.showLong("链接复制成功")
                dismiss()
            }
            R.id.ivClose -> dismiss()
        }
    }


    /**
     * Returns the Base64 ciphertext followed by "&timestamp=" and the timestamp used in the key.
     */
    private fun encodeShareUrl(urlParam: String): String {
        var timeStamp = Date().time.toString()
        // Keeps the last 11 digits of the millisecond clock, so a 13-digit value drops its first
        // two digits. This needs at least 11 digits.
        timeStamp = timeStamp.substring(timeStamp.length - 11, timeStamp.length)

        // 加密参数
        var encryptStr = AES.encryptToBase642(urlParam, timeStamp + "XXXXX")
        encryptStr += "&timestamp=$timeStamp"
        return encryptStr
    }
}
