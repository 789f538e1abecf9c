/*
 * Serializable event describing one edited image or a list of selected images. Its tag lets
 * subscribers pick out their own requests with isMatch. The post methods build an event and hand
 * it to EventBusManager.
 */
package com.lanvalix.md.base.event;

import java.io.Serializable;
import java.util.ArrayList;

import app.util.CheckUtils;

import com.lanvalix.eventbus.EventBusManager;

public class MDImageFilterEvent implements Serializable {

    public String newImagePath;
    public String oldImagePath;
    public String tag;

    public ArrayList<String> selectedImagePaths;

    /**
     * False for a null event or a null or empty tag. Otherwise tags are compared ignoring case, so
     * "Avatar" matches "avatar", and an event with a null tag never matches.
     */
    public static boolean isMatch(MDImageFilterEvent mdImageFilterEvent, String tag) {
        return (CheckUtils.isNotNull(mdImageFilterEvent) &&
                (!CheckUtils.isStringEmpty(tag) && tag.equalsIgnoreCase(mdImageFilterEvent.tag)));
    }

    public static void post(String newImagePath, String tag) {
        EventBusManager.postEvent(new MDImageFilterEvent(newImagePath, tag));
    }

    public static void post(ArrayList<String> selectPaths, String tag) {
        EventBusManager.postEvent(new MDImageFilterEvent(selectPaths, tag));
    }

    /**
     * Leaves oldImagePath and selectedImagePaths null.
     */
    public MDImageFilterEvent(String newImagePath, String tag) {
        this.newImagePath = newImagePath;
        this.tag = tag;
    }

    public MDImageFilterEvent(String oldImagePath, String newImagePath, String tag) {
        this.newImagePath = newImagePath;
        this.oldImagePath = oldImagePath;
        this.tag = tag;
    }

    /**
     * Stores the given list itself; both path fields stay null.
     */
    public MDImageFilterEvent(ArrayList<String> selectPaths, String tag) {
        selectedImagePaths = selectPaths;
        this.tag = tag;
    }
}
