/*
 * Full-screen card that shows another user's profile and a single button to apply for or accept
 * friendship. show stores the user, the current relation status, the game type and the transport
 * flag. initViews renders the card, labels the button by status and reports that the card was
 * shown. A button tap sends the relation change either as a socket broadcast or as a tagged
 * request, and the answer returns by the matching route: socket broadcasts through
 * onReceiveMsgBroadcast, tagged requests through the subscribed handler. Both routes end in
 * onRelationModified, which shows a toast and dismisses on success, or restores the button on
 * failure.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.json.JsonBuilder;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.device.TelephonyInfo;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.user.GameUserInfo;
import com.game.net.GameBuddyRelationRequests;
import com.game.net.cache.NetErrorHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.dialog.ToastUtil;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;
import com.squareup.otto.Subscribe;

/**
 * 欲添加用户为好友提示界面
 */
public class AddFriendTipsDialog extends FullScreenDialog implements SocketEventCenter.SocketEventListener {

    @BindView(R.id.id_user_avatar_tv)
    MicoImageView userAvatarImg;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.id_user_age_tv)
    TextView userAgeTv;
    @BindView(R.id.id_user_gender_img)
    ImageView userGenderImg;
    @BindView(R.id.id_tips_tv)
    TextView tipsTv;
    @BindView(R.id.id_add_friend_btn)
    TextView addFriendBtn;
    @BindView(R.id.id_user_relation_modify_pb)
    ProgressBar progressBar;

    private GameUserInfo userInfo;
    /**
     * Decides both the button label and what a tap does, and statuses other than none and
     * be-applied only close the card on tap.
     */
    private PbGameBuddy.GameBuddyRelationStatus relationStatus;
    /**
     * Its value is sent as the game id only with apply requests, while accept requests send none
     * or zero.
     */
    private GameType gameType;
    /**
     * When true, relation requests and event reports go out as socket broadcasts; otherwise
     * through GameBuddyRelationRequests, tagged with this dialog.
     */
    private boolean useMicoSocket;

    @OnClick({R.id.id_add_friend_btn, R.id.id_root_layout})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.id_add_friend_btn: {

                // Event code 2 is reported for every tap, before the status check, even when the
                // tap only dismisses.
                sendRelationOpt(2);

                // The text is cleared and the spinner shown until onRelationModified hides it or
                // the dialog closes.
                TextViewUtils.setText(addFriendBtn, "");
                ViewVisibleUtils.setVisibleGone(progressBar, true);
                if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationNone) {
                    if (useMicoSocket) {
                        // The apply broadcast carries the game type value, so gameType must be
                        // non-null on this path, and the accept broadcast below omits it.
                        SocketEventCenter.getInstance().sendMsgBroadcast(SocketEventCenter.MODIFY_RELATION,
                                userInfo.uid, PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber(), gameType.value);
                    } else {
                        modifyRelation(userInfo.uid, PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber(), gameType.value);
                    }
                } else if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply) {
                    if (useMicoSocket) {
                        SocketEventCenter.getInstance().sendMsgBroadcast(SocketEventCenter.MODIFY_RELATION, userInfo.uid, PbGameBuddy.GameBuddyRelationOpt.kAccept.getNumber());
                    } else {
                        // Passing 0 as the game id leaves the gameid key out of the request JSON.
                        modifyRelation(userInfo.uid, PbGameBuddy.GameBuddyRelationOpt.kAccept.getNumber(), 0);
                    }
                } else {
                    dismiss();
                }
            }
            break;

            case R.id.id_root_layout: {
                dismiss();
            }
            break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_friend_tips;
    }

    public static AddFriendTipsDialog show(FragmentManager fragmentManager,
                                           boolean useMicoSocket,
                                           GameUserInfo userInfo,
                                           PbGameBuddy.GameBuddyRelationStatus relationStatus,
                                           GameType gameType) {
        AddFriendTipsDialog dialog = new AddFriendTipsDialog();
        dialog.useMicoSocket = useMicoSocket;
        dialog.userInfo = userInfo;
        dialog.relationStatus = relationStatus;
        dialog.gameType = gameType;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public void initViews(View view) {
        TextViewUtils.setText(userNameTv, userInfo.userName);
        // Replaced below with the comma-joined form when the age is non-empty, or hidden when it
        // is empty.
        TextViewUtils.setText(userAgeTv, userInfo.getAge());
        TextViewUtils.setText(tipsTv, ResourceUtils.getStringFormatted(R.string.string_add_friend_tips_1, userInfo.userName, userInfo.userName));

        //显示头像
        ImageLoader.showImage(userInfo.userAvatar, GameImageSource.LARGE, userAvatarImg);

        Gendar unknownGender = Gendar.UNKNOWN;
        Gendar gendar = userInfo.gendar;
        //性别
        final boolean isGenderShow = unknownGender != gendar && !CheckUtils.isNull(gendar);
        ViewVisibleUtils.setVisibleGone(userGenderImg, isGenderShow);
        if (isGenderShow) {
            BitmapViewUtils.setResource(userGenderImg, Gendar.Female == userInfo.gendar ? R.drawable.ic_girl : R.drawable.ic_boy);
        }

        //年龄
        StringBuilder userInfoStr = new StringBuilder();
        if (CheckUtils.isNotEmptyString(userInfo.getAge())) {
            // Comma placement flips for Huawei devices in right-to-left layouts, so age "25"
            // becomes "25," there and ",25" elsewhere.
            if (TelephonyInfo.isHuawei() && ActivityUiUtils.isRtl(getActivity())) {
                userInfoStr.append(userInfo.getAge());
                userInfoStr.append(",");
            } else {
                userInfoStr.append(",");
                userInfoStr.append(userInfo.getAge());
            }
            TextViewUtils.setText(userAgeTv, userInfoStr.toString());
            ViewVisibleUtils.setVisibleGone(userAgeTv, true);
        } else {
            ViewVisibleUtils.setVisibleGone(userAgeTv, false);
        }

        // Be-applied gets the green background and the other three statuses get blue, while a null
        // or unlisted status keeps the layout's own label.
        if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationNone) {
            TextViewUtils.setText(addFriendBtn, R.string.string_game_friends_relation_add);
            addFriendBtn.setBackgroundResource(R.drawable.game_btn_blue);

        } else if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationApply) {
            TextViewUtils.setText(addFriendBtn, R.string.string_game_friends_relation_waiting_to_add);
            addFriendBtn.setBackgroundResource(R.drawable.game_btn_blue);

        } else if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply) {
            addFriendBtn.setBackgroundResource(R.drawable.game_btn_green);
            TextViewUtils.setText(addFriendBtn, R.string.string_game_friends_relation_agreed_in_card);

        } else if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy) {
            TextViewUtils.setText(addFriendBtn, R.string.string_game_friends_relation_friends);
            addFriendBtn.setBackgroundResource(R.drawable.game_btn_blue);
        }


        // Event code 1 marks that the card was shown, and it is sent by the same transport as the
        // relation change.
        sendRelationOpt(1);

        SocketEventCenter.getInstance().sendMsgBroadcast(SocketEventCenter.ADD_FRIEND_TIPS_SHOWN);
    }

    private void sendRelationOpt(int opt) {
        if (useMicoSocket) {
            SocketEventCenter.getInstance().sendMsgBroadcast(SocketEventCenter.REPORT_BUDDY_EVENT, userInfo.uid, opt);
        } else {
            GameBuddyRelationRequests.reportBuddyEvent(resolveDialogTag(), opt, userInfo.uid);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering on attach and removing on detach keeps the event center from delivering
        // results to a detached dialog.
        SocketEventCenter.getInstance().addMsgBroadcaster(this, SocketEventCenter.RELATION_MODIFY_RESULT);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketEventCenter.getInstance().removeMsgBroadcaster(this, SocketEventCenter.RELATION_MODIFY_RESULT);
    }

    @Override
    public void onReceiveMsgBroadcast(int msgId, Object... params) {
        if (msgId == SocketEventCenter.RELATION_MODIFY_RESULT) {
            // Relation results on this broadcast carry the Result as the first parameter.
            final RelationModifyHandler.Result result = (RelationModifyHandler.Result) params[0];
            onRelationModified(result);
        }
    }

    @Subscribe
    public void onRelationModifyHandlerResult(RelationModifyHandler.Result result) {
        // Only answers to requests tagged with this dialog are handled here.
        if (result.isSenderEqualTo(resolveDialogTag())) {
            onRelationModified(result);
        }
    }

    public void onRelationModified(final RelationModifyHandler.Result result) {
        // Results for any other user are ignored, and this is the only filter on the socket route,
        // which carries no dialog tag.
        if (userInfo.uid != result.toUid) {
            return;
        }
        if (result.flag) {
            if (result.gameBuddyRelationOpt == PbGameBuddy.GameBuddyRelationOpt.kAccept) {
                ToastUtil.showResToast(R.string.string_your_are_friend_now);
            } else if (result.gameBuddyRelationOpt == PbGameBuddy.GameBuddyRelationOpt.kApply) {
                ToastUtil.showResToast(R.string.string_game_friend_apply_success);
            }
            // Success always closes the card, and only accept and apply get their own toast.
            dismiss();
        } else {
            //数量超过限制
            if (result.errorCode == 4 || result.errorCode == 5 || result.errorCode == 2100) {
                ToastUtil.showResToast(R.string.string_friend_number_exceeded);
                dismiss();
            } else {
                NetErrorHandler.showErrorCode(result.errorCode);
                ViewVisibleUtils.setVisibleGone(progressBar, false);
                if (result.gameBuddyRelationOpt == PbGameBuddy.GameBuddyRelationOpt.kAccept) {
                    TextViewUtils.setText(addFriendBtn, R.string.string_game_friends_relation_agreed_in_card);
                } else if (result.gameBuddyRelationOpt == PbGameBuddy.GameBuddyRelationOpt.kApply) {
                    TextViewUtils.setText(addFriendBtn, R.string.string_game_friends_relation_add);
                }
            }
        }
    }


    public void modifyRelation(final long uid, final int optValue, final int gameId) {
        // A zero uid returns before any request is sent.
        if (CheckUtils.isZeroLong(uid)) {
            return;
        }

        // The numeric option from onClick is turned back into its protobuf enum before sending.
        PbGameBuddy.GameBuddyRelationOpt relationOpt = PbGameBuddy.GameBuddyRelationOpt.valueOf(optValue);
        JsonBuilder jsonBuilder = new JsonBuilder();
        // For example, gameId 3 puts "gameid" as the string "3", while gameId 0 puts nothing into
        // the builder.
        if (!CheckUtils.isZeroInt(gameId)) {
            jsonBuilder.putString("gameid", String.valueOf(gameId));
        }

        final String dialogTag = resolveDialogTag();
        jsonBuilder.close();
        // The source is always kFromGame, and the answer comes back through
        // onRelationModifyHandlerResult, matched by dialogTag.
        GameBuddyRelationRequests.modifyRelationWithSource(dialogTag, uid,
                relationOpt, PbGameBuddy.GameBuddySource.kFromGame, jsonBuilder.toString());

    }
}
