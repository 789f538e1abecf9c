package app.bridge;

/**
 * <pre>
 *     desc: 服务提供者
 * </pre>
 */
public interface SessionProvider {

    /**
     * 是否可用
     */
    boolean isAvailable();

    /**
     * 释放服务者
     */
    void release();
}
