/*
 * Carries out the VerifyRealNameContract requests on the io scheduler and handles their results on
 * the main thread, each chain bound to the view's lifecycle through mView.bindToLife. The province
 * request feeds the picker dialog, and each later getCityInfo call fills the picker's city list.
 * submit and supplyAuthImg wrap their requests in the loading indicator and hand the raw response
 * or error to the caller's callback. Unlike the activities' chains, none of these chains applies
 * HandleFunction.
 */
package com.galbevo.yashua.ui.my

import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.commonbase.net.ResponseCallback
import com.galbevo.commonbusiness.entity.CityInfoListBean
import com.galbevo.commonbusiness.entity.ProvinceListBean
import com.galbevo.commonbusiness.net.CommonNetWork
import com.galbevo.yashua.net.NetWork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VerifyRealNamePresenter(view: VerifyRealNameContract.View) : VerifyRealNameContract.Presenter {

    /**
     * The view given at construction. It supplies the loading indicator, the lifecycle binding and
     * the picker updates.
     */
    var mView: VerifyRealNameContract.View = view

    /**
     * Shows no loading indicator and ignores errors. Only a successful result updates the picker,
     * and it relies on that result carrying data because of the non-null assertion.
     */
    override fun getCityInfo(provinceId: String) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["provinceId"] = provinceId
        CommonNetWork.getCommonApi()
                .getCityInfo(RequestHelp.mapToRawBody(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindToLife())
                .subscribe(object : MyObserver<ResponseInfo<CityInfoListBean>>() {
                    override fun onNext(t: ResponseInfo<CityInfoListBean>) {
                        if (t.isSuccessResult()) {
                            mView.setCityPickViewDatas(t.data!!.cityInfoList)
                        }
                    }

                    override fun onError(e: Throwable) {

                    }

                })
    }


    /**
     * Sends an empty parameter map. The loading indicator is hidden on both the result and the
     * error path. Only a successful result opens the picker with the province list.
     */
    override fun getProvinceInfo() {
        mView.showLoading()
        CommonNetWork.getCommonApi()
                .getProvinceInfo(RequestHelp.mapToRawBody(HashMap<String, Any>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindToLife())
                .subscribe(object : MyObserver<ResponseInfo<ProvinceListBean>>() {
                    override fun onNext(t: ResponseInfo<ProvinceListBean>) {
                        mView.hideLoading()
                        if (t.isSuccessResult()) {
                            mView.showCityPickerDialog(t.data!!.provinceInfoList)
                        }
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                    }
                })
    }


    /**
     * Any response, successful or not, goes to callback.onSuccess, so the caller must check
     * isSuccessResult itself. Errors go to callback.onError after the loading indicator is hidden.
     */
    override fun supplyAuthImg(paramsMap: Map<String, Any>, callback: ResponseCallback<ResponseInfo<*>>) {
        mView.showLoading()
        NetWork.getCommonInfoApi()
                .supplyAuthImg(RequestHelp.mapToRawBody(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindToLife())
                .subscribe(object : MyObserver<ResponseInfo<*>>() {
                    override fun onNext(t: ResponseInfo<*>) {
                        mView.hideLoading()
                        callback.onSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        callback.onError(e)
                    }

                })
    }


    /**
     * Same flow as supplyAuthImg but posts to verifyName. The callback receives every response
     * unfiltered, plus any error.
     */
    override fun submit(paramsMap: Map<String, Any>, callback: ResponseCallback<ResponseInfo<*>>) {
        mView.showLoading()
        NetWork.getCommonInfoApi()
                .verifyName(RequestHelp.mapToRawBody(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindToLife())
                .subscribe(object : MyObserver<ResponseInfo<*>>() {
                    override fun onNext(t: ResponseInfo<*>) {
                        mView.hideLoading()
                        callback.onSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        callback.onError(e)
                    }
                })
    }
}
