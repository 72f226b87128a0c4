/* Stand-in for the Baidu map SDK (not served by any registry): a change to apply to a MapStatus. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;
    private final float zoomBy;

    MapStatusUpdate(LatLng target, float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    /** A null target keeps the centre; a NaN zoom moves the level by zoomBy; the level stays in bounds. */
    MapStatus applyTo(MapStatus current, float minZoom, float maxZoom) {
        float level = Float.isNaN(zoom) ? current.zoom + zoomBy : zoom;
        return new MapStatus(target != null ? target : current.target, Math.max(minZoom, Math.min(maxZoom, level)));
    }
}
