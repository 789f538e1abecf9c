package com.lanvalix.library.pay.google.utils;

import com.lanvalix.common.net.RestApiError;

/**
 * Turns a store billing response code into the app's error code.
 */
public class GooglePayErrors {

    /**
     * 0 (OK) stays 0; any other response is the app's recharge failure.
     */
    public static int toErrorCode(int response) {
        return response == 0 ? 0 : RestApiError.RECHARGE_COMMON.getErrorCode();
    }
}
