/*
 * Turns a flat friend list into display rows, with one header row for each first letter that has
 * friends. Sections follow the order of the sort-character resource array. Names whose first
 * character is not in that array, even after mapping through the extended-character array, go into
 * a final "#" section, along with friends whose names are empty. Each section is sorted by name,
 * ignoring case, and its last friend has canInvite cleared.
 */
package com.game.ui.util;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import base.common.logger.TopLogger;

import com.game.friends.android.R;
import com.game.model.activity.InviteCheckExtendFriend;
import com.game.model.activity.InviteCheckFriend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InviteFriendGrouper {

    /**
     * A null list gives an empty result. An empty list also gives an empty result, because no
     * section is ever filled.
     */
    public static ArrayList<InviteCheckExtendFriend> groupInviteFriends(List<InviteCheckFriend> list) {
        ArrayList<InviteCheckExtendFriend> dataList = new ArrayList<>();
        if (!CheckUtils.isNotNull(list)) {
            return dataList;
        }

        // This array is both the set of recognised section letters and the order in which sections
        // are emitted.
        String[] stringArray = ResourceUtils.getStringArray2(R.array.string_sort_char);
        List<String> sortCharList = Arrays.asList(stringArray);
        List<InviteCheckExtendFriend> otherData = new ArrayList<InviteCheckExtendFriend>();
        Map<String, List<InviteCheckExtendFriend>> sortCharMap = new HashMap<String, List<InviteCheckExtendFriend>>();

        String[] extendArrays = ResourceUtils.getStringArray2(R.array.string_sort_char_extends);

        for (InviteCheckFriend friend : list) {
            InviteCheckExtendFriend extendUserInfoVO = new InviteCheckExtendFriend();
            extendUserInfoVO.inviteCheckFriend = friend;
            String userName = friend.name;

            if (CheckUtils.isNotEmptyString(userName)) {
                // The key is the first character of the trimmed name, in upper case, for example "
                // bob" gives "B".
                String userNamePrefile = userName.trim().substring(0, 1).toUpperCase();
                int sortCharListIndex = sortCharList.indexOf(userNamePrefile);

                // The first extended entry that contains the character decides the section, filing
                // the friend under that entry's first character. For example, an entry starting
                // with "A" that contains the key moves the friend to the "A" section.
                if (sortCharListIndex == -1) {
                    // map extended characters onto their base sort letter
                    for (String extendChars : extendArrays) {
                        if (extendChars.contains(userNamePrefile)) {
                            String firstLetters = extendChars.substring(0, 1);
                            int firstLetterIndex = sortCharList.indexOf(firstLetters);
                            if (firstLetterIndex != -1) {
                                sortCharListIndex = firstLetterIndex;
                                userNamePrefile = firstLetters;
                            }
                            // The loop stops at the first containing entry even when that entry's
                            // base letter is not in the sort list, which sends the friend to "#".
                            break;
                        }
                    }
                }
                if (sortCharListIndex != -1) {
                    // Creates the section list the first time a letter is seen. Putting the same
                    // list back under its key is harmless.
                    List<InviteCheckExtendFriend> temp = sortCharMap.get(userNamePrefile);
                    if (CheckUtils.isNull(temp)) {
                        temp = new ArrayList<>();
                    }
                    temp.add(extendUserInfoVO);
                    sortCharMap.put(userNamePrefile, temp);
                } else {
                    otherData.add(extendUserInfoVO);
                }
            } else {
                otherData.add(extendUserInfoVO);
            }
        }

        try {
            // Asks the JDK for the legacy merge sort, which does not throw when a comparator
            // breaks the ordering contract. The comparators below can break it because they treat
            // blank names as equal to everything.
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        } catch (Throwable e) {
            TopLogger.logError("Collections.sort: " + e);
        }

        for (String sortChar : stringArray) {
            List<InviteCheckExtendFriend> sortChars = sortCharMap.get(sortChar);
            if (CheckUtils.isNotEmptyCollection(sortChars)) {
                try {
                    // Trimmed names are compared ignoring case. A missing friend or a blank name
                    // makes the pair compare as 0. A null name makes trim throw; the catch logs it
                    // and the list keeps whatever order the sort left.
                    Collections.sort(sortChars, new Comparator<InviteCheckExtendFriend>() {
                        @Override
                        public int compare(InviteCheckExtendFriend lhs, InviteCheckExtendFriend rhs) {
                            int ret = 0;
                            if (CheckUtils.isNotNull(lhs.inviteCheckFriend) && CheckUtils.isNotNull(rhs.inviteCheckFriend)) {
                                String lhsName;
                                String rhsName;

                                lhsName = lhs.inviteCheckFriend.name.trim();
                                rhsName = rhs.inviteCheckFriend.name.trim();

                                if (CheckUtils.isNotEmptyString(lhsName) && CheckUtils.isNotEmptyString(rhsName)) {
                                    ret = lhsName.compareToIgnoreCase(rhsName);
                                }
                            }
                            return ret;
                        }
                    });
                } catch (Throwable throwable) {
                    TopLogger.logError("Collections.sort: " + throwable);
                }

                // section header item
                InviteCheckExtendFriend title = new InviteCheckExtendFriend();
                // type 1 marks a header row, and extraInfo holds the section letter.
                title.extraInfo = sortChar;
                title.type = 1;
                dataList.add(title);
                // Cleared after sorting, so the flag lands on the alphabetically last friend of
                // the section.
                sortChars.get(sortChars.size() - 1).canInvite = false;
                dataList.addAll(sortChars);

            }

        }

        if (CheckUtils.isNotEmptyCollection(otherData)) {
            try {
                // Uses the same comparator as the letter sections. This list can hold empty or
                // null names, so it is more likely to reach the catch.
                Collections.sort(otherData, new Comparator<InviteCheckExtendFriend>() {
                    @Override
                    public int compare(InviteCheckExtendFriend lhs, InviteCheckExtendFriend rhs) {
                        int ret = 0;
                        if (CheckUtils.isNotNull(lhs.inviteCheckFriend) && CheckUtils.isNotNull(rhs.inviteCheckFriend)) {
                            String lhsName;
                            String rhsName;

                            lhsName = lhs.inviteCheckFriend.name.trim();
                            rhsName = rhs.inviteCheckFriend.name.trim();

                            if (CheckUtils.isNotEmptyString(lhsName) && CheckUtils.isNotEmptyString(rhsName)) {
                                ret = lhsName.compareToIgnoreCase(rhsName);
                            }
                        }
                        return ret;
                    }
                });
            } catch (Throwable throwable) {
                TopLogger.logError("Collections.sort: " + throwable);
            }


            // As with the letter sections, the last sorted entry of "#" has canInvite cleared.
            otherData.get(otherData.size() - 1).canInvite = false;

            // section header item
            InviteCheckExtendFriend title = new InviteCheckExtendFriend();
            // The "#" header is added after all letter sections, so unmatched names always come
            // last.
            title.extraInfo = "#";
            title.type = 1;
            dataList.add(title);
            dataList.addAll(otherData);

        }

        return dataList;
    }
}
