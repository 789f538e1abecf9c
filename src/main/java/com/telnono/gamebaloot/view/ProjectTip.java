/*
 * Shows a row of ProjectCard views, one per card id. setShowData rebuilds the row from scratch on
 * each call, in list order. The context saved in initViews is the one used to create the cards.
 */
package com.telnono.gamebaloot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telnono.gamebaloot.R;

import java.util.ArrayList;
import java.util.List;

public class ProjectTip extends LinearLayout {
    private Context context;
    private View rootView;

    private List<ProjectCard> cards;

    public ProjectTip(Context context) {
        super(context);
        cards = new ArrayList<>();
        
        initViews(context);
    }

    public ProjectTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        cards = new ArrayList<>();
        
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.project_tip_layout, this);
    }

    public void setShowData(List<Integer> idList) {
        // Removes every child, including anything inflated from project_tip_layout, so only the
        // new cards remain. idList must not be null because size() is called on it.
        removeAllViews();
        cards.clear();

        int len = idList.size();
        for (int i=0; i<len; i++) {
            // An empty list leaves the layout with no children.
            ProjectCard card = new ProjectCard(context);
            card.setCardId(idList.get(i));
            cards.add(card);
        }

        for (int i=0; i<len; i++) {
            addView(cards.get(i));
        }
    }
}
