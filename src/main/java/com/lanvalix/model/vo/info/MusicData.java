/*
 * Music item with a name, a file id, and a length and playback progress that both start at 0.
 */
package com.lanvalix.model.vo.info;

public class MusicData {

    /**
     * Builds an instance through the private constructor, so name and fid stay null.
     */
    public static MusicData empty() {
        return new MusicData();
    }
    private MusicData(){

    }

    public MusicData(String name, String fid) {
        this.name = name;
        this.fid = fid;
    }

    public String name;
    public String fid;
    //音乐时长
    public int musicTimeLength = 0;
    //当前进度
    public int currentProgress = 0;
}
