/*
 * Runs the real-name verification screen, where the user uploads four photos (ID front, ID back,
 * hand-held ID and settlement bank card) and then submits them along with a name, an ID number and
 * a bank card number. The intent extra "type" picks the mode. Type 0 lets the user edit the
 * fields, fills them from recognition results and requires a business city. Type 1 fills the
 * fields from a sticky BuddydetailBean event, locks them, hides the address row and sends through
 * supplyAuthImg instead. Each upload view reports its result through its controller's listener,
 * which stores the image location. Clicks record which view receives the image that comes back in
 * onActivityResult. The presenter loads provinces and cities for the two-wheel picker, and a
 * result popup finishes the activity on dismiss only after a successful submission.
 */
package com.galbevo.yashua.ui.my

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.entity.BuddydetailBean
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.ResponseCallback
import com.galbevo.commonbase.util.PreferenceUtils
import com.galbevo.commonbase.widget.TwoLinePickView
import com.galbevo.commonbusiness.entity.CityInfoListBean.CityInfoBean
import com.galbevo.commonbusiness.entity.ProvinceListBean.ProvinceInfoBean
import com.galbevo.yashua.R
import com.galbevo.yashua.di.component.DaggerVerifyRealNameComponent
import com.galbevo.yashua.di.module.VerifyRealNameModule
import com.galbevo.yashua.entity.UploadImgBackBean
import com.galbevo.yashua.event.MainEvent
import com.galbevo.yashua.widget.UploadPhotoView.UpLoadPhotoView
import com.galbevo.yashua.widget.UploadPhotoView.UpLoadPhotoViewController.UploadStatusListener
import com.galbevo.yashua.widget.VerifyNamePopup
import com.lzy.imagepicker.bean.ImageItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import razerdp.basepopup.BasePopupWindow

class VerifyRealNameActivity : BaseActivity<VerifyRealNamePresenter>(), UpLoadPhotoView.OnClickUpViewListener, VerifyRealNameContract.View {

    /**
     * 0 is the editable default mode and 1 is the partner mode; it is read from the intent in init
     * and switches the prefill, the validation and the submit path.
     */
    private var mType = 0
    /**
     * Set to 1 only after a successful response; the popup's dismiss listener finishes the
     * activity only when it is 1, so a failure popup leaves the form open for another try.
     */
    private var mIsNeedFinish = 0
    /**
     * The province and city are always assigned together in the picker's confirm handler, and
     * submit dereferences both with !!.
     */
    private var mSelectedProvince: ProvinceInfoBean? = null
    private var mSelectedCity: CityInfoBean? = null
    private lateinit var mVerifyNamePopup: VerifyNamePopup
    private lateinit var mCityPickerDialog: TwoLinePickView
    private var mBuddydetailBean: BuddydetailBean? = null
    /**
     * The upload view clicked most recently; onActivityResult hands the camera or picker result to
     * this view.
     */
    private var mSelectUpView: UpLoadPhotoView? = null

    /**
     * An empty string means not uploaded or failed; each failure listener resets its URL to empty,
     * and verifyParams blocks submission while any URL is empty.
     */
    private var idcardFrontUrl: String? = ""
    private var idcardBackUrl: String? = ""
    private var handIdcardUrl: String? = ""
    private var settleBankCardUrl: String? = ""
    /**
     * Recognition results from the uploads; supplyAuthImg sends these rather than the text in the
     * EditTexts.
     */
    private var mRealName: String? = ""
    private var mIdCardNumber: String? = ""
    private var mSettleAccountNo: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sticky event can be delivered during register, before init sets mType, so
        // onMessageEvent then only stores the bean and init applies it when the type is 1.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_verify_real_name)
        setImmersionBarColor(R.color.white, true)
        initNavigationBar(true, "实名认证")
        init()
    }

    /**
     * Builds the Dagger component with this activity as the view, which injects mPresenter before
     * any click can reach it.
     */
    override fun initInjector() {
        DaggerVerifyRealNameComponent.builder().verifyRealNameModule(VerifyRealNameModule(this)).build().inject(this)
    }

    private fun init() {
        mVerifyNamePopup = VerifyNamePopup(this)

        // Creates the picker before any rlCity click, because showCityPickerDialog and
        // setCityPickViewDatas use the lateinit field.
        initCityPickerDialog()
        mType = intent.getIntExtra("type", 0)

        val phone = PreferenceUtils.getStringPreference("LOGIN_NAME")
        // Mask the middle four digits of the phone number
        val showPhone = phone.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
        // For example, 13812345678 is shown as 138****5678; a value with no run of eleven digits
        // is shown unchanged.
        findViewById<TextView>(R.id.tvPhone).text = showPhone
        if (mType == 1) {
            // Uses whatever bean arrived during registration; if none has arrived, the fields are
            // emptied and locked, and a later event fills them.
            setPartnerView(mBuddydetailBean)
            findViewById<RelativeLayout>(R.id.rlAddress).visibility = View.GONE
        }

        // All four views report clicks to onUpViewClick, which only records the target view.
        findViewById<UpLoadPhotoView>(R.id.frontCertIdCardView).setClickUpViewListener(this)
        findViewById<UpLoadPhotoView>(R.id.backCertIdCardView).setClickUpViewListener(this)
        findViewById<UpLoadPhotoView>(R.id.handCertIdCardView).setClickUpViewListener(this)
        findViewById<UpLoadPhotoView>(R.id.settleFrontBankCardView).setClickUpViewListener(this)
        // The front ID result carries the recognized name and ID number. It copies them into the
        // editable fields only in type 0, so partner data is never overwritten.
        findViewById<UpLoadPhotoView>(R.id.frontCertIdCardView).getController().setUploadListener(object : UploadStatusListener {
            override fun success(bean: UploadImgBackBean?) {
                mRealName = bean?.name
                mIdCardNumber = bean?.idCardNumber
                idcardFrontUrl = bean?.uploadLocation
                if (mType == 0) {
                    findViewById<EditText>(R.id.etName).setText(mRealName)
                    findViewById<EditText>(R.id.etIdNum).setText(bean?.idCardNumber)
                }
            }

            override fun fail() {
                idcardFrontUrl = ""
            }
        })
        findViewById<UpLoadPhotoView>(R.id.backCertIdCardView).getController().setUploadListener(object : UploadStatusListener {
            override fun success(bean: UploadImgBackBean?) {
                idcardBackUrl = bean?.uploadLocation
            }

            override fun fail() {
                idcardBackUrl = ""
            }
        })
        findViewById<UpLoadPhotoView>(R.id.handCertIdCardView).getController().setUploadListener(object : UploadStatusListener {
            override fun success(bean: UploadImgBackBean?) {
                handIdcardUrl = bean?.uploadLocation
            }

            override fun fail() {
                handIdcardUrl = ""
            }
        })
        // The bank card result carries the recognized card number, which supplyAuthImg sends as
        // settleAccountNo.
        findViewById<UpLoadPhotoView>(R.id.settleFrontBankCardView).getController().setUploadListener(object : UploadStatusListener {
            override fun success(bean: UploadImgBackBean?) {
                mSettleAccountNo = bean?.number
                settleBankCardUrl = bean?.uploadLocation
                if (mType == 0) {
                    findViewById<EditText>(R.id.etBankNum).setText(mSettleAccountNo)
                }
            }

            override fun fail() {
                settleBankCardUrl = ""
            }
        })
        // Dismissing closes the activity only after a successful submit, through mIsNeedFinish.
        mVerifyNamePopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                if (mIsNeedFinish == 1) {
                    finish()
                }
            }
        })
    }

    /**
     * Being sticky, it receives the last posted BuddydetailBean even if it was posted before this
     * activity registered; MAIN keeps the EditText updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(bean: BuddydetailBean) {
        mBuddydetailBean = bean
        if (mType == 1) {
            setPartnerView(mBuddydetailBean)
        }
    }

    /**
     * Fills the three identity fields and disables them, so the partner's identity data cannot be
     * edited here.
     */
    private fun setPartnerView(bean: BuddydetailBean?) {
        findViewById<EditText>(R.id.etName).setText(bean?.buddyName)
        findViewById<EditText>(R.id.etIdNum).setText(bean?.idCardNo)
        findViewById<EditText>(R.id.etBankNum).setText(bean?.settleBankCardNo)
        findViewById<EditText>(R.id.etName).isEnabled = false
        findViewById<EditText>(R.id.etIdNum).isEnabled = false
        findViewById<EditText>(R.id.etBankNum).isEnabled = false
    }

    /**
     * btSubmit goes to supplyAuthImg in type 1 and to submit otherwise. rlCity asks the presenter
     * for provinces, which come back through showCityPickerDialog.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.btSubmit -> if (mType == 1) {
                supplyAuthImg()
            } else {
                submit()
            }
            R.id.rlCity -> mPresenter.getProvinceInfo()
        }
    }

    /**
     * Only records which view is the target; the image itself arrives later in onActivityResult.
     */
    override fun onUpViewClick(v: View?) {
        when (v?.id) {
            R.id.frontCertIdCardView -> {
                mSelectUpView = findViewById(R.id.frontCertIdCardView)
            }

            R.id.backCertIdCardView -> {
                mSelectUpView = findViewById(R.id.backCertIdCardView)
            }

            R.id.handCertIdCardView -> {
                mSelectUpView = findViewById(R.id.handCertIdCardView)
            }

            R.id.settleFrontBankCardView -> {
                mSelectUpView = findViewById(R.id.settleFrontBankCardView)
            }
        }
    }

    /**
     * Sends the EditText contents, which the user may have edited, together with the four URLs and
     * the province and city names. The !! on province and city rely on verifyParams requiring a
     * city when the type is not 1, since the picker sets both together.
     */
    fun submit() {
        if (!verifyParams()) {
            return
        }
        val userName = findViewById<EditText>(R.id.etName).text.toString()
        val userIDCard = findViewById<EditText>(R.id.etIdNum).text.toString()
        val userBankAc = findViewById<EditText>(R.id.etBankNum).text.toString()

        val params: MutableMap<String, String> = HashMap()
        params["username"] = userName
        params["idcard"] = userIDCard
        params["settleAccountNo"] = userBankAc
        params["idcardFrontUrl"] = idcardFrontUrl!!
        params["idcardBackUrl"] = idcardBackUrl!!
        params["handIdcardUrl"] = handIdcardUrl!!
        params["settleBankCardUrl"] = settleBankCardUrl!!
        params["businessProvince"] = mSelectedProvince!!.provinceName
        params["businessCity"] = mSelectedCity!!.cityName
        mPresenter.submit(params, object : ResponseCallback<ResponseInfo<*>> {
            public override fun onSuccess(data: ResponseInfo<*>?) {
                if (data!!.isSuccessResult) {
                    // REAL_FLAG is stored only on this path, not after supplyAuthImg.
                    PreferenceUtils.saveIntPreference("REAL_FLAG", 1)
                    EventBus.getDefault().post(MainEvent(MainEvent.REFRESH_BUDDY_INFO))
                    mVerifyNamePopup.setView(true, "欢迎加入快联盟团队")
                    mIsNeedFinish = 1
                } else {
                    mVerifyNamePopup.setView(false, data.msg)
                }
                mVerifyNamePopup.showPopupWindow()
            }

            // A network error shows the failure popup with an empty message, and mIsNeedFinish is
            // left unchanged.
            override fun onError(e: Throwable?) {
                mVerifyNamePopup.setView(false, "")
                mVerifyNamePopup.showPopupWindow()
            }
        })
    }

    /**
     * Type 1 path: sends the recognized values from the uploads instead of the locked fields,
     * using an empty string when recognition returned none, and sends no province or city.
     */
    fun supplyAuthImg() {
        if (!verifyParams()) {
            return
        }
        val map: MutableMap<String, String> = HashMap()
        map["idcardFrontUrl"] = idcardFrontUrl!!
        map["idcardBackUrl"] = idcardBackUrl!!
        map["handIdcardUrl"] = handIdcardUrl!!
        map["settleBankCardUrl"] = settleBankCardUrl!!
        // The Elvis fallback is needed because the map holds non-null strings and the recognition
        // fields can be null.
        map["username"] = mRealName ?: ""
        map["idcard"] = mIdCardNumber ?: ""
        map["settleAccountNo"] = mSettleAccountNo ?: ""
        mPresenter.supplyAuthImg(map, object : ResponseCallback<ResponseInfo<*>> {
            public override fun onSuccess(data: ResponseInfo<*>?) {
                if (data!!.isSuccessResult) {
                    EventBus.getDefault().post(MainEvent(MainEvent.REFRESH_BUDDY_INFO))
                    mVerifyNamePopup.setView(true, "欢迎加入快联盟团队")
                    mIsNeedFinish = 1
                } else {
                    mVerifyNamePopup.setView(false, data.msg)
                }
                mVerifyNamePopup.showPopupWindow()
            }

            override fun onError(e: Throwable?) {
                mVerifyNamePopup.setView(false, "")
                mVerifyNamePopup.showPopupWindow()
            }
        })
    }

    /**
     * Checks run in a fixed order, uploads first and text fields second, and only the first
     * missing item gets a toast. The text fields are checked in both modes even though
     * supplyAuthImg does not send them.
     */
    private fun verifyParams(): Boolean {
        if (TextUtils.isEmpty(idcardFrontUrl)) {
            showLongToast("请上传身份证正面照片")
            return false
        }
        if (TextUtils.isEmpty(idcardBackUrl)) {
            showLongToast("请上传身份证反面照片")
            return false
        }
        if (TextUtils.isEmpty(handIdcardUrl)) {
            showLongToast("请上传手持身份证照片")
            return false
        }
        if (TextUtils.isEmpty(settleBankCardUrl)) {
            showLongToast("请上传结算卡照片")
            return false
        }

        val userName = findViewById<EditText>(R.id.etName).text.toString()
        if (TextUtils.isEmpty(userName)) {
            showLongToast("请填写姓名")
            return false
        }
        val userIdCardNo = findViewById<EditText>(R.id.etIdNum).text.toString()
        if (TextUtils.isEmpty(userIdCardNo)) {
            showLongToast("请填写身份证号")
            return false
        }
        val userBankNum = findViewById<EditText>(R.id.etBankNum).text.toString()
        if (TextUtils.isEmpty(userBankNum)) {
            showLongToast("请填写结算银行卡号")
            return false
        }
        // Partners (type 1) do not pick a business city
        if (mSelectedCity == null && mType != 1) {
            showLongToast("未选择城市")
            return false
        }
        return true
    }

    /**
     * Does nothing when data is null, which covers a cancelled picker, or when no upload view has
     * been clicked yet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100: photo taken by camera, 101: images chosen from the picker
        if (data != null && 100 == requestCode) {
            mSelectUpView?.apply {
                resultListener?.setSelectedImagePath(data.getStringExtra("photo"))
            }
        } else if (data != null && 101 == requestCode) {
            // Request code 101 returns a serialized list of ImageItem under "extra_result_items",
            // cast unchecked.
            val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
            mSelectUpView?.apply {
                resultListener?.setSelectedImages(images)
            }
        }
    }

    /**
     * Selecting on the first wheel loads cities for that province, and the second wheel's listener
     * does nothing. Confirm stores a selection only when both wheels hold beans of the expected
     * types.
     */
    fun initCityPickerDialog() {
        mCityPickerDialog = TwoLinePickView(this)
        mCityPickerDialog.setOnWheelViewOneListener(object : TwoLinePickView.OnWheelViewOneListener {
            override fun onSelectItem(state: Int, data: Any?) {
                if (data is ProvinceInfoBean) {
                    mPresenter.getCityInfo(data.provinceId)
                }
            }
        })
        mCityPickerDialog.setOnWheelViewTwoListener(object : TwoLinePickView.OnWheelViewTwoListener {
            override fun onSelectItem(state: Int, data: Any?) {}
        })
        mCityPickerDialog.setOnClickSureListener(object : TwoLinePickView.OnClickSureListener {
            override fun onClick(leftPercent: Int, leftSelectData: Any?, rightPercent: Int, rightSelectData: Any?) {
                val pickedProvince = leftSelectData as? ProvinceInfoBean ?: return
                val pickedCity = rightSelectData as? CityInfoBean ?: return
                mSelectedProvince = pickedProvince
                mSelectedCity = pickedCity
                val province = mSelectedProvince!!.getPickerViewText()
                val city = mSelectedCity!!.getPickerViewText()
                findViewById<TextView>(R.id.etAddress).setTextColor(ContextCompat.getColor(this@VerifyRealNameActivity, R.color.custom_txt_color))
                // When the province and city names match, the name is shown once, so A with A
                // shows A, while A with B shows AB.
                if (province == city) {
                    findViewById<TextView>(R.id.etAddress).text = city
                } else {
                    findViewById<TextView>(R.id.etAddress).text = "$province$city"
                }
            }
        })
    }

    /**
     * Empties the city wheel so cities from an earlier province are not shown, then loads cities
     * for the current province. It returns early when the first wheel has no current item.
     */
    public override fun showCityPickerDialog(datas: List<ProvinceInfoBean>) {
        mCityPickerDialog.setWheelViewOneSelectDatas(datas)
        val cityos: MutableList<CityInfoBean> = ArrayList()
        mCityPickerDialog.setWheelViewTwoSelectDatas(cityos)
        mCityPickerDialog.show()
        val p = mCityPickerDialog.getWheelViewOneCurrentItem() ?: return
        mPresenter.getCityInfo((p as ProvinceInfoBean).provinceId)
    }

    /**
     * The presenter calls this when a city list arrives, both for the first load and after each
     * province change.
     */
    public override fun setCityPickViewDatas(datas: List<CityInfoBean>) {
        mCityPickerDialog.setWheelViewTwoSelectDatas(datas)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the destroyed activity no longer receives
        // BuddydetailBean events.
        EventBus.getDefault().unregister(this)
    }
}
