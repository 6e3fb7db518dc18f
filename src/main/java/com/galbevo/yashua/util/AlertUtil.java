/*
 * Static helpers for showing progress dialogs, toasts and alerts. Progress dialogs and simple
 * alerts use MaterialDialog, while the two-button and confirm dialogs use the platform
 * AlertDialog. Overloads that take resource ids resolve them to text through the context and
 * delegate to the String versions. Several variants skip showing: WeakReference overloads return
 * null once the context has been collected, and Activity-based ones return null or stay hidden
 * while the activity is finishing. Callers keep the returned MaterialDialog and later pass it to
 * dismissProgressDialog, which accepts null.
 */
package com.galbevo.yashua.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galbevo.yashua.IApplication;
import com.galbevo.yashua.R;

import java.lang.ref.WeakReference;

public class AlertUtil {

    /**
     * Shows an indeterminate spinner at once (progress(true, 0)) and does not check whether an
     * Activity context is finishing.
     */
    public static MaterialDialog showProgressDialog(Context context, String title, String content, boolean cancelable) {
        return new MaterialDialog.Builder(context)
                .title(title).content(content)
                .progress(true, 0).cancelable(cancelable)
                .show();
    }

    /**
     * Returns null when the referenced context has already been collected, so callers must handle
     * a null result before using the dialog.
     */
    public static MaterialDialog showProgressDialog(WeakReference<Context> context, String title, String content, boolean cancelable) {
        Context mContext = context.get();
        if (mContext == null) {
            return null;
        }
        return new MaterialDialog.Builder(mContext)
                .title(title).content(content)
                .progress(true, 0).cancelable(cancelable)
                .show();
    }

    /**
     * Both arguments are string resource ids, resolved through the context before delegating to
     * the String overload.
     */
    public static MaterialDialog showProgressDialog(Context context, int title, int content, boolean cancelable) {
        return showProgressDialog(context, context.getString(title), context.getString(content), cancelable);
    }

    /**
     * The builder is configured first but only shown when the activity is not finishing, so a
     * dialog is not attached to an activity that is going away; otherwise null is returned.
     */
    public static MaterialDialog showProgressDialog(Activity context, String content, boolean cancelable) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .content(content)
                .progress(true, 0).cancelable(cancelable);
        if (!context.isFinishing()) {
            return builder.show();
        } else {
            return null;
        }
    }

    /**
     * Content-only variant with the same null result when the weak reference is empty.
     */
    public static MaterialDialog showProgressDialog(WeakReference<Context> context, String content, boolean cancelable) {
        Context mContext = context.get();
        if (mContext == null) {
            return null;
        }
        return new MaterialDialog.Builder(mContext)
                .content(content)
                .progress(true, 0).cancelable(cancelable)
                .show();
    }

    /**
     * background is a color resource id, and the content text is fixed to the black color resource
     * whatever the theme's text color.
     */
    public static MaterialDialog showProgressDialogAndBackground(Context context, String content, boolean cancelable, int background) {
        return new MaterialDialog.Builder(context)
                .content(content).backgroundColorRes(background).contentColor(context.getResources().getColor(R.color.black))
                .progress(true, 0).cancelable(cancelable)
                .show();
    }

    /**
     * Delegates to the Activity/String overload, so it also returns null while the activity is
     * finishing.
     */
    public static MaterialDialog showProgressDialog(Activity context, int content, boolean cancelable) {
        return showProgressDialog(context, context.getString(content), cancelable);
    }

    /**
     * Does nothing for null, which the weak-reference and finishing-activity overloads can return,
     * or for a dialog that is no longer showing.
     */
    public static void dismissProgressDialog(Dialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * format follows String.format syntax, e.g. format "%d items" with arg 3 shows "3 items".
     */
    public static void showToast(Context context, String format, Object... args) {
        Toast.makeText(context, String.format(format, args), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each vararg is a string resource id turned into text before substitution, so a format
     * resource "%1$s saved" with one id shows that string's text followed by "saved".
     */
    public static void showToast(Context context, int format, int... args) {
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            strings[i] = context.getString(args[i]);
        }
        Toast.makeText(context, context.getString(format, (Object[]) strings), Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the application instance as context, so it needs no activity; the message resource is
     * shown as is, with no formatting.
     */
    public static void showToast(int message) {
        Context context = IApplication.getInstance();
        Toast.makeText(context, context.getText(message), Toast.LENGTH_SHORT).show();
    }

    /**
     * Single OK button with no click handler attached.
     */
    public static void showAlert(Context context, int title, int message) {
        new MaterialDialog.Builder(context)
                .title(title).content(message).
                positiveText(android.R.string.ok).show();
    }

    public static void showAlert(Context context, String title, String message) {
        new MaterialDialog.Builder(context)
                .title(title).content(message).
                positiveText(android.R.string.ok).show();
    }

    /**
     * Resolves the message resource and delegates to the String overload.
     */
    public static void showDialog(Context context, int message, CharSequence positiveText, DialogInterface.OnClickListener onPositiveListener, CharSequence negativeText, DialogInterface.OnClickListener onNegativeListener) {
        showDialog(context, context.getString(message), positiveText, onPositiveListener, negativeText, onNegativeListener);
    }

    /**
     * Not cancelable, so back and outside taps do not close it; the user has to pick one of the
     * two buttons.
     */
    public static void showDialog(Context context, String message, CharSequence positiveText, DialogInterface.OnClickListener onPositiveListener, CharSequence negativeText, DialogInterface.OnClickListener onNegativeListener) {
        Dialog alert = new AlertDialog.Builder(context)
                .setTitle(null)
                .setPositiveButton(positiveText,
                        onPositiveListener)
                .setNegativeButton(negativeText,
                        onNegativeListener)
                .setMessage(message)
                .setCancelable(false)
                .create();

        // The context is cast to Activity here, and the dialog is only shown while that activity
        // is not finishing.
        if (!((Activity) context).isFinishing()) {
            alert.show();
        }
    }

    /**
     * Same two-button, non-cancelable dialog with a title, taking title and message as resource
     * ids.
     */
    public static void showAlert(Context context, int title, int message, CharSequence positiveText, DialogInterface.OnClickListener onPositiveListener, CharSequence negativeText, DialogInterface.OnClickListener onNegativeListener) {
        Dialog alert = new AlertDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton(positiveText,
                        onPositiveListener)
                .setNegativeButton(negativeText,
                        onNegativeListener)
                .setMessage(message)
                .setCancelable(false)
                .create();

        if (!((Activity) context).isFinishing()) {
            alert.show();
        }
    }

    /**
     * One-button variant that adds the platform alert icon; it also stays hidden while the
     * activity is finishing.
     */
    public static void showAlert(Context context, int title, int message, CharSequence positiveText, DialogInterface.OnClickListener onPositiveListener) {
        Dialog alert = new AlertDialog.Builder(context)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setPositiveButton(positiveText,
                        onPositiveListener)
                .setMessage(message)
                .setCancelable(false)
                .create();
        if (!((Activity) context).isFinishing()) {
            alert.show();
        }
    }

    /**
     * Resolves the format resource, then calls the String/Object... overload, so arg1 and arg2
     * fill the format through String.format in that order.
     */
    public static void showToast(Context context, int format, Object arg1, String arg2) {
        showToast(context, context.getString(format), arg1, arg2);
    }
}
