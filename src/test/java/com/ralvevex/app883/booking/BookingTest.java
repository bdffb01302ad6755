/*
 * Drives the booking flow end to end on a started app against the test server. Each test opens
 * Booking from the drawer, signed in or not, and checks the screens, toasts or the data the server
 * stored. openConfirmation is the shared path through a category, a service and the calendar to
 * the confirmation screen. applyCoupon acts on that screen, and serverGet reads back with the
 * signed-in user's token. Steps that start asynchronous work are followed by waitFor or idle, so
 * the next lookup sees the settled screen.
 */
package com.ralvevex.app883.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvevex.app883.AppTestBase;
import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.fragment.account.MyAccountFragment;
import com.ralvevex.app883.fragment.feed.newsfeed.BaseNewsFeedFragment;
import com.ralvevex.app883.fragment.booking.calendar.fragment.BaseBookingCalendarFragment;
import com.ralvevex.app883.fragment.booking.confirm.BaseBookingConfirmFragment;
import com.ralvevex.app883.fragment.booking.services.BaseBookingServicesFragment;
import com.ralvevex.app883.fragment.shop.WebPaymentFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;

/** J8: booking, from the drawer's "Booking" to the payment page, and the rules it rests on. */
public class BookingTest extends AppTestBase {

    @Test
    public void bookingAClassByCardOpensItsDepositPaymentAndTheServerHoldsTheBooking() throws Exception {
        MenuActivity menu = startApp();
        signIn(menu);
        BaseBookingConfirmFragment confirm = openConfirmation(menu);

        // Card is chosen before confirming, so the panel that opens is the card payment panel.
        confirm.getView().findViewById(R.id.credit_card).performClick();
        confirm.getView().findViewById(R.id.confirm_button_booking).performClick();
        // The panel is found by its fragment tag, and waitFor retries until the lookup stops
        // returning null.
        DialogFragment panel = waitFor("the payment panel",
                () -> (DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("BasePaymentPanelFragment"));
        // The panel's texts, in order: the class's $40.00 total, its $10.00 deposit and the
        // confirm button.
        assertEquals(Arrays.asList("Total: $40.00", "Deposit: $10.00", "Confirm"), texts(panel.getDialog().getWindow().getDecorView()));
        panel.getDialog().findViewById(R.id.confirm_button_panel).performClick();

        WebPaymentFragment payment = waitForScreen(menu, WebPaymentFragment.class);
        // The shadow WebView records the last URL given to it, so the payment page is checked
        // without rendering it.
        String url = shadowOf((WebView) payment.getView().findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "/api/payment/"));
        // Reads the first booking the server lists for the user: its reference must differ from
        // "RV601", and its service and deposit must match what was chosen.
        JsonObject booked = serverGet(menu, "v2/bookings/Profile").getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertNotEquals("RV601", booked.get("referenceNumber").getAsString());
        assertEquals("Latte art", booked.getAsJsonArray("appointments").get(0).getAsJsonObject().get("name").getAsString());
        // The same $10.00 deposit the panel showed, as the server stores it.
        assertEquals(10, booked.get("deposit").getAsInt());
    }

    @Test
    public void signedOutBookingLeadsToTheSignInScreenAndBackHome() {
        MenuActivity menu = startApp();

        openDrawer(menu);
        clickText(menu, "Booking");

        // With no session, the Booking item leads to the account screen instead of the booking
        // categories.
        waitForScreen(menu, MyAccountFragment.class);
        waitForText(menu, "Sign in");
        // Back from the sign-in screen must land on the news feed, so the account screen was shown
        // over it.
        menu.onBackPressed();
        waitForScreen(menu, BaseNewsFeedFragment.class);
    }

    @Test
    public void bookingCouponIsCheckedByTheServer() {
        MenuActivity menu = startApp();
        signIn(menu);
        BaseBookingConfirmFragment confirm = openConfirmation(menu);

        // The coupon is checked remotely and the refusal arrives as a toast, so the toast is
        // polled.
        applyCoupon(confirm, "WELCOME10");
        waitFor("the server's refusal", () -> "The coupon code is invalid".equals(ShadowToast.getTextOfLatestToast()));

        applyCoupon(confirm, "CLASS20");
        // CLASS20 on the $40.00 class gives 40 × 0.80 = $32.00, the price that must appear.
        waitForText(menu, "$32.00");
    }

    private void applyCoupon(BaseBookingConfirmFragment confirm, String code) {
        // The coupon field is opened, filled and confirmed in that order, and idle lets the
        // request and its result settle before the caller checks.
        confirm.getView().findViewById(R.id.enter_coupon).performClick();
        ((TextView) confirm.getView().findViewById(R.id.promocode)).setText(code);
        confirm.getView().findViewById(R.id.confirm_button).performClick();
        idle();
    }

    /** Booking → "Barista classes" → "Latte art" → the first free time in the calendar → its confirmation. */
    private BaseBookingConfirmFragment openConfirmation(MenuActivity menu) {
        openDrawer(menu);
        clickText(menu, "Booking");
        clickText(menu, "Barista classes");
        BaseBookingServicesFragment services = waitForScreen(menu, BaseBookingServicesFragment.class);
        clickText(menu, "Latte art");
        RecyclerView list = services.getView().findViewById(R.id.service_list);
        // The next button of the first row of the service list is taken as the one for the chosen
        // service.
        list.getChildAt(0).findViewById(R.id.next_button).performClick();

        BaseBookingCalendarFragment calendar = waitForScreen(menu, BaseBookingCalendarFragment.class);
        // The calendar loads its times asynchronously, so the grid is returned only once its
        // adapter has items.
        RecyclerView cells = waitFor("the calendar", () -> {
            RecyclerView grid = calendar.getView().findViewById(R.id.recycler_calendar);
            return grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0 ? grid : null;
        });
        View free = waitFor("a free time", () -> {
            for (int i = 0; i < cells.getChildCount(); i++) {
                View cell = cells.getChildAt(i);
                // Cells are told apart by background: the first one with a transparent
                // ColorDrawable is taken as free.
                if (cell.getBackground() instanceof ColorDrawable && ((ColorDrawable) cell.getBackground()).getColor() == Color.TRANSPARENT) {
                    return cell;
                }
            }
            return null;
        });
        free.performClick();
        // idle lets the selection settle before Next is pressed.
        idle();
        calendar.getView().findViewById(R.id.next_button).performClick();
        BaseBookingConfirmFragment confirm = waitForScreen(menu, BaseBookingConfirmFragment.class);
        // The summary text proves that the chosen service and its length reached the confirmation.
        waitForText(menu, "Latte art, 1h");
        return confirm;
    }

    /** The server's answer to GET path for the signed-in user: what the app made it store. */
    private JsonElement serverGet(MenuActivity menu, String path) throws IOException {
        // Uses the access token the account manager restored, so the answer is the signed-in
        // user's data, parsed with Gson.
        return new JsonParser().parse(api("GET", path, null, menu.getAccountManager().restoreAccessToken()));
    }
}
