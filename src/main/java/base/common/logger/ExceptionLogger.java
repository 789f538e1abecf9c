package base.common.logger;

/**
 * Logs under the TopLogger tag.
 */
public class ExceptionLogger extends TopLogger {
}
