/*
 * Shows a full-screen help dialog with four image pages in a scrolling list and four tab labels
 * that stay in step with it. initViews gives the adapter four drawable ids, then opens on page 2
 * with its tab highlighted. Tapping a tab highlights it and smooth-scrolls the list to that page,
 * while dragging the list highlights whichever page the scroll direction brings into view. The
 * touched flag is shared by these two paths: a touch-down sets it and every click clears it, so
 * only a drag moves the highlight from the scroll listener. A tap on the close view or the root
 * view dismisses the dialog.
 */
package com.game.ui.dialog;

import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.ui.adapter.BalootHelpAdapter;
import com.game.widget.TopTopLinearLayoutManager;
import com.lanvalix.md.base.ui.FullScreenDialog;

import java.util.ArrayList;
import java.util.List;

public class BalootHelpDialog extends FullScreenDialog {
    private BalootHelpAdapter helpAdapter;
    private TopTopLinearLayoutManager layoutManager;
    /**
     * Set on any touch-down in the list and cleared by every click in onClick; while it is false,
     * scroll callbacks leave the tab highlight alone.
     */
    private boolean touched;
    /**
     * Index of the highlighted tab, which is also the list position of its page; the scroll
     * listener compares against it to skip restyling a tab that is already selected.
     */
    private int currentPage;
    @BindView(R.id.id_team_text)
    TextView teamText;
    @BindView(R.id.id_bid_text)
    TextView bidText;
    @BindView(R.id.id_points_text)
    TextView pointsText;
    @BindView(R.id.id_settlment_text)
    TextView settlmentText;

    @BindView(R.id.id_help_recycler)
    RecyclerView recyclerView;

    /**
     * Marks tab i as selected: the chosen label gets the fdf9f2 background and bold type, and the
     * other three get edcda5 and default type. Indexes 0 to 3 map to team, bid, points and
     * settlment, the same order as the pages added in initViews. Any other value still updates
     * currentPage but restyles no label.
     */
    private void highlightTab(int i) {
        currentPage = i;
        switch (i) {
            case 0:
                teamText.setBackgroundResource(R.drawable.bg_fdf9f2_r0r0r10r10);
                teamText.setTypeface(Typeface.DEFAULT_BOLD);
                bidText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                bidText.setTypeface(Typeface.DEFAULT);
                pointsText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                pointsText.setTypeface(Typeface.DEFAULT);
                settlmentText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                settlmentText.setTypeface(Typeface.DEFAULT);
                break;
            case 1:
                teamText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                teamText.setTypeface(Typeface.DEFAULT);
                bidText.setBackgroundResource(R.drawable.bg_fdf9f2_r0r0r10r10);
                bidText.setTypeface(Typeface.DEFAULT_BOLD);
                pointsText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                pointsText.setTypeface(Typeface.DEFAULT);
                settlmentText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                settlmentText.setTypeface(Typeface.DEFAULT);
                break;
            case 2:
                teamText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                teamText.setTypeface(Typeface.DEFAULT);
                bidText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                bidText.setTypeface(Typeface.DEFAULT);
                pointsText.setBackgroundResource(R.drawable.bg_fdf9f2_r0r0r10r10);
                pointsText.setTypeface(Typeface.DEFAULT_BOLD);
                settlmentText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                settlmentText.setTypeface(Typeface.DEFAULT);
                break;
            case 3:
                teamText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                teamText.setTypeface(Typeface.DEFAULT);
                bidText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                bidText.setTypeface(Typeface.DEFAULT);
                pointsText.setBackgroundResource(R.drawable.bg_edcda5_r0r0r10r10);
                pointsText.setTypeface(Typeface.DEFAULT);
                settlmentText.setBackgroundResource(R.drawable.bg_fdf9f2_r0r0r10r10);
                settlmentText.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }
    }

    /**
     * Calls showDialog on the given manager before returning the dialog, so callers get back an
     * instance that has already been handed to the manager.
     */
    public static BalootHelpDialog newInstance(FragmentManager fm) {
        BalootHelpDialog dialog = new BalootHelpDialog();
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public void initViews(View view) {
        // layoutManager is kept in a field because both the scroll listener and the tab clicks
        // query and drive it.
        helpAdapter = new BalootHelpAdapter(getActivity());
        layoutManager = new TopTopLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(helpAdapter);

        // The order of these pages fixes the tab indexes: 0 team, 1 bid, 2 points, 3 settlment.
        List<Integer> datas = new ArrayList<>();
        datas.add(R.drawable.help_team);
        datas.add(R.drawable.help_bid);
        datas.add(R.drawable.help_points);
        datas.add(R.drawable.help_settlment);
        helpAdapter.updateDatas(datas);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    touched = true;
                }
                // Returning false leaves the event unconsumed, so the list still scrolls normally;
                // the listener only records that a touch began.
                return false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only follow scrolling started by the user's touch, not by a tab click
                if(touched){
                    // Scrolling down (dy > 0) takes the last visible page as current and any other
                    // dy takes the first, so the tab switches as soon as a new page enters from
                    // the direction of travel. Example: with pages 1 and 2 visible, a drag with dy
                    // = 12 picks 2, and one with dy = -12 picks 1.
                    int index = dy > 0 ? layoutManager.findLastVisibleItemPosition() : layoutManager.findFirstVisibleItemPosition();
                    if(index != currentPage){
                        highlightTab(index);
                    }
                }
            }
        });
        // Starts on the points page. touched is still false here, so the scroll callbacks from
        // scrollToPosition cannot replace this highlight.
        highlightTab(2);
        recyclerView.scrollToPosition(2);
    }

    @OnClick({R.id.id_team_text, R.id.id_bid_text, R.id.id_points_text, R.id.id_settlment_text, R.id.id_close_view, R.id.id_root_view})
    public void onClick(View view) {
        // Cleared before the smooth scroll below starts, so that scroll is not read as a drag and
        // cannot move the highlight away from the tapped tab.
        touched = false;
        switch (view.getId()) {
            case R.id.id_team_text:
                highlightTab(0);
                // The highlight is set before scrolling so it changes at once rather than when the
                // scroll ends.
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 0);
                break;
            case R.id.id_bid_text:
                highlightTab(1);
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 1);
                break;
            case R.id.id_points_text:
                highlightTab(2);
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 2);
                break;
            case R.id.id_settlment_text:
                highlightTab(3);
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 3);
                break;
            // The close view and the root view share one dismiss path.
            case R.id.id_close_view:
            case R.id.id_root_view:
                dismiss();
                break;
        }
    }

    /**
     * Inflated layout for the dialog; it has to contain every id bound in this class.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_baloot_help;
    }
}
