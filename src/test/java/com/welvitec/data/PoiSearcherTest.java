/*
 * Runs PoiSearcher's three lookups against the stub PoiSearch and its data file, with this class
 * as the listener: callbacks append to log and the result list lands in found. Answers are posted
 * to the main looper, so nothing arrives until it is idled.
 */
package com.welvitec.data;

import static org.junit.Assert.*;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.SuggestionCity;
import com.welvitec.bean.PoiBean;
import com.welvitec.listener.OnPoiSearchListener;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class PoiSearcherTest implements OnPoiSearchListener {
    List<String> log = new ArrayList<>();
    List<PoiBean> found;

    public void setSearchResult(List<PoiBean> l) { found = l; }
    public void setSuggestCityList(List<SuggestionCity> c) { log.add("sug " + c.get(0).getCityName()); }
    public void onChangeCity(String c) { log.add(c); }
    public void onShowData(String c) { log.add("show " + c); }
    public void onNoData(String c) { log.add("none " + c); }
    public void onMessage(String m) { log.add(m); }

    @Test
    public void nearbySuggestionsFailure() {
        PoiSearcher s = new PoiSearcher(RuntimeEnvironment.getApplication());
        LatLng c = new LatLng(31.233, 121.475);
        PoiBean b = new PoiBean();
        b.setLatitude(c.latitude);
        b.setLongitude(c.longitude);
        s.searchNearby(b, "", 1, this);
        s.searchInCity("全聚德", "上海市", 1, this);
        s.searchByLatLng(0, 0, 1, false, "x", this);
        assertTrue(log.isEmpty());
        ShadowLooper.idleMainLooper();
        // The nearby search shows results; the city search, with no hit in Shanghai, suggests
        // Beijing and reports no data; the (0, 0) lookup finds no address.
        assertEquals(Arrays.asList("show search", "sug 北京市", "none search", "未找到该位置的地址"), log);
        assertEquals(13, found.size()); // Shanghai's
        // The empty keyword matches every POI; last starts at 0, so distances must never fall:
        // nearest first, all within 5 km.
        float last = 0;
        for (PoiBean p : found) {
            float d = AMapUtils.calculateLineDistance(c, new LatLng(p.getLatitude(), p.getLongitude()));
            assertTrue(d >= last && d < 5000);
            last = d;
        }
    }
}
