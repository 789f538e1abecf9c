package library.pay.google.model;

import java.util.List;

/**
 * Told when the store's details of products have been read; details is null on failure.
 */
public interface QuerySkuDetailsListener {

    void onQuerySkuDetailsFinished(GooglePayResult result, List<SkuDetails> details);
}
