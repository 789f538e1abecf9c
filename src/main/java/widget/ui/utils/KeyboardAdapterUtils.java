package widget.ui.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ScrollView;

/**
 * Keeps a form's scroll view usable above the soft keyboard: while the keyboard is up the scroll
 * view gets a bottom padding of the keyboard's height and scrolls to its end.
 */
public class KeyboardAdapterUtils {

    public static void changeScrollViewHeight(Activity activity, final ScrollView scrollView) {
        if (activity == null || scrollView == null) {
            return;
        }
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            decorView.getWindowVisibleDisplayFrame(visible);
            int hidden = decorView.getRootView().getHeight() - visible.bottom;
            // A covered part above a quarter of the screen is taken to be the keyboard.
            int keyboardHeight = hidden > decorView.getRootView().getHeight() / 4 ? hidden : 0;
            if (scrollView.getPaddingBottom() != keyboardHeight) {
                scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(),
                        scrollView.getPaddingRight(), keyboardHeight);
                if (keyboardHeight > 0) {
                    scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
                }
            }
        });
    }
}
