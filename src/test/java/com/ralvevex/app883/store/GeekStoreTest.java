/*
 * Drives the store screen under Robolectric against the app's server. Each test first calls
 * openStore, which opens the store from its launcher entry and waits until the store fragment
 * shows the seeded "Geek Bakery" tile. The tests then tap tiles and check the activity started
 * next, toasts, or the server's store search. An installed app is opened only by a second tap,
 * after the first tap's install has finished and the tile takes taps again. The row and icon
 * helpers find a tile by its text.
 */
package com.ralvevex.app883.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.ralvevex.app883.AppTestBase;
import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.activity.menu.navigationcontroller.DrawerNavigationControllerImpl;
import com.ralvevex.app883.activity.menu.navigationcontroller.SlidingNavigationControllerImpl;
import com.ralvevex.app883.activity.splash.SplashActivity;
import com.ralvevex.app883.fragment.feed.newsfeed.BaseNewsFeedFragment;
import com.ralvevex.app883.fragment.store.geekstore.GeekStoreFragment;
import com.ralvevex.app883.fragment.store.searchapp.SearchAppFragment;
import com.ralvevex.app883.view.DownloadableIconView;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URLEncoder;

/** J23: the geek store, from its own launcher entry, which opens the menu of the running app on the store. */
public class GeekStoreTest extends AppTestBase {

    @Test
    public void installAnAppThenOpenItAsThatTenant() throws IOException {
        MenuActivity menu = openStore();
        // The store belongs to the built-in app, so its menu uses the sliding navigation.
        assertTrue(menu.getNavigationController() instanceof SlidingNavigationControllerImpl);

        clickText(menu, "Geek Bakery");
        // The first tap installs the app, so the test waits for the tile's icon to finish
        // downloading before it asks the server.
        waitFor("the installed icon", () -> icon(menu, "Geek Bakery").isDownloaded());
        assertTrue(installed("Geek Bakery"));
        // the tile takes taps again 100 ms after the last one (MultiplyClickPreventor)
        waitFor("the tile", () -> row(menu, "Geek Bakery").isClickable());
        // Now that the app is installed, the same tap opens it instead of installing it again.
        clickText(menu, "Geek Bakery");

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 makes a missing extra fail, since it cannot equal 884.
        assertEquals(884, next.getIntExtra("APP_ID_EXTRA", 0));

        // Geek Bakery's menu is Substance: its drawer, not the running app's Blueberry one
        launchSplash(next);
        // Starting the splash leads it to start the tenant's menu, which the test takes from the
        // queue of started activities and starts itself.
        MenuActivity bakery = (MenuActivity) start(waitFor("the menu", () -> shadowOf(app).getNextStartedActivity()));
        assertTrue(bakery.getNavigationController() instanceof DrawerNavigationControllerImpl);

        // out of Geek Bakery, the launcher icon starts the built-in app in every call: its config and its content
        close(bakery);
        MenuActivity builtIn = startApp();
        assertTrue(builtIn.getNavigationController() instanceof SlidingNavigationControllerImpl);
        // The first navigation entry and the screen shown are the built-in app's own content, not
        // Geek Bakery's.
        assertEquals("News feed", texts(builtIn.findViewById(R.id.navigation_recycler)).get(0));
        assertTrue(currentScreen(builtIn) instanceof BaseNewsFeedFragment);
    }

    @Test
    public void theSearchFindsASeededAppByKeywordAndBackReturnsToTheStore() {
        MenuActivity menu = openStore();

        clickText(menu, "Search");
        SearchAppFragment search = waitForScreen(menu, SearchAppFragment.class);
        ((EditText) menu.findViewById(R.id.search_toolbar_et)).setText("old");
        // findText returns null until the result list holds the text, so the wait lasts until the
        // search answers.
        waitFor("the found app", () -> findText(search.getView().findViewById(R.id.search_result_list), "Old Tea House"));

        // Going back from the search must show the store fragment again, not leave the menu.
        menu.onBackPressed();
        waitForScreen(menu, GeekStoreFragment.class);
    }

    @Test
    public void anAppTheServerDoesNotKnowShowsTheErrorAndADeletedOneLeavesTheList() throws IOException {
        MenuActivity menu = openStore();

        clickText(menu, "Sample Shop");
        // The toast text is compared exactly, so changing the message string breaks this check.
        waitFor("the error", () -> "The app does not exist".equals(ShadowToast.getTextOfLatestToast()));

        // Only an installed app can be deleted, so the test installs one first.
        clickText(menu, "Geek Bakery");
        waitFor("the installed icon", () -> icon(menu, "Geek Bakery").isDownloaded());
        row(menu, "Geek Bakery").performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The delete item is picked by calling the popup's listener directly with the item found
        // by its id.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_item_delete));
        // The tile must disappear from the list, and the server's search must no longer report the
        // app as installed.
        waitFor("the app to leave the list", () -> findText(currentScreen(menu).getView(), "Geek Bakery") == null);
        assertFalse(installed("Geek Bakery"));
    }

    /** Starts the app from its "Geek store" launcher entry. */
    private MenuActivity openStore() {
        MenuActivity menu = (MenuActivity) launch(launcherEntry("Geek store"));
        waitForScreen(menu, GeekStoreFragment.class);
        // Waiting for the tile text ensures the list has loaded before any test taps it.
        waitForText(menu, "Geek Bakery");
        return menu;
    }

    /** The store's tile of the app. */
    private View row(MenuActivity menu, String name) {
        // findText gives the view holding the text. The tile is the nearest view, starting from
        // that one and going up its parents, that accepts long clicks, which the delete popup
        // needs.
        View row = findText(currentScreen(menu).getView(), name);
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        return row;
    }

    private DownloadableIconView icon(MenuActivity menu, String name) {
        // The icon is looked up inside that tile, so other tiles' icons cannot be picked up.
        return row(menu, name).findViewById(R.id.downloadable_icon);
    }

    /** Whether the server has the app installed on this device, as the store's search reports it. */
    private boolean installed(String name) throws IOException {
        // URLEncoder turns the space into "+", giving "Geek+Bakery". The raw JSON reply is only
        // searched for the text "isInstalled":true, so a match in any returned app counts as
        // installed.
        return api("GET", "Store/Search?keywords=" + URLEncoder.encode(name, "UTF-8"), null, null).contains("\"isInstalled\":true");
    }
}
