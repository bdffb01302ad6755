package com.ralvevex.app883;

import android.app.Activity;

import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.activity.splash.SplashActivity;

import org.junit.Test;

/**
 * README's start command: the app under Robolectric from its launcher, against the backend stand-in,
 * printing what each screen shows. Not part of the test suite (run it with -Dtest=StartApp; -Dentry="Geek store"
 * starts it from that launcher entry).
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        // -Dentry selects a launcher entry by label; without it the splash starts as the launcher
        // starts it.
        String entry = System.getProperty("entry");
        SplashActivity splash = launchSplash(entry == null ? null : launcherEntry(entry));
        print(splash);
        // Whatever the splash starts next is cast to MenuActivity; anything else throws
        // ClassCastException.
        MenuActivity menu = (MenuActivity) start(waitFor("the menu", () -> org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()));
        waitFor("the home page", () -> currentScreen(menu));
        // One more round so what the home page posted shows up in its printed texts.
        idle();
        print(menu);
        System.out.println("Drawer: " + texts(menu.findViewById(R.id.navigation_recycler)));
        System.out.println("Home page: " + currentScreen(menu).getClass().getSimpleName() + " " + texts(currentScreen(menu).getView()));
    }

    private static void print(Activity activity) {
        System.out.println(activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
    }
}
