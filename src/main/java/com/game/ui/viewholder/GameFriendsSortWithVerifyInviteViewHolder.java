/*
 * Binds one row of a list used to pick invitees, where a row is either a letter header or a friend
 * with an action button whose label reflects whether the friend has been verified. The click
 * listener goes onto that button, and the row's data is stored as a tag on it, so the listener can
 * tell which friend was tapped.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.activity.InviteCheckExtendFriend;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;

import app.util.ResourceUtils;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameFriendsSortWithVerifyInviteViewHolder extends BindingViewHolder {

    @BindView(R.id.id_user_avatar_img)
    MicoImageView userAvatarIv;

    /////字母排序/////
    @BindView(R.id.id_first_chat_tv)
    TextView firstCharTv;

    /////用户列表/////
    @BindView(R.id.id_user_name_tv)
    MicoTextView userNameTv;

    @BindView(R.id.id_verify_text)
    MicoTextView verifyText;


    @BindView(R.id.id_user_line_view)
    View bottomLineView;

    public GameFriendsSortWithVerifyInviteViewHolder(View itemView) {
        super(itemView);
    }


    /**
     * Type 1 is the letter header, filled from extraInfo; any other type is a friend row.
     */
    public void bindInvite(InviteCheckExtendFriend inviteCheckFriend, View.OnClickListener onClickListener) {
        if(inviteCheckFriend.type== 1){
            TextViewUtils.setText(firstCharTv,inviteCheckFriend.extraInfo);
        }
        else{
            ViewUtil.setTag(verifyText, inviteCheckFriend, R.id.info_tag);
            ViewUtil.setOnClickListener(verifyText,onClickListener);
            ViewImageLoader.showSource(inviteCheckFriend.inviteCheckFriend.avatar,GameImageSource.MID,userAvatarIv);
            TextViewUtils.setText(userNameTv,inviteCheckFriend.inviteCheckFriend.name);
            // Both branches set text, color and background, so a recycled button never keeps the
            // other state; the verified state removes the background entirely.
            if(!inviteCheckFriend.inviteCheckFriend.status){//未验证
                TextViewUtils.setText(verifyText,R.string.string_verify);
                TextViewUtils.setTextColor(verifyText, ResourceUtils.getColor2(R.color.black));
                verifyText.setBackgroundResource(R.drawable.bg_ffffff_r14_333333);
            }
            else{
                TextViewUtils.setText(verifyText,R.string.string_send);
                TextViewUtils.setTextColor(verifyText, ResourceUtils.getColor2(R.color.color119A21));
                verifyText.setBackground(null);
            }
        }

        // Runs for header and friend rows alike, showing the divider only when canInvite is true.
        ViewVisibleUtils.setVisibleGone(bottomLineView, inviteCheckFriend.canInvite);
    }
}
