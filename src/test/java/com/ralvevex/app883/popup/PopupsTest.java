package com.ralvevex.app883.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.ralvevex.app883.AppTestBase;
import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.fragment.account.logindialog.BaseLoginDialogFragment;
import com.ralvevex.app883.fragment.shop.category.BaseShopCategoriesFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** J29: the pop-ups the server's settings and the app's use drive: a section's pop-up, the share and the login pop-up. */
public class PopupsTest extends AppTestBase {

    private static final String SHARE_MESSAGE = "Do you like the app? Share it with your friends.";

    @Test
    public void aSectionsPopUpComesWhenTheUserOpensTheSection() {
        MenuActivity menu = startApp();
        // Five seconds on the main looper gives any timed pop-up the time to come, so the null
        // check below means none comes at the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull("no pop-up at the start", ShadowDialog.getLatestDialog());

        openDrawer(menu);
        clickText(menu, "Shop");
        waitForScreen(menu, BaseShopCategoriesFragment.class);
        waitFor("the Shop pop-up", () -> shown("Fresh beans"));
    }

    @Test
    public void theSharePopUpComesAfterTheAppWasUsedLongEnoughAndNotNowPushesItBack() {
        MenuActivity menu = startApp();
        leaveAndComeBack(menu);
        // A bare leave and return, with no usage time added, must not bring the share pop-up.
        assertNull(shown(SHARE_MESSAGE));

        // Ten minutes of use is enough for the share pop-up.
        useFor(menu, Duration.ofMinutes(10));
        Dialog share = waitFor("the share pop-up", () -> shown(SHARE_MESSAGE));
        findText(share.getWindow().getDecorView(), "Not now").performClick();
        // "Not now" closes the dialog and moves the due time forward instead of showing it again
        // right away.
        assertFalse(share.isShowing());

        // 10 + 9 = 19 minutes, which is still under the new 20, so no pop-up yet. The next minute
        // reaches 20 and brings it.
        useFor(menu, Duration.ofMinutes(9));
        assertNull("pushed back to 20 minutes", shown(SHARE_MESSAGE));
        useFor(menu, Duration.ofMinutes(1));
        assertTrue(shown(SHARE_MESSAGE).isShowing());
    }

    @Test
    public void aGuestSignsInFromTheLoginPopUpAndASignedInUserIsNotAsked() {
        // Geek Bakery (884) enables the login pop-up
        MenuActivity menu = startTenant(884);
        // The login pop-up is found by its fragment tag, not by its dialog.
        DialogFragment popup = (DialogFragment) waitFor("the login pop-up",
                () -> menu.getSupportFragmentManager().findFragmentByTag(BaseLoginDialogFragment.TAG));
        Dialog dialog = popup.getDialog();
        dialog.findViewById(R.id.go_to_sign_in_btn).performClick();
        ((TextView) dialog.findViewById(R.id.email_edit)).setText("noa@example.com");
        ((TextView) dialog.findViewById(R.id.password_edit)).setText("secret4");
        dialog.findViewById(R.id.login_button).performClick();
        // A successful login closes the pop-up, and the token and the user id come from the
        // server's answer.
        waitFor("the pop-up to close", () -> !dialog.isShowing());
        assertTrue(menu.getAccountManager().isTokenExist());
        assertEquals(Integer.valueOf(201), menu.getLoggedUserId());

        close(menu);
        MenuActivity again = startTenant(884);
        // The looper runs first so that a pop-up due at start would already be attached. The null
        // then means a signed-in user is not asked again.
        idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag(BaseLoginDialogFragment.TAG));
    }

    /**
     * The app has been used this much longer, then the user leaves the menu and comes back to it. The sessions'
     * lengths are the device's clock, which Robolectric does not advance: the test adds the time itself.
     */
    private void useFor(MenuActivity menu, Duration duration) {
        // The added time must be in place before leaveAndComeBack, because the return is when the
        // usage time is checked.
        menu.getMarketingPopupConfig().increaseTillShareDuration(duration.toMillis());
        leaveAndComeBack(menu);
    }

    /** The last dialog shown, if it is showing this text. */
    private Dialog shown(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This returns null, not false, so waitFor can hand back the dialog itself.
        return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null ? dialog : null;
    }
}
