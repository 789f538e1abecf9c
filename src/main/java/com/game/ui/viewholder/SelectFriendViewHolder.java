/*
 * Shows one selectable friend in a list: bindData tags the item view with the bean, attaches the
 * click listener, and fills the name and avatar. The selected flag drives three things together:
 * the check mark's visibility, a blue or white circle behind the avatar, and the matching name
 * colour.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.user.SelectFriendBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class SelectFriendViewHolder extends BindingViewHolder {
    @BindView(R.id.id_avatar_img)
    MicoImageView avatarImg;
    @BindView(R.id.id_avatar_bg)
    View avatarBg;
    @BindView(R.id.id_select_img)
    ImageView selectImg;
    @BindView(R.id.id_name_tv)
    TextView nameTv;

    public SelectFriendViewHolder(View itemView) {
        super(itemView);
    }

    public void bindData(SelectFriendBean bean, RecyclerItemClickListener itemClickListener) {
        // The tag is written before the null check, so a null bean still replaces any tag left
        // over from a recycled row.
        ViewUtil.setTag(itemView, bean, R.id.info_tag);
        if (CheckUtils.isNotNull(bean)) {
            ViewUtil.setOnClickListener(itemView, itemClickListener);

            TextViewUtils.setText(nameTv, bean.name);
            ImageLoader.showImage(bean.userAvatar, GameImageSource.ORIGIN_IMAGE, avatarImg);
            ViewVisibleUtils.setVisibleGone(selectImg, bean.isSelect);
            // Both branches set the background and the colour explicitly, because a reused holder
            // would otherwise keep the previous friend's selection look.
            if (bean.isSelect) {
                avatarBg.setBackgroundResource(R.drawable.bg_circle_blue);
                TextViewUtils.setTextColor(nameTv, ResourceUtils.getColor2(R.color.color32C5FF));
            } else {
                avatarBg.setBackgroundResource(R.drawable.bg_circle_white);
                TextViewUtils.setTextColor(nameTv, ResourceUtils.getColor2(R.color.white));
            }
        }
    }
}
