/*
 * Parses a free-gift response, caches the whole response JSON through GoodsPref, and posts a
 * Result. The Result carries the featured gift's id, count and icon, plus the size of the
 * accompanying "gifts" array. Each path, success or error, posts one Result to the listener held
 * by the base handler. A success reply with no "result" node is reported as failure with error
 * code 0.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import game.pref.GoodsPref;

public class GetFreeGiftHandler extends RetrofitResponseHandler {

    public GetFreeGiftHandler(Object tag) {
        super(tag);
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("GetFreeGiftHandler json: " + json.toString());
        JsonNode result = json.getNode("result");
        if (CheckUtils.isNotNull(result)){
            JsonNode gift = result.getNode("gift");
            JsonNode giftsNode = result.getNode("gifts");
            int giftlistSize = 0;

            // The full response is saved, not only the "result" node, and this happens before the
            // "gift" check, so a reply without a gift still replaces the cached list.
            GoodsPref.saveGiftListJson(json.toString());
            if (CheckUtils.isNotNull(gift)){
                int count = gift.getInt("count");
                int giftId = gift.getInt("giftId");
                String icon = gift.getString("icon");
                if (CheckUtils.isNotNull(giftsNode) && giftsNode.isArray()){
                    // giftlistSize stays 0 unless "gifts" is present and is an array; for example,
                    // a three-item array yields 3.
                    giftlistSize = giftsNode.size();
                }
                new Result(listener, true, 0, giftId, count, icon, giftlistSize).post();
            }else {
                // A present "result" without "gift" still counts as success, with zeroed fields
                // and an empty icon.
                new Result(listener, true, 0, 0, 0, "", 0).post();
            }
        }else {
            new Result(listener, false, 0, 0, 0, "", 0).post();
        }


    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("GetFreeGiftHandler errorCode: " + errorCode);
        new Result(listener, false, errorCode, 0, 0, "", 0).post();
    }

    public static class Result extends BaseResult {
        public int giftId;
        public int giftCount;
        public String giftIcon;
        public int giftListSize;
        protected Result(Object listener, boolean flag, int errCode, int giftId, int giftCount, String giftIcon, int size) {
            super(listener, flag, errCode);
            this.giftId = giftId;
            this.giftCount = giftCount;
            this.giftIcon = giftIcon;
            this.giftListSize = size;
        }
    }
}
