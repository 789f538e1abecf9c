/*
 * Sender details attached to a message, held as public serializable fields with no logic. Latitude
 * and longitude are floats here, while LocationVO keeps its coordinates as doubles.
 */
package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;
import java.util.List;

/**
 * What a message carries about its sender: location (when shared), levels and titles.
 */
public class MsgSenderInfo implements Serializable {

    public float latitude;
    public float longitude;
    public int level;
    public int privacy;
    public int wealthLevel;
    public int presenterLevel;
    public int userLevel;
    public int gameGrade;
    public String gameGradeTitleIcon;
    public List<String> userTitleIcons;
    public boolean signVj;
    public boolean isAdmin;

    @Override
    public String toString() {
        // Leaves out wealthLevel, presenterLevel, userLevel, gameGradeTitleIcon, signVj and
        // isAdmin, so logged instances do not show them.
        return "MsgSenderInfo{latitude=" + latitude + ", longitude=" + longitude + ", level=" + level
                + ", privacy=" + privacy + ", gameGrade=" + gameGrade + ", userTitleIcons=" + userTitleIcons + '}';
    }
}
