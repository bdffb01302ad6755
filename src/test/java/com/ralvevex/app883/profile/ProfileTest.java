package com.ralvevex.app883.profile;

import static org.junit.Assert.assertEquals;

import com.ralvevex.app883.AppTestBase;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.fragment.account.MyAccountFragment;
import com.ralvevex.app883.fragment.profile.userprofile.BaseUserProfileFragment;

import org.junit.Test;

/** J17 and J18: my profile with its history tabs, another user's profile, and the profile of a guest. */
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

        BaseUserProfileFragment profile = waitForScreen(menu, BaseUserProfileFragment.class);
        waitFor("the profile", () -> findText(profile.getView(), "Omer Katz"));
    }

    /** The server refuses a guest's chats (401): the app leaves the chats for its sign-in screen. */
    @Test
    public void chatsOfAGuestOpenTheSignIn() {
        MenuActivity menu = startApp();
        openDrawer(menu);

        clickText(menu, "Chat");

        waitForScreen(menu, MyAccountFragment.class);
        waitForText(menu, "Sign up");
        assertEquals(1, menu.getSupportFragmentManager().getBackStackEntryCount());
    }
}
