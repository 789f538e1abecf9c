/*
 * Shows one nameplate choice in a list: a background and a wearing label that mark whether it is
 * worn, an optional frame built from four images, and the user's name in a custom, VIP or default
 * colour. NinePatchLoader loads the frame and reports through its callback whether a frame was
 * shown. The name's size, padding and minimum width follow that answer. The bean is tagged on
 * itemView for the shared click listener.
 */
package com.game.ui.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.goods.NameplateInfoBean;
import com.game.util.NinePatchLoader;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class NameplateItemViewHolder extends BindingViewHolder {
    @BindView(R.id.id_root_view)
    FrameLayout rootView;
    @BindView(R.id.id_wearing_text)
    MicoTextView wearingText;
    @BindView(R.id.id_name_text)
    StreamerTextView userNameTv;

    @BindView(R.id.id_nameplate_right_img)
    MicoImageView nameplateRightImg;

    @BindView(R.id.id_nameplate_left_img)
    MicoImageView nameplateLeftImg;

    @BindView(R.id.id_nameplate_top_img)
    MicoImageView nameplateTopImg;

    @BindView(R.id.id_nameplate_bg_img)
    MicoImageView nameplateBgImg;

    public NameplateItemViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(NameplateInfoBean bean, RecyclerItemClickListener listener) {
        ViewUtil.setTag(itemView, bean, R.id.info_tag);
        ViewUtil.setOnClickListener(itemView, listener);

        if (CheckUtils.isNotNull(bean)){
            rootView.setBackgroundResource(bean.isWear ? R.drawable.bg_f4fdff_r12 : R.drawable.bg_f8feff_r12);
        }

        ViewVisibleUtils.setVisibleGone(wearingText, bean.isWear);

        // A frame is tried only when the background icon is a valid string; the left, right and
        // top icons are passed on as they are.
        if (CheckUtils.isNotNull(bean) && CheckUtils.isValidString(bean.newBgNameplateIcon)){
            NinePatchLoader.showNinePatchImages(bean.newLeftNameplateIcon, bean.newRightNameplateIcon,bean.newTopNameplateIcon,bean.newBgNameplateIcon,nameplateLeftImg,nameplateRightImg,nameplateTopImg,nameplateBgImg,new NinePatchLoader.ShowCallback() {
                @Override
                public void showed(boolean isNinePatchIcon) {
                    // With a frame, the name drops to 14sp and gets 11dp side padding and a
                    // minimum width of 72dp so it fits inside the frame. Without one, the four
                    // frame views are hidden and the name returns to the plain 18sp look.
                    if (isNinePatchIcon){
                        userNameTv.setTextSize(14f);
                        userNameTv.setPadding(ResourceUtils.dpToPxRounded(11.0F),0,ResourceUtils.dpToPxRounded(11.0F),0);
                        userNameTv.setMinWidth(ResourceUtils.dpToPxRounded(72.0F));
                    }else {
                        userNameTv.setTextSize(18f);
                        userNameTv.setPadding(0,0,0,0);
                        userNameTv.setMinWidth(0);

                        ViewVisibleUtils.setVisibleGone(false,nameplateLeftImg,nameplateRightImg,nameplateTopImg,nameplateBgImg);
                    }
                }
            });
        }else{
            // This is the same reset as the callback's no-frame case. It is needed because a
            // recycled holder keeps the previous row's frame settings.
            userNameTv.setTextSize(18f);
            ViewVisibleUtils.setVisibleGone(false,nameplateLeftImg,nameplateRightImg,nameplateTopImg,nameplateBgImg);
            userNameTv.setPadding(0,0,0,0);
            userNameTv.setMinWidth(0);
        }

        //昵称设置字体设置颜色或渐变色
        if (CheckUtils.isValidString(bean.nameColor) && CheckUtils.isValidString(bean.nameStreamerColor)){
            userNameTv.setTextColor(Color.parseColor(bean.nameColor));

            // setStreamerTextColor takes the streamer colour first and the base name colour
            // second.
            userNameTv.setStreamerTextColor(Color.parseColor(bean.nameStreamerColor), Color.parseColor(bean.nameColor));
        }else if (bean.isVip){
            userNameTv.setNoStreamer(true);
            userNameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
        }else {
            userNameTv.setNoStreamer(true);

            userNameTv.setTextColor(ResourceUtils.getColor2(R.color.color1D212C));
        }
        // The name text is set last, after its size, padding and colours.
        TextViewUtils.setText(userNameTv, bean.userName);


    }
}
