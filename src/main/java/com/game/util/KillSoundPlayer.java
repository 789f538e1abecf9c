/*
 * Plays the game's fixed set of sound cues through a single SoundPool. Callers first load sound
 * groups: the background cues, the spoken cues in a language picked by layout direction, and the
 * night cue. Each load stores the SoundPool ID under the KillSoundType number, and playKillSound()
 * looks the type up and plays it once. Loading is asynchronous and the completion callback is
 * empty, so nothing here records which sounds are ready. After release() the pool is null, so
 * later loads return 0 and plays do nothing.
 */
package com.game.util;

import android.media.AudioManager;
import android.media.SoundPool;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.game.friends.android.R;
import com.game.ui.gameroom.util.KillSoundType;
import com.game.util.log.GameLog;
import com.lanvalix.md.base.ui.ActivityUiUtils;

import app.util.CheckUtils;

import java.util.HashMap;

//  狼人杀音频播放器
public class KillSoundPlayer implements SoundPool.OnLoadCompleteListener {
    /**
     * Null if construction failed or after release(); every method checks it before use.
     */
    private SoundPool soundPool;
    //  音频资源id
    private HashMap<Integer, Integer> soundIdMap = new HashMap<>();

    public KillSoundPlayer() {
        try {
            // Allows up to 20 streams at once on the music stream; the last argument is the
            // sample-rate quality, 0 being the default.
            soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
            soundPool.setOnLoadCompleteListener(this);
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }

    //  加载音频文件
    private int loadSound(int sourceId) {
        // Returns the SoundPool sound ID, or 0 when there is no pool or loading throws; callers
        // store that 0 in the map like any other ID.
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                return soundPool.load(AppInfoUtils.getAppContext(), sourceId, 1);
            } catch (Throwable e) {
                GameLog.logErrorWithCause("load loadId is error", e);
            }
        }
        return 0;
    }

    private void playSound(int sourceId) {
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                // Plays at full left and right volume, priority 1, with loop 0 (play once) and
                // normal rate 1.0.
                soundPool.play(sourceId, 1, 1, 1, 0, 1);
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        }
    }

    //  加载背景音资源
    public void loadBgSounds() {
        // Loading a type again overwrites its map entry with the new ID; the earlier sample is not
        // unloaded.
        soundIdMap.put(KillSoundType.BG_SELECT_IDENTITY.getNumber(), loadSound(R.raw.kill_bg_voice_select_identity));
        soundIdMap.put(KillSoundType.BG_OUT.getNumber(), loadSound(R.raw.kill_bg_voice_out));
        soundIdMap.put(KillSoundType.BG_PEACE_DAY.getNumber(), loadSound(R.raw.kill_bg_voice_peace_day));
        soundIdMap.put(KillSoundType.BG_PEACE_NIGHT.getNumber(), loadSound(R.raw.kill_bg_voice_peace_night));
        soundIdMap.put(KillSoundType.BG_KILL_RESULT.getNumber(), loadSound(R.raw.kill_bg_voice_kill_result));
        soundIdMap.put(KillSoundType.BG_GAME_END.getNumber(), loadSound(R.raw.kill_bg_voice_end_result));
        soundIdMap.put(KillSoundType.BG_POLICE_CHECK_RESULT.getNumber(), loadSound(R.raw.kill_bg_voice_police_check_result));
    }

    public void loadVoiceSounds() {
        // A right-to-left layout selects the _ar recordings and any other layout the _en ones;
        // both branches fill the same fifteen types.
        if (ActivityUiUtils.isRtl(AppInfoUtils.getAppContext())) {
            soundIdMap.put(KillSoundType.START_VOTE.getNumber(), loadSound(R.raw.kill_start_voting_ar));
            soundIdMap.put(KillSoundType.DAY_BREAK.getNumber(), loadSound(R.raw.kill_daybreak_ar));
            soundIdMap.put(KillSoundType.GRABBING_IDENTITIES.getNumber(), loadSound(R.raw.kill_drabbing_identities_ar));
            soundIdMap.put(KillSoundType.LAST_WORDS.getNumber(), loadSound(R.raw.kill_last_words_ar));
            soundIdMap.put(KillSoundType.MAFIAS_ACT.getNumber(), loadSound(R.raw.kill_mafias_act_ar));
            soundIdMap.put(KillSoundType.NIGHT_FALLS.getNumber(), loadSound(R.raw.kill_night_falls_ar));
            soundIdMap.put(KillSoundType.PLAYER1_SPEAK.getNumber(), loadSound(R.raw.kill_player1_speak_ar));
            soundIdMap.put(KillSoundType.PLAYER2_SPEAK.getNumber(), loadSound(R.raw.kill_player2_speak_ar));
            soundIdMap.put(KillSoundType.PLAYER3_SPEAK.getNumber(), loadSound(R.raw.kill_player3_speak_ar));
            soundIdMap.put(KillSoundType.PLAYER4_SPEAK.getNumber(), loadSound(R.raw.kill_player4_speak_ar));
            soundIdMap.put(KillSoundType.PLAYER5_SPEAK.getNumber(), loadSound(R.raw.kill_player5_speak_ar));
            soundIdMap.put(KillSoundType.PLAYER6_SPEAK.getNumber(), loadSound(R.raw.kill_player6_speak_ar));
            soundIdMap.put(KillSoundType.PLAYER7_SPEAK.getNumber(), loadSound(R.raw.kill_player7_speak_ar));
            soundIdMap.put(KillSoundType.PLAYER8_SPEAK.getNumber(), loadSound(R.raw.kill_player8_speak_ar));
            soundIdMap.put(KillSoundType.SHERIFFS_ACT.getNumber(), loadSound(R.raw.kill_sheriffs_act_ar));
        } else {
            soundIdMap.put(KillSoundType.START_VOTE.getNumber(), loadSound(R.raw.kill_start_voting_en));
            soundIdMap.put(KillSoundType.DAY_BREAK.getNumber(), loadSound(R.raw.kill_daybreak_en));
            soundIdMap.put(KillSoundType.GRABBING_IDENTITIES.getNumber(), loadSound(R.raw.kill_grabbing_identities_en));
            soundIdMap.put(KillSoundType.LAST_WORDS.getNumber(), loadSound(R.raw.kill_last_words_en));
            soundIdMap.put(KillSoundType.MAFIAS_ACT.getNumber(), loadSound(R.raw.kill_mafias_act_en));
            soundIdMap.put(KillSoundType.NIGHT_FALLS.getNumber(), loadSound(R.raw.kill_night_falls_en));
            soundIdMap.put(KillSoundType.PLAYER1_SPEAK.getNumber(), loadSound(R.raw.kill_player1_speak_en));
            soundIdMap.put(KillSoundType.PLAYER2_SPEAK.getNumber(), loadSound(R.raw.kill_player2_speak_en));
            soundIdMap.put(KillSoundType.PLAYER3_SPEAK.getNumber(), loadSound(R.raw.kill_player3_speak_en));
            soundIdMap.put(KillSoundType.PLAYER4_SPEAK.getNumber(), loadSound(R.raw.kill_player4_speak_en));
            soundIdMap.put(KillSoundType.PLAYER5_SPEAK.getNumber(), loadSound(R.raw.kill_player5_speak_en));
            soundIdMap.put(KillSoundType.PLAYER6_SPEAK.getNumber(), loadSound(R.raw.kill_player6_speak_en));
            soundIdMap.put(KillSoundType.PLAYER7_SPEAK.getNumber(), loadSound(R.raw.kill_player7_speak_en));
            soundIdMap.put(KillSoundType.PLAYER8_SPEAK.getNumber(), loadSound(R.raw.kill_player8_speak_en));
            soundIdMap.put(KillSoundType.SHERIFFS_ACT.getNumber(), loadSound(R.raw.kill_sheriffs_act_en));
        }
    }

    public void loadNightSounds() {
        soundIdMap.put(KillSoundType.BG_NIGHT.getNumber(), loadSound(R.raw.kill_bg_voice_night));
    }

    public void playKillSound(KillSoundType killSoundType) {
        // Only types never loaded are missing from the map; a type whose load failed maps to 0 and
        // is still passed to playSound.
        Integer loadId = soundIdMap.get(killSoundType.getNumber());
        if (CheckUtils.isNotNull(loadId)) {
            playSound(loadId);
        } else {
            TopLogger.logError("play loadId is null killSoundType:" + killSoundType);
        }
    }

    public void release() {
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                // The field is nulled only if release() succeeds; soundIdMap keeps its IDs
                // afterwards.
                soundPool.release();
                soundPool = null;
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        }
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int soundId, int status) {
    }
}
