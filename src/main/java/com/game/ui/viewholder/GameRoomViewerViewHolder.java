/*
 * Renders one viewer of a game room: avatar, head frame, name with optional nameplate images, a
 * self marker and a blocked marker. bindViewer runs in a fixed order where later steps overwrite
 * earlier ones, so the last block decides the name's final colour. That colour is the parsed
 * custom colour with a streamer effect when both strings are valid, otherwise VIP red, otherwise
 * the blocked or normal grey. Blocked state comes from GameRoomService by uid and replaces both
 * the avatar and the name.
 */
package com.game.ui.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.util.NinePatchLoader;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRoomViewerViewHolder extends BindingViewHolder {
    @BindView(R.id.id_game_user_self_view)
    View gameUserSelfView;
    @BindView(R.id.id_game_user_avatar_iv)
    MicoImageView gameUserAvatarIv;

    /**
     * Visible only for users that GameRoomService.isOnLook reports for this uid.
     */
    @BindView(R.id.id_game_user_shielded_status_view)
    View userShieldedStatusView;

    @BindView(R.id.id_headframe_img)
    MicoImageView headframeImg;

    @BindView(R.id.id_user_name_tv)
    StreamerTextView userNameTv;

    @BindView(R.id.id_nameplate_right_img)
    MicoImageView nameplateRightImg;
    @BindView(R.id.id_nameplate_left_img)
    MicoImageView nameplateLeftImg;
    @BindView(R.id.id_nameplate_top_img)
    MicoImageView nameplateTopImg;
    @BindView(R.id.id_nameplate_bg_img)
    MicoImageView nameplateBgImg;

    public GameRoomViewerViewHolder(View convertView) {
        super(convertView);
    }

    public void bindViewer(GameUserInfo gameUser, RecyclerItemClickListener clickListener) {
        ViewUtil.setTag(itemView, gameUser, R.id.info_tag);
        ViewUtil.setOnClickListener(itemView, clickListener);

        // The self marker is visible only when MeService.isMe returns true for this uid.
        ViewVisibleUtils.setVisibleGone(gameUserSelfView, MeService.isMe(gameUser.uid));

        //铭牌图片
        if (CheckUtils.isNotNull(gameUser) && CheckUtils.isValidString(gameUser.newBgNameplateIcon)) {
            // Nameplate images load only when the background icon string is valid. On success the
            // callback adds 8dp side padding, a 50dp minimum width and bold text to the name. On
            // failure it restores plain padding, width and typeface and hides all four nameplate
            // views.
            NinePatchLoader.showNinePatchImages(gameUser.newLeftNameplateIcon,gameUser.newRightNameplateIcon,
                            gameUser.newTopNameplateIcon,gameUser.newBgNameplateIcon,
                            nameplateLeftImg,nameplateRightImg,nameplateTopImg,nameplateBgImg,
                            new NinePatchLoader.ShowCallback() {
                                @Override
                                public void showed(boolean success) {
                                    if (success) {
                                        userNameTv.setPadding(ResourceUtils.dpToPxRounded(8),0,
                                                ResourceUtils.dpToPxRounded(8),0);
                                        userNameTv.setMinWidth(ResourceUtils.dpToPxRounded(50));
                                        userNameTv.setTypeface(Typeface.DEFAULT_BOLD);
                                    } else {
                                        userNameTv.setPadding(0,0,0,0);
                                        userNameTv.setMinWidth(0);
                                        userNameTv.setTypeface(Typeface.DEFAULT);
                                        ViewVisibleUtils.setVisibleGone(false,nameplateLeftImg,nameplateRightImg,
                                                nameplateTopImg,nameplateBgImg);
                                    }
                                }
                            });
        } else {
            // Without a background icon, the same plain name styling as the failure case is
            // applied, so a reused holder does not keep a previous user's nameplate look.
            ViewVisibleUtils.setVisibleGone(false,nameplateLeftImg,nameplateRightImg,
                    nameplateTopImg,nameplateBgImg);
            userNameTv.setPadding(0,0,0,0);
            userNameTv.setTypeface(Typeface.DEFAULT);
            userNameTv.setMinWidth(0);
        }

        // isOnLook selects the blocked look: a fixed image id for the avatar, a string resource in
        // place of the user name, and the lighter grey colorA6B0BD.
        boolean isBlocked = GameRoomService.getInstance().isOnLook(gameUser.uid);
        if (isBlocked) {
            ImageLoader.showImage("678655496888360962", GameImageSource.MID, gameUserAvatarIv);
            TextViewUtils.setText(userNameTv, ResourceUtils.getString2(R.string.string_game_blocked_user_name));
            TextViewUtils.setTextColor(userNameTv, ResourceUtils.getColor2(R.color.colorA6B0BD));
        } else {
            TextViewUtils.setText(userNameTv, gameUser.userName);
            TextViewUtils.setTextColor(userNameTv, ResourceUtils.getColor2(R.color.color636B82));
            ImageLoader.showImage(gameUser.userAvatar, GameImageSource.MID, gameUserAvatarIv);
        }

        // The shielded marker follows the same isOnLook result as the avatar and the name.
        ViewVisibleUtils.setVisibleGone(userShieldedStatusView, isBlocked);

        // 头像挂件 >>>>>>>
        ViewVisibleUtils.setVisibleGone(headframeImg, CheckUtils.isNotEmptyString(gameUser.headFrameFid) && !"null".equals(gameUser.headFrameFid));
        // The head frame is shown and loaded only when the id is non-empty and is not the literal
        // text "null". In every other case it is hidden and nothing is loaded.
        if (CheckUtils.isNotEmptyString(gameUser.headFrameFid) && !"null".equals(gameUser.headFrameFid)) {
            ViewImageLoader.showWithTransparent(gameUser.headFrameFid, GameImageSource.ORIGIN_IMAGE, headframeImg);
        }
        // 头像挂件 <<<<<<<

        if (gameUser.vipLevel > 0) {//VIP用户名字颜色：vipRed
            // Any vipLevel above zero replaces the blocked or normal colour set earlier with
            // colorF64B5D.
            userNameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
        } else {
            if (isBlocked) {
                TextViewUtils.setTextColor(userNameTv, ResourceUtils.getColor2(R.color.colorA6B0BD));
            } else {
                TextViewUtils.setTextColor(userNameTv, ResourceUtils.getColor2(R.color.color636B82));
            }
        }
        // Both colour strings must pass isValidString before Color.parseColor runs; parseColor
        // throws IllegalArgumentException on text it cannot parse. nameColor becomes the base text
        // colour, and the streamer runs between nameStreamerColor and nameColor.
        if (CheckUtils.isValidString(gameUser.nameStreamerColor) && CheckUtils.isValidString(gameUser.nameColor)) {
            userNameTv.setNoStreamer(false);
            userNameTv.setTextColor(Color.parseColor(gameUser.nameColor));
            userNameTv.setStreamerTextColor(Color.parseColor(gameUser.nameStreamerColor), Color.parseColor(gameUser.nameColor));
        } else {
            // With the streamer off, the colour falls back through the same order as above (VIP,
            // then blocked, then normal), so this branch sets the final colour.
            userNameTv.setNoStreamer(true);
            if (gameUser.vipLevel > 0) {//VIP用户名字颜色：vipRed
                userNameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
            } else {
                if (isBlocked) {
                    TextViewUtils.setTextColor(userNameTv, ResourceUtils.getColor2(R.color.colorA6B0BD));
                } else {
                    TextViewUtils.setTextColor(userNameTv, ResourceUtils.getColor2(R.color.color636B82));
                }
            }
        }
    }
}
