/*
 * Adds a public boolean flag to RequestBase; the errorCode argument is accepted but not kept.
 */
package app.request;

public abstract class FlaggedRequest extends RequestBase {
    public boolean flag;

    protected FlaggedRequest(Object target, boolean flag, int errorCode) {
        super(target);
        this.flag = flag;
    }
}
