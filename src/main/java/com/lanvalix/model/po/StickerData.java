package com.lanvalix.model.po;

/**
 * A sticker pack as stored: its description (JSON) under its id, with the time it was saved.
 */
public class StickerData implements java.io.Serializable {

    private String stickerId;
    private String content;
    private Long ctime;

    public StickerData() {
    }

    public StickerData(String stickerId, String content, Long ctime) {
        this.stickerId = stickerId;
        this.content = content;
        this.ctime = ctime;
    }

    public String getStickerId() {
        return stickerId;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getCtime() {
        return ctime;
    }

    public void setCtime(Long ctime) {
        this.ctime = ctime;
    }

}
