package start;

import java.io.File;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test starts on a fresh install, as Robolectric gives it a fresh app folder: the app keeps its
 * databases under Android's data folder (ANDROID_DATA, one per build), which outlives a test.
 */
public class FreshInstall implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        String androidData = System.getenv("ANDROID_DATA");
        if (androidData != null) {
            delete(new File(androidData, "data"));
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
