/*
 * Uses reflection to point the mContext field of a vendor emergency-mode manager's singleton at
 * the application context. The outcome is recorded as a boolean in the "PHONE_SP_SETTING"
 * preferences. The reflection runs only in debug builds, so release builds, and devices lacking
 * the class, method or field, store false. releaseEditText separately detaches an EditText's click
 * and focus listeners.
 */
package base.sys.utils;

import android.content.Context;
import android.widget.EditText;

import base.common.preference.PreferenceStore;
import app.util.CheckUtils;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SamsungBugFixUtils extends PreferenceStore {
    /**
     com.samsung.android.emergencymode.SemEmergencyManager 内存泄漏
     */

    /**
     * 返回 是否是 Samsung
     */
    private static boolean fixSemEmergencyLeak() {
        // Release builds return here before any reflection runs, so the stored flag is false for
        // them on every device.
        if (!AppInfoUtils.INSTANCE.isDebug()) {
            return false;
        }
        // fix 该问题
        TopLogger.logDebug("SamsungBugFixUtils fixSamesungSemEmergencyManagerMemoryLeak");
        try {
            // 反射步骤1： 获取泄露类的Class对象
            Class<?> LEAK_CLASS = Class.forName("com.samsung.android.emergencymode.SemEmergencyManager");

            // 反射步骤2：根据上述类中的getInstance方法，获取实例化的系统实例
            // 并反射获取到该方法后，事先设置它的访问权限（setAccessible(true)）
            Method getInstance = LEAK_CLASS.getDeclaredMethod("getInstance", Context.class);
            getInstance.setAccessible(true);
            // 静态方法的 invoke 第一个参数为 null
            Object instance = getInstance.invoke(null, AppInfoUtils.getAppContext());


            // 反射步骤3：获取SemEmergencyManager实例持有的mContext字段
            Field mContextField = LEAK_CLASS.getDeclaredField("mContext");

            // 设置私有成员的访问权限
            mContextField.setAccessible(true);

            // 将上面找到的泄露字段设置为应用的上下文
            mContextField.set(instance, AppInfoUtils.getAppContext());
            TopLogger.logDebug("SamsungBugFixUtils isSamsung");
            // Reaching this line means the class exists and every reflective step succeeded, and
            // that success is what the stored flag records.
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            // Any reflective failure, including a class missing on the device, is swallowed and
            // reported as false.
            return false;
        }
    }

    public static void recordSamsungDevice(){
        // The reflection runs while the flag is computed, so each call both tries the change again
        // and overwrites the stored value.
        saveBoolean("PHONE_SP_SETTING","PHONE_SAMSUNG", fixSemEmergencyLeak());
    }

    public static void releaseEditText(EditText editText){
        // Null views are ignored.
        if(!CheckUtils.isNull(editText)) {
            TopLogger.logDebug("SamsungBugFixUtils releaseEditText");
            editText.setOnClickListener(null);
            editText.setOnFocusChangeListener(null);
            editText.removeCallbacks(null);
        }
    }
}
