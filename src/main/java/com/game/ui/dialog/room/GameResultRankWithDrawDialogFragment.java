/*
 * Lists every player as an inflated row in a single container. The first three positions are
 * marked with medal images and later ones with a number, and the marker is left blank on any row
 * whose score equals the row above. setRankList, called through newInstance, must run before
 * initViews reads the list; a missing list dismisses the dialog. After the rows are added, a
 * posted task clamps the scroll view height, then GAME_RESULT_DIALOG_SHOWN is posted, and taps on
 * the root or close frame dismiss.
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
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameResultRankWithDrawDialogFragment extends BaseGameResultDialog {

    @BindView(R.id.id_user_rank_container_view)
    ViewGroup userRankContainerView;

    @BindView(R.id.id_frame_container)
    FrameLayout frameContainer;

    @BindView(R.id.id_game_result_dialog_close)
    FrameLayout closeFrame;
    @BindView(R.id.id_scroll_layout)
    ScrollView scrollView;

    /**
     * Private copy of the ranking in display order; null until setRankList runs.
     */
    private List<GameRank> rankList;

    /**
     * Compares the score fields of two entries; initViews uses it on neighbouring rows.
     */
    private boolean isSameScore(GameRank rank1, GameRank rank2){
        return rank1.score == rank2.score;
    }

    /**
     * Both markers go GONE, so a tied row shows neither a number nor an icon.
     */
    private void hideRankIcons(TextView tv, ImageView iv){
        ViewVisibleUtils.setVisibleGone(tv, false);
        ViewVisibleUtils.setVisibleGone(iv, false);
    }

    public static GameResultRankWithDrawDialogFragment newInstance(List<GameRank> rankList){
        GameResultRankWithDrawDialogFragment fragment = new GameResultRankWithDrawDialogFragment();
        fragment.setRankList(rankList);
        return fragment;
    }

    /**
     * Uses measured heights, so it is posted after the rows are added. It changes the scroll view
     * only when the screen height is below the frame container plus 50dp plus the close frame. It
     * then sets the height to the screen height minus the close frame, 85dp and 54dp. At 3 px per
     * dp that is 255+162 = 417px, so a 2000px screen with a 150px close frame gives 1433px.
     */
    private void adjustScrollHeight(){
        if(ResourceUtils.getScreenHeight() < frameContainer.getHeight() + ResourceUtils.dpToPxRounded(50.0F) + closeFrame.getHeight()){
            int height = ResourceUtils.getScreenHeight() - closeFrame.getHeight() - ResourceUtils.dpToPxRounded(85.0F) - ResourceUtils.dpToPxRounded(54.0F);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
            params.height = height;
            scrollView.setLayoutParams(params);
        }
    }

    /**
     * Picks the marker from the list index, not from a tie-adjusted rank. Indices 0 to 2 show the
     * images ic_gamelist_1 to ic_gamelist_3 and hide the number; later indices show index+1, so
     * index 4 reads 5.
     */
    private void bindRankIcon(TextView tv, ImageView iv, int position){
        if(position == 0){
            ViewVisibleUtils.setVisibleGone(tv, false);
            ViewVisibleUtils.setVisibleGone(iv, true);
            BitmapViewUtils.setResource(iv, R.drawable.ic_gamelist_1);
        }else if(position == 1){
            ViewVisibleUtils.setVisibleGone(tv, false);
            ViewVisibleUtils.setVisibleGone(iv, true);
            BitmapViewUtils.setResource(iv, R.drawable.ic_gamelist_2);
        }else if(position == 2){
            ViewVisibleUtils.setVisibleGone(tv, false);
            ViewVisibleUtils.setVisibleGone(iv, true);
            BitmapViewUtils.setResource(iv, R.drawable.ic_gamelist_3);
        }else {
            ViewVisibleUtils.setVisibleGone(tv, true);
            ViewVisibleUtils.setVisibleGone(iv, false);
            TextViewUtils.setText(tv, String.valueOf(position + 1));
        }
    }



    @Override
    public void initViews(View view) {
        super.initViews(view);

        if(rankList == null){
            dismiss();
            return;
        }
        int size = rankList.size();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for(int i = 0; i < size; i++) {
            GameRank gameRank = rankList.get(i);
            View itemView = inflater.inflate(R.layout.game_result_rank_dialog_rank_with_draw_item, null);

            TextView userRankNumTv = itemView.findViewById(R.id.id_rank_num_tv);
            ImageView userRankIconIv = itemView.findViewById(R.id.id_rank_icon_iv);
            TextView userNameTv = itemView.findViewById(R.id.id_user_name_tv);
            TextView userScoreTv = itemView.findViewById(R.id.id_user_score_tv);
            MicoImageView userAvatarIv = itemView.findViewById(R.id.id_user_avatar_iv);

            // The i >= 1 guard keeps get(i-1) in range for the first row. Ties are checked only
            // against the immediate predecessor, so scores 90, 90, 70 show medal 1, a blank
            // marker, then medal 3.
            if(i >= 1 && isSameScore(rankList.get(i-1), gameRank)){
                hideRankIcons(userRankNumTv, userRankIconIv);
            }else {
                bindRankIcon(userRankNumTv, userRankIconIv, i);
            }
            // The score is written for every row, tied or not.
            TextViewUtils.setText(userScoreTv, String.valueOf(gameRank.score));
            GameUserInfo userInfo = gameRank.gameUserInfo;
            // Name and avatar load only when this returns true; otherwise the views stay as the
            // check left them.
            if(GameViewUtils.checkBlockedUserWithAvatar(userInfo.uid, userNameTv, userAvatarIv)){
                TextViewUtils.setText(userNameTv, userInfo.userName);
                ImageLoader.showImage(userInfo.userAvatar, GameImageSource.MID, userAvatarIv);
            }
            userRankContainerView.addView(itemView);
        }

        // Posted after all rows are attached, so the frame container's measured height includes
        // them.
        frameContainer.post(new Runnable() {
            @Override
            public void run() {
                adjustScrollHeight();
            }
        });

        SocketEventCenter.getInstance().postEvent(SocketEventCenter.GAME_RESULT_DIALOG_SHOWN);
    }

    @OnClick({R.id.id_root_view, R.id.id_game_result_dialog_close})
    public void onViewClick(){
        dismiss();
    }

    /**
     * Copies the caller's list so later changes to it do not affect the dialog; a null argument
     * makes addAll throw NullPointerException.
     */
    public void setRankList(List<GameRank> rankList) {
        this.rankList = new ArrayList<>();
        this.rankList.addAll(rankList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_result_rank_with_draw_dialog;
    }
}
