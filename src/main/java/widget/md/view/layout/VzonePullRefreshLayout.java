/*
 * Pull-to-refresh layout whose load-more footer is inflated from its own layout and holds a
 * button. The base class obtains the footer through createLoadFooter. The footer's button forwards
 * clicks to the listener given to setChangeViewClickListener. That listener is looked up at click
 * time, so it can be set before or after the footer exists, and the button's visibility follows
 * the load status.
 */
package widget.md.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.nice.rv.NiceRecyclerView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class VzonePullRefreshLayout extends PullRefreshLayout {

    private FooterHolder footerHolder;
    private OnClickListener changeViewClickListener;

    public VzonePullRefreshLayout(Context context) {
        super(context);
    }

    public VzonePullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected NiceRecyclerView.LoadFooter createLoadFooter(Context context) {
        // Inflated with this layout as parent for layout params but not attached; the view reaches
        // the base class inside the returned footer.
        ViewGroup decorView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_footer_room_list, this, false);
        this.footerHolder = new FooterHolder(decorView);
        return footerHolder;
    }

    public void setChangeViewClickListener(OnClickListener changeViewClickListener) {
        this.changeViewClickListener = changeViewClickListener;
    }

    @SuppressWarnings("ConstantConditions")
    class FooterHolder extends NiceRecyclerView.LoadFooter {
        private View changeView;

        FooterHolder(ViewGroup decorView) {
            super(decorView);

            changeView = decorView.findViewById(R.id.id_change_room_view);
            ViewUtil.setOnClickListener(changeView, v -> {
                if (CheckUtils.isNotNull(changeViewClickListener)) {
                    changeViewClickListener.onClick(changeView);
                }
            });

            // Applies the Normal state at once so the button starts with the Normal visibility;
            // changeView is already found because this runs after the lookup.
            onLoadStatusChanged(NiceRecyclerView.LoadStatus.Normal);
        }

        @Override
        protected void onLoadStatusChanged(NiceRecyclerView.LoadStatus status) {
            // A null status is ignored, and a status outside these cases leaves the button
            // unchanged because the switch has no default.
            if (status == null) return;
            switch (status) {
                case Normal:
                case NoMore:
                    ViewVisibleUtils.setVisibleGone(changeView, true);
                    break;
                case Loading:
                    ViewVisibleUtils.setVisibleGone(changeView, false);
                    break;
            }
        }
    }
}
