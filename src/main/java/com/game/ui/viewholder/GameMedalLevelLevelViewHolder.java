/*
 * Shows one game grade in a medal and level list: the grade number as text, the game's logo looked
 * up by game id, and a title image, with the clicked item stored as a tag on the row for the click
 * listener.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.vo.user.GameMedalLevel;

import app.game.info.GameInfoFetcher;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameMedalLevelLevelViewHolder extends GameMedalLevelViewHolder{

    @BindView(R.id.id_game_icon_iv)
    MicoImageView gameIconIv;

    @BindView(R.id.id_game_icon_grade_iv)
    MicoImageView gameGradeIv;

    @BindView(R.id.id_game_grade_tv)
    TextView gameGradeTv;

    public GameMedalLevelLevelViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindMedalLevel(GameMedalLevel medalLevel, View.OnClickListener onClickListener) {
        // The cast assumes only GameGrade items are bound to this holder; any other GameMedalLevel
        // subtype throws ClassCastException.
        GameGrade gameGrade = (GameGrade) medalLevel;
        ViewUtil.setOnClickListener(itemView,onClickListener);
        ViewUtil.setTag(itemView,gameGrade,R.id.info_tag);
        TextViewUtils.setText(gameGradeTv,String.valueOf(gameGrade.grade));
        // The logo comes from GameInfoFetcher keyed by gameId, not from the grade object itself.
        ViewImageLoader.showWithRetryDefault(GameInfoFetcher.fetchGameLogo(gameGrade.gameId),gameIconIv);
        ViewImageLoader.showWithRetryDefault(gameGrade.gameTitle,gameGradeIv);
    }
}
