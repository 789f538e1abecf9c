/*
 * Process-wide static flags that record which friend room guides have been shown in this process;
 * resetFlags clears all four together.
 */
package com.game.ui.friendroom.util;

/**
 * 好友房新手引导控制
 */

public class GuideFlags {
    public static boolean chatGuideShown=false;
    public static boolean gameGuideShown=false;
    public static boolean inviteGuideShown=false;
    public static boolean contactGuideShown=false;

    public static void resetFlags(){
        chatGuideShown=false;
        gameGuideShown=false;
        inviteGuideShown=false;
        contactGuideShown=false;
    }
}
