package library.pay.google.model;

/**
 * Told when a purchase has been consumed (so it can be bought again), or consuming it failed.
 */
public interface OnConsumeFinishedListener {

    void onConsumeFinished(GooglePayResult result, Purchase purchase);
}
