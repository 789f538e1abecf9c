/*
 * Parses a user's extended profile JSON into an audio intro, a region flag, a current place, a
 * relationship and a circle background, handing each structured field to its own parser. Only
 * regionFlag can be changed after parsing.
 */
package com.lanvalix.model.vo.user;

import app.json.JsonNode;
import base.common.logger.TopLogger;

import java.io.Serializable;

public class UserExtend implements Serializable {
    private AudioIntroInfo audioIntroInfo;
    private String regionFlag;
    private UserCurrentPlace userCurrentPlace;
    private UserRelationShip userRelationShip;
    private String circleBg;

    public static UserExtend toUserExtend(String jsonStr) {
        // Null only if the JsonNode constructor throws.
        UserExtend userExtend = null;
        try {
            JsonNode root = new JsonNode(jsonStr);
            userExtend = new UserExtend();
            // parseAudioIntroInfoStr throws on a malformed fid; the catch below then logs it and
            // returns this object with all later fields unset. Both nested parsers return null for
            // absent data, so callers must null-check audioIntroInfo and userCurrentPlace.
            userExtend.audioIntroInfo = AudioIntroInfo.parseAudioIntroInfoStr(root.optString("audio_intro"));
            userExtend.regionFlag = root.optString("flag");
            userExtend.userCurrentPlace = UserCurrentPlace.getUserCurrentPlace(root.optString("current_place"));
            userExtend.userRelationShip = UserRelationShip.which(root.optInt("relationship"));
            userExtend.circleBg=root.optString("circle_bg");
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return userExtend;
    }

    public AudioIntroInfo getAudioIntroInfo() {
        return audioIntroInfo;
    }

    public String getCircleBg() {
        return circleBg;
    }

    public String getRegionFlag() {
        return regionFlag;
    }

    public UserCurrentPlace getUserCurrentPlace() {
        return userCurrentPlace;
    }

    public UserRelationShip getUserRelationShip() {
        return userRelationShip;
    }

    public void setRegionFlag(String regionFlag) {
        this.regionFlag = regionFlag;
    }
}
