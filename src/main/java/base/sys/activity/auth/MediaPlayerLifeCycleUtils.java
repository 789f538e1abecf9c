/*
 * Wires a MediaPlayer to a TextureView so that a local video plays muted and looping inside it,
 * and wraps the player's pause, resume, restart and release calls with null checks. createPlayer
 * only builds the player and installs a surface listener. Playback starts later, when the
 * TextureView reports its surface is available: the listener wraps that surface and passes it to
 * startPlayback. startPlayback sets the source and prepares asynchronously. When preparation
 * finishes it rescales the view and starts the player, and it hides the info view once the first
 * video frame is rendered.
 */
package base.sys.activity.auth;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.logger.TopLogger;

import java.lang.ref.WeakReference;

import widget.ui.view.utils.ViewVisibleUtils;

public class MediaPlayerLifeCycleUtils {

    /**
     * Scales the view so the video keeps its aspect ratio and covers the whole view. Example: a
     * 792x594 px view and a 1920x1080 video give scale = max(594/1080, 792/1920) = 0.55, so scaleX
     * = 0.55*1920/792 ≈ 1.33 and scaleY = 1.0, both around the view's centre. Any zero or negative
     * size leaves the view untouched.
     */
    private static void scaleViewToFit(int viewWidth, int viewHeight, int videoWidth, int videoHeight, View view) {
        if (!CheckUtils.isNull(view)) {
            if (videoWidth > 0 && videoHeight > 0 && viewWidth > 0 && viewHeight > 0) {
                float scale = Math.max((float)viewHeight / (float)videoHeight, (float)viewWidth / (float)videoWidth);
                view.setPivotX(viewWidth / 2);
                view.setPivotY(viewHeight / 2);
                view.setScaleX(scale * (float)videoWidth / (float)viewWidth);
                view.setScaleY(scale * (float)videoHeight / (float)viewHeight);
            }

        }
    }

    /**
     * 创建播放器
     *
     * @param filePath 指定文件路径
     */
    public static MediaPlayer createPlayer(Context context, String filePath, TextureView textView, View infoView) {

        MediaPlayer player = null;
        // Returns null only if constructing the player throws. If setting the listener fails, the
        // error is logged and the player is still returned, just never started.
        try {
            player = new MediaPlayer();
            textView.setSurfaceTextureListener(new PlayerSurfaceListener(player, textView, filePath, infoView));
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
        }

        return player;
    }

    /**
     * 释放MediaPlayer，无特殊需要在调用该方法，不要随意调用这个方法
     */
    public static void release(MediaPlayer mp) {
        TopLogger.logDebug("MediaPlayerLifeCycleUtils: onDestroy:" + mp);
        if (CheckUtils.isNotNull(mp)) {
            // Stop and release sit in separate try blocks, so a failing stop still lets release
            // run. The player must not be used after this.
            try {
                if (mp.isPlaying()) {
                    mp.stop();
                }
            } catch (Throwable throwable) {
                TopLogger.logThrowable(throwable);
            }

            try {
                mp.release();
            } catch (Throwable throwable) {
                TopLogger.logThrowable(throwable);
            }
        }
    }

    public static void pause(MediaPlayer mp) {
        TopLogger.logDebug("MediaPlayerLifeCycleUtils: onPause:" + mp);
        if (CheckUtils.isNotNull(mp)) {
            // No exception is caught here, so the player must be in a state where pause is
            // allowed.
            mp.pause();
        }
    }

    public static void resume(MediaPlayer mp) {
        TopLogger.logDebug("MediaPlayerLifeCycleUtils: onResume:" + mp);
        // The isPlaying check keeps start from being called again on a player that is already
        // running.
        if (CheckUtils.isNotNull(mp) && !mp.isPlaying()) {
            mp.start();
        }
    }

    public static MediaPlayer restartPlayer(MediaPlayer mp) {
        // A non-null player is started again as is. For null, a new player is returned that has no
        // source or surface set.
        if (CheckUtils.isNotNull(mp)) {
            mp.start();
        } else {
            mp = new MediaPlayer();
        }
        return mp;
    }

    private static void startPlayback(Surface surface, final MediaPlayer mediaPlayer, String file_path, final View infoView, final TextureView textureView) {
        try {
            // reset returns the player to its idle state so setDataSource is accepted, even when
            // the surface is delivered again to a player that was already set up.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(file_path);
            mediaPlayer.setLooping(true);
            mediaPlayer.setVolume(0, 0);
            mediaPlayer.setSurface(surface);
            // Preparation runs in the background. Starting happens only in onPrepared, once the
            // video size is known.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer preparedPlayer) {
                    TopLogger.logDebug("MediaPlayerLifeCycleUtils: onPrepared");
                    // The target box is a fixed 264x198 dp, not the TextureView's measured size.
                    scaleViewToFit(ResourceUtils.dpToPxRounded(264f),ResourceUtils.dpToPxRounded(198f),preparedPlayer.getVideoWidth(), preparedPlayer.getVideoHeight(), textureView);
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    TopLogger.logDebug("MediaPlayerLifeCycleUtils: OnInfoListener what:" + what + ", extra:" + extra);
                    // The info view is hidden only when the first frame is actually drawn.
                    // Returning false reports the event as not handled.
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        ViewVisibleUtils.setVisibleGone(infoView, false);
                    }

                    return false;
                }
            });
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
    }

    private static class PlayerSurfaceListener implements TextureView.SurfaceTextureListener {

        /**
         * The player and the view are held weakly, so this listener does not keep them alive.
         * infoView, by contrast, is held strongly.
         */
        private WeakReference<MediaPlayer> playerRef;
        private WeakReference<TextureView> textureViewRef;
        private String sourcePath;
        private View infoView;
        /**
         * Created in onSurfaceTextureAvailable and released in onSurfaceTextureDestroyed.
         */
        private Surface playerSurface;

        /**
         * @param sourcePath  本地资源地址
         * @param infoView    信息View
         */
        public PlayerSurfaceListener(MediaPlayer mp, TextureView textureView, String sourcePath, View infoView) {
            this.playerRef = new WeakReference(mp);
            this.textureViewRef = new WeakReference(textureView);
            this.sourcePath = sourcePath;
            this.infoView = infoView;
        }

        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            MediaPlayer mPlayer = this.playerRef.get();
            TextureView view = this.textureViewRef.get();
            // If the player has already been collected, no playback is set up. A collected view
            // arrives as null, and scaleViewToFit then skips it.
            if (CheckUtils.isNotNull(mPlayer)) {
                TopLogger.logDebug("MediaPlayerLifeCycleUtils: onSurfaceTextureAvailable");
                this.playerSurface = new Surface(surface);
                startPlayback(this.playerSurface, mPlayer, this.sourcePath, this.infoView, view);
            }
        }

        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        /**
         * Releases the wrapping Surface; returning true lets the TextureView release the
         * SurfaceTexture.
         */
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            if (CheckUtils.isNotNull(this.playerSurface)) {
                this.playerSurface.release();
                // Clearing the field turns a repeated destroy callback into a no-op.
                this.playerSurface = null;
            }
            return true;
        }

        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }
}
