package com.ralvevex.app883;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ralvevex.app883.activity.BlockScreenActivity;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.activity.splash.SplashActivity;
import com.ralvevex.app883.fragment.feed.newsfeed.BaseNewsFeedFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** J1: the start, from the launcher to the menu the server configures, and the tenants it refuses. */
public class AppStartTest extends AppTestBase {

    @Test
    public void launcherOpensTheMenuWithTheServersDrawerItems() {
        // startApp fails unless the splash opens MenuActivity and a screen fills the container.
        MenuActivity menu = startApp();

        RecyclerView drawer = menu.findViewById(R.id.navigation_recycler);
        // The list is compared in order, so any change to the server's row order fails here.
        assertEquals(Arrays.asList("News feed", "Shop", "My profile", "About us", "Gallery", "Chat", "Booking", "Events",
                "Our story"), texts(drawer));
        assertTrue(currentScreen(menu) instanceof BaseNewsFeedFragment);
    }

    @Test
    public void unknownAppIdEndsOnTheAppsMessage() {
        SplashActivity splash = (SplashActivity) launchSplashFor(999);

        // The toast is read only after the splash is finishing, so the check sees the last message
        // it showed.
        waitFor("the splash to close", splash::isFinishing);
        assertEquals("This application doesn't exist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredTenantEndsOnTheBlockScreen() {
        Activity splash = launchSplashFor(885);

        // getNextStartedActivity is null until something starts, so waitFor keeps polling it.
        Intent next = waitFor("the block screen", () -> shadowOf(app).getNextStartedActivity());
        assertEquals(BlockScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // the launcher icon starts the built-in app again, not the stored 885
        startApp();
    }

    /** The launch intent the geek store sends to switch to another tenant app. */
    private Activity launchSplashFor(int appId) {
        // The intent SplashActivity.start fires at the application is taken back from its shadow
        // and launched as the splash.
        SplashActivity.start(app, appId, null, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return launchSplash(intent);
    }
}
