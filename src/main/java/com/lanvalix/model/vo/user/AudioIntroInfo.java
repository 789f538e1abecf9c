/*
 * Holds an audio intro's fid and its length, where the length is read from the fid itself as the
 * integer between the first and second underscore. Three static entry points derive it: one
 * returns only the number, one reads the fid from a JSON object's "audio_intro" key, and one takes
 * the fid directly. The two builders return null instead of an object when CheckUtils reports the
 * fid empty or the length zero.
 */
package com.lanvalix.model.vo.user;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.io.Serializable;

public class AudioIntroInfo implements Serializable{

    public String audioIntroFid;
    public int audioIntroTime;

    /**
     * Returns 0 rather than throwing: an empty fid skips parsing, and a fid with no underscore
     * (split yields one element) or a non-numeric second part is swallowed by the catch; for
     * example "f_12" gives 12 and "f12" gives 0.
     */
    public static int audioIntroTime(String audioIntroFid) {
        int audioTime = 0;
        try {
            if (!CheckUtils.isStringEmpty(audioIntroFid)) {
                String[] temp = audioIntroFid.split("_");
                audioTime = Integer.valueOf(temp[1]);
            }
        } catch (Exception e) {
        }
        return audioTime;
    }

    /**
     * Every failure path, whether invalid JSON, a missing underscore or a non-numeric time, lands
     * in the outer catch and returns null.
     */
    public static AudioIntroInfo parseAudioIntroInfo(String jsonStr) {
        AudioIntroInfo audioInfo = null;
        try {
            JsonNode root = new JsonNode(jsonStr);
            String audio = root.optString("audio_intro");
            if (CheckUtils.isStringEmpty(audio)) {
                return audioInfo;
            }
            int audioIntroTime = 0;
            String[] temp = audio.split("_");
            audioIntroTime = Integer.valueOf(temp[1]);
            if (CheckUtils.isZeroInt(audioIntroTime)) {
                return audioInfo;
            }
            audioInfo = new AudioIntroInfo();
            try {
                audioInfo.audioIntroFid = audio;
                audioInfo.audioIntroTime = audioIntroTime;
            } catch (Exception e) {
            }

        } catch (Exception e) {
        }
        return audioInfo;
    }


    /**
     * Unlike the two methods above, this one catches nothing, so a non-empty fid without an
     * underscore, or with a non-numeric second part, throws to the caller.
     */
    public static AudioIntroInfo parseAudioIntroInfoStr(String audioIntro) {
        // the second "_"-separated part of the fid is the intro time
        if (!CheckUtils.isStringEmpty(audioIntro)) {
            String[] temp = audioIntro.split("_");
            int audioIntroTime = Integer.valueOf(temp[1]);
            if (!CheckUtils.isZeroInt(audioIntroTime)) {
                AudioIntroInfo audioIntroInfo = new AudioIntroInfo();
                audioIntroInfo.audioIntroFid = audioIntro;
                audioIntroInfo.audioIntroTime = audioIntroTime;
                return audioIntroInfo;
            }
        }
        return null;
    }
}
