/*
 * A view binder for GameUserSearchTitleViewHolder. It assigns the title TextView by id when
 * constructed and nulls it on unbind.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameUserSearchTitleViewHolder_ViewBinding implements Unbinder {
    private GameUserSearchTitleViewHolder target;

    public GameUserSearchTitleViewHolder_ViewBinding(GameUserSearchTitleViewHolder target, View source) {
        this.target = target;

        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    }

    @Override
    public void unbind() {
        GameUserSearchTitleViewHolder target = this.target;
        // Calling unbind twice throws IllegalStateException, because target is null after the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userNameTv = null;
    }
}
