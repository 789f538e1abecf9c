/*
 * Horizontal strip of recommended game types, backed by RecommendRecyclerView and
 * RecommendGameTypeAdapter. Construction inflates the layout, binds the recycler, and installs a
 * horizontal linear layout manager and the adapter. setMDCommonOnClickListener hands an item
 * listener to that adapter, and show fills it with a fixed list. isFirstCompletelyVisible lets
 * callers tell whether the strip is scrolled fully back to its start.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.common.logger.TestLogger;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.ui.adapter.RecommendGameTypeAdapter;
import com.lanvalix.listener.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class RecommendGameLayout extends LinearLayout {

    @BindView(R.id.id_recommend_game_recycler_view)
    RecommendRecyclerView recyclerView;

    private RecommendGameTypeAdapter recommendGameAdapter;

    public RecommendGameLayout(Context context) {
        this(context, null);
    }

    public RecommendGameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendGameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        final LayoutInflater from = LayoutInflater.from(context);
        View root = from.inflate(R.layout.include_recommend_game_layout, this);
        ButterKnife.bind(this, root);

        // The adapter is created once per layout; show and setMDCommonOnClickListener both assume
        // it already exists.
        recommendGameAdapter = new RecommendGameTypeAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recommendGameAdapter);
    }

    public boolean isFirstCompletelyVisible(){
        // The cast holds because init installs a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        TestLogger.logDebug("isFirstCompletelyVisible firstItemPosition:"+firstItemPosition);
        // Any other position returns false, including -1, which is what an empty list gives.
        if (firstItemPosition == 0) {
            View firstView = layoutManager.findViewByPosition(0);
            Rect rect = new Rect();
            // getGlobalVisibleRect returns false when no part of the item is on screen. Otherwise
            // the visible width is compared to the item's full width: an item 200 px wide clipped
            // to left 0, right 150 gives 150, which is less than 200, so the result is false.
            boolean condition = firstView.getGlobalVisibleRect(rect);
            TestLogger.logDebug("rect.right " + rect.right + " " + rect.left + " " + firstView.getWidth() + " " + condition + " " + (rect.right - rect.left >= firstView.getWidth()));
            return condition && (rect.right - rect.left >= firstView.getWidth());
        }
        return false;
    }

    public void setMDCommonOnClickListener(RecyclerItemClickListener onItemListener){
        recommendGameAdapter.setItemListener(onItemListener);
    }

    /**
     * Replaces the adapter's data with a fixed list of five integer values, in the order shown.
     */
    public void show(){
        List<Integer> testList = new ArrayList<>();
        testList.add(208);
        testList.add(200);
        testList.add(204);
        testList.add(201);
        testList.add(0);
        recommendGameAdapter.updateDatas(testList);
    }


}
