/*
 * Each public method ends in md5Hex or md5, and both hex-encode through toHex. The aliases
 * digestString, toFileName and hashFileName only forward to digest, and getFileMd5 forwards to
 * md5. Failures never throw: they are logged and an empty string is returned, which is also the
 * result for null text or a missing file.
 */
package app.digest;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import base.common.logger.TopLogger;

/**
 * MD5 digests as 32 lower-case hex digits: of text (used to name cached files after their URL),
 * of bytes and of a file's content.
 */
public class FileDigest {

    public static String md5Hex(byte[] data) {
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            return "";
        }
    }

    public static String digest(String text) {
        return text == null ? "" : md5Hex(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String digestString(String text) {
        return digest(text);
    }

    public static String toFileName(String url) {
        return digest(url);
    }

    public static String hashFileName(String tag) {
        return digest(tag);
    }

    /** The MD5 of the file's content; empty when the file can't be read. */
    public static String md5(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, which stops the loop, and only the bytes actually
            // read are fed to the digest.
            while ((n = in.read(buffer)) > 0) {
                md.update(buffer, 0, n);
            }
            return toHex(md.digest());
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            return "";
        }
    }

    public static String getFileMd5(File file) {
        return md5(file);
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xF undoes sign extension. Byte 0xAB is -85, and -85 >> 4 is -6, so
            // (-6) & 0xF gives 10, written 'a'; the low nibble gives 11, written 'b'.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
