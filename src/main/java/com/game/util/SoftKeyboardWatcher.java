/*
 * Detects the soft keyboard opening and closing by checking the height of the window's visible
 * frame on every global layout pass of a root view and reporting jumps larger than 200 pixels to a
 * listener. attach creates the watcher and sets the listener. A watcher built only through the
 * public constructor keeps a null listener and reports nothing.
 */
package com.game.util;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class SoftKeyboardWatcher {

    /**
     * Last recorded visible height; 0 means no layout pass has been seen yet, so the first pass
     * only records a baseline.
     */
    private int visibleHeight;
    private KeyboardListener listener;

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    public SoftKeyboardWatcher(final ViewGroup root) {

        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                Rect currentRect = new Rect();
                root.getWindowVisibleDisplayFrame(currentRect);

                int currentVisibleHeight = currentRect.height();

                //初始这个visibleHeight值必然是零值的
                if (visibleHeight == 0) {
                    visibleHeight = currentVisibleHeight;
                    return;
                }

                //可见的高度与之前相同，没发生改变，不做处理
                if (visibleHeight == currentVisibleHeight) {
                    return;
                }

                //比上次可见少，则是软键盘显示了
                else if (visibleHeight - currentVisibleHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(visibleHeight - currentVisibleHeight);
                    }
                    visibleHeight = currentVisibleHeight;
                    return;
                }
                //比上次可见多，则是软键盘隐藏了
                else if (currentVisibleHeight - visibleHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(currentVisibleHeight - visibleHeight);
                    }
                    visibleHeight = currentVisibleHeight;
                    return;
                }
            }
        });
    }

    public static void attach(ViewGroup root, KeyboardListener listener) {
        SoftKeyboardWatcher watcher = new SoftKeyboardWatcher(root);
        watcher.setListener(listener);
    }

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }
}
