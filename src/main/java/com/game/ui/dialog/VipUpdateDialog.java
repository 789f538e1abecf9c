/*
 * Shows a single VIP level-up popup with the current user's avatar and name, plus the frame, icon
 * and highlighted text of one new level. newInstance stores the level pair, loads a sound and
 * shows the dialog at once. initViews then picks which level to show. A click either opens the
 * next dialog one level higher or just closes this one, so a multi-level jump takes one dialog per
 * level, and each dialog releases its own sound when dismissed.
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
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.util.SoundPlayer;
import com.game.util.VipUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ToggleFullScreenDialog;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;

public class VipUpdateDialog extends ToggleFullScreenDialog {
    @BindView(R.id.id_header_ring_iv)
    ImageView headRingIv;
    @BindView(R.id.id_header_iv)
    MicoImageView headIv;
    @BindView(R.id.id_vip_upgrade_tv)
    TextView vipUpgradeTv;
    @BindView(R.id.id_name_text)
    TextView nameTv;
    @BindView(R.id.id_vip_flag_iv)
    ImageView vipFlagIv;

    /**
     * Level held before this step; the shown level is this plus one whenever the gap to
     * targetLevel is more than one.
     */
    private int currentLevel;
    private int targetLevel;
    private SoundPlayer soundPlayer;
    /**
     * Handle returned by loadResource, kept so dismiss can stop and release the same sound.
     */
    private int soundId;

    public static VipUpdateDialog newInstance(FragmentManager manager, int currentLevel, int targetLevel) {
        VipUpdateDialog fragment = new VipUpdateDialog();
        fragment.currentLevel = currentLevel;
        fragment.targetLevel = targetLevel;
        fragment.soundPlayer = new SoundPlayer();
        if (CheckUtils.isNotNull(fragment.soundPlayer)) {
            fragment.soundId = fragment.soundPlayer.loadResource(R.raw.game_rank_result, 1);
        }
        // Fields are set directly on the instance before showDialog, so initViews can read both
        // levels when the views are built.
        fragment.setFullScreen(false);
        fragment.showDialog(manager);
        return fragment;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The player is nulled after release, so a repeated dismiss skips the release.
        if (CheckUtils.isNotNull(soundPlayer)) {
            soundPlayer.stopAndRelease(soundId);
            soundPlayer = null;
        }
    }

    @Override
    public void initViews(View view) {
        ImageLoader.showImage(MeService.getThisUser().getAvatar(), GameImageSource.MID, headIv);
        TextViewUtils.setText(nameTv, MeService.getThisUser().getDisplayName());

        // A gap of one or less, including zero or a negative gap, shows targetLevel directly; a
        // larger gap shows only currentLevel + 1 and leaves the rest to later dialogs.
        if ((targetLevel - currentLevel) <= 1) {
            headRingIv.setImageResource(VipUtils.getVipFrame(targetLevel));
            vipFlagIv.setImageResource(VipUtils.getVipIcon(targetLevel));
            // start is the placeholder's position in the raw template, and end adds the length of
            // the inserted label, so the colour covers just the level text; for example, if the
            // label reads "VIP" and the level is 5, "VIP5" spans start to start + 4.
            int start = ResourceUtils.getString2(R.string.string_vip_upgrade).indexOf("%s");
            int end = start + (ResourceUtils.getString2(R.string.string_vip) + String.valueOf(targetLevel)).length();
            SpannableString spannableString = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_vip_upgrade, (ResourceUtils.getString2(R.string.string_vip) + String.valueOf(targetLevel))));
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            TextViewUtils.setText(vipUpgradeTv, spannableString);
        } else {
            headRingIv.setImageResource(VipUtils.getVipFrame(currentLevel + 1));
            vipFlagIv.setImageResource(VipUtils.getVipIcon(currentLevel + 1));
            // Same span arithmetic as above, using currentLevel + 1 as the shown level.
            int start = ResourceUtils.getString2(R.string.string_vip_upgrade).indexOf("%s");
            int end = start + (ResourceUtils.getString2(R.string.string_vip) + String.valueOf(currentLevel + 1)).length();
            SpannableString spannableString = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_vip_upgrade, (ResourceUtils.getString2(R.string.string_vip) + String.valueOf(currentLevel + 1))));
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            TextViewUtils.setText(vipUpgradeTv, spannableString);
        }
    }

    @OnClick({R.id.id_root_layout, R.id.id_confirm_view})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
            case R.id.id_confirm_view:
                // Show the next level step by step until the target level is reached
                if ((targetLevel - currentLevel) > 1)
                    VipUpdateDialog.newInstance(getFragmentManager(), currentLevel + 1, targetLevel);
                // The next dialog is shown before this one is dismissed; for current 2 and target
                // 5, three dialogs show levels 3, 4 and 5, and the last click only dismisses.
                dismiss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_vip_update;
    }
}
