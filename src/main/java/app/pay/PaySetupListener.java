/*
 * Handles billing setup for the pay-fix path. It always clears GooglePayManager.fixing first. On
 * failure it posts a pay failure for the sender and source; on success it queries all owned
 * purchases through PurchaseQueryListener, which reads the sender and source back from this
 * object.
 */
package app.pay;

import com.lanvalix.common.logger.PayLog;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.lanvalix.library.pay.mico.utils.ProductPayResult;
import com.lanvalix.library.pay.mico.utils.ProductPaySource;
import com.lanvalix.chat.util.EventReporter;

import library.pay.google.model.GooglePayResult;
import library.pay.google.model.OnSetupFinishedListener;

final class PaySetupListener implements OnSetupFinishedListener {
    final Object sender;
    final ProductPaySource source;

     PaySetupListener(Object sender, ProductPaySource source) {
        this.sender = sender;
        this.source = source;
    }

    @Override public void onSetupFinished(GooglePayResult result) {
        // Cleared before the result is checked, so a failed setup also lets the next timer tick
        // start a new fix.
        GooglePayManager.fixing = false;
        PayLog.d("onSetupFinished:"+result.flag);
        if (!result.flag) {
            EventReporter.reportEventWithValue("PAY_INITIAL_FAILED",String.valueOf(result.response));
            ProductPayResult.postPayFailed(this.sender, this.source, result.response);
        } else {
            PayLog.d("queryInventoryAsync:"+this.sender+",gs:"+this.source);
            GooglePayService.INSTANCE.queryInventoryAsync("all", new PurchaseQueryListener(this));
        }
    }
}
