/*
 * Gives a TextureView the render loop that GLSurfaceView has. When the surface appears and a
 * renderer is set, a RenderThread is started. It builds an EGL context with alpha on the
 * SurfaceTexture and calls the renderer until the surface is destroyed. Size changes reach the
 * thread through volatile fields. On destruction, the view stops the thread and waits for it
 * before letting the surface go. setRenderer has to be called before the surface is available, or
 * no thread is started.
 */
package com.game.library.alphamp4player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.AttributeSet;
import android.view.TextureView;

import base.common.logger.TopLogger;

/**
 * A TextureView that draws with OpenGL ES 2 on its own thread, so a translucent video can sit
 * over other views. The renderer is called as with GLSurfaceView, about 60 times a second while
 * the surface exists.
 */
public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    public interface Renderer {
        void onSurfaceCreated(javax.microedition.khronos.opengles.GL10 gl, javax.microedition.khronos.egl.EGLConfig config);

        void onSurfaceChanged(javax.microedition.khronos.opengles.GL10 gl, int width, int height);

        void onDrawFrame(javax.microedition.khronos.opengles.GL10 gl);
    }

    private Renderer renderer;
    private RenderThread renderThread;

    public GLTextureView(Context context) {
        this(context, null);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this the view would be drawn opaque and the transparent parts of frames would
        // not show the views behind.
        setOpaque(false);
        setSurfaceTextureListener(this);
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (renderer != null) {
            // The Renderer is captured by the thread here, so changing it later has no effect on
            // the running thread.
            renderThread = new RenderThread(surface, renderer, width, height);
            renderThread.start();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (renderThread != null) {
            renderThread.resize(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (renderThread != null) {
            // finish only lowers a flag; the join waits for the current frame and the EGL teardown
            // to end.
            renderThread.finish();
            try {
                renderThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            renderThread = null;
        }
        // Returning true lets TextureView release the SurfaceTexture, which is only safe once the
        // join above has destroyed the EGL window surface on it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private static class RenderThread extends Thread {
        private final SurfaceTexture surfaceTexture;
        private final Renderer renderer;
        /**
         * These fields are written from the UI thread and read by the render loop, so volatile
         * makes each write visible to it.
         */
        private volatile boolean running = true;
        private volatile int width;
        private volatile int height;
        /**
         * Starts true so the first loop pass calls onSurfaceChanged with the initial size.
         */
        private volatile boolean sizeChanged = true;

        RenderThread(SurfaceTexture surfaceTexture, Renderer renderer, int width, int height) {
            super("GLTextureView");
            this.surfaceTexture = surfaceTexture;
            this.renderer = renderer;
            this.width = width;
            this.height = height;
        }

        void resize(int width, int height) {
            this.width = width;
            this.height = height;
            sizeChanged = true;
        }

        void finish() {
            running = false;
        }

        @Override
        public void run() {
            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            int[] version = new int[2];
            if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
                TopLogger.logError("GLTextureView eglInitialize failed");
                return;
            }
            // Eight bits for alpha are asked for so the surface keeps transparency, and the ES 2
            // bit matches the context version asked for below.
            int[] attribs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                    EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0);
            EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            EGLSurface surface = EGL14.eglCreateWindowSurface(display, configs[0], surfaceTexture, new int[]{EGL14.EGL_NONE}, 0);
            EGL14.eglMakeCurrent(display, surface, surface, context);
            // The renderer gets null for the GL10 and config arguments and must use GLES20 calls
            // and nothing passed in.
            renderer.onSurfaceCreated(null, null);
            while (running) {
                if (sizeChanged) {
                    // The flag is cleared before the callback, so a resize arriving during the
                    // call is picked up on the next pass.
                    sizeChanged = false;
                    renderer.onSurfaceChanged(null, width, height);
                }
                renderer.onDrawFrame(null);
                EGL14.eglSwapBuffers(display, surface);
                try {
                    // 16 ms is the pause between frames, so the real rate is below 60 per second
                    // by the time each frame takes to draw.
                    Thread.sleep(16);
                } catch (InterruptedException e) {
                    // An interrupt ends the loop, but control still reaches the teardown below.
                    break;
                }
            }
            // The context is unbound before the surface and context are destroyed, and the display
            // is terminated last.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglTerminate(display);
        }
    }
}
