package com.ralvevex.app883;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.activity.splash.SplashActivity;
import com.ralvevex.app883.util.ServerUrlBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private BackendServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = BackendServer.start(0);
        ServerUrlBuilder.setServerAddress(mServer.url());
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void splashOpensMenu() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
            next = shadowOf(app).getNextStartedActivity();
            while (next != null && !MenuActivity.class.getName().equals(next.getComponent().getClassName())) {
                System.out.println("started: " + next);
                next = shadowOf(app).getNextStartedActivity();
            }
        }
        assertNotNull(next);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
        for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20); }
        System.out.println("fragments: " + menu.getSupportFragmentManager().getFragments());
    }
}
