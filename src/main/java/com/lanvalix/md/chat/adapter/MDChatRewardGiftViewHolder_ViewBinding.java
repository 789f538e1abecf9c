/*
 * Looks up the reward gift holder's four views by id after the base binding has run, and nulls
 * them again on unbind.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;
import com.lanvalix.image.widget.MicoImageView;

public class MDChatRewardGiftViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
    private MDChatRewardGiftViewHolder target;

    public MDChatRewardGiftViewHolder_ViewBinding(MDChatRewardGiftViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Optional lookups give null instead of throwing when the id is missing from the layout,
        // so the holder's fields can be null.
        target.gameRewardReceivedTv = Utils.findOptionalViewAsType(source, R.id.id_game_reward_received_tv, "field 'gameRewardReceivedTv'", TextView.class);
        target.gameRewardTv = Utils.findOptionalViewAsType(source, R.id.id_game_reward_tv, "field 'gameRewardTv'", TextView.class);
        target.giftCenterIv = Utils.findOptionalViewAsType(source, R.id.id_gift_center_iv, "field 'giftCenterIv'", MicoImageView.class);
        target.giftBgIv = Utils.findOptionalViewAsType(source, R.id.id_gift_bg_view, "field 'giftBgIv'", MicoImageView.class);
    }

    @Override
    public void unbind() {
        MDChatRewardGiftViewHolder target = this.target;
        // A second unbind throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameRewardReceivedTv = null;
        target.gameRewardTv = null;
        target.giftCenterIv = null;
        target.giftBgIv = null;

        // This class's fields are cleared before the base class releases its own bindings.
        super.unbind();
    }
}
