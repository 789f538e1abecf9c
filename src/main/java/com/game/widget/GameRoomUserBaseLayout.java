/*
 * Abstract base for the seat panels of a game room. It declares the operations a room screen uses
 * to seat and remove users, update their mic, voice, name, avatar, VIP, head frame, nameplate and
 * name colour, and query who is seated; each game's subclass supplies the actual layout. The seat
 * guide view reads isMeSeated and allSeatUserCount from it to pick its guide and its text.
 * setMaxUserLimit is the reset point: it clears the existing child views and stores the callback
 * in a protected field for subclasses.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.room.GameDrawAvatar;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameSeatPositionInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.LinkVoiceEvent;

import java.util.HashMap;
import java.util.List;

public abstract class GameRoomUserBaseLayout extends LinearLayout {
    public interface GameRoomUserCallBack {
        void onUserSelect(GameSeatInfo gameSeatInfo, int index);

        void onNumberOfUserInSeat(int numberOfUserInSeat, List<Long> uids);

        void isAllSeatUser(boolean isAllSeat);

        void drawRoundChange(long uid);

    }

    /**
     * Set only by setMaxUserLimit, and null until that runs.
     */
    protected GameRoomUserCallBack gameRoomUserCallBack;

    public GameRoomUserBaseLayout(Context context) {
        super(context);
        initView(context);
    }

    protected boolean isNeedAdaptation = false;

    /**
     * Called from every constructor after LinearLayout is set up. When a subclass overrides it,
     * the subclass's own fields are not initialized yet, and any field with an initializer is
     * reset once the superclass constructor returns.
     */
    protected void initView(Context context){}

    public void setMaxUserLimit(int maxUserLimit, GameRoomUserCallBack gameRoomUserCallBack, GameType gameType) {
        // The base version only clears the children and keeps the callback; it stores neither
        // maxUserLimit nor gameType.
        removeAllViews();
        this.gameRoomUserCallBack = gameRoomUserCallBack;
    }

    public abstract void updateVipLevel(long uid, int vipLevel);
    public abstract void updateShieldedUserState(long uid);
    public abstract void updateUserForbiddenSpeakState(long uid, boolean isSpeaking);
    public abstract void addGameRoomUser(GameSeatInfo gameSeatInfo, boolean animate);

    public abstract void updateMicStatic(long uid, boolean mic);

    public abstract void updateVoice(LinkVoiceEvent voiceEvent);

    /**
     * This hook, and scoreChange, userQuit and avatarInit, do nothing here, so only subclasses
     * that override them react.
     */
    public void painterChange(long uid, boolean isRemove){}

    public void scoreChange(long uid, int newScore, int newRank, boolean isDraw){}


    public abstract void updateHeadframe(long uid, String url);
    public abstract void updateNameStreamerColor(NameStreamerChangeNty nty);

    public abstract void updateUserNameOrAvatar(int uid, long apiUid, String newName, String newAvatar);
    public abstract int findSeatUserPosition(long uid);
    public abstract GameSeatInfo findSeatUser(long uid);

    public abstract boolean isMeSeated();
    /**
     * Overload of the uid lookup: an int argument picks this index version, so a uid held in an
     * int must be widened to long to search by uid.
     */
    public abstract GameSeatInfo findSeatUser(int index);
    public abstract int allSeatUserCount();
    public abstract View findUserView(long uid);
    public abstract List<Long> userIdOfUserInSeat();
    public abstract void gameEnd();

    public abstract GameSeatPositionInfo getSeatInfo(long uid);

    public abstract boolean meIsPlayint(boolean mepplay);


    public abstract int numberOfUser();
    public abstract boolean isMeMic();
    public abstract boolean isAllSeatUser();
    public abstract List<GameSeatInfo> getSeatUsers();
    public abstract void findAllSeatUser(boolean isEnd);
    public abstract void gameStart();
    public abstract void updateTopshow(long uid);
    public abstract void updateGameRoomUserInfo(GameUserInfo gameUserInfo);

    public abstract void updateGameStatus(GameStatus gameStatus);

    public abstract void updateNameplate(NameplateChangeNty nty);


    public abstract void inRoomInitSeatUserInfo(List<GameSeatInfo> gameSeatInfos);

    public abstract void removeGameRoomUser(int seat);

    public abstract GameSeatInfo findMeSeatInfo();

    public abstract void release();

    public void userQuit(long uid){}



    public GameRoomUserBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameRoomUserBaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GameRoomUserBaseLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);

    }

    public void avatarInit(long uid, HashMap<Long, GameDrawAvatar> drawMap){

    }
}
