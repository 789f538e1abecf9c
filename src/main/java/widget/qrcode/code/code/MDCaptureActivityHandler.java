/*
 * Runs the scan loop across two threads. The constructor builds the decode hints, starts a
 * background looper and asks for the first frame. Each frame arrives through onPreviewFrame, is
 * decoded on the background thread, and the outcome comes back to handleMessage on the main thread
 * as a message. A miss asks for the next frame, so only one frame is in flight at a time, while a
 * hit stops the loop and goes to the screen callback. The running flag is the stop switch that
 * quit and a successful decode both clear.
 */
package widget.qrcode.code.code;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import widget.qrcode.camera.CameraManager;

/**
 * Runs the scan loop: asks the camera for a preview frame, decodes it on a background thread and,
 * on the main thread, either hands the result to the screen or asks for the next frame.
 */
public class MDCaptureActivityHandler extends Handler implements Camera.PreviewCallback {

    private static final int MSG_DECODED = 1;
    private static final int MSG_NOT_FOUND = 2;

    private final CaptureActivityCallback callback;
    /**
     * Touched from the decode thread once the constructor returns; decodeWithState relies on the
     * hints set there.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("qrcode-decode");
    private final Handler decodeHandler;
    /**
     * Read and written on the main thread; once false, results and misses still arriving are
     * dropped.
     */
    private boolean running = true;

    public MDCaptureActivityHandler(Activity activity, CaptureActivityCallback callback,
                                    Collection<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.callback = callback;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // A null or empty format list leaves POSSIBLE_FORMATS out, so the reader tries every
        // format it supports.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread.start();
        // The decode handler exists before requestFrame, so the first frame can always be posted
        // to it.
        decodeHandler = new Handler(decodeThread.getLooper());
        requestFrame();
    }

    public MDCaptureActivityHandler(Activity activity, final QrcodeCaptureCallback callback,
                                    Collection<BarcodeFormat> decodeFormats, String characterSet) {
        // Adapts QrcodeCaptureCallback's method names to CaptureActivityCallback; each method
        // forwards its arguments unchanged.
        this(activity, new CaptureActivityCallback() {
            @Override
            public void drawViewfinder() {
                callback.onDrawViewfinder();
            }

            @Override
            public widget.qrcode.utils.utils.MDViewfinderView provideViewfinderView() {
                return callback.getViewfinderView();
            }

            @Override
            public Handler provideDecodeHandler() {
                return callback.getHandler();
            }

            @Override
            public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
                callback.handleDecode(rawResult, barcode, scaleFactor);
            }
        }, decodeFormats, characterSet);
    }

    private void requestFrame() {
        CameraManager manager = CameraManager.get();
        // Without an initialised CameraManager, or after stopping, no frame is requested and the
        // loop ends here; each request also redraws the viewfinder.
        if (running && manager != null) {
            manager.requestPreviewFrame(this);
            callback.drawViewfinder();
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {
        // The preview size is read here, on the camera's callback thread, because decoding needs
        // the frame's width and height and the camera is not touched from the decode thread.
        final Camera.Size size = camera.getParameters().getPreviewSize();
        decodeHandler.post(() -> {
            Result result = decode(data, size.width, size.height);
            obtainMessage(result == null ? MSG_NOT_FOUND : MSG_DECODED, result).sendToTarget();
        });
    }

    /** Reads a code from a preview frame (YUV, luminance first); null when there is none. */
    Result decode(byte[] data, int width, int height) {
        try {
            // The first width*height bytes of a YUV preview frame are the luminance plane; the
            // whole frame is used, with no crop and no mirroring.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0,
                    width, height, false);
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception notFound) {
            return null;
        } finally {
            // Clears the reader's state from this frame before the next one is decoded.
            reader.reset();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (!running) {
            return;
        }
        if (msg.what == MSG_DECODED) {
            // Cleared before the callback so later results or misses are ignored; the screen gets
            // no bitmap and a scale of 1.
            running = false;
            callback.handleDecode((Result) msg.obj, null, 1f);
        } else if (msg.what == MSG_NOT_FOUND) {
            requestFrame();
        }
    }

    public void quit() {
        // Set first so that a decode result already on its way is dropped in handleMessage.
        running = false;
        CameraManager manager = CameraManager.get();
        if (manager != null) {
            manager.stopPreview();
        }
        decodeThread.quit();
        // Removes queued results and misses, since the decode thread sends its messages to this
        // handler.
        removeCallbacksAndMessages(null);
    }

    public void quitSynchronously() {
        quit();
    }
}
