/*
 * Covers the game area with a loading image until the game can be shown, and keeps it hidden for
 * New_Monopoly games. initGameInfo shows a default loading background, then replaces it with the
 * game's pre-background once that bitmap decodes. loadGameFinished records that loading ended, and
 * updateCountDownTime uses that flag on each call to decide visibility.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.model.room.GameStatus;
import com.game.util.log.GameLog;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.utils.FrescoImageLoader;

import app.util.CheckUtils;

import widget.ui.view.utils.ViewVisibleUtils;

public class LudoGameBgLayout extends FrameLayout {

    @BindView(R.id.id_game_loading_iv)
    ImageView loadingIv;

    /**
     * Set to true only by loadGameFinished and never reset here, so once loading ends it stays
     * true for later countdown updates.
     */
    private boolean isGameLoadFinish = false;

    public LudoGameBgLayout(Context context) {
        super(context);
        initView();
    }

    public LudoGameBgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LudoGameBgLayout(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public LudoGameBgLayout(Context context, AttributeSet attrs,
                            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * gameInfo must be non-null. The default drawable is set first so something shows while the
     * decode is still pending.
     */
    public void initGameInfo(GameInfo gameInfo) {
        BitmapViewUtils.setResource(loadingIv, R.drawable.bg_game_loading);
        ViewVisibleUtils.setVisibleGone(loadingIv, true);
        if (gameInfo.getId() != GameType.New_Monopoly.value) {
            ViewVisibleUtils.setVisibleGone(this, true);
        } else {
            ViewVisibleUtils.setVisibleGone(this, false);
        }
        // Asynchronous. On failure it only logs, so the default loading background stays.
        FrescoImageLoader.loadDecoded(gameInfo.getPreBg(), new FrescoImageLoader.EmptyImageCallback() {
            @Override
            public void onImageFail(String url) {
                super.onImageFail(url);
                GameLog.logDebug("GameStatusLayout initGameInfo onImageFail uri:" + url);
            }

            @Override
            public void onImageResult(Bitmap bitmap, int width, int height, String url) {
                // A null or recycled bitmap cannot be drawn, so it is skipped and the default
                // stays.
                if (CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled()) {
                    GameLog.logDebug("GameStatusLayout initGameInfo onImageResult true uri:" + url);
                    BitmapViewUtils.setBitmap(loadingIv, bitmap);
                } else {
                    GameLog.logDebug("GameStatusLayout initGameInfo onImageResult false uri:" + url);
                }
            }
        });

    }

    protected void initView() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout
                .layout_top_ludo_game_bg, this));
    }

    /**
     * The flag is set for any status, but the cover hides right away only for Ongoing; otherwise
     * the next updateCountDownTime call decides.
     */
    public void loadGameFinished(GameStatus gameStatus) {
        isGameLoadFinish = true;
        if (GameStatus.Ongoing == gameStatus) {
            ViewVisibleUtils.setVisibleGone(loadingIv, false);
            ViewVisibleUtils.setVisibleGone(this, false);
        }
    }

    /**
     * Checks run in priority order: New_Monopoly hides, a positive countdown shows, a status other
     * than Ongoing shows, Ongoing after loading hides, and Ongoing before loading shows. For
     * example, a countdown of 0 with Ongoing before loadGameFinished keeps the cover visible.
     */
    public void updateCountDownTime(long countDownTime, GameStatus gameStatus, int gameId) {
        GameLog.logDebug("GameStatusLayout updateCountDownTime countDownTime:" + countDownTime + ", gameStatus:" + gameStatus);
        if (gameId == GameType.New_Monopoly.value) {
            ViewVisibleUtils.setVisibleGone(this, false);
            ViewVisibleUtils.setVisibleGone(loadingIv, false);
        } else if (countDownTime > 0) {
            ViewVisibleUtils.setVisibleGone(loadingIv, true);
            ViewVisibleUtils.setVisibleGone(this, true);
        } else if (gameStatus != GameStatus.Ongoing) {
            ViewVisibleUtils.setVisibleGone(loadingIv, true);
            ViewVisibleUtils.setVisibleGone(this, true);
        } else if (isGameLoadFinish) {
            ViewVisibleUtils.setVisibleGone(this, false);
            ViewVisibleUtils.setVisibleGone(loadingIv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(loadingIv, true);
            ViewVisibleUtils.setVisibleGone(this, true);
        }
    }

}
