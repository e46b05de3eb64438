// Stand-in for the AMap SDK, see README. A row of the POI data file.
package com.amap.api.services.core;

public class PoiItem {
    private final String id;
    private final String[] row, city; // name, address, type, lat, lng; @name, adcode

    public PoiItem(String id, String[] row, String[] city) { this.id = id; this.row = row; this.city = city; }

    public String getPoiId() { return id; }
    public String getTitle() { return row[0]; }
    public String getSnippet() { return row[1]; }
    public String getTypeDes() { return row[2]; }
    public LatLonPoint getLatLonPoint() { return new LatLonPoint(Double.parseDouble(row[3]), Double.parseDouble(row[4])); }
    public String getCityName() { return city[0].substring(1); }
    public String getAdCode() { return city[1]; }
}
