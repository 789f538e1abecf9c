package com.lanvalix.md.qrcode.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.game.friends.android.R;
import com.game.ui.SignedInApp;
import com.lanvalix.model.service.MeService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import server.AppOnStandIn;
import widget.qrcode.camera.CameraManager;

/**
 * The QR code job: the capture screen, opened on "my code" from the profile drawer of a signed-in
 * user, shows this user's code; the camera
 * then sees that code, and the screen answers with the user id that it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class MDQrcodeCaptureActivityTest {

    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        app = new SignedInApp("Ann");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsMyCodeAndScansItBack() throws Exception {
        long me = MeService.getMeUid();
        // The QR icon of the profile drawer, which the home page's avatar opens.
        app.tap(app.main, R.id.id_user_avatar_view);
        MDQrcodeCaptureActivity activity = (MDQrcodeCaptureActivity) app.tap(app.main, R.id.iv_qr_code);

        // Shown: the "my code" panel with this user's code.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_my_qr_container).getVisibility());
        Bitmap myCode = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_my_qr)).getDrawable()).getBitmap();

        // Scanned: the preview surface comes up, the camera opens, and its next frame holds the code.
        SurfaceView preview = (SurfaceView) ((ViewGroup) activity.findViewById(R.id.id_qrcode_surface)).getChildAt(0);
        SurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frame(myCode, size.width, size.height));
        AppOnStandIn.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(me, shadowOf(activity).getResultIntent().getLongExtra("uid", 0));
    }

    /** A camera frame (luminance plane first) of the given size with the code in its middle. */
    private static byte[] frame(Bitmap code, int width, int height) {
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        int side = Math.min(width, height) - 20;
        int left = (width - side) / 2, top = (height - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                int pixel = code.getPixel(x * code.getWidth() / side, y * code.getHeight() / side);
                frame[(top + y) * width + left + x] = (byte) ((pixel & 0xFF) < 128 ? 0 : 255);
            }
        }
        return frame;
    }
}
