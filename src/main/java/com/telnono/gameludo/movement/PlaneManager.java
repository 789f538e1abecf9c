/*
 * Keeps the live planes and moves them one track index at a time on a single background thread.
 * Each step waits for its start time, moves the plane's occupancy count in LudoMap from the old
 * index to the new one, and routes the plane around its chair's wrap and entry points. It then
 * animates rotation and position, and finally records arrival at the chair's end. LudoMap's tables
 * must be built and reset called before any move, because steps read head directions and positions
 * and change index and chair counts.
 */
package com.telnono.gameludo.movement;

import android.os.SystemClock;

import com.telnono.gamelib.surfaceAnimation.AnimationS;
import com.telnono.gamelib.surfaceAnimation.RotateAnimationS;
import com.telnono.gamelib.surfaceAnimation.TranslateXAnimationS;
import com.telnono.gameludo.board.LudoMap;
import com.telnono.gameludo.board.SoundHelper;
import com.telnono.gameludo.log.LudoLogger;
import com.telnono.gameludo.model.Plane;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PlaneManager {
	/**
	 * One worker thread, so queued steps run one after another in submission order.
	 */
	private ExecutorService executor = Executors.newSingleThreadExecutor();

	/**
	 * Copy-on-write, so removePlanesByColor can remove entries while it iterates over them.
	 */
	private List<Plane> planes = new CopyOnWriteArrayList<Plane>();

	/**
	 * Holds the last Runnable wrapper; it is never started itself, the executor calls its run
	 * method.
	 */
	private Thread moveThread;

	public PlaneManager() {
	}

	public void createPlane(int chair, int goal, int plane, int step, int reachEnd, int rotate) {
		this.addPlane(new Plane(chair, goal, plane, step, reachEnd, rotate));
	}

	public void addPlane(Plane plane) {
		planes.add(plane);
	}

	public int getPlaneCount() {
		if (planes == null || planes.isEmpty()) {
			return 0;
		}
		return planes.size();
	}

	public boolean isEmpty() {
		return getPlaneCount() == 0;
	}

	public List<Plane> getPlanes() {
		return planes;
	}

	/**
	 * Clamps each plane's zValue to the number of pieces on its index, and sets it to 1 when the
	 * plane is alone there.
	 */
	public void limitSteps() {
		// 控制planes的 step步数：不超过该cell上的棋子数量
		for (Plane plane : planes) {
			int planeAfterIndex = plane.index;
			int indexCount = LudoMap.getIndexCount(planeAfterIndex);
			if (indexCount == 1) {
				plane.zValue = 1;
			} else if (indexCount > 1 && plane.zValue > indexCount) {
				plane.zValue = indexCount;
			}
		}
	}

	/**
	 * Matches on chair and groupId; returns null when no plane matches.
	 */
	public Plane findPlane(int chair, int planeId) {
		if (isEmpty()) {
			return null;
		}
		for (Plane plane : planes) {
			if (plane.chair == chair && plane.groupId == planeId) {
				return plane;
			}
		}
		return null;
	}

	/**
	 * Considers only planes of LudoMap.selectedIndex that lie within one cellSize of x and are not
	 * on a safe index. Among these it picks the one whose cell y is closest to y and returns its
	 * groupId, or -1 when none qualifies.
	 */
	public int findChairAt(float x, float y) {
		float temp = Float.MAX_VALUE;
		int closestPlane = -1;
		for (Plane plane : planes) {
			// only planes of the selected chair
			if (plane.chair != LudoMap.selectedIndex) {
				continue;
			}
			int index = plane.index;
			if (Math.abs(plane.getPosition().x - x) < LudoMap.cellSize) {
				float distance = Math.abs(LudoMap.getCellPosition(index).getY() - y);
				if (distance < temp && !LudoMap.isSafeIndex(plane.index)) {
					temp = distance;
					closestPlane = plane.groupId;
				}
			}
		}
		return closestPlane;
	}

	/**
	 * Queues one single-index step per count, with nominal start times 136 ms apart; for example,
	 * 3 steps start at t0, t0+136 and t0+272. Because the executor runs them in turn, each step
	 * also waits for the one before it to finish.
	 */
	public void launchPlanes(Plane plane, int numberOfSteps) {
		long startTime0 = System.currentTimeMillis();
		limitSteps();
		long duration = 136;
		for (int i = 0; i < numberOfSteps; i++) {
			long startTime = startTime0 + i * duration;
			animateMove(plane, startTime);
		}
	}

	private void animateMove(final Plane plane, long startTime) {
		final long animationTime = startTime;

		moveThread = new Thread(new Runnable() {
			public void run() {
				// Spins in 5 ms sleeps until the scheduled start time.
				while (System.currentTimeMillis() < animationTime) {
					SystemClock.sleep(5);
				}
				// begin moveSingle move

				// 加入新图位置， 减掉老图位置
				int startPos = plane.index;
				int startDir = LudoMap.getHeadDirection(startPos);
				// The old index loses its count before the target is chosen, so the start position
				// no longer counts this plane during the move.
				LudoMap.decrementIndexCount(startPos);
				int endPos = startPos + 1;

				// chair2endoutput 为 1 表示走到了该chair的终点
				int chair2endinput = 0;
				int chair2endoutput = chair2endinput;
				// Chair 1 skips 52 and goes from 51 into its run at 53. The other chairs wrap from
				// 52 to 1 and turn off the loop at 12 (to 59), 25 (to 65) and 38 (to 71). For
				// example, chair 3 moving from 25 lands on 65.
				switch (plane.chair) {
				case 1:
					if (endPos == 52) {
						endPos = 53;
					}
					if (endPos == 58) {
						chair2endoutput = 1;
					}
					break;
				case 2:
					if (endPos == 53)
						endPos = 1;
					else if (endPos == 13) {
						endPos = 59;
					}
					if (endPos == 64) {
						chair2endoutput = 1;
					}
					break;
				case 3:
					if (endPos == 53)
						endPos = 1;
					else if (endPos == 26) {
						endPos = 65;
					}
					if (endPos == 70) {
						chair2endoutput = 1;
					}
					break;
				default:
					if (endPos == 53)
						endPos = 1;
					else if (endPos == 39) {
						endPos = 71;
					}
					if (endPos == 76) {
						chair2endoutput = 1;
					}
					break;
				}
				// Puts the count back on the start index and abandons the step without moving the
				// plane.
				if (endPos > 76) {
					LudoLogger.logLudo("LUDO FATAL_ERROR: moveSingle nextIndex outBounder " + endPos);
					LudoMap.addIndexCount(startPos);
					return;
				}
				LudoMap.addIndexCount(endPos);
				// The arriving plane takes the new count as its stacking value, so it sits above
				// the pieces already there.
				plane.zValue = LudoMap.getIndexCount(endPos);

				int endDir = LudoMap.getHeadDirection(endPos);
				/*
				 * 0 no rotation
				 * 1 rotate by +90
				 * 2 rotate by -90
				 */
				int rotate = 0;
				// The pairs listed rotate +90°, matching getRotation's angles: 0→90, 90→180,
				// 270→360, 180→270. Every other change turns −90°.
				if (startDir != endDir) {
					if ((startDir == 0 && endDir == 1) || (startDir == 1 && endDir == 3) || (startDir == 2 && endDir == 0) || (startDir == 3 && endDir == 2)) {
						rotate = 1;
					} else {
						rotate = 2;
					}
				}

				AnimationS rotateAnimation = new RotateAnimationS();
				if (rotate != 0) {
					rotateAnimation.startTime = animationTime;
					rotateAnimation.duration = 196;
					rotateAnimation.endTime = rotateAnimation.startTime + rotateAnimation.duration;
					rotateAnimation.startValue = LudoMap.getRotation(startDir);
					if (rotate == 1) {
						rotateAnimation.endValue = rotateAnimation.startValue + (float) 90;
					} else {
						rotateAnimation.endValue = rotateAnimation.startValue - (float) 90;
					}
				}

				AnimationS animationX = new TranslateXAnimationS();
				animationX.startTime = animationTime;
				animationX.duration = 196;
				animationX.endTime = animationX.startTime + animationX.duration;
				animationX.startValue = LudoMap.getInnerPosition(startPos).getX();
				animationX.endValue = LudoMap.getInnerPosition(endPos).getX();

				AnimationS animationY = new TranslateXAnimationS();
				animationY.startTime = animationTime;
				animationY.duration = 196;
				animationY.endTime = animationY.startTime + animationY.duration;
				animationY.startValue = LudoMap.getInnerPosition(startPos).getY();
				animationY.endValue = LudoMap.getInnerPosition(endPos).getY();

				SoundHelper.playTokenMove();
				// Spins, updating the plane from both animations, until the 196 ms X animation
				// ends; Y shares the same timing.
				while (!animationX.hasEnded()) {
					if (rotate != 0) {
						plane.rotate = rotateAnimation.valueAtTime(System.currentTimeMillis() - rotateAnimation.startTime);
					}
					plane.setPosition(animationX.valueAtTime(System.currentTimeMillis() - animationX.startTime),
							animationY.valueAtTime(System.currentTimeMillis() - animationY.startTime));
				}
				// Snaps to the exact end values after the loop, because the last sampled frame may
				// fall short of them.
				plane.setIndex(endPos);
				if (rotate != 0) {
					plane.rotate = rotateAnimation.endValue;
				}
				plane.setPosition(animationX.endValue, animationY.endValue);
				limitSteps();
				
				// 更新终点人数
				if (chair2endoutput != 0) {
					// reachEnd receives the chair's running arrival count: 0 for the first piece
					// home, 1 for the second, and so on.
					plane.reachEnd = LudoMap.incrementChairCount(plane.chair);

				}
			}
		});
		executor.execute(moveThread);
	}

	/**
	 * Logs and ignores null; otherwise it releases the plane's count on its current index.
	 */
	public void removePlane(Plane plane) {
		if (plane == null) {
			LudoLogger.logLudo("LUDO FATAL_ERROR: remove plane is null");
			return;
		}
		int index = plane.index;
		planes.remove(plane);
		LudoMap.decrementIndexCount(index);
	}

	/**
	 * Removal during the loop does not disturb iteration, because the list's iterator works on a
	 * snapshot.
	 */
	public void removePlanesByColor(int chair) {
		for (Plane plane : planes) {
			if (plane.chair == chair) {
				removePlane(plane);
			}
		}
	}
}
