/*
 * A pull-to-refresh RecyclerView with a load-more footer. The constructor puts an
 * InnerRecyclerView into the parent's content FrameLayout and installs an internal refresh
 * listener that reports pulls to LoadListener.onPullRefresh. Setting an adapter adds the footer
 * view of a FooterStateHelper, which by default is a progress bar with hint text. Scrolling down
 * to within preLoadPosition items of the end, or tapping the footer, switches footerState to
 * loading and calls onLoadMore. Callers end either kind of load with finishLoad. Because
 * footerState and isRefreshing are checked by the refresh listener, the footer click and the
 * scroll check, a pull and a load-more are not started together.
 */
package widget.md.view.swiperefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.common.logger.TopLogger;
import app.util.ResourceUtils;
import analytics.DiagnosticTracker;

import lib.basement.R;

import widget.ui.view.utils.ViewUtil;

public class RecyclerSwipeLayout extends MultiSwipeLayout {

    // Footer states: idle, loading more, no more data
    private static final int FOOTER_STATE_IDLE = 0;
    /**
     * Values passed to FooterStateHelper.onStateChanged; -1 means no more data.
     */
    private static final int FOOTER_STATE_LOADING = 1;
    private static final int FOOTER_STATE_FINISH = -1;

    /**
     * A pull made while the footer is loading is cancelled at once. Any other pull is reported as
     * a refresh.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            if (footerState == FOOTER_STATE_LOADING) {
                setRefreshing(false);
            } else {
                notifyLoadListener(true);
            }
        }
    };

    private InnerRecyclerView recyclerView;
    /**
     * Posted by startRefreshing. It re-enables the layout only when startRefreshing was the one
     * that disabled it, then shows the spinner.
     */
    private Runnable showRefreshRunnable = new Runnable() {

        @Override
        public void run() {
            if (refreshDisabled) {
                refreshDisabled = false;
                setEnabled(true);
            }
            setRefreshing(true);
        }
    };
    private Runnable runPendingRunnable = new Runnable() {

        @Override
        public void run() {
            if (pendingRunnable != null) {
                try {
                    pendingRunnable.run();
                } catch (Throwable tr) {
                    TopLogger.logThrowable(tr);
                }
                finishLoad();
                pendingRunnable = null;
            }
        }
    };

    private LoadListener loadListener;
    private FooterStateHelper stateHelper;
    private boolean rankEnabled;
    private String rankText;
    private float lastTouchY;
    private ScrollListener scrollListener;
    private boolean noScrollBar;
    private Runnable pendingRunnable;

    private boolean footerDisabled = false;
    /**
     * A negative value turns off scroll-triggered load-more, because shouldSkipLoad tests it. It
     * stays off until setPreLoadPosition gets a count of 0 or more.
     */
    private int preLoadPosition = -1;
    private int footerState = 0;
    /**
     * Set by startRefreshing when it turns off a layout that was enabled, so showRefreshRunnable
     * turns it back on only in that case.
     */
    private boolean refreshDisabled = false;
    /**
     * -1 means no pointer is tracked. In that state, moves return false before reaching super.
     */
    private int activePointerId = -1;

    public RecyclerSwipeLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public RecyclerSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Goes through stateHelper, so a helper must already exist, either from setAdapter or from
     * setStateSwitchHelper.
     */
    private void setFooterState(int footerState) {
        this.footerState = footerState;
        stateHelper.onStateChanged(footerState);
    }

    /**
     * Builds the default footer: 12dp padding, a centered 24dp progress bar that starts hidden,
     * and centered hint text in the same spot. The returned helper swaps which of the two is
     * visible.
     */
    private FooterStateHelper createFooterHelper(Context context) {
        FrameLayout view = new FrameLayout(context);
        int padding = Math.round(ResourceUtils.dpToPx(12.0F));
        view.setPadding(padding, padding, padding, padding);

        final ProgressBar progressBar = new ProgressBar(context);
        int progressBarSize = Math.round(ResourceUtils.dpToPx(24.0F));
        Drawable loadingDrawable = ResourceUtils.getDrawable2(R.drawable.md_progress_loading_orange_small);
        progressBar.setIndeterminateDrawable(loadingDrawable);
        // INVISIBLE rather than GONE keeps the bar counted when the footer is measured, so its
        // height stays the same as the views swap.
        progressBar.setVisibility(View.INVISIBLE);

        FrameLayout.LayoutParams progressBarLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        progressBarLp.width = progressBarSize;
        progressBarLp.height = progressBarSize;
        view.addView(progressBar, progressBarLp);

        final TextView textHint = new TextView(context);
        textHint.setText(R.string.xlistview_footer_hint_normal);
        textHint.setGravity(Gravity.CENTER);
        textHint.setTextColor(0xffa6b0bd);
        textHint.setTextSize(14);
        FrameLayout.LayoutParams HintLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        view.addView(textHint, HintLp);
        view.setBackgroundColor(Color.TRANSPARENT);

        return new FooterStateHelper(view) {

            @Override
            public void onStateChanged(int state) {
                // Loading shows only the progress bar. Finish shows rankText when setRankType
                // enabled it, otherwise the finish string. Values outside the three constants
                // leave the views unchanged.
                switch (state) {
                    case FOOTER_STATE_IDLE:
                        progressBar.setVisibility(View.INVISIBLE);
                        textHint.setVisibility(View.VISIBLE);
                        textHint.setText(R.string.xlistview_footer_hint_normal);
                        break;
                    case FOOTER_STATE_LOADING:
                        progressBar.setVisibility(View.VISIBLE);
                        textHint.setVisibility(View.INVISIBLE);
                        break;
                    case FOOTER_STATE_FINISH:
                        textHint.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.INVISIBLE);
                        if (rankEnabled) {
                            textHint.setText(rankText);
                        } else {
                            textHint.setText(R.string.xlistview_footer_hint_finish);
                        }
                        break;
                }
            }
        };
    }

    private void initView(Context context, AttributeSet attrs) {
        // attrs is null from the one-argument constructor. In that case scrollBarNone reads as its
        // default, false.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RecyclerSwipeLayout);
        noScrollBar = ta.getBoolean(R.styleable.RecyclerSwipeLayout_scrollBarNone, false);
        ta.recycle();
        setColorSchemeColors(ResourceUtils.getColor2(R.color.color6050FF));
        // Passing null still installs the internal listener, through the override below.
        setOnRefreshListener(null);

        recyclerView = new InnerRecyclerView(context, noScrollBar);
        recyclerView.setHasFixedSize(true);
        addChildContent(recyclerView);
    }

    private void notifyLoadListener(boolean isRefresh) {
        LoadListener listener = this.loadListener;
        if (listener != null) {
            if (isRefresh) {
                listener.onPullRefresh();
            } else {
                listener.onLoadMore();
            }
        }
    }

    /**
     * When a footer view exists, its visibility is set and footerDisabled follows the argument.
     * When no footer exists yet, only disabling is recorded, so a later setAdapter skips creating
     * one. Enabling at that point changes nothing.
     */
    public void setFooterEnabled(boolean enabled) {
        if (recyclerView.setFooterShown(enabled)) {
            footerDisabled = !enabled;
        } else if (!enabled) {
            footerDisabled = true;
        }
    }

    @Override
    protected void onRefreshReset() {
        if (pendingRunnable != null) {
            post(runPendingRunnable);
        }
    }

    @Override
    public boolean canScrollContent() {
        // The pull gesture can start only once the list is at its top.
        return MultiSwipeLayout.isViewScrollable(recyclerView);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // While a placeholder is shown, scrolling in both directions is reported as impossible.
        if (firstShownView(emptyContainer, failedContainer) != null) {
            return false;
        } else {
            return ViewCompat.canScrollVertically(recyclerView, direction);
        }
    }

    public ExtendRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public FooterStateHelper getStateSwitchHelper() {
        return stateHelper;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A down records the first pointer and its y. Each move reports the distance from that
        // down point, because lastTouchY is not updated on moves: a down at 100 followed by moves
        // to 130 and 160 reports 30, then 60. The interception decision is left to super.
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                float initialDownY = getMotionEventY(ev, activePointerId);
                lastTouchY = initialDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId == -1) {
                    return false;
                }
                ScrollListener listener = this.scrollListener;
                if (listener != null) {
                    float diff = getMotionEventY(ev, activePointerId) - lastTouchY;
                    listener.onScroll((int) diff);
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A failed restore is reported to DiagnosticTracker and swallowed instead of propagating.
        try {
            super.onRestoreInstanceState(state);
        } catch (Throwable ignored) {
            DiagnosticTracker.trackException(ignored);
        }
    }

    /**
     * One listener receives both pull and load-more events. Null stops notification.
     */
    public void setIRefreshListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    // The internal listener is always installed; the argument is ignored.
    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(refreshListener);
    }

    public void setPreLoadPosition(int preLoadPosition) {
        this.preLoadPosition = preLoadPosition;
    }

    public void setRankType(boolean rankEnabled, String rankText) {
        this.rankEnabled = rankEnabled;
        this.rankText = rankText;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * A helper set before setAdapter replaces the default footer, because setupFooter adds its
     * view. Its onStateChanged receives 0, 1 or -1.
     */
    public void setStateSwitchHelper(FooterStateHelper stateHelper) {
        this.stateHelper = stateHelper;
    }

    /**
     * Ends either kind of load. Stopping the spinner goes through the setRefreshing override and
     * so calls onRefreshReset. The footer returns to idle unless it is disabled.
     */
    public void finishLoad() {
        if (isRefreshing()) {
            setRefreshing(false);
        }

        if (!footerDisabled) {
            setFooterState(FOOTER_STATE_IDLE);
        }
    }

    public boolean isLoading() {
        return isRefreshing() || isFooterLoading();
    }

    public boolean isFooterLoading() {
        return footerState == FOOTER_STATE_LOADING;
    }

    /**
     * Ignored while a refresh or load-more is running. setRefreshing(true) does not invoke the
     * refresh listener, so onPullRefresh is not reported here. The layout stays disabled, and
     * ignores pull gestures, until the posted runnable shows the spinner.
     */
    public void startRefreshing() {
        if (isLoading()) {
            return;
        }

        if (isEnabled()) {
            refreshDisabled = true;
        }
        setEnabled(false);
        post(showRefreshRunnable);
    }

    private class InnerRecyclerView extends ExtendRecyclerView implements
            View.OnLayoutChangeListener {

        private int footerHeight;
        private View footerView;

        public InnerRecyclerView(Context context, boolean noScrollBar) {
            // noScrollBar chooses which of the two themes the list is built with.
            super(new ContextThemeWrapper(context,
                    noScrollBar ? R.style.InnerRecyclerView_NoneScrollBars : R.style.InnerRecyclerView));
            setItemAnimator(null);
            addOnLayoutChangeListener(this);
            setBackgroundColor(Color.TRANSPARENT);
        }

        /**
         * Load-more is skipped when there is no fixed footer container or outer adapter,
         * preloading is off, the footer is disabled, a load is running, or no more data is
         * expected.
         */
        private boolean shouldSkipLoad() {
            return fixedFooter == null
                    || outAdapter == null
                    || preLoadPosition < 0
                    || footerDisabled
                    || isLoading()
                    || footerState == FOOTER_STATE_FINISH;
        }

        /**
         * Measures the footer height once for onLayoutChange. It moves the footer's background
         * onto the fixed container and hides the footer until a layout pass decides whether to
         * show it.
         */
        private void setupFooter() {
            footerView = stateHelper.view;
            footerHeight = ViewUtil.getMeasuredHeight(footerView);
            footerView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A tap starts load-more the same way scrolling does, but not during a load or
                    // after finish.
                    if (!isLoading() && footerState != FOOTER_STATE_FINISH) {
                        footerState = FOOTER_STATE_LOADING;
                        stateHelper.onStateChanged(footerState);
                        notifyLoadListener(false);
                    }
                }
            });
            addFixedFooterView(footerView);

            // Move the footer's background onto its fixed container
            Drawable background = footerView.getBackground();
            ViewCompat.setBackground(footerView, null);
            ViewCompat.setBackground(fixedFooter, background);
            footerView.setVisibility(GONE);
        }

        /**
         * Returns true only when a footer view was found and its visibility set. If setupFooter
         * never ran, the first child of the fixed container is used as the footer.
         */
        private boolean setFooterShown(boolean show) {
            boolean changed = false;
            FrameLayout fixedFooterView = this.fixedFooter;
            if (footerView == null) {
                if (fixedFooterView != null) {
                    footerView = fixedFooterView.getChildAt(0);
                }
            }
            if (footerView != null) {
                footerView.setVisibility(show ? VISIBLE : GONE);
                changed = true;
            }
            return changed;
        }

        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Decides footer visibility from the space between the fixed container's top and this
            // list's bottom. For example, with bottom 1000 and footerHeight 48, a container top of
            // 960 gives 40, so the footer is shown, and a top of 800 gives 200, so it is hidden.
            if (fixedFooter == null || footerDisabled) {
                return;
            }

            // Layouts with no positive bottom edge are left alone.
            if (bottom <= 0) {
                return;
            }

            if (fixedFooter.isShown()) {
                int nestedHeight = bottom - fixedFooter.getTop();
                if (nestedHeight <= footerHeight) {
                    setFooterShown(true);
                } else {
                    setFooterShown(false);
                }
            } else {
                setFooterShown(true);
            }
        }

        // Item decorations are ignored.
        @Override
        public void addItemDecoration(RecyclerView.ItemDecoration decor, int index) {

        }

        @Override
        public void onScrolled(int dx, int dy) {
            super.onScrolled(dx, dy);

            if (shouldSkipLoad()) {
                return;
            }

            // Only downward scrolls, where dy > 0, count. With 20 items, 1 header, 1 footer and
            // preLoadPosition 3, the threshold is 22 - 3 = 19, so a last attached child at adapter
            // position 19 or later starts the load. The loading state then makes shouldSkipLoad
            // block repeats.
            if (dy > 0) {
                View itemView = getChildAt(getChildCount() - 1);
                if (itemView != null) {
                    int position = getChildAdapterPosition(itemView);
                    if (position >= outAdapter.getItemCount() + getHeaderCount() + getFooterCount() - preLoadPosition) {
                        footerState = FOOTER_STATE_LOADING;
                        stateHelper.onStateChanged(footerState);
                        notifyLoadListener(false);
                    }
                }
            }
        }

        @Override
        public void setAdapter(RecyclerView.Adapter adapter) {
            // With the footer disabled, no footer is built and load-more stays off, since
            // shouldSkipLoad checks footerDisabled.
            if (!footerDisabled) {
                if (stateHelper == null) {
                    stateHelper = RecyclerSwipeLayout.this.createFooterHelper(getContext());
                }
                setupFooter();
            }
            super.setAdapter(adapter);
        }

    }

    /**
     * Pairs the footer view added by setupFooter with the callback that redraws it for each footer
     * state.
     */
    public static abstract class FooterStateHelper {

        protected View view;

        public FooterStateHelper(View view) {
            this.view = view;
        }

        public abstract void onStateChanged(int state);
    }

    public interface LoadListener {
        void onPullRefresh();

        void onLoadMore();
    }

    public interface ScrollListener {
        /**
         * deltaY is the float distance from the down point, cast to int.
         */
        void onScroll(int deltaY);
    }
}
