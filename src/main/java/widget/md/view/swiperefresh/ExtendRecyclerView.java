/*
 * Wraps a caller's adapter so that header views, footer views and one optional fixed footer appear
 * around its items, in the order headers, inner items, footers, fixed footer. setAdapter stores
 * the caller's adapter in outAdapter and installs a WrapperAdapter that translates positions and
 * view types. setLayoutManager adds a span lookup that gives fixed views a full row on grids. One
 * item decoration, added from every constructor, draws an optional divider below items or defers
 * wholly to a replacement decoration. Header count changes are reported to an inner
 * BaseRecyclerAdapter through setHeaderCount.
 */
package widget.md.view.swiperefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class ExtendRecyclerView extends FastRecyclerView {

    /**
     * Single container for the fixed footer; when non-null it holds the last wrapper position,
     * gets default offsets and never gets a divider from the built-in drawing.
     */
    protected FrameLayout fixedFooter;

    /**
     * The caller's adapter; an inner position is the wrapper position minus the header count.
     */
    protected RecyclerView.Adapter outAdapter;

    /**
     * Header i sits at wrapper position i and gets view type 1000 + i.
     */
    private List<View> headerViews = new ArrayList(); //头部
    /**
     * Footer j sits after all inner items and gets view type 2000 + j.
     */
    private List<View> footerViews = new ArrayList(); //尾部

    private OnItemOffsetListener itemOffsetListener; //条目距离监听
    private GridLayoutManager.SpanSizeLookup spanSizeLookup; //列数监听

    /**
     * When set, this decoration takes over every offset, draw and draw-over step of the built-in
     * decoration.
     */
    private RecyclerView.ItemDecoration fixedItemDecoration;

    /**
     * With a divider set, false gives header rows neither divider space nor a drawn divider;
     * footerDividersEnabled does the same for footer rows.
     */
    private boolean headerDividersEnabled;
    private boolean footerDividersEnabled;

    private Drawable divider;
    private OnDividerDrawListener dividerDrawListener;

    /**
     * Horizontal insets in pixels for each drawn divider; setLeftSpace and setRightSpace swap them
     * in RTL.
     */
    private int leftSpace;
    private int rightSpace;

    /**
     * Set by setLayoutManager; makes attached fixed views full-span in a staggered grid.
     */
    private boolean staggered; //流式布局

    public ExtendRecyclerView(Context context) {
        super(context);
        initDividerDecoration(context);
    }

    /**
     * Does nothing without an adapter or when the adapter is not a BaseRecyclerAdapter. Any
     * throwable from setHeaderCount is logged and swallowed, so adding or removing a header still
     * goes ahead.
     */
    private void notifyHeaderCountChanged() {
        if (CheckUtils.isNull(outAdapter)) {
            return;
        }

        if (outAdapter instanceof BaseRecyclerAdapter) {
            try {
                EventLog.eventD("updateHeaderCount");
                ((BaseRecyclerAdapter) outAdapter).setHeaderCount(getHeaderCount());
            } catch (Throwable t) {
                TopLogger.logThrowable(t);
            }
        }
    }

    /**
     * Built-in decoration, registered once by initDividerDecoration. It reads this view's fields
     * on every pass, so setter changes apply at the next layout or draw.
     */
    private final RecyclerView.ItemDecoration dividerDecoration = new RecyclerView.ItemDecoration() {

        private Rect tempRect = new Rect();

        @SuppressWarnings("rawtypes")
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.Adapter adapter = outAdapter;
            //以下两种情况，采用默认
            if (adapter == null || view == fixedFooter) {
                super.getItemOffsets(outRect, view, parent, state);
                return;
            }
            // A replacement decoration wins over both the divider and the offset listener.
            if (fixedItemDecoration != null) {
                fixedItemDecoration.getItemOffsets(outRect, view, parent, state);
                return;
            }

            RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);
            if (divider != null) {
                //分隔线样式
                if (vh instanceof FixedViewHolder) {//头或尾，按设置决定是否画
                    int position = vh.getAdapterPosition();
                    if ((isHeaderPosition(position) && !headerDividersEnabled)
                            || (isFooterPosition(position) && !footerDividersEnabled)
                            ) {
                        outRect.set(0, 0, 0, 0);
                        return;
                    }
                }

                // Reserves the divider's intrinsic height below every other item; for example, a 2
                // px drawable gives a bottom offset of 2, which onDraw then fills.
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            } else {
                //非分隔线样式
                if (itemOffsetListener != null) {
                    //列表项偏移样式
                    if (vh instanceof FixedViewHolder) {//头或尾，不偏移
                        outRect.set(0, 0, 0, 0);
                        return;
                    }

                    // Consulted only when no divider is set; without a listener, outRect is left
                    // as RecyclerView passed it.
                    itemOffsetListener.onItemOffset(outRect, view, parent);
                }
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (fixedItemDecoration != null) {
                fixedItemDecoration.onDraw(c, parent, state);
                return;
            }
            // Draws nothing unless both a divider and an adapter exist.
            if (divider != null && outAdapter != null) {
                c.save();
                int left = 0;
                int right = parent.getWidth();
                int top;
                int bottom;

                final int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);

                    if (child == fixedFooter) {
                        continue;
                    }

                    //是否画
                    RecyclerView.ViewHolder vh = getChildViewHolder(child);
                    // A wrapper position, so the header and footer checks below and the listener
                    // see headers included.
                    int position = vh.getAdapterPosition();
                    if (vh instanceof FixedViewHolder) {//头或尾，按设置决定是否画
                        if ((isHeaderPosition(position) && !headerDividersEnabled) || (isFooterPosition(position) && !footerDividersEnabled)) {
                            continue;
                        }
                    }

                    if (dividerDrawListener != null && !dividerDrawListener.shouldDrawDivider(position)) {//不给画，不画
                        continue;
                    }

                    parent.getDecoratedBoundsWithMargins(child, tempRect);
                    // Follows the child's translation: a decorated bottom of 200, a translationY
                    // of 10.4 and a 2 px divider give bottom 210 and top 208.
                    bottom = tempRect.bottom + Math.round(child.getTranslationY());
                    top = bottom - divider.getIntrinsicHeight();

                    // Spans the parent's width minus leftSpace and rightSpace.
                    divider.setBounds(left + leftSpace, top, right - rightSpace, bottom);
                    divider.draw(c);
                }
                c.restore();
            }
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (fixedItemDecoration != null) {
                fixedItemDecoration.onDrawOver(c, parent, state);
                return;
            }

            // Nothing is drawn over items unless a replacement decoration is set.
            super.onDrawOver(c, parent, state);
        }

    };

    /**
     * Goes through super because this class's own addItemDecoration ignores every call; index -1
     * appends.
     */
    private void initDividerDecoration(Context context) {
        //分隔线样式  画在Item底部
        super.addItemDecoration(dividerDecoration, -1);
    }


    /**
     * True for regular footers and for the fixed footer, since both come after the inner items;
     * false when no adapter is set.
     */
    private boolean isFooterPosition(int position) {
        return outAdapter != null && position >= getHeaderCount() + outAdapter.getItemCount();
    }

    /**
     * Depends only on the header count, so it also works without an adapter.
     */
    private boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    /**
     * Holder for header, footer and fixed-footer views; marked non-recyclable so each prebuilt
     * view stays with its own holder instead of going into the shared pool.
     */
    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        public FixedViewHolder(View itemView) {
            super(itemView);
            setIsRecyclable(false);
        }
    }

    /**
     * Installed by setLayoutManager on GridLayoutManagers. Every position that is not an inner
     * item spans the full row, as does every position when no adapter is set. Inner positions are
     * shifted before reaching the caller's lookup: with 3 spans and 1 header, position 0 returns
     * 3, and position 4 asks spanSizeLookup about position 3.
     */
    private class HeaderAwareSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            if (layoutManager == null || !(layoutManager instanceof GridLayoutManager)) {
                return 1;
            }
            if (!isOuterItemPosition(position)) {
                //属于头或者尾
                return ((GridLayoutManager) layoutManager).getSpanCount();
            }

            return null != spanSizeLookup ? spanSizeLookup.getSpanSize(position - getHeaderCount()) : 1;
        }
    }

    @SuppressWarnings("rawtypes")
    private class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Captured when the wrapper is built, so observers are registered and later unregistered
         * on the same inner adapter even if outAdapter changes.
         */
        private final RecyclerView.Adapter observedAdapter = outAdapter;

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            // All binding happens in this payload overload, with the header count subtracted;
            // fixed holders are never bound because their views are prebuilt.
            if (!(holder instanceof FixedViewHolder)) {
                outAdapter.onBindViewHolder(holder, position - getHeaderCount(), payloads);
            }
        }

        /**
         * Left empty; binding goes through the payload overload above.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            // For example, 2 headers, 5 inner items, 1 footer and a fixed footer give 9.
            return getHeaderCount() + getFooterCount() + outAdapter.getItemCount() + (fixedFooter == null ? 0 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            // With the counts above, positions 0 and 1 give 1000 and 1001, and positions 2 to 6
            // keep the inner types. Position 8 gives 3000, and position 7 gives 2000 + 7 - 2 - 5 =
            // 2000.
            int numHeaders = getHeaderCount();
            if (isOuterItemPosition(position)) {
                return outAdapter.getItemViewType(position - numHeaders);
            }
            if (position < numHeaders) {
                return 1000 + position;
            }

            if (fixedFooter != null && position == getItemCount() - 1) {
                return 3000;
            }

            return 2000 + position - numHeaders - outAdapter.getItemCount();
        }

        @SuppressWarnings("unchecked")
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // These ranges are tested before falling through to the inner adapter, so an inner
            // view type equal to 3000, or lying in 1000 up to 1000 plus the header count or in
            // 2000 up to 2000 plus the footer count, is built as a fixed holder.
            if (viewType >= 1000 && viewType < 1000 + getHeaderCount()) {
                return new FixedViewHolder(headerViews.get(viewType - 1000));
            } else if (viewType >= 2000 && viewType < 2000 + getFooterCount()) {
                return new FixedViewHolder(footerViews.get(viewType - 2000));
            } else if (viewType == 3000) {
                return new FixedViewHolder(fixedFooter);
            }

            return outAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public long getItemId(int position) {
            // Fixed views all report id 0; inner items keep the inner adapter's ids.
            if (isOuterItemPosition(position)) {
                return outAdapter.getItemId(position - getHeaderCount());
            }
            return 0;
        }

        @SuppressWarnings({"unchecked"})
        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            outAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @SuppressWarnings({"unchecked"})
        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            outAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        @SuppressWarnings({"unchecked"})
        @Override
        public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
            // Fixed holders report false without asking the inner adapter.
            return !(holder instanceof FixedViewHolder) && outAdapter.onFailedToRecycleView(holder);
        }

        @SuppressWarnings({"unchecked"})
        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            //保持头、尾的显示方式为充满
            if (holder instanceof FixedViewHolder) {
                // Only staggered grids go through this; grid layouts get full rows from
                // HeaderAwareSpanSizeLookup instead.
                if (staggered) {
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                    if (layoutParams == null) {
                        layoutParams = new StaggeredGridLayoutManager.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                    // Layout params are reassigned only when full span is newly switched on.
                    if (!lp.isFullSpan()) {
                        lp.setFullSpan(true);
                        holder.itemView.setLayoutParams(layoutParams);
                    }
                }
            } else {
                // Only inner holders are forwarded; fixed ones never reach the inner adapter.
                outAdapter.onViewAttachedToWindow(holder);
            }
        }

        @SuppressWarnings({"unchecked"})
        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            if (!(holder instanceof FixedViewHolder)) {
                outAdapter.onViewDetachedFromWindow(holder);
            }
        }

        @SuppressWarnings({"unchecked"})
        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            if (!(holder instanceof FixedViewHolder)) {
                outAdapter.onViewRecycled(holder);
            }
        }

        @SuppressWarnings({"unchecked"})
        @Override
        public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            // Registering on the inner adapter as well lets its change notifications reach the
            // RecyclerView directly, without the caller notifying the wrapper.
            super.registerAdapterDataObserver(observer);
            observedAdapter.registerAdapterDataObserver(observer);
        }

        @Override
        public void setHasStableIds(boolean hasStableIds) {
            // Passes the flag to the inner adapter only; super is not called, so the wrapper's own
            // flag is left as it was.
            outAdapter.setHasStableIds(hasStableIds);
        }

        @SuppressWarnings({"unchecked"})
        @Override
        public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            super.unregisterAdapterDataObserver(observer);
            observedAdapter.unregisterAdapterDataObserver(observer);
        }
    }


    /**
     * Replaces the fixed footer's content. The container is created once, with full width and
     * wrap-content height. Later calls clear earlier children before adding the new view.
     */
    public void addFixedFooterView(View view) {
        if (null == this.fixedFooter) {
            this.fixedFooter = new FrameLayout(getContext());
            this.fixedFooter.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } else {
            this.fixedFooter.removeAllViews();
        }
        this.fixedFooter.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Appends after the existing footers; missing layout params default to full width and
     * wrap-content height.
     */
    public void addFooterView(View footer) {
        if (footer.getLayoutParams() == null) {
            footer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        footerViews.add(footer);
    }


    /**
     * Appends the header and reports the new count to the inner adapter at once.
     */
    public void addHeaderView(View header) {
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        headerViews.add(header);
        notifyHeaderCountChanged();
    }

    /**
     * Indexes outside 0 to the header count minus 1 are ignored. Otherwise the inner adapter is
     * told the new count, and the wrapper is notified of a removal at that index, which is also
     * the header's wrapper position.
     */
    public void removeHeader(int headIndex) {
        if (headIndex >= 0 && headIndex < getHeaderCount()) {
            headerViews.remove(headIndex);
            notifyHeaderCountChanged();

            RecyclerView.Adapter adapter = getAdapter();
            if (adapter != null) {
                adapter.notifyItemRemoved(headIndex);
            }
        }
    }

    /**
     * A view that is not in the list gives index -1, which removeHeader ignores.
     */
    public void removeHeaderView(View view) {
        int headIndex = headerViews.indexOf(view);
        removeHeader(headIndex);
    }

    public View getFixedFooterView() {
        return fixedFooter;
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    /**
     * Returns the field itself, so changes made through it reach the wrapper's counts.
     */
    public List<View> getFooterViews() {
        return footerViews;
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public List<View> getHeaderViews() {
        // The field itself is returned; changing it directly skips notifyHeaderCountChanged.
        return headerViews;
    }

    public RecyclerView.Adapter getOutAdapter() {
        return this.outAdapter;
    }

    /**
     * Decorations from outside are dropped; setFixedItemDecoration is the way to replace the
     * built-in drawing.
     */
    @Override
    public void addItemDecoration(RecyclerView.ItemDecoration decor, int index) {
        //do nothing
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // A null adapter is ignored, and the current wrapper stays in place.
        if (adapter != null) {
            // Must be assigned before the WrapperAdapter is built, because that adapter's
            // observedAdapter field reads it during construction.
            this.outAdapter = adapter;
            notifyHeaderCountChanged();
            super.setAdapter(new WrapperAdapter());
        }
    }

    public void setDivider(Drawable divider) {
        // Read by the built-in decoration on its next layout and draw pass.
        this.divider = divider;
    }

    public void setFixedItemDecoration(RecyclerView.ItemDecoration decor) {
        this.fixedItemDecoration = decor;
    }

    public void setFooterDividersEnabled(boolean footerDividersEnabled) {
        this.footerDividersEnabled = footerDividersEnabled;
        invalidate();
    }

    public void setHeaderDividersEnabled(boolean headerDividersEnabled) {
        this.headerDividersEnabled = headerDividersEnabled;
        invalidate();
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        // Grids get the header-aware span lookup, and plain linear managers are forced to
        // vertical; staggered is recorded for full-span fixed views.
        staggered = layout instanceof StaggeredGridLayoutManager;
        if (layout instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layout;
            GridLayoutManager.SpanSizeLookup oldSpanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            // Keeps a repeated call from replacing an already installed header-aware lookup.
            if (oldSpanSizeLookup == null || !(oldSpanSizeLookup instanceof HeaderAwareSpanSizeLookup)) {
                gridLayoutManager.setSpanSizeLookup(new HeaderAwareSpanSizeLookup());
            }
        } else if (layout instanceof LinearLayoutManager) {
            LinearLayoutManager lm = (LinearLayoutManager) layout;
            // GridLayoutManager also extends LinearLayoutManager but takes the first branch, so
            // only non-grid linear managers reach this.
            lm.setOrientation(LinearLayoutManager.VERTICAL);
        }
        super.setLayoutManager(layout);
    }

    /**
     * Values at or below 0 become 0. In RTL the value goes to the opposite side: setLeftSpace(16)
     * then sets rightSpace to 16.
     */
    public void setLeftSpace(int space) {
        if (ActivityUiUtils.isRtl(getContext())) {
            rightSpace = (space <= 0 ? 0 : space);
        } else {
            leftSpace = (space <= 0 ? 0 : space);
        }
    }

    public void setOnDividerDrawListener(OnDividerDrawListener l) {
        this.dividerDrawListener = l;
    }

    public void setOnItemOffsetListener(OnItemOffsetListener l) {
        this.itemOffsetListener = l;
    }

    public void setRightSpace(int space) {
        if (ActivityUiUtils.isRtl(getContext())) {
            leftSpace = (space <= 0 ? 0 : space);
        } else {
            rightSpace = (space <= 0 ? 0 : space);
        }
    }

    /**
     * Receives inner positions, with headers already subtracted.
     */
    public void setSpanSizeLookup(GridLayoutManager.SpanSizeLookup l) {
        this.spanSizeLookup = l;
    }

    /**
     * True only at positions of the caller's items: with 2 headers and 5 items, positions 2 to 6;
     * false for all positions when no adapter is set.
     */
    public boolean isOuterItemPosition(int position) {
        RecyclerView.Adapter adapter = outAdapter;
        if (adapter == null) {
            return false;
        }

        final int numHeaders = getHeaderCount();
        //属于所有内部数据
        return position >= numHeaders && position < numHeaders + outAdapter.getItemCount();
    }

    public ExtendRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDividerDecoration(context);
    }

    public ExtendRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDividerDecoration(context);
    }

    /**
     * Receives the wrapper position, which counts headers.
     */
    public interface OnDividerDrawListener {
        boolean shouldDrawDivider(int position);
    }

    /**
     * Called only when no divider is set, and never for header, footer or fixed-footer rows.
     */
    public interface OnItemOffsetListener {
        void onItemOffset(Rect outRect, View view, RecyclerView parent);
    }
}
