/*
 * Plays video through an external OES texture. When the GL surface is created, it sets up the
 * drawer, creates the texture, wraps it in a SurfaceTexture and a Surface, and hands that Surface
 * to the listener so a producer can write frames into it. onFrameAvailable may run on another
 * thread and only sets a flag under this object's lock. onDrawFrame runs on the GL thread,
 * consumes that flag, latches the newest image and then draws the texture. setSurfaceListener must
 * be called before the surface is created, because initTexture calls the listener without a null
 * check.
 */
package com.game.library.alphamp4player;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import base.common.logger.TopLogger;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class AlphaGLRenderer implements GLTextureView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    /**
     * Textures fed by a SurfaceTexture must be bound to the external OES target rather than
     * GL_TEXTURE_2D.
     */
    private static int textureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    private AlphaFrameDrawer drawer;
    private int textureId;
    private SurfaceTexture surfaceTexture;
    private Surface outputSurface;
    private boolean frameAvailable = false;
    private SurfaceListener surfaceListener;

    public AlphaGLRenderer() {
        drawer = new AlphaFrameDrawer();
    }

    private void initTexture() {
        int tex[] = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        textureId = tex[0];
        GLES20.glBindTexture(textureTarget, textureId);
        GLES20.glTexParameterf(textureTarget, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
        GLES20.glTexParameterf(textureTarget, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

        // When the GL surface is created again, the previous Surface and SurfaceTexture are
        // released before their replacements are built.
        if (outputSurface != null) {
            outputSurface.release();
            outputSurface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);

        Surface surface = new Surface(surfaceTexture);
        outputSurface = surface;
        surfaceListener.onSurfaceReady(surface);

        // Clears any flag raised by the old SurfaceTexture so the next draw does not latch an
        // image the new one has not received.
        synchronized (this) {
            frameAvailable = false;
        }
    }

    void setSurfaceListener(SurfaceListener listener) {
        this.surfaceListener = listener;
    }

    @Override
    public void onDrawFrame(GL10 glUnused) {
        try {
            synchronized (this) {
                // updateTexImage needs the GL context, so it runs here and only when a frame has
                // arrived; otherwise the last latched image is drawn again.
                if (frameAvailable) {
                    surfaceTexture.updateTexImage();
                    frameAvailable = false;
                }
            }
            drawer.draw(textureId);
        } catch (Throwable e) {
            TopLogger.logError("MxRenderer  onDrawFrame" + e.getMessage());
        }

    }

    @Override
    synchronized public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        frameAvailable = true;
    }

    @Override
    public void onSurfaceChanged(GL10 glUnused, int width, int height) {
        try {
            GLES20.glViewport(0, 0, width, height);
        } catch (Throwable e) {
            TopLogger.logError("MxRenderer  onSurfaceChanged" + e.getMessage());
        }

    }

    @Override
    public void onSurfaceCreated(GL10 glUnused, EGLConfig config) {
        try {
            drawer.setup();
            initTexture();
        } catch (Throwable e) {
            TopLogger.logError("MxRenderer  onSurfaceCreated" + e.getMessage());
        }
    }

    interface SurfaceListener {
        void onSurfaceReady(Surface surface);
    }
}
