/*
 * Shows one page of a gift picker as a four-column grid, taking its own slice of four gifts from
 * the shared list it is given. The hosting pager creates it through newInstance, which stores the
 * list, this fragment's page and the animation settings directly in fields. After the grid is laid
 * out, the fragment on the page chosen for animation reports where the chosen gift icon sits, so
 * another listener can animate from that point. While attached it listens for gift count changes
 * and patches the matching cached items, and item clicks are posted back through the same event
 * center.
 */
package com.game.ui.givegift;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.model.goods.GiftBean;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.main.widget.NiceGridSpacingDecoration;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

import widget.nice.rv.NiceRecyclerView;
import widget.ui.view.utils.ViewUtil;

public class GiftGridFragment extends Fragment
    implements SocketEventCenter.SocketEventListener {

    private PullRefreshLayout refreshLayout;
    private NewGiftGridAdapter adapter;

    private int currentPage;
    private List<GiftBean> gifts;

    private boolean shouldAnimate;
    private int childIndex;
    private int pageIndex;

    /**
     * Slices gifts into pages of four, where the page count is the list size divided by four and
     * rounded up. With 10 gifts there are 3 pages, and page 2 covers indexes 8 to 9. A page that
     * is out of range falls back to page 0, and an empty list gives an empty page.
     */
    private List<GiftBean> getCurrentPageGifts() {
        int pageCount = gifts.size() / 4 + (gifts.size() % 4 == 0 ? 0 : 1);
        // Resetting currentPage here also changes the page that is later compared with pageIndex
        // in the animation check.
        if (currentPage >= pageCount) {
            currentPage = 0;
        }
        List<GiftBean> subList = new ArrayList<>();
        int start = currentPage * 4;
        int end = start + 4;
        // Clamps the last, partly filled page to the end of the list.
        if (end > gifts.size()) {
            end = gifts.size();
        }
        for (int i = start; i < end; i++) {
            subList.add(gifts.get(i));
        }
        return subList;
    }

    /**
     * The values are set straight into fields, not passed as arguments. page is this fragment's
     * own page, pageIndex is the page whose child should animate, and childIndex is the grid
     * position of that child.
     */
    public static GiftGridFragment newInstance(List<GiftBean> giftList, int page,
        boolean shouldAnimate, int childIndex, int pageIndex) {
        GiftGridFragment fragment = new GiftGridFragment();
        fragment.gifts = giftList;
        fragment.currentPage = page;
        fragment.shouldAnimate = shouldAnimate;
        fragment.childIndex = childIndex;
        fragment.pageIndex = pageIndex;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the removal in onDetach, so count updates reach only attached fragments.
        SocketEventCenter.getInstance().addListener(this, SocketEventCenter.GIFT_COUNT_CHANGED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.footer_grid_gift, container, false);
        refreshLayout = view.findViewById(R.id.stickers_grid);
        // Pull-to-refresh and load-more are both switched off because the page content is fixed.
        refreshLayout.setEnabled(false);
        NiceRecyclerView rv = refreshLayout.getRecyclerView();
        rv.setLoadEnable(false);
        rv.setVerticalScrollBarEnabled(false);
        // The spacing decoration and the grid layout both use four columns, matching the four
        // gifts per page, so each page is one row.
        NiceGridSpacingDecoration decoration = new NiceGridSpacingDecoration(getContext(), 4);

        rv.setPreloadCount(-1);
        rv.addDecoration(decoration);
        rv.setGridLayoutManager(4);

        adapter = new NewGiftGridAdapter(getActivity(),
            new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
                @Override
                protected void onItemClick(RecyclerView parent, View view, int position,
                    AppCompatActivity activity) {
                    // Each item view is expected to carry its GiftBean under info_tag. The bean
                    // and the clicked view are forwarded for the listener to handle.
                    GiftBean giftBean = (GiftBean) ViewUtil.getTag(view,
                        R.id.info_tag);
                    SocketEventCenter.getInstance()
                        .postEvent(SocketEventCenter.GIFT_ITEM_CLICK, giftBean, view);
                }
            });
        rv.setAdapter(adapter);
        adapter.updateDatas(getCurrentPageGifts());
        //动画相关
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // Only the fragment whose own page equals the animated page reports a position.
                if (!shouldAnimate || pageIndex != currentPage) {
                    return;
                }
                // getChildAt returns null when childIndex is past the laid-out children, which
                // ends the runnable.
                final View childView = refreshLayout.getRecyclerView().getChildAt(childIndex);
                if (CheckUtils.isNull(childView)) return;

                int[] topLocation = new int[2];
                View viewParable = childView.findViewById(R.id.id_gift_img);
                if (CheckUtils.isNull(viewParable)) return;
                viewParable.getLocationInWindow(topLocation);
                int startX = topLocation[0];
                int startY = topLocation[1];
                int[] bottomLocation = new int[2];
                refreshLayout.getLocationInWindow(bottomLocation);
                int endX = bottomLocation[0];
                int endY = bottomLocation[1];

                // Sends the icon's window origin as the start point, the grid's window origin as
                // the end point, and the icon width.
                SocketEventCenter.getInstance()
                    .postEvent(SocketEventCenter.GIFT_ANIM_POSITION, startX, startY, endX, endY,
                        viewParable.getWidth());
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.GIFT_COUNT_CHANGED);
    }

    @Override
    public void onReceiveMsgBroadcast(int msgID, Object... obj) {
        if (msgID == SocketEventCenter.GIFT_COUNT_CHANGED) {
            // The event carries a boxed long gift id followed by a boxed int count; any other
            // types in these slots would fail the casts.
            long newGiftId = (long) obj[0];
            int giftCount = (int) obj[1];

            // There is no break, so every cached item with the same gift id gets the new count and
            // is redrawn.
            for (int i = 0; i < adapter.getCacheDatas().size(); i++) {
                if (newGiftId == adapter.getCacheDatas().get(i).giftId) {
                    GiftBean giftBean = adapter.getCacheDatas().get(i);
                    giftBean.count = giftCount;
                    adapter.updateData(giftBean);
                }
            }
        }
    }
}
