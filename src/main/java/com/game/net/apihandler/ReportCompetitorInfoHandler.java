/*
 * Handles the reply to a competitor report, stamping the report time in preferences on success
 * only when the constructor flag asks for it.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import base.common.logger.TopLogger;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import game.pref.TopTopPref;

public class ReportCompetitorInfoHandler extends RetrofitResponseHandler {

    /**
     * Set once by the constructor; when false, a successful reply is only logged and no report
     * time is saved.
     */
    private boolean needReport;

    public ReportCompetitorInfoHandler(boolean needReport) {
        super("DEFAULT_NET_TAG");
        this.needReport = needReport;
    }

    @Override
    public void onSuccess(JsonNode result) {
        TopLogger.logError("ReportCompetitorInfoHandler, onSuccess:" + result);
        if(needReport){
            TopTopPref.saveReportInstallInfoTime();
        }
    }

    @Override
    public void onError(int errorCode) {
        TopLogger.logError("ReportCompetitorInfoHandler, errorCode:" + errorCode);
    }
}
