/*
 * Runs a zip download end to end against a local HTTP server: the test builds a one-file zip in
 * memory, serves it, starts the download and waits on the event bus for the DownloadEvent answer.
 * It then reads the unpacked file back from the event's folder. A second case shows that a
 * download which could not start is answered with a failure, and that asking again once the device
 * id exists succeeds.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import app.digest.FileDigest;
import base.common.app.AppInfoUtils;

import com.lanvalix.eventbus.EventBusManager;
import com.squareup.otto.Subscribe;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * In paused mode, main-looper tasks run only when the test idles the looper, which is why
 * awaitAnswer idles it in a loop.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ZipDownloadsTest {

    private HttpServer server;
    /**
     * Set by the bus subscriber on the main looper and polled by awaitAnswer; each wait stops as
     * soon as it is non-null.
     */
    private DownloadEvent received;

    @Subscribe
    public void onDownloadEvent(DownloadEvent event) {
        received = event;
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private static byte[] zipOf(String name, String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(text.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    @Test
    public void downloadedZipIsCheckedUnpackedAndAnnounced() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInfoUtils.INSTANCE.initAppInfo(app, false, false, false, 1, "1.0", app.getPackageName(), false, 0);
        final byte[] zip = zipOf("main.js", "start()");
        // The server must be running before the download is asked for.
        String url = serve(zip);

        // Every device has an id, which requests carry.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a");
        // The bus is created before this test registers on it, so the subscriber is on the new
        // bus.
        EventBusManager.createBus();
        EventBusManager.register(this);
        // The expected digest is computed from a temp file holding the same bytes that the server
        // sends.
        File md5Source = File.createTempFile("game", ".zip");
        Files.write(md5Source.toPath(), zip);
        ZipDownloads.downloadZip("LoadGame", url, "game101", FileDigest.md5(md5Source), false, true);

        // The download runs on background threads; its result is posted back to the main thread.
        awaitAnswer();

        assertNotNull("no download event", received);
        assertTrue(received.flag);
        assertTrue(received.isSameTarget("LoadGame"));
        File unpacked = new File(received.filePath, "main.js");
        assertEquals("start()", new String(Files.readAllBytes(unpacked.toPath()), StandardCharsets.UTF_8));
    }

    /** Serves the zip at /game.zip on this machine and returns its address. */
    private String serve(byte[] zip) throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/game.zip", exchange -> {
            // The length header matches the body exactly, since the whole zip is written in one
            // piece.
            exchange.sendResponseHeaders(200, zip.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(zip);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/game.zip";
    }

    private void awaitAnswer() throws Exception {
        // The wait gives up after ten seconds without failing; the assertNotNull that follows
        // reports the timeout.
        long deadline = System.currentTimeMillis() + 10_000;
        while (received == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aDownloadThatCouldNotStartIsAnsweredWhenAskedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInfoUtils.INSTANCE.initAppInfo(app, false, false, false, 1, "1.0", app.getPackageName(), false, 0);
        final byte[] zip = zipOf("main.js", "start()");
        String url = serve(zip);
        EventBusManager.createBus();
        EventBusManager.register(this);

        // Before the device's id can be read, the request can't be built: the download doesn't start.
        ZipDownloads.downloadZip("LoadGame", url, "game102", "", false, true);
        awaitAnswer();
        assertNotNull("no answer to the first ask", received);
        assertFalse(received.flag);

        // Cleared so the second wait ends only on the answer to the second ask.
        received = null;
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a");
        ZipDownloads.downloadZip("LoadGame", url, "game102", "", false, true);
        awaitAnswer();

        assertNotNull("no answer to the second ask", received);
        assertTrue(received.flag);
        File unpacked = new File(received.filePath, "main.js");
        assertEquals("start()", new String(Files.readAllBytes(unpacked.toPath()), StandardCharsets.UTF_8));
    }
}
