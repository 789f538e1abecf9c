/*
 * Fills one row of the kill-game end-of-game result list from a KillGameResultBean. bindGameResult
 * tags the row with the bean and picks the background and identity badges from the player's
 * identity. It then loads the avatar and head frame, shows the seat number and the "you" and "out"
 * markers, and lays out the name with optional nameplate images. The view fields are filled by
 * ButterKnife through the companion binding class, matched by resource id, and must be bound
 * before bindGameResult runs. The name colour is written several times in sequence, so the last
 * write that runs decides what is shown.
 */
package com.game.ui.viewholder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.model.room.KillGameResultBean;
import com.game.ui.gameroom.util.KillGameViewUtils;
import com.game.util.NinePatchLoader;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class KillGameGameResultViewHolder extends BindingViewHolder {

    @BindView(R.id.id_root_view)
    ViewGroup rootView;

    @BindView(R.id.id_game_user_avatar_iv)
    MicoImageView userAvatarIv;

    @BindView(R.id.id_headframe_img)
    MicoImageView headframeImg;

    @BindView(R.id.id_kill_user_identity_iv)
    ImageView identityIv;

    @BindView(R.id.id_kill_user_number_iv)
    ImageView userNumberIv;

    @BindView(R.id.id_game_user_self_view)
    ImageView selfIv;

    @BindView(R.id.id_out_img)
    TextView outImg;

    @BindView(R.id.id_identity_img)
    ImageView identityImg;

    @BindView(R.id.id_msg_username_tv)
    StreamerTextView userNameTv;

    @BindView(R.id.id_nameplate_right_img)
    MicoImageView nameplateRightImg;

    @BindView(R.id.id_nameplate_left_img)
    MicoImageView nameplateLeftImg;

    @BindView(R.id.id_nameplate_top_img)
    MicoImageView nameplateTopImg;

    @BindView(R.id.id_nameplate_bg_img)
    MicoImageView nameplateBgImg;

    public KillGameGameResultViewHolder(View itemView) {
        super(itemView);
    }

    public void bindGameResult(KillGameResultBean bean) {
        // The tag is set before the null check so the row always carries the current bean, even a
        // null one, for any click handler that reads R.id.info_tag.
        ViewUtil.setTag(itemView, bean, R.id.info_tag);
        // An early return leaves every view as the previous binding left it, because holders are
        // recycled.
        if (!CheckUtils.isNotNull(bean) || !CheckUtils.isNotNull(bean.gameUserInfo)) {
            return;
        }

        KillPlayerIdentity killPlayerIdentity = bean.killPlayerEndInfo.playerIdentity;
        // Only the Killer, Police and People identities change the background and badges; any
        // other value keeps whatever the last bound row set.
        if (killPlayerIdentity == KillPlayerIdentity.Killer) {
            rootView.setBackgroundResource(R.drawable.bg_kill_game_killer);
            BitmapViewUtils.loadBitmapInto(identityIv, R.drawable.kill_identity_killer);
            BitmapViewUtils.loadBitmapInto(identityImg, R.drawable.kill_end_killer);
        } else if (killPlayerIdentity == KillPlayerIdentity.Police) {
            rootView.setBackgroundResource(R.drawable.bg_kill_game_police);
            BitmapViewUtils.setResource(identityIv, R.drawable.kill_identity_police);
            BitmapViewUtils.loadBitmapInto(identityImg, R.drawable.kill_end_police);
        } else if (killPlayerIdentity == KillPlayerIdentity.People) {
            rootView.setBackgroundResource(R.drawable.bg_kill_game_civilian);
            BitmapViewUtils.setResource(identityIv, R.drawable.kill_identity_people);
            BitmapViewUtils.loadBitmapInto(identityImg, R.drawable.kill_end_civilian);
        }

        // A vipLevel above zero gives the colorF64B5D name colour, otherwise black; both are only
        // defaults and are replaced further down when the bean carries its own name colours.
        if (CheckUtils.isNotNull(bean) && CheckUtils.isNotNull(bean.gameUserInfo) && (bean.gameUserInfo.vipLevel > 0)) {
            userNameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
        } else {
            userNameTv.setTextColor(ResourceUtils.getColor2(R.color.black));
        }
        // The "you" image is loaded for every row; whether it shows is decided by the
        // MeService.isMe check below.
        BitmapViewUtils.loadBitmapInto(selfIv, R.drawable.kill_you_en);
        ImageLoader.showImage(bean.gameUserInfo.userAvatar, GameImageSource.LARGE, userAvatarIv);

        //头像框
        ViewVisibleUtils.setVisibleGone(headframeImg, CheckUtils.isValidString(bean.gameUserInfo.headFrameFid));
        // Visibility comes from whether headFrameFid is a valid string, so rows without a frame
        // hide the frame view.
        ViewImageLoader.showWithTransparent(bean.gameUserInfo.headFrameFid, GameImageSource.ORIGIN_IMAGE, headframeImg);

        // The player's seat position pos is passed to KillGameViewUtils, which fills userNumberIv
        // from it.
        KillGameViewUtils.showKillNumber(userNumberIv, bean.killPlayerEndInfo.pos);
        ViewVisibleUtils.setVisibleGone(selfIv, MeService.isMe(bean.gameUserInfo.uid));
        ViewVisibleUtils.setVisibleGone(outImg, bean.isOut);
        TextViewUtils.setText(userNameTv, bean.gameUserInfo.userName);

        // Only the background icon is checked to decide whether to try the nameplate; the left,
        // right and top icons are passed through as they are.
        if (CheckUtils.isNotNull(bean) && CheckUtils.isNotNull(bean.gameUserInfo) && CheckUtils.isValidString(bean.gameUserInfo.newBgNameplateIcon)) {
            NinePatchLoader.showNinePatchImages(
                    bean.gameUserInfo.newLeftNameplateIcon,
                    bean.gameUserInfo.newRightNameplateIcon,
                    bean.gameUserInfo.newTopNameplateIcon,
                    bean.gameUserInfo.newBgNameplateIcon,
                    nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg, new NinePatchLoader.ShowCallback() {
                        @Override
                        public void showed(boolean showed) {
                            // When the nameplate is shown, the name gets 8dp side padding and a
                            // 50dp minimum width so the text sits inside the plate. Otherwise both
                            // are reset and all four plate views are hidden, so a recycled row
                            // does not keep an earlier plate.
                            if (showed) {
                                userNameTv.setPadding(ResourceUtils.dpToPxRounded(8.0f), 0, ResourceUtils.dpToPxRounded(8.0f), 0);
                                userNameTv.setMinWidth(ResourceUtils.dpToPxRounded(50.0f));
                            } else {
                                userNameTv.setPadding(0, 0, 0, 0);
                                userNameTv.setMinWidth(0);
                                ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                            }
                        }
                    });
        } else {
            // Same reset as the failed-load callback, for beans without a nameplate background
            // icon.
            ViewVisibleUtils.setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
            userNameTv.setPadding(0, 0, 0, 0);
            userNameTv.setMinWidth(0);
        }

        // Both colours must be non-empty strings. The name colour then replaces the VIP or black
        // colour set above, and the streamer effect gets the streamer colour plus the base name
        // colour. Otherwise the streamer is turned off and the earlier colour stays.
        if (CheckUtils.isValidString(bean.gameUserInfo.nameColor) && CheckUtils.isValidString(bean.gameUserInfo.nameStreamerColor)) {
            userNameTv.setTextColor(Color.parseColor(bean.gameUserInfo.nameColor));
            userNameTv.setStreamerTextColor(Color.parseColor(bean.gameUserInfo.nameStreamerColor), Color.parseColor(bean.gameUserInfo.nameColor));
        } else {
            userNameTv.setNoStreamer(true);
        }
    }
}
