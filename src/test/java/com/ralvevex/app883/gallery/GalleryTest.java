/*
 * Drives the gallery through the running app: each test opens an album from the drawer and its
 * first photo in the pager, then taps the like or comment controls and waits for a counter, a
 * screen or a toast to change. The signed-in test likes the photo and posts a comment. The
 * signed-out test checks that the same like tap leads to the sign-in screen instead. Both go
 * through openFirstPhoto, which needs the drawer to list the gallery and the album to hold at
 * least one photo.
 */
package com.ralvevex.app883.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvevex.app883.AppTestBase;
import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.fragment.gallery.items.BaseGalleryFilesFragment;
import com.ralvevex.app883.fragment.gallery.pager.GalleryPagerFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J10 and the gallery side of J13: albums, their photos, the pager's likes and the photo's comments. */
public class GalleryTest extends AppTestBase {

    @Test
    public void albumPhotoIsLikedAndCommented() {
        MenuActivity menu = startApp();
        signIn(menu);
        openFirstPhoto(menu, "Our café");

        menu.findViewById(R.id.likeLayout).performClick();
        TextView likes = menu.findViewById(R.id.likesCount);
        // One tap makes the counter read 2, so the photo already counts one like before the test.
        waitFor("the like counted", () -> "2".equals(likes.getText().toString()));

        menu.findViewById(R.id.commentsLayout).performClick();
        // Waiting for an existing comment makes sure the comments screen has loaded before text is
        // typed into it.
        waitForText(menu, "So cozy.");
        ((EditText) menu.findViewById(R.id.commentText)).setText("Nice photo");
        menu.findViewById(R.id.post_comment).performClick();
        waitFor("the comment posted", () -> "The comment was posted".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(findText(menu.findViewById(R.id.recycler), "Nice photo"));
    }

    @Test
    public void signedOutLikeOpensTheLogin() {
        MenuActivity menu = startApp();
        openFirstPhoto(menu, "Our café");

        menu.findViewById(R.id.likeLayout).performClick();
        waitFor("the login", () -> menu.findViewById(R.id.goToSignInBtn) != null);
        assertEquals("Please log in again", ShadowToast.getTextOfLatestToast());
    }

    /** From the drawer (its toolbar button) to the gallery: the album, then its first photo in the pager. */
    private void openFirstPhoto(MenuActivity menu, String album) {
        openDrawer(menu);
        clickText(menu, "Gallery");
        clickText(menu, album);
        RecyclerView photos = waitForScreen(menu, BaseGalleryFilesFragment.class).getView().findViewById(R.id.recycler);
        waitFor("the album's photos", () -> photos.getAdapter() != null && photos.getAdapter().getItemCount() > 0);
        // A RecyclerView creates its row views only on layout, so measuring and laying it out at
        // an exact 1080 by 1920 gives it children and getChildAt(0) returns the first photo's row.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 1920);
        photos.getChildAt(0).findViewById(R.id.imageView).performClick();
        waitForScreen(menu, GalleryPagerFragment.class);
    }
}
