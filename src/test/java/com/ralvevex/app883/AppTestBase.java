package com.ralvevex.app883;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.activity.splash.SplashActivity;
import com.ralvevex.app883.fragment.feed.newsfeed.BaseNewsFeedFragment;
import com.ralvevex.app883.fragment.shop.mycart.BaseCartFragment;
import com.ralvevex.app883.util.ServerUrlBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.Supplier;

import backend.BackendServer;

/** Runs the app under Robolectric against the backend stand-in, the way a user reaches its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The device's ANDROID_ID, which the app sends to the server (settings, sign-up, push, location, store). */
    protected static final String DEVICE_ID = "a1b2c3d4e5f60718";

    protected BackendServer server;
    protected Application app;
    private final List<ActivityController<?>> mControllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        ServerUrlBuilder.setServerAddress(server.url());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    @After
    public void stopServer() {
        // runs what the last clicks posted (ButterKnife's click debouncer turns clicks on again for the next test)
        idle();
        for (ActivityController<?> controller : mControllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        server.stop();
    }

    /** The launcher activity with this intent (null: as the launcher starts it). */
    protected SplashActivity launchSplash(Intent intent) {
        ActivityController<SplashActivity> splash = intent == null
                ? Robolectric.buildActivity(SplashActivity.class) : Robolectric.buildActivity(SplashActivity.class, intent);
        mControllers.add(splash.setup());
        return splash.get();
    }

    /** The intent of the launcher entry with this label, as the launcher starts it. */
    protected Intent launcherEntry(String label) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo entry = app.getPackageManager().queryIntentActivities(launcher, 0).stream()
                .filter(info -> label.contentEquals(info.loadLabel(app.getPackageManager()))).findFirst().get();
        return launcher.setClassName(app, entry.activityInfo.name);
    }

    /** The launcher activity with this intent (null: as the launcher starts it), then the activity it opens. */
    protected Activity launch(Intent intent) {
        launchSplash(intent);
        Intent next = waitFor("an activity started by the splash", () -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            return started != null && started.getComponent() != null ? started : null;
        });
        return start(next);
    }

    /** Starts the app from its launcher and returns the menu screen it opens. */
    protected MenuActivity startApp() {
        Activity activity = launch(null);
        if (!(activity instanceof MenuActivity)) {
            fail("the splash opened " + activity);
        }
        waitFor("the home page", () -> currentScreen((MenuActivity) activity));
        return (MenuActivity) activity;
    }

    /** Starts the app as another tenant app, from the launch intent the geek store sends, and returns its menu screen. */
    protected MenuActivity startTenant(int appId) {
        SplashActivity.start(app, appId, "splash-" + appId + ".png", "icon-" + appId + ".png");
        MenuActivity menu = (MenuActivity) launch(shadowOf(app).getNextStartedActivity());
        waitFor("the home page", () -> currentScreen(menu));
        return menu;
    }

    /** Creates the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    protected Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            mControllers.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The user leaves the activity (Home) and comes back to it. */
    protected void leaveAndComeBack(Activity activity) {
        controller(activity).pause().stop().restart().resume();
        idle();
    }

    /** The user closes the activity (Back) and Android destroys it. */
    protected void close(Activity activity) {
        activity.finish();
        controller(activity).pause().stop().destroy();
        idle();
    }

    /** Android recreates the activity, as on a rotation; the new activity. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) {
        ActivityController<?> controller = controller(activity).recreate();
        idle();
        return (T) controller.get();
    }

    private ActivityController<?> controller(Activity activity) {
        return mControllers.stream().filter(controller -> controller.get() == activity).findFirst().get();
    }

    /** Lets the main looper and the app's background work run until the value is there (not null, not false). */
    protected <T> T waitFor(String what, Supplier<T> value) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Android's part: drawing the window runs DrawerLayout's computeScroll, which slides its drawer; Robolectric draws nothing
        for (ActivityController<?> controller : mControllers) {
            View drawer = controller.get().findViewById(R.id.drawer_layout);
            if (drawer != null) {
                drawer.computeScroll();
            }
        }
    }

    protected Fragment currentScreen(MenuActivity menu) {
        return menu.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    protected <T extends Fragment> T waitForScreen(MenuActivity menu, Class<T> type) {
        return type.cast(waitFor(type.getSimpleName(), () -> {
            Fragment fragment = currentScreen(menu);
            return type.isInstance(fragment) && fragment.getView() != null ? fragment : null;
        }));
    }

    /** The shown view, under root, whose text is this text. */
    protected View findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            if (group instanceof RecyclerView) {
                layOut(group);
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected View waitForText(Activity activity, String text) {
        return waitFor("\"" + text + "\" on screen", () -> findText(activity.getWindow().getDecorView(), text));
    }

    /** Taps the shown text, or the nearest clickable view around it. */
    protected void clickText(Activity activity, String text) {
        View view = waitForText(activity, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Every shown text under root, in order. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            if (view instanceof RecyclerView) {
                layOut(view);
            }
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** A RecyclerView makes its rows when it is laid out: give it a screen's size. */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** From the sign-up screen a signed-out user is sent to: to the sign-in screen, and signs in there. */
    protected void signIn(MenuActivity menu, String email, String password) {
        clickText(menu, "Sign in");
        ((TextView) waitFor("the sign-in screen", () -> menu.findViewById(R.id.emailEdit))).setText(email);
        ((TextView) menu.findViewById(R.id.passwordEdit)).setText(password);
        menu.findViewById(R.id.login_btn).performClick();
        waitFor("the sign-in screen to close", () -> menu.findViewById(R.id.emailEdit) == null);
    }

    /** Opens the drawer with the toolbar's menu button of the screen shown (Substance's DrawerLayout: until it is open). */
    protected void openDrawer(MenuActivity menu) {
        Toolbar toolbar = currentScreen(menu).getView().findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
        DrawerLayout drawer = menu.findViewById(R.id.drawer_layout);
        waitFor("the drawer", () -> drawer.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                || drawer.isDrawerOpen(GravityCompat.START));
    }

    /** Signs dana (seeded in tenant 883) in, from the "Log in" the news feed shows a guest. */
    protected void signIn(MenuActivity menu) {
        clickText(menu, "Log in");
        signIn(menu, "dana@example.com", "secret1");
        waitFor("the news feed", () -> currentScreen(menu) instanceof BaseNewsFeedFragment);
    }

    /** A call to the API of tenant 883 from this device, with the bearer token if there is one; the answer's body. */
    protected String api(String verb, String path, String body, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "/api/" + path).openConnection();
        connection.setRequestMethod(verb);
        connection.setRequestProperty("appId", "883");
        connection.setRequestProperty("UniqueDeviceIdentifier", DEVICE_ID);
        if (token != null) {
            connection.setRequestProperty("Authorization", "bearer " + token);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", token == null ? "application/x-www-form-urlencoded" : "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }

    /** The bearer token the server gives a user of tenant 883 for these credentials. */
    protected String token(String email, String password) throws IOException {
        return api("POST", "Token", "username=" + URLEncoder.encode(email, "UTF-8") + "&password=" + password
                + "&grant_type=password&role=1&appId=883", null).replaceAll("(?s).*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
    }

    /** A tap, then the main looper runs (ButterKnife takes one tap per frame). */
    protected void click(View view) {
        view.performClick();
        idle();
    }

    /** The shown dialog that has this view. */
    protected Dialog dialogWith(int id) {
        return waitFor("a dialog with " + app.getResources().getResourceEntryName(id), () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(id) != null) {
                    return dialog;
                }
            }
            return null;
        });
    }

    /** Geek Bakery's sourdough loaf in the cart; the cart's view. */
    protected View sourdoughInGeekBakerysCart(MenuActivity menu) {
        clickText(menu, "Breads");
        clickText(menu, "Sourdough loaf");
        waitFor("the product", () -> findText(currentScreen(menu).getView(), "€6.00"));
        click(menu.findViewById(R.id.add_to_cart_btn));
        click(dialogWith(R.id.go_to_cart_btn).findViewById(R.id.go_to_cart_btn));
        return waitForScreen(menu, BaseCartFragment.class).getView();
    }

    protected void enterContact(View checkout, String firstName, String lastName, String email, String phone) {
        ((EditText) checkout.findViewById(R.id.first_name_et)).setText(firstName);
        ((EditText) checkout.findViewById(R.id.last_name_et)).setText(lastName);
        ((EditText) checkout.findViewById(R.id.email_et)).setText(email);
        ((EditText) checkout.findViewById(R.id.phone_et)).setText(phone);
    }
}
