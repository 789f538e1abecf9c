/*
 * Fetches the civilizedPolice flag, the remaining avatar and name audit counts and the acceptPrize
 * flag from the secondary service, stores all four in GameUserPref, and posts them to the
 * listener. The needUpdateUi and clicked values given at construction are echoed back in the
 * Result. On a failure, clicked is still echoed but needUpdateUi is reported as false. onComplete
 * sends the request with this handler as its callback.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TestLogger;
import com.game.util.log.GameLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;
import game.pref.GameUserPref;

public class GetCivilizedPoliceHandler extends TextResponseHandler {

    /**
     * These fields are public and not final, so the values they hold when the response arrives are
     * the ones echoed.
     */
    public boolean needUpdateUi;
    public boolean clicked;

    public GetCivilizedPoliceHandler(Object listener, boolean needUpdateUi, boolean clicked) {
        super(listener);
        this.needUpdateUi = needUpdateUi;
        this.clicked = clicked;
    }


    @Override
    public void onSuccess(JsonNode jsonNode) {
        GameLog.logDebug("GetCivilizedPoliceHandler json: " + jsonNode);
        if (CheckUtils.isNotNull(jsonNode)) {
            JsonNode obj = jsonNode.getNode("result");
            if (CheckUtils.isNotNull(obj)) {
                boolean isCivilizedPolice = obj.getBoolean("civilizedPolice");
                int residueAvatarNum = obj.getInt("residueAvatarNum");
                int residueNameNum = obj.getInt("residueNameNum");
                boolean acceptPrize = obj.getBoolean("acceptPrize");
                TestLogger.debug("xq_dansldasd", "isCivilizedPolice: " + isCivilizedPolice);

                // The preferences are written before post(); the failure paths leave the stored
                // values untouched.
                GameUserPref.setCivilizedCanAcceptPrize(acceptPrize);
                GameUserPref.setCivilizedPolice(isCivilizedPolice);
                GameUserPref.setCivilizedAvatarRemainder(residueAvatarNum);
                GameUserPref.setCivilizedNameRemainder(residueNameNum);

                new GetCivilizedPoliceHandler.Result(this.listener, true, 0, needUpdateUi, clicked, isCivilizedPolice, residueAvatarNum, residueNameNum, acceptPrize).post();
            } else {
                // needUpdateUi is forced to false on failure, while clicked keeps its constructor
                // value.
                new GetCivilizedPoliceHandler.Result(this.listener, false, 0, false, clicked, false, 0, 0, false).post();
            }
        } else {
            new GetCivilizedPoliceHandler.Result(this.listener, false, 0, false, clicked, false, 0, 0, false).post();
        }
    }


    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("GetCivilizedPoliceHandler error: " + errorCode);
        // A transport error reports the same zeroed fields as a missing result, with the error
        // code added.
        new GetCivilizedPoliceHandler.Result(this.listener, false, errorCode, false, clicked, false, 0, 0, false).post();
    }

    @Override
    public void onComplete() {
        HttpServiceFactory.getSecondaryService().getPolice().enqueue(this);
    }

    public static class Result extends BaseResult {
        public boolean isNeedUpdateUI;//需要更新ui
        public boolean isClick;//是否点击触发
        public boolean isCivilizedPolice;//是否文明监督员
        public int residueAvatarNum; //剩余头像审核次数
        public int residueNameNum; //剩余昵称审核次数
        public boolean isAcceptPrize;//是否接受奖励
        public Result(Object listener, boolean success, int errorCode, boolean isNeedUpdateUI,boolean isClick, boolean isCivilizedPolice, int residueAvatarNum, int residueNameNum, boolean isAcceptPrize) {
            super(listener, success, errorCode);
            this.isNeedUpdateUI = isNeedUpdateUI;
            this.isClick = isClick;
            this.isCivilizedPolice = isCivilizedPolice;
            this.residueAvatarNum = residueAvatarNum;
            this.residueNameNum = residueNameNum;
            this.isAcceptPrize = isAcceptPrize;
        }
    }
}
