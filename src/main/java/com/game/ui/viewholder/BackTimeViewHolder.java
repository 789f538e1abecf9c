/*
 * Shows one user with a loss type in a list. bindBuddy fills the avatar, name, id and a type label
 * with its icon, and picks the action button image by loss status. Only the sendedIv button, not
 * the whole row, carries the user as its info_tag and gets the click listener, so a click handler
 * reads the user from that button.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.user.BackTimeUser;
import com.lanvalix.image.local.LocalImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.model.protobuf.PbGameBuddy;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class BackTimeViewHolder extends BindingViewHolder {
    @BindView(R.id.id_avatar_img)
    MicoImageView avatarImg;
    @BindView(R.id.id_name_text)
    TextView nameText;
    @BindView(R.id.id_id_tv)
    TextView idTv;
    @BindView(R.id.id_type_tv)
    TextView typeTv;
    @BindView(R.id.id_sended_iv)
    ImageView sendedIv;

    public BackTimeViewHolder(View view) {
        super(view);
    }

    public void bindBuddy(BackTimeUser buddy, RecyclerItemClickListener l) {
        // The tag is set even when buddy is null, so a reused button does not keep the previous
        // row's user; the listener, however, is attached only for a non-null buddy.
        ViewUtil.setTag(sendedIv, buddy, R.id.info_tag);
        if (CheckUtils.isNotNull(buddy)) {
            ViewUtil.setOnClickListener(sendedIv, l);
            ImageLoader.showImage(buddy.userAvatar, GameImageSource.ORIGIN_IMAGE, avatarImg);
            TextViewUtils.setText(nameText, buddy.userName);
            TextViewUtils.setText(idTv, "" + buddy.userId);
            // Only kAbandon and kEscape set typeTv. Any other type leaves the text and icon the
            // view already had, which on a reused holder belong to the previous user.
            if (buddy.gameBuddyLossType == PbGameBuddy.GameBuddyLossType.kAbandon) {
                TextViewUtils.setText(typeTv, ResourceUtils.getString2(R.string.string_lost));
                LocalImageLoader.setTextDrawableRes(typeTv, R.drawable.ic_lost);
            } else if (buddy.gameBuddyLossType == PbGameBuddy.GameBuddyLossType.kEscape) {
                TextViewUtils.setText(typeTv, ResourceUtils.getString2(R.string.string_ran));
                LocalImageLoader.setTextDrawableRes(typeTv, R.drawable.ic_run);
            }
            // Any status other than kLossStatusNone shows btn_add_1; kLossStatusNone shows
            // btn_add.
            if (buddy.gameBuddyLossStatus != PbGameBuddy.GameBuddyLossStatus.kLossStatusNone) {
                LocalImageLoader.setImageDrawableRes(sendedIv, R.drawable.btn_add_1);
            } else {
                LocalImageLoader.setImageDrawableRes(sendedIv, R.drawable.btn_add);
            }

        }
    }

}
