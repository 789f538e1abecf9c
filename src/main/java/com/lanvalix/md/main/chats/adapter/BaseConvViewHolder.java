/*
 * Common holder type for conversation rows; the adapter calls bindInfo with each row's
 * conversation.
 */
package com.lanvalix.md.main.chats.adapter;

import android.view.View;

import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.md.base.ui.BindingViewHolder;

public abstract class BaseConvViewHolder extends BindingViewHolder {

    public BaseConvViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindInfo(MDConvInfo conv);
}
