/*
 * Forwards mic-seat UI calls to one GameMicLayout. Each call becomes a no-op while the layout is
 * null, whether the helper was constructed with null or release() has already run, and isMicUp
 * then reports false.
 */
package com.game.ui.gameroom.util;

import app.util.CheckUtils;

import com.game.widget.GameMicLayout;

/**
 * 麦位操作处理
 */

public class MicLayoutHelper {

    private GameMicLayout layout;

    public MicLayoutHelper(GameMicLayout layout) {
        this.layout = layout;
    }

    public void hideMicTip(boolean v) {
        if (CheckUtils.isNull(layout)) {
            return;
        }
        layout.hideMicTipView(v);
    }

    public void hideLoading() {
        if (CheckUtils.isNull(layout)) {
            return;
        }
        layout.hieLoadingView();
    }

    public boolean isMicUp() {
        if (CheckUtils.isNull(layout)) {
            return false;
        }
        return layout.isMicUp();
    }

    /**
     * Releases the view before dropping the reference, so every later call on this helper does
     * nothing. A second release only reassigns null again.
     */
    public void release() {
        if (CheckUtils.isNotNull(layout)) {
            layout.releaseView();
        }
        layout = null;
    }

    public void setSeated(boolean isSeated) {
        if (CheckUtils.isNull(layout)) {
            return;
        }
        layout.setIsSeated(isSeated);
    }

    public void setMicUp(boolean isMicUp) {
        if (CheckUtils.isNull(layout)) {
            return;
        }
        layout.setMicUp(isMicUp);
    }

    public void showLoading() {
        if (CheckUtils.isNull(layout)) {
            return;
        }
        layout.showLoadingView();
    }

    public void showMicTip(boolean v) {
        if (CheckUtils.isNull(layout)) {
            return;
        }
        layout.showMicTipView(v);
    }
}
