/*
 * Drives the search, organisation list, details and map screens under Robolectric against a
 * TestBackend that is started and logged in before each test and stopped after it. Each screen is
 * opened from the Intent that the previous one started, so a test follows the same hand-off the
 * app makes. The search history in UserSession carries state from one search screen to the next.
 * The map test reads the marker placed on the StandInMapView's map and pushes a location change
 * through the listener that map holds. It then checks the route Intent built from the two points.
 */
package com.qk.bsl.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestBackend.findText;
import static unnamed.TestBackend.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.amap.api.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StandInMapView;
import unnamed.TestBackend;
import unnamed.UserSession;

/** Keyword search of organisations with its history, and an organisation's place on the map with a route to it. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndMapTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own backend and no
     * server state carries over between tests.
     */
    private final TestBackend backend = new TestBackend();

    @Before
    public void start() throws Exception {
        backend.start();
        backend.login("13800003002");
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    /**
     * setClass rewrites the given Intent in place, so an Intent taken from getNextStartedActivity
     * is launched unchanged apart from its target. setup() runs the activity through creation and
     * resume before get() returns it, and visible() lets isShown() on its views be true.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().visible().get();
    }

    /**
     * Types the keyword, taps the 搜索 label and drains the main looper so the click's work runs.
     * The result is the Intent the activity started, or null when it started none, which is how a
     * refused keyword shows.
     */
    private static Intent search(SearchActivity activity, String keyword) {
        View screen = activity.getWindow().getDecorView();
        ((EditText) activity.findViewById(com.qk.bsl.R.id.search_input)).setText(keyword);
        findText(screen, "搜索").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aKeywordListsMatchingOrganisationsAndIsKeptInTheHistory() throws Exception {
        Intent next = search(open(SearchActivity.class, new Intent()), "游泳");
        // A non-blank keyword starts EducationOrgListActivity and is already saved in the history,
        // before any list is loaded.
        assertEquals(EducationOrgListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("游泳", UserSession.getSearchHistory());

        View list = open(EducationOrgListActivity.class, next).getWindow().getDecorView();
        // The list loads from the backend asynchronously, so waitFor polls until the matching club
        // appears. Only then is the non-matching one checked as absent from the same screen.
        waitFor(() -> findText(list, "小海豚游泳俱乐部") != null);
        assertNull(findText(list, "彩虹美术馆"));

        // A new search screen reads the saved history, so the earlier keyword shows again as a
        // visible entry.
        View again = open(SearchActivity.class, new Intent()).getWindow().getDecorView();
        assertEquals(true, findText(again, "游泳").isShown());
    }

    @Test
    public void anEmptyKeywordIsRefused() throws Exception {
        // Seeding a history first proves that the blank search leaves it untouched rather than
        // overwriting it with spaces.
        UserSession.setSearchHistory("美术");
        // Two spaces count as empty, so no activity starts and search returns null.
        assertNull(search(open(SearchActivity.class, new Intent()), "  "));
        assertEquals("美术", UserSession.getSearchHistory());
    }

    @Test
    public void theMapMarksTheOrganisationAndRoutesToIt() throws Exception {
        EducationOrgDetailsActivity details = open(EducationOrgDetailsActivity.class, new Intent().putExtra("aid", "a2"));
        View screen = details.getWindow().getDecorView();
        // Waiting for the address ensures the details have loaded before the toolbar is clicked.
        waitFor(() -> findText(screen, "北京市朝阳区望京西路8号") != null);
        details.findViewById(com.qk.bsl.R.id.toolbar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), next.getComponent().getClassName());

        // Both location permissions are granted before MapActivity is created, so its setup runs
        // with them already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MapActivity map = open(MapActivity.class, next);
        StandInMapView.StandInMap amap = ((StandInMapView) map.findViewById(com.qk.bsl.R.id.map_view)).getMap();
        // The first marker must carry the organisation's coordinates, checked to 1e-9, and its
        // name as the title.
        Marker marker = amap.markers.get(0);
        assertEquals(39.9967, marker.getPosition().latitude, 1e-9);
        assertEquals(116.4701, marker.getPosition().longitude, 1e-9);
        assertEquals("小海豚游泳俱乐部", marker.getTitle());

        // A GPS fix at 39.9, 116.4 is handed straight to the listener the map registered, and it
        // serves as the user's position.
        Location here = new Location("gps");
        here.setLatitude(39.9);
        here.setLongitude(116.4);
        amap.onMyLocationChangeListener.onMyLocationChange(here);
        // Tapping 导航 builds a route Intent whose data holds the fix as the start (slat, slon) and
        // the organisation as the destination (dlat, dlon). The values appear as given, for
        // example 39.9 rather than a padded form.
        findText(map.getWindow().getDecorView(), "导航").performClick();
        Intent route = shadowOf(map).getNextStartedActivity();
        assertEquals("amapuri://route/plan/?slat=39.9&slon=116.4&dlat=39.9967&dlon=116.4701&dev=0&t=0", route.getDataString());
    }
}
