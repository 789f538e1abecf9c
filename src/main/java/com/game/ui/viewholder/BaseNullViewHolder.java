package com.game.ui.viewholder;

import android.view.View;

import com.lanvalix.md.base.ui.BindingViewHolder;

public abstract class BaseNullViewHolder extends BindingViewHolder {
    /**
     * The base binds the subclass's fields from the item view.
     */
    protected BaseNullViewHolder(View itemView) {
        super(itemView);
    }
}
