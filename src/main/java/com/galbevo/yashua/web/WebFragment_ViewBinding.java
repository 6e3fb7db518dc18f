/*
 * Binds WebFragment's views and click handlers to an inflated layout, the work behind
 * ButterKnife.bind in onCreateView. The constructor fills the fragment's fields and wires the
 * retry and close buttons to onViewClicked, and unbind reverses this and may run only once.
 */
package com.galbevo.yashua.web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.yashua.R;
import com.galbevo.yashua.widget.MyWebView;

public class WebFragment_ViewBinding implements Unbinder {
    private WebFragment target;

    /**
     * Hold the retry and close button views so that unbind can detach their listeners.
     */
    private View view2131296422;
    private View view2131296417;

    @UiThread
    public WebFragment_ViewBinding(final WebFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at bind time, naming the quoted field, if the view is missing or has
        // another type.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", MyWebView.class);
        target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myProgressBar'", ProgressBar.class);
        target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_retry, "method 'onViewClicked'");
        view2131296422 = view;
        // The debouncing listener drops rapid repeat clicks before forwarding them to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_close, "method 'onViewClicked'");
        view2131296417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what makes the null checks in onProgressChanged and canGoBack
        // see an unbound fragment.
        target.webview = null;
        target.myProgressBar = null;
        target.llError = null;

        view2131296422.setOnClickListener(null);
        view2131296422 = null;
        view2131296417.setOnClickListener(null);
        view2131296417 = null;
    }

}
