/*
 * Renders one vote-result entry with three parts. A label is shown when the result's isOut flag is
 * set. Either the avatar block of the voted user or a text view for the no-user case is shown. Up
 * to eight avatars of the voter list are laid out in two rows of four. bindResult is the entry
 * point; it calls bindVoteAvatar for the voted user and then setVotedAvatars, which calls
 * bindVoteAvatar once per list entry. bindVoteAvatar only searches inside the parent it is given,
 * so one slot layout serves both the top block and every row slot.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.app.AppInfoUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.room.KillGameVoteAvatarBean;
import com.game.model.room.KillGameVoteDialogResultBean;
import com.game.ui.gameroom.util.KillGameViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.model.service.MeService;

import java.util.List;

import app.util.CheckUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class UserResultVoteViewHolder extends BindingViewHolder {

    @BindView(R.id.id_be_no_voted_tv)
    TextView noVotedTv;

    @BindView(R.id.id_be_voted_layout)
    ViewGroup beVotedLayout;

    @BindView(R.id.id_vote_linear)
    LinearLayout votedUserLinear;
    @BindView(R.id.id_elected_tv)
    TextView selectedTv;

    @BindView(R.id.id_headframe_img)
    MicoImageView beVotedHeadframeImg;

    public UserResultVoteViewHolder(View view) {
        super(view);
    }

    /**
     * The slots come from the first two children of votedUserLinear. Each row reuses the same slot
     * ids, so lookups are scoped to the row. The list must be non-null. Sizes above 8 match
     * no case, so no slot is bound or hidden. For size 0 the first-row slots are hidden.
     */
    private void setVotedAvatars(List<KillGameVoteAvatarBean> userList) {
        // The layout must give votedUserLinear at least two ViewGroup children. getChildAt returns
        // null past the end, and the findViewById calls on it would then throw.
        ViewGroup firstLayout = (ViewGroup) votedUserLinear.getChildAt(0);
        ViewGroup oneLayout = firstLayout.findViewById(R.id.id_vote_avatar_layout_1);
        ViewGroup twoLayout = firstLayout.findViewById(R.id.id_vote_avatar_layout_2);
        ViewGroup threeLayout = firstLayout.findViewById(R.id.id_vote_avatar_layout_3);
        ViewGroup fourLayout = firstLayout.findViewById(R.id.id_vote_avatar_layout_4);

        ViewGroup secondLayout = (ViewGroup) votedUserLinear.getChildAt(1);
        ViewGroup fiveLayout = secondLayout.findViewById(R.id.id_vote_avatar_layout_1);
        ViewGroup sixLayout = secondLayout.findViewById(R.id.id_vote_avatar_layout_2);
        ViewGroup sevenLayout = secondLayout.findViewById(R.id.id_vote_avatar_layout_3);
        ViewGroup eightLayout = secondLayout.findViewById(R.id.id_vote_avatar_layout_4);
        // Row two is gone for four entries or fewer, which is why cases 1 to 4 never touch its
        // slots. For example, 6 entries show row two, bind slots five and six, and hide seven and
        // eight.
        ViewVisibleUtils.setVisibleGone(secondLayout, (userList.size() > 4));
        switch (userList.size()) {
            case 0:
                ViewVisibleUtils.setVisibleInVisible(false, oneLayout, twoLayout, threeLayout, fourLayout);
                break;
            case 1:
                bindVoteAvatar(userList.get(0), oneLayout);
                ViewVisibleUtils.setVisibleInVisible(true, oneLayout);
                ViewVisibleUtils.setVisibleInVisible(false, twoLayout, threeLayout, fourLayout);
                break;
            case 2:
                bindVoteAvatar(userList.get(0), oneLayout);
                bindVoteAvatar(userList.get(1), twoLayout);
                ViewVisibleUtils.setVisibleInVisible(true, oneLayout, twoLayout);
                ViewVisibleUtils.setVisibleInVisible(false, threeLayout, fourLayout);
                break;
            case 3:
                bindVoteAvatar(userList.get(0), oneLayout);
                bindVoteAvatar(userList.get(1), twoLayout);
                bindVoteAvatar(userList.get(2), threeLayout);
                ViewVisibleUtils.setVisibleInVisible(true, oneLayout, twoLayout, threeLayout);
                ViewVisibleUtils.setVisibleInVisible(false, fourLayout);
                break;
            case 4:
                bindVoteAvatar(userList.get(0), oneLayout);
                bindVoteAvatar(userList.get(1), twoLayout);
                bindVoteAvatar(userList.get(2), threeLayout);
                bindVoteAvatar(userList.get(3), fourLayout);
                ViewVisibleUtils.setVisibleInVisible(true, oneLayout, twoLayout, threeLayout, fourLayout);
                break;
            case 5:
                bindVoteAvatar(userList.get(0), oneLayout);
                bindVoteAvatar(userList.get(1), twoLayout);
                bindVoteAvatar(userList.get(2), threeLayout);
                bindVoteAvatar(userList.get(3), fourLayout);
                bindVoteAvatar(userList.get(4), fiveLayout);
                ViewVisibleUtils.setVisibleInVisible(true, oneLayout, twoLayout, threeLayout, fourLayout, fiveLayout);
                // Slots six to eight are hidden explicitly because an earlier binding of a longer
                // list may have left them visible.
                ViewVisibleUtils.setVisibleInVisible(false, sixLayout, sevenLayout, eightLayout);
                break;
            case 6:
                bindVoteAvatar(userList.get(0), oneLayout);
                bindVoteAvatar(userList.get(1), twoLayout);
                bindVoteAvatar(userList.get(2), threeLayout);
                bindVoteAvatar(userList.get(3), fourLayout);
                bindVoteAvatar(userList.get(4), fiveLayout);
                bindVoteAvatar(userList.get(5), sixLayout);
                ViewVisibleUtils.setVisibleInVisible(true, oneLayout, twoLayout, threeLayout, fourLayout, fiveLayout, sixLayout);
                ViewVisibleUtils.setVisibleInVisible(false, sevenLayout, eightLayout);
                break;
            case 7:
                bindVoteAvatar(userList.get(0), oneLayout);
                bindVoteAvatar(userList.get(1), twoLayout);
                bindVoteAvatar(userList.get(2), threeLayout);
                bindVoteAvatar(userList.get(3), fourLayout);
                bindVoteAvatar(userList.get(4), fiveLayout);
                bindVoteAvatar(userList.get(5), sixLayout);
                bindVoteAvatar(userList.get(6), sevenLayout);
                ViewVisibleUtils.setVisibleInVisible(true, oneLayout, twoLayout, threeLayout, fourLayout, fiveLayout, sixLayout, sevenLayout);
                ViewVisibleUtils.setVisibleInVisible(false, eightLayout);
                break;
            case 8:
                bindVoteAvatar(userList.get(0), oneLayout);
                bindVoteAvatar(userList.get(1), twoLayout);
                bindVoteAvatar(userList.get(2), threeLayout);
                bindVoteAvatar(userList.get(3), fourLayout);
                bindVoteAvatar(userList.get(4), fiveLayout);
                bindVoteAvatar(userList.get(5), sixLayout);
                bindVoteAvatar(userList.get(6), sevenLayout);
                bindVoteAvatar(userList.get(7), eightLayout);
                ViewVisibleUtils.setVisibleInVisible(true, oneLayout, twoLayout, threeLayout, fourLayout, fiveLayout, sixLayout, sevenLayout, eightLayout);

                break;
        }

    }

    /**
     * The caller must pass a non-null bean and bean.gameUserInfo, because the avatar and frame
     * loads read them before the hasHeadFrame test.
     */
    private void bindVoteAvatar(KillGameVoteAvatarBean bean, ViewGroup parent) {
        MicoImageView userIv = parent.findViewById(R.id.id_game_user_avatar_iv);
        // headFrameIv and headFrameImg come from the same id in the same parent, so they are one
        // view. It is first loaded by showSource. It is then hidden when there is no frame id, or
        // loaded again through showWithTransparent when there is one.
        MicoImageView headFrameIv = parent.findViewById(R.id.id_headframe_img);
        ImageView positionIv = parent.findViewById(R.id.id_kill_user_number_iv);
        ImageView killUserSelfIv = parent.findViewById(R.id.id_game_user_self_view);
        MicoImageView headFrameImg = parent.findViewById(R.id.id_headframe_img);
        ImageLoader.showImage(bean.gameUserInfo.userAvatar, GameImageSource.MID, userIv);
        ViewImageLoader.showSource(bean.gameUserInfo.headFrameFid, GameImageSource.ORIGIN_IMAGE, headFrameIv);

        // Drawing the position badge is delegated to KillGameViewUtils with the bean's
        // userPosition.
        KillGameViewUtils.showKillNumber(positionIv, bean.userPosition);
        // The self marker is visible only when the slot's uid is the current user's. Its drawable
        // is still loaded either way: kill_you_ar for a right-to-left layout, kill_you_en
        // otherwise.
        ViewVisibleUtils.setVisibleGone(killUserSelfIv, MeService.isMe(bean.gameUserInfo.uid));

        BitmapViewUtils.loadBitmapInto(killUserSelfIv, ActivityUiUtils.isRtl(AppInfoUtils.getAppContext()) ? R.drawable.kill_you_ar : R.drawable.kill_you_en);

        boolean hasHeadFrame = CheckUtils.isNotNull(bean) && CheckUtils.isNotNull(bean.gameUserInfo) && CheckUtils.isNotEmpty(bean.gameUserInfo.headFrameFid);
        ViewVisibleUtils.setVisibleGone(headFrameImg, hasHeadFrame);
        if (hasHeadFrame) {
            ViewImageLoader.showWithTransparent(bean.gameUserInfo.headFrameFid, GameImageSource.ORIGIN_IMAGE, headFrameImg);
        }
    }

    /**
     * killGameVoteResultBean and its voteAndNoVoteUserList must be non-null. beVotedUser may be
     * null, which selects the no-voted-user branch.
     */
    public void bindResult(KillGameVoteDialogResultBean killGameVoteResultBean) {
        // 是否被淘汰
        ViewVisibleUtils.setVisibleGone(selectedTv, killGameVoteResultBean.isOut);

        // Each branch sets both noVotedTv and beVotedLayout, so a recycled holder never shows
        // both. The voted block is filled only when beVotedUser exists.
        boolean beVotedSuccess = CheckUtils.isNotNull(killGameVoteResultBean.beVotedUser);
        if (beVotedSuccess) {
            ViewVisibleUtils.setVisibleGone(noVotedTv, false);
            ViewVisibleUtils.setVisibleGone(beVotedLayout, true);
            bindVoteAvatar(killGameVoteResultBean.beVotedUser, beVotedLayout);
        } else {
            ViewVisibleUtils.setVisibleGone(noVotedTv, true);
            ViewVisibleUtils.setVisibleGone(beVotedLayout, false);
        }

        setVotedAvatars(killGameVoteResultBean.voteAndNoVoteUserList);
        // This repeats the hasHeadFrame test from bindVoteAvatar but targets beVotedHeadframeImg.
        // It is false whenever beVotedUser is null, so that frame is gone when there is no voted
        // user.
        boolean hasTopFrame = CheckUtils.isNotNull(killGameVoteResultBean.beVotedUser) && CheckUtils.isNotNull(killGameVoteResultBean.beVotedUser.gameUserInfo) && CheckUtils.isNotEmpty(killGameVoteResultBean.beVotedUser.gameUserInfo.headFrameFid);
        ViewVisibleUtils.setVisibleGone(beVotedHeadframeImg, hasTopFrame);
        if (hasTopFrame) {
            ViewImageLoader.showWithTransparent(killGameVoteResultBean.beVotedUser.gameUserInfo.headFrameFid, GameImageSource.ORIGIN_IMAGE, beVotedHeadframeImg);
        }
    }
}
