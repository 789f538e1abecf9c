/*
 * Turns the config JSON into GameInfo objects. parseGameList walks the array under the game key
 * and hands each element, with its array index, to parseGameInfo, which reads the fields, applies
 * the display checks and drops any entry that fails them. parseLanguageMap reads the per-language
 * text blocks used for names and share fields.
 */
package app.game.info;

import base.common.logger.TestLogger;
import base.common.logger.TopLogger;

import com.game.model.room.GameInfo;
import com.game.ui.util.GameRoomBgUtil;
import com.game.util.log.GameLog;
import com.lanvalix.data.model.GameType;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 *     功能描述 ：游戏配置信息解析
 * </pre>
 */
public class GameInfoParser {
    /**
     * 解析游戏信息配置
     */
    public static List<GameInfo> parseGameList(String json) {
        // Failures never propagate: empty input, an invalid document or an exception each yield
        // the entries collected so far, possibly none.
        List<GameInfo> dataList = new ArrayList<>();
        try {
            if (CheckUtils.isStringEmpty(json)) {
                return dataList;
            }
            JsonNode gameInfo = new JsonNode(json);
            if (CheckUtils.isNull(gameInfo) || !gameInfo.isValid()) {
                return dataList;
            }
            JsonNode gameList = gameInfo.getNode("game");
            int length = gameList.size();
            for (int i = 0; i < length; i++) {
                JsonNode gameObj = gameList.getNodeAt(i);
                // The index is the raw array position and counts skipped entries, so the
                // background chosen for a game depends on where it sits in the file.
                GameInfo data = parseGameInfo(gameObj, i);
                if (!CheckUtils.isNull(data)) {
                    dataList.add(data);
                } else {
                    TestLogger.logDebug("convertGameInfo failed:" + gameObj.toString());
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return dataList;
    }

    /**
     * 解析单个游戏信息
     */
    private static GameInfo parseGameInfo(JsonNode gameObj, int index) {
        GameInfo data = null;
        try {
            int id = gameObj.getInt("id");
            GameLog.debug("convertGameInfo id:" + id);
            GameType gameType = GameType.valueOf(id);
            // Ids that GameType maps to NotSupport are dropped before any other field is read.
            if(GameType.NotSupport == gameType){
                return null;
            }
            // Names and shareImg are required and must have an en value; shareLinks and
            // shareInsImg may be null and are passed on as null.
            HashMap<String, String> gameNames = parseLanguageMap(gameObj, "name");
            if (CheckUtils.isNull(gameNames)) {
                return null;
            }
            TestLogger.logDebug("convertGameInfo gameNames:" + gameNames);

            String preBg = gameObj.getString("preBg");
            TestLogger.logDebug("convertGameInfo preBg:" + preBg);

            String gameLogo = gameObj.getString("gameLogo");
            String gameLogoPt = gameObj.getString("gameLogoPt");
            TestLogger.logDebug("convertGameInfo gameLogo:" + gameLogo +",gameLogoPt:"+gameLogoPt);

            HashMap<String, String> shareLinks = parseLanguageMap(gameObj, "shareLinks");
            TestLogger.logDebug("convertGameInfo shareLinks:" + shareLinks);

            HashMap<String, String> shareImgs = parseLanguageMap(gameObj, "shareImg");
            if (CheckUtils.isNull(shareImgs)) {
                return null;
            }
            TestLogger.logDebug("convertGameInfo shareImgs:" + shareImgs);

            HashMap<String, String> shareInsImgs = parseLanguageMap(gameObj, "shareInsImg");
            TestLogger.logDebug("convertGameInfo shareInsImgs:" + shareInsImgs);

            String url = gameObj.getString("url");
            TestLogger.logDebug("convertGameInfo url:" + url);

            String md5 = gameObj.getString("md5");
            TestLogger.logDebug("convertGameInfo md5:" + md5);

            String addressTest = gameObj.getString("addressTest");

            String addressOnline = gameObj.getString("addressOnline");

            long version = gameObj.getLong("version");
            TestLogger.logDebug("convertGameInfo version:" + version);

            long minApp = gameObj.getLong("minApp");
            TestLogger.logDebug("convertGameInfo minApp:" + minApp);

            //一部分校验信息，根据游戏类型属于不同处理，如果服务器不按类型配置，客户端不展示该游戏
            boolean gameAvailable = !CheckUtils.isZeroInt(id) && CheckUtils.isNotEmptyCollection(gameNames.keySet()) && GameType.isShowGame(GameType.valueOf(id)) && CheckUtils.isNotEmptyString(gameLogo) && CheckUtils.isNotEmptyCollection(shareImgs.keySet()) &&
                    (GameType.isKillGame(id) || GameType.isNativeGame(id) || (CheckUtils.isNotEmptyString(addressTest) && CheckUtils.isNotEmptyString(addressOnline)));
            // An entry is kept only with a nonzero id, a shown game type, a non-empty logo,
            // non-empty share images and, unless GameType marks it as a kill or native game, both
            // addressTest and addressOnline. For example, any other game lacking addressOnline is
            // dropped.
            if (!gameAvailable) {
                return null;
            }
            data = new GameInfo(id, gameNames, preBg, gameLogo,gameLogoPt, shareLinks, shareImgs, shareInsImgs, url, md5, addressTest, addressOnline, version, minApp);
            //设置颜色索引
            data.setSelectTypeBg(GameRoomBgUtil.getCircleBgRes(index));
        } catch (Throwable e) {
            // An exception before construction returns null; one thrown after construction still
            // returns the built object.
            GameLog.logThrowable(e);
        }
        return data;
    }

    /**
     * Returns null when the key is missing or its en text is empty. Otherwise it returns en plus
     * whichever of ar, ja and pt are non-empty, and other languages are ignored; for example
     * {en:A, pt:""} gives {en=A}.
     */
    private static HashMap<String, String> parseLanguageMap(JsonNode parent, String key) {
        HashMap<String, String> dataMap = new HashMap<>();
        JsonNode gameObj = parent.getNode(key);
        if (CheckUtils.isNull(gameObj)) {
            return null;
        }
        String enWord = gameObj.getString("en");
        if (CheckUtils.isStringEmpty(enWord)) {
            TestLogger.logDebug("convertGameInfo no default language:" + key);
            return null;
        }
        dataMap.put("en", enWord);

        String arWord = gameObj.getString("ar");
        if (!CheckUtils.isStringEmpty(arWord)) {
            dataMap.put("ar", arWord);
        }

        String jaWord = gameObj.getString("ja");
        if (!CheckUtils.isStringEmpty(jaWord)) {
            dataMap.put("ja", jaWord);
        }

        String ptWord = gameObj.getString("pt");
        if (!CheckUtils.isStringEmpty(ptWord)) {
            dataMap.put("pt", ptWord);
        }
        return dataMap;
    }
}
