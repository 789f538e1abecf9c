package widget.qrcode.code.code;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scan screen after five minutes without a scan, so the camera doesn't run on forever.
 */
public class ScanHelper {

    private static final long INACTIVITY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask;

    public ScanHelper(final Activity activity) {
        finishTask = activity::finish;
        onScanned();
    }

    /** Starts the five minutes again. */
    public void onScanned() {
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, INACTIVITY_MS);
    }

    public void shutdown() {
        handler.removeCallbacks(finishTask);
    }
}
