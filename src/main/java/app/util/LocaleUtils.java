/*
 * Reads the active locale and applies a chosen locale to a Configuration and a Context, choosing
 * newer or older Android APIs by SDK level. setLocale writes the locale into a Configuration,
 * which updateConfiguration then applies; callers should use the Context that updateConfiguration
 * returns.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import base.common.logger.Logger;

import java.util.Locale;

public class LocaleUtils
{

    /**
     获取系统或应用配置的语言地区.
     */
    public static Locale getLocale()
    {
        Locale locale = null;
        try
        {
            // If either branch throws, the catch falls back to Locale.getDefault.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) // 24,7.0版本及其之后的对应的值;
            {
                // 获取多语言列表,默认获取第1个
                locale = LocaleList.getDefault().get(0);
            }
            else
            {
                locale = Locale.getDefault();
            }
        }
        catch (Throwable t)
        {
            locale = Locale.getDefault();
            Logger.logThrowable(t);
        }
        return locale;
    }

    public static void setLocale(Configuration configuration, Locale locale)
    {
        // A null locale or configuration makes this call do nothing.
        if (CheckUtils.allNotNull(locale, configuration))
        {
            Logger.logDebug("setLocale:" + locale.toString());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) //17
            {
                // From API 17, Configuration.setLocale also updates the layout direction; older
                // versions only get the locale field written directly.
                configuration.setLocale(locale);
            }
            else
            {
                configuration.locale = locale;
            }
        }
    }

    //更新地区配置
    public static Context updateConfiguration(Configuration configuration, Context context)
    {
        try
        {
            Logger.logDebug("updateConfiguration:" + Build.VERSION_CODES.N + ",SDK_INT:" + Build.VERSION.SDK_INT);
            // Resources are taken before the context is replaced, so the update below always
            // applies to the original context's resources.
            Resources resources = context.getResources();
            // 7.0及以后,通过新的context更新语言
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)// 24
            {
                // On API 24 and above, a new context built from the configuration is returned;
                // older versions return the passed-in context and rely on the resources update
                // below.
                context = context.createConfigurationContext(configuration);
            }
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        catch (Throwable t)
        {
            // On failure, the context reached so far is returned, which can be either the original
            // or the new one.
            Logger.logThrowable(t);
        }
        return context;
    }
}
