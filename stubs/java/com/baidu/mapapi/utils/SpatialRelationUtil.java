// Stand-in for the Baidu Map SDK's SpatialRelationUtil: whether a point lies inside a polygon (ray casting).
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class SpatialRelationUtil {
    public static boolean isPolygonContainsPoint(List<LatLng> polygon, LatLng point) {
        if (polygon == null || polygon.size() < 3 || point == null) {
            return false;
        }
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            if (a.latitude == point.latitude && a.longitude == point.longitude) {
                return true;
            }
            boolean crosses = (a.latitude > point.latitude) != (b.latitude > point.latitude);
            if (crosses) {
                double longitudeAtPoint = (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude;
                if (point.longitude < longitudeAtPoint) {
                    inside = !inside;
                }
            }
        }
        return inside;
    }
}
