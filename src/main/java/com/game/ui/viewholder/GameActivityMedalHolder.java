/*
 * Shows one activity medal as a GameMedalViewHolder subclass. bindMedal tags the item view with
 * the medal, attaches the listener, and loads the medal image by its file id with retry. It shows
 * the Arabic or English name depending on the app's layout direction.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.lanvalix.MimiApplication;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.model.vo.user.GameActivityMedal;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameActivityMedalHolder extends GameMedalViewHolder {

    @BindView(R.id.id_game_activity_medal_icon_iv)
    MicoImageView gameActivityMedalIconIv;
    @BindView(R.id.id_game_activity_medal_info_tv)
    TextView gameActivityMedalInfoTv;

    public GameActivityMedalHolder(View view) {
        super(view);
    }

    @Override
    public void bindMedal(GameActivityMedal gameActivityMedal, View.OnClickListener listener) {
        // The medal is not null-checked; its fields are read directly below, so a null medal
        // throws NullPointerException.
        ViewUtil.setOnClickListener(itemView, listener);
        ViewUtil.setTag(itemView, gameActivityMedal, R.id.info_tag);
        ViewImageLoader.showWithRetry(gameActivityMedal.medalFid, gameActivityMedalIconIv);

        // Any right-to-left layout, whatever the language, gets nameAr; every left-to-right layout
        // gets nameEn.
        if (ActivityUiUtils.isRtl(MimiApplication.getAppContext())) {
            TextViewUtils.setText(gameActivityMedalInfoTv, gameActivityMedal.nameAr);
        } else {
            TextViewUtils.setText(gameActivityMedalInfoTv, gameActivityMedal.nameEn);
        }
    }
}
