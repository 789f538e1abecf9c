/*
 * Shows one viewer slot of a chat room: the user's avatar, head frame, a marker for the current
 * user and a marker for shielded users, or an empty placeholder. bindViewer treats a null user or
 * uid 0 as an empty slot. For a real user it asks GameRoomService.isOnLook whether the uid is
 * shielded. If it is, a fixed image id is loaded in place of the user's avatar and the shielded
 * marker is shown.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.service.GameRoomService;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class PrivateChatRoomViewerViewHolder extends BindingViewHolder {

    @BindView(R.id.id_game_user_avatar_iv)
    MicoImageView gameUserAvatarIv;
    @BindView(R.id.id_game_user_shielded_status_view)
    View userShieldedStatusView;
    @BindView(R.id.id_game_user_self_view)
    View gameUserSelfView;
    @BindView(R.id.id_headframe_img)
    MicoImageView headframeImg;

    public PrivateChatRoomViewerViewHolder(View itemView) {
        super(itemView);
    }

    public void bindViewer(GameUserInfo gameUserInfo, RecyclerItemClickListener listener) {
        // The tag is set before the check so that an empty slot does not keep the previous user in
        // its tag.
        ViewUtil.setTag(itemView, gameUserInfo, R.id.info_tag);
        if (CheckUtils.isNotNull(gameUserInfo) && gameUserInfo.uid != 0) {
            ViewUtil.setOnClickListener(itemView, listener);

            // 自己
            ViewVisibleUtils.setVisibleGone(gameUserSelfView, MeService.isMe(gameUserInfo.uid));

            // 是否被屏蔽
            boolean isShielded = GameRoomService.getInstance().isOnLook(gameUserInfo.uid);

            // 头像
            gameUserAvatarIv.setBackground(null);
            if (isShielded) {
                ImageLoader.showImage("678655496888360962", GameImageSource.MID, gameUserAvatarIv);
            } else {
                ImageLoader.showImage(gameUserInfo.userAvatar, GameImageSource.MID, gameUserAvatarIv);
            }

            // 屏蔽状态
            ViewVisibleUtils.setVisibleGone(userShieldedStatusView, isShielded);

            // 头像框
            ViewVisibleUtils.setVisibleGone(headframeImg, CheckUtils.isNotEmptyString(gameUserInfo.headFrameFid) && !"null".equals(gameUserInfo.headFrameFid));
            // This is the same test as the visibility call above: an empty fid or the literal text
            // "null" counts as no head frame, so nothing is loaded.
            if (CheckUtils.isNotEmptyString(gameUserInfo.headFrameFid) && !"null".equals(gameUserInfo.headFrameFid)) {
                ViewImageLoader.showWithTransparent(gameUserInfo.headFrameFid, GameImageSource.ORIGIN_IMAGE, headframeImg);
            }
        } else {
            // The avatar view stays visible in an empty slot, showing the placeholder drawable
            // instead of a loaded image.
            ViewVisibleUtils.setVisibleGone(gameUserAvatarIv, true);
            gameUserAvatarIv.setImageResource(R.drawable.bg_game_user_status_viewer_none);
            ViewVisibleUtils.setVisibleGone(gameUserSelfView, false);
            ViewVisibleUtils.setVisibleGone(userShieldedStatusView, false);
            ViewVisibleUtils.setVisibleGone(headframeImg, false);
            // Drops the listener attached for a previous user, so tapping an empty slot reports
            // nothing.
            itemView.setOnClickListener(null);
        }
    }
}
