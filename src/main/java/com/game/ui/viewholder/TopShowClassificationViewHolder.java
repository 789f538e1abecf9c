/*
 * Binds one top-show category tile. The category is tagged on the row, and its icon and background
 * follow the selected flag and itemLevel. A red-tip dot appears when a notice preference is set
 * for this category or for any of its children. The tip check picks the male or female tip type
 * from the current top-show sex, so the same tile can show a dot for one sex and not for the
 * other.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.topshow.TopShowClassificationInfo;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.vo.user.Gendar;

import java.util.List;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.sys.utils.MeExtendUtils;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class TopShowClassificationViewHolder extends BindingViewHolder {
    @BindView(R.id.id_topshow_icon)
    MicoImageView id_topshow_icon;
    @BindView(R.id.id_root)
    public FrameLayout rootFrame;
    @BindView(R.id.id_top_show_red_tip_view)
    View redTopView;

    public TopShowClassificationViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returns false when the sex matches neither gender, because type then stays null. If there
     * are children, it checks each child's code and stops at the first notice that is set. If the
     * child list is null or empty, it checks the category's own code instead.
     */
    private boolean hasRedTip(MDUpdateTipType typeM, MDUpdateTipType typeF, List<TopShowClassificationInfo> childList, TopShowClassificationInfo classificationInfo){
        MDUpdateTipType type = null;
        if (MeExtendUtils.getTopshowSex() == Gendar.Male.value()){
            type = typeM;
        }else if (MeExtendUtils.getTopshowSex() == Gendar.Female.value()){
            type = typeF;
        }
        boolean hasRedTip = false;
        if (CheckUtils.isNotNull(type)){
            if (CheckUtils.isNotEmptyCollection(childList)){
                for (TopShowClassificationInfo info : childList){
                    hasRedTip = NoticePref.getNoticeWithUidCount(type, info.code);
                    if (hasRedTip){
                        break;
                    }
                }
            }else {
                hasRedTip = NoticePref.getNoticeWithUidCount(type, classificationInfo.code);
            }
        }
        return hasRedTip;
    }

    public void bindInfo(TopShowClassificationInfo classificationInfo, RecyclerItemClickListener itemClickListener) {
        // The tag is written before the null check, so a null item also replaces an earlier tag.
        // The listener and visuals are applied only to a non-null item.
        ViewUtil.setTag(itemView, classificationInfo, R.id.info_tag);
        if (CheckUtils.isNotNull(classificationInfo)) {
            ViewUtil.setOnClickListener(itemView, itemClickListener);
            if (classificationInfo.isSelected){
                ViewImageLoader.showWithDark(classificationInfo.selectedIcon, GameImageSource.ORIGIN_IMAGE,id_topshow_icon);
                rootFrame.setBackgroundColor(ResourceUtils.getColor2(R.color.color636B82));
            }else {
                ViewImageLoader.showSource(classificationInfo.icon, GameImageSource.ORIGIN_IMAGE,id_topshow_icon);
                if (classificationInfo.itemLevel > 0) {
                    rootFrame.setBackgroundColor(ResourceUtils.getColor2(R.color.colorE6E8EB));
                }else {
                    // Every branch sets the background, so a reused row never keeps the colour of
                    // its previous item.
                    rootFrame.setBackground(null);
                }
            }

            //每个item页展示的子类
            List<TopShowClassificationInfo> childList = classificationInfo.child;
            boolean isRedTip = hasRedTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_MALE, MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_FEMALE, childList, classificationInfo);
            ViewVisibleUtils.setVisibleGone(redTopView, isRedTip);
        }
    }
}
