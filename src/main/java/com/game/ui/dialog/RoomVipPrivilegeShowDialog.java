/*
 * Steps a dialog through up to four reward views, chosen by the flags of a DisplaySettings object:
 * a head frame over the avatar, a red name, a badge, then a coin count. refreshContent shows the
 * first stage whose flag is still set, clears that flag, and schedules itself again in five
 * seconds through titleTv. A tap on the root layout moves to the next stage at once. When no flag
 * is left, the dialog dismisses itself, and dismiss releases the sound player.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.logger.TestLogger;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.DisplaySettings;
import com.game.util.SoundPlayer;
import com.game.util.VipUtils;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialog;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

import app.util.CheckUtils;

/**
 * 依次展示获得的vip特权
 */
public class RoomVipPrivilegeShowDialog extends FullScreenDialog {

    @BindView(R.id.id_headframe_frame)
    FrameLayout headframeFrame;

    @BindView(R.id.id_game_user_avatar_iv)
    MicoImageView avatarIv;

    @BindView(R.id.id_vip_head_bg)
    ImageView vipheadframeIv;

    @BindView(R.id.id_red_name_tv)
    TextView redNameTv;

    @BindView(R.id.id_vip_flag_iv)
    ImageView vipFlagIv;

    @BindView(R.id.id_title_tv)
    TextView titleTv;

    @BindView(R.id.id_get_coins_linear)
    LinearLayout getCoinsLinear;

    @BindView(R.id.id_get_coins_tv)
    TextView getCoinsTv;

    /**
     * This is the same object the caller passed, so flags cleared here are also cleared on the
     * caller's instance.
     */
    private DisplaySettings vipInfo;

    private SoundPlayer soundPlayer;
    private int soundId;

    /**
     * Posted on titleTv and removed at the start of each refresh, so at most one timed step is
     * pending at a time.
     */
    protected Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refreshContent();
        }
    };

    private void refreshContent() {
        titleTv.removeCallbacks(refreshTask);
        // The frame stage needs a frame resource for the priority; when getVipFrame returns 0, the
        // animated flag is dropped and the next set flag is shown instead. For example, with
        // animated and visible both true but no frame, the red name appears first.
        boolean isFrame = (VipUtils.getVipFrame(vipInfo.priority) != 0);
        vipInfo.animated = isFrame && vipInfo.animated;
        if (vipInfo.animated) {
            ViewVisibleUtils.setVisibleInVisible(headframeFrame, true);
            ViewVisibleUtils.setVisibleInVisible(redNameTv, false);
            ViewVisibleUtils.setVisibleInVisible(vipFlagIv, false);
            ViewVisibleUtils.setVisibleInVisible(getCoinsLinear, false);

            // Clearing each stage's flag as it is shown is what moves the sequence forward on the
            // next call.
            vipInfo.animated = false;

            TextViewUtils.setText(titleTv, R.string.string_get);
            ImageLoader.showAvatar(vipInfo.subtitle, GameImageSource.SMALL, avatarIv);
            BitmapViewUtils.setResource(vipheadframeIv, VipUtils.getVipFrame(vipInfo.priority));
        } else if (vipInfo.visible) {
            ViewVisibleUtils.setVisibleInVisible(headframeFrame, false);
            ViewVisibleUtils.setVisibleInVisible(redNameTv, true);
            ViewVisibleUtils.setVisibleInVisible(vipFlagIv, false);
            ViewVisibleUtils.setVisibleInVisible(getCoinsLinear, false);

            vipInfo.visible = false;

            TextViewUtils.setText(titleTv, R.string.string_get);
            TextViewUtils.setText(redNameTv, vipInfo.title);

        } else if (vipInfo.clickable) {
            ViewVisibleUtils.setVisibleInVisible(headframeFrame, false);
            ViewVisibleUtils.setVisibleInVisible(redNameTv, false);
            ViewVisibleUtils.setVisibleInVisible(vipFlagIv, true);
            ViewVisibleUtils.setVisibleInVisible(getCoinsLinear, false);

            vipInfo.clickable = false;

            TextViewUtils.setText(titleTv, R.string.string_get);
            BitmapViewUtils.setResource(vipFlagIv, VipUtils.getVipBadge(vipInfo.priority));

        } else if (vipInfo.dismissible) {
            ViewVisibleUtils.setVisibleInVisible(headframeFrame, false);
            ViewVisibleUtils.setVisibleInVisible(redNameTv, false);
            ViewVisibleUtils.setVisibleInVisible(vipFlagIv, false);
            ViewVisibleUtils.setVisibleInVisible(getCoinsLinear, true);

            vipInfo.dismissible = false;

            TextViewUtils.setText(titleTv, R.string.string_get);
            // Shows the count with an x prefix, e.g. a maxCount of 50 gives x50.
            TextViewUtils.setText(getCoinsTv, "x" + vipInfo.maxCount);

        } else {
            // Returns before postDelayed, so nothing is scheduled once all flags are spent.
            dismiss();
            return;
        }
        titleTv.postDelayed(refreshTask, 5000);
    }

    public static RoomVipPrivilegeShowDialog show(FragmentManager fm, DisplaySettings vipInfo) {
        RoomVipPrivilegeShowDialog dialog = new RoomVipPrivilegeShowDialog();
        dialog.vipInfo = vipInfo;
        // The sound is loaded here, before the dialog is shown, and released in dismiss.
        dialog.soundPlayer = new SoundPlayer();
        if (CheckUtils.isNotNull(dialog.soundPlayer)) {
            dialog.soundId = dialog.soundPlayer.loadResource(R.raw.game_rank_result, 1);
        }
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // soundPlayer is set to null after release, so a repeated dismiss does not release it
        // twice.
        if (CheckUtils.isNotNull(soundPlayer)) {
            soundPlayer.stopAndRelease(soundId);
            soundPlayer = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_vip_privilege_show_dialog;
    }

    @Override
    public void initViews(View view) {
        refreshContent();
    }

    @OnClick(R.id.id_root_layout)
    public void onclick(View view) {
        if (view.getId() == R.id.id_root_layout) {
            TestLogger.debug("xq_dbskdnaskdadad", "11111");
            // Any flag left means more stages remain, and refreshContent cancels the pending timed
            // step itself; otherwise the pending step is removed here before closing.
            if (vipInfo.animated || vipInfo.visible || vipInfo.clickable || vipInfo.dismissible) {
                TestLogger.debug("xq_dbskdnaskdadad", "22222");
                refreshContent();
            } else {
                titleTv.removeCallbacks(refreshTask);
                dismiss();
            }
        }
    }
}
