package library.pay.google.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The purchases that the user owns in the store.
 */
public class Inventory {

    private final List<Purchase> purchases = new ArrayList<Purchase>();

    public void addPurchase(Purchase purchase) {
        purchases.add(purchase);
    }

    public List<Purchase> getAllPurchases() {
        return new ArrayList<Purchase>(purchases);
    }
}
