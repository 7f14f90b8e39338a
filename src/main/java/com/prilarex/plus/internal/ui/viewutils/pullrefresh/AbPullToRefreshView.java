/*
 * Lays out a header bar above its own top, the content filling it and a footer bar below its
 * bottom, so the bars appear only when the layout scrolls itself. onInterceptTouchEvent watches
 * for a vertical drag past the touch slop while the content cannot scroll further that way, and
 * records pullDirection; onTouchEvent then scrolls by half the drag and updates the bar's state,
 * and release() either holds the bar in view and calls the listener or scrolls back. While either
 * bar is WORKING no pull starts, until a finish method resets it.
 */
package com.prilarex.plus.internal.ui.viewutils.pullrefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Pull-to-refresh frame around one scrolling content view. Pulling down while the content is at
 * its top and letting go past the header's height starts a refresh (OnHeaderRefreshListener);
 * pulling up at the content's bottom, while load-more is enabled, starts loading the next page
 * (OnFooterLoadListener). The header or footer stays in view until the page calls
 * {@link #onHeaderRefreshFinish()} or {@link #onFooterLoadFinish()}.
 */
public class AbPullToRefreshView extends LinearLayout {
    /**
     * Per-bar states: PULLING is short of the bar height, RELEASE_TO_GO past it, WORKING waits for
     * the finish call.
     */
    private static final int IDLE = 0, PULLING = 1, RELEASE_TO_GO = 2, WORKING = 3;
    private final TextView headerView;
    private final TextView footerView;
    private final int touchSlop;
    private final int barHeight;
    private boolean loadMoreEnable = true;
    private int headerState = IDLE, footerState = IDLE;
    private float downY;
    /** +1 while pulling the header down, -1 while pulling the footer up, 0 otherwise. */
    private int pullDirection;
    private OnHeaderRefreshListener headerRefreshListener;
    private OnFooterLoadListener footerLoadListener;

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(AbPullToRefreshView view);
    }

    public interface OnFooterLoadListener {
        void onFooterLoad(AbPullToRefreshView view);
    }

    public AbPullToRefreshView(Context context) {
        this(context, null);
    }

    public AbPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Each bar is 50dp high, which is also the pull distance needed to start its action.
        barHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        headerView = createBar(context);
        footerView = createBar(context);
    }

    private TextView createBar(Context context) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.parseColor("#999999"));
        bar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after inflation so the XML children already exist: the header goes first and the
        // footer last, and content() skips both, leaving the first XML child as content.
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        this.headerRefreshListener = listener;
    }

    public void setOnFooterLoadListener(OnFooterLoadListener listener) {
        this.footerLoadListener = listener;
    }

    public void setLoadMoreEnable(boolean enable) {
        this.loadMoreEnable = enable;
    }

    public void onHeaderRefreshFinish() {
        headerState = IDLE;
        // scrollTo(0, 0) hides whichever bar shows, since both bars move with the layout's own
        // scroll.
        scrollTo(0, 0);
    }

    public void onFooterLoadFinish() {
        footerState = IDLE;
        scrollTo(0, 0);
    }

    /** The content view: the first child that is neither the header nor the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int barSpec = MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY);
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        headerView.measure(widthSpec, barSpec);
        footerView.measure(widthSpec, barSpec);
        View content = content();
        if (content != null) {
            // The content gets the full height, leaving the bars outside the layout's bounds.
            content.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    /** The header sits just above the view, the content fills it, the footer sits just below. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        // The header's negative top puts it above the view, where a negative scroll reveals it.
        headerView.layout(0, -barHeight, width, 0);
        View content = content();
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        footerView.layout(0, height, width, height + barHeight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // While a refresh or load runs, drags go to the content.
                if (headerState == WORKING || footerState == WORKING || content == null) {
                    return false;
                }
                float dy = ev.getY() - downY;
                // canScrollVertically(-1) false means the content is at its top; a pull down is
                // taken only with a header listener set.
                if (dy > touchSlop && headerRefreshListener != null && !content.canScrollVertically(-1)) {
                    pullDirection = 1;
                    return true;
                }
                // Load-more also needs the flag, a footer listener and the content at its bottom.
                if (dy < -touchSlop && loadMoreEnable && footerLoadListener != null && !content.canScrollVertically(1)) {
                    pullDirection = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pullDirection == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The bar follows the finger at half its speed.
                int pulled = (int) ((event.getY() - downY) / 2);
                if (pullDirection > 0) {
                    // Dragging back past the start clamps at 0, so one gesture never reveals the
                    // other bar.
                    pulled = Math.max(0, pulled);
                    scrollTo(0, -pulled);
                    setHeaderState(pulled >= barHeight ? RELEASE_TO_GO : PULLING);
                } else {
                    pulled = Math.max(0, -pulled);
                    scrollTo(0, pulled);
                    setFooterState(pulled >= barHeight ? RELEASE_TO_GO : PULLING);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                // pullDirection is cleared only after release(), which reads it.
                pullDirection = 0;
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (pullDirection > 0 && headerState == RELEASE_TO_GO) {
            // Scrolls to exactly one bar height, however far it was pulled, so the whole bar stays
            // visible while working.
            scrollTo(0, -barHeight);
            setHeaderState(WORKING);
            headerRefreshListener.onHeaderRefresh(this);
        } else if (pullDirection < 0 && footerState == RELEASE_TO_GO) {
            scrollTo(0, barHeight);
            setFooterState(WORKING);
            footerLoadListener.onFooterLoad(this);
        } else {
            // A release short of the bar height resets both states without changing the text and
            // hides the bars.
            headerState = IDLE;
            footerState = IDLE;
            scrollTo(0, 0);
        }
    }

    private void setHeaderState(int state) {
        headerState = state;
        // One text for WORKING, one for RELEASE_TO_GO and one for the rest; IDLE is set without
        // this method, so the bar keeps its last text until the next pull.
        headerView.setText(state == WORKING ? "正在刷新..." : state == RELEASE_TO_GO ? "松开刷新" : "下拉刷新");
    }

    private void setFooterState(int state) {
        footerState = state;
        footerView.setText(state == WORKING ? "正在加载..." : state == RELEASE_TO_GO ? "松开加载更多" : "上拉加载更多");
    }
}
