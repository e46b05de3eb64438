/*
 * Runs AMap POI searches and turns the results into PoiBean lists for an OnPoiSearchListener. All
 * three public methods go through search, which builds the query, adds a circular bound when given
 * a centre and starts an asynchronous search. Keyword results go out through report, while
 * searchByLatLng handles the nearest hit itself.
 */
package com.welvitec.data;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.welvitec.bean.PoiBean;
import com.welvitec.listener.OnPoiSearchListener;

import java.util.ArrayList;
import java.util.List;

// AMap POI search in a city or around a point, 20 a page from page 1.
public class PoiSearcher {
    private final Context context;

    public PoiSearcher(Context context) {
        this.context = context;
    }

    public void searchInCity(String keyword, String city, int page, OnPoiSearchListener listener) {
        // There is no bound, so matches can come from anywhere in the named city.
        search(keyword, city, null, 0, page, (result, rCode) -> report(result, rCode, listener));
    }

    public void searchNearby(PoiBean center, String keyword, int page, OnPoiSearchListener listener) {
        // The city is empty and a 5000 m circle around the centre limits the matches.
        search(keyword, "", new LatLonPoint(center.getLatitude(), center.getLongitude()), 5000, page, (result, rCode) -> report(result, rCode, listener));
    }

    // The nearest POI within 3 km gives the point's city and address.
    public void searchByLatLng(double lat, double lng, int page, boolean cityOnly, String code, OnPoiSearchListener listener) {
        // Keyword and city are empty and only page 1 is requested, so the 3000 m circle alone
        // decides the hits.
        search("", "", new LatLonPoint(lat, lng), 3000, 1, (result, rCode) -> {
            // A code other than 1000, or an empty hit list, ends with one message and no data.
            if (rCode != 1000 || result.getPois().isEmpty()) {
                listener.onMessage("未找到该位置的地址");
                return;
            }
            PoiBean poi = toBean(result.getPois().get(0));
            // The city is reported in both modes. With cityOnly set, nothing else follows.
            listener.onChangeCity(poi.getCity());
            if (!cityOnly) {
                // The city becomes a prefix of the address, and the queried coordinates replace
                // the POI's own, so city "X" and address "Y" give "XY" at the point that was asked
                // about.
                poi.setAddress(poi.getCity() + poi.getAddress());
                poi.setLatitude(lat);
                poi.setLongitude(lng);
                List<PoiBean> list = new ArrayList<>();
                list.add(poi);
                listener.setSearchResult(list);
                // code is passed through unchanged, so the caller can tell which lookup this
                // answers.
                listener.onShowData(code);
            }
        });
    }

    private void search(String keyword, String city, LatLonPoint center, int radius, int page, PoiSearch.OnPoiSearchListener callback) {
        // The empty second argument leaves the POI category open.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        query.setPageSize(20);
        // Pages start at 1 with 20 hits each, so page 2 returns hits 21 to 40.
        query.setPageNum(page);
        PoiSearch search = new PoiSearch(context, query);
        if (center != null) {
            search.setBound(new PoiSearch.SearchBound(center, radius));
        }
        search.setOnPoiSearchListener(callback);
        search.searchPOIAsyn();
    }

    /**
     * A non-1000 code becomes a message that includes the code. Otherwise a non-empty page goes
     * out tagged "search", and an empty page ends in onNoData("search").
     */
    private static void report(PoiResult result, int rCode, OnPoiSearchListener listener) {
        if (rCode != 1000) {
            listener.onMessage("搜索失败：" + rCode);
            return;
        }
        List<PoiBean> list = new ArrayList<>();
        for (PoiItem item : result.getPois()) {
            list.add(toBean(item));
        }
        if (!list.isEmpty()) {
            listener.setSearchResult(list);
            listener.onShowData("search");
            return;
        }
        // None in the city: the cities that have some.
        if (!result.getSearchSuggestionCitys().isEmpty()) {
            listener.setSuggestCityList(result.getSearchSuggestionCitys());
        }
        // onNoData is still sent after suggestion cities have been passed on.
        listener.onNoData("search");
    }

    /**
     * The snippet becomes the address and the POI id becomes the uid, and the coordinates come
     * from the item's LatLonPoint.
     */
    private static PoiBean toBean(PoiItem item) {
        PoiBean poi = new PoiBean();
        poi.setName(item.getTitle());
        poi.setAddress(item.getSnippet());
        poi.setLatitude(item.getLatLonPoint().getLatitude());
        poi.setLongitude(item.getLatLonPoint().getLongitude());
        poi.setCity(item.getCityName());
        poi.setAdcode(item.getAdCode());
        poi.setUid(item.getPoiId());
        return poi;
    }
}
