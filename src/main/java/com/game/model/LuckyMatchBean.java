/*
 * Profile summary of a lucky-match user: uid, avatar, gendar, name, a game icon list and an age
 * string.
 */
package com.game.model;

import com.lanvalix.model.vo.user.Gendar;

import java.io.Serializable;
import java.util.List;

public class LuckyMatchBean implements Serializable {
    public long uid;
    
    public String userAvatar;

    public Gendar gendar;

    public String userName;
    /**
     * 游戏的图标展示
     */
    public List<String> gameIconList;
    /**
     * 年龄
     */
    public String age;

    @Override
    public String toString() {
        // Prints uid, avatar, name, gendar and the icon list; age is not part of the output.
        return "LuckyMatchBean{" +
                "uid=" + uid +
                ", userAvatar='" + userAvatar + '\'' +
                ", userName='" + userName + '\'' +
                ", gendar=" + gendar +
                ", gameIconList=" + gameIconList +
                '}';
    }
}
