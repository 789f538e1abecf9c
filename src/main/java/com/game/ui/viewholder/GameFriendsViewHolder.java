/*
 * Binds one friend row of an invite list. The avatar and nickname are always shown, followed by
 * either a centered name alone, for friends who can be invited, or the name with a tip saying why
 * they cannot. Rows opened from a private room weigh online status, idle state, permission and
 * version support; other rows check only version support and whether the friend is in a game room
 * or busy. The constructor attaches the row and delete listeners, and bindInfo tags both views
 * with the same InviterInfo so that either listener can read it.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.user.InviterInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.model.protobuf.PbHandShake;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameFriendsViewHolder extends BindingViewHolder {

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;

    /////用户列表/////
    @BindView(R.id.id_user_name_center_tv)
    TextView userNameCenterTv;

    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;

    @BindView(R.id.id_user_list_view)
    View userContentView;

    @BindView(R.id.id_user_status_tip_view)
    View userStatusTipView;

    @BindView(R.id.id_user_status_tip_tv)
    TextView userStatusTipTv;

    @BindView(R.id.id_invite_user_status_tip_view)
    TextView userStatusTipInviteTv;

    @BindView(R.id.id_delete_friend_view)
    View deleteFriendView;

    public GameFriendsViewHolder(View itemView, View.OnClickListener onClickListener, View.OnClickListener onDeleteListener) {
        super(itemView);
        ViewUtil.setOnClickListener(itemView, onClickListener);
        ViewUtil.setOnClickListener(deleteFriendView, onDeleteListener);
    }

    /**
     * Used for every invitable case; it hides the content block but does not reset the invite tip
     * text.
     */
    private void showNameCenterOnly() {
        ViewVisibleUtils.setVisibleGone(userNameCenterTv, true);
        ViewVisibleUtils.setVisibleGone(userContentView, false);
    }

    public void bindInfo(InviterInfo inviterInfo) {
        // Both views carry the same object under info_tag, which is how the row and delete
        // listeners find the friend.
        ViewUtil.setTag(itemView, inviterInfo, R.id.info_tag);
        ViewUtil.setTag(deleteFriendView, inviterInfo, R.id.info_tag);

        ViewImageLoader.showSource(inviterInfo.gameBuddyInfo.avatar, GameImageSource.MID, userAvatarIv);
        TextViewUtils.setText(userNameTv, inviterInfo.gameBuddyInfo.nickName);
        TextViewUtils.setText(userNameCenterTv, inviterInfo.gameBuddyInfo.nickName);

        // When both permission and version support are present, the cases online-idle, offline and
        // online-busy cover every friend, so exactly one of the five branches runs for any input:
        // e.g. no permission with version support shows the no-permission tip, and no version
        // support always reaches the last branch.
        if (inviterInfo.isFromPrivateRoom) {
            //分享游戏
            if (inviterInfo.gameBuddyInfo.onlineStatus != PbHandShake.OnlineStatus.kNotOnline && inviterInfo.gameBuddyInfo.idle && inviterInfo.isHaveJurisdiction && inviterInfo.isVersionSupport) {
                //好友在线，空闲状态
                showNameCenterOnly();
            } else if (inviterInfo.gameBuddyInfo.onlineStatus == PbHandShake.OnlineStatus.kNotOnline && inviterInfo.isHaveJurisdiction && inviterInfo.isVersionSupport) {
                //不在线，有权限，支持版本，只显示居中名字
                showNameCenterOnly();
            } else if (inviterInfo.gameBuddyInfo.onlineStatus != PbHandShake.OnlineStatus.kNotOnline && !inviterInfo.gameBuddyInfo.idle && inviterInfo.isHaveJurisdiction && inviterInfo.isVersionSupport) {
                //在线，不空闲,有权限，支持版本，不可以邀请。提示，游戏分享中
                ViewVisibleUtils.setVisibleGone(userNameCenterTv, false);
                // Each not-invitable branch repeats the same steps: hide the centered name, show
                // the content block, set the tip text, show the invite tip, and hide the status
                // tip view.
                ViewVisibleUtils.setVisibleGone(userContentView, true);
                userStatusTipInviteTv.setText(R.string.string_game_friends_share_playing_game);
                ViewVisibleUtils.setVisibleGone(userStatusTipInviteTv, true);
                ViewVisibleUtils.setVisibleGone(userStatusTipView, false);
            } else if (!inviterInfo.isHaveJurisdiction && inviterInfo.isVersionSupport) {
                //无权限 不可邀请
                ViewVisibleUtils.setVisibleGone(userNameCenterTv, false);
                ViewVisibleUtils.setVisibleGone(userContentView, true);
                userStatusTipInviteTv.setText(R.string.no_permission_tips);
                ViewVisibleUtils.setVisibleGone(userStatusTipInviteTv, true);
                ViewVisibleUtils.setVisibleGone(userStatusTipView, false);
            } else if (!inviterInfo.isVersionSupport) {
                //版本不支持
                ViewVisibleUtils.setVisibleGone(userNameCenterTv, false);
                ViewVisibleUtils.setVisibleGone(userContentView, true);
                userStatusTipInviteTv.setText(R.string.no_support_tips);
                ViewVisibleUtils.setVisibleGone(userStatusTipInviteTv, true);
                ViewVisibleUtils.setVisibleGone(userStatusTipView, false);
            }
        } else {
            //普通邀请。
            //不支持
            if (!inviterInfo.isVersionSupport) {
                //版本不支持
                ViewVisibleUtils.setVisibleGone(userNameCenterTv, false);
                ViewVisibleUtils.setVisibleGone(userContentView, true);
                userStatusTipInviteTv.setText(R.string.no_support_tips);
                ViewVisibleUtils.setVisibleGone(userStatusTipInviteTv, true);
                ViewVisibleUtils.setVisibleGone(userStatusTipView, false);
            } else {//都支持
                // && binds tighter than ||, so a friend counts as busy either when in a room of a
                // supported game type or when not idle; e.g. roomId 0 with idle false still shows
                // the playing tip.
                if (0 != inviterInfo.gameBuddyInfo.roomId && GameType.NotSupport != inviterInfo.gameBuddyInfo.getGameType()
                        || !inviterInfo.gameBuddyInfo.idle) {
                    //游戏中
                    ViewVisibleUtils.setVisibleGone(userNameCenterTv, false);
                    ViewVisibleUtils.setVisibleGone(userContentView, true);
                    userStatusTipInviteTv.setText(R.string.string_game_friends_share_playing_game);
                    ViewVisibleUtils.setVisibleGone(userStatusTipInviteTv, true);
                    ViewVisibleUtils.setVisibleGone(userStatusTipView, false);
                } else {//空闲状态
                    showNameCenterOnly();
                }
            }
        }
        //隐藏删除功能
        ViewVisibleUtils.setVisibleGone(deleteFriendView, false);
    }
}
