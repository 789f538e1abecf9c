/*
 * Shows the title line of a game activity medal list item through the bindMedal contract inherited
 * from GameMedalViewHolder, picking one of two formatted strings by the medal's type and filling
 * it with the medal count.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.model.vo.user.GameActivityMedal;

import app.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;

public class GameActivityMedalTitleHolder extends GameMedalViewHolder {

    @BindView(R.id.id_game_activity_medal_title_tv)
    TextView gameActivityMedalInfoTv;

    public GameActivityMedalTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindMedal(GameActivityMedal medal, View.OnClickListener listener) {
        // Type 1 selects the validity wording, and every other type, including 0 or unknown
        // values, falls to the expired wording. In both cases the count is turned into a string
        // first, so a count of 3 is formatted in as "3".
        if (medal.type == 1) {
            TextViewUtils.setText(gameActivityMedalInfoTv, ResourceUtils.getStringFormatted(R.string.string_game_activity_medal_validity, String.valueOf(medal.count)));
        } else {
            TextViewUtils.setText(gameActivityMedalInfoTv, ResourceUtils.getStringFormatted(R.string.string_game_activity_medal_expired, String.valueOf(medal.count)));
        }

    }
}
