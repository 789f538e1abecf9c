/*
 * Binds one row of a friends list with a send action. A row is either a section header showing a
 * first character or a friend entry. The constructor attaches the shared send listener to the
 * sending view once. For an entry, bindPresentCoin tags that view with the row's info so the
 * listener can read which friend was tapped. It then switches between a sent state showing the
 * count and a visible send button, based on the delivered flag.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.user.GameBuddyExtendInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.model.vo.user.UserProfileVO;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameFriendsPresentCoinViewHolder extends BindingViewHolder {

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;
    @BindView(R.id.id_first_chat_tv)
    TextView firstCharTv;
    @BindView(R.id.id_user_name_center_tv)
    TextView userNameCenterTv;
    @BindView(R.id.id_present_coin_tv)
    TextView presentCoinTv;
    @BindView(R.id.id_sent_status_view)
    View sentStatusView;
    @BindView(R.id.id_sending_view)
    TextView sendingView;
    @BindView(R.id.id_user_line_view)
    View bottomLineView;

    public GameFriendsPresentCoinViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView);
        ViewUtil.setOnClickListener(sendingView, listener);
    }

    public void bindPresentCoin(GameBuddyExtendInfo info) {

        // type 1 is a section header showing the first character
        if (info.type == 1) {
            // A header row only sets the character. The binding resolves every view as optional,
            // so a header layout can lack the entry views without failing at creation.
            TextViewUtils.setText(firstCharTv, info.firstChar);
        } else {
            // userInfo must be non-null for entry rows, since its avatar and display name are read
            // below.
            UserProfileVO userInfo = info.userInfo;

            ViewUtil.setTag(sendingView, info, R.id.info_tag);

            // A delivered row shows the count and the sent marker and hides the send button, so a
            // count of 5 shows "5". An undelivered row hides the marker and shows the button, and
            // presentCoinTv keeps whatever text it held before.
            if (info.delivered) {
                TextViewUtils.setText(presentCoinTv, String.valueOf(info.count));
                ViewVisibleUtils.setVisibleGone(sentStatusView, true);
                ViewVisibleUtils.setVisibleGone(sendingView, false);
            } else {
                ViewVisibleUtils.setVisibleGone(sentStatusView, false);
                ViewVisibleUtils.setVisibleGone(sendingView, true);
            }

            ViewImageLoader.showSource(userInfo.getAvatar(), GameImageSource.MID, userAvatarIv);
            TextViewUtils.setText(userNameCenterTv, userInfo.getDisplayName());
            // Divider visibility comes from the row data rather than from the row's position, so
            // whoever builds the list decides which entries show it.
            ViewVisibleUtils.setVisibleGone(bottomLineView, info.isShowLine);
        }
    }
}
