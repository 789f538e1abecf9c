/*
 * Shows a small user card with an avatar and a friend-relation button, and sends friend requests
 * for that user over SocketEventCenter. showUserInfo opens the card for a uid, binds the child
 * views on first use and asks for the relation both through a local messenger query and a socket
 * request; replies arrive through onReceiveMsgBroadcast while the card is attached. currentUid,
 * gameId and gameBuddyRelationStatus are the shared state: every reply is checked against
 * currentUid, and hiding the card with GONE resets all three so late replies for an earlier user
 * no longer match. The button sends an apply or accept request depending on the current status,
 * and the reply redraws it.
 */
package com.game.widget.room;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.net.cache.NetErrorHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.ui.dialog.GameFriendsCountLimitDialog;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.service.GameRoomService;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.RelationService;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.ipc.service.BundleHandler;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameUserSimpleView extends FrameLayout implements SocketEventCenter.SocketEventListener {

    private MicoImageView userAvatarIv;
    private View relationOptView;
    private ImageView userRelationIv;
    private TextView relationTextView;
    private View progressView;
    private View closeView;

    /**
     * Relation shown on the button and read by its click handler; null after the card is hidden,
     * which matches no branch in either place.
     */
    private PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus;
    /**
     * Uid the card currently shows, 0 when hidden; replies for any other uid are ignored.
     */
    private long currentUid;
    /**
     * Sent with apply requests only.
     */
    private int gameId;

    public GameUserSimpleView(@NonNull Context context) {
        super(context);
    }

    public GameUserSimpleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameUserSimpleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GameUserSimpleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Stores the status and redraws the button for it, hiding the spinner first. Each of the four
     * known statuses sets enabled state, text, text size, color and icon; any other value, null
     * included, only hides the spinner and leaves the rest as it was.
     */
    private void buildRelationView(PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus) {
        this.gameBuddyRelationStatus = gameBuddyRelationStatus;
        ViewVisibleUtils.setVisibleGone(progressView, false);
        if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == this.gameBuddyRelationStatus) {
            setRelationOptViewFriend();
        } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationApply == this.gameBuddyRelationStatus) {//申请中 等待对方同意
            // Stays enabled, but the click handler sends nothing for this status.
            ViewUtil.setEnabled(relationOptView, true);
            ViewVisibleUtils.setVisibleGone(false, progressView);
            TextViewUtils.setTextColor(relationTextView, ResourceUtils.getColor2(R.color.white50));
            TextViewUtils.setText(relationTextView, R.string.string_game_friends_relation_waiting_to_add);
            TextViewUtils.setTextSize(relationTextView, 12);
            ViewVisibleUtils.setVisibleGone(true, relationOptView, userRelationIv, relationTextView);
            BitmapViewUtils.setResource(userRelationIv, R.drawable.ic_simple_friend_sent);
        } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply == this.gameBuddyRelationStatus) {//被好友通知Be Apply
            ViewUtil.setEnabled(relationOptView, true);
            TextViewUtils.setTextColor(relationTextView, ResourceUtils.getColor2(R.color.white));
            ViewVisibleUtils.setVisibleGone(false, progressView);
            TextViewUtils.setText(relationTextView, R.string.string_game_friends_relation_agreed_in_card);
            TextViewUtils.setTextSize(relationTextView, 10);
            ViewVisibleUtils.setVisibleGone(true, relationOptView, userRelationIv, relationTextView);
            BitmapViewUtils.setResource(userRelationIv, R.drawable.ic_simple_friend_accept);
        } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == this.gameBuddyRelationStatus) {//未添加
            ViewUtil.setEnabled(relationOptView, true);
            TextViewUtils.setTextColor(relationTextView, ResourceUtils.getColor2(R.color.white));
            ViewVisibleUtils.setVisibleGone(false, progressView);
            TextViewUtils.setTextSize(relationTextView, 12);
            TextViewUtils.setText(relationTextView, R.string.string_game_friends_relation_add);
            ViewVisibleUtils.setVisibleGone(true, relationOptView, userRelationIv, relationTextView);
            BitmapViewUtils.setResource(userRelationIv, R.drawable.ic_simple_friend_add);
        }
    }

    /**
     * Friend state: the button is disabled so it cannot send a request, with grey text and the
     * friend icon. Also called directly from the local messenger reply in showUserInfo.
     */
    private void setRelationOptViewFriend() {
        ViewVisibleUtils.setVisibleGone(false, progressView);
        TextViewUtils.setText(relationTextView, R.string.string_game_friends_relation_friends);
        ViewUtil.setEnabled(relationOptView, false);
        TextViewUtils.setTextSize(relationTextView, 12);
        TextViewUtils.setTextColor(relationTextView, ResourceUtils.getColor2(R.color.colorB1B1B1));
        ViewVisibleUtils.setVisibleGone(true, relationOptView, userRelationIv, relationTextView);
        BitmapViewUtils.setResource(userRelationIv, R.drawable.ic_simple_friend_friend);
    }

    /**
     * Looks up children and wires clicks; showUserInfo calls it while userAvatarIv is still null,
     * so the card must already contain these child views.
     */
    public void initView() {
        userAvatarIv = (MicoImageView) findViewById(R.id.id_user_simple_avatar_iv);
        relationOptView = findViewById(R.id.id_relation_opt_view);
        userRelationIv = (ImageView) findViewById(R.id.id_user_simple_relation_iv);
        relationTextView = (TextView) findViewById(R.id.id_relation_status_tv);
        progressView = findViewById(R.id.id_user_simple_progress_view);
        closeView = findViewById(R.id.id_user_simple_close_iv);

        // Tapping the close icon or the card itself hides the card.
        ViewUtil.setOnClickListener(view -> {
            ViewVisibleUtils.setVisibleGone(GameUserSimpleView.this, false);
        }, closeView, this);

        // Sends a request only in two states: kApply for a user with no relation, with gameId, and
        // kAccept for a user who applied, without it. The spinner replaces icon and text until the
        // modify reply redraws the button.
        ViewUtil.setOnClickListener(relationOptView, view -> {
            if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == gameBuddyRelationStatus) {//开始申请
                ViewVisibleUtils.setVisibleGone(progressView, true);
                ViewVisibleUtils.setVisibleGone(false, userRelationIv, relationTextView);
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.RELATION_MODIFY_REQUEST, currentUid, PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber(), gameId);
            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply == gameBuddyRelationStatus) {//通过好友申请
                ViewVisibleUtils.setVisibleGone(progressView, true);
                ViewVisibleUtils.setVisibleGone(false, userRelationIv, relationTextView);
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.RELATION_MODIFY_REQUEST, currentUid, PbGameBuddy.GameBuddyRelationOpt.kAccept.getNumber());
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listens only while attached and removes the same two listeners on detach, so a detached
        // card gets no replies.
        SocketEventCenter.getInstance().addListener(this, SocketEventCenter.RELATION_GET_RESULT).addListener(this, SocketEventCenter.RELATION_MODIFY_RESULT);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.RELATION_GET_RESULT).removeListener(this, SocketEventCenter.RELATION_MODIFY_RESULT);
    }

    @Override
    public void onReceiveMsgBroadcast(int eventId, Object... args) {
        // args[0] is cast to the result type that belongs to each event id.
        if (eventId == SocketEventCenter.RELATION_GET_RESULT) {//监听游戏房好友关系
            onUserRelationHandler((RelationGetHandler.Result) args[0]);
        } else if (eventId == SocketEventCenter.RELATION_MODIFY_RESULT) {//监听修改好友关系
            onUserRelationModifyResult((RelationModifyHandler.Result) args[0]);
        }
    }

    /**
     * Reply to RELATION_GET_REQUEST, applied to the current uid only. Success redraws from the
     * returned status; failure just hides the spinner and keeps the button as it was.
     */
    public void onUserRelationHandler(RelationGetHandler.Result result) {
        if (result.toUid == currentUid) {
            if (result.flag) {
                buildRelationView(result.gameBuddyRelationStatus);
            } else {
                ViewVisibleUtils.setVisibleGone(progressView, false);
            }
        }
    }

    /**
     * Reply to a modify request for the current uid. Success stores the new status; error 2100
     * hides the card; a failed apply shows the friend-limit dialog when the error is 4 with a
     * nonzero limit, else the generic error. The button is then redrawn from the stored status,
     * which is unchanged on failure, so the spinner gives way to the previous state.
     */
    public void onUserRelationModifyResult(RelationModifyHandler.Result result) {
        if (currentUid == result.toUid) {
            if (result.flag) {
                gameBuddyRelationStatus = result.gameBuddyRelationStatus;
            } else if (2100 == result.errorCode) {
                ViewVisibleUtils.setVisibleGone(GameUserSimpleView.this, false);
            } else if (result.gameBuddyRelationOpt == PbGameBuddy.GameBuddyRelationOpt.kApply) {
                if (4 == result.errorCode && result.friendsLimitCount != 0) {
                    // Needs an AppCompatActivity context for the fragment manager.
                    GameFriendsCountLimitDialog.newInstance(((AppCompatActivity) getContext()).getSupportFragmentManager(), result.friendsLimitCount);
                } else {
                    NetErrorHandler.showErrorCode(result.errorCode);
                }
            }
            buildRelationView(gameBuddyRelationStatus);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (View.GONE == visibility) {//重置.
            gameId = 0;
            currentUid = 0;
            gameBuddyRelationStatus = null;
        }
    }

    /**
     * Skips the refresh when the same positive uid is already visible; otherwise the card switches
     * to this uid. The cached RelationService status is only a starting value that the replies
     * below may replace.
     */
    public void showUserInfo(long uid, String avatar, int gameId) {
        if (uid > 0 && getVisibility() == View.VISIBLE && currentUid == uid) {
            return;
        }

        this.gameId = gameId;
        this.currentUid = uid;
        this.gameBuddyRelationStatus = RelationService.getGameBuddyRelationStatus(uid);

        ViewVisibleUtils.setVisibleGone(this, true);
        // Child views are bound lazily on the first show.
        if (CheckUtils.isNull(userAvatarIv)) {
            initView();
        }
        // On-look users get a fixed image instead of their own avatar.
        if (GameRoomService.getInstance().isOnLook(uid)) {//观众.
            ImageLoader.showImage("678655496888360962", GameImageSource.ORIGIN_IMAGE, userAvatarIv);
        } else {
            ImageLoader.loadImageWithLogging(avatar, userAvatarIv);
        }
        //关系状态
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        // The button stays hidden until a relation reply redraws it.
        ViewVisibleUtils.setVisibleGone(false, relationOptView);
        // Local query: the handler drops replies that arrive after the card switched uid, stores
        // the returned relation and redraws only for the friend state; other states wait for the
        // socket reply.
        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_MESSENGER_EVENT, GameMessengerType.LocalUserRelation, bundle, (BundleHandler) data -> {
            if (currentUid != uid) {
                return;
            }
            gameBuddyRelationStatus = PbGameBuddy.GameBuddyRelationStatus.forNumber(data.getInt("relation"));
            if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == gameBuddyRelationStatus) {//好友
                setRelationOptViewFriend();
            }
        });
        // Socket query whose reply reaches onUserRelationHandler through the listener added in
        // onAttachedToWindow.
        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.RELATION_GET_REQUEST, uid);
    }
}
