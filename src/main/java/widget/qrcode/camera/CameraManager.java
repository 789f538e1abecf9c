/*
 * Owns the one camera used for scanning. init makes the single instance, and openCamera opens the
 * camera on a surface and starts the preview. requestPreviewFrame hands the next single frame to a
 * callback, and stopPreview and closeCamera undo these steps. The previewing flag guards start and
 * stop so repeated calls do nothing, and flashOn remembers the torch for toggling. The scan frame
 * size is static and is read by the viewfinder when it draws.
 */
package widget.qrcode.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.widget.ImageView;

import base.common.logger.TopLogger;

/**
 * The back camera for QR scanning: opens it on a surface, runs the preview and hands single
 * preview frames to the decoder. Only one instance exists, made by init.
 */
public class CameraManager {

    private static CameraManager cameraManager;
    /**
     * Side of the scan square in dp; the viewfinder multiplies it by the screen density.
     */
    private static int frameSizeDp = 240;

    private final Context context;
    private Camera camera;
    /**
     * True between startPreview and stopPreview or closeCamera; frames are only requested while it
     * is set.
     */
    public boolean previewing;
    private boolean flashOn;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            // Keeps the application context, so the static instance never holds an Activity; later
            // calls keep the first instance.
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    /** The side of the square scan frame, in dp. */
    public static void setFrameSize(int sizeDp) {
        frameSizeDp = sizeDp;
    }

    public static int getFrameSize() {
        return frameSizeDp;
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openCamera(SurfaceHolder holder) throws java.io.IOException {
        // The camera is opened once and reused; a second openCamera only attaches the new surface
        // and restarts the preview if it was stopped.
        if (camera == null) {
            // Camera.open() opens the first back-facing camera and gives null when the device has
            // none, which is turned into an IOException.
            camera = Camera.open();
            if (camera == null) {
                throw new java.io.IOException("no camera");
            }
        }
        camera.setPreviewDisplay(holder);
        // Rotates the on-screen preview by 90 degrees for a portrait screen; the frame bytes given
        // to preview callbacks keep the sensor's own orientation.
        camera.setDisplayOrientation(90);
        startPreview();
    }

    public void openDriver(SurfaceHolder holder) throws java.io.IOException {
        openCamera(holder);
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // Clears any pending one-shot callback so no frame is delivered after the preview
            // stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    public void closeCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
            // A newly opened camera starts with the torch off, so the remembered state is reset
            // along with it.
            flashOn = false;
        }
    }

    public void closeDriver() {
        closeCamera();
    }

    /** Asks for the next preview frame; it comes to the callback on the camera's thread. */
    public void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(callback);
        }
    }

    public void setFlashLight(boolean on, ImageView lightImg) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            // flashOn changes only after setParameters succeeds; if getting or setting the
            // parameters throws, the exception is logged and flashOn and the image keep their old
            // state.
            flashOn = on;
            if (lightImg != null) {
                lightImg.setSelected(on);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public void toggleFlashLight(ImageView lightImg) {
        setFlashLight(!flashOn, lightImg);
    }

    public void resetFlashLight(ImageView lightImg) {
        // Resets only the stored state and the button image; the camera's flash mode is left
        // untouched.
        flashOn = false;
        if (lightImg != null) {
            lightImg.setSelected(false);
        }
    }
}
