package widget.qrcode.code.code;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;

import widget.qrcode.utils.utils.MDViewfinderView;

/**
 * The scan screen as the decode handler sees it.
 */
public interface CaptureActivityCallback {
    void drawViewfinder();

    MDViewfinderView provideViewfinderView();

    Handler provideDecodeHandler();

    void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor);
}
