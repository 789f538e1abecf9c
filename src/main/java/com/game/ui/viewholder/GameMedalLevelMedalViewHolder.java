/*
 * Shows one activity medal in a medal and level list: its icon is loaded with retry, and its name
 * is chosen by layout direction, with the medal stored as a tag on the row for the click listener.
 * It overrides the same bindMedalLevel entry point as the grade holder, so an adapter can bind
 * both kinds through the shared parent type.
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
import com.lanvalix.model.vo.user.GameMedalLevel;

import java.text.SimpleDateFormat;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameMedalLevelMedalViewHolder extends GameMedalLevelViewHolder{

    @BindView(R.id.id_game_activity_medal_icon_iv)
    MicoImageView gameActivityMedalIconIv;

    @BindView(R.id.id_game_activity_medal_info_tv)
    TextView gameActivityMedalInfoTv;

    private SimpleDateFormat mYMd=new SimpleDateFormat("yyyy/MM/dd");
    private SimpleDateFormat mMd=new SimpleDateFormat("MM/dd");
    private SimpleDateFormat mHms=new SimpleDateFormat("HH:mm:ss");

    public GameMedalLevelMedalViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindMedalLevel(GameMedalLevel medalLevel, View.OnClickListener onClickListener) {
        // The cast assumes only GameActivityMedal items reach this holder; any other subtype
        // throws ClassCastException.
        GameActivityMedal activityMedal = (GameActivityMedal) medalLevel;
        ViewUtil.setOnClickListener(itemView,onClickListener);
        ViewUtil.setTag(itemView,activityMedal,R.id.info_tag);
        ViewImageLoader.showWithRetry(activityMedal.medalFid,gameActivityMedalIconIv);

        // A right-to-left app context selects the Arabic name, and every other direction selects
        // the English one; no other language is considered.
        if(ActivityUiUtils.isRtl(MimiApplication.getAppContext())){
            TextViewUtils.setText(gameActivityMedalInfoTv,activityMedal.nameAr);
        }else{
            TextViewUtils.setText(gameActivityMedalInfoTv,activityMedal.nameEn);
        }
    }

}
