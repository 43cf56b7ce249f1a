// Stand-in for the Baidu map SDK (no registry serves it): moves and zooms a MapView (no animation).
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
    private final MapView map;

    MapController(MapView map) {
        this.map = map;
    }

    /** Taps on the map are not simulated, so there is nothing to switch. */
    public void enableClick(boolean enable) {
    }

    /** Zooms to the level, kept within the map's limits. */
    public void setZoom(float zoom) {
        map.zoom = Math.max(MapView.MIN_ZOOM, Math.min(MapView.MAX_ZOOM, zoom));
        map.invalidate();
    }

    public void setCenter(GeoPoint point) {
        map.center = point;
        map.invalidate();
    }

    public void animateTo(GeoPoint point) {
        setCenter(point);
    }
}
