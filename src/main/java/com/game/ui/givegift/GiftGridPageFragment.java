/*
 * Shows one page of up to six gifts in a three-column grid, cut from the full gift list by page
 * index. Tapping a cell posts GIFT_SELECTED with the tapped gift on the socket event center. After
 * the first layout, if reporting is enabled and the page index equals giftType, the page measures
 * the gift view at child position itemIndex. It then posts that view's window position, so the
 * hosting fragment can place the finger guide.
 */
package com.game.ui.givegift;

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

public class GiftGridPageFragment extends Fragment {

    private PullRefreshLayout refreshLayout;

    private List<GiftBean> gifts;
    private int pageIndex;
    private boolean reportEnabled;
    private int itemIndex;
    private int giftType;

    private GiftGridAdapter adapter;


    /**
     * Slices out six gifts for pageIndex, rounding the page count up. For example, 14 gifts make 3
     * pages, and page 2 holds indexes 12 and 13. An index past the last page is reset to 0 in the
     * field itself. An empty list yields an empty page.
     */
    private List<GiftBean> pageItems() {
        List<GiftBean> items;
        int pageCount = gifts.size() / 6;
        if (gifts.size() % 6 != 0) {
            pageCount++;
        }
        if (pageIndex >= pageCount) {
            pageIndex = 0;
        }

        items = new ArrayList<>();
        int itemLastIndex = pageIndex * 6 + 6;
        // end is clamped to the list size, so a partial last page never reads past the list.
        int end = itemLastIndex > gifts.size() ? gifts.size() : itemLastIndex;

        for (int i = pageIndex * 6; i < end; i++) {
            items.add(gifts.get(i));
        }
        return items;
    }

    public static GiftGridPageFragment newInstance(
            List<GiftBean> gifts,
            int pageIndex,
            boolean reportEnabled,
            int itemIndex,
            int giftType) {

        GiftGridPageFragment pasterGridPageFragment = new GiftGridPageFragment();
        pasterGridPageFragment.gifts = gifts;
        pasterGridPageFragment.pageIndex = pageIndex;
        pasterGridPageFragment.reportEnabled = reportEnabled;
        pasterGridPageFragment.itemIndex = itemIndex;
        pasterGridPageFragment.giftType = giftType;

        return pasterGridPageFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.footer_grid_gift, container, false);

        refreshLayout = (PullRefreshLayout) view.findViewById(R.id.stickers_grid);
        // Pull-to-refresh and load-more are both disabled, because the page content is set once
        // and never reloaded.
        refreshLayout.setEnabled(false);
        final NiceRecyclerView recyclerView = refreshLayout.getRecyclerView();
        recyclerView.setLoadEnable(false);
        recyclerView.setVerticalScrollBarEnabled(false);
        NiceGridSpacingDecoration pasterRvSpacingDecoration = new NiceGridSpacingDecoration(getContext(), 3);
        recyclerView.setPreloadCount(-1);
        recyclerView.addDecoration(pasterRvSpacingDecoration); //add gridView margin
        // With three columns, a full page of six fills two rows.
        recyclerView.setGridLayoutManager(3);

        adapter = new GiftGridAdapter(getActivity(), new RecyclerItemClickListener((AppCompatActivity) getActivity(), false) {
            @Override
            protected void onItemClick(RecyclerView parent, View itemView, int position, AppCompatActivity activity) {

                // Repeated quick taps are dropped before any event is posted.
                if (CheckUtils.isQuickClick()) {
                    return;
                }

                GiftBean bean = (GiftBean) ViewUtil.getTag(itemView, R.id.info_tag);
                SocketEventCenter.getInstance().postEvent(SocketEventCenter.GIFT_SELECTED, bean);
            }
        });

        recyclerView.setAdapter(adapter);
        adapter.updateDatas(pageItems());

        // Posting defers the measurement until after the pending layout pass, so the recycler has
        // children with real window coordinates.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {

                //reports the highlighted gift's position for the finger guide
                if (reportEnabled && giftType == pageIndex) {
                    // getChildAt counts attached child views, not adapter positions. If itemIndex
                    // is not below the number of laid-out cells, it returns null and nothing is
                    // reported.
                    View view = refreshLayout.getRecyclerView().getChildAt(itemIndex);
                    if (CheckUtils.isNotNull(view)) {
                        int[] p = new int[2];
                        View imgView = view.findViewById(R.id.id_gift_img);
                        if (CheckUtils.isNotNull(imgView)) {
                            imgView.getLocationInWindow(p);
                            int x = p[0];
                            int y = p[1];

                            p = new int[2];
                            refreshLayout.getLocationInWindow(p);
                            // Posts gift x, gift y, this page's x, this page's y and the gift
                            // image width, all in window pixels.
                            SocketEventCenter.getInstance().postEvent(SocketEventCenter.GIFT_GUIDE_LOCATION, x, y, p[0], p[1], imgView.getWidth());
                        }
                    }
                }

            }
        });


        return view;
    }


}
