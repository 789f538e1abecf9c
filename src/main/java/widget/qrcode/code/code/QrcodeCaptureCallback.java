package widget.qrcode.code.code;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;

import widget.qrcode.utils.utils.MDViewfinderView;

/**
 * The scan screen as the decode handler sees it, under the names the profile QR screen uses.
 */
public interface QrcodeCaptureCallback {
    void onDrawViewfinder();

    MDViewfinderView getViewfinderView();

    Handler getHandler();

    void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor);
}
