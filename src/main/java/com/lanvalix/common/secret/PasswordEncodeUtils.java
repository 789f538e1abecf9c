/*
 * Checks a raw password against an encoded one with Spring Security's StandardPasswordEncoder; any
 * Throwable is logged and treated as a mismatch.
 */
package com.lanvalix.common.secret;

import base.common.logger.TopLogger;

import org.springframework.security.crypto.password.StandardPasswordEncoder;

public class PasswordEncodeUtils {

    public static boolean matches(String rawPassword, String encodedPassword) {
        try {
            return new StandardPasswordEncoder().matches(rawPassword, encodedPassword);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return false;
    }
}
