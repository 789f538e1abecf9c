package lib.common.codec;

import android.util.Base64;

/**
 * Bytes to Base64 text (one line, no wrapping) and back.
 */
public class ByteCodec {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
