/*
 * Shows a full-screen dialog where the user picks one shield from a three-column grid and equips
 * it, with an optional panel above the grid for the current guard and its remaining health.
 * newInstance stores the guard, the shield list and the fromRoom flag before showing, and
 * initViews reads them once the views are bound. A grid click records the chosen bid and enables
 * confirm. Confirm sends the equip request either as a socket event or as a shop request. The
 * result callback for that route restores the button and spinner, then dismisses on success or
 * shows the error code. The socket listener is registered in onAttach and removed in onDetach.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.goods.WeaponType;
import com.game.net.PayShopRequests;
import com.game.net.apihandler.ShieldEquipHandler;
import com.game.ui.adapter.ShieldInfoAdapter;
import com.game.ui.gameroom.service.GameRoomService;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.data.model.UserGuardInfo;
import com.lanvalix.data.model.UserShieldInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.net.utils.BaseResult;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.squareup.otto.Subscribe;

import java.util.List;

import org.cocos2dx.lib.CocosWindowUtils;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 装备盾牌对话框
 **/
public class EquipmentDialog extends FullScreenDialog implements SocketEventCenter.SocketEventListener {

    @BindView(R.id.id_guard_msg_linear)
    LinearLayout guardMsgLinear;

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

    @BindView(R.id.id_shield_text)
    TextView shieldText;

    @BindView(R.id.id_shield_list)
    ExtendRecyclerView extendRecycleView;

    @BindView(R.id.id_confirm_tv)
    TextView confrimTv;

    @BindView(R.id.id_progress_pb)
    ProgressBar progressBar;


    /**
     * Bid of the last clicked shield. Zero means nothing usable is selected, and both the grid
     * click handler and onClick test it before enabling or sending anything.
     */
    private long selectedBid;
    private ShieldInfoAdapter shieldAdapter;

    /**
     * When null, initViews hides the whole guard panel and skips every guard-related view.
     */
    private UserGuardInfo guardInfo;
    /**
     * True when shown from a game room. It hides the window's virtual buttons in onCreateView and
     * sends the equip request through SocketEventCenter instead of PayShopRequests.
     */
    private boolean fromRoom;

    /**
     * Shields offered in the grid. Null or empty hides both the grid and the shield label, so no
     * selection can ever enable confirm.
     */
    private List<UserShieldInfo> shieldList;

    /**
     * The fields are assigned before showDialog so that initViews, which runs once the view
     * exists, finds them already set.
     */
    public static EquipmentDialog newInstance(FragmentManager fragmentManager, UserGuardInfo guardInfo, List<UserShieldInfo> shieldList, boolean fromRoom) {
        EquipmentDialog dialog = new EquipmentDialog();
        dialog.fromRoom = fromRoom;
        dialog.guardInfo = guardInfo;
        dialog.shieldList = shieldList;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_equipment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only in the room case are the dialog window's virtual buttons hidden, and this happens
        // before super builds the content view.
        if (fromRoom) {
            CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initViews(View rootView) {
        // Confirm starts disabled and the spinner hidden, so nothing can be sent until a grid
        // click yields a non-zero bid.
        confrimTv.setEnabled(false);
        ViewVisibleUtils.setVisibleGone(progressBar, false);

        shieldAdapter = new ShieldInfoAdapter(getActivity());
        // Three shields per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        extendRecycleView.setLayoutManager(layoutManager);
        extendRecycleView.setAdapter(shieldAdapter);

        shieldAdapter.setSelectListener(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView recyclerView, View itemView, int position, AppCompatActivity activity) {
                // The clicked item's UserShieldInfo is read from its view tag under R.id.info_tag.
                // A view without that tag does nothing.
                UserShieldInfo shieldInfo = (UserShieldInfo) ViewUtil.getTag(itemView, R.id.info_tag);
                if (CheckUtils.isNotNull(shieldInfo)) {
                    shieldAdapter.selectShield(shieldInfo);

                    // A later click on a zero-bid shield resets selectedBid but leaves confirm
                    // enabled, which is why onClick tests the bid again before sending.
                    selectedBid = shieldInfo.getBid();
                    if (!CheckUtils.isZeroLong(selectedBid)) {
                        confrimTv.setEnabled(true);
                    }
                }
            }
        });
        if (CheckUtils.isNull(guardInfo)) {
            ViewVisibleUtils.setVisibleGone(guardMsgLinear, false);
        } else {
            ViewVisibleUtils.setVisibleGone(guardMsgLinear, true);
            ViewImageLoader.showWithRetry(guardInfo.getGuardFrame(), shieldImg);

            FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) avatarImg.getLayoutParams();
            // Trap guards get a 26dp avatar and every other category gets 31dp.
            if (guardInfo.getCategory() == WeaponType.TRAP.value()) {
                imageParams.width = ResourceUtils.dpToPxRounded(26.0F);
                imageParams.height = ResourceUtils.dpToPxRounded(26.0F);
            } else {
                imageParams.width = ResourceUtils.dpToPxRounded(31.0F);
                imageParams.height = ResourceUtils.dpToPxRounded(31.0F);
            }
            avatarImg.setLayoutParams(imageParams);

            // When the guard's giver is an on-look user, a fixed image key and the blocked-user
            // name replace the giver's own avatar and name.
            if (GameRoomService.getInstance().isOnLook(guardInfo.getFromUid())) {
                ImageLoader.showImage("678655496888360962", GameImageSource.MID, avatarImg);
                TextViewUtils.setText(guardName, ResourceUtils.getStringFormatted(R.string.string_be_guarded, ResourceUtils.getString(R.string.string_game_blocked_user_name)));
            } else {
                ImageLoader.showImage(guardInfo.getFromUidAvatar(), GameImageSource.ORIGIN_IMAGE, avatarImg);
                TextViewUtils.setText(guardName, ResourceUtils.getStringFormatted(R.string.string_be_guarded, guardInfo.getFromUidName()));
            }

            //血条
            FrameLayout.LayoutParams layoutCoverParams = (FrameLayout.LayoutParams) remainderHpView.getLayoutParams();
            // Fill width is 64dp scaled by remaining over total HP, and the 1.0f factor makes the
            // ratio a float division. Example at 2 px per dp: 128 px * (30 / 120) = 32 px.
            int remainderHpWidth = (int) (ResourceUtils.dpToPxRounded(64.0F) * (guardInfo.getRemainderHp() * 1.0f / guardInfo.getHp()));
            // The fill never drops below 1dp, so a guard at 0 HP still shows a sliver. Example at
            // 2 px per dp: a computed width of 0 is raised to 2 px.
            layoutCoverParams.width = remainderHpWidth < ResourceUtils.dpToPxRounded(1.0F) ? ResourceUtils.dpToPxRounded(1.0F) : remainderHpWidth;
            remainderHpView.setLayoutParams(layoutCoverParams);

            // The text uses the model's display strings, while the bar above uses the raw HP
            // numbers.
            TextViewUtils.setText(hpText, guardInfo.getShowRemainderHpDetail() + "/" + guardInfo.getShowHpDetail());
        }

        // With shields, the label and grid are shown and the adapter receives the list. Without
        // them, both are hidden.
        if (CheckUtils.isNotEmptyCollection(shieldList)) {
            ViewVisibleUtils.setVisibleInVisible(shieldText, true);
            ViewVisibleUtils.setVisibleGone(extendRecycleView, true);
            shieldAdapter.updateDatas(shieldList);
        } else {
            ViewVisibleUtils.setVisibleGone(extendRecycleView, false);
            ViewVisibleUtils.setVisibleInVisible(shieldText, false);
        }

        // Posted last, after the guard panel and the grid have been populated.
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.EQUIPMENT_DIALOG_SHOWN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Subscribes only to SHIELD_EQUIP_RESULT, and onDetach removes the same registration, so
        // room results arrive only while the dialog is attached.
        SocketEventCenter.getInstance().addListener(this, SocketEventCenter.SHIELD_EQUIP_RESULT);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.SHIELD_EQUIP_RESULT);
    }

    @OnClick({R.id.id_root_layout, R.id.id_close_iv, R.id.id_confirm_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_confirm_tv:
                if (!CheckUtils.isZeroLong(selectedBid)) {
                    // The room route goes out as a socket event and is answered in
                    // onReceiveMsgBroadcast. The shop route is tagged with resolveDialogTag() and
                    // answered in onShieldEquipHandlerResult.
                    if (fromRoom) {
                        SocketEventCenter.getInstance().postEvent(SocketEventCenter.SHIELD_EQUIP_REQUEST, selectedBid, false);
                    } else {
                        PayShopRequests.equipShield(resolveDialogTag(), selectedBid, false);
                    }

                    // Disabling confirm and showing the spinner blocks a second request until one
                    // of the result handlers runs and restores both.
                    confrimTv.setEnabled(false);
                    ViewVisibleUtils.setVisibleGone(progressBar, true);
                }
                break;
            // The close icon and the background root both dismiss without equipping.
            case R.id.id_close_iv:
            case R.id.id_root_layout:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiveMsgBroadcast(int eventID, Object... args) {
        if (eventID == SocketEventCenter.SHIELD_EQUIP_RESULT) {
            // The first argument must be a ShieldEquipHandler.Result, because the cast throws for
            // any other type.
            BaseResult result = (ShieldEquipHandler.Result) args[0];

            // Button and spinner are restored before branching, so after a failure the user can
            // retry with the same selection.
            ViewVisibleUtils.setVisibleGone(progressBar, false);
            confrimTv.setEnabled(true);
            if (result.flag) {
                ToastUtil.showResToast(R.string.string_in_equipment);
                dismiss();
            } else {
                // On failure the dialog stays open and the server error code is turned into a
                // message.
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onShieldEquipHandlerResult(ShieldEquipHandler.Result result) {
        // Results from other senders are ignored. Only requests tagged with this dialog's
        // resolveDialogTag() are handled here, which keeps other requesters' results out of this
        // dialog.
        if (result.isSenderEqualTo(resolveDialogTag())) {
            ViewVisibleUtils.setVisibleGone(progressBar, false);
            confrimTv.setEnabled(true);
            if (result.flag) {
                ToastUtil.showResToast(R.string.string_in_equipment);
                dismiss();
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }
}
