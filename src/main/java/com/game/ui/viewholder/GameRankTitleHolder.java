/*
 * Shows a game's grade header with a level progress bar. bindGrade fills the name, grade label and
 * logo from game info looked up by game id. It then sets the progress view width and places the
 * score label against a bar width fixed when the holder is built. At or above the maximum grade
 * the bar is full and the label is hidden; below it the label shows the score pair and sits over
 * the bar's end.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.game.info.GameInfoFetcher;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import base.common.logger.TopLogger;
import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.room.GameInfo;
import com.game.util.log.GameLog;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.BindingViewHolder;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRankTitleHolder extends BindingViewHolder {

    @BindView(R.id.id_game_name_tv)
    TextView gameNameTv;
    @BindView(R.id.id_game_grade_tv)
    TextView gameGradeTv;
    @BindView(R.id.id_user_game_icon_iv)
    MicoImageView gameIconIv;
    @BindView(R.id.id_user_game_grade_icon_iv)
    MicoImageView gameGradeIconIv;
    @BindView(R.id.id_profile_level_full_view)
    View levelFullView;
    @BindView(R.id.id_profile_level_progress_view)
    View levelProgressView;
    @BindView(R.id.id_profile_level_num_tv)
    TextView levelScoreTv;
    /**
     * The full bar width in pixels is the screen width less 120dp, computed once per holder. If
     * 120dp is 360px, a 1080px screen gives 720.
     */
    private float levelBarMaxWidth = ResourceUtils.getScreenWidth() - ResourceUtils.dpToPx(120.0F);

    public GameRankTitleHolder(View itemView) {
        super(itemView);

        // The progress drawable is chosen only at construction, from the item's layout direction.
        BitmapViewUtils.setBackgroundResourceSafely(levelProgressView, ActivityUiUtils.isRtl(itemView.getContext())?R.drawable.bg_game_user_level_progress_ar:R.drawable.bg_game_user_level_progress);
    }

    public void bindGrade(GameGrade gameGrade) {
        GameInfo gameInfo = GameInfoFetcher.fetchGameInfo(gameGrade.gameId);
        // The name, grade text and logo are set only when game info is found. Otherwise these
        // views are cleared.
        if (CheckUtils.isNotNull(gameInfo)) {
            TextViewUtils.setText(gameNameTv, gameInfo.getGameName());
            TextViewUtils.setText(gameGradeTv, ResourceUtils.getString(R.string.string_game_grade_lv)+" "+String.valueOf(gameGrade.grade));
            ViewImageLoader.showWithRetry(gameInfo.getGameLogo(), gameIconIv);
        } else {
            TextViewUtils.setText(gameNameTv, "");
            TextViewUtils.setText(gameGradeTv, "");
            gameIconIv.setImageDrawable(null);
        }
        // The grade title icon is loaded whether or not game info was found.
        ViewImageLoader.showWithRetryDefault(gameGrade.gameTitle, gameGradeIconIv);

        try {
            int maxScore =  gameGrade.maxGrade;
            float x_pos = 0;
            // A grade at or above maxGrade counts as complete. The label is hidden and the
            // progress view is stretched to the full bar width.
            if(gameGrade.grade >= maxScore)
            {
                ViewVisibleUtils.setVisibleGone(levelScoreTv, false);
                try {
                    ViewVisibleUtils.setVisibleGone(levelProgressView, true);
                    // The casts require the progress view to sit in a FrameLayout and the label in
                    // a LinearLayout. Any other parent throws, and the inner catch logs it.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) levelProgressView.getLayoutParams();
                    layoutParams.width = (int)(levelBarMaxWidth);
                    levelProgressView.setLayoutParams(layoutParams);
                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
            }else{

                // With score 30 and next 100, this shows "30/100", or "100/30" when the layout is
                // right-to-left.
                if(ActivityUiUtils.isRtl(levelScoreTv.getContext()))
                {
                    TextViewUtils.setText(levelScoreTv, gameGrade.nextLevelScore+"/"+gameGrade.score);
                }else {
                    TextViewUtils.setText(levelScoreTv, gameGrade.score+"/"+gameGrade.nextLevelScore);
                }

                try {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) levelScoreTv.getLayoutParams();

                    int measuredWidth = ViewUtil.getMeasuredWidth(levelScoreTv);
                    // x_pos is the filled share of the bar. Score 30 of 100 on a 720px bar gives
                    // 216. A label 60px wide then gets margin 216 - 30 = 186, which centres it on
                    // that point.
                    x_pos = gameGrade.score * 1.0F / gameGrade.nextLevelScore * levelBarMaxWidth;
                    int margin_left = (int)(x_pos - measuredWidth / 2);

                    // keep the score label centered on the progress end but inside the bar
                    if(margin_left < 0) {
                        // Score 2 of 100 gives x_pos 14.4 and margin (int)(14.4 - 30) = -15, which
                        // is raised to 0.
                        margin_left = 0;
                    } else if(margin_left+measuredWidth > levelBarMaxWidth){
                        // Score 98 of 100 gives margin 675, whose right edge at 735 passes 720, so
                        // the margin becomes 660.
                        margin_left = (int)(levelBarMaxWidth - measuredWidth);
                    }

                    if(ActivityUiUtils.isRtl(levelScoreTv.getContext())){
                        layoutParams.rightMargin = margin_left;
                    }else{
                        layoutParams.leftMargin = margin_left;
                    }

                    levelScoreTv.setLayoutParams(layoutParams);

                    ViewVisibleUtils.setVisibleGone(levelScoreTv, true);

                    FrameLayout.LayoutParams layoutProgressParams = (FrameLayout.LayoutParams) levelProgressView.getLayoutParams();
                    // The progress width uses the unclamped x_pos. Only the label is held inside
                    // the bar.
                    layoutProgressParams.width = (int)x_pos;
                    levelProgressView.setLayoutParams(layoutProgressParams);

                } catch (Throwable e) {
                    GameLog.logThrowable(e);
                }
            }
        }catch(Throwable t){
            TopLogger.logThrowable(t);
        }
    }
}
