package com.game.ui.viewholder;

import com.lanvalix.md.base.ui.BindingViewHolder;

public abstract class BaseNullViewHolder extends BindingViewHolder {
    /**
     * Holds no item view, because the super constructor always receives null.
     */
    protected BaseNullViewHolder() {
        super(null);
    }
}
