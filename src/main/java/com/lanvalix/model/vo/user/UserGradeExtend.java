/*
 * Reads three grade tracks (user, anchor and wealth) from a JSON string in which each track is an
 * array of integers. Positions 0 to 3 hold the grade, the score, the current-grade score and the
 * next-grade score, and are copied into four fields per track. A track whose key is missing, empty
 * or not an array keeps all four of its fields at 0. The object then offers only getters.
 */
package com.lanvalix.model.vo.user;

import app.json.JsonNode;
import base.common.logger.TopLogger;

import java.io.Serializable;

public class UserGradeExtend implements Serializable {
    private int userGrade;
    private int userScore;
    private int currentUserGradeScore;
    private int nextUserGradeScore;

    private int anchorGrade;
    private int anchorScore;
    private int currentAnchorGradeScore;
    private int nextAnchorGradeScore;

    private int wealthGrade;
    private int wealthScore;
    private int currentWealthGradeScore;
    private int nextWealthGradeScore;

    public static UserGradeExtend toUserGradeExtend(String jsonStr) {
        // Null only if the JsonNode constructor throws; later failures are logged and the partly
        // filled object is returned.
        UserGradeExtend userGradeExtend = null;
        try {
            JsonNode root = new JsonNode(jsonStr);
            userGradeExtend = new UserGradeExtend();

            JsonNode userGradeNode = root.optNode("userGrade");
            // Example: "userGrade":[5,1200,1000,1500] gives grade 5, score 1200, current-grade
            // score 1000 and next-grade score 1500. If getIntAt throws on a shorter array, the
            // catch ends parsing, so the tracks after it stay 0.
            if (userGradeNode != null && !userGradeNode.isEmpty() && userGradeNode.isArray()) {
                userGradeExtend.userGrade = userGradeNode.getIntAt(0);
                userGradeExtend.userScore = userGradeNode.getIntAt(1);
                userGradeExtend.currentUserGradeScore = userGradeNode.getIntAt(2);
                userGradeExtend.nextUserGradeScore = userGradeNode.getIntAt(3);
            }

            JsonNode anchorGradeNode = root.optNode("anchorGrade");
            // Same four-position layout as userGrade. Each track is checked on its own, so a
            // missing anchor track leaves the wealth track unaffected.
            if (anchorGradeNode != null && !anchorGradeNode.isEmpty() && anchorGradeNode.isArray()) {
                userGradeExtend.anchorGrade = anchorGradeNode.getIntAt(0);
                userGradeExtend.anchorScore = anchorGradeNode.getIntAt(1);
                userGradeExtend.currentAnchorGradeScore = anchorGradeNode.getIntAt(2);
                userGradeExtend.nextAnchorGradeScore = anchorGradeNode.getIntAt(3);
            }

            JsonNode wealthGradeNode = root.optNode("wealthGrade");
            if (wealthGradeNode != null && !wealthGradeNode.isEmpty() && wealthGradeNode.isArray()) {
                userGradeExtend.wealthGrade = wealthGradeNode.getIntAt(0);
                userGradeExtend.wealthScore = wealthGradeNode.getIntAt(1);
                userGradeExtend.currentWealthGradeScore = wealthGradeNode.getIntAt(2);
                userGradeExtend.nextWealthGradeScore = wealthGradeNode.getIntAt(3);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return userGradeExtend;
    }

    public int getAnchorGrade() {
        return anchorGrade;
    }

    public int getAnchorScore() {
        return anchorScore;
    }

    public int getCurrentAnchorGradeScore() {
        return currentAnchorGradeScore;
    }

    public int getCurrentUserGradeScore() {
        return currentUserGradeScore;
    }

    public int getCurrentWealthGradeScore() {
        return currentWealthGradeScore;
    }

    public int getNextAnchorGradeScore() {
        return nextAnchorGradeScore;
    }

    public int getNextUserGradeScore() {
        return nextUserGradeScore;
    }

    public int getNextWealthGradeScore() {
        return nextWealthGradeScore;
    }

    public int getUserGrade() {
        return userGrade;
    }

    public int getUserScore() {
        return userScore;
    }

    public int getWealthGrade() {
        return wealthGrade;
    }

    public int getWealthScore() {
        return wealthScore;
    }
}
