/*
 * Reads a grade summary from a JsonNode: four top-level integers under the "grade",
 * "currentScore", "currentGradeScore" and "nextGradeScore" keys, plus three optional nested
 * breakdowns, each parsed by its own nested class. A missing sub-object leaves the matching
 * breakdown null, and a null node yields an object with all zeros and null breakdowns. The nested
 * parsers share one pattern: they create an empty score and fill it inside a catch-all, so they
 * return an object even when reading fails part-way.
 */
package com.lanvalix.model.vo.user;

import app.json.JsonNode;

public class GradeInfo {
    /**
     * TOTAL_SCORE holds the key "grade" and fills the grade field, not a score field.
     */
    public static final String FIELD_GRADE_SCORE = "currentGradeScore";
    public static final String FIELD_NEXT_GRADE_SCORE = "nextGradeScore";
    public static final String FIELD_CURRENT_SCORE = "currentScore";
    public static final String TOTAL_SCORE = "grade";
    public int grade;
    public int currentScore;
    public int currentGradeScore;
    public int nextGradeScore;

    public ActiveScore activeScore;
    public CharmScore charmScore;
    public WealthScore wealthScore;

    /**
     * Each sub-object is looked up by its class's TAG and parsed only when present, so callers
     * must null-check activeScore, charmScore and wealthScore.
     */
    public GradeInfo(JsonNode node) {
        if (null != node) {
            this.grade = node.optInt(TOTAL_SCORE);
            this.currentScore = node.optInt(FIELD_CURRENT_SCORE);
            this.currentGradeScore = node.optInt(FIELD_GRADE_SCORE);
            this.nextGradeScore = node.optInt(FIELD_NEXT_GRADE_SCORE);

            JsonNode active_score = node.optNode(ActiveScore.TAG);
            if (null != active_score) {
                this.activeScore = ActiveScore.parser(active_score);
            }

            JsonNode charm_score = node.optNode(CharmScore.TAG);
            if (null != charm_score) {
                this.charmScore = CharmScore.parser(charm_score);
            }

            JsonNode wealth_score = node.optNode(WealthScore.TAG);
            if (null != wealth_score) {
                this.wealthScore = WealthScore.parser(wealth_score);
            }
        }
    }

    /**
     * The total is read as sent under "score"; it is never computed from the four part scores.
     */
    public static class WealthScore {
        public static final String TAG = "wealthScore";
        public static final String TOTAL_SCORE = "score";
        public static final String FIELD_FIRST_PAY = "first_pay";
        public static final String FIELD_BUY_VIP = "buy_vip";
        public static final String FIELD_SEND_VIP = "send_vip";
        public static final String FIELD_BUY_COIN = "buy_coin";

        /** 总分 */
        public int total_score;

        /** 首次充值 */
        public int first_pay_score;

        /** 购买VIP */
        public int buy_vip_score;

        /** 赠送VIP */
        public int send_vip_score;

        /** 购买金币 */
        public int buy_coin_score;

        /**
         * Fields are filled in order, so a Throwable leaves the failing field and every later one
         * at 0 and still returns the object. A null node throws on the first optInt and yields an
         * all-zero score.
         */
        public static WealthScore parser(JsonNode node) {
            WealthScore score = new WealthScore();
            try {
                score.total_score = node.optInt(TOTAL_SCORE);
                score.first_pay_score = node.optInt(FIELD_FIRST_PAY);
                score.buy_vip_score = node.optInt(FIELD_BUY_VIP);
                score.send_vip_score = node.optInt(FIELD_SEND_VIP);
                score.buy_coin_score = node.optInt(FIELD_BUY_COIN);
            } catch (Throwable ignore) {
            }
            return score;
        }

    }

    /**
     * FIELD_TOAL_REPLY ("reply") fills reply_score and FIELD_DAYIL_REPLY ("dailyMsgReply") fills
     * reply_daily_score; keep these pairs matched when renaming either side.
     */
    public static class CharmScore {

        public static final String TAG = "charmScore";
        public static final String TOAL_SCORE = "score";
        public static final String FIELD_GIFT_RECV = "gift";
        public static final String FIELD_VIP_RECV = "recv_vip";
        public static final String FIELD_DAYIL_REPLY = "dailyMsgReply";
        public static final String FIELD_TOAL_REPLY = "reply";
        public static final String FIELD_FRIEND = "friend";

        /** 总分 */
        public int total_score;

        /** 收到的礼物 */
        public int gif_score;

        /** 收到VIP */
        public int recv_vip_score;

        /** 回复次数 */
        public int reply_score;

        /** 每日回复 */
        public int reply_daily_score;

        /** 好友 */
        public int friend_score;


        /**
         * Same fill-and-swallow pattern as WealthScore.parser: the fields read before a failure
         * are kept and the rest stay 0.
         */
        public static CharmScore parser(JsonNode node) {
            CharmScore score = new CharmScore();
            try {
                score.total_score = node.optInt(TOAL_SCORE);
                score.gif_score = node.optInt(FIELD_GIFT_RECV);
                score.recv_vip_score = node.optInt(FIELD_VIP_RECV);
                score.reply_score = node.optInt(FIELD_TOAL_REPLY);
                score.reply_daily_score = node.optInt(FIELD_DAYIL_REPLY);
                score.friend_score = node.optInt(FIELD_FRIEND);
            } catch (Throwable ignore) {
            }
            return score;
        }

    }

    /**
     * FIELD_MOMENT_TOAL is the "moment" key that feeds moment_score, while FIELD_MOMENT is
     * "dailyMomentPost" and feeds daily_moment_score.
     */
    public static class ActiveScore {

        public static final String TAG = "activeScore";
        public static final String TOTAL_SCORE = "score";
        public static final String FIELD_LOGIN = "login";
        public static final String FIELD_PROFILE = "profile";
        public static final String FIELD_RELATIONSHIP = "relationship";
        public static final String FIELD_MOMENT_TOAL = "moment";
        public static final String FIELD_MOMENT = "dailyMomentPost";
        public static final String FIELD_PHOTO = "photo";
        public static final String FIELD_VERIFY = "verify";

        /**
         * 总分
         */
        public int total_score;

        /** 每日登陆 */
        public int login_score;

        /** 身份信息 */
        public int profile_score;

        /** 设置好友关系 */
        public int relationship_score;

        /** Moment */
        public int moment_score;

        /** 每日发布moment */
        public int daily_moment_score;

        /** 上传照片 */
        public int photo_score;

        /** 验证 */
        public int verify_score;

        /**
         * Reads keys in declaration order, so a failure on one key leaves it and every later field
         * at 0, and the object is still returned.
         */
        public static ActiveScore parser(JsonNode node) {
            ActiveScore score = new ActiveScore();
            try {
                score.total_score = node.optInt(TOTAL_SCORE);
                score.login_score = node.optInt(FIELD_LOGIN);
                score.profile_score = node.optInt(FIELD_PROFILE);
                score.relationship_score = node.optInt(FIELD_RELATIONSHIP);
                score.moment_score = node.optInt(FIELD_MOMENT_TOAL);
                score.daily_moment_score = node.optInt(FIELD_MOMENT);
                score.photo_score = node.optInt(FIELD_PHOTO);
                score.verify_score = node.optInt(FIELD_VERIFY);
            } catch (Throwable ignore) {
            }
            return score;
        }
    }
}
