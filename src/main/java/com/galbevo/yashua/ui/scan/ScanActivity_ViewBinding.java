/*
 * Binds the scan screen's frame, flash icon and label, and routes clicks on the flash row to
 * onViewClicked. The single-argument constructor searches the activity's whole window, so it must
 * run after setContentView, as ScanActivity.onCreate does. Unbind clears the fields and the click
 * listener and throws if it is called twice.
 */
package com.galbevo.yashua.ui.scan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galbevo.yashua.R;

public class ScanActivity_ViewBinding implements Unbinder {
    private ScanActivity target;

    /**
     * Kept so unbind can remove the listener later.
     */
    private View llFlash;

    @UiThread
    public ScanActivity_ViewBinding(ScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanActivity_ViewBinding(final ScanActivity target, View source) {
        this.target = target;

        target.mContentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'mContentFrame'", FrameLayout.class);
        target.mIvLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'mIvLight'", ImageView.class);
        target.mTvLight = Utils.findRequiredViewAsType(source, R.id.tv_light, "field 'mTvLight'", TextView.class);
        View view;
        // The quoted text names the handler method in the error thrown when the view is missing.
        view = Utils.findRequiredView(source, R.id.ll_flash, "method 'onViewClicked'");
        llFlash = view;
        // The debouncing listener drops a second click that arrives in the same main-thread frame,
        // so a quick double tap does not toggle the flash twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentFrame = null;
        target.mIvLight = null;
        target.mTvLight = null;

        // The listener holds the activity, so removing it stops the view from keeping the activity
        // reachable.
        llFlash.setOnClickListener(null);
        llFlash = null;
    }
}
