/*
 * Places planes on the shared LudoMap board, launches them through PlaneManager, and polls each
 * plane's index until it reaches the expected cell. setUp builds the map's cell and head-direction
 * tables and sets the board size, then calls reset, before each test. The tests check where a
 * plane ends up, the occupancy count of each cell, and reachEnd, which stays -1 until the plane is
 * home.
 */
package com.telnono.gameludo.movement;

import static org.junit.Assert.assertEquals;

import com.telnono.gameludo.board.LudoMap;
import com.telnono.gameludo.model.Plane;

import base.common.app.AppInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The route a plane takes on the board: its own turn into the home column, the wrap, reaching home. */
@RunWith(RobolectricTestRunner.class)
public class PlaneManagerTest {
    private final PlaneManager manager = new PlaneManager();

    @Before
    public void setUp() {
        AppInfoUtils.INSTANCE.setContext(RuntimeEnvironment.getApplication());
        LudoMap.initCellPositions();
        LudoMap.initHeadDirections();
        LudoMap.setupBoard(1080, 1468.8f, 0, 60, 23, 1);
        LudoMap.reset();
    }

    /**
     * Makes a plane whose chair doubles as its second argument, adds one to the count at its
     * starting cell, and registers it with the manager.
     */
    private Plane place(int chair, int index) {
        Plane plane = new Plane(chair, chair, index, 1, -1, 1);
        LudoMap.addIndexCount(index);
        manager.addPlane(plane);
        return plane;
    }

    /**
     * The plane's index changes while the test thread waits, so this polls every 20 ms for up to 5
     * s, then asserts the actual index so that a timeout shows where the plane stopped.
     */
    private static void awaitIndex(Plane plane, int index) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (plane.index != index && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(index, plane.index);
    }

    @Test
    public void firstChairTurnsIntoItsHomeColumnAndReachesHome() throws InterruptedException {
        Plane plane = place(1, 50);
        manager.launchPlanes(plane, 3);
        awaitIndex(plane, 54);
        // The move takes the plane's count off cell 50 and puts it on cell 54.
        assertEquals(0, LudoMap.getIndexCount(50));
        assertEquals(1, LudoMap.getIndexCount(54));
        assertEquals(-1, plane.reachEnd);

        manager.launchPlanes(plane, 4);
        awaitIndex(plane, 58);
        // The first plane home takes the chair's first home slot.
        assertEquals(0, plane.reachEnd);
    }

    @Test
    public void otherChairsWrapTheTrackAndEnterTheirOwnColumn() throws InterruptedException {
        Plane plane = place(2, 51);
        manager.launchPlanes(plane, 3);
        // From cell 51, three steps wrap the track for chair 2 and end at cell 2.
        awaitIndex(plane, 2);

        Plane other = place(2, 11);
        manager.launchPlanes(other, 2);
        // Chair 2 leaves cell 11 for cell 59, which is its home column, but is not yet home.
        awaitIndex(other, 59);
        assertEquals(-1, other.reachEnd);
    }
}
