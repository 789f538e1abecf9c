/*
 * Merges the phone-book contacts passed in by the caller with the contact records the server
 * returns, then builds one ordered list for the listener. Each local number is matched against the
 * server list and removed from it, so a server record is claimed at most once. Matches are split
 * into registered non-buddies, buddies, and invitable contacts (server records with a zero uid
 * plus local numbers the server did not return); the current user's own record is dropped. Each
 * group is sorted by name and bucketed by first letter, and the groups are joined in the order
 * registered, invitable, buddies.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import base.common.logger.TopLogger;
import com.game.friends.android.R;
import com.game.model.user.GameContactInfo;
import com.game.net.parse.ResponseParser;
import com.game.util.log.GameLog;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GameUserContactFriendsHandler extends RetrofitResponseHandler {
    /**
     * Each key is split at its first hyphen: the text before it becomes the contact's code and the
     * text after it the phone; the value becomes the contact's name.
     */
    private Map<String, String> contactNames;

    public GameUserContactFriendsHandler(Object context, Map<String, String> contacts) {
        super(context);
        this.contactNames = contacts;

    }

    /**
     * Returns the first contact whose phone equals the number and removes it from the list, or
     * null when the number is null or unmatched; the removal inside the for-each does not disturb
     * iteration because the loop ends with the return.
     */
    private GameContactInfo removeContactByPhone(List<GameContactInfo> contacts, String contactPhoneNumber) {
        for (GameContactInfo contact : contacts) {
            if (contactPhoneNumber != null && contactPhoneNumber.equals(contact.phone)) {
                contacts.remove(contact);
                return contact;
            }
        }
        return null;
    }

    /**
     * Orders by trimmed sort name, ignoring case. Null or blank names sort after all others and
     * count as equal to each other, and because Collections.sort is stable such contacts keep
     * their input order.
     */
    private Comparator<GameContactInfo> contactSortComparator() {
        return new Comparator<GameContactInfo>() {
            @Override
            public int compare(GameContactInfo v1, GameContactInfo v2) {
                try {
                    String t1 = CheckUtils.isNotNull(v1.getSortName()) ? v1.getSortName().trim() : "";
                    String t2 = CheckUtils.isNotNull(v2.getSortName()) ? v2.getSortName().trim() : "";
                    boolean has1 = CheckUtils.isNotEmptyString(t1), has2 = CheckUtils.isNotEmptyString(t2);
                    if (has1 && has2) {
                        return t1.compareToIgnoreCase(t2);
                    }
                    // Exactly one name is blank here, and the named contact is ordered first.
                    if (has1 != has2) {
                        return has1 ? -1 : 1;
                    }
                } catch (Throwable e) {
                    // Any exception while reading names is logged, and the pair is treated as
                    // equal.
                    TopLogger.logThrowable(e);
                }
                return 0;
            }
        };
    }

    /**
     * Buckets contacts by the upper-cased first character of their trimmed sort name, then emits
     * the buckets in the order of the string_sort_char resource array, followed by contacts with
     * no known letter or an empty sort name. Input order is kept inside each bucket and in the
     * trailing group.
     */
    private List<GameContactInfo> groupBySortLetter(List<GameContactInfo> sortContactList) {
        List<GameContactInfo> sortContacts = new ArrayList();
        List<GameContactInfo> otherSortContact = new ArrayList();
        Map<String, List<GameContactInfo>> sortLetterContacts = new HashMap();
        List<String> stringArray = Arrays.asList(ResourceUtils.getStringArray2(R.array.string_sort_char));
        String[] string_sort_char_extends = ResourceUtils.getStringArray2(R.array.string_sort_char_extends);
        for (GameContactInfo c : sortContactList) {
            if (CheckUtils.isNotEmptyString(c.getSortName())) {
                String t = c.getSortName().trim().substring(0, 1).toUpperCase();
                int sortIndex = stringArray.indexOf(t);
                // A character outside the main array is looked up in the extension groups, where
                // each group's first character is the main letter it maps to.
                if (sortIndex == -1) {
                    // only the first extended group containing the letter is considered
                    for (String extendSortLetter : string_sort_char_extends) {
                        if (extendSortLetter.contains(t)) {
                            String orignKey = extendSortLetter.substring(0, 1);
                            sortIndex = stringArray.indexOf(orignKey);
                            // If the group's first character is not itself a main letter,
                            // sortIndex stays -1 and the contact goes to the trailing group.
                            if (sortIndex != -1) {
                                t = orignKey;
                            }
                            break;
                        }
                    }
                }
                if (sortIndex == -1) {
                    otherSortContact.add(c);
                } else {
                    List<GameContactInfo> sortList = sortLetterContacts.get(t);
                    if (CheckUtils.isNull(sortList)) {
                        sortList = new ArrayList();
                    }
                    sortList.add(c);
                    sortLetterContacts.put(t, sortList);
                }
            } else {
                otherSortContact.add(c);
            }
        }
        // Letters with no contacts are skipped, so the output holds no empty sections.
        for (String sortKey : stringArray) {
            List<GameContactInfo> sortList = sortLetterContacts.get(sortKey);
            if (CheckUtils.isNotEmptyCollection(sortList)) {
                sortContacts.addAll(sortList);
            }
        }
        sortContacts.addAll(otherSortContact);
        return sortContacts;
    }

    @Override
    public void onSuccess(JsonNode node) {
        GameLog.logDebug("GameUserContactFriendsHandler json:" + node);
        List<GameContactInfo> serverContacts = ResponseParser.parseContacts(node.getNode("result"));

        List<GameContactInfo> registeredFriends = new ArrayList();
        List<GameContactInfo> unregisteredFriends = new ArrayList();
        List<GameContactInfo> followedFriends = new ArrayList();

        // The loop follows the caller's map iteration order; only the later sort fixes the final
        // order.
        Set<String> localContacts = this.contactNames.keySet();
        // One timestamp plus a running count gives each invitable contact in this response its own
        // localFlag: three invitable contacts get now+1, now+2 and now+3.
        long currentTimeMillis = System.currentTimeMillis();
        int invitableFriendsCount = 0;
        for (String phoneNumber : localContacts) {
            GameContactInfo matchContact = removeContactByPhone(serverContacts, phoneNumber);
            if (CheckUtils.isNotNull(matchContact)) {
                // A zero uid means the number has no account, so it is filled in like an unmatched
                // number but reuses the server object.
                if (CheckUtils.isZeroLong(matchContact.uid)) {
                    invitableFriendsCount++;
                    matchContact.localFlag = (currentTimeMillis + ((long) invitableFriendsCount));
                    matchContact.isRegistered = false;
                    matchContact.inviteable = true;
                    int codeIndex = phoneNumber.indexOf("-");
                    matchContact.phone = phoneNumber.substring(codeIndex + 1);
                    matchContact.code = phoneNumber.substring(0, codeIndex);
                    matchContact.name = this.contactNames.get(phoneNumber);
                    unregisteredFriends.add(matchContact);
                } else {
                    matchContact.isRegistered = true;
                    matchContact.name = this.contactNames.get(phoneNumber);
                    // The current user's own record is matched and removed from the server list
                    // but added to no group.
                    if (matchContact.uid != MeService.getMeUid()) {
                        if (matchContact.relation == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy.getNumber()) {
                            followedFriends.add(matchContact);
                        } else {
                            registeredFriends.add(matchContact);
                        }
                    }
                }
            } else {
                // Numbers the server did not return become new invitable entries built only from
                // the local key and name.
                GameContactInfo invaitableFriend = new GameContactInfo();
                invitableFriendsCount++;
                invaitableFriend.localFlag = (currentTimeMillis + ((long) invitableFriendsCount));
                invaitableFriend.isRegistered = false;
                invaitableFriend.inviteable = true;
                int codeIndex = phoneNumber.indexOf("-");
                invaitableFriend.phone = phoneNumber.substring(codeIndex + 1);
                invaitableFriend.code = phoneNumber.substring(0, codeIndex);
                invaitableFriend.name = this.contactNames.get(phoneNumber);
                unregisteredFriends.add(invaitableFriend);
            }
        }

        // Sorting comes before grouping because groupBySortLetter keeps input order inside each
        // letter bucket.
        Comparator<GameContactInfo> sortComparator = contactSortComparator();
        Collections.sort(registeredFriends, sortComparator);
        Collections.sort(followedFriends, sortComparator);
        Collections.sort(unregisteredFriends, sortComparator);
        // Final order: registered non-buddies, then invitable contacts, then buddies, each grouped
        // by letter on its own.
        List<GameContactInfo> contacts = groupBySortLetter(registeredFriends);
        contacts.addAll(groupBySortLetter(unregisteredFriends));
        contacts.addAll(groupBySortLetter(followedFriends));
        new Result(this.listener, true, 0, contacts).post();
    }

    @Override
    public void onError(int errorCode) {
        // On error the listener gets null contacts, not an empty list.
        new Result(this.listener, false, errorCode, null).post();
    }

    public static class Result extends BaseResult {
        public List<GameContactInfo> contacts;

        protected Result(Object context, boolean flag, int errorCode, List<GameContactInfo> contacts) {
            super(context, flag, errorCode);
            this.contacts = contacts;
        }
    }
}
