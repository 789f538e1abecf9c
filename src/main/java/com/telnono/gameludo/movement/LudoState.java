/*
 * Keeps the client-side state of a Ludo match. onMessage decodes server messages by id and hands
 * them to handlers, which map each uid to a color that also serves as the chair id, keep on-board
 * planes in a PlaneManager and forward events to a GameListener. The enter-match message has to
 * come first, because the later handlers look up colors in colorByUserId, which it fills. It is
 * processed on a background thread that waits for LudoMap.gameOver before pairing seats with
 * LudoMap.pending users. Round info decides whether the local chair may move, and processTouch
 * then turns a touch that begins on the track into onGameOver for the touched chair. Drawing goes
 * through drawFrame and redrawBoard, both of which need initBoard to have created the BoardLayer,
 * and they share static LudoMap fields with the message handlers.
 */
package com.telnono.gameludo.movement;

import Game.Ludo;
import Game.PlayerInfo;
import Game.UsePropRes;
import Game.LudoRoundInfo;
import Game.MatchRecord;
import Game.TossRollBrd;
import Game.PlayerPlanes;
import Game.TableStateMessage;
import Game.SeatInfo;
import Game.PlayerState2;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telnono.gamelib.gl.Sprite;
import com.telnono.gamelib.model.Coord;
import com.telnono.gamelib.model.UserInfo;
import com.telnono.gameludo.model.GameListener;
import com.telnono.gameludo.model.Plane;
import com.telnono.gameludo.model.Point2;
import com.telnono.gameludo.model.TossRoll;
import com.telnono.gameludo.board.LudoMap;
import com.telnono.gameludo.render.BoardLayer;
import com.telnono.gameludo.log.LudoLogger;
import com.telnono.gameludo.log.MessageNames;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LudoState  {

    private Context context;

    /**
     * Keyed by nickname, which carries the player's app uid; value is Point2(color, uid), and its
     * color is later used as the chair id. A repeated nickname overwrites the earlier seat.
     */
    private Map<String, Point2> playersByName = new ConcurrentHashMap<>();
    /**
     * Maps a server uid to that player's color, which is also their chair id. Every handler except
     * dealPlayerState unboxes the looked-up value straight into an int, so a uid that is not in
     * this map throws NullPointerException there.
     */
    private Map<Integer, Integer> colorByUserId = new ConcurrentHashMap<>();
    /**
     * Filled in dealEnterMatch with only the planes whose step is 0, keyed by color and indexed
     * from 1. Planes already on the board go into planeRegistry instead, and the whole map is
     * passed to onPlanesUpdate.
     */
    private Map<Integer, List<Plane>> planesByColor = new ConcurrentHashMap<>();

    /**
     * Holds the planes that the draw passes, the touch hit-test and the move handlers all read.
     * resetState replaces it with a fresh instance instead of emptying it.
     */
    private PlaneManager planeRegistry = new PlaneManager();

    /**
     * Chair returned by findChairAt on the last ACTION_DOWN, where -1 means none was hit.
     * ACTION_UP reports it only when it is not -1.
     */
    private int chooseGroupId = -1;

    /**
     * Set only in dealMove. While it is false, processTouch ignores every event.
     */
    private boolean canMove;
    /**
     * True from an ACTION_DOWN on the track until the gesture ends, which lets later events pass
     * the start-on-track check.
     */
    private boolean touchActive;

    private BoardLayer board;
    private GameListener callback;

    public LudoState(Context ctx) {
        context = ctx;
        initGame();
    }

    /**
     * Turns off highlighting on the local chair's planes 1 to 4, since plane indices are 1-based.
     * It does nothing while LudoMap.idle is set (watching).
     */
    private void clearHighlights() {
        if (LudoMap.idle) {
            return;
        }

        for (int g = 1; g <= 4; g++) {
            Plane p = planeRegistry.findPlane(LudoMap.selectedIndex, g);
            if (p != null) {
                p.isFlicker = false;
            }
        }
    }

    /**
     * Wipes all per-match state before a new table is loaded, including the static per-chair
     * counts in LudoMap. This keeps stack counts from the previous match from leaking into the new
     * one.
     */
    private void resetState() {
        planeRegistry = new PlaneManager();
        playersByName.clear();
        colorByUserId.clear();
        planesByColor.clear();
        LudoMap.resetChairCounts();
    }


    private void dealMove(LudoRoundInfo msg) {
        // Movement is closed first, so any round that does not re-enable it below leaves touches
        // ignored.
        canMove = false;
        if (callback != null) {
            callback.onPlayerState(msg);
        }

        // Clears the previous round's highlights before new ones are lit, so only the planes
        // listed in this round flicker.
        clearHighlights();

        // Only a move round for the local player's own color enables touch and lights the planes
        // listed in its entries. If LudoMap.idle is set, the method returns with canMove still
        // false.
        if (msg.getLoopType() == Ludo.LOopType.LO_MOVE) {
            if (LudoMap.idle) {
                return;
            }
            int userId = msg.getUid();
            // Throws NullPointerException if the uid was never seated by dealEnterMatch.
            int mColor = colorByUserId.get(userId);
            if (mColor == LudoMap.selectedIndex) {
                canMove = true;
                for (int idx = 0; idx < msg.getEntryCount(); idx++) {
                    // Entry plane indices are passed straight to findPlane, which takes the same
                    // 1-based indices that clearHighlights uses.
                    int g = msg.getEntry(idx).getPlaneIndex();
                    Plane p = planeRegistry.findPlane(LudoMap.selectedIndex, g);
                    if (p != null) {
                        p.isFlicker = true;
                    }
                }
            }
        }
    }

    /**
     * Runs on a new thread, so onTurnEnd, onPlanesUpdate and the first dealMove arrive off the
     * caller's thread. Nothing happens until a callback is set.
     */
    private void dealEnterMatch(final TableStateMessage message) {
        LudoLogger.logLudo("dealEnterMatch : " + message.toString());
        if (callback == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                LudoLogger.logLudo("Ludo state dealEnterMatch run start");
                // Runs inside the thread, so the reset and the refill below happen off the
                // caller's thread while drawing may still read planeRegistry.
                resetState();

                // 1. 解析 playerInfos
                for (int i = 0; i < message.getSeatCount(); i++) {
                    SeatInfo info = message.getSeat(i);

                    int uid = info.getUid();
                    String nickName = info.getNickName();
                    int mColor = info.getColor();

                    // The seat color becomes both this uid's color and, through Point2.x, the
                    // chair id used for every later lookup.
                    colorByUserId.put(uid, mColor);

                    Point2 point = new Point2(mColor, uid);
                    playersByName.put(nickName, point);
                }

                // 2. 等待 finishGetUser
                while (!LudoMap.gameOver) {
                    LudoLogger.logLudo("LUDO FATAL_ERROR: dealEnterMatch but finishGetUser not yet");
                    SystemClock.sleep(10);
                }

                // LudoMap.loaded is set as soon as the wait ends, before the seats are matched,
                // and dealGameEnd clears it again.
                LudoMap.loaded = true;
                LudoLogger.logLudo("Ludo state dealEnterMatch run get FinishGetUser");

                try {
                    // 3. 填充 chairInfo
                    for (UserInfo player : LudoMap.pending) {
                        // The pending user's uid field is compared with the nickname keys of
                        // playersByName, so the two have to carry the same text.
                        String nick = player.uid;
                        Point2 point = playersByName.get(nick);
                        // This leaves the whole run, not just the loop, so onTurnEnd, plane setup
                        // and dealMove are all skipped for this match.
                        if (point == null) return;

                        int chairId = point.x;

                        player.chairId = chairId;
                        player.gameUid = point.y;

                        // Registers the user under the chair id so that code keyed by chair can
                        // find them.
                        LudoMap.chairInfo.put(chairId, player);

                        // The seat whose uid matches LudoMap.tag is the local player; its
                        // chair becomes LudoMap.selectedIndex.
                        if (nick.equals(LudoMap.tag)) {
                            LudoMap.selectedIndex = chairId;
                            // Stores the local player's pos in LudoMap.lastIndex alongside their
                            // chair.
                            LudoMap.lastIndex = player.pos;
                        }
                    }

                    LudoLogger.logLudo("Ludo state dealEnterMatch run getPlayerInfo");
                    // onTurnEnd: its refreshSeats fills the seats that onPlanesUpdate needs.
                    callback.onTurnEnd();

                    // 4. 构造 planesByColor
                    for (int i = 0; i < message.getEventCount(); i++) {
                        PlayerPlanes minfo = message.getEvent(i);

                        int userId = minfo.getUid();
                        int mColor = colorByUserId.get(userId);
                        List<Plane> planes = new ArrayList<>();

                        // Step j belongs to plane j + 1. A step of 0 means the plane is still at
                        // home and is only listed, while any other step gets a registered plane on
                        // the board.
                        for (int j = 0; j < minfo.getStepCount(); j++) {
                            int step = minfo.getStep(j);
                            if (step == 0) {
                                Plane p = new Plane(j + 1);
                                p.chair = mColor;
                                planes.add(p);
                            } else {
                                int zValue = -1;
                                int localCount = 1;

                                // On a safe index the plane's layer comes from the chair's own
                                // running count. Anywhere else the shared per-step count is raised
                                // and read back as localCount, so planes that land on the same
                                // cell get increasing counts in message order.
                                if (LudoMap.isSafeIndex(step)) {
                                    zValue = LudoMap.incrementChairCount(mColor);
                                } else {
                                    LudoMap.addIndexCount(step);
                                    localCount = LudoMap.getIndexCount(step);
                                }

                                planeRegistry.createPlane(
                                        mColor,
                                        LudoMap.getColorByChair(mColor),
                                        step,
                                        j + 1,
                                        zValue,
                                        localCount
                                );
                            }
                        }
                        // A color whose planes are all on the board still gets an entry here,
                        // holding an empty list.
                        planesByColor.put(mColor, planes);
                    }

                    LudoLogger.logLudo("Ludo state dealEnterMatch run getPlaneInfo");
                    callback.onPlanesUpdate(planesByColor);
                    // The table's round config is applied last, after the callbacks, so highlights
                    // find planes that already exist in planeRegistry.
                    dealMove(message.getConfig());
                } catch (Exception e) {
                    LudoLogger.logLudo("dealEnterMatch error" + e.toString());
                }

            }
        }).start();
    }


    /**
     * Only clears LudoMap.loaded. Planes, seats and maps stay in place until the next enter-match
     * message resets them.
     */
    private void dealGameEnd() {
        LudoLogger.logLudo("dealGameEnd");
        LudoMap.loaded = false;

    }

    /**
     * Applies one broadcast move. seq selects the plane, duration gives the target step and tick
     * gives the dice value, and the callback is used here without a null check.
     */
    private void dealMoveAirplaneBrd(MatchRecord msg) {
        LudoLogger.logLudo("dealMoveAirplaneBrd : " + msg.toString());
        int userId = msg.getUid();
        int mColor = colorByUserId.get(userId);

        int indexSeq = msg.getSeq();
        int indexStep = msg.getDuration();
        int diceValue = msg.getTick();

        Plane targetPlane = planeRegistry.findPlane(mColor, indexSeq);

        // When the mover is the local chair, highlights are cleared because its choice has been
        // made.
        if (LudoMap.isSelected(mColor)) {
            callback.onStart();
            clearHighlights();

        }

        if (targetPlane == null) { // 飞机 6出生 还没有添加在map上面
            if (diceValue != 6) {
                LudoLogger.logLudo("LUDO FATAL_ERROR: dealMoveAirplaneBrd add Plane on board error step is not 6 ");
            } else {
                // newPlane
                LudoMap.addIndexCount(indexStep);
                int localCount = LudoMap.getIndexCount(indexStep);
                // A plane that is not yet on the board can only enter on a 6. Its stack count is
                // raised at the target step first, so onPlaneMove receives the count that includes
                // it.
                callback.onPlaneMove(mColor, indexSeq, indexStep, localCount);
            }
        } else {
            if (msg.hasEvent()) {
                Ludo.LoAirplaneEvent event = msg.getEvent();

                // Event number 2 lists captured planes in the message items. Each one found is
                // copied before it is handed to onPlaneSpawn, and a missing one is skipped and
                // logged.
                if (event.getNumber() == 2) {
                    for (int i = 0; i < msg.getItemCount(); i++) {
                        int eatUid = msg.getItem(i).getUid();
                        int eatIndex = msg.getItem(i).getPlaneIndex();

                        int eatColor = colorByUserId.get(eatUid);

                        Plane eatPlane = planeRegistry.findPlane(eatColor, eatIndex);
                        if (eatPlane == null) {
                            LudoLogger.logLudo("LUDO FATAL_ERROR: dealMoveAirplaneBrd eatPlane is null");
                            continue;
                        }
                        Plane tempPlane = new Plane(eatPlane);
                        callback.onPlaneSpawn(eatColor, eatIndex, tempPlane, diceValue);
                    }
                } else if (event.getNumber() == 1) {
                    callback.onRollDice(diceValue);
                }
            }

            // 飞机走一步
            planeRegistry.launchPlanes(targetPlane, diceValue);

        }
        // Reached on every path, including the logged error path for a missing plane on a roll
        // other than 6.
        callback.onPlaneKill(mColor, diceValue);
    }

    /**
     * Unlike the other handlers, a uid with no color is ignored here. Only a true flag has an
     * effect: it removes that color's planes and reports onGoal with the state number.
     */
    private void dealPlayerState(PlayerState2 msg) {
        LudoLogger.logLudo("dealPlayerState : " + msg.toString());
        int userId = msg.getUid();
        boolean isWin = msg.getFlag();
        int mColor = -1;
        if (colorByUserId.get(userId) != null) {
            mColor = colorByUserId.get(userId);
        }
        if (mColor != -1) {
            if (isWin) {
                planeRegistry.removePlanesByColor(mColor);
            }
            if (callback != null && isWin) {
                callback.onGoal(mColor, msg.getState().getNumber());
            }
        }
    }

    private void dealTossRollBrd(TossRollBrd msg) {
        LudoLogger.logLudo("dealTossRollBrd : " + msg.toString());
        int userId = msg.getUid();
        int mColor = colorByUserId.get(userId);

        // Copies the dice values in message order.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < msg.getDiceCount(); i++) {
            list.add(msg.getDice(i));
        }

        // Only the local chair's dice are kept in LudoMap.indexes, while every chair's roll goes
        // to the callback.
        if (LudoMap.isSelected(mColor)) {
            LudoMap.indexes = list;
        }

        if (callback != null) {
            TossRoll tossRoll = new TossRoll(mColor, list);
            // skipped and cannotMove are copied only when the message carries them, so otherwise
            // TossRoll keeps its defaults.
            if (msg.hasSkipped()) {
                tossRoll.skipped = msg.getSkipped();
            }
            if (msg.hasCannotMove()) {
                tossRoll.cannotMove = msg.getCannotMove();
            }
            callback.onTossRoll(tossRoll);
        }
    }


    /**
     * The color lookup runs before the callback check, so an unknown uid throws even when no
     * callback is set. Of all names, only "time_thief" triggers onSeatChange.
     */
    private void dealUseProp(PlayerInfo info) {
        int userId = info.getUid();
        String title = info.getName();

        int mColor = colorByUserId.get(userId);

        if (callback != null) {
            if ("time_thief".equals(title)) {
                callback.onSeatChange(mColor);
            }
        }
    }

    /**
     * The background is stretched over the whole view and centered on it. The cell frame is a
     * boardWidth square, centered horizontally at LudoMap.centerY.
     */
    private void drawBoard() {
        Sprite layer = board.getBackground();
        layer.setSize(LudoMap.viewWidth, LudoMap.viewHeight);
        layer.setPosition(LudoMap.viewWidth / 2f, LudoMap.viewHeight / 2f);
        layer.draw();

        Sprite lattice = board.getCellFrame();
        lattice.setSize(LudoMap.boardWidth, LudoMap.boardWidth);
        lattice.setPosition(LudoMap.viewWidth / 2f, LudoMap.centerY);
        lattice.draw();
    }

    /**
     * Draws a pulsing glow under each plane marked isFlicker, using one shared light sprite that
     * is reset in size, position and alpha for each plane.
     */
    private void drawFlicker() {
        if (planeRegistry.isEmpty()) {
            return;
        }

        try {
            List<Plane> snapshot = planeRegistry.getPlanes();
            for (Plane plane : snapshot) {
                if (plane == null || !plane.isFlicker) {
                    continue;
                }
                Sprite sprite = board.getLightPlaneFrame();

                // Forms a 600 ms triangle wave from the wall clock, so no animation state is
                // stored. At 150 ms t is 0.5, at 300 ms it is 1, and at 450 ms it is 1 - 150/300 =
                // 0.5, which gives a scale between 1.0 and 1.6 and an alpha equal to t.
                long time = System.currentTimeMillis() % 600;
                float t;
                if (time < 300) {
                    t = time / 300f;
                } else {
                    t = 1f - (time - 300) / 300f;
                }
                float scale = 1.0f + 0.6f * t;
                float size = LudoMap.pieceSize * scale;
                sprite.setSize(size, size);

                int layer = plane.zValue;
                // Stacked planes on layer 2 or above are shifted right by one margin for each
                // layer and pulled back by a fifth of a margin for each plane on the step. With a
                // margin of 10, layer 3 and a count of 3, dx is 20 - 6 = 14.
                if (plane.zValue > 1) {
                    int count = LudoMap.getIndexCount(plane.index);
                    int gap = LudoMap.pieceMargin;
                    float dx = (layer - 1) * gap - count * gap * 0.2f;
                    float dy = 0;
                    sprite.setPosition(plane.getPosition().x + dx, plane.getPosition().y + dy);
                } else {
                    sprite.setPosition(plane.getPosition().x, plane.getPosition().y);
                }
                sprite.setAlpha(t);

                sprite.draw();
            }
        } catch (Exception e) {
            LudoLogger.logLudo("LUDO FATAL_ERROR: drawFlicker error " + e.toString());
        }
    }

    /**
     * Draws only the planes on layer z. Colors 1, 2 and 3 pick blue, red and green frames, and any
     * other color picks yellow.
     */
    private void drawPlanes(int z) {
        for (Plane plane : planeRegistry.getPlanes()) {
            if (plane == null || plane.zValue != z)
                continue;

            Sprite sprite;
            switch (plane.color) {
                case 1:
                    sprite = board.getBluePlaneFrame();
                    break;
                case 2:
                    sprite = board.getRedPlaneFrame();
                    break;
                case 3:
                    sprite = board.getGreenPlaneFrame();
                    break;
                default:
                    sprite = board.getYellowPlaneFrame();
                    break;
            }
            sprite.reset();
            // A reachEnd of -1 marks a plane still on the track, which is sized by cellUnit times
            // its own scale and offset like the flicker glow. Otherwise reachEnd is the plane's
            // slot in its chair's finish points.
            if (plane.reachEnd == -1) {
                float s = LudoMap.cellUnit * plane.scale;
                sprite.setSize(s, s);
                sprite.setRotation(plane.rotate);
                if (plane.zValue > 1) {
                    int overlap = LudoMap.getIndexCount(plane.index);
                    float offset = (z - 1) * LudoMap.pieceMargin
                            - overlap * LudoMap.pieceMargin * 0.2f;
                    sprite.setPosition(plane.getPosition().x + offset, plane.getPosition().y);
                } else {
                    sprite.setPosition(plane.getPosition().x, plane.getPosition().y);
                }
            } else {
                sprite.setSize(LudoMap.pieceHeight, LudoMap.pieceHeight);
                sprite.setRotation(plane.rotate);
                // Only finish slots 0 to 3 exist, so a higher value is not drawn at all.
                if (plane.reachEnd > 3) {
                    continue;
                }
                List<Coord> path = LudoMap.chairPoints.get(plane.chair);
                sprite.setPosition(path.get(plane.reachEnd).x,
                        path.get(plane.reachEnd).y);
            }
            sprite.draw();
        }
    }


    /**
     * Only layers 1 through LudoMap.maxIndexCount are drawn, so a plane with any other zValue is
     * never drawn here.
     */
    private void drawTotalPlan() {
        if (planeRegistry.isEmpty()) {
            return;
        }
        try {
            for (int z = 1; z <= LudoMap.maxIndexCount; z++) {
                drawPlanes(z);
            }
        } catch (Exception e) {
            LudoLogger.logLudo("LUDO FATAL_ERROR: drawTotalPlan error " + e.toString());
        }
    }

    /**
     * Builds the static cell positions and head directions that the track hit-test and plane
     * positions depend on.
     */
    private void initGame() {
        LudoMap.initCellPositions();
        LudoMap.initHeadDirections();
    }


    public void processTouch(MotionEvent e) {
        if (!canMove) return;

        float x, y;
        try {
            x = e.getX();
            y = e.getY();
        } catch (Exception ex) {
            LudoLogger.logLudo("processTouch error : " + ex.toString());
            return;
        }

        // 仅当从轨道上开始触摸才允许
        if (!touchActive && !LudoMap.isTouchingTrack(x, y)) {
            return;
        }

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!touchActive && LudoMap.isTouchingTrack(x, y)) {
                    // Picks the chair under the touch point. The choice is reported only when the
                    // finger lifts.
                    chooseGroupId = planeRegistry.findChairAt(x, y);
                    LudoLogger.logLudo("LudoState processTouch chooseGroupId = " + chooseGroupId);
                    touchActive = true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (!touchActive) break;
                break;

            case MotionEvent.ACTION_UP:
                if (touchActive) {
                    if (chooseGroupId != -1 && callback != null) {
                        // Reports the chosen chair through onGameOver. chooseGroupId is kept
                        // afterwards and is overwritten by the next ACTION_DOWN.
                        callback.onGameOver(chooseGroupId);
                    }
                }
                touchActive = false;
                break;

            default:
                // Any other action, such as a cancel, ends the gesture without reporting.
                touchActive = false;
        }
    }

    /**
     * Removes the plane that findPlane returns for g and zValue, and only logs when there is none.
     */
    public void eatPlane(int g, int zValue) {
        Plane target = planeRegistry.findPlane(g, zValue);
        if (target != null) {
            planeRegistry.removePlane(target);
        } else {
            LudoLogger.logLudo("LUDO FATAL_ERROR: eat Plane state error not found");
        }
    }

    /**
     * Requires initBoard to have run first. A chair value of -1 is rejected, and any other value
     * is passed to setStage.
     */
    public void setBoardType(int chairs) {
        if (board == null) {
            LudoLogger.logLudo("LUDO FATAL_ERROR: setBoardType error spirits is null");
            return;
        }
        if (chairs == -1) {
            LudoLogger.logLudo("LUDO FATAL_ERROR: setBoardType error color is UNDEFINED_COLOR");
            return;
        }
        board.setStage(chairs);
    }

    public void setCallback(GameListener cb) {
        callback = cb;
    }

    /**
     * The plane's color is derived from chair g through LudoMap.getColorByChair, and -1 is passed
     * as the fifth constructor argument.
     */
    public void addPlane(int g, int color, int step, int zValue) {
        Plane p = new Plane(g,
                LudoMap.getColorByChair(g),
                color, step, -1, zValue);
        planeRegistry.addPlane(p);

    }

    /**
     * Delegates to the registry's limitSteps.
     */
    public void clearPlanes() {
        if (null != planeRegistry) {
            planeRegistry.limitSteps();
        }
    }

    public void onStop() {
    }

    /**
     * Must be called before any draw method or setBoardType, because all of them dereference
     * board.
     */
    public void initBoard() {
        board = new BoardLayer(context);
    }

    public void redrawBoard() {
        drawBoard();
    }

    /**
     * Places four planes on each of chairs 1 to 4, in finish slots 0 to 3 of that chair's
     * chairPoints, which therefore needs at least four points per chair. Their zValue equals their
     * slot, so the layered pass skips each slot-0 plane.
     */
    public void testEnd() {
        List<Coord> chair1Path = LudoMap.chairPoints.get(1);
        Plane p1 = new Plane(1, chair1Path.get(0));
        Plane p2 = new Plane(1, chair1Path.get(1));
        Plane p3 = new Plane(1, chair1Path.get(2));
        Plane p4 = new Plane(1, chair1Path.get(3));
        p1.zValue = 0;
        p1.reachEnd = 0;
        p2.zValue = 1;
        p2.reachEnd = 1;
        p3.zValue = 2;
        p3.reachEnd = 2;
        p4.zValue = 3;
        p4.reachEnd = 3;
        p1.chair = 1;
        p2.chair = 1;
        p3.chair = 1;
        p4.chair = 1;
        List<Coord> chair2Path = LudoMap.chairPoints.get(2);
        Plane p5 = new Plane(2, chair2Path.get(0));
        Plane p6 = new Plane(2, chair2Path.get(1));
        Plane p7 = new Plane(2, chair2Path.get(2));
        Plane p8 = new Plane(2, chair2Path.get(3));
        p5.zValue = 0;
        p5.reachEnd = 0;
        p6.zValue = 1;
        p6.reachEnd = 1;
        p7.zValue = 2;
        p7.reachEnd = 2;
        p8.zValue = 3;
        p8.reachEnd = 3;
        p5.chair = 2;
        p6.chair = 2;
        p7.chair = 2;
        p8.chair = 2;
        List<Coord> chair3Path = LudoMap.chairPoints.get(3);
        Plane p9 = new Plane(3, chair3Path.get(0));
        Plane p10 = new Plane(3, chair3Path.get(1));
        Plane p11 = new Plane(3, chair3Path.get(2));
        Plane p12 = new Plane(3, chair3Path.get(3));
        p9.zValue = 0;
        p9.reachEnd = 0;
        p10.zValue = 1;
        p10.reachEnd = 1;
        p11.zValue = 2;
        p11.reachEnd = 2;
        p12.zValue = 3;
        p12.reachEnd = 3;
        p9.chair = 3;
        p10.chair = 3;
        p11.chair = 3;
        p12.chair = 3;
        List<Coord> chair4Path = LudoMap.chairPoints.get(4);
        Plane p13 = new Plane(4, chair4Path.get(0));
        Plane p14 = new Plane(4, chair4Path.get(1));
        Plane p15 = new Plane(4, chair4Path.get(2));
        Plane p16 = new Plane(4, chair4Path.get(3));
        p13.zValue = 0;
        p13.reachEnd = 0;
        p14.zValue = 1;
        p14.reachEnd = 1;
        p15.zValue = 2;
        p15.reachEnd = 2;
        p16.zValue = 3;
        p16.reachEnd = 3;
        p13.chair = 4;
        p14.chair = 4;
        p15.chair = 4;
        p16.chair = 4;
        planeRegistry.addPlane(p1);
        planeRegistry.addPlane(p2);
        planeRegistry.addPlane(p3);
        planeRegistry.addPlane(p4);
        planeRegistry.addPlane(p5);
        planeRegistry.addPlane(p6);
        planeRegistry.addPlane(p7);
        planeRegistry.addPlane(p8);
        planeRegistry.addPlane(p9);
        planeRegistry.addPlane(p10);
        planeRegistry.addPlane(p11);
        planeRegistry.addPlane(p12);
        planeRegistry.addPlane(p13);
        planeRegistry.addPlane(p14);
        planeRegistry.addPlane(p15);
        planeRegistry.addPlane(p16);

    }

    /**
     * Glow and planes are redrawn from current state on every frame. The board background is drawn
     * separately through redrawBoard.
     */
    public void drawFrame() {
        drawFlicker();
        drawTotalPlan();
    }

    /**
     * Dispatches on the numeric message id. Acknowledgement ids are only logged, unknown ids are
     * logged and dropped, and a parse failure is passed on to the caller as
     * InvalidProtocolBufferException.
     */
    public void onMessage(int msgId, byte[] data) throws InvalidProtocolBufferException {
        LudoLogger.logLudo("LudoState receive msgId: " + MessageNames.describeRecvMsg(msgId));
        switch (msgId) {
            case 901: //TableStateMessage
                // Returns before the new table is applied, because dealEnterMatch does its work on
                // its own thread.
                dealEnterMatch(TableStateMessage.parseFrom(data));
                break;
            case 3219457:
                LudoLogger.logLudo("Ludo_EnterMatch req ! ");
                break;
            case 951: //PlayerState2
                dealPlayerState(PlayerState2.parseFrom(data));
                break;
            case 100:
                break;
            case 3219458:
                LudoLogger.logLudo("LoTossRoll_Req : process ACK");
                break;
            case 952: //TossRollBrd
                dealTossRollBrd(TossRollBrd.parseFrom(data));
                break;
            case 3219460:
                LudoLogger.logLudo("LoMoveAirplane_Req : process ACK");
                break;
            case 953://MoveAirplaneBrd
                dealMoveAirplaneBrd(MatchRecord.parseFrom(data));
                break;
            case 954: //RoundInfo
                dealMove(LudoRoundInfo.fromBytes(data));
                break;
            case 3219466:
                LudoLogger.logLudo("Ludo_UseProp : process ACK");
                break;
            case 102:
                LudoLogger.logLudo("Ludo_UsePropRes : " + UsePropRes.parseFrom(data).toString());
                break;
            case 103://PlayerInfo
                dealUseProp(PlayerInfo.parseFrom(data));
                break;
            case 201:
                break;
            case 955:
                LudoLogger.logLudo("LoGameResult_Brd ");
                dealGameEnd();
                break;
            default:
                LudoLogger.logLudo("not process receive msgId: " + msgId);
                break;
        }
    }

}
