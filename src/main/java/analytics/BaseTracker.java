/*
 * Adds nothing to EventReporter; ShareTracker reports through it.
 */
package analytics;

import com.lanvalix.chat.util.EventReporter;

public class BaseTracker extends EventReporter {

}
