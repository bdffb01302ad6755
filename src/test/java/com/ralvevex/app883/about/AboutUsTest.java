/*
 * Drives the About us, Our story and all-businesses map screens the way a user does, then checks
 * the intents the app fires, the screens it swaps into the menu, and the QR image it draws. Each
 * test starts from the launcher with startApp, opens the drawer and taps a row by its text. It
 * then waits for content from the server before acting, because the pages fill in asynchronously.
 * Outgoing activities are never launched: they are read back, in order, from Robolectric's queue
 * of started activities.
 */
package com.ralvevex.app883.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.DialogFragment;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralvevex.app883.AppTestBase;
import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.fragment.PdfViewFragment;
import com.ralvevex.app883.fragment.about.allbusinessesmap.AllBusinessesMapFragment;
import com.ralvevex.app883.fragment.about.aboutus.shareappdialog.ShareAppDialogFragment;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** J20: the business page of the drawer's "About us" and its share-app dialog, the map of all businesses; J22: the addon page of "Our story". */
public class AboutUsTest extends AppTestBase {

    @Test
    public void aboutUsShowsTheBusinessOpensItsPlaceInAMapsAppAndItsTermsAsPdf() {
        MenuActivity menu = startApp();
        openDrawer(menu);
        clickText(menu, "About us");

        // Waiting for the description first means the page has loaded before texts() takes its
        // snapshot, so the list is not read while still empty.
        waitForText(menu, "Specialty coffee, barista classes and tastings in the heart of Jerusalem.");
        List<String> page = texts(currentScreen(menu).getView());
        // containsAll rather than equals, so other labels or their order do not fail the test; on
        // failure the message prints the whole snapshot.
        assertTrue(page.toString(), page.containsAll(Arrays.asList("RalveVex Café", "+972 2 555 0100", "hello@ralvevex.example",
                "Sunday", "08:00 - 20:00", "Friday", "08:00 - 14:00")));
        clickText(menu, "Jaffa St 1, Jerusalem");
        Intent map = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The coordinates carry six decimals, so 31.7767 becomes 31.776700, and the same pair is
        // both the centre and the query, at zoom 17.
        assertEquals("geo:31.776700,35.234500?z=17&q=31.776700,35.234500", map.getDataString());
        // CALL_PHONE is not among the permissions the base class grants, so it is granted here,
        // before the phone row is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        clickText(menu, "+972 2 555 0100");
        assertEquals("tel:+972 2 555 0100", shadowOf(app).getNextStartedActivity().getDataString());
        // Tapping the terms text replaces the screen with a PdfViewFragment, and waitForScreen
        // also requires that its view exists.
        clickText(menu, "Be kind to each other and to the coffee.");
        waitForScreen(menu, PdfViewFragment.class);
    }

    @Test
    public void ourStoryShowsTheServersPageAndItsButtonOpensTheLink() {
        MenuActivity menu = startApp();
        openDrawer(menu);
        clickText(menu, "Our story");
        waitForText(menu, "It started with one espresso machine and a lot of patience.");
        clickText(menu, "Read more");
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://ralvevex.example/story", link.getDataString());
    }

    @Test
    public void shareShowsTheAppsLinkAsAQrCodeAndSharesItsText() throws Exception {
        MenuActivity menu = startApp();
        openDrawer(menu);
        clickText(menu, "About us");
        waitForText(menu, "RalveVex Café");
        // Share is an options-menu item, not a view, so the click goes through the activity's
        // shadow.
        shadowOf(menu).clickMenuItem(R.id.menu_item_share);

        // The dialog fragment sits in the About us fragment's child manager under its TAG, and
        // getDialog stays null until the dialog is created, so both are polled.
        Dialog dialog = waitFor("the share dialog", () -> {
            DialogFragment share = (DialogFragment) currentScreen(menu).getChildFragmentManager()
                    .findFragmentByTag(ShareAppDialogFragment.TAG);
            return share == null ? null : share.getDialog();
        });
        Bitmap qr = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.shared_qr_iv)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing decodes the ARGB pixels read above; PURE_BARCODE tells the reader the image holds
        // only the code, unrotated, as a generated bitmap does.
        assertEquals(server.url() + "/share/883", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))), Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText());
        // The text-only button opens a chooser whose wrapped EXTRA_INTENT carries the text, and it
        // also dismisses the dialog.
        dialog.findViewById(R.id.share_only_text_btn).performClick();
        idle();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Have a look at RalveVex Café: " + server.url() + "/share/883",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void seeBusinessesNearbyOpensTheMapAtTheFirstBusiness() {
        MenuActivity menu = startApp();
        openDrawer(menu);
        clickText(menu, "About us");
        clickText(menu, "See businesses nearby");

        AllBusinessesMapFragment screen = waitForScreen(menu, AllBusinessesMapFragment.class);
        // A one-element array lets the getMapAsync callback hand the map out, since a lambda
        // cannot assign a local variable.
        GoogleMap[] map = new GoogleMap[1];
        // Both the child map fragment and the async map callback arrive later, so each is polled.
        waitFor("the map", () -> (SupportMapFragment) screen.getChildFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(googleMap -> map[0] = googleMap);
        CameraPosition camera = waitFor("the map", () -> map[0]).getCameraPosition();
        // The camera centres on the first business with exact doubles (tolerance 1e-9) and a zoom
        // of exactly 10.
        assertEquals(31.7767, camera.target.latitude, 1e-9);
        assertEquals(35.2345, camera.target.longitude, 1e-9);
        assertEquals(10, camera.zoom, 0);

        // Android's part: an exception that reaches the main thread (RxAndroid hands it on) ends the app
        Thread main = Thread.currentThread();
        // Robolectric's own handler is kept so that the finally block can restore it; otherwise
        // later tests would inherit the throwing one.
        Thread.UncaughtExceptionHandler robolectric = main.getUncaughtExceptionHandler();
        // From here on, any exception delivered to the main thread's handler fails the test
        // instead of going unseen.
        main.setUncaughtExceptionHandler((thread, e) -> {
            throw new AssertionError("the app crashed", e);
        });
        try {
            // Google Maps' part: the user taps Geek Bakery's pin (of those the screen placed), then its info window
            for (Marker marker : ReflectionHelpers.<Map<Marker, ?>>getField(screen, "mMarkers").keySet()) {
                // A marker is picked by building its info window and searching it for the
                // business's name, as the user would read it.
                if (findText(screen.getInfoWindow(marker), "Geek Bakery") != null) {
                    screen.onInfoWindowClick(marker);
                }
            }
            // The business's description proves the tap navigated. The extra idle runs work posted
            // afterwards, so a late crash still reaches the handler before it is restored.
            waitForText(menu, "Sourdough for people who read manuals.");
            idle();
        } finally {
            main.setUncaughtExceptionHandler(robolectric);
        }
    }
}
