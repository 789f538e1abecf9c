/*
 * Displays one help picture: setHelpIcon puts the given local resource id into the bound image
 * view.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.local.LocalImageLoader;
import com.lanvalix.md.base.ui.BindingViewHolder;

public class BalootHelpViewHolder extends BindingViewHolder {
    @BindView(R.id.id_help_img)
    ImageView helpImg;

    public BalootHelpViewHolder(View view) {
        super(view);
    }

    /**
     * helpResId is passed straight through, so it must be a valid drawable resource id.
     */
    public void setHelpIcon(int helpResId) {
        LocalImageLoader.setImageRes(helpImg, helpResId);
    }


}
