/*
 * Lets the user complain about an avatar, name or voice change described by a
 * PoliceOptChangeUserInfoNty inside a GameMsgEntity. On confirm it shows a loading dialog and
 * sends the complaint by one of two routes. The first is a GAME_MESSENGER_REQUEST socket event
 * whose reply handler calls onComplainPoliceHandlerResult directly. The second is
 * GameNetRequests2.complainPolice, tagged with the dialog's tag. onComplainPoliceHandlerResult
 * skips results for other messages by comparing seq and hides the loading dialog. On success it
 * marks the content as complained, posts POLICE_COMPLAINED and dismisses.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.ipc.service.BundleHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.room.PoliceOptChangeUserInfoNty;
import com.game.msg.model.GameMsgEntity;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.ComplainPoliceHandler;
import com.game.ui.gameroom.GameMessengerType;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.net.utils.ApiErrorHandler;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;

import app.util.CheckUtils;
import com.squareup.otto.Subscribe;
import widget.ui.view.utils.TextViewUtils;

public class ComplainPoliceDialog extends FullScreenDialog {
    @BindView(R.id.id_complain_tv)
    TextView complainTv;
    @BindView(R.id.id_confirm_view)
    TextView confirmTv;
    /**
     * Chooses the complaint route; it is set by newInstance.
     */
    private boolean useMessenger;

    /**
     * newInstance refuses any other content type, so the content here is a
     * PoliceOptChangeUserInfoNty and the casts below hold.
     */
    private GameMsgEntity msgEntity;
    /**
     * Created in initViews and reused for every confirm and every result.
     */
    private LoadingDialog loadingDialog;

    public static ComplainPoliceDialog newInstance(FragmentManager fm, GameMsgEntity msgEntity, boolean useMessenger) {
        // Returns null without showing anything when the entity is null or its content has the
        // wrong type, so callers get a null dialog in that case.
        if (CheckUtils.isNull(msgEntity)
                || !(msgEntity.content instanceof PoliceOptChangeUserInfoNty)) {
            return null;
        }

        ComplainPoliceDialog complainPoliceDialog = new ComplainPoliceDialog();
        complainPoliceDialog.msgEntity = msgEntity;
        complainPoliceDialog.useMessenger = useMessenger;
        complainPoliceDialog.showDialog(fm);
        return complainPoliceDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_complain_police_layout;
    }

    @Override
    public void initViews(View view) {
        loadingDialog = LoadingDialog.create(getContext());
        int optType = ((PoliceOptChangeUserInfoNty) msgEntity.content).optType;
        // optType 1, 2 and 3 pick the avatar, name and voice texts. Any other value leaves
        // complainTv with its layout text.
        if (optType == 1) {
            TextViewUtils.setText(complainTv, R.string.string_top_police_complain_avatar);
        } else if (optType == 2) {
            TextViewUtils.setText(complainTv, R.string.string_top_police_complain_name);
        } else if (optType == 3) {
            TextViewUtils.setText(complainTv, R.string.string_top_police_complain_voice);
        }
    }

    @Subscribe
    public void onComplainPoliceHandlerResult(ComplainPoliceHandler.Result result) {
        // Matching on seq skips results meant for other messages, such as another dialog's
        // complaint, and leaves this dialog's loading state untouched.
        if (result.gameMsgEntity.seq == msgEntity.seq) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                //举报成功
                ToastUtil.showResToast(R.string.string_top_police_complained_received);
                ((PoliceOptChangeUserInfoNty) msgEntity.content).isHasComplained = true;
                // The flag is set on the shared entity before posting, so receivers of
                // POLICE_COMPLAINED see isHasComplained as true.
                SocketEventCenter.getInstance().postEvent(SocketEventCenter.POLICE_COMPLAINED, msgEntity);
                dismiss();
            } else {
                // On failure the dialog stays open with loading hidden, so the user can confirm
                // again.
                ApiErrorHandler.showCommonError(result.errorCode);
            }
        }
    }

    @OnClick({R.id.id_close_iv, R.id.id_give_up_tv, R.id.id_confirm_view, R.id.id_root_layout})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_close_iv:
            case R.id.id_give_up_tv:
            case R.id.id_root_layout:
                dismiss();
                break;
            case R.id.id_confirm_view:
                // Shown before either request; only a result with a matching seq hides it.
                LoadingDialog.showLoading(loadingDialog);
                if (useMessenger) {
                    //这里会回调
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("msg", msgEntity);
                    // The reply bundle's "data" entry is cast to ComplainPoliceHandler.Result and
                    // handed to the same result method the Otto subscription uses.
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.GAME_MESSENGER_REQUEST, GameMessengerType.PoliceComplain, bundle,
                            (BundleHandler) reply -> onComplainPoliceHandlerResult((ComplainPoliceHandler.Result) reply.getSerializable("data")));
                } else {
                    //使用接口
                    GameNetRequests2.complainPolice(resolveDialogTag(), msgEntity);
                }
                break;
        }
    }
}
