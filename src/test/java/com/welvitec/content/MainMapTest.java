/*
 * Exercises the main map screen and its MapFragment under Robolectric: location fixes, POI search
 * with paging and history, the POI panel and route button, map layers, entry buttons and indoor
 * floors. setUp initialises the map SDK and seeds the stored city. Each test then calls start,
 * which grants location permission or not, builds MainActivity and looks up the fragment so its
 * callbacks can be called directly, as the map would call them. Fixes are fed through the shadow
 * LocationManager, and most steps are followed by a fixed idle of the main looper rather than
 * polling, so results must arrive within that virtual time.
 */
package com.welvitec.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.IndoorBuildingInfo;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.welvitec.MyApplication;
import com.welvitec.R;
import com.welvitec.bean.PoiBean;
import com.welvitec.content.activity.BmapPanoramaListActivity;
import com.welvitec.content.activity.CompassActivity;
import com.welvitec.content.activity.MainActivity;
import com.welvitec.content.activity.RouteActivity;
import com.welvitec.content.fragment.MapFragment;
import com.welvitec.data.AppPreferences;
import com.welvitec.data.MapSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainMapTest {
    /**
     * The Robolectric application is cast to the app's own class so that its map SDK setup can be
     * called.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private MapFragment map;

    @Before
    public void setUp() {
        app.initMapSdk();
        // The city is stored before the screen starts, so a search has a city even in tests that
        // never send a fix.
        AppPreferences.setCity("北京市");
    }

    private void start(boolean granted) {
        if (granted) {
            // Granting before the build lets the activity's permission check pass on create;
            // without the grant, the test gets the permission dialog instead.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Past the sheet's delayed collapse.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        map = (MapFragment) main.getSupportFragmentManager().findFragmentById(R.id.mapContainer);
    }

    // Long enough for a Snackbar to replace the previous one.
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private <T extends View> T view(int id) {
        return main.findViewById(id);
    }

    private AMap aMap() {
        return ((MapView) view(R.id.mapView)).getMap();
    }

    private void fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // The extras carry the city and adcode that the screen stores from a fix.
        Bundle extras = new Bundle();
        extras.putString("city", "北京市");
        extras.putString("adcode", "110101");
        l.setExtras(extras);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        idle();
    }

    private void search(String query) {
        EditText et = view(R.id.etSearch);
        et.setText(query);
        // Fires the keyboard's search action on the box, the path a user takes without any button.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    // A row of a RecyclerView, bound from its adapter.
    private View row(int rvId, int position) {
        RecyclerView rv = view(rvId);
        // View type 0 is used for every position, so each row is built as the adapter's first
        // type.
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(h, position);
        return h.itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return text(main.getWindow().getDecorView(), id);
    }

    private int count(int rvId) {
        return ((RecyclerView) view(rvId)).getAdapter().getItemCount();
    }

    // The Snackbar on screen.
    private String snackbar() {
        // This is the material library's own id for the Snackbar message view.
        return text(com.google.android.material.R.id.snackbar_text);
    }

    @Test
    public void firstFixMovesCameraStoresCityAndBindsRouteButton() {
        start(true);
        fix(39.92, 116.41);
        // The first fix moves the camera exactly onto the fix.
        LatLng target = aMap().getCameraPosition().target;
        assertEquals(39.92, target.latitude, 1e-9);
        assertEquals(116.41, target.longitude, 1e-9);
        assertEquals("北京市", AppPreferences.getCity());
        // Only the first four digits of the 110101 adcode are kept.
        assertEquals("1101", AppPreferences.getAdcode());
        assertEquals(39.92, AppPreferences.getLatitude(), 1e-9);
        assertEquals(116.41, AppPreferences.getLongitude(), 1e-9);
        // The route button now routes to the point chosen on the map, by car from my position.
        map.onMapLongClick(new LatLng(39.93, 116.41));
        // Tapping empty map hides the panel, yet the long-pressed point stays the route target, as
        // the route intent shows: to 39.93, from the 39.92 fix.
        map.onMapClick(new LatLng(0, 0));
        assertEquals(View.GONE, view(R.id.layoutPoi).getVisibility());
        view(R.id.ivRoute).performClick();
        Intent route = shadowOf(main).getNextStartedActivity();
        assertEquals(RouteActivity.class.getName(), route.getComponent().getClassName());
        assertEquals(39.93, ((PoiBean) route.getParcelableExtra("to")).getLatitude(), 1e-9);
        assertEquals(39.92, ((PoiBean) route.getParcelableExtra("from")).getLatitude(), 1e-9);
    }

    @Test
    public void leavingTheMapAfterAZeroFixStopsLocating() {
        start(true);
        // A zero fix keeps the client running until the screen is left.
        fix(0, 0);
        // After the full pause, stop and destroy sequence, the shadow must report no remaining
        // listener, so the updates the screen registered have to be removed.
        controller.pause().stop().destroy();
        assertTrue(shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withoutPermissionTheDialogAsksAndAGrantStartsLocating() {
        start(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button of the permission dialog issues the runtime request.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric shows no system prompt, so the grant is recorded in the shadow and the
        // result is then delivered by hand; 0 in the results array is PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        // Locating, started by the grant, takes this fix and centers the camera on it.
        fix(39.95, 116.35);
        assertEquals(39.95, aMap().getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void citySearchPagesAndReportsEmptyAndMissingResults() {
        start(true);
        search("美食");
        assertEquals(View.VISIBLE, view(R.id.layoutResult).getVisibility());
        // The first page holds 20 results. One load-more adds a single row, and the next one
        // reports that there is nothing more.
        assertEquals(20, count(R.id.rvResult));
        View first = row(R.id.rvResult, 0);
        assertEquals("全聚德", text(first, R.id.tvName));
        assertEquals("前门大街30号", text(first, R.id.tvAddress));
        map.onLoadMore();
        idle();
        assertEquals(21, count(R.id.rvResult));
        map.onLoadMore();
        idle();
        assertEquals("没有更多内容了", snackbar());
        // An empty keyword is rejected with a prompt.
        search("");
        assertEquals("请输入关键字", snackbar());
        search("火星餐厅");
        // A search with no hits also hides the result layout, besides showing the message.
        assertEquals("未搜索到相关信息，换个关键词试试", snackbar());
        assertEquals(View.GONE, view(R.id.layoutResult).getVisibility());
    }

    @Test
    public void categoryButtonSearchesByItsLabelWithDistances() {
        start(true);
        fix(39.9073, 116.3972);
        // The category button puts its own label into the search box and searches, measuring
        // distances from the fix.
        view(R.id.tvJingdian).performClick();
        idle();
        assertEquals("景点", text(R.id.etSearch));
        assertEquals(1, count(R.id.rvResult));
        // From 1000 m on, the distance is shown in kilometres with one decimal, so 1000.8 m reads
        // as 1.0.
        View palace = row(R.id.rvResult, 0);
        assertEquals("故宫博物院", text(palace, R.id.tvName));
        // 1000.8 m away
        assertEquals("1.0公里", text(palace, R.id.tvDistance));
    }

    @Test
    public void historyRecordsDeletesClearsAndSearchesAgain() {
        start(true);
        search("酒店");
        search("银行");
        // The newest search comes first: 银行, searched after 酒店, sits at position 0.
        assertEquals("银行", text(row(R.id.rvHistory, 0), R.id.tvHistory));
        // Deleting the newest entry leaves only 酒店, now at position 0.
        row(R.id.rvHistory, 0).findViewById(R.id.ivDelete).performClick();
        assertEquals(1, count(R.id.rvHistory));
        // A tapped entry fills in the box and searches again.
        row(R.id.rvHistory, 0).performClick();
        idle();
        assertEquals("酒店", text(R.id.etSearch));
        assertEquals("北京饭店", text(row(R.id.rvResult, 0), R.id.tvName));
        // Clearing all goes through a confirmation dialog. Its positive button empties the list
        // and the stored history and shows the empty hint.
        view(R.id.ivDeleteAll).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, count(R.id.rvHistory));
        assertTrue(AppPreferences.getSearchHistory().isEmpty());
        assertEquals(View.VISIBLE, view(R.id.tvEmptyHistory).getVisibility());
    }

    @Test
    public void longPressMarkerAndPoiTapShowThePanel() {
        start(true);
        fix(39.90, 116.40);
        // A point 0.01° of latitude north of the fix is about 1.11 km away, shown as 1.1公里. The
        // marker below, 0.0035° away, is about 389 m and is shown in whole metres.
        map.onMapLongClick(new LatLng(39.91, 116.40));
        assertEquals(View.VISIBLE, view(R.id.layoutPoi).getVisibility());
        assertEquals("地图上的点", text(R.id.tvPoiName));
        assertEquals("1.1公里", text(R.id.tvPoiDistance));
        // onMarkerClick must return true even for a marker added straight to the map, and it fills
        // the panel from the marker's title.
        assertTrue(map.onMarkerClick(aMap().addMarker(new MarkerOptions().position(new LatLng(39.9035, 116.40)).title("天安门"))));
        assertEquals("天安门", text(R.id.tvPoiName));
        assertEquals("389米", text(R.id.tvPoiDistance));
        // The route button now navigates to that point.
        view(R.id.ivRoute).performClick();
        assertEquals(39.9035, ((PoiBean) shadowOf(main).getNextStartedActivity().getParcelableExtra("to")).getLatitude(), 1e-9);
        // After a search has loaded its second page, the tap still gets the lookup's address.
        search("美食");
        map.onLoadMore();
        idle();
        map.onPOIClick(new Poi("故宫", new LatLng(39.9160, 116.3970), "B1"));
        idle();
        assertEquals("故宫", text(R.id.tvPoiName));
        assertEquals("北京市景山前街4号", text(R.id.tvPoiAddress));
    }

    @Test
    public void trafficToggleMapTypeCyclingAndEntries() {
        start(true);
        view(R.id.ivTraffic).performClick();
        // One press turns traffic on in both the map and the saved settings and selects the
        // button; the second press turns both off.
        assertTrue(aMap().isTrafficEnabled());
        assertTrue(MapSettings.isTrafficEnabled());
        assertTrue(view(R.id.ivTraffic).isSelected());
        view(R.id.ivTraffic).performClick();
        assertFalse(aMap().isTrafficEnabled());
        assertFalse(MapSettings.isTrafficEnabled());
        // Each drawer press moves to the next map type, so three presses walk through satellite,
        // night and back to normal.
        int[] expected = {AMap.MAP_TYPE_SATELLITE, AMap.MAP_TYPE_NIGHT, AMap.MAP_TYPE_NORMAL};
        for (int type : expected) {
            view(R.id.ivDrawer).performClick();
            assertEquals(type, aMap().getMapType());
        }
        view(R.id.tvWorld).performClick();
        // The world entry opens the panorama list with the "google" tag, the tag PanoramaListTest
        // shows loading five spots.
        assertEquals("google", shadowOf(main).getNextStartedActivity().getStringExtra("searchTag"));
        view(R.id.tvHometown).performClick();
        Intent hometown = shadowOf(main).getNextStartedActivity();
        assertEquals(BmapPanoramaListActivity.class.getName(), hometown.getComponent().getClassName());
        assertTrue(hometown.getBooleanExtra("isHometown", false));
        view(R.id.tvCompass).performClick();
        assertEquals(CompassActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void indoorFloorSelectionSwitchesTheActiveFloor() {
        start(true);
        IndoorBuildingInfo mall = new IndoorBuildingInfo();
        // Three floors, with the active name F1 at list position 1.
        mall.floor_names = new String[]{"B1", "F1", "F2"};
        mall.floor_indexs = new int[]{-1, 1, 2};
        mall.activeFloorName = "F1";
        mall.poiid = "B1000";
        map.OnIndoorBuilding(mall);
        assertEquals(View.VISIBLE, view(R.id.layoutFloors).getVisibility());
        ListView floors = view(R.id.list_floors);
        assertTrue(floors.getAdapter().getView(1, null, floors).isSelected());
        // Position 2 is F2, whose floor_indexs entry is also 2, so the building's active index
        // follows the tap.
        floors.performItemClick(null, 2, 2);
        assertEquals(2, mall.activeFloorIndex);
        assertTrue(floors.getAdapter().getView(2, null, floors).isSelected());
        assertFalse(floors.getAdapter().getView(1, null, floors).isSelected());
        // A null building hides the floor panel and detaches the adapter.
        map.OnIndoorBuilding(null);
        assertEquals(View.GONE, view(R.id.layoutFloors).getVisibility());
        assertNull(floors.getAdapter());
    }
}
