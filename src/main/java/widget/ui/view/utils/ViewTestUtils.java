/*
 * Logs per-frame rendering statistics for an activity, but only in debug builds running on API 24
 * or newer. A frame-metrics listener is registered on the activity's window. For each frame it
 * copies the metrics and writes timing lines under the "FrameStat" tag, prefixed by the page name.
 */
package widget.ui.view.utils;

import android.os.Build;
import android.os.Handler;
import android.view.FrameMetrics;
import android.view.Window;

import base.common.app.AppInfoUtils;
import base.common.logger.ConsoleLogger;
import base.common.time.TimeFormatter;
import base.sys.activity.BaseActivity;

public class ViewTestUtils {
    /**
     * 显示帧率log（仅debug）
     */
    public static void statFrameMetrics(final BaseActivity activity) {
        // In non-debug builds the method returns here, so no listener is ever registered.
        if (!AppInfoUtils.INSTANCE.isDebug()) {
            return;
        }
        // Frame metrics listeners exist only from API 24, so older devices get no logging.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The Handler binds to the calling thread's Looper, so the caller must be on a thread
            // that has one. Metric callbacks are delivered on that thread.
            Handler handler = new Handler();
            Window.OnFrameMetricsAvailableListener listener = new Window.OnFrameMetricsAvailableListener() {
                @Override
                public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int i) {
                    // The framework may reuse the FrameMetrics instance it passes in, so values
                    // are read from a copy.
                    FrameMetrics metrics = new FrameMetrics(frameMetrics);
                    long vsync = metrics.getMetric(FrameMetrics.VSYNC_TIMESTAMP);
                    long intended = metrics.getMetric(FrameMetrics.INTENDED_VSYNC_TIMESTAMP);
                    ConsoleLogger.debug("FrameStat", "=============" + activity.getPageName());
                    ConsoleLogger.debug("FrameStat", "is first frame:" + (metrics.getMetric(FrameMetrics.FIRST_DRAW_FRAME) == 1));
                    ConsoleLogger.debug("FrameStat", "vsycn:" + TimeFormatter.formatSlashDateTime(vsync) + "ms");
                    ConsoleLogger.debug("FrameStat", "intended:" + TimeFormatter.formatSlashDateTime(intended) + "ms");
                    ConsoleLogger.debug("FrameStat", "is first frame:" + (metrics.getMetric(FrameMetrics.FIRST_DRAW_FRAME) == 1));
                    // Durations are reported in nanoseconds, and integer division truncates to
                    // whole milliseconds. For example, 16,700,000 ns logs as 16 ms.
                    ConsoleLogger.debug("FrameStat", "measure layout: " + metrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION) / 1000000 + " ms");
                    ConsoleLogger.debug("FrameStat", "draw: " + metrics.getMetric(FrameMetrics.DRAW_DURATION) / 1000000 + " ms");
                    ConsoleLogger.debug("FrameStat", "total: " + metrics.getMetric(FrameMetrics.TOTAL_DURATION) / 1000000 + " ms");
                    // This is true when the actual vsync came later than the intended one, meaning
                    // the frame started late.
                    ConsoleLogger.debug("FrameStat", "delay draw: + " + (metrics.getMetric(FrameMetrics.VSYNC_TIMESTAMP) > metrics.getMetric(FrameMetrics.INTENDED_VSYNC_TIMESTAMP)));
                    ConsoleLogger.debug("FrameStat", "=============");
                }
            };
            activity.getWindow().addOnFrameMetricsAvailableListener(listener, handler);
        }
    }
}
