/*
 * Second step of the team-creation form. It collects a province and city, a start and end date, a
 * minimum and maximum team size, a name and a slogan, and recolours the submit button as the form
 * becomes complete. The province list is fetched when the address row is tapped, and cities are
 * fetched for each province scrolled to in the first wheel; mCityProvinceId records which province
 * the loaded cities belong to. One time picker serves both dates, chosen by mTimeSelectType.
 * Submitting shows a confirmation popup, then sends the form and posts a CreateTeamEvent so
 * another component can change steps.
 */
package com.galbevo.team.ui.create

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.entity.TipMsgBean
import com.galbevo.commonbase.listener.HcTextWatcher
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.util.TimeUitl
import com.galbevo.commonbase.widget.MsgTipPopup
import com.galbevo.commonbase.widget.TwoLinePickView
import com.galbevo.commonbusiness.entity.CityInfoListBean
import com.galbevo.commonbusiness.entity.ProvinceListBean
import com.galbevo.commonbusiness.net.CommonNetWork
import com.galbevo.team.R
import com.galbevo.team.entity.OpenTeamBean
import com.galbevo.team.event.CreateTeamEvent
import com.galbevo.team.net.TeamNetwork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.HashMap

import org.greenrobot.eventbus.EventBus

/**
 * The fragment itself is the OnTimeSelectListener passed to TimePickerBuilder, so confirmed dates
 * arrive in onTimeSelect.
 */
class CreateStepTwoFragment : BaseFragment<BasePresenter>(), View.OnClickListener, OnTimeSelectListener {

    private lateinit var mCityPickerDialog: TwoLinePickView
    private lateinit var mNumPickerDialog: TwoLinePickView
    private var mStartDate: Date? = null
    private var mEndDate: Date? = null
    private lateinit var mTimePicker: TimePickerView
    /**
     * 0 means the start date is being picked and 1 means the end date; onClick sets it just before
     * showTimePicker, and both showTimePicker and onTimeSelect branch on it.
     */
    private var mTimeSelectType = 0

    /**
     * Both stay 0 until the person picker is confirmed; verifyContent treats mAtMostNum == 0 as
     * "no size chosen".
     */
    private var mAtLeastNum = 0
    private var mAtMostNum = 0

    private var mSelectedProvince: ProvinceListBean.ProvinceInfoBean? = null
    private var mSelectedCity: CityInfoListBean.CityInfoBean? = null
    /**
     * Province id whose cities currently fill the second wheel. It is null while they are loading,
     * and the sure listener refuses to pair a city with any other province.
     */
    private var mCityProvinceId: String? = null

    companion object {
        @JvmStatic
        fun newInstance(): CreateStepTwoFragment {
            return CreateStepTwoFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.team_fragment_step_two, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onClick relies on the lateinit dialogs and popup, so they are built here, in the same
        // call that wires the click listeners.
        requireView().findViewById<Button>(R.id.btSubmit).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btLast).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvStartTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvEndTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvPersonNum).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.llAddress).setOnClickListener(this)
        initCityPickerDialog()
        initPersonDialog()
        initSurePopup()
        setTextChangeListener()
    }

    /**
     * Editing either field re-runs the full validation silently, so the button colour follows the
     * text as well as the pickers.
     */
    fun setTextChangeListener() {
        (requireView().findViewById<EditText>(R.id.etTeamName)).addTextChangedListener(object : HcTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                changeButtonStatus()
            }
        })
        (requireView().findViewById<EditText>(R.id.etSlogan)).addTextChangedListener(object : HcTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                changeButtonStatus()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btSubmit -> {//提交
                // Validation runs again here with toasts, because the button stays clickable even
                // when it is drawn in its light colour; the request itself is sent only from the
                // popup's sure handler.
                if (verifyContent(true)) {
                    mSurePopup.showPopupWindow()
                }
            }
            R.id.btLast -> {
                // Going back only posts LAST_STEP with 1; nothing entered in this step is cleared.
                EventBus.getDefault().post(CreateTeamEvent(CreateTeamEvent.LAST_STEP, 1))
            }
            R.id.llAddress -> {
                // The province list is requested again on every tap, and the picker opens only
                // after a successful response.
                getProvinceInfo()
            }
            R.id.tvStartTime -> {
                mTimeSelectType = 0
                showTimePicker()
            }
            R.id.tvEndTime -> {
                mTimeSelectType = 1
                showTimePicker()
            }
            R.id.tvPersonNum -> {
                mNumPickerDialog.show()
            }
            else -> {
            }
        }
    }

    private lateinit var mSurePopup: MsgTipPopup
    private fun initSurePopup() {
        mSurePopup = MsgTipPopup(context).apply {
            val bean = TipMsgBean().apply {
                tipContent = "请确认是否提交?\n提交后不支持修改"
            }
            setView(bean)
            setListener(object : android.view.View.OnClickListener {
                override fun onClick(view: View) {
                    when (view.id) {
                        // Sure sends the form and then closes the popup; cancel only closes it.
                        R.id.ll_sure -> {
                            submit()
                            dismiss()
                        }
                        R.id.ll_cancel -> {
                            dismiss()
                        }
                    }
                }
            })
        }
    }

    /**
     * 城市选择框
     */
    fun initCityPickerDialog() {
        mCityPickerDialog = TwoLinePickView(requireContext())
        mCityPickerDialog.apply {
            setOnWheelViewOneListener(object : TwoLinePickView.OnWheelViewOneListener {
                // Scrolling to a province starts a city request for it; until a matching response
                // arrives, the second wheel still shows the previous cities.
                override fun onSelectItem(i: Int, obj: Any) {
                    if (obj is ProvinceListBean.ProvinceInfoBean) {
                        getCityInfo(obj.provinceId)
                    }
                }
            })
            setOnWheelViewTwoListener { i, obj -> }
            setOnClickSureListener(object : TwoLinePickView.OnClickSureListener {
                override fun onClick(selectIndex1: Int, selectObj1: Any, selectIndex2: Int, selectObj2: Any) {
                    // Rejects the confirmation while cities are still loading (mCityProvinceId
                    // null) or when they belong to another province, so a stale city can never be
                    // stored with the shown province.
                    if ((selectObj1 as ProvinceListBean.ProvinceInfoBean).provinceId != mCityProvinceId) {
                        return
                    }
                    mSelectedProvince = selectObj1
                    mSelectedCity = selectObj2 as CityInfoListBean.CityInfoBean
                    val province = mSelectedProvince!!.pickerViewText
                    val city = mSelectedCity!!.pickerViewText
                    // Shows only the city when both picker texts are equal, e.g. "X" and "X" give
                    // "X", while "P" and "C" give "PC".
                    requireView().findViewById<TextView>(R.id.tvAddress).text = if (province == city) city else province + city
                    changeButtonStatus()
                }
            })
        }
    }

    /**
     * 显示城市对话框
     */
    fun showCityPickerDialog(datas: List<ProvinceListBean.ProvinceInfoBean>) {
        mCityPickerDialog.apply {
            // The second wheel is emptied and mCityProvinceId cleared before showing, so cities
            // left over from an earlier opening cannot be confirmed. The first wheel's initial
            // province gets its cities requested, because no scroll event has fired for it yet.
            setWheelViewOneSelectDatas(datas)
            val list = mutableListOf<CityInfoListBean.CityInfoBean>()
            setWheelViewTwoSelectDatas(list)
            mCityProvinceId = null
            show()
            val item = getWheelViewOneCurrentItem()
            // With no current item no request is made, so every confirmation stays rejected.
            if (item != null) {
                val provinceId = (item as ProvinceListBean.ProvinceInfoBean).provinceId
                getCityInfo(provinceId)
            }
        }
    }

    /**
     * 设置城市数据
     */
    fun setCityPickViewDatas(datas: List<CityInfoListBean.CityInfoBean>) {
        mCityPickerDialog.apply {
            // Only replaces the wheel contents; getCityInfo sets mCityProvinceId after calling
            // this.
            setWheelViewTwoSelectDatas(datas)
        }
    }

    private fun showTimePicker() {
        // Upper limit for the end date: offset 60 from today through TimeUitl.getDelayDay.
        val endDateCap = TimeUitl.getDelayDay(Date(), 60)
        // Both are assigned in each path that reaches the builder; the end-date path without a
        // start date returns first.
        lateinit var timeStart: Calendar
        lateinit var timeEnd: Calendar
        if (mTimeSelectType == 0) {
            timeStart = Calendar.getInstance()
            val now = Calendar.getInstance()
            // Start range runs from offset 1 to offset 1 + 53 = 54 from today.
            timeStart.time = TimeUitl.getDelayDay(now.time, 1)
            timeEnd = Calendar.getInstance().apply {
                time = TimeUitl.getDelayDay(timeStart.time, 53)
            }
        } else {
            mStartDate?.let {
                timeStart = Calendar.getInstance().apply {
                    // End range runs from start + 6 to start + 9, clamped to the cap. With a start
                    // at offset 52 the end range is 58 to 60, and with a start at offset 54 it
                    // shrinks to 60 to 60.
                    time = TimeUitl.getDelayDay(it, 6)
                }
                timeEnd = Calendar.getInstance().apply {
                    val date = TimeUitl.getDelayDay(it, 9)
                    // Compares epoch milliseconds, so the later of the two dates is replaced by
                    // endDateCap.
                    time = if (date.time > endDateCap.time) endDateCap else date

                }
            } ?: run {
                showLongToast("请先选择开始时间")
                return
            }
        }

        // A new picker is built on each call so its range reflects the current mode and start
        // date; setDate preselects the first allowed day, and the type flags show only year, month
        // and day.
        mTimePicker = TimePickerBuilder(context, this)
                .setDate(timeStart)
                .setRangDate(timeStart, timeEnd)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setDividerColor(Color.parseColor("#efefef"))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setOutSideCancelable(false)
                .setLayoutRes(com.galbevo.commonbase.R.layout.custom_time_pick_view, CustomListener {
                    var tvFinish = it.findViewById<TextView>(R.id.tv_finish)
                    var tvCancel = it.findViewById<TextView>(R.id.tv_cancel)
                    // returnData delivers the wheel's date to onTimeSelect before the picker
                    // closes; cancel closes it without a callback, and outside taps are disabled.
                    tvFinish.setOnClickListener {
                        mTimePicker.returnData()
                        mTimePicker.dismiss()
                    }
                    tvCancel.setOnClickListener {
                        mTimePicker.dismiss()
                    }
                }).build()
        // The soft keyboard is hidden first so it cannot cover the picker.
        hideSoftKeyboard(activity)
        mTimePicker.show()
    }

    override fun onTimeSelect(date: Date?, v: View?) {
        if (mTimeSelectType == 0) {
            // A new start date clears the end date, because the allowed end range is computed from
            // the start; the form is invalid again until the end date is picked.
            mStartDate = date
            // The label is shown as yyyy-MM-dd, while submit sends yyyyMMdd.
            requireView().findViewById<TextView>(R.id.tvStartTime).text = TimeUitl.getTime(date, "yyyy-MM-dd")
            mEndDate = null
            requireView().findViewById<TextView>(R.id.tvEndTime).text = ""
        } else {
            mEndDate = date
            requireView().findViewById<TextView>(R.id.tvEndTime).text = TimeUitl.getTime(date, "yyyy-MM-dd")
        }
        changeButtonStatus()
    }

    /**
     * 人数选择框
     */
    fun initPersonDialog() {
        mNumPickerDialog = TwoLinePickView(requireContext())
        mNumPickerDialog.apply {
            setOnWheelViewOneListener(object : TwoLinePickView.OnWheelViewOneListener {
                override fun onSelectItem(i: Int, obj: Any) {
                    // The chosen minimum rebuilds the second wheel from that value up to 100, so
                    // the maximum can never be below the minimum; "20人" gives 20人 to 100人, 81
                    // entries.
                    if (obj is String) {
                        val list = mutableListOf<String>()
                        // The labels are built by this class as a number followed by "人", so
                        // removing that suffix leaves a parsable integer.
                        var num = obj.replace("人", "").toInt()
                        while (num <= 100) {
                            list.add("${num}人")
                            num++
                        }
                        setWheelViewTwoSelectStringDatas(list)
                    }
                }
            })
            setOnWheelViewTwoListener { i, obj -> }
            setOnClickSureListener(object : TwoLinePickView.OnClickSureListener {
                override fun onClick(selectIndex1: Int, selectObj1: Any, selectIndex2: Int, selectObj2: Any) {
                    // The label joins both wheel texts, e.g. "5人~30人", while the numbers are kept
                    // for submission.
                    requireView().findViewById<TextView>(R.id.tvPersonNum).text = "${selectObj1}~${selectObj2}"
                    mAtLeastNum = (selectObj1 as String).replace("人", "").toInt()
                    mAtMostNum = (selectObj2 as String).replace("人", "").toInt()
                    changeButtonStatus()
                }
            })
            val list = mutableListOf<String>()
            // Both wheels start with 5人 to 100人, 96 entries each.
            for (i in 5..100) {
                list.add(i.toString() + "人")
            }
            setWheelViewOneSelectStringDatas(list)
            setWheelViewTwoSelectStringDatas(list)
        }
    }

    /**
     * 验证输入内容
     */
    fun verifyContent(isShowToast: Boolean): Boolean {
        // Checks run in a fixed order and the first failure decides the toast. The start date is
        // never checked directly: the end date can only be picked after a start date, and picking
        // a new start clears it. TextUtils.isEmpty accepts whitespace-only text.
        if (mSelectedCity == null) {
            if (isShowToast) {
                showLongToast("未选择城市")
            }
            return false
        }
        if (mEndDate == null) {
            if (isShowToast) {
                showLongToast("未选择活动时间")
            }
            return false
        }
        if (mAtMostNum == 0) {
            if (isShowToast) {
                showLongToast("未选择团队人数")
            }
            return false
        }
        val teamName = requireView().findViewById<EditText>(R.id.etTeamName).text.toString()
        val slogan = requireView().findViewById<EditText>(R.id.etSlogan).text.toString()
        if (TextUtils.isEmpty(teamName)) {
            if (isShowToast) {
                showLongToast("未填写团队名称")
            }
            return false
        }
        if (TextUtils.isEmpty(slogan)) {
            if (isShowToast) {
                showLongToast("未填写团队口号")
            }
            return false
        }
        return true
    }

    /**
     * 更改按钮颜色
     */
    fun changeButtonStatus() {
        // Only the background changes; the button is never disabled.
        if (verifyContent(false)) {
            requireView().findViewById<Button>(R.id.btSubmit).setBackgroundResource(R.drawable.bt_circle_red_bg)
        } else {
            requireView().findViewById<Button>(R.id.btSubmit).setBackgroundResource(R.drawable.bt_circle_light_red_bg)
        }
    }

    /**
     * 获取省份列表
     */
    fun getProvinceInfo() {
        // The province request sends an empty map; loading is hidden on both success and error,
        // and an unsuccessful result just leaves the picker closed.
        showLoading()
        val map = HashMap<String, Any>()
        CommonNetWork.getCommonApi().getProvinceInfo(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .subscribe(object : MyObserver<ResponseInfo<ProvinceListBean>>() {
                    override fun onNext(t: ResponseInfo<ProvinceListBean>) {
                        hideLoading()
                        if (t.isSuccessResult()) {
                            showCityPickerDialog(t.getData().provinceInfoList)
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                    }
                })
    }

    /**
     * 获取城市列表
     */
    fun getCityInfo(provinceId: String) {
        // No loading indicator is shown for city requests, and errors are ignored.
        val map = HashMap<String, Any>()
        map.put("provinceId", provinceId)
        CommonNetWork.getCommonApi().getCityInfo(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .subscribe(object : MyObserver<ResponseInfo<CityInfoListBean>>() {
                    override fun onNext(t: ResponseInfo<CityInfoListBean>) {
                        // A response is used only if the first wheel still shows this province, so
                        // replies for provinces scrolled past are dropped instead of overwriting
                        // newer cities.
                        val current = mCityPickerDialog.getWheelViewOneCurrentItem() as? ProvinceListBean.ProvinceInfoBean
                        if (t.isSuccessResult() && current?.provinceId == provinceId) {
                            setCityPickViewDatas(t.getData().cityInfoList)
                            mCityProvinceId = provinceId
                        }
                    }

                    override fun onError(e: Throwable) {
                    }
                })
    }

    /**
     * 提交内容
     */
    fun submit() {
        // Called only from the popup after verifyContent(true) passed, which makes the non-null
        // assertions below hold.
        val teamName = requireView().findViewById<EditText>(R.id.etTeamName).text.toString()
        val slogan = requireView().findViewById<EditText>(R.id.etSlogan).text.toString()
        val rmark = requireView().findViewById<EditText>(R.id.etRmark).text.toString()
        val map = HashMap<String, Any>()
        map.put("province", mSelectedProvince!!.provinceName)
        map.put("city", mSelectedCity!!.cityName)
        map.put("startDate", TimeUitl.getTime(mStartDate, "yyyyMMdd"))
        map.put("endDate", TimeUitl.getTime(mEndDate, "yyyyMMdd"))
        map.put("teamMinBuddyNum", mAtLeastNum)
        map.put("teamMaxBuddyNum", mAtMostNum)
        map.put("teamName", teamName)
        // The remark is optional and its key is left out when the field is empty.
        if (!TextUtils.isEmpty(rmark)) {
            map.put("teamRemark", rmark)
        }
        map.put("watchword", slogan)
        // Loading is hidden on both outcomes; on an unsuccessful result no event is posted and the
        // user stays on this step.
        showLoading()
        TeamNetwork.getTeamApi().openTeam(RequestHelp.mapToRawBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife())
                .map(HandleFunction())
                .subscribe(object : MyObserver<ResponseInfo<OpenTeamBean>>() {
                    override fun onNext(t: ResponseInfo<OpenTeamBean>) {
                        hideLoading()
                        if (t.isSuccessResult()) {
                            // On success, NEXT_STEP carries the server's OpenTeamBean to whichever
                            // component handles the step change.
                            EventBus.getDefault().post(CreateTeamEvent(CreateTeamEvent.NEXT_STEP, 1).apply {
                                openTeamBean = t.getData()
                            })
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                    }

                })
    }
}
