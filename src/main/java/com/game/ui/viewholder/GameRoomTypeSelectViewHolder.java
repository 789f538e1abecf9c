/*
 * Binds one GameInfo into a square cell for choosing a game type. It sets the click listener and
 * tag on the item, the background, logo, name and selected marker, and then sizes the cell. The
 * side length is the smaller of 70dp and one quarter of the screen width left after 126dp. A
 * posted Runnable applies it to the frame, the background view and the selection overlay, so all
 * three stay the same size.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.room.GameInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.BindingViewHolder;

import app.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRoomTypeSelectViewHolder extends BindingViewHolder {

    /**
     * Upper limit for the cell side: 70dp, converted to pixels once for each holder.
     */
    private final int cellSize = ResourceUtils.dpToPxRounded(70);

    @BindView(R.id.id_img_frame)
    FrameLayout imgframeContainer;
    @BindView(R.id.id_game_type_bg_view)
    View gameTypeBgView;
    @BindView(R.id.id_game_type_logo_iv)
    MicoImageView gameTypeLogoIv;
    @BindView(R.id.id_game_type_name_tv)
    TextView gameTypeNameTv;

    @BindView(R.id.id_game_selected_view)
    View selectedView;

    public GameRoomTypeSelectViewHolder(View view) {
        super(view);
    }

    public void bindGameInfo(GameInfo gameInfo, View.OnClickListener clickListener) {
        ViewUtil.setOnClickListener(itemView, clickListener);
        // The GameInfo is stored on itemView under R.id.info_tag, next to the listener set above,
        // so the tapped view carries the item it shows.
        ViewUtil.setTag(itemView, gameInfo, R.id.info_tag);
        BitmapViewUtils.setBackgroundResourceSafely(gameTypeBgView, gameInfo.getSelectTypeBg());
        ViewImageLoader.showWithRetry(gameInfo.getGameLogo(), gameTypeLogoIv);
        TextViewUtils.setText(gameTypeNameTv, gameInfo.getGameName());
        // The selection overlay is visible only while isSelected is true, and gone otherwise.
        ViewVisibleUtils.setVisibleGone(selectedView, gameInfo.isSelected);
        int imgframeContainerRealWidth = (ResourceUtils.getScreenWidth() - ResourceUtils.dpToPxRounded(126)) / 4;
        // Takes the smaller of the computed quarter width and 70dp. Example: on a 1080px screen
        // where dpToPxRounded(126) is 378 and 70dp is 210, the quarter is (1080-378)/4 = 175 in
        // integer division, and 175 <= 210, so the cell is 175px.
        final int cellSize = imgframeContainerRealWidth <= this.cellSize ? (ResourceUtils.getScreenWidth() - ResourceUtils.dpToPxRounded(126)) / 4:this.cellSize;
        // Posting delays the resize until the frame's queue runs the Runnable, after this bind
        // returns. The casts require the frame's parent to be a LinearLayout and the other two
        // views' parent to be a FrameLayout; any other parent throws ClassCastException.
        imgframeContainer.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)imgframeContainer.getLayoutParams();
                layoutParams.height = cellSize;
                layoutParams.width = cellSize;
                imgframeContainer.setLayoutParams(layoutParams);

                FrameLayout.LayoutParams layoutParamsBg = (FrameLayout.LayoutParams)gameTypeBgView.getLayoutParams();
                layoutParamsBg.height = cellSize;
                layoutParamsBg.width = cellSize;
                gameTypeBgView.setLayoutParams(layoutParamsBg);

                FrameLayout.LayoutParams layoutParamsSelect = (FrameLayout.LayoutParams)selectedView.getLayoutParams();
                layoutParamsSelect.height = cellSize;
                layoutParamsSelect.width = cellSize;
                selectedView.setLayoutParams(layoutParamsSelect);
            }
        });
    }
}
