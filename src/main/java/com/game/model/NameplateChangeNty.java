/*
 * Nameplate change notice for a uid: an isTakeOn flag, left, right, top and background icon
 * strings, and a code string.
 */
package com.game.model;

import java.io.Serializable;

public class NameplateChangeNty implements Serializable {
    public long uid;
    
    public boolean isTakeOn;

    public String newLeftNameplateIcon;
    public String newRightNameplateIcon;
    public String newTopNameplateIcon;
    
    public String newBgNameplateIcon;

    public String code;
}
