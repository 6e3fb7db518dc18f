/*
 * Connects MainActivity to its layout: each required view is found by id and stored in the
 * activity's fields. Taps on the four bottom-bar containers reach onViewClicked through debouncing
 * listeners. unbind reverses every step and may run only once per binding.
 */
package com.galbevo.yashua.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.yashua.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View viewLlHome;
    private View viewLlPromote;
    private View viewLlIncome;
    private View viewLlMy;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // With no explicit source, views are searched in the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing, and the description string names the field or
        // method in that error.
        target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
        target.txtHome = Utils.findRequiredViewAsType(source, R.id.txt_home, "field 'txtHome'", TextView.class);
        target.imgPromote = Utils.findRequiredViewAsType(source, R.id.img_promote, "field 'imgPromote'", ImageView.class);
        target.txtPromote = Utils.findRequiredViewAsType(source, R.id.txt_promote, "field 'txtPromote'", TextView.class);
        target.imgIncome = Utils.findRequiredViewAsType(source, R.id.img_income, "field 'imgIncome'", ImageView.class);
        target.txtIncome = Utils.findRequiredViewAsType(source, R.id.txt_income, "field 'txtIncome'", TextView.class);
        target.imgMy = Utils.findRequiredViewAsType(source, R.id.img_my, "field 'imgMy'", ImageView.class);
        target.txtMy = Utils.findRequiredViewAsType(source, R.id.txt_my, "field 'txtMy'", TextView.class);
        target.vMsgRed = Utils.findRequiredView(source, R.id.v_red, "field 'vMsgRed'");
        // The containers are kept so unbind can detach their listeners.
        viewLlHome = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClicked'");
        // The debouncing listener drops taps that follow too quickly, so a fast double tap
        // switches tabs once.
        viewLlHome.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewLlPromote = Utils.findRequiredView(source, R.id.ll_promote, "method 'onViewClicked'");
        viewLlPromote.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewLlIncome = Utils.findRequiredView(source, R.id.ll_income, "method 'onViewClicked'");
        viewLlIncome.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewLlMy = Utils.findRequiredView(source, R.id.ll_my, "method 'onViewClicked'");
        viewLlMy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws; clearing target first drops the reference to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHome = null;
        target.txtHome = null;
        target.imgPromote = null;
        target.txtPromote = null;
        target.imgIncome = null;
        target.txtIncome = null;
        target.imgMy = null;
        target.txtMy = null;
        target.vMsgRed = null;

        // Removing the listeners stops the views from holding the activity through them after
        // unbinding.
        viewLlHome.setOnClickListener(null);
        viewLlHome = null;
        viewLlPromote.setOnClickListener(null);
        viewLlPromote = null;
        viewLlIncome.setOnClickListener(null);
        viewLlIncome = null;
        viewLlMy.setOnClickListener(null);
        viewLlMy = null;
    }
}
