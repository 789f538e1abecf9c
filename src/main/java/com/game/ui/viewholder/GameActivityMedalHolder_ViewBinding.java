/*
 * Binds GameActivityMedalHolder's two views, the medal icon and the info text, from the source
 * layout with class checks, and sets them to null on unbind. Only these two fields are handled
 * here. A missing view fails in the constructor, and a second unbind throws IllegalStateException.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameActivityMedalHolder_ViewBinding implements Unbinder {
    private GameActivityMedalHolder target;

    public GameActivityMedalHolder_ViewBinding(GameActivityMedalHolder target, View source) {
        this.target = target;

        target.gameActivityMedalIconIv = Utils.findRequiredViewAsType(source, R.id.id_game_activity_medal_icon_iv, "field 'gameActivityMedalIconIv'", MicoImageView.class);
        target.gameActivityMedalInfoTv = Utils.findRequiredViewAsType(source, R.id.id_game_activity_medal_info_tv, "field 'gameActivityMedalInfoTv'", TextView.class);
    }

    @Override
    public void unbind() {
        GameActivityMedalHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameActivityMedalIconIv = null;
        target.gameActivityMedalInfoTv = null;
    }
}
