/*
 * Task record with public fields, from which isComplete and check derive whether the task is done
 * and whether it is shown.
 */
package com.game.model.task;

/**
 * 游戏任务: 任务 id, 进度类型, 当前进度与完成所需的量, 奖励经验, 是否已领奖
 */
public class GameTask {
    public GameTaskId gameTaskId;
    public GameTaskProgressType gameTaskProgressType;
    public int progress;
    public int complete;
    public int exp;
    public boolean isAwarded;
    public long checkId;

    /**
     * 进度达到完成量即为完成
     */
    public boolean isComplete() {
        // Progress above the target still counts, e.g. 7 of 5 is complete, and a complete of 0
        // makes every task complete.
        return progress >= complete;
    }

    /**
     * 未知的任务 id 或进度类型不展示
     */
    public boolean check() {
        return GameTaskId.isShowTask(gameTaskId) && GameTaskProgressType.isShowTask(gameTaskProgressType);
    }
}
