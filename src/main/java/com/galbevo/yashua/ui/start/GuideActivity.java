/*
 * Runs a three-page image guide and then leaves it for the main screen or the login screen. init
 * builds the adapter from three drawable ids, attaches it to the pager and sizes the indicator to
 * the same page count. The indicator follows page changes as the pager's listener, and the adapter
 * reports a last-page click back to onClick.
 */
package com.galbevo.yashua.ui.start;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.util.PreferenceUtils;
import com.galbevo.commonbase.widget.GuideIndicator;
import com.galbevo.yashua.R;
import com.galbevo.yashua.adapter.GuideAdapter;
import com.galbevo.yashua.ui.login.LoginActivity;
import com.galbevo.yashua.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements GuideAdapter.OnLastPageClickListener{

    @BindView(R.id.guide_indicator)
    GuideIndicator guideIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private GuideAdapter mGuideAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .init();

        init();
    }

    private void init() {
        mGuideAdapter = new GuideAdapter(viewPager);
        List<Integer> data = new ArrayList<>();
        data.add(R.drawable.ic_guide_one);
        data.add(R.drawable.ic_guide_two);
        data.add(R.drawable.ic_guide_three);
        mGuideAdapter.setData(data);
        viewPager.setAdapter(mGuideAdapter);
        // A limit equal to the page count (3) keeps every guide page alive on either side, so
        // swiping back and forth never rebuilds a page.
        viewPager.setOffscreenPageLimit(data.size());
        viewPager.setCurrentItem(0);
        // The indicator's count and the pager's page count both come from data.size(), so adding a
        // drawable above updates both.
        guideIndicator.setCount(data.size());
        viewPager.addOnPageChangeListener(guideIndicator);
        mGuideAdapter.setOnLastPageClickListener(this);
    }


    /**
     * The stored login status picks the target: MainActivity when logged in, otherwise
     * LoginActivity. finish() drops the guide so Back does not return to it.
     */
    @Override
    public void onClick() {
        //跳转至登录页面或home页面
        startActivity(PreferenceUtils.getLoginStatus() ? new Intent(this, MainActivity.class) :new Intent(this, LoginActivity.class));
        finish();
    }
}
