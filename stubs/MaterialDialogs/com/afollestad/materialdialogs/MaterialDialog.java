// Stand-in for material-dialogs 0.9.6 (served, but only on support-library artifacts that are not): the
// progress dialog this app builds (title, content, indeterminate progress, cancelable, colours), on a plain Dialog.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MaterialDialog extends Dialog {

    MaterialDialog(Builder b) {
        super(b.context);
        if (b.title != null) setTitle(b.title);
        LinearLayout box = new LinearLayout(b.context);
        box.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (24 * b.context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        if (b.progress) box.addView(new ProgressBar(b.context));
        TextView content = new TextView(b.context);
        content.setText(b.content);
        content.setPadding(pad, 0, 0, 0);
        if (b.contentColor != 0) content.setTextColor(b.contentColor);
        box.addView(content);
        setContentView(box);
        if (b.backgroundColorRes != 0 && getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(b.context.getResources().getColor(b.backgroundColorRes)));
        }
        setCancelable(b.cancelable);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private boolean progress;
        private boolean cancelable = true;
        private int contentColor;
        private int backgroundColorRes;

        public Builder(Context context) { this.context = context; }

        public Builder title(CharSequence title) { this.title = title; return this; }

        public Builder content(CharSequence content) { this.content = content; return this; }

        public Builder progress(boolean indeterminate, int max) { this.progress = true; return this; }

        public Builder cancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

        public Builder contentColor(int color) { this.contentColor = color; return this; }

        public Builder backgroundColorRes(int colorRes) { this.backgroundColorRes = colorRes; return this; }

        public MaterialDialog build() { return new MaterialDialog(this); }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
