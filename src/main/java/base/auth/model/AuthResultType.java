/*
 * Outcome kinds of an authorization: success, cancel or error.
 */
package base.auth.model;

public enum  AuthResultType {
    SUCCESS,
    CANCEL,
    ERROR
}
