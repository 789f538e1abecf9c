package com.game.ui.gameroom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.SystemClock;
import android.os.RemoteException;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.vending.billing.IInAppBillingService;
import com.game.friends.android.R;
import com.game.model.HomePageTypeEnum;
import com.game.model.room.GameInfo;
import com.game.model.room.HomePageListInfo;
import com.game.net.apihandler.RegisterWithNameAndAvatarHandler;
import com.game.net.GameNetRequests2;
import com.game.ui.MDMainActivity;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.lanvalix.model.vo.pay.ProductPayModel;
import com.lanvalix.api.AuthApi;
import com.lanvalix.data.model.GameType;
import com.lanvalix.login.ui.LoadActivity;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.NewSocketServiceStore;
import com.game.ui.gameroom.service.GameRoomService;
import com.telnono.gameludo.movement.LudoState;
import com.telnono.gamemonopoly.task2.TaskProcessor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ComponentController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import base.common.logger.LogProcessor;
import base.sys.web.WebViewActivity;
import ixdevik.micosocket.ConnectionsManager;
import server.AppOnStandIn;
import server.GameServerStandIn;
import widget.ui.view.utils.ViewUtil;

/**
 * What the room jobs share: the server stand-in, a user signed up through the app's own API
 * client, the app started from its launcher screen, and the platform's part in between (the
 * services that the app starts or binds are created, activities that it starts are launched).
 */
public class RoomJobSupport {

    public static GameServerStandIn server;

    /** A service is created once; a later start only delivers the intent, as on a device. */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    /** The screens and services that the test made; they end with it (else they stay on the bus). */
    private static final List<ComponentController<?, ?>> made = new ArrayList<>();

    /**
     * Starts the stand-in and signs a new user up; the next start of the app finds the session.
     */
    public static long signUp(String name) throws Exception {
        services.clear();
        // A connection or a server that an earlier test in this JVM left is not this stand-in's.
        ConnectionsManager.getInstance().logout(RuntimeEnvironment.getApplication());
        ConnectionsManager.getInstance().setSvrAddrForce(null);
        server = AppOnStandIn.start();
        AuthApi.checkTimeAuth(new RegisterWithNameAndAvatarHandler("test", name, "secret1"));
        AppOnStandIn.await(() -> !UserPref.getConnectToken().isEmpty() && UserPref.getUID() != 0);
        // The login screen that a user signs up from loads the config, with the socket servers.
        GameNetRequests2.fetchGameConfigByOptions(true, true, true);
        AppOnStandIn.await(() -> !NewSocketServiceStore.getServerList().isEmpty());
        return UserPref.getUID();
    }

    /** A request to the HTTP API from the user with this top id on another device. */
    public static void postFrom(long topId, String request) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(server.httpUrl() + request).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("uid", String.valueOf(topId - 100000));
        connection.getResponseCode();
    }

    /**
     * Ends what {@link #signUp} started: the app's requests, the socket connection, the rooms' log
     * hand-over, the stand-in.
     */
    public static void stop() throws Exception {
        AppOnStandIn.awaitAnswers();
        for (int i = made.size() - 1; i >= 0; i--) {
            if (made.get(i) instanceof ActivityController) {
                ((ActivityController<?>) made.get(i)).pause().stop().destroy();
            } else {
                ((ServiceController<?>) made.get(i)).destroy();
            }
        }
        made.clear();
        // The Monopoly table's task worker, and a Ludo table dealt after the room's screen ended
        // (it waits for the players that the screen would hand it), loop for good (on a device
        // they end with the rooms' process); their SystemClock.sleep calls would run the next
        // test's clock on.
        Thread.getAllStackTraces().forEach((thread, stack) -> {
            if (Arrays.stream(stack).anyMatch(frame -> frame.getClassName().startsWith(TaskProcessor.class.getName())
                    || frame.getClassName().startsWith(LudoState.class.getName()))) {
                thread.stop();
            }
        });
        // The game result's light spins for good (on a device it ends with the rooms' process); the
        // animation library's list of running animations would hold it into the next test.
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
        // The users blocked in a room are kept by the rooms' process (GameRoomService), which ends
        // with it too; a user blocked here would be blocked in the next test's room.
        java.lang.reflect.Field rooms = GameRoomService.class.getDeclaredField("instance");
        rooms.setAccessible(true);
        rooms.set(null, null);
        ConnectionsManager.getInstance().logout(RuntimeEnvironment.getApplication());
        // The billing service would keep a test's paying store into the next test, which binds its own.
        GooglePayService.INSTANCE.dispose();
        LogProcessor.clear();
        server.stop();
    }

    /**
     * Launches the app's start screen and follows the screens that it opens by itself until one
     * of the given type is up; the services that it starts on the way run and its socket connects.
     */
    public static <T extends Activity> T startApp(Class<T> until) throws Exception {
        return follow(open(Robolectric.buildActivity(LoadActivity.class)), until);
    }

    /**
     * Follows the activities started from the given one until one of the given type is up.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> until) throws Exception {
        Activity current = from;
        for (int screen = 0; screen < 6; screen++) {
            runServices();
            if (until.isInstance(current)) {
                return until.cast(current);
            }
            Activity last = current;
            await(() -> shadowOf(last).peekNextStartedActivity() != null);
            Intent next = shadowOf(last).getNextStartedActivity();
            current = open(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
        }
        throw new AssertionError("no " + until.getSimpleName());
    }

    private static Activity open(ActivityController<? extends Activity> screen) {
        made.add(screen);
        return screen.setup().get();
    }

    /**
     * Creates the services that the app asked the platform to start, and waits for the socket.
     */
    @SuppressWarnings("unchecked")
    public static void runServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (started.getComponent() == null) {
                continue;
            }
            String name = started.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), started).create();
                made.add(service);
                services.put(name, service);
            }
            service.withIntent(started).startCommand(0, 1);
        }
        if (UserPref.isLogined()) {
            AppOnStandIn.await(() -> ConnectionsManager.getInstance().isConnected());
        }
    }

    /**
     * Runs the main looper, its clock 100 ms on at a time (the app's timers run), until the
     * condition holds; fails after 3000 such steps, each of which gives the server's threads 10 ms
     * at least, however slow the shared machine makes them.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int step = 0; !condition.getAsBoolean(); step++) {
            if (step == 3000) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /**
     * The signed-up user's app from its start: "play with anyone" on the home page, the game in
     * the list (and "I know" on a tip that it shows), the room that the load screen enters.
     */
    public static GameRoomActivity enterRoom(GameType game) throws Exception {
        bindable(GameMessengerService.class);
        MDMainActivity main = startApp(MDMainActivity.class);
        tap(find(main.getWindow().getDecorView(), v -> ViewUtil.getTag(v, R.id.info_tag) instanceof HomePageListInfo
                && ((HomePageListInfo) ViewUtil.getTag(v, R.id.info_tag)).homePageTypeEnum == HomePageTypeEnum.PUBLICROOM));
        Predicate<View> isGame = v -> ViewUtil.getTag(v, R.id.info_tag) instanceof GameInfo
                && ((GameInfo) ViewUtil.getTag(v, R.id.info_tag)).getId() == game.value;
        await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), isGame) != null);
        Dialog list = ShadowDialog.getLatestDialog();
        tap(find(list.getWindow().getDecorView(), isGame));
        await(() -> shadowOf(main).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != list);
        if (ShadowDialog.getLatestDialog() != list) {
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.id_game_type_i_know_view));
        }
        return follow(follow(main, LoadGameActivity.class), GameRoomActivity.class);
    }

    /**
     * Lets a bindService for the given service reach a created instance of it, as the platform
     * does. On a device the room screens run in a process of their own and hand their log lines to
     * the service, whose own log stays in the app's process; here both share one log, so the lines
     * that the screens hand on are kept from the service (else each would come back to them).
     */
    public static <S extends Service> S bindable(Class<S> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, type);
        ServiceController<S> controller = Robolectric.buildService(type, intent).create();
        made.add(controller);
        Messenger service = new Messenger(controller.get().onBind(intent));
        Messenger client = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != GameMessengerType.sendLog.value()) {
                    try {
                        service.send(Message.obtain(msg));
                    } catch (RemoteException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        });
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), client.getBinder());
        return controller.get();
    }

    /**
     * Taps the view as a user does: the app ignores a tap within 400 ms of the one before it, and
     * what the last tap left to the main thread (a click listener's re-enabling) runs before it.
     */
    public static void tap(View view) throws InterruptedException {
        Thread.sleep(450);
        ShadowLooper.idleMainLooper();
        view.performClick();
    }

    /**
     * Taps the view as a finger does: a touch down and up at its centre, given to its window, so
     * the view on top there takes it. A window shown in the looper's last turn is laid out at its
     * next frame: its view's centre is read once it is.
     */
    public static void finger(View view) throws InterruptedException {
        await(view::isLaidOut);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        finger(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** A finger's tap at the window's point (x, y). */
    public static void finger(View window, float x, float y) throws InterruptedException {
        Thread.sleep(450);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Once a text under the root shows the link, taps the link as a user does.
     */
    public static void tapLink(View root, String link) throws InterruptedException {
        Predicate<View> showsLink = v -> v instanceof TextView && ((TextView) v).getText().toString().contains(link);
        await(() -> find(root, showsLink) != null);
        TextView text = (TextView) find(root, showsLink);
        int at = text.getText().toString().indexOf(link);
        ClickableSpan span = ((Spanned) text.getText()).getSpans(at, at + link.length(), ClickableSpan.class)[0];
        Thread.sleep(450);
        ShadowLooper.idleMainLooper();
        span.onClick(text);
    }

    /** Once a text under the root shows the link, a finger on the middle of the link. */
    public static void fingerLink(View root, String link) throws InterruptedException {
        Predicate<View> showsLink = v -> v instanceof TextView && v.isShown() && ((TextView) v).getLayout() != null
                && ((TextView) v).getText().toString().contains(link);
        await(() -> find(root, showsLink) != null && linkPoint((TextView) find(root, showsLink), link) != null);
        float[] at = linkPoint((TextView) find(root, showsLink), link);
        finger(root.getRootView(), at[0], at[1]);
    }

    /**
     * A tap on the screen's link, and the web page that it opens: the address that its WebView loads, then what
     * the server answers there ("" where it loads none). The link's span is tapped, not fingered: Robolectric's
     * text layout finds a link's offset at no point but a line's ends.
     */
    public static String tapWebLink(Activity screen, String link) throws Exception {
        tapLink(screen.getWindow().getDecorView(), link);
        ShadowLooper.idleMainLooper();
        Activity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.load_webview)).getLastLoadedUrl();
        if (url == null || url.isEmpty()) {
            return "";
        }
        try (InputStream answer = new URL(url).openStream()) {
            return url + " " + new String(answer.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The point of the window on the link in the laid-out text, if its own layout finds the link's
     * span there: the middle of the points of the line that holds the link's middle.
     */
    public static float[] linkPoint(TextView text, String link) {
        Layout layout = text.getLayout();
        int start = text.getText().toString().indexOf(link);
        int line = layout.getLineForOffset(start + link.length() / 2);
        int[] box = new int[2];
        text.getLocationInWindow(box);
        float y = box[1] + text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        Spanned spans = (Spanned) text.getText();
        int first = -1;
        int last = -1;
        for (int x = (int) layout.getLineLeft(line); x < layout.getLineRight(line); x++) {
            int at = layout.getOffsetForHorizontal(line, x);
            if (Arrays.stream(spans.getSpans(at, at, ClickableSpan.class)).anyMatch(span -> spans.getSpanStart(span) == start)) {
                first = first < 0 ? x : first;
                last = x;
            }
        }
        return first < 0 ? null : new float[]{box[0] + text.getTotalPaddingLeft() + (first + last) / 2f, y};
    }

    /**
     * The first view under the root that matches.
     */
    public static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the two views' boxes on the screen meet (one lies over the other). */
    public static boolean overlap(View one, View other) {
        Rect a = new Rect();
        Rect b = new Rect();
        return one.getGlobalVisibleRect(a) && other.getGlobalVisibleRect(b) && Rect.intersects(a, b);
    }

    /**
     * Whether the text reads on the panel that holds it: the panel, or a view in it that holds the
     * text, has a solid ground (its background: a colour, a shape's colour or a one-colour picture), and each colour that the text is drawn in (its own
     * and its spans', or its hint's where it holds no text) stands out from the nearest such ground by a contrast ratio of 3 or more.
     */
    public static boolean reads(TextView text, View panel) {
        return reads(text, panel, null);
    }

    /**
     * The texts shown in the window (an activity's decor view, a dialog's) that don't read on a phone:
     * where no view between a text and the window paints a solid ground, the text lies on black
     * (screens make their windows transparent). Each is given as "id: text"; none when all read.
     */
    public static List<String> unreadOverBlack(View window) {
        List<String> unread = new ArrayList<>();
        find(window, v -> {
            if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0 && v.getGlobalVisibleRect(new Rect())
                    && !reads((TextView) v, window, Color.BLACK)) {
                unread.add(((v.getId() >> 24) <= 0 ? "" : v.getResources().getResourceEntryName(v.getId())) + ": " + ((TextView) v).getText());
            }
            return false;
        });
        return unread;
    }

    /** As {@link #reads(TextView, View)}, the ground being the given colour (or none) where nothing up to the panel paints one. */
    public static boolean reads(TextView text, View panel, Integer below) {
        Integer ground = null;
        for (View v = text; ground == null && v != null; v = v == panel || !(v.getParent() instanceof View) ? null : (View) v.getParent()) {
            Drawable d = v.getBackground() == null ? null : v.getBackground().getCurrent();
            int c = d instanceof ColorDrawable ? ((ColorDrawable) d).getColor() : d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null
                    ? ((GradientDrawable) d).getColor().getDefaultColor() : d instanceof BitmapDrawable ? colour(d) : 0;
            ground = Color.alpha(c) == 255 ? c : null;
        }
        ground = ground == null ? below : ground;
        if (ground == null) {
            return false;
        }
        List<Integer> colours = new ArrayList<>(List.of(text.length() > 0 ? text.getCurrentTextColor() : text.getCurrentHintTextColor()));
        if (text.getText() instanceof Spanned) {
            Arrays.stream(((Spanned) text.getText()).getSpans(0, text.length(), ForegroundColorSpan.class)).forEach(s -> colours.add(s.getForegroundColor()));
        }
        int solid = ground;
        double behind = luminance(solid, solid);
        return colours.stream().allMatch(c -> (Math.max(luminance(c, solid), behind) + 0.05) / (Math.min(luminance(c, solid), behind) + 0.05) >= 3);
    }

    /** A picture's ground: its middle's colour (a placeholder is one solid shape). */
    public static int colour(Drawable picture) {
        Bitmap bitmap = ((BitmapDrawable) picture.getCurrent()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The relative luminance of the colour laid over the ground. */
    private static double luminance(int colour, int ground) {
        double a = Color.alpha(colour) / 255.0;
        double[] rgb = {Color.red(colour) * a + Color.red(ground) * (1 - a), Color.green(colour) * a + Color.green(ground) * (1 - a),
                Color.blue(colour) * a + Color.blue(ground) * (1 - a)};
        for (int i = 0; i < 3; i++) {
            double s = rgb[i] / 255;
            rgb[i] = s <= 0.03928 ? s / 12.92 : Math.pow((s + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * rgb[0] + 0.7152 * rgb[1] + 0.0722 * rgb[2];
    }

    /**
     * In the pay dialog that the screen shows, the user buys the first coins on offer (100) from a
     * store of the test's own, which pays (the billing stand-in pays nothing): the app binds the
     * store again and gets this one, and its buy screen hands the purchase back.
     */
    public static void topUp(FragmentActivity screen) throws Exception {
        PayingStore store = payingStore();
        await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MDBasePayDialogFragment));
        View pay = screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MDBasePayDialogFragment).findFirst().get().getView();
        Predicate<View> coins = v -> ViewUtil.getTag(v, R.id.info_tag) instanceof ProductPayModel;
        await(() -> {
            pay.measure(0, 0);
            pay.layout(0, 0, 1080, 1920);
            return find(pay, coins) != null;
        });
        tap(find(pay, coins));
        pay(screen, store);
    }

    /** The app binds the store again and gets a store of the test's own, which pays. */
    public static PayingStore payingStore() {
        PayingStore store = new PayingStore();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(new Intent("com.android.vending.billing.InAppBillingService.BIND")
                .setPackage("com.android.vending"), new ComponentName("com.android.vending", "InAppBillingService"), store);
        ShadowLooper.idleMainLooper();
        GooglePayService.INSTANCE.dispose();
        return store;
    }

    /** The store's buy screen, once the screen opened it, hands the store's purchase back. */
    public static void pay(Activity screen, PayingStore store) throws Exception {
        await(() -> shadowOf(screen).getLastIntentSenderRequest() != null);
        shadowOf(screen).callOnActivityResult(shadowOf(screen).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, store.paid);
    }

    /** A store that sells what the app asks for; its purchase is the answer that its buy screen gives back. */
    public static class PayingStore extends IInAppBillingService.Stub {
        public final Intent paid = new Intent();
        /** How many buy screens the app asked the store for. */
        public int buys;

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return 0;
        }

        @Override
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
            return new Bundle();
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            buys++;
            // The app checks no signature of the purchase itself; its server confirms the token.
            paid.putExtra("RESPONSE_CODE", 0).putExtra("INAPP_DATA_SIGNATURE", "").putExtra("INAPP_PURCHASE_DATA",
                    "{\"orderId\":\"GPA.1\",\"productId\":\"" + sku + "\",\"purchaseToken\":\"" + UUID.randomUUID() + "\"}");
            Bundle answer = new Bundle();
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
            return answer;
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            return new Bundle();
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            return 0;
        }
    }
}
