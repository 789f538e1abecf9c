package library.pay.google.model;

/**
 * Told when a purchase flow ends; purchase is null unless it succeeded.
 */
public interface PurchaseFinishedListener {

    void onPurchaseFinished(GooglePayResult result, Purchase purchase);
}
