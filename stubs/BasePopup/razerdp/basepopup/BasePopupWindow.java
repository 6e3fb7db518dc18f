// Stand-in for BasePopup 2.2.x (not served): minimal own implementation of the members this app calls.
// Wraps an android.widget.PopupWindow: a full-screen dimmed root holding the subclass's content view.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;

    private final Context mContext;
    private final FrameLayout mRoot;
    private final View mBackground;
    private final View mContentView;
    private final PopupWindow mPopup;
    private final int mXmlTopMargin, mXmlLeftMargin;
    private int mGravity = Gravity.CENTER;
    private boolean mBackPressEnable = true, mOutsideDismiss = true, mInterceptTouch = true, mAlignBackground;
    private boolean mInnerDismiss, mDismissing;
    private OnDismissListener mOnDismissListener;
    private OnBeforeShowCallback mOnBeforeShowCallback;

    public BasePopupWindow(Context context) {
        mContext = context;
        mRoot = new FrameLayout(context);
        mBackground = new View(context);
        mBackground.setBackgroundColor(0x8f000000);
        mRoot.addView(mBackground, new FrameLayout.LayoutParams(MATCH, MATCH));
        mContentView = onCreateContentView();
        ViewGroup.LayoutParams p = mContentView.getLayoutParams();
        FrameLayout.LayoutParams lp = p instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) p
                : p instanceof ViewGroup.MarginLayoutParams ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) p)
                : p != null ? new FrameLayout.LayoutParams(p) : new FrameLayout.LayoutParams(MATCH, ViewGroup.LayoutParams.WRAP_CONTENT);
        mXmlTopMargin = lp.topMargin;
        mXmlLeftMargin = lp.leftMargin;
        mRoot.addView(mContentView, lp);
        mRoot.setOnTouchListener((v, e) -> {
            if (e.getActionMasked() == MotionEvent.ACTION_UP && mOutsideDismiss && !insideContent(e)) dismiss();
            return true;
        });
        mPopup = new PopupWindow(mRoot, MATCH, MATCH, true) {
            @Override
            public void dismiss() {
                // Back key (or the system) asks to close: honour setBackPressEnable and run the dismiss animation.
                if (mInnerDismiss) super.dismiss();
                else if (mBackPressEnable) BasePopupWindow.this.dismiss();
            }
        };
        mPopup.setClippingEnabled(false);
        mPopup.setOnDismissListener(this);
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, mRoot, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mContentView.findViewById(id);
    }

    public Context getContext() { return mContext; }

    protected Animation onCreateShowAnimation() { return null; }

    protected Animation onCreateDismissAnimation() { return null; }

    /** Slides vertically; from/to are fractions of the content's own height (1 = one full height down). */
    protected Animation getTranslateVerticalAnimation(float fromY, float toY, int durationMs) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(durationMs);
        return a;
    }

    protected Animation getDefaultScaleAnimation(boolean in) {
        float from = in ? 0f : 1f, to = in ? 1f : 0f;
        Animation a = new ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        a.setDuration(300);
        return a;
    }

    public void showPopupWindow() { show(null); }

    public void showPopupWindow(View anchorView) { show(anchorView); }

    /** Anchored to the view with this id in the activity's window. */
    public void showPopupWindow(int anchorViewResid) {
        View decor = activityDecor();
        show(decor == null ? null : decor.findViewById(anchorViewResid));
    }

    private void show(View anchor) {
        if (mPopup.isShowing()) return;
        View parent = anchor != null ? anchor.getRootView() : activityDecor();
        if (parent == null) return;
        if (parent.getWindowToken() == null) {
            parent.post(() -> { if (parent.getWindowToken() != null) show(anchor); });
            return;
        }
        Animation showAnim = onCreateShowAnimation();
        if (mOnBeforeShowCallback != null && !mOnBeforeShowCallback.onBeforeShow(mRoot, anchor, showAnim != null)) return;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        FrameLayout.LayoutParams bgLp = (FrameLayout.LayoutParams) mBackground.getLayoutParams();
        lp.topMargin = mXmlTopMargin;
        lp.leftMargin = mXmlLeftMargin;
        bgLp.topMargin = 0;
        // With an anchor, this stub always puts the content below the anchor and ignores mGravity;
        // it shifts the content to the anchor's left edge only when the content is not full width.
        // BasePopup differs: there, the popup gravity is applied relative to the anchor view.
        if (anchor != null) {
            // Below the anchor, in screen coordinates (the popup is laid out in screen from 0,0).
            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);
            int below = loc[1] + anchor.getHeight();
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.topMargin += below;
            if (lp.width != MATCH) lp.leftMargin += loc[0];
            if (mAlignBackground) bgLp.topMargin = below;
        } else {
            lp.gravity = mGravity;
        }
        mBackground.setVisibility(mInterceptTouch ? View.VISIBLE : View.GONE);
        mPopup.setWidth(MATCH);
        mPopup.setHeight(mInterceptTouch ? MATCH : ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.setFocusable(mInterceptTouch);
        mPopup.setLayoutInScreenEnabled(mInterceptTouch);
        mContentView.clearAnimation();
        mDismissing = false;
        mPopup.showAtLocation(parent, mInterceptTouch ? Gravity.NO_GRAVITY : mGravity, 0, 0);
        if (showAnim != null) mContentView.startAnimation(showAnim);
    }

    private View activityDecor() {
        Context c = mContext;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? ((Activity) c).getWindow().getDecorView() : null;
    }

    private boolean insideContent(MotionEvent e) {
        View c = mContentView;
        return e.getX() >= c.getLeft() && e.getX() < c.getRight() && e.getY() >= c.getTop() && e.getY() < c.getBottom();
    }

    public void dismiss() {
        if (!mPopup.isShowing() || mDismissing) return;
        Animation anim = onCreateDismissAnimation();
        if (anim == null) {
            realDismiss();
            return;
        }
        mDismissing = true;
        anim.setFillAfter(true);
        mContentView.startAnimation(anim);
        mRoot.postDelayed(this::realDismiss, anim.getDuration());
    }

    private void realDismiss() {
        mDismissing = false;
        if (!mPopup.isShowing()) return;
        mInnerDismiss = true;
        try {
            mPopup.dismiss();
        } finally {
            mInnerDismiss = false;
        }
    }

    /** Called after the popup closed; overriding subclasses call super to reach the OnDismissListener. */
    @Override
    public void onDismiss() {
        mContentView.clearAnimation();
        if (mOnDismissListener != null) mOnDismissListener.onDismiss();
    }

    public boolean isShowing() { return mPopup.isShowing(); }

    public int getPopupGravity() { return mGravity; }

    public void setPopupGravity(int gravity) { mGravity = gravity; }

    public void setBackPressEnable(boolean enable) { mBackPressEnable = enable; }

    public boolean isAllowDismissWhenTouchOutside() { return mOutsideDismiss; }

    public void setAllowDismissWhenTouchOutside(boolean allow) { mOutsideDismiss = allow; }

    public boolean isAllowInterceptTouchEvent() { return mInterceptTouch; }

    /** false: no dim background, the popup window only wraps its content and the page behind stays usable. */
    public void setAllowInterceptTouchEvent(boolean allow) { mInterceptTouch = allow; }

    /** true: with an anchor, the dim background starts below the anchor. */
    public void setAlignBackground(boolean align) { mAlignBackground = align; }

    public void setBackground(Drawable background) { mBackground.setBackground(background); }

    public void setBackgroundColor(int color) { mBackground.setBackgroundColor(color); }

    public OnDismissListener getOnDismissListener() { return mOnDismissListener; }

    public void setOnDismissListener(OnDismissListener listener) { mOnDismissListener = listener; }

    public OnBeforeShowCallback getOnBeforeShowCallback() { return mOnBeforeShowCallback; }

    public void setOnBeforeShowCallback(OnBeforeShowCallback callback) { mOnBeforeShowCallback = callback; }

    /** Subclass with onDismiss() overridden, or pass the action: OnDismissListener { ... } from Kotlin. */
    public static class OnDismissListener implements PopupWindow.OnDismissListener {
        private final Runnable mAction;

        public OnDismissListener() { this(null); }

        public OnDismissListener(Runnable action) { mAction = action; }

        @Override
        public void onDismiss() { if (mAction != null) mAction.run(); }
    }

    public interface OnBeforeShowCallback {
        boolean onBeforeShow(View popupRootView, View anchorView, boolean hasShowAnimate);
    }
}
