/*
 * Covers the home news feed against the test server: likes and likers, reports, publishing,
 * editing and deleting posts, comments and their paging, signed-out refusals, load errors,
 * sharing, full-screen media, and posts with a picked photo or video. Posts are reached through
 * row, which waits for a text and climbs to its list row, so lookups follow a post's content
 * rather than its position. postText and report wrap the screens a step opens, while waitForToast
 * and waitForLogin poll for the outcome of server calls. Picking media needs gallery to run first,
 * so that an activity offering that content type exists on the device.
 */
package com.ralvevex.app883.feed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.ralvevex.app883.AppTestBase;
import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.FullscreenImageActivity;
import com.ralvevex.app883.activity.FullscreenImageGalleryActivity;
import com.ralvevex.app883.activity.FullscreenWebViewActivity;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.fragment.comments.BaseCommentsFragment;
import com.ralvevex.app883.fragment.feed.likes.FeedLikesFragment;
import com.ralvevex.app883.fragment.feed.newsfeed.BaseNewsFeedFragment;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import okio.Okio;

/** J11-J13, J25, J28: the news feed of the home page, posts, comments, full-screen media and sharing. */
public class FeedTest extends AppTestBase {

    /**
     * Texts of two seeded posts, used to find their rows.
     */
    private static final String WELCOME = "Order ahead, book a class, or just say hi.";
    private static final String LATTE = "Best latte in town, no question.";

    @Test
    public void signedInUserSeesMembersPostsLikesAndReports() {
        MenuActivity menu = startApp();
        signIn(menu);
        waitForText(menu, "Members: double stamps this week");

        // The row is looked up again after the like, so the count is read from the row as it is
        // now shown.
        row(menu, WELCOME).findViewById(R.id.like_button).performClick();
        TextView likes = row(menu, WELCOME).findViewById(R.id.likes_button);
        // Two likes, and the likers screen below lists the same two people.
        assertEquals("2 likes", likes.getText().toString());
        likes.performClick();
        waitForScreen(menu, FeedLikesFragment.class);
        waitForText(menu, "Dana Levi");
        waitForText(menu, "Omer Katz");
        menu.onBackPressed();

        // A reason is chosen and the report sent; the server's acceptance shows as a toast.
        report(menu, LATTE, "Offensive content");
        waitForToast("The post was reported");
    }

    @Test
    public void ownPostIsPublishedEditedAndDeleted() {
        MenuActivity menu = startApp();
        signIn(menu);
        menu.findViewById(R.id.newPostButton).performClick();
        postText(menu, "Fresh rye today");
        waitForText(menu, "Fresh rye today");
        // Publishing returns to the feed and is confirmed by a toast.
        assertEquals("The post was published", ShadowToast.getTextOfLatestToast());

        row(menu, "Fresh rye today").findViewById(R.id.edit).performClick();
        // The edit screen starts with the old text, which postText returns.
        assertEquals("Fresh rye today", postText(menu, "Fresh rye until noon"));
        waitForText(menu, "Fresh rye until noon");

        row(menu, "Fresh rye until noon").findViewById(R.id.delete).performClick();
        // The deletion asks for confirmation; clickIn climbs from the "Delete" label to its
        // clickable ancestor.
        clickIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
        waitFor("the post to go", () -> findText(menu.getWindow().getDecorView(), "Fresh rye until noon") == null);
        SwipeRefreshLayout refresh = menu.findViewById(R.id.swipe_refresh);
        ((BaseNewsFeedFragment) currentScreen(menu)).onRefresh();
        // The refresh must end, and a seeded post must show again, before the deleted one is
        // checked as absent.
        waitFor("the feed to reload", () -> !refresh.isRefreshing());
        waitForText(menu, LATTE);
        assertNull(findText(menu.getWindow().getDecorView(), "Fresh rye until noon"));
    }

    @Test
    public void commentIsAddedUnderAPost() {
        MenuActivity menu = startApp();
        signIn(menu);
        row(menu, WELCOME).findViewById(R.id.comments_button).performClick();
        waitForText(menu, "Love this place!");
        waitForText(menu, "Thank you, Omer!");

        ((EditText) menu.findViewById(R.id.commentText)).setText("Great coffee");
        menu.findViewById(R.id.post_comment).performClick();
        waitForToast("The comment was posted");
        // The new comment is in the comments list once the toast has appeared.
        assertNotNull(findText(menu.findViewById(R.id.recycler), "Great coffee"));

        menu.onBackPressed();
        waitForScreen(menu, BaseNewsFeedFragment.class);
        // The post's two seeded comments plus the new one make 3.
        assertEquals("3 comments", ((TextView) row(menu, WELCOME).findViewById(R.id.comments_count)).getText().toString());
    }

    @Test
    public void ownCommentIsEditedAndDeletedAndOlderCommentsAreShownOnRequest() {
        MenuActivity menu = startApp();
        signIn(menu);
        row(menu, WELCOME).findViewById(R.id.comments_button).performClick();
        RecyclerView list = waitForScreen(menu, BaseCommentsFragment.class).getView().findViewById(R.id.recycler);
        // After each post the list holds k + 2 items, counting the two seeded comments (k = 1
        // gives 3); waiting for it before the next post keeps the posts in order.
        for (int k = 1; k <= 20; k++) {
            ((EditText) menu.findViewById(R.id.commentText)).setText("Comment " + k);
            menu.findViewById(R.id.post_comment).performClick();
            // The expected count is copied to a final local so the lambda can capture it.
            int shown = k + 2;
            waitFor("comment " + k, () -> list.getAdapter().getItemCount() == shown);
        }
        // Edit fills the comment field with the comment; idle lets that happen before it is read.
        commentRow(list, "Comment 20").findViewById(R.id.edit).performClick();
        idle();
        EditText text = menu.findViewById(R.id.commentText);
        assertEquals("Comment 20", text.getText().toString());
        text.setText("Comment 20, edited");
        menu.findViewById(R.id.save).performClick();
        waitForToast("The comment was edited");
        // Deleting Comment 19 leaves 21 comments: 2 seeded plus 20 posted, minus 1.
        commentRow(list, "Comment 19").findViewById(R.id.delete).performClick();
        waitForToast("The comment was deleted");

        // reopened: the newest 20 of the 21, and the oldest one on "Show more", above them
        menu.onBackPressed();
        waitForScreen(menu, BaseNewsFeedFragment.class);
        row(menu, WELCOME).findViewById(R.id.comments_button).performClick();
        RecyclerView reopened = waitForScreen(menu, BaseCommentsFragment.class).getView().findViewById(R.id.recycler);
        // At first only 20 items are loaded.
        waitFor("the comments", () -> reopened.getAdapter().getItemCount() == 20);
        List<String> shown = comments(reopened);
        // Oldest first: the 20 start with the second seeded comment and end with the edited
        // newest.
        assertEquals("Thank you, Omer!", shown.get(0));
        assertEquals("Comment 20, edited", shown.get(19));
        assertFalse(shown.contains("Comment 19"));
        clickText(menu, "Show more");
        waitFor("the older comment", () -> reopened.getAdapter().getItemCount() == 21);
        assertEquals("Love this place!", comments(reopened).get(0));
        // The older comment is put above the others, which stay in the same order at positions 1
        // to 20.
        assertEquals(shown, comments(reopened).subList(1, 21));
        // With nothing older left, Show more is hidden.
        assertEquals(View.GONE, menu.findViewById(R.id.show_more).getVisibility());
    }

    @Test
    public void signedOutUserIsSentToTheLoginAndEmptyTextIsRefused() {
        MenuActivity menu = startApp();
        // Signed out, the like still goes to the server, whose refusal sends the user to the
        // login.
        row(menu, LATTE).findViewById(R.id.like_button).performClick();
        waitForLogin(menu);
        assertEquals("Please log in again", ShadowToast.getTextOfLatestToast());
        menu.onBackPressed();
        // the like the server refused is taken back
        waitFor("the like to be taken back", () -> "0 likes".equals(
                ((TextView) row(menu, LATTE).findViewById(R.id.likes_button)).getText().toString()));

        row(menu, WELCOME).findViewById(R.id.comments_button).performClick();
        waitForText(menu, "Love this place!");
        // An empty comment is refused on the device with a toast.
        menu.findViewById(R.id.post_comment).performClick();
        waitForToast("Please type a comment");
        idle();
        ((EditText) menu.findViewById(R.id.commentText)).setText("Great coffee");
        menu.findViewById(R.id.post_comment).performClick();
        // A real comment reaches the server and is refused there, which leads to the login.
        waitForLogin(menu);
        // Two backs: off the login, then off the comments, back onto the feed.
        menu.onBackPressed();
        menu.onBackPressed();

        // With no reason chosen, the report is refused with a toast and the dialog stays, so a
        // reason can still be picked.
        report(menu, LATTE, null);
        waitForToast("Please choose a reason");
        clickText(menu, "Spam");
        menu.findViewById(R.id.reportButton).performClick();
        waitForLogin(menu);
    }

    @Test
    public void feedThatCannotBeLoadedShowsTheError() {
        MenuActivity menu = startApp();
        // The server is stopped before the refresh, so loading the feed fails.
        server.stop();
        ((BaseNewsFeedFragment) currentScreen(menu)).onRefresh();
        waitForToast("No network connection");
    }

    @Test
    public void shareSendsThePhotoWithThePostsLink() {
        MenuActivity menu = startApp();
        // Sharing works while signed out.
        row(menu, WELCOME).findViewById(R.id.share_button).performClick();

        // The share goes out as a chooser wrapping the send intent.
        Intent chooser = waitFor("the share chooser", () -> shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The shared text is the post's text, a newline, and a link whose path ends in
        // /share/883/feed/51; the part before the path is left open by ".*".
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT)
                .matches(WELCOME + "\n.*/share/883/feed/51"));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The photo is written to a file before sharing, so the file must not be empty.
        assertTrue(new File(image.getPath()).length() > 0);
    }

    @Test
    public void photoCollageAndYouTubeOpenFullScreen() {
        MenuActivity menu = startApp();
        row(menu, WELCOME).findViewById(R.id.photo).performClick();
        Intent image = waitFor("the full-screen photo", () -> shadowOf(app).getNextStartedActivity());
        assertEquals(FullscreenImageActivity.class.getName(), image.getComponent().getClassName());
        start(image);

        RecyclerView recycler = menu.findViewById(R.id.recycler);
        // Scrolling binds position 8, which the video step below reads through its view holder.
        recycler.scrollToPosition(8);
        // The collage's first view with a click listener opens the gallery.
        firstClickable(row(menu, "Behind the bar").findViewById(R.id.collage_view)).performClick();
        Intent gallery = waitFor("the full-screen gallery", () -> shadowOf(app).getNextStartedActivity());
        assertEquals(FullscreenImageGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        ViewPager pager = start(gallery).findViewById(R.id.view_pager);
        // The gallery pages through the collage's two photos.
        assertEquals(2, pager.getAdapter().getCount());

        // Position 8 is the video post; its feed view opens the web player with the video link.
        recycler.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.feed_view).performClick();
        Intent youTube = waitFor("the YouTube player", () -> shadowOf(app).getNextStartedActivity());
        assertEquals(FullscreenWebViewActivity.class.getName(), youTube.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=ralvevex002", youTube.getStringExtra("EXTRA_WEB_LINK"));
        start(youTube);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy graphics cannot decode an image file an ImageView is given
    public void postWithAPhotoFromTheGalleryIsPublished() throws Exception {
        // the device's gallery, and a photo in it
        gallery("image/*");
        // A small PNG written to the app's external files folder; its bytes are compared at the
        // end with the server's copy.
        byte[] png = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGM40WMDRAwQCgAt/gZBCZ1heAAAAABJRU5ErkJggg==");
        File photo = new File(app.getExternalFilesDir(null), "rye.png");
        Files.write(photo.toPath(), png);

        MenuActivity menu = startApp();
        signIn(menu);
        menu.findViewById(R.id.newPostButton).performClick();
        waitFor("the post screen", () -> menu.<View>findViewById(R.id.pickPhotos)).performClick();
        IntentForResult pick = waitFor("the gallery", () -> shadowOf(menu).getNextStartedActivityForResult());
        // Hands the activity a result as if the picker had returned the photo's file URI.
        shadowOf(menu).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        RecyclerView attachments = menu.findViewById(R.id.attachmentsRecycler);
        // Waits for the single attachment's thumbnail to get a drawable, which needs the native
        // graphics mode.
        waitFor("the picked photo", () -> attachments.getChildCount() == 1
                && ((ImageView) attachments.getChildAt(0).findViewById(R.id.image)).getDrawable() != null);

        postText(menu, "Rye, fresh from the oven");
        row(menu, "Rye, fresh from the oven").findViewById(R.id.photo).performClick();
        Intent image = waitFor("the full-screen photo", () -> shadowOf(app).getNextStartedActivity());
        // The photo screen's image name points at the server's upload; the downloaded bytes must
        // equal the original PNG.
        try (InputStream in = new URL(server.url() + "/api/uploads/images/" + image.getStringExtra("EXTRA_IMAGE_NAME")).openStream()) {
            assertArrayEquals(png, Okio.buffer(Okio.source(in)).readByteArray());
        }
    }

    @Test
    public void postWithAVideoFromTheGalleryIsPublished() throws Exception {
        gallery("video/*");
        // a 640x360 MP4 of 5 seconds: its track header, and what the device's media reader says
        ByteBuffer mp4 = ByteBuffer.allocate(108);
        mp4.putInt(108).put("moov".getBytes()).putInt(100).put("trak".getBytes()).putInt(92).put("tkhd".getBytes());
        mp4.position(100);
        mp4.putInt(640 << 16).putInt(360 << 16);
        File video = new File(app.getExternalFilesDir(null), "oven.mp4");
        Files.write(video.toPath(), mp4.array());
        // The shadow media reader reports 5000 ms for this path, the 5 seconds.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");

        MenuActivity menu = startApp();
        signIn(menu);
        menu.findViewById(R.id.newPostButton).performClick();
        waitFor("the post screen", () -> menu.<View>findViewById(R.id.pickVideos)).performClick();
        IntentForResult pick = waitFor("the gallery", () -> shadowOf(menu).getNextStartedActivityForResult());
        shadowOf(menu).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        RecyclerView attachments = menu.findViewById(R.id.attachmentsRecycler);
        waitFor("the picked video", () -> attachments.getChildCount() == 1);

        postText(menu, "The oven at work");
        // The published post shows a video view in its row.
        assertNotNull(row(menu, "The oven at work").findViewById(R.id.video_view));
    }

    /** The device's gallery, offering files of this type. */
    private void gallery(String type) throws Exception {
        // A get-content filter for the given MIME type, with the openable category.
        IntentFilter gallery = new IntentFilter(Intent.ACTION_GET_CONTENT, type);
        gallery.addCategory(Intent.CATEGORY_OPENABLE);
        ComponentName picker = new ComponentName("com.android.gallery", "com.android.gallery.Picker");
        // The activity is added and then given the filter, so a get-content query for this type
        // resolves to it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(picker);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(picker, gallery);
    }

    /** On the new/edit post screen: types this text over the one shown, which it returns, and sends it. */
    private String postText(MenuActivity menu, String text) {
        // The comment field is also the post text field on this screen.
        EditText edit = waitFor("the post screen", () -> menu.findViewById(R.id.commentText));
        String shown = edit.getText().toString();
        edit.setText(text);
        menu.findViewById(R.id.sendImage).performClick();
        // Waits for the return to the feed, so the post has been sent before the caller goes on.
        waitForScreen(menu, BaseNewsFeedFragment.class);
        return shown;
    }

    /** Reports the post from its menu, with this reason (null: none chosen). */
    private void report(MenuActivity menu, String post, String reason) {
        row(menu, post).findViewById(R.id.menu_button).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The item is clicked through the popup's listener, since the shadow popup is never drawn.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_item_report));
        // This prompt shows that the report dialog is open.
        waitForText(menu, "Please choose a reason");
        if (reason != null) {
            clickText(menu, reason);
        }
        // Sent even with no reason chosen, so that the refusal can be tested.
        menu.findViewById(R.id.reportButton).performClick();
        idle();
    }

    /** The comments of the comments screen's list, top to bottom. */
    private static List<String> comments(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (View row : commentRows(list)) {
            texts.add(((TextView) row.findViewById(R.id.user_comment)).getText().toString());
        }
        return texts;
    }

    private static View commentRow(RecyclerView list, String text) {
        // Both lists come from commentRows in adapter order, so a text's index picks its row; a
        // text not shown gives -1 and get throws.
        return commentRows(list).get(comments(list).indexOf(text));
    }

    /** The comment rows, all laid out, as the screen's scroll view lays its list out. */
    private static List<View> commentRows(RecyclerView list) {
        // Measured 1080 wide with unbounded height, the list lays out every item, so each position
        // has a view holder: 21 comments give 21 rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int k = 0; k < list.getAdapter().getItemCount(); k++) {
            rows.add(list.findViewHolderForAdapterPosition(k).itemView);
        }
        return rows;
    }

    private void waitForToast(String text) {
        waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void waitForLogin(MenuActivity menu) {
        // Either of two sign-in screen views counts as the login.
        waitFor("the login", () -> menu.findViewById(R.id.goToSignInBtn) != null || menu.findViewById(R.id.emailEdit) != null);
    }

    /** The list row that shows this text. */
    private View row(MenuActivity menu, String text) {
        View view = waitForText(menu, text);
        // Climbs to the direct child of a RecyclerView, which is the post's row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private void clickIn(View root, String text) {
        View view = findText(root, text);
        // Climbs to the nearest clickable view, starting with the text's own view.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View firstClickable(View view) {
        // Depth-first, the first view with a click listener, or null if there is none.
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstClickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
