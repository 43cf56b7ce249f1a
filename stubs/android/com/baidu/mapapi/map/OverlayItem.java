// Stand-in for the Baidu map SDK (no registry serves it): one marker of an ItemizedOverlay.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class OverlayItem {
    private final GeoPoint point;

    public OverlayItem(GeoPoint point, String title, String snippet) {
        this.point = point;
    }

    /** The mark is not drawn. */
    public void setMarker(Drawable marker) {
    }

    @Override
    public String toString() {
        return "marker " + point;
    }
}
