/*
 * Checks the events list, an event's details and attending, the map opened from an event's place,
 * and the events calendar, each test opening Events from the drawer. The list assertions read the
 * screen's texts in order and take the fourth text after a title as that event's status. The
 * calendar test works out the marked day from today's UTC date, and markedDay searches the view
 * tree for the checked cell of that day.
 */
package com.ralvevex.app883.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.ralvevex.app883.AppTestBase;
import com.ralvevex.app883.R;
import com.ralvevex.app883.activity.maps.MapActivity;
import com.ralvevex.app883.activity.menu.MenuActivity;
import com.ralvevex.app883.fragment.events.calendar.BaseEventCalendarFragment;
import com.ralvevex.app883.fragment.events.details.BaseEventDetailsFragment;
import com.ralvevex.app883.view.EventCalendarView;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.List;

/** J9: the events the drawer's "Events" lists, their details and attending, their calendar; J24: the map an event's place opens. */
public class EventsTest extends AppTestBase {

    @Test
    public void attendingAnEventSubscribesTheSignedInUser() {
        MenuActivity menu = startApp();
        signIn(menu);
        openDrawer(menu);
        clickText(menu, "Events");

        waitForText(menu, "Latte art championship");
        List<String> list = texts(currentScreen(menu).getView());
        // Status sits four texts after the title; the past opening party reads Completed.
        assertEquals("Completed", list.get(list.indexOf("Opening party") + 4));
        clickText(menu, "Latte art championship");
        waitForScreen(menu, BaseEventDetailsFragment.class);
        // Attending needs the sign-in done at the start.
        clickText(menu, "Attend");

        waitForText(menu, "Attending");
        menu.onBackPressed();
        waitForText(menu, "Cold brew workshop");
        list = texts(currentScreen(menu).getView());
        // Back on the list, the same status slot now shows the attendance.
        assertEquals("Attending", list.get(list.indexOf("Latte art championship") + 4));
    }

    @Test
    public void anEventsPlaceOpensTheMapAtIt() {
        MenuActivity menu = startApp();
        openDrawer(menu);
        clickText(menu, "Events");

        clickText(menu, "Mamilla Mall, Jerusalem");
        // The map activity is only recorded, so it is fetched and then run from its intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity map = (FragmentActivity) start(intent);

        LatLng[] target = new LatLng[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(googleMap -> target[0] = googleMap.getCameraPosition().target);
        waitFor("the map", () -> target[0]);
        // The camera starts on the event's coordinates, within 1e-9 degrees.
        assertEquals(31.7784, target[0].latitude, 1e-9);
        assertEquals(35.2241, target[0].longitude, 1e-9);
        // The send-location control stays hidden when a place is only viewed.
        assertEquals(View.GONE, map.findViewById(R.id.send_location_tv).getVisibility());
        map.findViewById(R.id.back_btn).performClick();
        // The back button finishes the map activity.
        assertTrue(map.isFinishing());
    }

    @Test
    public void theCalendarMarksTheDaysWithEventsAndADayShowsItsEvents() {
        MenuActivity menu = startApp();
        openDrawer(menu);
        clickText(menu, "Events");
        waitForText(menu, "Latte art championship");
        // The calendar is opened from the options menu item.
        shadowOf(menu).clickMenuItem(R.id.menu_item_calendar);
        View screen = waitForScreen(menu, BaseEventCalendarFragment.class).getView();
        EventCalendarView calendar = screen.findViewById(R.id.calendar);

        // the championship is in 5 days (a UTC day, as the server counts them): maybe next month
        LocalDate day = LocalDate.now(ZoneOffset.UTC).plusDays(5);
        // CalendarDay takes a zero-based month, hence the minus one: a day in month 3 becomes
        // month 2.
        CalendarDay marked = CalendarDay.from(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // One step forward is enough if the shown month differs, since five days ahead is at most
        // next month.
        if (waitFor("the month", () -> calendar.getCurrentDate()).getMonth() != marked.getMonth()) {
            calendar.goToNext();
        }
        // Event days are shown as selected dates, so waiting until this day is among them waits
        // for the events to load.
        waitFor("the marked day", () -> calendar.getSelectedDates().contains(marked) ? true : null);
        markedDay(calendar, String.valueOf(day.getDayOfMonth())).performClick();
        waitForText(menu, "Latte art championship");
        // That day's list holds only the one event: its title and its place.
        assertEquals(Arrays.asList("Latte art championship", "Jaffa St 1, Jerusalem"), texts(screen.findViewById(R.id.events_recycler)));
    }

    /** The calendar's day cell with this number that is marked (the other months' pages mark none). */
    private static CheckedTextView markedDay(View view, String number) {
        // Matches on checked state as well as text, so the same number on a neighbouring month's
        // page is skipped; the search is depth-first and gives null if nothing matches.
        if (view instanceof CheckedTextView && ((CheckedTextView) view).isChecked()
                && ((CheckedTextView) view).getText().toString().equals(number)) {
            return (CheckedTextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CheckedTextView day = markedDay(((ViewGroup) view).getChildAt(i), number);
            if (day != null) {
                return day;
            }
        }
        return null;
    }
}
