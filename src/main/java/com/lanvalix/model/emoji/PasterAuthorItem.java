package com.lanvalix.model.emoji;

import java.util.ArrayList;

/**
 * A sticker author with the packs (albums) they made.
 */
public class PasterAuthorItem {

    public String authorId;
    public String authorName;
    public String authorAvatar;
    public String authorCover;
    public String authorIntro;
    public int pasterCount;
    public ArrayList<PasterPackItem> pasterSet;
}
