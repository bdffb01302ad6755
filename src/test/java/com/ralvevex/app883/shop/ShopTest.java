/*
 * Drives the shop of tenant 883, and in two tests of tenant 884, through the UI. The path runs
 * from the drawer through categories to product lists, product pages and the weight picker, then
 * the cart and the checkout. The checkout covers contact checks, courier delivery, coupons,
 * signing in midway, the questionnaire, web payment and the rate pop-up. The private helpers build
 * on each other: openBeans reaches a product page, addToCart adds it, checkout carries it to the
 * checkout view, and checkoutSignedIn signs in from there. deliverByCourier and enterCoupon then
 * act on that checkout view. Results are checked in shown texts and toasts, and for completed
 * orders also through the server's API with a token.
 */
package com.ralvevex.app883.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvevex.app883.AppTestBase;
import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.fragment.feed.newsfeed.BaseNewsFeedFragment;
import com.ralvevex.app883.fragment.shop.WebPaymentApprovedFragment;
import com.ralvevex.app883.fragment.shop.WebPaymentFragment;
import com.ralvevex.app883.fragment.shop.finalize.BaseFinalizePurchaseFragment;
import com.ralvevex.app883.fragment.shop.mycart.BaseCartFragment;
import com.ralvevex.app883.fragment.shop.productlist.BaseProductListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * The shop of tenant 883 (Blueberry): categories and products from the drawer (J3), details (J4), cart (J5), checkout (J6),
 * web payment (J7), the questionnaire after a purchase (J21), the rate pop-up (J29), and the checkout's rules.
 */
public class ShopTest extends AppTestBase {

    @Test
    public void shopDrawerItemLeadsThroughTheCategoryTreeToTheProducts() {
        MenuActivity menu = startApp();

        openDrawer(menu);
        clickText(menu, "Shop");
        clickText(menu, "Coffee");
        clickText(menu, "Beans");
        waitForText(menu, "Colombia single origin");

        // texts lays out each RecyclerView it meets, so the product rows exist before their texts
        // are collected.
        List<String> shown = texts(waitForScreen(menu, BaseProductListFragment.class).getView());
        // $14.40 is the price of Colombia single origin, the product that the other tests put in
        // the cart.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Espresso blend", "Colombia single origin", "$14.40")));
    }

    @Test
    public void productDetailsAddTheProductToTheCart() {
        MenuActivity menu = startApp();

        Dialog dialog = addToCart(menu);

        assertEquals("My cart", ((TextView) dialog.findViewById(R.id.go_to_cart_btn)).getText().toString());
        // The count badge reads "1" after a single add.
        assertEquals("1", ((TextView) menu.findViewById(R.id.view_alert_count_textview)).getText().toString());
    }

    @Test
    public void theWeightPickerPicksAfterTheScreenIsRecreated() {
        MenuActivity menu = startApp();
        openBeans(menu, "Espresso blend", "Dark chocolate, caramel.");
        click(menu.findViewById(R.id.add_to_cart_btn));
        // The first "Add to cart" for this product opens the weight picker instead of adding it.
        dialogWith(R.id.confirm_pick_btn);

        // recreate returns the new activity, and later checks must use it because the old one is
        // gone.
        MenuActivity rotated = recreate(menu);
        // The picker is looked up again, so the test needs it shown again after the recreation.
        Dialog weights = dialogWith(R.id.confirm_pick_btn);
        clickText(weights, "1 kg");
        click(weights.findViewById(R.id.confirm_pick_btn));

        // $35.70 is the 1 kg price, searched in the recreated activity's current fragment.
        waitFor("the price of 1 kg", () -> findText(currentScreen(rotated).getView(), "$35.70"));
    }

    @Test
    public void cartCountsAndRemovesProducts() {
        MenuActivity menu = startApp();
        click(addToCart(menu).findViewById(R.id.go_to_cart_btn));
        View cart = waitForScreen(menu, BaseCartFragment.class).getView();

        clickText(menu, "+");
        // One tap on "+" doubles the line: 2 × $14.40 = $28.80, while "1 item" still counts one
        // cart line.
        waitForText(menu, "Total (1 item): $28.80");
        clickText(menu, "Delete");

        // Deleting the only line shows the empty-cart container.
        waitFor("the empty cart", () -> cart.findViewById(R.id.empty_container).getVisibility() == View.VISIBLE);
    }

    @Test
    public void signedOutCheckoutSignsInThenOrdersADeliveryWithACoupon() throws Exception {
        MenuActivity menu = startApp();
        View checkout = checkoutSignedIn(menu);

        deliverByCourier(checkout, "King George St 10", "9422910");
        enterCoupon(checkout, "WELCOME10");
        // WELCOME10 takes 10%: $14.40 × 0.10 = $1.44.
        waitForText(menu, "Discount: $1.44");
        // $14.40 − $1.44 + $5.00 courier shipping = $17.96; the subtotal is below the
        // free-shipping level, so the fee applies.
        assertEquals("Total: $17.96", ((TextView) checkout.findViewById(R.id.total_price_tv)).getText().toString());
        click(checkout.findViewById(R.id.confirm_purchase_button));
        // skip_tv dismisses the dialog that appears after confirming, which the questionnaire test
        // answers instead.
        click(dialogWith(R.id.skip_tv).findViewById(R.id.skip_tv));

        waitForScreen(menu, BaseNewsFeedFragment.class);
        assertEquals("Your purchase is completed", ShadowToast.getTextOfLatestToast());
        JsonObject purchase = danasServerAnswer("Purchase/MyPurchases").getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(17.96, purchase.get("price").getAsDouble(), 0.001);
        // The server records the chosen Courier as shipment provider 1.
        assertEquals(1, purchase.getAsJsonObject("delivery").get("shipmentProviderId").getAsInt());
    }

    @Test
    public void freeShippingReachedBeforeTheCouponIsWhatTheServerStores() throws Exception {
        MenuActivity menu = startApp();
        // $35.70 for the 1 kg espresso plus the $14.40 that checkoutSignedIn adds gives the $50.10
        // subtotal.
        pickEspresso(menu, "1 kg");
        waitForText(menu, "$35.70");
        click(menu.findViewById(R.id.add_to_cart_btn));
        click(dialogWith(R.id.continue_shopping_btn).findViewById(R.id.continue_shopping_btn));
        View checkout = checkoutSignedIn(menu);

        // the subtotal $50.10 reaches the Courier's $50 for free shipping, the $5.01 coupon takes it under
        deliverByCourier(checkout, "Herzl St 9", "9422910");
        enterCoupon(checkout, "WELCOME10");
        waitForText(menu, "Discount: $5.01");
        assertEquals("Shipping: $0.00", ((TextView) checkout.findViewById(R.id.shipping_price_tv)).getText().toString());
        // $50.10 − $5.01 + $0.00 = $45.09, so shipping stays free even though the discounted
        // amount is under $50.
        assertEquals("Total: $45.09", ((TextView) checkout.findViewById(R.id.total_price_tv)).getText().toString());
        click(checkout.findViewById(R.id.confirm_purchase_button));
        click(dialogWith(R.id.skip_tv).findViewById(R.id.skip_tv));

        waitForScreen(menu, BaseNewsFeedFragment.class);
        JsonObject purchase = danasServerAnswer("Purchase/MyPurchases").getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        // The server must store the same $45.09 that the screen showed.
        assertEquals(45.09, purchase.get("price").getAsDouble(), 0.001);
    }

    @Test
    public void questionnaireAfterThePurchaseSendsTheAnswers() {
        MenuActivity menu = startApp();
        View checkout = checkoutSignedIn(menu);
        click(checkout.findViewById(R.id.confirm_purchase_button));

        Dialog questions = dialogWith(R.id.next_question_btn);
        ((EditText) questions.findViewById(R.id.simple_answer_et)).setText("Longer hours");
        click(questions.findViewById(R.id.next_question_btn));
        // This is the Dialog overload of clickText, which searches only the questionnaire's
        // window.
        clickText(questions, "Friends");
        click(questions.findViewById(R.id.next_question_btn));
        click(questions.findViewById(R.id.done_btn));

        waitFor("the thanks", () -> "Thank you for your feedback".equals(ShadowToast.getTextOfLatestToast()));
        waitForScreen(menu, BaseNewsFeedFragment.class);
    }

    @Test
    public void cardPaymentOnTheWebPageCompletesThePurchaseAndAsksForARating() throws Exception {
        // The counter is written before startApp; the test expects the rate pop-up once this
        // purchase completes.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("TILL_RATE_COUNTER_PREF", 2).commit();
        MenuActivity menu = startApp();
        View checkout = checkoutSignedIn(menu);
        // Choosing card payment makes the confirmation lead to the web payment screen.
        click(checkout.findViewById(R.id.pay_card_tv));
        click(checkout.findViewById(R.id.confirm_purchase_button));
        click(dialogWith(R.id.skip_tv).findViewById(R.id.skip_tv));

        WebView page = waitForScreen(menu, WebPaymentFragment.class).getView().findViewById(R.id.web_view);
        String url = waitFor("the payment page", () -> shadowOf(page).getLastLoadedUrl());
        assertTrue(url, url.startsWith(server.url() + "/api/payment/"));
        // Robolectric's WebView runs no page, so the test posts to the payment address itself with
        // redirects turned off.
        HttpURLConnection pay = (HttpURLConnection) new URL(url).openConnection();
        pay.setInstanceFollowRedirects(false);
        pay.setRequestMethod("POST");
        // The server's redirect target, taken from the Location header, goes to the app's
        // WebViewClient as a real WebView would pass it when navigating.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, pay.getHeaderField("Location"));
        click(waitForScreen(menu, WebPaymentApprovedFragment.class).getView().findViewById(R.id.thanks_btn));

        waitForScreen(menu, BaseNewsFeedFragment.class);
        assertEquals("Your purchase is completed", ShadowToast.getTextOfLatestToast());
        String rate = "Do you like the app? Please rate it in the store.";
        waitFor("the rate pop-up", () -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), rate));
    }

    @Test
    public void checkoutChecksTheContactFieldsAndShowsTheServersCouponError() {
        MenuActivity menu = startApp();
        View checkout = checkout(menu);

        click(checkout.findViewById(R.id.confirm_purchase_button));
        // Confirming with empty contact fields shows the first-name error and keeps the checkout
        // open.
        assertEquals("Please enter your first name", ((TextInputLayout) checkout.findViewById(R.id.first_name_input)).getError().toString());
        assertTrue(currentScreen(menu) instanceof BaseFinalizePurchaseFragment);

        enterCoupon(checkout, "SUMMER");
        waitFor("the server's answer", () -> "The coupon has expired".equals(ShadowToast.getTextOfLatestToast()));
        // The expired coupon leaves the total at the bare $14.40.
        assertEquals("Total: $14.40", ((TextView) checkout.findViewById(R.id.total_price_tv)).getText().toString());
    }

    @Test
    public void deliveryWithoutAnAddressShowsTheServersRefusal() throws Exception {
        MenuActivity menu = startApp();
        View checkout = checkoutSignedIn(menu);
        // Courier is chosen but no city, address or zip code is entered.
        deliverByCourier(checkout);

        click(checkout.findViewById(R.id.confirm_purchase_button));

        waitFor("the server's answer", () -> "An internal server error occurred".equals(ShadowToast.getTextOfLatestToast()));
        // The city error appears on the layout alongside the server's error toast.
        assertEquals("Please enter your city", ((TextInputLayout) checkout.findViewById(R.id.city_layout)).getError().toString());
        assertTrue(currentScreen(menu) instanceof BaseFinalizePurchaseFragment);
        // On the server the purchase count stays at one and product 12's quantity at 25.
        assertEquals(1, danasServerAnswer("Purchase/MyPurchases").getAsJsonObject().getAsJsonArray("data").size());
        assertEquals(25, danasServerAnswer("v2/Product/App/12").getAsJsonObject().get("quantity").getAsInt());
    }

    @Test
    public void cappuccinoWithItsIngredientsGoesToTheCart() {
        MenuActivity menu = startApp();
        openDrawer(menu);
        clickText(menu, "Shop");
        clickText(menu, "Coffee");
        clickText(menu, "Drinks");
        clickText(menu, "Cappuccino");
        waitFor("the product", () -> findText(currentScreen(menu).getView(), "$4.00"));
        click(menu.findViewById(R.id.add_to_cart_btn));
        // "+" adds an ingredient on the product screen; the cart later lists it as Oat milk.
        clickText(menu, "+");
        // The button is taken from the current fragment's view, not the whole activity, whose
        // findViewById returns the first match in its window.
        click(currentScreen(menu).getView().findViewById(R.id.add_to_cart_btn));
        click(dialogWith(R.id.go_to_cart_btn).findViewById(R.id.go_to_cart_btn));

        List<String> cart = texts(waitForScreen(menu, BaseCartFragment.class).getView());
        // The ingredient leaves the line total at the cappuccino's $4.00.
        assertTrue(cart.toString(), cart.containsAll(Arrays.asList("Cappuccino", "Oat milk", "Total (1 item): $4.00")));
    }

    @Test
    public void substanceTenantsProductGoesToTheCart() {
        // sourdoughInGeekBakerysCart returns the cart view, whose shown texts must include the
        // product.
        List<String> cart = texts(sourdoughInGeekBakerysCart(startTenant(884)));
        assertTrue(cart.toString(), cart.contains("Sourdough loaf"));
    }

    @Test
    public void aCheckoutWithOnlyPickUpFromTheStoreShowsItsPrices() {
        MenuActivity menu = startTenant(884);
        click(sourdoughInGeekBakerysCart(menu).findViewById(R.id.checkout));
        View checkout = waitForScreen(menu, BaseFinalizePurchaseFragment.class).getView();

        // With pick-up from the store as the only option, the total is the €6.00 product price
        // with no shipping.
        assertEquals("Total: €6.00", ((TextView) checkout.findViewById(R.id.total_price_tv)).getText().toString());
    }

    @Test
    public void theFreeShippingCouponStaysWhenTheDeliveryIsPickedAgain() {
        MenuActivity menu = startApp();
        View checkout = checkoutSignedIn(menu);
        deliverByCourier(checkout, "Jaffa St 1", "9422910");
        enterCoupon(checkout, "SHIPFREE");
        // SHIPFREE makes courier shipping $0.00.
        waitForText(menu, "Shipping: $0.00");

        click(checkout.findViewById(R.id.pick_from_store_tv));
        // Switching to pick-up and back to Courier must keep the coupon's free shipping.
        deliverByCourier(checkout);

        assertEquals("Shipping: $0.00", ((TextView) checkout.findViewById(R.id.shipping_price_tv)).getText().toString());
    }

    @Test
    public void aGuestWhoSignsInAtTheCheckoutKeepsTheCourierAndTheCouponInTheirCurrency() throws Exception {
        MenuActivity menu = startApp();
        openDrawer(menu);
        clickText(menu, "Shop");
        clickText(menu, "Merch");
        clickText(menu, "RalveVex mug");
        waitFor("the product", () -> findText(currentScreen(menu).getView(), "$9.00"));
        click(menu.findViewById(R.id.add_to_cart_btn));
        click(dialogWith(R.id.continue_shopping_btn).findViewById(R.id.continue_shopping_btn));
        pickEspresso(menu, "250 g");
        // Tapping the picked weight on the product page opens the picker again, so the weight can
        // be changed to 1 kg.
        clickText(menu, "250 g");
        Dialog otherWeight = dialogWith(R.id.confirm_pick_btn);
        clickText(otherWeight, "1 kg");
        click(otherWeight.findViewById(R.id.confirm_pick_btn));
        waitForText(menu, "$35.70");
        click(menu.findViewById(R.id.add_to_cart_btn));
        click(dialogWith(R.id.go_to_cart_btn).findViewById(R.id.go_to_cart_btn));
        View cart = waitForScreen(menu, BaseCartFragment.class).getView();
        // The cart's first shown "+" is tapped before going to the checkout.
        clickText(menu, "+");
        click(cart.findViewById(R.id.checkout));
        View checkout = waitForScreen(menu, BaseFinalizePurchaseFragment.class).getView();
        enterContact(checkout, "Omer", "Katz", "omer@example.com", "+972507654321");
        deliverByCourier(checkout, "Hillel St 5", "9458105");
        enterCoupon(checkout, "beans5");
        waitForText(menu, "Total: $48.70");
        click(checkout.findViewById(R.id.confirm_purchase_button));
        // A guest confirming is sent to sign in, and the checkout comes back afterwards.
        signIn(menu, "omer@example.com", "secret2");

        View signedIn = waitForScreen(menu, BaseFinalizePurchaseFragment.class).getView();
        // After signing in the delivery provider dialog is shown again, and Courier is chosen in
        // it.
        clickText(dialogWith(R.id.delivery_provider_recycler_view), "Courier");
        // The total is now in euros, €45.65, no longer the $48.70 shown to the guest.
        assertEquals("Total: €45.65", ((TextView) signedIn.findViewById(R.id.total_price_tv)).getText().toString());
        click(signedIn.findViewById(R.id.confirm_purchase_button));
        click(dialogWith(R.id.skip_tv).findViewById(R.id.skip_tv));
        waitForScreen(menu, BaseNewsFeedFragment.class);
        // The purchase is read as the user who just signed in, with a token for their own
        // credentials.
        JsonObject purchase = new JsonParser().parse(api("GET", "Purchase/MyPurchases", null, token("omer@example.com", "secret2")))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(45.65, purchase.get("price").getAsDouble(), 0.001);
        assertEquals(1, purchase.getAsJsonObject("delivery").get("shipmentProviderId").getAsInt());
    }

    /** The checkout; signed out, confirming it goes to sign in (as Dana) and back. */
    private View checkoutSignedIn(MenuActivity menu) {
        View checkout = checkout(menu);
        enterContact(checkout, "Dana", "Levi", "dana@example.com", "+972501234567");
        // While signed out, confirming sends the user to sign in instead of placing the order.
        click(checkout.findViewById(R.id.confirm_purchase_button));
        signIn(menu, "dana@example.com", "secret1");
        // After sign-in the checkout fragment is shown again, and its fresh view is returned.
        return waitForScreen(menu, BaseFinalizePurchaseFragment.class).getView();
    }

    /** Colombia single origin in the cart, to the checkout. */
    private View checkout(MenuActivity menu) {
        click(addToCart(menu).findViewById(R.id.go_to_cart_btn));
        // The cart's checkout button leads to the checkout fragment, whose view the helpers work
        // on.
        click(waitForScreen(menu, BaseCartFragment.class).getView().findViewById(R.id.checkout));
        return waitForScreen(menu, BaseFinalizePurchaseFragment.class).getView();
    }

    private void deliverByCourier(View checkout) {
        // Home delivery opens the dialog listing delivery providers.
        click(checkout.findViewById(R.id.deliver_to_home_tv));
        clickText(dialogWith(R.id.delivery_provider_recycler_view), "Courier");
    }

    /** Courier to an address in Jerusalem. */
    private void deliverByCourier(View checkout, String address, String zipCode) {
        // The city is always Jerusalem; only the address and zip code vary.
        deliverByCourier(checkout);
        ((EditText) checkout.findViewById(R.id.city)).setText("Jerusalem");
        ((EditText) checkout.findViewById(R.id.address)).setText(address);
        ((EditText) checkout.findViewById(R.id.zip_code)).setText(zipCode);
    }

    private void enterCoupon(View checkout, String code) {
        // enter_coupon reveals the promo code field, and confirm_button sends the code.
        click(checkout.findViewById(R.id.enter_coupon));
        ((EditText) checkout.findViewById(R.id.promocode)).setText(code);
        click(checkout.findViewById(R.id.confirm_button));
    }

    /** Taps the dialog's shown text, or the nearest clickable view around it. */
    private void clickText(Dialog dialog, String text) {
        // waitFor retries until the text shows in the dialog's window.
        View view = waitFor(text, () -> findText(dialog.getWindow().getDecorView(), text));
        // Unlike the base class, it climbs to the nearest clickable ancestor without checking that
        // the parent is a View.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** What the server answers Dana on this path of the API. */
    private JsonElement danasServerAnswer(String path) throws Exception {
        // A new token is requested for each call, with the same credentials that signIn uses.
        return new JsonParser().parse(api("GET", path, null, token("dana@example.com", "secret1")));
    }

    /** Colombia single origin, from the shop's categories into the cart: the dialog that follows. */
    private Dialog addToCart(MenuActivity menu) {
        openBeans(menu, "Colombia single origin", "Huila, washed.");
        click(menu.findViewById(R.id.add_to_cart_btn));
        // Takes the most recent dialog and waits until it is showing.
        return waitFor("the shopping dialog", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? dialog : null;
        });
    }

    /** A coffee bean's page, from the shop's categories in the drawer. */
    private void openBeans(MenuActivity menu, String product, String description) {
        openDrawer(menu);
        clickText(menu, "Shop");
        clickText(menu, "Coffee");
        clickText(menu, "Beans");
        clickText(menu, product);
        // The description text confirms that the product page has loaded.
        waitForText(menu, description);
    }

    /** Espresso blend's page, with this weight picked in the dialog that its first "Add to cart" opens. */
    private void pickEspresso(MenuActivity menu, String weight) {
        openBeans(menu, "Espresso blend", "Dark chocolate, caramel.");
        // For this product the first "Add to cart" opens the weight picker.
        click(menu.findViewById(R.id.add_to_cart_btn));
        Dialog weights = dialogWith(R.id.confirm_pick_btn);
        clickText(weights, weight);
        // After the confirmation the page shows the picked weight's price, which callers wait for.
        click(weights.findViewById(R.id.confirm_pick_btn));
    }
}
