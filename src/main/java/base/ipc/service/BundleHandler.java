/*
 * Callback that receives a Bundle for processing.
 */
package base.ipc.service;

import android.os.Bundle;

public interface BundleHandler {
    public void handleBundle(Bundle bundle);
}
