package com.lanvalix.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HmacSha1SignatureTest {

    /** RFC 2202, test case 2: the signature that signed requests carry. */
    @Test
    public void signsWithTheRfcVector() throws Exception {
        assertEquals("effcdf6ae5eb2fa2d27416d5f184df9c259a7c79",
                HmacSha1Signature.calculateRFC2104HMAC("what do ya want for nothing?", "Jefe"));
    }
}
