/*
 * Exercises chat against the test server and its hub. A signed-in user searches, opens a
 * conversation, sends and receives live messages and is notified only when away from the room; the
 * guest, empty and failed-send paths are checked too. signedInChat leaves each test on the chat
 * list, and the type, click and waitForMessage helpers act on whichever screen is current. Live
 * delivery needs startChatService to run after the room has asked Android for the service, because
 * Robolectric only records that request. Messages from the other side are posted through the API
 * with that member's own token.
 */
package com.ralvevex.app883.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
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
import java.util.List;

import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.hubs.HubConnection;

/** J14: Dana's chat with Omer (seeded in tenant 883), live through the chat service. */
public class ChatTest extends AppTestBase {

    /**
     * Fixed id of the seeded two-person conversation, used both to read it and to post into it.
     */
    private static final String OMER_CONVERSATION = "5b1e7a52-0883-4c01-a101-000000000002";

    @Test
    public void searchOpenTheRoomSendAndReceive() throws IOException {
        MenuActivity menu = signedInChat();

        clickText(menu, "Search");
        waitForScreen(menu, BaseChatSearchFragment.class);
        // The first search shows a result. Waiting for the refresh spinner to stop keeps the
        // second search from overlapping it.
        type(menu, R.id.search_edit, "team");
        waitForText(menu, "Support");
        SwipeRefreshLayout searching = currentScreen(menu).getView().findViewById(R.id.swipe_refresh);
        waitFor("the search's end", () -> !searching.isRefreshing());
        type(menu, R.id.search_edit, "omer");
        clickText(menu, "Omer Katz");
        waitForScreen(menu, BaseChatRoomFragment.class);
        waitForText(menu, "See you at the tasting?");
        // The audio view appears once the voice message is loaded; only then is its play button
        // pressed.
        waitFor("Omer's voice message", () -> currentScreen(menu).getView().findViewById(R.id.audio_view));
        click(menu, R.id.play_pause_iv);
        // The room has asked for the service by now; the service runs only once it is started
        // here.
        startChatService();

        type(menu, R.id.message_et, "Yes, at eight!");
        click(menu, R.id.send_button);
        waitForMessage(menu, "Yes, at eight!");
        // The sent text must be stored by the server, which is checked by reading the conversation
        // as the other member.
        assertTrue(omer("GET", "v2/Chat/App/" + OMER_CONVERSATION, null).contains("Yes, at eight!"));

        // Posted through the API, this message can reach the open room only through the hub
        // connection.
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
        // While its room is open, a live message raises no notification.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        menu.onBackPressed();
        waitForScreen(menu, BaseChatHistoryFragment.class);
        omerSays("Hello?");
        // On the chat list, the new message's text shows up in the conversation's row.
        waitForText(menu, "Hello?");

        // Away from the room, the same kind of message gives exactly one notification, whose text
        // is the message.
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
        // Texts shaped as two digits, two digits and four digits joined by slashes are date
        // headers; all of the seeded messages must fall under a single one.
        assertEquals(1, texts(messages).stream().filter(text -> text.matches("\\d\\d/\\d\\d/\\d{4}")).count());
    }

    /** The server refuses a guest's chats (401): the app leaves the chats for its sign-in screen. */
    @Test
    public void signedOutChatOpensTheAccountScreen() {
        MenuActivity menu = startApp();

        openDrawer(menu);
        clickText(menu, "Chat");

        waitForScreen(menu, MyAccountFragment.class);
        waitForText(menu, "Sign in");
        // Only one back-stack entry is expected once the account screen is showing.
        assertEquals(1, menu.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void anEmptyMessageIsNotSentAndAFailedOneWaitsForRetry() {
        MenuActivity menu = signedInChat();
        clickText(menu, "Omer Katz");
        waitForText(menu, "See you at the tasting?");

        // An empty send is refused on the device with a toast, so no waiting is needed.
        click(menu, R.id.send_button);
        assertEquals("Please type a message", ShadowToast.getTextOfLatestToast());

        // With the server stopped, the next send fails.
        server.stop();
        type(menu, R.id.message_et, "Are you there?");
        click(menu, R.id.send_button);
        View message = waitForMessage(menu, "Are you there?");
        View row = message;
        // Walks up from the message text to the first ancestor that holds a retry button, which is
        // that message's row.
        while (row.findViewById(R.id.retry_button) == null) {
            row = (View) row.getParent();
        }
        // A failed message shows its retry button and hides its status.
        assertTrue(row.findViewById(R.id.retry_button).isShown());
        assertFalse(row.findViewById(R.id.message_status).isShown());
    }

    /** Signs Dana in from the drawer's Chat item and opens the chat list again. */
    private MenuActivity signedInChat() {
        MenuActivity menu = startApp();
        openDrawer(menu);
        clickText(menu, "Chat");
        // The sign-in happens on the account screen the Chat item opened; afterwards the chat list
        // is opened again from the drawer.
        signIn(menu, "dana@example.com", "secret1");
        waitFor("the sign-in", () -> !(currentScreen(menu) instanceof MyAccountFragment));
        openDrawer(menu);
        clickText(menu, "Chat");
        waitForScreen(menu, BaseChatHistoryFragment.class);
        waitForText(menu, "Omer Katz");
        return menu;
    }

    /** The message in the room's list. */
    private View waitForMessage(MenuActivity menu, String text) {
        View messages = currentScreen(menu).getView().findViewById(R.id.recycler);
        // findText is polled until the text is in the room's list, and the matching view is
        // returned.
        return waitFor("\"" + text + "\" in the room", () -> findText(messages, text));
    }

    private void type(MenuActivity menu, int id, String text) {
        EditText edit = currentScreen(menu).getView().findViewById(id);
        edit.setText(text);
        // idle lets listeners on the field, such as the search, act before the next step.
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
            // Recorded service starts are drained in order, skipping any other service, until the
            // chat service's intent appears.
            intent = shadowOf(app).getNextStartedService();
        } while (!ChatService.class.getName().equals(intent.getComponent().getClassName()));
        // Builds the service from the recorded intent, then runs create and a start command with
        // flags 0 and start id 1.
        ChatService service = Robolectric.buildService(ChatService.class, intent).create().startCommand(0, 1).get();
        // The hub connection is read from a private field so the test can wait for Connected;
        // messages posted after that are delivered live.
        HubConnection connection = ReflectionHelpers.getField(service, "mHubConnection");
        waitFor("the hub connection", () -> connection.getState() == ConnectionState.Connected);
    }

    private void omerSays(String text) throws IOException {
        // The text goes into the JSON as it is, so callers pass plain text with no quotes or
        // backslashes.
        omer("POST", "Chat/App", "{\"conversationId\":\"" + OMER_CONVERSATION + "\",\"body\":\"" + text + "\"}");
    }

    /** A call to the API as Omer; the answer's body. */
    private String omer(String verb, String path, String json) throws IOException {
        // The token comes from the other member's credentials, so each call acts as that member.
        return api(verb, path, json, token("omer@example.com", "secret2"));
    }
}
