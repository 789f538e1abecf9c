package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.game.net.apihandler.RegisterWithNameAndAvatarHandler;
import com.lanvalix.api.AuthApi;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.service.MeService;

import server.AppOnStandIn;
import server.GameServerStandIn;

/**
 * The app's start under Robolectric (README: the start command). Robolectric creates the Application that the
 * manifest names; this starts the server stand-in, points the app's API setting (the server config's API hosts) at
 * it, launches the launcher activity, prints what its screen shows, and follows the activities that the app starts
 * by itself. It asserts nothing: it is the program's start, not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The app's own servers: the stand-in on this machine, reached through the app's settings.
        GameServerStandIn server = AppOnStandIn.start();
        // A device's media player answers a call in the wrong state with an error event (the login screen starts
        // a player that has no video yet); Robolectric's does so once told to.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE));
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== " + app.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        launch.setClassName(app, found.get(0).activityInfo.name);
        System.out.println("==== A new install");
        follow(new Intent(launch));

        // A signed-in user: signed up on the stand-in through the app's own sign-up (as its register screen does),
        // then the app is started again.
        AuthApi.checkTimeAuth(new RegisterWithNameAndAvatarHandler("start", "Player", ""));
        AppOnStandIn.await(UserPref::isLogined);
        System.out.println("==== Signed in as user " + MeService.getMeUid());
        follow(new Intent(launch));
        server.stop();
    }

    /**
     * Shows the screen that the intent opens and the ones that the app opens by itself after it; the services that
     * the app starts meanwhile are started as a device does.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    private void follow(Intent next) throws Exception {
        for (int screen = 0; next != null && screen < 5; screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // The app's clock runs with the real one, as on a device, so that the servers' answers come in time.
            for (int step = 0; step < 100; step++) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            System.out.println("== " + type.getName());
            print(activity.getWindow().getDecorView(), "  ");
            for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveService(service, 0);
                if (found == null) {
                    System.out.println("-- no service for " + service);
                    continue;
                }
                String name = found.serviceInfo.name;
                if (!services.containsKey(name)) {
                    System.out.println("-- service " + name);
                    services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), service).create());
                }
                services.get(name).withIntent(service).startCommand(0, 1);
            }
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException notNamed) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
