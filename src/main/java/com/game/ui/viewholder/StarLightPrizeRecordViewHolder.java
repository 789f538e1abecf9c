/*
 * Shows one reward record as two lines: a localized line with the time it was obtained, and a
 * value-times-count line that carries an extra day suffix when the record is not enabled.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.StatusRecord;
import com.lanvalix.md.base.ui.BindingViewHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class StarLightPrizeRecordViewHolder extends BindingViewHolder {

    @BindView(R.id.id_day_get_tv)
    TextView dayGetTv;
    @BindView(R.id.id_prize_num_tv)
    TextView prizeNumTv;

    public StarLightPrizeRecordViewHolder(View itemView) {
        super(itemView);
    }

    public void bindData(StatusRecord statusRecord) {
        ViewUtil.setTag(itemView, statusRecord, R.id.info_tag);
        if (CheckUtils.isNotNull(statusRecord)) {
            // The fixed US locale keeps the digits ASCII; for example, a timestamp on 5 March at
            // 14:07 becomes 03-05 14:07, which is then put into the string_time_get template.
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.US);
            String date = sdf.format(statusRecord.timestamp);
            String daysGet = String.format(ResourceUtils.getString2(R.string.string_time_get), date);
            TextViewUtils.setText(dayGetTv, daysGet);


            if (statusRecord.enabled) {
                // An enabled record reads like " 5 x 3" with a leading space; a disabled one
                // appends the string_day_1 text after the count.
                TextViewUtils.setText(prizeNumTv, " " + statusRecord.value + " x " + statusRecord.count);
            } else {
                TextViewUtils.setText(prizeNumTv, " " + statusRecord.value + " x " + statusRecord.count + ResourceUtils.getString2(R.string.string_day_1));
            }
        }
    }
}
