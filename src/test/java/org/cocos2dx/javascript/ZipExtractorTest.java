/*
 * Checks ZipExtractor on the bundled game packages in app storage: a new version's folder replaces
 * the old one's, and an existing version is unpacked again only when the last argument is true. It
 * also boots a GameScreen on the unpacked path through CocosLoadActivity, and checks that a draw
 * message sent through CocosGameService reaches the bridge as script text. Each test unpacks what
 * it needs, and tearDown removes the Cocos listener.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.io.File;

import app.chat.gameinvite.CocosGameService;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ZipExtractorTest {

    /** A game screen as the room is one: a CocosLoadActivity handed the unpacked package's path. */
    public static class GameScreen extends CocosLoadActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Starts the game at the path from the intent, with "101".
            startGamePath(getIntent().getStringExtra("path"), "101");
        }
    }

    /**
     * Set by the listener's onCocosInitFinish.
     */
    private boolean ready;

    @After
    public void tearDown() {
        // Removes the listener, so a later test does not see this one's.
        CocosGameApi.initCocos(null);
    }

    @Test
    public void unzippedPackageIsHandedToTheCocosLoader() {
        Application context = RuntimeEnvironment.getApplication();
        ZipExtractor.extractZip(context, "gameNinjia", "gameNinjia101", false);
        // The folder that holds the unpacked files of version 101 of the game.
        String path = ZipExtractor.getCheckOutputDirName(context, "gameNinjia101", "gameNinjia");

        // The package sits under its own folder, with the engine's adapter and script unpacked into it.
        assertTrue(new File(path, "main.js").isFile());
        assertTrue(new File(path, "jsb-adapter/jsb-builtin.js").isFile());
        assertTrue(new File(path, "src/cocos2d-jsb.js").isFile());

        CocosGameApi.initCocos(new CocosBizListener() {
            @Override
            public void onCocosInitFinish() {
                ready = true;
            }

            @Override
            public void onJsCallJava(String json) {
            }

            @Override
            public boolean cocosLogD(String message) {
                return false;
            }

            @Override
            public boolean cocosLogE(String message, Throwable e) {
                return false;
            }
        });
        // Only onCreate is run, and ready is checked right after, so init must report its finish
        // during creation.
        Robolectric.buildActivity(GameScreen.class, new Intent().putExtra("path", path)).create();
        assertTrue(ready);
    }

    @Test
    public void newVersionReplacesTheOldOneAndAnUnpackedVersionIsKept() {
        Application context = RuntimeEnvironment.getApplication();
        ZipExtractor.extractZip(context, "gameNinjia", "gameNinjia100", false);
        File old = new File(ZipExtractor.getOutputDirName(context, "gameNinjia100"));
        assertTrue(old.isDirectory());

        ZipExtractor.extractZip(context, "gameNinjia", "gameNinjia101", false);
        // Unpacking 101 removes 100's folder.
        assertFalse(old.exists());

        File mainJs = new File(ZipExtractor.getCheckOutputDirName(context, "gameNinjia101", "gameNinjia"), "main.js");
        assertTrue(mainJs.delete());
        // With false, an existing version is not unpacked again, so the deleted file stays
        // missing.
        ZipExtractor.extractZip(context, "gameNinjia", "gameNinjia101", false);
        assertFalse(mainJs.exists());
        // With true it is unpacked again, and main.js comes back.
        ZipExtractor.extractZip(context, "gameNinjia", "gameNinjia101", true);
        assertTrue(mainJs.exists());
    }

    /** A room message with quotes, handed to a draw game, reaches its script as it was written. */
    @Test
    public void aRoomMessageWithQuotesReachesTheGameWhole() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ZipExtractor.extractZip(context, "gameGuess", "gameGuess101", false);
        String path = ZipExtractor.getCheckOutputDirName(context, "gameGuess101", "gameGuess");
        // A game screen that runs the draw package.
        Robolectric.buildActivity(GameScreen.class, new Intent().putExtra("path", path)).create();

        CocosGameService.sendDrawMessage("a \"cat\"?");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The first script handed to the bridge that mentions sendMsg.
        String script = Cocos2dxJavascriptJavaBridge.getScripts().stream().filter(s -> s.contains("sendMsg")).findFirst().get();
        // The script's arguments are string literals: the second one is the message's JSON.
        String json = new JSONArray("[" + script.substring("native_call_back(".length(), script.length() - 1) + "]").getString(1);
        // The quotes come through unchanged.
        assertEquals("a \"cat\"?", new JSONObject(json).getString("msg"));
    }
}
