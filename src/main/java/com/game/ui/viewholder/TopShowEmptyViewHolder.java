/*
 * Placeholder top-show row that meets the TopShowViewHolder contract with a bind ignoring both the
 * TopShowSynthesis data and the click listener.
 */
package com.game.ui.viewholder;

import android.view.View;

import com.game.model.topshow.TopShowSynthesis;

public class TopShowEmptyViewHolder extends TopShowViewHolder {
    public TopShowEmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindTopShow(TopShowSynthesis info, View.OnClickListener clickListener) {

    }
}
