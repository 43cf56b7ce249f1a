// Stand-in for the Baidu map SDK (no registry serves it): the layer that marks one position.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MyLocationOverlay extends Overlay {
    private GeoPoint position;

    public MyLocationOverlay(MapView mapView) {
    }

    public void setData(LocationData data) {
        position = new GeoPoint((int) (data.latitude * 1e6), (int) (data.longitude * 1e6));
    }

    /** The mark is not drawn. */
    public void setMarker(Drawable marker) {
    }

    /** Called on a tap of the mark; taps are not simulated. */
    protected boolean dispatchTap() {
        return false;
    }

    @Override
    public String toString() {
        return position == null ? "" : "location " + position;
    }
}
