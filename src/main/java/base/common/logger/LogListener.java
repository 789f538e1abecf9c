/*
 * Callback interface receiving one log entry as a single string.
 */
package base.common.logger;

public interface LogListener {
    void onLog(String logInfo);
}
