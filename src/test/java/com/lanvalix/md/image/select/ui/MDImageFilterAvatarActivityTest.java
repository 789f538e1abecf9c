package com.lanvalix.md.image.select.ui;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.ui.SignedInApp;
import com.lanvalix.model.service.MeService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppOnStandIn;

/**
 * The avatar job: from the profile drawer, the avatar editor browses the device's photos, one is
 * picked and cropped, uploaded, and saved as the user's avatar on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MDImageFilterAvatarActivityTest {

    @Rule
    public TemporaryFolder device = new TemporaryFolder();

    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        app = new SignedInApp("Ann");
        DevicePhotos.install(device.getRoot());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void picksAPhotoCropsItAndSavesItAsTheAvatar() throws Exception {
        MDMainActivity main = app.main;
        String before = MeService.getMeAvatar();
        app.tap(main, R.id.id_user_avatar_view);
        // The profile drawer that the home page's avatar opened: its own avatar opens the editor.
        Activity editor = tap(main, main.findViewById(R.id.id_game_slide_me_layout), R.id.id_user_avatar_view);

        // The photo of the editor's header (the screen's own avatar view under it takes no taps).
        Activity photos = tap(editor, editor.getWindow().getDecorView(), R.id.id_user_avatar_iv);
        AppOnStandIn.await(() -> photos.findViewById(R.id.id_image_iv) != null);
        Activity crop = app.tap(photos, R.id.id_image_iv);
        // The crop screen stays open only on a photo that it could load.
        assertTrue(crop instanceof MDImageFilterAvatarActivity && !crop.isFinishing());
        app.tap(crop, R.id.id_confirm_fl);

        app.tap(editor, R.id.id_edit_avatar_save_view);
        AppOnStandIn.await(editor::isFinishing);
        assertNotEquals(before, MeService.getMeAvatar());
    }

    /** Taps the view of that id under the root that takes taps, and returns the screen that it opened. */
    private Activity tap(Activity on, View root, int id) throws InterruptedException {
        Thread.sleep(450);
        listening(root, id).performClick();
        SignedInApp.idle();
        return app.follow(on);
    }

    private static View listening(View view, int id) {
        if (view.getId() == id && view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = listening(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
