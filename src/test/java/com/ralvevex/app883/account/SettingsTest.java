/*
 * Checks that the drawer's settings switch and the edit-profile form reach the server. The switch
 * state is read back over the HTTP API for this device id, and the new password is proven by
 * asking the token endpoint for a token. Saving is asynchronous, so both checks poll with waitFor.
 */
package com.ralvevex.app883.account;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SwitchCompat;
import android.widget.EditText;

import com.ralvevex.app883.AppTestBase;
import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.fragment.account.editprofile.BaseEditProfileFragment;

import org.junit.Test;

import java.io.IOException;

/** J16: my settings from the drawer, and edit profile from my profile. */
public class SettingsTest extends AppTestBase {

    @Test
    public void settingsSwitchIsSavedForTheDevice() throws Exception {
        MenuActivity menu = startApp();
        openDrawer(menu);

        menu.findViewById(R.id.settings_container).performClick();
        // The switch is returned only once it exists and is enabled; only then are its initial
        // checked state read and the click made.
        SwitchCompat notifications = waitFor("the settings", () -> {
            SwitchCompat view = menu.findViewById(R.id.notifications_switch);
            return view != null && view.isEnabled() ? view : null;
        });
        assertTrue(notifications.isChecked());
        notifications.performClick();

        // The lambda uses the one-argument wrapper below, which turns IOException into
        // AssertionError, and matches a substring of the raw JSON.
        waitFor("the saved settings", () -> api("Settings/Device/" + DEVICE_ID).contains("\"showNotifications\":false"));
    }

    @Test
    public void editProfileSavesTheNameAndThePassword() {
        MenuActivity menu = startApp();
        signIn(menu);
        openDrawer(menu);
        clickText(menu, "My profile");
        waitForText(menu, "Dana Levi");

        clickText(menu, "Edit profile");
        BaseEditProfileFragment edit = waitForScreen(menu, BaseEditProfileFragment.class);
        // The wait lasts until the field shows the loaded first name, so the account load arriving
        // late does not overwrite the text typed next.
        EditText firstName = waitFor("the account", () -> {
            EditText view = edit.getView().findViewById(R.id.first_name);
            return "Dana".equals(view.getText().toString()) ? view : null;
        });
        firstName.setText("Danielle");
        edit.getView().findViewById(R.id.change_password_check).performClick();
        ((EditText) edit.getView().findViewById(R.id.current_password)).setText("secret1");
        ((EditText) edit.getView().findViewById(R.id.new_password)).setText("secret7");
        ((EditText) edit.getView().findViewById(R.id.confirm_new_password)).setText("secret7");
        edit.getView().findViewById(R.id.save_account).performClick();

        // The profile's full name joins the new first name with the unchanged last name.
        waitForText(menu, "Danielle Levi");
        // The save is asynchronous, so this is retried; signsIn stays false while the token
        // request still fails with the old password.
        waitFor("the new password", () -> signsIn("dana@example.com", "secret7"));
    }

    /** Whether the server gives tokens for these credentials. */
    private boolean signsIn(String email, String password) {
        // HttpURLConnection throws IOException from getInputStream on an error status such as 400
        // or above, which is what makes rejected credentials return false here.
        try {
            token(email, password);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** What the server answers a guest of tenant 883 on this path. */
    private String api(String path) {
        // The checked exception is wrapped so that this can be used inside a Supplier lambda,
        // which cannot throw checked exceptions.
        try {
            return api("GET", path, null, null);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
