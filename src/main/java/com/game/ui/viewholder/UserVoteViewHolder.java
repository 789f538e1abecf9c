/*
 * Shows one vote record with plain numbers instead of avatars: the voted user's number in a text
 * view, a label driven by the isOut flag, and up to eight voter numbers in two rows of four text
 * cells. bindEntity is the entry point and calls setVotedUsers last. Numbers become text through
 * string concatenation, so an Integer 5 shows as "5".
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.msg.model.KillGameVoteEntity;
import com.lanvalix.md.base.ui.BindingViewHolder;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class UserVoteViewHolder extends BindingViewHolder {

    @BindView(R.id.id_be_no_voted_tv)
    TextView noVotedTv;

    @BindView(R.id.id_vote_linear)
    LinearLayout votedLinear;

    @BindView(R.id.id_elected_tv)
    TextView electedTv;
    @BindView(R.id.id_be_voted_user_tv)
    TextView votedUserTv;

    public UserVoteViewHolder(View view) {
        super(view);
    }

    /**
     * userList must be non-null, and its size picks one switch case. Sizes 0 and above 8 match no
     * case, so no cell text or visibility changes, although row two is still shown or hidden by
     * the size check. For example, [3, 7] sets oneTv to "3" and twoTv to "7", hides cells three
     * and four, and leaves row two gone.
     */
    private void setVotedUsers(List<Integer> userList) {
        // votedLinear needs at least two ViewGroup children. The same cell ids repeat in each row,
        // so every lookup is scoped to its own row.
        ViewGroup firstLayout = (ViewGroup) votedLinear.getChildAt(0);
        TextView oneTv = firstLayout.findViewById(R.id.id_vote_user1_tv);
        TextView twoTv = firstLayout.findViewById(R.id.id_vote_user2_tv);
        TextView treeTv = firstLayout.findViewById(R.id.id_vote_user3_tv);
        TextView fourTv = firstLayout.findViewById(R.id.id_vote_user4_tv);

        ViewGroup secondLayout = (ViewGroup) votedLinear.getChildAt(1);
        TextView fiveTv = secondLayout.findViewById(R.id.id_vote_user1_tv);
        TextView sixTv = secondLayout.findViewById(R.id.id_vote_user2_tv);
        TextView sevenTv = secondLayout.findViewById(R.id.id_vote_user3_tv);
        TextView eightTv = secondLayout.findViewById(R.id.id_vote_user4_tv);
        // Row two is visible only above four entries, so cases 1 to 4 leave its cells alone.
        ViewVisibleUtils.setVisibleGone(secondLayout, (userList.size() > 4));
        switch (userList.size()) {
            case 1:
                // A null element would render as the text "null" through this concatenation.
                TextViewUtils.setText(oneTv, "" + userList.get(0));
                ViewVisibleUtils.setVisibleInVisible(true, oneTv);
                ViewVisibleUtils.setVisibleInVisible(false, twoTv, treeTv, fourTv);
                break;
            case 2:
                TextViewUtils.setText(oneTv, "" + userList.get(0));
                TextViewUtils.setText(twoTv, "" + userList.get(1));
                ViewVisibleUtils.setVisibleInVisible(true, oneTv, twoTv);
                ViewVisibleUtils.setVisibleInVisible(false, treeTv, fourTv);
                break;
            case 3:
                TextViewUtils.setText(oneTv, "" + userList.get(0));
                TextViewUtils.setText(twoTv, "" + userList.get(1));
                TextViewUtils.setText(treeTv, "" + userList.get(2));
                ViewVisibleUtils.setVisibleInVisible(true, oneTv, twoTv, treeTv);
                ViewVisibleUtils.setVisibleInVisible(false, fourTv);
                break;
            case 4:
                TextViewUtils.setText(oneTv, "" + userList.get(0));
                TextViewUtils.setText(twoTv, "" + userList.get(1));
                TextViewUtils.setText(treeTv, "" + userList.get(2));
                TextViewUtils.setText(fourTv, "" + userList.get(3));
                ViewVisibleUtils.setVisibleInVisible(true, oneTv, twoTv, treeTv, fourTv);
                break;
            case 5:
                TextViewUtils.setText(oneTv, "" + userList.get(0));
                TextViewUtils.setText(twoTv, "" + userList.get(1));
                TextViewUtils.setText(treeTv, "" + userList.get(2));
                TextViewUtils.setText(fourTv, "" + userList.get(3));
                TextViewUtils.setText(fiveTv, "" + userList.get(4));
                ViewVisibleUtils.setVisibleInVisible(true, oneTv, twoTv, treeTv, fourTv, fiveTv);
                // Cells six to eight are hidden explicitly, since an earlier binding of a longer
                // list may have made them visible.
                ViewVisibleUtils.setVisibleInVisible(false, sixTv, sevenTv, eightTv);
                break;
            case 6:
                TextViewUtils.setText(oneTv, "" + userList.get(0));
                TextViewUtils.setText(twoTv, "" + userList.get(1));
                TextViewUtils.setText(treeTv, "" + userList.get(2));
                TextViewUtils.setText(fourTv, "" + userList.get(3));
                TextViewUtils.setText(fiveTv, "" + userList.get(4));
                TextViewUtils.setText(sixTv, "" + userList.get(5));
                ViewVisibleUtils.setVisibleInVisible(true, oneTv, twoTv, treeTv, fourTv, fiveTv, sixTv);
                ViewVisibleUtils.setVisibleInVisible(false, sevenTv, eightTv);
                break;
            case 7:
                TextViewUtils.setText(oneTv, "" + userList.get(0));
                TextViewUtils.setText(twoTv, "" + userList.get(1));
                TextViewUtils.setText(treeTv, "" + userList.get(2));
                TextViewUtils.setText(fourTv, "" + userList.get(3));
                TextViewUtils.setText(fiveTv, "" + userList.get(4));
                TextViewUtils.setText(sixTv, "" + userList.get(5));
                TextViewUtils.setText(sevenTv, "" + userList.get(6));
                ViewVisibleUtils.setVisibleInVisible(true, oneTv, twoTv, treeTv, fourTv, fiveTv, sixTv, sevenTv);
                ViewVisibleUtils.setVisibleInVisible(false, eightTv);
                break;
            case 8:
                TextViewUtils.setText(oneTv, "" + userList.get(0));
                TextViewUtils.setText(twoTv, "" + userList.get(1));
                TextViewUtils.setText(treeTv, "" + userList.get(2));
                TextViewUtils.setText(fourTv, "" + userList.get(3));
                TextViewUtils.setText(fiveTv, "" + userList.get(4));
                TextViewUtils.setText(sixTv, "" + userList.get(5));
                TextViewUtils.setText(sevenTv, "" + userList.get(6));
                TextViewUtils.setText(eightTv, "" + userList.get(7));
                ViewVisibleUtils.setVisibleInVisible(true, oneTv, twoTv, treeTv, fourTv, fiveTv, sixTv, sevenTv, eightTv);

                break;
        }

    }

    /**
     * killGameVoteEntity and its voteAndNoVoteUserList must be non-null.
     */
    public void bindEntity(KillGameVoteEntity killGameVoteEntity) {

        // A beVotedUser of 0 hides the label and leaves votedUserTv untouched, so it keeps any
        // number from an earlier binding of this holder. Any other value shows the label according
        // to isOut and writes the number.
        if (killGameVoteEntity.beVotedUser == 0) {
            ViewVisibleUtils.setVisibleGone(electedTv, false);
        } else {
            // 是否被淘汰
            ViewVisibleUtils.setVisibleGone(electedTv, killGameVoteEntity.isOut);

            TextViewUtils.setText(votedUserTv, "" + killGameVoteEntity.beVotedUser);
        }

        setVotedUsers(killGameVoteEntity.voteAndNoVoteUserList);
    }
}
