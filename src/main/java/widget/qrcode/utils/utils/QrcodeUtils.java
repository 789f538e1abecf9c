package widget.qrcode.utils.utils;

import android.graphics.Bitmap;
import android.net.Uri;

import com.game.sys.GameWebLinks;
import com.lanvalix.model.service.MeService;

import app.util.IdConverter;
import widget.qrcode.code.code.QRCodeEncoder;

/**
 * The user's own QR code holds the app link that opens a chat with them; scanning one gives back
 * that user's id.
 */
public class QrcodeUtils {

    public static Bitmap createMyQrBitmap(int width, int height) {
        return QRCodeEncoder.encodeQRCode(GameWebLinks.buildGameChatLink(MeService.getMeUid()), width, height);
    }

    /** The "uid" of a scanned app link; 0 when the text is no such link. */
    public static long parseUid(String url) {
        try {
            return IdConverter.toLong(Uri.parse(url).getQueryParameter("uid"));
        } catch (Throwable e) {
            return 0L;
        }
    }
}
