/*
 * Binds one head frame choice into a grid cell, in three states. A checked selection shows a fixed
 * update icon with no labels. Otherwise the frame image loads by fid: a grey frame shows the
 * get-it label with no background, and any other frame shows its equipped state and expiry date.
 * The selection is stored as the cell's info_tag for the shared click listener.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.goods.HeadFrameSelection;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;

import app.util.CheckUtils;
import base.common.time.TimeFormatter;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class HeadframeViewHolder extends BindingViewHolder {

    @BindView(R.id.id_headframe_frame)
    FrameLayout headframeFrame;

    @BindView(R.id.id_headframe_img)
    MicoImageView headframeImg;

    @BindView(R.id.id_equipment_tv)
    TextView equipmentTv;

    @BindView(R.id.id_end_time_tv)
    TextView endTimeTv;

    @BindView(R.id.id_get_it_tv)
    TextView getItTv;

    public HeadframeViewHolder(View itemView) {
        super(itemView);
    }

    public void bindHeadframe(HeadFrameSelection headFrameSelection, RecyclerItemClickListener onItemClickListener){
        // Tagged even when null, so a recycled cell never carries an old selection. A null
        // selection skips everything else.
        ViewUtil.setTag(itemView, headFrameSelection, R.id.info_tag);
        if (CheckUtils.isNotNull(headFrameSelection)){
            ViewUtil.setOnClickListener(itemView, onItemClickListener);
            // The checked entry never reads getHeadFrame(), while the other branches require it to
            // be non-null.
            if(headFrameSelection.isChecked()){
                BitmapViewUtils.loadResourceUri(R.drawable.ic_headframe_update, headframeImg);
                headframeFrame.setBackgroundResource(R.drawable.bg_headframe_no_select);
                ViewVisibleUtils.setVisibleGone(equipmentTv, false);
                ViewVisibleUtils.setVisibleGone(endTimeTv, false);
                ViewVisibleUtils.setVisibleGone(getItTv, false);
            }else {
                ViewImageLoader.showWithTransparent(headFrameSelection.getHeadFrame().getFid(),
                        GameImageSource.ORIGIN_IMAGE,
                        headframeImg);
                if (!headFrameSelection.getHeadFrame().isGrayHeadframe()){
                    // Equipped frames get the selected background and show the equipment label.
                    // Unequipped frames get the plain background and hide the label.
                    headframeFrame.setBackgroundResource(headFrameSelection.getHeadFrame().isEquipment() ?
                            R.drawable.bg_headframe_select : R.drawable.bg_headframe_no_select);
                    ViewVisibleUtils.setVisibleGone(equipmentTv, headFrameSelection.getHeadFrame().isEquipment());
                    // The end date shows only when both validityEnd and hid are non-zero, and it
                    // is formatted by formatSlashDate. If either is zero, the text view is hidden
                    // through setVisibleInVisible rather than setVisibleGone.
                    if (!CheckUtils.isZeroLong(headFrameSelection.getHeadFrame().getValidityEnd()) &&
                            !CheckUtils.isZeroLong(headFrameSelection.getHeadFrame().getHid())){
                        ViewVisibleUtils.setVisibleInVisible(endTimeTv, true);
                        String endStr = TimeFormatter.formatSlashDate(headFrameSelection.getHeadFrame().getValidityEnd());
                        TextViewUtils.setText(endTimeTv, endStr);
                    }else {
                        ViewVisibleUtils.setVisibleInVisible(endTimeTv, false);
                    }
                    ViewVisibleUtils.setVisibleInVisible(getItTv, false);
                }else {
                    ViewVisibleUtils.setVisibleGone(endTimeTv, false);
                    ViewVisibleUtils.setVisibleGone(getItTv, true);
                    // Grey frames drop the background entirely instead of choosing one of the two
                    // drawables.
                    headframeFrame.setBackground(null);
                    ViewVisibleUtils.setVisibleGone(equipmentTv, false);
                }
            }

        }

    }
}
