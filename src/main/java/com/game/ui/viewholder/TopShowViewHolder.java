/*
 * Abstract row holder for top-show entries; concrete subclasses implement bindTopShow, which
 * receives the TopShowSynthesis item and a click listener for the row.
 */
package com.game.ui.viewholder;

import android.view.View;

import com.game.model.topshow.TopShowSynthesis;
import com.lanvalix.md.base.ui.BindingViewHolder;

public abstract class TopShowViewHolder extends BindingViewHolder {
    public TopShowViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindTopShow(TopShowSynthesis info, View.OnClickListener clickListener);
}
