/*
 * A ListView that adds a loading footer below its rows and asks an OnLoadingListener for more
 * items, either when the footer is tapped or when a scroll comes near the end of the list. The
 * footer shows a hint text, a spinner or a finished text. The list registers itself as its own
 * scroll and layout-change listener, and passes each scroll callback on to any outside listener
 * afterwards. The footer's loadingState and isVisible fields, read by ignoreLoad, gate each
 * scroll-driven load. The caller must end every load with completeLoading or completeWithNoMore,
 * because a footer left in the loading state blocks further requests.
 */
package widget.ui.hxlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.game.friends.android.R;

public class LoadingListView extends ListView implements AbsListView.OnScrollListener, View.OnLayoutChangeListener {

    /**
     * These are the footer states kept in LoadingStateView.loadingState; setLoadingState ignores
     * any other value.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_NOMORE = -1;

    private float mDensity;
    private LoadingStateView loadingStateView;
    private OnLoadingListener loadingListener;

    private int scrollState;
    /**
     * A value of -1 turns scroll-driven loading off until setPreloadPosition is called. A value of
     * 0 waits for the footer itself to be shown, and a positive value starts loading that many
     * positions before the end.
     */
    private int preloadPosition = -1;
    private boolean loadingEnable = true;

    private AbsListView.OnScrollListener onScrollListener;

    public LoadingListView(Context context) {
        super(context);
        initContext(context);
    }

    public LoadingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    public LoadingListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initContext(context);
    }

    /**
     * Returns true to skip an automatic load in any of these cases: preloading is unset, the list
     * is idle, a load is already running or nothing more is left, the footer is collapsed, or
     * loading is disabled.
     */
    private boolean ignoreLoad() {
        return preloadPosition == -1
                || scrollState == OnScrollListener.SCROLL_STATE_IDLE
                || loadingStateView.loadingState == STATE_LOADING
                || loadingStateView.loadingState == STATE_NOMORE
                || !loadingStateView.isVisible
                || !loadingEnable;
    }

    private void initContext(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
        // Goes through super because the overridden setOnScrollListener only stores an outside
        // listener; without this call onScroll would never reach this class.
        super.setOnScrollListener(this);
        addOnLayoutChangeListener(this);

        loadingStateView = new LoadingStateView(context, mDensity);
        loadingStateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap works only from the normal state, so tapping during a load or on the
                // finished text does nothing. The state is switched before the callback, so
                // isOnLoading is already true inside onLoading.
                if (loadingStateView.loadingState == STATE_NORMAL && loadingEnable && loadingListener != null) {
                    loadingStateView.setLoadingState(STATE_LOADING);
                    loadingListener.onLoading();
                }
            }
        });
    }


    @Override
    public void addFooterView(View v, Object data, boolean isSelectable) {
        // Footers are accepted only while no adapter is set; calls made after that are silently
        // dropped.
        if (getAdapter() == null)
            super.addFooterView(v, data, isSelectable);
    }

    public void completeLoading() {
        // Restores the hint text and the normal state, so taps and scrolls can request the next
        // page.
        loadingStateView.setLoadingState(STATE_NORMAL);
    }

    public void completeWithNoMore() {
        // Blocks both tap and scroll loading until completeLoading or a disable-then-enable
        // through setLoadingEnable resets the state.
        loadingStateView.setLoadingState(STATE_NOMORE);
    }

    public boolean isOnLoading() {
        return loadingStateView != null && loadingStateView.loadingState == STATE_LOADING;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // 底部未变化时，根据页脚位置更新其可见性
        if (oldBottom == bottom && loadingStateView != null && loadingEnable) {
            // The footer counts as visible when it isn't shown, or when its top lies within the
            // last 48 dp of the list's inner height. For example, at density 2 with height 800 and
            // no bottom padding, its top must be at 704 or lower.
            boolean visible = !loadingStateView.isShown() || loadingStateView.getTop() >= getHeight() - getPaddingBottom() - Math.round(48 * mDensity);
            // Relayout happens only when the flag flips, so the footer's onMeasure switches
            // between zero height and its normal 48 dp.
            if (loadingStateView.isVisible != visible) {
                loadingStateView.isVisible = visible;
                loadingStateView.requestLayout();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Any throwable raised while loading is discarded, so the outside listener below is still
        // called.
        try {
            if (visibleItemCount > 0 && !ignoreLoad()) {
                // With preloadPosition 0, a load fires only when the footer is both flagged
                // visible and actually on screen.
                if (preloadPosition == 0) {
                    if (loadingStateView.isVisible && loadingStateView.isShown() && loadingListener != null) {
                        loadingStateView.setLoadingState(STATE_LOADING);
                        loadingListener.onLoading();
                    }
                } else if (firstVisibleItem + visibleItemCount >= totalItemCount - preloadPosition + 1 && loadingListener != null) {
                    loadingStateView.setLoadingState(STATE_LOADING);
                    loadingListener.onLoading();
                }
            }
        } catch (Throwable e) {

        }
        if (onScrollListener != null) {
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Stored for ignoreLoad, where the idle state suppresses loads from onScroll calls that
        // arrive while the list isn't moving.
        this.scrollState = scrollState;
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    public void setLoadingEnable(boolean enable) {
        if (loadingEnable != enable) {
            loadingEnable = enable;
            // Disabling collapses the footer to zero height. Enabling resets a no-more or loading
            // state to normal, and onLayoutChange later recomputes isVisible.
            if (!enable)
                loadingStateView.isVisible = false;
            else
                loadingStateView.setLoadingState(STATE_NORMAL);
            loadingStateView.requestLayout();
        }
    }

    public void setLoadingListener(OnLoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        // Only stores the listener; the list stays registered as the real one and forwards calls
        // to it.
        this.onScrollListener = onScrollListener;
    }

    public void setPreloadPosition(int preloadPosition) {
        // Negative input is clamped to 0, so this method can't restore the -1 "off" value.
        this.preloadPosition = preloadPosition < 0 ? 0 : preloadPosition;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        ListAdapter listAdapter = getAdapter();
        // Drops the footer from the current wrapper, then re-adds it through super, because the
        // override above ignores footers once an adapter exists.
        if (listAdapter != null && listAdapter instanceof HeaderViewListAdapter) {
            ((HeaderViewListAdapter) listAdapter).removeFooter(loadingStateView);
        }
        super.addFooterView(loadingStateView, null, true);
        super.setAdapter(adapter);
    }

    public interface OnLoadingListener {
        void onLoading();
    }

    /**
     * A footer row 48 dp high, with centred text and a 24 dp spinner; its two fields are read and
     * written directly by the outer list.
     */
    private static class LoadingStateView extends FrameLayout {
        private int loadingState = STATE_NORMAL;
        /**
         * Starts false, so the footer measures to zero height until onLayoutChange decides
         * otherwise.
         */
        private boolean isVisible = false;

        private TextView textView;
        private ProgressBar progressBar;

        public LoadingStateView(Context context, float density) {
            super(context);
            setBackgroundColor(0x00000000);

            textView = new TextView(context);
            textView.setTextColor(0xffa6b0bd);
            textView.setTextSize(14f);
            textView.setText(R.string.xlistview_footer_hint_normal);

            progressBar = new ProgressBar(context);
            progressBar.setIndeterminateDrawable(ContextCompat.getDrawable(context, R.drawable.md_progress_loading_orange_small));
            progressBar.setVisibility(View.GONE);

            LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            int size = Math.round(24 * density);
            LayoutParams progressParams = new LayoutParams(size, size, Gravity.CENTER);
            // addViewInLayout attaches the children without requesting a layout pass from inside
            // the constructor.
            addViewInLayout(textView, -1, textParams, true);
            addViewInLayout(progressBar, -1, progressParams, true);

            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Math.round(48 * density));
            setLayoutParams(params);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // While collapsed, the view forces an exact height of 0 whatever the list offers.
            super.onMeasure(widthMeasureSpec, isVisible ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
        }

        void setLoadingState(int loadingState) {
            switch (loadingState) {
                case STATE_NORMAL:  // 正常状态
                    progressBar.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(R.string.xlistview_footer_hint_normal);
                    break;
                case STATE_LOADING: // 加载动画
                    textView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case STATE_NOMORE:// 无更多数据展示
                    progressBar.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(R.string.xlistview_footer_hint_finish);
                    break;
                default:
                    // Unknown values return before storing, so the state and the widgets stay
                    // unchanged.
                    return;
            }
            this.loadingState = loadingState;
        }
    }


}
