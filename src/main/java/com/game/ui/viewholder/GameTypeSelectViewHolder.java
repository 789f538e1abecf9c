/*
 * Binds one GameInfo into a selectable game-type tile: it sets the click listener and tag, the
 * background resource and the logo, shows a highlight image only when the tile is selected, and
 * puts the game name in as a hint. The tile's background size is decided through selectGameSize,
 * which the constructor reads from DeviceInfoPref. While that value is -1, bindData posts
 * applyBgSizeTask to run after layout. The task measures the background view and saves either
 * bgSize or 0 back into the preference. Holders built later read the saved value and, if it is
 * positive, apply bgSize at once without waiting for a measurement.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.room.GameInfo;
import com.game.util.log.GameLog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.model.pref.dev.DeviceInfoPref;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameTypeSelectViewHolder extends BindingViewHolder {

    @BindView(R.id.id_game_type_bg_view)
    View gameTypeBgView;
    @BindView(R.id.id_game_type_logo_iv)
    MicoImageView gameTypeLogoIv;
    @BindView(R.id.id_game_light_iv)
    MicoImageView gameLightIv;
    @BindView(R.id.id_game_type_name_tv)
    TextView gameTypeNameTv;

    /**
     * Target edge length in pixels, 70dp rounded; for example, at a density of 3.0 this is 210 px.
     */
    private final int bgSize;
    // -1: not measured yet, 0: keep the layout size, > 0: force bgSize
    private int selectGameSize = -1;

    public GameTypeSelectViewHolder(View itemView) {
        super(itemView);
        bgSize = ResourceUtils.dpToPxRounded(70.0F);
        // Read only here, so a size saved by applyBgSizeTask reaches only holders created
        // afterwards; the task never updates this field, so this holder posts the task again on
        // each bind while the field is -1.
        selectGameSize = DeviceInfoPref.getHomePageSelectGameSize();
    }

    // Shrinks the measured background to bgSize if it is wider and remembers the outcome
    private Runnable applyBgSizeTask = new Runnable() {
        @Override
        public void run() {
            // Any Throwable, such as a failed cast when the parent's params are not
            // LinearLayout.LayoutParams, is logged and swallowed so that a posted task cannot
            // crash the UI thread.
            try {
                if (CheckUtils.isNotNull(gameTypeBgView)) {
                    // getWidth is only meaningful after layout, which is why this runs from post;
                    // a width equal to or below bgSize means the inflated size already fits.
                    if (gameTypeBgView.getWidth() > bgSize) {
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) gameTypeBgView.getLayoutParams();
                        if (CheckUtils.isNull(lp)) {
                            // When the view has no params yet, fresh square params are created
                            // instead of editing existing ones.
                            lp = new LinearLayout.LayoutParams(bgSize, bgSize);
                        } else {
                            lp.width = bgSize;
                            lp.height = bgSize;
                        }
                        gameTypeBgView.setLayoutParams(lp);

                        // Saving bgSize lets later holders resize immediately in bindData instead
                        // of measuring.
                        DeviceInfoPref.saveHomePageSelectGameSize(bgSize);
                    } else {
                        // 0 records that the layout size is fine, so later binds leave the params
                        // alone.
                        DeviceInfoPref.saveHomePageSelectGameSize(0);
                    }
                }
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        }
    };

    public void bindData(GameInfo info, View.OnClickListener listener, boolean isSelected) {
        ViewUtil.setOnClickListener(itemView, listener);
        ViewUtil.setTag(itemView, info, R.id.info_tag);

        // The background is set before the size logic below, which only changes layout params,
        // never the drawable.
        BitmapViewUtils.setBackgroundResourceSafely(gameTypeBgView, info.getSelectTypeBg());
        ViewImageLoader.showWithRetry(info.getGameLogo(), gameTypeLogoIv);

        // Both conditions must hold; the else branch also hides a light left over from an earlier
        // bind of a recycled holder.
        if (isSelected && GameType.isShowLightGame(info.getGameType())) {
            ViewImageLoader.showResourceId(R.drawable.game_select_light, gameLightIv);
            ViewVisibleUtils.setVisibleGone(gameLightIv, true);
        } else {
            ViewVisibleUtils.setVisibleGone(gameLightIv, false);
        }

        // The name goes in as hint text, not as the view's text.
        TextViewUtils.setHint(gameTypeNameTv, info.getGameName());

        // The three cases: -1 measures after layout, a value above 0 forces bgSize now, and 0 does
        // nothing, so the inflated size stays.
        if (selectGameSize == -1) {
            gameTypeBgView.post(applyBgSizeTask);
        } else if (selectGameSize > 0){
            // This is the same square resize as in applyBgSizeTask, but applied right away with no
            // measurement and outside any try/catch.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) gameTypeBgView.getLayoutParams();
            if (CheckUtils.isNull(lp)) {
                lp = new LinearLayout.LayoutParams(bgSize, bgSize);
            } else {
                lp.width = bgSize;
                lp.height = bgSize;
            }
            gameTypeBgView.setLayoutParams(lp);
        }
    }
}
