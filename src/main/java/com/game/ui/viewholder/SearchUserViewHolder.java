/*
 * Abstract row holder for user search results; subclasses implement bindSearchUser to show a
 * SearchUser, and no click listener is passed in.
 */
package com.game.ui.viewholder;

import android.view.View;

import com.game.model.user.SearchUser;
import com.lanvalix.md.base.ui.BindingViewHolder;

public abstract class SearchUserViewHolder extends BindingViewHolder {
    public SearchUserViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindSearchUser(SearchUser info);
}
