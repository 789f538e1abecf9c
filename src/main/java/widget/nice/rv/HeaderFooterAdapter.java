/*
 * Wraps an inner RecyclerView adapter so the list shows, in order, the header views, the inner
 * items, the footer views and one trailing load-more row held in a FooterLayout. Positions and
 * view types are translated between the wrapper and the inner adapter: headers take types from
 * 10000, footers from 20000 and the load row 30000, and everything else is forwarded with the
 * header count subtracted. Data observers and stable-id settings go straight to the inner adapter,
 * so change notifications must be raised on it, in wrapper positions. NiceRecyclerView drives the
 * load row through setLoadFooter, updateFooterVisibility and setLoadEnabled, which toggle
 * FooterLayout.expanded to show or collapse it.
 */
package widget.nice.rv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 为内部Adapter 添加Header和footer 项
 */
class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterOwner {

    /**
     * Shared by every instance when no header or footer list is given, so it must stay empty; the
     * counts then read as zero.
     */
    private static final ArrayList<View> EMPTY_VIEWS = new ArrayList<>();

    /**
     * Set to null by release, after which most callbacks fall back to no-ops or to the base-class
     * behaviour.
     */
    private RecyclerView.Adapter innerAdapter;

    /**
     * Held by reference: these are the caller's own lists, so views added to them later change the
     * counts and positions this adapter reports.
     */
    private List<View> headerViews;
    private List<View> footerViews;

    /**
     * Whether the load row may expand; while false it is kept collapsed to zero height.
     */
    private boolean loadEnabled;
    /**
     * When true, the load row shows even if the list is shorter than the visible area.
     */
    private boolean showLoadWhenNotFull;

    /**
     * LayoutStyle 0 : Default
     * LayoutStyle 1 : GridLayout
     * LayoutStyle 2 : LinearLayout
     * LayoutStyle 3 : StaggeredLayout
     */
    private int layoutManagerType = 0;

    /**
     * Single placeholder for the load-more view; every onCreateViewHolder call for type 30000
     * wraps this same instance.
     */
    private final NiceRecyclerView.FooterLayout footerLayout;
    /**
     * Height of the load-more view, either given or measured in setLoadFooter; it is also the
     * margin used to decide whether the row is near the bottom edge.
     */
    private int footerHeight;

    HeaderFooterAdapter(Context context, RecyclerView.Adapter adapter, List<View> headers, List<View>
            footers, boolean loadEnabled, boolean showContent) {

        innerAdapter = adapter;

        headerViews = headers == null ? EMPTY_VIEWS : headers;
        footerViews = footers == null ? EMPTY_VIEWS : footers;
        this.loadEnabled = loadEnabled;
        showLoadWhenNotFull = showContent;

        // Subscribes this wrapper when the inner adapter exposes an ObserverRegistry.
        registerObserver(innerAdapter, this);

        footerLayout = new NiceRecyclerView.FooterLayout(context);
    }

    /**
     * Does nothing unless the adapter implements ObserverRegistryProvider and returns a non-null
     * registry.
     */
    private static void registerObserver(RecyclerView.Adapter adapter,
                                         AdapterOwner host) {

        if (adapter != null) {
            if (adapter instanceof NiceRecyclerView.ObserverRegistryProvider) {
                NiceRecyclerView.ObserverRegistryProvider provider = (NiceRecyclerView
                        .ObserverRegistryProvider) adapter;
                ObserverRegistry registry = provider.getObserverRegistry();
                if (registry != null) {
                    registry.register(host);
                }
            }
        }
    }

    /**
     * Reset to 0 first, so a null or unknown manager leaves the default, under which
     * onViewAttachedToWindow leaves the layout params of wrapper rows alone.
     */
    void updateLayoutType(RecyclerView.LayoutManager layoutManager) {
        layoutManagerType = 0;

        if (layoutManager != null) {
            // GridLayoutManager must be tested before LinearLayoutManager because it extends it;
            // the reverse order would file grids as type 2.
            if (layoutManager instanceof GridLayoutManager) {
                layoutManagerType = 1;
            } else if (layoutManager instanceof LinearLayoutManager) {
                layoutManagerType = 2;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutManagerType = 3;
            }
        }
    }

    /**
     * Drops the view lists and inner adapter and empties the placeholder, which detaches the load
     * view so a new wrapper's placeholder can take it. getHeaderCount and getFooterCount need the
     * lists, so they must not be called after this.
     */
    void release() {
        headerViews = null;
        footerViews = null;

        registerObserver(innerAdapter, null);
        innerAdapter = null;

        if (footerLayout != null) {
            footerLayout.removeAllViews();
        }
    }

    /**
     * 获取尾部View数量
     */
    public int getFooterCount() {
        return footerViews.size();
    }

    /**
     * Installs the load-more view in the placeholder; a null listener or view leaves the
     * placeholder unchanged. The height is the given one when positive, otherwise the view is
     * measured: a view whose layout params ask for 120px gives a footerHeight of 120.
     */
    void setLoadFooter(NiceRecyclerView.LoadFooter listener, int height, View.OnClickListener clickListener) {

        if (listener == null || listener.footerView == null) {

            return;
        }

        footerLayout.setFooterClickListener(clickListener);

        if (height > 0) {
            footerHeight = height;
        } else {
            NiceRecyclerView.measureView(listener.footerView);
            footerHeight = listener.footerView.getMeasuredHeight();
        }

        if (!loadEnabled) {
            footerLayout.expanded = false;
        }

        footerLayout.removeAllViews();
        // -1 is MATCH_PARENT width, and the height is fixed to footerHeight, so the collapsed or
        // expanded state in FooterLayout is the only thing that changes the row's size.
        footerLayout.addView(listener.footerView, -1, footerHeight);
        footerLayout.requestLayout();
    }

    /**
     * availableHeight is the content height inside the padding. While the placeholder is detached
     * it is marked shown. Once attached, it shows only with at least one inner item and either
     * showLoadWhenNotFull or a top within footerHeight of the bottom: with 1000 available and
     * footerHeight 100, a top of 950 shows it and a top of 600 hides it.
     */
    void updateFooterVisibility(int availableHeight) {

        if (!loadEnabled) {
            return;
        }

        boolean shown = true;
        if (footerLayout.getParent() != null) {
            shown = false;
            if (this.getInnerItemCount() > 0) {

                if ((showLoadWhenNotFull || (footerLayout.getTop() >= availableHeight -
                        footerHeight))) {
                    shown = true;
                }
            }
        }

        NiceRecyclerView.FooterLayout layout = footerLayout;

        // Layout is requested only when the flag flips, because this runs from a layout-change
        // callback and an unconditional request would keep scheduling layouts.
        if (layout.expanded != shown) {
            layout.expanded = shown;
            layout.requestLayout();
        }
    }

    /**
     * 获取头部View数量
     */
    public int getHeaderCount() {
        return headerViews.size();
    }

    /**
     * Acts only on a real change. Re-enabling runs loadReenable, expands the row, then collapses
     * it again if it is visible and its top lies above the parent height minus bottom padding
     * minus footerHeight, meaning the list does not reach the bottom.
     */
    void setLoadEnabled(boolean loadEnabled, Runnable loadReenable) {

        if (this.loadEnabled != loadEnabled) {
            this.loadEnabled = loadEnabled;

            if (loadEnabled) {
                if (loadReenable != null) {
                    loadReenable.run();
                }

                footerLayout.expanded = true;

                if (footerLayout.isShown()) {
                    ViewGroup parent = (ViewGroup) footerLayout.getParent();
                    // Example: a parent 1000 high with bottom padding 20 and footerHeight 100
                    // gives remain 880, so a footer top of 500 collapses the row.
                    int remain = parent.getHeight() - parent.getPaddingBottom() - footerHeight;
                    if (footerLayout.getTop() < remain) {
                        footerLayout.expanded = false;
                    }
                }
            } else {
                footerLayout.expanded = false;
            }

            footerLayout.requestLayout();
        }
    }

    /**
     * For NiceRecyclerView parents, installs the owning view's span lookup on grid managers, so
     * headers, footers and the load row take the whole row.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        if (innerAdapter != null) {
            if (recyclerView instanceof NiceRecyclerView) {

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (layoutManager != null && layoutManager instanceof GridLayoutManager) {
                    ((GridLayoutManager) layoutManager).setSpanSizeLookup(((NiceRecyclerView)
                            recyclerView).headerFooterSpanLookup);
                }
            }

            innerAdapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    /**
     * RecyclerView calls the payload overload, whose base version delegates here; because that
     * overload is overridden below, this one is not reached.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

        // Wrapper-owned holders hold fixed views and are never bound. Subtracting the header count
        // gives the inner position: with 2 headers, position 5 binds inner item 3.
        if (innerAdapter != null && !(holder instanceof FooterViewHolder)) {
            int adapterPos = position - getHeaderCount();
            if (adapterPos >= 0) {
                innerAdapter.onBindViewHolder(holder, adapterPos, payloads);
            }
        }
    }

    @Override
    public long getItemId(int position) {

        // Header positions, and a released wrapper, fall back to the base implementation; other
        // positions are shifted by the header count and passed to the inner adapter.
        if (innerAdapter == null) {
            return super.getItemId(position);
        }

        int headerCount = getHeaderCount();
        int adapterPos = position - headerCount;
        if (adapterPos >= 0) {
            return innerAdapter.getItemId(adapterPos);
        } else {
            return super.getItemId(position);
        }
    }

    /**
     * Example with 2 headers, 5 inner items and 1 footer view (9 positions): 0–1 give 10000–10001,
     * 2–6 give the inner types, 7 gives 20000 and 8 gives 30000.
     */
    @Override
    public int getItemViewType(int position) {
        int hc = getHeaderCount();
        int fc = getFooterCount();
        int ic = getInnerItemCount();
        if (position < hc) {
            return position + 10000;
        } else if (position < hc + ic) {

            int itemViewType = innerAdapter.getItemViewType(position - hc);
            // Inner types at or above 10000 are rejected because that range is reserved for
            // wrapper rows and would be routed to a header or footer view in onCreateViewHolder.
            if (itemViewType >= 10000) {
                throw new IllegalArgumentException("ItemViewType illegal! ItemViewType = " +
                        itemViewType);
            }

            return itemViewType;
        } else if (position == hc + ic + fc) {
            return 30000; // FooterLayout的ItemViewType
        } else {
            return 20000 + (position - hc - ic);
        }
    }

    /**
     * Reverses getItemViewType: each header and footer view has its own type, so each view
     * instance gets its own holder. The load row always wraps the shared placeholder, which is
     * collapsed first while loading is off.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {

        int hc = getHeaderCount();
        int fc = getFooterCount();
        if (viewType >= 10000 && viewType < hc + 10000) {
            View headerView = headerViews.get(viewType - 10000);
            return new FooterViewHolder(headerView);
        } else if (viewType >= 20000 && viewType < fc + 20000) {
            View footerView = footerViews.get(viewType - 20000);
            return new FooterViewHolder(footerView);
        } else if (viewType == 30000) {
            if (!loadEnabled) {
                footerLayout.expanded = false;
            }
            return new FooterViewHolder(footerLayout);
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (null != innerAdapter) {
            innerAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // Holders owned by the wrapper report false; inner holders defer to the inner adapter.
        return innerAdapter != null && !(holder instanceof FooterViewHolder) && innerAdapter
                .onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

        if (innerAdapter == null) {
            return;
        }

        // Wrapper rows are stretched across the full width according to the layout kind; inner
        // holders are passed on to the inner adapter.
        if (holder instanceof FooterViewHolder) {

            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();

            switch (layoutManagerType) {
                // Nothing to do here: the span lookup installed in onAttachedToRecyclerView
                // already gives these rows the full span count.
                case 1: //GridLayout will be full span
                    break;
                case 2: //LinearLayout set match_parent
                    if (lp == null) {
                        lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        holder.itemView.setLayoutParams(lp);
                    } else {
                        if (lp.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                    }
                    break;
                case 3: //StaggeredGridLayout will be span head and bottom
                    // Params that are missing or of another class are replaced with full-span
                    // staggered params of -1 width and -2 height, that is match_parent by
                    // wrap_content.
                    boolean isStag = lp == null || !(lp instanceof StaggeredGridLayoutManager
                            .LayoutParams);

                    if (isStag) {
                        StaggeredGridLayoutManager.LayoutParams sLp = new
                                StaggeredGridLayoutManager.LayoutParams(-1, -2);
                        sLp.setFullSpan(true);
                        holder.itemView.setLayoutParams(sLp);
                    } else {
                        StaggeredGridLayoutManager.LayoutParams sLp = (StaggeredGridLayoutManager
                                .LayoutParams) lp;
                        if (!sLp.isFullSpan()) {
                            sLp.setFullSpan(true);
                        }
                    }
                    break;
            }
        } else {
            innerAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (null != innerAdapter && !(holder instanceof FooterViewHolder)) {
            innerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (null != innerAdapter && !(holder instanceof FooterViewHolder)) {
            innerAdapter.onViewRecycled(holder);
        }
    }

    /**
     * Observers go to the inner adapter, so RecyclerView hears the inner adapter's notifications
     * directly, and their positions must already count the headers.
     */
    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (null != innerAdapter) {
            innerAdapter.registerAdapterDataObserver(observer);
        }
    }

    /**
     * Stable ids are switched on the inner adapter, not on this wrapper.
     */
    @Override
    public void setHasStableIds(boolean hasStableIds) {
        if (null != innerAdapter) {
            innerAdapter.setHasStableIds(hasStableIds);
        }
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (null != innerAdapter) {
            innerAdapter.unregisterAdapterDataObserver(observer);
        }
    }

    /**
     * Zero after release or when there is no inner adapter.
     */
    private int getInnerItemCount() {
        return innerAdapter != null ? innerAdapter.getItemCount() : 0;
    }

    @Override
    public int getItemCount() {
        // The extra one is the load row, present even while loading is disabled, when it is
        // collapsed to zero height.
        return getHeaderCount() + getFooterCount() + getInnerItemCount() + 1; //+1 为底部加载View
    }

    /**
     * Holder for every wrapper-owned row. It is marked non-recyclable because header, footer and
     * placeholder views exist once each and must not go into the recycled pool to be handed to
     * another position.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(View itemView) {
            super(itemView);
            setIsRecyclable(false);
        }
    }
}
