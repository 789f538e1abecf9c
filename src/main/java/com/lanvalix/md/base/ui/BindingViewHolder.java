/*
 * View holder base that binds ButterKnife fields to the item view in its constructor, so subclass
 * fields are set once the super constructor returns.
 */
package com.lanvalix.md.base.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BindingViewHolder extends RecyclerView.ViewHolder {

    public BindingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
