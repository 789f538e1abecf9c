/*
 * Pairs a HeadFrameInfo with a checked flag. It is a mutable holder: the frame starts null and the
 * flag false until the setters are called.
 */
package com.game.model.goods;

import com.lanvalix.data.model.HeadFrameInfo;

public class HeadFrameSelection {
    private HeadFrameInfo headFrame;
    private boolean checked;

    public HeadFrameInfo getHeadFrame() {
        return headFrame;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setHeadFrame(HeadFrameInfo headFrame) {
        this.headFrame = headFrame;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
