/*
 * Plays an alpha mp4 over the views behind it. It waits for two things: a file path from
 * setVideoFromSD and a Surface from the renderer's listener. Each of these calls the synchronized
 * start, and only the call that finds both set starts playback. Both normal completion and a
 * failed start report the end through the listener, posted to the view's thread.
 */
package com.game.library.alphamp4player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import base.common.logger.TopLogger;

/**
 * Plays an mp4 with an alpha half (see AlphaFrameDrawer) once, over the views behind it, and
 * reports the end. Playback starts when both the file and the GL surface are ready.
 */
public class MxVideoView extends GLTextureView {

    /**
     * One player serves the view's whole life and is released when the view is detached.
     */
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private OnVideoEndedListener onVideoEndedListener;
    private String dataSource;
    private Surface surface;

    public MxVideoView(Context context) {
        super(context);
        AlphaGLRenderer renderer = new AlphaGLRenderer();
        renderer.setSurfaceListener(new AlphaGLRenderer.SurfaceListener() {
            @Override
            public void onSurfaceReady(Surface surface) {
                MxVideoView.this.surface = surface;
                start();
            }
        });
        setRenderer(renderer);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (onVideoEndedListener != null) {
                    // Completion is posted so the listener runs on the view's thread, not on the
                    // player's callback thread.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            onVideoEndedListener.onVideoEnded();
                        }
                    });
                }
            }
        });
    }

    public void setVideoFromSD(String path) {
        dataSource = path;
        start();
    }

    public void setOnVideoEndedListener(OnVideoEndedListener listener) {
        this.onVideoEndedListener = listener;
    }

    private synchronized void start() {
        // Returns when either the file or the surface is still missing; the later of the two calls
        // starts playback.
        if (dataSource == null || surface == null) {
            return;
        }
        try {
            // reset lets start run more than once, so a second setVideoFromSD replaces the current
            // file and plays it from the start.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(dataSource);
            mediaPlayer.setSurface(surface);
            // prepare blocks the calling thread until the file is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Throwable e) {
            TopLogger.logError("MxVideoView start " + e.getMessage());
            // A failure is reported as the end of the video, so callers waiting for the end are
            // still told.
            if (onVideoEndedListener != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        onVideoEndedListener.onVideoEnded();
                    }
                });
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mediaPlayer.release();
    }

    public interface OnVideoEndedListener {
        void onVideoEnded();
    }
}
