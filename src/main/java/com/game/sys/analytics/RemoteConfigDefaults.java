/*
 * Builds the in-app Remote Config defaults: both version keys start at 0 and every prediction flag
 * starts at false. createDefaults fills the one shared static map and returns it, so repeated
 * calls overwrite the same keys rather than adding more.
 */
package com.game.sys.analytics;

import java.util.HashMap;

public class RemoteConfigDefaults {
    public static HashMap<String, Object> defaults = new HashMap<>();
    static HashMap<String, Object> createDefaults() {

        defaults.put("app_forceupdate_version", 0);
        defaults.put("app_update_version", 0);
        defaults.put("prediction_test",false);

        defaults.put("prediction_in_app_purchase", false);

        defaults.put("prediction_purchase_small", false);
        defaults.put("prediction_purchase_small_mult", false);
        defaults.put("prediction_purchase_middle", false);
        defaults.put("prediction_purchase_large", false);
        defaults.put("prediction_purchase_super_large", false);

        return defaults;
    }
}
