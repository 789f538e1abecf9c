/*
 * Abstract adapter base for a list of liked users, shown through NewMatchViewHolder; the holder's
 * three annotated fields are filled by the matching binding class. The constructor passes null to
 * the base adapter.
 */
package com.lanvalix.md.main.chats.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.data.model.LikedUserInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;
import com.lanvalix.md.base.ui.BindingViewHolder;

public abstract class MDConvNewMatchUserAdapter extends BaseRecyclerAdapter<MDConvNewMatchUserAdapter.NewMatchViewHolder, LikedUserInfo> {

    protected MDConvNewMatchUserAdapter() {
        super(null);
    }


    static class NewMatchViewHolder extends BindingViewHolder {
        @BindView(R.id.id_user_avatar_iv)
        MicoImageView newMatchUserIv;
        @BindView(R.id.id_new_red_tip_view)
        View redTipView;
        @BindView(R.id.id_more_view)
        ImageView moreView;

        protected NewMatchViewHolder(View itemView) {
            super(itemView);
        }
    }

}
