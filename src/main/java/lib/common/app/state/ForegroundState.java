package lib.common.app.state;

/**
 * Whether the app has a resumed activity (or a game room in front), as last reported.
 */
public class ForegroundState {

    private static volatile boolean foreground;

    public static void set(boolean isForeground) {
        foreground = isForeground;
    }

    public static void setForeground(boolean isForeground) {
        set(isForeground);
    }
}
