/*
 * Shows the player's result for a finished game activity: a title, an optional medal image, game
 * and user experience gains, and a rank sentence with the medal name and rank highlighted.
 * showResultDialog takes the GameActivityResultInfo stored in GameActivityPref, hands it to a new
 * dialog under the "extendInfo" argument and then overwrites the stored JSON. onCreate restores
 * the info into resultInfo, and initViews renders it once the views are bound. The single OK
 * button only dismisses.
 */
package com.game.ui.dialog.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.logger.TopLogger;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.ImageUrls;
import com.game.image.display.ViewImageLoader;
import com.game.model.activity.GameActivityResultInfo;
import com.game.util.log.GameLog;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingDialog;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import game.pref.GameActivityPref;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <p> activity dialog </p>
 */
public class GameActivityResultDialog extends BindingDialog {

    /**
     * Set in onCreate from the arguments; initViews relies on it being present.
     */
    private GameActivityResultInfo resultInfo;

    @BindView(R.id.id_game_activity_medal_icon_iv)
    MicoImageView activityMedalIconIv;

    @BindView(R.id.id_game_exp_iv)
    View gameExpIv;

    @BindView(R.id.id_game_exp_tv)
    TextView gameExpTv;

    @BindView(R.id.id_user_exp_iv)
    View userExpIv;

    @BindView(R.id.id_user_exp_tv)
    TextView userExpTv;

    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;

    @BindView(R.id.id_game_activity_content_tv)
    TextView activityResultContentTv;

    /**
     * Returns the shown dialog, or null when nothing is stored or any step throws; failures are
     * logged instead of reaching the caller.
     */
    public static GameActivityResultDialog showResultDialog(FragmentManager fm) {
        GameActivityResultDialog activityDialog = null;
        GameActivityResultInfo gameActivityResultInfo = GameActivityPref.getActivityResultInfo();
        if (CheckUtils.isNotNull(gameActivityResultInfo)) {
            try {
                GameActivityResultDialog resultDialog = new GameActivityResultDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("extendInfo", gameActivityResultInfo);
                resultDialog.setArguments(bundle);
                resultDialog.showDialog(fm);

                // Runs only after showDialog returned normally, so if showing throws, the stored
                // result stays in place for a later call.
                GameActivityPref.saveResultJson("");
                activityDialog = resultDialog;
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
        return activityDialog;
    }

    @OnClick(R.id.id_game_activity_result_ok_tv)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_game_activity_result_ok_tv:
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Fills the bound views from resultInfo: the title gets a trailing space, and each optional
     * part is shown or gone depending on its data.
     */
    @Override
    public void initViews(View root) {
        /***user name***/
        TextViewUtils.setText(userNameTv, ResourceUtils.getString2(R.string.string_game_activity_result_title) + " ");

        /***medal***/
        if (CheckUtils.isNotEmptyString(resultInfo.rewardMedalFid)) {
            ViewVisibleUtils.setVisibleGone(activityMedalIconIv, true);

            // An http URL is loaded directly with retry; any other non-empty value is resolved as
            // an image source with ORIGIN_IMAGE.
            if (ImageUrls.isHttpUrl(resultInfo.rewardMedalFid)) {
                ViewImageLoader.showWithRetryDefault(resultInfo.rewardMedalFid, activityMedalIconIv);
            } else {
                ViewImageLoader.showSource(resultInfo.rewardMedalFid, GameImageSource.ORIGIN_IMAGE, activityMedalIconIv);
            }
        } else {
            // An empty fid hides the medal view.
            ViewVisibleUtils.setVisibleGone(activityMedalIconIv, false);
        }

        /***exp***/
        if (resultInfo.gameExp > 0) {
            // The icon and number appear together only for a positive gain; zero or a negative
            // value hides both, so a 0 is never shown.
            ViewVisibleUtils.setVisibleGone(gameExpIv, true);
            ViewVisibleUtils.setVisibleGone(gameExpTv, true);
            TextViewUtils.setText(gameExpTv, String.valueOf(resultInfo.gameExp));
        } else {
            ViewVisibleUtils.setVisibleGone(gameExpIv, false);
            ViewVisibleUtils.setVisibleGone(gameExpTv, false);
        }
        // The same rule applies to the user experience pair.
        if (resultInfo.userExp > 0) {
            ViewVisibleUtils.setVisibleGone(userExpIv, true);
            ViewVisibleUtils.setVisibleGone(userExpTv, true);
            TextViewUtils.setText(userExpTv, String.valueOf(resultInfo.userExp));
        } else {
            ViewVisibleUtils.setVisibleGone(userExpIv, false);
            ViewVisibleUtils.setVisibleGone(userExpTv, false);
        }

        /***content****/
        try {
            // The rank as text, for example "5", used both as the format argument and as the
            // substring to highlight.
            String top = String.valueOf(resultInfo.rank);
            // Any rank of 10 or below takes this branch, including 0 or negative values, which get
            // the top4 sentence just like ranks 4 to 10.
            if (resultInfo.rank <= 10) {
                String medalStr;
                String showStr;
                if (resultInfo.rank == 1) {
                    medalStr = ResourceUtils.getString2(R.string.string_game_activity_result_top1_medal);
                    showStr = ResourceUtils.getString2(R.string.string_game_activity_result_top1);
                } else if (resultInfo.rank == 2) {
                    medalStr = ResourceUtils.getString2(R.string.string_game_activity_result_top2_medal);
                    showStr = ResourceUtils.getString2(R.string.string_game_activity_result_top2);
                } else if (resultInfo.rank == 3) {
                    medalStr = ResourceUtils.getString2(R.string.string_game_activity_result_top3_medal);
                    showStr = ResourceUtils.getString2(R.string.string_game_activity_result_top3);
                } else {
                    medalStr = ResourceUtils.getString2(R.string.string_game_activity_result_top4_medal);
                    showStr = ResourceUtils.getStringFormatted(R.string.string_game_activity_result_top4, top);
                }
                // Positions are the first occurrence in the formatted sentence: with rank 5, top
                // is "5" and topEnd is topStart + 1, while a missing substring gives -1.
                int topStart = showStr.indexOf(top);
                int topEnd = topStart + top.length();
                int medalStart = showStr.indexOf(medalStr);
                int medalEnd = medalStart + medalStr.length();
                CharSequence showText = showStr;
                // Styling happens only if the medal name is found; otherwise the sentence is shown
                // plain even when the rank is present. The rank gets its colour and bold italic
                // only when it is found too.
                if (medalStart >= 0) {

                    SpannableString spannableString = new SpannableString(showStr);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), medalStart, medalEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    if (topStart >= 0) {
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2BCA39")), topStart, topEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), topStart, topEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    showText = spannableString;
                }

                TextViewUtils.setText(activityResultContentTv, showText);
            } else {
                // Ranks above 10 use the top_11 sentence and only colour the rank; there is no
                // medal part to style.
                String showStr = ResourceUtils.getStringFormatted(R.string.string_game_activity_result_top_11, top);
                int topStart = showStr.indexOf(top);
                int topEnd = topStart + top.length();

                SpannableString spannableString = new SpannableString(showStr);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2BCA39")), topStart, topEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                TextViewUtils.setText(activityResultContentTv, spannableString);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    @Override
    public void showDialog(FragmentManager fm) {
        super.showDialog(fm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (CheckUtils.isNotNull(bundle)) {
            resultInfo = (GameActivityResultInfo) bundle.getSerializable("extendInfo");
        }
        // The key matches showResultDialog's; missing arguments leave resultInfo null, so the
        // dialog logs it and dismisses itself.
        if (CheckUtils.isNull(resultInfo)) {
            GameLog.logError("GameActivityDialog gameActivityInfo is null");
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_activity_dialog_result_layout;
    }
}
