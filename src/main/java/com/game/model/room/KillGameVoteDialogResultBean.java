/*
 * Serializable result of a kill-game vote: whether the voted user is out, that user's avatar
 * entry, and the avatar entries of players who did and did not vote.
 */
package com.game.model.room;

import java.io.Serializable;
import java.util.List;

public class KillGameVoteDialogResultBean implements Serializable {

    public boolean isOut;
    public KillGameVoteAvatarBean beVotedUser;
    public List<KillGameVoteAvatarBean> voteAndNoVoteUserList;

    @Override
    public String toString() {
        return "KillGameVoteEntity{" +
                "isOut=" + isOut +
                ", beVotedUser=" + beVotedUser +
                ", voteAndNoVoteUserList=" + voteAndNoVoteUserList +
                '}';
    }
}
