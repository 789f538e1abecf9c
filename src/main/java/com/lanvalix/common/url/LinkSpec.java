package com.lanvalix.common.url;

/**
 * A link found in a text: its URL and where it stands (start inclusive, end exclusive).
 */
public class LinkSpec {

    public String url;
    public int start;
    public int end;
}
