/*
 * Binds one friend row in a list that has a stealth switch. The item goes onto the row and the
 * switch as tags, and the caller's click and checked-change listeners are wired. The switch,
 * avatar, name, id label and divider are then filled from the item and its user profile.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.widget.SwitchButton;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.model.vo.user.UserProfileVO;

import app.util.CheckUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class StealthViewHolder extends BindingViewHolder {
    @BindView(R.id.id_icon_img)
    MicoImageView iconImg;
    @BindView(R.id.id_item_switch_view)
    SwitchButton itemSwitchView;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_user_id_tv)
    TextView userIdTv;
    @BindView(R.id.id_bottom_line)
    View BottomLineView;

    public StealthViewHolder(View itemView) {
        super(itemView);
    }

    public void bindItem(GameFriendSettingBuddyInfo buddyInfo, RecyclerItemClickListener itemClickListener,
                         SwitchButton.OnCheckedChangeListener onCheckedChangeListener) {
        // The row and the switch both carry the same item under R.id.info_tag, so a handler given
        // either view can read back which friend it belongs to.
        ViewUtil.setTag(itemView, buddyInfo, R.id.info_tag);
        ViewUtil.setTag(itemSwitchView, buddyInfo, R.id.info_tag);
        ViewUtil.setOnClickListener(itemView, itemClickListener);
        itemSwitchView.setOnCheckedChangeListener(onCheckedChangeListener);
        // When invisible2other is true the switch is shown open; when it is false the switch is
        // shown closed.
        itemSwitchView.setmCurrentState(buddyInfo.invisible2other ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);

        UserProfileVO userInfo = buddyInfo.userInfo;
        ImageLoader.showImage(userInfo.getAvatar(),GameImageSource.MID,iconImg);
        TextViewUtils.setText(userNameTv, userInfo.getDisplayName());
        // A user id of zero makes the id label invisible but keeps its space, and its text is
        // still set on the next line.
        ViewVisibleUtils.setVisibleInVisible(userIdTv, !CheckUtils.isZeroLong(userInfo.getUserId()));
        TextViewUtils.setText(userIdTv, String.valueOf(userInfo.getUserId()));
        // The divider is removed from layout unless showInList is true.
        ViewVisibleUtils.setVisibleGone(BottomLineView, buddyInfo.showInList);
    }
}
