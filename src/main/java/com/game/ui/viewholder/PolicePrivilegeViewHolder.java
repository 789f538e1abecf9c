/*
 * Fills one row of a privilege list from a PoliceExamineListItemBean: the user's name and avatar,
 * plus three image buttons for the mic, avatar and name actions. bindPrivilege stores the bean on
 * each button under R.id.info_tag and attaches the caller's listener for that button, so one
 * listener shared by all rows can read which bean was tapped. It then gives the three buttons
 * equal widths taken from the screen width. Each button's clickability, background and icon come
 * from its own status field: 1 is active, and any other positive value is greyed and not
 * clickable. Only the avatar and name buttons are hidden when their status is zero or less.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.app.AppInfoUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.PoliceExamineListItemBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.BindingViewHolder;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class PolicePrivilegeViewHolder extends BindingViewHolder {

    @BindView(R.id.id_user_avatar_img)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_name_text)
    TextView userNameTv;
    @BindView(R.id.id_remove_mic_img)
    ImageView removeMicImg;
    @BindView(R.id.id_remove_avatar_img)
    ImageView removeAvatarImg;
    @BindView(R.id.id_remove_name_img)
    ImageView removeNameImg;


    public PolicePrivilegeViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Each listener belongs to one button and receives that button's view, whose info_tag holds
     * the bean. A null bean returns without touching any view, so the row keeps whatever it showed
     * before.
     */
    public void bindPrivilege(PoliceExamineListItemBean bean, View.OnClickListener listenerMic,View.OnClickListener listenerAvatar,View.OnClickListener listenerName
    ) {
        if(CheckUtils.isNotNull(bean)){
            ViewUtil.setTag(removeMicImg, bean, R.id.info_tag);
            ViewUtil.setTag(removeAvatarImg, bean, R.id.info_tag);
            ViewUtil.setTag(removeNameImg, bean, R.id.info_tag);
            ViewUtil.setOnClickListener(removeMicImg, listenerMic);
            ViewUtil.setOnClickListener(removeAvatarImg, listenerAvatar);
            ViewUtil.setOnClickListener(removeNameImg, listenerName);

            TextViewUtils.setText(userNameTv,bean.name);
            ImageLoader.showImage(bean.userAvatar, GameImageSource.LARGE, userAvatarIv);

            // Screen width less 105dp, split three ways with integer division; on a 1080px screen
            // at density 3, 105dp is 315px and each button gets (1080 - 315) / 3 = 255px.
            int itemWidth =( ResourceUtils.getScreenWidth()-ResourceUtils.dpToPxRounded(105.0f))/3;

            // The casts require each button's parent to be a LinearLayout; any other parent makes
            // them throw ClassCastException.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)removeMicImg.getLayoutParams();
            param.width = itemWidth;
            removeMicImg.setLayoutParams(param);
            LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams)removeAvatarImg.getLayoutParams();
            param1.width = itemWidth;
            removeAvatarImg.setLayoutParams(param1);
            LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams)removeNameImg.getLayoutParams();
            param2.width = itemWidth;
            removeNameImg.setLayoutParams(param2);

            // The mic button is never hidden, so its icon is fixed and only its background and
            // clickability vary with micStatus.
            BitmapViewUtils.setResource(removeMicImg, R.drawable.remove_mic);

            //隐藏麦克风
            if(bean.micStatus>0){
                // Clickability is set after the listeners were attached above;
                // View.setOnClickListener marks a view clickable, so doing this first could be
                // undone.
                removeMicImg.setClickable(bean.micStatus == 1);
                if(bean.micStatus == 1){
                    removeMicImg.setBackgroundResource(R.drawable.bg_ffa0aa_f64b5d);
                }else {
                    removeMicImg.setBackgroundResource(R.drawable.bg_e6e8eb_r8);
                }
            }else {
                removeMicImg.setClickable(false);
                removeMicImg.setBackgroundResource(R.drawable.bg_e6e8eb_r8);
            }

//          去除头像
            if (bean.avatarStatus > 0) {
                ViewVisibleUtils.setVisibleGone(removeAvatarImg, true);
                removeAvatarImg.setClickable(bean.avatarStatus == 1);
                if (bean.avatarStatus == 1) {
                    removeAvatarImg.setBackgroundResource(R.drawable.bg_00caff_007fff_r8);
                    BitmapViewUtils.setResource(removeAvatarImg, R.drawable.remove_avatar_1);
                } else {
                    removeAvatarImg.setBackgroundResource(R.drawable.bg_e6e8eb_r8);
                    BitmapViewUtils.setResource(removeAvatarImg, R.drawable.remove_avatar_2);
                }
            } else {
                // A hidden button keeps its old clickability and icon; both are set again the next
                // time a positive status shows it.
                ViewVisibleUtils.setVisibleGone(removeAvatarImg, false);
            }

            //            去除昵称
            if (bean.nameStatus > 0) {
                ViewVisibleUtils.setVisibleGone(removeNameImg, true);
                removeNameImg.setClickable(bean.nameStatus == 1);
                if (bean.nameStatus == 1) {
                    removeNameImg.setBackgroundResource(R.drawable.bg_00caff_007fff_r8);
                    // Right-to-left layouts take the _ar_ variant of each nickname icon; the check
                    // runs against the application context.
                    if (!ActivityUiUtils.isRtl(AppInfoUtils.getAppContext())) {
                        BitmapViewUtils.setResource(removeNameImg, R.drawable.remove_nickname_1);
                    } else {
                        BitmapViewUtils.setResource(removeNameImg, R.drawable.remove_nickname_ar_1);
                    }
                } else {
                    removeNameImg.setBackgroundResource(R.drawable.bg_e6e8eb_r8);
                    if (!ActivityUiUtils.isRtl(AppInfoUtils.getAppContext())) {
                        BitmapViewUtils.setResource(removeNameImg, R.drawable.remove_nickname_2);
                    } else {
                        BitmapViewUtils.setResource(removeNameImg, R.drawable.remove_nickname_ar_2);
                    }
                }
            } else {
                ViewVisibleUtils.setVisibleGone(removeNameImg, false);
            }
        }
    }
}
