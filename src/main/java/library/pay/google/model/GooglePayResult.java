package library.pay.google.model;

/**
 * Outcome of a store billing step: flag tells success, response is the store's response code (0 is OK)
 * or the app's own negative code for a local failure.
 */
public class GooglePayResult {

    public final boolean flag;
    public final int response;

    public GooglePayResult(boolean flag, int response) {
        this.flag = flag;
        this.response = response;
    }

    @Override
    public String toString() {
        return "GooglePayResult{flag=" + flag + ", response=" + response + '}';
    }
}
