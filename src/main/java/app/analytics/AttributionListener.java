/*
 * Base conversion listener for the SDK. The app-open and the two failure callbacks only write
 * debug logs. A successful conversion payload goes to the subclass through handleConversionData.
 */
package app.analytics;

import com.appsflyer.AppsFlyerConversionListener;

import base.common.logger.TopLogger;

import java.util.Map;

/**
 * AppsFlyer归因监听器基类
 */
public abstract class AttributionListener implements AppsFlyerConversionListener {
    @Override
    public void onAppOpenAttribution(Map<String, String> conversionData) {
        TopLogger.logDebug("AppsFlyerLib onAppOpenAttribution:" + conversionData);
    }

    @Override
    public void onAttributionFailure(String errorString) {
        TopLogger.logDebug("AppsFlyerLib onAttributionFailure:" + errorString);
    }

    @Override
    public void onConversionDataFail(String errorString) {
        TopLogger.logDebug("AppsFlyerLib onInstallConversionFailure:" + errorString);
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        handleConversionData(conversionData);
    }

    /**
     * Receives the map exactly as the SDK delivered it in onConversionDataSuccess. Subclasses
     * decide which keys to read.
     */
    protected abstract void handleConversionData(Map<String, Object> conversionData);
}
