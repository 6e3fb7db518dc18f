// Stand-in for SmartRefreshLayout 1.1.0 (not served): minimal own implementation of the members this app calls.
// A ViewGroup with one content child, a text header (pull down / autoRefresh) and a text footer (pull up at the
// end of the content, or scrolling to the end, loads more).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Header and footer offsets change by laying the children out again at once, so opening for a
 * refresh or load and collapsing afterwards jump into place rather than animate as they do in the
 * library.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;

    private TextView mHeader, mFooter;
    private View mContent;
    private int mState = IDLE, mOffset;
    private boolean mEnableRefresh = true, mEnableLoadMore, mManualLoadMore, mNoMoreData;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private float mDownY;
    private final int mTouchSlop;
    private final ViewTreeObserver.OnScrollChangedListener mScrollWatcher = this::checkAutoLoadMore;

    public SmartRefreshLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void ensureViews() {
        if (mHeader != null && mContent != null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof ClassicsFooter) { if (mFooter == null) mFooter = (TextView) v; }
            else if (v instanceof ClassicsHeader) { if (mHeader == null) mHeader = (TextView) v; }
            else if (mContent == null) mContent = v;
        }
        if (mHeader == null) { mHeader = new ClassicsHeader(getContext()); addView(mHeader); }
        if (mFooter == null) { mFooter = new ClassicsFooter(getContext()); addView(mFooter); }
        updateText();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureViews();
        int padH = getPaddingLeft() + getPaddingRight(), padV = getPaddingTop() + getPaddingBottom();
        int cw = 0, ch = 0;
        if (mContent != null && mContent.getVisibility() != GONE) {
            LayoutParams lp = mContent.getLayoutParams();
            mContent.measure(getChildMeasureSpec(widthMeasureSpec, padH, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, padV, lp.height));
            cw = mContent.getMeasuredWidth();
            ch = mContent.getMeasuredHeight();
        }
        int w = resolveSize(cw + padH, widthMeasureSpec), h = resolveSize(ch + padV, heightMeasureSpec);
        int ws = MeasureSpec.makeMeasureSpec(w - padH, MeasureSpec.EXACTLY), hs = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mHeader.measure(ws, hs);
        mFooter.measure(ws, hs);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop() + mOffset, w = r - l - getPaddingLeft() - getPaddingRight();
        int ch = b - t - getPaddingTop() - getPaddingBottom();
        if (mContent != null) {
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
            ch = mContent.getMeasuredHeight();
        }
        mHeader.layout(left, top - mHeader.getMeasuredHeight(), left + w, top);
        mFooter.layout(left, top + ch, left + w, top + ch + mFooter.getMeasuredHeight());
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    private void setOffset(int offset) {
        mOffset = offset;
        requestLayout();
    }

    private void updateText() {
        if (mHeader == null) return;
        switch (mState) {
            case PULL_DOWN: mHeader.setText(mOffset >= mHeader.getHeight() ? "释放立即刷新" : "下拉可以刷新"); break;
            case REFRESHING: mHeader.setText("正在刷新..."); break;
            default: if (mOffset == 0) mHeader.setText("下拉可以刷新");
        }
        if (mNoMoreData) mFooter.setText("没有更多数据了");
        else if (mState == LOADING) mFooter.setText("正在加载...");
        else if (mState == PULL_UP) mFooter.setText(-mOffset >= mFooter.getHeight() ? "释放立即加载" : "上拉加载更多");
        else if (mOffset == 0) mFooter.setText("上拉加载更多");
    }

    private boolean canContentScroll(int direction) {
        return mContent != null && mContent.canScrollVertically(direction);
    }

    private boolean loadMoreAllowed() {
        return mEnableLoadMore && !mNoMoreData;
    }

    private void checkAutoLoadMore() {
        if (mState == IDLE && loadMoreAllowed() && mContent != null && mContent.isShown()
                && canContentScroll(-1) && !canContentScroll(1)) {
            autoLoadMore();
        }
    }

    private boolean detectPull(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        if (dy > mTouchSlop && mEnableRefresh && !canContentScroll(-1)) mState = PULL_DOWN;
        else if (dy < -mTouchSlop && mEnableLoadMore && !canContentScroll(1)) mState = PULL_UP;
        else return false;
        mDownY = ev.getY();
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mState != IDLE) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && detectPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (mState == IDLE) {
            if (action == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
            if (action != MotionEvent.ACTION_MOVE || !detectPull(ev)) return action == MotionEvent.ACTION_DOWN;
        }
        if (mState != PULL_DOWN && mState != PULL_UP) return false;
        float dy = (ev.getY() - mDownY) / 2;
        if (action == MotionEvent.ACTION_MOVE) {
            // The offset follows half the finger travel and stops at twice the header or footer
            // height, whereas the library damps the drag and lets the header go to 2.5 times its
            // height.
            if (mState == PULL_DOWN) setOffset((int) Math.max(0, Math.min(dy, mHeader.getHeight() * 2)));
            else setOffset((int) Math.min(0, Math.max(dy, -mFooter.getHeight() * 2)));
            updateText();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean release = action == MotionEvent.ACTION_UP;
            if (mState == PULL_DOWN && release && mOffset >= mHeader.getHeight()) startRefresh();
            else if (mState == PULL_UP && release && loadMoreAllowed() && -mOffset >= mFooter.getHeight()) startLoadMore();
            else reset();
        }
        return true;
    }

    private void reset() {
        mState = IDLE;
        setOffset(0);
        updateText();
    }

    /** Ends a refresh or load: shows the result text briefly, then collapses the header/footer. */
    private void finish(TextView view, String text) {
        ensureViews();
        mState = IDLE;
        view.setText(text);
        // The result text shows for 300 ms before the header or footer snaps shut, whereas the
        // library animates it closed after its header's finish duration.
        postDelayed(() -> { if (mState == IDLE) reset(); }, 300);
    }

    private void startRefresh() {
        mState = REFRESHING;
        setOffset(mHeader.getMeasuredHeight());
        updateText();
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        else finishRefresh(3000);
    }

    private void startLoadMore() {
        mState = LOADING;
        setOffset(-mFooter.getMeasuredHeight());
        updateText();
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        else finishLoadMore(3000, true, false);
    }

    @Override
    public boolean autoRefresh() {
        if (mState != IDLE || !mEnableRefresh) return false;
        mState = REFRESHING;
        post(() -> { ensureViews(); if (mState == REFRESHING) startRefresh(); });
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != IDLE || !loadMoreAllowed()) return false;
        mState = LOADING;
        post(() -> { ensureViews(); if (mState == LOADING) startLoadMore(); });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() { return finishRefresh(0, true); }

    @Override
    public RefreshLayout finishRefresh(int delayed) { return finishRefresh(delayed, true); }

    @Override
    public RefreshLayout finishRefresh(boolean success) { return finishRefresh(0, success); }

    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success) {
        postDelayed(() -> {
            if (mState != REFRESHING) return;
            mNoMoreData = false;
            finish(mHeader, success ? "刷新完成" : "刷新失败");
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) { return finishLoadMore(0, success, false); }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        postDelayed(() -> {
            if (mState != LOADING) return;
            if (noMoreData) mNoMoreData = true;
            finish(mFooter, success ? "加载完成" : "加载失败");
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() { return finishLoadMore(0, true, true); }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        if (noMoreData && mState == LOADING) return finishLoadMoreWithNoMoreData();
        mNoMoreData = noMoreData;
        updateText();
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        // Passing null turns load more off here unless setEnableLoadMore was called; in the
        // library a listener can only turn it on, since it ORs the new state with the current one.
        if (!mManualLoadMore) mEnableLoadMore = listener != null;
        return this;
    }
}
