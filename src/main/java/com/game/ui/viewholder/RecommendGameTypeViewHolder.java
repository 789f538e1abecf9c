/*
 * Draws one tile in a list of recommended games from a game type id. bindGameType always stores
 * the id as the item's tag and attaches the listener, so clicks report the type id even for the
 * fallback tile. A non-zero id is looked up through GameInfoFetcher to set the name. The id then
 * picks a background and logo for four known GameType values. Any other id, zero included, gets
 * the generic more-games artwork and name.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;

import app.game.info.GameInfoFetcher;
import app.util.CheckUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class RecommendGameTypeViewHolder extends BindingViewHolder {
    @BindView(R.id.id_game_bg_img)
    ImageView gameBgImg;
    @BindView(R.id.id_game_logo_img)
    ImageView gameLogoImg;
    @BindView(R.id.id_game_name_text)
    TextView gameNameText;

    public RecommendGameTypeViewHolder(View view) {
        super(view);
    }

    public void bindGameType(Integer typeId, RecyclerItemClickListener listener) {
        ViewUtil.setTag(itemView, typeId, R.id.info_tag);
        ViewUtil.setOnClickListener(itemView, listener);

        // If the id is zero or the lookup returns null, gameNameText keeps whatever text it showed
        // before.
        if (!CheckUtils.isZeroInt(typeId)) {
            GameInfo gameInfo = GameInfoFetcher.fetchGameInfo(typeId);

            if (CheckUtils.isNotNull(gameInfo)) {
                String gameName = gameInfo.getGameName();

                TextViewUtils.setText(gameNameText, gameName);
            }
        }

        if (typeId == GameType.GameUnfo.value) {
            BitmapViewUtils.setResource(gameBgImg, R.drawable.game_uno_bg_1);
            BitmapViewUtils.setResource(gameLogoImg, R.drawable.game_uno_logo_1);
        } else if (typeId == GameType.Ludo.value) {
            BitmapViewUtils.setResource(gameBgImg, R.drawable.game_ludo_bg_1);
            BitmapViewUtils.setResource(gameLogoImg, R.drawable.game_ludo_logo_1);
        } else if (typeId == GameType.CandyBoom.value) {
            BitmapViewUtils.setResource(gameBgImg, R.drawable.game_candy_bg_1);
            BitmapViewUtils.setResource(gameLogoImg, R.drawable.game_candy_logo_1);
        } else if (typeId == GameType.Domino.value) {
            BitmapViewUtils.setResource(gameBgImg, R.drawable.game_domino_bg_1);
            BitmapViewUtils.setResource(gameLogoImg, R.drawable.game_domino_logo_1);
        } else {
            BitmapViewUtils.setResource(gameBgImg, R.drawable.game_more_bg_1);
            BitmapViewUtils.setResource(gameLogoImg, R.drawable.game_more_logo_1);
            TextViewUtils.setText(gameNameText, R.string.string_more_game_1);
        }
    }
}
