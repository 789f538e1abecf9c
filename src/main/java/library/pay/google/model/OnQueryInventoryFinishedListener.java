package library.pay.google.model;

/**
 * Told when the purchases the user owns have been read from the store; inventory is null on failure.
 */
public interface OnQueryInventoryFinishedListener {

    void onQueryInventoryFinished(GooglePayResult result, Inventory inventory);
}
