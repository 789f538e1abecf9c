/*
 * Checks the digest helpers against fixed expected hex strings: one for three ASCII bytes given as
 * a string, one for no bytes, and the same value again for a file holding those three bytes, so
 * the string and file paths must agree. A file that does not exist must give an empty string.
 */
package app.digest;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class FileDigestTest {

    @Test
    public void digestsOfKnownBytes() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", FileDigest.digest("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", FileDigest.md5Hex(new byte[0]));

        File file = File.createTempFile("digest", ".bin");
        Files.write(file.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        // The temp file holds exactly the bytes of the string digested above, so both must give
        // the same hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", FileDigest.getFileMd5(file));
        // A missing file has no digest.
        assertEquals("", FileDigest.md5(new File(file.getPath() + ".missing")));
    }
}
