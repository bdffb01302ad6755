package com.ralvevex.app883.account;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SwitchCompat;
import android.widget.EditText;

import com.ralvevex.app883.AppTestBase;
import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.fragment.account.editprofile.BaseEditProfileFragment;

import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

/** J16: my settings from the drawer, and edit profile from my profile. */
public class SettingsTest extends AppTestBase {

    @Test
    public void settingsSwitchIsSavedForTheDevice() throws Exception {
        MenuActivity menu = startApp();
        openDrawer(menu);

        menu.findViewById(R.id.settings_container).performClick();
        SwitchCompat notifications = waitFor("the settings", () -> {
            SwitchCompat view = menu.findViewById(R.id.notifications_switch);
            return view != null && view.isEnabled() ? view : null;
        });
        assertTrue(notifications.isChecked());
        notifications.performClick();

        waitFor("the saved settings", () -> api("Settings/Device/a1b2c3d4e5f60718").contains("\"showNotifications\":false"));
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

        waitForText(menu, "Danielle Levi");
        waitFor("the new password", () -> signsIn("dana@example.com", "secret7"));
    }

    /** Whether the server gives tokens for these credentials. */
    private boolean signsIn(String email, String password) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "/api/Token").openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(("grant_type=password&role=1&appId=883&username=" + email + "&password="
                    + password).getBytes("UTF-8"));
            return connection.getResponseCode() == 200;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** What the server answers a guest of tenant 883 on this path. */
    private String api(String path) {
        try {
            URLConnection connection = new URL(server.url() + "/api/" + path).openConnection();
            connection.setRequestProperty("appId", "883");
            try (InputStream in = connection.getInputStream()) {
                return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
