/*
 * Runs a swipe-card matching screen. startLoading shows a spinning loader and requests the like-me
 * count and a recommendation list; avatars for that list are loaded through LuckyMatchImageLoader,
 * and cards appear only when a LuckyMatchListEvent arrives. A right swipe sends a like, then asks
 * for the relation with that user and answers with an apply or accept request, which can open a
 * match dialog. A left swipe only requests the user's status. The same screen hosts a drawer of
 * conversations and a single-chat fragment; chat socket events are answered by reading message
 * indexes on an io thread and posting results back on the main thread. Network results arrive on
 * Otto @Subscribe methods, most of them filtered by getPageName(). onCreate registers every
 * listener and onDestroy removes them again, along with the posted runnables.
 */
package com.game.ui.luckymatch;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.GameDownloadState;
import com.game.model.LuckyMatchBean;
import com.game.model.event.LuckyMatchListEvent;
import com.game.model.event.ReloadEvent;
import com.game.model.event.ResetEvent;
import com.game.model.event.ShowSingleChatEvent;
import com.game.model.event.TextEvent;
import com.game.model.event.UserUpdateEvent;
import com.game.net.GameBuddyRelationRequests;
import com.game.net.GameBuddySettingRequests;
import com.game.net.GameNetRequests;
import com.game.net.GameRoomRequests;
import com.game.net.apihandler.MakePairLikeHandler;
import com.game.net.apihandler.MakePairLikeMeNumHandler;
import com.game.net.apihandler.MakePairRecommendListHandler;
import com.game.net.apihandler.ToptopStickersDownloadHandler;
import com.game.net.cache.StickerDownloadTracker;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.sys.filter.ForbidWordFilter;
import com.game.ui.adapter.LuckyMatchAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.LuckyMatchRunOutDialog;
import com.game.ui.dialog.MatchSuccessDialog;
import com.game.ui.dialog.alert.GameAlertDialogFactory;
import com.game.ui.dialog.alert.GameDialogClickListener;
import com.game.ui.gameroom.GameRoomBundles;
import com.game.ui.util.GameRoomEvent;
import com.game.ui.util.LayoutOffsetUtils;
import com.game.ui.util.ViewAnimUtils;
import com.game.ui.util.event.GameEventType;
import com.game.util.LuckyMatchImageLoader;
import com.game.util.log.PrivateChatLog;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.SwipeFlingView;
import com.lanvalix.MimiApplication;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.user.profile.ConvInfoLoader;
import com.lanvalix.data.model.GameRoomConvInfo;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventHandler;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.chat.utils.ChatMessageTextUtils;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.micosocket.MessageSender;
import com.lanvalix.micosocket.PushMessageHandler;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.sys.utils.TextLimitUtils;

import app.json.JsonBuilder;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.logger.TopLogger;
import base.sys.notify.NotificationUtils;


import com.squareup.otto.Subscribe;

import game.pref.TopTopPref;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import ixdevik.sdkservice.SdkServiceHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import widget.ui.textview.MicoTextView;
import widget.ui.view.CenterImageSpan;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Acts as the card view's swipe listener, the chat event listener, the socket broadcast listener
 * and the single-chat send callback, so all of those callbacks land on the main activity instance.
 */
public class LuckyMatchActivity extends MDBaseFullScreenActivity implements ChattingEventListener, SwipeFlingView.OnSwipeFlingListener, SocketEventCenter.SocketEventListener, GameRoomSingleChatFragment.SendListener {
    /**
     * Built in initAdapter over luckyMatchList itself, so appending to that list and calling
     * notifyDataSetChanged is what puts new cards on screen.
     */
    private LuckyMatchAdapter adapter;

    @BindView(R.id.id_back_img)
    ImageView backImg;

    @BindView(R.id.id_group_lucky_match)
    View luckyMatchGroup;

    @BindView(R.id.id_group_loading)
    View loadingGroup;

    @BindView(R.id.id_guide_click_text)
    TextView guide1ClickText;

    @BindView(R.id.id_group_guide_1)
    View guide1Group;

    @BindView(R.id.id_group_guide_2)
    View guide2Group;

    @BindView(R.id.id_guide_lucky_couple_text)
    TextView luckyCoupleText;

    /**
     * Set to true by the like-guide taps and to false by a tap on the guide-1 background;
     * handleGuideTimeout reads it to decide whether to swipe the top card right once the guide
     * closes.
     */
    private boolean autoLike;
    /**
     * Posted on guide2Group with a 5 s delay by showLuckyCoupleGuide; it is removed after a tap on
     * the guide-2 background and in onDestroy, so the guide is not closed a second time or after
     * the views are gone.
     */
    private Runnable hideGuideRunnable = new Runnable() {
        @Override
        public void run() {
            handleGuideTimeout();
        }
    };

    /**
     * Posted on backImg 10 s after each startLoading; despite its name, hideBackButton makes the
     * back image visible.
     */
    private Runnable hideBackRunnable = new Runnable() {
        @Override
        public void run() {
            hideBackButton();
        }
    };

    /**
     * Re-requests the recommendation list with the current bid; it is posted one minute after an
     * empty or failed answer and removed at the start of every list result, so at most one retry
     * is pending.
     */
    private Runnable requestRecommendRunnable = new Runnable() {
        @Override
        public void run() {
            GameNetRequests.requestMakePairRecommendList(getPageName(), bid);
        }
    };

    //loadingView
    @BindView(R.id.id_loading_avatar_iv)
    MicoImageView loadingAvatarImg;
    @BindView(R.id.id_loading_bg_view)
    View loadingBgView;
    @BindView(R.id.id_like_me_num_text)
    MicoTextView likeMeNumText;
    @BindView(R.id.id_loading_span_img)
    ImageView loadingSpanImg;
    /**
     * A new rotation animator is created on each startLoading; showLuckyMatchView and onDestroy
     * cancel it and drop the reference only while it is running.
     */
    private ObjectAnimator loadingAnimator;

    //drawer & singeChatFragment
    @BindView(R.id.id_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.id_game_room_msg_drag_layout)
    GameMsgDragLayout gameMsgDragLayout;
    @BindView(R.id.id_game_message_layout)
    GameRoomSlideMessageLayout gameRoomSlideMessageLayout;
    @BindView(R.id.game_room_msg_count_view)
    NewTipsCountView gameMsgCountView;
    @BindView(R.id.id_tip_content_tv)
    TextView tipContentTv;
    /**
     * Replaced on every openSingleChat and kept after the dialog closes, which is why
     * isSingleChatShowing also checks the dialog state and not just null.
     */
    private GameRoomSingleChatFragment singleChatFragment;

    //event
    protected ChattingEventHandler chatEventListener;
    /**
     * Returned by ChattingEventUtils.register and needed again to unregister in onDestroy.
     */
    private ChattingEventReceiver chattingEventReceiver;

    @BindView(R.id.id_recycler_view)
    SwipeFlingView mSwipeFlingView;
    @BindView(R.id.id_like_anim_img)
    MicoImageView likeAnimImg;

    /**
     * Likes used today; a list result sets it to 200 minus the remaining count, a like result sets
     * it to the server's likeNum.
     */
    private int todayLikeNum;
    /**
     * Remaining likes for today, clamped at zero in both result handlers before it is shown.
     */
    private int canLikeCount;
    @BindView(R.id.id_can_like_text)
    TextView canLikeText;
    @BindView(R.id.id_can_like_num_1)
    TextView canLikeNum1;
    @BindView(R.id.id_can_like_num_2)
    TextView canLikeNum2;
    @BindView(R.id.id_people_text)
    TextView peopleText;

    /**
     * Read from the intent extra "bid", 0 when absent; it is sent with every recommendation
     * request, and a non-zero value also triggers a user detail request.
     */
    private long bid;
    /**
     * Taken from the latest recommendation result; it decides whether the remaining-likes text and
     * number views are visible.
     */
    private boolean showText;
    /**
     * Holds the last run-out dialog so showRunOutDialog does not stack a second one while it is
     * still showing.
     */
    private FullScreenDialog runOutDialog;

    /**
     * Shared with the adapter and appended to on every LuckyMatchListEvent; nothing in this class
     * clears it.
     */
    private ArrayList<LuckyMatchBean> luckyMatchList = new ArrayList<>();

    // Users liked on this page whose relation answer is still expected.
    private final Set<Long> pendingLikeUids = new HashSet<>();

    /**
     * True only when a fragment exists and its dialog is currently on screen; every forward to the
     * fragment goes through this check.
     */
    private boolean isSingleChatShowing() {
        return CheckUtils.isNotNull(singleChatFragment) && singleChatFragment.isDialogShowing();
    }

    /**
     * 引导页面超时或点击时隐藏；如已选择喜欢则执行右滑
     */
    private void handleGuideTimeout() {
        // Hides both guides and records that the guide was shown, so later list events skip
        // showClickToLikeGuide.
        ViewVisibleUtils.setVisibleGone(false, guide1Group, guide2Group);
        TopTopPref.setLuckyMatchGuideShown();
        if (autoLike) {
            // Returns without swiping while a card animation runs, so selectRight never starts in
            // the middle of another exit.
            if (mSwipeFlingView.isAnimationRunning()) return;
            mSwipeFlingView.selectRight(false);
        }
    }

    //api action
    private void likeUser(long bid, String nickName, String avatarUrl) {
        // The like request and the relation request go out together; the uid is added to
        // pendingLikeUids before the relation request, so onRelationGetHandler will accept the
        // answer. The like counts are updated later in onMakePairLikeHandlerResult.
        GameNetRequests.requestMakePairLike(getPageName(), bid);
        pendingLikeUids.add(bid);
        GameBuddyRelationRequests.getRelationWithNames(getPageName(), bid, nickName, avatarUrl);
    }

    /**
     * A skip sends only a user status request; it does not change either like counter.
     */
    private void skipUser(long bid) {
        GameNetRequests.requestUserStatus(getPageName(), bid);
    }

    //chat message action

    private void checkAndSendMessage(GameRoomSingleChatMsgInfo singleChatMsgInfo) {
        // Handles SINGLE_CHAT_RESEND by deleting the failed message. If the stored message is
        // flagged sensitive and sensitive checks are on for this conversation, a dialog is shown
        // first and deletion happens only on its positive button.
        if (CheckUtils.isNull(singleChatMsgInfo)) {
            return;
        }

        String msgId = singleChatMsgInfo.msgId;
        ConvType convType = ConvType.SINGLE;
        long convId = singleChatMsgInfo.convId;
        MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgId, convType);
        if (CheckUtils.isNotNull(msgEntity)) {
            // Both conditions must hold for the dialog: checks not turned off for convId, and the
            // entity marked as having sensitive content.
            if (!HashSetPref.isCloseSendSensitiveCheck(convId) && msgEntity.isHasSensitive()) {
                GameAlertDialogFactory.createSingleChatSensitiveDialog(this,
                        new GameDialogClickListener() {
                            @Override
                            public void onClick2(int dialogButtonId, DialogWhich dialogWhich, Object tag) {
                                if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                                    ChatMessageTextUtils.deleteFailedMessage(convId, msgId, convType);
                                }
                            }
                        }, msgEntity);
                // Returning here makes deletion depend on the dialog answer instead of happening
                // straight away.
                return;
            }
        }

        // Reached when no entity is stored for the id, when checks are off for this conversation,
        // or when the message is not sensitive.
        ChatMessageTextUtils.deleteFailedMessage(convId, msgId, convType);
    }

    /**
     * Answers SINGLE_CHAT_INIT. On an io thread it fills a fresh id list from the service's
     * initial index and loads each entity; then on the main thread it reports those ids as read
     * and posts SINGLE_CHAT_INIT_RESULT with a new info object carrying the conversation id, ids
     * and entities.
     */
    private void loadInitialMessages(final GameRoomSingleChatMsgInfo singleChatMsgInfo) {
        if (CheckUtils.isNull(singleChatMsgInfo)) {
            return;
        }

        Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new Func1<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object o) {
                        // The service fills this list in place; the ArrayList copy made next is
                        // what the loop walks.
                        CopyOnWriteArrayList<String> adapterCacheMsgId = new CopyOnWriteArrayList<>();
                        NewMessageService.getInstance().initChatIndexList(singleChatMsgInfo.convId, adapterCacheMsgId);
                        List<String> mOrginalChatIndexList = new ArrayList<>(adapterCacheMsgId);
                        List<MsgEntity> adapterCacheMsg = new ArrayList<>();
                        for (String item : mOrginalChatIndexList) {
                            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(item);
                            // Ids with no stored entity are skipped, so adapterCacheMsg can be
                            // shorter than adapterCacheMsgId, which keeps every id.
                            if (CheckUtils.isNotNull(msgEntity)) {
                                adapterCacheMsg.add(msgEntity);
                            }
                        }
                        GameRoomSingleChatMsgInfo gameRoomSingleChatMsgInfo = new GameRoomSingleChatMsgInfo();
                        gameRoomSingleChatMsgInfo.convId = singleChatMsgInfo.convId;
                        gameRoomSingleChatMsgInfo.adapterCacheMsg = adapterCacheMsg;
                        gameRoomSingleChatMsgInfo.adapterCacheMsgId = adapterCacheMsgId;
                        return gameRoomSingleChatMsgInfo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<GameRoomSingleChatMsgInfo, Boolean>() {
                    @Override
                    public Boolean call(GameRoomSingleChatMsgInfo gameRoomSingleChatMsgInfo) {
                        // Failures in reporting or posting are logged here and the map still
                        // returns true, so nothing reaches the subscriber, which has no error
                        // callback.
                        try {
                            MessageSender.getInstance().reportUnreadRead(gameRoomSingleChatMsgInfo.adapterCacheMsgId);
                            SocketEventCenter.getInstance().post(SocketEventCenter.SINGLE_CHAT_INIT_RESULT, gameRoomSingleChatMsgInfo);
                        } catch (Throwable e) {
                            TopLogger.logThrowable(e);
                        }
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean result) {

                    }
                });
    }

    /**
     * Same loading as loadInitialMessages, but the ids come from the history index and the
     * main-thread step posts SINGLE_CHAT_HISTORY_RESULT before reporting the ids as read.
     */
    private void loadHistoryMessages(final GameRoomSingleChatMsgInfo singleChatMsgInfo) {
        if (CheckUtils.isNull(singleChatMsgInfo)) {
            return;
        }
        Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new Func1<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object o) {
                        CopyOnWriteArrayList<String> adapterCacheMsgId = new CopyOnWriteArrayList<>();
                        NewMessageService.getInstance().historyChatIndexList(singleChatMsgInfo.convId, adapterCacheMsgId);
                        List<String> mOrginalChatIndexList = new ArrayList<>(adapterCacheMsgId);
                        List<MsgEntity> adapterCacheMsg = new ArrayList<>();
                        for (String item : mOrginalChatIndexList) {
                            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(item);
                            if (CheckUtils.isNotNull(msgEntity)) {
                                adapterCacheMsg.add(msgEntity);
                            }
                        }
                        GameRoomSingleChatMsgInfo gameRoomSingleChatMsgInfo = new GameRoomSingleChatMsgInfo();
                        gameRoomSingleChatMsgInfo.convId = singleChatMsgInfo.convId;
                        gameRoomSingleChatMsgInfo.adapterCacheMsg = adapterCacheMsg;
                        gameRoomSingleChatMsgInfo.adapterCacheMsgId = adapterCacheMsgId;
                        return gameRoomSingleChatMsgInfo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GameRoomSingleChatMsgInfo>() {
                    @Override
                    public void call(GameRoomSingleChatMsgInfo gameRoomSingleChatMsgInfo) {
                        try {
                            SocketEventCenter.getInstance().post(SocketEventCenter.SINGLE_CHAT_HISTORY_RESULT, gameRoomSingleChatMsgInfo);
                            MessageSender.getInstance().reportUnreadRead(gameRoomSingleChatMsgInfo.adapterCacheMsgId);
                        } catch (Throwable e) {
                            TopLogger.logThrowable(e);
                        }
                    }
                });
    }

    /**
     * Uses the initial index like loadInitialMessages but posts SINGLE_CHAT_RELOAD_RESULT,
     * answering SINGLE_CHAT_RELOAD; its main-thread step posts before reporting read.
     */
    private void loadChatIndexAndNotify(final GameRoomSingleChatMsgInfo singleChatMsgInfo) {
        if (CheckUtils.isNull(singleChatMsgInfo)) {
            return;
        }
        Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new Func1<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object o) {
                        CopyOnWriteArrayList<String> adapterCacheMsgId = new CopyOnWriteArrayList<>();
                        NewMessageService.getInstance().initChatIndexList(singleChatMsgInfo.convId, adapterCacheMsgId);
                        List<String> mOrginalChatIndexList = new ArrayList<>(adapterCacheMsgId);
                        List<MsgEntity> adapterCacheMsg = new ArrayList<>();
                        for (String item : mOrginalChatIndexList) {
                            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(item);
                            if (CheckUtils.isNotNull(msgEntity)) {
                                adapterCacheMsg.add(msgEntity);
                            }
                        }
                        GameRoomSingleChatMsgInfo gameRoomSingleChatMsgInfo = new GameRoomSingleChatMsgInfo();
                        gameRoomSingleChatMsgInfo.convId = singleChatMsgInfo.convId;
                        gameRoomSingleChatMsgInfo.adapterCacheMsg = adapterCacheMsg;
                        gameRoomSingleChatMsgInfo.adapterCacheMsgId = adapterCacheMsgId;
                        return gameRoomSingleChatMsgInfo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<GameRoomSingleChatMsgInfo, Boolean>() {
                    @Override
                    public Boolean call(GameRoomSingleChatMsgInfo singleChatMsgInfo) {
                        try {
                            SocketEventCenter.getInstance().post(SocketEventCenter.SINGLE_CHAT_RELOAD_RESULT, singleChatMsgInfo);
                            MessageSender.getInstance().reportUnreadRead(singleChatMsgInfo.adapterCacheMsgId);
                        } catch (Throwable e) {
                            TopLogger.logThrowable(e);
                        }
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean result) {

                    }
                });
    }

    /**
     * Answers SINGLE_CHAT_RESUME. It asks for the relation, tells the message service that the
     * chat resumed, and on an io thread reports the ids of the info's entities as read and starts
     * the core service. Back on the main thread it zeroes the conversation's unread count and
     * sends SET_ZERO, which in turn refreshes the badge through onChattingEvent.
     */
    private void markConversationRead(final GameRoomSingleChatMsgInfo singleChatMsgInfo) {
        if (CheckUtils.isNull(singleChatMsgInfo)) {
            return;
        }

        //获取好友关系
        GameBuddyRelationRequests.getRelation(getPageName(), singleChatMsgInfo.convId);
        // The relation request above uses this page's name, but onRelationGetHandler drops its
        // answer unless convId is still in pendingLikeUids.
        NewMessageService.getInstance().onResumeChatActivity(singleChatMsgInfo.convId);

        Observable.just(singleChatMsgInfo)
                .observeOn(Schedulers.io())
                .map(new Func1<GameRoomSingleChatMsgInfo, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(GameRoomSingleChatMsgInfo singleChatMsgInfo) {
                        try {
                            List<MsgEntity> adapterCacheMsg = singleChatMsgInfo.adapterCacheMsg;
                            List<String> adapterCacheMsgId = new ArrayList<>();
                            // A null or empty entity list still reports an empty id list and
                            // starts the core service.
                            if (CheckUtils.isNotEmptyCollection(adapterCacheMsg)) {
                                for (MsgEntity item : adapterCacheMsg) {
                                    // Ids are rebuilt from the entities with String.valueOf, not
                                    // taken from adapterCacheMsgId.
                                    adapterCacheMsgId.add(String.valueOf(item.msgId));
                                }
                            }
                            MessageSender.getInstance().reportUnreadRead(adapterCacheMsgId);
                            SdkServiceHelper.startCoreServiceAfterLogin(MimiApplication.getAppContext());
                        } catch (Throwable e) {
                            TopLogger.logThrowable(e);
                        }
                        return singleChatMsgInfo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GameRoomSingleChatMsgInfo>() {
                               @Override
                               public void call(GameRoomSingleChatMsgInfo msgInfo) {
                                   // Runs only after the io step, so the count is zeroed after
                                   // read reporting has been attempted.
                                   NewMessageService.getInstance().updateConvToZero(msgInfo.convId);
                                   ChattingEventUtils.send(ChattingEventType.SET_ZERO);
                               }
                           },

                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                PrivateChatLog.logThrowable(throwable);
                            }
                        }

                );
        // Cancels this conversation's notification immediately, without waiting for the
        // asynchronous chain above.
        NotificationUtils.cancelNotification(1, String.valueOf(singleChatMsgInfo.convId));
    }

    //chat page action
    @Override
    public void onSend(String msg, long convId, ConvType convType, TalkType talkType) {
        // Passing -100 sends every outgoing text from the fragment through the sensitive-word
        // pre-check first.
        sendTextMessageChecked(msg, convId, convType, talkType, -100);
    }

    /**
     * handle GameRoomSingleChatFragment callback & drawerLayout / notify gameRoomSlideMessageLayout
     */
    @Override
    public void onChattingEvent(final ChattingEvent chattingEvent) {
        // Logged before the null check, so null events also appear in the log.
        PrivateChatLog.logDebug("gameRoom chattingEvent:" + chattingEvent);

        if (CheckUtils.isNull(chattingEvent)) {
            return;
        }

        ChattingEventType eventType = chattingEvent.chattingEventType;
        // 单聊
        if (ChattingEventType.SET_ZERO == eventType || ChattingEventType.RECEIVE == eventType || ChattingEventType.CONV_UPDATE == eventType) {
            // These three event types refresh the unread badge with isCreate false, so a rising
            // count also shakes the drag layout.
            updateUnReadMsgCount(false);
        }

        // Until the layout is bound there is nothing to update, so the list and fragment forwards
        // below are skipped as well.
        if (null == gameRoomSlideMessageLayout) {
            return;
        }

        // 列表更新
        gameRoomSlideMessageLayout.onChattingEvent(chattingEvent);

        // fragment 更新
        if (isSingleChatShowing()) {
            // The fragment gets events only while its dialog shows; a closed fragment misses them.
            singleChatFragment.handleChattingEvent(chattingEvent);
        }
    }

    /**
     * 发送消息；检查敏感词
     * Send message and detect sensitive words; if one is found, ask before sending
     * @param filterMeassage  -100 -> 预检查;  1 -> 直接发送
     */
    private void sendTextMessageChecked(final String msg, final long convId, final ConvType convType, final TalkType talkType, final int filterMeassage) {
        //检查敏感词
        final String sensitiveWord = ForbidWordFilter.findSensitiveWord(msg);
        // hasFilter is computed on every call and is passed to sendText even after the user
        // confirms, or when checks are off. Example: a sensitive text with checks on and -100
        // reports the word and shows a dialog; the positive button calls again with 1, skips the
        // dialog branch and sends with hasFilter true.
        final boolean hasFilter = CheckUtils.isNotEmptyString(sensitiveWord);

        //用户设置关闭敏感检测
        //User setting to disable sensitive detection
        if (!HashSetPref.isCloseSendSensitiveCheck(convId)) {
            //敏感词=预检查；
            //Detection of sensitive words
            if (filterMeassage == -100) {
                if (hasFilter) {
                    // Only the trimmed matched word is reported, with an empty first argument, not
                    // the whole message.
                    String filteredMsg = sensitiveWord.trim();
                    GameRoomRequests.reportSensitiveText("", convId, filteredMsg);

                    //敏感词提示
                    // more sensitive tips
                    GameAlertDialogFactory.createSingleChatSensitiveDialog(this,
                            new GameDialogClickListener() {
                                @Override
                                public void onClick2(int dialogButtonId, DialogWhich dialogWhich, Object tag) {
                                    //发送原消息
                                    //Send the original message
                                    if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                                        // Calling again with 1 skips the pre-check, so the dialog
                                        // cannot reopen for the same text.
                                        sendTextMessageChecked(msg, convId, convType, talkType, 1);
                                    }
                                }
                            }, null);
                    // Nothing is sent on this path unless the user presses the positive button.
                    return;
                }
            }
        }

        // Cuts the text to the chat length limit, with trimIncompleteTag handling any tag cut off
        // at the boundary, before sending.
        String content = ChatMessageTextUtils.trimIncompleteTag(msg, TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT));
        // 消息发送
        MessageSender.getInstance().sendText(talkType, convId, content, hasFilter);
    }

    @Subscribe
    public void onGameRoomEvent(final GameRoomEvent roomEvent) {
        // A chat-not-supported update refreshes the badge, because updateUnreadTips also saves the
        // not-supported user set.
        if (roomEvent.isMatchEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE)) {
            updateUnReadMsgCount(false);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back-key presses are always consumed on ACTION_DOWN: the end drawer closes first, else
        // the start drawer; with neither open nothing happens and the activity stays. Other keys
        // and actions go to super.
        int keyCode = event.getKeyCode();
        int action = event.getAction();

        if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_DOWN) {
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END);
            } else if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Called on the main thread by loadConvList; it does nothing before the message layout is
     * bound.
     */
    public void onConvListLoaded(GameRoomConvInfo gameRoomConvInfo) {
        if (CheckUtils.isNull(gameRoomSlideMessageLayout)) {
            return;
        }
        gameRoomSlideMessageLayout.loadConvListResult(gameRoomConvInfo);
    }

    @Override
    public void finish() {
        // Every exit path goes through here, including the back image and ReloadEvent, so the
        // timed-reward request and ResetEvent are sent before the activity closes.
        GameNetRequests.requestTimedReward(getPageName(), 3, 0L);
        ResetEvent.post();
        super.finish();
    }

    @OnClick({R.id.id_back_img, R.id.id_close_img, R.id.id_close_view, R.id.id_game_room_msg_drag_layout,
            R.id.id_guide_1_bg_view, R.id.id_guide_2_bg_view, R.id.id_like_guide_img, R.id.id_like_guide_view,
            R.id.id_like_img, R.id.id_like_view})
    public void onClick(View view) {
        // Close, like and guide taps drive the card view and guides; the drag layout tap opens the
        // end drawer.
        switch (view.getId()) {
            case R.id.id_back_img:
                finish();
                break;

            case R.id.id_close_img:
            case R.id.id_close_view:
                // Ignored during a running card animation so two exits cannot overlap; a completed
                // left exit then calls skipUser.
                if (mSwipeFlingView.isAnimationRunning()) return;
                mSwipeFlingView.selectLeft(false);
                break;

            case R.id.id_game_room_msg_drag_layout:
                drawerLayout.openDrawer(Gravity.END);
                break;

            case R.id.id_guide_1_bg_view:
                // A tap outside the like hint closes guide 1 without a later automatic like.
                autoLike = false;
                showLuckyCoupleGuide();
                break;

            case R.id.id_guide_2_bg_view:
                // Closes the guide now and removes the 5 s runnable so handleGuideTimeout does not
                // run a second time.
                handleGuideTimeout();
                guide2Group.removeCallbacks(hideGuideRunnable);
                break;

            case R.id.id_like_guide_img:
            case R.id.id_like_guide_view:
                // Tapping the like hint arms autoLike, so the top card is swiped right when guide
                // 2 closes.
                autoLike = true;
                showLuckyCoupleGuide();
                break;

            case R.id.id_like_img:
            case R.id.id_like_view:
                if (mSwipeFlingView.isAnimationRunning()) return;
                // Same guard as the close button; a completed right exit calls likeUser.
                mSwipeFlingView.selectRight(false);
                break;

            default:
                break;
        }
    }

    private void initPage() {
        // The adapter and listeners are set up before startLoading sends requests, so the results
        // have a card view and subscribers to reach; friendAddHandled is set to true here and back
        // to false in onDestroy.
        initAdapter();
        registerListeners();
        PushMessageHandler.friendAddHandled = true;

        bid = getIntent().getLongExtra("bid", 0L);
        // With no bid extra the value stays 0 and no detail request is made, but 0 is still sent
        // with the list requests.
        if (!CheckUtils.isZeroLong(bid)) {
            GameNetRequests.requestUserDetailInfo(getPageName(), bid);
        }

        startLoading();
    }

    private void initAdapter() {
        // The adapter wraps luckyMatchList itself, not a copy, so the list and the cards stay in
        // step.
        adapter = new LuckyMatchAdapter(this, luckyMatchList);
        mSwipeFlingView.setAdapter(adapter);
        mSwipeFlingView.setOnSwipeFlingListener(this);
    }

    private void registerListeners() {
        // Registers the seven socket events that onReceiveMsgBroadcast handles; onDestroy removes
        // exactly the same seven.
        gameMsgDragLayout.initPosition();

        SocketEventCenter.getInstance()
                .addListener(this, SocketEventCenter.CONV_LIST_UPDATE)
                .addListener(this, SocketEventCenter.SINGLE_CHAT_INIT)
                .addListener(this, SocketEventCenter.SINGLE_CHAT_PAUSE)
                .addListener(this, SocketEventCenter.SINGLE_CHAT_RESUME)
                .addListener(this, SocketEventCenter.SINGLE_CHAT_LOAD_HISTORY)
                .addListener(this, SocketEventCenter.SINGLE_CHAT_RELOAD)
                .addListener(this, SocketEventCenter.SINGLE_CHAT_RESEND);

        gameRoomSlideMessageLayout.initMessageLayout(getSupportFragmentManager());

        //chat_event
        chatEventListener = new ChattingEventHandler(this);
        // The handler wraps this activity as listener; the receiver returned here is what
        // onDestroy unregisters.
        chattingEventReceiver = ChattingEventUtils.register(this, chatEventListener);
    }

    @Override
    public void onReceiveMsgBroadcast(int messageId, Object... args) {
        // Every chat event except CONV_LIST_UPDATE casts args[0] to GameRoomSingleChatMsgInfo, so
        // senders must pass that object first.
        if (messageId == SocketEventCenter.CONV_LIST_UPDATE) {
            loadConvList();
        } else if (messageId == SocketEventCenter.SINGLE_CHAT_INIT) {
            //Do some pre-processing
            GameRoomBundles.createChatInfoBundle((GameRoomSingleChatMsgInfo) args[0]);
            loadInitialMessages((GameRoomSingleChatMsgInfo) args[0]);
        } else if (messageId == SocketEventCenter.SINGLE_CHAT_PAUSE) {
            NewMessageService.getInstance().onPauseChatActivity();
        } else if (messageId == SocketEventCenter.SINGLE_CHAT_RESUME) {
            markConversationRead((GameRoomSingleChatMsgInfo) args[0]);
        } else if (messageId == SocketEventCenter.SINGLE_CHAT_LOAD_HISTORY) {
            loadHistoryMessages((GameRoomSingleChatMsgInfo) args[0]);
        } else if (messageId == SocketEventCenter.SINGLE_CHAT_RELOAD) {
            loadChatIndexAndNotify((GameRoomSingleChatMsgInfo) args[0]);
        } else if (messageId == SocketEventCenter.SINGLE_CHAT_RESEND) {
            checkAndSendMessage((GameRoomSingleChatMsgInfo) args[0]);
        }
    }

    /**
     * Loads the conversation list on an io thread and hands it to onConvListLoaded on the main
     * thread; it has no error callback.
     */
    private void loadConvList() {
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(new Func1<Object, GameRoomConvInfo>() {
                    @Override
                    public GameRoomConvInfo call(Object o) {
                        GameRoomConvInfo gameRoomConvInfo = new GameRoomConvInfo();
                        gameRoomConvInfo.mdConvInfos = ConvInfoLoader.loadConvInfoList(false);
                        return gameRoomConvInfo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GameRoomConvInfo>() {
                    @Override
                    public void call(GameRoomConvInfo gameRoomConvInfo) {
                        onConvListLoaded(gameRoomConvInfo);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initPage, since initPage touches the bound views.
        setContentView(R.layout.activity_lucky_match);
        initPage();
    }

    @Override
    protected void onDestroy() {
        // Cleanup after super: the flag is reset, the same seven socket listeners are removed and
        // the chat receiver is unregistered.
        super.onDestroy();
        PushMessageHandler.friendAddHandled = false;

        SocketEventCenter.getInstance()
                .removeListener(this, SocketEventCenter.CONV_LIST_UPDATE)
                .removeListener(this, SocketEventCenter.SINGLE_CHAT_INIT)
                .removeListener(this, SocketEventCenter.SINGLE_CHAT_PAUSE)
                .removeListener(this, SocketEventCenter.SINGLE_CHAT_RESUME)
                .removeListener(this, SocketEventCenter.SINGLE_CHAT_LOAD_HISTORY)
                .removeListener(this, SocketEventCenter.SINGLE_CHAT_RELOAD)
                .removeListener(this, SocketEventCenter.SINGLE_CHAT_RESEND);

        // Kept in try so a failing unregister is logged and does not skip the animator and
        // runnable cleanup below.
        try {
            ChattingEventUtils.unregister(this, chattingEventReceiver);
            chatEventListener = null;
            chattingEventReceiver = null;
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        // The animator is cancelled only if it is still running; if the page already moved past
        // loading, showLuckyMatchView has done this.
        if (null != loadingAnimator && loadingAnimator.isRunning()) {
            loadingAnimator.cancel();
            loadingAnimator = null;
        }

        // Removes the three posted runnables so none of them touches views or sends requests after
        // destroy.
        guide2Group.removeCallbacks(hideGuideRunnable);
        backImg.removeCallbacks(hideBackRunnable);
        mSwipeFlingView.removeCallbacks(requestRecommendRunnable);
        runOutDialog = null;
        // Turns off avatar loading in LuckyMatchImageLoader once the page is gone.
        LuckyMatchImageLoader.loadingEnabled = false;
    }

    @Override
    public void onAdapterEmpty() {
        // When the last card leaves, the page returns to the loading state and requests a new
        // list.
        startLoading();
    }

    @Override
    public void onScroll(View view, float v) {
    }

    @Override
    public void onStartDragCard() {
    }

    @Override
    public void onEndDragCard() {
    }

    @Override
    public void onPreCardExit(boolean isVisible) {
        // When the flag is false the like image is shown for 670 ms. With 199 or more likes
        // counted, the run-out dialog opens before the like result arrives; for example
        // todayLikeNum 199 means this exit is the 200th.
        if (!isVisible) {

            ViewVisibleUtils.setVisibleGone(likeAnimImg, true);
            BitmapViewUtils.loadResourceUri(R.drawable.lucky_like, likeAnimImg);
            likeAnimImg.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewVisibleUtils.setVisibleGone(likeAnimImg, false);
                }
            }, 670L);
            if (todayLikeNum >= 199) {
                showRunOutDialog();
            }
        }
    }

    @Override
    public boolean canLeftCardExit() {
        // Left exits are never blocked; limits are enforced by the run-out dialog instead.
        return true;
    }

    @Override
    public boolean canRightCardExit() {
        // Right exits are likewise always allowed, even at the daily limit.
        return true;
    }

    @Override
    public void onSuperLike(View view, Object o, boolean superLike) {
    }

    @Override
    public void onLeftCardExit(View view, Object o, boolean isSuperLike) {
        // The swipe object is the card's LuckyMatchBean; only its uid is needed to skip.
        skipUser(((LuckyMatchBean) o).uid);
    }

    @Override
    public void onRightCardExit(View view, Object o, boolean superLike) {
        LuckyMatchBean luckyMatchBean = (LuckyMatchBean) o;
        // Name and avatar travel with the like so later relation and match dialogs can show them.
        likeUser(luckyMatchBean.uid, luckyMatchBean.userName, luckyMatchBean.userAvatar);
    }

    @Override
    public void onAdapterAboutToEmpty(int i) {
    }

    @Override
    public void onTopCardViewFinish() {
    }

    @Subscribe
    public void onLuckyMatchImgLoadSuccessEvent(LuckyMatchListEvent event) {
        // Cards are appended, never replaced, and the page switches from loading to cards. The
        // first-time guide is shown only if it was never completed. More than 10 entries trigger
        // loading of the next avatars; exactly 10 do not.
        if (CheckUtils.isNotNull(event)) {
            luckyMatchList.addAll(event.luckyMatchList);
            adapter.notifyDataSetChanged();

            showLuckyMatchView();

            if (!TopTopPref.hasShownLuckyMatchGuide()) {
                showClickToLikeGuide();
            }

            if (CheckUtils.isNotEmptyCollection(event.luckyMatchList) && event.luckyMatchList.size() > 10) {
                LuckyMatchImageLoader.loadNextAvatar(event.luckyMatchList);
            }
        }
    }

    @Subscribe
    public void onLuckyMatchRunOutEvent(ReloadEvent event) {
        // A ReloadEvent closes the page through finish, so the reward request and ResetEvent are
        // sent as well.
        finish();
    }

    //game http request handler
    @Subscribe
    public void onMakePairLikeMeNumHandlerResult(MakePairLikeMeNumHandler.Result result) {
        // Only answers to requests sent with this page's name are handled.
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }

        if (result.flag) {
            // Shown only with at least 10 likes and while the loader is visible. Example: 12345
            // formats as "12,345", using English grouping whatever the device locale.
            if (result.likeMeNum >= 10 && loadingGroup.getVisibility() == View.VISIBLE) {
                ViewVisibleUtils.setVisibleInVisible(likeMeNumText, true);

                DecimalFormat format = new DecimalFormat("###,##0",
                        DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                String numText = format.format(result.likeMeNum);
                TextViewUtils.setText(likeMeNumText, ResourceUtils.getStringFormatted(
                        R.string.string_people_liked_me, numText));
            } else {
                // A successful answer below 10, or one arriving after the loader is gone, hides
                // the count; failed answers leave the text unchanged.
                ViewVisibleUtils.setVisibleInVisible(likeMeNumText, false);
            }
        }
    }

    @Subscribe
    public void onMakePairRecommendListHandlerResult(MakePairRecommendListHandler.Result result) {
        // Any pending retry is dropped first, so a late answer cannot leave two requests in
        // flight.
        mSwipeFlingView.removeCallbacks(requestRecommendRunnable);

        if (result.flag && result.recommendBeanList.size() > 0) {
            showText = result.isShowText;

            // Example: meCanLikeNum 150 gives canLikeCount 150 and todayLikeNum 50; a negative
            // value such as -3 is clamped, giving 0 and 200.
            if (result.meCanLikeNum < 0) {
                result.meCanLikeNum = 0;
            }
            canLikeCount = result.meCanLikeNum;
            todayLikeNum = 200 - canLikeCount;

            // Only starts avatar loading; cards appear when a LuckyMatchListEvent arrives.
            cacheRecommendList(result.recommendBeanList);
        } else {
            // An empty or failed answer schedules one retry after 60,000 ms while the loader stays
            // up.
            mSwipeFlingView.postDelayed(requestRecommendRunnable, 1000 * 60L);
        }
    }

    @Subscribe
    public void onMakePairLikeHandlerResult(MakePairLikeHandler.Result result) {
        // Not filtered by page name. canLikeCount is recomputed only while above zero. Example:
        // canLikeCount 5 and likeNum 196 gives 4, animated from 5 to 4; at 0 the view is not
        // updated.
        if (result.flag) {
            todayLikeNum = result.likeNum;
            if (canLikeCount > 0) {
                canLikeCount = 200 - todayLikeNum;
                if (canLikeCount < 0) {
                    canLikeCount = 0;
                }
                updateLikeCountView(true);
            }

            // The server count reaching 200 opens the run-out dialog even if onPreCardExit already
            // showed one, since showRunOutDialog skips an open dialog.
            if (result.likeNum >= 200) {
                showRunOutDialog();
            }
        }
    }

    @Subscribe
    public void onGreetSuccessEvent(TextEvent event) {
        // Builds the greeting tip as the formatted text plus " *#*#"; the marker starts at index
        // 1, so the 18 dp emoji span covers indexes 1 to 4. The tip hides after 3 s.
        if (CheckUtils.isNotNull(event)) {
            String content = ResourceUtils.getStringFormatted(R.string.string_greeted_user, event.text);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            SpannableString spannableString1 = new SpannableString(content);
            SpannableString spannableString2 = new SpannableString(" *#*#");
            int startIndex = spannableString2.toString().indexOf("*#*#");
            Drawable drawable = ResourceUtils.getDrawable2(R.drawable.emoji_1_46);
            drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(18.0F), ResourceUtils.dpToPxRounded(18.0F));
            CenterImageSpan imageSpan = new CenterImageSpan(drawable);
            spannableString2.setSpan(imageSpan, startIndex, startIndex + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString1);
            spannableStringBuilder.append(spannableString2);

            ViewVisibleUtils.setVisibleGone(tipContentTv, true);
            TextViewUtils.setText(tipContentTv, spannableStringBuilder);
            tipContentTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewVisibleUtils.setVisibleGone(tipContentTv, false);
                }
            }, 1000 * 3L);
        }
    }

    @Subscribe
    public void onRelationGetHandler(RelationGetHandler.Result result) {
        // remove both checks and consumes the uid, so relation answers for users not liked here,
        // and repeated answers for the same uid, are ignored.
        if (!result.isSenderEqualTo(getPageName()) || !pendingLikeUids.remove(result.toUid)) {
            return;
        }

        if (result.flag) {
            PbGameBuddy.GameBuddyRelationOpt gameBuddyRelationOpt = null;

            PbGameBuddy.GameBuddyRelationStatus buddyRelationStatus = result.gameBuddyRelationStatus;
            // No relation sends an apply with reward type 5; being applied to sends an accept with
            // reward type 6; any other status sends nothing.
            if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == buddyRelationStatus) {
                gameBuddyRelationOpt = PbGameBuddy.GameBuddyRelationOpt.kApply;
                GameNetRequests.requestTimedReward(getPageName(), 5, result.toUid);

            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply == buddyRelationStatus) {
                gameBuddyRelationOpt = PbGameBuddy.GameBuddyRelationOpt.kAccept;
                GameNetRequests.requestTimedReward(getPageName(), 6, result.toUid);
            }

            JsonBuilder jsonBuilder = new JsonBuilder();
            // The JSON carries the screen's display name as "name"; it is closed before toString
            // only when a request is actually sent.
            jsonBuilder.putString("name", ResourceUtils.getString2(R.string.string_lucky_math));

            if (CheckUtils.isNotNull(gameBuddyRelationOpt)) {
                jsonBuilder.close();
                GameBuddyRelationRequests.modifyRelationFull(getPageName(), result.toUid, gameBuddyRelationOpt, PbGameBuddy.GameBuddySource.kFromOther, jsonBuilder.toString(), result.userName, result.userAvatar);
            }
        }
    }

    @Subscribe
    public void onRelationModifyHandlerResult(RelationModifyHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }

        // Only an accepted relation shows the match dialog; an apply does not.
        if (result.flag && PbGameBuddy.GameBuddyRelationOpt.kAccept == result.gameBuddyRelationOpt) {
            showMatchSuccess(result.toUid, result.userName, result.userAvatar);
        }
    }

    @Subscribe
    public void onToptopStickersDownloadHandlerResult(final ToptopStickersDownloadHandler.Result result) {
        // Room downloads are ignored. Success without isNeedSend either stores a progress state or
        // clears the state once done, then refreshes the whole chat list. Failure stores a failed
        // state and updates only that message. Success with isNeedSend does nothing here.
        if (!result.isFromRoom) {
            if (result.flag) {
                if (!result.isNeedSend) {
                    if (result.isProgressUpdate) {
                        // 更新下载状态
                        GameDownloadState state = new GameDownloadState(true, result.progress, false);
                        StickerDownloadTracker.setDownloadState(result.msgId, state);
                    } else {
                        StickerDownloadTracker.removeDownloadState(result.msgId);
                    }

                    notifySingleChatRefresh();
                }
            } else {
                // 更新下载状态
                GameDownloadState state = new GameDownloadState(false, 0, true);
                StickerDownloadTracker.setDownloadState(result.msgId, state);
                notifySingleChatMessage(result.msgId);
            }
        }
    }

    public void notifySingleChatMessage(String msgId) {
        // A closed fragment gets no update; it rebuilds from tracker state when shown again.
        if (isSingleChatShowing()) {
            singleChatFragment.updateMessage(msgId);
        }
    }

    public void notifySingleChatRefresh() {
        if (isSingleChatShowing()) {
            singleChatFragment.refreshAdapter();
        }
    }

    @Subscribe
    public void onShowSingleChatEvent(final ShowSingleChatEvent event) {
        // Events with a zero conversation id are dropped.
        if (CheckUtils.isNotNull(event) && !CheckUtils.isZeroLong(event.convId)) {
            openSingleChat(event.convId, event.convType, event.talkType);
        }
    }

    @Subscribe
    public void onAddFriendSuccessEvent(final UserUpdateEvent event) {
        if (CheckUtils.isNotNull(event)) {
            // A friend-added event shows the same match dialog as an accepted relation.
            showMatchSuccess(event.userId, event.nickName, event.avatarUrl);
        }
    }

    /**
     * 打开单聊；对方不支持单聊时只提示
     * Open the single chat; users who do not support it only get a toast
     */
    public void openSingleChat(final long convId, final ConvType convType, final TalkType talkType) {
        // Users marked as not supporting chat only get a toast; with no stored profile the male
        // wording and an empty name are used.
        if (HashSetPref.isNotSupportChat(convId)) {
            UserProfileVO userProfileVO = UserInfoFacade.getUserInfo(convId);
            Gendar gendar = Gendar.Male;
            String name = "";
            if (CheckUtils.isNotNull(userProfileVO)) {
                gendar = userProfileVO.getGendar();
                name = userProfileVO.getDisplayName();
            }

            String format = ResourceUtils.getStringFormatted(Gendar.Female == gendar
                    ? R.string.string_game_chat_low_version_female
                    : R.string.string_game_chat_low_version, name);

            ToastUtil.show(format);
        } else {
            // Drawers close before the chat dialog opens over the cards.
            drawerLayout.closeDrawers();

            // Each open replaces the field, and this activity becomes the send listener, so typed
            // texts go through onSend and the sensitive check.
            singleChatFragment = GameRoomSingleChatFragment.newInstance(convId, convType, talkType, false, getSupportFragmentManager());
            singleChatFragment.setListener(this);
            GameBuddySettingRequests.requestBuddyInfoToMe(getPageName(), convId);
            // Both buddy-info requests are sent under this page's name after the fragment is
            // created.
            GameBuddySettingRequests.requestBuddyInfo(getPageName(), convId);
        }
    }

    /**
     * 引导页面显示
     */
    private void showLuckyCoupleGuide() {
        // The wording follows the first card's gender; an empty list uses the male text.
        if (CheckUtils.isNotEmptyCollection(luckyMatchList) && luckyMatchList.get(0).gendar == Gendar.Female) {
            TextViewUtils.setText(luckyCoupleText, R.string.string_bg_a_lucky_couple_female);
        } else {
            TextViewUtils.setText(luckyCoupleText, R.string.string_bg_a_lucky_couple_male);
        }
        // Switches from guide 1 to guide 2 and schedules the 5 s close; guide 1's hiding also
        // hides the loader and the like-me count.
        ViewVisibleUtils.setVisibleGone(true, luckyMatchGroup, guide2Group);
        ViewVisibleUtils.setVisibleGone(false, loadingGroup, guide1Group, likeMeNumText);
        guide2Group.postDelayed(hideGuideRunnable, 1000 * 5L);
    }

    private void showClickToLikeGuide() {
        // The string resource must contain the four-character marker, since its index becomes the
        // span start and the 24 dp like icon is drawn in its place.
        String content = ResourceUtils.getString2(R.string.string_click_to_like);
        SpannableString spannableString = new SpannableString(content);
        int startIndex = content.indexOf("*#*#");
        Drawable drawable = ResourceUtils.getDrawable2(R.drawable.ic_like_24);
        drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(24.0F), ResourceUtils.dpToPxRounded(24.0F));
        CenterImageSpan imageSpan = new CenterImageSpan(drawable);
        spannableString.setSpan(imageSpan, startIndex, startIndex + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(guide1ClickText, spannableString);

        // Guide 1 is shown over the cards, with the loader and guide 2 hidden.
        ViewVisibleUtils.setVisibleGone(true, luckyMatchGroup, guide1Group);
        ViewVisibleUtils.setVisibleGone(false, loadingGroup, guide2Group, likeMeNumText);
    }

    private void showLuckyMatchView() {
        // Counter views are set without animation, and the badge is loaded with isCreate true so
        // its first value does not shake the drag layout.
        updateLikeCountView(false);
        updateUnReadMsgCount(true);

        ViewVisibleUtils.setVisibleGone(true, luckyMatchGroup);
        ViewVisibleUtils.setVisibleGone(false, loadingGroup, guide1Group, guide2Group, likeMeNumText);

        // The spinner stops once cards show; a later startLoading builds a new one.
        if (null != loadingAnimator && loadingAnimator.isRunning()) {
            loadingAnimator.cancel();
            loadingAnimator = null;
        }
        // Makes the back image visible now and drops the 10 s runnable, which would only do the
        // same thing later.
        hideBackButton();
        backImg.removeCallbacks(hideBackRunnable);
    }

    private void updateLikeCountView(boolean animate) {
        // All three views follow showText, so a result with isShowText false hides the counter
        // completely.
        ViewVisibleUtils.setVisibleInVisible(showText, canLikeText, peopleText, canLikeNum1);
        if (showText) {
            if (!animate || canLikeCount < 0) {
                TextViewUtils.setText(canLikeNum1, canLikeCount + "");
            } else {
                animateCanLikeNum();
            }
        }
    }

    private void animateCanLikeNum() {
        // canLikeNum1 shows the old value, count+1, and canLikeNum2 the new one; both move up 20
        // dp over 100 ms while the first fades out and the second fades in. Example: count 4
        // slides "5" out and "4" in. At the end canLikeNum1 is made invisible.
        ViewVisibleUtils.setVisibleInVisible(true, canLikeNum1, canLikeNum2);
        TextViewUtils.setText(canLikeNum1, (canLikeCount + 1) + "");
        TextViewUtils.setText(canLikeNum2, canLikeCount + "");

        ObjectAnimator valueAnimator1 = ObjectAnimator.ofFloat(canLikeNum1, "translationY", 0.0F, -ResourceUtils.dpToPx(20.0F));
        ObjectAnimator valueAnimator3 = ObjectAnimator.ofFloat(canLikeNum1, "alpha", 1.0F, 0.0F);
        valueAnimator3.setDuration(100L);
        valueAnimator1.setDuration(100L);

        ObjectAnimator valueAnimator2 = ObjectAnimator.ofFloat(canLikeNum2, "translationY", 0.0F, -ResourceUtils.dpToPx(20.0F));
        valueAnimator2.setDuration(100L);
        ObjectAnimator valueAnimator4 = ObjectAnimator.ofFloat(canLikeNum2, "alpha", 0.0F, 1.0F);
        valueAnimator4.setDuration(100L);

        AnimatorSet animatorSet = new AnimatorSet();
        AnimatorSet.Builder build = animatorSet.play(valueAnimator1);
        build.with(valueAnimator3);
        build.with(valueAnimator2);
        build.with(valueAnimator4);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewVisibleUtils.setVisibleInVisible(canLikeNum1, false);
            }
        });
        animatorSet.start();
    }

    private void startLoading() {
        ConstraintLayout.LayoutParams bgParams = (ConstraintLayout.LayoutParams) loadingBgView.getLayoutParams();
        // Places the loading background 2 dp below the top offset returned by LayoutOffsetUtils.
        bgParams.topMargin = (int) (LayoutOffsetUtils.getTopOffset() + ResourceUtils.dpToPx(2.0F));
        loadingBgView.setLayoutParams(bgParams);

        ViewVisibleUtils.setVisibleGone(loadingGroup, true);
        // Hides the cards, the guides and the message drag layout; updateUnreadTips shows the drag
        // layout again later.
        ViewVisibleUtils.setVisibleGone(false, luckyMatchGroup, guide1Group, guide2Group, gameMsgDragLayout);
        ViewVisibleUtils.setVisibleInVisible(false, canLikeNum2, canLikeNum1, canLikeText, peopleText);

        // Spins the loader image once every 2300 ms at a constant speed.
        loadingAnimator = ObjectAnimator.ofFloat(loadingSpanImg, "rotation", 0f, 360f);
        // An INFINITE repeat count spins the image without end until
        // showLuckyMatchView or onDestroy cancels it.
        loadingAnimator.setRepeatMode(ValueAnimator.RESTART);
        loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnimator.setInterpolator(new LinearInterpolator());
        loadingAnimator.setDuration(2300L);
        loadingAnimator.start();

        ImageLoader.showImage(MeService.getMeAvatar(), GameImageSource.SUPER_LARGE, loadingAvatarImg);

        // Both requests go out on every load, including after the card stack empties.
        GameNetRequests.requestMakePairLikeMeNum(getPageName());
        GameNetRequests.requestMakePairRecommendList(getPageName(), bid);

        // The back image appears 10 s after loading starts unless cards show first.
        backImg.postDelayed(hideBackRunnable, 1000 * 10L);
    }

    private void cacheRecommendList(List<LuckyMatchBean> list) {
        LuckyMatchImageLoader.loadAvatars(list);
    }

    /**
     * Makes the back image visible.
     */
    private void hideBackButton() {
        ViewVisibleUtils.setVisibleGone(backImg, true);
    }

    private void showRunOutDialog() {
        // Opens a new dialog and sends the reward request with type 4 only when none exists or the
        // last one is no longer showing.
        if (CheckUtils.isNull(runOutDialog) || !runOutDialog.isDialogShowing()) {
            GameNetRequests.requestTimedReward(getPageName(), 4, 0L);
            runOutDialog = LuckyMatchRunOutDialog.show(getSupportFragmentManager());
        }
    }

    private void showMatchSuccess(long uid, String userName, String userAvatar) {
        // If a chat with a valid conversation is open, it is dismissed and its conversation is
        // passed to the match dialog with the flag set; otherwise the dialog gets false, 0 and
        // nulls.
        if (isSingleChatShowing() && !CheckUtils.isZeroLong(singleChatFragment.convId) && CheckUtils.isNotNull(singleChatFragment.convType) && CheckUtils.isNotNull(singleChatFragment.talkType)) {
            singleChatFragment.dismiss();
            MatchSuccessDialog.newInstance(getSupportFragmentManager(), uid, userName, userAvatar, true, singleChatFragment.convId, singleChatFragment.convType, singleChatFragment.talkType);
        } else {
            MatchSuccessDialog.newInstance(getSupportFragmentManager(), uid, userName, userAvatar, false, 0L, null, null);
        }
    }

    /**
     * 加载未读红点总数；  需要加载已设置“不支持单聊的会话”
     * Load unread dot totals; Requires loading into a session that has set "not supported chat"
     */
    private void updateUnReadMsgCount(final boolean isCreate) {
        // On an io thread it counts unread conversations, loads the conversation list and reads
        // the not-supported user set; on the main thread updateUnreadTips applies them. Errors are
        // logged.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(new Func1<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object o) {
                        int unReadMsgCount = NewMessageService.getInstance().getConvHasUnread(false);
                        EventLog.eventD("updateUnReadMsgCount unreadCount:" + unReadMsgCount);
                        GameRoomSingleChatMsgInfo gameRoomConvInfo = new GameRoomSingleChatMsgInfo();
                        gameRoomConvInfo.isCreate = isCreate;
                        gameRoomConvInfo.unReadCount = unReadMsgCount;
                        gameRoomConvInfo.mdConvInfos = ConvInfoLoader.loadConvInfoList(false);
                        // The set read from this pref key is written back through
                        // saveNotSupportChatUsers in updateUnreadTips.
                        gameRoomConvInfo.notSupportUserChat = HashSetPref.getHashSet("TAG_USER_NOT_SUPPORT_CHAT");
                        return gameRoomConvInfo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<GameRoomSingleChatMsgInfo>() {
                            @Override
                            public void call(GameRoomSingleChatMsgInfo gameRoomConvInfo) {
                                updateUnreadTips(gameRoomConvInfo);
                            }
                        },

                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                TopLogger.logThrowable(throwable);
                            }
                        }
                );
    }

    /**
     * 更新未读红点
     *
     * @param msgInfo 回话信息
     */
    public void updateUnreadTips(final GameRoomSingleChatMsgInfo msgInfo) {
        // Does nothing before the badge view is bound or when no info is given.
        if (CheckUtils.isNull(msgInfo) || CheckUtils.isNull(gameMsgCountView)) {
            return;
        }

        // 不支持单聊
        HashSetPref.saveNotSupportChatUsers(msgInfo.notSupportUserChat);

        int oldTipCount = gameMsgCountView.getTipCount();

        // Shakes only on updates that are not the first load, and only when the count rose;
        // example: old 2, new 5 shakes, new 2 does not.
        if (!msgInfo.isCreate && msgInfo.unReadCount > oldTipCount) {
            ViewAnimUtils.shakeHorizontal(gameMsgDragLayout).start();
        }

        gameMsgCountView.setTipsCount(msgInfo.unReadCount);
        ViewVisibleUtils.setVisibleGone(gameMsgCountView, msgInfo.unReadCount > 0);
        // With no unread and no conversations the drag layout is hidden and the drawers are locked
        // closed; otherwise it shows and only the end drawer is unlocked.
        if (msgInfo.unReadCount <= 0 && !CheckUtils.isNotEmptyCollection(msgInfo.mdConvInfos)) {
            ViewVisibleUtils.setVisibleGone(gameMsgDragLayout, false);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            ViewVisibleUtils.setVisibleGone(gameMsgDragLayout, true);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
        }
    }
}
