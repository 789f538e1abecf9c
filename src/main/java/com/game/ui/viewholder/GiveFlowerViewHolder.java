/*
 * Binds one flower amount string into a selectable row, and stores the string as the row's
 * info_tag so the click listener can read it back.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GiveFlowerViewHolder extends BindingViewHolder {

    @BindView(R.id.id_line)
    View lineView;

    @BindView(R.id.id_text_num)
    MicoTextView numText;

    public GiveFlowerViewHolder(View itemView) {
        super(itemView);
    }

    public void bindFlower(String flower, RecyclerItemClickListener onItemClickListener) {
        ViewUtil.setTag(itemView, flower, R.id.info_tag);
        if (CheckUtils.isNotEmptyString(flower)) {
            ViewUtil.setOnClickListener(itemView, onItemClickListener);
            TextViewUtils.setText(numText, flower);
            // The divider line shows only on the row whose text equals the localized
            // string_custom. An empty or null string skips this and the listener, leaving only the
            // tag set above.
            ViewVisibleUtils.setVisibleGone(lineView, CheckUtils.isEqual(flower, ResourceUtils.getString2(R.string.string_custom)));
        }
    }
}
