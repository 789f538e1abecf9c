package com.game.ui.dialog;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import base.common.app.AppInfoUtils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * A screen for the dialogs under test, with the app info that their resource calls read.
 */
public class DialogHost {

    public static AppCompatActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        AppInfoUtils.INSTANCE.initAppInfo(app, false, false, false, 1, "1.0", app.getPackageName(), false, 1);
        try {
            // ButterKnife takes one click until its main-thread message lets the next one in; a test
            // that ended before that message ran left it shut for the tests after it.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }
}
