/*
 * Looks up the three grade views as required views and clears them in unbind. A layout missing any
 * of these ids makes the constructor throw IllegalStateException, with the quoted field name in
 * its message.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameMedalLevelLevelViewHolder_ViewBinding implements Unbinder {
    private GameMedalLevelLevelViewHolder viewHolder;

    public GameMedalLevelLevelViewHolder_ViewBinding(GameMedalLevelLevelViewHolder viewHolder, View source) {
        this.viewHolder = viewHolder;

        viewHolder.gameIconIv = Utils.findRequiredViewAsType(source, R.id.id_game_icon_iv, "field 'gameIconIv'", MicoImageView.class);
        viewHolder.gameGradeIv = Utils.findRequiredViewAsType(source, R.id.id_game_icon_grade_iv, "field 'gameGradeIv'", MicoImageView.class);
        viewHolder.gameGradeTv = Utils.findRequiredViewAsType(source, R.id.id_game_grade_tv, "field 'gameGradeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // viewHolder is cleared before the fields, so calling unbind a second time throws rather
        // than silently doing nothing.
        GameMedalLevelLevelViewHolder holder = viewHolder;
        if (null == holder) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        viewHolder = null;

        holder.gameIconIv = null;
        holder.gameGradeIv = null;
        holder.gameGradeTv = null;
    }

}
