/*
 * Response carrying the task list, the user's task level info and the two flags isResetTask and
 * isHasNoFinishTask on top of the header; toString prints every field, header included.
 */
package com.game.net.rspmodel;

import com.game.model.task.GameTask;
import com.game.model.task.GameTaskUserLevelInfo;

import java.io.Serializable;
import java.util.List;

public class GameTaskRsp extends BaseGameRsp implements Serializable {
    public List<GameTask> gameTaskList;
    public GameTaskUserLevelInfo gameTaskUserLevelInfo;
    public boolean isResetTask;
    public boolean isHasNoFinishTask;

    @Override
    public String toString() {
        return "GameTaskRsp{" +
                "gameTaskList=" + gameTaskList +
                ", gameTaskUserLevelInfo=" + gameTaskUserLevelInfo +
                ", isResetTask=" + isResetTask +
                ", isHasNoFinishTask=" + isHasNoFinishTask +
                ", rspHeadEntity=" + rspHeadEntity +
                '}';
    }
}
