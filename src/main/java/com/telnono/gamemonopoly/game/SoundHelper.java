/*
 * Plays the game's short sound effects through one shared SoundPool and loops background music
 * through one shared MediaPlayer, both held in static fields. init must run first: until it
 * creates them, each play method does nothing, because each checks its player for null. Effects
 * are looked up by a small integer key fixed in loadSounds. The soundEnabled flag gates the effect
 * methods and playBgMusic, but not pause or resume. Errors from creating or controlling the music
 * player are caught and logged through GameLogger instead of being thrown.
 */
package com.telnono.gamemonopoly.game;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;

import com.telnono.gamemonopoly.R;
import com.telnono.gamemonopoly.task2.GameLogger;

import java.util.HashMap;
import java.util.Map;

public class SoundHelper {
    private static SoundPool soundPool;
    /**
     * Maps keys 1 to 7, as read by the play methods, to the ids SoundPool.load returned.
     */
    private static Map<Integer, Integer> soundIds = new HashMap<>();
    private static MediaPlayer bgPlayer;
    private static boolean soundEnabled = true;

    private static void loadSounds(Context context) {
        // Each part is created only while its field is null, so calling init again reuses what
        // already exists.
        if (soundPool == null) {
            GameLogger.logDebug("MonoSoundHelper init start");
            // Both branches allow at most 8 sounds playing at the same time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(14).setContentType(4).build();
                soundPool = new SoundPool.Builder().setMaxStreams(8).setAudioAttributes(audioAttributes).build();
            } else {
                soundPool = new SoundPool(8, 3, 0);
            }
            // load returns an id at once while decoding continues in the background, so a play
            // call made right after init may stay silent.
            soundIds.put(1, soundPool.load(context, R.raw.building, 1));
            soundIds.put(2, soundPool.load(context, R.raw.coin_add, 1));
            soundIds.put(3, soundPool.load(context, R.raw.enter_jail, 1));
            soundIds.put(5, soundPool.load(context, R.raw.roll, 1));
            soundIds.put(6, soundPool.load(context, R.raw.sell, 1));
            soundIds.put(7, soundPool.load(context, R.raw.win, 1));
            soundIds.put(4, soundPool.load(context, R.raw.lose, 1));
        }
        if (bgPlayer == null) {
            try {
                // bgPlayer is assigned before its data source is set, so if a later step throws,
                // the field stays non-null and a later init does not try again.
                bgPlayer = new MediaPlayer();
                AssetFileDescriptor afd = context.getResources().openRawResourceFd(R.raw.bg_music);
                bgPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                bgPlayer.setLooping(true);
                bgPlayer.prepare();
                afd.close();
            } catch (Throwable t) {
                GameLogger.logError("MoSoundHelper createSound", t);
            }
        }
    }

    public static void init(Context context) {
        loadSounds(context);
    }

    public static void setSoundEnabled(boolean soundEnabled2) {
        soundEnabled = soundEnabled2;
    }

    /**
     * Plays the effect once at full left and right volume, with priority 0, no loop and normal
     * rate. The other effect methods differ only in the key they read.
     */
    public static void playRoll() {
        if (soundPool != null && soundEnabled) {
            soundPool.play(soundIds.get(5).intValue(), 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    public static void playBuilding() {
        if (soundPool != null && soundEnabled) {
            soundPool.play(soundIds.get(1).intValue(), 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    public static void playCoin() {
        if (soundPool != null && soundEnabled) {
            soundPool.play(soundIds.get(2).intValue(), 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    public static void playEnterJail() {
        if (soundPool != null && soundEnabled) {
            soundPool.play(soundIds.get(3).intValue(), 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    public static void playLose() {
        if (soundPool != null && soundEnabled) {
            soundPool.play(soundIds.get(4).intValue(), 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    public static void playSell() {
        if (soundPool != null && soundEnabled) {
            soundPool.play(soundIds.get(6).intValue(), 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    public static void playWin() {
        if (soundPool != null && soundEnabled) {
            GameLogger.logDebug("MoSoundHelper playWinSound");
            soundPool.play(soundIds.get(7).intValue(), 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    /**
     * Starts only when not already playing, so repeated calls do not restart the track. Looping
     * was set in loadSounds.
     */
    public static void playBgMusic() {
        if (bgPlayer != null && soundEnabled) {
            GameLogger.logDebug("MoSoundHelper playBGSound");
            try {
                if (!bgPlayer.isPlaying()) {
                    bgPlayer.start();
                }
            } catch (Throwable th) {
                GameLogger.logError("MoSoundHelper playBGSound", th);
            }
        }
    }

    /**
     * Runs whatever soundEnabled says, and setSoundEnabled(false) does not call it, so turning
     * sound off leaves music that is already playing running.
     */
    public static void pauseBgMusic() {
        GameLogger.logDebug("MoSoundHelper pauseBGSound");
        try {
            if (bgPlayer != null && bgPlayer.isPlaying()) {
                bgPlayer.pause();
            }
        } catch (Throwable th) {
            GameLogger.logError("MoSoundHelper pauseBGSound", th);
        }
    }

    /**
     * Unlike playBgMusic, this does not check soundEnabled, so it starts the music even while
     * sound is turned off.
     */
    public static void resumeBgMusic() {
        GameLogger.logDebug("MoSoundHelper resumeBGSound");
        try {
            if (bgPlayer != null && !bgPlayer.isPlaying()) {
                bgPlayer.start();
            }
        } catch (Throwable th) {
            GameLogger.logError("MoSoundHelper resumeBGSound", th);
        }
    }
}
