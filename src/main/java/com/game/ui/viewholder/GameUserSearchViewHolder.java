/*
 * Renders one SearchUser result with an avatar, a display name and a relationship button. The
 * button's text, enabled state, background and text color follow GameBuddyRelationStatus. While
 * searchUser.isRequest is set, a progress view replaces the button. The button is hidden for the
 * signed-in user's own profile. The constructor attaches the listeners once, and bindSearchUser
 * tags the views and fills them on each bind.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.user.SearchUser;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserProfileVO;

import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameUserSearchViewHolder extends SearchUserViewHolder {
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_user_relation_ship_opt_tv)
    TextView relationShipOptTv;
    @BindView(R.id.id_user_relation_ship_pb)
    View requestPbView;

    /**
     * The same click listener serves the row and the button; bindSearchUser tags both with the
     * item so that listener can tell the rows apart.
     */
    public GameUserSearchViewHolder(View itemView, View.OnClickListener viewClickListener) {
        super(itemView);

        ViewUtil.setOnClickListener(itemView, viewClickListener);
        ViewUtil.setOnClickListener(relationShipOptTv, viewClickListener);
    }

    @Override
    public void bindSearchUser(SearchUser searchUser) {
        // Both views carry the SearchUser under info_tag, so a click on either one yields the same
        // item.
        ViewUtil.setTag(itemView, searchUser, R.id.info_tag);
        ViewUtil.setTag(relationShipOptTv, searchUser, R.id.info_tag);

        // The color is reset to white on every bind because the buddy branch changes it; without
        // this reset, a recycled holder would keep the grey color on other statuses.
        TextViewUtils.setTextColor(relationShipOptTv, ResourceUtils.getColor2(R.color.white));

        final UserProfileVO userInfo = searchUser.getUserInfo();
        ViewImageLoader.showSource(userInfo.getAvatar(), GameImageSource.MID, userAvatarIv);
        TextViewUtils.setText(userNameTv, userInfo.getDisplayName());

        PbGameBuddy.GameBuddyRelationStatus status = searchUser.getGameBuddyRelationStatus();
        if (searchUser.isRequest) {
            ViewVisibleUtils.setVisibleGone(relationShipOptTv, false);
            ViewVisibleUtils.setVisibleGone(requestPbView, true);
        } else {
            ViewVisibleUtils.setVisibleGone(requestPbView, false);
            // The user's own profile never gets a relationship button.
            if (MeService.isMe(userInfo.getUid())) {
                ViewVisibleUtils.setVisibleGone(relationShipOptTv, false);
            } else {
                // No relation gives an enabled add button on blue.
                if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == status) {
                    ViewVisibleUtils.setVisibleGone(relationShipOptTv, true);
                    TextViewUtils.setText(relationShipOptTv, R.string.string_append);
                    ViewUtil.setEnabled(relationShipOptTv, true);
                    relationShipOptTv.setBackgroundResource(R.drawable.game_btn_blue);
                } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationApply == status) {
                    ViewVisibleUtils.setVisibleGone(relationShipOptTv, true);
                    TextViewUtils.setText(relationShipOptTv, R.string.string_game_friends_relation_waiting_to_add);
                    ViewUtil.setEnabled(relationShipOptTv, false);
                    relationShipOptTv.setBackgroundResource(R.drawable.game_btn_blue);
                } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply == status) {
                    ViewVisibleUtils.setVisibleGone(relationShipOptTv, true);
                    TextViewUtils.setText(relationShipOptTv, R.string.string_game_friends_relation_agreed);
                    ViewUtil.setEnabled(relationShipOptTv, true);
                    relationShipOptTv.setBackgroundResource(R.drawable.game_btn_green);
                } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == status) {
                    ViewVisibleUtils.setVisibleGone(relationShipOptTv, true);
                    TextViewUtils.setText(relationShipOptTv, R.string.string_game_friends_relation_friends);
                    ViewUtil.setEnabled(relationShipOptTv, false);
                    relationShipOptTv.setBackground(null);
                    TextViewUtils.setTextColor(relationShipOptTv, ResourceUtils.getColor2(R.color.text_gesturelock_notice));
                } else {
                    // Any other status hides the button.
                    ViewVisibleUtils.setVisibleGone(relationShipOptTv, false);
                }
            }
        }
    }
}
