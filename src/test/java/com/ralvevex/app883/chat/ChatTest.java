package com.ralvevex.app883.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ralvevex.app883.AppTestBase;
import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.fragment.account.MyAccountFragment;
import com.ralvevex.app883.fragment.chat.history.BaseChatHistoryFragment;
import com.ralvevex.app883.fragment.chat.room.BaseChatRoomFragment;
import com.ralvevex.app883.fragment.chat.search.BaseChatSearchFragment;
import com.ralvevex.app883.service.ChatService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.hubs.HubConnection;

/** J14: Dana's chat with Omer (seeded in tenant 883), live through the chat service. */
public class ChatTest extends AppTestBase {

    private static final String OMER_CONVERSATION = "5b1e7a52-0883-4c01-a101-000000000002";

    @Test
    public void searchOpenTheRoomSendAndReceive() throws IOException {
        MenuActivity menu = signedInChat();

        clickText(menu, "Search");
        waitForScreen(menu, BaseChatSearchFragment.class);
        type(menu, R.id.search_edit, "omer");
        clickText(menu, "Omer Katz");
        waitForScreen(menu, BaseChatRoomFragment.class);
        waitForText(menu, "See you at the tasting?");
        startChatService();

        type(menu, R.id.message_et, "Yes, at eight!");
        click(menu, R.id.send_button);
        waitForMessage(menu, "Yes, at eight!");
        assertTrue(omer("GET", "v2/Chat/App/" + OMER_CONVERSATION, null).contains("Yes, at eight!"));

        omerSays("Great, see you");
        waitForMessage(menu, "Great, see you");
    }

    @Test
    public void aLiveMessageIsNotifiedOnlyOutsideItsRoom() throws IOException {
        MenuActivity menu = signedInChat();
        clickText(menu, "Omer Katz");
        waitForText(menu, "See you at the tasting?");
        startChatService();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        omerSays("Are you coming?");
        waitForMessage(menu, "Are you coming?");
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        menu.onBackPressed();
        waitForScreen(menu, BaseChatHistoryFragment.class);
        omerSays("Hello?");
        waitForText(menu, "Hello?");

        waitFor("the notification", () -> !shadowOf(manager).getAllNotifications().isEmpty());
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        assertEquals("Hello?", shadowOf(notifications.get(0)).getContentText());
    }

    @Test
    public void aDaysMessagesShareOneDateHeader() {
        MenuActivity menu = signedInChat();

        clickText(menu, "Support");

        waitForMessage(menu, "Hi! Do you have oat milk?");
        View messages = currentScreen(menu).getView().findViewById(R.id.recycler);
        assertEquals(1, texts(messages).stream().filter(text -> text.matches("\\d\\d/\\d\\d/\\d{4}")).count());
    }

    @Test
    public void signedOutChatOpensTheAccountScreen() {
        MenuActivity menu = startApp();

        openDrawerItem(menu, "Chat");

        waitForScreen(menu, MyAccountFragment.class);
        waitForText(menu, "Sign in");
    }

    @Test
    public void anEmptyMessageIsNotSentAndAFailedOneWaitsForRetry() {
        MenuActivity menu = signedInChat();
        clickText(menu, "Omer Katz");
        waitForText(menu, "See you at the tasting?");

        click(menu, R.id.send_button);
        assertEquals("Please type a message", ShadowToast.getTextOfLatestToast());

        server.stop();
        type(menu, R.id.message_et, "Are you there?");
        click(menu, R.id.send_button);
        View message = waitForMessage(menu, "Are you there?");
        View row = message;
        while (row.findViewById(R.id.retry_button) == null) {
            row = (View) row.getParent();
        }
        assertTrue(row.findViewById(R.id.retry_button).isShown());
        assertFalse(row.findViewById(R.id.message_status).isShown());
    }

    /** Signs Dana in from the drawer's Chat item and opens the chat list again. */
    private MenuActivity signedInChat() {
        MenuActivity menu = startApp();
        openDrawerItem(menu, "Chat");
        clickText(menu, "Sign in");
        type(menu, R.id.emailEdit, "dana@example.com");
        type(menu, R.id.passwordEdit, "secret1");
        clickText(menu, "Log in");
        waitFor("the sign-in", () -> !(currentScreen(menu) instanceof MyAccountFragment));
        openDrawerItem(menu, "Chat");
        waitForScreen(menu, BaseChatHistoryFragment.class);
        waitForText(menu, "Omer Katz");
        return menu;
    }

    /** The message in the room's list. */
    private View waitForMessage(MenuActivity menu, String text) {
        View messages = currentScreen(menu).getView().findViewById(R.id.recycler);
        return waitFor("\"" + text + "\" in the room", () -> findText(messages, text));
    }

    /** Taps the toolbar's menu button, then the drawer item. */
    private void openDrawerItem(MenuActivity menu, String item) {
        Toolbar toolbar = find(currentScreen(menu).getView(), Toolbar.class);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child.getContentDescription() != null
                    && child.getContentDescription().equals(toolbar.getNavigationContentDescription())) {
                child.performClick();
            }
        }
        idle();
        clickText(menu, item);
    }

    private void type(MenuActivity menu, int id, String text) {
        EditText edit = currentScreen(menu).getView().findViewById(id);
        edit.setText(text);
        idle();
    }

    private void click(MenuActivity menu, int id) {
        currentScreen(menu).getView().findViewById(id).performClick();
        idle();
    }

    /** Android's part: runs the chat service the room asked for, until it is connected to the hub. */
    private void startChatService() {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (!ChatService.class.getName().equals(intent.getComponent().getClassName()));
        ChatService service = Robolectric.buildService(ChatService.class, intent).create().startCommand(0, 1).get();
        HubConnection connection = ReflectionHelpers.getField(service, "mHubConnection");
        waitFor("the hub connection", () -> connection.getState() == ConnectionState.Connected);
    }

    private void omerSays(String text) throws IOException {
        omer("POST", "Chat/App", "{\"conversationId\":\"" + OMER_CONVERSATION + "\",\"body\":\"" + text + "\"}");
    }

    /** A call to the API as Omer, from his own device; the answer's body. */
    private String omer(String verb, String path, String json) throws IOException {
        String token = call("POST", "Token", "username=omer%40example.com&password=secret2&grant_type=password&role=1&appId=883",
                null).replaceAll("(?s).*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        return call(verb, path, json, token);
    }

    private String call(String verb, String path, String body, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "/api/" + path).openConnection();
        connection.setRequestMethod(verb);
        connection.setRequestProperty("appId", "883");
        if (token != null) {
            connection.setRequestProperty("Authorization", "bearer " + token);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", token == null ? "application/x-www-form-urlencoded" : "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
