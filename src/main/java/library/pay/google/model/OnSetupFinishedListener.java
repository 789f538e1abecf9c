package library.pay.google.model;

/**
 * Told when the connection to the store's billing service is set up, or failed.
 */
public interface OnSetupFinishedListener {

    void onSetupFinished(GooglePayResult result);
}
