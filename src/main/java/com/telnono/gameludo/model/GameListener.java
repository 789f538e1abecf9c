/*
 * Callbacks that deliver game events to a listener: turn end, start, game over, toss rolls, seat
 * changes, plane updates, moves, spawns, kills, goals, round info and dice values, with seats
 * identified by int ids.
 */
package com.telnono.gameludo.model;

import Game.LudoRoundInfo;

import java.util.List;
import java.util.Map;

public interface GameListener {

    public void onTurnEnd();

    public void onStart();

    public void onGameOver(int seatid);

    public void onTossRoll(TossRoll roll);

    public void onSeatChange(int seatid);

    public void onPlanesUpdate(Map<Integer, List<Plane>> allPlanes);

    public void onPlaneMove(int seatid, int planeid, int from, int to);

    public void onPlaneSpawn(int seatid, int planeid, Plane plane, int groupCount);

    public void onPlaneKill(int seatid, int planeid);

    public void onPlayerState(LudoRoundInfo info);

    public void onGoal(int seatid, int groupid);

    public void onRollDice(int diceNum);

}
