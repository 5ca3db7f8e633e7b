// Stand-in for the Baidu Map SDK's MapStatusUpdateFactory: makes centre, zoom, bounds and status changes.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {
    private static final int[] NO_PADDING = new int[4];

    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate(null, target, null, null, NO_PADDING, false);
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(null, null, zoom, null, NO_PADDING, false);
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status, null, null, null, NO_PADDING, false);
    }

    /** Centres on the bounds, keeping the zoom. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return new MapStatusUpdate(null, null, null, bounds, NO_PADDING, true);
    }

    /** Centres on the bounds and zooms so that they fit an area of the given size (the map view's). */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int width, int height) {
        // Width and height are not passed on, so this stub ignores them, whereas the Baidu SDK
        // zooms the bounds to fit an area of exactly that size.
        return new MapStatusUpdate(null, null, null, bounds, NO_PADDING, false);
    }

    /** Centres on the bounds inside the padding, keeping the zoom. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        return new MapStatusUpdate(null, null, null, bounds, new int[] {paddingLeft, paddingTop, paddingRight, paddingBottom}, true);
    }

    /** Centres on the bounds and zooms so that they fit inside the padding. */
    public static MapStatusUpdate newLatLngZoom(LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        return new MapStatusUpdate(null, null, null, bounds, new int[] {paddingLeft, paddingTop, paddingRight, paddingBottom}, false);
    }
}
