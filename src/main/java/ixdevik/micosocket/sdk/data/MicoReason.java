/*
 * Carries an integer reason code and an optional message, with setters that return the same object
 * so calls can be chained.
 */
package ixdevik.micosocket.sdk.data;

public class MicoReason {

    private int reason;

    private String msg;

    public MicoReason() {
    }

    public MicoReason(int reason) {
        this.reason = reason;
    }

    public String getMsg() {
        // Null and empty messages both come back as an empty string, unlike toString, which prints
        // the raw field.
        return (msg == null || msg.length() <= 0) ? "" : msg;
    }

    public int getReason() {
        return reason;
    }

    public MicoReason setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public MicoReason setReason(int reason) {
        this.reason = reason;
        return this;
    }

    @Override
    public String toString() {
        return "MicoReason{" +
                "reason=" + reason +
                ", msg='" + msg + '\'' +
                '}';
    }
}
