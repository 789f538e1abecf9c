/*
 * Fills one row of the star-light prize list with the prize picture, title, intro text and an
 * optional validity image. The validity image is visible only when CheckUtils.isValidString
 * accepts its path; the other views are always set when the bean is not null.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import app.util.CheckUtils;

import base.common.logger.TestLogger;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.StarLightPrizeBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class StarLightPrizeListViewHolder extends BindingViewHolder {

    @BindView(R.id.id_prize_img)
    MicoImageView prizeImg;
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_intro_tv)
    TextView introTv;
    @BindView(R.id.id_valid_img)
    MicoImageView validImg;

    public StarLightPrizeListViewHolder(View itemView) {
        super(itemView);
    }

    public void bindData(StarLightPrizeBean prizeBean) {
        // The tag is set before the null check, so a null bean still overwrites a recycled row's
        // tag.
        ViewUtil.setTag(itemView, prizeBean, R.id.info_tag);
        if (CheckUtils.isNotNull(prizeBean)) {
            TestLogger.debug("xq_ndsakdnasdad", "starLightPrizeBean: " + prizeBean.validImgPath);
            ViewImageLoader.showSource(prizeBean.prizePic, GameImageSource.ORIGIN_IMAGE, prizeImg);
            TextViewUtils.setText(titleTv, prizeBean.prizeTitle);
            TextViewUtils.setText(introTv, prizeBean.prizeIntro);
            ViewVisibleUtils.setVisibleGone(validImg, CheckUtils.isValidString(prizeBean.validImgPath));
            // The load is still requested when the path is rejected and the view is hidden.
            ViewImageLoader.showSource(prizeBean.validImgPath, GameImageSource.ORIGIN_IMAGE, validImg);
        }
    }
}
