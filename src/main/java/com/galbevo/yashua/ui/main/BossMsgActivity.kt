/*
 * Lets the user type a message and sends it to the server as a single content field. init keeps a
 * character counter in step with the text field, and onClick routes the submit button to submit
 * and another view to ServiceCenterActivity. submit checks the input, shows a loading indicator
 * and runs the request on an io thread, with results on the main thread bound to the activity
 * lifecycle, closing the screen once the reply reports success.
 */
package com.galbevo.yashua.ui.main

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.ResponseInfo
import com.galbevo.commonbase.net.HandleFunction
import com.galbevo.commonbase.net.MyObserver
import com.galbevo.commonbase.net.RequestHelp
import com.galbevo.yashua.R
import com.galbevo.yashua.net.NetWork
import com.galbevo.yashua.ui.service.ServiceCenterActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_boss_msg.*

import java.util.HashMap

/**
 * @desc : 老板直通车
 */
class BossMsgActivity : BaseActivity<BasePresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_boss_msg)
        setImmersionBarColor(R.color.white, true)
        initNavigationBar(true, "老板直通车")
        init()
    }

    private fun init() {
        etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Counts every character, spaces included, so typing "hello" shows "5/200".
                val length = s.toString().length.toLong()
                tvWord.text = "$length/200"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.btSubmit -> submit()
            R.id.flKefu -> {
                val intent = Intent(this, ServiceCenterActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * 提交
     */
    fun submit() {
        // Only an empty field is rejected; text made of spaces alone passes and is sent.
        if (TextUtils.isEmpty(etContent.text.toString())) {
            showLongToast("内容不能为空")
            return
        }

        val map = HashMap<String, Any>()
        map["content"] = etContent.text.toString()
        showLoading()
        NetWork.getCommonInfoApi()
            .sendBossAdvise(RequestHelp.mapToRawBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife<ResponseInfo<Any>>())
            .map(HandleFunction())
            .subscribe(object : MyObserver<ResponseInfo<Any>>() {
                override fun onNext(t: ResponseInfo<Any>) {
                    // The loading indicator is hidden on every reply; a reply that is not a
                    // success leaves the screen open with no toast from this method.
                    hideLoading()
                    if (t.isSuccessResult) {
                        showLongToast("提交成功")
                        finish()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Hidden here too, after the base observer's own error handling, so a failed
                    // request does not leave the indicator showing.
                    hideLoading()
                }
            })
    }
}
