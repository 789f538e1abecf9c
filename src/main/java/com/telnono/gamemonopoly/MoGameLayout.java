/*
 * Renders and drives a four-seat property board game: it inflates the board, sizes it from the
 * screen width, builds one view per board position from BoardCells, and overlays chess pieces,
 * ownership tags, house icons, animations and dialogs. Server bytes enter through onServerMessage
 * and are queued as OptTask items in taskQueue, which is built on eventHub; the GameEventListener
 * set up in initEventHub posts each event's UI work to the main thread. Every UI step ends by
 * calling advanceOpt with the id of the task it is finishing. Player choices leave as serialized
 * messages through sendRequest to appCallback. setTopCallback, setAppInfo and initUserInfo must
 * run before requests, myPos and the per-seat setters take effect.
 */
package com.telnono.gamemonopoly;

import Game.CellInfo;
import Game.CoinsChange;
import Game.EmptyMessage;
import Game.EmptyMessage2;
import Game.EnterMatch;
import Game.LevelProgress;
import Game.Mono;
import Game.PlayerInfo2;
import Game.Settings2;
import Game.ToggleState;
import Game.UpgradeChoice;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.json.JsonNode;
import app.json.JsonParser;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.logger.ConsoleLogger;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.listener.DataListener;
import com.telnono.gamelib.listener.GiftListener;
import com.telnono.gamelib.model.SendGift;
import com.telnono.gamelib.model.UserInfo;
import com.telnono.gamelib.util.DisplayUtils;
import com.telnono.gamemonopoly.callback.GameEventListener;
import com.telnono.gamemonopoly.game.BoardCells;
import com.telnono.gamemonopoly.game.DiceRoll;
import com.telnono.gamemonopoly.game.SoundHelper;
import com.telnono.gamemonopoly.dialog.BankruptcyDialog;
import com.telnono.gamemonopoly.dialog.BuildingDialog;
import com.telnono.gamemonopoly.dialog.ChanceDialog;
import com.telnono.gamemonopoly.dialog.ChestDialog;
import com.telnono.gamemonopoly.dialog.CompleteBuildDialog;
import com.telnono.gamemonopoly.dialog.EnterJailBrdDialog;
import com.telnono.gamemonopoly.dialog.ForSaleDialog;
import com.telnono.gamemonopoly.dialog.InJailDialog;
import com.telnono.gamemonopoly.dialog.LandBoughtDialog;
import com.telnono.gamemonopoly.dialog.OutJailDialog;
import com.telnono.gamemonopoly.dialog.PaidRentDialog;
import com.telnono.gamemonopoly.dialog.StartBonusDialog;
import com.telnono.gamemonopoly.dialog.WinDialog;
import com.telnono.gamemonopoly.dispatch.MessageDispatcher;
import com.telnono.gamemonopoly.task.OptTask;
import com.telnono.gamemonopoly.task2.GameLogger;
import com.telnono.gamemonopoly.task2.ImageUtil;
import com.telnono.gamemonopoly.task2.MessageNames;
import com.telnono.gamemonopoly.task2.SerialExecutor;
import com.telnono.gamemonopoly.task2.TaskProcessor;
import com.telnono.gamemonopoly.view.BagDown;
import com.telnono.gamemonopoly.view.BagLeft;
import com.telnono.gamemonopoly.view.BagRight;
import com.telnono.gamemonopoly.view.BagUp;
import com.telnono.gamemonopoly.view.BaseCell;
import com.telnono.gamemonopoly.view.ChanceDown;
import com.telnono.gamemonopoly.view.ChanceLeft;
import com.telnono.gamemonopoly.view.ChanceRight;
import com.telnono.gamemonopoly.view.ChanceUp;
import com.telnono.gamemonopoly.view.Chess;
import com.telnono.gamemonopoly.view.Dice;
import com.telnono.gamemonopoly.view.FixedDown;
import com.telnono.gamemonopoly.view.FixedLeft;
import com.telnono.gamemonopoly.view.FixedRight;
import com.telnono.gamemonopoly.view.FixedUp;
import com.telnono.gamemonopoly.view.FreeStop;
import com.telnono.gamemonopoly.view.GoJail;
import com.telnono.gamemonopoly.view.Seat;
import com.telnono.gamemonopoly.view.StartGo;
import com.telnono.gamemonopoly.view.UpgradeDown;
import com.telnono.gamemonopoly.view.UpgradeLeft;
import com.telnono.gamemonopoly.view.UpgradeRight;
import com.telnono.gamemonopoly.view.UpgradeUp;
import com.telnono.gamemonopoly.view.VisitJail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Also acts as the click listener for the dialog close buttons, the sale and build choice buttons,
 * the two jail buttons and the dice touch area; initLayout registers this on each of them and
 * onClick routes by view id.
 */
public class MoGameLayout extends FrameLayout implements View.OnClickListener {
    /**
     * Seat count used by several loops. The seat, user and piece arrays are sized with a literal
     * 4, and other loops also count to 4, so changing this value alone does not resize them.
     */
    private static final int SEAT_COUNT = 4;
    /**
     * Main-looper handler created in initLayout. Event callbacks use it, or View.post, to move UI
     * work onto the main thread, and the delayed steps of dice, fades and seat updates run through
     * it.
     */
    private Handler handler;

    /**
     * Maps a board position to the cell view createCells made for it. resetBoard clears it before
     * the posted rebuild refills it, so a lookup in between returns null, as does any position
     * whose CellInfo produced no view.
     */
    Map<Integer, BaseCell> cellViews = new HashMap<Integer, BaseCell>();
    /**
     * Pieces indexed by seat. addChessPieces fills them only for present players who have not
     * exited; other entries stay null or keep older pieces, which is why moveChessTo and
     * setChessSite test for null.
     */
    Chess[] chessPieces = new Chess[4];
    /**
     * Created from room info on the listener's thread. setSeatsMoney reads second and
     * showJailTimer reads getTotal, so both need room info to have arrived first.
     */
    DiceRoll settings;
    /**
     * Player records indexed by seat (seatNum minus one), rebuilt by initUserInfo. seats[j] and
     * userInfos[j] describe the same player, which the name colour and nameplate setters rely on.
     */
    UserInfo[] userInfos = new UserInfo[4];
    private Seat[] seats = new Seat[4];
    /**
     * False from the start of initUserInfo until initSeats finishes; the public per-user setters
     * return early while it is false.
     */
    private boolean seatLayoutFinish = false;
    private int chessNum = 4;
    /**
     * The local user's uid. initUserInfo compares it with each player's uid to find myPos, so
     * setAppInfo must have stored it first.
     */
    private String micoUin;
    private String gameId;
    private DataListener appCallback;
    private LinearLayout rightLine;
    private LinearLayout leftLine;
    private LinearLayout bottomLine;
    private LinearLayout boardLayout;
    private LinearLayout upLine;
    /**
     * True only when setAppInfo receives exactly "ar". It selects getNote over getName for cell
     * names and the en text over the zh text in the chance and chest dialogs.
     */
    private boolean isArabic;
    private FrameLayout container;
    private Dice diceView;
    private FrameLayout centerBgLayout;
    private FrameLayout rollTip;
    private FrameLayout doneButtonArea;
    private ImageView doneButton;
    private LinearLayout diceTouchLayout;
    private View rootView;
    /**
     * Dispatcher built around the GameEventListener from initEventHub; taskQueue is constructed on
     * it.
     */
    private MessageDispatcher eventHub;
    /**
     * uids of players whose avatars are hidden. isShielded reads it for every dialog and seat that
     * shows a player, and setShielded adds or removes entries.
     */
    private HashSet<Long> shieldedUserIds;
    private Context context;
    private FrameLayout boardMask;
    /**
     * Last rolled values, kept in fields because showDiceAnimation reads them one second later
     * inside a posted runnable.
     */
    private int dice1;
    private int dice2;
    private InJailDialog inJailDialog;
    private FrameLayout dialogContainer;
    StartBonusDialog startBonusDialog;

    private OutJailDialog outJailDialog;
    private ChanceDialog chanceDialog;
    private ChestDialog chestDialog;
    private PaidRentDialog paidRentDialog;
    private BankruptcyDialog bankruptcyDialog;
    private WinDialog winDialog;
    private CompleteBuildDialog completeBuildDialog;
    private LandBoughtDialog landBoughtDialog;
    /**
     * Task queue fed by onServerMessage; advanceOpt only ever inspects its head task. It runs
     * between window attach and detach.
     */
    private TaskProcessor taskQueue;
    private ImageView bonusCloseButton;
    private ImageView outJailCloseButton;
    private ImageView chanceCloseButton;

    private ImageView payRentCloseButton;
    private ImageView bankruptcyCloseButton;

    private ImageView winCloseButton;
    private ImageView completeBuildCloseButton;

    /**
     * Seat of the local user, or -1 when that user is not among the players or has surrendered.
     * Only this seat gets the jail dialog and the dice controls in showJailTimer.
     */
    private int myPos = -1;
    private ImageView landBoughtCloseButton;
    private FrameLayout okBuildingButtonArea;
    private FrameLayout cancelBuildingButtonArea;
    private FrameLayout inJailDiceButtonArea;

    private FrameLayout inJailPayButtonArea;
    private ImageView chestCloseButton;
    private BuildingDialog buildingDialog;
    private ForSaleDialog forSaleDialog;
    private ImageView enterJailCloseButton;
    private EnterJailBrdDialog enterJailDialog;
    LinearLayout diceAnimLayout;
    private SimpleDraweeView diceAnimView1;
    private SimpleDraweeView diceAnimView2;
    private SimpleDraweeView recycleAnimView;
    private SimpleDraweeView buildAnimView;
    /**
     * Position passed to the most recent hideCompleteBuildLater, so the complete-build close
     * button can start the same build animation the timer would.
     */
    private int pendingCompleteBuildPos;

    private TextView addLabelText;
    private TextView addLevelText;
    private TextView addBuckText;

    private TextView cycleText;

    private TextView buildText;
    /**
     * Click counters for the text views wired in initLayout; each click uses the current count as
     * a board position and then increments it.
     */
    int labelClickCount = 0;
    int levelClickCount = 0;
    int recycleClickCount = 0;
    int buildClickCount = 0;
    /**
     * Scale from a 340 dp reference board to the real boardSize; overlay sizes and offsets written
     * in dp are multiplied by it.
     */
    private float addViewProp;
    private FrameLayout okSaleButtonArea;

    private FrameLayout cancelSaleButtonArea;
    /**
     * Side of the square board in pixels; cornerSize and cellSize are derived from it in
     * resizeLayouts and passed to every cell's setSize.
     */
    private int boardSize;
    private int cornerSize;
    private int cellSize;

    /**
     * Forward distance from a piece's current cell to its destination, set by moveChessTo just
     * before the move job is queued.
     */
    int moveSteps;

    // runs each task on the calling thread
    private final Executor directExecutor = new Executor() {
        @Override
        public void execute(Runnable r) {
            r.run();
        }
    };

    /**
     * Serial job runner over directExecutor, so jobs run on whichever thread triggers them;
     * moveChessTo uses it from the main thread.
     */
    SerialExecutor gameTaskRunner = new SerialExecutor(directExecutor);

    /**
     * Both constructors go through initLayout, so every view, dialog, the handler and the task
     * queue exist before the view can be attached.
     */
    public MoGameLayout(Context context) {
        super(context);
        Executors.newSingleThreadExecutor();
        initLayout(context);
    }

    public MoGameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Executors.newSingleThreadExecutor();
        initLayout(context);
    }

    /**
     * Gives every seat the same starting money from settings.second; it runs on the main thread
     * after onRoomInfo has assigned settings.
     */
    private void setSeatsMoney() {
        for (int i = 0; i < SEAT_COUNT; i++)
            seats[i].setMoney(settings.second);
    }

    private void resizeLayouts() {
        seats[0].setSize();
        seats[1].setSize();
        seats[2].setSize();
        seats[3].setSize();
        // The board's parent must be a RelativeLayout and the lines' parents LinearLayouts, or
        // these casts throw ClassCastException.
        RelativeLayout.LayoutParams boardLayoutParam = (RelativeLayout.LayoutParams) boardLayout.getLayoutParams();
        boardLayoutParam.width = boardLayoutParam.height = boardSize;
        // 更新布局参数
        boardLayout.setLayoutParams(boardLayoutParam);

        // cornerSize and cellSize must be set before rebuildBoard runs, because createCells
        // receives them as arguments.
        cornerSize = (int) (boardSize * 0.167647f);
        cellSize = (int) (boardSize * 0.07353f);

        LinearLayout.LayoutParams centerBgParam = (LinearLayout.LayoutParams) centerBgLayout.getLayoutParams();
        centerBgParam.height = cellSize * 9;
        centerBgParam.width = cellSize * 9;
        centerBgLayout.setLayoutParams(centerBgParam);


        LinearLayout.LayoutParams topLineParam = (LinearLayout.LayoutParams) upLine.getLayoutParams();
        topLineParam.width = cornerSize * 2 + cellSize * 9;
        topLineParam.height = cornerSize;
        upLine.setLayoutParams(topLineParam);


        LinearLayout.LayoutParams leftLineParam = (LinearLayout.LayoutParams) leftLine.getLayoutParams();
        leftLineParam.height = cellSize * 9;
        leftLineParam.width = cornerSize;
        leftLine.setLayoutParams(leftLineParam);


        LinearLayout.LayoutParams bottomLineParam = (LinearLayout.LayoutParams) bottomLine.getLayoutParams();
        bottomLineParam.width = cornerSize * 2 + cellSize * 9;
        bottomLineParam.height = cornerSize;
        bottomLine.setLayoutParams(bottomLineParam);


        LinearLayout.LayoutParams rightLineParam = (LinearLayout.LayoutParams) rightLine.getLayoutParams();
        rightLineParam.height = cellSize * 9;
        rightLineParam.width = cornerSize;
        rightLine.setLayoutParams(rightLineParam);
    }

    /**
     * Animates the receiver's seat money from rest by the changed coins, then fills and shows the
     * rent dialog with payer and receiver details only for a received-rent change; every other
     * change type advances its task at once. Both positions index seats and userInfos directly, so
     * each must have a player record.
     */
    private void showPayRentDialog(CoinsChange bData) {
        int receivePlayer = bData.getPlayerPos();
        int paidPlayer = bData.getPayerPos();
        int rest = bData.getRest();
        // The coin sound plays only for a positive getCoins().
        if (bData.getCoins() > 0)
            SoundHelper.playCoin();
        seats[receivePlayer].animateMoney(handler, rest, bData.getCoins());
        switch (bData.getChangeType()) {
            case Bussiness_CoinChangeType_RecveHouseRent:
                GameLogger.logDebug("dealMoneyChangeBrd  Bussiness_CoinChangeType_PayHouseRent , paidPlayer, receivePlayer =  , " + paidPlayer + " , " + receivePlayer);
                paidRentDialog.setRent(bData.getCoins());
                paidRentDialog.setFromName(userInfos[paidPlayer].name, isShielded(userInfos[paidPlayer].uid), userInfos[paidPlayer].vipLevel, userInfos[paidPlayer].leftNameplate, userInfos[paidPlayer].rightNameplate, userInfos[paidPlayer].topNameplate, userInfos[paidPlayer].bgNameplate, userInfos[paidPlayer].nameColor, userInfos[paidPlayer].nameStreamerColor);
                paidRentDialog.setAvatarFrom(userInfos[paidPlayer].avatarUrl, isShielded(userInfos[paidPlayer].uid), userInfos[paidPlayer].headFrame);
                paidRentDialog.setFromPlayer(paidPlayer);
                paidRentDialog.setToName(userInfos[receivePlayer].name, isShielded(userInfos[receivePlayer].uid), userInfos[receivePlayer].vipLevel, userInfos[receivePlayer].leftNameplate, userInfos[receivePlayer].rightNameplate, userInfos[receivePlayer].topNameplate, userInfos[receivePlayer].bgNameplate, userInfos[receivePlayer].nameColor, userInfos[receivePlayer].nameStreamerColor);
                paidRentDialog.setAvatarTo(userInfos[receivePlayer].avatarUrl, isShielded(userInfos[receivePlayer].uid), userInfos[receivePlayer].headFrame);
                paidRentDialog.setToPlayer(receivePlayer);
                paidRentDialog.setVisibility(VISIBLE);
                // The timer and pay_rent_close both advance with the same id; hideDialogLater
                // advances only if the dialog is still visible, so whichever comes first ends the
                // task.
                hideDialogLater(paidRentDialog, 22011);
                break;
            default:
                advanceOpt(22011);
                break;
        }
    }

    /**
     * With no player record or avatar only a log line is written and the dialog stays hidden; the
     * timer is still scheduled with the bankruptcy id.
     */
    private void showBankruptDialog(int bankruptPlayer) {
        if (userInfos[bankruptPlayer] == null || userInfos[bankruptPlayer].avatarUrl == null) {
            GameLogger.logDebug("showBankruptDialog userInfos not found");
        } else {
            bankruptcyDialog.setAvatarUrl(userInfos[bankruptPlayer].avatarUrl, isShielded(userInfos[bankruptPlayer].uid), userInfos[bankruptPlayer].headFrame);
            bankruptcyDialog.setCheese(bankruptPlayer);
            bankruptcyDialog.setName(userInfos[bankruptPlayer].name, isShielded(userInfos[bankruptPlayer].uid), userInfos[bankruptPlayer].vipLevel, userInfos[bankruptPlayer].leftNameplate, userInfos[bankruptPlayer].rightNameplate, userInfos[bankruptPlayer].topNameplate, userInfos[bankruptPlayer].bgNameplate, userInfos[bankruptPlayer].nameColor, userInfos[bankruptPlayer].nameStreamerColor);
            bankruptcyDialog.setVisibility(VISIBLE);
            SoundHelper.playLose();
        }
        hideDialogLater(bankruptcyDialog, 22017);
    }

    /**
     * Computes moveSteps with wrap-around and queues a PlayerMoveJob carrying the destination and
     * flags. A null piece advances the move task immediately so the queue does not wait on an
     * animation that never starts.
     */
    private void moveChessTo(int playerPos, boolean isInit, int desPosition, boolean isInJail) {
        if (chessPieces[playerPos] == null) {
            advanceOpt(22005);
            return;
        }
        int currentPos = chessPieces[playerPos].getCurIndex();
        // Wrap-around distance: on a 40-cell board, moving from 35 to 3 gives 40 - 35 + 3 = 8
        // steps. A destination equal to the current cell takes the else branch and yields a full
        // lap of cellCount steps.
        if (desPosition > currentPos) {
            moveSteps = desPosition - currentPos;
        } else {
            moveSteps = BoardCells.cellCount - currentPos + desPosition;
        }

        final PlayerMoveJob moveJob = new PlayerMoveJob(this, playerPos, desPosition, isInit, isInJail);
        gameTaskRunner.enqueue(moveJob);   //  移动带动画
        gameTaskRunner.scheduleNext();
    }

    /**
     * Fills and shows the enter-jail dialog from the player's record; like the other notice
     * dialogs it closes after 3 s or through enter_jail_close, both advancing with the same id.
     */
    private void showEnterJailDialog(int playerPos) {
        if (userInfos[playerPos] == null || userInfos[playerPos].avatarUrl == null) {
            GameLogger.logDebug("showEnterJailDialog error user info not found");
        } else {
            enterJailDialog.setName(userInfos[playerPos].name, isShielded(userInfos[playerPos].uid), userInfos[playerPos].vipLevel,
                    userInfos[playerPos].leftNameplate, userInfos[playerPos].rightNameplate, userInfos[playerPos].topNameplate, userInfos[playerPos].bgNameplate,
                    userInfos[playerPos].nameColor, userInfos[playerPos].nameStreamerColor);
            enterJailDialog.setAvatarUrl(userInfos[playerPos].avatarUrl, isShielded(userInfos[playerPos].uid), userInfos[playerPos].headFrame);
            enterJailDialog.setVisibility(VISIBLE);
        }

        hideDialogLater(enterJailDialog, 22015);
    }

    /**
     * Runs 500 ms after hiding the interactive dialogs: clears every seat's highlight and ticker,
     * then starts this player's countdown and highlight. Only the local player, and only when mine
     * is true, sees the jail dialog; the dice area accepts touches only on the local player's
     * turn, and the done button and roll tip appear only when needRoll is true.
     */
    private void showJailTimer(final int playerPos, final boolean mine, final int optDuration, final boolean isInJail, final boolean needPay, final boolean needRoll, final long leftTime) {
        hideTopDialogs();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                clearSeatState();

                // Float division: optDuration 15000 and leftTime 6000 give startCountdown(15,
                // 0.4). Seconds are truncated, so 15500 ms counts as 15; an optDuration of 0
                // yields an infinite or NaN fraction rather than an exception.
                float leftPercent = (float) leftTime / optDuration; //百分比
                seats[playerPos].startCountdown(optDuration / 1000, leftPercent);
                seats[playerPos].setSeatBackground(true);
                if (playerPos == myPos) {
                    if (mine) {
                        if (isInJail) {
                            inJailDialog.setInJail(true);
                        } else {
                            inJailDialog.setInJail(false);
                        }
                        // Both texts format settings.getTotal(), so room info must have arrived
                        // before a turn notice is shown to the local player.
                        inJailDialog.setPayText(ResourceUtils.formatString(Locale.ENGLISH, R.string.in_jail_pay, settings.getTotal()));
                        inJailDialog.setContent(ResourceUtils.formatString(Locale.ENGLISH, R.string.in_jail_content, settings.getTotal()));
                        inJailDialog.setVisibility(VISIBLE);
                    }
                }
                if (playerPos != myPos) {
                    rollTip.setVisibility(GONE);
                    doneButtonArea.setVisibility(INVISIBLE);
                    diceView.setEnableTouch(false);
                } else {
                    if (needRoll) {
                        rollTip.setVisibility(VISIBLE);
                        doneButtonArea.setVisibility(VISIBLE);
                        // The roll tip hides itself after 3 s, while the done button stays visible
                        // until it is pressed or clearSeatState hides it.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rollTip.setVisibility(GONE);
                            }
                        }, 3000);
                    } else {
                        rollTip.setVisibility(GONE);
                        doneButtonArea.setVisibility(INVISIBLE);
                    }
                    diceView.setEnableTouch(true);
                }
            }
        }, 500);
    }

    private void showOutJailDialog(int playerPos) {
        if (userInfos[playerPos] == null || userInfos[playerPos].avatarUrl == null) {
            GameLogger.logDebug("showLeftJailDialog error user info not found");
        } else {
            outJailDialog.setName(userInfos[playerPos].name, isShielded(userInfos[playerPos].uid), userInfos[playerPos].vipLevel,
                    userInfos[playerPos].leftNameplate, userInfos[playerPos].rightNameplate, userInfos[playerPos].topNameplate, userInfos[playerPos].bgNameplate,
                    userInfos[playerPos].nameColor, userInfos[playerPos].nameStreamerColor);
            outJailDialog.setAvatarUrl(userInfos[playerPos].avatarUrl, isShielded(userInfos[playerPos].uid), userInfos[playerPos].headFrame);
            outJailDialog.setVisibility(VISIBLE);
        }
        hideDialogLater(outJailDialog, 22010);
    }

    /**
     * Disables dice input and the turn controls, plays the roll animation and sound, and advances
     * the roll task 2.3 s later, after showDiceAnimation has revealed the faces at 1 s.
     */
    private void showDiceRoll(int playerPos, int dice1, int dice2, int second) {
        this.dice1 = dice1;
        this.dice2 = dice2;

        showDiceAnimation();
        SoundHelper.playRoll();
        diceView.setEnableTouch(false);
        doneButtonArea.setVisibility(INVISIBLE);
        rollTip.setVisibility(GONE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                advanceOpt(22004);
            }
        }, 2300);
    }

    /**
     * For each position fades out its label and level tags over 400 ms, restores the normal text
     * colour, adds a recycle animation and plays the sell sound. The faded tags are removed from
     * the container 2 s later, while advanceOpt is called right away without waiting for that
     * removal. The recycle views stay until the container is cleared.
     */
    private void fadeOutTags(final List<Integer> cpPositions) {
        final int eSize = cpPositions.size();
        for (int i = 0; i < eSize; i++) {
            int desPosition = cpPositions.get(i);
            View labelTag = findTagView(R.id.tag_label, desPosition);
            if (labelTag != null)
                fadeOutView(labelTag);
            View levelTag = findTagView(R.id.tag_level, desPosition);
            if (levelTag != null)
                fadeOutView(levelTag);
            setCellTextColor(desPosition, false);
            addRecycleAnimation(desPosition);
            SoundHelper.playSell();
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < eSize; i++) {
                    int desPosition = cpPositions.get(i);
                    {
                        View labelTag = findTagView(R.id.tag_label, desPosition);
                        if (labelTag != null)
                            container.removeView(labelTag);
                    }

                    {
                        View levelTag = findTagView(R.id.tag_level, desPosition);
                        if (levelTag != null)
                            container.removeView(levelTag);
                    }
                }
            }
        }, 2000);

        advanceOpt(22016);
    }

    /**
     * Positions outside 0..3 return before anything is scheduled; for valid positions hideWinLater
     * runs even when the player record is absent.
     */
    private void showWinDialog(int winPlayer) {
        if (winPlayer < 0 || winPlayer > 3)
            return;
        if (userInfos[winPlayer] == null || userInfos[winPlayer].avatarUrl == null) {
            GameLogger.logDebug("showWin error user info not found");
        } else {
            winDialog.setChess(winPlayer);
            winDialog.setAvatar(userInfos[winPlayer].avatarUrl, isShielded(userInfos[winPlayer].uid), userInfos[winPlayer].headFrame);
            winDialog.setName(userInfos[winPlayer].name, isShielded(userInfos[winPlayer].uid), userInfos[winPlayer].vipLevel, userInfos[winPlayer].leftNameplate, userInfos[winPlayer].rightNameplate, userInfos[winPlayer].topNameplate, userInfos[winPlayer].bgNameplate,
                    userInfos[winPlayer].nameColor, userInfos[winPlayer].nameStreamerColor);
            winDialog.setVisibility(VISIBLE);
            SoundHelper.playWin();
        }

        hideWinLater(winDialog, 22014);
    }

    /**
     * Builds the animation for one step from the piece's current cell to the next, or returns null
     * once the piece's index equals the destination, which lets moveChessWithSteps ask for more
     * steps than needed. The piece leaves its current cell's list at build time.
     * moveChessWithSteps always passes isInit true, moving forward.
     */
    private Animator createStepAnimation(final int playerPos, boolean isInit, final int desPosition, boolean isInJail) {

        int currentPos = chessPieces[playerPos].getCurIndex();
        if (currentPos == desPosition) {
            GameLogger.logDebug("moveChessSingleStep already reacher");
            return null;
        }
        // The modulo wraps a forward step, so a step from cellCount - 1 lands on cell 0.
        int basePos = isInit ? currentPos + 1 : currentPos - 1;
        int t = (basePos) % BoardCells.cellCount;

        int animDuration = isInJail ? 150 : 300;
        int animRotateDuration = isInJail ? 200 : 400;
        BaseCell tCell = cellViews.get(t);
        int[] loc1 = new int[2];
        tCell.getLocationInWindow(loc1);

        int[] beforeLoc = new int[2];
        chessPieces[playerPos].getLocationInWindow(beforeLoc);

        final int curPos = currentPos;
        BaseCell cCell = cellViews.get(curPos);
        int[] cpLoc = new int[2];
        cCell.getLocationInWindow(cpLoc);

        // Taking the piece out of the cell's list triggers arrangeChessOnCell for the pieces that
        // stay behind on that cell.
        cCell.removeChess(chessPieces[playerPos], new BaseCell.OnChessChangeListener() {
            @Override
            public void onChessChanged(List<Chess> chesses, boolean asTheorigin) {
                arrangeChessOnCell(curPos, chesses, asTheorigin);
            }
        });

        int w1 = chessPieces[playerPos].getWidth();
        int h1 = chessPieces[playerPos].getHeight();
        int dWidth = tCell.getWidth();
        int dHeight = tCell.getHeight();
        int extraX = dWidth / 2 - w1 / 2;
        int extraY = dHeight / 2 - h1 / 2;

        ObjectAnimator animator1;
        ObjectAnimator animator3 = null;
        int diffX = beforeLoc[0] - cpLoc[0];
        int midX = cCell.getWidth() / 2;
        int cp2BottomHeight = beforeLoc[1] + chessPieces[playerPos].getHeight() / 2;
        int cp2UpHeight = cpLoc[1] + cCell.getHeight() / 2;
        int diffY = cp2UpHeight - cp2BottomHeight;
        // Cells 1-10 and 21-30 move along X with a 15 dp hop on Y; cell 0, 11-20 and 31 up move
        // along Y only. Each target is the translation at build time plus the gap from the piece's
        // window position to the target cell, and no step has played yet, so every step in a chain
        // measures from the same starting point.
        if (t > 0 && t < 11) {
            animator1 = ObjectAnimator
                    .ofFloat(chessPieces[playerPos], "translationX",
                            chessPieces[playerPos].getTranslationX() + (loc1[0] - beforeLoc[0]) + extraX);
            animator3 = ObjectAnimator
                    .ofFloat(chessPieces[playerPos], "translationY", chessPieces[playerPos].getTranslationY() + diffY,
                            chessPieces[playerPos].getTranslationY() + diffY - ResourceUtils.dpToPx(15), chessPieces[playerPos].getTranslationY() + diffY);
            animator3.setDuration(animDuration);
            animator1.setDuration(animDuration);
        } else if (t > 10 && t < 21) {
            animator1 = ObjectAnimator
                    .ofFloat(chessPieces[playerPos], "translationY",
                            chessPieces[playerPos].getTranslationY() + (loc1[1] - beforeLoc[1]) + extraY);
            animator1.setDuration(animDuration);
        } else if (t > 20 && t < 31) {
            animator1 = ObjectAnimator
                    .ofFloat(chessPieces[playerPos], "translationX",
                            chessPieces[playerPos].getTranslationX() + (loc1[0] - beforeLoc[0]) + extraX);
            animator1.setDuration(animDuration);

            animator3 = ObjectAnimator
                    .ofFloat(chessPieces[playerPos], "translationY", chessPieces[playerPos].getTranslationY() + diffY,
                            chessPieces[playerPos].getTranslationY() + diffY - ResourceUtils.dpToPx(15), chessPieces[playerPos].getTranslationY() + diffY);
            animator3.setDuration(animDuration);
        } else {
            animator1 = ObjectAnimator
                    .ofFloat(chessPieces[playerPos], "translationY",
                            chessPieces[playerPos].getTranslationY() + (loc1[1] - beforeLoc[1]) + extraY);
            animator1.setDuration(animDuration);
        }

        // The index advances while building, before any animation plays, so the next call works
        // from this cell; after the whole loop the index already equals the destination.
        chessPieces[playerPos].setCurIndex(t);
        // Pivot at the piece's bottom, so the squash-and-stretch keyframes on scaleX and scaleY
        // keep it standing on the cell.
        chessPieces[playerPos].setPivotY(h1);
        ObjectAnimator rotationAnim1 = ObjectAnimator
                .ofFloat(chessPieces[playerPos], "scaleX", 1f, 0.9f, 1.1f, 1f);
        rotationAnim1.setDuration(animRotateDuration);
        ObjectAnimator rotationAnim2 = ObjectAnimator
                .ofFloat(chessPieces[playerPos], "scaleY", 1f, 1.2f, 0.8f, 1f);
        rotationAnim2.setDuration(animRotateDuration);
        AnimatorSet animatorSet = new AnimatorSet();
        // AnimatorSet.setDuration applies to every child, so each step lasts animRotateDuration:
        // 400 ms, or 200 ms when isInJail.
        animatorSet.setDuration(animRotateDuration);
        if (!CheckUtils.isNotNull(animator3))
            animatorSet.play(animator1).with(rotationAnim1).with(rotationAnim2);
        else
            animatorSet.play(animator1).with(rotationAnim1).with(rotationAnim2).with(animator3);
        return animatorSet;
    }

    /**
     * Hides the three dialogs that wait for the local player's input: jail choice, build choice
     * and land sale.
     */
    private void hideTopDialogs() {
        inJailDialog.setVisibility(GONE);
        buildingDialog.setVisibility(GONE);
        forSaleDialog.setVisibility(GONE);
    }

    /**
     * First-step variant of createStepAnimation. Besides moving toward the next cell it realigns
     * the piece with the current cell's center on the other axis, since arrangeChessOnCell may
     * have shifted it when several pieces shared the cell: rows moving along X slide Y by diffY,
     * or only hop when already aligned, and columns moving along Y slide X by diffX.
     */
    private Animator createTurnStepAnimation(final int playerPos, boolean isInit, final int desPosition, boolean isInJail) {
        int currentPos = chessPieces[playerPos].getCurIndex();
        if (currentPos == desPosition) {
            GameLogger.logDebug("moveChessSingleStep already reacher");
            return null;
        }
        int animDuration = isInJail ? 150 : 300;
        int animRotateDuration = isInJail ? 200 : 400;
        int basePos = isInit ? currentPos + 1 : currentPos - 1;
        int t = (basePos) % BoardCells.cellCount;
        BaseCell tCell = cellViews.get(t);
        int[] loc1 = new int[2];
        tCell.getLocationInWindow(loc1);

        int[] beforeLoc = new int[2];
        chessPieces[playerPos].getLocationInWindow(beforeLoc);
        final int curPos = currentPos;

        BaseCell cCell = cellViews.get(curPos);
        int[] cpLoc = new int[2];
        cCell.getLocationInWindow(cpLoc);
        cCell.removeChess(chessPieces[playerPos], new BaseCell.OnChessChangeListener() {
            @Override
            public void onChessChanged(List<Chess> chesses, boolean initSync) {
                arrangeChessOnCell(curPos, chesses, initSync);
            }
        });

        int w1 = chessPieces[playerPos].getWidth();
        int h1 = chessPieces[playerPos].getHeight();
        // horizontal distance from the chess center to the current cell center
        int diffX = cpLoc[0] + cCell.getWidth() / 2 - (beforeLoc[0] + w1 / 2);
        int cp2BottomHeight = beforeLoc[1] + chessPieces[playerPos].getHeight() / 2;
        int cp2UpHeight = cpLoc[1] + cCell.getHeight() / 2;
        int diffY = cp2UpHeight - cp2BottomHeight;
        int dWidth = tCell.getWidth();
        int dHeight = tCell.getHeight();
        int extraX = dWidth / 2 - w1 / 2;
        int extraY = dHeight / 2 - h1 / 2;

        ObjectAnimator animator1;
        ObjectAnimator animator3 = null;
        if (t > 0 && t < 11) {
            animator1 = ObjectAnimator
                    .ofFloat(chessPieces[playerPos], "translationX", chessPieces[playerPos].getTranslationX() + (loc1[0] - beforeLoc[0]) + extraX);
            animator1.setDuration(animDuration);

            // diffY 0 means the piece already sits on the cell's center line, so only the hop
            // plays; otherwise Y slides by diffY with no hop.
            if (diffY == 0) {
                animator3 = ObjectAnimator
                        .ofFloat(chessPieces[playerPos], "translationY", chessPieces[playerPos].getTranslationY(),
                                chessPieces[playerPos].getTranslationY() - ResourceUtils.dpToPx(15), chessPieces[playerPos].getTranslationY());

                animator3.setDuration(animDuration);

            } else {
                animator3 = ObjectAnimator
                        .ofFloat(chessPieces[playerPos], "translationY", chessPieces[playerPos].getTranslationY() + diffY);
                animator3.setDuration(animDuration);
            }
        } else if (t > 10 && t < 21) {
            animator1 = ObjectAnimator
                    .ofFloat(chessPieces[playerPos], "translationY",
                            chessPieces[playerPos].getTranslationY() + (loc1[1] - beforeLoc[1]) + extraY);
            animator1.setDuration(animDuration);

            // An aligned piece gets no second animator, and the set below then plays only the move
            // and the squash.
            if (diffX == 0) {
                animator3 = null;
            } else {
                if (diffX > 0) {
                    animator3 = ObjectAnimator
                            .ofFloat(chessPieces[playerPos], "translationX", chessPieces[playerPos].getTranslationX() + diffX);
                } else {
                    animator3 = ObjectAnimator
                            .ofFloat(chessPieces[playerPos], "translationX", chessPieces[playerPos].getTranslationX() + diffX);
                }
                animator3.setDuration(animDuration);
            }
        } else if (t > 20 && t < 31) {
            animator1 = ObjectAnimator
                    .ofFloat(chessPieces[playerPos], "translationX", chessPieces[playerPos].getTranslationX() + (loc1[0] - beforeLoc[0]) + extraX);
            animator1.setDuration(animDuration);
            if (diffY == 0) {
                animator3 = ObjectAnimator
                        .ofFloat(chessPieces[playerPos], "translationY", chessPieces[playerPos].getTranslationY(),
                                chessPieces[playerPos].getTranslationY() - ResourceUtils.dpToPx(15), chessPieces[playerPos].getTranslationY());
                animator3.setDuration(animDuration);

            } else {
                animator3 = ObjectAnimator
                        .ofFloat(chessPieces[playerPos], "translationY", chessPieces[playerPos].getTranslationY() + diffY);
                animator3.setDuration(animDuration);
            }
        } else {
            animator1 = ObjectAnimator
                    .ofFloat(chessPieces[playerPos], "translationY",
                            chessPieces[playerPos].getTranslationY() + (loc1[1] - beforeLoc[1]) + extraY);
            animator1.setDuration(animDuration);

            if (diffX == 0) {
                animator3 = null;
            } else {
                if (diffX > 0) {
                    animator3 = ObjectAnimator
                            .ofFloat(chessPieces[playerPos], "translationX", chessPieces[playerPos].getTranslationX() + diffX);
                } else {
                    animator3 = ObjectAnimator
                            .ofFloat(chessPieces[playerPos], "translationX", chessPieces[playerPos].getTranslationX() + diffX);
                }
                animator3.setDuration(animDuration);
            }
        }

        chessPieces[playerPos].setCurIndex(t);
        chessPieces[playerPos].setPivotY(h1);
        ObjectAnimator rotationAnim1 = ObjectAnimator
                .ofFloat(chessPieces[playerPos], "scaleX", 1f, 0.9f, 1.1f, 1f);
        rotationAnim1.setDuration(animRotateDuration);
        ObjectAnimator rotationAnim2 = ObjectAnimator
                .ofFloat(chessPieces[playerPos], "scaleY", 1f, 1.2f, 0.8f, 1f);
        rotationAnim2.setDuration(animRotateDuration);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(animRotateDuration);
        if (!CheckUtils.isNull(animator3))
            animatorSet.play(animator1).with(animator3).with(rotationAnim1).with(rotationAnim2);
        else
            animatorSet.play(animator1).with(rotationAnim1).with(rotationAnim2);

        return animatorSet;
    }

    /**
     * Hides every dialog without advancing any task; rebuildBoard and onGameEnd use it.
     */
    final void hideAllDialogs() {
        inJailDialog.setVisibility(GONE);
        startBonusDialog.setVisibility(GONE);
        outJailDialog.setVisibility(GONE);
        enterJailDialog.setVisibility(GONE);
        chanceDialog.setVisibility(GONE);
        chestDialog.setVisibility(GONE);
        paidRentDialog.setVisibility(GONE);
        bankruptcyDialog.setVisibility(GONE);
        winDialog.setVisibility(GONE);
        completeBuildDialog.setVisibility(GONE);
        landBoughtDialog.setVisibility(GONE);
        buildingDialog.setVisibility(GONE);
        forSaleDialog.setVisibility(GONE);
    }

    /**
     * Hides the start-bonus dialog 3 s later if it is still visible; unlike hideDialogLater it
     * never advances a task.
     */
    final void hideStartBonusLater() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (startBonusDialog.getVisibility() == VISIBLE) {
                    startBonusDialog.setVisibility(GONE);
                }
            }
        }, 3000);
    }

    /**
     * Remembers the position for the close button, and after 3 s, if the dialog is still up, hides
     * it and starts the build animation. Either path reaches addBuildAnimation, which advances the
     * upgrade task one second later.
     */
    private void hideCompleteBuildLater(final int desPosition) {
        pendingCompleteBuildPos = desPosition;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (completeBuildDialog.getVisibility() == VISIBLE) {
                    completeBuildDialog.setVisibility(GONE);
                    addBuildAnimation(desPosition);
                }
            }
        }, 3000);
    }

    /**
     * After 3 s hides the dialog and advances the task with id type, but only if the dialog is
     * still visible. When its close button was pressed first, onClick has already hidden it and
     * advanced with the same id, so the task is advanced once.
     */
    private void hideDialogLater(final FrameLayout dialog, final int type) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.getVisibility() == VISIBLE) {
                    dialog.setVisibility(GONE);
                    advanceOpt(type);
                }
            }
        }, 3000);
    }

    /**
     * At 3 s the win task is advanced if the dialog is visible, or if it was hidden without
     * win_close while winDismissed is still false; a press of win_close has already advanced it
     * and set winDismissed. The board is reset at 3 s either way, and the dialog itself is hidden
     * at 9 s.
     */
    private void hideWinLater(final WinDialog dialog, final int type) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.getVisibility() == VISIBLE) {
                    advanceOpt(type);
                } else {
                    if (!winDismissed) {
                        advanceOpt(type);
                        winDismissed = true;
                    }
                }
                // 3s 后重置棋盘状态
                resetGameView();
            }
        }, 3000);
        // 9s 后自动隐藏
        postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.setVisibility(GONE);
            }
        }, 9000);
    }

    /**
     * Marks the head task STATE_SENT only when its message id equals msgId; with no task or a
     * different head it logs and returns, and it never removes the task. Every UI step must pass
     * the id of the message it finishes, and a late timer for a task no longer at the head is
     * ignored.
     */
    final void advanceOpt(int msgId) {
        OptTask task = taskQueue.peekTask();
        if (task == null) {
            GameLogger.logDebug("doNextOpt state error current task is null");
            return;
        }
        if (task != null && task.getMsgId() != msgId) {
            GameLogger.logDebug("doNextOpt state error current task type is  " + MessageNames.getMessageName(msgId));
            return;
        }
        if (task != null && task.getMsgId() == msgId) {
            task.setState(OptTask.STATE_SENT);
        }
    }

    /**
     * Only fades alpha to 0 over 400 ms; the view stays in the container until it is removed
     * separately.
     */
    private void fadeOutView(View labelTag) {
        ObjectAnimator.ofFloat(labelTag, "alpha", 1f, 0f).setDuration(400).start();
    }

    /**
     * Matches the player by the decimal string of playerId and updates only the first matching
     * record.
     */
    private void setPlayerAvatarUrl(long playerId, String url) {
        String e = playerId + "";
        for (UserInfo userInfo : userInfos) {
            if (userInfo != null && userInfo.uid.equals(e)) {
                userInfo.avatarUrl = url;
                return;
            }
        }
    }

    /**
     * Returns the coins of the first level entry whose level equals the argument, scanning all
     * entries; when none matches it logs the cell and returns 0.
     */
    private int getLevelRent(CellInfo cell, int level) {
        int rent = 0;
        for (int i = 0; i < cell.getCellsCount(); i++) {
            LevelProgress levelEntry = cell.getCell(i);
            if (levelEntry.getLevel() == level)
                return levelEntry.getCoins();
        }

        GameLogger.logDebug("findLevelRent " + ("Bussiness_CellInfo" + cell));
        GameLogger.logDebug("findLevelRent " + (rent + ""));
        return rent;
    }

    private void setPlayerName(long uin, String name) {
        String uid = uin + "";
        for (UserInfo userInfo : userInfos) {
            if (userInfo != null && userInfo.uid.equals(uid)) {
                userInfo.name = name;
                return;
            }
        }
    }

    /**
     * Returns the avatar view of the seat whose uin equals the argument, skipping empty seats and
     * players who exited; null when no seat matches.
     */
    private View findAvatarView(String uin) {
        for (int i = 0; i < 4; i++) {
            if (seats[i] == null || userInfos[i] == null || userInfos[i].exit) {
                continue;
            }
            if ((seats[i].getMicoUin()).equals("" + uin)) {
                return seats[i].getAvatar();
            }

        }
        return null;
    }

    /**
     * Returns the first container child whose tag under tagId is an Integer equal to desPosition,
     * or null. The stored value is a board position for label and level tags but the seat index
     * for tag_chess, which removeChess relies on. A tag of another type under that id throws
     * ClassCastException.
     */
    private View findTagView(int tagId, int desPosition) {
        int count = container.getChildCount();
        for (int i = 0; i < count; i++) {
            View tag = container.getChildAt(i);
            if (tag.getTag(tagId) != null && (((Integer) tag.getTag(tagId))
                    .intValue() == desPosition))
                return tag;
        }
        return null;
    }

    /**
     * Converts the cell's window coordinates into the container's coordinate space by subtracting
     * the container's own window position, so the result works as margins or setX/setY for overlay
     * views. Before layout both positions read as zero, and a position without a cell view throws
     * NullPointerException.
     */
    private int[] getCellLocation(int desPosition) {
        View cellView = cellViews.get(desPosition);
        int[] destLoc = new int[2];
        cellView.getLocationInWindow(destLoc);

        int[] loc1 = new int[2];
        container.getLocationInWindow(loc1);
        int[] loc2 = loc1;
        destLoc[0] = destLoc[0] - loc2[0];
        destLoc[1] = destLoc[1] - loc2[1];
        return destLoc;
    }

    /**
     * true greys out the name and price text of chance, fixed and upgradeable cells; false
     * restores the normal colour. Other cell kinds keep their colours.
     */
    private void setCellTextColor(int desPosition, boolean specified) {

        BaseCell cell = cellViews.get(desPosition);

        for (int i = 0; i < cell.getChildCount(); i++) {

            View curTag = null;
            if (cell instanceof ChanceDown || cell instanceof ChanceLeft
                    || cell instanceof ChanceUp || cell instanceof ChanceRight) {
                curTag = (TextView) cell.findViewById(R.id.fixed_name);
                if (specified)
                    ((TextView) curTag).setTextColor(
                            context.getResources().getColor(R.color.cell_text_grey));
                else
                    ((TextView) curTag).setTextColor(
                            context.getResources().getColor(R.color.cell_text_normal));
            } else if (cell instanceof FixedDown || cell instanceof FixedLeft
                    || cell instanceof FixedUp || cell instanceof FixedRight) {
                curTag = (TextView) cell.findViewById(R.id.fixed_price);
                TextView nameTag = (TextView) cell.findViewById(R.id.fixed_name);

                if (specified) {
                    ((TextView) curTag).setTextColor(
                            context.getResources().getColor(R.color.cell_text_grey));
                    nameTag.setTextColor(context.getResources().getColor(R.color.cell_text_grey));
                } else {
                    ((TextView) curTag).setTextColor(
                            context.getResources().getColor(R.color.cell_text_normal));
                    nameTag.setTextColor(context.getResources().getColor(R.color.cell_text_normal));
                }
            } else if (cell instanceof UpgradeDown || cell instanceof UpgradeLeft
                    || cell instanceof UpgradeUp || cell instanceof UpgradeRight) {
                curTag = (TextView) cell.findViewById(R.id.fixed_price);
                TextView nameTag = (TextView) cell.findViewById(R.id.fixed_name);

                if (specified) {
                    ((TextView) curTag).setTextColor(
                            context.getResources().getColor(R.color.cell_text_grey));
                    nameTag.setTextColor(context.getResources().getColor(R.color.cell_text_grey));
                } else {
                    ((TextView) curTag).setTextColor(
                            context.getResources().getColor(R.color.cell_text_normal));
                    nameTag.setTextColor(context.getResources().getColor(R.color.cell_text_normal));
                }
            }
        }


    }


    /**
     * Clears the position map now and rebuilds on the main thread later; BoardCells must already
     * hold the new cells, which onPlayerInfoList loads just before calling this.
     */
    private void resetBoard() {
        cellViews.clear();

        // 使用主线程的Handler来更新ui
        handler.post(new Runnable() {
            @Override
            public void run() {
                rebuildBoard();
            }
        });
    }

    /**
     * Empties all four seats, then fills the seat of each present player with their record and the
     * app callback. seatLayoutFinish turns true only after this, even when no player was parsed.
     */
    private void initSeats() {
        resetSeats();
        for (int i = 0; i < MoGameLayout.SEAT_COUNT; i++) {
            if (userInfos[i] == null)
                continue;
            seats[userInfos[i].pos].setSurrendered(userInfos[i].exit);
            seats[userInfos[i].pos].setPos(userInfos[i].pos);
            seats[userInfos[i].pos].setPlayerInfo(userInfos[i].uid, userInfos[i].leftNameplate, userInfos[i].rightNameplate,
                    userInfos[i].topNameplate, userInfos[i].bgNameplate, userInfos[i].name, userInfos[i].vipLevel,
                    userInfos[i].headFrame, userInfos[i].avatarUrl, isShielded(userInfos[i].uid), userInfos[i].nameColor, userInfos[i].nameStreamerColor);
            seats[userInfos[i].pos].setAppCallback(appCallback);
        }
        seatLayoutFinish = true;
    }

    /**
     * Setup order matters: BoardCells.initCells and initEventHub, which creates taskQueue, run
     * before anything reads them, the handler exists before any callback posts, and resizeLayouts
     * sets cornerSize and cellSize before rebuildBoard creates the cells.
     */
    private void initLayout(Context context) {
        GameLogger.logDebug("MoGameLayout init ----------------------->>>>>");
        this.context = context;
        BoardCells.initCells();
        initEventHub();
        SoundHelper.init(this.context);
        shieldedUserIds = new HashSet<Long>();
        handler = new Handler(Looper.getMainLooper());
        rootView = LayoutInflater.from(context).inflate(R.layout.mono_layout,
                this);

        upLine = (LinearLayout) rootView.findViewById(R.id.up_line);
        leftLine = (LinearLayout) rootView.findViewById(R.id.left_line);
        rightLine = (LinearLayout) rootView.findViewById(R.id.right_line);

        bottomLine = (LinearLayout) rootView.findViewById(R.id.bottom_line);
        container = (FrameLayout) rootView
                .findViewById(R.id.container);
        boardMask = (FrameLayout) rootView.findViewById(R.id.board_mask);
        boardLayout = (LinearLayout) rootView.findViewById(R.id.id_layout_1);

        centerBgLayout = (FrameLayout) rootView.findViewById(R.id.id_center_bg_layout);
        seats[0] = (Seat) rootView.findViewById(R.id.seat_0);
        seats[1] = (Seat) rootView.findViewById(R.id.seat_1);
        seats[2] = (Seat) rootView.findViewById(R.id.seat_2);
        seats[3] = (Seat) rootView.findViewById(R.id.seat_3);
        doneButton = (ImageView) rootView.findViewById(R.id.btn_done);
        diceTouchLayout = (LinearLayout) rootView.findViewById(R.id.dice_touch);
        doneButtonArea = (FrameLayout) rootView.findViewById(R.id.btn_done_area);
        rollTip = (FrameLayout) rootView.findViewById(R.id.roll_tip);
        diceView = (Dice) rootView.findViewById(R.id.dice_area);
        dialogContainer = (FrameLayout) rootView.findViewById(R.id.dialog_container);

        inJailDialog = (InJailDialog) dialogContainer
                .findViewById(R.id.dialog_in_jail);
        startBonusDialog = (StartBonusDialog) dialogContainer
                .findViewById(R.id.dialog_start_bonus);
        outJailDialog = (OutJailDialog) dialogContainer
                .findViewById(R.id.dialog_out_jail);

        enterJailDialog = (EnterJailBrdDialog) dialogContainer
                .findViewById(R.id.dialog_enter_jail);

        chanceDialog = (ChanceDialog) dialogContainer
                .findViewById(R.id.dialog_chance);
        chestDialog = (ChestDialog) dialogContainer
                .findViewById(R.id.dialog_chest);
        paidRentDialog = (PaidRentDialog) dialogContainer
                .findViewById(R.id.dialog_paid_rent);
        bankruptcyDialog = (BankruptcyDialog) dialogContainer
                .findViewById(R.id.dialog_bankruptcy);
        winDialog = (WinDialog) dialogContainer
                .findViewById(R.id.dialog_win);
        completeBuildDialog = (CompleteBuildDialog) dialogContainer
                .findViewById(R.id.dialog_complete_build);
        landBoughtDialog = (LandBoughtDialog) dialogContainer
                .findViewById(R.id.dialog_land_bought);
        buildingDialog = (BuildingDialog) dialogContainer
                .findViewById(R.id.dialog_building);
        forSaleDialog = (ForSaleDialog) dialogContainer
                .findViewById(R.id.dialog_for_sell);

        bonusCloseButton = (ImageView) dialogContainer.findViewById(R.id.bonus_close);
        outJailCloseButton = (ImageView) dialogContainer
                .findViewById(R.id.out_jail_close);
        chanceCloseButton = (ImageView) dialogContainer
                .findViewById(R.id.chance_close);
        payRentCloseButton = (ImageView) dialogContainer
                .findViewById(R.id.pay_rent_close);
        bankruptcyCloseButton = (ImageView) dialogContainer
                .findViewById(R.id.bankruptcy_close);
        winCloseButton = (ImageView) dialogContainer
                .findViewById(R.id.win_close);
        completeBuildCloseButton = (ImageView) dialogContainer
                .findViewById(R.id.complete_build_close);
        landBoughtCloseButton = (ImageView) dialogContainer
                .findViewById(R.id.land_bought_close);
        chestCloseButton = (ImageView) dialogContainer
                .findViewById(R.id.chest_close);


        enterJailCloseButton = (ImageView) dialogContainer
                .findViewById(R.id.enter_jail_close);

        diceAnimLayout = (LinearLayout) rootView
                .findViewById(R.id.id_dice_anim_layout);
        diceAnimView1 = (SimpleDraweeView) rootView
                .findViewById(R.id.id_dice_anim_1);
        diceAnimView2 = (SimpleDraweeView) rootView
                .findViewById(R.id.id_dice_anim_2);

        addLabelText = (TextView) rootView
                .findViewById(R.id.text_add_label);
        addLevelText = (TextView) rootView
                .findViewById(R.id.text_add_level);
        addBuckText = (TextView) rootView
                .findViewById(R.id.text_add_buck);
        cycleText = (TextView) rootView
                .findViewById(R.id.text_cycle);
        buildText = (TextView) rootView
                .findViewById(R.id.text_build);
        // These text views trigger overlay effects directly, using the click count as the board
        // position: a red buy tag, a level-5 house icon, a recycle animation or a build animation,
        // plus a fade-out of a fixed list of positions.
        addLabelText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                addBuyTag(0, labelClickCount);
                labelClickCount++;
            }
        });

        addLevelText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                addCellLevel(levelClickCount, 5);
                levelClickCount++;
            }
        });

        addBuckText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                addRecycleAnimation(recycleClickCount);
                recycleClickCount++;
            }
        });

        cycleText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                List<Integer> cList = new ArrayList<Integer>();
                cList.add(1);
                cList.add(2);
                cList.add(4);
                cList.add(6);
                cList.add(14);
                cList.add(18);
                cList.add(25);
                cList.add(34);
                fadeOutTags(cList);
            }
        });

        // addBuildAnimation also calls advanceOpt a second later; that call is ignored unless the
        // upgrade task is at the head.
        buildText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                addBuildAnimation(buildClickCount);
                buildClickCount++;
            }
        });

        okSaleButtonArea = (FrameLayout) dialogContainer
                .findViewById(R.id.ok_select_sale);
        cancelSaleButtonArea = (FrameLayout) dialogContainer
                .findViewById(R.id.cancel_select_sale);
        okBuildingButtonArea = (FrameLayout) dialogContainer
                .findViewById(R.id.ok_select_building);
        cancelBuildingButtonArea = (FrameLayout) dialogContainer
                .findViewById(R.id.cancel_select_building);
        inJailDiceButtonArea = (FrameLayout) dialogContainer
                .findViewById(R.id.in_jail_dice_btn);
        inJailPayButtonArea = (FrameLayout) dialogContainer
                .findViewById(R.id.in_jail_pay_btn);

        double screenWidth = ResourceUtils.getScreenWidth();
        // Board side is the smaller of 1.36 x screen width minus 150 dp and screen width minus 20
        // dp. For a 1080-pixel width at 3 pixels per dp: 1468.8 - 450 gives 1018 against 1080 - 60
        // = 1020, so boardSize is 1018 and addViewProp is 1018 / 1020, about 0.998.
        this.boardSize = Math.min((int) (1.36 * screenWidth - ResourceUtils.dpToPxRounded(150)),
                ResourceUtils.getScreenWidth() - ResourceUtils.dpToPxRounded(20));
        addViewProp = (float) boardSize / (ResourceUtils.dpToPxRounded(340) * 1.0f);

        GameLogger.logDebug("addViewProp = " + addViewProp);
        this.resizeLayouts();
        bonusCloseButton.setOnClickListener(this);
        outJailCloseButton.setOnClickListener(this);
        chanceCloseButton.setOnClickListener(this);
        payRentCloseButton.setOnClickListener(this);
        bankruptcyCloseButton.setOnClickListener(this);
        winCloseButton.setOnClickListener(this);
        completeBuildCloseButton.setOnClickListener(this);
        landBoughtCloseButton.setOnClickListener(this);
        chestCloseButton.setOnClickListener(this);

        enterJailCloseButton.setOnClickListener(this);
        okSaleButtonArea.setOnClickListener(this);
        cancelSaleButtonArea.setOnClickListener(this);
        okBuildingButtonArea.setOnClickListener(this);
        cancelBuildingButtonArea.setOnClickListener(this);
        inJailDiceButtonArea.setOnClickListener(this);
        inJailPayButtonArea.setOnClickListener(this);
        diceTouchLayout.setOnClickListener(this);
        DisplayUtils.dpToPx(this.context, this.context.getResources().getDimension(R.dimen.cell_rect_w));
        DisplayUtils.dpToPx(this.context, this.context.getResources().getDimension(R.dimen.cell_rect_h));

        doneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the turn on the server and hides the controls locally without waiting for a
                // reply.
                sendEndTurn();
                doneButtonArea.setVisibility(INVISIBLE);
                rollTip.setVisibility(GONE);
            }
        });
        rebuildBoard();
        GameLogger.logDebug("MoGameLayout init finish <<<<<<<<<-----------------------");

    }

    /**
     * Creates the event listener and the task queue built on it. Each callback posts its UI work
     * to the main thread; some advance their task as soon as they run, while others leave that to
     * a dialog timer, a close button or an animation.
     */
    private void initEventHub() {
        eventHub = new MessageDispatcher(new GameEventListener() {
            @Override
            public void onPlayerUpgradeHouse(final int playerPos, final int desPosition, final int houseCount, final int coinsChanged) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        addCellLevel(desPosition, houseCount);
                        showCompleteBuildDialog(playerPos, desPosition, houseCount, coinsChanged);
                    }
                });
            }

            @Override
            public void onChestGet(int coinsChanged, final String zh, final String en) {
                post(new Runnable() {
                    @Override
                    public void run() {

                        showChestDialog(zh, en);
                    }
                });
            }

            @Override
            public void onPlayerMove(final int playerPos, final boolean isInit, final int desPosition, final boolean isInJail) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        moveChessTo(playerPos, isInit, desPosition, isInJail);
                    }
                });
            }

            @Override
            public void onPlayerRecycleHouse(final List<Integer> cpPositions, int coinsChanged) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        fadeOutTags(cpPositions);
                    }
                });
            }

            @Override
            public void onRoomInfo(int bankNumber, int seatNum01, int seatNum02, int seatNum03, int seatNum04) {
                // settings is assigned on the callback's thread, before the posted money update
                // reads it.
                settings = new DiceRoll(bankNumber, seatNum01, seatNum02, seatNum03, seatNum04);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        setSeatsMoney();
                    }
                });
            }

            @Override
            public void onGameResult(final int winPlayer) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        diceView.setVisibility(INVISIBLE);
                        showWinDialog(winPlayer);
                    }
                });
            }

            @Override
            public void onPlayerBankrupt(final int bankruptPlayer) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        MoGameLayout.this.onPlayerBankrupt(bankruptPlayer);
                    }
                });
            }

            @Override
            public void onPlayerRoll(final int playerPos, final int playerDice1, final int playerDice2, final int second) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showDiceRoll(playerPos, playerDice1, playerDice2, second);
                    }
                });

            }

            @Override
            public void onAskUpgradeHouse(final int playerPos, final int coinsChanged, final int houseCount) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        showUpgradeDialog(playerPos, coinsChanged, houseCount);
                        // The upgrade prompt advances its task immediately; the player's answer
                        // goes out later through the build buttons in onClick, not through the
                        // task queue.
                        advanceOpt(22008);
                    }
                });
            }

            @Override
            public void onCoinsChange(final CoinsChange bData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showPayRentDialog(bData);
                    }
                });
            }

            @Override
            public void onPlayerBuyHouse(final int playerPos, final int desPosition, final int coinsChanged) {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showLandBoughtDialog(playerPos, desPosition, coinsChanged);
                    }
                });
            }


            @Override
            public void onPlayerPayJail(final int playerPos) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showOutJailDialog(playerPos);
                    }
                });
            }

            @Override
            public void onPlayerEnterJail(final int playerPos) {
                // The enter-jail sound plays on the callback's thread, before the dialog is
                // posted.
                SoundHelper.playEnterJail();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showEnterJailDialog(playerPos);
                    }
                });
            }

            @Override
            public void onSeatList(final List<PlayerInfo2> dataList) {
                // Seat results are applied 2 s after they arrive.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyRoundResults(dataList);
                    }
                }, 2000);
            }

            @Override
            public void onAskBuyHouse(final int desPosition, final int coinsChanged) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        showLandSaleDialog(desPosition, coinsChanged);
                    }
                });
            }

            @Override
            public void onChanceGet(final int coinsChanged, final String zh, final String en) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        showChanceDialog(zh, en);
                    }
                });
            }

            @Override
            public void onPlayerOperNotice(final int playerPos, final boolean mine, final int optDuration, final boolean isInJail, final boolean needPay, final boolean needRoll, final long leftTime) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showJailTimer(playerPos, mine, optDuration, isInJail, needPay, needRoll, leftTime);
                        // The turn notice advances right after scheduling showJailTimer, whose UI
                        // changes appear 500 ms later.
                        advanceOpt(22003);
                    }
                });
            }

            @Override
            public void onPlayerInfoList(final List<CellInfo> dataList, final boolean init) {
                // Loads the new cell data and schedules the rebuild; the delayed block runs after
                // that posted rebuild, so getCellLocation measures the new cells. Pieces are added
                // through one more post, decorations directly. Only the initial list resets
                // winDismissed and advances its task.
                BoardCells.loadCells(dataList);
                resetBoard();
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        diceView.setVisibility(VISIBLE);
                        boardMask.setVisibility(GONE);
                        addChessPieces();
                        refreshCellDecorations();
                        if (init) {
                            winDismissed = false;
                            advanceOpt(22002);
                        }
                    }
                }, 1000);
            }
        });

        taskQueue = new TaskProcessor(eventHub);
    }

    /**
     * Picks the orientation class for a cell: 0 for the top range, 1 for the left range, where
     * leftEnd is the low bound, 2 for the right range and 3 for every other position.
     */
    private int getQuadrant(int desPosition) {
        if (desPosition >= BoardCells.topStart && desPosition <= BoardCells.topEnd)
            return 0;
        else if (desPosition >= BoardCells.leftEnd && desPosition <= BoardCells.leftStart)
            return 1;
        else if (desPosition >= BoardCells.rightStart && desPosition <= BoardCells.rightEnd)
            return 2;
        else
            return 3;
    }

    /**
     * Validates the destination, then builds up to steps one-cell animations: the first with
     * createTurnStepAnimation to realign the piece, the rest with createStepAnimation, skipping
     * the nulls returned once the destination is reached. They play one after another and
     * MoveAnimListener handles the end; if none was built the move task is advanced here. Example:
     * piece on 5, destination 8, steps 5 yields moves to 6, 7 and 8 and two nulls.
     */
    final void moveChessWithSteps(final int playerPos, final int desPosition, int steps, boolean isCurTask, boolean isInJail) {
        if (desPosition > BoardCells.rightEnd || desPosition < BoardCells.bottomStart) {
            GameLogger.logDebug("moveCheese Illegal desPos : " + desPosition);
            advanceOpt(22005);
            return;
        }

        List<Animator> animList = new ArrayList<>();
        Animator stepAnim = null;
        for (int i = 0; i < steps; i++) {
            if (i == 0)
                stepAnim = createTurnStepAnimation(playerPos, true, desPosition, isInJail);
            else
                stepAnim = createStepAnimation(playerPos, true, desPosition, isInJail);
            if (CheckUtils.isNotNull(stepAnim))
                animList.add(stepAnim);
        }
        if (animList.size() > 0) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(animList);
            animatorSet.start();
            ConsoleLogger.d("xq_dhasldnalsdnasd", "id: " + playerPos + "," + "开始执行动画" + "," + "steps: " + steps);
            animatorSet.addListener(new MoveAnimListener(this, playerPos, desPosition, isCurTask));
        } else {
            advanceOpt(22005);
        }
    }

    /**
     * Shows the animated image in both dice views; a second later shows the rolled faces when both
     * values are positive, or hides the layout otherwise, and passes both values to diceView in
     * either case.
     */
    private void showDiceAnimation() {

        diceAnimLayout.setVisibility(VISIBLE);
        ImageUtil.setImageRes(diceAnimView1, R.drawable.dice_anim);
        ImageUtil.setImageRes(diceAnimView2, R.drawable.dice_anim);
        diceAnimLayout.postDelayed(new Runnable() {

            @Override
            public void run() {

                if (dice1 > 0 && dice2 > 0) {
                    setDiceImage(diceAnimView1, dice1);
                    setDiceImage(diceAnimView2, dice2);
                } else {
                    diceAnimLayout.setVisibility(View.GONE);
                }
                diceView.setDice1(dice1);
                diceView.setDice2(dice2);
            }
        }, 1000);
    }

    /**
     * Posted so it runs after pending layout work. Creates one 16 x 25 dp piece for each present,
     * non-exited player on cell 0, tags it with its seat index for findTagView, and puts it in a
     * fixed corner of the start cell: seat 0 top left, 1 top right, 2 bottom left, 3 bottom right,
     * 8 dp from the sides and 5 dp from the top or bottom edge.
     */
    private void addChessPieces() {

        handler.post(new Runnable() {
            @Override
            public void run() {
                BaseCell bagCell = cellViews.get(0);
                GameLogger.logDebug("addCheese");
                BaseCell cell = bagCell;
                int loc[] = getCellLocation(0);
                for (int i = 0; i < 4; i++) {
                    if (userInfos[i] == null || userInfos[i].exit)
                        continue;
                    chessPieces[i] = new Chess(context);
                    chessPieces[i].setCurIndex(0);
                    chessPieces[i].setForceEnterJail(false);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(context, 16f), DisplayUtils.dpToPx(context, 25f));
                    int bagLocX = loc[0];
                    int bagLocY = loc[1];
                    chessPieces[i].setLayoutParams(params);
                    chessPieces[i].setTag(R.id.tag_chess, i);
                    container.addView(chessPieces[i]);
                    switch (i) {
                        case 0:
                            chessPieces[i]
                                    .setImageResource(R.drawable.chess_red);
                            chessPieces[i].setY(bagLocY + ResourceUtils.dpToPxRounded(5));
                            chessPieces[i].setX(bagLocX + ResourceUtils.dpToPxRounded(8));
                            break;
                        case 1:
                            chessPieces[i].setImageResource(
                                    R.drawable.chess_blue);
                            chessPieces[i].setY(bagLocY + ResourceUtils.dpToPxRounded(5));
                            // Right-hand X is the cell's left edge plus its width minus the 8 dp
                            // margin and the 16 dp piece width, mirroring the left-hand margin.
                            chessPieces[i].setX(bagLocX + cell.getWidth() - ResourceUtils.dpToPxRounded(8) - ResourceUtils.dpToPxRounded(16));
                            break;
                        case 2:
                            chessPieces[i]
                                    .setImageResource(R.drawable.chess_yellow);
                            chessPieces[i].setX(bagLocX + ResourceUtils.dpToPxRounded(8));
                            chessPieces[i].setY(bagLocY + cell.getHeight() - ResourceUtils.dpToPxRounded(5) - ResourceUtils.dpToPxRounded(25));
                            break;
                        case 3:
                            chessPieces[i].setImageResource(
                                    R.drawable.chess_green);
                            chessPieces[i].setX(bagLocX + cell.getWidth() - ResourceUtils.dpToPxRounded(8) - ResourceUtils.dpToPxRounded(16));
                            chessPieces[i].setY(bagLocY + cell.getHeight() - ResourceUtils.dpToPxRounded(5) - ResourceUtils.dpToPxRounded(25));
                            break;
                    }
                }
            }
        });
    }

    /**
     * Adds a scaled 70 x 80 dp build animation over the cell, offset and rotated per side: no
     * rotation for 1-9, 180 degrees for 21-29, 90 for 11-19 and -90 for every other position,
     * including 0, 10, 20 and 30. A second later it advances the upgrade task, which is how both
     * completion paths end that task. The view stays in the container until it is cleared.
     */
    private void addBuildAnimation(int desPosition) {
        if (desPosition > BoardCells.rightEnd
                || desPosition < BoardCells.bottomStart) {
            GameLogger.logDebug("addBuildAnim Illegal desPos : " + desPosition);
            return;
        }
        GameLogger.logDebug("addBuildAnim desPos : " + desPosition);
        int loc[] = getCellLocation(desPosition);
        buildAnimView = new SimpleDraweeView(context);
        ImageUtil.setImageRes(buildAnimView, R.drawable.build_anim);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (DisplayUtils.dpToPx(context, 70f) * addViewProp),
                (int) (DisplayUtils.dpToPx(context, 80f) * addViewProp));

        if (desPosition > 0 && desPosition < 10) {
            params.leftMargin = loc[0] - (int) (DisplayUtils.dpToPx(context, 22f) * addViewProp);
            params.topMargin = loc[1] - (int) (DisplayUtils.dpToPx(context, 23f) * addViewProp);
        } else if (desPosition > 20 && desPosition < 30) {
            params.leftMargin = loc[0] - (int) (DisplayUtils.dpToPx(context, 22f) * addViewProp);
            buildAnimView.setRotation(180);
        } else if (desPosition > 10 && desPosition < 20) {
            params.topMargin = loc[1] - (int) (DisplayUtils.dpToPx(context, 22f) * addViewProp);
            buildAnimView.setRotation(90);
        } else {
            params.leftMargin = loc[0] - (int) (DisplayUtils.dpToPx(context, 23f) * addViewProp);
            params.topMargin = loc[1] - (int) (DisplayUtils.dpToPx(context, 22f) * addViewProp);
            buildAnimView.setRotation(-90);
        }

        buildAnimView.setLayoutParams(params);
        // 建造动画：使用 desPosition 作为 tag
        buildAnimView.setTag(R.id.tag_build, desPosition);
        container.addView(buildAnimView);
        postDelayed(new Runnable() {

            @Override
            public void run() {
                advanceOpt(22009);
            }
        }, 1000);

        SoundHelper.playBuilding();
    }

    /**
     * Places a 14 dp buy tag, scaled by addViewProp, in the colour of seat type (0 red, 1 blue, 2
     * yellow, 3 green; any other type leaves the image empty) along the cell's edge, rotated 0,
     * 90, 180 or -90 degrees for the bottom, left, top and right rows. The side ranges are
     * exclusive, so bottomStart, bottomEnd, topStart and topEnd only log. tag_label holds the
     * position so fadeOutTags and removeTagViews can find it.
     */
    private void addBuyTag(int type, int desPosition) {
        if (desPosition > BoardCells.rightEnd || desPosition < BoardCells.bottomStart) {
            GameLogger.logDebug("addBuyLabel Illegal desPos : " + desPosition);
            return;
        }
        int loc[] = getCellLocation(desPosition);

        ImageView labelTag = new ImageView(context);
        switch (type) {
            case 0:
                labelTag.setImageResource(R.drawable.buy_tag_red);
                break;
            case 1:
                labelTag.setImageResource(R.drawable.buy_tag_blue);
                break;
            case 2:
                labelTag.setImageResource(R.drawable.buy_tag_yellow);
                break;
            case 3:
                labelTag.setImageResource(R.drawable.buy_tag_green);
                break;
            default:
                break;
        }
        if (desPosition > BoardCells.bottomStart && desPosition < BoardCells.bottomEnd) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (DisplayUtils.dpToPx(context, 14f) * addViewProp),
                    (int) (DisplayUtils.dpToPx(context, 14f) * addViewProp));
            params.leftMargin = loc[0] + DisplayUtils.dpToPx(context, 6.0f *
                    addViewProp);
            params.topMargin = loc[1] - (int) (DisplayUtils.dpToPx(context, 14f) * addViewProp);
            labelTag.setLayoutParams(params);
            labelTag.setTag(R.id.tag_label, desPosition);

            GameLogger.logDebug("addBuyLabel down line, left , top  =  " + params.leftMargin
                    + " , " + params.topMargin);
            container.addView(labelTag);
        } else if (desPosition > BoardCells.bottomEnd
                && desPosition < BoardCells.topStart) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (DisplayUtils.dpToPx(context, 14f) * addViewProp),
                    (int) (DisplayUtils.dpToPx(context, 14f) * addViewProp));
            params.leftMargin = loc[0] + DisplayUtils.dpToPx(context, 57f * addViewProp);
            params.topMargin = loc[1] + DisplayUtils.dpToPx(context, 6f * addViewProp);
            labelTag.setLayoutParams(params);
            labelTag.setRotation(90);
            labelTag.setTag(R.id.tag_label, desPosition);
            GameLogger.logDebug("addBuyLabel left line, left , top  =  " + params.leftMargin
                    + " , " + params.topMargin);
            container.addView(labelTag);
        } else if (desPosition > BoardCells.topStart && desPosition < BoardCells.topEnd) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (DisplayUtils.dpToPx(context, 14f) * addViewProp),
                    (int) (DisplayUtils.dpToPx(context, 14f) * addViewProp));
            params.leftMargin = loc[0] + DisplayUtils.dpToPx(context, 6f * addViewProp);
            params.topMargin = loc[1] + (int) (DisplayUtils.dpToPx(context, 57f) * addViewProp);
            labelTag.setLayoutParams(params);
            labelTag.setRotation(180);
            labelTag.setTag(R.id.tag_label, desPosition);
            GameLogger.logDebug("addBuyLabel up line,  left , top  =  " + params.leftMargin
                    + " , " + params.topMargin);
            container.addView(labelTag);
        } else if (desPosition > BoardCells.topEnd
                && desPosition < BoardCells.cellCount) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (DisplayUtils.dpToPx(context, 14f) * addViewProp),
                    (int) (DisplayUtils.dpToPx(context, 14f) * addViewProp));
            params.leftMargin = loc[0] - (int) (DisplayUtils.dpToPx(context, 14f) * addViewProp);
            params.topMargin = loc[1] + DisplayUtils.dpToPx(context, 6f * addViewProp);
            labelTag.setLayoutParams(params);
            labelTag.setRotation(-90);
            labelTag.setTag(R.id.tag_label, desPosition);
            GameLogger.logDebug("addBuyLabel right line,  left , top  =  " + params.leftMargin
                    + " , " + params.topMargin);
            container.addView(labelTag);
        } else
            GameLogger.logDebug("addBuyLabel pos not support : " + desPosition);
    }

    /**
     * Creates one view per CellInfo in list order and appends it to the given side line, a
     * parameter that hides the overlay container field; the class comes from the cell type and
     * getQuadrant. Jump and jail cells use one class each in every quadrant, and type None is the
     * start cell at position 0 and a free stop elsewhere. An unknown type throws, leaving the
     * board half built.
     */
    private void createCells(LinearLayout container, List<CellInfo> cells,
                             int cornerSize, int cellSize) {
        for (int i = 0; i < cells.size(); i++) {
            CellInfo cell = cells.get(i);
            int pos = cell.getPos();
            int level = cell.getLevel();
            Mono.Bussiness_CellType cellType = cell.getType();
            int quadrant = getQuadrant(pos);
            switch (cellType) {
                case Bussiness_CellType_Chance:
                    ChanceUp cellChanceUp;
                    ChanceDown cellChanceDown;
                    ChanceLeft cellChanceLeft;
                    ChanceRight cellChanceRight;
                    switch (quadrant) {
                        case 0:
                            cellChanceUp = new ChanceUp(context);
                            cellChanceUp.setName(isArabic ? cell.getNote() : cell.getName());
                            cellViews.put(pos, cellChanceUp);
                            container.addView(cellChanceUp);
                            cellChanceUp.setSize(cornerSize, cellSize);
                            break;
                        case 1:
                            cellChanceLeft = new ChanceLeft(context);
                            cellChanceLeft.setName(isArabic ? cell.getNote() : cell.getName());
                            cellViews.put(pos, cellChanceLeft);
                            container.addView(cellChanceLeft);
                            cellChanceLeft.setSize(cornerSize, cellSize);
                            break;
                        case 2:
                            cellChanceRight = new ChanceRight(context);
                            cellChanceRight.setName(isArabic ? cell.getNote() : cell.getName());
                            cellViews.put(pos, cellChanceRight);
                            container.addView(cellChanceRight);
                            cellChanceRight.setSize(cornerSize, cellSize);
                            break;
                        case 3:
                            cellChanceDown = new ChanceDown(context);
                            cellChanceDown.setName(isArabic ? cell.getNote() : cell.getName());
                            cellViews.put(pos, cellChanceDown);
                            container.addView(cellChanceDown);
                            cellChanceDown.setSize(cornerSize, cellSize);
                            break;
                    }
                    break;
                case Bussiness_CellType_Jump:
                    GoJail cellGoJail = new GoJail(context);
                    cellViews.put(pos, cellGoJail);
                    container.addView(cellGoJail);
                    cellGoJail.setSize(cornerSize, cellSize);
                    break;
                case Bussiness_CellType_Jail:
                    VisitJail cellVisitJail = new VisitJail(context);
                    cellViews.put(pos, cellVisitJail);
                    container.addView(cellVisitJail);
                    cellVisitJail.setSize(cornerSize, cellSize);
                    break;
                case Bussiness_CellType_ConstHouse:
                    BagUp cellConstH0Up;
                    BagDown cellConstH0Down;
                    BagLeft cellConstH0Left;
                    BagRight cellConstH0Right;
                    switch (quadrant) {
                        case 0:
                            cellConstH0Up = new BagUp(context);
                            cellConstH0Up.setName(isArabic ? cell.getNote() : cell.getName());
                            cellViews.put(pos, cellConstH0Up);
                            container.addView(cellConstH0Up);
                            cellConstH0Up.setSize(cornerSize, cellSize);
                            break;
                        case 1:
                            cellConstH0Left = new BagLeft(context);
                            cellConstH0Left.setName(isArabic ? cell.getNote() : cell.getName());
                            cellViews.put(pos, cellConstH0Left);
                            container.addView(cellConstH0Left);
                            cellConstH0Left.setSize(cornerSize, cellSize);
                            break;
                        case 2:
                            cellConstH0Right = new BagRight(context);
                            cellConstH0Right.setName(isArabic ? cell.getNote() : cell.getName());
                            cellViews.put(pos, cellConstH0Right);
                            container.addView(cellConstH0Right);
                            cellConstH0Right.setSize(cornerSize, cellSize);
                            break;
                        case 3:
                            cellConstH0Down = new BagDown(context);
                            cellConstH0Down.setName(isArabic ? cell.getNote() : cell.getName());
                            cellViews.put(pos, cellConstH0Down);
                            container.addView(cellConstH0Down);
                            cellConstH0Down.setSize(cornerSize, cellSize);
                            break;
                    }
                    break;
                case Bussiness_CellType_House:
                    UpgradeDown upgradeDownCell;
                    FixedDown fixedDownCell;
                    UpgradeUp upgradeUpCell;
                    FixedUp fixedUpCell;
                    UpgradeLeft upgradeLeftCell;
                    FixedLeft fixedLeftCell;
                    UpgradeRight upgradeRightCell;
                    FixedRight fixedRightCell;
                    // House levels 1-19 become upgradeable cells and 20-22 fixed cells with an
                    // icon; any other level adds neither a view nor a map entry for that position.
                    // Both kinds read their price from the first level entry when there is one.
                    if (level > 0 && level < 20) {
                        switch (quadrant) {
                            case 0:
                                upgradeUpCell = new UpgradeUp(context);
                                upgradeUpCell.setName(isArabic ? cell.getNote() : cell.getName());
                                upgradeUpCell.setSolid(level);
                                if (cell.getCellsCount() > 0 && cell.getCell(0) != null) {
                                    upgradeUpCell.setPrice(cell.getCell(0).getExp());
                                }
                                cellViews.put(pos, upgradeUpCell);
                                container.addView(upgradeUpCell);
                                upgradeUpCell.setSize(cornerSize, cellSize);
                                break;
                            case 1:
                                upgradeLeftCell = new UpgradeLeft(context);
                                upgradeLeftCell.setName(isArabic ? cell.getNote() : cell.getName());
                                upgradeLeftCell.setSolid(level);
                                if (cell.getCellsCount() > 0 && cell.getCell(0) != null) {
                                    upgradeLeftCell.setPrice(cell.getCell(0).getExp());
                                }
                                cellViews.put(pos, upgradeLeftCell);
                                container.addView(upgradeLeftCell);
                                upgradeLeftCell.setSize(cornerSize, cellSize);
                                break;
                            case 2:
                                upgradeRightCell = new UpgradeRight(context);
                                upgradeRightCell.setName(isArabic ? cell.getNote() : cell.getName());
                                upgradeRightCell.setSolid(level);
                                if (cell.getCellsCount() > 0 && cell.getCell(0) != null) {
                                    upgradeRightCell.setPrice(cell.getCell(0).getExp());
                                }
                                cellViews.put(pos, upgradeRightCell);
                                container.addView(upgradeRightCell);
                                upgradeRightCell.setSize(cornerSize, cellSize);
                                break;
                            case 3:
                                upgradeDownCell = new UpgradeDown(context);
                                upgradeDownCell.setName(isArabic ? cell.getNote() : cell.getName());
                                upgradeDownCell.setSolid(level);
                                if (cell.getCellsCount() > 0 && cell.getCell(0) != null) {
                                    upgradeDownCell.setPrice(cell.getCell(0).getExp());
                                }
                                cellViews.put(pos, upgradeDownCell);
                                container.addView(upgradeDownCell);
                                upgradeDownCell.setSize(cornerSize, cellSize);
                                break;
                        }
                    } else if (level == 20 || level == 21 || level == 22) {
                        switch (quadrant) {
                            case 0:
                                fixedUpCell = new FixedUp(context);
                                fixedUpCell.setIcon(cell.getLevel());
                                fixedUpCell.setName(isArabic ? cell.getNote() : cell.getName());
                                if (cell.getCellsCount() > 0 && cell.getCell(0) != null) {
                                    if (level == 0)
                                        fixedUpCell.setPrice(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_pay, Math.abs((cell.getCell(0).getExp()))));
                                    else
                                        fixedUpCell.setPrice(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_price, Math.abs((cell.getCell(0).getExp()))));
                                }
                                cellViews.put(pos, fixedUpCell);
                                container.addView(fixedUpCell);
                                fixedUpCell.setSize(cornerSize, cellSize);
                                break;
                            case 1:
                                fixedLeftCell = new FixedLeft(context);
                                fixedLeftCell.setIcon(cell.getLevel());
                                fixedLeftCell.setName(isArabic ? cell.getNote() : cell.getName());
                                if (cell.getCellsCount() > 0 && cell.getCell(0) != null) {
                                    if (level == 0)
                                        fixedLeftCell.setPrice(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_pay, Math.abs((cell.getCell(0).getExp()))));
                                    else
                                        fixedLeftCell.setPrice(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_price, Math.abs((cell.getCell(0).getExp()))));
                                }
                                cellViews.put(pos, fixedLeftCell);
                                container.addView(fixedLeftCell);
                                fixedLeftCell.setSize(cornerSize, cellSize);
                                break;
                            case 2:
                                fixedRightCell = new FixedRight(context);
                                fixedRightCell.setIcon(cell.getLevel());
                                fixedRightCell.setName(isArabic ? cell.getNote() : cell.getName());
                                if (cell.getCellsCount() > 0 && cell.getCell(0) != null) {
                                    if (level == 0)
                                        fixedRightCell.setPrice(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_pay, Math.abs((cell.getCell(0).getExp()))));
                                    else
                                        fixedRightCell.setPrice(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_price, Math.abs((cell.getCell(0).getExp()))));
                                }
                                cellViews.put(pos, fixedRightCell);
                                container.addView(fixedRightCell);
                                fixedRightCell.setSize(cornerSize, cellSize);
                                break;
                            case 3:
                                fixedDownCell = new FixedDown(context);
                                fixedDownCell.setIcon(cell.getLevel());
                                fixedDownCell.setName(isArabic ? cell.getNote() : cell.getName());
                                if (cell.getCellsCount() > 0 && cell.getCell(0) != null) {
                                    if (level == 0)
                                        fixedDownCell.setPrice(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_pay, Math.abs((cell.getCell(0).getExp()))));
                                    else
                                        fixedDownCell.setPrice(ResourceUtils.formatString(Locale.ENGLISH, R.string.cell_price, Math.abs((cell.getCell(0).getExp()))));
                                }
                                cellViews.put(pos, fixedDownCell);
                                container.addView(fixedDownCell);
                                fixedDownCell.setSize(cornerSize, cellSize);
                                break;
                        }
                    }
                    break;
                case Bussiness_CellType_None:
                    if (pos == 0) {
                        StartGo cellStartGo = new StartGo(context);
                        cellViews.put(pos, cellStartGo);
                        container.addView(cellStartGo);
                        cellStartGo.setSize(cornerSize, cellSize);
                    } else {
                        FreeStop cellFreeStop = new FreeStop(context);
                        cellViews.put(pos, cellFreeStop);
                        container.addView(cellFreeStop);
                        cellFreeStop.setSize(cornerSize, cellSize);
                    }
                    break;
                default:
                    GameLogger.logDebug("unknown cell type , pos :" + cellType.name() + " , " + pos);
                    throw new IllegalArgumentException("unknown cell type , pos :" + cellType.name() + " , " + pos);
            }

        }
    }

    /**
     * Removes every cell and overlay view, including pieces, tags and animations, resets text
     * colours, seat highlights and dialogs, then creates the cells again from BoardCells' rows in
     * the order top, left, right, bottom. chessPieces keeps references to the removed pieces until
     * addChessPieces replaces those of present players.
     */
    private void rebuildBoard() {
        upLine.removeAllViews();
        leftLine.removeAllViews();
        rightLine.removeAllViews();
        bottomLine.removeAllViews();
        container.removeAllViews();

        resetCellTags();
        clearSeatState();
        hideAllDialogs();
        createCells(upLine, BoardCells.getTopRow(), cornerSize, cellSize);
        createCells(leftLine, BoardCells.getLeftRow(), cornerSize, cellSize);
        createCells(rightLine, BoardCells.getRightRow(), cornerSize, cellSize);
        createCells(bottomLine, BoardCells.getBottomRow(), cornerSize, cellSize);
    }

    /**
     * Adds a scaled 25 x 57 dp recycle animation tagged tag_buck with the position: at the cell's
     * corner for positions 1-9 and 21-29, shifted 16 dp right and up elsewhere. Only clearing the
     * container removes it.
     */
    private void addRecycleAnimation(final int desPosition) {
        if (desPosition > BoardCells.rightEnd
                || desPosition < BoardCells.bottomStart) {
            GameLogger.logDebug("addDuckAnim Illegal desPos : " + desPosition);
            return;
        }
        int loc[] = getCellLocation(desPosition);

        recycleAnimView = new SimpleDraweeView(context);
        ImageUtil.setImageRes(recycleAnimView, R.drawable.recycle_anim);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (DisplayUtils.dpToPx(context, 25f) * addViewProp),
                (int) (DisplayUtils.dpToPx(context, 57f) * addViewProp));

        if ((desPosition > 0 && desPosition < 10)
                || (desPosition > 20 && desPosition < 30)) {
            params.leftMargin = loc[0];
            params.topMargin = loc[1];
        } else {
            params.leftMargin = loc[0] + (int) (DisplayUtils.dpToPx(context, 16f) * addViewProp);
            params.topMargin = loc[1] - (int) (DisplayUtils.dpToPx(context, 16f) * addViewProp);
        }

        recycleAnimView.setLayoutParams(params);
        // 收购动画：使用 desPosition 作为 tag
        recycleAnimView.setTag(R.id.tag_buck, desPosition);
        container.addView(recycleAnimView);

    }

    /**
     * Marks the seat surrendered, posts removal of the player's piece and shows the bankruptcy
     * dialog. It shares its name with the listener callback, so that callback reaches it through
     * MoGameLayout.this.
     */
    private void onPlayerBankrupt(final int playerPos) {
        seats[playerPos].setSurrendered(true);
        handler.post(new Runnable() {
            @Override
            public void run() {
                removeChess(playerPos);
            }
        });
        showBankruptDialog(playerPos);
    }

    /**
     * Replaces the house icon on a cell: level 0 only removes the current one, 1-5 remove it and
     * add the matching image, anything else logs. Level 5 is 15 dp high instead of 12 and shifted
     * by 3 dp; on the bottom row with addViewProp 1, level 3 is 25 x 12 dp at the cell's top left
     * corner. Left and right rows rotate about the view's top left corner, and boundary positions
     * only log, as in addBuyTag.
     */
    private void addCellLevel(int desPosition, int level) {

        if (desPosition > BoardCells.rightEnd
                || desPosition < BoardCells.bottomStart) {
            GameLogger.logDebug("addCellLevel Illegal pos : " + desPosition);
            return;
        }

        if (level == 0) {
            removeLevelView(desPosition);
            return;
        }

        if (level < 1 || level > 5) {
            GameLogger.logDebug("addCellLevel Illegal level : " + level);
            return;
        }
        removeLevelView(desPosition);
        int loc[] = getCellLocation(desPosition);
        float houseEachHeight = 12.0f * addViewProp;
        int levelOff = 0;
        ImageView levelView = new ImageView(context);
        switch (level) {
            case 1:
                levelView.setImageResource(R.drawable.level1);
                break;
            case 2:
                levelView.setImageResource(R.drawable.level2);
                break;
            case 3:
                levelView.setImageResource(R.drawable.level3);
                break;
            case 4:
                levelView.setImageResource(R.drawable.level4);
                break;
            case 5:
                levelView.setImageResource(R.drawable.level5);
                houseEachHeight = 15.0f * addViewProp;
                levelOff = DisplayUtils.dpToPx(context, 3f);
                break;
        }
        if (desPosition > BoardCells.bottomStart && desPosition < BoardCells.bottomEnd) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(context, 25f * addViewProp),
                    DisplayUtils.dpToPx(context, houseEachHeight));
            params.leftMargin = loc[0];
            params.topMargin = loc[1] - levelOff;
            levelView.setLayoutParams(params);
            levelView.setTag(R.id.tag_level, desPosition);
            container.addView(levelView);
        } else if (desPosition > BoardCells.bottomEnd
                && desPosition < BoardCells.topStart) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(context, 25f * addViewProp),
                    DisplayUtils.dpToPx(context, houseEachHeight));
            params.leftMargin = loc[0] + DisplayUtils.dpToPx(context, 57f * addViewProp) + levelOff;
            params.topMargin = loc[1];
            levelView.setLayoutParams(params);
            levelView.setPivotX(0);
            levelView.setPivotY(0);
            levelView.setRotation(90);
            levelView.setTag(R.id.tag_level, desPosition);
            container.addView(levelView);
        } else if (desPosition > BoardCells.topStart
                && desPosition < BoardCells.topEnd) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(context, 25f * addViewProp),
                    DisplayUtils.dpToPx(context, houseEachHeight));
            params.leftMargin = loc[0];
            params.topMargin = loc[1] + DisplayUtils.dpToPx(context, 45f * addViewProp) + levelOff;
            levelView.setLayoutParams(params);
            levelView.setRotation(180);
            levelView.setTag(R.id.tag_level, desPosition);
            container.addView(levelView);
        } else if (desPosition > BoardCells.topEnd
                && desPosition < BoardCells.cellCount) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(context, 25f * addViewProp),
                    DisplayUtils.dpToPx(context, houseEachHeight));
            params.leftMargin = loc[0] - levelOff;
            params.topMargin = loc[1] + DisplayUtils.dpToPx(context, 25f * addViewProp);
            levelView.setLayoutParams(params);
            levelView.setPivotX(0);
            levelView.setPivotY(0);
            levelView.setRotation(-90);
            levelView.setTag(R.id.tag_level, desPosition);
            container.addView(levelView);
        } else
            GameLogger.logDebug("addCellLevel pos not support : " + desPosition);
    }

    /**
     * Removes pieces for all four seats; removeChess only logs for a seat without a tagged piece.
     */
    private void removeAllChesses() {
        for (int i = 0; i < 4; i++)
            removeChess(i);
    }

    /**
     * Restores ownership from BoardCells: rank 0-3 is the owning seat, which greys the cell and
     * adds that seat's tag, and mode 1-5 then adds the house icon. A rank outside 0-3 skips the
     * cell, houses included. Positions come from getPos, not from the loop index.
     */
    private void refreshCellDecorations() {
        for (int i = 0; i < BoardCells.cellCount; i++) {
            CellInfo cell = BoardCells.getCell(i);
            if (cell == null)
                continue;

            // 颜色
            int color = cell.getRank();
            if (color < 0 || color > 3)
                continue;
            int desPos = cell.getPos();
            setCellTextColor(desPos, true);
            addBuyTag(color, desPos);

            //房子等级
            int houseCnt = cell.getMode();
            if (houseCnt > 0 && houseCnt < 6) {
                addCellLevel(desPos, houseCnt);
            }
        }
    }

    /**
     * Removes at most one label tag and one level tag per position; pieces and animation views
     * stay.
     */
    private void removeTagViews() {
        for (int i = 0; i < BoardCells.cellCount; i++) {
            View labelTag = findTagView(R.id.tag_label, i);
            if (labelTag != null)
                container.removeView(labelTag);

            View levelTag = findTagView(R.id.tag_level, i);
            if (levelTag != null) {
                container.removeView(levelTag);
            }
        }
    }

    /**
     * Finds the piece by its tag_chess seat index, then removes chessPieces[playerPos] from the
     * container and from every non-empty cell list. The null listener means the pieces left on
     * that cell are not re-arranged, and the array entry keeps its reference.
     */
    private void removeChess(int playerPos) {
        GameLogger.logDebug("removeCheese: " + playerPos);
        View curChessTag = findTagView(R.id.tag_chess, playerPos);
        if (curChessTag != null) {
            Chess chessView = chessPieces[playerPos];
            container.removeView(chessView);

            for (BaseCell baseCell : cellViews.values()) {
                List<Chess> chessViews = baseCell.getChessList();
                if (CheckUtils.isNotEmptyCollection(chessViews))
                    baseCell.removeChess(chessView, null);
            }
        } else {
            GameLogger.logDebug("removeCheese: " + playerPos + " not found");
        }
    }

    /**
     * Hides money and piece display on every seat without emptying the seats.
     */
    private void releaseSeats() {
        for (Seat seat : seats) {
            if (seat != null) {
                seat.hideMoney();
                seat.hideCheese();
            }
        }
    }

    /**
     * Removes only the first level tag found; addCellLevel calls this before adding, which keeps
     * one level tag per cell.
     */
    private void removeLevelView(int desPosition) {
        View anotherTag = findTagView(R.id.tag_level, desPosition);
        if (anotherTag != null)
            container.removeView(anotherTag);
    }

    /**
     * Puts all four seats into the empty state; each seat must have been found in the inflated
     * layout.
     */
    private void resetSeats() {
        for (int i = 0; i < 4; i++) {
            seats[i].setSeatNone();
        }
    }

    /**
     * Clears every seat's turn highlight and countdown and hides the done button and roll tip;
     * showJailTimer calls it before marking the new turn.
     */
    private void clearSeatState() {
        for (int i = 0; i < 4; i++) {
            seats[i].setSeatBackground(false);
            seats[i].hideTicker();
        }
        doneButtonArea.setVisibility(INVISIBLE);
        rollTip.setVisibility(GONE);
    }

    /**
     * Masks the board and removes pieces, ownership colours, tags and seat money display, keeping
     * the cell views and dialog state.
     */
    private void resetGameView() {
        boardMask.setVisibility(VISIBLE);
        removeAllChesses();
        resetCellTags();
        clearSeatState();
        removeTagViews();
        releaseSeats();
    }

    /**
     * Walks positions 0 to size - 1, so cellViews must be keyed by exactly those positions; a gap
     * throws NullPointerException in setCellTextColor.
     */
    private void resetCellTags() {
        int count = cellViews.size();
        for (int i = 0; i < count; i++)
            setCellTextColor(i, false);
    }

    /**
     * Shows the sale prompt with the base rent from entry 0; ordinary houses also show the rents
     * of entries 1-5 and the per-house price of entry 1, so they need at least six level entries.
     * Levels 20-22 hide the upgrade area. The task advances as soon as the prompt shows; the
     * answer goes out through the sale buttons.
     */
    private void showLandSaleDialog(int desPosition, int coinsChanged) {
        CellInfo cell = BoardCells.getCell(desPosition);
        forSaleDialog.setLandName(isArabic ? cell.getNote() : cell.getName(), coinsChanged);
        forSaleDialog.setRent(cell.getCell(0).getCoins());
        if (!isSpecialCell(cell.getLevel())) {
            forSaleDialog.setUpgradeAreaVisible(true);
            forSaleDialog.setRent1(cell.getCell(1).getCoins());
            forSaleDialog.setRent2(cell.getCell(2).getCoins());
            forSaleDialog.setRent3(cell.getCell(3).getCoins());
            forSaleDialog.setRent4(cell.getCell(4).getCoins());
            forSaleDialog.setRent5(cell.getCell(5).getCoins());

            forSaleDialog.setEachPrice(cell.getCell(1).getExp());
        } else {
            forSaleDialog.setUpgradeAreaVisible(false);
        }
        forSaleDialog.setVisibility(VISIBLE);
        advanceOpt(22006);
    }

    /**
     * For each result sets money and marks the seat surrendered when banned or verified, skipping
     * such players; others are placed on the cell given by getLevel through setChessSite, followed
     * by advanceOpt. With no active player in the list, nothing here advances the task.
     */
    private void applyRoundResults(List<PlayerInfo2> dataList) {
        for (int j = 0; j < dataList.size(); j++) {
            PlayerInfo2 cpResult = dataList.get(j);
            int bankrupt = cpResult.getPos();
            seats[bankrupt].setMoney(cpResult.getCoins());
            seats[bankrupt].setSurrendered(cpResult.getBanned() || cpResult.getVerified());
            if (cpResult.getVerified() == true || cpResult.getBanned()) {
                continue;
            }
            setChessSite(bankrupt, cpResult.getLevel(), dataList.get(j).hasMuted());
            advanceOpt(22001);
        }
    }

    /**
     * Adds the buyer's coloured tag and greys the cell before showing the dialog, which closes
     * after 3 s or through land_bought_close, both advancing with the same id. Reads the same six
     * level entries as the sale prompt.
     */
    private void showLandBoughtDialog(int playerPos, int desPosition, int coinsChanged) {
        addBuyTag(playerPos, desPosition);
        CellInfo cell = BoardCells.getCell(desPosition);
        landBoughtDialog.setLandName(isArabic ? cell.getNote() : cell.getName(), coinsChanged);
        landBoughtDialog.setRent(cell.getCell(0).getCoins());
        landBoughtDialog.setAvatar(userInfos[playerPos].avatarUrl, isShielded(userInfos[playerPos].uid), userInfos[playerPos].headFrame);
        landBoughtDialog.setChess(playerPos);
        landBoughtDialog.setName(userInfos[playerPos].name, isShielded(userInfos[playerPos].uid), userInfos[playerPos].vipLevel, userInfos[playerPos].leftNameplate, userInfos[playerPos].rightNameplate, userInfos[playerPos].topNameplate, userInfos[playerPos].bgNameplate,
                userInfos[playerPos].nameColor, userInfos[playerPos].nameStreamerColor);
        if (!isSpecialCell(cell.getLevel())) {
            landBoughtDialog.setUpgradeAreaVisible(true);
            landBoughtDialog.setRent1(cell.getCell(1).getCoins());
            landBoughtDialog.setRent2(cell.getCell(2).getCoins());
            landBoughtDialog.setRent3(cell.getCell(3).getCoins());
            landBoughtDialog.setRent4(cell.getCell(4).getCoins());
            landBoughtDialog.setRent5(cell.getCell(5).getCoins());

            landBoughtDialog.setEachPrice(cell.getCell(1).getExp());
        } else {
            landBoughtDialog.setUpgradeAreaVisible(false);
        }
        landBoughtDialog.setVisibility(VISIBLE);
        landBoughtDialog.playDealAnimation();
        setCellTextColor(desPosition, true);
        hideDialogLater(landBoughtDialog, 22007);
    }

    /**
     * isArabic picks the en text, otherwise zh; the dialog closes after 3 s or through
     * chance_close.
     */
    private void showChanceDialog(String zh, String en) {
        chanceDialog.setContent(isArabic ? en : zh);
        chanceDialog.setVisibility(VISIBLE);
        hideDialogLater(chanceDialog, 22013);
    }

    /**
     * Lays out the pieces left on a cell after one leaves. Start and free-stop cells use the four
     * corners as in addChessPieces; on the jail cell, pieces marked force-enter-jail fill a scaled
     * 35 dp box near the top in a 2 x 2 grid and the rest line up centred along the bottom.
     * Positions 1-9 and 21-29 change only Y, 11-19 and 31-39 only X, and a lone piece is centred
     * only when asTheorigin is true. Corners of other cell kinds reach no branch and keep their
     * placement.
     */
    final void arrangeChessOnCell(int desPosition, List<Chess> chesses,
                                  boolean asTheorigin) {
        GameLogger.logDebug("dealChessDesPosition desPos : " + desPosition);
        if (desPosition > BoardCells.rightEnd || desPosition < BoardCells.bottomStart) {
            return;
        }

        if (CheckUtils.isCollectionEmpty(chesses))
            return;

        BaseCell bagCell = cellViews.get(desPosition);

        int loc[] = getCellLocation(desPosition);

        int bagLocX = loc[0];
        int bagLocY = loc[1];
        int dWidth = bagCell.getWidth();
        int dHeight = bagCell.getHeight();
        int cWidth = chesses.get(0).getWidth();
        int cHeight = chesses.get(0).getHeight();
        if (bagCell instanceof StartGo || bagCell instanceof FreeStop) {
            for (int i = 0; i < chesses.size(); i++) {
                Chess tChess = chesses.get(i);
                if (i < 2) {
                    tChess.setY(bagLocY + ResourceUtils.dpToPxRounded(5));
                } else {
                    tChess.setY(bagLocY + dHeight
                            - ResourceUtils.dpToPxRounded(5) - cHeight);
                }
                if (i == 0 || i == 2) {
                    tChess.setX(bagLocX + ResourceUtils.dpToPxRounded(8));
                } else {
                    tChess.setX(bagLocX + dWidth
                            - ResourceUtils.dpToPxRounded(8) - cWidth);
                }
            }
        } else if (bagCell instanceof VisitJail) {
            int JAIL_CONTAINER_SIZE = (int) (ResourceUtils.dpToPxRounded(35) * addViewProp);
            int jailLocY = (int) (ResourceUtils.dpToPxRounded(4) * addViewProp + bagLocY);
            int jailLocX = (int) (bagLocX + ResourceUtils.dpToPxRounded(18) * addViewProp);
            List<Chess> preInJailList = new ArrayList<Chess>();
            List<Chess> refugeList = new ArrayList<Chess>();
            for (int i = 0; i < chesses.size(); i++) {
                Chess chess = chesses.get(i);
                if (chess.isForceEnterJail())
                    preInJailList.add(chess);
                else
                    refugeList.add(chess);
            }

            for (int i = 0; i < preInJailList.size(); i++) {
                Chess tChess = preInJailList.get(i);
                tChess.bringToFront();
                if (tChess.isForceEnterJail()) {
                    if (i < 2) {
                        tChess.setY(jailLocY - ResourceUtils.dpToPxRounded(2));
                    } else {
                        tChess.setY(jailLocY + JAIL_CONTAINER_SIZE
                                - ResourceUtils.dpToPxRounded(2) - cHeight);
                    }

                    if (i == 0 || i == 2)
                        tChess.setX(jailLocX + ResourceUtils.dpToPxRounded(2));
                    else
                        tChess.setX(jailLocX + JAIL_CONTAINER_SIZE
                                - ResourceUtils.dpToPxRounded(2) - cWidth);
                }
            }

            // Spread along X around the cell centre: with cell width 100 and piece width 16, two
            // pieces go to 34 and 50, three to 26, 42 and 58, measured from the cell's left edge,
            // all the same distance above the bottom.
            if (refugeList.size() == 1) {
                Chess tChess = refugeList.get(0);
                tChess.bringToFront();
                tChess.setX(bagLocX + (dWidth / 2) - (cWidth / 2));
                tChess.setY(bagLocY + dHeight - cHeight - ResourceUtils.dpToPxRounded(4));
            } else if (refugeList.size() == 2) {
                for (int i = 0; i < refugeList.size(); i++) {
                    Chess tChess = refugeList.get(i);
                    tChess.bringToFront();
                    if (i == 0)
                        tChess.setX(bagLocX + (dWidth / 2) - (cWidth)); // 紧贴X轴左边
                    else
                        tChess.setX(bagLocX + dWidth / 2); // 紧贴X轴右边

                    tChess.setY(bagLocY + dHeight - cHeight - ResourceUtils.dpToPxRounded(4));
                }
            } else if (refugeList.size() == 3) {
                for (int i = 0; i < refugeList.size(); i++) {
                    Chess tChess = refugeList.get(i);
                    tChess.bringToFront();
                    if (i == 0) {
                        tChess.setX(bagLocX + (dWidth / 2) - (cWidth * 1.5f));
                    } else if (i == 1) {
                        tChess.setX(bagLocX + (dWidth / 2) - (cWidth * 0.5f));
                    } else {
                        tChess.setX(bagLocX + (dWidth / 2) + (cWidth * 0.5f));
                    }
                    tChess.setY(bagLocY + dHeight - cHeight - ResourceUtils.dpToPxRounded(4));
                }
            } else if (refugeList.size() == 4) {
                for (int i = 0; i < refugeList.size(); i++) {
                    Chess tChess = refugeList.get(i);
                    tChess.bringToFront();
                    if (i == 0) {
                        tChess.setX(bagLocX + (dWidth / 2) - (cWidth * 1.25f));
                    } else if (i == 1) {
                        tChess.setX(bagLocX + (dWidth / 2) - (cWidth * 3 / 4));
                    } else if (i == 2) {
                        tChess.setX(bagLocX + (dWidth / 2) - (cWidth / 4));
                    } else {
                        tChess.setX(bagLocX + (dWidth / 2) + (cWidth / 4));
                    }
                    tChess.setY(bagLocY + dHeight - cHeight - ResourceUtils.dpToPxRounded(4));
                }
            }
        } else if (desPosition > 0
                && desPosition <= 9) {
            if (chesses.size() > 1) {
                if (chesses.size() == 2) {
                    for (int i = 0; i < chesses.size(); i++) {
                        Chess tChess = chesses.get(i);
                        tChess.bringToFront();
                        if (i == 0) {
                            tChess.setY(bagLocY + ResourceUtils.dpToPxRounded(6) + ResourceUtils.dpToPxRounded(12)); // 紧贴X轴上边
                        } else {
                            tChess.setY(bagLocY + dHeight - ResourceUtils.dpToPxRounded(6) - cHeight); // 紧贴X轴下边
                        }
                    }
                } else if (chesses.size() == 3) {
                    for (int i = 0; i < chesses.size(); i++) {
                        Chess tChess = chesses.get(i);
                        tChess.bringToFront();
                        if (i == 0) {
                            tChess.setY(bagLocY + ResourceUtils.dpToPxRounded(2) + ResourceUtils.dpToPxRounded(12));
                        } else if (i == 1) {
                            tChess.setY(bagLocY + ResourceUtils.dpToPxRounded(2) + ResourceUtils.dpToPxRounded(12) + (cHeight / 2));
                        } else {
                            tChess.setY(bagLocY + dHeight - ResourceUtils.dpToPxRounded(2) - cHeight);
                        }
                    }
                } else if (chesses.size() == 4) {
                    for (int i = 0; i < chesses.size(); i++) {
                        Chess tChess = chesses.get(i);
                        tChess.bringToFront();
                        if (i == 0) {
                            tChess.setY(bagLocY + ResourceUtils.dpToPxRounded(2) + ResourceUtils.dpToPxRounded(12));
                        } else if (i == 1) {
                            tChess.setY(bagLocY + ResourceUtils.dpToPxRounded(2) + (cHeight / 4) + ResourceUtils.dpToPxRounded(12));
                        } else if (i == 2) {
                            tChess.setY(bagLocY + ResourceUtils.dpToPxRounded(2) + (cHeight / 2) + ResourceUtils.dpToPxRounded(12));
                        } else {
                            tChess.setY(bagLocY + dHeight - ResourceUtils.dpToPxRounded(2) - cHeight);
                        }
                    }
                }
            } else {
                if (asTheorigin) {
                    Chess tChess = chesses.get(0);
                    tChess.setX(bagLocX + (dWidth / 2) - (cWidth / 2));
                    tChess.setY(bagLocY + (dHeight / 2) - (cHeight / 2));

                }
            }
        } else if (desPosition > 20
                && desPosition <= 29) {
            if (chesses.size() > 1) {
                if (chesses.size() == 2) {
                    for (int i = 0; i < chesses.size(); i++) {
                        Chess tChess = chesses.get(i);
                        tChess.bringToFront();
                        if (i == 0) {
                            tChess.setY(bagLocY + ResourceUtils.dpToPxRounded(6)); // 紧贴X轴上边
                        } else {
                            tChess.setY(bagLocY + dHeight - ResourceUtils.dpToPxRounded(18) - cHeight); // 紧贴X轴下边
                        }
                    }
                } else if (chesses.size() == 3) {
                    for (int i = 0; i < chesses.size(); i++) {
                        Chess tChess = chesses.get(i);
                        tChess.bringToFront();
                        if (i == 0) {
                            tChess.setY(bagLocY + ResourceUtils.dpToPxRounded(2));
                        } else if (i == 1) {
                            tChess.setY(bagLocY + ResourceUtils.dpToPxRounded(2) + (cHeight / 2));
                        } else {
                            tChess.setY(bagLocY + dHeight - ResourceUtils.dpToPxRounded(14) - cHeight);
                        }
                    }
                } else if (chesses.size() == 4) {
                    for (int i = 0; i < chesses.size(); i++) {
                        Chess tChess = chesses.get(i);
                        tChess.bringToFront();
                        if (i == 0) {
                            tChess.setY(bagLocY + ResourceUtils.dpToPxRounded(2));
                        } else if (i == 1) {
                            tChess.setY(bagLocY + ResourceUtils.dpToPxRounded(2) + (cHeight / 4));
                        } else if (i == 2) {
                            tChess.setY(bagLocY + ResourceUtils.dpToPxRounded(2) + (cHeight / 2));
                        } else {
                            tChess.setY(bagLocY + dHeight - ResourceUtils.dpToPxRounded(14) - cHeight);
                        }
                    }
                }
            } else {
                if (asTheorigin) {
                    Chess tChess = chesses.get(0);
                    tChess.setX(bagLocX + (dWidth / 2) - (cWidth / 2));
                    tChess.setY(bagLocY + (dHeight / 2) - (cHeight / 2));
                }
            }
        } else if ((desPosition > 10 && desPosition <= 19)
                || (desPosition > 30 && desPosition <= 39)) {
            // In these columns pieces spread along X around leftTopX, a point 6 dp left of the
            // cell centre, moved 12 dp further right for 31-39; Y stays where it was.
            int leftTopX = 0;
            if (desPosition > 10 && desPosition <= 19)
                leftTopX = (dWidth / 2) + bagLocX
                        - ResourceUtils.dpToPxRounded(6);
            else
                leftTopX = (dWidth / 2) + bagLocX
                        - ResourceUtils.dpToPxRounded(6) + ResourceUtils.dpToPxRounded(12);
            if (chesses.size() > 1) {
                if (chesses.size() == 2) {
                    for (int i = 0; i < chesses.size(); i++) {
                        Chess tChess = chesses.get(i);
                        tChess.bringToFront();
                        if (i == 0) {
                            tChess.setX(leftTopX - cWidth);
                        } else {
                            tChess.setX(leftTopX);
                        }
                    }
                } else if (chesses.size() == 3) {
                    for (int i = 0; i < chesses.size(); i++) {
                        Chess tChess = chesses.get(i);
                        tChess.bringToFront();
                        if (i == 0) {
                            tChess.setX(leftTopX - (cWidth * 1.5f));
                        } else if (i == 1) {
                            tChess.setX(leftTopX - (cWidth * 0.5f));
                        } else {
                            tChess.setX(leftTopX + (cWidth * 0.5f));
                        }
                    }
                } else if (chesses.size() == 4) {
                    for (int i = 0; i < chesses.size(); i++) {
                        Chess tChess = chesses.get(i);
                        tChess.bringToFront();
                        if (i == 0) {
                            tChess.setX(leftTopX - (cWidth * 1.25f));
                        } else if (i == 1) {
                            tChess.setX(leftTopX - (cWidth * 3 / 4));
                        } else if (i == 2) {
                            tChess.setX(leftTopX - (cWidth / 4));
                        } else {
                            tChess.setX(leftTopX + (cWidth / 4));
                        }
                    }
                }
            } else {
                if (asTheorigin) {
                    Chess tChess = chesses.get(0);
                    tChess.setX(bagLocX + (dWidth / 2) - (cWidth / 2));
                    tChess.setY(bagLocY + (dHeight / 2) - (cHeight / 2));

                }
            }
        }
    }

    private void showChestDialog(String zh, String en) {
        chestDialog.setContent(isArabic ? en : zh);
        chestDialog.setVisibility(VISIBLE);
        hideDialogLater(chestDialog, 22012);
    }

    /**
     * Values outside 1-6 only log, leaving the animated image in place.
     */
    private void setDiceImage(SimpleDraweeView sdView, int diceValue) {
        switch (diceValue) {
            case 1:
                sdView.setImageResource(R.drawable.dice_1);
                break;
            case 2:
                sdView.setImageResource(R.drawable.dice_2);
                break;
            case 3:
                sdView.setImageResource(R.drawable.dice_3);
                break;
            case 4:
                sdView.setImageResource(R.drawable.dice_4);
                break;
            case 5:
                sdView.setImageResource(R.drawable.dice_5);
                break;
            case 6:
                sdView.setImageResource(R.drawable.dice_6);
                break;
            default:
                GameLogger.logDebug("setDice unknown value: " + diceValue);
                break;
        }
    }

    /**
     * With changed coins, shows the completion dialog with the rent for the new level and entries
     * 1-5, and lets hideCompleteBuildLater or the close button start the build animation;
     * otherwise the animation starts at once. Either way addBuildAnimation advances the upgrade
     * task.
     */
    public void showCompleteBuildDialog(int playerPos, int desPosition, int level, int coinsChanged) {
        CellInfo cell = BoardCells.getCell(desPosition);
        if (coinsChanged > 0) {
            completeBuildDialog.setChess(playerPos);
            completeBuildDialog.setAvatar(userInfos[playerPos].avatarUrl, isShielded(userInfos[playerPos].uid), userInfos[playerPos].headFrame);
            completeBuildDialog.setName(userInfos[playerPos].name, isShielded(userInfos[playerPos].uid), userInfos[playerPos].vipLevel, userInfos[playerPos].leftNameplate, userInfos[playerPos].rightNameplate, userInfos[playerPos].topNameplate, userInfos[playerPos].bgNameplate,
                    userInfos[playerPos].nameColor, userInfos[playerPos].nameStreamerColor);
            completeBuildDialog.setLandName(isArabic ? cell.getNote() : cell.getName());
            completeBuildDialog.setRent(getLevelRent(cell, level));
            completeBuildDialog.setRent1(cell.getCell(1).getCoins());
            completeBuildDialog.setRent2(cell.getCell(2).getCoins());
            completeBuildDialog.setRent3(cell.getCell(3).getCoins());
            completeBuildDialog.setRent4(cell.getCell(4).getCoins());
            completeBuildDialog.setRent5(cell.getCell(5).getCoins());
            completeBuildDialog.setEachPrice(cell.getCell(1).getExp());
            completeBuildDialog.setVisibility(VISIBLE);
            hideCompleteBuildLater(desPosition);
        } else {
            addBuildAnimation(desPosition);
        }
    }

    /**
     * Shows the build prompt for the cell looked up with the first argument, with the rent of the
     * next level: curLevel 2 shows the level 3 entry. It advances no task itself; its caller in
     * initEventHub does.
     */
    public void showUpgradeDialog(int playerPos, int coinsChanged, int curLevel) {
        CellInfo cell = BoardCells.getCell(playerPos);
        buildingDialog.setLandName(isArabic ? cell.getNote() : cell.getName(), coinsChanged);
        GameLogger.logDebug("dealUpgrade curLevel = " + curLevel);
        buildingDialog.setRent(getLevelRent(cell, curLevel + 1));
        buildingDialog.setRent1(cell.getCell(1).getCoins());
        buildingDialog.setRent2(cell.getCell(2).getCoins());
        buildingDialog.setRent3(cell.getCell(3).getCoins());
        buildingDialog.setRent4(cell.getCell(4).getCoins());
        buildingDialog.setRent5(cell.getCell(5).getCoins());
        buildingDialog.setEachPrice(cell.getCell(1).getExp());
        buildingDialog.setVisibility(VISIBLE);
    }

    /**
     * Ignored until initSeats has run. Builds the full avatar address from a fixed host prefix and
     * the same fixed resize query initUserInfo uses, stores it in the player's record for dialogs,
     * and updates the first seat whose uin matches.
     */
    public void setAvatarUrl(long uid, String url) {
        String newUrl;
        if (!this.seatLayoutFinish) {
            return;
        }

        // 标准尺寸 h_100, m_fill,
        newUrl = "https://image.cdn.example/" + url + "?x-oss-process=image/resize,m_fill,h_100,w_100";
        setPlayerAvatarUrl(uid, newUrl);

        for (int j = 0; j < MoGameLayout.SEAT_COUNT; j++) {
            if (seats[j] == null) {
                continue;
            }
            String id = seats[j].getMicoUin();
            if ((!TextUtils.isEmpty(id)) && id.equals("" + uid)) {
                seats[j].setAvatarUrl(newUrl);
                break;
            }
        }
    }

    /**
     * Prefixes the fixed host and updates the first matching seat; the record in userInfos keeps
     * its value.
     */
    public void setHeadFrameUrl(long uid, String url) {
        String newUrl;
        if (!this.seatLayoutFinish) {
            return;
        }

        for (int j = 0; j < MoGameLayout.SEAT_COUNT; j++) {
            if (seats[j] == null) {
                continue;
            }
            String id = seats[j].getMicoUin();
            if ((!TextUtils.isEmpty(id)) && id.equals("" + uid)) {
                newUrl = "https://image.cdn.example/" + url;
                seats[j].setHeadFrame(newUrl);
                break;
            }
        }
    }

    /**
     * Updates both the record, which dialogs read, and the first matching seat.
     */
    public void updateNickname(long uid, String name) {
        if (!this.seatLayoutFinish) {
            return;
        }
        setPlayerName(uid, name);

        for (int j = 0; j < MoGameLayout.SEAT_COUNT; j++) {
            if (seats[j] == null) {
                continue;
            }
            String id = seats[j].getMicoUin();
            if ((!TextUtils.isEmpty(id)) && id.equals("" + uid)) {
                seats[j].setName(name);
                break;
            }
        }
    }

    /**
     * userInfos[j] is the same player as seats[j], because initSeats fills each seat from the
     * record stored at its position.
     */
    public void setNameColors(long uid, String nameColor, String nameStreamController) {
        if (!this.seatLayoutFinish) {
            return;
        }
        for (int j = 0; j < MoGameLayout.SEAT_COUNT; j++) {
            if (seats[j] == null) {
                continue;
            }
            String id = seats[j].getMicoUin();
            if ((!TextUtils.isEmpty(id)) && id.equals("" + uid)) {
                seats[j].setNameStreamer(nameColor, nameStreamController);
                userInfos[j].nameColor = nameColor;
                userInfos[j].nameStreamerColor = nameStreamController;
                break;
            }
        }
    }

    public void setNameplates(long uid, String left, String right, String top, String background) {
        if (!this.seatLayoutFinish) {
            return;
        }
        for (int j = 0; j < MoGameLayout.SEAT_COUNT; j++) {
            if (seats[j] == null) {
                continue;
            }
            String id = seats[j].getMicoUin();
            if ((!TextUtils.isEmpty(id)) && id.equals("" + uid)) {
                seats[j].setNameplate(left, right, top, background);
                userInfos[j].leftNameplate = left;
                userInfos[j].rightNameplate = right;
                userInfos[j].topNameplate = top;
                userInfos[j].bgNameplate = background;
                break;
            }
        }
    }

    /**
     * Keeps the shielded set that isShielded reads, then updates the first matching seat:
     * shielding clears its avatar and unshielding restores the avatar URL the seat stored.
     */
    public void setShielded(long uid, boolean shieldState) {
        if (!this.seatLayoutFinish) {
            GameLogger.logDebug("updateShieldedUserState but seatLayoutFinish is not finish");
            return;
        }

        if (CheckUtils.isNull(shieldedUserIds))
            shieldedUserIds = new HashSet<Long>();
        if (shieldState)
            shieldedUserIds.add(uid);
        else
            shieldedUserIds.remove(uid);

        for (int j = 0; j < MoGameLayout.SEAT_COUNT; j++) {
            if (seats[j] == null) {
                continue;
            }
            String id = seats[j].getMicoUin();
            if ((!TextUtils.isEmpty(id)) && id.equals("" + uid)) {
                seats[j].setBlocked(shieldState);
                if (shieldState)
                    seats[j].setAvatar("");
                else
                    seats[j].setAvatar(seats[j].getAvatarUrl());
                break;
            }
        }
    }

    /**
     * Updates the VIP level on the matching seat only.
     */
    public void setVipLevel(long uid, int level) {
        if (!this.seatLayoutFinish) {
            return;
        }
        for (int j = 0; j < MoGameLayout.SEAT_COUNT; j++) {
            if (seats[j] == null) {
                continue;
            }
            String id = seats[j].getMicoUin();
            if ((!TextUtils.isEmpty(id)) && id.equals("" + uid)) {
                seats[j].setVipLevel(level);
                break;
            }
        }
    }

    /**
     * Forwards state to setMicVisible on the first seat whose uin matches.
     */
    public void setSurrendered(long uid, boolean state) {
        if (!this.seatLayoutFinish) {
            return;
        }
        for (int j = 0; j < MoGameLayout.SEAT_COUNT; j++) {
            if (seats[j] == null) {
                continue;
            }
            String id = seats[j].getMicoUin();
            if ((!TextUtils.isEmpty(id)) && id.equals("" + uid)) {
                seats[j].setMicVisible(state);
                break;
            }
        }
    }

    /**
     * Resets pieces, tags and seat money, hides the dice and every dialog, and empties the seats
     * of players marked surrendered.
     */
    public void onGameEnd() {
        GameLogger.logDebug("gameEnd");
        resetGameView();
        diceView.setVisibility(INVISIBLE);
        releaseSurrenderedSeats();
        hideAllDialogs();
    }

    /**
     * Builds the gift message from both players' seat avatar views and uids and hands it to the
     * callback synchronously; an avatar is null when that player has no seat or has exited.
     */
    public void fillRelationInfo(long sendPlayer, long receivePlayer,
                                 GiftListener callback) {

        SendGift msg = new SendGift();
        msg.sendAvatar = findAvatarView(sendPlayer + "");
        msg.receiveAvatar = findAvatarView(receivePlayer + "");
        msg.sendUid = sendPlayer + "";
        msg.receiveUid = receivePlayer + "";

        callback.onGift(msg);
    }

    /**
     * 初始化用户信息
     *
     * @param msg
     */
    public void initUserInfo(String msg) {
        // Resets myPos, seatLayoutFinish and every record, then parses the gameUserInfo array.
        // Each entry goes to index seatNum - 1, so seatNum must be 1-4, and a repeated seatNum
        // overwrites the earlier player. Image fields get the fixed host prefix, the avatar also
        // the resize query. initSeats runs even when parsing found nothing, leaving every seat
        // empty but marking the layout finished.
        GameLogger.logDebug("initUserInfo: " + msg);
        myPos = -1;
        seatLayoutFinish = false;
        for (int i = 0; i < 4; ++i) {
            userInfos[i] = null;
        }

        JsonNode root = JsonParser.parse(msg);

        if (CheckUtils.isNotNull(root)) {

            JsonNode gameUserInfo = root.getNode("gameUserInfo");

            if (CheckUtils.isNotNull(gameUserInfo) && gameUserInfo.size() > 0) {

                chessNum = gameUserInfo.size();

                for (int i = 0; i < chessNum; i++) {

                    JsonNode playerNode = gameUserInfo.get(i);
                    UserInfo playerInfo = new UserInfo();
                    playerInfo.gender = playerNode.getInt("gendar");
                    playerInfo.headFrame = "https://image.cdn.example/" + playerNode.getString("headframe");
                    playerInfo.pos = playerNode.getInt("seatNum") - 1;
                    playerInfo.leftNameplate = playerNode.getString("newLeftNameplateIcon");
                    playerInfo.rightNameplate = playerNode.getString("newRightNameplateIcon");
                    playerInfo.topNameplate = playerNode.getString("newTopNameplateIcon");
                    playerInfo.bgNameplate = playerNode.getString("newBgNameplateIcon");
                    playerInfo.vipLevel = playerNode.getInt("vipLevel");
                    playerInfo.uid = playerNode.getString("uid");
                    playerInfo.name = playerNode.getString("name");
                    playerInfo.exit = playerNode.getBoolean("surrender");
                    playerInfo.avatarUrl = "https://image.cdn.example/" + playerNode.getString("avatar") + "?x-oss-process=image/resize,m_fill,h_100,w_100";
                    playerInfo.nameColor = playerNode.getString("nameColor");
                    playerInfo.nameStreamerColor = playerNode.getString("nameStreamerColor");
                    // Only a non-surrendered entry matching micoUin becomes myPos, so a player who
                    // surrendered gets no turn controls.
                    if (playerInfo.uid.equals(this.micoUin) && !playerInfo.exit) {
                        myPos = playerInfo.pos;
                        GameLogger.logDebug("initUserInfo myPos = " + myPos);
                    }
                    userInfos[playerInfo.pos] = playerInfo;
                }
            }
        }

        initSeats();
    }

    /**
     * uid must parse as a long; Long.parseLong throws NumberFormatException otherwise.
     */
    public boolean isShielded(String uid) {
        long myMicoUin = Long.parseLong(uid);
        return CheckUtils.isNotNull(shieldedUserIds) ? shieldedUserIds.contains(myMicoUin) : false;
    }

    /**
     * Mutes sound effects and pauses background music; onResume turns effects back on and resumes
     * music only when told the view is visible.
     */
    public void onPause() {
        GameLogger.logDebug("MoGameLayout pause");
        SoundHelper.setSoundEnabled(false);
        SoundHelper.pauseBgMusic();
    }

    /**
     * The queue runs only while the view is attached; onDetachedFromWindow stops it before the
     * view leaves the window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        taskQueue.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        taskQueue.stop();
        super.onDetachedFromWindow();
    }

    /**
     * Each request serializes a built message to bytes and sends it with its own command id
     * through sendRequest; the sale choice carries goOn in its enabled flag.
     */
    public void sendSaleChoice(boolean goOn) {

        Settings2.SettingsBuilder builder = Settings2.newBuilder();
        builder.setEnabled(goOn);

        Settings2 msg = builder.build();
        sendRequest(3223557, msg.toByteArray());

    }

    public void sendEnterMatch(String gameId) {
        EnterMatch.Builder builder = EnterMatch.newBuilder();
        builder.setTableId(gameId);

        EnterMatch msg = builder.build();

        ConsoleLogger.d("xq_dnaskdnalsdnasld", "playerEnterMatch," + "tableId: " + gameId);
        sendRequest(3223553, msg.toByteArray());
    }

    /**
     * true means paying to leave jail; the dice button in onClick sends false and then a roll
     * request.
     */
    public void sendInJailChoice(boolean pay) {
        ToggleState.Builder builder = ToggleState.newBuilder();
        builder.setEnabled(pay);

        ToggleState msg = builder.build();
        sendRequest(3223561, msg.toByteArray());
    }

    public void sendRollDice() {
        EmptyMessage2 msg = EmptyMessage2.newBuilder().build();
        sendRequest(3223555, msg.toByteArray());
    }

    public void sendEndTurn() {

        EmptyMessage msg = EmptyMessage.newBuilder().build();
        sendRequest(3223563, msg.toByteArray());

    }

    public void sendBuildChoice(boolean goOn) {

        UpgradeChoice.Builder builder = UpgradeChoice.newBuilder();
        builder.setEnabled(goOn);

        UpgradeChoice msg = builder.build();

        sendRequest(3223559, msg.toByteArray());

    }

    /**
     * Re-sends the enter request with the gameId saved by setAppInfo; before that call the id is
     * null.
     */
    public void joinGame() {

        sendEnterMatch(gameId);

    }

    /**
     * Routes clicks by view id. Notice dialogs hide and advance with the id their timer uses; sale
     * and build buttons send the choice and hide the prompt without advancing, since those tasks
     * advanced when shown, and complete_build_close starts the build animation instead. The jail
     * pay button acts only in in-jail mode, the dice area only while touch is enabled.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bonus_close) {
            startBonusDialog.setVisibility(GONE);
        } else if (v.getId() == R.id.out_jail_close) {
            outJailDialog.setVisibility(GONE);
            advanceOpt(22010);
        } else if (v.getId() == R.id.chance_close) {
            chanceDialog.setVisibility(GONE);
            advanceOpt(22013);
        } else if (v.getId() == R.id.chest_close) {
            chestDialog.setVisibility(GONE);
            advanceOpt(22012);
        } else if (v.getId() == R.id.pay_rent_close) {
            paidRentDialog.setVisibility(GONE);
            advanceOpt(22011);
        } else if (v.getId() == R.id.bankruptcy_close) {
            bankruptcyDialog.setVisibility(GONE);
            advanceOpt(22017);
        } else if (v.getId() == R.id.win_close) {
            winDialog.setVisibility(GONE);
            winDismissed = true;
            advanceOpt(22014);
        } else if (v.getId() == R.id.complete_build_close) {
            completeBuildDialog.setVisibility(GONE);
            addBuildAnimation(pendingCompleteBuildPos);
        } else if (v.getId() == R.id.land_bought_close) {
            landBoughtDialog.setVisibility(GONE);
            advanceOpt(22007);
        } else if (v.getId() == R.id.ok_select_sale) {
            sendSaleChoice(true);
            forSaleDialog.setVisibility(GONE);
        } else if (v.getId() == R.id.cancel_select_sale) {
            sendSaleChoice(false);
            forSaleDialog.setVisibility(GONE);
        } else if (v.getId() == R.id.ok_select_building) {
            sendBuildChoice(true);
            buildingDialog.setVisibility(GONE);
        } else if (v.getId() == R.id.cancel_select_building) {
            sendBuildChoice(false);
            buildingDialog.setVisibility(GONE);
        } else if (v.getId() == R.id.in_jail_dice_btn) {
            sendInJailChoice(false);
            inJailDialog.setVisibility(GONE);
            sendRollDice();
        } else if (v.getId() == R.id.in_jail_pay_btn) {
            if (inJailDialog.getInJail()) {
                sendInJailChoice(true);
                inJailDialog.setVisibility(GONE);
            }
        } else if (v.getId() == R.id.dice_touch) {
            if (diceView.isEnableTouch())
                sendRollDice();
        } else if (v.getId() == R.id.enter_jail_close) {
            enterJailDialog.setVisibility(GONE);
            advanceOpt(22015);
        }
    }

    /**
     * Empties every seat whose surrendered flag is set; other seats keep their players.
     */
    public void releaseSurrenderedSeats() {
        for (int i = 0; i < seats.length; ++i) {
            if (seats[i].surrendered) {
                seats[i].setSeatNone();
            }
        }
    }

    /**
     * Stores the game id and local uin, sets isArabic only for exactly "ar", and immediately sends
     * the enter request, which sendRequest drops unless setTopCallback ran before. lang must not
     * be null.
     */
    public void setAppInfo(String gameUrl, String uinId, String lang) {
        GameLogger.logDebug("setAppInfo : gameId, mico " + gameUrl + " , " + uinId);
        gameId = gameUrl;
        micoUin = uinId;
        if (lang.equals("ar")) {
            isArabic = true;
        } else {
            isArabic = false;
        }
        sendEnterMatch(gameId);
    }

    /**
     * Target 0 is ignored, as is a seat without a piece; otherwise a CellArriveTask for seat site,
     * cell target and freeStop is posted to the main thread.
     */
    public void setChessSite(int site, int target, boolean freeStop) {
        if (target == 0) {
            return;
        }

        if (chessPieces[site] == null)
            return;
        GameLogger.logDebug("setChessSite ~~~~~~~~~~~~~~~~ site = " + target + ", player = " + site);
        handler.post(new CellArriveTask(this, target, site, freeStop));
    }

    /**
     * Stores the callback and gives it to every seat already found; initSeats also passes it to
     * seats filled later, so for seats the call order does not matter.
     */
    public void setTopCallback(DataListener callback) {
        GameLogger.logDebug("setTopCallback ~~~~~~~~~~~~");
        appCallback = callback;
        for (int i = 0; i < 4; ++i) {
            if (seats[i] != null)
                seats[i].setAppCallback(appCallback);
        }

    }

    /**
     * Requests go out only through appCallback.onData; without a callback they are dropped
     * silently.
     */
    public void sendRequest(int cmd, byte[] data) {
        if (CheckUtils.isNotNull(appCallback)) {
            ConsoleLogger.d("xq_dnaskdnalsdnasld", "requestData," + "id: " + cmd + "," + "topCallback: " + appCallback);
            appCallback.onData(cmd, data);
        }
    }

    /**
     * Only commands that MessageNames reports as notices are queued, stamped with their time of
     * receipt; every other command is discarded.
     */
    public void onServerMessage(int cmd, byte[] data) {
        if (MessageNames.isNoticeMessage(cmd)) {
            taskQueue.addTask(new OptTask(cmd, data, System.currentTimeMillis()));
        }
    }

    public void onResume(boolean visible) {
        GameLogger.logDebug("MoGameLayout resume");
        SoundHelper.setSoundEnabled(true);
        if (visible) {
            SoundHelper.resumeBgMusic();
        }
    }

    /**
     * A visible seat area pauses background music, and a hidden one plays it.
     */
    public void setSeatAreaVisible(boolean visible) {
        GameLogger.logDebug("seatAreaVisible: " + visible);
        if (visible) {
            SoundHelper.pauseBgMusic();
        } else {
            SoundHelper.playBgMusic();
        }
    }

    /**
     * Levels 20-22 are the ones createCells shows as fixed cells; for them the sale and purchase
     * dialogs hide the upgrade rents.
     */
    private boolean isSpecialCell(int cellType) {
        return cellType == 20 || cellType == 21 || cellType == 22;
    }

    /**
     * Set by win_close, or by the 3 s win timer when the dialog is already hidden, and reset to
     * false when an initial cell list arrives, so each game's win task is advanced once by one of
     * them.
     */
    private boolean winDismissed;
}
