/*
 * Binds a HomeFragment's layout views to its fields and routes clicks on five of those views to
 * its single onViewClicked method, then undoes all of it in unbind. The constructor looks up each
 * id under source and casts it where the field needs a specific type. It also keeps each clickable
 * view in a field of its own, so that unbind can detach its listener later. unbind must run once,
 * after the constructor: it clears target first, so a second call throws.
 */
package com.galbevo.yashua.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.commonbase.widget.ADTextView;
import com.galbevo.commonbase.widget.MyScrollView;
import com.galbevo.yashua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have already been cleared.
   */
  private HomeFragment target;

  /**
   * Each of these five fields holds one view that got a click listener, kept only so unbind can
   * set that listener back to null.
   */
  private View view2131296489;

  private View view2131296508;

  private View view2131296789;

  private View view2131296793;

  private View view2131297536;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has the wrong
    // type, and the quoted description names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.headImageView = Utils.findRequiredViewAsType(source, R.id.homeHead, "field 'headImageView'", ImageView.class);
    target.homeNameTv = Utils.findRequiredViewAsType(source, R.id.homeName, "field 'homeNameTv'", TextView.class);
    target.rankImageView = Utils.findRequiredViewAsType(source, R.id.homeRankImg, "field 'rankImageView'", ImageView.class);
    target.adTextview = Utils.findRequiredViewAsType(source, R.id.ad_textview, "field 'adTextview'", ADTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNewPartner = Utils.findRequiredViewAsType(source, R.id.tv_new_partner, "field 'tvNewPartner'", TextView.class);
    target.tvNewBusiness = Utils.findRequiredViewAsType(source, R.id.tv_new_business, "field 'tvNewBusiness'", TextView.class);
    target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'rvStoreList'", RecyclerView.class);
    target.rlStore = Utils.findRequiredViewAsType(source, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
    // This id is read from com.galbevo.machine.R rather than this package's R.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.galbevo.machine.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.vStatus = Utils.findRequiredView(source, R.id.v_status, "field 'vStatus'");
    // This view feeds both a field and the click method, so it is looked up untyped and cast
    // afterwards, and the description names both uses.
    view = Utils.findRequiredView(source, R.id.tvVerifyTip, "field 'mTvVerifyTip' and method 'onViewClicked'");
    target.mTvVerifyTip = Utils.castView(view, R.id.tvVerifyTip, "field 'mTvVerifyTip'", TextView.class);
    view2131297536 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread post, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so the fragment has to
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.rvIcon = Utils.findRequiredViewAsType(source, R.id.rv_icon, "field 'rvIcon'", RecyclerView.class);
    target.llVerifyTip = Utils.findRequiredViewAsType(source, R.id.llVerifyTip, "field 'llVerifyTip'", LinearLayout.class);
    target.scView = Utils.findRequiredViewAsType(source, R.id.scView, "field 'scView'", MyScrollView.class);
    target.llNav = Utils.findRequiredViewAsType(source, R.id.llNav, "field 'llNav'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.homeRankLayout, "field 'rankLayout' and method 'onViewClicked'");
    target.rankLayout = Utils.castView(view, R.id.homeRankLayout, "field 'rankLayout'", LinearLayout.class);
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This and the next two views have no field on the target; only the view fields here keep
    // them, for unbinding.
    view = Utils.findRequiredView(source, R.id.ll__performance_content, "method 'onViewClicked'");
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_performance_more, "method 'onViewClicked'");
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivServiceCenter, "method 'onViewClicked'");
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Drops every view reference the target got from this binding and removes the five click
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call fails at the check
    // above instead of nulling views twice.
    this.target = null;

    target.banner = null;
    target.headImageView = null;
    target.homeNameTv = null;
    target.rankImageView = null;
    target.adTextview = null;
    target.tvNum = null;
    target.tvNewPartner = null;
    target.tvNewBusiness = null;
    target.rvStoreList = null;
    target.rlStore = null;
    target.refreshLayout = null;
    target.vStatus = null;
    target.mTvVerifyTip = null;
    target.rvIcon = null;
    target.llVerifyTip = null;
    target.scView = null;
    target.llNav = null;
    target.rankLayout = null;

    // Each listener captures target, so removing it stops these views from keeping the fragment
    // reachable after unbind.
    view2131297536.setOnClickListener(null);
    view2131297536 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
  }
}
