/*
 * Vibrates the device once for the given number of milliseconds.
 */
package base.sys.notify;

import android.content.Context;
import android.os.Vibrator;

import base.common.logger.TopLogger;

public class VibratorUtils {
    /**
     * 通知振动效果
     *
     * @param vibrateTime 震动时长
     */
    public static void vibrate(Context context, long vibrateTime) {
        // A missing service or a SecurityException is logged here and not rethrown.
        try {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(vibrateTime);
        } catch (Throwable w) {
            TopLogger.logThrowable(w);
        }
    }
}
