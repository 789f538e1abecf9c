/*
 * Detects forbidden words in chat text and clears sensitive flags on stored messages. The
 * forbidden list and an allow list of longer phrases are read as JSON from preferences. Text is
 * matched after dropping punctuation, symbols, digits and spaces and lowercasing, while a map from
 * stripped to original indexes lets each hit be checked against boundary characters in the
 * original text. findSensitiveWord returns the bounded snippet around a hit. findMatchedWord
 * returns the first forbidden word still present after allow-list phrases containing it are cut
 * out through matchRemainingParts, findOriginalMatch and trimSnippet, while the two flag-clearing
 * methods run on the io scheduler and publish chat update events.
 */
package com.game.sys.filter;

import com.game.model.room.GameSensitiveInfo;
import com.game.net.GameNetRequests2;
import com.game.util.GameLogger;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;

import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.IdConverter;

import base.common.logger.TopLogger;

import game.pref.GameAssistPref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ForbidWordFilter {
    /**
     * Static and shared by all callers; clearSensitiveFlags adds chat index strings here rather
     * than words, and clearWords empties it together with ignoredWords.
     */
    public static List<String> hitWords = new ArrayList<>();
    /**
     * Added to through addIgnoredWord and read through containsIgnoredWord; none of the matching
     * methods here consult it.
     */
    public static List<String> ignoredWords = new ArrayList<>();

    public static void addHitWord(String word){
        hitWords.add(word);
    }
    public static void addIgnoredWord(String word){
        ignoredWords.add(word);
    }

    /**
     * Returns the original-text snippet around a forbidden-word hit whose ends sit on boundary
     * characters, or null when the list is unparsable or empty, when nothing matches or when no
     * hit is bounded. When the stored list is an empty string it calls
     * fetchGameConfigForbidDefault and returns null for this call.
     */
    public static String findSensitiveWord(String msg){
        String content = GameAssistPref.getForbidList();
        if (CheckUtils.isNotEmptyString(content)){
            try{
                JsonNode jWordsGroup = new JsonNode(content);
                if (!jWordsGroup.isValid()||jWordsGroup.isEmpty()){
                    return null;
                }
                int wordSize = jWordsGroup.size();
                // orgPositions maps each index in the stripped text to the index of the same
                // character in msg; matchedPositions maps a match start to its inclusive end, both
                // in stripped indexes.
                Map<Integer,Integer> orgPositions = new HashMap<>();
                Map<Integer,Integer> matchedPositions = new HashMap<>();
                StringBuilder stripWords = new StringBuilder();
                char[] chars = msg.toCharArray();
                // keep only characters that are not punctuation, symbols, digits or spaces
                for (int i=0;i<msg.length();i++){
                    if(!("\n\r-\\/:;()$&@\u201c.,?!\u2019[]{}#%^*+=_|~<>\u20ac\u00a3\u00a5\u2022\u00b7\ufe49\u2026\"'\u2013\u20a9\uffe0`\u00d7\u00f7\u00bf\u00a1\u00b0\u25cb\u25cf\u25a1\u25a0\u2664\u2661\u25c7\u2667\u2663\u2660\u25c6\u2665\u2606\u2640\u26420123456789 \u0660\u0669\u0668\u0667\u0666\u0665\u0664\u0663\u0662\u0661:\u061b\u201e\u00ab\u00bb\u060c\u061f!'\u066a\u061c\ufdfc").contains(""+chars[i])){
                        // The key is taken before appending, so it equals the index this character
                        // gets in stripWords; for "a b" the b is stored as 1 -> 2.
                        orgPositions.put(stripWords.length(),i);
                        stripWords.append(Character.toLowerCase(chars[i]));
                    }
                }
                String checkedMsg = stripWords.toString().toLowerCase();
                for (int i = 0; i < wordSize; i++) {
                    String word = jWordsGroup.getString(i).toLowerCase();
                    int srtIndex = checkedMsg.indexOf(word);
                    while (srtIndex != -1){
                        if (matchedPositions.containsKey(srtIndex)){
                            // When two list words start at the same index the longer span wins:
                            // "ba" then "bad" at 3 turn 3 -> 4 into 3 -> 5, while a shorter later
                            // word leaves the entry unchanged.
                            if (matchedPositions.get(srtIndex)+1-srtIndex<word.length()){
                              matchedPositions.put(srtIndex,srtIndex+word.length()-1);
                            }
                        }else{
                            matchedPositions.put(srtIndex,srtIndex+word.length()-1);
                        }
                        // Searching again from one past the start finds overlapping hits, so "aa"
                        // in "aaa" records starts 0 and 1.
                        srtIndex=checkedMsg.indexOf(word,++srtIndex);
                    }
                }
                if (matchedPositions.size()>0){
                    // Boundary characters are space, newline, carriage return, comma, period, the
                    // Latin and Arabic question marks, the Arabic comma and exclamation; a hit
                    // counts only when delimited by them in the original text.
                    return extractSnippet(orgPositions, matchedPositions, msg, " \n\r,.?،؟!".toCharArray());
                }
            }catch (Throwable e){
                // Any parse or indexing error is logged and the method falls through to return
                // null.
                GameLogger.logThrowable(e);
            }
        }else{
            GameNetRequests2.fetchGameConfigForbidDefault(true);
        }
        return null;
    }

    /**
     * Strips and lowercases msg as findSensitiveWord does, finds every occurrence of contWords,
     * and hands the spans to trimSnippet to cut one bounded occurrence out of msg. Returns msg
     * itself when contWords does not occur, so callers can compare the result with msg to see
     * whether anything was cut.
     */
    public static String findOriginalMatch(String contWords,String msg){
        HashMap<Integer,Integer> orgPositions = new HashMap<>();
        HashMap<Integer,Integer> matchedPositions = new HashMap<>();
        StringBuilder stripWords = new StringBuilder();
        char[] chars = msg.toCharArray();
        for (int i=0;i<msg.length();i++){
            if(!("\n\r-\\/:;()$&@\u201c.,?!\u2019[]{}#%^*+=_|~<>\u20ac\u00a3\u00a5\u2022\u00b7\ufe49\u2026\"'\u2013\u20a9\uffe0`\u00d7\u00f7\u00bf\u00a1\u00b0\u25cb\u25cf\u25a1\u25a0\u2664\u2661\u25c7\u2667\u2663\u2660\u25c6\u2665\u2606\u2640\u26420123456789 \u0660\u0669\u0668\u0667\u0666\u0665\u0664\u0663\u0662\u0661:\u061b\u201e\u00ab\u00bb\u060c\u061f!'\u066a\u061c\ufdfc").contains(""+chars[i])){
                orgPositions.put(stripWords.length(),i);
                stripWords.append(Character.toLowerCase(chars[i]));
            }
        }
        String checkedMsg = stripWords.toString().toLowerCase();
        contWords = contWords.toLowerCase();
        int srtIndex = checkedMsg.indexOf(contWords);
        while (srtIndex != -1){
            if (matchedPositions.containsKey(srtIndex)){
                if (matchedPositions.get(srtIndex)+1-srtIndex<contWords.length()){
                    matchedPositions.put(srtIndex,srtIndex+contWords.length()-1);
                }
            }else{
                matchedPositions.put(srtIndex,srtIndex+contWords.length()-1);
            }
            srtIndex=checkedMsg.indexOf(contWords,++srtIndex);
        }
        if (matchedPositions.size()>0){
            return trimSnippet(orgPositions, matchedPositions, msg, " \n\r,.?،؟!".toCharArray());
        }
        return msg;
    }

    /**
     * Returns the lowercased first forbidden word, in list order, that appears in the stripped
     * message and survives the allow-list check, or null. Unlike findSensitiveWord it keeps no
     * position map and does not require boundary characters around the forbidden word itself.
     */
    public static String findMatchedWord(String msg){
        String content = GameAssistPref.getForbidList();
        if (CheckUtils.isNotEmptyString(content)){
            // Starts the timer reported by the logElapsedTime calls below; the final call at the
            // end also runs when this branch was skipped.
            SensitiveTimeUtils.markStartTime();
            try{
                JsonNode jWordsGroup = new JsonNode(content);
                if (jWordsGroup.isValid()&&!jWordsGroup.isEmpty()){
                    int wordSize = jWordsGroup.size();
                    StringBuilder stripWords = new StringBuilder();
                    char[] chars = msg.toCharArray();
                    for (int i=0;i<msg.length();i++){
                        if(!("\n\r-\\/:;()$&@\u201c.,?!\u2019[]{}#%^*+=_|~<>\u20ac\u00a3\u00a5\u2022\u00b7\ufe49\u2026\"'\u2013\u20a9\uffe0`\u00d7\u00f7\u00bf\u00a1\u00b0\u25cb\u25cf\u25a1\u25a0\u2664\u2661\u25c7\u2667\u2663\u2660\u25c6\u2665\u2606\u2640\u26420123456789 \u0660\u0669\u0668\u0667\u0666\u0665\u0664\u0663\u0662\u0661:\u061b\u201e\u00ab\u00bb\u060c\u061f!'\u066a\u061c\ufdfc").contains(""+chars[i])){
                            stripWords.append(chars[i]);
                        }
                    }
                    String checkedMsg = stripWords.toString().toLowerCase();
                    SensitiveTimeUtils.logElapsedTime("36");
                    for (int i = 0; i < wordSize; i++) {
                        String word = jWordsGroup.getString(i).toLowerCase();
                        word = word.toLowerCase();
                        if (checkedMsg.contains(word)){
                            // Allow-list phrases that contain this word, such as "class" for
                            // "ass"; the list is built fresh for each word because
                            // matchRemainingParts removes entries from it.
                            ArrayList<String> xWords = collectCandidates(word);
                            // Returns on the first word that is still found, so later list words
                            // are not examined.
                            if (matchRemainingParts(xWords, word , checkedMsg, msg)){
                                SensitiveTimeUtils.logElapsedTime("37");
                                return word;
                            }
                        }
                    }
                }
            }catch (Throwable e){
                GameLogger.logThrowable(e);
            }
        }else{
            GameNetRequests2.fetchGameConfigForbidDefault(true);
        }
        SensitiveTimeUtils.logElapsedTime("38");
        return null;
    }
    /**
     * Empties both lists, including any chat indexes that clearSensitiveFlags put into hitWords.
     */
    public static void clearWords(){
        hitWords.clear();
        ignoredWords.clear();
    }

    public static boolean containsHitWord(String word) {
        return hitWords.contains(word);
    }
    /**
     * Recursively cuts allow-list phrases out of the text and reports whether contWords is still
     * found in what remains. For the head phrase: if it occurs and findOriginalMatch changed the
     * text, the shortened text is re-stripped and the same phrase is tried again; otherwise the
     * phrase is dropped from xWords and the next is tried. Example: "ass" in "my class" with
     * phrase "class" gives a bounded hit at original 3..7, so trimSnippet passes range 2..8 with
     * empty text before the final check.
     */
    public static boolean matchRemainingParts(ArrayList<String> xWords,String contWords,String checkedMsg,String msg){
        boolean matched = false;
        if (CheckUtils.isNotEmptyCollection(xWords)){
            String tmpWord = xWords.get(0);
            if (checkedMsg.contains(tmpWord)){
                String newMsg = findOriginalMatch(tmpWord,msg);
                // An unchanged result means no bounded occurrence was found, so this phrase cannot
                // shrink the text and is discarded.
                if (msg.equalsIgnoreCase(newMsg)){
                    xWords.remove(tmpWord);
                    matched = matchRemainingParts(xWords,contWords,checkedMsg,msg);
                }else{
                    StringBuilder stripWords = new StringBuilder();
                    char[] chars = newMsg.toCharArray();
                    for (int i=0;i<newMsg.length();i++){
                        if(!("\n\r-\\/:;()$&@\u201c.,?!\u2019[]{}#%^*+=_|~<>\u20ac\u00a3\u00a5\u2022\u00b7\ufe49\u2026\"'\u2013\u20a9\uffe0`\u00d7\u00f7\u00bf\u00a1\u00b0\u25cb\u25cf\u25a1\u25a0\u2664\u2661\u25c7\u2667\u2663\u2660\u25c6\u2665\u2606\u2640\u26420123456789 \u0660\u0669\u0668\u0667\u0666\u0665\u0664\u0663\u0662\u0661:\u061b\u201e\u00ab\u00bb\u060c\u061f!'\u066a\u061c\ufdfc").contains(""+chars[i])){
                            stripWords.append(chars[i]);
                        }
                    }
                    String tmp = stripWords.toString().toLowerCase();
                    // tmpWord stays at the head of xWords, so another bounded occurrence can be
                    // cut on the next call; recursion moves on once the result stops changing or
                    // the phrase no longer occurs.
                    matched = matchRemainingParts(xWords,contWords,tmp,newMsg);
                }
            }else{
                xWords.remove(tmpWord);
                matched = matchRemainingParts(xWords,contWords,checkedMsg,msg);
            }
        }else if (checkedMsg.contains(contWords)){
            matched = true;
        }
        return matched;
    }

    public static boolean containsIgnoredWord(String word) {
        return ignoredWords.contains(word);
    }

    /**
     * Reads the allow list as a JSON object whose "result" array holds phrases, and returns each
     * lowercased phrase that contains word. An empty preference gives an empty list; on any
     * failure the error is logged and the phrases gathered so far are returned.
     */
    public static ArrayList<String> collectCandidates(String word){
        ArrayList<String> strings = new ArrayList<>();
        try{
            String forbidWhite = GameAssistPref.getForbidWhite();
            if (CheckUtils.isNotEmptyString(forbidWhite)){
                JsonNode jForbidWhite = new JsonNode(forbidWhite);
                jForbidWhite = jForbidWhite.getNode("result");
                int size = jForbidWhite.size();
                for (int j=0;j<size;j++){
                    String xWord = jForbidWhite.getString(j).toLowerCase();
                    if (xWord.contains(word)){
                        strings.add(xWord);
                    }
                }
            }
        }catch (Throwable e){
            TopLogger.logThrowable(e);
        }
        return strings;
    }

    /**
     * 取匹配内容附近的片段
     */
    private static String extractSnippet(Map<Integer,Integer> orgPositions, Map<Integer,Integer> matchedPositions, String msg, char[] boundChar){
        // Entries come from a HashMap, so when several spans qualify, which one is returned
        // follows map iteration order, not position in the text.
        Set<Map.Entry<Integer, Integer>> entries = matchedPositions.entrySet();
        for (Map.Entry<Integer, Integer> entry : entries) {
            // si is the original index just before the first matched character and ei the index
            // just after the last; stripped characters in between are included, so "b.a.d" still
            // spans its dots.
            int si=orgPositions.get(entry.getKey())-1;
            int ei=orgPositions.get(entry.getValue())+1;
            char[] chars = msg.toCharArray();
            // Both neighbours exist and each must be a boundary character; the substring starts
            // with the leading boundary and stops before the trailing one. For "say bad now" and
            // "bad", si is 3 and ei is 7, giving " bad".
            if (chars.length>ei&&si>=0){
                for (int j=0;j<boundChar.length;j++){
                    if (chars[si]==boundChar[j]){
                        for (int k=0;k<boundChar.length;k++){
                            if (chars[ei]==boundChar[k]){
                                return msg.substring(si,ei);
                            }
                        }
                    }
                }
            }else if(si>=0){
                for (int j=0;j<boundChar.length;j++){
                    if (chars[si]==boundChar[j]){
                        return msg.substring(si,ei);
                    }
                }
            }else if(chars.length>ei){
                for (int j=0;j<boundChar.length;j++){
                    if (chars[ei]==boundChar[j]){
                        return msg.substring(0,ei);
                    }
                }
            }else{
                // The match runs from the first to the last character of msg, which is returned
                // whole.
                return msg;
            }
        }
        // No span had boundary characters on every side that exists.
        return null;
    }

    /**
     * Applies the same span and boundary rules as extractSnippet, but passes the chosen range to
     * IdConverter.replaceRange with empty text and returns that result, or msg unchanged when no
     * span qualifies.
     */
    public static String trimSnippet(Map<Integer,Integer> orgPositions, Map<Integer,Integer> matchedPositions, String msg, char[] boundChar){
        Set<Map.Entry<Integer, Integer>> entries = matchedPositions.entrySet();
        for (Map.Entry<Integer, Integer> entry : entries) {
            int si=orgPositions.get(entry.getKey())-1;
            int ei=orgPositions.get(entry.getValue())+1;
            char[] chars = msg.toCharArray();
            if (chars.length>ei&&si>=0){
                for (int j=0;j<boundChar.length;j++){
                    if (chars[si]==boundChar[j]){
                        for (int k=0;k<boundChar.length;k++){
                            if (chars[ei]==boundChar[k]){
                                msg = IdConverter.replaceRange(msg, si, ei, "");
                                return msg;
                            }
                        }
                    }
                }
            }else if(si>=0){
                for (int j=0;j<boundChar.length;j++){
                    if (chars[si]==boundChar[j]){
                        msg = IdConverter.replaceRange(msg, si, ei, "");
                        return msg;
                    }
                }
            }else if(chars.length>ei){
                for (int j=0;j<boundChar.length;j++){
                    if (chars[ei]==boundChar[j]){
                        msg = IdConverter.replaceRange(msg, 0, ei, "");
                        return msg;
                    }
                }
            }else{
                // For a whole-message match the range passed is 0 to msg.length()-1.
                msg = IdConverter.replaceRange(msg, 0, msg.length()-1, "");
                return msg;
            }
        }
        return msg;
    }

    /**
     * Clears the sensitive flag on each received text message of the conversation that has it set,
     * saves the message, records its chat index in hitWords and sends a partial update for that
     * index. The work runs inside map on the io scheduler; the main-thread subscriber ignores the
     * result.
     */
    public static void clearSensitiveFlags(final long convId,final ConvType convType) {
        Observable.just(0)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object o) {
                        CopyOnWriteArrayList<String> allChatIndex = new CopyOnWriteArrayList<>();
                        // initChatIndexList fills the list passed in with the conversation's chat
                        // indexes, which the loop then walks.
                        NewMessageService.getInstance().initChatIndexList(convId,allChatIndex);
                        for (String s : allChatIndex) {
                            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(s,convType);
                            // Only received text messages are considered; sent messages and other
                            // types keep their flags.
                            if (CheckUtils.isNotNull(msgEntity)&&ChatDirection.RECV==msgEntity.direction&&ChatType.TEXT==msgEntity.msgType){
                                MsgExtensionData msgExtensionData = msgEntity.extensionData;
                                if (msgExtensionData instanceof MsgTextEntity){
                                    MsgTextEntity msgText = (MsgTextEntity) msgExtensionData;
                                    if (CheckUtils.isNotNull(msgText)&&msgText.isSensitiveText){
                                        msgText.isSensitiveText = false;
                                        NewMessageService.getInstance().updateChatMessage(msgEntity);
                                        // hitWords receives the chat index string, which
                                        // containsHitWord can test later.
                                        ForbidWordFilter.addHitWord(s);
                                        ChattingEventUtils.sendUpdatePartMsg(convId,s);
                                    }
                                }
                            }
                        }
                        return true;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {

                    }
                });
    }

    /**
     * Clears flags the same way as clearSensitiveFlags but leaves hitWords alone and sends no
     * per-message updates; instead it collects the changed indexes for one combined notification.
     */
    public static void clearSensitiveFlagsAndNotify(final long convId,final ConvType convType) {
        Observable.just(0)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object o) {
                        boolean hasSensitiveMsg = false;
                        CopyOnWriteArrayList<String> allChatIndex = new CopyOnWriteArrayList<>();
                        NewMessageService.getInstance().initChatIndexList(convId, allChatIndex);
                        List<String> senWordChatIndexList = new ArrayList<>();
                        for (String s : allChatIndex) {
                            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(s, convType);
                            if (CheckUtils.isNotNull(msgEntity) && ChatDirection.RECV == msgEntity.direction && ChatType.TEXT == msgEntity.msgType) {
                                MsgExtensionData msgExtensionData = msgEntity.extensionData;
                                if (msgExtensionData instanceof MsgTextEntity) {
                                    MsgTextEntity msgText = (MsgTextEntity) msgExtensionData;
                                    if (CheckUtils.isNotNull(msgText) && msgText.isSensitiveText) {
                                        hasSensitiveMsg = true;
                                        msgText.isSensitiveText = false;
                                        NewMessageService.getInstance().updateChatMessage(msgEntity);
                                        senWordChatIndexList.add(s);
                                    }
                                }
                            }
                        }
                        // Nothing is posted when no message had the flag set; otherwise one
                        // GAME_SENSITIVE_MSG socket event carries the changed indexes and one
                        // UPDATE_PART chat event follows.
                        if (hasSensitiveMsg) {
                            SocketEventCenter.getInstance().postEvent(SocketEventCenter.GAME_SENSITIVE_MSG,
                                    GameSensitiveInfo.buildCurHasSensitiveMsg(senWordChatIndexList));
                            ChattingEventUtils.send(ChattingEventType.UPDATE_PART);
                        }
                        return true;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {

                    }
                });
    }
}
