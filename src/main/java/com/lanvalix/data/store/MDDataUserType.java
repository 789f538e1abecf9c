/*
 * Enum holding only the constant DATA_CONV_UIDS, with no fields or methods.
 */
package com.lanvalix.data.store;

public enum MDDataUserType {
    DATA_CONV_UIDS;
}
