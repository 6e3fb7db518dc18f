/*
 * Hosts the three-step team creation flow in a pager and changes pages in answer to EventBus
 * messages from the step fragments. NEXT_STEP selects the page after the sender's index and
 * LAST_STEP the page before it. When step two moves on, its team data is first handed to the step
 * three fragment. Leaving from the second page, by the back area or the back key, asks for
 * confirmation in a popup.
 */
package com.galbevo.team.ui.create

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.galbevo.commonbase.base.BaseActivity
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.TipMsgBean
import com.galbevo.commonbase.widget.MsgTipPopup
import com.galbevo.team.R
import com.galbevo.team.event.CreateTeamEvent

import java.util.ArrayList

import kotlinx.android.synthetic.main.team_activity_create_team.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Name:         CreateTeamActivity
 */
@Route(path = "/team/createTeam")
class CreateTeamActivity : BaseActivity<BasePresenter>() {

    /**
     * Created in initFinishPopup, and both back paths read it, so init must have run before either
     * of them fires.
     */
    private lateinit var mFinishPopup: MsgTipPopup
    /**
     * Holds the pages in order: 0 is step one, 1 is step two and 2 is step three. The adapter
     * writes the live instances back into this list.
     */
    private val mFragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events reach the activity for its
        // whole lifetime.
        EventBus.getDefault().register(this)
        setContentView(R.layout.team_activity_create_team)
        initNavigationBar(true, "组建团队")
        ImmersionBar.with(this).statusBarView(vStatus).transparentStatusBar().statusBarDarkFont(false, 0.2f).init()
        // Runs after setContentView because init reads views from the inflated layout.
        init()
    }

    fun init() {
        stepView.setSetp(0)
        mFragments.add(CreateStepOneFragment.newInstance())
        mFragments.add(CreateStepTwoFragment.newInstance())
        mFragments.add(CreateStepThreeFragment.newInstance())
        mAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = mAdapter
        vp.currentItem = 0
        // With three pages, a limit of 2 keeps every page's fragment in place from any position,
        // so the step three instance kept in mFragments stays the one in use.
        vp.offscreenPageLimit = 2
        vp.setSelfMeasure(true)
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                stepView.setSetp(position)
                vp.requestLayout()
            }

        })
        initFinishPopup()

        ll_back.setOnClickListener {
            // Only the second page (index 1) asks before leaving, and the first and third pages
            // close directly.
            if (vp.currentItem == 1) {
                mFinishPopup.showPopupWindow()
            } else {
                finish()
            }
        }
    }

    fun initFinishPopup() {
        val tipBean = TipMsgBean()
        mFinishPopup = MsgTipPopup(context)
        mFinishPopup.setContentGravity(Gravity.CENTER)
        tipBean.tipContent = "确认是否离开当前页面，离开后页面的内容将不会保留"
        mFinishPopup.setView(tipBean)
        mFinishPopup.setListener(View.OnClickListener {
            when (it.id) {
                R.id.ll_sure -> finish()
                R.id.ll_cancel -> mFinishPopup.dismiss()
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CreateTeamEvent) {
        when (event.action) {
            CreateTeamEvent.NEXT_STEP -> {
                // Only step two's event carries a bean. For example, stepIndex 1 sets the bean on
                // step three and then selects page 2.
                if (event.stepIndex == 1) {
                    (mFragments[2] as CreateStepThreeFragment).setOpenTeamBean(event.openTeamBean)
                }
                vp.currentItem = event.stepIndex + 1
            }
            CreateTeamEvent.LAST_STEP -> {
                vp.currentItem = event.stepIndex - 1
            }
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (vp.currentItem == 1) {
                mFinishPopup.showPopupWindow()
                // Returning true consumes the key, so the activity stays open until the popup's
                // confirm button finishes it.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        /**
         * The base adapter may return a fragment the fragment manager already holds, such as one
         * restored after recreation, instead of calling getItem. Storing it back keeps
         * mFragments[2] pointing at the fragment actually shown.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            mFragments[position] = fragment
            return fragment
        }
    }

    private lateinit var mAdapter: MyPagerAdapter

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
