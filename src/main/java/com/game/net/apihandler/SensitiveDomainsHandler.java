/*
 * Caches site and word lists from a reply. Under result it reads the trust and shield site lists
 * and the password and account sensitive word lists, and saves each present array as JSON text in
 * preferences.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import game.pref.GameAssistPref;
import game.pref.GameTimePref;

public class SensitiveDomainsHandler extends RetrofitResponseHandler {

    public SensitiveDomainsHandler(Object o) {
        super(o);
    }

    @Override
    public void onSuccess(JsonNode result) {
        try {
            GameLog.logError("SensitiveDomainsHandler, onSuccess json: " + result);
            if (CheckUtils.isNotNull(result)) {
                JsonNode jsonNode = result.getNode("result");
                if(CheckUtils.isNotNull(jsonNode)){
                    // Stamped as soon as the result node exists, before the lists are checked and
                    // whichever of them are present.
                    GameTimePref.saveGameTime("SensitiveDomainsRefreshTime");
                    //更新白名单
                    JsonNode whiteNode = jsonNode.getNode("trust");
                    // Each list is checked on its own: a missing or non-array entry is not
                    // written, and the others still are.
                    if(CheckUtils.isNotNull(whiteNode) && whiteNode.isArray()) {
                        GameAssistPref.saveWhiteWebsite(whiteNode.toJsonString());
                    }

                    //更新禁言域名
                    JsonNode forbidNode = jsonNode.getNode("shield");
                    if(CheckUtils.isNotNull(forbidNode) && forbidNode.isArray()) {
                        GameAssistPref.saveForbidWebsite(forbidNode.toJsonString());
                    }

                    JsonNode pwdNode = jsonNode.getNode("passwordSensitiveWords");
                    if(CheckUtils.isNotNull(pwdNode) && pwdNode.isArray()){
                        GameAssistPref.savePasswordSensitiveWords(pwdNode.toJsonString());
                    }

                    JsonNode accNode = jsonNode.getNode("accountSensitiveWords");
                    if(CheckUtils.isNotNull(accNode) && accNode.isArray()){
                        GameAssistPref.saveAccountSensitiveWords(accNode.toJsonString());
                    }
                }
            }
        }catch (Throwable e){
            // A throw stops the remaining saves, and lists written before it stay written.
            GameLog.logThrowable(e);
        }
    }

    @Override
    public void onError(int errorCode) {
        // Errors write nothing, neither lists nor the refresh time.
        GameLog.logError("SensitiveDomainsHandler, errorCode:" + errorCode);
    }
}
