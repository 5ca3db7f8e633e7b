// Stand-in for the Baidu Map SDK's PoiInfo: a place near a searched point.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public LatLng location;
    public String direction;
    public int distance;

    public LatLng getLocation() {
        return location;
    }

    public String getDirection() {
        return direction;
    }

    public int getDistance() {
        return distance;
    }
}
