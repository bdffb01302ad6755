package com.ralvevex.app883.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import com.ralvevex.app883.AppTestBase;
import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.activity.splash.SplashActivity;
import com.ralvevex.app883.fragment.store.geekstore.GeekStoreFragment;
import com.ralvevex.app883.view.DownloadableIconView;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * J23: the geek store. No code of the app opens it (its host is missing), so the test puts it into the menu's
 * fragment container itself; from there on it is the user's taps.
 */
public class GeekStoreTest extends AppTestBase {

    @Test
    public void installAnAppThenOpenItAsThatTenant() throws IOException {
        MenuActivity menu = openStore();

        clickText(menu, "Geek Bakery");
        waitFor("the installed icon", () -> icon(menu, "Geek Bakery").isDownloaded());
        assertTrue(installed("Geek Bakery"));
        // the tile takes taps again 100 ms after the last one (MultiplyClickPreventor)
        waitFor("the tile", () -> row(menu, "Geek Bakery").isClickable());
        clickText(menu, "Geek Bakery");

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(884, next.getIntExtra("APP_ID_EXTRA", 0));
    }

    @Test
    public void anAppTheServerDoesNotKnowShowsTheErrorAndADeletedOneLeavesTheList() throws IOException {
        MenuActivity menu = openStore();

        clickText(menu, "Sample Shop");
        waitFor("the error", () -> "The app does not exist".equals(ShadowToast.getTextOfLatestToast()));

        clickText(menu, "Geek Bakery");
        waitFor("the installed icon", () -> icon(menu, "Geek Bakery").isDownloaded());
        row(menu, "Geek Bakery").performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_item_delete));
        waitFor("the app to leave the list", () -> findText(currentScreen(menu).getView(), "Geek Bakery") == null);
        assertFalse(installed("Geek Bakery"));
    }

    private MenuActivity openStore() {
        MenuActivity menu = startApp();
        menu.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, GeekStoreFragment.newInstance(), GeekStoreFragment.TAG)
                .addToBackStack(GeekStoreFragment.TAG).commit();
        waitForScreen(menu, GeekStoreFragment.class);
        waitForText(menu, "Geek Bakery");
        return menu;
    }

    /** The store's tile of the app. */
    private View row(MenuActivity menu, String name) {
        View row = findText(currentScreen(menu).getView(), name);
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        return row;
    }

    private DownloadableIconView icon(MenuActivity menu, String name) {
        return row(menu, name).findViewById(R.id.downloadable_icon);
    }

    /** Whether the server has the app installed on this device, as the store's search reports it. */
    private boolean installed(String name) throws IOException {
        return api("GET", "Store/Search?keywords=" + URLEncoder.encode(name, "UTF-8"), null, null).contains("\"isInstalled\":true");
    }
}
