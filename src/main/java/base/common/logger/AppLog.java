package base.common.logger;

/**
 * Logs under the TopLogger tag.
 */
public class AppLog extends TopLogger {
}
