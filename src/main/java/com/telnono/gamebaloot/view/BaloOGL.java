/*
 * Hosts the Baloot table as an Android view. It decodes server messages by id and turns each one
 * into updates of the avatars, score board, bid dialog, award board and card renderer, and it
 * sends the player's actions back through the AppCallback given to setAppCallBack. seatOfPos turns
 * server positions into local seats 0 to 3, using the positions that parseUserInfos and
 * dealAvatarLayout bind into the avatars, so setAppInfo and then parseUserInfos must run before
 * game messages arrive. Timing runs on background threads and a single-thread executor, which post
 * their view changes to a main-looper handler.
 */
package com.telnono.gamebaloot.view;

import Game.AutoPlayState;
import Game.Baloot.Baloot_GameType;
import Game.Baloot.Baloot_Special_CardType;
import Game.BalootGameInfo;
import Game.BalootSpecialCard;
import Game.AwardInfo;
import Game.Coordinate;
import Game.CounterMessage;
import Game.EnterMatchReq;
import Game.GameConfig;
import Game.GameResultBrd;
import Game.GameRound;
import Game.GameStartNotice;
import Game.GameStatsMessage;
import Game.GridLayout;
import Game.ItemList;
import Game.OutCardBrd;
import Game.PlayerAward;
import Game.PlayerExitNotice;
import Game.RoundResult;
import Game.RoundScores;
import Game.SetCardReq;
import Game.TableInfo;
import Game.TableStateChange;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telnono.gamebaloot.R;
import com.telnono.gamebaloot.callback.AppCallback;
import com.telnono.gamebaloot.callback.AppListener;
import com.telnono.gamebaloot.callback.PlayerPairCallback;
import com.telnono.gamebaloot.card.SendGift;
import com.telnono.gamebaloot.card.UserInfo;
import com.telnono.gamebaloot.game.GameTable;
import com.telnono.gamebaloot.msg.BaloLog;
import com.telnono.gamebaloot.msg.MsgNames;
import com.telnono.gamebaloot.ui.DoubleTapDetector;
import com.telnono.gamebaloot.ui.ScreenLayout;
import com.telnono.gamebaloot.ui.SoundHelper;
import com.telnono.gamelib.util.DisplayUtils;

import app.json.JsonNode;
import app.json.JsonParser;
import app.util.CheckUtils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The seat-indexed arrays avatars, tipViews, awardTipViews and awardShowViews all use index 0 for
 * the bottom view, 1 for right, 2 for top and 3 for left, as init assigns them. The same seat
 * numbers come back from seatOfPos and seatOfUin.
 */
public class BaloOGL extends FrameLayout implements  AppCallback {
    //服务器返回的TID
    private String tableId;
    //当前玩家的米可号
    private String myUin;
    /**
     * Kept from the constructor for resource lookups and toasts.
     */
    private Context context;
    /**
     * Set true by dealOutCardNoti when it is my turn and the player is not watching, and set false
     * by dealOutCardBrd when any card is played. The touch handlers ignore single and double taps
     * while it is false.
     */
    private boolean canPlay;
    //判断当前模式
    private boolean isWatchMode;
    //分数下落控件
    private TextView scoreText;
    /**
     * Becomes true at the end of dealAvatarLayout. Until then the setAvatar* methods return at
     * once, because no avatar has a uin bound to match against.
     */
    private boolean isDealt;
    /**
     * Render surface that init hands gameController to; onResume and onPause are forwarded to it.
     */
    private BaloSurfaceView surfaceView;
    /**
     * Model for hands and played cards, shared with surfaceView. It reports picked and played
     * cards back through the AppListener set in init.
     */
    private GameTable gameController;
    private Handler handler;

    //scoreBoard 大分/小分控件
    private View rootView;
    /**
     * Shows the small and big scores for both teams and the hokom bidder's avatar.
     */
    private ScoreBoard scoreBoard;

    /**
     * Holds the play button, the floating table score and the award board.
     */
    private OutCardLayout outCardLayout;
    //出牌按钮
    private ImageView outControlBtn;
    /**
     * Bid dialog shown inside dialogLayout when it is my turn to choose a game type.
     */
    private BidRound bidRound;
    //奖牌的类型
    private Baloot_Special_CardType myAwardType = Baloot_Special_CardType.CardType_None;
    private TextView awardItemSira;
    private TextView awardItem50;
    private TextView awardItem100;
    private TextView awardItem400;

    /**
     * Masks laid over the four award items. enableAwardItems shows all of them and then hides at
     * most one.
     */
    private View awardSiraMask;
    private View award50Mask;
    private View award100Mask;
    private View award400Mask;


    /**
     * Dimmed layer that hosts bidRound and turnResult. Its background switches between the light
     * and dark mask colours depending on which dialog is up.
     */
    private FrameLayout dialogLayout;
    private TurnResult turnResult;
    /**
     * Sleep step in milliseconds for the polling loops on the dealing thread in dealGameStart.
     */
    private int animDelay = 10;
    private BaloAvatar[] avatars = new BaloAvatar[4];
    private TextView[] tipViews = new TextView[4];
    private TextView[] awardTipViews = new TextView[4];

    /**
     * Per-seat views that show the cards of a declared award for 10 seconds.
     */
    private AwardTip[] awardShowViews = new AwardTip[4];

    /**
     * Dedicated views for a baloot declared from the left seat 3 or the right seat 1.
     */
    private AwardTip leftBaloAward;
    private AwardTip rightBaloAward;

    private ImageView redPathView;
    private AnimationDrawable redPathAnim;

    private ImageView bluePathView;
    private AnimationDrawable bluePathAnim;
    /**
     * Server position (0-based) of the local player. It is -1 when parseUserInfos finds no entry
     * that has myUin and has not surrendered; dealAvatarLayout then falls back to 0 and watch
     * mode.
     */
    private int myPos = -1;

    // 我的座位号
    private int mySeat = -1;
    // 我对家的位置
    private int partnerSeat = -1;

    /**
     * Number the floating table score currently shows. animateScore tasks advance it and
     * dealRoundResult resets it to 0, both on the same executor so the writes run in order.
     */
    private int shownScore;
    /**
     * Card code from the last onCardReady, already passed through convertAwardScore. It is sent
     * when the play button is pressed while btnEnabled is true.
     */
    private int pendingCardCode;
    /**
     * True between onCardReady and the next turn notice; it gates the play button's click.
     */
    private boolean btnEnabled;
    /**
     * Screen size in pixels, handed to ScreenLayout in init.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Code of the card laid face up once dealing ends. It holds -100 until the first
     * GameStartNotice arrives and is passed to the bid dialog as its poker value.
     */
    private int roundScore = -100;
    private TextView testBtn;
    /**
     * Sends an enter-match request for the stored tableId, the same request onReconnect and
     * resendEnterMatch send.
     */
    private TextView refreshBtn;
    private FrameLayout touchArea;
    private FrameLayout autoTouchArea;
    private FrameLayout awardBoard;
    /**
     * Trump kind taken from the bid result or table snapshot. It is -1 in sun mode and between
     * hands, and it is forwarded to the renderer and to addPlayedCards.
     */
    private int hokKind = -1;
    /**
     * Outgoing channel set by setAppCallBack. While it is null, sendMessage drops messages, and an
     * avatar click would have no callback to reach.
     */
    private AppCallback appCallback;
    /**
     * One worker thread, so animateScore runs and the shownScore reset run one after another, in
     * the order they were queued.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private OpenAnimLayout openAnimLayout;
    private UserInfo[] userinfos = new UserInfo[4];


    //判断地点的起点和终点
    private int turnStart = -1;
    /**
     * turnStart is myPos and turnEnd the position opposite it, (myPos + 2) % 4; for example, myPos
     * 3 gives 3 and 1. dealAvatarLayout sets both, and dealTurnResultBrd passes them to the turn
     * result view.
     */
    private int turnEnd = -1;
    /**
     * Game type from the latest bid result; it chooses between sun and hokom display in
     * dealGameTypeRes.
     */
    private Baloot_GameType gameType = Baloot_GameType.Baloot_None;

    /**
     * Both constructors run init, which inflates the layout and looks up every child view by id,
     * so the layout has to contain all of those ids.
     */
    public BaloOGL(Context context) {
        super(context);
        init(context);
    }

    public BaloOGL(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }



    /**
     *  事件
     */
    private void bindTouchListeners() {
        // A double tap asks the controller to play the card under the touch point, and a single
        // tap asks it to pick that card. Both are dropped unless canPlay is set, so taps outside
        // my turn do nothing.
        touchArea.setOnTouchListener(new DoubleTapDetector(new DoubleTapDetector.TapCallback() {
            @Override
            public void onDoubleTap(MotionEvent event) {
                if (canPlay) {
                    gameController.onCardClick(event.getX(), event.getY());
                }
            }

            @Override
            public void onSingleTap(MotionEvent event) {
                if (canPlay) {
                    gameController.onCardTap(event.getX(), event.getY());
                }
            }
        }));

        // Any touch on the auto-play overlay asks the server to stop auto play and hides the
        // overlay at once, without waiting for an AutoPlayState reply. Returning true consumes the
        // touch, so it does not also reach the cards underneath.
        autoTouchArea.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                sendAutoPlayExit();
                autoTouchArea.setVisibility(View.GONE);
                return true;
            }
        });

    }


    /**
     * 请求消息
     */
    //发送进入房间
    private void sendEnterMatch(String id){
        // The table id comes from setAppInfo; the refresh button, resendEnterMatch and onReconnect
        // all send this same request.
        EnterMatchReq.Builder builder = EnterMatchReq.newBuilder();
        builder.setTableId(id);
        EnterMatchReq c = builder.build();
        sendMessage(3215367,c.toByteArray());
    }

    //发送出牌请求
    private void sendPlayReq(int code) {
        // The chosen card code travels as the value of a counter message. Callers pass codes that
        // have already been through convertAwardScore.
        CounterMessage.Builder builder = CounterMessage.newBuilder();
        builder.setValue(code);
        CounterMessage counterMessage = builder.build();
        sendMessage(3215363,counterMessage.toByteArray());

        // The button hides as soon as a card goes out, whether from the button or a double tap. It
        // stays hidden until dealOutCardNoti shows it for my next turn.
        outControlBtn.setVisibility(INVISIBLE);
    }

    //自动取消托管请求，
    private void sendAutoPlayExit() {
        // This request carries no body, so null content goes through sendMessage unchanged.
        sendMessage(3215371, null);
    }
    /**
     *发送请求到服务器
     */
    private void sendMessage(int reqCode, byte[] content) {
        // Every outgoing message goes through this method. With no appCallback set the message is
        // silently skipped, and an exception from the callback is logged instead of reaching the
        // UI caller.
        BaloLog.logDebug("~~~~~~~~~~~~~send msg id~~~~~~~~~~ " + MsgNames.getSendMsgName(reqCode));
        try {
            if (appCallback != null) {
                appCallback.sendToServer(reqCode, content);
            }
        } catch (Exception e) {
            BaloLog.logError("sendReqToServer error", e);
        }
    }

    //发包角色卡牌类型
    private void sendSelectAward(Baloot_Special_CardType cardType) {
        // Called only from the award board clicks, after the clicked item matched myAwardType.
        BaloLog.logDebug("sendSelectAwardReq curType : " + cardType.name());
        BalootSpecialCard.Builder builder = BalootSpecialCard.newBuilder();
        builder.setCardType(cardType);
        BalootSpecialCard balootSpecialCard = builder.build();
        sendMessage(3215365,balootSpecialCard.toByteArray());
    }
    //发测试数据
    private void sendTestData() {
        // Fixed request with four groups of five card codes, one group per player, sent when the
        // test button is pressed.
        SetCardReq.Builder builder = SetCardReq.newBuilder();

        builder.addFirstGroup(112);
        builder.addFirstGroup(113);
        builder.addFirstGroup(109);
        builder.addFirstGroup(110);
        builder.addFirstGroup(111);

        builder.addSecondGroup(212);
        builder.addSecondGroup(213);
        builder.addSecondGroup(209);
        builder.addSecondGroup(210);
        builder.addSecondGroup(211);

        builder.addThirdGroup(312);
        builder.addThirdGroup(313);
        builder.addThirdGroup(309);
        builder.addThirdGroup(310);
        builder.addThirdGroup(311);

        builder.addFourthGroup(412);
        builder.addFourthGroup(413);
        builder.addFourthGroup(409);
        builder.addFourthGroup(410);
        builder.addFourthGroup(411);
        SetCardReq setCardReq = builder.build();
        sendMessage(3215369,setCardReq.toByteArray());
    }




    /**
     * Copies one parsed UserInfo onto an avatar. The surrender flag marks the avatar as both robot
     * and exited, and the pos set here is the value seatOfPos and turn logic later match against.
     */
    private void bindAvatar(BaloAvatar av, UserInfo info) {
        av.setPos(info.pos);
        av.setUserInfo(info.name, info.avatarUrl, info.headFrame, false, info.gender,
                info.vipLevel, info.leftNameplate, info.rightNameplate,
                info.nickname, info.title, info.signature, info.region);
        av.setMicoUin(info.uid);
        av.setRobot(info.exit);
        av.setExit(info.exit);
    }




    /**
     * Animates each award entry's cards to its seat, 100 ms apart, with 200 ms more between
     * players. For example, two players with three cards each, starting at t, get cards at t,
     * t+100 and t+200, then t+500, t+600 and t+700.
     */
    private void scheduleOutCards(long startTime, final List<AwardInfo> awardList) {
        for (int j = 0; j < awardList.size(); j++) {
            AwardInfo awardInfo = awardList.get(j);
            final int seatNo = seatOfPos(awardInfo.getPlayerPos());
            int awardCount = awardInfo.getAwardCount();
            int inCards = awardInfo.getAwardedCount();
            for (int k = 0; k < awardCount; k++) {
                int card = -1;
                if (seatNo == mySeat && awardCount == inCards && !isWatchMode && seatNo != -1 && !avatars[seatNo].getExit()) {
                    card = awardInfo.getAward(k);
                }
                gameController.playSendAnimation(startTime, seatNo, card);
                startTime += 100;
            }
            startTime += 200;
        }
    }

    /**
     * 响应消息
     */

    /**
     *桌子里的人的信息
     * @param notice
     */
    private void dealTableState(TableInfo notice) {
        // Rebuilds the whole board from a table snapshot, such as after an enter-match request: it
        // resets the board, then sets the dealer, mode, scores, table cards, my hand and each
        // player's robot and auto-play flags.
        scoreBoard.setVisibility(View.VISIBLE);
        dialogLayout.setVisibility(View.GONE);
        dialogLayout.setBackgroundColor(context.getResources().getColor(R.color.mask_light));
        turnResult.setVisibility(View.GONE);
        // false keeps the auto-play overlay as it is; the player loop below decides it.
        resetBoard(false);
        // The dealer position arrives in getCost. An unknown position gives seat -1, and then no
        // avatar gets the dealer mark.
        int pos = notice.getCost();
        int dealerIndex = seatOfPos(pos);
        if (dealerIndex > -1)
            avatars[dealerIndex].setDealer(true);

        //设置游戏模式
        if (notice.getGameType() == Baloot_GameType.Baloot_SUN) {
            hokKind = -1;
            scoreBoard.setSunMode();
        } else if (notice.getGameType() == Baloot_GameType.Baloot_None) {
            scoreBoard.setNoneMode();
        } else {
            // For hokom, getScore carries the trump kind and getRoundNumber the position of the
            // bidder whose avatar the score board shows.
            hokKind = notice.getScore();

            scoreBoard.setHok(notice.getScore());
            //设置头像
            pos = notice.getRoundNumber();
            int uhokIdx = seatOfPos(pos);
            scoreBoard.setHokAvatar(avatars[uhokIdx].getAvatarUrl(), uhokIdx);
            scoreBoard.setHokMode();
        }
        // The renderer's trump is refreshed after either branch, so a sun or empty snapshot clears
        // it to -1.
        gameController.setTrumpSuit(hokKind);

        // 刷新计分板
        for (int g = 0; g < notice.getPlayers().size(); g++) {
            GridLayout gridLayout = notice.getPlayer(g);
            int gridPos = seatOfPos(gridLayout.getValue(0));
            int depth = gridLayout.getDepth();
            int index = gridLayout.getIndex();
            if (gridPos == 0 || gridPos == 2) {
                scoreBoard.setUsSmall(depth + "");
                scoreBoard.setUsBig(index + "");
            } else {
                scoreBoard.setThemSmall(depth + "");
                scoreBoard.setThemBig(index + "");
            }

        }

        // 新上墙牌
        for (int i = 0; i < notice.getRoundsCount(); i++) {
            // Cards already on the table are redrawn without the animated flag. Each Coordinate
            // pairs a position (first) with a card code (second).
            Coordinate c = notice.getRound(i);
            int pos2 = c.getFirst();
            int seat = seatOfPos(pos2);
            gameController.addPlayedCards(c.getSecond(), seat, false, hokKind, false, false);
        }
        // All hand cards share one timestamp, so they appear together instead of being dealt one
        // by one.
        long currentTime = System.currentTimeMillis();
        //初始化玩家数据
        for (int i = 0; i < notice.getPlayerInfosCount(); i++) {
            // 初始化手牌
            if (!isWatchMode && String.valueOf(notice.getPlayerInfos(i).getUin()).equals(myUin)) {
                for (int j = 0; j < notice.getPlayerInfos(i).getCardsCount(); j++) {
                    gameController.addHandPoker(notice.getPlayerInfos(i).getCards(j), currentTime);
                }
            }

            // Surrendered players are shown as robots; exited players keep that mark through
            // clearExitMarks.
            if (notice.getPlayerInfos(i).isExit()) {
                int seat = seatOfUin(String.valueOf(notice.getPlayerInfos(i).getUin()));
                if (seat > -1) avatars[seat].setRobot(true);
            }

            // My auto-playing entry shows the overlay; another player's leaves it as it is, and
            // watchers never see it.
            if (notice.getPlayerInfos(i).isAutoPlay()) {
                // An unknown uin gives seat -1 and changes nothing.
                int seat = seatOfUin(String.valueOf(notice.getPlayerInfos(i).getUin()));
                if (seat > -1 && seat == mySeat && !isWatchMode) autoTouchArea.setVisibility(View.VISIBLE);
                else if (isWatchMode) autoTouchArea.setVisibility(View.GONE);
            }
        }


    }

    //玩家离开房间
    private void dealPlayerExit(PlayerExitNotice noti) {
        // Marks the leaving player's avatar as robot and exited. From then on findAvatarByUin
        // skips it and clearExitMarks leaves its robot mark in place.
        BaloLog.logDebug("dealPlayerExit : pos, micouid, tableId" + noti.getPlayerPos() + " , " + noti.getMicoUin() + " , " + noti.getTableId());
        final int exitSeat = seatOfPos(noti.getPlayerPos());
        BaloLog.logDebug("dealPlayerExit exitSeat " + exitSeat);

        avatars[exitSeat].setRobot(true);
        avatars[exitSeat].setExit(true);
    }
    /**
     * The overlay shows only when auto play is enabled and the player is not watching; a disabled
     * state hides it.
     */
    private void dealAutoPlayState(AutoPlayState noti) {
        if (noti.getEnabled() && !isWatchMode)
            autoTouchArea.setVisibility(View.VISIBLE);
        else
            autoTouchArea.setVisibility(View.GONE);
    }

    /**
     * Shows the turn result dialog over a dark mask, writes the new small scores and clears the
     * played cards. Both big scores drop back to "0" three seconds later, from a runnable on the
     * view's own message queue.
     */
    private void dealTurnResultBrd(RoundResult res) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                scoreBoard.setUsBig("0");
                scoreBoard.setThemBig("0");
            }
        }, 3000);
        BaloLog.logDebug("dealTurnResultBrd set O invoke");

        // turnStart and turnEnd come from dealAvatarLayout; the view gets them along with the
        // result.
        turnResult.setTurnResult(res, turnStart, turnEnd);
        //更新计分板
        for (int i = 0; i < res.getGridsCount(); i++) {
            // Same team split as in dealTableState: seats 0 and 2 write the us column, the rest
            // the them column.
            int pos = seatOfPos(res.getGrids(i).getValue(0));
            int depth = res.getGrids(i).getDepth();
            if (pos == 0 || pos == 2) {
                scoreBoard.setUsSmall(depth + "");
            } else {
                scoreBoard.setThemSmall(depth + "");
            }
        }

        gameController.clearPlayedCards();
        dialogLayout.setBackgroundColor(context.getResources().getColor(R.color.mask_dark));
        dialogLayout.setVisibility(View.VISIBLE);
        turnResult.setVisibility(View.VISIBLE);
    }
    /**
     * The message body is not read. This resets both small scores and calls resetBoard with true,
     * which also hides the auto-play overlay, then closes the dialogs and puts the light mask
     * back.
     */
    private void dealGameResultBrd(GameResultBrd res) {
        scoreBoard.setUsSmall("0");
        scoreBoard.setThemSmall("0");
        resetBoard(true);
        dialogLayout.setVisibility(View.GONE);
        dialogLayout.setBackgroundColor(context.getResources().getColor(R.color.mask_light));
        turnResult.setVisibility(View.GONE);
    }

    //出牌通知
    private void dealOutCardNoti(GameStatsMessage noti) {
        // Renderer animation stops before the new turn is handled.
        gameController.stopAnimating();
        // A finished trick clears the played cards. A score of 1 on that notice also opens the
        // award board for players, not watchers.
        if (noti.isFinished()) {
            gameController.clearPlayedCards();
            if (noti.getScore() == 1 && !isWatchMode) {
                awardBoard.setVisibility(VISIBLE);
            }
        }
        // The countdown runs on whoever's turn it is; an unknown position (-1) skips it.
        final int seatNo = seatOfPos(noti.getRank());
        if (seatNo != -1) {
            avatars[seatNo].startCountDown(noti.getTotalTime());
        }
        // 当前轮到我
        if (seatNo == mySeat && !isWatchMode) {
            // The button shows the disabled image until a pick in the hand triggers onCardReady.
            canPlay = true;
            btnEnabled = false;
            outControlBtn.setImageResource(R.drawable.btn_play_dis);
            outControlBtn.setVisibility(VISIBLE);
            // 更新手牌状态（弹起可出的）
            gameController.setSelectedCards(noti.getHistoryList());
        }
    }
    private void dealOutCardBrd(OutCardBrd brd) {
        canPlay = false;

        //桌面分数
        scoreText.setVisibility(VISIBLE);
        outControlBtn.setVisibility(INVISIBLE);

        // getScore is the table total after this card. animateScore counts the floating text up to
        // it from shownScore.
        int finalScore = brd.getScore();
        animateScore(finalScore);

        int pos = brd.getPlayerPos();
        int seatNo = seatOfPos(pos);
        final int card = brd.getCardCode();
        // The flag passed here tells the controller whether the card came from my own seat.
        gameController.addPlayedCards(card, seatNo, seatNo == mySeat, hokKind, false, true);
        if (seatNo != -1) avatars[seatNo].hideCountDown();
    }

    /**
     * Enabled lists show each award's cards for 10 seconds; disabled lists only show a text tip
     * per player for 5 seconds. A second pass then adds sound and a text tip for baloot items in
     * enabled lists.
     */
    private void dealShowCardBrd(ItemList itemList) {
        if (itemList.isEnabled()) {
            for (int i = 0; i < itemList.getItemCount(); i++) {
                int seatAward = seatOfPos(itemList.getItem(i).getPlayerPos());
                // 左右两侧的 baloot 单独展示
                if (itemList.getItem(i).getCardType() == Baloot_Special_CardType.CardType_baloot
                        && (seatAward == 3 || seatAward == 1)) {
                    // The side seats 3 (left) and 1 (right) have dedicated baloot views. Every
                    // other item, including a baloot from the top or bottom seat, uses that seat's
                    // award view.
                    if (seatAward == 3) {
                        leftBaloAward.setVisibility(VISIBLE);
                        leftBaloAward.setShowData(itemList.getItem(i).getShowData());
                    }
                    else {
                        rightBaloAward.setVisibility(VISIBLE);
                        rightBaloAward.setShowData(itemList.getItem(i).getShowData());
                    }
                }else {
                    awardShowViews[seatAward].setVisibility(VISIBLE);
                    awardShowViews[seatAward].setShowData(itemList.getItem(i).getShowData());
                }
            }
            // One 10-second timer hides every award view, including any still up from an earlier
            // call.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideAwardShows();
                }
            }, 10000);
        } else {
            for (int i = 0; i < itemList.getItemCount(); i++) {
                int pos = itemList.getItem(i).getPlayerPos();
                final int seat = seatOfPos(pos);
                Baloot_Special_CardType type = itemList.getItem(i).getCardType();
                // The tip text comes from mapAwardText, which gives an empty string for an unknown
                // score.
                awardTipViews[seat].setText(mapAwardText(itemList.getItem(i).getScore(), type));
                if (type == Baloot_Special_CardType.CardType_baloot) {
                    BaloLog.logDebug("dealPlayerShowCardBrd playBalootSound A");
                    SoundHelper.playBaloot();
                }
                awardTipViews[seat].setVisibility(View.VISIBLE);
                BaloLog.logDebug("dealPlayerShowCardBrd tipSeat = " + seat);
                // Each tip is hidden by its own 5-second timer. seat is captured as final, so each
                // runnable hides the view it showed.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        awardTipViews[seat].setVisibility(View.INVISIBLE);
                        BaloLog.logDebug("dealPlayerShowCardBrd clean tipSeat = " + seat);
                    }
                }, 5000);
            }
        }
        // Second pass over enabled lists: baloot items also get the sound and a 5-second text tip.
        // A baloot from seat 1 therefore shows both rightBaloAward and the right text tip.
        if (itemList.isEnabled()) {
            for (int i = 0; i < itemList.getItemCount(); i++) {
                Baloot_Special_CardType type = itemList.getItem(i).getCardType();
                if (type == Baloot_Special_CardType.CardType_baloot) {
                    BaloLog.logDebug("dealPlayerShowCardBrd playBalootSound B");
                    SoundHelper.playBaloot();

                    int pos = itemList.getItem(i).getPlayerPos();
                    final int seat = seatOfPos(pos);
                    awardTipViews[seat].setText(mapAwardText(itemList.getItem(i).getScore(), type));

                    awardTipViews[seat].setVisibility(View.VISIBLE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            awardTipViews[seat].setVisibility(View.INVISIBLE);
                        }
                    }, 5000);
                }
            }
        }
    }

    //局
    private void dealRoundResult(RoundScores noti) {

        // Ends the trick. The table score fades out at 900 ms and is cleared at 1000 ms, the
        // winning team's path animation starts at 800 ms, and its big score counts up over 1200
        // ms.
        awardBoard.setVisibility(INVISIBLE);
        // 分数淡出
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Faded frame by frame over 100 ms; the main thread is not held.
                scoreText.animate().alpha(0.0f).setDuration(100);
            }
        }, 900);
        // At 1000 ms, after the fade, the text is emptied, hidden and set back to full alpha, so
        // the next trick's score starts visible.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Queued behind a count-up still running, so that it cannot overwrite the reset.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        shownScore = 0;
                    }
                });
                scoreText.setText("");
                scoreText.setVisibility(INVISIBLE);
                scoreText.animate().cancel();
                scoreText.setAlpha(1.0f);
                SoundHelper.playCardTake();
            }
        }, 1000);
        // getScoreOne is the winning position and getScoreFour the points. Our team (mySeat or
        // partnerSeat) gets the red path and the us column; the other team gets the blue path and
        // the them column.
        int seat = seatOfPos(noti.getScoreOne());
        int score = noti.getScoreFour();
        if (seat == mySeat || seat == partnerSeat) {
            playRedPathAnim(800);
            scoreBoard.updateUsBigScore(1200L, score);
        } else {
            playBluePathAnim(800);
            scoreBoard.updateThemBigScore(1200L, score);
        }

    }

    //叫牌广播
    private void dealGameTypeBrd(GameRound req) {
        // Shows one player's bid with its sound and text tip over that player's seat.
        int pos = req.getTurn();
        int seat = seatOfPos(pos);

        // When the bid came from me, the bid dialog layer is closed.
        if (seat == mySeat) {
            dialogLayout.setVisibility(View.GONE);
        }

        //音效
        switch (req.getGameType()) {
            case Baloot_HOKOM:
                SoundHelper.playHokom();
                break;
            case Baloot_Confirm_HOKOM:
                SoundHelper.playConfirmHokom();
                break;
            case Baloot_SUN:
                SoundHelper.playSun();
                break;
            case Baloot_ASHKAL:
                SoundHelper.playAshkal();
                break;
            case Baloot_Pass:
                SoundHelper.playPass();
                break;
            default:
                break;
        }

        // Each bid leaves its text over the bidder until hideTipViews runs.
        tipViews[seat].setVisibility(View.VISIBLE);
        tipViews[seat].setText(mapBidText(req.getGameType()));

        avatars[seat].hideCountDown();

        // noneCount counts visible tips. When all four players have bid and none of the tips reads
        // the hokom text, the tips clear after 1 second. A hokom or confirm-hokom tip keeps them
        // up until dealGameTypeRes hides them.
        int noneCount = 0;
        for (int i = 0; i < 4; i++) {
            if (tipViews[i].getVisibility() == View.VISIBLE)
                noneCount++;
        }
        if (noneCount == 4) {
            for (int k = 0; k < 4; k++) {
                if (tipViews[k].getText().equals(context.getResources().getString(R.string.score_hok))){
                    return;
                }
            }
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideTipViews();
                }
            }, 1000);
        }
    }

    //叫牌
    private void dealGameTypeNotice(GameConfig notice) {
        // Watchers never get the bid dialog or countdowns from this notice.
        if (isWatchMode) return;
        int pos = notice.getRound();
        int seat = seatOfPos(pos);
        if (seat == mySeat) {
            // On my turn, the allowed game types in the notice become the dialog's active choices.
            // The dialog also receives the choice type, a countdown and the face-up card code.
            int count = notice.getGameTypesCount();
            Baloot_GameType[] actives = new Baloot_GameType[count];
            for (int i=0; i < count; i++) {
                actives[i] = notice.getGameTypes(i);
            }
            bidRound.setActive(actives);
            bidRound.setBidType(notice.getChoiceType());
            bidRound.startCountDown(notice.getTotalTime());
            bidRound.setPokerValue(roundScore);

            dialogLayout.setVisibility(View.VISIBLE);
            bidRound.setVisibility(View.VISIBLE);
        } else {
            // On another player's turn, only that avatar shows the countdown.
            avatars[seat].startCountDown(notice.getTotalTime());
        }

    }

    //叫牌结果
    private void dealGameTypeRes(BalootGameInfo req) {
        // Applies the final bid: clears bid tips, closes the dialog, sets sun or hokom display and
        // trump, deals out the award entries and updates my award board.
        hideTipViews();

        gameType = req.getGameType();
        // getPoints is the trump kind. The turn result view receives it even in sun mode, where
        // hokKind itself becomes -1.
        turnResult.setHokKind(req.getPoints());

        bidRound.setVisibility(View.GONE);

        // 设置游戏模式
        if (gameType == Baloot_GameType.Baloot_SUN || gameType == Baloot_GameType.Baloot_ASHKAL) {
            scoreBoard.setSunMode();
            hokKind = -1;
        } else {
            scoreBoard.setHokMode();
            hokKind = req.getPoints();
            int pos = req.getScore();  //服务器返回的返回的是pos
            int seat = seatOfPos(pos);
            scoreBoard.setHokAvatar(avatars[seat].getAvatarUrl(), seat);
            scoreBoard.setHok(hokKind);
        }
        gameController.setTrumpSuit(hokKind);

        long currentTime = System.currentTimeMillis();

        // Clearing removes the face-up card laid after dealing before the entries are animated to
        // the players.
        gameController.clearPlayedCards();
        scheduleOutCards(currentTime, req.getEntriesList());

        // With details, my award unmasks its board item. Without them, enableAwardItems(-1) masks
        // all four items.
        if (req.hasDetails()) {
            dealPlayerAward(req.getDetails());
        } else {
            enableAwardItems(-1);
            BaloLog.logDebug("dealGameTypeChoiceRes: getCanShowAward is empty");
        }

    }

    // 发牌
    private void dealGameStart(final GameStartNotice notice) {
        // Starts a hand: resets the board while keeping the auto-play overlay, marks the dealer,
        // sets the bid colour and then runs the dealing timeline on a new thread.
        resetBoard(false);
        final long startedAt = System.currentTimeMillis();

        int pos = notice.getDealerPos();
        final int dealSeat = seatOfPos(pos);

        // The hundreds part of the round score goes to the bid dialog; for example, 312 gives 3.
        // The full code is kept in roundScore for the face-up card and the bid dialog.
        int ps = notice.getRoundScore();
        int score = ps / 100;
        // Trump is cleared until the bid result arrives.
        gameController.setTrumpSuit(-1);

        dialogLayout.setVisibility(View.GONE);
        dialogLayout.setBackgroundColor(context.getResources().getColor(R.color.mask_light));
        turnResult.setVisibility(View.GONE);

        scoreBoard.setNoneMode();
        bidRound.setOpenColor(score);
        roundScore = notice.getRoundScore();

        avatars[dealSeat].setDealer(true);
        // Timing runs on a new thread so its sleeps do not block the main thread. View changes are
        // posted to handler, while the gameController calls are made from this thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                long currentTime = System.currentTimeMillis();

                // With open animation type 1, the animation starts about 100 ms after the notice
                // and the thread polls until 1600 ms. It then hides the animation, resets the
                // score board and waits 100 ms, so dealing starts near 1700 ms instead of at once.
                if (notice.getOpenAnimType() == 1) {
                    boolean playedOpenAnim = false;
                    while (System.currentTimeMillis() < startedAt + 1600) {
                        // playedOpenAnim makes sure the animation is posted only once, even though
                        // the loop checks every animDelay ms.
                        if (System.currentTimeMillis() > startedAt + 100 && !playedOpenAnim) {
                            playedOpenAnim = true;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // 开场动画
                                    openAnimLayout.setVisibility(VISIBLE);
                                    openAnimLayout.startOpenAnimation();
                                    SoundHelper.playOpen();
                                }
                            });
                        }
                        SystemClock.sleep(animDelay);
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            autoTouchArea.setVisibility(View.GONE);
                            openAnimLayout.setVisibility(View.GONE);
                            scoreBoard.resetScores();
                            scoreBoard.setVisibility(VISIBLE);

                        }
                    });
                    SystemClock.sleep(100);
                    currentTime = System.currentTimeMillis();
                }
                //发牌
                gameController.playDealAnimation(currentTime, 1500L);

                // Dealing takes 1500 ms. Award cards are scheduled right after it, and the thread
                // polls until 3000 ms past that point. Without the open animation, the face-up
                // card therefore appears about 4500 ms after the notice.
                currentTime += 1500;
                // 亮牌
                scheduleOutCards(currentTime, notice.getAwardsList());
                // The wait covers the award card animations; two players with three cards each
                // finish starting at +700 ms.
                while (System.currentTimeMillis() < currentTime + 3000) {
                    SystemClock.sleep(animDelay);
                }

                //发牌完毕后 添加底牌
                gameController.addPlayedCards(roundScore, -1, false, -1, true, true);

            }
        }).start();

    }

    /**
     * 展示仪式
     *
     * @param noti
     */
    private void dealPlayerAward(PlayerAward noti) {
        // A null award is logged and ignored.
        if (noti == null) {
            BaloLog.logDebug("dealPlayerAwardShow award is null");
            return;
        }

        // Only my own award updates myAwardType and the board mask; awards for other seats are
        // only logged.
        int seat = seatOfPos(noti.getPlayerPos());

        if (seat != mySeat) {
            BaloLog.logDebug("dealPlayerAwardShow award seat is not me ignore: awardSeat is = " + seat + " and server award pos is = " + noti.getPlayerPos());
        } else {
            BaloLog.logDebug("dealPlayerAwardShow award mySeat" + noti.toString());
            myAwardType = noti.getCardType();
            enableAwardItems(noti.getScore());
        }


    }

    /**
     * Hides every award card view, including the two side baloot views.
     */
    private void hideAwardShows() {
        for (int i = 0; i < 4; i++) {
            awardShowViews[i].setVisibility(GONE);
        }
        leftBaloAward.setVisibility(GONE);
        rightBaloAward.setVisibility(GONE);
    }
    //子UI设置
    private void enableAwardItems(int score) {
        // All four items are masked first, then at most the one matching score (20, 50, 100 or
        // 400) is unmasked. -1 or any other score leaves all four masked.
        awardSiraMask.setVisibility(VISIBLE);
        award50Mask.setVisibility(VISIBLE);
        award100Mask.setVisibility(VISIBLE);
        award400Mask.setVisibility(VISIBLE);

        switch (score) {
            case 20: {
                awardSiraMask.setVisibility(INVISIBLE);
                BaloLog.logDebug("enableAwardItem sira");
            }
            break;
            case 50: {
                award50Mask.setVisibility(INVISIBLE);
                BaloLog.logDebug("enableAwardItem 50");
            }
            break;
            case 100: {
                award100Mask.setVisibility(INVISIBLE);
                BaloLog.logDebug("enableAwardItem 100");
            }
            break;
            case 400: {
                award400Mask.setVisibility(INVISIBLE);
                BaloLog.logDebug("enableAwardItem 400");
            }
            break;
            default:{
                BaloLog.logDebug("enableAwardItem UNKNOWN_SCORE CLEAN");
                break;
            }
        }
    }

    /**
     * After i ms, stops the frame animation, reads the drawable again, rewinds to frame 0 and
     * plays it once. Stopping first lets a later round result restart it from the first frame.
     */
    private void playBluePathAnim(int i) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bluePathAnim.stop();
                bluePathAnim = (AnimationDrawable) bluePathView.getDrawable();
                bluePathAnim.selectDrawable(0);
                bluePathAnim.setOneShot(true);
                bluePathAnim.start();
            }
        }, i);
    }

    /**
     * Same sequence as playBluePathAnim, on our team's red path.
     */
    private void playRedPathAnim(int i) {
        //动画
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                redPathAnim.stop();
                redPathAnim = (AnimationDrawable) redPathView.getDrawable();
                redPathAnim.selectDrawable(0);
                redPathAnim.setOneShot(true);
                redPathAnim.start();
            }
        }, i);
    }

    /**
     * Counts the table score up from shownScore to toScore, one step per 100 ms, posting each text
     * update to the main thread. For example, shownScore 3 and toScore 7 run for 480 ms and show
     * +3 to +7. The single-thread executor queues successive calls and the round result's reset,
     * so each one starts from the value the one before left. When toScore is not above shownScore
     * the loop never runs and shownScore simply takes the new value.
     */
    private void animateScore(final int toScore) {
        // The Thread object serves only as a Runnable: the executor runs it on its own worker, and
        // start is not called on it here.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                int delta = toScore - shownScore;
                long startTime = System.currentTimeMillis();
                // The loop lasts 100 ms per step plus 80 ms, so the last posted value reaches
                // toScore before it exits.
                while (System.currentTimeMillis() < startTime + 100 * delta + 80) {
                    long time = System.currentTimeMillis();
                    // value goes up by one every 100 ms, while the loop posts every 20 ms, so each
                    // value is posted about five times.
                    final int value = shownScore + (int) ((time - startTime) / 100);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            scoreText.setText("+" + value);
                        }
                    });
                    SystemClock.sleep(20);
                }
                // Written after the loop, so the next queued task starts from toScore even if the
                // last post showed a smaller number.
                shownScore = toScore;
            }
        });
        executor.execute(thread);
    }

    /**
     * Bid tips become INVISIBLE rather than GONE; dealGameTypeBrd counts the VISIBLE ones.
     */
    private void hideTipViews() {
        for (int i = 0; i < 4; i++) {
            tipViews[i].setVisibility(View.INVISIBLE);
        }
    }

    private void resetDealer() {
        for (int i = 0; i < 4; i++) avatars[i].setDealer(false);
    }

    private void clearHandDisplay() {
        gameController.resetHand();
    }

    private void resetPlayDisplay() {
        gameController.clearPlayedCards();
    }

    /**
     * Clears the robot mark only for players still at the table; exited players keep it.
     */
    private void clearExitMarks() {
        for (int i = 0; i < 4; i++) {
            if (!avatars[i].getExit()) avatars[i].setRobot(false);
        }
    }

    /**
     * Rotates userinfos so that my position sits on avatar 0 (bottom) and the following positions
     * go to right, top and left. For example, myPos 2 places userinfos 2, 3, 0 and 1 on bottom,
     * right, top and left.
     */
    private void dealAvatarLayout() {
        switch (myPos) {
            case -1:
            case 0:
                bindAvatar(avatars[0], userinfos[0]);
                bindAvatar(avatars[1], userinfos[1]);
                bindAvatar(avatars[2], userinfos[2]);
                bindAvatar(avatars[3], userinfos[3]);
                turnStart = 0;
                turnEnd = 2;
                break;
            case 1:
                bindAvatar(avatars[0], userinfos[1]);
                bindAvatar(avatars[1], userinfos[2]);
                bindAvatar(avatars[2], userinfos[3]);
                bindAvatar(avatars[3], userinfos[0]);
                turnStart = 1;
                turnEnd = 3;
                break;
            case 2:
                bindAvatar(avatars[0], userinfos[2]);
                bindAvatar(avatars[1], userinfos[3]);
                bindAvatar(avatars[2], userinfos[0]);
                bindAvatar(avatars[3], userinfos[1]);
                turnStart = 2;
                turnEnd = 0;
                break;
            case 3:
                bindAvatar(avatars[0], userinfos[3]);
                bindAvatar(avatars[1], userinfos[0]);
                bindAvatar(avatars[2], userinfos[1]);
                bindAvatar(avatars[3], userinfos[2]);
                turnStart = 3;
                turnEnd = 1;
                break;
        }
        // With no seat of my own, the table is watched from position 0's point of view.
        if (myPos == -1) {
            myPos = 0;
            turnStart = 0;
            turnEnd = 2;
            isWatchMode = true;
        }
        // After the rotation mySeat is the seat whose bound pos equals myPos, which is 0 in every
        // branch above.
        mySeat = seatOfPos(myPos);
        if (avatars[mySeat].getExit()) {
            //观看模式
            isWatchMode = true;
        }
        // A surrendered avatar that carries my uin also switches to watch mode, whatever seat was
        // chosen above.
        for (int i = 0; i < 4; i++) {
            if (avatars[i].getMicoUin().equals(myUin) && avatars[i].getExit()) {
                isWatchMode = true;
                break;
            }
        }
        // The top seat is opposite the bottom one, so it is the partner.
        partnerSeat = 2;

        // Clicks are bound after seats are filled, so each click reads the uin now at that seat.
        bindAvatarClicks();

        if(!isWatchMode){
            // 非观看模式下缩小自己的头像
            avatars[0].setScaleX(0.82f);
            avatars[0].setScaleY(0.82f);
        }


        // From here the setAvatar* updates are accepted.
        isDealt = true;
        BaloLog.logDebug("dealAvatarLayout finish isWatchMode = " + isWatchMode);
    }
    //根据id找到座位
    public int seatOfUin(String uin) {
        // Matches by exact uin string and returns -1 when no seat holds it.
        for (int i = 0; i < 4; i++) {
            if (avatars[i].getMicoUin().equals(uin)) return i;
        }
        return -1;
    }
    /**
     * Linear search over the four avatars' bound positions; it returns -1 when none holds pos.
     */
    private int seatOfPos(int pos) {
        for (int i = 0; i < 4; i++) {
            if (avatars[i].getPos() == pos) {
                return i;
            }
        }
        return -1;
    }
    /**
     * Skips exited avatars, so an exited or unknown uin gives null.
     */
    private BaloAvatar findAvatarByUin(String uin) {
        for (int i = 0; i < 4; i++) {
            if (avatars[i].getExit()) continue;
            if (avatars[i].getMicoUin().equals("" + uin)) {
                return avatars[i];
            }
        }
        return null;
    }

    /**
     * 初始化控件
     */
    private void init(Context context) {
        this.context = context;
        SoundHelper.init(context);
        // Background threads post every view change through this main-looper handler.
        this.handler = new Handler(Looper.getMainLooper());



        screenWidth = DisplayUtils.getScreenWidth(context);
        // Board height is fixed at 1.36 times the screen width; for example, 1080 px wide gives
        // 1468 px after truncation.
        screenHeight = (int) (screenWidth * 1.36f);
        ScreenLayout.setScreenSize(screenWidth, screenHeight);

        rootView = LayoutInflater.from(context).inflate(R.layout.balo_ogl_layout, this);
        surfaceView = rootView.findViewById(R.id.baloBoard);
        scoreBoard = rootView.findViewById(R.id.score_board);
        outCardLayout = rootView.findViewById(R.id.out_card_layout);
        outControlBtn = outCardLayout.findViewById(R.id.out_control_btn);
        scoreText = outCardLayout.findViewById(R.id.score);
        awardBoard = outCardLayout.findViewById(R.id.award_board);
        awardItemSira = awardBoard.findViewById(R.id.award_item_sira);
        awardItem50 = awardBoard.findViewById(R.id.award_item_50);
        awardItem100 = awardBoard.findViewById(R.id.award_item_100);
        awardItem400 = awardBoard.findViewById(R.id.award_item_400);

        awardSiraMask = awardBoard.findViewById(R.id.award_item_sira_mask);
        award50Mask = awardBoard.findViewById(R.id.award_item_50_mask);
        award100Mask = awardBoard.findViewById(R.id.award_item_100_mask);
        award400Mask = awardBoard.findViewById(R.id.award_item_400_mask);

        dialogLayout = rootView.findViewById(R.id.dialog_layout);
        touchArea = rootView.findViewById(R.id.touch_area);
        autoTouchArea = rootView.findViewById(R.id.auto_touch_area);

        bidRound = dialogLayout.findViewById(R.id.round_bid);
        turnResult = dialogLayout.findViewById(R.id.turn_result);

        openAnimLayout = rootView.findViewById(R.id.open_anim);

        avatars[0] = rootView.findViewById(R.id.avatar_down);
        avatars[1] = rootView.findViewById(R.id.avatar_right);
        avatars[2] = rootView.findViewById(R.id.avatar_up);
        avatars[3] = rootView.findViewById(R.id.avatar_left);

        tipViews[0] = rootView.findViewById(R.id.tip_down);
        tipViews[1] = rootView.findViewById(R.id.tip_right);
        tipViews[2] = rootView.findViewById(R.id.tip_up);
        tipViews[3] = rootView.findViewById(R.id.tip_left);

        awardTipViews[0] = rootView.findViewById(R.id.tip_award_down);
        awardTipViews[1] = rootView.findViewById(R.id.tip_award_right);
        awardTipViews[2] = rootView.findViewById(R.id.tip_award_up);
        awardTipViews[3] = rootView.findViewById(R.id.tip_award_left);


        awardShowViews[0] = rootView.findViewById(R.id.award_show_down);
        awardShowViews[1] = rootView.findViewById(R.id.award_show_right);
        awardShowViews[2] = rootView.findViewById(R.id.award_show_up);
        awardShowViews[3] = rootView.findViewById(R.id.award_show_left);

        leftBaloAward = rootView.findViewById(R.id.balo_show_left);
        rightBaloAward = rootView.findViewById(R.id.balo_show_right);


        redPathView = rootView.findViewById(R.id.red_path);
        redPathView.setPivotX(redPathView.getWidth() / 2);
        redPathView.setPivotY(redPathView.getHeight());
        bluePathView = rootView.findViewById(R.id.blue_path);
        bluePathView.setPivotX(bluePathView.getWidth() / 2);
        bluePathView.setPivotY(bluePathView.getHeight());
        // In right-to-left layouts both path images are turned 35 degrees.
        if (DisplayUtils.isRtlLayout(context)) {
            redPathView.setRotation(35);
            bluePathView.setRotation(35);
        }

        // Both path drawables start one-shot at frame 0; the play methods later rewind and restart
        // them.
        redPathAnim = (AnimationDrawable) redPathView.getDrawable();
        redPathAnim.selectDrawable(0);
        redPathAnim.setOneShot(true);

        bluePathAnim = (AnimationDrawable) bluePathView.getDrawable();
        bluePathAnim.selectDrawable(0);
        bluePathAnim.setOneShot(true);

        testBtn = rootView.findViewById(R.id.test_btn);
        testBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTestData();
                // Confirms the test request locally; the server's acknowledgement is only logged
                // in processReceive.
                Toast.makeText(BaloOGL.this.context, "发送测试数据成功", Toast.LENGTH_SHORT).show();
            }
        });

        refreshBtn = rootView.findViewById(R.id.refresh);
        refreshBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEnterMatch(tableId);
                Toast.makeText(BaloOGL.this.context, "刷新请求", Toast.LENGTH_SHORT).show();
            }
        });

    
        // The controller is created and given to the surface before the touch and action listeners
        // that call into it are bound.
        gameController = new GameTable(context);
        surfaceView.initRenderer(gameController);
        bindTouchListeners();
        // The button sends only after onCardReady set btnEnabled; dealOutCardNoti clears the flag
        // on each new turn.
        outControlBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnEnabled){
                    sendPlayReq(pendingCardCode);
                }

            }
        });
        //出牌的事件
        gameController.setActionListener(new AppListener() {
            // A picked card enables the button and stores its converted code for the click.
            @Override
            public void onCardReady(int cardCode) {
                btnEnabled = true;
                outControlBtn.setImageResource(R.drawable.btn_play);
                outControlBtn.setVisibility(View.VISIBLE);
                pendingCardCode = convertAwardScore(cardCode);
            }

            // A played card, from a double tap, is sent at once without the button.
            @Override
            public void onCardPlay(int cardCode) {
                sendPlayReq(convertAwardScore(cardCode));
            }

        });
        bindAwardClicks();
    }

    /**
     * Robot avatars ignore clicks. For the others the click reports the seat's uin to appCallback,
     * which needs that uin to parse as a long and needs setAppCallBack to have run.
     */
    private void bindAvatarClicks() {
        for (int i = 0; i < 4; i++) {
            final int seat = i;
            avatars[i].getAvatar().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaloLog.logDebug("click avatar invoke index =  " + seat);

                    if (avatars[seat].getRobotState()){
                        BaloLog.logDebug("click avatar is robot state !! seat  index : " + seat);
                        return;
                    }
                    appCallback.onTick(Long.parseLong(avatars[seat].getMicoUin()));
                    BaloLog.logDebug("click avatar seat  index : " + seat);
                }
            });
        }
    }
    //空间点击事件
    private void bindAwardClicks() {
        // Item to award mapping: sira needs CardType_3, 50 needs CardType_4, 100 accepts
        // CardType_5 or bomb, and 400 needs bomb. A match sends the selection and hides the board;
        // any other click is ignored.
        awardItemSira.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myAwardType == Baloot_Special_CardType.CardType_3) {
                    sendSelectAward(myAwardType);
                    awardBoard.setVisibility(INVISIBLE);
                }
            }
        });

        awardItem50.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myAwardType == Baloot_Special_CardType.CardType_4) {
                    sendSelectAward(myAwardType);
                    awardBoard.setVisibility(INVISIBLE);
                }
            }
        });
        awardItem100.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myAwardType == Baloot_Special_CardType.CardType_5 || myAwardType == Baloot_Special_CardType.CardType_bomb) {
                    sendSelectAward(myAwardType);
                    awardBoard.setVisibility(INVISIBLE);
                }

            }
        });
        awardItem400.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myAwardType == Baloot_Special_CardType.CardType_bomb) {
                    sendSelectAward(myAwardType);
                    awardBoard.setVisibility(INVISIBLE);
                }
            }
        });
    }

    /**
     * Clears per-hand display: trump, award views, dealer marks, robot marks of present players,
     * hand, table cards, tips, award board, table score and big scores. clearUserInfos only
     * decides whether the auto-play overlay is hidden too.
     */
    private void resetBoard(boolean clearUserInfos) {
        hokKind = -1;
        hideAwardShows();
        resetDealer();
        clearExitMarks();
        clearHandDisplay();
        resetPlayDisplay();
        hideTipViews();

        awardBoard.setVisibility(INVISIBLE);
        scoreText.setVisibility(GONE);

        scoreBoard.setUsBig("0");
        scoreBoard.setThemBig("0");

        if (clearUserInfos) autoTouchArea.setVisibility(View.GONE);
    }

    /**
     * Maps an award score to its label. Score 20 reads baloot or sira depending on type, and an
     * unknown score gives an empty string.
     */
    private String mapAwardText(int score, Baloot_Special_CardType type) {
        String ret = "";
        switch (score) {
            case 20: {
                ret = (type == Baloot_Special_CardType.CardType_baloot)? context.getResources().getString(R.string.award_item_baloot) : context.getResources().getString(R.string.award_item_sira);
                break;
            }
            case 50: {
                ret = context.getResources().getString(R.string.award_item_50);
                break;
            }
            case 100: {
                ret = context.getResources().getString(R.string.award_item_100);
                break;
            }
            case 400: {
                ret = context.getResources().getString(R.string.award_item_400);
                break;
            }
            default: {
                BaloLog.logDebug("WRONG STATE mapAwardType not found : " + score);
                break;
            }
        }
        return ret;
    }

    /**
     * Codes of 500 or more move down four hundreds and keep their last two digits; for example,
     * 512 becomes 112 and 609 becomes 209. Lower codes pass through unchanged.
     */
    private int convertAwardScore(int code){
        if (code >= 500){
            int type = code / 100;
            int score = type - 4;
            //保留2、3位牌型数据
            int value = code % 100;
            return score * 100 + value;
        }else {
            return code;
        }
    }

    //map客户端叫牌类型
    private String mapBidText(Baloot_GameType type) {
        // Hokom and confirm-hokom share one label, which is the text dealGameTypeBrd checks to
        // keep bid tips on screen.
        String ret = "";
        switch (type) {
            case Baloot_HOKOM:
                ret = context.getResources().getString(R.string.score_hok);
                break;
            case Baloot_Confirm_HOKOM:
                ret  = context.getResources().getString(R.string.score_hok);
                break;
            case Baloot_SUN:
                ret = context.getResources().getString(R.string.sun);
                break;
            case Baloot_ASHKAL:
                ret = context.getResources().getString(R.string.ashkal);
                break;
            case Baloot_Pass:
                ret = context.getResources().getString(R.string.pass);
                break;
            default:
                BaloLog.logDebug("WRONG STATE BidRound mapButton type error: " + type);
                break;
        }
        return ret;
    }



    /*-----------------------对外接口--------------------------*/
    /*
     * 事件处理
     */
    public void onResume() {
        // Sound and rendering resume together; onPause turns off both.
        SoundHelper.setSoundEnabled(true);
        surfaceView.onResume();
    }
    //网络请求
    public void resendEnterMatch(){
        // Sends a new enter-match request for the stored tableId.
        sendEnterMatch(tableId);
    }
    //接收到了来自服务器返回的消息类型
    public void onServerMessage(int type, byte[] content) {
        // A body that fails to parse is printed and the message is dropped; nothing is shown to
        // the user.
        try {
            processReceive(type, content);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }
    //解析接受的消息类型    msgID"CodeMsg$Code"   content"protobuf"
    private void processReceive(int msgID, byte[] content) throws InvalidProtocolBufferException {
        //解析msgID类型
        if(content != null){
            // Logs every incoming id with its name and body length before it is dispatched.
            BaloLog.logDebug("processReceive id = " + MsgNames.getReceiveMsgName(msgID) + " body[].length = " + content.length);
        }else {
            BaloLog.logDebug("processReceive id = " + MsgNames.getReceiveMsgName(msgID) + " body[] is null");
        }


        // Ids that the send methods also use are only logged as acknowledgements. The state
        // messages are parsed and handed to their deal methods; two of them use fromBytes instead
        // of parseFrom.
        switch (msgID) {
            case 3215367: {
                BaloLog.logDebug("receive Baloot_PlayerEnterMatch_Req ACK");

            }
            break;
            //叫牌请求
            case 3215361: {
                BaloLog.logDebug("receive Baloot_GameTypeChoice_Req ACK");

            }
            break;
            //出牌请求
            case 3215363: {
                BaloLog.logDebug("receive Baloot_PlayerOutCard_Req ACK");
            }
            break;
            //进入房间
            case 21001: {
                TableInfo noti = TableInfo.parseFrom(content);
                if (noti != null) {
                    BaloLog.logDebug("receive Baloot_TableState_Notice: " + noti.toString());
                }else {
                    BaloLog.logDebug("receive Baloot_TableState_Notice: is null");
                }

                dealTableState(noti);
            }

            break;
            case 21003: {
                GameStartNotice noti = GameStartNotice.parseFrom(content);
                if (noti != null) {
                    BaloLog.logDebug("receive Baloot_GameStart_Notice: " + noti.toString());
                }else {
                    BaloLog.logDebug("receive Baloot_GameStart_Notice: is null");
                }

                dealGameStart(noti);
            }

            break;
            case 21005: {
                GameRound noti = GameRound.parseFrom(content);
                if (noti != null) {
                    BaloLog.logDebug("receive Baloot_GameTypeChoice_Brd: " + noti.toString());
                }else {
                    BaloLog.logDebug("receive Baloot_GameTypeChoice_Brd: is null");
                }

                dealGameTypeBrd(noti);
            }

            break;
            case 21004: {
                GameConfig noti = GameConfig.parseFrom(content);
                if (noti != null) {
                    BaloLog.logDebug("receive Baloot_GameTypeChoice_Notice: " + noti.toString());
                }else {
                    BaloLog.logDebug("receive Baloot_GameTypeChoice_Notice: is null");
                }

                dealGameTypeNotice(noti);
            }

            break;
            case 21006: {
                BalootGameInfo noti = BalootGameInfo.fromBytes(content);
                if (noti != null) {
                    BaloLog.logDebug("receive Baloot_GameTypeChoice_Res: " + noti.toString());
                }else {
                    BaloLog.logDebug("receive Baloot_GameTypeChoice_Res: is null");
                }

                dealGameTypeRes(noti);
            }

            break;
            case 21007: {
                ItemList noti = ItemList.fromBytes(content);
                if (noti != null) {
                    BaloLog.logDebug("receive Baloot_PlayerShowCard_Brd: " + noti.toString());
                }else {
                    BaloLog.logDebug("receive Baloot_PlayerShowCard_Brd: is null");
                }
                dealShowCardBrd(noti);
            }

            break;
            case 21008: {
                //出牌notic； 处理操作消息
                GameStatsMessage noti = GameStatsMessage.parseFrom(content);
                if (noti != null) {
                    BaloLog.logDebug("receive Baloot_PlayerOutCard_Notice: " + noti.toString());
                }else {
                    BaloLog.logDebug("receive Baloot_PlayerOutCard_Notice: is null");
                }
                dealOutCardNoti(noti);
            }

            break;
            case 21009: {
                //出牌brd
                OutCardBrd noti = OutCardBrd.parseFrom(content);
                if (noti != null) {
                    BaloLog.logDebug("receive Baloot_PlayerOutCard_Brd: " + noti.toString());
                }else {
                    BaloLog.logDebug("receive Baloot_PlayerOutCard_Brd: is null");
                }
                dealOutCardBrd(noti);
            }

            break;
            case 21010: {
                //局结果
                RoundScores noti = RoundScores.parseFrom(content);
                if (noti != null) {
                    BaloLog.logDebug("receive Baloot_RoundResult_Brd: " + noti.toString());
                }else {
                    BaloLog.logDebug("receive Baloot_RoundResult_Brd: is null");
                }
                dealRoundResult(noti);
            }

            break;
            case 21011: {
                RoundResult noti = RoundResult.parseFrom(content);
                if (noti != null) {
                    BaloLog.logDebug("receive Baloot_TurnResult_Brd: " + noti.toString());
                }else {
                    BaloLog.logDebug("receive Baloot_TurnResult_Brd: is null");
                }
                //轮结果回显
                dealTurnResultBrd(noti);
            }

            break;
            case 21012: {
                //游戏结果
                GameResultBrd noti = GameResultBrd.parseFrom(content);
                if (noti != null) {
                    BaloLog.logDebug("receive Baloot_GameResult_Brd: " + noti.toString());
                }else {
                    BaloLog.logDebug("receive Baloot_GameResult_Brd: is null");
                }
                dealGameResultBrd(noti);
            }

            break;
            case 40002: {
                PlayerExitNotice noti = PlayerExitNotice.parseFrom(content);
                if (noti != null) {
                    BaloLog.logDebug("receive Player_ExitMatch_Notice: " + noti.toString());
                }else {
                    BaloLog.logDebug("receive Player_ExitMatch_Notice: is null");
                }

                dealPlayerExit(noti);
            }

            break;
            case 40001:{
                AutoPlayState noti = AutoPlayState.parseFrom(content);
                if (noti != null) {
                    BaloLog.logDebug("receive Player_AutoPlay_State_Notice: " + noti.toString());
                }else {
                    BaloLog.logDebug("receive Player_AutoPlay_State_Notice: is null");
                }
                dealAutoPlayState(noti);

            }
            break;
            case 21002:{
                // This state change is parsed and logged, and no view changes follow from it.
                TableStateChange noti = TableStateChange.parseFrom(content);
                if (noti != null) {
                    BaloLog.logDebug("receive Baloot_TableState_Change: " + noti.toString());
                }else {
                    BaloLog.logDebug("receive Baloot_TableState_Change: is null");
                }
            }

            break;

            case 3215371: {
                BaloLog.logDebug("receive Baloot_Player_AutoPlay_Exit_Req ACK");
            }
            break;
            case 3215369:{
                BaloLog.logDebug("receive Baloot_SetCard_Req ACK");
            }
            break;
            case 3215365:{
                BaloLog.logDebug("receive Baloot_PlayerShowCard_Req ACK");
            }
            break;
            default:
                // Unknown ids are logged and ignored.
                BaloLog.logDebug("unknown responseMsg : " + msgID);
                break;
        }
    }


    /**
     * myUin must be set before parseUserInfos, which matches it to find my seat, and tableId
     * before any enter-match request. lang is only logged.
     */
    public void setAppInfo(String tableId,String micoUin,String lang ) {
        BaloLog.logDebug("setAppInfo : tableId = " + tableId + " micoUin = " + micoUin + " lang = " + lang);
        this.tableId = tableId;
        this.myUin = micoUin;
    }

    /**
     * This view's own AppCallback methods have empty bodies; outgoing traffic goes through the
     * appCallback field instead.
     */
    @Override
    public void onTick(long uin) {
    }

    //发消息
    @Override
    public void sendToServer(int id, byte[] body) {

    }

    /**
     * Reconnection repeats the enter-match request, so the next table snapshot rebuilds the board.
     */
    public void onReconnect() {
        BaloLog.logDebug("reconnect from App invoke");
        sendEnterMatch(tableId);
    }
    //游戏pause和resume
    public void onPause() {
        // Mutes sound and pauses the render surface.
        SoundHelper.setSoundEnabled(false);
        surfaceView.onPause();
    }

    /**
     * An empty imgUrl is ignored. Otherwise the media host prefix and the same resize query
     * parseUserInfos uses are added, the matching avatar is updated and, if that seat is the hokom
     * bidder on the score board, the board's avatar too. An unmatched uin leaves pos at -1.
     */
    public void setAvatarImage(long micoUin, String imgUrl) {
        if (!isDealt) {
            return;
        }
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        String finalUrl = "https://media.example/" + imgUrl + "?x-oss-process=image/resize,m_fill,h_100,w_100";
        int pos = -1;
        for (int i = 0; i < 4; i++) {
            if (avatars[i] == null) continue;
            if (avatars[i].getMicoUin().equals("" + micoUin)) {
                //设置头像成功
                avatars[i].updateAvatarUrl(finalUrl);
                pos = i;
                break;
            }
        }
        if (scoreBoard != null && scoreBoard.getHokIndex() == pos) scoreBoard.setAvatarUri(finalUrl);
    }

    /**
     * Unlike the image update, an empty headFrame is not filtered out here.
     */
    public void setAvatarHeadFrame(long micoUin, String headFrame) {
        if (!isDealt) {
            return;
        }
        String finalUrl = "https://media.example/" + headFrame;
        for (int i = 0; i < 4; i++) {
            if (avatars[i] == null) continue;
            if (avatars[i].getMicoUin().equals("" + micoUin)) {
                avatars[i].setHeadFrame(finalUrl);
                break;
            }
        }
    }

    /**
     * An empty badge is ignored; otherwise the matching avatar's setName receives badgeIcon.
     */
    public void setAvatarBadge(long micoUin, String badgeIcon) {
        if (!isDealt) {
            return;
        }
        if (TextUtils.isEmpty(badgeIcon)) return;

        for (int i = 0; i < 4; i++) {
            if (avatars[i] == null) continue;
            if (avatars[i].getMicoUin().equals("" + micoUin)) {
                avatars[i].setName(badgeIcon);
                break;
            }
        }
    }

    /**
     * Passes the text and colour straight to the matching avatar.
     */
    public void setAvatarNameStreamer(long micoUin, String value, String colorRgb) {
        if (!isDealt) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (avatars[i] == null) continue;
            if (avatars[i].getMicoUin().equals("" + micoUin)) {
                avatars[i].setNameStreamer(value, colorRgb);
                break;
            }
        }
    }

    public void setAvatarNameplate(long micoUin, String left, String right, String top, String bottom) {
        if (!isDealt) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (avatars[i] == null) continue;
            if (avatars[i].getMicoUin().equals("" + micoUin)) {
                avatars[i].setNameplate(left, right, top, bottom);
                break;
            }
        }
    }

    /**
     * Updates only the first avatar whose uin matches.
     */
    public void setAvatarVipLevel(long micoUin, int vipLevel) {
        if (!isDealt) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (avatars[i] == null) continue;
            if (avatars[i].getMicoUin().equals("" + micoUin)) {
                avatars[i].setVipLevel(vipLevel);
                break;
            }
        }
    }

    /**
     * Muting blanks the avatar image; unmuting restores it from the avatar's stored URL.
     */
    public void setAvatarMuted(long micoUin, boolean isMuted) {
        if (!isDealt) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (avatars[i] == null) continue;
            if (avatars[i].getMicoUin().equals("" + micoUin)) {
                avatars[i].setBlocked(isMuted);
                if (isMuted) {
                    avatars[i].setAvatar("");
                } else {
                    avatars[i].setAvatar(avatars[i].getAvatarUrl());
                }
                break;
            }
        }
    }

    /**
     * The surrender flag goes to the matching avatar's setVoice.
     */
    public void setAvatarSurrender(long micoUin, boolean surrender) {
        if (!isDealt) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (avatars[i] == null) continue;
            if (avatars[i].getMicoUin().equals("" + micoUin)) {
                avatars[i].setVoice(surrender);
                break;
            }
        }
    }

    /**
     * Builds the sender and receiver pair for a gift and returns it through the callback on the
     * caller's thread. Each avatar is null when its uin is unknown or has exited.
     */
    public void fetchPlayerPair(long sendUin, long receiveUin, PlayerPairCallback callback) {
        SendGift c = new SendGift();
        c.sendAvatar = findAvatarByUin("" + sendUin);
        c.receiveAvatar = findAvatarByUin("" + receiveUin);
        c.sendUid = "" + sendUin;
        c.receiveUid = "" + receiveUin;
        callback.onResult(c);
    }


    /**
     * 玩家昵称  头像
     * @param userInfos
     */
    public void parseUserInfos(String userInfos) {
        // Each call starts over in player mode with no position, so a repeated call recomputes my
        // seat and watch mode from the new list.
        BaloLog.logDebug("initUserInfo: " + userInfos);
        isWatchMode = false;
        myPos = -1;
        JsonNode jn = JsonParser.parse(userInfos);
        if (CheckUtils.isNotNull(jn)) {
            JsonNode gameUserArray = jn.getObject("gameUserInfo");
            if (CheckUtils.isNotNull(gameUserArray) && gameUserArray.size() > 0) {
                for (int i = 0; i < gameUserArray.size(); i++) {
                    JsonNode gu = gameUserArray.get(i);
                    UserInfo data = new UserInfo();
                    data.gender = gu.getInt("gendar");  //性别

                    // Head frame and avatar get the media host prefix; the avatar also gets a 100
                    // by 100 resize query.
                    data.headFrame = "https://media.example/"  + gu.getString("headframe"); //头像框

                    int pos = gu.getInt("seatNum");

                    // seatNum is 1-based and pos 0-based, so seatNum 3 lands in userinfos[2].
                    data.pos = pos - 1;

                    data.leftNameplate = gu.getString("newLeftNameplateIcon");

                    data.rightNameplate = gu.getString("newRightNameplateIcon");

                    data.nickname = gu.getString("newTopNameplateIcon");

                    data.title = gu.getString("newBgNameplateIcon");

                    data.signature = gu.getString("nameColor");

                    data.region = gu.getString("nameStreamerColor");

                    data.vipLevel = gu.getInt("vipLevel");//vip等级

                    data.uid = gu.getString("uid");  //米可号

                    data.name = gu.getString("name");  //昵称

                    data.exit = gu.getBoolean("surrender");

                    data.avatarUrl = "https://media.example/" + gu.getString("avatar") + "?x-oss-process=image/resize,m_fill,h_100,w_100"; //头像
                    // Only an entry that has my uin and has not surrendered gives me a position; a
                    // surrendered own entry leaves myPos at -1.
                    if (data.uid.equals(myUin) && !data.exit) {  //我自己的米可号跟我自己的座位号
                        myPos = data.pos;
                        BaloLog.logDebug("initUserInfo myPos = " + myPos);
                    }

                    // A later entry with the same seat number replaces an earlier one.
                    userinfos[data.pos] = data;
                }
            }
        }
        for (int i = 0; i < userinfos.length; i++) {
            BaloLog.logDebug("userinfos i = " + i +" :" + userinfos[i].toString());
        }

        // Rotates the avatars around my seat and decides watch mode.
        dealAvatarLayout();
    }
    /**
     * The same callback also goes to the bid dialog, which uses it for its own sends.
     */
    public void setAppCallBack(AppCallback appCallback) {
        this.appCallback = appCallback;
        bidRound.setCallBack(appCallback);
    }


}
