/*
 * Holds app-wide build and runtime settings in one shared instance that the device helpers read,
 * mainly through getAppContext. initAppInfo must run first. It stores the context, debug flags,
 * version data and login code, and takes a snapshot of the locale's country code. Until then, the
 * context is null and the numbers are zero. getPackageId builds its value on first use from a pack
 * key id and the version code. The country code can be refreshed later through
 * updateSysCountryCode.
 */
package base.common.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import base.common.logger.TopLogger;

import com.lanvalix.common.util.KeyProviderUtils;

import app.util.CheckUtils;
import app.util.IdConverter;
import app.util.LocaleUtils;

/**
 * A single-constant enum gives one instance per process, so every caller shares the same fields.
 */
public enum  AppInfoUtils {
    INSTANCE;

    private Context context;

    private boolean isProjectDebug;
    private boolean isDebug;
    private boolean isTestVersion;

    //=======================Version Info===============================
    private int versionCode;
    private String versionName;

    private String applicationId;
    private boolean isKitty;

    private int loginCode;
    private String sysCountryCode;
    private int packageId;
    private final String CHANNLENUM = "CHANNLE_NUM";

    private Context getContext(){
        return this.context;
    }

    /**
     * Static entry point used by the device utilities; it returns null until initAppInfo or
     * setContext has stored a context.
     */
    public static Context getAppContext(){
        return INSTANCE.getContext();
    }

    public String getApplicationId() {
        return applicationId;
    }

    /**
     * Reads the CHANNLE_NUM value from the manifest meta-data. A missing meta-data bundle throws
     * inside the try, as does any lookup failure, so the result is then 0 and the error is logged.
     */
    public int getChannleNum(Context context) {
        int channelNum = 0;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            channelNum = IdConverter.toInt(appInfo.metaData.get(CHANNLENUM));
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return channelNum;
    }

    public int getLoginCode() {
        return loginCode;
    }

    /**
     * Computed only while the stored id is zero, then cached. Example: key id 3 and versionCode
     * 1234567 give 30000 + 1000000 + 4567 = 1034567. A key id of 0 returns the stored zero without
     * caching, so the next call tries again.
     */
    public int getPackageId() {
        if(CheckUtils.isZeroInt(this.packageId))
        {
            try {
                int appType = KeyProviderUtils.getPackKeyid();
                if(appType == 0)
                {
                    TopLogger.logDebug("getPackageId pageType = 0 is error");
                    return packageId;
                }
                packageId = appType * 10000;
                packageId += 1000000;
                packageId += versionCode % 10000 ;
            }catch (Throwable e){}

        }
        return packageId;
    }

    public String getSysCountryCode() {
        // Returns "" instead of null when no country code has been captured.
        return CheckUtils.isNotEmptyString(this.sysCountryCode)?this.sysCountryCode:"";
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Must be called before the other getters; the country code is read from the current locale
     * only here and in updateSysCountryCode.
     */
    public void initAppInfo(Context context, boolean isProjectDebug, boolean isDebug, boolean isTestVersion, int versionCode, String versionName, String applicationId, boolean isKitty,int loginCode) {
        this.context = context;
        this.isProjectDebug = isProjectDebug;
        this.isDebug = isDebug;
        this.isTestVersion = isTestVersion;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.applicationId = applicationId;
        this.sysCountryCode = LocaleUtils.getLocale().getCountry();
        this.isKitty = isKitty;
        this.loginCode = loginCode;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public boolean isKitty() {
        return isKitty;
    }

    public boolean isProjectDebug() {
        return isProjectDebug;
    }

    public boolean isTestVersion() {
        return isTestVersion;
    }

    public void setContext(Context context){
        this.context = context;
    }

    /**
     * 更新最新国家码到这里
     */
    public void updateSysCountryCode(){
        // Re-reads the locale's country, because initAppInfo only keeps the value seen at
        // start-up.
        this.sysCountryCode = LocaleUtils.getLocale().getCountry();
    }

}
