/*
 * Checks the profile screens against the server's data. One test opens the signed-in user's own
 * profile and waits for one known entry in each history tab. The other reaches another user's
 * profile by tapping an author's name on the start screen without signing in.
 */
package com.ralvevex.app883.profile;

import com.ralvevex.app883.AppTestBase;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.fragment.profile.userprofile.BaseUserProfileFragment;

import org.junit.Test;

/** J17 and J18: my profile with its history tabs, and another user's profile. */
public class ProfileTest extends AppTestBase {

    @Test
    public void myProfileShowsTheServersHistoryInItsTabs() {
        MenuActivity menu = startApp();
        signIn(menu);
        openDrawer(menu);

        clickText(menu, "My profile");
        waitForText(menu, "Dana Levi");
        clickText(menu, "Purchases");
        waitForText(menu, "ID: 701");
        clickText(menu, "Appointments");
        waitForText(menu, "601");
        clickText(menu, "Wish list");
        waitForText(menu, "Colombia single origin");
    }

    @Test
    public void anAuthorsNameOpensTheirProfile() {
        MenuActivity menu = startApp();

        clickText(menu, "Omer Katz");

        // The name is awaited inside the profile's own view, because the same name is already
        // shown on the screen that was tapped.
        BaseUserProfileFragment profile = waitForScreen(menu, BaseUserProfileFragment.class);
        waitFor("the profile", () -> findText(profile.getView(), "Omer Katz"));
    }
}
