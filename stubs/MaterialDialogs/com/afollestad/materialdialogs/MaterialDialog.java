// Stand-in for material-dialogs 0.9.6.0 (served, but its support-library deps are not): minimal own
// implementation of the members this app calls, on top of the platform AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MaterialDialog extends AlertDialog {

    protected MaterialDialog(Builder b) {
        super(b.context);
        Context c = b.context;
        if (b.title != null) setTitle(b.title);
        setCancelable(b.cancelable);
        int pad = (int) (24 * c.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(c);
        box.setPadding(pad, pad, pad, pad);
        // Bar and text share one horizontal row in both modes, with the text indented after the
        // bar, whereas the library's determinate layout puts the bar below the content.
        if (b.progress) {
            ProgressBar bar = new ProgressBar(c, null, b.indeterminate
                    ? android.R.attr.progressBarStyle : android.R.attr.progressBarStyleHorizontal);
            bar.setIndeterminate(b.indeterminate);
            if (!b.indeterminate) bar.setMax(b.max);
            box.addView(bar);
        }
        if (b.content != null) {
            TextView tv = new TextView(c);
            tv.setText(b.content);
            tv.setPadding(b.progress ? pad : 0, 0, 0, 0);
            if (b.contentColor != null) tv.setTextColor(b.contentColor);
            box.addView(tv);
        }
        setView(box);
        if (b.positiveText != null) setButton(BUTTON_POSITIVE, b.positiveText, (DialogInterface.OnClickListener) null);
        if (b.backgroundColorRes != 0) getWindow().setBackgroundDrawable(new ColorDrawable(c.getResources().getColor(b.backgroundColorRes)));
    }

    public static class Builder {
        final Context context;
        CharSequence title, content, positiveText;
        boolean progress, indeterminate, cancelable = true;
        int max, backgroundColorRes;
        Integer contentColor;

        public Builder(Context context) { this.context = context; }

        public Builder title(CharSequence title) { this.title = title; return this; }

        public Builder title(int titleRes) { return title(context.getText(titleRes)); }

        public Builder content(CharSequence content) { this.content = content; return this; }

        public Builder content(int contentRes) { return content(context.getText(contentRes)); }

        public Builder progress(boolean indeterminate, int max) {
            progress = true;
            this.indeterminate = indeterminate;
            this.max = max;
            return this;
        }

        public Builder cancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

        public Builder backgroundColorRes(int colorRes) { backgroundColorRes = colorRes; return this; }

        public Builder contentColor(int color) { contentColor = color; return this; }

        public Builder positiveText(int textRes) { positiveText = context.getText(textRes); return this; }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
