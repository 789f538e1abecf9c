/*
 * Common base for the phone-auth screens: it leaves fullscreen mode and paints the status bar
 * white, then hands layout and view setup to the subclass through two abstract hooks. It also
 * holds an input filter that subclasses can attach to their text fields.
 */
package base.auth.library.mobile;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.WindowManager;

import base.auth.utils.BaseAuthActivity;

import app.util.ResourceUtils;

import com.game.sys.statusbar.StatusBarUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lib.basement.R;

/**
 * Sets up the window, then runs the subclass's layout and initFromIntent, in that order.
 */
public abstract class PhoneBaseAuthActivity extends BaseAuthActivity {

    /**
     * Rejects a whole insertion if it holds any space: typing or pasting "12 34" inserts nothing,
     * while "1234" is kept because returning null leaves the input unchanged.
     */
    protected InputFilter spaceFilter = new InputFilter() {
        String space = " ";
        Pattern spacePattern = Pattern.compile(space);

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = spacePattern.matcher(source);
            if (matcher.find()) {
                return "";
            }
            return null;
        }
    };

    protected abstract int getLayoutId();

    protected abstract void initFromIntent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.white));
        // initFromIntent runs after setContentView, so its findViewById calls can find the views.
        setContentView(getLayoutId());
        initFromIntent();
    }

}
