/*
 * A gift-giving dialog for one peer user. It loads a gift list, shows it in a NewGiftFragment and
 * sends the chosen gift through SocketEventCenter.SEND_GIFT. When fromGameRoom is set, coins, gift
 * list and relation data come over SocketEventCenter events; otherwise they come from GoodsPref,
 * MeExtendPref and network requests whose Otto results are matched by resolveDialogTag(). Holding
 * the combo view after a combo-capable gift repeats the send: a single-thread executor posts a
 * message every 300 ms to comboHandler, which checks coins and sends again. Use newInstance so the
 * peer fields and fromGameRoom are set before initViews reads them; listeners are added in
 * onAttach and removed in onDetach.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.json.JsonBuilder;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.logger.TestLogger;
import base.ipc.service.BundleHandler;
import base.sys.web.WebNavigator;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.goods.GiftBean;
import com.game.net.GameBuddyRelationRequests;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.GiftListHandler;
import com.game.net.apihandler.GiveGiftHandler;
import com.game.net.cache.NetErrorHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.ui.givegift.NewGiftFragment;
import com.game.widget.GiftFrameLayout;
import com.game.widget.ToptopComboView;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingDialog;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationOpt;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddySource;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.net.utils.ApiErrorTips;

import game.pref.GiftFlowerPref;
import game.pref.GoodsPref;

import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.cocos2dx.lib.CocosWindowUtils;

import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class NewGiveGiftDialog extends BindingDialog
        implements SocketEventCenter.SocketEventListener, NiceSwipeRefreshLayout.NiceRefreshListener {

    /**
     * Holds the embedded NewGiftFragment; its isScroll flag is turned off while the combo view is
     * shown and turned back on at COMBO_RELEASED.
     */
    @BindView(R.id.id_gift_frame)
    GiftFrameLayout giftLayout;
    /**
     * Shown when the add-friend text is tapped and hidden again by updateRelationStatus when a
     * relation result arrives.
     */
    @BindView(R.id.id_progress_view)
    ProgressBar addFriendProgressBar;
    @BindView(R.id.id_add_friend_text)
    TextView addFriendText;
    @BindView(R.id.id_coin_text)
    TextView coinText;
    @BindView(R.id.id_user_name_text)
    TextView userNameText;
    @BindView(R.id.id_user_avatar_img)
    MicoImageView userAvatarImg;
    @BindView(R.id.id_gift_event_img)
    ImageView giftEventImg;
    @BindView(R.id.id_load_failed_view)
    View failedView;
    @BindView(R.id.id_recycler_view_pull)
    PullRefreshLayout pullRefreshLayout;
    /**
     * Moved over the tapped gift and made visible when a combo starts; stopCombo(false) reports a
     * combo total only while this view is visible.
     */
    @BindView(R.id.id_toptop_combo_view)
    ToptopComboView toptopComboView;
    @BindView(R.id.id_add_friend_frame)
    FrameLayout addFriendFrame;

    /**
     * These three peer fields and fromGameRoom are assigned only in newInstance, before
     * showDialog.
     */
    private String peerName;
    private String peerAvatarUrl;
    private long peerUid;

    /**
     * Copied from the coin source at initViews and again at each GIFT_SELECTED; the combo coin
     * check in comboHandler uses this copy, which combo sends and COIN_CHANGED do not refresh.
     */
    private long coinBalance;
    private long selectedGiftId;
    /**
     * Set from the selected GiftBean in GIFT_SELECTED together with selectedGiftId and giftPrice.
     */
    private int giftCount;// 选择礼物对应的在包裹里的数量
    private int giftPrice;// 选择礼物单价
    private boolean fromGameRoom;
    /**
     * Shared between the main thread and the combo executor thread: set true on ACTION_DOWN, and
     * cleared on ACTION_UP or ACTION_CANCEL, when coins run out in comboHandler, and in onDetach.
     */
    private boolean comboPressing;
    /**
     * Changed only by GIVE_ENABLED_CHANGED; while false, a gift selection only shows a toast.
     */
    private boolean giveEnabled = true; // 是否可以送礼
    /**
     * Stays null until a relation result arrives, and updateRelationStatus also stores null;
     * onClick acts only for kRelationNone or kRelationBeApply, so any other value only shows the
     * progress bar.
     */
    private GameBuddyRelationStatus relationStatus;
    /**
     * The number the next combo send displays. firstShow uses 1 and then it becomes 2, and each
     * combo send adds 1, so comboCount - 1 is the number of sends in the run: after 3 combo sends
     * it is 5 and 4 gifts went out.
     */
    private int comboCount = 1;

    /**
     * One handler for the three bound ids: add-friend, recharge, and the root layout outside the
     * dialog content.
     */
    @OnClick({R.id.id_recharge_coin_text, R.id.id_root_layout, R.id.id_add_friend_text})
    public void onClick(View view) {

        int viewId = view.getId();

        if (viewId == R.id.id_add_friend_text) {
            ViewVisibleUtils.setVisibleGone(true, addFriendProgressBar);

            JsonBuilder builder = new JsonBuilder();
            // A new friend request when there is no relation, and acceptance of the peer's request
            // when this user was applied to; in the game room it goes over the socket, otherwise
            // the request is tagged with resolveDialogTag() so onRelationModifyHandlerResult picks
            // up its result.
            if (GameBuddyRelationStatus.kRelationNone == relationStatus) {
                if (fromGameRoom) {
                    SocketEventCenter.getInstance()
                            .sendEvent(SocketEventCenter.RELATION_APPLY, peerUid,
                                    GameBuddyRelationOpt.kApply.getNumber());
                } else {
                    // The builder has no fields; it is closed before toString() so the request
                    // receives its serialized form.
                    builder.close();
                    GameBuddyRelationRequests.modifyRelationFull(resolveDialogTag(), peerUid,
                            GameBuddyRelationOpt.kApply, GameBuddySource.kFromGame,
                            builder.toString(), peerName, peerAvatarUrl);
                }
            } else if (GameBuddyRelationStatus.kRelationBeApply == relationStatus) {
                if (fromGameRoom) {
                    SocketEventCenter.getInstance()
                            .sendEvent(SocketEventCenter.RELATION_APPLY, peerUid,
                                    GameBuddyRelationOpt.kAccept.getNumber());
                } else {
                    builder.close();
                    GameBuddyRelationRequests.modifyRelationFull(resolveDialogTag(), peerUid,
                            GameBuddyRelationOpt.kAccept, GameBuddySource.kFromGame,
                            builder.toString(), peerName, peerAvatarUrl);
                }
            }
        } else if (viewId == R.id.id_recharge_coin_text) {
            // isAdded() guards getActivity(), which is needed for the fragment manager of the pay
            // dialog.
            if (isAdded()) {
                MDBasePayDialogFragment.newFragmentWithFlag(
                        getActivity().getSupportFragmentManager(), fromGameRoom,
                        PaySource.SmallCoin, 0L, null,
                        true);
            }
        } else if (viewId == R.id.id_root_layout) {
            // Reports a running combo total before the dialog closes, when the combo view is
            // visible.
            stopCombo(false);
            dismiss();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and the retry button on the failed view both end up here.
        requestGiftList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_new_give_gift;
    }

    public void onDestroyView2() {

    }

    @Override
    public void initViews(View view) {
        // The virtual buttons are hidden again each time the system UI visibility changes, because
        // showing the bars would otherwise leave them on screen.
        getDialog().getWindow().getDecorView().
                setOnSystemUiVisibilityChangeListener(
                        new View.OnSystemUiVisibilityChangeListener() {//监听底部虚拟栏的出现和消失
                            @Override
                            public void onSystemUiVisibilityChange(int visibility) {
                                // 底部虚拟键盘适配
                                CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
                            }
                        });

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Returning false lets the dialog's own key handling still run after the combo is
                // stopped and dismiss is called.
                if (keyCode == KeyEvent.KEYCODE_BACK && !CheckUtils.isQuickClick()) {// 防双击
                    stopCombo(false);
                    dismiss();
                }
                return false;
            }
        });

        // In the game room the balance is read from SensitiveWordCache.lastRevealTime; elsewhere
        // it comes from MeExtendPref.
        if (fromGameRoom) {
            coinBalance = SensitiveWordCache.lastRevealTime;
        } else {
            coinBalance = MeExtendPref.getMicoCoin();
        }

        // The retry button starts a refresh on the pull layout, whose refresh listener, set next,
        // is this dialog's onRefresh.
        ViewUtil.setOnClickListener(failedView.findViewById(R.id.id_load_refresh),
                view1 -> {
                    pullRefreshLayout.startRefresh();
                });
        pullRefreshLayout.setNiceRefreshListener(this);

        TextViewUtils.setText(userNameText, peerName);
        ImageLoader.showAvatar(peerAvatarUrl, GameImageSource.SMALL, userAvatarImg);

        if (fromGameRoom) {
            // In the game room the coin count, the room's cached gift list and the peer info are
            // requested over the socket. The gift list arrives later through GIFT_LIST_UPDATED.
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.REFRESH_COINS);
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GIFT_DIALOG_SHOWN);
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.PEER_INFO, peerUid);

            TextViewUtils.setText(coinText, "" + SensitiveWordCache.lastRevealTime);
        } else {
            // A cached list from GoodsPref is shown straight away; a null or empty cache triggers
            // a fetch whose result arrives in onGiftListHandlerResult.
            List<GiftBean> giftBeanList = GoodsPref.getGiftList();
            if (CheckUtils.isNull(giftBeanList)) {
                requestGiftList();
            } else {
                showGiftList(giftBeanList);
            }

            showGiftEvent(GoodsPref.getGiftEventLink());

            TextViewUtils.setText(coinText, "" + MeExtendPref.getMicoCoin());

            // Its result comes back through onRelationGetHandlerResult and sets up the add-friend
            // button.
            GameBuddyRelationRequests.getRelation(resolveDialogTag(), peerUid);
        }

        // A single thread, so a second ACTION_DOWN queues its loop behind the current one;
        // onDetach shuts the executor down.
        comboExecutor = Executors.newSingleThreadExecutor();
        toptopComboView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // While the finger is down, message 1 is posted every 300 ms until ACTION_UP or
                // ACTION_CANCEL clears comboPressing. Returning true consumes every touch on the
                // combo view.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    comboPressing = true;

                    comboExecutor.execute(new Runnable() {
                        @Override
                        public void run() {

                            // comboPressing is checked after each 300 ms sleep, so a loop ends
                            // within about one interval of release. Messages it posted before that
                            // are dropped because comboHandler checks comboPressing too.
                            while (comboPressing) {
                                try {
                                    comboHandler.sendEmptyMessage(1);

                                    Thread.sleep(300);
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    comboPressing = false;
                }
                return true;
            }
        });
    }

    /**
     * Sets the peer fields and the game-room flag, shows the dialog on the given manager and
     * returns it.
     */
    public static NewGiveGiftDialog newInstance(FragmentManager fm, boolean fromGameRoom,
                                                long peerUid,
                                                String peerName, String avatarUrl) {

        NewGiveGiftDialog newGiveGiftDialog = new NewGiveGiftDialog();
        newGiveGiftDialog.peerUid = peerUid;
        newGiveGiftDialog.peerName = peerName;
        newGiveGiftDialog.peerAvatarUrl = avatarUrl;
        newGiveGiftDialog.fromGameRoom = fromGameRoom;
        newGiveGiftDialog.showDialog(fm);
        return newGiveGiftDialog;
    }

    private ExecutorService comboExecutor;

    /**
     * Created with the no-argument Handler constructor, so messages run on the looper of the
     * thread that constructs the dialog, not on the executor thread.
     */
    private Handler comboHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // A message is acted on only when CheckUtils.isFastClick() returns false and the
            // dialog is still added.
            boolean isQuickClick = !CheckUtils.isFastClick();
            boolean isAdded = isAdded();

            if (msg.what == 1 && comboPressing && isQuickClick && isAdded) {
                // Coins are needed only for combo sends beyond the package count. With giftCount
                // 3, comboCount 5 and price 10, (5 - 3) * 10 = 20 coins are needed, so a balance
                // of 15 stops the combo. A zero selectedGiftId also stops it.
                if ((giftCount < comboCount && coinBalance <
                        (comboCount - giftCount) *
                                giftPrice) || CheckUtils.isZeroLong(selectedGiftId)) {

                    comboPressing = false;
                    ToastUtil.showResToast(R.string.string_coin_not_enough);
                    JsonBuilder paramsBuilder = new JsonBuilder();
                    paramsBuilder.putLong("uid", peerUid);
                    paramsBuilder.putLong("giftId", selectedGiftId);
                    paramsBuilder.putBoolean("conti", true);
                    paramsBuilder.close();

                    // The amount passed is five times the unit price once any combo send has
                    // happened (price 10 gives 50), otherwise one unit price; the JSON carries
                    // uid, giftId and conti true.
                    MDBasePayDialogFragment.newFragment(getActivity().getSupportFragmentManager(),
                            fromGameRoom,
                            PaySource.NewGift, comboCount > 1 ? giftPrice * 5 : giftPrice,
                            paramsBuilder.toString());
                } else {
                    // Each accepted tick sends one more gift with the combo flag true and animates
                    // the current comboCount before increasing it.
                    SocketEventCenter.getInstance()
                            .sendEvent(SocketEventCenter.SEND_GIFT, peerUid,
                                    selectedGiftId, true);

                    toptopComboView.combo(getActivity(), comboCount);

                    comboCount++;
                }
            }
        }
    };

    /**
     * Sends STOP_COMBO with the number of gifts sent in the run, for example 3 when comboCount is
     * 4. Nothing is sent unless comboCount is above 1, and without changeTab the combo view must
     * also be visible. comboCount is not reset here; the next combo start sets it back to 1.
     */
    private void stopCombo(boolean changeTab) {
        if (changeTab && comboCount > 1) {
            SocketEventCenter.getInstance()
                    .sendEvent(SocketEventCenter.STOP_COMBO, peerUid, comboCount - 1);
        } else if (toptopComboView.getVisibility() == View.VISIBLE && comboCount > 1) {
            SocketEventCenter.getInstance()
                    .sendEvent(SocketEventCenter.STOP_COMBO, peerUid, comboCount - 1);
        }
    }

    /**
     * In the game room the list comes back through the BundleHandler as a Serializable under
     * "data"; otherwise fetchGiftList is tagged with this dialog so onGiftListHandlerResult
     * receives it.
     */
    private void requestGiftList() {
        if (fromGameRoom) {
            SocketEventCenter.getInstance()
                    .sendEvent(SocketEventCenter.REQUEST_GIFT_LIST, GameMessengerType.roomGiftListRequest, null, new BundleHandler() {
                        @Override
                        public void handleBundle(Bundle b) {
                            GiftListHandler.Result result =
                                    (GiftListHandler.Result) b.getSerializable("data");

                            handleGiftList(result);
                        }
                    });
        } else {
            GameNetRequests2.fetchGiftList(resolveDialogTag(), false);
        }
    }

    private void handleGiftList(GiftListHandler.Result result) {
        // A failed or empty result hides the gift frame and shows the API error for
        // result.errorCode.
        if (result.flag && result.giftBeanList.size() > 0) {
            showGiftList(result.giftBeanList);
            showGiftEvent(result.giftEventLink);
        } else {
            ViewVisibleUtils.setVisibleGone(giftLayout, false);
            ApiErrorTips.showError(result.errorCode);
        }
    }

    /**
     * On success the whole add-friend frame is hidden and a toast matching the operation is shown;
     * on failure the error code is shown.
     */
    private void handleRelationModify(RelationModifyHandler.Result result) {
        if (result.flag) {
            ViewVisibleUtils.setVisibleGone(false, addFriendFrame);

            if (result.gameBuddyRelationOpt == GameBuddyRelationOpt.kAccept) {
                ToastUtil.showResToast(R.string.string_your_are_friend_now);
            } else if (result.gameBuddyRelationOpt == GameBuddyRelationOpt.kApply) {
                ToastUtil.showResToast(R.string.string_game_friend_apply_success);
            }
        } else {
            NetErrorHandler.showErrorCode(result.errorCode);
        }
    }

    /**
     * Shows the gift frame and hides both the failed view and the pull layout before the fragment
     * is built.
     */
    private void showGiftList(List<GiftBean> giftBeanList) {

        giftLayout.setClickable(false);
        ViewVisibleUtils.setVisibleGone(giftLayout, true);
        ViewVisibleUtils.setVisibleGone(failedView, false);
        ViewVisibleUtils.setVisibleGone(pullRefreshLayout, false);

        // Whether the guide was already shown comes from the game room over the socket, or from
        // GiftFlowerPref elsewhere.
        if (fromGameRoom) {
            SocketEventCenter.getInstance()
                    .sendEvent(SocketEventCenter.REQUEST_GIFT_LIST, GameMessengerType.giftGuide, new BundleHandler() {
                        @Override
                        public void handleBundle(Bundle b) {

                            boolean hasShownGuide = b.getBoolean("flag");

                            setupGiftFragment(giftBeanList, hasShownGuide);
                        }
                    });
        } else {
            setupGiftFragment(giftBeanList, GiftFlowerPref.hasShownGuide());
        }
    }

    private void setupGiftFragment(List<GiftBean> giftBeanList, boolean hasShownGuide) {

        // Four gifts per page, rounded up: 10 gifts give 10 / 4 = 2, plus 1 for the remainder, so
        // 3 pages.
        int pageSize = giftBeanList.size() / 4;

        if (giftBeanList.size() % 4 != 0) {
            pageSize++;
        }

        int selectPage = 0;
        int selectPos = 0;
        boolean showGuide = !hasShownGuide;

        // The guide is shown only if it was not shown before and some gift has a positive count.
        // The first such gift sets the preselected page and slot: index 6 gives page 1, slot 2. If
        // no gift has a count, showGuide ends false.
        if (showGuide) {
            for (int i = 0; i < giftBeanList.size(); i++) {
                int giftCount = giftBeanList.get(i).count;

                if (giftCount > 0) {
                    selectPage = i / 4;
                    selectPos = i % 4;

                    if (giftCount > 0 && !hasShownGuide) {
                        showGuide = true;
                    } else {
                        showGuide = false;
                    }

                    break;
                }
                showGuide = false;
            }
        }

        // Marks the guide as shown, through the room or in GiftFlowerPref, so that later openings
        // skip it.
        if (showGuide) {
            if (fromGameRoom) {
                SocketEventCenter.getInstance()
                        .sendEvent(SocketEventCenter.RESET_GIFT_GUIDE);
            } else {
                GiftFlowerPref.setHasShownGuide(true);
            }
        }

        TestLogger.debug("xq_daskdnaskdnaskdasdasd", "giftBeanList: " + giftBeanList);

        NewGiftFragment giftFragment =
                NewGiftFragment.newInstance(pageSize, giftBeanList, selectPage,
                        showGuide, selectPos);

        showGiftFragment(giftFragment);
    }

    /**
     * Replaces whatever fragment is in the gift frame, using the child fragment manager so the
     * fragment lives inside this dialog.
     */
    public void showGiftFragment(NewGiftFragment giftFragment) {

        FragmentManager fragmentManager = getChildFragmentManager();

        FragmentTransaction ft = fragmentManager.beginTransaction();

        ft.replace(R.id.id_gift_frame, giftFragment);

        ft.show(giftFragment);

        ft.commit();
    }

    private void showGiftEvent(final String eventLink) {

        // The event image is hidden when the link is not a valid string; a tap on it opens the
        // link in the web navigator and closes the dialog.
        boolean shouldShowEvent = CheckUtils.isValidString(eventLink);

        ViewVisibleUtils.setVisibleGone(shouldShowEvent, giftEventImg);

        if (shouldShowEvent) {
            giftEventImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebNavigator.openLink(getActivity(), eventLink);

                    dismiss();
                }
            });
        }
    }

    /**
     * The status is stored before the null check, so onClick sees the latest value even when it is
     * null.
     */
    private void updateRelationStatus(GameBuddyRelationStatus gameBuddyRelationStatus) {
        this.relationStatus = gameBuddyRelationStatus;

        if (!CheckUtils.isNotNull(gameBuddyRelationStatus)) {
            return;
        }

        // Status numbers 1 and 3 hide the whole add-friend frame. Any other number shows the frame
        // and the text and hides the progress bar; only 2 and 0 set a new label, and other numbers
        // keep the current text.
        if (!(gameBuddyRelationStatus.getNumber() == 1
                || gameBuddyRelationStatus.getNumber() == 3)) {
            ViewVisibleUtils.setVisibleGone(true, addFriendFrame, addFriendText);
            ViewVisibleUtils.setVisibleGone(false, addFriendProgressBar);

            if (gameBuddyRelationStatus.getNumber() == 2) {
                TextViewUtils.setText(addFriendText, R.string.string_game_friends_relation_agreed_in_card);
            } else if (gameBuddyRelationStatus.getNumber() == 0) {
                TextViewUtils.setText(addFriendText, R.string.string_game_friends_relation_add);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(false, addFriendFrame);
        }
    }

    // ------------------------------- Socket相关 --------------------------

    @Override
    public void onAttach(Context context) {
        // Each of these broadcasts goes to onReceiveMsgBroadcast; onDetach removes the same list.
        super.onAttach(context);

        SocketEventCenter.getInstance()
                .addListener(this, SocketEventCenter.RELATION_MODIFY_RESULT)
                .addListener(this, SocketEventCenter.COIN_CHANGED)
                .addListener(this, SocketEventCenter.GIFT_LIST_UPDATED)
                .addListener(this, SocketEventCenter.RELATION_GET_RESULT)
                .addListener(this, SocketEventCenter.CLOSE_DIALOG)
                .addListener(this, SocketEventCenter.GIFT_SELECTED)
                .addListener(this, SocketEventCenter.GIVE_ENABLED_CHANGED)
                .addListener(this, SocketEventCenter.COMBO_RELEASED)
                .addListener(this, SocketEventCenter.GIVE_GIFT_RESULT);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clearing comboPressing ends the executor loop before the executor is shut down, so no
        // more messages are posted for a detached dialog.
        comboPressing = false;
        if (comboExecutor != null) {
            comboExecutor.shutdown();
        }

        SocketEventCenter.getInstance()
                .removeListener(this, SocketEventCenter.RELATION_MODIFY_RESULT)
                .removeListener(this, SocketEventCenter.COIN_CHANGED)
                .removeListener(this, SocketEventCenter.GIFT_LIST_UPDATED)
                .removeListener(this, SocketEventCenter.RELATION_GET_RESULT)
                .removeListener(this, SocketEventCenter.CLOSE_DIALOG)
                .removeListener(this, SocketEventCenter.GIFT_SELECTED)
                .removeListener(this, SocketEventCenter.GIVE_ENABLED_CHANGED)
                .removeListener(this, SocketEventCenter.COMBO_RELEASED)
                .removeListener(this, SocketEventCenter.GIVE_GIFT_RESULT);
    }

    /**
     * The args casts rely on each sender's argument layout: a result object first, and for gift
     * events the list or GiftBean first with the link or gift View second.
     */
    @Override
    public void onReceiveMsgBroadcast(int what, Object... args) {
        if (what == SocketEventCenter.RELATION_MODIFY_RESULT) {
            handleRelationModify(
                    (RelationModifyHandler.Result) args[0]);
        } else if (what == SocketEventCenter.GIFT_LIST_UPDATED) {
            List<GiftBean> giftList = (List<GiftBean>) args[0];
            String giftEventLink = (String) args[1];
            // A null or empty list in the broadcast leads to a new request instead of clearing the
            // current view.
            if (CheckUtils.isNull(giftList)) {
                requestGiftList();
            } else {
                showGiftList(giftList);

                showGiftEvent(giftEventLink);
            }
        } else if (what == SocketEventCenter.COIN_CHANGED) {

            // Only the label changes here; coinBalance is refreshed at the next gift selection.
            TextViewUtils.setText(coinText, "" + SensitiveWordCache.lastRevealTime);
        } else if (what == SocketEventCenter.RELATION_GET_RESULT) {
            RelationGetHandler.Result result = (RelationGetHandler.Result) args[0];

            if (result.flag) {
                updateRelationStatus(result.gameBuddyRelationStatus);
            } else {
                NetErrorHandler.showErrorCode(result.errorCode);
            }
        } else if (what == SocketEventCenter.CLOSE_DIALOG) {

            dismiss();
        } else if (what == SocketEventCenter.GIFT_SELECTED) {
            GiftBean giftBean = ((GiftBean) args[0]);

            if (!CheckUtils.isNotNull(giftBean)) {
                return;
            }

            // Three outcomes: a gift in the package is sent, a gift the balance covers is bought
            // and sent, and otherwise a toast is shown and the pay dialog opens for the gift
            // price, with uid, giftId and conti in its JSON.
            if (giveEnabled) {
                boolean isComboLegal = giftBean.isSupportConti;

                if (fromGameRoom) {
                    coinBalance = SensitiveWordCache.lastRevealTime;
                } else {
                    coinBalance = MeExtendPref.getMicoCoin();
                }

                selectedGiftId = giftBean.giftId;
                giftCount = giftBean.count;
                giftPrice = giftBean.coins;

                if (giftBean.count > 0) {
                    SocketEventCenter.getInstance()
                            .sendEvent(SocketEventCenter.SEND_GIFT, peerUid, giftBean.giftId, isComboLegal);
                } else if (coinBalance >= giftBean.coins) {

                    SocketEventCenter.getInstance()
                            .sendEvent(SocketEventCenter.SEND_GIFT, peerUid, giftBean.giftId, isComboLegal);
                } else {
                    ToastUtil.showResToast(R.string.string_coin_not_enough);

                    JsonBuilder jsonBuilder = new JsonBuilder();
                    jsonBuilder.putLong("uid", peerUid);
                    jsonBuilder.putLong("giftId", giftBean.giftId);
                    jsonBuilder.putBoolean("conti", isComboLegal);
                    jsonBuilder.close();

                    MDBasePayDialogFragment.newFragment(getActivity().getSupportFragmentManager(),
                            fromGameRoom,
                            PaySource.NewGift, giftBean.coins,
                            jsonBuilder.toString());
                }

                // A combo starts only when the gift View was passed, the gift supports combo and
                // the gift was actually sent. In every other case, including after the pay dialog
                // opens, the dialog closes.
                if (args.length >= 2 && isComboLegal && (giftBean.count > 0 || coinBalance >= giftBean.coins)) {
                    stopCombo(false);

                    View giftView = (View) args[1];
                    // 展示连击view
                    toptopComboView.post(new Runnable() {
                        @Override
                        public void run() {

                            int[] location = new int[2];

                            giftView.getLocationInWindow(location);
                            int tX = location[0];
                            int tY = location[1];
                            int width = giftView.getWidth();
                            int height = giftView.getHeight();

                            tX = tX + width / 2;
                            tY = tY + height / 2;

                            // Centres a 116 dp square on the gift: a gift at x 100 with width 80
                            // has its centre at 140, and at 2 px per dp half of 232 px is 116, so
                            // x becomes 24.
                            toptopComboView.setX(tX - ResourceUtils.dpToPxRounded(116) / 2);
                            toptopComboView.setY(tY - ResourceUtils.dpToPxRounded(116) / 2);

                            // The first shown number is 1, then comboCount moves to 2 for the
                            // first combo tick.
                            comboCount = 1;

                            toptopComboView.firstShow(getActivity(), comboCount,
                                    giftBean.icon);

                            ViewVisibleUtils.setVisibleGone(toptopComboView, true);

                            giftLayout.isScroll = false;
                            comboCount++;
                        }
                    });
                } else {
                    dismiss();
                }
            } else {
                ToastUtil.showResToast(R.string.string_no_give_gift);
            }
        } else if (what == SocketEventCenter.GIVE_ENABLED_CHANGED) {
            // Applies to the next GIFT_SELECTED; a combo already running is not stopped by it.
            giveEnabled = (boolean) args[0];
        } else if (what == SocketEventCenter.COMBO_RELEASED) {
            // changeTab true makes stopCombo report the total even when the combo view is no
            // longer visible; gift paging scroll is enabled again.
            stopCombo(true);
            giftLayout.isScroll = true;
        } else if (what == SocketEventCenter.GIVE_GIFT_RESULT) {
            GiveGiftHandler.Result result = (GiveGiftHandler.Result) args[0];
            // The shown balance comes from the give result itself, for both the room and other
            // sources.
            TextViewUtils.setText(coinText, "" + result.coinBalance);

            if (CheckUtils.isNotEmptyCollection(result.giftBeanList)) {
                long giftId = result.giftId;
                int left = 0;

                // Finds the remaining count of the sent gift; if that gift is missing from the
                // list, 0 is broadcast, and with duplicates the last match wins.
                for (int i = 0; i < result.giftBeanList.size(); i++) {
                    if (giftId == result.giftBeanList.get(i).giftId) {
                        left = result.giftBeanList.get(i).count;
                    }
                }

                SocketEventCenter.getInstance()
                        .sendEvent(SocketEventCenter.GIFT_COUNT_CHANGED, giftId, left);
            }
        }
    }

    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        // Only the label is refreshed, always from MeExtendPref, even in the game room.
        TextViewUtils.setText(coinText, "" + MeExtendPref.getMicoCoin());
    }

    @Subscribe
    public void onGiftListHandlerResult(GiftListHandler.Result result) {
        // All gift-list results share the bus, so only those sent with this dialog's tag are
        // handled here; the two relation handlers below filter the same way.
        if (result.isSenderEqualTo(resolveDialogTag())) {
            handleGiftList(result);
        }
    }

    @Subscribe
    public void onRelationGetHandlerResult(RelationGetHandler.Result result) {
        if (result.isSenderEqualTo(resolveDialogTag())) {
            if (result.flag) {
                updateRelationStatus(result.gameBuddyRelationStatus);
            } else {
                NetErrorHandler.showErrorCode(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onRelationModifyHandlerResult(RelationModifyHandler.Result result) {
        if (result.isSenderEqualTo(resolveDialogTag())) {
            handleRelationModify(result);
        }
    }

    @Override
    public void onResume() {
        // Called again on resume because returning to the dialog can show the virtual buttons.
        super.onResume();

        // 底部虚拟键盘适配
        CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A light dim behind the dialog window.
        layoutParams.dimAmount = 0.15F;
        // The whole window: the gifts' column at its foot, the combo button over them where they lie.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }


}
