package com.telnono.gamelib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.opengl.GLSurfaceView;
import android.os.Looper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.protobuf.CodedOutputStream;

import base.common.app.AppInfoUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLSurfaceView;

/** What the game tests share: the host app's set-up, a wire writer for server messages, waiting. */
public final class GameTestSupport {
    private GameTestSupport() {
    }

    /** The parts of the app's start that the game views rely on. */
    public static Application startApp() {
        Application app = RuntimeEnvironment.getApplication();
        AppInfoUtils.INSTANCE.setContext(app);
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(app);
        }
        return app;
    }

    /** No GL thread runs here: events queued for it run at once, as its next frame would run them. */
    @Implements(GLSurfaceView.class)
    public static class ShadowInputGLSurfaceView extends ShadowGLSurfaceView {
        @Implementation
        protected void queueEvent(Runnable event) {
            event.run();
        }
    }

    /** A protobuf body written field by field, for the server messages the client only parses. */
    public static final class Wire {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

        public Wire num(int field, int value) {
            try {
                out.writeUInt32(field, value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        public Wire flag(int field, boolean value) {
            try {
                out.writeBool(field, value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        public Wire text(int field, String value) {
            try {
                out.writeString(field, value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        public Wire msg(int field, byte[] value) {
            try {
                out.writeByteArray(field, value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        public byte[] bytes() {
            try {
                out.flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }
    }

    /** Runs the main looper, 50 ms of its clock at a time, until the condition holds (10 s of real time at most). */
    public static void runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
