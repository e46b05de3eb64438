/*
 * Gives static access to values kept through SpUtils: the current city, adcode and coordinates,
 * the home and company POIs, and the search history. POIs are stored as JSON objects and the
 * history as a JSON array, both written as text and read back through parse, which turns malformed
 * text into an IllegalStateException.
 */
package com.welvitec.data;

import com.welvitec.bean.PoiBean;
import com.welvitec.tools.SpUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.LinkedList;

public class AppPreferences {
    public static String getCity() { return (String) SpUtils.get("city", ""); }
    public static void setCity(String city) { SpUtils.put("city", city); }
    public static String getAdcode() { return (String) SpUtils.get("adcode", ""); }
    public static void setAdcode(String adcode) { SpUtils.put("adcode", adcode); }
    // Doubles are kept as text: SharedPreferences has no double type.
    public static double getLatitude() { return Double.parseDouble((String) SpUtils.get("lat", "39.908692")); }
    /**
     * String.valueOf keeps the full double precision, so the value parses back exactly.
     */
    public static void setLatitude(double lat) { SpUtils.put("lat", String.valueOf(lat)); }
    public static double getLongitude() { return Double.parseDouble((String) SpUtils.get("lng", "116.397477")); }
    public static void setLongitude(double lng) { SpUtils.put("lng", String.valueOf(lng)); }
    public static PoiBean getHome() { return getPoi("home"); }
    public static void setHome(PoiBean poi) { setPoi("home", poi); }
    public static PoiBean getCompany() { return getPoi("company"); }
    public static void setCompany(PoiBean poi) { setPoi("company", poi); }

    public static LinkedList<String> getSearchHistory() {
        LinkedList<String> list = new LinkedList<>();
        // With no stored history, the "[]" default parses to an empty array and the method returns
        // an empty list.
        JSONArray array = (JSONArray) parse("history", "[]");
        for (int i = 0; i < array.length(); i++) {
            // optString turns a non-string element into its text instead of failing.
            list.add(array.optString(i));
        }
        return list;
    }

    public static void setSearchHistory(LinkedList<String> history) {
        // A null history is written as an empty array.
        SpUtils.put("history", history == null ? "[]" : new JSONArray(history).toString());
    }

    public static void addSearchHistory(String query) {
        LinkedList<String> history = getSearchHistory();
        // Removing the earlier equal entry before addFirst keeps the newest query on top without a
        // repeat: ["a","b"] plus "b" gives ["b","a"].
        history.remove(query);
        history.addFirst(query);
        setSearchHistory(history);
    }

    public static void removeSearchHistory(String query) {
        LinkedList<String> history = getSearchHistory();
        // LinkedList.remove drops only the first match. addSearchHistory keeps entries unique, so
        // that match is the only one.
        history.remove(query);
        setSearchHistory(history);
    }

    private static PoiBean getPoi(String key) {
        JSONObject o = (JSONObject) parse(key, "{}");
        // With nothing stored, "{}" parses to an empty object and the method returns null. The
        // "lat" key is what marks a saved POI.
        if (!o.has("lat")) {
            return null;
        }
        PoiBean poi = new PoiBean();
        // org.json drops a key when put receives null, so a null field saved by setPoi comes back
        // through the null fallback here.
        poi.setName(o.optString("name", null));
        poi.setAddress(o.optString("address", null));
        poi.setCity(o.optString("city", null));
        poi.setAdcode(o.optString("adcode", null));
        poi.setUid(o.optString("uid", null));
        poi.setLatitude(o.optDouble("lat"));
        poi.setLongitude(o.optDouble("lng"));
        return poi;
    }

    private static void setPoi(String key, PoiBean poi) {
        try {
            SpUtils.put(key, new JSONObject().put("name", poi.getName()).put("address", poi.getAddress()).put("city", poi.getCity())
                    .put("adcode", poi.getAdcode()).put("uid", poi.getUid()).put("lat", poi.getLatitude()).put("lng", poi.getLongitude()).toString());
        } catch (JSONException e) {
            // put throws JSONException for a NaN or infinite coordinate, and it is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    private static Object parse(String key, String def) {
        try {
            // nextValue returns a JSONObject or a JSONArray depending on the stored text, and each
            // caller casts it to the type it expects.
            return new JSONTokener((String) SpUtils.get(key, def)).nextValue();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
