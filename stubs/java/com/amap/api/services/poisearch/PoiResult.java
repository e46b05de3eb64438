// Stand-in for the AMap SDK, see README. One page.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.*;

public class PoiResult {
    private final ArrayList<PoiItem> pois;
    private final List<SuggestionCity> cities;

    PoiResult(ArrayList<PoiItem> pois, List<SuggestionCity> cities) { this.pois = pois; this.cities = cities; }

    public ArrayList<PoiItem> getPois() { return pois; }
    public List<SuggestionCity> getSearchSuggestionCitys() { return cities; }
}
