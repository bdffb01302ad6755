package com.ralvevex.app883.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.ralvevex.app883.AppTestBase;
import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.maps.MapActivity;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.fragment.events.details.BaseEventDetailsFragment;

import org.junit.Test;

import java.util.List;

/** J9: the events the drawer's "Events" lists, their details and attending; J24: the map an event's place opens. */
public class EventsTest extends AppTestBase {

    @Test
    public void attendingAnEventSubscribesTheSignedInUser() {
        MenuActivity menu = startApp();
        signIn(menu);
        openDrawer(menu);
        clickText(menu, "Events");

        waitForText(menu, "Latte art championship");
        List<String> list = texts(currentScreen(menu).getView());
        assertEquals("Completed", list.get(list.indexOf("Opening party") + 4));
        clickText(menu, "Latte art championship");
        waitForScreen(menu, BaseEventDetailsFragment.class);
        clickText(menu, "Attend");

        waitForText(menu, "Attending");
        menu.onBackPressed();
        waitForText(menu, "Latte art championship");
        list = texts(currentScreen(menu).getView());
        assertEquals("Attending", list.get(list.indexOf("Latte art championship") + 4));
    }

    @Test
    public void anEventsPlaceOpensTheMapAtIt() {
        MenuActivity menu = startApp();
        openDrawer(menu);
        clickText(menu, "Events");

        clickText(menu, "Mamilla Mall, Jerusalem");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity map = (FragmentActivity) start(intent);

        LatLng[] target = new LatLng[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(googleMap -> target[0] = googleMap.getCameraPosition().target);
        waitFor("the map", () -> target[0]);
        assertEquals(31.7784, target[0].latitude, 1e-9);
        assertEquals(35.2241, target[0].longitude, 1e-9);
        assertEquals(View.GONE, map.findViewById(R.id.send_location_tv).getVisibility());
        map.findViewById(R.id.back_btn).performClick();
        assertTrue(map.isFinishing());
    }
}
