/*
 * Pairs a presenter and a view for the real-name verification flow. Submit and image uploads
 * report back through a ResponseCallback. Province and city lookups report by calling
 * showCityPickerDialog and setCityPickViewDatas on the View, with each city request keyed by a
 * province id.
 */
package com.galbevo.yashua.ui.my

import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.base.BaseView
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.ResponseCallback
import com.galbevo.commonbusiness.entity.CityInfoListBean
import com.galbevo.commonbusiness.entity.ProvinceListBean

interface VerifyRealNameContract {

    interface Presenter : BasePresenter {

        fun submit(paramsMap: Map<String, Any>, callback: ResponseCallback<ResponseInfo<*>>)

        fun supplyAuthImg(paramsMap: Map<String, Any>, callback: ResponseCallback<ResponseInfo<*>>)

        fun getProvinceInfo()

        fun getCityInfo(provinceId: String)
    }


    interface View : BaseView {
        fun showCityPickerDialog(datas: List<ProvinceListBean.ProvinceInfoBean>)

        fun setCityPickViewDatas(datas: List<CityInfoListBean.CityInfoBean>)
    }
}
