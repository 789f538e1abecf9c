/*
 * A RecyclerView that places caller-supplied header and footer views around any adapter, plus a
 * load-more row at the end, by wrapping the adapter given to setAdapter in a HeaderFooterAdapter
 * that shares this view's header and footer lists. Layout managers are set only through the
 * setLinearLayoutManager and setGridLayoutManager methods, which record the layout kind in the
 * wrapper. Load-more follows loadStatus: a downward scroll that stops near the end, or a click on
 * the load row, moves Normal to Loading and calls the LoadMoreListener. The caller ends it with
 * finishLoading or finishLoadingNoMore, and each change is reported to the LoadFooter from
 * createLoadFooter. Item decorations are accepted only through addDecoration, which shifts
 * positions past the headers.
 */
package widget.nice.rv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import base.common.logger.TopLogger;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 多Header和Footer
 * <p>
 * @see widget.nice.rv.NiceRecyclerView.HeaderFooterItemDecoration 专用 item decoration
 */

public abstract class NiceRecyclerView extends RecyclerView implements View.OnLayoutChangeListener {

    /**
     * The adapter passed to setAdapter; the RecyclerView itself holds wrapperAdapter.
     */
    private RecyclerView.Adapter outAdapter;
    /**
     * Rebuilt on every setAdapter and released when replaced; null while no adapter is set.
     */
    private HeaderFooterAdapter wrapperAdapter;

    //调用代码可以直接添加View来增加Header和Footer
    private List<View> headerViews = new ArrayList<>();
    /**
     * Both lists are handed by reference to each wrapper, so edits here change the wrapper's
     * positions, which is why additions and removals are followed by notify calls.
     */
    private List<View> footerViews = new ArrayList<>();

    /**
     * While false, loadStatus stays None and the status setters are ignored.
     */
    private boolean loadEnabled = true;
    private boolean loadOnClick = true;
    private boolean showLoadWhenNotFull = false;

    /**
     * How many rows before the end scrolling may stop and still trigger a load; a negative value
     * turns the scroll trigger off and leaves only the click.
     */
    private int preloadCount = -1;  //默认不预加载

    private LoadMoreListener loadMoreListener;

    private GridLayoutManager.SpanSizeLookup spanSizeLookup;

    /**
     * None means loading is off; setAdapter moves it to Normal when loading is enabled.
     */
    protected LoadStatus loadStatus = LoadStatus.None;

    protected LoadFooter loadStatusListener;

    /**
     * Last vertical scroll delta, read when scrolling stops to tell a downward scroll (positive)
     * from an upward one.
     */
    private int scrollDy;

    /**
     * Maps wrapper positions to span sizes: data rows use the caller's lookup with the header
     * count removed, or 1 without one, and every other row gets the full span count. Example with
     * 3 spans, 1 header and 4 items: position 0 gets 3, positions 1–4 get the caller's value, and
     * position 5, the load row, gets 3.
     */
    GridLayoutManager.SpanSizeLookup headerFooterSpanLookup = new GridLayoutManager.SpanSizeLookup() {

        @Override
        public int getSpanSize(int position) {
            GridLayoutManager layoutManager = (GridLayoutManager) NiceRecyclerView.this
                    .getLayoutManager();
            if (layoutManager == null) {
                return 1;
            }

            int headerCount = getHeaderCount();
            int adapterCount = getAdapterCount();
            if (position >= headerCount && position < adapterCount + headerCount) {
                if (spanSizeLookup != null) {
                    return spanSizeLookup.getSpanSize(position - headerCount);
                }
                return 1;
            } else {
                return layoutManager.getSpanCount();
            }
        }
    };

    /**
     * Set once setAdapter has run; setLoadEnable reaches the wrapper only after that.
     */
    private boolean adapterSet;

    private void init(Context context) {
        float density = getResources().getDisplayMetrics().density;

        this.setHasFixedSize(true);
        this.setItemAnimator(null);

        // Listens to its own layout changes so that the load row's visibility is recomputed after
        // each layout.
        addOnLayoutChangeListener(this);

        // Called from the constructors, before a subclass's field initialisers have run, so
        // implementations must not depend on their own instance fields.
        loadStatusListener = createLoadFooter(context);
    }

    protected abstract LoadFooter createLoadFooter(Context context);

    /**
     * 按LayoutParams测量View，未指定宽高时不限制尺寸
     */
    static void measureView(View child) {

        if (child == null) {
            return;
        }

        ViewGroup.LayoutParams lp = child.getLayoutParams();

        // Views never added to a parent have no params; they are measured as wrap_content both
        // ways.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // A positive size gives an exact spec of that size, while wrap_content or match_parent
        // gives an unspecified spec, so the view reports its natural size; for example, a height
        // of 120 measures as exactly 120.
        int widthMode;
        if (lp.width > 0) {
            widthMode = MeasureSpec.EXACTLY;
        } else {
            widthMode = MeasureSpec.UNSPECIFIED;
        }
        int heightMode;
        if (lp.height > 0) {
            heightMode = MeasureSpec.EXACTLY;
        } else {
            heightMode = MeasureSpec.UNSPECIFIED;
        }
        child.measure(ViewGroup.getChildMeasureSpec(widthMode, 0, lp.width),
                ViewGroup.getChildMeasureSpec(heightMode, 0, lp.height));
    }

    public NiceRecyclerView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Click trigger for the load row: starts a load only from Normal and only while loadOnClick is
     * set.
     */
    protected void onLoadClicked() {
        if (loadStatus == LoadStatus.Normal && loadOnClick) {
            startLoading();
        }
    }

    /**
     * ObserverRegistry 注册时的事件订阅对象
     */
    public interface ObserverRegistryProvider {
        ObserverRegistry getObserverRegistry();
    }

    /**
     * 加载到底部回调
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * 底部加载的View,及加载样式的修改的回调处理，都可以再回调中实现
     */
    public static abstract class LoadFooter {

        View footerView;

        public LoadFooter(View footerView) {
            this.footerView = footerView;
        }

        protected abstract void onLoadStatusChanged(LoadStatus status);
    }

    /**
     * 底部加载封装的view，用于占位
     */
    static class FooterLayout extends FrameLayout {

        /**
         * When false, or when the layout has no child, it measures to zero height, so the load row
         * takes no space.
         */
        boolean expanded;

        public FooterLayout(Context context) {
            super(context);
        }

        /**
         * Ignored; the click handler is set only through setFooterClickListener.
         */
        @Override
        public void setOnClickListener(OnClickListener l) {
            return;
        }

        void setFooterClickListener(OnClickListener l) {
            super.setOnClickListener(l);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

            int heightSpec;

            if (expanded && getChildCount() > 0) {
                heightSpec = heightMeasureSpec;
            } else {
                heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
            }

            super.onMeasure(widthMeasureSpec, heightSpec);
        }
    }

    public NiceRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NiceRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Normal is ready to load, Loading waits for the caller, NoMore is set by finishLoadingNoMore,
     * and None is set while loading is disabled.
     */
    public enum LoadStatus {
        Normal,
        Loading,
        NoMore,
        None
    }

    /**
     * The status is set and reported to the footer before the listener runs, so a listener that
     * finishes synchronously moves it straight back out of Loading.
     */
    private void startLoading() {
        loadStatus = LoadStatus.Loading;
        LoadFooter footer = loadStatusListener;
        if (footer != null) {
            footer.onLoadStatusChanged(loadStatus);
        }

        LoadMoreListener listener = loadMoreListener;

        if (listener != null) {
            listener.onLoadMore();
        }
    }

    /**
     * Only leaves Loading; a call in any other state, or with loading disabled, does nothing.
     */
    public void finishLoading() {
        if (loadEnabled && loadStatus == LoadStatus.Loading) {
            loadStatus = LoadStatus.Normal;

            LoadFooter footer = loadStatusListener;
            if(footer != null) {
                footer.onLoadStatusChanged(loadStatus);
            }
        }
    }

    public void finishLoadingNoMore() {
        if (loadEnabled && loadStatus == LoadStatus.Loading) {
            loadStatus = LoadStatus.NoMore;

            LoadFooter footer = loadStatusListener;
            if(footer != null) {
                footer.onLoadStatusChanged(loadStatus);
            }
        }
    }

    public boolean isLoading() {
        return loadStatus == LoadStatus.Loading;
    }

    /**
     * Sets any status but None while loading is enabled; None cannot be set here.
     */
    public void setLoadStatus(LoadStatus status) {
        if (loadEnabled && status != null && status != LoadStatus.None) {
            loadStatus = status;

            LoadFooter footer = loadStatusListener;
            if(footer != null) {
                footer.onLoadStatusChanged(status);
            }
        }
    }

    /**
     *  请使用 setLinearLayoutManager / setGridLayoutManager 设置布局
     */
    @Override
    public final void setLayoutManager(LayoutManager layout) {
    }

    /**
     * 创建Layout Manager 使用此方法后，会将使用的manager传入Adapter进行分发
     * @return 返回生成的manager，方便再次使用.
     */
    public LinearLayoutManager setLinearLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Records the layout kind in the current wrapper, if there is one; without one, setAdapter
        // reads the manager from getLayoutManager later.
        dispatchLayoutManager(manager);
        super.setLayoutManager(manager);
        return manager;
    }

    /**
     * 创建Layout Manager 使用此方法后，会将使用的manager传入Adapter进行分发
     * @return 返回生成的manager，方便再次使用.
     */
    public GridLayoutManager setGridLayoutManager(int spanCount) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        // The wrapper installs the full-width span lookup from onAttachedToRecyclerView, which
        // RecyclerView calls when the adapter is set, so a grid manager should be in place before
        // setAdapter.
        dispatchLayoutManager(manager);
        super.setLayoutManager(manager);
        return manager;
    }

    /**
     * 创建Layout Manager 使用此方法后，会将使用的manager传入Adapter进行分发
     * @return 返回生成的manager，方便再次使用.
     */
    public GridLayoutManager setGridLayoutManagerScrollable(int spanCount,
                                                            final boolean scrollable) {
        // Same as setGridLayoutManager, except that vertical scrolling is fixed to the given flag.
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount) {
            @Override
            public boolean canScrollVertically() {
                return scrollable;
            }
        };
        dispatchLayoutManager(manager);
        super.setLayoutManager(manager);
        return manager;
    }

    /**
     * 底部加载使用
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int
            oldTop, int oldRight, int oldBottom) {
        // Skips layouts that leave no height; otherwise passes the height inside the vertical
        // padding.
        if (wrapperAdapter != null && bottom > 0) {
            wrapperAdapter.updateFooterVisibility(getHeight() - getPaddingBottom() - getPaddingTop
                    ());
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrollDy = dy;
    }

    /**
     * 底部加载使用
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        // Nothing to load without an adapter or while loading is off.
        if (!loadEnabled || outAdapter == null || wrapperAdapter == null) {
            return;
        }

        // Triggers only when a downward scroll comes to rest in the Normal state with preloading
        // on. With 20 wrapper rows and preloadCount 2, a load starts once the last visible row is
        // 17 or later; preloadCount 0 waits for row 19, the load row itself.
        if (state == RecyclerView.SCROLL_STATE_IDLE && scrollDy > 0 && preloadCount >= 0
                && loadStatus == LoadStatus.Normal) {
            int lastVisibleItemPos = getChildAdapterPosition(this.getChildAt(this.getChildCount
                    () - 1));
            if (lastVisibleItemPos >= wrapperAdapter.getItemCount() - preloadCount - 1) {
                startLoading();
            }
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {

        // Marks the view as configured even when the adapter is null.
        adapterSet = true;

        // The old wrapper unsubscribes and gives up the load view before a new one adopts it.
        if (wrapperAdapter != null) {
            wrapperAdapter.release();
        }
        wrapperAdapter = null;

        outAdapter = adapter;

        if (outAdapter != null) {
            if (loadEnabled) {
                loadStatus = LoadStatus.Normal;
            }

            Context context = getContext();

            // The wrapper shares headerViews and footerViews with this view and takes the current
            // load settings.
            wrapperAdapter = new HeaderFooterAdapter(context, outAdapter, headerViews, footerViews,
                    loadEnabled, showLoadWhenNotFull);

            wrapperAdapter.updateLayoutType(getLayoutManager());

            if (loadStatusListener != null) {
                // A height of 0 asks for measuring; clicks on the load row go to onLoadClicked.
                wrapperAdapter.setLoadFooter(loadStatusListener, 0, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onLoadClicked();
                    }
                });
            }
        }
        // A null adapter installs a null wrapper, which clears the list.
        super.setAdapter(wrapperAdapter);

        // Tells a BaseRecyclerAdapter how many header rows come before its items.
        updateHeaderCount();
    }

    /**
     * 只对数据项设置装饰，头部和尾部不设置偏移
     */
    public static class HeaderFooterItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * The deprecated overloads are final no-ops; only the versions that take a State do any
         * work.
         */
        @Override
        public final void getItemOffsets(Rect outRect, int pos, RecyclerView rv) {
            return;
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            if (parent instanceof NiceRecyclerView) {

                NiceRecyclerView itemParent = (NiceRecyclerView) parent;

                int childIndex = parent.getChildAdapterPosition(view);

                int headerCount = itemParent.getHeaderCount();
                int adapterCount = itemParent.getAdapterCount();

                // Data rows get offsets with the index counted from the first data item, so with 2
                // headers adapter position 5 becomes index 3; headers, footers, the load row and
                // views without a position (-1) get zero offsets.
                if (childIndex >= headerCount && childIndex < adapterCount + headerCount) {
                    int index = childIndex - headerCount;
                    setItemOffsets(outRect, itemParent, view, index, state);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        }

        @Override
        public final void onDraw(Canvas c, RecyclerView parent) {
            return;
        }

        @Override
        public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Parents that are not a NiceRecyclerView get no drawing.
            if (parent instanceof NiceRecyclerView) {
                drawBehindItems(c, (NiceRecyclerView) parent, state);
            }
        }

        @Override
        public final void onDrawOver(Canvas c, RecyclerView parent) {
            return;
        }

        @Override
        public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (parent instanceof NiceRecyclerView) {
                drawOverItems(c, (NiceRecyclerView) parent, state);
            }
        }

        /**
         * @param adapterPosition
         *         实际显示设置 Item Decoration 的位置
         */
        protected void setItemOffsets(Rect outRect, NiceRecyclerView parent, View view, int
                adapterPosition, RecyclerView.State state) {
            throw null;
        }

        /**
         * Drawing hooks for subclasses; the defaults draw nothing.
         */
        protected void drawBehindItems(Canvas c, NiceRecyclerView parent, RecyclerView.State state) {
            return;
        }

        protected void drawOverItems(Canvas c, NiceRecyclerView parent, RecyclerView.State state) {
            return;
        }
    }

    /**
     * Ignored, so decorations can only come through addDecoration, which accepts only a
     * HeaderFooterItemDecoration.
     */
    @Override
    public void addItemDecoration(ItemDecoration decor) {
    }

    @Override
    public void addItemDecoration(ItemDecoration decor, int index) {
    }

    /**
     * 底部加载控制使用
     */
    public void setIsShowLoadNoOneScreen(boolean enable) {
        // Read only when a wrapper is created, so the change takes effect at the next setAdapter.
        showLoadWhenNotFull = enable;
    }

    public NiceRecyclerView setLoadOnClick(boolean loadOnClick) {
        this.loadOnClick = loadOnClick;
        return this;
    }

    /**
     * 底部加载控制使用,设置加载监听
     */
    public NiceRecyclerView setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        return this;
    }

    /**
     * Disabling sets None at once. Re-enabling leaves the status as it is until the wrapper's
     * callback sets Normal and tells the footer, which happens only when the flag actually changes
     * and an adapter has been set.
     */
    public void setLoadEnable(boolean enableLoad) {
        loadEnabled = enableLoad;
        if (!enableLoad) {
            loadStatus = LoadStatus.None;
        }

        if (adapterSet && wrapperAdapter != null) {
            wrapperAdapter.setLoadEnabled(enableLoad, new Runnable() {
                @Override
                public void run() {
                    loadStatus = LoadStatus.Normal;
                    LoadFooter footer = loadStatusListener;
                    if(footer != null) {
                        footer.onLoadStatusChanged(loadStatus);
                    }
                }
            });
        }
    }

    /**
     * 滚动到指定位置并设置偏移
     */
    public void setReachToPosition(int pos, int offset) {
        // pos is a wrapper position, so headers count. Grid managers take the linear branch
        // because GridLayoutManager extends LinearLayoutManager.
        RecyclerView.LayoutManager lm = getLayoutManager();
        if (null == lm) {
            return;
        }

        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(pos, offset);
        } else if (lm instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) lm).scrollToPositionWithOffset
                    (pos, offset);
        }
    }

    public NiceRecyclerView setSpanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
        return this;
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    /**
     * Counts data items only, and returns 0 while no adapter is installed.
     */
    public int getAdapterCount() {
        if (getAdapter() != null && outAdapter != null) {
            return outAdapter.getItemCount();
        }
        return 0;
    }

    /**
     * 获取头部view
     */
    public View getHeaderView(int index) {
        if (index >= 0 && index < headerViews.size()) {
            return headerViews.get(index);
        }
        return null;
    }

    /**
     * 添加头部View
     */
    public void addHeaderView(View view) {
        // An appended header takes position headerCount in the wrapper; the insert is announced on
        // the inner adapter because the wrapper forwards its observers there.
        if (view == null) {
            return;
        }

        int headerCount = getHeaderCount();
        headerViews.add(view);

        if (getAdapter() != null && outAdapter != null) {
            outAdapter.notifyItemInserted(headerCount);
            updateHeaderCount();
        }
    }

    /**
     * 在指定位置添加头部View
     */
    public void addHeaderView(View view, int index) {
        // index may equal the count, which appends; any index out of that range is ignored.
        if (view == null || index < 0 || index > getHeaderCount()) {
            return;
        }

        headerViews.add(index, view);

        if (getAdapter() != null && outAdapter != null) {
            outAdapter.notifyItemInserted(index);
            updateHeaderCount();
        }
    }

    /**
     * 移除头部View
     */
    public void removeHeaderView(View view) {
        // Matched by identity, and only the first occurrence is removed; updateHeaderCount runs
        // even without an adapter.
        if (view == null) {
            return;
        }
        int n = getHeaderCount();
        for (int i = 0; i < n; i++) {
            View v = headerViews.get(i);
            if (view == v) {
                headerViews.remove(i);
                if (getAdapter() != null && outAdapter != null) {
                    outAdapter.notifyItemRemoved(i);
                }
                updateHeaderCount();
                return;
            }
        }
    }

    /**
     * 添加尾部view
     */
    public void addFooterView(View view) {

        if (view == null) {
            return;
        }

        // The new footer sits after the headers, the data and the existing footers: with 2
        // headers, 5 items and 1 footer it is inserted at 8, just before the load row.
        int footerCount = getFooterCount();
        footerViews.add(view);

        if (getAdapter() != null && outAdapter != null && footerCount != getFooterCount()) {
            outAdapter.notifyItemInserted(getHeaderCount() + outAdapter.getItemCount() +
                    footerCount);
        }

        updateHeaderCount();
    }

    /**
     * 是否尾部view
     */
    public boolean isFooterView(View view) {

        // Compares by identity, not with equals.
        if (view == null) {
            return false;
        }

        int n = getFooterCount();
        for (int i = 0; i < n; i++) {
            View v = footerViews.get(i);
            if (view == v) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是头部view
     */
    public boolean isHeaderView(View view) {
        if (view == null) {
            return false;
        }

        int n = getHeaderCount();
        for (int i = 0; i < n; i++) {
            View v = headerViews.get(i);
            if (view == v) {
                return true;
            }
        }
        return false;
    }

    private void updateHeaderCount() {

        // Only a BaseRecyclerAdapter is told; any error there is logged and swallowed, so the
        // header change still goes through.
        if (!CheckUtils.isNull(outAdapter)) {
            if (outAdapter instanceof BaseRecyclerAdapter) {
                try {
                    EventLog.eventD("updateHeaderCount");
                    ((BaseRecyclerAdapter) outAdapter).setHeaderCount(getHeaderCount());
                } catch (Throwable e) {
                    TopLogger.e(e);
                }
            }
        }
    }

    /**
     * A no-op before the first setAdapter, which then reads the manager itself.
     */
    private void dispatchLayoutManager(RecyclerView.LayoutManager layoutManager) {

        if (wrapperAdapter != null) {
            wrapperAdapter.updateLayoutType(layoutManager);
        }
    }

    public RecyclerView.Adapter getOutAdapter() {
        return outAdapter;
    }

    /**
     * A negative value disables the scroll trigger; onScrollStateChanged applies the threshold.
     */
    public NiceRecyclerView setPreloadCount(int preloadCount) {
        this.preloadCount = preloadCount;
        return this;
    }

    /**
     * -1 appends after the existing decorations; this goes through the base method because this
     * class's addItemDecoration overrides ignore calls.
     */
    public NiceRecyclerView addDecoration(HeaderFooterItemDecoration mItemDecoration) {
        super.addItemDecoration(mItemDecoration, -1);

        return this;
    }
}
