/*
 * Publishes an Android View together with a ProductPayModel and an int position in one event, so a
 * subscriber gets all three from a single post call.
 */
package com.game.model.event;

import android.view.View;

import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.vo.pay.ProductPayModel;

public class ProductPayViewEvent {
    public View view;
    public ProductPayModel productPayModel;
    /**
     * Stored exactly as passed to post; this class does no range check on it.
     */
    public int position;

    public ProductPayViewEvent(View view, ProductPayModel productPayModel, int position) {

        this.view = view;
        this.productPayModel = productPayModel;
        this.position = position;
    }

    public static void post(View view, ProductPayModel productPayModel, int position) {
        EventBusManager.postEvent(new ProductPayViewEvent(view, productPayModel, position));
    }
}
