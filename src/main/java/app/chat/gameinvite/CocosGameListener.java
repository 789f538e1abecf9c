/*
 * Receives JSON messages from the Cocos game's JavaScript side and reads a method name and a param
 * string from each. Each recognised method becomes a Java-side action or a call to one of the
 * empty hook methods, which subclasses override to react to game start, player lists, score and
 * round changes, quits and profile taps. Engine log calls are forwarded to ConsoleLogger. Socket
 * failure and ping methods go to SocketEventCenter as game socket events rather than to hooks. The
 * GameType given at construction is used only to limit roundChange handling.
 */
package app.chat.gameinvite;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;

import base.common.app.AppInfoUtils;
import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;

import com.game.model.room.GameDrawAvatar;
import com.game.ui.gameroom.GameMessengerType;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.data.model.GameType;
import com.lanvalix.micosocket.SocketEventCenter;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.HashMap;

import org.cocos2dx.javascript.CocosBizListener;
import org.cocos2dx.lib.utils.CocosLog;
import org.json.JSONObject;

public class CocosGameListener implements CocosBizListener {
    /**
     * Set once at construction and read only to limit roundChange to the Draw game.
     */
    private GameType gameType;
    public CocosGameListener(GameType gameType){
        this.gameType = gameType;
    }
    @Override
    public void onCocosInitFinish() {

    }

    @Override
    public boolean cocosLogD(String message) {
        ConsoleLogger.debug("CocosLog", message);
        return true;
    }

    @Override
    public boolean cocosLogE(String message, Throwable e) {
        ConsoleLogger.error("CocosLog", message, e);
        return true;
    }

    @Override
    public void onJsCallJava(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String method = jsonObject.getString("method");
            String param = jsonObject.getString("param");
            // Every method except log (case-insensitive) and socketMsgPing echoes the raw message
            // here; log's param is printed by its own case instead.
            if (!"log".equalsIgnoreCase(method) && !"socketMsgPing".equals(method)) {
                CocosLog.d("CocosGameApi API:" + msg);
            }
            switch (method) {
                case "giveUp":
                    ToastUtil.show(param);
                    break;
                case "vibrate":
                    // Vibrates for 50 ms, using the application Context from AppInfoUtils.
                    Vibrator myVibrator = (Vibrator) AppInfoUtils.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
                    myVibrator.vibrate(50);
                    break;

                case "log":
                    CocosLog.d(param);
                    break;
                case "gameStart":
                    onGameStart();
                    break;
                case "gameInitFinish":
                    onGameInitFinish();
                    break;
                case "avatarInit":
                    // param holds roundUid and a players array, and each array entry becomes one
                    // GameDrawAvatar keyed by its uid.
                    JsonNode jsonNodeRoot = new JsonNode(param);
                    long roundUid = jsonNodeRoot.getLong("roundUid");
                    JsonNode jsonPlayers = jsonNodeRoot.getNode("players");
                    HashMap<Long, GameDrawAvatar> drawAvatarHashMap = new HashMap<>();
                    if (CheckUtils.isNotNull(jsonPlayers) && jsonPlayers.isArray()) {
                        int length = jsonPlayers.size();
                        for (int i = 0; i < length; i++) {
                            JsonNode jsonNode = jsonPlayers.getNode(i);
                            GameDrawAvatar avatar = new GameDrawAvatar();
                            // micoUid is preferred; when it reads as zero the plain uid field is
                            // used, e.g. {micoUid:0, uid:42} gives uid 42.
                            avatar.uid = jsonNode.getLong("micoUid");
                            if (CheckUtils.isZeroLong(avatar.uid)) {
                                avatar.uid = jsonNode.getLong("uid");
                            }
                            avatar.score = jsonNode.getInt("score");
                            avatar.avatar = jsonNode.getString("icon");
                            avatar.seatNo = jsonNode.getInt("seatNo");
                            avatar.changeScore = jsonNode.getInt("changeScore");
                            avatar.isQuit = jsonNode.getBoolean("quit");
                            // Entries for which hasUid is false are left out, and a repeated uid
                            // overwrites the earlier entry, so the last one wins.
                            if (avatar.hasUid()) {
                                drawAvatarHashMap.put(avatar.uid, avatar);
                            }
                        }
                    }
                    // Called even when players is missing or not an array, and then the map is
                    // empty.
                    onPlayersInit(roundUid, drawAvatarHashMap);
                    break;
                case "scoreChange":
                    JsonNode scoreRoot = new JsonNode(param);
                    long scoreUid = scoreRoot.getLong("uid");
                    int score = scoreRoot.getInt("score");
                    int changeScore = scoreRoot.getInt("changeScore");
                    // mustRefresh is always false on this path.
                    onScoreChange(scoreUid, score, changeScore, false);
                    break;
                case "roundChange":
                    JsonNode roundNode = new JsonNode(param);
                    // For any other game type roundChange is parsed but has no effect.
                    if (GameType.Draw == this.gameType) {
                        long roundUid1 = roundNode.getLong("roundUid");
                        boolean bDraw = roundNode.getBoolean("bDraw");
                        onRoundChange(roundUid1, bDraw);
                    }
                    break;
                case "showAnswerGuidance":
                    onShowAnswerGuidance();
                    break;
                case "userQuit":
                    JsonNode jsonNodeMicoinUin = new JsonNode(param);
                    long quitUid = jsonNodeMicoinUin.getLong("uid");
                    // param is parsed a second time to read micouin; both values come from the
                    // same JSON text.
                    String micouin = new JsonNode(param).getString("micouin");
                    onUserQuit(quitUid, micouin);
                    break;
                case "showUserInfoDialog":
                    JsonNode nodeShow = new JsonNode(param);
                    long avatarUid = nodeShow.getLong("uid");
                    String avatarString = nodeShow.getString("userAvatar");
                    onShowUserInfoDialog(avatarUid, avatarString);
                    break;
                case "socketReconnectTimeout":
                // Both reconnect failures map to the same GameSocketException event.
                case "socketReconnectError":
                {
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_SOCKET_EVENT, GameMessengerType.GameSocketException);
                }
                    break;
                case "socketMsgPing":
                {
                    // The param string is passed on unparsed under the key data.
                    Bundle data = new Bundle();
                    data.putString("data", param);
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_SOCKET_EVENT, GameMessengerType.GameSocketPing, data);
                }
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            // Catching Throwable keeps any failure in decoding or in a hook from escaping back
            // into the engine's call.
            TopLogger.logThrowable(e);
        }

    }

    /**
     * 获取玩家信息
     */
    public void onPlayersInit(long roundUid, HashMap<Long, GameDrawAvatar> drawAvatarHashMap) {

    }

    /**
     * 游戏开始
     */
    public void onGameStart() {

    }

    /**
     * 游戏初始化完成
     */
    public void onGameInitFinish() {

    }

    /**
     * 新的状态轮
     */
    public void onRoundChange(long uid, boolean bDraw) {

    }

    /**
     * 分数变化
     */
    public void onScoreChange(long uid, int score, int changeScore, boolean mustRefresh) {

    }

    //显示答案提示
    public void onShowAnswerGuidance() {
    }

    /**
     * Hook for a player leaving, given the uid and micouin fields of the userQuit message.
     */
    public void onUserQuit(long uid, String micouin) {
    }

    public void onShowUserInfoDialog(long uid, String avatarUrl) {
    }
}
