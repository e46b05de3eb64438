// Stand-in for the AMap SDK, see README. A city with hits.
package com.amap.api.services.core;

public class SuggestionCity {
    private final PoiItem poi;

    public SuggestionCity(PoiItem poiInCity) { poi = poiInCity; }

    public String getCityName() { return poi.getCityName(); }
}
