package com.game.ui.util;

import static org.junit.Assert.assertEquals;

import com.game.model.user.GameBuddyExtendInfo;
import com.game.model.user.GameBuddyInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The friends list (and the send-coins friend picker) groups friends under the initials of their
 * names, in the order of the index table.
 */
@RunWith(RobolectricTestRunner.class)
public class GameBuddySortUtilTest {

    @Test
    public void friendsAreGroupedUnderTheirInitialsWithUnknownInitialsLast() {
        List<GameBuddyInfo> friends = new ArrayList<>();
        friends.add(friend(1, "bob"));
        friends.add(friend(2, "?mark"));
        friends.add(friend(3, "Émile"));
        friends.add(friend(4, "alice"));
        friends.add(friend(5, "Bea"));
        friends.add(friend(6, ""));

        List<GameBuddyExtendInfo> rows = GameBuddySortUtil.sortBuddiesByInitial(friends).extendInfos;

        StringBuilder shown = new StringBuilder();
        for (GameBuddyExtendInfo row : rows) {
            shown.append(row.type == 1 ? "[" + row.firstChar + "]" : row.getUserName()).append(' ');
        }
        // An accented initial is filed under its plain letter; names that match no letter, or
        // no name at all (shown as the default user name), come last under "#".
        assertEquals("[A] alice [B] Bea bob [E] Émile [#] ?mark User ", shown.toString());
    }

    private static GameBuddyInfo friend(long uid, String name) {
        GameBuddyInfo info = new GameBuddyInfo();
        info.uid = uid;
        info.nickName = name;
        return info;
    }
}
