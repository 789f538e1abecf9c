/*
 * Tracks a face-down card's screen position and angle from a flip path, a rotation and two
 * single-axis moves. The start methods only fill in times and start/end values. Position and angle
 * are recomputed from System.currentTimeMillis only when getPos or getAngle is called. During the
 * flip, the animated value is a path parameter passed to Tween.positionAt. Afterwards the card
 * sits at the path's end unless a send or receive overrides x or y.
 */
package com.telnono.gamebaloot.card;

import com.telnono.gamebaloot.game.Tween;
import com.telnono.gamebaloot.ui.ScreenLayout;
import com.telnono.gamelib.model.Coord;
import com.telnono.gamelib.surfaceAnimation.RotateAnimationS;
import com.telnono.gamelib.surfaceAnimation.TranslateAnimationS;

public class BackCard {
    private Coord pos = new Coord(ScreenLayout.getHalfWidth(), ScreenLayout.getHalfHeight());
    private int seat = -1;

    //动画相关
    private TranslateAnimationS flipAnim = new TranslateAnimationS();
    private RotateAnimationS rotateAnim = new RotateAnimationS();
    private float rotate;
    private float theta;
    private float angle;

    /**
     * sendAnim drives only x and receiveAnim only y.
     */
    private TranslateAnimationS sendAnim = new TranslateAnimationS();
    private TranslateAnimationS receiveAnim = new TranslateAnimationS();

    private void updateAngle(){
        if(rotateAnim.hasEnded()){
            angle = rotateAnim.endValue;
        }
        long duration = System.currentTimeMillis() - rotateAnim.startTime;
        angle= rotateAnim.valueAtElapsed(duration);
    }

    private void updateMoves(){
        if(!sendAnim.hasStarted() && !receiveAnim.hasStarted())
            return;
        // An ended move pins its axis to the end value on every call.
        if(sendAnim.hasStarted() && sendAnim.hasEnded()){
            pos.setX(sendAnim.endValue);
        }else if(sendAnim.isRunning()){
            long duration = System.currentTimeMillis() - sendAnim.startTime;
            pos.setX(sendAnim.valueAtElapsed(duration));
        }
        if(receiveAnim.hasStarted() && receiveAnim.hasEnded()){
            pos.setY(receiveAnim.endValue);
        }else if(receiveAnim.isRunning()){
            long duration = System.currentTimeMillis() - receiveAnim.startTime;
            pos.setY(receiveAnim.valueAtElapsed(duration));
        }
    }

    private void updatePos(){
        long duration = System.currentTimeMillis() - flipAnim.startTime;
        float t = flipAnim.valueAtElapsed(duration);
        // Replacing pos discards any x or y that updateMoves had written.
        pos = Tween.positionAt(t);
    }

    //外部调用时如果需要,先更新pos
    public Coord getPos() {
        if(flipAnim.isRunning())
            updatePos();
        else{
            // The flip end is applied before updateMoves so that a finished move wins on its axis:
            // a send ending at 300 gives x = 300, with y taken from the path end.
            if(flipAnim.hasStarted() && flipAnim.hasEnded())
                pos = Tween.positionAt(flipAnim.endValue);
            updateMoves();
        }
        return pos;
    }

    public float getAngle(){
        updateAngle();
        return angle;
    }

    public int getSeat(){
        return seat;
    }

    public float getRotate() {
        return rotate;
    }

    public float getTheta() {
        return theta;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public void setTheta(float theta) {
        this.theta = theta;
    }

    //----------------------------------------------------------------
    public void startFlip(long startTime, float startT, float endT, float startAngle, float endAngle, int duration){
        // Flip and rotation share start and duration so path and angle stay in step. startTime
        // must be on the System.currentTimeMillis clock that the getters subtract from; for
        // example, a start of 1000 and a duration of 250 give endTime 1250.
        flipAnim.startTime = startTime;
        flipAnim.duration = duration;
        flipAnim.endTime = startTime + flipAnim.duration;
        flipAnim.startValue = startT;
        flipAnim.endValue = endT;

        rotateAnim.startTime=startTime;
        rotateAnim.duration=duration;
        rotateAnim.endTime = startTime + rotateAnim.duration;
        rotateAnim.startValue = startAngle;
        rotateAnim.endValue = endAngle;
    }

    public void startSend(long startTime, float sendStart, float sendEnd, int duration){
        sendAnim.startTime = startTime;
        sendAnim.duration = duration;
        sendAnim.endTime = startTime + sendAnim.duration;
        sendAnim.startValue = sendStart;
        sendAnim.endValue = sendEnd;
    }

    public void startReceive(long startTime, float receiveStart, float receiveEnd, int duration){
        receiveAnim.startTime = startTime;
        receiveAnim.duration = duration;
        receiveAnim.endTime = startTime + receiveAnim.duration;
        receiveAnim.startValue = receiveStart;
        receiveAnim.endValue = receiveEnd;
    }

    @Override
    public String toString() {
        // Prints pos as last computed, without refreshing it.
        return "BackCard{" +
                "curPos=" + pos.toString() +
                ", rotate=" + rotate +
                ", theta=" + theta +
                '}';
    }
}
