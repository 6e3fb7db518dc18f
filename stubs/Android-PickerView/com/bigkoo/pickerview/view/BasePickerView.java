// Stand-in for Android-PickerView 4.1.9 (not served): minimal own implementation of the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet dialog holding the custom layout (PickerOptions.layoutRes). Wheels are looked up in
 * that layout by id name (year/month/day/hour/min/second, options1..3), else taken in layout order,
 * else created below it.
 */
public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions mPickerOptions;
    protected final LinearLayout contentContainer;
    protected View clickView;
    private Dialog dialog;
    private OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        // Without a custom layout, this stub shows only a single confirm row. The library instead
        // inflates its own layout with a title and with cancel and submit buttons.
        if (options.layoutRes != 0) {
            LayoutInflater.from(context).inflate(options.layoutRes, contentContainer);
        } else {
            TextView ok = new TextView(context);
            ok.setText("确定");
            ok.setGravity(Gravity.END);
            ok.setPadding(40, 30, 40, 30);
            ok.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            contentContainer.addView(ok);
        }
    }

    /** Call after the wheels are set up (the custom listener may touch them). */
    protected void notifyCustomLayout() {
        if (mPickerOptions.customListener != null) mPickerOptions.customListener.customLayout(contentContainer);
    }

    protected WheelView[] findWheels(String... names) {
        WheelView[] wheels = new WheelView[names.length];
        boolean any = false;
        for (int i = 0; i < names.length; i++) {
            int id = context.getResources().getIdentifier(names[i], "id", context.getPackageName());
            View v = id == 0 ? null : contentContainer.findViewById(id);
            if (v instanceof WheelView) {
                wheels[i] = (WheelView) v;
                any = true;
            }
        }
        // Taking wheels in layout order, and creating any that are still missing, happens only in
        // this stub. The library looks wheels up only by their fixed ids in the layout and does
        // not create them.
        if (!any) {
            List<WheelView> found = new ArrayList<>();
            collect(contentContainer, found);
            for (int i = 0; i < names.length && i < found.size(); i++) wheels[i] = found.get(i);
        }
        LinearLayout row = null;
        for (int i = 0; i < names.length; i++) {
            if (wheels[i] != null) continue;
            if (row == null) {
                row = new LinearLayout(context);
                contentContainer.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            wheels[i] = new WheelView(context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        for (WheelView w : wheels) {
            w.setTextSize(mPickerOptions.textSizeContent);
            w.setDividerColor(mPickerOptions.dividerColor);
            w.setTextColorCenter(mPickerOptions.textColorCenter);
            w.setTextColorOut(mPickerOptions.textColorOut);
            w.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
            w.setCyclic(false);
        }
        return wheels;
    }

    private static void collect(View v, List<WheelView> out) {
        if (v instanceof WheelView) out.add((WheelView) v);
        else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public abstract void returnData();

    public void show() {
        show(null);
    }

    /** v is handed back to the select listener. */
    public void show(View v) {
        clickView = v;
        // This stub always shows a plain bottom-anchored Dialog with no animation. By default the
        // library adds the picker to the activity's decor view and uses a dialog only when told
        // to.
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentContainer);
            dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
            dialog.setOnDismissListener(d -> {
                if (onDismissListener != null) onDismissListener.onDismiss(BasePickerView.this);
            });
        }
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(params);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) dialog.dismiss();
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}
