/*
 * Holds one game piece's mutable state: seat, color, cell index, screen position, rotation and
 * drawing values, all in public fields. setIndex keeps index, headDir and rotate in step by asking
 * LudoMap for the heading of the cell and the angle for that heading. Every constructor starts
 * from reachEnd -1, zValue -1 and scale 1. The six-argument constructor also places the plane at
 * LudoMap's inner position for its index, and the copy constructor gives the copy its own Coord.
 */
package com.telnono.gameludo.model;

import com.telnono.gamelib.model.Coord;
import com.telnono.gameludo.board.LudoMap;

public class Plane {

    public int chair;

    public int color;

    /**
     * -1 by default in every constructor; only the six-argument constructor stores another value.
     */
    public int reachEnd;

    public Coord position;

    public int index;

    public int groupId;

    public float rotate;

    public int zValue;

    public boolean isFlicker;

    public int headDir;

    public float scale;

    public Plane(int groupId) {
        position = new Coord();
        reachEnd = -1;
        zValue = -1;
        scale = 1;

        this.groupId = groupId;
    }

    public Coord getPosition() {
        return position;
    }

    /**
     * set plane's position
     *
     * @param x
     *            : x of the position
     * @param y
     *            : y of the position
     */
    public void setPosition(float x, float y) {
        position.setXY(x, y);
    }

    @Override
    public String toString() {
        return "Plane{color=" + color + ", chair=" + chair + ", reachEnd=" + reachEnd + ", pos=" +position.x + " , " + position.y + ", index=" + index +
                ", groupId=" + groupId + ", rotate=" + rotate + ", zValue=" +
                zValue + ", isFlicker=" + isFlicker + ", headDir=" + headDir + ", scale=" + scale + "}";
    }


    /**
     * Stores the caller's Coord object itself, so later changes to that Coord move this plane too;
     * chair, groupId and index stay 0.
     */
    public Plane(int color, Coord coord) {
        position = new Coord();
        reachEnd = -1;
        zValue = -1;
        scale = 1;

        this.color = color;
        this.position = coord;
    }

    /**
     * 
     * set the plane's index, head direction and rotate
     * 
     * @param index
     *            : index of the cell
     */
    public void setIndex(int index) {
        this.index = index;

        headDir = LudoMap.getHeadDirection(index);
        rotate = LudoMap.getRotation(headDir);
    }

    public Plane(int chair, int color, int index, int groupId, int reachEnd, int zValue) {
        position = new Coord();
        this.reachEnd = -1;
        this.zValue = -1;
        scale = 1;

        this.chair = chair;
        this.color = color;

        this.groupId = groupId;
        this.reachEnd = reachEnd;
        this.zValue = zValue;

        // Runs after reachEnd is stored, and derives headDir and rotate from the index.
        setIndex(index);
        // Only a plane with reachEnd -1 and an index from 1 to 76 gets a board position; for
        // example index 0 or 77 keeps the Coord as newly constructed.
        if (reachEnd == -1 && index > 0 && index < 77) {
            position.setXY(LudoMap.getInnerPosition(index).getX(), LudoMap.getInnerPosition(index).getY());
        }
    }




    /**
     * 
     * copy a original, reachEnd is reset to -1 and scale to 1
     * 
     * @param plane
     *            : the plane to copy
     */
    public Plane(Plane plane) {
        scale = 1;
        color = plane.color;
        // A new Coord, so moving the copy leaves the original's position unchanged.
        position = new Coord(plane.getPosition().x, plane.getPosition().y);
        index = plane.index;
        groupId = plane.groupId;
        rotate = plane.rotate;
        zValue = plane.zValue;
        isFlicker = plane.isFlicker;
        reachEnd = -1;
        chair = plane.chair;
        // headDir and rotate are copied as they are rather than derived again through setIndex.
        headDir = plane.headDir;
    }



}
