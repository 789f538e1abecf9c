/*
 * Puts one FrameLayout inside the SwipeRefreshLayout and stacks three views in it: a content view
 * a subclass gives through setContentView, and the empty and failed views inflated in the
 * constructor. setStatus, reachable under three names, records the status, shows the matching view
 * and hides the others. canChildScrollUp reads that status so the pull gesture follows whichever
 * view is showing.
 */
package widget.nice.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lib.basement.R;

/**
 * A swipe-refresh host that shows one of three views: the content, an empty view (ic_empty,
 * tv_empty) or a failed view (id_load_refresh to retry).
 */
public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {

    public enum ViewStatus {
        Normal,
        Empty,
        Failed
    }

    /**
     * The single direct child added here; the content, empty and failed views are all its
     * children.
     */
    private final FrameLayout container;
    private View contentView;
    private final View emptyView;
    private final View failedView;
    private ViewStatus status = ViewStatus.Normal;

    public MultiSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        emptyView = inflater.inflate(R.layout.layout_nice_status_empty, container, false);
        failedView = inflater.inflate(R.layout.layout_nice_status_failed, container, false);
        container.addView(emptyView);
        container.addView(failedView);
        // Both status views start hidden, so a new layout shows its content until setStatus is
        // called.
        emptyView.setVisibility(GONE);
        failedView.setVisibility(GONE);
    }

    /** Puts the content view under the empty and failed views. */
    protected void setContentView(View view) {
        contentView = view;
        // Index 0 puts the content beneath the status views in drawing order; a second call adds
        // another view without removing the first, and only the latest is tracked.
        container.addView(view, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public View getStatusView(ViewStatus viewStatus) {
        switch (viewStatus) {
            case Empty:
                return emptyView;
            case Failed:
                return failedView;
            // Normal returns contentView, which is null until setContentView has run.
            default:
                return contentView;
        }
    }

    public ViewStatus getStatus() {
        return status;
    }

    public void setStatus(ViewStatus viewStatus) {
        status = viewStatus;
        emptyView.setVisibility(viewStatus == ViewStatus.Empty ? VISIBLE : GONE);
        failedView.setVisibility(viewStatus == ViewStatus.Failed ? VISIBLE : GONE);
        // Skipped before setContentView, so a status set then only changes the empty and failed
        // views.
        if (contentView != null) {
            contentView.setVisibility(viewStatus == ViewStatus.Normal ? VISIBLE : GONE);
        }
    }

    public void setViewStatus(ViewStatus viewStatus) {
        setStatus(viewStatus);
    }

    public void setCurrentStatus(ViewStatus viewStatus) {
        setStatus(viewStatus);
    }

    @Override
    public boolean canChildScrollUp() {
        // Asks the showing view whether it can scroll up; if it can, the swipe is left to it
        // instead of starting a refresh. A null content view counts as being at the top.
        View shown = getStatusView(status);
        return shown != null && shown.canScrollVertically(-1);
    }
}
