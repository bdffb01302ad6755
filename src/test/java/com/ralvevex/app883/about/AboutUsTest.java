package com.ralvevex.app883.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvevex.app883.AppTestBase;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.fragment.PdfViewFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** J20: the business page of the drawer's "About us"; J22: the addon page of "Our story". */
public class AboutUsTest extends AppTestBase {

    @Test
    public void aboutUsShowsTheBusinessOpensItsPlaceInAMapsAppAndItsTermsAsPdf() {
        MenuActivity menu = startApp();
        openDrawer(menu);
        clickText(menu, "About us");

        waitForText(menu, "Specialty coffee, barista classes and tastings in the heart of Jerusalem.");
        List<String> page = texts(currentScreen(menu).getView());
        assertTrue(page.toString(), page.containsAll(Arrays.asList("RalveVex Café", "+972 2 555 0100", "hello@ralvevex.example",
                "Sunday", "08:00 - 20:00", "Friday", "08:00 - 14:00")));
        clickText(menu, "Jaffa St 1, Jerusalem");
        Intent map = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:31.776700,35.234500?z=17&q=31.776700,35.234500", map.getDataString());
        clickText(menu, "Be kind to each other and to the coffee.");
        waitForScreen(menu, PdfViewFragment.class);
    }

    @Test
    public void ourStoryShowsTheServersPageAndItsButtonOpensTheLink() {
        MenuActivity menu = startApp();
        openDrawer(menu);
        clickText(menu, "Our story");
        waitForText(menu, "It started with one espresso machine and a lot of patience.");
        clickText(menu, "Read more");
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://ralvevex.example/story", link.getDataString());
    }
}
