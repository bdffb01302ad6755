/*
 * Checks the menu shell: drawer navigation and logout for a signed-in user, the drawer of another
 * tenant started through the store's launch intent, and a GCM push turned into a notification. The
 * push test follows the notification's content intent, starting it as Android would, and checks
 * that the opened menu shows the purchase.
 */
package com.ralvevex.app883.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import com.ralvevex.app883.AppTestBase;
import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.fragment.about.aboutus.BaseAboutUsFragment;
import com.ralvevex.app883.push.gcm.NotificationListenerService;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J2 and J26: the drawer, logging out, and a push that opens the screen it is about. */
public class ShellTest extends AppTestBase {

    @Test
    public void drawerNavigatesAndLogsOut() {
        MenuActivity menu = startApp();
        signIn(menu);
        // The logout row is visible only after signing in; logging out sets it to GONE.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.logout_container).getVisibility());
        openDrawer(menu);
        clickText(menu, "About us");
        waitForScreen(menu, BaseAboutUsFragment.class);

        // The drawer is opened again so the logout row can be tapped.
        openDrawer(menu);
        menu.findViewById(R.id.logout_container).performClick();

        waitFor("the logout row to go", () -> menu.findViewById(R.id.logout_container).getVisibility() == View.GONE);
        // Back as a guest, the feed again offers "Log in".
        waitForText(menu, "Log in");
    }

    @Test
    public void substanceTenantsDrawerOpensAboutUs() {
        // Starts as tenant 884 instead of the built-in app, so the same drawer steps run against
        // another tenant's data.
        MenuActivity menu = startTenant(884);

        openDrawer(menu);
        clickText(menu, "About us");
        waitForScreen(menu, BaseAboutUsFragment.class);
        waitForText(menu, "Sourdough for people who read manuals.");
    }

    /** A GCM push about a purchase: the notification the user sees, and the purchases it opens. */
    @Test
    public void purchasePushOpensMyPurchases() {
        MenuActivity menu = startApp();
        signIn(menu);
        // The extras mimic a GCM message: type "1", the alert text shown, and the id of the
        // purchase.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("type", "1")
                .putExtra("alert", "Your order 701 is on its way").putExtra("id", "701");

        // The service is started directly with the push intent; startCommand passes flags 0 and
        // start id 1.
        Robolectric.buildService(NotificationListenerService.class, push).create().startCommand(0, 1);

        // The first notification posted is the one from this push.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Your order 701 is on its way", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The PendingIntent's saved intent is started like a tap on the notification, and the
        // opened menu must show purchase 701.
        MenuActivity opened = (MenuActivity) start(shadowOf(notification.contentIntent).getSavedIntent());
        waitForText(opened, "ID: 701");
    }
}
