/*
 * Drives the account screens of the launched app through taps and typed text. A wrong password
 * leaves the account screen showing a toast. Sign-up rejects a mismatched confirmation, then makes
 * an account that the profile shows. Forgot password answers unknown and known addresses, both in
 * tenant 883 and in tenant 884, reached from a guest checkout. The social button loads a server
 * login address into the web view. The shown helper finds views by id only among visible ones,
 * because hidden account screens keep views with the same ids.
 */
package com.ralvevex.app883.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.ralvevex.app883.AppTestBase;
import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.fragment.account.MyAccountFragment;
import com.ralvevex.app883.fragment.shop.finalize.BaseFinalizePurchaseFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** J15: sign in, sign up, forgot password and social login, from the "Log in" a guest sees on the feed. */
public class SignInTest extends AppTestBase {

    @Test
    public void wrongPasswordIsShownAndTheSignInStays() {
        MenuActivity menu = startApp();
        // The feed's "Log in" opens the account screen, and "Sign in" then switches it to its
        // sign-in form.
        clickText(menu, "Log in");
        clickText(menu, "Sign in");
        ((EditText) menu.findViewById(R.id.emailEdit)).setText("dana@example.com");
        ((EditText) menu.findViewById(R.id.passwordEdit)).setText("secret2");

        // secret2 is not the password that the base class's signIn uses for this address
        // (secret1), so this attempt must fail.
        clickText(menu, "Log in");

        waitFor("the error", () -> "The username or password is invalid".equals(ShadowToast.getTextOfLatestToast()));
        // The account screen is still the current fragment, so the failed attempt did not navigate
        // away.
        assertTrue(currentScreen(menu) instanceof MyAccountFragment);
    }

    @Test
    public void signUpChecksTheConfirmationThenMakesTheAccount() {
        MenuActivity menu = startApp();
        clickText(menu, "Log in");
        ((EditText) menu.findViewById(R.id.sign_up_email_edit)).setText("noa@example.com");
        ((EditText) menu.findViewById(R.id.sign_up_password_edit)).setText("secret9");
        ((EditText) menu.findViewById(R.id.confirm_password_edit)).setText("secret8");

        // The passwords differ (secret9 against secret8), so the tap must stop at validation
        // without calling the server.
        clickText(menu, "Sign up");
        TextInputLayout password = menu.findViewById(R.id.sign_up_password_layout);
        // The error is expected on the password layout, not on the confirmation field, and it is
        // compared with the app's own string resource.
        assertEquals(app.getString(R.string.WRONG_PASSWORD_CONFIRM_VALIDATION), password.getError().toString());
        ((EditText) menu.findViewById(R.id.confirm_password_edit)).setText("secret9");
        clickText(menu, "Sign up");

        // Success shows only as the account screen being replaced; no toast is checked here.
        waitFor("the sign-up screen to close", () -> !(currentScreen(menu) instanceof MyAccountFragment));
        openDrawer(menu);
        clickText(menu, "My profile");
        // The profile showing the address just typed confirms that the account was made and that
        // the app is signed in as it.
        waitForText(menu, "noa@example.com");
    }

    @Test
    public void forgotPasswordAnswersKnownAndUnknownAddresses() {
        MenuActivity menu = startApp();
        clickText(menu, "Log in");
        clickText(menu, "Sign in");
        clickText(menu, "Forgot password");
        // findViewById could return a hidden account screen's emailEdit, so both views are looked
        // up among shown views only.
        EditText email = shown(menu.getWindow().getDecorView(), R.id.emailEdit);
        View send = shown(menu.getWindow().getDecorView(), R.id.forgotPasswordButton);

        email.setText("nobody@example.com");
        send.performClick();
        // The toast holds the error resource string for an address that the server does not know.
        waitFor("the error", () -> app.getString(R.string.ERROR_CLIENT_ID_IS_INCORRECT).equals(ShadowToast.getTextOfLatestToast()));

        // The same field and button are reused, and the expected toast differs from the first one,
        // so waitFor cannot match the earlier toast.
        email.setText("dana@example.com");
        send.performClick();
        waitFor("the answer", () -> app.getString(R.string.WE_SEND_YOU_NEW_PASSWORD).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Geek Bakery (884, Substance): its sign-in, reached from a guest's checkout, has the same forgot password. */
    @Test
    public void aSubstanceTenantsForgotPasswordSendsTheNewPassword() {
        MenuActivity menu = startTenant(884);
        click(sourdoughInGeekBakerysCart(menu).findViewById(R.id.checkout));
        View checkout = waitForScreen(menu, BaseFinalizePurchaseFragment.class).getView();
        enterContact(checkout, "Noa", "Cohen", "noa@example.com", "+972501111111");
        // A guest confirming a checkout is sent to the account screen, which the next line waits
        // for.
        click(checkout.findViewById(R.id.confirm_purchase_button));
        waitForScreen(menu, MyAccountFragment.class);
        clickText(menu, "Sign in");
        clickText(menu, "Forgot password");
        ((EditText) shown(menu.getWindow().getDecorView(), R.id.emailEdit)).setText("noa@example.com");

        clickText(menu, "Reset password");

        waitFor("the answer", () -> app.getString(R.string.WE_SEND_YOU_NEW_PASSWORD).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The social buttons open the provider's page of the server in the web view (a page Robolectric does not run). */
    @Test
    public void socialLoginOpensTheProvidersPage() {
        MenuActivity menu = startApp();
        clickText(menu, "Log in");
        clickText(menu, "Sign in");

        // The button is an image with no text, so it is found by id and tapped directly.
        menu.findViewById(R.id.facebookLoginIv).performClick();

        WebView web = waitFor("the web view", () -> (WebView) menu.findViewById(R.id.web_view));
        // getLastLoadedUrl stays null until the app calls loadUrl, so waitFor polls until the page
        // is requested.
        String url = waitFor("the page", () -> Shadows.shadowOf(web).getLastLoadedUrl());
        // The expected address is built on server.url() and carries the provider, the redirect
        // target and the tenant id 883 as query parameters.
        assertEquals(server.url() + "/api/account/externalLogin?provider=Facebook&redirectUrl=http://vendor.example/&appId=883", url);
    }

    /** The shown view with this id under root (hidden screens of the account keep theirs). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(View root, int id) {
        // A match needs both the id and isShown, which is false when this view or any ancestor is
        // not visible.
        if (root.getId() == id && root.isShown()) {
            return (T) root;
        }
        // The instanceof test sits in the loop condition, so leaf views end after their own check;
        // the search is depth-first and the first match wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = shown(((ViewGroup) root).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        // Gives null when no shown view has the id.
        return null;
    }
}
