// Stand-in for the Baidu Map SDK's MapStatusUpdate: a change of centre and/or zoom, worked out against the map's size.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    private final MapStatus status;
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int[] padding;
    private final boolean keepZoom;

    MapStatusUpdate(MapStatus status, LatLng target, Float zoom, LatLngBounds bounds, int[] padding, boolean keepZoom) {
        this.status = status;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
        this.keepZoom = keepZoom;
    }

    MapStatus apply(MapStatus current, int width, int height) {
        if (status != null) {
            MapStatus.Builder builder = new MapStatus.Builder(status);
            if (status.target == null) {
                builder.target(current.target);
            }
            return builder.build();
        }
        MapStatus.Builder builder = new MapStatus.Builder(current);
        if (target != null) {
            builder.target(target);
        }
        if (zoom != null) {
            builder.zoom(zoom);
        }
        if (bounds != null) {
            builder.target(bounds.getCenter());
            if (!keepZoom) {
                builder.zoom(zoomToFit(bounds, width - padding[0] - padding[2], height - padding[1] - padding[3]));
            }
        }
        return builder.build();
    }

    /** The largest zoom level at which the bounds fit the given pixels (256-pixel tiles, one world width at level 0). */
    private static float zoomToFit(LatLngBounds bounds, int width, int height) {
        double longitudeSpan = Math.max(1e-6, bounds.northeast.longitude - bounds.southwest.longitude);
        double latitudeSpan = Math.max(1e-6, bounds.northeast.latitude - bounds.southwest.latitude);
        double zoomForWidth = Math.log(Math.max(1, width) * 360.0 / (256.0 * longitudeSpan)) / Math.log(2);
        // Latitude is scaled linearly over 180 degrees here, while the Baidu SDK's Mercator map
        // stretches it away from the equator, so fitted zooms can differ at high latitudes.
        double zoomForHeight = Math.log(Math.max(1, height) * 180.0 / (256.0 * latitudeSpan)) / Math.log(2);
        return (float) Math.floor(Math.min(zoomForWidth, zoomForHeight));
    }
}
