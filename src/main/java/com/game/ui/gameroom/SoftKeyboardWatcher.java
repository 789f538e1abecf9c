/*
 * Detects the soft keyboard on every global layout by comparing the root view's height with the
 * window's visible frame, and reports changes to a KeyboardListener.
 */
package com.game.ui.gameroom;

import android.graphics.Rect;
import android.view.View;

import app.util.CheckUtils;
import com.game.util.log.GameLog;

public class SoftKeyboardWatcher {
    /**
     * The first changed layout is swallowed, because lastVisibleHeight starts at 0 and the first
     * pass always differs.
     */
    private boolean ignoreHeight = true;

    public interface KeyboardListener {
        void onKeyboardStateChanged(boolean visible, int height);
    }

    private View view;
    private int lastVisibleHeight;
    private KeyboardListener listener;

    public SoftKeyboardWatcher(View rootView, KeyboardListener listener) {
        this.listener = listener;
        this.view = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> onLayoutChanged());
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    private void onLayoutChanged() {
        int currentVisibleHeight = getVisibleHeight();
        if (currentVisibleHeight != lastVisibleHeight) {
            final int usableHeightSansKeyboard = view.getRootView().getHeight();
            // A root of 1920 px and a visible frame of 1200 px give 720, which is above 80, so
            // visible=true with height 720; a difference of 0 is not reported.
            final int heightDifference = usableHeightSansKeyboard - currentVisibleHeight;
            if (CheckUtils.isNotNull(listener)) {
                GameLog.logError("heightDifference:" + heightDifference + ",usableHeightSansKeyboard:" + usableHeightSansKeyboard + ",ignoreHeight:" + ignoreHeight);
                if (ignoreHeight){
                    ignoreHeight =false;
                }else if (heightDifference != 0) {
                    boolean hasKeyboard = (heightDifference > 80);

                    listener.onKeyboardStateChanged(hasKeyboard, heightDifference);
                }
            }
            // lastVisibleHeight is updated after each change, so repeated layouts with the same
            // height are ignored.
            view.requestLayout();
            lastVisibleHeight = currentVisibleHeight;
        }
    }
}
