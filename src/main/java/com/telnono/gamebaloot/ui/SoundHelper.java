/*
 * Plays the game's sound effects and voice lines from one static SoundPool. init creates the pool
 * once and loads thirteen raw resources under keys 0 to 12. Each play method looks up its key and
 * plays the clip once at full volume and normal rate. Calls before init do nothing, and
 * setSoundEnabled mutes later play calls without touching streams already playing.
 */
package com.telnono.gamebaloot.ui;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.telnono.gamebaloot.R;
import com.telnono.gamebaloot.msg.BaloLog;

import java.util.HashMap;
import java.util.Map;

public class SoundHelper {

  /**
   * Used for both the left and right channel volume.
   */
  private static final float FULL_VOLUME = 1.0f;
  // stream priority
  private static final int NOT_ACTIVE = 0;
  // no loop
  private static final int STATE_OFF = 0;
  // playback rate
  private static final float NORMAL_PLAY = 1.0f;

  private static SoundPool soundPool;

  /**
   * Maps fixed keys to the sample ids returned by SoundPool.load; init fills keys 0 to 12, and
   * each play method reads one of them.
   */
  private static Map<Integer, Integer> soundIds = new HashMap<>();
  private static boolean soundEnabled = true;

  /**
   * Only the first call builds the pool; later calls return at once, whatever context they pass.
   * Loading is asynchronous, so a clip played before it finishes loading may not sound.
   */
  private static void initSounds(Context context) {
    if (soundPool == null) {
      BaloLog.logDebug("BaloSoundHelper init start");

      // Lollipop and later use the builder with game usage attributes; older versions use the
      // constructor on the music stream. Both allow 8 simultaneous streams.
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

      // Keys are fixed slots that the play methods refer to, for example key 8 in playAshkal and
      // key 12 in playCardTake.
      soundIds.put(0, soundPool.load(context, R.raw.open, 1));
      soundIds.put(1, soundPool.load(context, R.raw.shuffle, 1));
      soundIds.put(2, soundPool.load(context, R.raw.baloot_se_card_deal, 1));
      soundIds.put(3, soundPool.load(context, R.raw.baloot_se_card_play, 1));
      soundIds.put(4, soundPool.load(context, R.raw.baloot_voice_pass, 1));
      soundIds.put(5, soundPool.load(context, R.raw.baloot_voice_hokom, 1));
      soundIds.put(6, soundPool.load(context, R.raw.baloot_voice_confirm_hokom, 1));
      soundIds.put(7, soundPool.load(context, R.raw.baloot_voice_sun, 1));
      soundIds.put(8, soundPool.load(context, R.raw.baloot_voice_ashkal, 1));
      soundIds.put(9, soundPool.load(context, R.raw.baloot_voice_baloot, 1));
      soundIds.put(10, soundPool.load(context, R.raw.baloot_music_win, 1));
      soundIds.put(11, soundPool.load(context, R.raw.baloot_music_lose, 1));
      soundIds.put(12, soundPool.load(context, R.raw.baloot_se_card_take, 1));
    }
  }

  public static void init(Context context) {
    initSounds(context);
  }
  /**
   * Each play method checks the pool first, then the enabled flag. Priority 0, loop 0 and rate 1
   * play the clip once at normal speed.
   */
  public static void playAshkal() {
    if (soundPool != null)
      if (soundEnabled) soundPool.play(soundIds.get(8), FULL_VOLUME, FULL_VOLUME, NOT_ACTIVE, STATE_OFF, NORMAL_PLAY);
  } // baloot_voice_ashkal

  public static void playBaloot() {
    if (soundPool != null)
      if (soundEnabled) soundPool.play(soundIds.get(9), FULL_VOLUME, FULL_VOLUME, NOT_ACTIVE, STATE_OFF, NORMAL_PLAY);
  } // baloot_voice_baloot

  public static void playConfirmHokom() {
    if (soundPool != null)
      if (soundEnabled)
        soundPool.play(soundIds.get(6), FULL_VOLUME, FULL_VOLUME, NOT_ACTIVE, STATE_OFF, NORMAL_PLAY);
  } // baloot_voice_confirm_hokom

  public static void playHokom() {
    if (soundPool != null)
      if (soundEnabled) soundPool.play(soundIds.get(5), FULL_VOLUME, FULL_VOLUME, NOT_ACTIVE, STATE_OFF, NORMAL_PLAY);
  } // baloot_voice_hokom

  public static void playOpen() {
    if (soundPool != null)
      if (soundEnabled) soundPool.play(soundIds.get(0), FULL_VOLUME, FULL_VOLUME, NOT_ACTIVE, STATE_OFF, NORMAL_PLAY);
  } // open

  public static void playCardPlay() {
    if (soundPool != null)
      if (soundEnabled)
        soundPool.play(soundIds.get(3), FULL_VOLUME, FULL_VOLUME, NOT_ACTIVE, STATE_OFF, NORMAL_PLAY);
  } // baloot_se_card_play

  public static void playPass() {
    if (soundPool != null)
      if (soundEnabled) soundPool.play(soundIds.get(4), FULL_VOLUME, FULL_VOLUME, NOT_ACTIVE, STATE_OFF, NORMAL_PLAY);
  } // baloot_voice_pass

  public static void playCardTake() {
    if (soundPool != null)
      if (soundEnabled) soundPool.play(soundIds.get(12), FULL_VOLUME, FULL_VOLUME, NOT_ACTIVE, STATE_OFF, NORMAL_PLAY);
  } // baloot_se_card_take

  public static void playCardDeal() {
    if (soundPool != null)
      if (soundEnabled) soundPool.play(soundIds.get(2), FULL_VOLUME, FULL_VOLUME, NOT_ACTIVE, STATE_OFF, NORMAL_PLAY);
  } // baloot_se_card_deal

  public static void playShuffle() {
    if (soundPool != null)
      if (soundEnabled) soundPool.play(soundIds.get(1), FULL_VOLUME, FULL_VOLUME, NOT_ACTIVE, STATE_OFF, NORMAL_PLAY);
  } // shuffle

  public static void playSun() {
    if (soundPool != null)
      if (soundEnabled) soundPool.play(soundIds.get(7), FULL_VOLUME, FULL_VOLUME, NOT_ACTIVE, STATE_OFF, NORMAL_PLAY);
  } // baloot_voice_sun

  /**
   * Held only in memory, so it starts as true in each new process.
   */
  public static void setSoundEnabled(boolean enabled) {
    soundEnabled = enabled;
  }
}
