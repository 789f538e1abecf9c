/*
 * Shows one card result with no click handling. The image, level icon, fragment marker and count
 * label all come from a TopShowCardResult.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.topshow.TopShowCardResult;
import com.game.model.topshow.TopShowCardResultType;
import com.game.ui.util.GameViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class TopShowCardResultViewHolder extends BindingViewHolder {
    @BindView(R.id.id_top_show_iv)
    MicoImageView topShowIv;
    @BindView(R.id.id_top_show_kind_iv)
    ImageView topShowKindIv;
    @BindView(R.id.id_top_show_fragment_icon_iv)
    View fragmentIconIv;
    @BindView(R.id.id_top_show_count_tv)
    TextView topShowCountTv;

    public TopShowCardResultViewHolder(View itemView) {
        super(itemView);
    }

    public void bindCard(TopShowCardResult card) {
        ViewImageLoader.showWithRetryDefault(card.topShowFid, topShowIv);
        GameViewUtils.setLevelIcon(card.topShowLevel, topShowKindIv);
        // The fragment icon is laid out only when resultType is TOP_SHOW_FRAGMENT; any other type
        // removes it from layout.
        ViewVisibleUtils.setVisibleGone(fragmentIconIv, TopShowCardResultType.TOP_SHOW_FRAGMENT == card.resultType);
        // A count of 5 gives the label "X 5". The count is concatenated as it stands, so zero or
        // negative values also appear unchanged.
        String countString = "X " + card.count;
        TextViewUtils.setText(topShowCountTv, countString);
    }
}
