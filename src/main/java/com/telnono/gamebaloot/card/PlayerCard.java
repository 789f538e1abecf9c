/*
 * Holds one card in the player's hand: an index that alone decides ordering and equality, a base
 * position with a derived offset, and an angle and depth that can be animated together. startMove
 * arms both animations. getCurAngle and getCurDepth return live values while the animations run
 * and the stored fields otherwise. getDisplayPos turns the current angle into a point through
 * CardHand. Setting angle or depth keeps the previous value for callers.
 */
package com.telnono.gamebaloot.card;

import com.telnono.gamebaloot.game.CardHand;
import com.telnono.gamebaloot.ui.ScreenLayout;
import com.telnono.gamelib.model.Coord;
import com.telnono.gamelib.surfaceAnimation.RotateAnimationS;
import com.telnono.gamelib.surfaceAnimation.TranslateAnimationS;

public class PlayerCard implements Comparable<PlayerCard>{
    private int index;//id
    private Coord pos = new Coord(ScreenLayout.getHalfWidth(), ScreenLayout.getHalfHeight());
    /**
     * Not derived from pos until setPos runs; until then it is the screen centre.
     */
    private Coord offset = new Coord(ScreenLayout.getHalfWidth(), ScreenLayout.getHalfHeight());
    private float angle = 90;
    private float prevAngle = 90;//上次扑克的角度
    private float depth,prevDepth;

    private boolean selected,highlighted,moving;

    //动画相关
    private TranslateAnimationS moveAnim = new TranslateAnimationS();
    private RotateAnimationS rotateAnim = new RotateAnimationS();

    public PlayerCard(int index) {
        this.index = index;
    }

    private void updateOffset(){
        // Offset is pos minus a chip-radius step in the angle's direction. At 90 degrees sin is 1
        // and cos is 0, giving (pos.x - r, pos.y); at 0 degrees it is (pos.x, pos.y - r).
        float x = (float) Math.sin(Math.toRadians(angle)) * ScreenLayout.getChipRadius();
        float y = (float) Math.cos(Math.toRadians(angle)) * ScreenLayout.getChipRadius();
        offset.setX(pos.getX() - x);
        offset.setY(pos.getY() - y);
    }

    public void setAngle(float angle) {
        // setAngle does not refresh offset; that happens only on the next setPos.
        this.prevAngle = this.angle;
        this.angle = angle;
    }

    public void setMoving(boolean moving) {
        this.moving = moving;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void startMove(long startTime, float startAngle, float endAngle, float startDepth, float endDepth, int duration){
        // moveAnim carries angles and rotateAnim carries depths. Neither writes angle or depth, so
        // callers set the final values to keep them after the animations end.
        moveAnim.startTime = startTime;
        moveAnim.duration = duration;
        moveAnim.endTime = startTime + moveAnim.duration;
        moveAnim.startValue = startAngle;
        moveAnim.endValue = endAngle;

        rotateAnim.startTime = startTime;
        rotateAnim.duration = duration;
        rotateAnim.endTime = startTime + rotateAnim.duration;
        rotateAnim.startValue = startDepth;
        rotateAnim.endValue = endDepth;
    }

    @Override
    public int compareTo(PlayerCard card){
        // Returns the difference of the indices, so sorting orders cards by index alone.
        return index - card.index;
    }

    public Coord getDisplayPos() {//牌当前需要显示的位置
        if (moveAnim.isRunning()) {//如果正在动画，实时计算当前的角度
            return CardHand.positionForAngle(getCurAngle());
        } else if(moving) {
            float displayX = this.pos.getX();
            float displayY = this.pos.getY() + ScreenLayout.getBadgeSize();
            return new Coord(displayX, displayY);
        }
        // Otherwise pos itself is returned, so a caller's change to it alters this card.
        return pos;
    }
    public float getCurDepth(){
        if (rotateAnim.isRunning()) {//如果正在动画，实时计算当前的深度
            long duration = System.currentTimeMillis() - rotateAnim.startTime;
            return rotateAnim.valueAtElapsed(duration);
        } else {
            return depth;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PlayerCard.class != o.getClass()) return false;
        PlayerCard that = (PlayerCard) o;
        return index == that.index;
    }

    public float getCurAngle(){//牌当前的角度
        if(moveAnim.isRunning()){//如果正在动画，实时计算当前的角度
            long time = System.currentTimeMillis() - moveAnim.startTime;
            return moveAnim.valueAtElapsed(time);
        }else {//返回当前角度
            return angle;
        }
    }

    public int getIndex() {
        return index;
    }

    public float getPrevDepth() {
        return prevDepth;
    }

    public float getDepth() {
        return depth;
    }

    public float getAngle() {
        return angle;
    }

    public float getPrevAngle() {
        return prevAngle;
    }

    public Coord getOffset() {
        return offset;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isMoving() {
        return moving;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    //------------------------------------------------------------------------------------------
    public void setPos(Coord p){
        pos = p;
        updateOffset();
    }

    public void setIndex(int i){
        index = i;
    }

    public void setSelected(boolean b){
        this.selected = b;
    }

    public void setDepth(float d){
        prevDepth = depth;
        this.depth = d;
    }

}
