/*
 * Renders a ranked result for a finished game and, once the layout has been measured, shrinks the
 * scroll area when the dialog would run past the screen height. The game type stored with the list
 * only matters for the extra rows: in Draw games a row whose score equals the one above it hides
 * its rank number. Binding ends by posting GAME_RESULT_DIALOG_SHOWN through SocketEventCenter, and
 * a tap on the root or the close frame dismisses the dialog.
 */
package com.game.ui.dialog.room;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.room.GameRank;
import com.game.model.user.GameUserInfo;
import com.game.ui.util.GameViewUtils;
import com.game.ui.util.ViewAnimUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Result dialog listing players by rank: the first three in fixed slots, any further ones as
 * inflated rows below them. newInstance or setRankList must run before the view is built;
 * without a rankList, initViews closes the dialog.
 */
public class GameResultRankDialogFragment extends BaseGameResultDialog {

    /**
     * Root layout; it is also a click target that dismisses, and its post queue runs the height
     * adjustment after layout.
     */
    @BindView(R.id.id_root_view)
    LinearLayout rootView;
    @BindView(R.id.id_dialog_light_iv)
    public ImageView dialogLightIv;

    @BindView(R.id.id_user_avatar_rank_1_iv)
    MicoImageView userAvatar1Iv;
    @BindView(R.id.id_user_name_rank_1_tv)
    TextView userName1Tv;
    @BindView(R.id.id_user_score_rank_1_tv)
    TextView userScore1Tv;

    @BindView(R.id.id_user_avatar_rank_2_iv)
    MicoImageView userAvatar2Iv;
    @BindView(R.id.id_user_name_rank_2_tv)
    TextView userName2Tv;
    @BindView(R.id.id_user_score_rank_2_tv)
    TextView userScore2Tv;

    @BindView(R.id.id_user_avatar_rank_3_iv)
    MicoImageView userAvatar3Iv;
    @BindView(R.id.id_user_name_rank_3_tv)
    TextView userName3Tv;
    @BindView(R.id.id_user_score_rank_3_tv)
    TextView userScore3Tv;

    /**
     * Divider under the top three slots, shown only together with the row container when there are
     * more than three entries.
     */
    @BindView(R.id.id_rank_top_bottom_view)
    View topRankBottomView;

    /**
     * Receives one inflated row per entry from index 3 onward, appended in list order.
     */
    @BindView(R.id.id_user_rank_container_view)
    ViewGroup userRankContainerView;

    @BindView(R.id.id_game_result_dialog_close)
    FrameLayout cancelFrame;
    @BindView(R.id.id_scroll_layout)
    ScrollView scrollLayout;
    @BindView(R.id.id_frame_container)
    FrameLayout frameContainer;

    /**
     * Private copy of the ranking, in the order given; stays null until setRankList runs, and a
     * null list makes initViews dismiss.
     */
    private List<GameRank> rankList;
    /**
     * Only compared against GameType.Draw; when it is null or any other type, every extra row
     * shows its number.
     */
    private GameType gameType;

    /**
     * Tie test on the score fields, used to compare a row with the entry just before it.
     */
    private boolean isSameScore(GameRank rank1, GameRank rank2){
        return rank1.score == rank2.score;
    }

    /**
     * Stores the list and type directly in fields on a fresh fragment rather than in its argument
     * bundle.
     */
    public static GameResultRankDialogFragment newInstance(List<GameRank> rankList, GameType gameType){
        GameResultRankDialogFragment fragment = new GameResultRankDialogFragment();
        fragment.setRankList(rankList);
        fragment.setGameType(gameType);
        return fragment;
    }

    /**
     * Reads measured heights, so it gives useful values only after layout, which is why initViews
     * posts it. It acts only when the screen height is below the frame container plus the close
     * frame plus 50dp. Then the scroll view gets the screen height minus the close frame and fixed
     * offsets totalling 331dp, each rounded separately. Example at 2 px per dp: the offsets are
     * 32+64+50+492+20+4 = 662px, so a 1600px screen with a 100px close frame gives 838px.
     */
    private void adjustScrollLayoutHeight(){
        if(ResourceUtils.getScreenHeight() < frameContainer.getHeight() + cancelFrame.getHeight() + ResourceUtils.dpToPxRounded(50.0F)){
            int height = ResourceUtils.getScreenHeight()
                    - cancelFrame.getHeight()
                    - ResourceUtils.dpToPxRounded(16.0F)
                    - ResourceUtils.dpToPxRounded(32.0F)
                    - ResourceUtils.dpToPxRounded(25.0F)
                    - ResourceUtils.dpToPxRounded(246.0F)
                    - ResourceUtils.dpToPxRounded(10.0F)
                    - ResourceUtils.dpToPxRounded(2.0F);
            // The cast holds only while the scroll view's parent is a LinearLayout; another parent
            // type would throw ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollLayout.getLayoutParams();
            params.height = height;
            scrollLayout.setLayoutParams(params);
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        // With no list, nothing is bound and no shown event is posted.
        if(rankList == null){
            dismiss();
            return;
        }
        // Deferred to the root's message queue so that the heights read in
        // adjustScrollLayoutHeight are measured values rather than zero.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                adjustScrollLayoutHeight();
            }
        });
        BitmapViewUtils.setResource(dialogLightIv, R.drawable.bg_dialog_light);
        ViewAnimUtils.spinSlowly(dialogLightIv);

        int size = rankList.size();
        // Each fixed slot is filled only when the list reaches its index; with two entries, the
        // third slot keeps the layout's contents.
        if(size >= 1) {
            GameRank gameRank = rankList.get(0);
            GameUserInfo userInfo = gameRank.gameUserInfo;
            // Name and avatar are loaded only when this check returns true; otherwise the views
            // are left as the check set them, while the score is still written.
            if(GameViewUtils.checkBlockedUserWithAvatar(userInfo.uid, userName1Tv, userAvatar1Iv)){
                ImageLoader.showImage(userInfo.userAvatar, GameImageSource.MID, userAvatar1Iv);
                TextViewUtils.setText(userName1Tv, userInfo.userName);
            }
            TextViewUtils.setText(userScore1Tv, String.valueOf(gameRank.score));
        }
        if(size >= 2) {
            GameRank gameRank = rankList.get(1);
            GameUserInfo userInfo = gameRank.gameUserInfo;
            if(GameViewUtils.checkBlockedUserWithAvatar(userInfo.uid, userName2Tv, userAvatar2Iv)){
                ImageLoader.showImage(userInfo.userAvatar, GameImageSource.MID, userAvatar2Iv);
                TextViewUtils.setText(userName2Tv, userInfo.userName);
            }
            TextViewUtils.setText(userScore2Tv, String.valueOf(gameRank.score));
        }
        if(size >= 3) {
            GameRank gameRank = rankList.get(2);
            GameUserInfo userInfo = gameRank.gameUserInfo;
            if(GameViewUtils.checkBlockedUserWithAvatar(userInfo.uid, userName3Tv, userAvatar3Iv)){
                ImageLoader.showImage(userInfo.userAvatar, GameImageSource.MID, userAvatar3Iv);
                TextViewUtils.setText(userName3Tv, userInfo.userName);
            }
            TextViewUtils.setText(userScore3Tv, String.valueOf(gameRank.score));
        }

        // Divider and container are both GONE for three or fewer entries, so no empty list area is
        // shown.
        ViewVisibleUtils.setVisibleGone(topRankBottomView, size > 3);
        ViewVisibleUtils.setVisibleGone(userRankContainerView, size > 3);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if(size > 3) {
            // Starts at index 3 because the first three entries already fill the fixed slots;
            // index i is labelled i+1, so index 3 shows 4.
            for (int i = 3; i < size; i++) {
                GameRank gameRank = rankList.get(i);
                // Inflated without a parent, so the item layout's root layout_ attributes are not
                // applied; the container supplies default params on addView.
                View itemView = inflater.inflate(R.layout.game_result_rank_dialog_rank_item, null);

                TextView userRankNumTv = itemView.findViewById(R.id.id_rank_num_tv);
                TextView userNameTv = itemView.findViewById(R.id.id_user_name_tv);
                TextView userScoreTv = itemView.findViewById(R.id.id_user_score_tv);
                MicoImageView userAvatarIv = itemView.findViewById(R.id.id_user_avatar_iv);

                TextViewUtils.setText(userRankNumTv, String.valueOf(i+1));
                TextViewUtils.setText(userScoreTv, String.valueOf(gameRank.score));
                // i is at least 3 here, so i-1 is in range, and index 3 compares with the third
                // fixed slot. Scores 50, 40, 30, 30 hide the number on the fourth row; other game
                // types keep every number visible.
                if(GameType.Draw == gameType) {
                    // GameType.Draw:
                    // 仅显示第一个名次
                    if(isSameScore(gameRank, rankList.get(i-1))){
                        ViewVisibleUtils.setVisibleInVisible(userRankNumTv, false);
                    }else {
                        ViewVisibleUtils.setVisibleInVisible(userRankNumTv, true);
                    }
                }else {
                    ViewVisibleUtils.setVisibleInVisible(userRankNumTv, true);
                }

                GameUserInfo userInfo = gameRank.gameUserInfo;
                if(GameViewUtils.checkBlockedUserWithAvatar(userInfo.uid, userNameTv, userAvatarIv)){
                    TextViewUtils.setText(userNameTv, userInfo.userName);
                    ImageLoader.showImage(userInfo.userAvatar, GameImageSource.MID, userAvatarIv);
                }
                userRankContainerView.addView(itemView);
            }
        }

        // Posted only after a non-null list has been bound.
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.GAME_RESULT_DIALOG_SHOWN);
    }

    /**
     * Bound to both the root and the close frame, so a tap on either dismisses.
     */
    @OnClick({R.id.id_root_view, R.id.id_game_result_dialog_close})
    public void onViewClick(){
        dismiss();
    }

    /**
     * Copies into a new ArrayList, so later changes to the caller's list do not reach the dialog;
     * a null argument makes addAll throw NullPointerException.
     */
    public void setRankList(List<GameRank> rankList) {
        this.rankList = new ArrayList<>();
        this.rankList.addAll(rankList);
    }

    public void setGameType(GameType gameType) {
        this.gameType = gameType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_result_rank_dialog;
    }
}
