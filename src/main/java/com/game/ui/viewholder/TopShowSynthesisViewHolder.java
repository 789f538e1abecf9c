/*
 * Binds one synthesis slot that shows a top-show image and level. Once progressCount reaches
 * fullCount, a clickable composite view is shown; below that, a progress bar and a "progress/full"
 * label are shown instead. The bar width is a share of progressMaxWidth, which the constructor
 * works out once from the screen width.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.topshow.TopShowSynthesis;
import com.game.ui.util.GameViewUtils;
import com.lanvalix.image.widget.MicoImageView;

import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class TopShowSynthesisViewHolder extends TopShowViewHolder {
    /**
     * Pixel width of a full bar. The constructor sets it and every bind reads it.
     */
    private int progressMaxWidth = 0;

    @BindView(R.id.id_top_show_iv)
    MicoImageView topShowIv;
    @BindView(R.id.id_top_show_kind_iv)
    ImageView topShowKindIv;

    @BindView(R.id.id_top_show_composite_view)
    View topShowCompositeView;
    @BindView(R.id.id_top_show_full_view)
    View topShowFullProgressView;
    @BindView(R.id.id_top_show_progress_view)
    View topShowProgressView;

    @BindView(R.id.id_top_show_progress_tv)
    TextView topShowProgressTv;

    @Override
    public void bindTopShow(TopShowSynthesis topShowSynthesis, View.OnClickListener itemClickListener) {
        // Items with viewType 1 are left untouched: nothing is tagged, wired or shown for them.
        if (topShowSynthesis.viewType == 1) {
            return;
        }

        ViewUtil.setTag(topShowCompositeView, topShowSynthesis, R.id.info_tag);
        ViewUtil.setOnClickListener(topShowCompositeView, itemClickListener);

        ViewImageLoader.showWithRetry(topShowSynthesis.icon, topShowIv);
        GameViewUtils.setLevelIcon(topShowSynthesis.topShowLevel, topShowKindIv);

        // When fullCount is reached or passed, including when fullCount is 0, this branch is
        // taken, so the division below runs only while progressCount is below fullCount.
        if (topShowSynthesis.progressCount >= topShowSynthesis.fullCount) {
            ViewVisibleUtils.setVisibleGone(topShowCompositeView, true);
            ViewVisibleUtils.setVisibleGone(topShowFullProgressView, false);
            ViewVisibleUtils.setVisibleGone(topShowProgressView, false);
            ViewVisibleUtils.setVisibleGone(topShowProgressTv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(topShowCompositeView, false);
            ViewVisibleUtils.setVisibleGone(topShowFullProgressView, true);
            ViewVisibleUtils.setVisibleGone(topShowProgressView, true);
            ViewVisibleUtils.setVisibleGone(topShowProgressTv, true);
            TextViewUtils.setText(topShowProgressTv, topShowSynthesis.progressCount + "/" + topShowSynthesis.fullCount);

            int progressWidth = 0;
            // With progressCount 3, fullCount 10 and progressMaxWidth 200, the width is 3 * 200 /
            // 10 = 60. The 1f keeps the product in float, so a large count times the width cannot
            // overflow int.
            progressWidth = (int) (1f * topShowSynthesis.progressCount * progressMaxWidth / topShowSynthesis.fullCount);
            // The width is clamped to the range 0 to progressMaxWidth, so a negative count gives
            // no negative width.
            if (progressWidth >= progressMaxWidth) {
                progressWidth = progressMaxWidth;
            } else if (progressWidth < 0) {
                progressWidth = 0;
            }

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) topShowProgressView.getLayoutParams();
            layoutParams.width = progressWidth;
            topShowProgressView.setLayoutParams(layoutParams);
        }
    }

    public TopShowSynthesisViewHolder(View itemView) {
        super(itemView);
        // Four columns share the screen width minus 8dp, and 24dp is then taken from each. For
        // example, a 1080px screen at 3 px per dp gives (1080 - 24) / 4 - 72 = 192 px.
        progressMaxWidth = (int) ((ResourceUtils.getScreenWidth() - ResourceUtils.dpToPx(8f)) / 4f - ResourceUtils.dpToPx(24f));
    }
}
