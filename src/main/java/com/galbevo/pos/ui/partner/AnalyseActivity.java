/*
 * Shows the business-analysis screen reached through the router path /pos/analysis, for the
 * partner named by the intent extras buddyNo and buddyName. It titles the bar and builds two
 * AnalyseFragment pages, queryType 1 for the daily report and 2 for the monthly report. A segment
 * tab bar and a ViewPager each update the other through listeners, so tapping a tab or swiping a
 * page keeps both on the same index.
 */
package com.galbevo.pos.ui.partner;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.pos.R;
import com.galbevo.pos.R2;

import java.util.ArrayList;

@Route(path = "/pos/analysis")
public class AnalyseActivity extends BaseActivity {

    @BindView(R2.id.tab_filter)
    SegmentTabLayout tabFilter;
    @BindView(R2.id.viewpage)
    ViewPager viewpage;
    /**
     * Tab labels line up by index with mFragments: index 0 is the queryType 1 page and index 1 is
     * the queryType 2 page.
     */
    private String[] mTitles = {"日报", "月报"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String mBuddyNo;
    private String mBuddyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_activity_analyse);
        ButterKnife.bind(this);
        setImmersionBarColor(R.color.white, true);
        mBuddyNo = getIntent().getStringExtra("buddyNo");
        mBuddyName = getIntent().getStringExtra("buddyName");
        // A missing or empty extra becomes "", so the fragments always receive a non-null buddyNo
        // in their arguments.
        if (TextUtils.isEmpty(mBuddyNo)) {
            mBuddyNo = "";
        }

        // The partner name is appended in parentheses only when one was passed.
        if (TextUtils.isEmpty(mBuddyName)) {
            initNavigationBar(true, "经营分析");
        } else {
            initNavigationBar(true, "经营分析(" + mBuddyName + ")");
        }

        init();
    }

    private void init() {
        mFragments.add(AnalyseFragment.newInstance(mBuddyNo, 1));
        mFragments.add(AnalyseFragment.newInstance(mBuddyNo, 2));
        viewpage.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        tabFilter.setTabData(mTitles);
        tabFilter.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpage.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors a swipe onto the tab bar, while onTabSelect above does the reverse.
                tabFilter.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the daily page.
        viewpage.setCurrentItem(0);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows mFragments, so adding a page needs a matching entry in
            // mTitles.
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles stay empty because the SegmentTabLayout draws its own labels from mTitles.
            return "";
        }
    }
}
