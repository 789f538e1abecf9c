/*
 * Turns the default-avatar response into three lists of strings (a combined list from
 * interleaveNames plus male and female lists) and posts them to the listener in a Result. Success
 * depends only on the combined list; the male and female lists are passed on as parsed. An error
 * posts a failed Result with all three lists null.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.net.parse.ResponseParser;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.List;

public class GameUserDefaultAvatarHandler extends RetrofitResponseHandler {

    public GameUserDefaultAvatarHandler(Object context) {
        super(context);
    }

    @Override
    public void onSuccess(JsonNode node) {
        GameLog.logDebug("GameUserDefaultAvatarHandler json:" + node);
        List<String> all = ResponseParser.interleaveNames(node);
        List<String> male = ResponseParser.parseMaleNames(node);
        List<String> female = ResponseParser.parseFemaleNames(node);

        // An empty or null combined list gives success false with error code 0, even if the gender
        // lists have entries.
        new Result(this.listener, CheckUtils.isNotEmptyCollection(all), 0, all, male, female).post();
    }

    @Override
    public void onError(int errorCode) {
        new Result(this.listener, false, errorCode, null, null, null).post();
    }

    public static class Result extends BaseResult {
        public List<String> maleDefaultAvatars;
        public List<String> femaleDefaultAvatars;

        public List<String> userDefaultAvatars;

        protected Result(Object context, boolean flag, int errorCode, List<String> userDefaultAvatars, List<String> maleDefaultAvatars, List<String> femaleDefaultAvatars) {
            super(context, flag, errorCode);
            this.userDefaultAvatars = userDefaultAvatars;
            this.maleDefaultAvatars = maleDefaultAvatars;
            this.femaleDefaultAvatars = femaleDefaultAvatars;
        }
    }
}
