/*
 * Plays short game sound effects through one shared static SoundPool holding six clips, keyed 0 to
 * 5 in soundIds. init must run first: until it does, soundPool is null and every play method does
 * nothing. The enabled flag is checked on each play call, so setEnabled(false) mutes all sounds
 * without releasing the pool, and setting it back to true resumes them.
 */
package com.telnono.gameludo.board;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.telnono.gameludo.R;
import com.telnono.gameludo.log.LudoLogger;

import java.util.HashMap;
import java.util.Map;

public class SoundHelper {

    private static SoundPool soundPool;
    /**
     * Maps the fixed keys 0 to 5 used by the play methods to the sample ids returned by
     * SoundPool.load.
     */
    private static Map<Integer, Integer> soundIds = new HashMap<Integer, Integer>();

    private static boolean enabled = true;

    private static void loadSounds(Context context) {
        // Loads only once, so later init calls reuse the existing pool and samples, even if they
        // pass a different Context.
        if (soundPool == null) {
            LudoLogger.logLudo("SoundHelper init start");
            // API 21 and later build the pool with game and sonification attributes, while older
            // versions use the constructor on the music stream; both allow 8 simultaneous streams.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();
                soundPool = new SoundPool.Builder()
                        .setMaxStreams(8)
                        .setAudioAttributes(audioAttributes)
                        .build();
            } else {
                soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
            }
            // SoundPool.load is asynchronous, so a play call made right after init may be silent
            // until the sample has finished loading.
            soundIds.put(0, soundPool.load(context, R.raw.opp_turn, 1));
            soundIds.put(1, soundPool.load(context, R.raw.token_move, 1));
            soundIds.put(2, soundPool.load(context, R.raw.dice_roll, 1));
            soundIds.put(3, soundPool.load(context, R.raw.kill_alter, 1));
            soundIds.put(4, soundPool.load(context, R.raw.btn_use, 1));
            soundIds.put(5, soundPool.load(context, R.raw.goal, 1));
        }
    }

    public static void init(Context context) {
        loadSounds(context);
    }

    public static void playGoal() {
        if (soundPool != null && enabled) {
            // Full left and right volume, priority 0, no loop (0), normal playback rate 1.0; the
            // other play methods use the same arguments with a different key.
            soundPool.play(soundIds.get(5), 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    public static void playKill() {
        if (soundPool != null && enabled) {
            soundPool.play(soundIds.get(3), 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    public static void playTokenMove() {
        if (soundPool != null && enabled) {
            soundPool.play(soundIds.get(1), 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }



    public static void playButton() {
        if (soundPool != null && enabled) {
            soundPool.play(soundIds.get(4), 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    public static void playDiceRoll() {
        if (soundPool != null && enabled) {
            soundPool.play(soundIds.get(2), 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    public static void playOppTurn() {
        if (soundPool != null && enabled) {
            soundPool.play(soundIds.get(0), 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    /**
     * Takes effect on the next play call, since each one reads the flag.
     */
    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
