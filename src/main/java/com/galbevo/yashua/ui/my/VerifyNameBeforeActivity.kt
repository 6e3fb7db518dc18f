/*
 * A lead-in page whose btVerify button opens VerifyRealNameActivity and closes this page, so going
 * back does not return to it.
 */
package com.galbevo.yashua.ui.my

import android.os.Bundle
import android.view.View

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.yashua.R

import org.jetbrains.anko.startActivity

/**
 *@描述 前置页
 */
class VerifyNameBeforeActivity : BaseActivity<BasePresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_name_before)
        setImmersionBarColor(R.color.white, true)
        initNavigationBar(true, "")
    }



    fun onClick(v: View) {
        when (v.id) {
            R.id.btVerify -> {
                startActivity<VerifyRealNameActivity>()
                finish()
            }
        }
    }

}
