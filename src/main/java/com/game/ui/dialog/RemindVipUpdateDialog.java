/*
 * Full-screen dialog urging the user toward the next VIP level. It states how much score is
 * missing, in the user's currency, and offers a recharge of exactly that amount. initViews loads
 * the quarterly VIP data into a field that the confirm click reuses; if no data is available, the
 * views keep their layout defaults and confirm just closes the dialog. The next level, which is
 * the current level plus one, chooses the icons and their background.
 */
package com.game.ui.dialog;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.util.VipUtils;
import com.game.util.navigation.GameCoinNavigator;
import com.lanvalix.data.model.QuarterVip;
import com.lanvalix.md.base.ui.ToggleFullScreenDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class RemindVipUpdateDialog extends ToggleFullScreenDialog {
    private QuarterVip vipInfo;
    @BindView(R.id.id_vip_flag)
    ImageView vipFlagIv;
    @BindView(R.id.id_vip_head_ring)
    ImageView vipHeadRingIv;
    @BindView(R.id.id_vip_upgrade_tv)
    TextView vipUpgradeTv;

    public static RemindVipUpdateDialog newInstance(FragmentManager fm) {
        RemindVipUpdateDialog dialog = new RemindVipUpdateDialog();
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public void initViews(View view) {
        this.vipInfo = VipUtils.getQuarterVip();
        if (CheckUtils.isNull(this.vipInfo)) {
            return;
        }
        // Formats with two decimals and a dot separator whatever the device locale. For example, a
        // gap of 20.5 formats as "20.50" and a gap of 0.5 as "0.50".
        DecimalFormat decimalFormat = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        // Highlight the missing score amount
        int startIndex = ResourceUtils.getString2(R.string.string_last_upgrade_tips).indexOf("%1$s");
        // The end is the start plus the length of the formatted gap. With the gap "20.50" and the
        // placeholder at index 4, the span covers characters 4 to 9.
        int endIndex = startIndex + decimalFormat.format(this.vipInfo.getNextLevelScore() - this.vipInfo.getCurRealScore()).length();
        // The three format arguments are the gap, the currency with a leading space, and the vip
        // label followed by the next level number.
        SpannableString tips = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_last_upgrade_tips, decimalFormat.format(this.vipInfo.getNextLevelScore() - this.vipInfo.getCurRealScore()), " " + this.vipInfo.getCurrency(), ResourceUtils.getString2(R.string.string_vip) + (this.vipInfo.getVipLevel() + 1)));
        tips.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(this.vipUpgradeTv, tips);
        // Above level 3, the ring's visibility flag is true and the ring gets a frame image; at 3
        // or below, its flag is false and only the flag icon is set. Example: level 3 gives next
        // level 4, so both images are set.
        if (this.vipInfo.getVipLevel() + 1 > 3) {
            ViewVisibleUtils.setVisibleGone(this.vipHeadRingIv, true);
            ViewVisibleUtils.setVisibleGone(this.vipFlagIv, true);
            this.vipHeadRingIv.setImageResource(VipUtils.getVipFrame(this.vipInfo.getVipLevel() + 1));
            this.vipFlagIv.setImageResource(VipUtils.getVipBigIcon(this.vipInfo.getVipLevel() + 1));
        } else {
            ViewVisibleUtils.setVisibleGone(this.vipHeadRingIv, false);
            ViewVisibleUtils.setVisibleGone(this.vipFlagIv, true);
            this.vipFlagIv.setImageResource(VipUtils.getVipBigIcon(this.vipInfo.getVipLevel() + 1));
        }
        // Backgrounds by next level: 1 to 3 get the first style, 4 to 6 the second, and 7 and up
        // the third; a next level below 1 gets no background.
        if (this.vipInfo.getVipLevel() + 1 >= 1 && this.vipInfo.getVipLevel() + 1 < 4) {
            this.vipHeadRingIv.setBackgroundResource(R.drawable.bg_vip_card_flag_1);
            this.vipFlagIv.setBackgroundResource(R.drawable.bg_vip_card_flag_1);
        } else if (this.vipInfo.getVipLevel() + 1 >= 4 && this.vipInfo.getVipLevel() + 1 <= 6) {
            this.vipHeadRingIv.setBackgroundResource(R.drawable.bg_vip_card_flag_2);
            this.vipFlagIv.setBackgroundResource(R.drawable.bg_vip_card_flag_2);
        } else if (this.vipInfo.getVipLevel() + 1 >= 7) {
            this.vipHeadRingIv.setBackgroundResource(R.drawable.bg_vip_card_flag_3);
            this.vipFlagIv.setBackgroundResource(R.drawable.bg_vip_card_flag_3);
        }
    }

    @OnClick({R.id.id_root_layout, R.id.id_cancel, R.id.id_confirm_view})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_cancel /* 2131296822 */:
            case R.id.id_root_layout /* 2131298201 */:
                dismiss();
                return;
            case R.id.id_confirm_view /* 2131296937 */:
                // The recharge amount is the same gap shown in the tip; with no VIP data, the
                // dialog closes without navigating.
                if (!CheckUtils.isNull(this.vipInfo)) {
                    GameCoinNavigator.toCoinRechargeWithAmount(getActivity(), this.vipInfo.getNextLevelScore() - this.vipInfo.getCurRealScore());
                }
                dismiss();
                return;
            default:
                return;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_remind_vip_update;
    }
}
