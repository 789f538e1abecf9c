/*
 * Keeps one static SessionProvider. An unset provider counts as unavailable, and releasing it is
 * then a no-op.
 */
package app.bridge;

import app.util.CheckUtils;

/**
 * <pre>
 *     desc:  获取服务提供者
 * </pre>
 */
public class ServiceHolder {

    private static SessionProvider provider;

    public static void setProvider(SessionProvider provider) {
        ServiceHolder.provider = provider;
    }

    public static boolean isProviderAvailable() {
        return !CheckUtils.isNull(provider) && provider.isAvailable();
    }

    /**
     * Keeps the reference after release, so later availability depends on the provider's own
     * isAvailable.
     */
    public static void releaseProvider() {
        if (!CheckUtils.isNull(provider)) {
            provider.release();
        }
    }
}
