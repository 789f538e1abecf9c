package base.common.time;

/**
 * The shared calendar and date formats of TimeFormatter, under the name the chat formatter uses.
 */
public class TimeFormatUtils extends TimeFormatter {
}
