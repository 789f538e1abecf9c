/*
 * Shows a grade-up dialog from a GameUpgradeInfo. newInstance stores the info in the arguments and
 * loads a sound resource. onCreate reads the info back and dismisses the dialog when it is
 * missing. initViews fills in the grade icon, the grade number and an optional rank sentence with
 * highlighted parts, then posts a show event. dismiss posts a dismiss event and releases the
 * sound. Clicking the button or pressing back, except when CheckUtils reports a quick click, also
 * leads to dismiss.
 */
package com.game.ui.dialog.room;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.room.GameUpgradeInfo;
import com.game.ui.util.GameGradeViewUtils;
import com.game.util.SoundPlayer;
import com.game.util.log.GameLog;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.HideNavigationDialog;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameUpgradeDialogFragment extends HideNavigationDialog {
    @BindView(R.id.id_dialog_light_iv)
    public ImageView dialogLightIv;
    /**
     * Read only in onCreate from the "extendInfo" argument, and used by initViews to fill the
     * views.
     */
    private GameUpgradeInfo gradeInfo;
    @BindView(R.id.id_grade_icon_curr_iv)
    MicoImageView gradeIconCurrIv;
    @BindView(R.id.id_game_grade_rank_tv)
    TextView gradeRankTv;
    @BindView(R.id.id_game_grade_tv)
    TextView gradeTv;
    /**
     * Created in newInstance and set to null after the first dismiss releases it; soundId is the
     * handle passed back to stopAndRelease.
     */
    private SoundPlayer soundPlayer;
    private int soundId;

    public static GameUpgradeDialogFragment newInstance(GameUpgradeInfo gameUpgradeInfo) {
        GameUpgradeDialogFragment dialogFragment = new GameUpgradeDialogFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in onCreate.
        bundle.putSerializable("extendInfo", gameUpgradeInfo);
        SoundPlayer soundPlayer = new SoundPlayer();
        dialogFragment.soundPlayer = soundPlayer;
        if (CheckUtils.isNotNull(soundPlayer)) {
            dialogFragment.soundId = dialogFragment.soundPlayer.loadResource(R.raw.game_rank_result, 1);
        }
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void dismiss() {
        // The dismiss event is posted before the fragment is dismissed and before the sound is
        // released.
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.GAME_UPGRADE_DIALOG_DISMISS);
        super.dismiss();
        // The null check plus the reset below mean the sound is released only once, even if
        // dismiss runs again through the button, the back key and onCreate.
        if (CheckUtils.isNotNull(this.soundPlayer)) {
            this.soundPlayer.stopAndRelease(this.soundId);
            this.soundPlayer = null;
        }
    }

    @Override
    public void initViews(View view) {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The action is not checked, so both the down and up events of one press reach
                // here. Returning false leaves other keys to default handling.
                if (keyCode != KeyEvent.KEYCODE_BACK || CheckUtils.isQuickClick()) {
                    return false;
                }
                GameUpgradeDialogFragment.this.dismiss();
                return true;
            }
        });
        // The icon URL comes from titleIcon, and the grade is shown as a plain number.
        ViewImageLoader.showWithRetryDefault(this.gradeInfo.titleIcon, this.gradeIconCurrIv);
        TextViewUtils.setText(this.gradeTv, String.valueOf(this.gradeInfo.grade));
        // A rank sentence is shown only for a positive titleRank; zero or a negative value hides
        // gradeRankTv.
        if (this.gradeInfo.titleRank > 0) {
            try {
                String medalName = GameGradeViewUtils.getMedalName(this.gradeInfo.grade);
                String rankText = String.valueOf(this.gradeInfo.titleRank);
                String mContent = ResourceUtils.getStringFormatted(R.string.string_game_grade_up_rank, rankText, medalName);
                // the "#" in the text is highlighted together with the rank number
                int medalIndex = mContent.indexOf("#");
                // indexOf finds the first match. For rank 12 found at index 5, the rank span
                // covers 5 to 7. If the rank or "#" is missing from the text, indexOf gives -1,
                // setSpan throws, and the catch only logs, leaving gradeRankTv's text and
                // visibility unchanged.
                int indexRank = mContent.indexOf(rankText);
                int indexRankEnd = indexRank + rankText.length();
                SpannableString spannableString = new SpannableString(mContent);
                // The size is 24 dip.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6F41DA")), indexRank, indexRankEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Only the single "#" character gets the colour; bold and the size change below
                // apply to the rank digits alone.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6F41DA")), medalIndex, medalIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), indexRank, indexRankEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(24, true), indexRank, indexRankEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextViewUtils.setText(this.gradeRankTv, spannableString);
                // The view is made visible only after the spans and text are set.
                ViewVisibleUtils.setVisibleGone(this.gradeRankTv, true);
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(this.gradeRankTv, false);
        }
        // Posted after the views are filled, paired with the dismiss event in dismiss.
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.GAME_UPGRADE_DIALOG_SHOW);
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        super.showDialog(fragmentManager);
    }

    /**
     * A missing bundle or a missing "extendInfo" entry leaves gradeInfo null, which is logged and
     * closes the dialog at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (CheckUtils.isNotNull(bundle)) {
            this.gradeInfo = (GameUpgradeInfo) bundle.getSerializable("extendInfo");
        }
        if (CheckUtils.isNull(this.gradeInfo)) {
            GameLog.logError("GameUpgradeDialogFragment gameUpgradeInfo is null");
            dismiss();
        }
    }

    @OnClick({R.id.id_btn_i_know_tv})
    public void onViewClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_grade_up_dialog_layout;
    }
}
