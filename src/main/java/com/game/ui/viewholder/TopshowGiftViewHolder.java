/*
 * Binds one gift option in a three-column grid, and the row is tagged and clickable. The frame and
 * the select label take female or male backgrounds from the gift's gender. The frame width is
 * computed from the screen width, and the gift image is loaded through showWithTransparent.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.topshow.TopshowGiftInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.model.vo.user.Gendar;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.ViewUtil;

public class TopshowGiftViewHolder extends BindingViewHolder {
    @BindView(R.id.id_topshow_gift_frame)
    View topshowGiftLinear;
    @BindView(R.id.id_select_tv)
    TextView selectTv;
    @BindView(R.id.id_topshow_iv)
    MicoImageView topshowImg;
    public TopshowGiftViewHolder(View itemView) {
        super(itemView);
    }

    public void bindGift(TopshowGiftInfo info, RecyclerItemClickListener itemClickListener){
        // The tag and listener are set before the null check, so a null item still gives a
        // clickable row whose tag is null.
        ViewUtil.setTag(itemView, info, R.id.info_tag);
        ViewUtil.setOnClickListener(itemView, itemClickListener);
        if (CheckUtils.isNotNull(info)){
            // Any gender other than Female, including null, gets the male backgrounds.
            if (info.getGendar() == Gendar.Female){
                topshowGiftLinear.setBackground(ResourceUtils.getDrawable2(R.drawable.bg_topshow_select_female));
                selectTv.setBackground(ResourceUtils.getDrawable2(R.drawable.game_btn_girl_12));
            }else {
                topshowGiftLinear.setBackground(ResourceUtils.getDrawable2(R.drawable.bg_topshow_select_male));
                selectTv.setBackground(ResourceUtils.getDrawable2(R.drawable.game_btn_boy_12));
            }
            final int ItemNum = 3;

            // The cast requires the frame's layout params to be GridLayoutManager.LayoutParams;
            // other params would throw ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (GridLayoutManager.LayoutParams)topshowGiftLinear.getLayoutParams();
            // The screen width, minus 48dp, 18dp and 14dp for each of the three items, is divided
            // by three. At 1080px and 3 px per dp this gives (1080 - 144 - 54 - 126) / 3 = 252 px.
            layoutParams.width = ((ResourceUtils.getScreenWidth() -
                    ResourceUtils.dpToPxRounded(48.0f) - ResourceUtils.dpToPxRounded(18.0f)
                    - ResourceUtils.dpToPxRounded(14.0f)*(ItemNum)) / ItemNum);
            topshowGiftLinear.setLayoutParams(layoutParams);

            ViewImageLoader.showWithTransparent(info.getTopshowFid(), GameImageSource.ORIGIN_IMAGE, topshowImg);
        }
    }
}
