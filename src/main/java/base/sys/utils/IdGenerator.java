/*
 * Builds IDs unique within the process by appending a shared atomic counter to a tag:
 * nextUniqueId("msg") gives "msg1", then "msg2".
 */
package base.sys.utils;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    private static AtomicInteger counter = new AtomicInteger(0);
    private static AtomicInteger counter2 = new AtomicInteger(0);

    public static String nextUniqueId(String tag) {
        return tag + counter.incrementAndGet();
    }
}
