package com.lanvalix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.lanvalix.net.utils.CompletionCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import app.json.JsonNode;
import base.common.app.AppInfoUtils;
import ixdevik.micosocket.SecretUtils;
import lib.common.codec.ByteCodec;
import server.AppOnStandIn;
import server.GameServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class AuthApiTest {

    private GameServerStandIn server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInfoUtils.INSTANCE.initAppInfo(app, false, false, false, 1, "1.0", app.getPackageName(), false, 1);
        server = AppOnStandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The time difference and the key exchange are answered by the server and parsed by the app's
     * handlers, which store the keys; then the waiting calls go on, a second one made while the
     * first's request is on its way too.
     */
    @Test
    public void timeAuthFetchesTheServerKeys() throws Exception {
        final AtomicInteger completed = new AtomicInteger();
        CompletionCallback call = new CompletionCallback() {
            @Override
            public void onComplete() {
                completed.incrementAndGet();
            }

            @Override
            public void onSuccess(JsonNode response) {
            }

            @Override
            public void onError(int errorCode) {
                completed.addAndGet(100);
            }
        };
        AuthApi.checkTimeAuth(call);
        AuthApi.checkTimeAuth(call);
        AppOnStandIn.await(() -> completed.get() > 1);

        assertEquals(2, completed.get());
        assertFalse(SecretUtils.getAccessKey().isEmpty());
        // The AES key came RSA-encrypted to this device's key and was decrypted here.
        assertEquals(16, ByteCodec.decode(SecretUtils.getAesKey()).length);
        assertFalse(SecretUtils.isNeedTimeAuth());
    }
}
