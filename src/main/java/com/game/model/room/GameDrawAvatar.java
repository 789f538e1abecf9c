/*
 * Mutable per-player record for the draw-and-guess game, holding seat, running score, this round's
 * score change and a quit flag, all set directly by callers.
 */
package com.game.model.room;

/**
 * 画图猜词用的 用户头像信息
 */
public class GameDrawAvatar {

    public long uid;
    public int score;
    public String avatar;
    public int seatNo;
    public int changeScore;//这局变化的分数
    public boolean isQuit;//是否退出

    /**
     * A uid of 0 counts as no user; any other value, negatives included, counts as present.
     */
    public boolean hasUid(){
        return uid != 0;
    }

    @Override
    public String toString() {
        return "GameDrawAvatar{" +
                "uid=" + uid +
                ", score=" + score +
                ", avatar='" + avatar + '\'' +
                ", seatNo=" + seatNo +
                ", changeScore=" + changeScore +
                ", isQuit=" + isQuit +
                '}';
    }
}
