/*
 * Shows the result of a four-player, two-team round. The first two ranks are shown as winners with
 * a win badge, and the first rank's score is the winning score. The last two are shown as losers,
 * and the fourth rank's score is the losing score. The ranks come in through newInstance.
 * initViews binds each player row, and the dialog closes itself after three seconds or when the
 * close button or root view is tapped.
 */
package com.game.ui.dialog.room;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.room.GameRank;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;

import app.util.CheckUtils;

import java.util.List;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class BalootGameResultVictoryDialogFragment extends BaseGameResultDialog {
    /**
     * Set directly by newInstance. At least four entries are needed; any entries past the fourth
     * are not shown.
     */
    private List<GameRank> ranks;

    @BindView(R.id.id_lose_score_text)
    MicoTextView loseScoreText;
    @BindView(R.id.id_lose_user_3_layout)
    View loseUserLayout1;
    @BindView(R.id.id_lose_user_4_layout)
    View loseUserLayout2;
    @BindView(R.id.id_win_score_text)
    MicoTextView winScoreText;
    @BindView(R.id.id_win_user_1_layout)
    View winUserLayout1;
    @BindView(R.id.id_win_user_2_layout)
    View winUserLayout2;

    public static BalootGameResultVictoryDialogFragment newInstance(List<GameRank> ranks) {
        BalootGameResultVictoryDialogFragment dialog = new BalootGameResultVictoryDialogFragment();
        dialog.ranks = ranks;
        return dialog;
    }

    /**
     * Looks up the avatar, name, exp and win views inside one row layout. The win image is shown
     * only for winners, using the right-to-left drawable when the activity's layout is
     * right-to-left.
     */
    private void bindPlayerRow(View row, GameRank rank, boolean isWinner) {
        MicoImageView avatar = (MicoImageView) row.findViewById(R.id.id_baloot_user_avatar_img);
        TextView name = (TextView) row.findViewById(R.id.id_baloot_user_name_text);
        TextView exp = (TextView) row.findViewById(R.id.id_baloot_user_exp_text);
        ImageView winLabel = (ImageView) row.findViewById(R.id.id_win_img);
        ViewVisibleUtils.setVisibleGone(winLabel, isWinner);
        if (isWinner) {
            if (ActivityUiUtils.isRtl(getActivity())) {
                BitmapViewUtils.loadBitmapInto(winLabel, R.drawable.ic_win_a);
            } else {
                BitmapViewUtils.loadBitmapInto(winLabel, R.drawable.ic_win_en);
            }
        }
        // rank.gameUserInfo must be non-null, because its avatar and name are read here.
        ImageLoader.showImage(rank.gameUserInfo.userAvatar, GameImageSource.MID, avatar);
        TextViewUtils.setText(name, rank.gameUserInfo.userName);
        TextViewUtils.setText(exp, String.valueOf(rank.exp));
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // An empty list, or one with fewer than four entries (for example three), dismisses before
        // any view is bound.
        if (CheckUtils.isCollectionEmpty(ranks) || ranks.size() < 4) {
            dismiss();
            return;
        }
        // ranks[0..1] = winner team. ranks[2..3] = loser team.
        TextViewUtils.setText(winScoreText, String.valueOf(ranks.get(0).score));
        // Each team's score comes from a single member: the winners' from ranks[0] and the losers'
        // from ranks[3].
        TextViewUtils.setText(loseScoreText, String.valueOf(ranks.get(3).score));
        bindPlayerRow(winUserLayout1, ranks.get(0), true);
        bindPlayerRow(winUserLayout2, ranks.get(1), true);
        bindPlayerRow(loseUserLayout1, ranks.get(2), false);
        bindPlayerRow(loseUserLayout2, ranks.get(3), false);
        // Auto dismiss after 3 seconds.
        winUserLayout1.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 3000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Tapping either the close button or anywhere on the root view dismisses the dialog.
     */
    @OnClick({R.id.id_game_result_dialog_close, R.id.id_root_view})
    public void onViewClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_result_rank_with_baloot_dialog;
    }

}
