// Stand-in for the AMap SDK, see README.
package com.amap.api.maps.model;

public class IndoorBuildingInfo {
    public String activeFloorName;
    public int activeFloorIndex;
    public String[] floor_names;
    public int[] floor_indexs;
    public String poiid;
}
