/*
 * Callbacks for the stages of a toss: roll start, per-plane start, move begin and end with
 * direction and scene x, arrival, finish, and a seat's turn.
 */
package com.telnono.gameludo.model;

public interface TossListener {

    public void onRollStart();

    public void onPlaneStart(long planeid);

    public void onPlaneMoveBegin(long planeid, boolean isForward, int sceneX);

    public void onPlaneMoveEnd(long planeid, boolean isForward, int sceneX);

    public void onPlaneArrive(long planeid);

    public void onPlaneFinish(long planeid);

    public void onSeatTurn(int seatid);
}
