// Stand-in for the AMap SDK, see README. Searches the POI data file; answers on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.*;

import java.util.*;

public class PoiSearch {
    private static final List<PoiItem> POIS = new ArrayList<>();
    private final Query q;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    // Rows: name, address, type, lat, lng; a line "@city\tadcode" heads each city's rows.
    static {
        Scanner in = new Scanner(PoiSearch.class.getResourceAsStream("/pois.tsv"), "UTF-8");
        for (String[] city = null; in.hasNextLine(); ) {
            String[] f = in.nextLine().split("\t");
            if (f[0].startsWith("@")) city = f;
            else POIS.add(new PoiItem("B" + POIS.size(), f, city));
        }
    }

    public PoiSearch(Context context, Query query) { q = query; }
    public void setBound(SearchBound bound) { this.bound = bound; }
    public void setOnPoiSearchListener(OnPoiSearchListener l) { listener = l; }

    private float distance(PoiItem p) {
        LatLonPoint a = bound.center, b = p.getLatLonPoint();
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()), new LatLng(b.getLatitude(), b.getLongitude()));
    }

    // Name or type holding the keyword. With a bound: within its radius, nearest first. Else in the city
    // ("" for all); none there: the cities that have some.
    public void searchPOIAsyn() {
        List<PoiItem> hits = new ArrayList<>();
        Map<String, SuggestionCity> cities = new LinkedHashMap<>();
        String c = q.city.replace("市", "");
        for (PoiItem p : POIS) {
            if (!p.getTitle().contains(q.keyword) && !p.getTypeDes().contains(q.keyword)) continue;
            if (bound != null ? distance(p) <= bound.radius : p.getCityName().startsWith(c)) hits.add(p);
            else if (bound == null) cities.put(p.getCityName(), new SuggestionCity(p));
        }
        if (bound != null) Collections.sort(hits, (a, b) -> Float.compare(distance(a), distance(b)));
        int from = Math.min((q.pageNum - 1) * q.pageSize, hits.size());
        PoiResult result = new PoiResult(new ArrayList<>(hits.subList(from, Math.min(from + q.pageSize, hits.size()))),
                new ArrayList<>(hits.isEmpty() ? cities.values() : Collections.emptyList()));
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(result, 1000));
    }

    public static class Query {
        private final String keyword, city;
        private int pageSize = 20, pageNum = 1;

        // No type filter (ctgr).
        public Query(String query, String ctgr, String city) { keyword = query; this.city = city; }

        public void setPageSize(int size) { pageSize = size; }
        public void setPageNum(int num) { pageNum = num; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) { this.center = center; radius = radiusInMeters; }
    }

    public interface OnPoiSearchListener { void onPoiSearched(PoiResult result, int rCode); }
}
