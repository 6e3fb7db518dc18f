/*
 * Connects AnalyseActivity's tabFilter and viewpage fields to the views with those ids under a
 * root view, and nulls them again in unbind().
 */
package com.galbevo.pos.ui.partner;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.galbevo.pos.R;

public class AnalyseActivity_ViewBinding implements Unbinder {
  private AnalyseActivity target;

  @UiThread
  public AnalyseActivity_ViewBinding(AnalyseActivity target) {
    // Without an explicit root, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnalyseActivity_ViewBinding(AnalyseActivity target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the id is absent or the view is of a different type.
    target.tabFilter = Utils.findRequiredViewAsType(source, R.id.tab_filter, "field 'tabFilter'", SegmentTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyseActivity target = this.target;
    // Unbinding works once; target is cleared next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabFilter = null;
    target.viewpage = null;
  }
}
