/*
 * Draws one shield row: a selected or unselected background, an equipped label, the shield
 * picture, a bar whose width shows remaining HP, and a remaining-over-total HP text. The bar width
 * is set at once. The text is chosen in a task posted to run after layout, when the row width is
 * known, so that a long value can be split over two lines.
 */
package com.game.ui.viewholder;

import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.lanvalix.data.model.UserShieldInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.BindingViewHolder;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class ShieldInfoViewHolder extends BindingViewHolder {

    @BindView(R.id.id_shield_bg_linear)
    LinearLayout shieldBgLinear;
    @BindView(R.id.id_equipment_text)
    TextView equipmentText;
    @BindView(R.id.id_shield_img)
    MicoImageView shieldImg;
    @BindView(R.id.id_remainder_hp_view)
    View remainderHpView;
    @BindView(R.id.id_hp_text)
    TextView hpText;

    public ShieldInfoViewHolder(View itemView) {
        super(itemView);
    }

    public void bindData(final UserShieldInfo shieldInfo, RecyclerItemClickListener itemClickListener) {
        // The tag is written before the null check, so a null item still clears a recycled row's
        // tag.
        ViewUtil.setTag(itemView, shieldInfo, R.id.info_tag);
        if (CheckUtils.isNotNull(shieldInfo)) {
            ViewUtil.setOnClickListener(itemView, itemClickListener);

            if (shieldInfo.isSelect()) {
                shieldBgLinear.setBackgroundResource(R.drawable.bg_shield_select);
            } else {
                shieldBgLinear.setBackgroundResource(R.drawable.bg_shield_no_select);
            }
            ViewVisibleUtils.setVisibleInVisible(equipmentText, shieldInfo.isEquipment());
            ViewImageLoader.showWithRetry(shieldInfo.getPic(), shieldImg);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) remainderHpView.getLayoutParams();
            // Multiplying by 1.0f makes the division floating point, so 250 of 1000 HP gives 0.25
            // × 64 dp = 16 dp instead of an integer 0.
            int width = (int) ((shieldInfo.getRemainderHp() * 1.0f / shieldInfo.getHp()) * ResourceUtils.dpToPxRounded(64));
            // Rows with little or no HP left still show a 1 dp sliver of bar.
            if (width < ResourceUtils.dpToPxRounded(1)) {
                width = ResourceUtils.dpToPxRounded(1);
            }
            layoutParams.width = width;
            remainderHpView.setLayoutParams(layoutParams);

            final String detail = shieldInfo.getShowRemainderHpDetail() + "/" + shieldInfo.getShowHpDetail();
            // Measuring is posted because before layout itemView.getWidth() can be 0, and then
            // every value would wrap.
            itemView.post(new Runnable() {
                @Override
                public void run() {
                    Rect rect = new Rect();
                    Paint paint = new Paint();
                    // Measures the one-line text at 10 sp against the row width less 14 dp.
                    paint.setTextSize(ResourceUtils.spToPx(10));
                    paint.getTextBounds(detail, 0, detail.length(), rect);
                    if (rect.width() > itemView.getWidth() - ResourceUtils.dpToPxRounded(14)) {
                        // When the text is too wide it is split over two lines; left-to-right
                        // keeps the slash after the remaining value, and right-to-left puts it in
                        // front of that value.
                        if (ActivityUiUtils.isRtl(itemView.getContext())) {
                            //右到左
                            TextViewUtils.setText(hpText, "/" + shieldInfo.getShowRemainderHpDetail() + "\n" + shieldInfo.getShowHpDetail());
                        } else {
                            //左到右
                            TextViewUtils.setText(hpText, shieldInfo.getShowRemainderHpDetail() + "/" + "\n" + shieldInfo.getShowHpDetail());
                        }
                    } else {
                        TextViewUtils.setText(hpText, shieldInfo.getShowRemainderHpDetail() + "/" + shieldInfo.getShowHpDetail());
                    }
                }
            });
        }
    }
}
