/*
 * Shows a full-screen card for one guard with its frame image, the giver's avatar and name, a
 * health bar with numeric HP, and a gendered button for robbing the guard. newInstance stores the
 * guard, a key and the coin and gem costs, and initViews renders the guard. The key and costs are
 * used here only to be passed on. Pressing the button dismisses this card and opens
 * BuyGuardianDialog with the same values. The close icon or the background only dismiss the card.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.goods.WeaponType;
import com.game.ui.gameroom.service.GameRoomService;
import com.lanvalix.data.model.UserGuardInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;

import app.util.ResourceUtils;

import org.cocos2dx.lib.CocosWindowUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class FightGuardDialog extends FullScreenDialog {

    @BindView(R.id.id_shield_img)
    MicoImageView shieldImg;

    @BindView(R.id.id_avatar_img)
    MicoImageView avatarImg;

    @BindView(R.id.id_remainder_hp_view)
    View remainderHpView;

    @BindView(R.id.id_hp_text)
    TextView hpText;

    @BindView(R.id.id_guard_name)
    TextView guardName;

    @BindView(R.id.id_confirm_tv)
    TextView confirmTv;


    /**
     * Not read here. It is carried unchanged to BuyGuardianDialog, along with coinCost and
     * gemCost.
     */
    private String guardKey;
    private UserGuardInfo guardInfo;
    private long coinCost;
    private long gemCost;
    /**
     * Hides the dialog window's virtual buttons before the view is created and is forwarded to
     * BuyGuardianDialog.
     */
    private boolean fullScreen;

    /**
     * initViews dereferences guardInfo without a null check, so a non-null guard is required here.
     */
    public static FightGuardDialog newInstance(FragmentManager fragmentManager, UserGuardInfo guardInfo,
                                               String guardKey, long coinCost, long gemCost, boolean fullScreen) {
        FightGuardDialog dialog = new FightGuardDialog();
        dialog.guardInfo = guardInfo;
        dialog.fullScreen = fullScreen;
        dialog.guardKey = guardKey;
        dialog.coinCost = coinCost;
        dialog.gemCost = gemCost;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fight_guard;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (fullScreen) {
            CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initViews(View rootView) {

        FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) avatarImg.getLayoutParams();
        // Trap guards get a 26dp avatar and any other category gets 31dp.
        if (guardInfo.getCategory() == WeaponType.TRAP.value()) {
            imageParams.width = ResourceUtils.dpToPxRounded(26.0F);
            imageParams.height = ResourceUtils.dpToPxRounded(26.0F);
        } else {
            imageParams.width = ResourceUtils.dpToPxRounded(31.0F);
            imageParams.height = ResourceUtils.dpToPxRounded(31.0F);
        }
        avatarImg.setLayoutParams(imageParams);

        ViewImageLoader.showWithRetry(guardInfo.getGuardFrame(), shieldImg);

        // When the guard's giver is an on-look user, a fixed image key and the blocked-user name
        // replace the giver's avatar and name.
        if (GameRoomService.getInstance().isOnLook(guardInfo.getFromUid())) {
            ImageLoader.showImage("678655496888360962", GameImageSource.MID, avatarImg);
            TextViewUtils.setText(guardName, ResourceUtils.getStringFormatted(R.string.string_be_guarded, ResourceUtils.getString(R.string.string_game_blocked_user_name)));
        } else {
            ImageLoader.showImage(guardInfo.getFromUidAvatar(), GameImageSource.ORIGIN_IMAGE, avatarImg);
            TextViewUtils.setText(guardName, ResourceUtils.getStringFormatted(R.string.string_be_guarded, guardInfo.getFromUidName()));
        }

        //血条
        FrameLayout.LayoutParams layoutCoverParams = (FrameLayout.LayoutParams) remainderHpView.getLayoutParams();
        // Uses the same ratio as the equipment dialog but over a 100dp bar. Example at 2 px per
        // dp: 200 px * (30 / 120) = 50 px, and an empty guard is floored at 1dp.
        int remainderHpWidth = (int) (ResourceUtils.dpToPxRounded(100.0F) * (guardInfo.getRemainderHp() * 1.0f / guardInfo.getHp()));
        layoutCoverParams.width = remainderHpWidth < ResourceUtils.dpToPxRounded(1.0F) ? ResourceUtils.dpToPxRounded(1.0F) : remainderHpWidth;
        remainderHpView.setLayoutParams(layoutCoverParams);

        TextViewUtils.setText(hpText, guardInfo.getShowRemainderHpDetail() + "/" + guardInfo.getShowHpDetail());
        // Female givers get the "her" button text, and any other gender value falls back to the
        // "him" text.
        if (guardInfo.getFromGendar() == Gendar.Female.value()) {
            TextViewUtils.setText(confirmTv, R.string.string_rob_guardian_her);
        } else {
            TextViewUtils.setText(confirmTv, R.string.string_rob_guardian_him);
        }

        // The rob button is hidden when the guard's giver is the current user.
        ViewVisibleUtils.setVisibleGone(confirmTv, !MeService.isMe(guardInfo.getFromUid()));
    }

    @OnClick({R.id.id_root_layout, R.id.id_close_iv, R.id.id_confirm_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_confirm_tv:
                // The card is dismissed first. The purchase dialog is then opened on the
                // activity's fragment manager with every value this card was created with.
                dismiss();
                BuyGuardianDialog.newInstance(getActivity().getSupportFragmentManager(), guardInfo, guardKey, coinCost, gemCost, fullScreen);
                break;
            case R.id.id_close_iv:
            case R.id.id_root_layout:
                dismiss();
                break;
            default:
                break;
        }
    }
}
