/*
 * Chat topic categories, each carrying a GameType code, a string resource id and a drawable
 * resource id. allTopicType supplies the pickable list, and valueOf(int) maps an int code back to
 * a constant. Lookups match on the value field, not on the constant's name, and a code with no
 * match yields Unknown.
 */
package com.game.model.room;

import com.game.friends.android.R;
import com.lanvalix.data.model.GameType;

import java.util.ArrayList;
import java.util.List;

public enum  ChatTopicType {

    Friends(GameType.Friends.value,R.string.topic_type_friends,R.drawable.topic_label_1),
    Music(GameType.Fashion.value, R.string.topic_type_fashion,R.drawable.topic_label_2),
    Sports(GameType.Family.value,R.string.topic_type_family,R.drawable.topic_label_3),
    Games(GameType.Games.value,R.string.topic_type_games,R.drawable.topic_label_4),
    Family(GameType.Sports.value,R.string.topic_type_sports,R.drawable.topic_label_5),
    Love(GameType.Gossip.value,R.string.topic_type_gossip,R.drawable.topic_label_6),
    Education(GameType.Music.value,R.string.topic_type_music,R.drawable.topic_label_7),
    Fashion(GameType.Education.value,R.string.topic_type_education,R.drawable.topic_label_8),
    Food(GameType.Love.value,R.string.topic_type_love,R.drawable.topic_label_9),
    Gossip(GameType.Food.value,R.string.topic_type_food, R.drawable.topic_label_10),
    Children(GameType.Children.value, R.string.topic_type_children,R.drawable.topic_label_11),
    Other(GameType.Other.value,R.string.topic_type_other,R.drawable.topic_label_12),
    Unknown(0,0,R.drawable.topic_label_1);

    ChatTopicType(int value,int topic,int drawableRes){
        this.value = value;
        this.topic = topic;
        this.drawableRes = drawableRes;
    }

    /**
     * value is the code used for lookup, topic is a string resource id and drawableRes is a
     * drawable resource id; they are public and non-final, so a write to any of them changes that
     * constant for the whole process.
     */
    public int   value;
    public int   topic;
    public int   drawableRes;
    /**
     * Builds a new list on each call with the twelve selectable constants in declaration order and
     * leaves out Unknown, so a caller may modify it without affecting later calls.
     */
    public static List<ChatTopicType> allTopicType(){
        List<ChatTopicType> listType = new ArrayList<ChatTopicType>();
        listType.add(Friends);
        listType.add(Music);
        listType.add(Sports);
        listType.add(Games);
        listType.add(Family);
        listType.add(Love);
        listType.add(Education);
        listType.add(Fashion);
        listType.add(Food);
        listType.add(Gossip);
        listType.add(Children);
        listType.add(Other);
        return listType;
    }
    /**
     * Overloads the built-in valueOf(String) by scanning values() in declaration order and
     * returning the first constant whose value equals the code; if nothing matches it returns
     * Unknown, whose string resource is 0 and whose drawable is the first label.
     */
    public static ChatTopicType valueOf(int chatTopic) {
        for (ChatTopicType chatTopicType : ChatTopicType.values()) {
            if (chatTopic == chatTopicType.value) {
                return chatTopicType;
            }
        }
        return Unknown;
    }
}
