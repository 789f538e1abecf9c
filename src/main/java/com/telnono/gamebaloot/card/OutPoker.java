/*
 * Models a card played onto the table. The constructor scores the card, picks a start and an end
 * point from ScreenLayout by the slot code pos, and arms a 200 ms slide along one axis: X for
 * slots 1, 3 and -1, Y for slots 0 and 2. getCurPos then derives the current point from the wall
 * clock each time it is called, so nothing needs to be stepped. flipped and ready are flags kept
 * for callers and unused here.
 */
package com.telnono.gamebaloot.card;

import com.telnono.gamebaloot.msg.BaloLog;
import com.telnono.gamebaloot.ui.ScreenLayout;
import com.telnono.gamelib.model.Coord;
import com.telnono.gamelib.surfaceAnimation.TranslateAnimationS;

public class OutPoker {
    /**
     * basePos is the slot's play spot, and endPos is where the slide finishes.
     */
    private Coord basePos, endPos;//开始位置,结束位置

    private long startTime;
    private float curAngle;
    private int cardId;
    /**
     * Stays 0 when calcScore meets an unknown rank.
     */
    private int score;

    private TranslateAnimationS upAnim = new TranslateAnimationS();
    private TranslateAnimationS downAnim = new TranslateAnimationS();

    private boolean flipped, ready;
    private int seat;

    public OutPoker(int id, int pos, int seat, boolean animOut) {
        cardId = id;
        this.seat = seat;
        // Must follow the assignments of cardId and seat, which calcScore reads.
        calcScore();
        // One timestamp serves whichever animation the slot arms, on the same clock that getCurPos
        // subtracts from.
        startTime = System.currentTimeMillis();
        switch (pos){
            case 0:
                basePos = ScreenLayout.getTopPlayPos();
                endPos = ScreenLayout.getCenterTopPos();
                downAnim.startTime = startTime;
                downAnim.duration = 200;
                downAnim.endTime = downAnim.startTime + downAnim.duration;
                // Without animOut the slide starts at the end point, so the card appears already
                // at endPos and stays there.
                if (animOut){
                    downAnim.startValue = basePos.getY();
                }else {
                    downAnim.startValue = endPos.getY();
                }
                downAnim.endValue = endPos.getY();
                break;
            case 1:
                basePos = ScreenLayout.getRightPlayPos();
                endPos = ScreenLayout.getRightScorePos();
                upAnim.startTime = startTime;
                upAnim.duration = 200;
                upAnim.endTime = upAnim.startTime + upAnim.duration;
                if (animOut){
                    upAnim.startValue = basePos.getX();
                }else {
                    upAnim.startValue = endPos.getX();
                }
                upAnim.endValue = endPos.getX();
                break;
            case 2:
                basePos = ScreenLayout.getBottomPlayPos();
                endPos = ScreenLayout.getCenterBottomPos();
                downAnim.startTime = startTime;
                downAnim.duration = 200;
                downAnim.endTime = downAnim.startTime + downAnim.duration;
                if (animOut){
                    downAnim.startValue = basePos.getY();
                }else {
                    downAnim.startValue = endPos.getY();
                }
                downAnim.endValue = endPos.getY();
                break;
            case 3:
                basePos = ScreenLayout.getLeftPlayPos();
                endPos = ScreenLayout.getLeftScorePos();
                upAnim.startTime = startTime;
                upAnim.duration = 200;
                upAnim.endTime = upAnim.startTime + upAnim.duration;
                if (animOut){
                    upAnim.startValue = basePos.getX();
                }else {
                    upAnim.startValue = endPos.getX();
                }
                upAnim.endValue = endPos.getX();
                break;
            case -1:
                basePos = ScreenLayout.getCenterPos();
                endPos = ScreenLayout.getCenterOffsetPos();
                upAnim.startTime = startTime;
                upAnim.duration = 200;
                upAnim.endTime = upAnim.startTime + upAnim.duration;
                if (animOut){
                    upAnim.startValue = basePos.getX();
                }else {
                    upAnim.startValue = endPos.getX();
                }
                upAnim.endValue = endPos.getX();
                break;
            // An unknown slot only logs: basePos and endPos stay null and no animation is armed.
            default:
                BaloLog.logDebug("WRONG STATE OutPoker construct seat error " + pos);
                break;
        }
    }

    private void calcScore(){
        // The last two digits are the rank and the rest is a code compared with seat. For example,
        // id 311 has up 11 and down 3, scoring 20 when seat is 3 and 2 otherwise; id 209 scores 14
        // only when seat is 2.
        int up = cardId % 100;
        int down = cardId / 100;
        if(seat == down){
            switch (up){
                case 9:
                    score = 14;
                    break;
                case 11:
                    score = 20;
                    break;
                case 12:
                    score = 3;
                    break;
                case 13:
                    score = 4;
                    break;
                case 14:
                    score = 11;
                    break;
                case 10:
                    score = 10;
                    break;
                case 7:
                case 8:
                    score = 0;
                    break;
                default:
                    BaloLog.logDebug("WRONG STATE OutPoker calcScore down id unknown = " + up);
                    break;
            }
        }else {
            // When the code differs from seat, ranks 9 and 11 are worth 0 and 2 instead of 14 and
            // 20; other ranks score the same.
            switch (up){
                case 11:
                    score = 2;
                    break;
                case 12:
                    score = 3;
                    break;
                case 13:
                    score = 4;
                    break;
                case 14:
                    score = 11;
                    break;
                case 10:
                    score = 10;
                    break;
                case 7:
                case 8:
                case 9:
                    score = 0;
                    break;
                default:
                    BaloLog.logDebug("WRONG STATE OutPoker calcScore up id unknown = " + up);
                    break;
            }
        }
    }

    public Coord getCurPos(){
        // Neither animation armed means the card is still at its start point.
        if(!upAnim.hasStarted() && !downAnim.hasStarted()){
            return basePos;
        }
        // The fixed end point is returned only when both animations report ended.
        if(upAnim.hasEnded() && downAnim.hasEnded()){
            return endPos;
        }
        if(upAnim.isRunning()){
            // curAngle holds the interpolated X here, while Y stays at the end point's.
            curAngle = upAnim.valueAtElapsed(System.currentTimeMillis()-upAnim.startTime);
            return new Coord(curAngle,endPos.getY());
        }
        if(downAnim.isRunning()){
            // The vertical slide works the same way: X is fixed to endPos and curAngle receives
            // the animated Y.
            curAngle = downAnim.valueAtElapsed(System.currentTimeMillis()-downAnim.startTime);
            return new Coord(endPos.getX(),curAngle);
        }
        // Reached only when some animation has started but none is running and not both have
        // ended; the centre is a fallback.
        BaloLog.logDebug("WRONG STATE OutPoker getCurPos() IllegalState");
        return ScreenLayout.getCenterPos();
    }

    public int getCardId() {
        return cardId;
    }

    public int getScore() {
        return score;
    }

    public boolean isFlipped() {
        return flipped;
    }

    public boolean isReady() {
        return ready;
    }

    public void setFlipped(boolean flip) {
        this.flipped = flip;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
