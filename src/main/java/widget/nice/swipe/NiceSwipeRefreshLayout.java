/*
 * Builds its own NiceRecyclerView as the content of the status host and forwards two gestures to
 * one NiceRefreshListener: the swipe's refresh and the list's load-more. A page ends a refresh
 * with completeRefresh or finishRefresh, which clear the indicator and reset the list's load
 * status, or with stopRefresh and failRefresh, which only clear the indicator. Load-more is ended
 * through the finishLoad and stop calls, which pass to the list. The list's footer comes from this
 * layout's createLoadFooter, which a subclass can override.
 */
package widget.nice.swipe;

import android.content.Context;
import android.util.AttributeSet;

import widget.nice.rv.NiceRecyclerView;

/**
 * Pull to refresh over a NiceRecyclerView with a load-more footer. Both gestures go to the
 * NiceRefreshListener; the page ends them with the finish and stop calls.
 */
public class NiceSwipeRefreshLayout extends MultiSwipeRefreshLayout {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface NiceRefreshListener extends OnLoadMoreListener {
        void onRefresh();

        @Override
        default void onLoadMore() {
        }
    }

    private final NiceRecyclerView recyclerView;
    private NiceRefreshListener niceRefreshListener;

    public NiceSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public NiceSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created in code, so every instance has its list; setContentView places it beneath the
        // empty and failed views.
        recyclerView = new InnerRecyclerView(context);
        setContentView(recyclerView);
        // Load-more requests go to whichever listener is set when they arrive; with none set the
        // request is dropped.
        recyclerView.setLoadMoreListener(() -> {
            if (niceRefreshListener != null) {
                niceRefreshListener.onLoadMore();
            }
        });
        // Without a listener the indicator is cleared at once, so a swipe does not leave the
        // spinner running.
        setOnRefreshListener(() -> {
            if (niceRefreshListener != null) {
                niceRefreshListener.onRefresh();
            } else {
                setRefreshing(false);
            }
        });
    }

    /** The footer that shows the load-more status; none unless a subclass makes one. */
    protected NiceRecyclerView.LoadFooter createLoadFooter(Context context) {
        // Subclasses override this to supply a footer; the inner list's createLoadFooter returns
        // whatever this gives.
        return null;
    }

    public NiceRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setNiceRefreshListener(NiceRefreshListener listener) {
        this.niceRefreshListener = listener;
    }

    /** Shows the refresh indicator and asks the listener for fresh data. */
    public void startRefresh() {
        // Calls onRefresh itself because setRefreshing only shows the indicator and does not fire
        // the OnRefreshListener the way a user swipe does.
        setRefreshing(true);
        if (niceRefreshListener != null) {
            niceRefreshListener.onRefresh();
        }
    }

    /** A refresh that brought data: more pages may follow. */
    public void completeRefresh() {
        setRefreshing(false);
        // Also sets the list's load status to Normal, which stopRefresh and failRefresh leave
        // untouched.
        recyclerView.setLoadStatus(NiceRecyclerView.LoadStatus.Normal);
    }

    public void finishRefresh() {
        completeRefresh();
    }

    public void stopRefresh() {
        setRefreshing(false);
    }

    public void failRefresh() {
        setRefreshing(false);
    }

    public void finishLoadMore() {
        recyclerView.finishLoading();
    }

    public void finishLoadMoreNoData() {
        recyclerView.finishLoadingNoMore();
    }

    public void finishLoadNoMore() {
        recyclerView.finishLoadingNoMore();
    }

    /**
     * Ends loading the same way as finishLoadMore; only finishLoadMoreNoData and finishLoadNoMore
     * call finishLoadingNoMore.
     */
    public void finishLoadFailed() {
        recyclerView.finishLoading();
    }

    public void stopLoading() {
        recyclerView.finishLoading();
    }

    public void stopAllLoading() {
        // Ends both gestures at once without resetting the list's load status.
        setRefreshing(false);
        recyclerView.finishLoading();
    }

    private class InnerRecyclerView extends NiceRecyclerView {

        InnerRecyclerView(Context context) {
            super(context);
        }

        @Override
        protected LoadFooter createLoadFooter(Context context) {
            // As an inner class it reaches the outer instance, so a subclass of this layout
            // decides the list's footer.
            return NiceSwipeRefreshLayout.this.createLoadFooter(context);
        }
    }
}
