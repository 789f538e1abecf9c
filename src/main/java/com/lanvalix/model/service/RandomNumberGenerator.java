package com.lanvalix.model.service;

import java.security.SecureRandom;

/**
 * The app's one source of random numbers (local message ids).
 */
public class RandomNumberGenerator extends SecureRandom {

    private static final RandomNumberGenerator INSTANCE = new RandomNumberGenerator();

    public static RandomNumberGenerator getInstance() {
        return INSTANCE;
    }
}
