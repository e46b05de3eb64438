/*
 * Walks flows that start on the main screen and cross into other activities: choosing a home and
 * routing to it, saving a POI and picking it from favourites, the subway page, and the satellite
 * radar. startMain prepares location consent and permission, builds MainActivity and feeds it a
 * Beijing fix. next takes the next started intent, checks its target class and builds that
 * activity, so each test hops from screen to screen by following real intents. The StubServer is
 * started only in the subway test, and only after the page URL has been read.
 */
package com.welvitec.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.welvitec.R;
import com.welvitec.bean.PoiBean;
import com.welvitec.content.activity.FavoriteActivity;
import com.welvitec.content.activity.MainActivity;
import com.welvitec.content.activity.PoiDetailActivity;
import com.welvitec.content.activity.RadarActivity;
import com.welvitec.content.activity.RouteActivity;
import com.welvitec.content.activity.SelectPoiActivity;
import com.welvitec.content.activity.SubwayBusWebViewActivity;
import com.welvitec.data.AppPreferences;
import com.welvitec.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    // The main screen with location allowed and a first fix in Beijing.
    private MainActivity startMain() {
        // Consent is given to the location SDK and the permission is granted before the activity
        // is built, so both already hold when the screen starts.
        AMapLocationClient.updatePrivacyShow(app, true, true);
        AMapLocationClient.updatePrivacyAgree(app, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        Bundle extras = new Bundle();
        extras.putString("city", "北京市");
        extras.putString("adcode", "110101");
        // This 110101 adcode is what the subway test later sees as 1101 in the page URL.
        fix.setExtras(extras);
        shadowOf(lm).simulateLocation(fix);
        idle();
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each call moves on to the
        // next start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void homeIsChosenOnceThenGoHomeShowsTheRoute() {
        MainActivity main = startMain();
        main.findViewById(R.id.goHome).performClick();
        SelectPoiActivity select = next(main, SelectPoiActivity.class);
        // With no home stored, goHome opens the picker carrying type 2.
        assertEquals(2, select.getIntent().getIntExtra("type", 0));
        RecyclerView list = select.findViewById(R.id.recyclerView);
        // A search that finds nothing after one that found rows leaves no row to choose.
        for (String query : new String[]{"全聚德", "火星餐厅", "全聚德"}) {
            ((EditText) select.findViewById(R.id.etSearch)).setText(query);
            select.findViewById(R.id.btnSearch).performClick();
            idle();
            // Rows are expected exactly when the query is 全聚德. The empty middle search must
            // therefore clear the earlier rows, and the last search refills them.
            assertEquals(query.equals("全聚德"), list.getAdapter().getItemCount() > 0);
        }
        // A measure and layout at 1080 x 1920 creates real child rows, so getChildAt returns a row
        // the user could tap.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        String name = ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString();
        assertTrue(name.contains("全聚德"));
        list.getChildAt(0).performClick();
        assertTrue(select.isFinishing());
        // Picking a row finishes the picker and stores that POI as home under the name shown.
        assertEquals(name, AppPreferences.getHome().getName());

        // With a home stored, the same button now opens the route screen straight away: from my
        // position to home, in the driving mode.
        main.findViewById(R.id.goHome).performClick();
        RouteActivity route = next(main, RouteActivity.class);
        assertTrue(text(route, R.id.tvFrom).contains("我的位置"));
        assertTrue(text(route, R.id.tvTo).contains(name));
        assertEquals("驾车", text(route, R.id.tvMode));
    }

    @Test
    public void savedPoiIsListedAndChosenOntoTheMap() {
        MainActivity main = startMain();
        PoiBean poi = new PoiBean();
        poi.setName("东方明珠");
        poi.setAddress("世纪大道1号");
        poi.setLatitude(31.2397);
        poi.setLongitude(121.4998);
        PoiDetailActivity.startIntent(main, poi);
        PoiDetailActivity detail = next(main, PoiDetailActivity.class);
        assertEquals("世纪大道1号", text(detail, R.id.tvAddress));
        // Saving from the detail screen is what makes the POI the single favourite listed below.
        detail.findViewById(R.id.btnSave).performClick();

        main.findViewById(R.id.llFavorite).performClick();
        // The intent is peeked, not taken, so it stays queued for next and can later be handed
        // back to receiveResult.
        Intent request = shadowOf(main).peekNextStartedActivity();
        FavoriteActivity favorite = next(main, FavoriteActivity.class);
        ListView list = favorite.findViewById(R.id.listView);
        assertEquals(1, list.getCount());
        shadowOf(list).performItemClick(0);
        assertTrue(favorite.isFinishing());
        // The favourite screen returns result code 999, with the chosen POI in its result intent.
        assertEquals(999, shadowOf(favorite).getResultCode());

        // Delivers that result to main as if the favourite screen had closed; the map then centers
        // on the POI and marks it.
        shadowOf(main).receiveResult(request, 999, shadowOf(favorite).getResultIntent());
        idle();
        MapView mapView = main.findViewById(R.id.mapView);
        LatLng target = mapView.getMap().getCameraPosition().target;
        assertEquals(31.2397, target.latitude, 1e-6);
        boolean shown = false;
        for (Marker m : mapView.getMap().getMapScreenMarkers()) {
            // Coordinates are compared exactly, so the marker must carry the saved values
            // unchanged.
            shown |= m.getPosition().latitude == 31.2397 && m.getPosition().longitude == 121.4998;
        }
        assertTrue(shown);
    }

    @Test
    public void subwayPageListsTheCityLines() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.llOnlineSubway).performClick();
        SubwayBusWebViewActivity web = next(main, SubwayBusWebViewActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The URL is the subway_url resource formatted with the four-digit adcode taken from the
        // fix.
        assertEquals(web.getString(R.string.subway_url, "1101"), url);
        // The server starts only now, after the WebView shadow has recorded the URL, and is
        // stopped in finally even when the check fails.
        StubServer server = StubServer.start(18731);
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("北京地铁2号线") && !page.contains("上海"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void radarListsTheSatellitesInViewWhileShown() {
        MainActivity main = startMain();
        main.findViewById(R.id.goRadar).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<RadarActivity> radar = Robolectric.buildActivity(RadarActivity.class, intent).setup();
        // Azimuth is the fifth argument and used-in-fix the eighth. The BeiDou satellite is used
        // and the GPS one is not, which gives 2 visible and 1 used.
        shadowOf(lm).simulateGnssStatus(new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_BEIDOU, 21, 38f, 45f, 120f, true, true, true, false, 0, false, 0)
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 7, 25f, 30f, 210f, true, true, false, false, 0, false, 0)
                .build());
        idle();
        RadarActivity a = radar.get();
        assertEquals("可见卫星 2 颗，使用 1 颗", text(a, R.id.tvSummary));
        String list = text(a, R.id.tvSatellites);
        assertTrue(list, list.contains("北斗 21") && list.contains("方位 120°") && list.contains("GPS 7"));

        // While the screen is paused, an empty status must not reach it, so the counts stay as
        // before.
        radar.pause();
        shadowOf(lm).simulateGnssStatus(new GnssStatus.Builder().build());
        idle();
        assertEquals("可见卫星 2 颗，使用 1 颗", text(a, R.id.tvSummary));
    }
}
