/*
 * Reads SIM and operator details through TelephonyManager, using the context from AppInfoUtils or
 * one passed in. getMcc builds on getSimOperator. Both getSimCountryIso and getSimOperator return
 * data only when the SIM state is READY. Errors are logged; getMcc and getSimOperator then give
 * "", while getSimCountryIso gives null.
 */
package base.common.device;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import app.util.CheckUtils;

public class TelephonyInfo {

    /**
     * The MCC is the first three characters of the SIM operator code, so "12345" gives "123".
     * Operators shorter than three characters, or results containing '<', '?' or '_', give "".
     */
    public static String getMcc() {
        String simMcc = "";
        try {
            Context context = AppInfoUtils.getAppContext();
            String simOperator = getSimOperator(context,false);
            if (!CheckUtils.isStringEmpty(simOperator) && simOperator.length() >= 3)
                simMcc = simOperator.substring(0,3);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            simMcc = "";
        }
        if (CheckUtils.isStringEmpty(simMcc) || simMcc.contains("<") || simMcc.contains("?") || simMcc.contains("_")) {
            simMcc = "";
        }
        return simMcc;
    }

    public static String getSimCountryIso() {
        try {
            TelephonyManager manager = (TelephonyManager) AppInfoUtils.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            String simCountry = manager.getSimCountryIso();
            TopLogger.logDebug("PhoneAuthNumCheck SimCountryIso:" + simCountry);
            //sim卡卡槽状态 SIM_STATE_READY 表示就绪  sim卡可用
            if (manager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                TopLogger.logDebug("PhoneAuthNumCheck SimCountryIso:" + simCountry);
                return manager.getSimCountryIso();
            }
        } catch (Throwable e) {
            TopLogger.logErrorWithCause("PhoneAuthNumCheck", e);
        }
        return null;
    }

    /**
     * 获取运营商
     */
    public static String getSimOperator(Context context,boolean printLog) {
        try {
            // Without a ready SIM, or on any error, this returns "". printLog only controls debug
            // logging of the SIM and network operator codes.
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            //如果有sim卡
            if (manager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                if(printLog)
                    TopLogger.logDebug("SimOperator:" + manager.getSimOperator() + ",NetworkOperator:" + manager.getNetworkOperator());
                //返回Sim卡运营商
                return manager.getSimOperator();
            } else {
                if(printLog)
                    TopLogger.logDebug("NetworkOperator:" + manager.getNetworkOperator());
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return "";
    }

    public static boolean isHuawei(){
        boolean isHuawei =false;
        try {
            // Putting the literal first makes a null manufacturer compare as false instead of
            // throwing.
            if("huawei".equalsIgnoreCase(Build.MANUFACTURER)){
                isHuawei = true;
            }
        }catch (Throwable e){
            TopLogger.logThrowable(e);
        }
        return isHuawei;
    }
}
