/*
 * Pairs a uid with an expireTime, title and desc; the constructor sets all four and the fields
 * stay publicly writable.
 */
package com.game.model;

public class PairRecord {

    public PairRecord(long uid, long expireTime, String title, String desc) {
        this.uid = uid;
        this.expireTime = expireTime;
        this.title = title;
        this.desc = desc;
    }

    public long uid;
    public long expireTime;
    public String title;
    public String desc;

}
