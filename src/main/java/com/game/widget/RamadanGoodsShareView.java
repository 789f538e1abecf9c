/*
 * Shows one user's avatar, head frame and name on a goods-sharing card. setInfo is the only entry
 * point. It tags the view with the info object and loads the head frame when one is present. For
 * uids the room service reports as on look, it swaps in a fixed image and the blocked-user name.
 * It colours the name when the VIP level is positive.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.user.ShareGoodsUserInfo;
import com.game.ui.gameroom.service.GameRoomService;
import com.lanvalix.image.widget.MicoImageView;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.textview.MicoTextView;
import widget.ui.view.RCFrameLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class RamadanGoodsShareView extends LinearLayout {

    @BindView(R.id.id_game_user_avatar_iv)
    MicoImageView userAvatarView;
    @BindView(R.id.id_headframe_img)
    MicoImageView headframeImg;
    @BindView(R.id.id_user_name_tv)
    MicoTextView userNameTv;
    @BindView(R.id.id_share_view)
    RCFrameLayout shareView;

    public RamadanGoodsShareView(Context context) {
        this(context, null);
    }

    public RamadanGoodsShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RamadanGoodsShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        final LayoutInflater from = LayoutInflater.from(context);
        View root = from.inflate(R.layout.item_user_head_portrait, this);
        ButterKnife.bind(this, root);
    }

    public void setInfo(ShareGoodsUserInfo userInfo){
        if (CheckUtils.isNotNull(userInfo)) {
            // The info object is stored as a view tag under info_tag, so code holding only the
            // view can get it back.
            ViewUtil.setTag(this, userInfo, R.id.info_tag);

            // Both an empty string and the literal text "null" count as no head frame; in that
            // case the image view keeps whatever it showed before.
            if (CheckUtils.isNotEmptyString(userInfo.headframe)
                    && !"null".equals(userInfo.headframe)) {
                ViewImageLoader.showWithTransparent(userInfo.headframe, GameImageSource.ORIGIN_IMAGE, headframeImg);
            }

            final boolean isBlocked = GameRoomService.getInstance().isOnLook(userInfo.uid);
            // The avatar background is cleared before either image is loaded.
            userAvatarView.setBackground(null);
            // Blocked users get the fixed image id and a generic name instead of their own avatar
            // and name.
            if (isBlocked) {
                ImageLoader.showImage("678655496888360962", GameImageSource.MID, userAvatarView);
                TextViewUtils.setText(userNameTv, ResourceUtils.getString2(R.string.string_game_blocked_user_name));
            } else {
                ImageLoader.showImage(userInfo.userAvatar, GameImageSource.MID, userAvatarView);
                TextViewUtils.setText(userNameTv, userInfo.name);
            }

            // vipLevel is a string. The checks skip empty and "null" values, then parseInt runs,
            // so a non-numeric value such as "v2" throws NumberFormatException. A level of "3"
            // sets the name colour to colorF64B5D, while "0" leaves the colour unchanged.
            if (CheckUtils.isNotEmptyString(userInfo.vipLevel)
                    && !"null".equals(userInfo.vipLevel)
                    && Integer.parseInt(userInfo.vipLevel) > 0){
                TextViewUtils.setTextColor(userNameTv, ResourceUtils.getColor2(R.color.colorF64B5D));
            }
        }
    }
}
