/*
 * Shows one feedback entry passed in through the launching intent's "feedback" extra: its update
 * time, content, reply and a status label. The label's text and colour depend on whether a reply
 * exists, and onCreate sets the layout before init so init can write to its views.
 */
package com.galbevo.yashua.ui.my

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils

import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.yashua.R
import com.galbevo.yashua.entity.FeedbackBean

import kotlinx.android.synthetic.main.activity_feed_back_detail.*

class FeedBackDetailActivity : BaseActivity<BasePresenter?>() {
    private var mFeedbackBean: FeedbackBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_back_detail)

        setImmersionBarColor(R.color.white,true)

        initNavigationBar(true, "问题详情")
        init()
    }

    private fun init() {
        mFeedbackBean = intent.getSerializableExtra("feedback") as FeedbackBean
        tvTime.text=mFeedbackBean?.updateTime
        // TextUtils.isEmpty treats a null replyMsg and an empty one alike, so both get the amber
        // no-reply status; any non-empty reply gets the green one.
        if (TextUtils.isEmpty(mFeedbackBean?.replyMsg))  {
            tvStatus.text="待回复"
            tvStatus.setTextColor(Color.parseColor("#FFA700"))

        } else {
            tvStatus.text="已回复"
            tvStatus.setTextColor(Color.parseColor("#00C394"))
        }
        tvFeeback.text=mFeedbackBean?.content
        tvReply.text=mFeedbackBean?.replyMsg

    }
}
